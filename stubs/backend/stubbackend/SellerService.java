package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The sellers' shop pages: a shop's info and grade from the catalogue, its store reviews (the
 * reviews of its products), its coupons, and the sellers each member follows. A member collects a
 * shop's coupon from the shop's page or its product pages into the member's coupons
 * ({@link CouponService}); a coupon's products are the shop's.
 */
public final class SellerService {

    private final Map<Long, Set<Long>> followed = new HashMap<>();
    private final Map<Long, List<JsonObject>> coupons = new HashMap<>();
    private Catalogue catalogue;
    private MobileApiService members;
    private CouponService memberCoupons;

    void register(StubBackend backend) {
        catalogue = backend.catalogue;
        members = backend.mobileApi;
        memberCoupons = backend.coupons;
        String p = MobileApiService.PATH;
        backend.route("GET", p + "getSellerShopInfo", request -> {
            JsonObject seller = catalogue.seller(Long.parseLong(MobileApiService.query(request).get("sellerId")));
            if (seller == null) {
                return MobileApiService.error(404, "NOT_FOUND", "seller not found");
            }
            long id = seller.get("id").getAsLong();
            JsonObject shop = new JsonObject();
            shop.addProperty("sellerId", id);
            shop.addProperty("sellerName", seller.get("name").getAsString());
            shop.addProperty("sellerGrade", String.valueOf(seller.get("rating").getAsDouble()));
            shop.addProperty("sellerGradeDecimal", String.valueOf(seller.get("rating").getAsDouble()));
            JsonObject dto = new JsonObject();
            dto.addProperty("id", id);
            dto.addProperty("companyName", seller.get("name").getAsString());
            dto.addProperty("headquarterCity", seller.get("city").getAsString());
            shop.add("sellerDTO", dto);
            JsonObject body = new JsonObject();
            body.add("sellerShopDto", shop);
            body.addProperty("sellerProductsCount", products(id).size());
            body.addProperty("isFollowedSeller", follows(request, id));
            body.addProperty("isFollowWinCouponIssued", false);
            JsonArray list = new JsonArray();
            offered(id, members.member(request)).forEach(list::add);
            body.add("sellerCouponList", list);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", p + "v2/reviews/seller-review/", request -> {
            long id = Long.parseLong(request.path().substring(request.path().lastIndexOf('/') + 1));
            JsonArray list = new JsonArray();
            double sum = 0;
            for (JsonObject product : products(id)) {
                for (JsonElement element : product.getAsJsonArray("reviews")) {
                    JsonObject review = element.getAsJsonObject();
                    JsonObject feedback = new JsonObject();
                    feedback.addProperty("id", review.get("id").getAsLong());
                    feedback.addProperty("createdDate", review.get("date").getAsString());
                    feedback.addProperty("productId", product.get("id").getAsLong());
                    feedback.addProperty("productTitle", product.get("title").getAsString());
                    feedback.addProperty("productImageUrl", catalogue.imageUrl());
                    feedback.addProperty("contents", review.get("comment").getAsString());
                    feedback.addProperty("maskedBuyerName", review.get("user").getAsString());
                    feedback.addProperty("satisfyScore", review.get("rating").getAsInt());
                    list.add(feedback);
                    sum += review.get("rating").getAsDouble();
                }
            }
            JsonObject score = new JsonObject();
            score.addProperty("totalReviewCount", list.size());
            score.addProperty("satisfyScore", list.isEmpty() ? 0 : sum / list.size());
            JsonObject body = new JsonObject();
            body.add("reviewScoreInfo", score);
            body.add("pagingModel", paging(list.size()));
            body.add("sellerFeedbackDTOList", list);
            return StubBackend.Reply.json(200, body.toString());
        });
        // The reviews of a shop's products.
        backend.route("GET", p + "getProductReviewList", request -> {
            String sellerId = MobileApiService.query(request).get("sellerId");
            if (sellerId == null) {
                return null; // a product's reviews: the catalogue's
            }
            long id = Long.parseLong(sellerId);
            JsonArray list = new JsonArray();
            double sum = 0;
            for (JsonObject product : products(id)) {
                for (JsonElement element : product.getAsJsonArray("reviews")) {
                    JsonObject review = element.getAsJsonObject();
                    JsonObject shown = new JsonObject();
                    shown.addProperty("id", review.get("id").getAsLong());
                    shown.addProperty("createdDate", review.get("date").getAsString());
                    shown.addProperty("score", review.get("rating").getAsString());
                    shown.addProperty("scoreAsStar", review.get("rating").getAsInt());
                    shown.addProperty("helpfulVoteCount", review.get("helpful").getAsLong());
                    shown.addProperty("contents", review.get("comment").getAsString());
                    shown.addProperty("maskedBuyerName", review.get("user").getAsString());
                    shown.addProperty("title", product.get("title").getAsString());
                    shown.addProperty("productSubTitle", product.get("title").getAsString());
                    list.add(shown);
                    sum += review.get("rating").getAsDouble();
                }
            }
            JsonObject statistics = new JsonObject();
            statistics.addProperty("totalReviewCountWithNullContent", list.size());
            statistics.addProperty("satisfyScore", list.isEmpty() ? 0 : sum / list.size());
            JsonObject body = new JsonObject();
            body.add("pagination", paging(list.size()));
            body.add("productFeedBackReviewList", list);
            body.add("reviewStatistics", statistics);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A shop's coupon collected from one of its product pages, after the forgery token.
        backend.route("POST", p + "downloadProductCoupons", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> form = MobileApiService.pairs(request.body());
            if (form.getOrDefault("_forgeryToken", "").isEmpty()) {
                return MobileApiService.error(400, "VALIDATION", "_forgeryToken is required");
            }
            JsonObject product = catalogue.product(Long.parseLong(form.getOrDefault("productId", "0")));
            long couponId = Long.parseLong(form.getOrDefault("couponId", "0"));
            JsonObject coupon = product == null ? null : issuable(product.get("sellerId").getAsLong(), couponId);
            if (coupon == null) {
                return MobileApiService.error(404, "NOT_FOUND", "coupon not found");
            }
            // None when the member has it already; either way it is no longer the member's to collect.
            JsonObject body = new JsonObject();
            body.addProperty("downloadedVoucherCount", memberCoupons.collect(member.get("buyerId").getAsLong(), code(couponId)) ? 1 : 0);
            body.addProperty("issuable", false);
            return StubBackend.Reply.ok(body);
        });
        // A shop's coupon collected on the shop's page, for the member of the session.
        backend.route("POST", p + "v2/seller/issue", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> query = MobileApiService.query(request);
            long couponId = Long.parseLong(query.getOrDefault("voucherId", "0"));
            JsonObject coupon = issuable(Long.parseLong(query.getOrDefault("sellerId", "0")), couponId);
            if (coupon == null) {
                return MobileApiService.error(404, "NOT_FOUND", "coupon not found");
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", memberCoupons.collect(member.get("buyerId").getAsLong(), code(couponId)));
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", p + "followSeller", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            long sellerId = Long.parseLong(MobileApiService.pairs(request.body()).get("sellerId"));
            if (catalogue.seller(sellerId) == null) {
                return MobileApiService.error(404, "NOT_FOUND", "seller not found");
            }
            follow(member.get("buyerId").getAsLong(), sellerId);
            JsonObject body = new JsonObject();
            body.addProperty("isCouponIssued", false);
            body.addProperty("message", "You follow " + catalogue.seller(sellerId).get("name").getAsString());
            return StubBackend.Reply.json(200, body.toString());
        });
        // The member's followed sellers, ten a page from page 0, and unfollowing one; both carry
        // the forgery token the app asks for first.
        backend.route("GET", p + "getFollowedSellers", request -> {
            JsonObject member = members.member(request);
            Map<String, String> query = MobileApiService.query(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            if (query.getOrDefault("_forgeryToken", "").isEmpty()) {
                return MobileApiService.error(400, "VALIDATION", "_forgeryToken is required");
            }
            List<Long> mine = new ArrayList<>(followedBy(member.get("buyerId").getAsLong()));
            mine.sort(null);
            int page = Integer.parseInt(query.getOrDefault("currentPage", "0"));
            JsonArray list = new JsonArray();
            for (long id : mine.subList(Math.min(page * 10, mine.size()), Math.min(page * 10 + 10, mine.size()))) {
                JsonObject seller = new JsonObject();
                seller.addProperty("id", id);
                seller.addProperty("sellerNickName", catalogue.seller(id).get("nickname").getAsString());
                list.add(seller);
            }
            JsonObject paging = paging(mine.size());
            paging.addProperty("currentPage", page);
            paging.addProperty("pageCount", (mine.size() + 9) / 10);
            paging.addProperty("lastPage", page * 10 + 10 >= mine.size());
            JsonObject body = new JsonObject();
            body.add("followedSellers", list);
            body.add("pagination", paging);
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", p + "unfollowSeller", request -> {
            JsonObject member = members.member(request);
            Map<String, String> form = MobileApiService.pairs(request.body());
            if (member == null) {
                return MobileApiService.expired();
            }
            boolean was;
            synchronized (this) {
                was = form.getOrDefault("_forgeryToken", "").length() > 0 && followed.getOrDefault(member.get("buyerId").getAsLong(), new HashSet<>())
                        .remove(Long.parseLong(form.getOrDefault("sellerId", "0")));
            }
            return was ? StubBackend.Reply.json(200, "{}") : MobileApiService.error(400, "VALIDATION", "seller is not followed");
        });
    }

    /** Member {@code buyerId} follows seller {@code sellerId}. */
    public synchronized void follow(long buyerId, long sellerId) {
        followed.computeIfAbsent(buyerId, b -> new HashSet<>()).add(sellerId);
    }

    /** The sellers member {@code buyerId} follows. */
    public synchronized Set<Long> followedBy(long buyerId) {
        return new HashSet<>(followed.getOrDefault(buyerId, Set.of()));
    }

    /**
     * Adds a coupon (the fields of the app's seller coupon: id, name, discountAmount, discountType,
     * minApplicableAmount, issuable, ...) to a shop; members collect it as a code of {@link CouponService}.
     */
    public synchronized void addCoupon(long sellerId, JsonObject coupon) {
        coupons.computeIfAbsent(sellerId, s -> new ArrayList<>()).add(coupon);
        memberCoupons.addCode(code(coupon.get("id").getAsLong()), new CouponService.Code(coupon.get("name").getAsString(),
                coupon.get("discountAmount").getAsDouble(), coupon.has("minApplicableAmount") ? coupon.get("minApplicableAmount").getAsDouble() : 0, 0));
    }

    /** Whether shop {@code sellerId} offers a coupon: the listing's seller coupon filter keeps its products. */
    public synchronized boolean offersCoupons(long sellerId) {
        return !coupons.getOrDefault(sellerId, List.of()).isEmpty();
    }

    /** Seller {@code sellerId}'s coupons as the product pages of the seller list them for {@code member} (null: a guest). */
    JsonArray productCoupons(long sellerId, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : offered(sellerId, member)) {
            JsonObject shown = new JsonObject();
            shown.add("id", coupon.get("id"));
            shown.add("couponName", coupon.get("name"));
            shown.addProperty("advantage", money(coupon.get("discountAmount").getAsDouble()));
            if (coupon.has("minApplicableAmount")) {
                shown.addProperty("couponLowerLimit", money(coupon.get("minApplicableAmount").getAsDouble()));
            }
            shown.add("discountType", coupon.get("discountType"));
            shown.add("issuable", coupon.get("issuable"));
            list.add(shown);
        }
        return list;
    }

    /** Seller {@code sellerId}'s coupons, each one no longer issuable to {@code member} (null: a guest) once collected. */
    private synchronized List<JsonObject> offered(long sellerId, JsonObject member) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : coupons.getOrDefault(sellerId, List.of())) {
            JsonObject copy = coupon.deepCopy();
            boolean taken = member != null && memberCoupons.took(member.get("buyerId").getAsLong(), code(coupon.get("id").getAsLong()));
            copy.addProperty("issuable", !taken && (!coupon.has("issuable") || coupon.get("issuable").getAsBoolean()));
            // A shop's coupon is for the shop's products.
            copy.addProperty("deepLink", "n11mf://campaign?pt=nss&pd=" + sellerId);
            list.add(copy);
        }
        return list;
    }

    /** The code a shop's coupon is collected by. */
    private static String code(long couponId) {
        return "SELLER" + couponId;
    }

    /** Shop {@code sellerId}'s coupon {@code couponId}, when it is offered and still to be collected; else null. */
    private JsonObject issuable(long sellerId, long couponId) {
        return offered(sellerId, null).stream()
                .filter(c -> c.get("id").getAsLong() == couponId && c.get("issuable").getAsBoolean()).findFirst().orElse(null);
    }

    private static String money(double amount) {
        return (amount % 1 == 0 ? String.valueOf((long) amount) : String.valueOf(amount)) + " TL";
    }

    private synchronized boolean follows(StubBackend.Request request, long sellerId) {
        JsonObject member = members.member(request);
        return member != null && followed.getOrDefault(member.get("buyerId").getAsLong(), Set.of()).contains(sellerId);
    }

    private List<JsonObject> products(long sellerId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : catalogue.products()) {
            if (product.get("sellerId").getAsLong() == sellerId) {
                found.add(product);
            }
        }
        return found;
    }

    private static JsonObject paging(int total) {
        JsonObject paging = new JsonObject();
        paging.addProperty("currentPage", 1);
        paging.addProperty("pageCount", 1);
        paging.addProperty("itemsPerPage", 10);
        paging.addProperty("totalCount", total);
        paging.addProperty("firstPage", true);
        paging.addProperty("lastPage", true);
        return paging;
    }
}
