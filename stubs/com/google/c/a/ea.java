// Stand-in for Firestore's StructuredQuery.CollectionSelectorOrBuilder (outside code): the read view
// of dy and its builder dz.
package com.google.c.a;

/**
 * Read-only view shared by dy and its builder dz.
 */
public interface ea extends com.google.protobuf.MessageLiteOrBuilder {
}
