package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in shop's catalogue: categories, sellers and products (with their variants, stock,
 * reviews and questions), read from {@code catalogue.json} at start and kept in memory. The area
 * services answer from it and change it (stock, new reviews and questions); a test may add to it.
 * Every product image is the one placeholder the backend serves at {@link #IMAGE_PATH}.
 */
public final class Catalogue {

    public static final String IMAGE_PATH = "/images/placeholder.png";

    private final JsonArray categories;
    private final JsonArray sellers;
    private final JsonArray products;
    private final JsonObject data;
    private String imageUrl = IMAGE_PATH;

    private Catalogue(JsonObject data) {
        categories = data.getAsJsonArray("categories");
        sellers = data.getAsJsonArray("sellers");
        products = data.getAsJsonArray("products");
        this.data = data;
    }

    static Catalogue load() throws IOException {
        try (InputStream in = Catalogue.class.getResourceAsStream("/catalogue.json")) {
            if (in == null) {
                throw new IOException("catalogue.json is not on the class path");
            }
            return new Catalogue(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    void register(StubBackend backend) {
        imageUrl = backend.url(IMAGE_PATH);
        backend.route("GET", IMAGE_PATH, request -> {
            try (InputStream in = Catalogue.class.getResourceAsStream("/placeholder.png")) {
                return StubBackend.Reply.bytes(200, "image/png", in.readAllBytes());
            }
        });
    }

    /** The URL of a product's image (all are the one placeholder). */
    public String imageUrl() {
        return imageUrl;
    }

    /** Another list of the data file (the campaigns, the games' prizes), or null. */
    public synchronized JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The top categories, each with its {@code children}. */
    public synchronized JsonArray categories() {
        return categories;
    }

    /** The category of {@code id} at any level, or null. */
    public synchronized JsonObject category(long id) {
        return category(categories, id);
    }

    /** The category of {@code id} in {@code level} or below it, or null. */
    private static JsonObject category(JsonArray level, long id) {
        for (JsonElement element : level) {
            JsonObject category = element.getAsJsonObject();
            JsonObject found = category.get("id").getAsLong() == id ? category
                    : category.has("children") ? category(category.getAsJsonArray("children"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public synchronized JsonObject seller(long id) {
        for (JsonElement seller : sellers) {
            if (seller.getAsJsonObject().get("id").getAsLong() == id) {
                return seller.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized JsonObject product(long id) {
        for (JsonElement product : products) {
            if (product.getAsJsonObject().get("id").getAsLong() == id) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product that holds the variant {@code skuId}, or null. */
    public synchronized JsonObject productOfSku(long skuId) {
        for (JsonElement product : products) {
            if (sku(product.getAsJsonObject(), skuId) != null) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonObject sku(JsonObject product, long skuId) {
        for (JsonElement sku : product.getAsJsonArray("skus")) {
            if (sku.getAsJsonObject().get("id").getAsLong() == skuId) {
                return sku.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized List<JsonObject> products() {
        List<JsonObject> all = new ArrayList<>();
        products.forEach(p -> all.add(p.getAsJsonObject()));
        return all;
    }

    /** Adds a product (a test's own data); it must have the fields of the data file's products. */
    public synchronized void add(JsonObject product) {
        products.add(product);
    }

    /**
     * The products whose title, brand or category name hold every word of {@code words} (any case),
     * in {@code categoryId} or the categories below it when that is not null.
     */
    public synchronized List<JsonObject> search(String words, Long categoryId) {
        List<JsonObject> found = new ArrayList<>();
        String[] wanted = words == null ? new String[0] : words.toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonObject in = categoryId == null ? null : category(categoryId);
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            long category = product.get("categoryId").getAsLong();
            if (categoryId != null && category != categoryId
                    && (in == null || !in.has("children") || category(in.getAsJsonArray("children"), category) == null)) {
                continue;
            }
            JsonObject cat = category(category);
            String text = (product.get("title").getAsString() + " " + product.get("brand").getAsString() + " "
                    + (cat == null ? "" : cat.get("name").getAsString())).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : wanted) {
                all &= word.isEmpty() || text.contains(word);
            }
            if (all) {
                found.add(product);
            }
        }
        return found;
    }

    /** Sorts in place by the shop's sort names: price up or down, rating, most reviewed, newest; others keep the file's order. */
    public static void sort(List<JsonObject> products, String sort) {
        if (sort == null) {
            return;
        }
        String s = sort.toUpperCase(Locale.ROOT);
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
        if (s.contains("PRICE") && (s.contains("DESC") || s.contains("HIGH"))) {
            products.sort(byPrice.reversed());
        } else if (s.contains("PRICE")) {
            products.sort(byPrice);
        } else if (s.contains("RATING")) {
            products.sort(Comparator.comparingDouble(Catalogue::rating).reversed());
        } else if (s.contains("REVIEW")) {
            products.sort(Comparator.comparingInt((JsonObject p) -> p.getAsJsonArray("reviews").size()).reversed());
        } else if (s.contains("NEW")) {
            products.sort(Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed());
        }
    }

    /** The mean of a product's review ratings, 0 with none. */
    public static double rating(JsonObject product) {
        JsonArray reviews = product.getAsJsonArray("reviews");
        double sum = 0;
        for (JsonElement review : reviews) {
            sum += review.getAsJsonObject().get("rating").getAsDouble();
        }
        return reviews.isEmpty() ? 0 : sum / reviews.size();
    }

    /** One page of {@code all}: {@code page} counts from 1. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }
}
