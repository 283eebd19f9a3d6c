// Stand-in for protobuf's well-known type com.google.protobuf.Timestamp (google/protobuf/timestamp.proto),
// which protobuf-lite 3.0.1 does not ship; it encodes like the real one (seconds as field 1, nanos as
// field 2) and keeps only the members the callers use.
package com.google.protobuf;

import java.io.IOException;

/**
 * Point in time: seconds since the Unix epoch (int64, field 1) and nanos within the second (int32,
 * field 2); zero values are not written.
 */
public final class Timestamp extends GeneratedMessageLite<Timestamp, Timestamp.Builder> {
   static final Timestamp defaultInstance = new Timestamp();
   private static volatile Parser<Timestamp> parser;
   /**
    * Seconds and nanos can be read back only by encoding, because this stub has no getSeconds or
    * getNanos on the message or the builder, unlike protobuf's Timestamp, which has both.
    */
   private long seconds;
   private int nanos;

   static {
      defaultInstance.makeImmutable();
   }

   private Timestamp() {
   }

   public static Timestamp getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Decoding goes only through this parser, since the stub has none of the static parseFrom
    * overloads that protobuf's Timestamp offers.
    */
   public static Parser<Timestamp> parser() {
      return defaultInstance.getParserForType();
   }

   public static Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      Timestamp other;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Timestamp();
      case IS_INITIALIZED:
         return defaultInstance;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         other = (Timestamp)arg1;
         this.seconds = visitor.visitLong(this.seconds != 0L, this.seconds, other.seconds != 0L, other.seconds);
         this.nanos = visitor.visitInt(this.nanos != 0, this.nanos, other.nanos != 0, other.nanos);
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;

         // Tags 8 and 16 are fields 1 and 2 as varints; unknown fields are skipped.
         while(!done) {
            try {
               int tag = input.readTag();
               if(tag != 0) {
                  if(tag == 8) {
                     this.seconds = input.readInt64();
                     continue;
                  }

                  if(tag == 16) {
                     this.nanos = input.readInt32();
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
            synchronized(Timestamp.class) {
               if(parser == null) {
                  parser = new DefaultInstanceBasedParser<Timestamp>(defaultInstance);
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
         if(this.seconds != 0L) {
            size += CodedOutputStream.computeInt64Size(1, this.seconds);
         }

         if(this.nanos != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.nanos);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if(this.seconds != 0L) {
         output.writeInt64(1, this.seconds);
      }

      if(this.nanos != 0) {
         output.writeInt32(2, this.nanos);
      }

   }

   /**
    * Each setter copies the shared instance before changing it.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<Timestamp, Builder> {
      private Builder() {
         super(defaultInstance);
      }

      public Builder setSeconds(long value) {
         this.copyOnWrite();
         this.instance.seconds = value;
         return this;
      }

      public Builder setNanos(int value) {
         this.copyOnWrite();
         this.instance.nanos = value;
         return this;
      }
   }
}
