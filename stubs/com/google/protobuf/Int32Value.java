// Stand-in for protobuf's well-known type com.google.protobuf.Int32Value (google/protobuf/wrappers.proto),
// which protobuf-lite 3.0.1 does not ship; it encodes like the real one (value as field 1) and keeps
// only the members the callers use.
package com.google.protobuf;

import java.io.IOException;

/**
 * Wrapper around one int32 (field 1), so that an unset value can be told from zero; zero is not
 * written.
 */
public final class Int32Value extends GeneratedMessageLite<Int32Value, Int32Value.Builder> {
   static final Int32Value defaultInstance = new Int32Value();
   private static volatile Parser<Int32Value> parser;
   /**
    * The value can be read back only by encoding the message, because this stub has no getValue on
    * the message or the builder, unlike protobuf's Int32Value, which has both.
    */
   private int value;

   static {
      defaultInstance.makeImmutable();
   }

   private Int32Value() {
   }

   public static Int32Value getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Decoding goes only through this parser, since the stub has none of the static parseFrom
    * overloads that protobuf's Int32Value offers.
    */
   public static Parser<Int32Value> parser() {
      return defaultInstance.getParserForType();
   }

   public static Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      Int32Value other;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Int32Value();
      case IS_INITIALIZED:
         return defaultInstance;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         other = (Int32Value)arg1;
         this.value = visitor.visitInt(this.value != 0, this.value, other.value != 0, other.value);
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;

         // Tag 8 is field 1 as a varint; unknown fields are skipped.
         while(!done) {
            try {
               int tag = input.readTag();
               if(tag != 0) {
                  if(tag == 8) {
                     this.value = input.readInt32();
                     continue;
                  }

                  if(input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      case GET_DEFAULT_INSTANCE:
         return defaultInstance;
      case GET_PARSER:
         if(parser == null) {
            synchronized(Int32Value.class) {
               if(parser == null) {
                  parser = new DefaultInstanceBasedParser<Int32Value>(defaultInstance);
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(this.value != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.value);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if(this.value != 0) {
         output.writeInt32(1, this.value);
      }

   }

   /**
    * The setter copies the shared instance before changing it.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<Int32Value, Builder> {
      private Builder() {
         super(defaultInstance);
      }

      public Builder setValue(int value) {
         this.copyOnWrite();
         this.instance.value = value;
         return this;
      }
   }
}
