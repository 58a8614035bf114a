package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The shop's campaigns and games, from the data file's {@code campaigns}, {@code wheelPrizes} and
 * {@code flipCardPrizes}: a campaign's page with its click-and-win coupons (one a member, while
 * their stock lasts) and a link to its category's products, or its special banners; the wheel of
 * fortune, whose prize the server picks (the first one still in stock) and gives once a member; and
 * the flip card game of the game service, one game a member a day, whose prize follows the score
 * of the ended game. A coupon-sales campaign sells its groups' coupons while a group's dates run
 * and its stock lasts. A hot-deals campaign shows the deal whose hours run now, the deals to come
 * (products without prices) and those gone by. A campaign with its own page sends its HTML.
 */
public final class CampaignService {

    private static final String P = MobileApiService.PATH;
    private static final String GAME = "/game/flipcard/";
    /** The flip card games a member may start a day. */
    private static final int TURNS = 1;

    /** Set by a test to move the shop's clock on. */
    public volatile Duration clockAhead = Duration.ZERO;

    private final Catalogue catalogue;
    private final MobileApiService members;
    private CatalogService catalog;
    /** Each coupon's and prize's remaining stock, by id. */
    private final Map<Long, Integer> stock = new HashMap<>();
    /** The members who spun the wheel; the coupons members win go to their coupons ({@link CouponService}). */
    private final Set<Long> spun = new HashSet<>();
    private CouponService memberCoupons;
    /** The wheel prize (index) the server has set aside for a member's spin. */
    private final Map<Long, Integer> reserved = new HashMap<>();
    /** Game service: the player of each authorization token, games started and scores, running games. */
    private final Map<String, Long> players = new HashMap<>();
    private final Map<Long, Integer> turns = new HashMap<>();
    private final Map<Long, BigDecimal> scores = new HashMap<>();
    private final Map<String, JsonObject> games = new HashMap<>();

    CampaignService(Catalogue catalogue, MobileApiService members) {
        this.catalogue = catalogue;
        this.members = members;
        for (JsonElement campaign : catalogue.list("campaigns")) {
            JsonArray coupons = campaign.getAsJsonObject().getAsJsonArray("coupons");
            for (JsonElement coupon : coupons == null ? new JsonArray() : coupons) {
                stock.put(coupon.getAsJsonObject().get("id").getAsLong(), coupon.getAsJsonObject().get("stock").getAsInt());
            }
            for (JsonElement group : sales(campaign.getAsJsonObject())) {
                for (JsonElement coupon : group.getAsJsonObject().getAsJsonArray("coupons")) {
                    stock.put(coupon.getAsJsonObject().get("skuId").getAsLong(), coupon.getAsJsonObject().get("stock").getAsInt());
                }
            }
        }
        for (JsonElement prize : catalogue.list("wheelPrizes")) {
            stock.put(prize.getAsJsonObject().get("id").getAsLong(), prize.getAsJsonObject().get("stock").getAsInt());
        }
    }

