/*
 * Holds a placement extension message, a deprecated string ad_space_id plus a repeated list of
 * CachedPlacement entries, each carrying an ApiFramework number, a price estimate, a
 * string-to-string tokens map and a list of Any values. Bytes enter through PARSER, which runs the
 * private stream constructors and yields immutable messages. Each Builder edits copies and hands
 * its lists and map to buildPartial, which freezes them so builder and message share them until
 * the builder's next change copies them. Unknown fields are skipped on read and never stored, so
 * re-serializing a parsed message writes only the fields listed here.
 */
package io.bidmachine.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import io.bidmachine.protobuf.adcom.ApiFramework;

import java.util.List;
import java.util.Map;

/**
 * Instances come from the Builder, from PARSER or from DEFAULT_INSTANCE, and are not modified
 * after construction, which is what lets getSerializedSize and hashCode memoize their results.
 */
public final class PlacementExtension extends
    GeneratedMessageV3 implements
    PlacementExtensionOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use PlacementExtension.newBuilder() to construct.
  private PlacementExtension(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults, an empty string and an empty shared list, so DEFAULT_INSTANCE and
   * every parse start from the same state before any tag is read.
   */
  private PlacementExtension() {
    adSpaceId_ = "";
    cache_ = java.util.Collections.emptyList();
  }

  /**
   * Returns the empty default set on every call, and the Builder ignores unknown fields too, so
   * nothing outside fields 1 and 2 survives a parse and re-serialize round trip.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input, where readTag gives 0, or until skipField reports a group end.
   * Each tag is the field number shifted left three bits, OR-ed with the wire type, so 10 is field
   * 1 length-delimited and 18 is field 2 length-delimited.
   */
  private PlacementExtension(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0x00000002 of this local records that cache_ has already been swapped for a fresh
    // ArrayList during this parse, so the first cache record allocates the list and later ones
    // only append.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // A false result marks the end of an enclosing group and stops the loop; any other
            // unlisted field is consumed and dropped, which is how unknown data is discarded.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Invalid UTF-8 throws InvalidProtocolBufferException here; if field 1 appears more
            // than once, the last value read is kept.
            adSpaceId_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            // Example: three cache records on the wire allocate one ArrayList at the first record
            // and add three parsed CachedPlacement messages to it in wire order.
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              cache_ = new java.util.ArrayList<CachedPlacement>();
              mutable_bitField0_ |= 0x00000002;
            }
            cache_.add(
                input.readMessage(CachedPlacement.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so Builder.mergeFrom can still merge the fields read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped so every parse error reaches callers as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even the unfinished message carries an unmodifiable
      // list; with no cache records the bit stays clear and cache_ remains the empty list set by
      // the no-argument constructor.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        cache_ = java.util.Collections.unmodifiableList(cache_);
      }
      this.makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in ExtensionsProto and drives reflection, the field accessor table and
   * map entry setup.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_descriptor;
  }

  /**
   * The accessor table binds descriptor fields to this class and its Builder on first use, and
   * reflective calls such as setField go through it.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PlacementExtension.class, Builder.class);
  }

  /**
   * Read-only view shared by CachedPlacement and its Builder, so getCacheOrBuilder and
   * getCacheOrBuilderList can return built messages and live builders through one type.
   */
  public interface CachedPlacementOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>.adcom.ApiFramework api = 1;</code>
     * @return The enum numeric value on the wire for api.
     */
    int getApiValue();
    /**
     * <code>.adcom.ApiFramework api = 1;</code>
     * @return The api.
     */
    ApiFramework getApi();

    /**
     * <code>double price_estimate = 2;</code>
     * @return The priceEstimate.
     */
    double getPriceEstimate();

    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    int getTokensCount();
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    boolean containsTokens(
        String key);
    /**
     * Use {@link #getTokensMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getTokens();
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    Map<String, String>
    getTokensMap();
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    /* nullable */
String getTokensOrDefault(
        String key,
        /* nullable */
String defaultValue);
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    String getTokensOrThrow(
        String key);

    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    java.util.List<Any>
        getExtList();
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    Any getExt(int index);
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    int getExtCount();
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    java.util.List<? extends AnyOrBuilder>
        getExtOrBuilderList();
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    AnyOrBuilder getExtOrBuilder(
        int index);
  }

  /**
   * Protobuf type {@code bidmachine.protobuf.PlacementExtension.CachedPlacement}
   */
  public static final class CachedPlacement extends
      GeneratedMessageV3 implements
      CachedPlacementOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use CachedPlacement.newBuilder() to construct.
    private CachedPlacement(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The tokens map is left null here; internalGetTokens substitutes a shared empty map whenever
     * it is read.
     */
    private CachedPlacement() {
      api_ = 0;
      priceEstimate_ = 0D;
      ext_ = java.util.Collections.emptyList();
    }

    /**
     * As in the outer class, unknown fields are never kept for this message.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Tags read here are 8 for api as a varint, 17 for price_estimate as a 64-bit value, 26 for a
     * tokens entry and 42 for an Any, each following the field-number-times-eight-plus-wire-type
     * rule; anything else goes through skipField.
     */
    private CachedPlacement(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x00000004 marks that tokens_ was created during this parse and bit 0x00000008 that
      // ext_ was swapped for a fresh ArrayList.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The raw number is stored even when ApiFramework has no constant for it, and getApi
              // maps such numbers to UNRECOGNIZED.
              api_ = input.readEnum();
              break;
            }
            case 17: {

              priceEstimate_ = input.readDouble();
              break;
            }
            case 26: {
              // The map is created lazily, so a message without tokens keeps tokens_ null and
              // shares the empty map from internalGetTokens.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                tokens_ = MapField.newMapField(
                    TokensDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000004;
              }
              // Each map entry arrives as its own nested key and value message; put means a
              // repeated key keeps the last value, so entries ("a","1") then ("a","2") leave
              // {a=2}.
              MapEntry<String, String>
              tokens = input.readMessage(
                  TokensDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              tokens_.getMutableMap().put(
                  tokens.getKey(), tokens.getValue());
              break;
            }
            case 42: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                ext_ = new java.util.ArrayList<Any>();
                mutable_bitField0_ |= 0x00000008;
              }
              // Each Any is parsed whole with its type URL and packed bytes; nothing here unpacks
              // it.
              ext_.add(
                  input.readMessage(Any.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message lets Builder.mergeFrom keep everything read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Freezes ext_ only when the parse allocated it; otherwise ext_ is still the empty list
        // from the no-argument constructor.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          ext_ = java.util.Collections.unmodifiableList(ext_);
        }
        this.makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_descriptor;
    }

    /**
     * Reflection reaches map fields by number; only field 3 is a map here, and any other number
     * throws RuntimeException naming the number.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case TOKENS_FIELD_NUMBER:
          return internalGetTokens();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Binds the CachedPlacement descriptor to this class and its Builder for reflective access.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CachedPlacement.class, Builder.class);
    }

    public static final int API_FIELD_NUMBER = 1;
    /**
     * Holds the enum as its wire number rather than as an ApiFramework constant, so numbers this
     * code does not know are kept and written back unchanged.
     */
    private int api_;
    /**
     * <code>.adcom.ApiFramework api = 1;</code>
     * @return The enum numeric value on the wire for api.
     */
    @Override
    public int getApiValue() {
      return api_;
    }
    /**
     * <code>.adcom.ApiFramework api = 1;</code>
     * @return The api.
     */
    @Override
    public ApiFramework getApi() {
      // ApiFramework.valueOf returns null for a number with no constant, and that case becomes
      // UNRECOGNIZED, while getApiValue still reports the stored number.
      @SuppressWarnings("deprecation")
      ApiFramework result = ApiFramework.valueOf(api_);
      return result == null ? ApiFramework.UNRECOGNIZED : result;
    }

    public static final int PRICE_ESTIMATE_FIELD_NUMBER = 2;
    /**
     * Zero means unset in proto3, so a zero price is never written to the wire.
     */
    private double priceEstimate_;
    /**
     * <code>double price_estimate = 2;</code>
     * @return The priceEstimate.
     */
    @Override
    public double getPriceEstimate() {
      return priceEstimate_;
    }

    public static final int TOKENS_FIELD_NUMBER = 3;
    /**
     * The holder class delays building the default entry until tokens are first touched; its
     * string key and value types and empty defaults serve as the prototype for parsing, building
     * and writing every entry.
     */
    private static final class TokensDefaultEntryHolder {
      static final MapEntry<String, String> defaultEntry =
          MapEntry.<String, String>newDefaultInstance(
              ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_TokensEntry_descriptor,
              WireFormat.FieldType.STRING,
              "",
              WireFormat.FieldType.STRING,
              "");
    }
    /**
     * Null until the first tokens entry is parsed or buildPartial hands over the builder's map.
     */
    @SuppressWarnings("serial")
    private MapField<
        String, String> tokens_;
    /**
     * Substitutes the shared empty MapField for null, so every reader sees a map and the empty
     * case allocates nothing.
     */
    private MapField<String, String>
    internalGetTokens() {
      if (tokens_ == null) {
        return MapField.emptyMapField(
            TokensDefaultEntryHolder.defaultEntry);
      }
      return tokens_;
    }

    public int getTokensCount() {
      return internalGetTokens().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */

    @Override
    public boolean containsTokens(
        String key) {
      // Null keys are rejected with NullPointerException before the lookup, the same check the
      // other keyed accessors make.
      if (key == null) { throw new NullPointerException(); }
      return internalGetTokens().getMap().containsKey(key);
    }
    /**
     * Use {@link #getTokensMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getTokens() {
      // Kept only for older callers; it returns the very same map view as getTokensMap.
      return getTokensMap();
    }
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    @Override
    public Map<String, String> getTokensMap() {
      return internalGetTokens().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    @Override
    public /* nullable */
String getTokensOrDefault(
        String key,
        /* nullable */
String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map = internalGetTokens().getMap();
      // containsKey comes first so a present key returns its stored value; an absent key returns
      // defaultValue, which may be null.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; tokens = 3;</code>
     */
    @Override
    public String getTokensOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map = internalGetTokens().getMap();
      // An absent key raises IllegalArgumentException instead of returning null, so callers can
      // tell a missing token from a present one.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int EXT_FIELD_NUMBER = 5;
    /**
     * Holds the empty list, the frozen list from parsing or the builder's list at build time, and
     * the getters return it directly without copying.
     */
    private List<Any> ext_;
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    @Override
    public java.util.List<Any> getExtList() {
      return ext_;
    }
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    @Override
    public java.util.List<? extends AnyOrBuilder>
        getExtOrBuilderList() {
      return ext_;
    }
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    @Override
    public int getExtCount() {
      return ext_.size();
    }
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    @Override
    public Any getExt(int index) {
      return ext_.get(index);
    }
    /**
     * <code>repeated .google.protobuf.Any ext = 5;</code>
     */
    @Override
    public AnyOrBuilder getExtOrBuilder(
        int index) {
      return ext_.get(index);
    }

    /**
     * -1 means not yet checked, 1 valid, 0 invalid; this message has no required fields, so the
     * first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in number order and each one equal to its default is omitted, so the
     * default instance serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // api is written only when it differs from the number of API_FRAMEWORK_INVALID.
      if (api_ != ApiFramework.API_FRAMEWORK_INVALID.getNumber()) {
        output.writeEnum(API_FIELD_NUMBER, api_);
      }
      // -0.0 compares equal to 0D here, so a negative zero is not written either.
      if (priceEstimate_ != 0D) {
        output.writeDouble(PRICE_ESTIMATE_FIELD_NUMBER, priceEstimate_);
      }
      // Each map entry is rebuilt as a MapEntry message and written as its own field 3 record, in
      // the map's iteration order.
      for (Map.Entry<String, String> entry
           : internalGetTokens().getMap().entrySet()) {
        MapEntry<String, String>
        tokens = TokensDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(TOKENS_FIELD_NUMBER, tokens);
      }
      // Any values go out one field 5 record each, in list order, so a parse restores the same
      // order.
      for (int i = 0; i < ext_.size(); i++) {
        output.writeMessage(EXT_FIELD_NUMBER, ext_.get(i));
      }
    }

    /**
     * Must add exactly what writeTo writes, field for field, because callers size output buffers
     * from it; the total is memoized in memoizedSize, with -1 meaning not yet computed, which
     * works because the message never changes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (api_ != ApiFramework.API_FRAMEWORK_INVALID.getNumber()) {
        size += CodedOutputStream.computeEnumSize(API_FIELD_NUMBER, api_);
      }
      if (priceEstimate_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(PRICE_ESTIMATE_FIELD_NUMBER, priceEstimate_);
      }
      for (Map.Entry<String, String> entry
           : internalGetTokens().getMap().entrySet()) {
        MapEntry<String, String>
        tokens = TokensDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        // Builds each entry the same way writeTo does so both agree on the byte count.
        size += CodedOutputStream.computeMessageSize(TOKENS_FIELD_NUMBER, tokens);
      }
      for (int i = 0; i < ext_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(EXT_FIELD_NUMBER, ext_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Messages of another type fall back to the superclass comparison; for CachedPlacement every
     * field is compared in turn and the first difference returns false.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CachedPlacement)) {
        return super.equals(obj);
      }
      CachedPlacement other = (CachedPlacement) obj;

      if (api_ != other.api_) return false;
      // Comparing bit patterns makes NaN equal to a NaN with the same bits and makes 0.0 differ
      // from -0.0, unlike the == operator.
      if (Double.doubleToLongBits(getPriceEstimate())
          != Double.doubleToLongBits(
              other.getPriceEstimate())) return false;
      // MapField equality compares the key and value contents, so two maps with the same entries
      // are equal whatever their insertion order.
      if (!internalGetTokens().equals(
          other.internalGetTokens())) return false;
      if (!getExtList()
          .equals(other.getExtList())) return false;
      return true;
    }

    /**
     * The hash is cached in memoizedHashCode, where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from 41, mixes in the descriptor, then for each field adds its number times 37 and
      // its value times 53; api and price always count, tokens and ext only when non-empty,
      // matching equals.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + API_FIELD_NUMBER;
      hash = (53 * hash) + api_;
      hash = (37 * hash) + PRICE_ESTIMATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPriceEstimate()));
      if (!internalGetTokens().getMap().isEmpty()) {
        hash = (37 * hash) + TOKENS_FIELD_NUMBER;
        hash = (53 * hash) + internalGetTokens().hashCode();
      }
      if (getExtCount() > 0) {
        hash = (37 * hash) + EXT_FIELD_NUMBER;
        hash = (53 * hash) + getExtList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload hands the input to PARSER; the byte array and ByteString forms
     * throw InvalidProtocolBufferException, while the stream forms go through parseWithIOException
     * and may throw plain IOException.
     */
    public static CachedPlacement parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CachedPlacement parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CachedPlacement parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CachedPlacement parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CachedPlacement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CachedPlacement parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length and then exactly that many bytes, so several
     * messages can follow one another on one stream.
     */
    public static CachedPlacement parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CachedPlacement parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CachedPlacement parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CachedPlacement parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Asking the default instance for a builder yields a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype, so only the prototype's non-default
     * values are copied in.
     */
    public static Builder newBuilder(CachedPlacement prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips the merge because it has nothing to copy.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent builder is notified when this builder changes, which is how nested builders
     * obtained through the outer builder stay in sync.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Protobuf type {@code bidmachine.protobuf.PlacementExtension.CachedPlacement}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CachedPlacementOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_descriptor;
      }

      /**
       * Reflective read access to map fields by number; only field 3 is valid.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMapField(
          int number) {
        switch (number) {
          case TOKENS_FIELD_NUMBER:
            return internalGetTokens();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Reflective write access; going through internalGetMutableTokens makes sure a map shared
       * with a built message is copied before it is changed.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case TOKENS_FIELD_NUMBER:
            return internalGetMutableTokens();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CachedPlacement.class, Builder.class);
      }

      // Construct using io.bidmachine.protobuf.PlacementExtension.CachedPlacement.newBuilder()
      private Builder() {
        // Built only through newBuilder and toBuilder; field builder mode may be switched on at
        // once if the library flag requires it.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When GeneratedMessageV3.alwaysUseFieldBuilders is set, ext is moved into a
       * RepeatedFieldBuilderV3 at once instead of on first builder access.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getExtFieldBuilder();
        }
      }
      /**
       * Resets each field to its default; ext either returns to the shared empty list with its
       * ownership bit cleared or, in field builder mode, has its builder emptied.
       */
      @Override
      public Builder clear() {
        super.clear();
        api_ = 0;

        priceEstimate_ = 0D;

        internalGetMutableTokens().clear();
        if (extBuilder_ == null) {
          ext_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          extBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_descriptor;
      }

      @Override
      public CachedPlacement getDefaultInstanceForType() {
        return CachedPlacement.getDefaultInstance();
      }

      /**
       * buildPartial does the copying; since isInitialized always reports true for this message,
       * the exception branch cannot fire with these fields.
       */
      @Override
      public CachedPlacement build() {
        CachedPlacement result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies scalar fields, then hands over the tokens MapField and freezes it, so a later
       * builder edit must copy it first through internalGetMutableTokens.
       */
      @Override
      public CachedPlacement buildPartial() {
        CachedPlacement result = new CachedPlacement(this);
        result.api_ = api_;
        result.priceEstimate_ = priceEstimate_;
        result.tokens_ = internalGetTokens();
        result.tokens_.makeImmutable();
        if (extBuilder_ == null) {
          // A builder-owned list is frozen and its bit cleared, so message and builder share one
          // unmodifiable list until ensureExtIsMutable copies it on the next edit.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            ext_ = java.util.Collections.unmodifiableList(ext_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.ext_ = ext_;
        } else {
          // In field builder mode, build collects the current message for each Any builder.
          result.ext_ = extBuilder_.build();
        }
        // Tells the superclass the builder has produced a message, which changes how it reports
        // later edits to a parent.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Same-type messages take the typed merge below; any other Message goes through reflective
       * merging in the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CachedPlacement) {
          return mergeFrom((CachedPlacement)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CachedPlacement other) {
        // Merging the default instance changes nothing and returns at once, without marking the
        // builder changed.
        if (other == CachedPlacement.getDefaultInstance()) return this;
        // Scalars are copied only when the other message holds a non-default value, so merging
        // never resets a field to zero.
        if (other.api_ != 0) {
          setApiValue(other.getApiValue());
        }
        if (other.getPriceEstimate() != 0D) {
          setPriceEstimate(other.getPriceEstimate());
        }
        // Tokens are merged key by key, with the other message winning on shared keys: {a=1,b=2}
        // merged with {b=3} gives {a=1,b=3}.
        internalGetMutableTokens().mergeFrom(
            other.internalGetTokens());
        if (extBuilder_ == null) {
          if (!other.ext_.isEmpty()) {
            // When this builder's list is empty it adopts the other list as is, with its bit
            // cleared, since that list belongs to a built message and must be copied before any
            // change.
            if (ext_.isEmpty()) {
              ext_ = other.ext_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              // Otherwise the list is copied if shared and the other entries are appended after
              // the existing ones.
              ensureExtIsMutable();
              ext_.addAll(other.ext_);
            }
            onChanged();
          }
        } else {
          if (!other.ext_.isEmpty()) {
            // An empty field builder is dropped and the other list is adopted directly, and a new
            // field builder is created only if the library flag demands one.
            if (extBuilder_.isEmpty()) {
              extBuilder_.dispose();
              extBuilder_ = null;
              ext_ = other.ext_;
              bitField0_ = (bitField0_ & ~0x00000008);
              extBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getExtFieldBuilder() : null;
            } else {
              extBuilder_.addAllMessages(other.ext_);
            }
          }
        }
        onChanged();
        return this;
      }

      /**
       * No required fields exist, so a builder is always buildable.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        CachedPlacement parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The fields read before the failure are still merged by the finally block, and then the
          // underlying IOException is rethrown.
          parsedMessage = (CachedPlacement) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x00000008 marks ext_ as a private ArrayList this builder may change in place; a clear
       * bit means the list may be shared and must be copied first.
       */
      private int bitField0_;

      private int api_ = 0;
      /**
       * <code>.adcom.ApiFramework api = 1;</code>
       * @return The enum numeric value on the wire for api.
       */
      @Override public int getApiValue() {
        return api_;
      }
      /**
       * <code>.adcom.ApiFramework api = 1;</code>
       * @param value The enum numeric value on the wire for api to set.
       * @return This builder for chaining.
       */
      public Builder setApiValue(int value) {

        // Any int is accepted unchecked, so a number outside ApiFramework is stored and later
        // written as is.
        api_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.adcom.ApiFramework api = 1;</code>
       * @return The api.
       */
      @Override
      public ApiFramework getApi() {
        @SuppressWarnings("deprecation")
        ApiFramework result = ApiFramework.valueOf(api_);
        return result == null ? ApiFramework.UNRECOGNIZED : result;
      }
      /**
       * <code>.adcom.ApiFramework api = 1;</code>
       * @param value The api to set.
       * @return This builder for chaining.
       */
      public Builder setApi(ApiFramework value) {
        // Null is rejected; otherwise the constant's wire number is stored, and for UNRECOGNIZED
        // getNumber is expected to throw.
        if (value == null) {
          throw new NullPointerException();
        }

        api_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.adcom.ApiFramework api = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearApi() {

        // 0 is the value the message constructor and clear use for api.
        api_ = 0;
        onChanged();
        return this;
      }

      private double priceEstimate_ ;
      /**
       * <code>double price_estimate = 2;</code>
       * @return The priceEstimate.
       */
      @Override
      public double getPriceEstimate() {
        return priceEstimate_;
      }
      /**
       * <code>double price_estimate = 2;</code>
       * @param value The priceEstimate to set.
       * @return This builder for chaining.
       */
      public Builder setPriceEstimate(double value) {

        priceEstimate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double price_estimate = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPriceEstimate() {

        // 0D is the default, so a cleared price is left out of the output.
        priceEstimate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Null until the first mutable access; the builder's reads use internalGetTokens, which
       * substitutes the shared empty map.
       */
      private MapField<
          String, String> tokens_;
      private MapField<String, String>
      internalGetTokens() {
        if (tokens_ == null) {
          return MapField.emptyMapField(
              TokensDefaultEntryHolder.defaultEntry);
        }
        return tokens_;
      }
      /**
       * Marks the builder changed before any edit, allocates the map on first use and copies it
       * when buildPartial froze it; for example, after build(), putTokens works on a copy and the
       * built message stays as it was.
       */
      private MapField<String, String>
      internalGetMutableTokens() {
        onChanged();
        if (tokens_ == null) {
          tokens_ = MapField.newMapField(
              TokensDefaultEntryHolder.defaultEntry);
        }
        if (!tokens_.isMutable()) {
          tokens_ = tokens_.copy();
        }
        return tokens_;
      }
      public int getTokensCount() {
        return internalGetTokens().getMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; tokens = 3;</code>
       */

      @Override
      public boolean containsTokens(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetTokens().getMap().containsKey(key);
      }
      /**
       * Use {@link #getTokensMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, String> getTokens() {
        return getTokensMap();
      }
      /**
       * <code>map&lt;string, string&gt; tokens = 3;</code>
       */
      @Override
      public Map<String, String> getTokensMap() {
        return internalGetTokens().getMap();
      }
      /**
       * <code>map&lt;string, string&gt; tokens = 3;</code>
       */
      @Override
      public /* nullable */
String getTokensOrDefault(
          String key,
          /* nullable */
String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map = internalGetTokens().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; tokens = 3;</code>
       */
      @Override
      public String getTokensOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map = internalGetTokens().getMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      /**
       * Routes through internalGetMutableTokens, so clearing after a build empties a copy, not the
       * built message's map.
       */
      public Builder clearTokens() {
        internalGetMutableTokens().getMutableMap()
            .clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; tokens = 3;</code>
       */

      public Builder removeTokens(
          String key) {
        // Null keys are rejected; removing a key that is not present leaves the map unchanged.
        if (key == null) { throw new NullPointerException(); }
        internalGetMutableTokens().getMutableMap()
            .remove(key);
        return this;
      }
      /**
       * Use alternate mutation accessors instead.
       */
      @Deprecated
      public Map<String, String>
      getMutableTokens() {
        // Returns the live map that putTokens and removeTokens edit; onChanged is signalled once,
        // when the map is fetched, and not for each later write.
        return internalGetMutableTokens().getMutableMap();
      }
      /**
       * <code>map&lt;string, string&gt; tokens = 3;</code>
       */
      public Builder putTokens(
          String key,
          String value) {
        // Both key and value must be non-null, since the wire format has no way to encode a null
        // string.
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        internalGetMutableTokens().getMutableMap()
            .put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; tokens = 3;</code>
       */

      public Builder putAllTokens(
          Map<String, String> values) {
        // Adds every entry of values, replacing existing keys, through the same copy-on-write path
        // as putTokens.
        internalGetMutableTokens().getMutableMap()
            .putAll(values);
        return this;
      }

      /**
       * Starts as the shared immutable empty list with its bit clear, so the first edit triggers a
       * copy into an ArrayList.
       */
      private List<Any> ext_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: a list whose bit is clear, whether empty, adopted from a message or frozen
       * by buildPartial, is copied into a new ArrayList before the edit, and the bit is set.
       */
      private void ensureExtIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          ext_ = new java.util.ArrayList<Any>(ext_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Null until getExtFieldBuilder runs; from then on ext_ is null and every ext accessor goes
       * through this field builder, so exactly one of the two is in use at a time.
       */
      private RepeatedFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder> extBuilder_;

      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public java.util.List<Any> getExtList() {
        // The unmodifiable wrapper stops callers from editing ext_ behind the ownership bit.
        if (extBuilder_ == null) {
          return java.util.Collections.unmodifiableList(ext_);
        } else {
          return extBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public int getExtCount() {
        if (extBuilder_ == null) {
          return ext_.size();
        } else {
          return extBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Any getExt(int index) {
        if (extBuilder_ == null) {
          return ext_.get(index);
        } else {
          return extBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder setExt(
          int index, Any value) {
        // Null values are rejected in list mode, and an index outside the list fails in List.set.
        if (extBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtIsMutable();
          ext_.set(index, value);
          onChanged();
        } else {
          extBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder setExt(
          int index, Any.Builder builderForValue) {
        // The passed builder is built at once, so later changes to builderForValue are not seen by
        // this builder.
        if (extBuilder_ == null) {
          ensureExtIsMutable();
          ext_.set(index, builderForValue.build());
          onChanged();
        } else {
          extBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder addExt(Any value) {
        if (extBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtIsMutable();
          ext_.add(value);
          onChanged();
        } else {
          extBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder addExt(
          int index, Any value) {
        if (extBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtIsMutable();
          ext_.add(index, value);
          onChanged();
        } else {
          extBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder addExt(
          Any.Builder builderForValue) {
        if (extBuilder_ == null) {
          ensureExtIsMutable();
          ext_.add(builderForValue.build());
          onChanged();
        } else {
          extBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder addExt(
          int index, Any.Builder builderForValue) {
        if (extBuilder_ == null) {
          ensureExtIsMutable();
          ext_.add(index, builderForValue.build());
          onChanged();
        } else {
          extBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder addAllExt(
          Iterable<? extends Any> values) {
        // The list is made private first, so the bulk add never writes into a list shared with a
        // built message.
        if (extBuilder_ == null) {
          ensureExtIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, ext_);
          onChanged();
        } else {
          extBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder clearExt() {
        // Going back to the shared empty list only requires clearing the ownership bit; no copy is
        // needed.
        if (extBuilder_ == null) {
          ext_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          extBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Builder removeExt(int index) {
        if (extBuilder_ == null) {
          ensureExtIsMutable();
          ext_.remove(index);
          onChanged();
        } else {
          extBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Any.Builder getExtBuilder(
          int index) {
        // Switches ext into field builder mode for good, so the returned Any.Builder stays linked
        // and its edits appear in the next build.
        return getExtFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public AnyOrBuilder getExtOrBuilder(
          int index) {
        if (extBuilder_ == null) {
          return ext_.get(index);
        } else {
          return extBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public java.util.List<? extends AnyOrBuilder>
           getExtOrBuilderList() {
        if (extBuilder_ != null) {
          return extBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(ext_);
        }
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Any.Builder addExtBuilder() {
        // Appends a default Any and returns its live builder.
        return getExtFieldBuilder().addBuilder(
            Any.getDefaultInstance());
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public Any.Builder addExtBuilder(
          int index) {
        return getExtFieldBuilder().addBuilder(
            index, Any.getDefaultInstance());
      }
      /**
       * <code>repeated .google.protobuf.Any ext = 5;</code>
       */
      public java.util.List<Any.Builder>
           getExtBuilderList() {
        return getExtFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list, its ownership flag, the parent and the clean state to the field
       * builder, then sets ext_ to null so no code path keeps using the old list.
       */
      private RepeatedFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder>
          getExtFieldBuilder() {
        if (extBuilder_ == null) {
          extBuilder_ = new RepeatedFieldBuilderV3<
              Any, Any.Builder, AnyOrBuilder>(
                  ext_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          ext_ = null;
        }
        return extBuilder_;
      }
      /**
       * The argument is ignored and the builder returned unchanged, matching a message that never
       * stores unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Created when the class loads with all defaults, and shared by getDefaultInstance, newBuilder
     * and the merge shortcuts.
     */
    private static final CachedPlacement DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CachedPlacement();
    }

    public static CachedPlacement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser instance; parsePartialFrom runs the stream constructor, and the base
     * class's parseFrom methods also check initialization, which this message always passes.
     */
    private static final Parser<CachedPlacement>
        PARSER = new AbstractParser<CachedPlacement>() {
      @Override
      public CachedPlacement parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CachedPlacement(input, extensionRegistry);
      }
    };

    public static Parser<CachedPlacement> parser() {
      return PARSER;
    }

    @Override
    public Parser<CachedPlacement> getParserForType() {
      return PARSER;
    }

    @Override
    public CachedPlacement getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Wire field number for the deprecated ad_space_id string.
   */
  public static final int AD_SPACE_ID_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString, whichever form was last produced; volatile so a conversion
   * cached by one thread is seen by others as a complete object.
   */
  private volatile Object adSpaceId_;
  /**
   * <code>string ad_space_id = 1 [deprecated = true];</code>
   * @deprecated bidmachine.protobuf.PlacementExtension.ad_space_id is deprecated.
   * @return The adSpaceId.
   */
  @Deprecated @Override
  public String getAdSpaceId() {
    // A ByteString is decoded once and the String cached back into the field, so later calls skip
    // the decoding.
    Object ref = adSpaceId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      adSpaceId_ = s;
      return s;
    }
  }
  /**
   * <code>string ad_space_id = 1 [deprecated = true];</code>
   * @deprecated bidmachine.protobuf.PlacementExtension.ad_space_id is deprecated.
   * @return The bytes for adSpaceId.
   */
  @Deprecated @Override
  public ByteString
      getAdSpaceIdBytes() {
    // The opposite conversion: a String is encoded to UTF-8 once and the ByteString cached, so
    // serialization does not encode it again.
    Object ref = adSpaceId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      adSpaceId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CACHE_FIELD_NUMBER = 2;
  /**
   * Either the empty list or the unmodifiable list from parsing or buildPartial; the getters
   * return it directly.
   */
  private java.util.List<CachedPlacement> cache_;
  /**
   * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
   */
  @Override
  public java.util.List<CachedPlacement> getCacheList() {
    return cache_;
  }
  /**
   * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
   */
  @Override
  public java.util.List<? extends CachedPlacementOrBuilder>
      getCacheOrBuilderList() {
    return cache_;
  }
  /**
   * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
   */
  @Override
  public int getCacheCount() {
    return cache_.size();
  }
  /**
   * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
   */
  @Override
  public CachedPlacement getCache(int index) {
    return cache_.get(index);
  }
  /**
   * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
   */
  @Override
  public CachedPlacementOrBuilder getCacheOrBuilder(
      int index) {
    return cache_.get(index);
  }

  /**
   * Caches the validity check; with no required fields it always ends at 1 and true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Checks emptiness through getAdSpaceIdBytes, which may cache the encoded form; writeString then
   * writes whichever form the field holds.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (!getAdSpaceIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, AD_SPACE_ID_FIELD_NUMBER, adSpaceId_);
    }
    // Each CachedPlacement becomes one field 2 record, in list order.
    for (int i = 0; i < cache_.size(); i++) {
      output.writeMessage(CACHE_FIELD_NUMBER, cache_.get(i));
    }
  }

  /**
   * Mirrors writeTo field for field and memoizes the total in memoizedSize, where -1 means not yet
   * computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getAdSpaceIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(AD_SPACE_ID_FIELD_NUMBER, adSpaceId_);
    }
    for (int i = 0; i < cache_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(CACHE_FIELD_NUMBER, cache_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  /**
   * ad_space_id is compared as decoded text, so a message holding it as a String equals one
   * holding the same text as a ByteString; the cache lists must match in order and content.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof PlacementExtension)) {
      return super.equals(obj);
    }
    PlacementExtension other = (PlacementExtension) obj;

    if (!getAdSpaceId()
        .equals(other.getAdSpaceId())) return false;
    if (!getCacheList()
        .equals(other.getCacheList())) return false;
    return true;
  }

  /**
   * ad_space_id is always mixed in, even when empty, while cache counts only when non-empty,
   * matching how equals treats an empty list.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + AD_SPACE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAdSpaceId().hashCode();
    if (getCacheCount() > 0) {
      hash = (37 * hash) + CACHE_FIELD_NUMBER;
      hash = (53 * hash) + getCacheList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Overloads hand byte arrays, ByteStrings and streams to PARSER; the stream forms may throw
   * plain IOException.
   */
  public static PlacementExtension parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PlacementExtension parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PlacementExtension parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PlacementExtension parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PlacementExtension parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
  }
  public static PlacementExtension parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed message, so several can follow one another on a single stream.
   */
  public static PlacementExtension parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PlacementExtension parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PlacementExtension parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PlacementExtension parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance's toBuilder yields a fresh, empty builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PlacementExtension prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance needs no merge; any other message is merged into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested under a parent builder, so changes propagate upward.
    return new Builder(parent);
  }
  /**
   * Protobuf type {@code bidmachine.protobuf.PlacementExtension}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      PlacementExtensionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PlacementExtension.class, Builder.class);
    }

    // Construct using io.bidmachine.protobuf.PlacementExtension.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * With alwaysUseFieldBuilders set, cache switches to a RepeatedFieldBuilderV3 right away.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getCacheFieldBuilder();
      }
    }
    /**
     * Resets ad_space_id to the empty string and empties cache, either the list with its bit
     * cleared or the field builder.
     */
    @Override
    public Builder clear() {
      super.clear();
      adSpaceId_ = "";

      if (cacheBuilder_ == null) {
        cache_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        cacheBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_descriptor;
    }

    @Override
    public PlacementExtension getDefaultInstanceForType() {
      return PlacementExtension.getDefaultInstance();
    }

    /**
     * Never throws for lack of fields, since isInitialized always returns true here.
     */
    @Override
    public PlacementExtension build() {
      PlacementExtension result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * adSpaceId_ is copied in whichever form it holds; the cache list is frozen and shared, or
     * rebuilt from the field builder.
     */
    @Override
    public PlacementExtension buildPartial() {
      PlacementExtension result = new PlacementExtension(this);
      result.adSpaceId_ = adSpaceId_;
      if (cacheBuilder_ == null) {
        // A builder-owned list is frozen and its bit cleared, so the next builder edit copies it
        // instead of changing the built message.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          cache_ = java.util.Collections.unmodifiableList(cache_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.cache_ = cache_;
      } else {
        result.cache_ = cacheBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Other message types fall back to reflective merging in the superclass.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof PlacementExtension) {
        return mergeFrom((PlacementExtension)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PlacementExtension other) {
      // Merging the default instance is a no-op.
      if (other == PlacementExtension.getDefaultInstance()) return this;
      // A non-empty ad_space_id replaces this builder's value, copied in its raw String or
      // ByteString form; an empty one leaves it unchanged.
      if (!other.getAdSpaceId().isEmpty()) {
        adSpaceId_ = other.adSpaceId_;
        onChanged();
      }
      if (cacheBuilder_ == null) {
        if (!other.cache_.isEmpty()) {
          // An empty builder list adopts the other message's list as shared, bit cleared;
          // otherwise the entries are appended after a copy-on-write.
          if (cache_.isEmpty()) {
            cache_ = other.cache_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureCacheIsMutable();
            cache_.addAll(other.cache_);
          }
          onChanged();
        }
      } else {
        if (!other.cache_.isEmpty()) {
          // An empty field builder is discarded and the other list adopted directly, since that is
          // cheaper than adding each message to the field builder.
          if (cacheBuilder_.isEmpty()) {
            cacheBuilder_.dispose();
            cacheBuilder_ = null;
            cache_ = other.cache_;
            bitField0_ = (bitField0_ & ~0x00000002);
            cacheBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getCacheFieldBuilder() : null;
          } else {
            cacheBuilder_.addAllMessages(other.cache_);
          }
        }
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * On a parse failure the partly read message is still merged in the finally block before the
     * underlying IOException is rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      PlacementExtension parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PlacementExtension) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x00000002 marks cache_ as a private ArrayList this builder may change; a clear bit
     * means the list may be shared.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString and converts lazily, like the message field.
     */
    private Object adSpaceId_ = "";
    /**
     * <code>string ad_space_id = 1 [deprecated = true];</code>
     * @deprecated bidmachine.protobuf.PlacementExtension.ad_space_id is deprecated.
     * @return The adSpaceId.
     */
    @Deprecated public String getAdSpaceId() {
      // A ByteString is decoded and the String cached so repeated reads do not decode again.
      Object ref = adSpaceId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        adSpaceId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string ad_space_id = 1 [deprecated = true];</code>
     * @deprecated bidmachine.protobuf.PlacementExtension.ad_space_id is deprecated.
     * @return The bytes for adSpaceId.
     */
    @Deprecated public ByteString
        getAdSpaceIdBytes() {
      // A String is encoded and the ByteString cached for serialization.
      Object ref = adSpaceId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        adSpaceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string ad_space_id = 1 [deprecated = true];</code>
     * @deprecated bidmachine.protobuf.PlacementExtension.ad_space_id is deprecated.
     * @param value The adSpaceId to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setAdSpaceId(
        String value) {
      // Null is rejected; the String is stored as given and encoded only when bytes are needed.
      if (value == null) {
        throw new NullPointerException();
      }
      
      adSpaceId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string ad_space_id = 1 [deprecated = true];</code>
     * @deprecated bidmachine.protobuf.PlacementExtension.ad_space_id is deprecated.
     * @return This builder for chaining.
     */
    @Deprecated public Builder clearAdSpaceId() {
      
      // Takes the value from the default instance, which is the empty string set by its
      // constructor.
      adSpaceId_ = getDefaultInstance().getAdSpaceId();
      onChanged();
      return this;
    }
    /**
     * <code>string ad_space_id = 1 [deprecated = true];</code>
     * @deprecated bidmachine.protobuf.PlacementExtension.ad_space_id is deprecated.
     * @param value The bytes for adSpaceId to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setAdSpaceIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is rejected before storing, so the builder keeps the same rule the parser
      // enforces with readStringRequireUtf8.
      checkByteStringIsUtf8(value);
      
      adSpaceId_ = value;
      onChanged();
      return this;
    }

    /**
     * Begins as the shared immutable empty list with its bit clear, so the first edit copies it.
     */
    private java.util.List<CachedPlacement> cache_ =
      java.util.Collections.emptyList();
    /**
     * Example: after buildPartial froze [a,b], addCache(c) first copies to a new ArrayList [a,b],
     * sets the bit, then appends, leaving the built message with [a,b].
     */
    private void ensureCacheIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        cache_ = new java.util.ArrayList<CachedPlacement>(cache_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Null until getCacheFieldBuilder runs; after that cache_ is null and all cache access goes
     * through it.
     */
    private RepeatedFieldBuilderV3<
        CachedPlacement, CachedPlacement.Builder, CachedPlacementOrBuilder> cacheBuilder_;

    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public java.util.List<CachedPlacement> getCacheList() {
      // Wrapped as unmodifiable so callers cannot edit the list behind the ownership bit.
      if (cacheBuilder_ == null) {
        return java.util.Collections.unmodifiableList(cache_);
      } else {
        return cacheBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public int getCacheCount() {
      if (cacheBuilder_ == null) {
        return cache_.size();
      } else {
        return cacheBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public CachedPlacement getCache(int index) {
      if (cacheBuilder_ == null) {
        return cache_.get(index);
      } else {
        return cacheBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder setCache(
        int index, CachedPlacement value) {
      // Null values are rejected in list mode; an index outside the list fails in List.set.
      if (cacheBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCacheIsMutable();
        cache_.set(index, value);
        onChanged();
      } else {
        cacheBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder setCache(
        int index, CachedPlacement.Builder builderForValue) {
      // The passed builder is built immediately; later changes to it are not reflected here.
      if (cacheBuilder_ == null) {
        ensureCacheIsMutable();
        cache_.set(index, builderForValue.build());
        onChanged();
      } else {
        cacheBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder addCache(CachedPlacement value) {
      if (cacheBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCacheIsMutable();
        cache_.add(value);
        onChanged();
      } else {
        cacheBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder addCache(
        int index, CachedPlacement value) {
      if (cacheBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCacheIsMutable();
        cache_.add(index, value);
        onChanged();
      } else {
        cacheBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder addCache(
        CachedPlacement.Builder builderForValue) {
      if (cacheBuilder_ == null) {
        ensureCacheIsMutable();
        cache_.add(builderForValue.build());
        onChanged();
      } else {
        cacheBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder addCache(
        int index, CachedPlacement.Builder builderForValue) {
      if (cacheBuilder_ == null) {
        ensureCacheIsMutable();
        cache_.add(index, builderForValue.build());
        onChanged();
      } else {
        cacheBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder addAllCache(
        Iterable<? extends CachedPlacement> values) {
      // The list is made private before the bulk add so a shared list is never written.
      if (cacheBuilder_ == null) {
        ensureCacheIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, cache_);
        onChanged();
      } else {
        cacheBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder clearCache() {
      // Resetting to the shared empty list just clears the ownership bit.
      if (cacheBuilder_ == null) {
        cache_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        cacheBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public Builder removeCache(int index) {
      // Copies a shared list before removing, so a built message keeps its entry.
      if (cacheBuilder_ == null) {
        ensureCacheIsMutable();
        cache_.remove(index);
        onChanged();
      } else {
        cacheBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public CachedPlacement.Builder getCacheBuilder(
        int index) {
      // Forces field builder mode; the returned builder stays linked and its edits appear in the
      // next build.
      return getCacheFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public CachedPlacementOrBuilder getCacheOrBuilder(
        int index) {
      if (cacheBuilder_ == null) {
        return cache_.get(index);
      } else {
        return cacheBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public java.util.List<? extends CachedPlacementOrBuilder>
         getCacheOrBuilderList() {
      if (cacheBuilder_ != null) {
        return cacheBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(cache_);
      }
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public CachedPlacement.Builder addCacheBuilder() {
      // Appends a default CachedPlacement and returns its live builder for in-place editing.
      return getCacheFieldBuilder().addBuilder(
          CachedPlacement.getDefaultInstance());
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public CachedPlacement.Builder addCacheBuilder(
        int index) {
      return getCacheFieldBuilder().addBuilder(
          index, CachedPlacement.getDefaultInstance());
    }
    /**
     * <code>repeated .bidmachine.protobuf.PlacementExtension.CachedPlacement cache = 2;</code>
     */
    public java.util.List<CachedPlacement.Builder>
         getCacheBuilderList() {
      return getCacheFieldBuilder().getBuilderList();
    }
    /**
     * Transfers the current list, its ownership flag, the parent and the clean state into a new
     * field builder, then sets cache_ to null so only the field builder is used.
     */
    private RepeatedFieldBuilderV3<
        CachedPlacement, CachedPlacement.Builder, CachedPlacementOrBuilder>
        getCacheFieldBuilder() {
      if (cacheBuilder_ == null) {
        cacheBuilder_ = new RepeatedFieldBuilderV3<
            CachedPlacement, CachedPlacement.Builder, CachedPlacementOrBuilder>(
                cache_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        cache_ = null;
      }
      return cacheBuilder_;
    }
    /**
     * The argument is ignored, matching a message that never keeps unknown fields.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Built with all defaults when the class loads; shared by getDefaultInstance, newBuilder and the
   * merge shortcuts.
   */
  private static final PlacementExtension DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlacementExtension();
  }

  public static PlacementExtension getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser; parsePartialFrom runs the private stream constructor, and the base class's
   * parseFrom builds on it.
   */
  private static final Parser<PlacementExtension>
      PARSER = new AbstractParser<PlacementExtension>() {
    @Override
    public PlacementExtension parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PlacementExtension(input, extensionRegistry);
    }
  };

  /**
   * Exposes the shared parser, which nested parsing and callers reading raw bytes use.
   */
  public static Parser<PlacementExtension> parser() {
    return PARSER;
  }

  @Override
  public Parser<PlacementExtension> getParserForType() {
    return PARSER;
  }

  @Override
  public PlacementExtension getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
