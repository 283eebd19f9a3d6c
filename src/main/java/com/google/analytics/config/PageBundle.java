/*
 * Holds a lite protobuf message with a repeated list of ScanGroup messages as field 1 and an
 * optional Timestamp as field 2. The protobuf runtime drives it through dynamicMethod: the
 * MERGE_FROM_STREAM loop fills the fields while parsing, VISIT combines them with another message,
 * and getSerializedSize and writeTo emit them in field order. One default instance is frozen at
 * class load and serves as the prototype for new builders and for the parser.
 */
package com.google.analytics.config;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import java.io.IOException;

public final class PageBundle extends GeneratedMessageLite implements PageBundleOrBuilder {
   /**
    * Shared empty prototype, frozen in the static block so its empty list cannot be added to;
    * parsing and builders copy the list before writing.
    */
   static final PageBundle defaultInstance = new PageBundle();
   /**
    * Presence bits, combined by OR only when another message is merged in.
    */
   private int bitField;
   private Internal.ProtobufList items;
   /**
    * Null means unset; getMetadata then returns Timestamp's default instead, and getSerializedSize
    * and writeTo skip field 2.
    */
   private Timestamp metadata;
   /**
    * Created lazily under double-checked locking in GET_PARSER; volatile so other threads see a
    * fully built parser.
    */
   private static volatile Parser parser;

   static {
      defaultInstance.makeImmutable();
   }

   private PageBundle() {
      this.items = emptyProtobufList();
   }

   public static PageBundle getDefaultInstance() {
      return defaultInstance;
   }

   public int getItemsCount() {
      return this.items.size();
   }

   /**
    * Follows the List contract, so an index outside 0 to getItemsCount() - 1 throws
    * IndexOutOfBoundsException.
    */
   public ScanGroup getItems(int index) {
      return (ScanGroup)this.items.get(index);
   }

   public Timestamp getMetadata() {
      Timestamp result;
      if(this.metadata == null) {
         result = Timestamp.getDefaultInstance();
      } else {
         result = this.metadata;
      }

      return result;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      PageBundle other;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PageBundle();
      case IS_INITIALIZED:
         return defaultInstance;
      case MAKE_IMMUTABLE:
         // Freezes the list so a message handed out cannot change; any later writer must take
         // mutableCopy first.
         this.items.makeImmutable();
         return null;
      case NEW_BUILDER:
         return new PageBundleBuilder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         other = (PageBundle)arg1;
         this.items = visitor.visitList(this.items, other.items);
         this.metadata = (Timestamp)visitor.visitMessage(this.metadata, other.metadata);
         // Presence bits are combined only for the merge visitor, not for other visitors.
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField |= other.bitField;
         }

         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

         // Tags 10 and 18 are fields 1 and 2; a repeated field 2 is merged into the earlier value.
         Timestamp.Builder metadataBuilder;
         while(!done) {
            try {
               // readTag returns 0 at the end of input, which ends the loop below.
               int tag = input.readTag();
               if(tag != 0) {
                  // A tag is the field number shifted left by 3 plus the wire type, so (1 << 3) |
                  // 2 = 10 is a length-delimited field 1.
                  if(tag == 10) {
                     // The list may be the frozen shared empty list or one from a built message,
                     // so it is copied before adding.
                     if(!this.items.isModifiable()) {
                        this.items = mutableCopy(this.items);
                     }

                     this.items.add((ScanGroup)input.readMessage(ScanGroup.parser(), extensionRegistry));
                     continue;
                  }

                  if(tag == 18) {
                     metadataBuilder = null;
                     if(this.metadata != null) {
                        metadataBuilder = (Timestamp.Builder)this.metadata.toBuilder();
                     }

                     this.metadata = (Timestamp)input.readMessage(Timestamp.parser(), extensionRegistry);
                     if(metadataBuilder != null) {
                        metadataBuilder.mergeFrom(this.metadata);
                        this.metadata = (Timestamp)metadataBuilder.buildPartial();
                        continue;
                     }
                     continue;
                  }

                  // skipField returns false on an end-group tag, which also ends the loop.
                  if(input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // Parse errors carry this partly filled message and are wrapped unchecked, because
               // dynamicMethod declares no checked exceptions.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
               ;
            }
         }
      // After the parse loop ends, control falls through here and returns the default instance.
      case GET_DEFAULT_INSTANCE:
         return defaultInstance;
      case GET_PARSER:
         if(parser == null) {
            synchronized(PageBundle.class) {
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
      // -1 marks a size not yet computed; once cached, the value is reused on every later call.
      if(size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.items.size(); ++i) {
            // Each item costs one tag byte, a varint length and its own bytes, so an item of 5
            // bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(i));
         }

         if(this.metadata != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getMetadata());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes fields in the same order and under the same conditions that getSerializedSize
      // counts them.
      for(int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(1, (MessageLite)this.items.get(i));
      }

      if(this.metadata != null) {
         output.writeMessage(2, this.getMetadata());
      }

   }
}
