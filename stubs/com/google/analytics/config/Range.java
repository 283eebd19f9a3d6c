// Stand-in for Firestore's Value message (outside code), the value type of Catalog's properties map
// and of the c/a messages' values; of its value_type oneof it keeps the two kinds callers use,
// integer_value (field 2) and string_value (field 17), encoded as in Firestore's protocol.
package com.google.analytics.config;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Message holding one value in a oneof: an int64 (field 2) or a string (field 17).
 */
public final class Range extends GeneratedMessageLite<Range, RangeBuilder> {
    // Number of the field held in valueType: 0 none, 2 integer, 17 string.
    private int valueTypeCase = 0;
    /**
     * A Long when valueTypeCase is 2 and a String when it is 17.
     */
    private Object valueType;

    private Range() {
    }

    void setIntegerValue(long value) {
        this.valueTypeCase = 2;
        this.valueType = Long.valueOf(value);
    }

    /**
     * Null is rejected, since it cannot be encoded.
     */
    void setStringValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.valueTypeCase = 17;
        this.valueType = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Range();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new RangeBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Range other = (Range) arg1;
                // The other message's case picks the branch; each call is told whether this side
                // holds the same case.
                switch (other.valueTypeCase) {
                    case 2:
                        valueType = visitor.visitOneofLong(valueTypeCase == 2, valueType, other.valueType);
                        break;
                    case 17:
                        valueType = visitor.visitOneofString(valueTypeCase == 17, valueType, other.valueType);
                        break;
                    default:
                        visitor.visitOneofNotSet(valueTypeCase != 0);
                        break;
                }
                if (visitor == MergeFromVisitor.INSTANCE && other.valueTypeCase != 0) {
                    valueTypeCase = other.valueTypeCase;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 16 is field 2 as a varint.
                            case 16:
                                valueType = Long.valueOf(input.readInt64());
                                valueTypeCase = 2;
                                break;
                            // Tag 138 is field 17, length-delimited (17 << 3 | 2).
                            case 138:
                                valueType = input.readStringRequireUtf8();
                                valueTypeCase = 17;
                                break;
                            // Any other kind of value, such as a boolean, double or map, is
                            // skipped here, whereas Firestore's Value stores it in the oneof; so
                            // such a value parses as not set, or leaves an integer or string read
                            // before it in place.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                Parser<Range> parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Range>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (valueTypeCase == 2) {
            size += CodedOutputStream.computeInt64Size(2, ((Long) valueType).longValue());
        }
        if (valueTypeCase == 17) {
            size += CodedOutputStream.computeStringSize(17, (String) valueType);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Only the two kept cases are written, and getSerializedSize counts only these two, so a Range
     * never carries any other kind of value back out.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (valueTypeCase == 2) {
            output.writeInt64(2, ((Long) valueType).longValue());
        }
        if (valueTypeCase == 17) {
            output.writeString(17, (String) valueType);
        }
    }

    public static RangeBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static final Range DEFAULT_INSTANCE;
    static {
        Range defaultInstance = new Range();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Range getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Range> PARSER;

    public static Parser<Range> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
