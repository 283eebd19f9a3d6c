/*
 * Holds a lite protobuf message whose filter is a oneof: a CompositeFilter (field 1), a
 * FieldFilter (field 2) or a UnaryFilter (field 3). The message of the case in use is stored in b,
 * with the case number in a. Setting any case overwrites both b and a, so only the case set last
 * remains. The getters return the matching default message when some other case is held.
 * dynamicMethod handles creation, merging, parsing and parser lookup for the protobuf runtime, and
 * serialization writes only the field that matches the held case.
 */
package com.google.c.a;

import java.io.IOException;

public final class Filter extends com.google.protobuf.GeneratedMessageLite
    implements FilterOrBuilder {
    /**
     * Parser created lazily under the class lock; volatile so it is seen fully built.
     */
    private static volatile com.google.protobuf.Parser d;
    /**
     * Default instance with no case set; frozen in the static block.
     */
    static final Filter c = new Filter();
    // Number of the filter case held in b: 0 none, 1 composite, 2 field, 3 unary
    private int a = 0;
    /**
     * Message of the current case, whose type follows a; null in a freshly created instance.
     */
    private Object b;

    private Filter() {}

    /**
     * Stores the builder's built message and switches the case to 1, replacing whatever case was
     * held before.
     */
    void a(CompositeFilterBuilder builderForValue) {
        this.b = builderForValue.build();
        this.a = 1;
    }

    /**
     * Same as above for case 2; a composite or unary filter held before is dropped.
     */
    void a(FieldFilterBuilder builderForValue) {
        this.b = builderForValue.build();
        this.a = 2;
    }

    /**
     * Same as above for case 3.
     */
    void a(UnaryFilterBuilder builderForValue) {
        this.b = builderForValue.build();
        this.a = 3;
    }

    /**
     * Starts a builder from the default instance, with no case set.
     */
    public static FilterBuilder e() {
        return (FilterBuilder) c.toBuilder();
    }

    public static Filter f() {
        return c;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor;
        Filter other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Filter();
            case IS_INITIALIZED:
                return c;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new FilterBuilder();
            case VISIT:
                visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                other = (Filter) arg1;
                // Dispatches on the case that other holds, and passes along a flag telling whether
                // this message holds the same case.
                switch (other.a()) {
                    case COMPOSITE_FILTER:
                        // In a merge, a true flag merges other's message into the one held here;
                        // otherwise other's message replaces b.
                        this.b = visitor.visitOneofMessage(this.a == 1, this.b, other.b);
                        break;
                    case FIELD_FILTER:
                        this.b = visitor.visitOneofMessage(this.a == 2, this.b, other.b);
                        break;
                    case UNARY_FILTER:
                        this.b = visitor.visitOneofMessage(this.a == 3, this.b, other.b);
                        break;
                    case FILTERTYPE_NOT_SET:
                        // Other holds no case, so b is left as it is.
                        visitor.visitOneofNotSet(this.a != 0);
                        break;
                    default:
                        break;
                }
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Only a merge copies the case number, and only when other holds a case; for
                    // example, this at case 2 merged with other at case 3 ends at case 3, holding
                    // other's UnaryFilter.
                    int other_filterType = other.a;
                    if (other_filterType != 0) {
                        this.a = other_filterType;
                    }
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags 10, 18 and 26 are fields 1, 2 and 3, length-delimited (n*8+2); 0
                        // marks the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                CompositeFilterBuilder subBuilder = null;
                                // When the same case is already held, the message just read is
                                // merged into it, so repeated occurrences of field 1 combine; a
                                // different case held before is simply replaced.
                                if (this.a == 1) {
                                    subBuilder = (CompositeFilterBuilder) ((CompositeFilter) this.b).toBuilder();
                                }
                                this.b = input.readMessage(CompositeFilter.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((CompositeFilter) this.b);
                                    // buildPartial skips the initialization check, so a partly
                                    // filled sub-message is kept.
                                    this.b = subBuilder.buildPartial();
                                }
                                this.a = 1;
                                // continue skips the done assignment below, so reading goes on
                                // with the next tag.
                                continue;
                            } else if (tag == 18) {
                                FieldFilterBuilder subBuilder2 = null;
                                if (this.a == 2) {
                                    subBuilder2 = (FieldFilterBuilder) ((FieldFilter) this.b).toBuilder();
                                }
                                this.b = input.readMessage(FieldFilter.f(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom((FieldFilter) this.b);
                                    this.b = subBuilder2.buildPartial();
                                }
                                this.a = 2;
                                continue;
                            } else if (tag == 26) {
                                UnaryFilterBuilder subBuilder3 = null;
                                if (this.a == 3) {
                                    subBuilder3 = (UnaryFilterBuilder) ((UnaryFilter) this.b).toBuilder();
                                }
                                this.b = input.readMessage(UnaryFilter.f(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom((UnaryFilter) this.b);
                                    this.b = subBuilder3.buildPartial();
                                }
                                this.a = 3;
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached only at end of input or when skipField fails on an end-group
                        // tag.
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing ends by returning the default instance below, as GET_DEFAULT_INSTANCE
                // does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (d == null) {
                    synchronized (Filter.class) {
                        if (d == null) {
                            d = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(c);
                        }
                    }
                }
                return d;
            default:
                throw new UnsupportedOperationException();
        }
        return c;
    }

    static {
        // Freezes the default instance before any builder or parser uses it.
        c.makeImmutable();
    }

    public static com.google.protobuf.Parser g() {
        return c.getParserForType();
    }

    public FilterTypeCase a() {
        return FilterTypeCase.a(this.a);
    }

    public CompositeFilter b() {
        // Returns the default CompositeFilter instead of null when another case or no case is
        // held.
        return this.a == 1 ? (CompositeFilter) this.b : CompositeFilter.d();
    }

    public FieldFilter c() {
        return this.a == 2 ? (FieldFilter) this.b : FieldFilter.e();
    }

    public UnaryFilter d() {
        return this.a == 3 ? (UnaryFilter) this.b : UnaryFilter.e();
    }

    @Override
    public int getSerializedSize() {
        int i;
        int i2 = 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Since a holds a single number, only the branch for the held case adds anything; with no
        // case the size is 0.
        if (this.a == 1) {
            i = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, (CompositeFilter) this.b);
        } else {
            i = 0;
        }
        if (this.a == 2) {
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (FieldFilter) this.b);
        }
        if (this.a == 3) {
            i2 = i + com.google.protobuf.CodedOutputStream.computeMessageSize(3, (UnaryFilter) this.b);
        } else {
            i2 = i;
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Writes at most one field: the one that matches a.
        if (this.a == 1) {
            output.writeMessage(1, (CompositeFilter) this.b);
        }
        if (this.a == 2) {
            output.writeMessage(2, (FieldFilter) this.b);
        }
        if (this.a == 3) {
            output.writeMessage(3, (UnaryFilter) this.b);
        }
    }
}
