package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Members' reviews of the products they bought: the review form's header for an order item, the
 * words check, saving a review, which waits for approval ({@link #approve}) before it shows
 * on the product, and the member's reviews page (items waiting for a review, reviews written).
 */
public final class ReviewService {

    private final Map<Long, List<JsonObject>> reviews = new HashMap<>();
    private long nextId = 50000;
    private OrderService orders;
    private Catalogue catalogue;
    private MobileApiService members;

    void register(StubBackend backend) {
        orders = backend.orders;
        catalogue = backend.catalogue;
        members = backend.mobileApi;
        String p = MobileApiService.PATH;
        backend.route("GET", p + "v2/reviews/data/", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            long itemId = Long.parseLong(request.path().substring(request.path().lastIndexOf('/') + 1));
            JsonObject item = orders.item(member.get("buyerId").getAsLong(), itemId);
            if (item == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject seller = catalogue.seller(item.get("sellerId").getAsLong());
            JsonObject body = new JsonObject();
            body.addProperty("orderItemId", itemId);
            body.addProperty("productId", item.get("productId").getAsLong());
            body.addProperty("productTitle", item.get("title").getAsString());
            body.addProperty("productImageUrl", catalogue.imageUrl());
            body.addProperty("sellerName", seller.get("name").getAsString());
            body.addProperty("sellerGrade", String.valueOf(seller.get("rating").getAsDouble()));
            body.addProperty("shipmentCompanyName", "Stand-in Cargo");
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", p + "v2/reviews", request -> {
            if (!request.path().equals(p + "v2/reviews")) {
                return null;
            }
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            return StubBackend.Reply.ok(mine(member.get("buyerId").getAsLong(), MobileApiService.query(request)));
        });
        backend.route("GET", p + "checkProhibitedWords", request -> {
            String content = MobileApiService.query(request).getOrDefault("content", "");
            JsonObject body = new JsonObject();
            body.addProperty("containsProhibitedWord", content.toLowerCase().contains("scam"));
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("POST", p + "v2/reviews", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            JsonObject review = JsonParser.parseString(part(request.body(), "review")).getAsJsonObject();
            JsonObject item = orders.item(member.get("buyerId").getAsLong(), review.get("orderItemId").getAsLong());
            if (item == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            synchronized (this) {
                review.addProperty("id", ++nextId);
                review.addProperty("productId", item.get("productId").getAsLong());
                review.addProperty("status", "WAITING");
                reviews.computeIfAbsent(member.get("buyerId").getAsLong(), b -> new ArrayList<>()).add(review);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("pointMessage", "Your review is sent for approval.");
            return StubBackend.Reply.json(200, body.toString());
        });
    }

    /**
     * The member's reviews page: the delivered items waiting for a review and the items reviewed,
     * each section of the year asked (the newest year with orders when none is) and only the
     * section {@code from} names when it names one.
     */
    private synchronized JsonObject mine(long buyerId, Map<String, String> q) {
        TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject order : orders.of(buyerId)) {
            years.add(order.get("orderDate").getAsString().substring(0, 4));
        }
        String year = q.getOrDefault("yearToFetch", years.isEmpty() ? "" : years.first());
        String from = q.get("from");
        int page = Integer.parseInt(q.getOrDefault("currentPage", "1"));
        List<JsonObject> waiting = new ArrayList<>();
        List<JsonObject> written = new ArrayList<>();
        for (JsonObject order : orders.of(buyerId)) {
            if (!order.get("orderDate").getAsString().startsWith(year)) {
                continue;
            }
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject review = reviews.getOrDefault(buyerId, List.of()).stream()
                    .filter(r -> r.get("orderItemId").getAsLong() == item.get("id").getAsLong()).findFirst().orElse(null);
                JsonObject row = new JsonObject();
                row.addProperty("orderItemId", item.get("id").getAsLong());
                row.addProperty("productName", item.get("title").getAsString());
                row.addProperty("productImageUrl", catalogue.imageUrl());
                row.addProperty("orderDateString", order.get("orderDate").getAsString());
                row.addProperty("orderItemStatus", item.get("status").getAsString());
                if (review != null) {
                    JsonObject dto = review.getAsJsonObject("productReviewDTO");
                    row.addProperty("productReviewId", review.get("id").getAsLong());
                    row.addProperty("reviewScore", dto.get("satisfyScore").getAsDouble());
                    row.addProperty("productReviewDescription", dto.get("description").getAsString());
                    row.addProperty("productReviewExist", true);
                    row.addProperty("updatedBefore", false);
                    written.add(row);
                } else if (item.get("status").getAsString().equals("DELIVERED")) {
                    waiting.add(row);
                }
            }
        }
        JsonObject body = new JsonObject();
        if (from == null || from.equals("WAITING_FOR_REVIEW")) {
            body.add("productsToBeReviewed", section("Waiting for review", years, Catalogue.page(waiting, page, 10)));
        }
        if (from == null || from.equals("PREVIOUS_REVIEWS")) {
            body.add("productReviews", section("My reviews", years, Catalogue.page(written, page, 10)));
        }
        return body;
    }

    private static JsonObject section(String title, Set<String> years, List<JsonObject> rows) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        JsonArray shownYears = new JsonArray();
        years.forEach(shownYears::add);
        section.add("years", shownYears);
        JsonArray items = new JsonArray();
        rows.forEach(items::add);
        section.add("productOrderItems", items);
        return section;
    }

    /** Member {@code buyerId}'s reviews as they were sent, each with its id, productId and status. */
    public synchronized List<JsonObject> of(long buyerId) {
        return new ArrayList<>(reviews.getOrDefault(buyerId, List.of()));
    }

    /** Approves a waiting review: it shows among its product's reviews. */
    public synchronized void approve(long buyerId, long reviewId) {
        for (JsonObject review : of(buyerId)) {
            if (review.get("id").getAsLong() == reviewId) {
                review.addProperty("status", "APPROVED");
                JsonObject product = catalogue.product(review.get("productId").getAsLong());
                JsonObject shown = new JsonObject();
                JsonObject dto = review.getAsJsonObject("productReviewDTO");
                shown.addProperty("id", reviewId);
                shown.addProperty("user", "Member");
                shown.addProperty("rating", dto.get("satisfyScore").getAsInt());
                shown.addProperty("comment", dto.get("description").getAsString());
                shown.addProperty("photos", 0);
                shown.addProperty("helpful", 0);
                shown.addProperty("date", java.time.LocalDate.now().toString());
                product.getAsJsonArray("reviews").add(shown);
            }
        }
    }

    /** The text of the multipart body's part {@code name}. */
    private static String part(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        int start = body.indexOf("\r\n\r\n", at) + 4;
        int end = body.indexOf("\r\n--", start);
        return body.substring(start, end);
    }
}
