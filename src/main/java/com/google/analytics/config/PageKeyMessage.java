/*
 * Lite protobuf message carrying a single bytes key as field 1. The MERGE_FROM_STREAM branch of
 * dynamicMethod fills the key while parsing, VISIT takes it from another message, and
 * getSerializedSize and writeTo leave an empty key out. A default message therefore serializes to
 * zero bytes.
 */
package com.google.analytics.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class PageKeyMessage extends GeneratedMessageLite {
   static final PageKeyMessage defaultInstance = new PageKeyMessage();
   private static volatile Parser parser;
   /**
    * Starts as ByteString.EMPTY and is replaced whole on each tag 10 read, so when the key appears
    * twice the last one wins.
    */
   private ByteString key;

   static {
      defaultInstance.makeImmutable();
   }

   private PageKeyMessage() {
      this.key = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      PageKeyMessage other;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PageKeyMessage();
      case IS_INITIALIZED:
         return defaultInstance;
      // Nothing to freeze: the only field is an immutable ByteString.
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new PageKeyBuilder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         other = (PageKeyMessage)arg1;
         // Presence of each key is judged by whether it is the shared EMPTY instance, not by its
         // length.
         this.key = visitor.visitByteString(this.key != ByteString.EMPTY, this.key, other.key != ByteString.EMPTY, other.key);
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

         // Tag 10 is field 1 (bytes); unknown fields are skipped.
         while(!done) {
            try {
               int tag = input.readTag();
               if(tag != 0) {
                  if(tag == 10) {
                     this.key = input.readBytes();
                     continue;
                  }

                  if(input.skipField(tag)) {
                     continue;
                  }
               }

               // Tag 0 at the end of input, or a tag skipField will not pass, ends the loop;
               // control then falls through and returns the default instance.
               done = true;
            } catch (InvalidProtocolBufferException e) {
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
               ;
            }
         }
      case GET_DEFAULT_INSTANCE:
         return defaultInstance;
      case GET_PARSER:
         // Double-checked locking on the volatile field builds the parser at most once, even with
         // concurrent callers.
         if(parser == null) {
            synchronized(PageKeyMessage.class) {
               if(parser == null) {
                  parser = new DefaultInstanceBasedParser(defaultInstance);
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
      // -1 marks a size not yet computed; otherwise the cached size is returned unchanged.
      if(size != -1) {
         return size;
      } else {
         if(!this.key.isEmpty()) {
            // A 3-byte key costs 1 tag byte, 1 length byte and 3 data bytes, so the size is 5.
            size = 0 + CodedOutputStream.computeBytesSize(1, this.key);
         } else {
            size = 0;
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Matches getSerializedSize: an empty key writes nothing.
      if(!this.key.isEmpty()) {
         output.writeBytes(1, this.key);
      }

   }
}
