/*
 * Tests PlacementExtension and its nested CachedPlacement against protobuf's generated-message
 * behaviour. Two helpers build fixed sample data that most tests start from. The tests then check
 * accessors, binary, delimited and text encodings, merging, descriptor reflection and equality.
 * They also check how parsing treats unknown, malformed or truncated input. Each test builds its
 * own messages, so no state passes between them.
 */
package io.bidmachine.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Any;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.StringValue;
import com.google.protobuf.TextFormat;
import io.bidmachine.protobuf.PlacementExtension.CachedPlacement;
import io.bidmachine.protobuf.adcom.ApiFramework;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

@SuppressWarnings("deprecation")
public class PlacementExtensionTest {

    /**
     * The given string goes into the map as token→s and network→"net-"+s and also into the single
     * Any, so tests can tell placements apart by that one string; for "a" the map is {token=a,
     * network=net-a}.
     */
    private static CachedPlacement placement(ApiFramework api, double price, String token) {
        return CachedPlacement.newBuilder()
                .setApi(api)
                .setPriceEstimate(price)
                .putTokens("token", token)
                .putTokens("network", "net-" + token)
                .addExt(Any.pack(StringValue.of(token)))
                .build();
    }

    /**
     * Index 0 is MRAID 2.0 at 1.25 with token a; index 1 is VPAID 2.0 at 0.5 with token b.
     */
    private static PlacementExtension sample() {
        return PlacementExtension.newBuilder()
                .setAdSpaceId("space-1")
                .addCache(placement(ApiFramework.API_FRAMEWORK_MRAID_2_0, 1.25, "a"))
                .addCache(placement(ApiFramework.API_FRAMEWORK_VPAID_2_0, 0.5, "b"))
                .build();
    }

    // Jobs

    @Test
    public void buildsAndReadsBackFieldsAndTokens() throws Exception {
        PlacementExtension message = sample();

        assertEquals("space-1", message.getAdSpaceId());
        assertEquals(2, message.getCacheCount());
        CachedPlacement first = message.getCache(0);
        assertEquals(ApiFramework.API_FRAMEWORK_MRAID_2_0, first.getApi());
        assertEquals(1.25, first.getPriceEstimate(), 0);
        assertEquals("a", first.getExt(0).unpack(StringValue.class).getValue());
        assertEquals(2, first.getTokensCount());
        assertTrue(first.containsTokens("token"));
        assertEquals("a", first.getTokensOrThrow("token"));
        // An absent key yields whatever default is passed, null included, while getTokensOrThrow
        // throws for it and a null key throws NullPointerException.
        assertEquals("fallback", first.getTokensOrDefault("missing", "fallback"));
        assertNull(first.getTokensOrDefault("missing", null));
        assertThrows(IllegalArgumentException.class, () -> first.getTokensOrThrow("missing"));
        assertThrows(NullPointerException.class, () -> first.containsTokens(null));
    }

    @Test
    public void roundTripsThroughBytesAndDelimitedStream() throws Exception {
        PlacementExtension message = sample();
        assertEquals(message, PlacementExtension.parseFrom(message.toByteArray()));

        PlacementExtension second = PlacementExtension.newBuilder().setAdSpaceId("space-2").build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each writeDelimitedTo prefixes the message with its byte length, so two messages can
        // share one stream and be read back one at a time.
        message.writeDelimitedTo(out);
        second.writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(message, PlacementExtension.parseDelimitedFrom(in));
        assertEquals(second, PlacementExtension.parseDelimitedFrom(in));
        // Once the stream is exhausted, parseDelimitedFrom returns null rather than throwing.
        assertNull(PlacementExtension.parseDelimitedFrom(in));
    }

    @Test
    public void mergesAnotherMessage() {
        PlacementExtension other = PlacementExtension.newBuilder()
                .setAdSpaceId("space-9")
                .addCache(placement(ApiFramework.API_FRAMEWORK_OMID_1_0, 3, "c"))
                .build();

        // Because other's id is non-empty it replaces space-1, and other's single cache is
        // appended after sample's two: 2 + 1 = 3, with the appended one at index 2.
        PlacementExtension merged = sample().toBuilder().mergeFrom(other).build();

        assertEquals("space-9", merged.getAdSpaceId());
        assertEquals(3, merged.getCacheCount());
        assertEquals(other.getCache(0), merged.getCache(2));
    }

