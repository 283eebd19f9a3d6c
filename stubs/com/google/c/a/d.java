// Stand-in for Firestore's ArrayValueOrBuilder (outside code): the read view of a_2 and its builder c.
package com.google.c.a;

/**
 * Read-only view shared by a_2 and its builder c.
 */
public interface d extends com.google.protobuf.MessageLiteOrBuilder {
}
