/*
 * Gives each thread its own yyyyMMdd SimpleDateFormat, created on that thread's first get, since
 * SimpleDateFormat is not thread-safe.
 */
package com.weltavio.game.spider.util;

import java.text.SimpleDateFormat;

final class DateFormatHolder extends ThreadLocal {
    protected SimpleDateFormat createFormat() {
        return new SimpleDateFormat("yyyyMMdd");
    }

    @Override
    protected Object initialValue() {
        return createFormat();
    }
}
