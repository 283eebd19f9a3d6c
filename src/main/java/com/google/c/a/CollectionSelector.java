/*
 * Holds a lite protobuf message with a string (field 2, kept in a) and a boolean (field 3, kept in
 * b), and leaves each off the wire while it has its default value. The static block builds one
 * default instance c and freezes it. That instance is the starting point for builders from c() and
 * for the shared parser from d(). dynamicMethod is the single entry point the protobuf runtime
 * calls to create, merge, parse and look up the parser. The package-private setters are reached
 * through CollectionSelectorBuilder.
 */
package com.google.c.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class CollectionSelector extends GeneratedMessageLite
    implements CollectionSelectorOrBuilder {
    /**
     * Default instance, made immutable in the static block; dynamicMethod also returns it for
     * several cases.
     */
    static final CollectionSelector c;
    /**
     * Parser created lazily under the class lock; volatile, so a thread that sees it non-null also
     * sees it fully built.
     */
    private static volatile Parser d;
    private boolean b;
    private String a = "";

    private CollectionSelector() {
    }

    /**
     * A null string is refused with NullPointerException; the empty string counts as unset and is
     * never written out.
     */
    void a(String value) {
        if (value != null) {
            this.a = value;
            return;
        }
        throw new NullPointerException();
    }

    void a(boolean value) {
        this.b = value;
    }

    static {
        CollectionSelector defaultInstance = new CollectionSelector();
        c = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Loop flag for stream merging: 0 while reading, 1 once the end tag or an unskippable tag
        // is seen.
        int done = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CollectionSelector();
            case IS_INITIALIZED:
                return c;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new CollectionSelectorBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                CollectionSelector other = (CollectionSelector) arg1;
                // Presence of the string is judged by non-emptiness, so an empty string in other
                // never overwrites a value held here during a merge.
                this.a = visitor.visitString(!this.a.isEmpty(), this.a, !other.a.isEmpty(), other.a);
                // A boolean has no separate presence, so each value is passed as its own presence
                // flag.
                this.b = visitor.visitBoolean(this.b, this.b, other.b, other.b);
                return this;
            case MERGE_FROM_STREAM:
                while (done == 0) {
                    try {
                        // A tag is field number times 8 plus wire type: 18 is field 2
                        // length-delimited, 24 is field 3 varint, and 0 marks the end of input.
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag == 0) {
                            done = 1;
                        } else if (tag == 18) {
                            this.a = ((CodedInputStream) arg0).readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.b = ((CodedInputStream) arg0).readBool();
                        } else if (!((CodedInputStream) arg0).skipField(tag)) {
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which stops reading as end of input does.
                            done = 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking, so only the first callers take the lock.
                if (d == null) {
                    synchronized (CollectionSelector.class) {
                        if (d == null) {
                            d = new DefaultInstanceBasedParser(c);
                        }
                    }
                }
                return d;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out to here and return the default
        // instance.
        return c;
    }

    public static Parser d() {
        return c.getParserForType();
    }

    public String a() {
        return this.a;
    }

    public boolean b() {
        return this.b;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Default values are omitted, so a message with an empty string and false serializes to
        // zero bytes.
        if (!this.a.isEmpty()) {
            output.writeString(2, a());
        }
        if (this.b) {
            output.writeBool(3, this.b);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once stored, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int computedSize = 0;
        if (!this.a.isEmpty()) {
            computedSize = 0 + CodedOutputStream.computeStringSize(2, a());
        }
        if (this.b) {
            computedSize += CodedOutputStream.computeBoolSize(3, this.b);
        }
        this.memoizedSerializedSize = computedSize;
        return computedSize;
    }

    /**
     * Starts a builder from the default instance, so both fields begin at their defaults.
     */
    public static CollectionSelectorBuilder c() {
        return (CollectionSelectorBuilder) c.toBuilder();
    }
}
