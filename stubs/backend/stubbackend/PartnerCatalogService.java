package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The partner search engine's catalogue under {@code /catalog/} (its {@code exactmatch} search):
 * the products of the {@link Catalogue} that match the words ({@code resultset=catalog}), and the
 * brand and seller filters over them with their counts ({@code resultset=filters}). Chosen values
 * come as {@code fbrand} and {@code fsupplier}, ids joined by ";"; prices are in kuruş.
 */
public final class PartnerCatalogService {

    public static final String PATH = "/catalog/";
    private static final int PAGE_SIZE = 100;

    private final Catalogue catalogue;

    PartnerCatalogService(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(StubBackend backend) {
        backend.route("GET", PATH + "exactmatch/v18/search", request -> {
            Map<String, String> query = MobileApiService.query(request);
            List<JsonObject> found = catalogue.search(query.getOrDefault("query", ""), null);
            List<String> brands = brands();
            JsonArray filters = new JsonArray();
            filters.add(filter("Brand", "fbrand", found, p -> String.valueOf(brands.indexOf(p.get("brand").getAsString()) + 1),
                    p -> p.get("brand").getAsString(), query.get("fbrand")));
            filters.add(filter("Seller", "fsupplier", found, p -> p.get("sellerId").getAsString(),
                    p -> catalogue.seller(p.get("sellerId").getAsLong()).get("nickname").getAsString(), query.get("fsupplier")));
            found.removeIf(p -> !chosen(query.get("fbrand"), String.valueOf(brands.indexOf(p.get("brand").getAsString()) + 1))
                    || !chosen(query.get("fsupplier"), p.get("sellerId").getAsString()));
            JsonObject body = new JsonObject();
            if ("filters".equals(query.get("resultset"))) {
                JsonObject data = new JsonObject();
                data.add("filters", filters);
                data.addProperty("total", found.size());
                body.add("data", data);
                body.addProperty("state", 0);
                return StubBackend.Reply.ok(body);
            }
            String sort = query.getOrDefault("sort", "");
            Catalogue.sort(found, sort.contains("priceup") ? "PRICE_LOW" : sort.contains("pricedown") ? "PRICE_HIGH" : sort.contains("rate") ? "RATING" : null);
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            JsonArray products = new JsonArray();
            Catalogue.page(found, page, PAGE_SIZE).forEach(p -> products.add(product(p)));
            body.add("products", products);
            body.addProperty("total", found.size());
            body.addProperty("state", 0);
            return StubBackend.Reply.ok(body);
        });
    }

    /** Whether {@code id} is among the ids chosen ("1;3"), or nothing is chosen. */
    private static boolean chosen(String ids, String id) {
        return ids == null || ids.isEmpty() || List.of(ids.split(";")).contains(id);
    }

    /** The catalogue's brands in name order: a brand's id is its place in it, from 1. */
    private List<String> brands() {
        List<String> brands = new ArrayList<>();
        catalogue.products().forEach(p -> { if (!brands.contains(p.get("brand").getAsString())) brands.add(p.get("brand").getAsString()); });
        brands.sort(null);
        return brands;
    }

    private static JsonObject filter(String name, String key, List<JsonObject> found, java.util.function.Function<JsonObject, String> id,
                                     java.util.function.Function<JsonObject, String> label, String chosenIds) {
        Map<Long, String> names = new TreeMap<>();
        Map<Long, Integer> counts = new TreeMap<>();
        for (JsonObject p : found) {
            long value = Long.parseLong(id.apply(p));
            names.put(value, label.apply(p));
            counts.merge(value, 1, Integer::sum);
        }
        JsonArray items = new JsonArray();
        names.forEach((value, text) -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", value);
            item.addProperty("name", text);
            item.addProperty("count", counts.get(value));
            item.addProperty("selected", chosenIds != null && !chosenIds.isEmpty() && chosen(chosenIds, String.valueOf(value)));
            items.add(item);
        });
        JsonObject filter = new JsonObject();
        filter.addProperty("name", name);
        filter.addProperty("key", key);
        filter.add("items", items);
        return filter;
    }

    /** A product as the partner catalogue lists it, with the shop's product, variant and group ids. */
    private JsonObject product(JsonObject p) {
        long id = p.get("id").getAsLong();
        JsonObject seller = catalogue.seller(p.get("sellerId").getAsLong());
        JsonObject price = new JsonObject();
        price.addProperty("price", Math.round(p.get("oldPrice").getAsDouble() * 100));
        price.addProperty("price_without_logistic", Math.round(p.get("price").getAsDouble() * 100));
        JsonObject shipping = new JsonObject();
        shipping.addProperty("isFree", p.get("freeShipping").getAsBoolean());
        price.add("shipping", shipping);
        JsonObject size = new JsonObject();
        long sku = p.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong();
        size.addProperty("n11ProductId", id);
        size.addProperty("n11SkuId", sku);
        size.addProperty("optionId", sku);
        size.add("price", price);
        JsonArray sizes = new JsonArray();
        sizes.add(size);
        JsonArray pictures = new JsonArray();
        pictures.add(catalogue.imageUrl());
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("root", id);
        product.addProperty("name", p.get("title").getAsString());
        product.addProperty("brand", p.get("brand").getAsString());
        product.addProperty("brandId", brands().indexOf(p.get("brand").getAsString()) + 1);
        product.addProperty("feedbacks", p.getAsJsonArray("reviews").size());
        product.addProperty("reviewRating", Catalogue.rating(p));
        product.addProperty("pics", 1);
        product.addProperty("supplierId", seller.get("id").getAsLong());
        product.addProperty("supplier", seller.get("nickname").getAsString());
        product.addProperty("supplierRating", seller.get("rating").getAsDouble());
        product.addProperty("subjectId", p.get("categoryId").getAsLong());
        product.addProperty("totalQuantity", p.get("stock").getAsInt());
        product.addProperty("n11GroupId", id);
        product.add("n11PictureUrls", pictures);
        product.add("sizes", sizes);
        return product;
    }
}
