package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * The shop's catalogue calls under {@link MobileApiService#PATH}: the category tree, search and
 * listings, the product page, reviews and questions, answered from the {@link Catalogue}.
 */
public final class CatalogService {

    private final Catalogue catalogue;
    private final MobileApiService mobileApi;

    CatalogService(Catalogue catalogue, MobileApiService mobileApi) {
        this.catalogue = catalogue;
        this.mobileApi = mobileApi;
    }

    /** The listing's page size, a server setting. */
    public volatile int pageSize = 20;

    /** How many other sellers' offers the product page's block shows, a server setting. */
    static final int BLOCK_OFFERS = 2;

    void register(StubBackend backend) {
        String path = MobileApiService.PATH;
        backend.route("GET", path + "getParentCategories", request -> {
            JsonArray categories = new JsonArray();
            for (var top : catalogue.categories()) {
                categories.add(category(top.getAsJsonObject()));
            }
            JsonObject body = new JsonObject();
            body.add("categories", categories);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A category's sub-categories: the tree's next level, and the sheet a landing page opens.
        backend.route("GET", path + "getSubCategories", request -> {
            String id = MobileApiService.query(request).get("categoryId");
            JsonObject category = id == null || id.isEmpty() ? null : catalogue.category(Long.parseLong(id));
            if (category == null) {
                return MobileApiService.error(404, "NOT_FOUND", "category not found");
            }
            JsonArray subs = category(category).getAsJsonArray("categories");
            // A category with none under it lists itself, so its sheet still leads to its products.
            if (subs.isEmpty()) {
                JsonObject self = new JsonObject();
                self.addProperty("id", category.get("id").getAsLong());
                self.addProperty("name", category.get("name").getAsString());
                subs.add(self);
            }
            JsonObject body = new JsonObject();
            body.add("subCategories", subs);
            return StubBackend.Reply.ok(body);
        });
        // Suggestions as the user types: the matching categories, then the matching products' titles.
        backend.route("GET", path + "searchAutoCompleteKeyword", request -> {
            String keyword = MobileApiService.query(request).getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (var top : catalogue.categories()) {
                List<JsonObject> levels = new java.util.ArrayList<>(List.of(top.getAsJsonObject()));
                top.getAsJsonObject().getAsJsonArray("children").forEach(c -> levels.add(c.getAsJsonObject()));
                for (JsonObject category : levels) {
                    if (!keyword.isEmpty() && category.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                        list.add(suggestion(category.get("id").getAsLong(), category.get("name").getAsString(), "CATEGORY"));
                    }
                }
            }
            for (JsonObject product : keyword.isEmpty() ? List.<JsonObject>of() : catalogue.search(keyword, null)) {
                list.add(suggestion(product.get("id").getAsLong(), product.get("title").getAsString(), "KEYWORD"));
            }
            JsonObject body = new JsonObject();
            body.add("completeList", list);
            return StubBackend.Reply.json(200, body.toString());
        });
        // The listing: the words (q) in any of the categories (categoryids), sorted, one page of it.
        backend.route("GET", path + "search", request -> {
            var query = MobileApiService.query(request);
            List<Long> categoryIds = new java.util.ArrayList<>();
            values(request, "categoryids").stream().filter(id -> !id.isEmpty() && !id.equals("0")).forEach(id -> categoryIds.add(Long.valueOf(id)));
            Long categoryId = categoryIds.size() == 1 ? categoryIds.get(0) : null;
            List<JsonObject> found = catalogue.search(query.get("q"), categoryId);
            java.util.function.Predicate<JsonObject> outsideCategories =
                    product -> !categoryIds.isEmpty() && categoryIds.stream().noneMatch(id -> catalogue.search(null, id).contains(product));
            found.removeIf(outsideCategories);
            // The filter's price range, either end open.
            String min = query.get("minPrice");
            String max = query.get("maxPrice");
            found.removeIf(product -> min != null && !min.isEmpty() && product.get("price").getAsDouble() < Double.parseDouble(min)
                    || max != null && !max.isEmpty() && product.get("price").getAsDouble() > Double.parseDouble(max));
            // The filter's ratings: the products rated utpn stars or more (their reviews' mean), and
            // those whose shop is rated mgpn or more (a tenth of it, the shop's 0-10 rating).
            String stars = query.get("utpn");
            String grade = query.get("mgpn");
            found.removeIf(product -> stars != null && Catalogue.rating(product) < Double.parseDouble(stars)
                    || grade != null && catalogue.seller(product.get("sellerId").getAsLong()).get("rating").getAsDouble() * 10 < Double.parseDouble(grade));
            // The cargo filter and the delivery page's seller kinds.
            found.removeIf(product -> !delivers(product, "true".equals(query.get("freeShipping")), query.getOrDefault("isagt", "")));
            // The campaign filter's kinds (hscp, joined by "_"): a seller coupon keeps the products of shops offering one.
            if (query.getOrDefault("hscp", "").contains("magaza-kuponlari")) {
                found.removeIf(product -> !backend.sellers.offersCoupons(product.get("sellerId").getAsLong()));
            }
            // The shops (a shop's page, or the shops chosen in the filter) and the values of the
            // variants' attributes chosen in the filter ("Colour[-]Black"): any chosen value of an
            // attribute, every chosen attribute. Each filter offers what the others leave.
            JsonObject sellers = sellerFacet(found);
            List<String> sellerIds = values(request, "sellerId");
            found.removeIf(product -> !sellerIds.isEmpty() && !sellerIds.contains(product.get("sellerId").getAsString()));
            JsonArray attributes = attributeFacets(found);
            java.util.Map<String, List<String>> chosen = new java.util.HashMap<>();
            values(request, "attributes").forEach(value -> chosen.computeIfAbsent(value.split("\\[-]")[0], name -> new java.util.ArrayList<>()).add(value));
            found.removeIf(product -> chosen.values().stream().anyMatch(wanted -> attributeValues(product).stream().noneMatch(wanted::contains)));
            Catalogue.sort(found, query.get("sortingType"));
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int size = pageSize;
            JsonObject body = new JsonObject();
            body.add("productListingItems", cards(Catalogue.page(found, page, size)));
            body.add("pagination", pagination(page, found.size(), size));
            // The categories of the words in the listing's categories, or those under the category
            // (categoryId) the filter opens.
            String parent = query.get("categoryId");
            List<JsonObject> inParent = catalogue.search(query.get("q"), parent == null ? null : Long.valueOf(parent));
            inParent.removeIf(product -> product.get("categoryId").getAsString().equals(parent)
                    || parent == null && outsideCategories.test(product));
            body.add("categories", facets(inParent));
            body.add("attributeSearchItems", attributes);
            body.add("sellerSearchItems", sellers);
            body.addProperty("query", query.get("q"));
            body.addProperty("hasInstantDiscount", false);
            body.add("harvesterAnalytics", new JsonObject());
            if (found.isEmpty()) {
                body.addProperty("emptySearchTitle", "No results for \"" + query.getOrDefault("q", "") + "\"");
                body.addProperty("emptySearchText", "Check the spelling or try other words.");
            }
            JsonObject category = categoryId == null ? null : catalogue.category(categoryId);
            if (category != null) {
                body.addProperty("searchedCategoryName", category.get("name").getAsString());
            }
            return StubBackend.Reply.json(200, body.toString());
        });
        // What an empty search offers instead: the best-rated products.
        backend.route("GET", path + "getEmptySearchRecommendation", request -> {
            List<JsonObject> best = catalogue.products();
            Catalogue.sort(best, "RATING");
            JsonObject result = new JsonObject();
            result.addProperty("recommendationTitle", "Best rated");
            result.add("productListingItemDTOS", cards(best.subList(0, 4)));
            JsonObject body = new JsonObject();
            body.add("recommendationResult", result);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", path + "getProductReviewStatistics", request -> {
            JsonObject product = productOf(request);
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            JsonObject body = new JsonObject();
            body.add("productReviewStatistics", statistics(product));
            // The orders getProductReviewList knows, as the reviews page's sort sheet offers them.
            JsonArray sortTypes = new JsonArray();
            String[][] orders = {{"RECENT", "Newest"}, {"FORMER", "Oldest"}, {"FAVORABLE", "Highest score"}, {"CRITICAL", "Lowest score"}};
            for (String[] order : orders) {
                JsonObject sortType = new JsonObject();
                sortType.addProperty("key", order[0]);
                sortType.addProperty("value", order[1]);
                sortTypes.add(sortType);
            }
            body.add("sortTypes", sortTypes);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A product's reviews (its group is the product), newest first or by score, one page.
        backend.route("GET", path + "getProductReviewList", request -> {
            var query = MobileApiService.query(request);
            if (query.get("groupId") == null) {
                return null; // a shop's reviews: the seller area's
            }
            JsonObject product = catalogue.product(Long.parseLong(query.get("groupId")));
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            List<JsonObject> reviews = new java.util.ArrayList<>();
            for (var review : product.getAsJsonArray("reviews")) {
                JsonObject r = review.getAsJsonObject();
                String tag = query.get("tag");
                String score = query.get("score");
                // The chosen stars come as "5,3".
                if ((tag == null || tag.isEmpty() || r.get("photos").getAsInt() > 0)
                        && (score == null || score.isEmpty() || List.of(score.split(",")).contains(r.get("rating").getAsString()))) {
                    reviews.add(r);
                }
            }
            // The screen's orders: newest (RECENT) or oldest (FORMER) first, best (FAVORABLE) or
            // worst (CRITICAL) score first, newest first among equal scores.
            String order = query.getOrDefault("sortOrder", "").toUpperCase(Locale.ROOT);
            java.util.Comparator<JsonObject> newest = java.util.Comparator.comparing((JsonObject r) -> r.get("date").getAsString()).reversed();
            java.util.Comparator<JsonObject> best = java.util.Comparator.comparingInt((JsonObject r) -> r.get("rating").getAsInt()).reversed();
            reviews.sort(order.equals("FORMER") ? newest.reversed()
                    : order.equals("FAVORABLE") || order.contains("SCORE") ? best.thenComparing(newest)
                    : order.equals("CRITICAL") ? best.reversed().thenComparing(newest)
                    : newest);
            int page = Integer.parseInt(query.getOrDefault("currentPage", "1"));
            int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            JsonArray list = new JsonArray();
            for (JsonObject r : Catalogue.page(reviews, page, size)) {
                JsonObject dto = new JsonObject();
                dto.addProperty("id", r.get("id").getAsLong());
                dto.addProperty("createdDate", r.get("date").getAsString());
                dto.addProperty("score", String.valueOf(r.get("rating").getAsInt() * 20));
                dto.addProperty("scoreAsStar", r.get("rating").getAsInt());
                dto.addProperty("helpfulVoteCount", r.has("helpful") ? r.get("helpful").getAsLong() : 0);
                dto.addProperty("contents", r.get("comment").getAsString());
                dto.addProperty("buyerName", r.get("user").getAsString());
                dto.addProperty("maskedBuyerName", r.get("user").getAsString());
                dto.addProperty("productId", product.get("id").getAsLong());
                dto.addProperty("productTitle", product.get("title").getAsString());
                JsonArray photos = new JsonArray();
                for (int i = 0; i < r.get("photos").getAsInt(); i++) {
                    photos.add(catalogue.imageUrl());
                }
                dto.add("imageFilePathList", photos);
                list.add(dto);
            }
            JsonObject body = new JsonObject();
            body.add("productFeedBackReviewList", list);
            body.add("pagination", pagination(page, reviews.size(), size));
            body.addProperty("commentCount", String.valueOf(product.getAsJsonArray("reviews").size()));
            body.add("reviewStatistics", statistics(product));
            // The photo tag, which offers the filter of the reviews with photos while the product has any.
            long withPhotos = product.getAsJsonArray("reviews").asList().stream().filter(r -> r.getAsJsonObject().get("photos").getAsInt() > 0).count();
            JsonArray tags = new JsonArray();
            if (withPhotos > 0) {
                JsonObject photoTag = new JsonObject();
                photoTag.addProperty("name", "fotoğraflı");
                photoTag.addProperty("count", withPhotos);
                photoTag.addProperty("commentWithPhoto", true);
                tags.add(photoTag);
            }
            body.add("tags", tags);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", path + "getProductQuestionList", request -> {
            JsonObject product = productOf(request);
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            JsonArray list = new JsonArray();
            String seller = catalogue.seller(product.get("sellerId").getAsLong()).get("nickname").getAsString();
            // Pages count from 0 here, ten questions a page.
            int page = Integer.parseInt(MobileApiService.query(request).getOrDefault("currentPage", "0"));
            int total;
            synchronized (catalogue) {
                List<JsonObject> questions = new java.util.ArrayList<>();
                product.getAsJsonArray("questions").forEach(q -> questions.add(q.getAsJsonObject()));
                total = questions.size();
                for (JsonObject q : Catalogue.page(questions, page + 1, 10)) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("id", q.get("id").getAsLong());
                    dto.add("title", q.get("title"));
                    dto.addProperty("content", q.get("question").getAsString());
                    dto.add("answer", q.get("answer"));
                    dto.addProperty("answered", q.has("answer") && !q.get("answer").isJsonNull());
                    dto.addProperty("createdDate", shopDate(q.get("date").getAsString()));
                    dto.addProperty("lastActivityDate", shopDate(q.get("date").getAsString()));
                    dto.addProperty("buyerName", q.get("user").getAsString());
                    dto.addProperty("sellerNickName", seller);
                    dto.addProperty("productId", product.get("id").getAsLong());
                    dto.addProperty("productTitle", product.get("title").getAsString());
                    list.add(dto);
                }
            }
            JsonObject body = new JsonObject();
            body.add("productQuestionList", list);
            body.add("pagination", pagination(page, total, 10));
            body.addProperty("isProductQuestionEnabled", true);
            return StubBackend.Reply.json(200, body.toString());
        });
        // The topics a question can have.
        backend.route("GET", path + "getProductQuestionType", request -> {
            JsonArray types = new JsonArray();
            String[][] topics = {{"PRODUCTS", "Product"}, {"SHIPPING", "Shipping"}, {"RETURN", "Return"}, {"ETC", "Other"}};
            for (String[] topic : topics) {
                JsonObject type = new JsonObject();
                type.addProperty("value", topic[0]);
                type.addProperty("label", topic[1]);
                types.add(type);
            }
            JsonObject body = new JsonObject();
            body.add("productQuestionTypes", types);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A member asks the seller about a product; the question is kept on the product, unanswered.
        backend.route("POST", path + "addProductQuestion", request -> {
            JsonObject member = mobileApi.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            var form = MobileApiService.pairs(request.body());
            String id = form.get("productId");
            JsonObject product = id == null || id.isEmpty() ? null : catalogue.product(Long.parseLong(id));
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            String content = form.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                return MobileApiService.error(400, "VALIDATION", "content is required");
            }
            JsonObject question = new JsonObject();
            synchronized (catalogue) {
                JsonArray questions = product.getAsJsonArray("questions");
                question.addProperty("id", product.get("id").getAsLong() * 100 + 50 + questions.size());
                question.addProperty("user", member.get("buyerFirstName").getAsString());
                question.addProperty("buyerId", member.get("buyerId").getAsLong());
                question.addProperty("title", form.get("title"));
                question.addProperty("question", content);
                question.add("answer", com.google.gson.JsonNull.INSTANCE);
                question.addProperty("date", java.time.LocalDate.now().toString());
                questions.add(question);
            }
            JsonObject body = new JsonObject();
            body.addProperty("result", "SUCCESS");
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", path + "getProductNonPersonalizedDetail", request -> {
            JsonObject product = productOf(request);
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            JsonObject body = new JsonObject();
            body.add("product", fit(detail(product, variantOf(product, request)), product, request));
            // A part made for some vehicles offers the part finder on its page.
            body.addProperty("isPartFinderProduct", product.has("fitsVehicleInfoIds"));
            // A phone in the trade-in campaign offers a quote for the member's old phone.
            body.addProperty("isEasycepCampaingProduct", product.has("easycepCampaign"));
            // Each product groups its variants, and its page opens on one of them.
            body.addProperty("isUnificationProduct", true);
            body.addProperty("productQuestionCount", product.getAsJsonArray("questions").size());
            body.addProperty("isProductQuestionEnabled", true);
            // Products sold in sizes have a size chart.
            body.addProperty("showSizeChart", product.getAsJsonArray("skus").asList().stream()
                    .anyMatch(sku -> sku.getAsJsonObject().getAsJsonObject("attributes").has("Size")));
            return StubBackend.Reply.json(200, body.toString());
        });
        // A shop web address the app can't read itself: a category's page (its name, words joined
        // by "-") becomes the app's link to that category's listing; any other is not known.
        backend.route("POST", path + "deeplink", request -> {
            String url = com.google.gson.JsonParser.parseString(request.body()).getAsJsonObject().get("fullUrl").getAsString();
            String slug = java.net.URI.create(url).getPath().replaceAll("^/+|/+$", "");
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            for (var top : catalogue.categories()) {
                List<JsonObject> levels = new java.util.ArrayList<>(List.of(top.getAsJsonObject()));
                top.getAsJsonObject().getAsJsonArray("children").forEach(c -> levels.add(c.getAsJsonObject()));
                for (JsonObject category : levels) {
                    if (category.get("name").getAsString().toLowerCase(Locale.ROOT).replace(' ', '-').equals(slug)) {
                        body.addProperty("success", true);
                        body.addProperty("deeplink", "shopcomf://listing?pt=mcs&pd=" + category.get("id").getAsLong());
                    }
                }
            }
            return StubBackend.Reply.ok(body);
        });
        backend.route("GET", path + "getProductPersonalizedDetail", request -> {
            JsonObject product = productOf(request);
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            JsonObject detail = fit(detail(product, variantOf(product, request)), product, request);
            JsonObject personal = new JsonObject();
            for (String field : new String[] {"stock", "outOfStock", "displayPrice", "finalPrice", "oldPrice", "skus", "deliveryTypes"}) {
                personal.add(field, detail.get(field));
            }
            JsonObject body = new JsonObject();
            body.add("product", personal);
            body.add("watchedSkuIds", new JsonArray());
            body.add("instantWatchedSkuIds", new JsonArray());
            body.addProperty("isFollowWinCouponIssued", false);
            JsonArray coupons = backend.sellers.productCoupons(product.get("sellerId").getAsLong(), mobileApi.member(request));
            body.add("productCoupons", coupons);
            body.addProperty("availableProductCouponExists", !coupons.isEmpty());
            return StubBackend.Reply.json(200, body.toString());
        });
        // The part finder's vehicle chosen by hand: the id of the catalogue's vehicle of that type,
        // year, brand and model; none for a vehicle the catalogue doesn't have.
        backend.route("GET", path + "getVehicleInfoId", request -> {
            JsonObject chosen = com.google.gson.JsonParser.parseString(MobileApiService.query(request).getOrDefault("vehicleModel", "{}")).getAsJsonObject();
            JsonObject body = new JsonObject();
            for (var vehicle : catalogue.list("vehicles")) {
                if (List.of("typeKey", "year", "brand", "model").stream().allMatch(key -> vehicle.getAsJsonObject().get(key).equals(chosen.get(key)))) {
                    body.add("vehicleInfoId", vehicle.getAsJsonObject().get("vehicleInfoId"));
                }
            }
            return StubBackend.Reply.ok(body);
        });
        // The product's description page: its tabs, here the one description.
        backend.route("GET", path + "v2/product-detail/", request -> {
            JsonObject product = catalogue.product(Long.parseLong(request.path().substring(request.path().lastIndexOf('/') + 1)));
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("title", "Description");
            tab.addProperty("content", "<p>" + product.get("description").getAsString() + "</p>");
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            JsonObject body = new JsonObject();
            body.add("productDetails", tabs);
            return StubBackend.Reply.ok(body);
        });
        // Other sellers' offers of the same product: the catalogue's products of its title and brand from other sellers.
        // The product page's block (isMainUnificationPage) gets the first few with the count of all; the other
        // sellers' page gets them all, ten a page, in the order it asks for.
        backend.route("GET", path + "otherSellerUnificationProducts", request -> {
            JsonObject product = productOf(request);
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            List<JsonObject> offers = catalogue.products();
            offers.removeIf(other -> other.get("sellerId").getAsLong() == product.get("sellerId").getAsLong()
                    || !other.get("title").equals(product.get("title")) || !other.get("brand").equals(product.get("brand")));
            var query = MobileApiService.query(request);
            // The filter panel's rows: what the offers have to choose by. None of them comes with a
            // gift, an instant discount, a campaign badge or a buyer's coupon.
            JsonObject body = new JsonObject();
            body.addProperty("quickSeller", offers.stream().anyMatch(offer -> delivers(offer, false, "3")));
            body.addProperty("topSellerBadge", offers.stream().anyMatch(offer -> delivers(offer, false, "2")));
            for (String flag : new String[] {"hasBundle", "hasInstantDiscount", "enableCampaignBadge", "hasBuyerCoupon"}) {
                body.addProperty(flag, false);
            }
            // The panel's choices, as the search honours them; a campaign chosen leaves none.
            String kinds = query.getOrDefault("isagt", "") + ("true".equals(query.get("topSellerBadge")) ? "_2" : "");
            offers.removeIf(offer -> !delivers(offer, "true".equals(query.get("freeShipping")), kinds)
                    || "true".equals(query.get("isCamp")) || !query.getOrDefault("hscp", "").isEmpty());
            Catalogue.sort(offers, query.get("sortingType"));
            int size = Boolean.parseBoolean(query.get("isMainUnificationPage")) ? BLOCK_OFFERS : 10;
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            JsonArray list = new JsonArray();
            for (JsonObject offer : Catalogue.page(offers, page, size)) {
                JsonObject detail = detail(offer, null);
                JsonObject dto = new JsonObject();
                dto.addProperty("productId", offer.get("id").getAsLong());
                dto.addProperty("skuId", detail.get("defaultSkuId").getAsLong());
                dto.addProperty("pimsId", detail.get("defaultPimsId").getAsLong());
                dto.addProperty("title", offer.get("title").getAsString());
                dto.addProperty("imagePath", catalogue.imageUrl());
                dto.add("sellerNickName", detail.getAsJsonObject("seller").get("nickName"));
                dto.add("storePoint", detail.get("storePoint"));
                // The seller's grade out of 100, as its score out of 10 is.
                dto.addProperty("sellerGrade", Math.round(detail.get("storePoint").getAsDouble() * 10));
                dto.add("isFreeShipment", detail.get("shippingFree"));
                dto.add("deliveryTypes", detail.get("deliveryTypes"));
                for (String field : new String[] {"price", "displayPrice", "finalPrice"}) {
                    dto.add(field, detail.get("finalPrice"));
                }
                list.add(dto);
            }
            JsonObject info = new JsonObject();
            info.add("title", product.get("title"));
            info.addProperty("imageUrl", catalogue.imageUrl());
            body.add("catalogProductInfo", info);
            body.add("otherSellersProducts", list);
            body.add("pagination", pagination(page, offers.size(), size));
            return StubBackend.Reply.ok(body);
        });
        // The variant sheet's price, seller and shipment of the variant chosen in it (named by its pims id or sku id).
        backend.route("GET", path + "getSkuModalInfo", request -> {
            var query = MobileApiService.query(request);
            String id = query.getOrDefault("pimsId", query.get("skuId"));
            JsonObject product = id == null || id.isEmpty() ? null : catalogue.productOfSku(Long.parseLong(id));
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "sku not found");
            }
            double price = Catalogue.sku(product, Long.parseLong(id)).get("price").getAsDouble();
            JsonObject prices = new JsonObject();
            prices.addProperty("displayPrice", price);
            prices.addProperty("displayPriceStr", price(price));
            prices.addProperty("finalPrice", price);
            prices.addProperty("finalPriceStr", price(price));
            JsonObject seller = catalogue.seller(product.get("sellerId").getAsLong());
            JsonObject sellerDto = new JsonObject();
            sellerDto.addProperty("sellerNickname", seller.get("nickname").getAsString());
            sellerDto.addProperty("storePoint", seller.get("rating").getAsString());
            JsonObject shipment = new JsonObject();
            shipment.addProperty("shipmentCompany", BasketService.CARGO[0][1]);
            shipment.addProperty("shipmentCondition", product.get("freeShipping").getAsBoolean() ? "free" : price(Double.parseDouble(BasketService.CARGO[0][2])));
            JsonObject info = new JsonObject();
            info.addProperty("imageFilePath", catalogue.imageUrl());
            info.add("skuModalPriceDTO", prices);
            info.add("skuModalSellerDTO", sellerDto);
            info.add("skuModalShipmentDTO", shipment);
            JsonObject body = new JsonObject();
            body.add("skuModalInfoDto", info);
            return StubBackend.Reply.ok(body);
        });
    }

    /** The categories the words are found in, with their counts: the listing's category filter. */
    private JsonArray facets(List<JsonObject> found) {
        java.util.Map<Long, Integer> counts = new java.util.LinkedHashMap<>();
        found.forEach(p -> counts.merge(p.get("categoryId").getAsLong(), 1, Integer::sum));
        JsonArray facets = new JsonArray();
        counts.forEach((id, count) -> {
            JsonObject facet = new JsonObject();
            JsonObject category = category(catalogue.category(id));
            category.remove("categories");
            facet.add("categoryDTO", category);
            facet.addProperty("totalCount", count);
            facet.addProperty("totalCountText", String.valueOf(count));
            facets.add(facet);
        });
        return facets;
    }

    /** Every value of a query parameter the app repeats for a list (name=a&name=b). */
    private static List<String> values(StubBackend.Request request, String name) {
        List<String> values = new java.util.ArrayList<>();
        for (String pair : request.query() == null ? new String[0] : request.query().split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && java.net.URLDecoder.decode(parts[0], java.nio.charset.StandardCharsets.UTF_8).equals(name)) {
                values.add(java.net.URLDecoder.decode(parts[1], java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** A product's variant attribute values as the filter names them, "Colour[-]Black". */
    private static List<String> attributeValues(JsonObject product) {
        List<String> values = new java.util.ArrayList<>();
        for (var sku : product.getAsJsonArray("skus")) {
            sku.getAsJsonObject().getAsJsonObject("attributes").entrySet()
                    .forEach(a -> values.add(a.getKey() + "[-]" + a.getValue().getAsString()));
        }
        return values;
    }

    /** The attributes of the products' variants, each with its values and how many products have it. */
    private static JsonArray attributeFacets(List<JsonObject> found) {
        java.util.Map<String, java.util.Map<String, Integer>> counts = new java.util.TreeMap<>();
        found.forEach(p -> new java.util.LinkedHashSet<>(attributeValues(p)).forEach(value ->
                counts.computeIfAbsent(value.split("\\[-]")[0], name -> new java.util.TreeMap<>()).merge(value, 1, Integer::sum)));
        JsonArray facets = new JsonArray();
        counts.forEach((name, values) -> {
            JsonArray list = new JsonArray();
            values.forEach((value, count) -> list.add(facetValue(value.split("\\[-]")[1], value, count)));
            JsonObject facet = new JsonObject();
            facet.addProperty("name", name);
            facet.add("valueList", list);
            facets.add(facet);
        });
        return facets;
    }

    /**
     * Whether {@code product} ships as asked: free where {@code freeShipping}, and from a seller of
     * each of the {@code kinds} (isagt, joined by "_"): 2 a successful seller, 3 a quick one.
     */
    private boolean delivers(JsonObject product, boolean freeShipping, String kinds) {
        JsonObject seller = catalogue.seller(product.get("sellerId").getAsLong());
        return !(freeShipping && !product.get("freeShipping").getAsBoolean()
                || kinds.contains("2") && !seller.get("successful").getAsBoolean() || kinds.contains("3") && !seller.get("quickShipping").getAsBoolean());
    }

    /** The products' shops, each with how many of the products it sells. */
    private JsonObject sellerFacet(List<JsonObject> found) {
        java.util.Map<Long, Integer> counts = new java.util.TreeMap<>();
        found.forEach(p -> counts.merge(p.get("sellerId").getAsLong(), 1, Integer::sum));
        JsonArray list = new JsonArray();
        counts.forEach((id, count) -> list.add(facetValue(catalogue.seller(id).get("nickname").getAsString(), String.valueOf(id), count)));
        JsonObject facet = new JsonObject();
        facet.addProperty("name", "Seller");
        facet.add("valueList", list);
        return facet;
    }

    private static JsonObject facetValue(String name, String value, int count) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("value", value);
        item.addProperty("count", count);
        return item;
    }

    /** A data file date (2026-11-01) as the shop writes it (01/11/2026). */
    private static String shopDate(String iso) {
        return java.time.LocalDate.parse(iso).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private static JsonObject pagination(int page, int total, int size) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("totalCount", total);
        pagination.addProperty("itemsPerPage", size);
        pagination.addProperty("pageCount", (total + size - 1) / size);
        return pagination;
    }

    private static JsonObject statistics(JsonObject product) {
        int[] stars = new int[6];
        product.getAsJsonArray("reviews").forEach(r -> stars[r.getAsJsonObject().get("rating").getAsInt()]++);
        JsonObject statistics = new JsonObject();
        statistics.addProperty("totalReviewCountWithNullContent", product.getAsJsonArray("reviews").size());
        statistics.addProperty("commentCount", product.getAsJsonArray("reviews").size());
        String[] names = {"", "one", "two", "three", "four", "five"};
        for (int i = 1; i <= 5; i++) {
            statistics.addProperty(names[i] + "StarCount", stars[i]);
        }
        statistics.addProperty("satisfyScore", Math.round(Catalogue.rating(product) * 20));
        return statistics;
    }

    private static JsonObject suggestion(long id, String name, String type) {
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("autoCompleteId", id);
        suggestion.addProperty("autoCompleteName", name);
        suggestion.addProperty("autoCompleteHighlighted", name);
        suggestion.addProperty("autoCompleteType", type);
        return suggestion;
    }

    /** A category as the tree and landing pages read it, with its sub-categories. */
    private static JsonObject category(JsonObject category) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", category.get("id").getAsLong());
        dto.addProperty("name", category.get("name").getAsString());
        dto.addProperty("categoryName", category.get("name").getAsString());
        dto.addProperty("bookmarkableUrl", "/" + category.get("id").getAsLong());
        JsonArray children = new JsonArray();
        if (category.has("children")) {
            for (var child : category.getAsJsonArray("children")) {
                JsonObject sub = new JsonObject();
                sub.addProperty("id", child.getAsJsonObject().get("id").getAsLong());
                sub.addProperty("name", child.getAsJsonObject().get("name").getAsString());
                sub.addProperty("hasChild", child.getAsJsonObject().has("children"));
                children.add(sub);
            }
        }
        dto.add("categories", children);
        return dto;
    }

    private JsonObject productOf(StubBackend.Request request) {
        String id = MobileApiService.query(request).get("productId");
        return id == null || id.isEmpty() ? null : catalogue.product(Long.parseLong(id));
    }

    /** The variant the app names by its pims id, or null: the product's own price and stock then. */
    private static JsonObject variantOf(JsonObject product, StubBackend.Request request) {
        String pimsId = MobileApiService.query(request).get("pimsId");
        return pimsId == null || pimsId.isEmpty() ? null : Catalogue.sku(product, Long.parseLong(pimsId));
    }

    /** A product's page data: its seller, category, images, variants, and the price and stock of {@code variant} or the product. */
    JsonObject detail(JsonObject product, JsonObject variant) {
        JsonObject card = card(product);
        JsonObject detail = new JsonObject();
        double price = (variant == null ? product : variant).get("price").getAsDouble();
        int stock = (variant == null ? product : variant).get("stock").getAsInt();
        detail.addProperty("id", product.get("id").getAsLong());
        detail.addProperty("title", product.get("title").getAsString());
        detail.addProperty("productBrand", product.get("brand").getAsString());
        detail.addProperty("price", card.get("priceStr").getAsString());
        detail.addProperty("priceFloat", price);
        detail.addProperty("displayPrice", price(price));
        detail.addProperty("displayPriceNumber", price);
        detail.addProperty("finalPrice", price(price));
        detail.add("oldPrice", card.get("oldPrice"));
        detail.addProperty("hasDiscount", card.get("hasDiscount").getAsBoolean());
        detail.addProperty("stock", stock);
        detail.addProperty("outOfStock", stock == 0);
        detail.addProperty("availableToBuy", stock > 0);
        detail.addProperty("isAddableInLastViewed", stock > 0);
        detail.addProperty("shippingFree", product.get("freeShipping").getAsBoolean());
        detail.addProperty("isFreeShipping", product.get("freeShipping").getAsBoolean());
        detail.addProperty("score", card.get("score").getAsString());
        detail.addProperty("totalReviewCount", String.valueOf(product.getAsJsonArray("reviews").size()));
        detail.addProperty("reviewCount", String.valueOf(product.getAsJsonArray("reviews").size()));
        detail.addProperty("catalogDescription", product.get("description").getAsString());
        detail.addProperty("productUrl", card.get("url").getAsString());
        // Each product is its own group, whose reviews the review pages ask for.
        detail.addProperty("groupId", product.get("id").getAsLong());
        detail.addProperty("commentCount", String.valueOf(product.getAsJsonArray("reviews").size()));
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("id", 1);
        image.addProperty("path", catalogue.imageUrl());
        images.add(image);
        detail.add("images", images);
        JsonObject seller = catalogue.seller(product.get("sellerId").getAsLong());
        JsonObject sellerDto = new JsonObject();
        sellerDto.addProperty("id", seller.get("id").getAsLong());
        sellerDto.addProperty("nickName", seller.get("nickname").getAsString());
        sellerDto.addProperty("businessName", seller.get("name").getAsString());
        sellerDto.addProperty("headquarterCity", seller.get("city").getAsString());
        sellerDto.addProperty("storePoint", seller.get("rating").getAsString());
        detail.add("seller", sellerDto);
        // How it ships: the standard cargo, free on free-shipping products as the basket charges it.
        JsonObject delivery = new JsonObject();
        delivery.addProperty("shipmentDeliveryType", "STANDARD");
        delivery.addProperty("shipmentCompany", BasketService.CARGO[0][1]);
        delivery.addProperty("shipmentFee", BasketService.money(product.get("freeShipping").getAsBoolean() ? 0 : Double.parseDouble(BasketService.CARGO[0][2])));
        JsonArray deliveries = new JsonArray();
        deliveries.add(delivery);
        detail.add("deliveryTypes", deliveries);
        detail.addProperty("storePoint", seller.get("rating").getAsDouble());
        JsonObject category = catalogue.category(product.get("categoryId").getAsLong());
        JsonObject categoryDto = new JsonObject();
        categoryDto.addProperty("id", product.get("categoryId").getAsLong());
        categoryDto.addProperty("name", category.get("name").getAsString());
        categoryDto.addProperty("categoryName", category.get("name").getAsString());
        detail.add("category", categoryDto);
        // Variants: each attribute name is a definition, each value an attribute of it.
        JsonArray skus = new JsonArray();
        JsonArray definitions = new JsonArray();
        List<String> names = new java.util.ArrayList<>();
        for (var element : product.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            JsonObject dto = new JsonObject();
            dto.addProperty("id", sku.get("id").getAsLong());
            dto.addProperty("productId", product.get("id").getAsLong());
            dto.addProperty("pimsId", sku.get("id").getAsLong());
            dto.addProperty("stock", sku.get("stock").getAsInt());
            dto.addProperty("currentStock", sku.get("stock").getAsInt());
            dto.addProperty("price", price(sku.get("price").getAsDouble()));
            dto.addProperty("displayPrice", price(sku.get("price").getAsDouble()));
            dto.addProperty("displayPriceNumber", sku.get("price").getAsDouble());
            dto.addProperty("finalPrice", price(sku.get("price").getAsDouble()));
            JsonArray attributes = new JsonArray();
            for (var attribute : sku.getAsJsonObject("attributes").entrySet()) {
                if (!names.contains(attribute.getKey())) {
                    names.add(attribute.getKey());
                    definitions.add(definition(names.indexOf(attribute.getKey()) + 1L, attribute.getKey()));
                }
                JsonObject value = new JsonObject();
                value.addProperty("id", (long) attribute.getValue().getAsString().hashCode() & 0xffffff);
                value.addProperty("name", attribute.getValue().getAsString());
                value.add("skuDefinition", definition(names.indexOf(attribute.getKey()) + 1L, attribute.getKey()));
                attributes.add(value);
            }
            dto.add("skuAttributes", attributes);
            skus.add(dto);
        }
        detail.add("skus", skus);
        detail.add("skuDefinitions", definitions);
        detail.addProperty("skuId", String.valueOf(skus.get(0).getAsJsonObject().get("id").getAsLong()));
        detail.addProperty("defaultSkuId", String.valueOf(skus.get(0).getAsJsonObject().get("id").getAsLong()));
        detail.addProperty("defaultPimsId", (variant == null ? product.getAsJsonArray("skus").get(0).getAsJsonObject() : variant).get("id").getAsLong());
        return detail;
    }

    /** A part and its variants fit the vehicle the page asks with (its vehicleInfoId) when the part is made for it. */
    private static JsonObject fit(JsonObject detail, JsonObject product, StubBackend.Request request) {
        String vehicle = MobileApiService.query(request).get("vehicleInfoId");
        if (product.has("fitsVehicleInfoIds") && vehicle != null && !vehicle.isEmpty()) {
            boolean fits = product.getAsJsonArray("fitsVehicleInfoIds").asList().stream()
                    .anyMatch(id -> id.getAsString().equals(vehicle));
            detail.addProperty("vehicleCompatibility", fits ? "COMPATIBLE" : "NOT_COMPATIBLE");
            detail.getAsJsonArray("skus").forEach(sku -> sku.getAsJsonObject()
                    .add("vehicleCompatibility", detail.get("vehicleCompatibility")));
        }
        return detail;
    }

    private static JsonObject definition(long id, String name) {
        JsonObject definition = new JsonObject();
        definition.addProperty("id", id);
        definition.addProperty("name", name);
        return definition;
    }

    /** A price as the shop writes it, e.g. "12.999,00 TL". */
    static String price(double value) {
        return String.format(Locale.forLanguageTag("tr-TR"), "%,.2f TL", value);
    }

    /** A product's card in the field names the listing, carousel and deal DTOs share. */
    JsonObject card(JsonObject product) {
        JsonObject card = new JsonObject();
        long id = product.get("id").getAsLong();
        double price = product.get("price").getAsDouble();
        double oldPrice = product.get("oldPrice").getAsDouble();
        JsonObject seller = catalogue.seller(product.get("sellerId").getAsLong());
        JsonObject category = catalogue.category(product.get("categoryId").getAsLong());
        JsonArray images = new JsonArray();
        images.add(catalogue.imageUrl());
        // A product that lists its own pictures (none, say) shows those instead.
        if (product.has("imagePathList")) {
            images = product.getAsJsonArray("imagePathList");
        }
        // So does one that lists its own top-left badges.
        if (product.has("topLeftBadges")) {
            card.add("topLeftBadges", product.get("topLeftBadges"));
        }
        card.addProperty("id", id);
        card.addProperty("productId", id);
        // Each product is its own group, whose variants a card's basket button asks for.
        card.addProperty("groupId", id);
        card.addProperty("title", product.get("title").getAsString());
        card.addProperty("brand", product.get("brand").getAsString());
        card.addProperty("price", price);
        card.addProperty("displayPrice", price);
        card.addProperty("priceStr", price(oldPrice));
        card.addProperty("displayPriceStr", price(price));
        card.addProperty("mobileApplicationPrice", price(price));
        card.addProperty("oldPrice", oldPrice > price ? price(oldPrice) : null);
        card.addProperty("hasDiscount", oldPrice > price);
        card.addProperty("discountRate", oldPrice > price ? String.valueOf(Math.round(100 - price * 100 / oldPrice)) : null);
        card.add("imagePathList", images);
        card.addProperty("imagePath", catalogue.imageUrl());
        card.addProperty("imageUrl", catalogue.imageUrl());
        card.addProperty("score", String.valueOf(Math.round(Catalogue.rating(product) * 20)));
        card.addProperty("totalReviewCount", product.getAsJsonArray("reviews").size());
        card.addProperty("sellerId", product.get("sellerId").getAsLong());
        card.addProperty("sellerNickName", seller.get("nickname").getAsString());
        card.addProperty("categoryId", product.get("categoryId").getAsLong());
        card.addProperty("categoryName", category == null ? "" : category.get("name").getAsString());
        card.addProperty("categoryGroupUrl", "");
        card.addProperty("stock", product.get("stock").getAsLong());
        card.addProperty("stockCount", product.get("stock").getAsLong());
        card.addProperty("stockBelowMessage", "");
        card.addProperty("skuId", product.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
        card.addProperty("isFreeShipping", product.get("freeShipping").getAsBoolean());
        card.addProperty("shipmentDeliveryType", "STANDARD");
        card.addProperty("url", "/urun/" + id);
        card.addProperty("seoUrl", "/urun/" + id);
        card.addProperty("subtitle", "");
        card.addProperty("advantageDeliveryDiscount", "");
        card.addProperty("advantageDeliveryPriceStr", "");
        return card;
    }

    /** The cards of {@code products}. */
    JsonArray cards(List<JsonObject> products) {
        JsonArray cards = new JsonArray();
        products.forEach(p -> cards.add(card(p)));
        return cards;
    }
}
