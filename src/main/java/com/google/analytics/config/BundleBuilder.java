/*
 * Builder for Bundle2 messages, starting from the frozen default instance.
 */
package com.google.analytics.config;

public final class BundleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements BundleOrBuilder {

    BundleBuilder() {
        super(Bundle2.DEFAULT_INSTANCE);
    }
}
