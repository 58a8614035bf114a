package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop's baskets under {@link MobileApiService#PATH}: a member's (by access token) or a guest's
 * (by the app's session id, {@code __hapc}); lines of catalogue skus with their quantities within
 * stock, prices and sellers, a cargo choice for each seller (a same-day slot, a pick-up point),
 * coupons by rule, the data file's checkout campaigns (a percent off their products' lines) and
 * the lines saved for later; a member's delivery address is the address book's
 * default. A guest's basket joins the member's on the member's first call from the same session
 * after the login, which sends that session id.
 */
public final class BasketService {

    static final String PATH = MobileApiService.PATH;

    /** One line: a sku and how many; only selected lines in stock count in the totals and the order. */
    static final class Line {
        final long skuId;
        int quantity;
        boolean selected = true;

        Line(long skuId, int quantity) {
            this.skuId = skuId;
            this.quantity = quantity;
        }
    }

    /**
     * A coupon's rule: {@code amount} off (a percent of it when {@code rate}) a basket of at least
     * {@code minimum}; of category {@code categoryId}'s products (or those below it), when given.
     */
    public record Coupon(long id, String title, double amount, double minimum, boolean rate, Long categoryId) {
        public Coupon(long id, String title, double amount, double minimum) {
            this(id, title, amount, minimum, false, null);
        }
    }

    static final class Basket {
        final Map<Long, Line> lines = new LinkedHashMap<>();
        final List<Long> savedForLater = new ArrayList<>();
        /** The chosen cargo option of each seller; a same-day one names its slot (AGT1..). */
        final Map<Long, String> cargo = new HashMap<>();
        /** The pick-up point chosen for each seller's pick-up option. */
        final Map<Long, JsonObject> points = new HashMap<>();
        Coupon coupon;
    }

    /** Cargo options each seller offers: id suffix, company, fee; the standard one is free on free-shipping products. */
    static final String[][] CARGO = {{"STD", "Yurtici Kargo", "29.90"}, {"EXP", "Aras Kargo Express", "59.90"}};
    /** Delivery to a pick-up point, offered by every seller. */
    static final String[] PICK_UP = {"KTN", "Pick-up point delivery", "19.90"};
    /** Same-day courier, offered by sellers in the city it runs in, with its delivery slots of the next day. */
    static final String[] SAME_DAY = {"AGT", "Same-day courier", "49.90", "Istanbul"};
    static final String[] SLOTS = {"10:00 - 14:00", "14:00 - 18:00", "18:00 - 22:00"};
    /** Pick-up points by district: id, type, title, address, neighbourhood id, latitude, longitude, opening hours. */
    static final Map<Long, String[][]> POINTS = Map.of(
            3401L, new String[][]{
                    {"P340101", "DeliveryPointBranch", "Moda Cargo Branch", "Moda Cd. 12, Kadikoy", "340101", "40.9869", "29.0254", "09:00 - 19:00"},
                    {"P340102", "DeliveryPointLocker", "Caferaga Parcel Locker", "Caferaga Mh. 3, Kadikoy", "340102", "40.9871", "29.0289", "00:00 - 24:00"}},
            3402L, new String[][]{
                    {"P340201", "DeliveryPointBranch", "Levent Cargo Branch", "Levent Cd. 40, Besiktas", "340201", "41.0819", "29.0103", "09:00 - 19:00"}});

    private final Map<String, Basket> baskets = new HashMap<>();
    /** Each member's coupons (a test's own data). */
    public final Map<Long, List<Coupon>> coupons = new HashMap<>();
    private StubBackend backend;

