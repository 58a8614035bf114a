package stubbackend;

import static stubbackend.StubBackend.Reply.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's favourites: each member's watched products (with any price alarm) and wish lists,
 * which the calls add to, read, change, share (a public one) and delete.
 */
public final class FavouriteService {

    private static final String P = MobileApiService.PATH;

    /** A member's lists: watched entries {id, productId, skuId, watchDate, alarmPrice}, wish lists {id, name, isPublic, products}. */
    private static final class Lists {
        final List<JsonObject> watched = new ArrayList<>();
        final List<JsonObject> wishLists = new ArrayList<>();
        final Map<JsonObject, List<JsonObject>> products = new java.util.IdentityHashMap<>();
    }

    private final MobileApiService members;
    private final Catalogue catalogue;
    private final Map<Long, Lists> lists = new HashMap<>();
    private final Gson gson = new Gson();
    private long nextId = 7000;

    FavouriteService(MobileApiService members, Catalogue catalogue) {
        this.members = members;
        this.catalogue = catalogue;
    }

    private interface Action {
        StubBackend.Reply on(Lists lists, Map<String, String> params, StubBackend.Request request);
    }

    /** A member's call: the form body's and the query's fields, under this service's lock. */
    private StubBackend.Handler member(Action action) {
        return request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> params = MobileApiService.query(request);
            if (request.body() != null && !request.body().startsWith("{")) {
                params.putAll(MobileApiService.pairs(request.body()));
            }
            synchronized (this) {
                return action.on(lists.computeIfAbsent(member.get("buyerId").getAsLong(), id -> new Lists()), params, request);
            }
        };
    }

    void register(StubBackend backend) {
        backend.route("GET", P + "getProductWatchList", member((l, p, r) -> watchPage(l.watched, "productWatchList", p)));
        backend.route("GET", P + "getPriceAlarmList", member((l, p, r) -> {
            List<JsonObject> alarms = new ArrayList<>();
            l.watched.stream().filter(w -> w.has("alarmPrice")).forEach(alarms::add);
            return watchPage(alarms, "productPriceAlarmList", p);
        }));
        Action watch = (l, p, r) -> {
            // The product page names the variant in its watch model, a JSON text.
            if (p.containsKey("watchModel")) {
                p.put("skuId", JsonParser.parseString(p.get("watchModel")).getAsJsonObject().get("skuId").getAsString());
            }
            JsonObject product = p.containsKey("skuId") ? catalogue.productOfSku(Long.parseLong(p.get("skuId")))
                    : p.get("productId") == null ? null : catalogue.product(Long.parseLong(p.get("productId")));
            if (product == null) {
                return MobileApiService.error(404, "ERROR", "product not found");
            }
            long productId = product.get("id").getAsLong();
            watch(l, productId, p.containsKey("skuId") ? Long.valueOf(p.get("skuId")) : null);
            JsonObject body = new JsonObject();
            body.add("wishLists", wishListModels(l, productId));
            return ok(body);
        };
        backend.route("POST", P + "addProductWatchList", member(watch));
        backend.route("POST", P + "addSkuWatchList", member(watch));
        backend.route("DELETE", P + "deleteProductWatchList", member((l, p, r) ->
                removed(l.watched.removeIf(w -> w.get("id").getAsString().equals(p.get("buyerProductWatchIds"))))));
        Action unwatch = (l, p, r) -> {
            String productId = p.get("productId");
            boolean removed = l.watched.removeIf(w -> w.get("productId").getAsString().equals(productId));
            if (r.path().endsWith("removeProductFromLists")) {
                for (JsonObject list : l.wishLists) {
                    removed |= l.products.get(list).removeIf(w -> w.get("productId").getAsString().equals(productId));
                }
            }
            return removed(removed);
        };
        backend.route("DELETE", P + "removeProductWatchList", member(unwatch));
        backend.route("DELETE", P + "removeProductFromLists", member(unwatch));

        backend.route("GET", P + "displayLists", member((l, p, r) -> {
            JsonArray owned = new JsonArray();
            l.wishLists.forEach(list -> owned.add(wishListDto(l, list)));
            JsonObject tab = new JsonObject();
            tab.add("items", owned);
            JsonObject body = new JsonObject();
            body.add("ownedWishListTab", tab);
            body.addProperty("createButtonText", "Create new list");
            JsonObject shared = new JsonObject();
            shared.add("items", new JsonArray());
            body.add("sharedWishListTab", shared);
            body.addProperty("noSharedListText", "");
            body.add("watchList", summary(0, "My favorites", l.watched));
            List<JsonObject> alarms = new ArrayList<>();
            l.watched.stream().filter(w -> w.has("alarmPrice")).forEach(alarms::add);
            body.add("priceAlarmList", summary(-1, "My price alarms", alarms));
            body.addProperty("isWishListCompetitionEnabled", false);
            body.addProperty("buyerCompetitionStatus", "");
            return ok(body);
        }));
        backend.route("POST", P + "createWishList", member((l, p, r) -> {
            String name = p.get("wishListName");
            if (name == null || name.isBlank()) {
                return MobileApiService.error(400, "ERROR", "wishListName is required");
            }
            JsonObject list = new JsonObject();
            list.addProperty("id", ++nextId);
            list.addProperty("name", name);
            list.addProperty("isPublic", Boolean.parseBoolean(p.get("isPublic")));
            l.products.put(list, new ArrayList<>());
            l.wishLists.add(list);
            JsonObject body = new JsonObject();
            body.add("createdWishList", wishListDto(l, list));
            return ok(body);
        }));
        backend.route("POST", P + "editWishList", member((l, p, r) -> {
            JsonObject list = wishList(l, p.get("wishListId"));
            if (list == null) {
                return MobileApiService.error(404, "ERROR", "wish list not found");
            }
            list.addProperty("name", p.get("wishListName"));
            list.addProperty("isPublic", Boolean.parseBoolean(p.get("isPublic")));
            JsonObject body = new JsonObject();
            body.addProperty("isSuccess", true);
            body.add("createdWishList", wishListDto(l, list));
            return ok(body);
        }));
        // A public list of the member is shared by its follow link.
        backend.route("POST", P + "shareWishList", member((l, p, r) -> {
            JsonObject list = wishList(l, p.get("wishListId"));
            if (list == null || p.getOrDefault("_forgeryToken", "").isEmpty() || !list.get("isPublic").getAsBoolean()) {
                return MobileApiService.error(400, "ERROR", "Only public lists can be shared.");
            }
            JsonObject body = new JsonObject();
            body.addProperty("followUrl", "http://" + r.header("Host") + "/lists/" + list.get("id").getAsLong());
            return ok(body);
        }));
        backend.route("DELETE", P + "removeWishList", member((l, p, r) ->
                removed(l.wishLists.removeIf(list -> list.get("id").getAsString().equals(p.get("wishListId"))))));
        backend.route("GET", P + "displayWishListDetail", member((l, p, r) -> {
            JsonObject list = wishList(l, p.get("wishListId"));
            if (list == null) {
                return MobileApiService.error(404, "ERROR", "wish list not found");
            }
            JsonArray products = new JsonArray();
            for (JsonObject entry : l.products.get(list)) {
                JsonObject product = catalogue.product(entry.get("productId").getAsLong());
                JsonObject item = new JsonObject();
                item.addProperty("id", entry.get("id").getAsLong());
                item.addProperty("productId", product.get("id").getAsLong());
                item.addProperty("title", product.get("title").getAsString());
                item.addProperty("price", price(product));
                // What the list's page reads: whether it can be bought, its stock and its prices.
                boolean inStock = product.get("stock").getAsInt() > 0;
                item.addProperty("availableToBuy", inStock);
                item.addProperty("isOutOfStock", !inStock);
                double now = product.get("price").getAsDouble();
                double before = product.get("oldPrice").getAsDouble();
                item.addProperty("displayPrice", CatalogService.price(now));
                item.addProperty("finalPrice", CatalogService.price(now));
                item.addProperty("strikeThroughApplicable", before > now);
                if (before > now) {
                    item.addProperty("oldPrice", CatalogService.price(before));
                }
                item.addProperty("shippingFree", product.has("freeShipping") && product.get("freeShipping").getAsBoolean());
                item.addProperty("sellerId", product.get("sellerId").getAsLong());
                // The product's variants are its group, which the basket button asks the choice of.
                item.addProperty("groupId", product.get("id").getAsLong());
                item.add("customTextOptionValueDTOs", new JsonArray());
                item.addProperty("wishListId", list.get("id").getAsLong());
                item.add("productImageDTO", image());
                item.add("category", category(product));
                products.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("wishList", wishListDto(l, list));
            body.add("wishListProducts", products);
            body.addProperty("isWishListCompetitionEnabled", false);
            body.addProperty("isBuyersList", true);
            body.addProperty("addWishListProductIdOnPurchase", false);
            return ok(body);
        }));
        backend.route("GET", P + "v2/wishlist", member((l, p, r) -> {
            JsonObject body = new JsonObject();
            body.add("wishLists", wishListModels(l, Long.parseLong(p.getOrDefault("productId", "0"))));
            return ok(body);
        }));
        backend.route("POST", P + "v2/wishlist/addAndRemoveProductToWishLists", member((l, p, r) -> {
            JsonObject change = gson.fromJson(r.body(), JsonObject.class);
            long productId = change.get("productId").getAsLong();
            for (JsonObject list : l.wishLists) {
                if (contains(change.get("removeProductWishListIds"), list)) {
                    l.products.get(list).removeIf(w -> w.get("productId").getAsLong() == productId);
                }
                if (contains(change.get("addProductWishListIds"), list)
                        && l.products.get(list).stream().noneMatch(w -> w.get("productId").getAsLong() == productId)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", ++nextId);
                    entry.addProperty("productId", productId);
                    l.products.get(list).add(entry);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return ok(body);
        }));
        backend.route("POST", P + "addProductToWishList", member((l, p, r) -> {
            long productId = Long.parseLong(p.get("productId"));
            for (JsonObject list : l.wishLists) {
                if (contains(gson.fromJson(p.getOrDefault("wishListIds", "[]"), JsonArray.class), list)
                        && l.products.get(list).stream().noneMatch(w -> w.get("productId").getAsLong() == productId)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", ++nextId);
                    entry.addProperty("productId", productId);
                    l.products.get(list).add(entry);
                }
            }
            return ok(new JsonObject());
        }));
        backend.route("DELETE", P + "removeWishListProduct", member((l, p, r) -> {
            boolean removed = false;
            for (JsonObject list : l.wishLists) {
                removed |= l.products.get(list).removeIf(w -> w.get("id").getAsString().equals(p.get("wishListProductId")));
            }
            return removed(removed);
        }));
    }

    private void watch(Lists l, long productId, Long skuId) {
        if (l.watched.stream().noneMatch(w -> w.get("productId").getAsLong() == productId)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", ++nextId);
            entry.addProperty("productId", productId);
            if (skuId != null) {
                entry.addProperty("skuId", skuId);
            }
            entry.addProperty("watchDate", LocalDate.now().toString());
            l.watched.add(0, entry);
        }
    }

    /** Adds the product of {@code skuId} to member {@code buyerId}'s favourites, as saving a basket line for later does. */
    public synchronized void watchSku(long buyerId, long skuId) {
        watch(lists.computeIfAbsent(buyerId, id -> new Lists()), catalogue.productOfSku(skuId).get("id").getAsLong(), skuId);
    }

    /** Member {@code buyerId}'s watched product ids, newest first. */
    public synchronized List<Long> watched(long buyerId) {
        List<Long> ids = new ArrayList<>();
        lists.computeIfAbsent(buyerId, id -> new Lists()).watched.forEach(w -> ids.add(w.get("productId").getAsLong()));
        return ids;
    }

    /** Member {@code buyerId}'s wish lists: each one's name and its product ids. */
    public synchronized Map<String, List<Long>> wishLists(long buyerId) {
        Map<String, List<Long>> out = new HashMap<>();
        Lists l = lists.computeIfAbsent(buyerId, id -> new Lists());
        for (JsonObject list : l.wishLists) {
            List<Long> ids = new ArrayList<>();
            l.products.get(list).forEach(w -> ids.add(w.get("productId").getAsLong()));
            out.put(list.get("name").getAsString(), ids);
        }
        return out;
    }

    /** Whether member {@code buyerId}'s wish list {@code name} is public. */
    public synchronized boolean isPublic(long buyerId, String name) {
        return lists.computeIfAbsent(buyerId, id -> new Lists()).wishLists.stream()
                .anyMatch(list -> list.get("name").getAsString().equals(name) && list.get("isPublic").getAsBoolean());
    }

    private StubBackend.Reply watchPage(List<JsonObject> entries, String listName, Map<String, String> params) {
        int size = 20;
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("currentPage", "1")));
        JsonArray items = new JsonArray();
        for (JsonObject entry : Catalogue.page(entries, page, size)) {
            JsonObject product = catalogue.product(entry.get("productId").getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("id", entry.get("id").getAsLong());
            item.add("product", productDto(product));
            item.addProperty("watchDate", entry.get("watchDate").getAsString());
            if (entry.has("skuId")) {
                item.addProperty("skuId", entry.get("skuId").getAsLong());
            }
            if (entry.has("alarmPrice")) {
                item.addProperty("alarmPrice", entry.get("alarmPrice").getAsString());
            }
            item.addProperty("addableToCart", product.get("stock").getAsInt() > 0);
            item.addProperty("sellerId", product.get("sellerId").getAsLong());
            // The product's variants are its group, which the basket button asks the choice of.
            item.addProperty("groupId", product.get("id").getAsLong());
            item.add("customTextOptionValues", new JsonArray());
            item.addProperty("watchPrice", product.get("price").getAsDouble());
            items.add(item);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("totalCount", entries.size());
        pagination.addProperty("itemsPerPage", size);
        JsonObject body = new JsonObject();
        body.add(listName, items);
        body.add("pagination", pagination);
        body.addProperty("emptyFavoriteTitle", "You have no favorite products");
        body.addProperty("emptyFavoriteText", "Add the products you like to your favorites.");
        // With nothing watched the page offers products to add: the catalogue's first few.
        if (entries.isEmpty()) {
            JsonArray offered = new JsonArray();
            catalogue.products().stream().limit(4).forEach(product -> offered.add(listingItem(product)));
            JsonObject recommendation = new JsonObject();
            recommendation.addProperty("recommendationTitle", "Recommended for you");
            recommendation.add("productListingItemDTOS", offered);
            body.add("recommendationResult", recommendation);
        }
        return ok(body);
    }

    /** A product as a listing card reads it. */
    private JsonObject listingItem(JsonObject product) {
        JsonObject item = new JsonObject();
        item.addProperty("id", product.get("id").getAsLong());
        item.addProperty("title", product.get("title").getAsString());
        item.addProperty("brand", product.get("brand").getAsString());
        item.addProperty("categoryId", product.get("categoryId").getAsLong());
        item.add("categoryNames", new JsonArray());
        item.addProperty("displayPrice", product.get("price").getAsDouble());
        item.addProperty("displayPriceStr", price(product));
        item.addProperty("priceStr", price(product));
        JsonArray images = new JsonArray();
        images.add(catalogue.imageUrl());
        item.add("imagePathList", images);
        item.addProperty("shipmentDeliveryType", "STANDARD");
        item.addProperty("isInWatchList", false);
        return item;
    }

    private JsonObject productDto(JsonObject product) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", product.get("id").getAsLong());
        dto.addProperty("title", product.get("title").getAsString());
        dto.addProperty("price", price(product));
        dto.addProperty("displayPrice", price(product));
        dto.addProperty("priceFloat", product.get("price").getAsDouble());
        dto.addProperty("stock", product.get("stock").getAsInt());
        dto.addProperty("outOfStock", product.get("stock").getAsInt() == 0);
        dto.addProperty("productBrand", product.get("brand").getAsString());
        dto.add("category", category(product));
        JsonArray images = new JsonArray();
        images.add(image());
        dto.add("images", images);
        return dto;
    }

    private JsonObject image() {
        JsonObject image = new JsonObject();
        image.addProperty("path", catalogue.imageUrl());
        return image;
    }

    /** The product's catalogue category, whose listing its "go to listing" button opens. */
    private JsonObject category(JsonObject product) {
        JsonObject category = new JsonObject();
        category.addProperty("id", product.get("categoryId").getAsLong());
        category.addProperty("name", catalogue.category(product.get("categoryId").getAsLong()).get("name").getAsString());
        return category;
    }

    private static String price(JsonObject product) {
        return CatalogService.price(product.get("price").getAsDouble());
    }

    private JsonObject wishListDto(Lists l, JsonObject list) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", list.get("id").getAsLong());
        dto.addProperty("wishListName", list.get("name").getAsString());
        dto.addProperty("isPublic", list.get("isPublic").getAsBoolean());
        dto.addProperty("productCount", l.products.get(list).size());
        JsonArray images = new JsonArray();
        l.products.get(list).forEach(w -> images.add(catalogue.imageUrl()));
        dto.add("imageUrls", images);
        return dto;
    }

    private JsonObject summary(long id, String name, List<JsonObject> entries) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", id);
        dto.addProperty("wishListName", name);
        dto.addProperty("productCount", entries.size());
        JsonArray images = new JsonArray();
        entries.forEach(w -> images.add(catalogue.imageUrl()));
        dto.add("imageUrls", images);
        return dto;
    }

    private static JsonArray wishListModels(Lists l, long productId) {
        JsonArray models = new JsonArray();
        for (JsonObject list : l.wishLists) {
            JsonObject model = new JsonObject();
            model.addProperty("id", list.get("id").getAsLong());
            model.addProperty("wishListName", list.get("name").getAsString());
            model.addProperty("wishListSize", l.products.get(list).size());
            model.addProperty("productOnList", l.products.get(list).stream().anyMatch(w -> w.get("productId").getAsLong() == productId));
            models.add(model);
        }
        return models;
    }

    private static JsonObject wishList(Lists l, String id) {
        for (JsonObject list : l.wishLists) {
            if (list.get("id").getAsString().equals(id)) {
                return list;
            }
        }
        return null;
    }

    private static boolean contains(JsonElement ids, JsonObject list) {
        if (ids == null || !ids.isJsonArray()) {
            return false;
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            if (id.getAsLong() == list.get("id").getAsLong()) {
                return true;
            }
        }
        return false;
    }

    private static StubBackend.Reply removed(boolean removed) {
        return removed ? ok(new JsonObject()) : MobileApiService.error(404, "ERROR", "not found");
    }
}