    @Test
    public void equalsAndHashCodeFollowContent() {
        // This has the same content as sample(), but the first placement's map entries are
        // inserted network first; equality and hash must not depend on map insertion order.
        PlacementExtension tokensInOtherOrder = PlacementExtension.newBuilder()
                .setAdSpaceId("space-1")
                .addCache(placement(ApiFramework.API_FRAMEWORK_MRAID_2_0, 1.25, "a").toBuilder()
                        .clearTokens().putTokens("network", "net-a").putTokens("token", "a"))
                .addCache(placement(ApiFramework.API_FRAMEWORK_VPAID_2_0, 0.5, "b"))
                .build();

        assertEquals(sample(), tokensInOtherOrder);
        assertEquals(sample().hashCode(), tokensInOtherOrder.hashCode());
        // Changing the id alone, or dropping one cache entry alone, breaks equality.
        assertNotEquals(sample(), sample().toBuilder().setAdSpaceId("space-2").build());
        assertNotEquals(sample(), sample().toBuilder().removeCache(1).build());
    }

    @Test
    public void reflectsThroughDescriptors() throws Exception {
        PlacementExtension message = sample();

        // The text form uses proto field names and enum constant names; parsing that text back
        // must give an equal message.
        String text = TextFormat.printer().printToString(message);
        assertTrue(text.contains("ad_space_id: \"space-1\""));
        assertTrue(text.contains("api: API_FRAMEWORK_MRAID_2_0"));
        assertEquals(message, TextFormat.parse(text, PlacementExtension.class));

        FieldDescriptor adSpaceId = PlacementExtension.getDescriptor().findFieldByName("ad_space_id");
        assertEquals("space-1", message.getField(adSpaceId));
        // setField by descriptor has the same effect as the generated setter.
        assertEquals("other", message.toBuilder().setField(adSpaceId, "other").build().getAdSpaceId());

        FieldDescriptor tokens = CachedPlacement.getDescriptor().findFieldByName("tokens");
        assertTrue(tokens.isMapField());
        // Reflection exposes the map field as a list of entry messages with key and value fields,
        // not as a java.util.Map.
        List<?> entries = (List<?>) message.getCache(0).getField(tokens);
        assertEquals(2, entries.size());
        Message entry = (Message) entries.get(0);
        FieldDescriptor key = entry.getDescriptorForType().findFieldByName("key");
        FieldDescriptor value = entry.getDescriptorForType().findFieldByName("value");
        assertEquals(entry.getField(value),
                message.getCache(0).getTokensOrThrow((String) entry.getField(key)));
        // Adding one entry message through addRepeatedField puts that key/value pair into the map
        // of a fresh builder.
        CachedPlacement copied = CachedPlacement.newBuilder().addRepeatedField(tokens, entry).build();
        assertEquals(entry.getField(value), copied.getTokensOrThrow((String) entry.getField(key)));
    }

    @Test
    public void storesTheApiEnum() throws Exception {
        CachedPlacement placement = CachedPlacement.newBuilder()
                .setApi(ApiFramework.API_FRAMEWORK_OMID_1_0)
                .build();

        // OMID 1.0 has wire number 7, and forNumber maps that number back to the constant.
        assertEquals(7, placement.getApiValue());
        assertEquals(ApiFramework.API_FRAMEWORK_OMID_1_0, ApiFramework.forNumber(7));
        assertEquals(ApiFramework.API_FRAMEWORK_OMID_1_0,
                CachedPlacement.parseFrom(placement.toByteArray()).getApi());
        // Clearing api resets it to API_FRAMEWORK_INVALID, the default constant.
        assertEquals(ApiFramework.API_FRAMEWORK_INVALID, placement.toBuilder().clearApi().getApi());
    }

    // Parsing rules

    @Test
    public void parseDropsUnknownTagsFieldFourAndWrongWireTypes() throws Exception {
        // The nested placement bytes hold api (field 1) as 3, a string under field 4, and field 2
        // written with a fixed32 wire type.
        ByteArrayOutputStream placementBytes = new ByteArrayOutputStream();
        CodedOutputStream placementOut = CodedOutputStream.newInstance(placementBytes);
        placementOut.writeEnum(1, 3);
        placementOut.writeString(4, "dropped");
        placementOut.writeFixed32(2, 5);
        placementOut.flush();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // The outer message writes field 1 twice, puts an unknown field 9 between them and embeds
        // the placement as field 2; the later string wins, so the id becomes "last".
        out.writeString(1, "first");
        out.writeUInt32(9, 7);
        out.writeByteArray(2, placementBytes.toByteArray());
        out.writeString(1, "last");
        out.flush();

        PlacementExtension parsed = PlacementExtension.parseFrom(bytes.toByteArray());

        PlacementExtension expected = PlacementExtension.newBuilder()
                .setAdSpaceId("last")
                .addCache(CachedPlacement.newBuilder().setApi(ApiFramework.API_FRAMEWORK_MRAID_1_0))
                .build();
        // From the nested bytes only api survives (3 reads as MRAID 1.0). Re-encoding gives the
        // expected bytes, and the placement keeps no unknown fields, so nothing dropped is written
        // back.
        assertEquals(expected, parsed);
        assertArrayEquals(expected.toByteArray(), parsed.toByteArray());
        assertTrue(parsed.getCache(0).getUnknownFields().asMap().isEmpty());
    }

