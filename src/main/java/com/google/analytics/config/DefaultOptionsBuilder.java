/*
 * Lite-protobuf builder for ScanTarget messages, seeded from ScanTarget's shared default instance.
 */
package com.google.analytics.config;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultOptionsBuilder extends GeneratedMessageLite.Builder<ScanTarget, DefaultOptionsBuilder> {
   DefaultOptionsBuilder() {
      super(ScanTarget.defaultInstance);
   }
}
