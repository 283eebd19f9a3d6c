package com.google.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.analytics.config.Catalog;
import com.google.analytics.config.Range;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import java.util.Arrays;
import org.junit.Test;

/** Builds, serializes, parses and merges the Firestore protocol messages. */
public class ProtocolMessagesTest {

  /**
   * A Range with only its integer value set, used both as a map value and as the cursor value.
   */
  private static Range integer(long value) {
    return Range.newBuilder().setIntegerValue(value).build();
  }

  /** A query on "games": score is null, ordered by score descending, limit 10, start at 500. */
  private static StructuredQuery query() {
    FieldReference score =
        (FieldReference) ((FieldReferenceBuilder) FieldReference.c().toBuilder()).a("score").build();
    return (StructuredQuery) StructuredQuery.l()
        .a(CollectionSelector.c().a("games").a(true))
        .a((Filter) Filter.e().a(UnaryFilter.d().a(score).a(UnaryFilterOperator.IS_NULL)).build())
        .a((Order) Order.c().a(score).a(Direction.DESCENDING).build())
        .a(Int32Value.newBuilder().setValue(10))
        .a((Cursor) Cursor.c().a(integer(500)).a(true).build())
        .build();
  }

  @Test
  public void buildSerializeParseAndMerge() throws Exception {
    StructuredQuery query = query();
    StructuredQuery parsedQuery =
        (StructuredQuery) StructuredQuery.n().parseFrom(query.toByteArray());
    // A serialize and parse round trip gives an equal message.
    assertEquals(query, parsedQuery);
    assertEquals("games", parsedQuery.a(0).a());
    assertEquals(UnaryFilterOperator.IS_NULL, parsedQuery.d().d().b());
    assertEquals(Direction.DESCENDING, parsedQuery.b(0).b());

    Catalog doc = (Catalog) Catalog.newBuilder()
        .setName("projects/p/databases/(default)/documents/games/g1")
        .putProperties("score", integer(500))
        .putProperties("player", Range.newBuilder().setStringValue("ann").build())
        .setSecond(Timestamp.newBuilder().setSeconds(1700000000L).setNanos(5).build())
        .build();
    // The same round trip holds with map, string and timestamp fields set.
    assertEquals(doc, Catalog.getParser().parseFrom(doc.toByteArray()));

    // Merging replaces the map entry with the same key and keeps the rest; parsing the two
    // encodings one after the other gives the same message.
    Catalog update = (Catalog) Catalog.newBuilder().putProperties("score", integer(700)).build();
    Catalog merged = (Catalog) Catalog.newBuilder(doc).mergeFrom(update).build();
    assertEquals(integer(700), merged.getPropertiesMap().get("score"));
    // Two entries remain: "score" is replaced, and "player" is kept from doc.
    assertEquals(2, merged.getPropertiesMap().size());
    // The update sets no name, so the merge keeps the name of doc.
    assertEquals(doc.getName(), merged.getName());
    assertEquals(merged,
        Catalog.getParser().parseFrom(doc.toByteString().concat(update.toByteString())));
  }

  @Test
  public void truncatedOrCorruptInputThrows() {
    byte[] bytes = query().toByteArray();
    // Dropping the last byte cuts the final field short, so parsing must fail rather than return a
    // partial message.
    byte[] truncated = Arrays.copyOf(bytes, bytes.length - 1);
    assertThrows(InvalidProtocolBufferException.class,
        () -> StructuredQuery.n().parseFrom(truncated));
    // A name (field 1) that is not UTF-8, and field 1 with wire type 7, which does not exist.
    byte[] badUtf8 = {0x0a, 0x01, (byte) 0xff};
    byte[] badWireType = {0x0f, 0x00};
    assertThrows(InvalidProtocolBufferException.class, () -> Catalog.getParser().parseFrom(badUtf8));
    assertThrows(InvalidProtocolBufferException.class,
        () -> Catalog.getParser().parseFrom(badWireType));
  }
}
