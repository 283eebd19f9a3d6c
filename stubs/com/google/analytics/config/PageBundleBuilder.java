// Stand-in for Firestore's CommitResponse.Builder (outside code): the builder of PageBundle.
package com.google.analytics.config;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the immutable PageBundle default instance; it has no setters.
 */
public final class PageBundleBuilder extends GeneratedMessageLite.Builder implements PageBundleOrBuilder {
   PageBundleBuilder() {
      super(PageBundle.defaultInstance);
   }
}
