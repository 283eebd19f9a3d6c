package com.google.analytics.config;

/**
 * Holds the entry layout for the Catalog properties map.
 */
final class CatalogEntryDefaults {
  // map entries of the properties field: string keys, Range values
  static final com.google.e.by entryDefinition =
         com.google.e.by.a(
                           com.google.e.do_.STRING,
                           "",
                           com.google.e.do_.MESSAGE,
                           Range.getDefaultInstance());
}
