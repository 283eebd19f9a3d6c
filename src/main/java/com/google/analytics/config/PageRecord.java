/*
 * Lite protobuf message with a UTF-8 name as field 1, a repeated list of PageItem messages as
 * field 2 and a bytes payload as field 3. dynamicMethod lets the runtime parse, merge, freeze and
 * build it, while getSerializedSize and writeTo emit the fields in number order and skip an empty
 * name, list or payload. PageRecordBuilder changes a record by calling the package-private addItem
 * and setName on its own copy.
 */
package com.google.analytics.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class PageRecord extends GeneratedMessageLite implements PageRecordOrBuilder {
   /**
    * Shared empty prototype, frozen in the static block; builders and parsing start from copies of
    * it.
    */
   static final PageRecord defaultInstance = new PageRecord();
   private int bitField;
   private Internal.ProtobufList items;
   private ByteString data;
   private String name;
   private static volatile Parser parser;

   static {
      defaultInstance.makeImmutable();
   }

   private PageRecord() {
      this.name = "";
      this.items = emptyProtobufList();
      this.data = ByteString.EMPTY;
   }

   /**
    * Swaps a frozen list, such as the shared empty one or one from a built message, for a writable
    * copy.
    */
   private void ensureItemsMutable() {
      if(!this.items.isModifiable()) {
         this.items = mutableCopy(this.items);
      }

   }

   public String getName() {
      return this.name;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      PageRecord other;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PageRecord();
      case IS_INITIALIZED:
         return defaultInstance;
      case MAKE_IMMUTABLE:
         // Only the item list needs freezing; the name and data values are themselves immutable.
         this.items.makeImmutable();
         return null;
      case NEW_BUILDER:
         return new PageRecordBuilder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         other = (PageRecord)arg1;
         // Appending ^ true negates isEmpty(), so each presence flag is true for a non-empty name.
         this.name = visitor.visitString(this.name.isEmpty() ^ true, this.name, other.name.isEmpty() ^ true, other.name);
         this.items = visitor.visitList(this.items, other.items);
         // Presence of the payload is judged by whether it is the shared EMPTY instance, not by
         // its length.
         this.data = visitor.visitByteString(this.data != ByteString.EMPTY, this.data, other.data != ByteString.EMPTY, other.data);
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField |= other.bitField;
         }

         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

         // Tags 10, 18 and 26 are fields 1, 2 and 3; unknown fields are skipped.
         while(!done) {
            try {
               int tag = input.readTag();
               if(tag != 0) {
                  if(tag == 10) {
                     // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, which
                     // the catch below wraps.
                     this.name = input.readStringRequireUtf8();
                     continue;
                  }

                  if(tag == 18) {
                     // Copy first, because the list may be frozen.
                     if(!this.items.isModifiable()) {
                        this.items = mutableCopy(this.items);
                     }

                     this.items.add((PageItem)input.readMessage(PageItem.parser(), extensionRegistry));
                     continue;
                  }

                  if(tag == 26) {
                     // When the payload appears more than once, the last one read wins.
                     this.data = input.readBytes();
                     continue;
                  }

                  if(input.skipField(tag)) {
                     continue;
                  }
               }

               // Tag 0 or a tag skipField will not pass ends the loop; control then falls through
               // and returns the default instance.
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
         if(parser == null) {
            synchronized(PageRecord.class) {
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
      if(size != -1) {
         return size;
      } else {
         short start = 0;
         // An empty name is not counted; otherwise it costs tag, length and UTF-8 bytes, so the
         // name "home" adds 1 + 1 + 4 = 6.
         if(!this.name.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.getName());
         } else {
            size = 0;
         }

         for(int i = start; i < this.items.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.items.get(i));
         }

         // Counted under the same empty-skip rule that writeTo applies to field 3.
         if(!this.data.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.data);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Field order and empty-skipping here must match getSerializedSize, or the cached size will
      // not fit the bytes written.
      if(!this.name.isEmpty()) {
         output.writeString(1, this.getName());
      }

      for(int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(2, (MessageLite)this.items.get(i));
      }

      if(!this.data.isEmpty()) {
         output.writeBytes(3, this.data);
      }

   }

   /**
    * Null is refused before the list is copied, so a failed call leaves the record unchanged.
    */
   void addItem(PageItem item) {
      if(item == null) {
         throw new NullPointerException();
      } else {
         this.ensureItemsMutable();
         this.items.add(item);
      }
   }

   /**
    * Null is refused with NullPointerException; an empty string is accepted and then left out of
    * serialization.
    */
   void setName(String name) {
      if(name == null) {
         throw new NullPointerException();
      } else {
         this.name = name;
      }
   }

   /**
    * toBuilder on the default instance reaches the NEW_BUILDER branch, so the cast to
    * PageRecordBuilder holds.
    */
   public static PageRecordBuilder newBuilder() {
      return (PageRecordBuilder)defaultInstance.toBuilder();
   }

   public static PageRecord getDefaultInstance() {
      return defaultInstance;
   }
}
