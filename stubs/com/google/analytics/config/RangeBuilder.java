// Stand-in for Firestore's Value.Builder (outside code): the builder of Range.
package com.google.analytics.config;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter copies the shared instance first and replaces whichever value was held.
 */
public final class RangeBuilder extends GeneratedMessageLite.Builder<Range, RangeBuilder> {
    RangeBuilder() {
        super(Range.DEFAULT_INSTANCE);
    }

    public RangeBuilder setIntegerValue(long value) {
        copyOnWrite();
        instance.setIntegerValue(value);
        return this;
    }

    public RangeBuilder setStringValue(String value) {
        copyOnWrite();
        instance.setStringValue(value);
        return this;
    }
}
