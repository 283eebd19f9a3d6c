// Stand-in for Firestore's StructuredQuery.CollectionSelectorOrBuilder (outside code): the read
// view of CollectionSelector and its builder CollectionSelectorBuilder.
package com.google.c.a;

/**
 * Read-only view shared by CollectionSelector and its builder CollectionSelectorBuilder.
 */
public interface CollectionSelectorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