    void register(StubBackend backend) {
        this.backend = backend;
        registerPickUp(backend);
        backend.route("POST", PATH + "addToCart", request -> {
            Map<String, String> form = MobileApiService.pairs(request.body());
            synchronized (this) {
                Basket basket = basketOf(request);
                long skuId = Long.parseLong(form.getOrDefault("skuId", "0"));
                int quantity = Integer.parseInt(form.getOrDefault("quantity", "1"));
                StubBackend.Reply refused = add(basket, skuId, quantity);
                if (refused != null) {
                    return refused;
                }
                JsonObject body = new JsonObject();
                body.addProperty("cartSize", size(basket));
                return StubBackend.Reply.json(200, body.toString());
            }
        });
        backend.route("GET", PATH + "shoppingCartList", request -> {
            synchronized (this) {
                Basket basket = basketOf(request);
                chooseCargo(basket, MobileApiService.query(request).get("shipmentPaymentOptionIdList"));
                JsonObject cart = cart(basket);
                JsonObject member = backend.mobileApi.member(request);
                if (member != null) {
                    cart.add("buyerDefaultAddress", backend.addresses.defaultOf(member.get("buyerId").getAsLong()));
                }
                return StubBackend.Reply.json(200, cart.toString());
            }
        });
        backend.route("POST", PATH + "cartItemQuantityUpdate", request -> {
            Map<String, String> form = MobileApiService.pairs(request.body());
            synchronized (this) {
                Basket basket = basketOf(request);
                Line line = basket.lines.get(Long.parseLong(form.getOrDefault("skuId", "0")));
                if (line == null) {
                    return MobileApiService.error(400, "CART_ITEM_NOT_FOUND", "The product is no longer in your basket");
                }
                int quantity = Integer.parseInt(form.getOrDefault("quantity", "0"));
                int stock = stock(line.skuId);
                if (quantity > stock) {
                    return MobileApiService.error(400, "STOCK_LIMIT", "Only " + stock + " left in stock");
                }
                StubBackend.Reply limited = overLimit(line.skuId, quantity);
                if (limited != null) {
                    return limited;
                }
                line.quantity = quantity;
                if (quantity <= 0) {
                    basket.lines.remove(line.skuId);
                }
                chooseCargo(basket, form.get("shipmentPaymentOptionIdList"));
                return StubBackend.Reply.json(200, cart(basket).toString());
            }
        });
        backend.route("GET", PATH + "removeFromCart", request -> remove(request, false));
        backend.route("GET", PATH + "removeCartItemAndSaveForLater", request -> remove(request, true));
        backend.route("POST", PATH + "selectCartItems", request -> {
            List<String> selected = all(request.body(), "itemsSelected");
            synchronized (this) {
                Basket basket = basketOf(request);
                for (Line line : basket.lines.values()) {
                    line.selected = selected.stream().anyMatch(s -> s.startsWith(line.skuId + "_"));
                }
                chooseCargo(basket, MobileApiService.pairs(request.body()).get("shipmentPaymentOptionIdList"));
                return StubBackend.Reply.json(200, cart(basket).toString());
            }
        });
        backend.route("POST", PATH + "validateBuyerAddressWithPost", request -> {
            JsonObject member = backend.mobileApi.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            return backend.addresses.defaultOf(member.get("buyerId").getAsLong()) != null ? StubBackend.Reply.json(200, "{}")
                    : MobileApiService.error(400, "ADDRESS_REQUIRED", "Choose a delivery address");
        });
        // A guest's checkout goes on with the address the guest saved in this session.
        backend.route("POST", PATH + "validateGuestAddressWithPost", request -> {
            JsonObject address = backend.addresses.guestOf(MobileApiService.query(request).get("__hapc"));
            return address != null && address.get("id").getAsString().equals(MobileApiService.pairs(request.body()).get("addressId"))
                    ? StubBackend.Reply.json(200, "{}") : MobileApiService.error(400, "ADDRESS_REQUIRED", "Choose a delivery address");
        });
        // The variants to choose from when a product card's basket button is tapped; the group is the product.
        backend.route("GET", PATH + "getSkuModalDetail", request -> {
            String groupId = MobileApiService.query(request).getOrDefault("groupId", "");
            JsonObject product = groupId.matches("\\d+") ? backend.catalogue.product(Long.parseLong(groupId)) : null;
            if (product == null) {
                return MobileApiService.error(400, "PRODUCT_NOT_FOUND", "The product is not on sale");
            }
            // The skus (pims ids, attributes, prices) and their definitions as the product page sends them.
            JsonObject detail = backend.catalog.detail(product, null);
            JsonObject modal = new JsonObject();
            modal.add("skus", detail.get("skus"));
            modal.add("skuDefinitions", detail.get("skuDefinitions"));
            modal.addProperty("defaultSkuId", detail.get("defaultSkuId").getAsLong());
            JsonObject body = new JsonObject();
            body.add("skuModal", modal);
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", PATH + "getBenefitList", request -> benefits(request, null));
        // The coupons ticked on the basket page: the one applies when the basket meets its rule;
        // none ticked takes the applied one off.
        backend.route("POST", PATH + "applyBenefits", request -> {
            String ids = MobileApiService.pairs(request.body()).getOrDefault("selectedCoupons", "");
            // The points panel's points become a coupon, which applies.
            String points = MobileApiService.pairs(request.body()).get("pointBalanceAmount");
            JsonObject member = backend.mobileApi.member(request);
            if (points != null && member != null) {
                Coupon coupon = backend.coupons.pointsCoupon(member.get("buyerId").getAsLong(), Integer.parseInt(points));
                if (coupon == null) {
                    return MobileApiService.error(400, "INSUFFICIENT_BALANCE", "You don't have enough points.");
                }
                ids = String.valueOf(coupon.id());
            }
            return benefits(request, ids.replaceAll("[^0-9,]", ""));
        });
        backend.route("POST", PATH + "shoppingCartValidation", request -> {
            synchronized (this) {
                Basket basket = basketOf(request);
                JsonArray errors = new JsonArray();
                for (Line line : basket.lines.values()) {
                    if (line.selected && line.quantity > stock(line.skuId)) {
                        JsonObject error = new JsonObject();
                        error.addProperty("message", title(line.skuId) + ": only " + stock(line.skuId) + " left in stock");
                        errors.add(error);
                    }
                }
                JsonObject body = new JsonObject();
                body.add("errorMessages", errors);
                return StubBackend.Reply.json(200, body.toString());
            }
        });
    }

    /** The pick-up points of a district (and neighbourhood, when given), and the choice of one for a seller's pick-up option. */
    private void registerPickUp(StubBackend backend) {
        backend.route("POST", PATH + "deliveryPoints", request -> {
            Map<String, String> form = MobileApiService.pairs(request.body());
            JsonArray list = new JsonArray();
            for (String[] point : POINTS.getOrDefault(Long.parseLong(form.getOrDefault("districtId", "0")), new String[0][])) {
                if (form.get("neighborhoodId") == null || form.get("neighborhoodId").equals(point[4])) {
                    list.add(point(point));
                }
            }
            JsonObject body = new JsonObject();
            body.add("deliveryPoints", list);
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", PATH + "selectDeliveryPoint", request -> {
            Map<String, String> form = MobileApiService.pairs(request.body());
            String[] option = form.getOrDefault("shipmentPaymentOptionId", "").split("-");
            for (Map.Entry<Long, String[][]> district : POINTS.entrySet()) {
                for (String[] point : district.getValue()) {
                    if (point[0].equals(form.get("deliveryPointId")) && option.length == 2 && option[1].equals(PICK_UP[0])) {
                        JsonObject chosen = point(point);
                        chosen.addProperty("cityId", district.getKey() / 100);
                        chosen.addProperty("districtId", district.getKey());
                        chosen.addProperty("neighborhoodId", Long.parseLong(point[4]));
                        synchronized (this) {
                            Basket basket = basketOf(request);
                            long sellerId = Long.parseLong(option[0].substring(1));
                            basket.points.put(sellerId, chosen);
                            basket.cargo.put(sellerId, PICK_UP[0]);
                        }
                        return StubBackend.Reply.json(200, "{}");
                    }
                }
            }
            return MobileApiService.error(400, "DELIVERY_POINT_NOT_FOUND", "This pick-up point does not deliver this option");
        });
    }

    private static JsonObject point(String[] point) {
        JsonObject p = new JsonObject();
        p.addProperty("id", point[0]);
        p.addProperty("type", point[1]);
        p.addProperty("locationType", point[1]);
        p.addProperty("title", point[2]);
        p.addProperty("address", point[3]);
        p.addProperty("latitude", point[5]);
        p.addProperty("longitude", point[6]);
        JsonObject hours = new JsonObject();
        hours.addProperty("day", "Every day");
        hours.addProperty("timeInterval", point[7]);
        JsonArray workingHours = new JsonArray();
        workingHours.add(hours);
        p.add("workingHours", workingHours);
        return p;
    }

    /** Adds {@code quantity} of a sku to member {@code buyerId}'s basket, or guest session {@code hapc}'s when buyerId is null (a test's own data). */
    public synchronized void add(Long buyerId, String hapc, long skuId, int quantity) {
        add(baskets.computeIfAbsent(buyerId != null ? "m" + buyerId : "g" + hapc, k -> new Basket()), skuId, quantity);
    }

    /** The quantity of each sku in member {@code buyerId}'s basket, or in guest session {@code hapc}'s when buyerId is null. */
    public synchronized Map<Long, Integer> lines(Long buyerId, String hapc) {
        Map<Long, Integer> lines = new LinkedHashMap<>();
        Basket basket = baskets.get(buyerId != null ? "m" + buyerId : "g" + hapc);
        if (basket != null) {
            basket.lines.values().forEach(line -> lines.put(line.skuId, line.quantity));
        }
        return lines;
    }

    /** The skus member {@code buyerId} saved for later. */
    public synchronized List<Long> savedForLater(long buyerId) {
        Basket basket = baskets.get("m" + buyerId);
        return basket == null ? List.of() : new ArrayList<>(basket.savedForLater);
    }

    /** The member's coupons for the basket page, after applying {@code selected} (coupon ids) when given. */
    private synchronized StubBackend.Reply benefits(StubBackend.Request request, String selected) {
        JsonObject member = backend.mobileApi.member(request);
        if (member == null) {
            return MobileApiService.expired();
        }
        Basket basket = basketOf(request);
        List<Coupon> mine = new ArrayList<>(coupons.getOrDefault(member.get("buyerId").getAsLong(), List.of()));
        mine.addAll(backend.coupons.basketCoupons(member.get("buyerId").getAsLong()));
        List<Long> fromPoints = backend.coupons.balanceCoupons(member.get("buyerId").getAsLong());
        if (selected != null) {
            Coupon chosen = null;
            for (Coupon coupon : mine) {
                if (!selected.isEmpty() && selected.split(",")[selected.split(",").length - 1].equals(String.valueOf(coupon.id()))) {
                    chosen = coupon;
                }
            }
            if (chosen != null && couponBase(basket, chosen) < chosen.minimum()) {
                return MobileApiService.error(400, "COUPON_NOT_APPLICABLE", chosen.title() + " needs a basket of at least " + money(chosen.minimum())
                        + (chosen.categoryId() == null ? "" : " of " + backend.catalogue.category(chosen.categoryId()).get("name").getAsString() + " products"));
            }
            basket.coupon = chosen;
        }
        JsonArray list = new JsonArray();
        // Coupons made from points are listed among all of them and again on their own.
        JsonArray balanceList = new JsonArray();
        for (Coupon coupon : mine) {
            JsonObject c = new JsonObject();
            c.addProperty("couponId", coupon.id());
            c.addProperty("voucherSpecName", coupon.title());
            c.addProperty("discountText", coupon.rate() ? String.format(Locale.ROOT, "%.0f%%", coupon.amount()) : money(coupon.amount()));
            // A RATE coupon's percent alone: the app words it as so much off.
            c.addProperty("discountedAmount", coupon.rate() ? String.format(Locale.ROOT, "%.0f", coupon.amount()) : money(coupon.amount()));
            if (coupon.rate()) {
                c.addProperty("discountType", "RATE");
            }
            c.addProperty("expiryDate", "2027-12-31");
            c.addProperty("buyerCoupon", true);
            c.addProperty("usableCoupon", couponBase(basket, coupon) >= coupon.minimum());
            c.addProperty("minApplicableAmount", coupon.minimum());
            c.addProperty("selected", basket.coupon != null && basket.coupon.id() == coupon.id());
            c.add("reasons", new JsonArray());
            c.addProperty("balanceCoupon", fromPoints.contains(coupon.id()));
            list.add(c);
            if (fromPoints.contains(coupon.id())) {
                balanceList.add(c);
            }
        }
        JsonObject body = new JsonObject();
        body.add("couponList", list);
        body.add("balanceCouponList", balanceList);
        body.add("shoppingCartAmountInfo", cart(basket).get("shoppingCartAmountInfo"));
        // The points panel, for a member with points to turn into a coupon.
        JsonObject points = backend.coupons.pointBalance(member.get("buyerId").getAsLong());
        points.addProperty("couponsAreEmptyMessage", "You have no coupons made from points yet.");
        // The basket's Points coupons tab shows the message alone, so it names the day itself; the
        // basket's coupon sheet adds balanceEndDate to the message, so the day is not given twice.
        points.addProperty("message", points.get("message").getAsString() + " " + points.remove("balanceEndDate").getAsString());
        JsonObject panel = new JsonObject();
        panel.addProperty("pointBalanceEnabled", points.get("balance").getAsDouble() >= 1);
        panel.addProperty("usable", true);
        panel.addProperty("cantBeUsedWithInstantDiscount", false);
        body.add("pointBalanceInfo", points);
        body.add("pointBalanceCouponInfo", panel);
        return StubBackend.Reply.json(200, body.toString());
    }

    private StubBackend.Reply remove(StubBackend.Request request, boolean saveForLater) {
        Map<String, String> query = MobileApiService.query(request);
        synchronized (this) {
            if (saveForLater && backend.mobileApi.member(request) == null) {
                return MobileApiService.error(401, "LOGIN_REQUIRED", "Log in to save products for later");
            }
            Basket basket = basketOf(request);
            long skuId = Long.parseLong(query.getOrDefault("paramId", "0"));
            if (basket.lines.remove(skuId) == null) {
                return MobileApiService.error(400, "CART_ITEM_NOT_FOUND", "The product is no longer in your basket");
            }
            if (saveForLater && !basket.savedForLater.contains(skuId)) {
                basket.savedForLater.add(skuId);
                backend.favourites.watchSku(backend.mobileApi.member(request).get("buyerId").getAsLong(), skuId);
            }
            return StubBackend.Reply.json(200, cart(basket).toString());
        }
    }

    private StubBackend.Reply add(Basket basket, long skuId, int quantity) {
        JsonObject product = backend.catalogue.productOfSku(skuId);
        if (product == null) {
            return MobileApiService.error(400, "PRODUCT_NOT_FOUND", "The product is not on sale");
        }
        Line line = basket.lines.get(skuId);
        int total = (line == null ? 0 : line.quantity) + quantity;
        int stock = stock(skuId);
        if (stock <= 0) {
            return MobileApiService.error(400, "OUT_OF_STOCK", "This product is out of stock");
        }
        if (total > stock) {
            return MobileApiService.error(400, "STOCK_LIMIT", "Only " + stock + " left in stock");
        }
        StubBackend.Reply limited = overLimit(skuId, total);
        if (limited != null) {
            return limited;
        }
        if (line == null) {
            basket.lines.put(skuId, new Line(skuId, quantity));
        } else {
            line.quantity = total;
        }
        basket.savedForLater.remove(skuId);
        return null;
    }

    /** The refusal of a line of {@code quantity} past its product's purchase limit (the catalogue's {@code purchaseLimit}, when it has one). */
    private StubBackend.Reply overLimit(long skuId, int quantity) {
        JsonObject product = backend.catalogue.productOfSku(skuId);
        if (product.has("purchaseLimit") && quantity > product.get("purchaseLimit").getAsInt()) {
            return MobileApiService.error(400, "REACHED_MAX_PURCHASE_LIMIT",
                    "You can buy at most " + product.get("purchaseLimit").getAsInt() + " of " + title(skuId));
        }
        return null;
    }

    /** The caller's basket; a guest's basket of the same session joins a member's on the member's call. */
    private Basket basketOf(StubBackend.Request request) {
        JsonObject member = backend.mobileApi.member(request);
        String hapc = MobileApiService.query(request).get("__hapc");
        if (member == null) {
            return baskets.computeIfAbsent("g" + hapc, k -> new Basket());
        }
        Basket basket = baskets.computeIfAbsent("m" + member.get("buyerId").getAsLong(), k -> new Basket());
        Basket guest = hapc == null ? null : baskets.remove("g" + hapc);
        if (guest != null) {
            for (Line line : guest.lines.values()) {
                Line mine = basket.lines.get(line.skuId);
                if (mine == null) {
                    basket.lines.put(line.skuId, line);
                } else {
                    mine.quantity = Math.min(stock(line.skuId), mine.quantity + line.quantity);
                }
            }
        }
        return basket;
    }

    /** The caller's basket for the payment (the same rules as the basket page). */
    synchronized JsonObject basketFor(StubBackend.Request request) {
        return cart(basketOf(request));
    }

    /** Empties the bought (selected, in stock) lines of the caller's basket. */
    synchronized void bought(StubBackend.Request request) {
        Basket basket = basketOf(request);
        basket.lines.values().removeIf(line -> line.selected && stock(line.skuId) > 0);
        basket.coupon = null;
    }

    /** Takes the coupon of {@code couponId} off member {@code buyerId}'s basket, when it is applied there. */
    synchronized void withdraw(long buyerId, long couponId) {
        Basket basket = baskets.get("m" + buyerId);
        if (basket != null && basket.coupon != null && basket.coupon.id() == couponId) {
            basket.coupon = null;
        }
    }

    synchronized void applyCoupon(StubBackend.Request request, Coupon coupon) {
        basketOf(request).coupon = coupon;
    }

    synchronized Coupon appliedCoupon(StubBackend.Request request) {
        return basketOf(request).coupon;
    }

    /** The cargo options the app sends (e.g. ["S1-EXP"]); a slot must be one of the seller's, a pick-up needs its point chosen first. */
    private void chooseCargo(Basket basket, String optionIds) {
        if (optionIds == null || optionIds.isEmpty()) {
            return;
        }
        for (JsonElement id : JsonParser.parseString(optionIds).getAsJsonArray()) {
            String[] parts = id.isJsonNull() ? new String[0] : id.getAsString().split("-");
            if (parts.length == 2 && parts[0].startsWith("S")) {
                long sellerId = Long.parseLong(parts[0].substring(1));
                boolean known = parts[1].equals(CARGO[0][0]) || parts[1].equals(CARGO[1][0])
                        || parts[1].equals(PICK_UP[0]) && basket.points.containsKey(sellerId)
                        || parts[1].matches(SAME_DAY[0] + "[1-" + SLOTS.length + "]")
                        && SAME_DAY[3].equals(backend.catalogue.seller(sellerId).get("city").getAsString());
                if (known) {
                    basket.cargo.put(sellerId, parts[1]);
                }
            }
        }
    }

    /** The cargo options the checkout was started with, as on the basket page. */
    synchronized void chooseCargo(StubBackend.Request request, String optionIds) {
        chooseCargo(basketOf(request), optionIds);
    }

    /** The same-day slots of the next day for a seller, {@code chosen} (AGT1..) marked. */
    private static JsonArray slots(long sellerId, String chosen) {
        JsonArray slots = new JsonArray();
        String day = java.time.LocalDate.now().plusDays(1)
                .format(java.time.format.DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH));
        for (int i = 0; i < SLOTS.length; i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("id", i + 1);
            slot.addProperty("shipmentPaymentOptionId", "S" + sellerId + "-" + SAME_DAY[0] + (i + 1));
            slot.addProperty("deliveryDate", day);
            slot.addProperty("deliveryTime", SLOTS[i]);
            slot.addProperty("timeLabel", "");
            slot.addProperty("tomorrowDelivery", true);
            slot.addProperty("available", true);
            slot.addProperty("selected", chosen.equals(SAME_DAY[0] + (i + 1)));
            slots.add(slot);
        }
        return slots;
    }

    /** The basket as the app's ShoppingCartResponse reads it; also what the payment charges. */
    private JsonObject cart(Basket basket) {
        Map<Long, List<Line>> bySeller = new LinkedHashMap<>();
        for (Line line : basket.lines.values()) {
            bySeller.computeIfAbsent(backend.catalogue.productOfSku(line.skuId).get("sellerId").getAsLong(), k -> new ArrayList<>()).add(line);
        }
        JsonArray groups = new JsonArray();
        JsonArray chosenOptions = new JsonArray();
        JsonArray deliveryPoints = new JsonArray();
        double cost = 0;
        double cargoCost = 0;
        int count = 0;
        // What each checkout campaign takes off the counted lines, by the campaign's name.
        Map<String, Double> campaignDiscounts = new LinkedHashMap<>();
        for (Map.Entry<Long, List<Line>> entry : bySeller.entrySet()) {
            JsonArray items = new JsonArray();
            double groupCost = 0;
            boolean free = true;
            boolean anySelected = false;
            for (Line line : entry.getValue()) {
                JsonObject product = backend.catalogue.productOfSku(line.skuId);
                JsonObject sku = Catalogue.sku(product, line.skuId);
                double price = sku.get("price").getAsDouble() * line.quantity;
                boolean counted = line.selected && sku.get("stock").getAsInt() > 0;
                JsonObject campaign = checkoutCampaign(product.get("id").getAsLong());
                double off = campaignOff(product.get("id").getAsLong(), price);
                JsonObject item = new JsonObject();
                item.addProperty("id", line.skuId);
                JsonObject p = new JsonObject();
                p.addProperty("id", product.get("id").getAsLong());
                p.addProperty("title", product.get("title").getAsString());
                p.addProperty("outOfStock", sku.get("stock").getAsInt() <= 0);
                JsonArray images = new JsonArray();
                JsonObject image = new JsonObject();
                image.addProperty("path", backend.catalogue.imageUrl());
                images.add(image);
                p.add("images", images);
                JsonObject seller = new JsonObject();
                seller.addProperty("id", entry.getKey());
                p.add("seller", seller);
                JsonObject category = new JsonObject();
                category.addProperty("id", product.get("categoryId").getAsLong());
                category.addProperty("name", backend.catalogue.category(product.get("categoryId").getAsLong()).get("name").getAsString());
                p.add("category", category);
                item.add("product", p);
                JsonObject s = new JsonObject();
                s.addProperty("id", line.skuId);
                s.addProperty("stock", sku.get("stock").getAsInt());
                // The variant's attributes (its colour, size) as its product page names them.
                for (JsonElement variant : backend.catalog.detail(product, null).getAsJsonArray("skus")) {
                    if (variant.getAsJsonObject().get("id").getAsLong() == line.skuId) {
                        s.add("skuAttributes", variant.getAsJsonObject().get("skuAttributes"));
                    }
                }
                item.add("sku", s);
                item.addProperty("quantity", line.quantity);
                item.addProperty("finalPrice", money(price - off));
                item.addProperty("totalDisplayPrice", money(price));
                if (campaign != null) {
                    item.addProperty("checkoutCampaignName", campaign.get("name").getAsString());
                    item.addProperty("checkoutCampaignDiscountAmount", money(off));
                }
                item.addProperty("selected", counted);
                item.addProperty("selectable", true);
                item.addProperty("customTextOptionsHashCode", 0);
                // A sold-out line is closed; the basket then offers other sellers' offers of the
                // same product (its title and brand), when there are any.
                item.addProperty("cartItemClosed", sku.get("stock").getAsInt() <= 0);
                item.addProperty("cartItemMessage", sku.get("stock").getAsInt() <= 0 ? "Sold out" : null);
                item.addProperty("otherSellerProductExist", backend.catalogue.products().stream().anyMatch(other ->
                        other.get("sellerId").getAsLong() != entry.getKey() && other.get("title").equals(product.get("title"))
                                && other.get("brand").equals(product.get("brand"))));
                items.add(item);
                if (counted) {
                    groupCost += price;
                    if (campaign != null) {
                        campaignDiscounts.merge(campaign.get("name").getAsString(), off, Double::sum);
                    }
                    count += line.quantity;
                    anySelected = true;
                    free &= product.get("freeShipping").getAsBoolean();
                }
            }
            JsonArray options = new JsonArray();
            String chosen = basket.cargo.getOrDefault(entry.getKey(), CARGO[0][0]);
            double fee = 0;
            List<String[]> offered = new ArrayList<>(List.of(CARGO));
            offered.add(PICK_UP);
            if (SAME_DAY[3].equals(backend.catalogue.seller(entry.getKey()).get("city").getAsString())) {
                offered.add(SAME_DAY);
            }
            for (String[] option : offered) {
                double optionFee = free && option == CARGO[0] ? 0 : Double.parseDouble(option[2]);
                boolean selected = chosen.startsWith(option[0]);
                JsonObject o = new JsonObject();
                o.addProperty("shipmentPaymentOptionId", "S" + entry.getKey() + "-" + option[0]);
                o.addProperty("shipmentCompanyName", option[1]);
                o.addProperty("shipmentFeeValue", money(optionFee));
                o.addProperty("value", option[1]);
                o.addProperty("cartItemGroupCargoValue", option[1]);
                o.addProperty("freeShipping", optionFee == 0);
                o.addProperty("selected", selected);
                if (option == PICK_UP) {
                    o.addProperty("ktnShipping", true);
                    o.add("selectedDeliveryPointDetailDTO", basket.points.get(entry.getKey()));
                }
                if (option == SAME_DAY) {
                    o.addProperty("isSameDayDeliveryShipmentCompany", true);
                    o.add("sameDayDeliveryTimes", slots(entry.getKey(), selected ? chosen : option[0] + 1));
                }
                options.add(o);
                if (selected) {
                    fee = optionFee;
                    chosenOptions.add("S" + entry.getKey() + "-" + chosen);
                    if (option == PICK_UP) {
                        deliveryPoints.add(basket.points.get(entry.getKey()).get("id"));
                    }
                }
            }
            JsonObject cargo = new JsonObject();
            cargo.add("productShipmentOptions", options);
            cargo.addProperty("freeShipment", free);
            JsonObject group = new JsonObject();
            group.add("cartItems", items);
            group.add("cartItemGroupCargo", cargo);
            group.addProperty("totalCombinedPrice", groupCost);
            JsonArray itemGroups = new JsonArray();
            itemGroups.add(group);
            JsonObject seller = new JsonObject();
            JsonObject s = backend.catalogue.seller(entry.getKey());
            seller.addProperty("id", entry.getKey());
            seller.addProperty("nickName", s.get("nickname").getAsString());
            JsonObject sellerGroup = new JsonObject();
            sellerGroup.add("seller", seller);
            sellerGroup.add("cartItemGroups", itemGroups);
            groups.add(sellerGroup);
            cost += groupCost;
            cargoCost += anySelected ? fee : 0;
        }
        double campaignDiscount = campaignDiscounts.values().stream().mapToDouble(Double::doubleValue).sum();
        double couponBase = basket.coupon == null ? 0 : couponBase(basket, basket.coupon);
        double couponDiscount = basket.coupon != null && couponBase >= basket.coupon.minimum()
                ? Math.min(cost - campaignDiscount, basket.coupon.rate() ? Math.round(couponBase * basket.coupon.amount()) / 100.0 : basket.coupon.amount()) : 0;
        double discount = campaignDiscount + couponDiscount;
        JsonObject amount = new JsonObject();
        amount.addProperty("totalCost", money(cost));
        amount.addProperty("totalCostOfCargo", money(cargoCost));
        amount.addProperty("installmentChargeWithVat", money(0)); // one payment: no charge for instalments
        // The campaigns' saving is the instant discount; the coupon's (points' too) is named apart, once
        // under each field the app reads for it, and only when it takes something off.
        amount.addProperty("totalDiscountAmount", money(campaignDiscount));
        amount.addProperty("hasDiscount", discount > 0);
        if (couponDiscount > 0) {
            amount.addProperty("totalCouponAmount", money(couponDiscount));
            amount.addProperty("totalCouponAndPointAmount", money(couponDiscount));
        }
        // Not a field the app reads: the campaigns' and the coupon's saving together, which the order keeps.
        amount.addProperty("totalSaving", money(discount));
        amount.addProperty("totalCostAfterDiscount", money(cost + cargoCost - discount));
        amount.addProperty("finalPrice", money(cost + cargoCost - discount));
        amount.addProperty("finalPriceValue", cost + cargoCost - discount);
        amount.addProperty("totalCostValue", cost);
        JsonObject body = new JsonObject();
        body.add("sellerCartItemGroups", groups);
        body.addProperty("cartSize", count);
        body.add("shoppingCartAmountInfo", amount);
        if (!campaignDiscounts.isEmpty()) {
            List<String> info = new ArrayList<>();
            campaignDiscounts.forEach((name, off) -> info.add(name + ": " + money(off) + " off your basket."));
            body.addProperty("checkoutCampaignInfo", String.join(" ", info));
        }
        // Not a field the app reads: the cargo choices the order is made with.
        body.add("selectedShipmentOptions", chosenOptions);
        body.add("deliveryPoints", deliveryPoints);
        if (basket.coupon != null) {
            JsonObject applied = new JsonObject();
            applied.addProperty("buyerCouponId", basket.coupon.id());
            body.add("appliedCoupons", applied);
        }
        return body;
    }

    /** What of the basket counts for {@code coupon}: its selected lines in stock, of the coupon's category (or below it) when it has one. */
    private double couponBase(Basket basket, Coupon coupon) {
        double base = 0;
        for (Line line : basket.lines.values()) {
            JsonObject product = backend.catalogue.productOfSku(line.skuId);
            if (line.selected && stock(line.skuId) > 0
                    && (coupon.categoryId() == null || backend.catalogue.search(null, coupon.categoryId()).contains(product))) {
                base += Catalogue.sku(product, line.skuId).get("price").getAsDouble() * line.quantity;
            }
        }
        return base;
    }

    /** What the checkout campaign of product {@code productId} takes off a line costing {@code price}: its percent, or 0. */
    double campaignOff(long productId, double price) {
        JsonObject campaign = checkoutCampaign(productId);
        return campaign == null ? 0
                : Math.round(price * campaign.getAsJsonObject("checkout").get("percent").getAsDouble()) / 100.0;
    }

    /** The data file's campaign whose {@code checkout} takes its {@code percent} off product {@code productId} in the basket, or null. */
    private JsonObject checkoutCampaign(long productId) {
        for (JsonElement element : backend.catalogue.list("campaigns")) {
            JsonObject checkout = element.getAsJsonObject().getAsJsonObject("checkout");
            if (checkout != null && checkout.getAsJsonArray("products").contains(new JsonPrimitive(productId))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private int size(Basket basket) {
        return basket.lines.values().stream().mapToInt(line -> line.quantity).sum();
    }

    private int stock(long skuId) {
        return Catalogue.sku(backend.catalogue.productOfSku(skuId), skuId).get("stock").getAsInt();
    }

    private String title(long skuId) {
        return backend.catalogue.productOfSku(skuId).get("title").getAsString();
    }

    /** The shop's way of showing an amount, e.g. "12.999,00 TL". */
    static String money(double amount) {
        return String.format(Locale.forLanguageTag("tr-TR"), "%,.2f TL", amount);
    }

    /** Every value of a repeated form field. */
    static List<String> all(String body, String name) {
        List<String> values = new ArrayList<>();
        for (String pair : body == null || body.isEmpty() ? new String[0] : body.split("&")) {
            Map<String, String> one = MobileApiService.pairs(pair);
            if (one.containsKey(name)) {
                values.add(one.get(name));
            }
        }
        return values;
    }
}
