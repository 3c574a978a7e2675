/*
 * Round-trips a PlacementExtension through its binary form. The builder chain nests two
 * CachedPlacement builders, toByteArray encodes the built message, and parseFrom decodes it into a
 * separate object that is then compared with the first.
 */
import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import io.bidmachine.protobuf.PlacementExtension;
import io.bidmachine.protobuf.adcom.ApiFramework;

/**
 * Builds a PlacementExtension with two cached placements, writes it to bytes, parses the bytes
 * back and prints the parsed message and whether it equals the original.
 */
public class PlacementExtensionExample {

    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        // Each placement carries two map entries, under the keys network and token, and one Any
        // wrapping a StringValue, so the encoded bytes include both map and Any fields.
        PlacementExtension original = PlacementExtension.newBuilder()
                .setAdSpaceId("space-42")
                .addCache(PlacementExtension.CachedPlacement.newBuilder()
                        .setApi(ApiFramework.API_FRAMEWORK_MRAID_2_0)
                        .setPriceEstimate(1.25)
                        .putTokens("network", "alpha")
                        .putTokens("token", "a1b2")
                        .addExt(Any.pack(StringValue.of("banner"))))
                .addCache(PlacementExtension.CachedPlacement.newBuilder()
                        .setApi(ApiFramework.API_FRAMEWORK_VPAID_2_0)
                        .setPriceEstimate(0.75)
                        .putTokens("network", "beta")
                        .putTokens("token", "c3d4")
                        .addExt(Any.pack(StringValue.of("video"))))
                .build();

        byte[] bytes = original.toByteArray();
        PlacementExtension parsed = PlacementExtension.parseFrom(bytes);

        System.out.print(parsed);
        // Prints true when the decoded message has the same field values as the original; equals
        // compares content, not identity.
        System.out.println(parsed.equals(original));
    }
}
