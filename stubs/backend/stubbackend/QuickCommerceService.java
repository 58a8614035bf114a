package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Quick commerce, under {@link MobileApiService#PATH}: the landing page of the shop that delivers
 * quickly, its delivery time, and the address each member has it deliver to. A guest, or a member
 * whose chosen delivery location (an address of the book, chosen through {@link AddressService}) has
 * no coordinates, gets the landing that asks for one; otherwise the landing delivers there.
 */
public final class QuickCommerceService {

    private static final String P = MobileApiService.PATH;

    /** The catalogue seller that delivers quickly, and its delivery time in minutes: server settings. */
    public volatile long sellerId = 4;
    public volatile int fastestMinutes = 10;
    public volatile int slowestMinutes = 15;

    private final MobileApiService members;
    private final AddressService addresses;
    private final Catalogue catalogue;
    private final CatalogService catalog;

    QuickCommerceService(MobileApiService members, AddressService addresses, Catalogue catalogue, CatalogService catalog) {
        this.members = members;
        this.addresses = addresses;
        this.catalogue = catalogue;
        this.catalog = catalog;
    }

    void register(StubBackend backend) {
        backend.route("GET", P + "quickCommerceLandingPage", request -> {
            List<JsonObject> products = catalogue.products();
            products.removeIf(product -> product.get("sellerId").getAsLong() != sellerId);
            JsonArray categories = new JsonArray();
            JsonArray banners = new JsonArray();
            products.stream().map(product -> product.get("categoryId").getAsLong()).distinct().forEach(id -> {
                String name = catalogue.category(id).get("name").getAsString();
                JsonObject category = new JsonObject();
                category.addProperty("name", name);
                category.addProperty("imagePath", catalogue.imageUrl());
                JsonArray ids = new JsonArray();
                ids.add(id);
                category.add("categoryIds", ids);
                categories.add(category);
                JsonObject banner = new JsonObject();
                banner.addProperty("bannerTitle", name);
                banner.addProperty("imageUrl", catalogue.imageUrl());
                banner.addProperty("deepLink", "shopcomf://listing?pt=mcs&pd=" + id);
                banners.add(banner);
            });
            JsonObject body = new JsonObject();
            body.addProperty("getirSellerId", sellerId);
            body.add("categories", categories);
            body.add("inventoryBannerContentDTOList", banners);
            body.add("productListingItems", catalog.cards(products));
            JsonObject address = chosenAddress(request);
            if (address == null) {
                body.addProperty("dummyLandingSellerId", sellerId);
                body.addProperty("dummyLandingImageUrl", catalogue.imageUrl());
                body.addProperty("dummyLandingAddressText", "Choose your address for delivery in " + slowestMinutes + " minutes");
            } else {
                body.add("quickCommerceBuyerAddressDTO", address);
            }
            return StubBackend.Reply.ok(body);
        });
        backend.route("GET", P + "getirDuration", request -> {
            JsonObject duration = new JsonObject();
            duration.addProperty("lower", fastestMinutes);
            duration.addProperty("upper", slowestMinutes);
            JsonObject eta = new JsonObject();
            eta.add("duration", duration);
            JsonObject result = new JsonObject();
            result.add("eta", eta);
            JsonObject body = new JsonObject();
            body.add("result", result);
            return StubBackend.Reply.ok(body);
        });
    }

    /**
     * The delivery location member of {@code request} chose from the book (changeLocation, served by
     * {@link AddressService}), when it has the coordinates quick commerce delivers by; else null.
     */
    private JsonObject chosenAddress(StubBackend.Request request) {
        JsonObject member = members.member(request);
        Long id = member == null ? null : addresses.location(member.get("buyerId").getAsLong());
        JsonObject address = id == null ? null : address(member.get("buyerId").getAsLong(), id);
        return address != null && address.has("latitude") && address.has("longitude") ? address : null;
    }

    private JsonObject address(long buyer, long id) {
        return addresses.of(buyer).stream().filter(a -> a.get("id").getAsLong() == id).findFirst().orElse(null);
    }
}
