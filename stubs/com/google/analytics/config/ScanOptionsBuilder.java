// Stand-in for the builder of ScanOptions (outside code, see ScanOptions.java).
package com.google.analytics.config;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the immutable ScanOptions default instance; it has no setters.
 */
public final class ScanOptionsBuilder extends GeneratedMessageLite.Builder {
    ScanOptionsBuilder() {
        super(ScanOptions.DEFAULT_INSTANCE);
    }
}