    void register(StubBackend backend) {
        catalog = backend.catalog;
        memberCoupons = backend.coupons;
        // Each coupon a member may win is a code of the member's coupons.
        for (JsonElement campaign : catalogue.list("campaigns")) {
            JsonArray coupons = campaign.getAsJsonObject().getAsJsonArray("coupons");
            for (JsonElement element : coupons == null ? new JsonArray() : coupons) {
                JsonObject coupon = element.getAsJsonObject();
                String category = catalogue.category(campaign.getAsJsonObject().get("categoryId").getAsLong()).get("name").getAsString();
                memberCoupons.addCode("CAMPAIGN" + coupon.get("id").getAsLong(), new CouponService.Code(coupon.get("amount").getAsInt() + " TL " + category + " coupon",
                        coupon.get("amount").getAsDouble(), coupon.get("minimum").getAsDouble(), 0, false, campaign.getAsJsonObject().get("categoryId").getAsLong()));
            }
        }
        for (JsonElement element : catalogue.list("wheelPrizes")) {
            JsonObject prize = element.getAsJsonObject();
            // A rate prize ("%") takes its percent off.
            memberCoupons.addCode("WHEEL" + prize.get("id").getAsLong(), new CouponService.Code(prize.get("amount").getAsString() + " " + prize.get("type").getAsString() + " wheel coupon",
                    prize.get("amount").getAsDouble(), prize.get("minimum").getAsDouble(), 0, "%".equals(prize.get("type").getAsString()), null));
        }
        for (JsonElement element : catalogue.list("flipCardPrizes")) {
            JsonObject prize = element.getAsJsonObject();
            memberCoupons.addCode("FLIPCARD" + prize.get("minScore").getAsInt(), new CouponService.Code(prize.get("couponAmount").getAsString() + " flip card coupon",
                    Double.parseDouble(prize.get("couponAmount").getAsString().split(" ")[0]), 0, 0));
        }
        // The trade-in campaign's evaluation page for the app's session (hapc), where a member
        // gets a quote for an old phone.
        backend.route("GET", P + "v2/easycep/get-url", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("easycepUrl", "http://" + request.header("Host") + "/easycep/evaluation?hapc="
                    + java.net.URLEncoder.encode(MobileApiService.query(request).getOrDefault("hapc", ""), java.nio.charset.StandardCharsets.UTF_8));
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", P + "getCampaignDetail", request -> {
            JsonObject campaign = campaign(MobileApiService.query(request).get("campaignId"));
            return campaign == null ? MobileApiService.error(404, "NOT_FOUND", "campaign not found") : StubBackend.Reply.ok(detail(campaign));
        });
        backend.route("POST", P + "giveAuspiciousCouponToBuyer", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> form = MobileApiService.pairs(request.body());
            JsonObject coupon = coupon(campaign(form.get("campaignId")), form.get("voucherSpecId"));
            if (coupon == null) {
                return MobileApiService.error(404, "NOT_FOUND", "coupon not found");
            }
            return StubBackend.Reply.ok(take(member.get("buyerId").getAsLong(), coupon));
        });
        backend.route("POST", P + "prepareAndCheckCouponProduct", request -> {
            JsonObject member = members.member(request);
            return member == null ? MobileApiService.expired() : checkSale(MobileApiService.pairs(request.body()).get("skuId"));
        });
        backend.route("GET", P + "wheelOfFortuneVouchers", request -> {
            JsonObject member = members.member(request);
            return member == null ? MobileApiService.expired() : StubBackend.Reply.ok(wheel(member.get("buyerId").getAsLong()));
        });
        backend.route("GET", P + "issueWheelOfFortuneCoupon", request -> {
            JsonObject member = members.member(request);
            return member == null ? MobileApiService.expired()
                    : StubBackend.Reply.ok(issue(member.get("buyerId").getAsLong(), MobileApiService.query(request).get("voucherSpecId")));
        });
        backend.route("POST", GAME + "authorize", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return gameError(401, "Log in to play.");
            }
            String token = UUID.randomUUID().toString();
            synchronized (this) {
                players.put(token, member.get("buyerId").getAsLong());
            }
            JsonObject data = new JsonObject();
            data.addProperty("authorizationToken", token);
            return game(data);
        });
        backend.route("GET", GAME + "me", request -> {
            Long player = player(request);
            return player == null ? gameError(401, "Unauthorized") : game(stats(player));
        });
        backend.route("GET", GAME + "categories", request -> {
            JsonArray categories = new JsonArray();
            for (JsonElement category : catalogue.categories()) {
                categories.add(card(category.getAsJsonObject().get("id").getAsString(), category.getAsJsonObject().get("name").getAsString()));
            }
            return player(request) == null ? gameError(401, "Unauthorized") : game(categories);
        });
        backend.route("POST", GAME + "play", request -> {
            Long player = player(request);
            return player == null ? gameError(401, "Unauthorized") : play(player, MobileApiService.query(request).get("categoryId"));
        });
        backend.route("POST", GAME + "game-over", request -> {
            Long player = player(request);
            return player == null ? gameError(401, "Unauthorized") : gameOver(player, JsonParser.parseString(request.body()).getAsJsonObject());
        });
    }

    private JsonObject campaign(String id) {
        for (JsonElement campaign : catalogue.list("campaigns")) {
            if (campaign.getAsJsonObject().get("id").getAsString().equals(id)) {
                return campaign.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject coupon(JsonObject campaign, String id) {
        JsonArray coupons = campaign == null ? null : campaign.getAsJsonArray("coupons");
        for (JsonElement coupon : coupons == null ? new JsonArray() : coupons) {
            if (coupon.getAsJsonObject().get("id").getAsString().equals(id)) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /** A campaign's page: its text and coupons, or the campaigns of its special banners. */
    private synchronized JsonObject detail(JsonObject campaign) {
        JsonObject detail = new JsonObject();
        detail.addProperty("campaignName", campaign.get("name").getAsString());
        detail.addProperty("campaignImageUrl", catalogue.imageUrl());
        detail.addProperty("campaignAboutTitle", campaign.get("name").getAsString());
        if (campaign.has("about")) {
            detail.addProperty("campaignAboutDetail", campaign.get("about").getAsString());
            detail.addProperty("campaignTermsTitle", "Terms");
            detail.addProperty("campaignTermsDetail", campaign.get("terms").getAsString());
        }
        JsonObject body = new JsonObject();
        body.add("campaignDetail", detail);
        body.addProperty("remainingTimeToNextGroup", 0);
        JsonArray groups = new JsonArray();
        if (campaign.has("coupons")) {
            String category = catalogue.category(campaign.get("categoryId").getAsLong()).get("name").getAsString();
            // The button opens the listing of the campaign's category.
            detail.addProperty("campaignMobileButtonName", "Shop " + category);
            detail.addProperty("campaignMobileWebUrl", "n11mf://campaign?pt=mcs&pd=" + campaign.get("categoryId").getAsLong());
            JsonArray specs = new JsonArray();
            for (JsonElement element : campaign.getAsJsonArray("coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                int left = stock.get(coupon.get("id").getAsLong());
                JsonObject spec = new JsonObject();
                spec.addProperty("id", coupon.get("id").getAsLong());
                spec.addProperty("couponName", coupon.get("amount").getAsInt() + " TL " + category + " coupon");
                spec.addProperty("discountType", "PRICE");
                spec.addProperty("discountAmount", coupon.get("amount").getAsInt());
                spec.addProperty("maxIssuanceLimit", left);
                spec.addProperty("minApplicableAmountInfo", category + " orders over " + CatalogService.price(coupon.get("minimum").getAsDouble()));
                spec.addProperty("isCouponEnded", left == 0);
                specs.add(spec);
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", campaign.get("id").getAsLong());
            group.addProperty("title", category + " coupons");
            group.add("mobileImages", new JsonArray());
            group.add("voucherSpecDTOs", specs);
            groups.add(group);
        }
        body.add("voucherGroups", groups);
        if (campaign.has("couponSales")) {
            detail.addProperty("couponSales", true);
            String category = catalogue.category(campaign.get("categoryId").getAsLong()).get("name").getAsString();
            JsonArray sales = new JsonArray();
            for (JsonElement element : sales(campaign)) {
                JsonObject group = element.getAsJsonObject();
                Instant now = Instant.now().plus(clockAhead);
                boolean outOfDate = now.isAfter(Instant.parse(group.get("end").getAsString()));
                JsonArray coupons = new JsonArray();
                for (JsonElement saleElement : group.getAsJsonArray("coupons")) {
                    JsonObject coupon = saleElement.getAsJsonObject();
                    int left = stock.get(coupon.get("skuId").getAsLong());
                    JsonObject sale = new JsonObject();
                    sale.addProperty("skuId", coupon.get("skuId").getAsLong());
                    sale.addProperty("voucherSpecName", coupon.get("amount").getAsInt() + " TL " + category + " coupon");
                    sale.addProperty("discountAmount", coupon.get("amount").getAsInt() + " TL");
                    sale.addProperty("price", CatalogService.price(coupon.get("price").getAsDouble()));
                    sale.addProperty("maxIssuanceLimit", left);
                    sale.addProperty("outOfStock", left == 0);
                    sale.addProperty("minApplicableAmount", category + " orders over " + CatalogService.price(coupon.get("minimum").getAsDouble()));
                    sale.addProperty("outOfDate", outOfDate);
                    coupons.add(sale);
                }
                JsonObject sold = new JsonObject();
                sold.addProperty("id", group.get("id").getAsLong());
                sold.addProperty("name", group.get("name").getAsString());
                sold.addProperty("startDate", group.get("start").getAsString());
                sold.addProperty("endDate", group.get("end").getAsString());
                sold.addProperty("isOutOfDate", outOfDate);
                if (now.isBefore(Instant.parse(group.get("start").getAsString()))) {
                    sold.addProperty("remainingTime", Duration.between(now, Instant.parse(group.get("start").getAsString())).toMillis());
                }
                sold.add("couponSales", coupons);
                sales.add(sold);
            }
            body.add("couponSalesCampaigns", sales);
        }
        if (campaign.has("html")) {
            // The campaign's own page, drawn by the app in place of its native sections.
            detail.addProperty("mobileHtmlInventory", campaign.get("html").getAsString());
        }
        if (campaign.has("hotDeals")) {
            detail.addProperty("hotDeals", true);
            detail.add("hotDealSpecRootDTO", hotDeals(campaign.getAsJsonArray("hotDeals")));
        }
        if (campaign.has("banners")) {
            JsonArray banners = new JsonArray();
            for (JsonElement id : campaign.getAsJsonArray("banners")) {
                JsonObject banner = new JsonObject();
                banner.addProperty("id", id.getAsLong());
                banner.addProperty("bannerName", campaign(id.getAsString()).get("name").getAsString());
                banner.addProperty("imageUrl", catalogue.imageUrl());
                banner.addProperty("campaignType", "CAMPAIGN");
                banners.add(banner);
            }
            body.add("mobileSpecialBannerList", banners);
        }
        return body;
    }

    /** The campaign's deals by their hours: the one running now, those to come and those gone by. */
    private JsonObject hotDeals(JsonArray deals) {
        DateTimeFormatter hours = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneOffset.UTC);
        Instant now = Instant.now().plus(clockAhead);
        JsonObject root = new JsonObject();
        JsonArray next = new JsonArray();
        JsonArray previous = new JsonArray();
        for (JsonElement element : deals) {
            JsonObject deal = element.getAsJsonObject();
            Instant start = Instant.parse(deal.get("start").getAsString());
            Instant end = Instant.parse(deal.get("end").getAsString());
            JsonObject spec = new JsonObject();
            spec.addProperty("id", deal.get("id").getAsLong());
            spec.addProperty("dealStartTime", hours.format(start));
            spec.addProperty("dealEndTime", hours.format(end));
            spec.addProperty("timeForCounter", Math.max(0, Duration.between(now, end).toMillis()));
            spec.addProperty("showExpiredPrice", true);
            JsonArray products = new JsonArray();
            for (JsonElement item : deal.getAsJsonArray("products")) {
                JsonObject product = catalog.card(catalogue.product(item.getAsJsonObject().get("id").getAsLong()));
                double price = item.getAsJsonObject().get("price").getAsDouble();
                product.addProperty("priceStr", product.get("displayPriceStr").getAsString());
                product.addProperty("displayPrice", price);
                product.addProperty("displayPriceStr", CatalogService.price(price));
                product.addProperty("expiredPriceStr", CatalogService.price(price));
                product.addProperty("hasDiscount", true);
                products.add(product);
            }
            spec.add("hotDealProducts", products);
            if (now.isBefore(start)) {
                next.add(spec);
            } else if (now.isAfter(end)) {
                previous.add(spec);
            } else {
                root.add("ongoingHotDeal", spec);
            }
        }
        root.add("nextHotDeal", next);
        root.add("previousHotDeal", previous);
        return root;
    }

    private static JsonArray sales(JsonObject campaign) {
        return campaign.has("couponSales") ? campaign.getAsJsonArray("couponSales") : new JsonArray();
    }

    /** A coupon on sale may be paid for while its group's dates run and its stock lasts. */
    private synchronized StubBackend.Reply checkSale(String skuId) {
        for (JsonElement campaign : catalogue.list("campaigns")) {
            for (JsonElement element : sales(campaign.getAsJsonObject())) {
                JsonObject group = element.getAsJsonObject();
                for (JsonElement coupon : group.getAsJsonArray("coupons")) {
                    if (!coupon.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                        continue;
                    }
                    Instant now = Instant.now().plus(clockAhead);
                    if (now.isBefore(Instant.parse(group.get("start").getAsString())) || now.isAfter(Instant.parse(group.get("end").getAsString()))) {
                        return MobileApiService.error(400, "COUPON_SALES_ITEM_OUTOFDATE", "This coupon is no longer on sale.");
                    }
                    if (stock.get(coupon.getAsJsonObject().get("skuId").getAsLong()) == 0) {
                        return MobileApiService.error(400, "PAYMENT_OUT_OF_STOCK", "This coupon has sold out.");
                    }
                    return StubBackend.Reply.ok(new JsonObject());
                }
            }
        }
        return MobileApiService.error(404, "NOT_FOUND", "coupon not found");
    }

    /** Click-and-win: the member gets the coupon once, while it is in stock. */
    private synchronized JsonObject take(long buyer, JsonObject coupon) {
        long id = coupon.get("id").getAsLong();
        JsonObject body = new JsonObject();
        if (memberCoupons.took(buyer, "CAMPAIGN" + id)) {
            body.addProperty("resultMessage", "You already have this coupon.");
        } else if (stock.get(id) == 0) {
            body.addProperty("resultMessage", "This coupon has run out.");
        } else {
            stock.merge(id, -1, Integer::sum);
            memberCoupons.give(buyer, "CAMPAIGN" + id);
            body.addProperty("success", true);
            body.addProperty("resultMessage", "The " + coupon.get("amount").getAsInt() + " TL coupon is in your account.");
        }
        return body;
    }

    /** The wheel's slices and the prize set aside for the member: the first still in stock. */
    private synchronized JsonObject wheel(long buyer) {
        JsonArray prizes = catalogue.list("wheelPrizes");
        JsonArray specs = new JsonArray();
        int picked = -2;
        for (int i = 0; i < prizes.size(); i++) {
            JsonObject prize = prizes.get(i).getAsJsonObject();
            boolean soldOut = stock.get(prize.get("id").getAsLong()) == 0;
            if (!soldOut && picked == -2) {
                picked = i;
            }
            JsonObject spec = new JsonObject();
            spec.addProperty("id", prize.get("id").getAsLong());
            spec.addProperty("discountAmount", prize.get("amount").getAsString());
            spec.addProperty("discountType", prize.get("type").getAsString());
            spec.addProperty("color", prize.get("color").getAsString());
            spec.addProperty("colorText", "#FFFFFF");
            spec.addProperty("soldOut", soldOut);
            specs.add(spec);
        }
        JsonObject body = new JsonObject();
        if (spun.contains(buyer)) {
            picked = -1;
            body.addProperty("title", "You have spun the wheel");
            body.addProperty("explanation", "The wheel turns once for each member. Your coupon is in your account.");
        } else if (picked == -2) {
            body.addProperty("title", "The wheel is closed");
            body.addProperty("explanation", "All of the wheel's coupons have been won.");
        } else {
            reserved.put(buyer, picked);
            body.addProperty("gameId", UUID.randomUUID().toString());
            body.addProperty("gameMode", "STANDARD");
            body.addProperty("pickedCouponReservationTime", 300);
        }
        body.addProperty("pickedCoupon", picked);
        body.add("voucherSpec", specs);
        return body;
    }

    /** The spin's coupon: the prize set aside for the member, once. */
    private synchronized JsonObject issue(long buyer, String voucherSpecId) {
        Integer picked = reserved.remove(buyer);
        JsonObject prize = picked == null ? null : catalogue.list("wheelPrizes").get(picked).getAsJsonObject();
        JsonObject body = new JsonObject();
        if (spun.contains(buyer) || prize == null || !prize.get("id").getAsString().equals(voucherSpecId)
                || stock.get(prize.get("id").getAsLong()) == 0) {
            body.addProperty("title", "No coupon");
            body.addProperty("explanation", "This spin has no coupon; open the wheel again.");
            return body;
        }
        stock.merge(prize.get("id").getAsLong(), -1, Integer::sum);
        spun.add(buyer);
        memberCoupons.give(buyer, "WHEEL" + prize.get("id").getAsLong());
        String amount = prize.get("amount").getAsString() + " " + prize.get("type").getAsString();
        body.addProperty("success", true);
        body.addProperty("title", "Congratulations!");
        body.addProperty("congratulationsMessage", "You won a " + amount + " coupon.");
        body.addProperty("couponName", amount + " wheel coupon");
        body.addProperty("discountAmount", prize.get("amount").getAsString());
        body.addProperty("discountType", prize.get("type").getAsString());
        body.addProperty("minApplicableAmountInfoText", "For orders over " + CatalogService.price(prize.get("minimum").getAsDouble()));
        body.addProperty("usageLimitText", "Once");
        body.addProperty("remainingTimeText", "7 days");
        return body;
    }

    private synchronized Long player(StubBackend.Request request) {
        String token = request.header("X-Authorization");
        return token == null ? null : players.get(token);
    }

    private synchronized JsonObject stats(long player) {
        BigDecimal score = scores.getOrDefault(player, BigDecimal.ZERO);
        long rank = 1 + scores.values().stream().filter(s -> s.compareTo(score) > 0).count();
        JsonObject stats = new JsonObject();
        stats.addProperty("currentTurn", turns.getOrDefault(player, 0));
        stats.addProperty("maxTurn", TURNS);
        stats.addProperty("rank", rank);
        stats.addProperty("totalScore", score);
        JsonObject data = new JsonObject();
        data.add("playerGameStats", stats);
        data.addProperty("dailyTurnLimitOver", turns.getOrDefault(player, 0) >= TURNS);
        data.addProperty("bannerImageUrl", catalogue.imageUrl());
        return data;
    }

    private JsonObject card(String id, String title) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("title", title);
        card.addProperty("url", catalogue.imageUrl());
        return card;
    }

    /** A new game on the category's products (then others), if the member has a turn left today. */
    private synchronized StubBackend.Reply play(long player, String categoryId) {
        if (turns.getOrDefault(player, 0) >= TURNS) {
            return gameError(400, "You have played today's game; come back tomorrow.");
        }
        turns.merge(player, 1, Integer::sum);
        List<JsonObject> products = catalogue.search(null, Long.parseLong(categoryId));
        for (JsonObject product : catalogue.products()) {
            if (products.size() < 6 && !products.contains(product)) {
                products.add(product);
            }
        }
        JsonArray cards = new JsonArray();
        products.forEach(product -> cards.add(card(product.get("id").getAsString(), product.get("title").getAsString())));
        JsonObject game = new JsonObject();
        game.addProperty("gameSessionId", UUID.randomUUID().toString());
        game.add("levelCardCount", JsonParser.parseString("[4, 6, 8, 10, 12]"));
        game.add("moves", JsonParser.parseString("[4, 6, 8, 10, 12]"));
        game.addProperty("timeUp", 60);
        game.addProperty("startTime", System.currentTimeMillis());
        JsonObject playable = new JsonObject();
        playable.add("game", game);
        JsonObject data = new JsonObject();
        String token = UUID.randomUUID().toString();
        data.addProperty("exchangeToken", token);
        data.add("cards", cards);
        data.add("flipCardPlayableGame", playable);
        games.put(token, data);
        return game(data);
    }

    /**
     * Ends a running game of the player: its score is that of its matches of the game's cards and
     * its level bonuses; the best prize whose score it reaches is a coupon.
     */
    private synchronized StubBackend.Reply gameOver(long player, JsonObject over) {
        JsonObject game = games.remove(over.get("exchangeToken").getAsString());
        if (game == null) {
            return gameError(400, "This game has ended.");
        }
        BigDecimal score = BigDecimal.ZERO;
        JsonObject result = over.getAsJsonObject("flipCardGameScore");
        for (JsonElement element : result == null ? new JsonArray() : result.getAsJsonArray("gameEvents")) {
            JsonObject event = element.getAsJsonObject();
            boolean known = false;
            for (JsonElement card : game.getAsJsonArray("cards")) {
                known |= card.getAsJsonObject().get("id").equals(event.get("firstCardId"));
            }
            if (known && !"MISMATCH".equals(event.get("eventType").getAsString())) {
                score = score.add(event.get("score").getAsBigDecimal());
            }
        }
        scores.merge(player, score, BigDecimal::add);
        JsonObject data = new JsonObject();
        data.addProperty("gameScore", score);
        data.addProperty("totalScore", scores.get(player));
        data.addProperty("bonusType", "SCORE");
        for (JsonElement prize : catalogue.list("flipCardPrizes")) {
            if (score.intValue() >= prize.getAsJsonObject().get("minScore").getAsInt()) {
                data.addProperty("bonusType", "COUPON");
                data.addProperty("couponAmount", prize.getAsJsonObject().get("couponAmount").getAsString());
                memberCoupons.give(player, "FLIPCARD" + prize.getAsJsonObject().get("minScore").getAsInt());
                break;
            }
        }
        return game(data);
    }

    private static StubBackend.Reply game(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubBackend.Reply.ok(body);
    }

    private static StubBackend.Reply gameError(int status, String message) {
        return MobileApiService.error(status, status == 401 ? "UNAUTHORIZED" : "GAME", message);
    }
}