    @Test
    public void brokenInputThrowsAndBuilderKeepsFieldsReadBefore() throws Exception {
        // This is field 1, the id, as a two-byte string whose bytes are not valid UTF-8; both
        // parsing and the bytes setter reject such a string.
        byte[] invalidUtf8 = {0x0A, 0x02, (byte) 0xC3, 0x28};
        assertThrows(InvalidProtocolBufferException.class,
                () -> PlacementExtension.parseFrom(invalidUtf8));
        assertThrows(IllegalArgumentException.class, () -> PlacementExtension.newBuilder()
                .setAdSpaceIdBytes(com.google.protobuf.ByteString.copyFrom(new byte[] {(byte) 0xC3})));

        byte[] whole = sample().toByteArray();
        // Dropping the final byte cuts into the last encoded field, so parsing must fail instead
        // of returning a partial message.
        byte[] truncated = Arrays.copyOf(whole, whole.length - 1);
        assertThrows(InvalidProtocolBufferException.class,
                () -> PlacementExtension.parseFrom(truncated));

        PlacementExtension.Builder builder = PlacementExtension.newBuilder();
        // mergeFrom on a builder throws but keeps what it read before the cut. That is the id and
        // the first placement, which precede the damaged second placement in the encoding.
        assertThrows(InvalidProtocolBufferException.class, () -> builder.mergeFrom(truncated));
        assertEquals("space-1", builder.getAdSpaceId());
        assertEquals(1, builder.getCacheCount());
        assertEquals(sample().getCache(0), builder.getCache(0));
    }

    @Test
    public void defaultValuesAreLeftOffTheWire() throws Exception {
        // Fields holding their default value (API_FRAMEWORK_INVALID, 0.0) are not encoded, giving
        // a size of 0.
        assertEquals(0, CachedPlacement.newBuilder()
                .setApi(ApiFramework.API_FRAMEWORK_INVALID).setPriceEstimate(0.0).build()
                .getSerializedSize());
        // -0.0 is also left off the wire, so parsing returns +0.0; comparing bit patterns tells
        // the two apart, which == would not.
        CachedPlacement negativeZero = CachedPlacement.newBuilder().setPriceEstimate(-0.0).build();
        assertEquals(0, negativeZero.toByteArray().length);
        assertEquals(Double.doubleToLongBits(0.0), Double.doubleToLongBits(
                CachedPlacement.parseFrom(negativeZero.toByteArray()).getPriceEstimate()));
        // NaN is not the default, so it is written and survives the round trip.
        CachedPlacement nan = CachedPlacement.newBuilder().setPriceEstimate(Double.NaN).build();
        assertTrue(Double.isNaN(CachedPlacement.parseFrom(nan.toByteArray()).getPriceEstimate()));
        assertEquals(0, PlacementExtension.newBuilder().setAdSpaceId("").build().getSerializedSize());
    }

    @Test
    public void unknownApiNumberReadsAsUnrecognizedAndIsWrittenBack() throws Exception {
        // 0x08 is the tag for field 1 with the varint wire type; 99 matches no ApiFramework
        // constant.
        byte[] bytes = {0x08, 99};

        CachedPlacement parsed = CachedPlacement.parseFrom(bytes);

        // getApi reports UNRECOGNIZED while getApiValue keeps the raw 99, which is why re-encoding
        // reproduces the input bytes exactly.
        assertEquals(ApiFramework.UNRECOGNIZED, parsed.getApi());
        assertEquals(99, parsed.getApiValue());
        assertArrayEquals(bytes, parsed.toByteArray());
        assertEquals(ApiFramework.UNRECOGNIZED, parsed.toBuilder().getApi());
    }

    // Merge and builder rules

