// Stand-in for the builder of Detail (outside code, see Detail.java).
package com.google.analytics.config;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the immutable Detail default instance; it has no setters.
 */
public final class DetailBuilder extends GeneratedMessageLite.Builder {
    DetailBuilder() {
        super(Detail.DEFAULT_INSTANCE);
    }
}
