/*
 * Interface shared by PageRecord and its builder, declaring no members itself.
 */
package com.google.analytics.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PageRecordOrBuilder extends MessageLiteOrBuilder {
}
