/*
 * Builder for PageKeyMessage, starting from its shared frozen default instance.
 */
package com.google.analytics.config;

import com.google.protobuf.GeneratedMessageLite;

public final class PageKeyBuilder extends GeneratedMessageLite.Builder {
   PageKeyBuilder() {
      super(PageKeyMessage.defaultInstance);
   }
}