    @Test
    public void mergeOverwritesOnlyNonZeroValuesAndCombinesCollections() {
        // base has api MRAID 1.0, price 1.5, tokens {token=a, network=net-a} and one Any; zeros
        // leaves api and price at their defaults.
        CachedPlacement base = placement(ApiFramework.API_FRAMEWORK_MRAID_1_0, 1.5, "a");
        CachedPlacement zeros = CachedPlacement.newBuilder()
                .putTokens("token", "z")
                .putTokens("extra", "e")
                .addExt(Any.pack(StringValue.of("z")))
                .build();

        // Scalars are taken from the merged-in message only when non-default, map entries merge
        // per key with the incoming value winning, and ext entries are appended in order.
        CachedPlacement merged = base.toBuilder().mergeFrom(zeros).build();

        assertEquals(ApiFramework.API_FRAMEWORK_MRAID_1_0, merged.getApi());
        assertEquals(1.5, merged.getPriceEstimate(), 0);
        assertEquals("z", merged.getTokensOrThrow("token"));
        assertEquals("net-a", merged.getTokensOrThrow("network"));
        assertEquals("e", merged.getTokensOrThrow("extra"));
        assertEquals(Arrays.asList(base.getExt(0), zeros.getExt(0)), merged.getExtList());

        // Non-default api and price in the merged-in message replace the current ones.
        CachedPlacement overwritten = merged.toBuilder()
                .mergeFrom(placement(ApiFramework.API_FRAMEWORK_ORMMA, 2.5, "b"))
                .build();
        assertEquals(ApiFramework.API_FRAMEWORK_ORMMA, overwritten.getApi());
        assertEquals(2.5, overwritten.getPriceEstimate(), 0);

        // The merged message's empty id leaves space-1 in place, while the cache list still grows
        // from 2 to 3.
        PlacementExtension keepsId = sample().toBuilder()
                .mergeFrom(PlacementExtension.newBuilder()
                        .addCache(placement(ApiFramework.API_FRAMEWORK_ORMMA, 2.5, "b")).build())
                .build();
        assertEquals("space-1", keepsId.getAdSpaceId());
        assertEquals(3, keepsId.getCacheCount());
    }

    @Test
    public void builtMessageDoesNotChangeWhenItsBuilderIsEdited() {
        CachedPlacement.Builder placementBuilder = placement(ApiFramework.API_FRAMEWORK_MRAID_1_0, 1, "a")
                .toBuilder();
        // The built message must not change when the builder is edited afterwards.
        CachedPlacement placement = placementBuilder.build();
        placementBuilder.putTokens("token", "changed").addExt(Any.getDefaultInstance());
        // addExtBuilder appends a nested builder as a third element, which the next build() turns
        // into a message.
        placementBuilder.addExtBuilder().setTypeUrl("type/added");
        CachedPlacement viaFieldBuilder = placementBuilder.build();
        // Editing a nested builder after build() must not reach the message already built.
        placementBuilder.getExtBuilder(0).setTypeUrl("type/changed");

        assertEquals("a", placement.getTokensOrThrow("token"));
        assertEquals(1, placement.getExtCount());
        assertEquals(3, viaFieldBuilder.getExtCount());
        assertEquals("type/added", viaFieldBuilder.getExt(2).getTypeUrl());
        assertNotEquals("type/changed", viaFieldBuilder.getExt(0).getTypeUrl());

        PlacementExtension.Builder builder = sample().toBuilder();
        PlacementExtension message = builder.build();
        // addCache appends a finished message and addCacheBuilder an empty nested one edited in
        // place, taking the count from 2 to 4.
        builder.addCache(placement).addCacheBuilder().setPriceEstimate(9);

        assertEquals(2, message.getCacheCount());
        assertEquals(4, builder.build().getCacheCount());
    }

    @Test
    public void equalsComparesPriceBitsSoNanMatchesAndNegativeZeroDiffers() {
        CachedPlacement nan = CachedPlacement.newBuilder().setPriceEstimate(Double.NaN).build();
        CachedPlacement zero = CachedPlacement.newBuilder().setPriceEstimate(0.0).build();
        CachedPlacement negativeZero = CachedPlacement.newBuilder().setPriceEstimate(-0.0).build();

        // Equality compares the doubles' bit patterns, as doubleToLongBits does, so this second
        // NaN equals Double.NaN.
        CachedPlacement otherNan = CachedPlacement.newBuilder().setPriceEstimate(0.0 / 0.0).build();

        assertEquals(nan, otherNan);
        assertEquals(nan.hashCode(), otherNan.hashCode());
        // By contrast, 0.0 == -0.0 is true with ==, yet the two messages differ because their bits
        // differ.
        assertNotEquals(zero, negativeZero);
    }
}
