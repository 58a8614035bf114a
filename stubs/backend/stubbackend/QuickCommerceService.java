package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quick commerce, under {@link MobileApiService#PATH}: the landing page of the shop that delivers
 * quickly, its delivery time, and the address each member has it deliver to. A guest, or a member
 * who has chosen no address yet, gets the landing that asks for one; an address of the member's
 * book that has its coordinates can be chosen (changeLocation), and the landing then delivers there.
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
    /** Each member's chosen address id. */
    private final Map<Long, Long> chosen = new HashMap<>();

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
        // The member delivers to an address of their book; only one with coordinates can be placed.
        backend.route("POST", P + "changeLocation", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            long buyer = member.get("buyerId").getAsLong();
            String id = MobileApiService.pairs(request.body()).get("addressId");
            JsonObject address = id == null || !id.matches("\\d+") ? null : address(buyer, Long.parseLong(id));
            if (address == null) {
                return MobileApiService.error(404, "ERROR", "address not found");
            }
            if (!address.has("latitude") || !address.has("longitude")) {
                return MobileApiService.error(400, "VALIDATION", "the address has no location");
            }
            synchronized (this) {
                chosen.put(buyer, Long.parseLong(id));
            }
            return StubBackend.Reply.ok(address);
        });
    }

    /** The address member of {@code request} has chosen, or null (a guest, or none chosen). */
    private JsonObject chosenAddress(StubBackend.Request request) {
        JsonObject member = members.member(request);
        Long id;
        synchronized (this) {
            id = member == null ? null : chosen.get(member.get("buyerId").getAsLong());
        }
        return id == null ? null : address(member.get("buyerId").getAsLong(), id);
    }

    private JsonObject address(long buyer, long id) {
        return addresses.of(buyer).stream().filter(a -> a.get("id").getAsLong() == id).findFirst().orElse(null);
    }
}
