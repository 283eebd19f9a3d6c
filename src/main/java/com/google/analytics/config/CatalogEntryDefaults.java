package com.google.analytics.config;

/**
 * Holds the entry layout for the Catalog properties map.
 */
final class CatalogEntryDefaults {
  // map entries of the properties field: string keys, Range values
  static final com.google.protobuf.MapEntryLite entryDefinition =
         com.google.protobuf.MapEntryLite.newDefaultInstance(
                           com.google.protobuf.WireFormat.FieldType.STRING,
                           "",
                           com.google.protobuf.WireFormat.FieldType.MESSAGE,
                           Range.getDefaultInstance());
}
