// Stand-in for Firestore's CommitResponseOrBuilder (outside code): the read view of PageBundle.
package com.google.analytics.config;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of PageBundle and its builder.
 */
public interface PageBundleOrBuilder extends MessageLiteOrBuilder {
}
