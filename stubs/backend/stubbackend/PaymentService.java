package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop's checkout under {@link MobileApiService#PATH}: the payment options, the amounts of the
 * caller's basket, the installment table by the card's first digits, the sales agreement, and the
 * bank. The bank declines every payment unless a test sets {@link #approve}; only an approved
 * payment makes an order (through {@link OrderService#add}) from the basket's selected lines.
 */
public final class PaymentService {

    static final String PATH = MobileApiService.PATH;
    /** The bank's 3-D secure page posts its confirmation here. */
    static final String BANK_3D = "/bank/3dsecure/";
    /** A payment provider's page, which the app opens in the browser. */
    static final String PROVIDER_PAGE = "/provider/";
    /** The other ways to pay: the provider's name and the app links its page returns to when approved and when declined. */
    static final Map<String, String[]> PROVIDERS = new java.util.TreeMap<>(Map.of(
            "PAYCELL", new String[] {"Paycell", "paycellSuccessReturn", "paycellFailReturn"},
            "BKMEXPRESS", new String[] {"BKM Express", "bkmreturnsuccess", "bkmreturnfail"},
            "ISBANKPAY", new String[] {"Isbank Pay", "isbankPaySuccessReturn", "isbankPayFailReturn"},
            "YKBPAY", new String[] {"YKB Pay", "ykbPaySuccessReturn", "ykbPayFailReturn"},
            "COMPAY", new String[] {"Compay", "comPaySuccessReturn", "comPayFailReturn"},
            "FIBABANK", new String[] {"Fibabank", "fibaBankSuccessReturn", "fibaBankFailReturn"},
            "AKBANKDIREKT", new String[] {"Akbank Direkt", "akbankPayment", "akbankPayment"},
            "GARANTIPAY", new String[] {"GarantiPay", "garantipayreturn", "garantipayreturn"},
            "GARANTILOAN", new String[] {"Garanti loan", "garantiLoanSuccessReturn", "garantiLoanFailReturn"},
            "MASTERPASSLOAN", new String[] {"Masterpass loan", "isMasterPassLoanResult", "isMasterPassLoanResult"}));
    /** The bank that gives the wallet's loans. */
    static final String LOAN_BANK_ICA = "2030";

    /** Set by a test to have the stand-in bank approve payments; it declines otherwise. */
    public volatile boolean approve;
    /** The months each card prefix may be paid in, with the interest rate in percent per extra month. */
    public final Map<String, int[]> installments = new LinkedHashMap<>(Map.of("454360", new int[] {1, 3, 6}, "552879", new int[] {1, 2, 3, 6, 9}));
    public volatile double interestPerMonth = 1.5;

    private StubBackend backend;
    /** Payments started and not yet completed, by order number: the order to make, or null when declined. */
    private final Map<String, JsonObject> pending = new java.util.HashMap<>();
    private final Map<String, Long> buyers = new java.util.HashMap<>();
    /** 3-D secure payments started and not yet confirmed on the bank's page, by order number: the order to make. */
    private final Map<String, JsonObject> awaitingSecure = new java.util.HashMap<>();
    /** The provider each payment on a provider's page was started with, by order number. */
    private final Map<String, String> providers = new java.util.HashMap<>();
    private long nextNumber = 205000;

    void register(StubBackend backend) {
        this.backend = backend;
        // The bank's list of its payment apps, which the app reads when the basket opens.
        backend.route("GET", "/garantipay/GarantiPayAppList.json", request -> StubBackend.Reply.json(200,
                "[{\"id\":\"bonusflas\",\"app\":{\"androidPackageName\":\"com.example.garantipay\",\"androidMinVersion\":1}}]"));
        backend.route("POST", PATH + "v2/checkout-options/all", request -> {
            JsonObject card = new JsonObject();
            card.addProperty("paymentGroup", "CREDIT_CARD");
            card.addProperty("title", "Credit or debit card");
            JsonObject item = new JsonObject();
            item.addProperty("paymentType", "CREDITCARD");
            JsonArray items = new JsonArray();
            items.add(item);
            card.add("optionItems", items);
            JsonArray options = new JsonArray();
            options.add(card);
            // The other ways to pay: each is confirmed on its provider's page, which returns to the app.
            JsonObject others = new JsonObject();
            others.addProperty("paymentGroup", "OTHER");
            others.addProperty("title", "Other ways to pay");
            JsonArray ways = new JsonArray();
            // A member with a wallet phone may pay with the wallet's saved cards or its loan.
            JsonObject member = backend.mobileApi.member(request);
            String phone = member == null ? null : backend.masterpass.phone(member.get("buyerId").getAsLong());
            for (String type : PROVIDERS.keySet()) {
                if (type.equals("MASTERPASSLOAN") && phone == null) {
                    continue;
                }
                JsonObject way = new JsonObject();
                way.addProperty("paymentType", type);
                way.addProperty("id", type.toLowerCase());
                way.addProperty("title", PROVIDERS.get(type)[0]);
                way.addProperty("text", "Pay with " + PROVIDERS.get(type)[0]);
                if (type.equals("MASTERPASSLOAN")) {
                    JsonObject params = new JsonObject();
                    params.addProperty("bankIca", LOAN_BANK_ICA);
                    way.add("params", params);
                }
                ways.add(way);
            }
            others.add("optionItems", ways);
            options.add(others);
            JsonObject body = new JsonObject();
            body.add("paymentOptions", options);
            if (phone != null) {
                JsonObject wallet = new JsonObject();
                wallet.addProperty("paymentType", "MASTERPASS");
                items.add(wallet);
                JsonObject values = new JsonObject();
                values.addProperty("url", backend.url("/masterpass"));
                values.addProperty("msisdn", phone);
                values.addProperty("clientId", "shop");
                body.add("masterpassValues", values);
            }
            // The agreements' link texts; their contents come with the contract call.
            JsonObject titles = new JsonObject();
            titles.addProperty("PRELIMINARY_INFORMATION", "Preliminary information form");
            titles.addProperty("DISTANCE_SALES", "Distance sales agreement");
            body.add("agreements", titles);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("POST", PATH + "v2/checkout-query/parameters", request -> {
            JsonObject body = new JsonObject();
            body.add("shoppingCartAmountInfo", chargedIn(backend.basket.basketFor(request).getAsJsonObject("shoppingCartAmountInfo"), months(cardPayment(request))));
            body.addProperty("creditCartAvailable", true);
            body.addProperty("securedPaymentAvailable", true);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("POST", PATH + "v2/checkout-query/installments", request -> {
            String number = cardNumber(request);
            double total = total(request);
            int[] months = new int[] {1};
            for (Map.Entry<String, int[]> bin : installments.entrySet()) {
                if (number.startsWith(bin.getKey())) {
                    months = bin.getValue();
                }
            }
            JsonArray rows = new JsonArray();
            for (int m : months) {
                double sum = charged(total, m);
                String monthly = BasketService.money(sum / m);
                JsonObject row = new JsonObject();
                row.addProperty("months", m);
                row.addProperty("installment", installments(m));
                row.addProperty("installmentAmount", monthly);
                if (m > 1) {
                    row.addProperty("installmentDetail", m + " x " + monthly);
                }
                row.addProperty("totalAmount", BasketService.money(sum));
                row.addProperty("hasInterestRate", m > 1);
                rows.add(row);
            }
            JsonObject body = new JsonObject();
            body.add("installments", rows);
            return StubBackend.Reply.json(200, body.toString());
        });
        // The product page's installment line: the most months any card allows and the monthly amount then.
        backend.route("GET", PATH + "getProductInstallmentDetail", request -> {
            String id = MobileApiService.query(request).get("productId");
            JsonObject product = id == null ? null : backend.catalogue.product(Long.parseLong(id));
            if (product == null) {
                return MobileApiService.error(404, "NOT_FOUND", "product not found");
            }
            int most = 1;
            for (int[] months : installments.values()) {
                most = Math.max(most, months[months.length - 1]);
            }
            double sum = product.get("price").getAsDouble() * (1 + interestPerMonth / 100 * (most - 1));
            JsonObject plan = new JsonObject();
            plan.addProperty("firstMonth", 1);
            plan.addProperty("finalMonth", most);
            plan.addProperty("minInstallmentAmount", BasketService.money(sum / most));
            JsonObject body = new JsonObject();
            body.add("paymentPlan", plan);
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", PATH + "v2/checkout-query/reward-point", request -> StubBackend.Reply.json(200, "{}"));
        backend.route("POST", PATH + "v2/checkout-query/masterpass-reward", request -> StubBackend.Reply.json(200, "{}"));
        backend.route("POST", PATH + "v2/checkout/start/credit-card", this::startCard);
        backend.route("POST", PATH + "v2/checkout/complete", this::complete);
        backend.route("POST", PATH + "v2/checkout/start/masterpass", this::startWallet);
        // A wallet payment ends only once the wallet has confirmed the purchase of the order.
        backend.route("POST", PATH + "v2/checkout/complete/masterpass", request ->
                backend.masterpass.paid(JsonParser.parseString(request.body()).getAsJsonObject().get("orderNumber").getAsString())
                        ? complete(request) : MobileApiService.error(400, "NOT_CONFIRMED", "The wallet has not confirmed this payment"));
        backend.route("POST", PATH + "payment/payment3dSecure/", this::securePage);
        backend.route("POST", BANK_3D, this::secureConfirm);
        backend.route("POST", PATH + "v2/checkout/start", this::startProvider);
        backend.route("POST", PATH + "v2/checkout/start/compay", this::startProvider);
        backend.route("POST", PATH + "v2/checkout/start/masterpass-loan", request -> startProvider(request, "MASTERPASSLOAN"));
        backend.route("GET", PROVIDER_PAGE, request -> providerPage(request.path().substring(PROVIDER_PAGE.length())));
        // BKM Express's web page, which the app opens with the payment's token when the BKM app is not installed.
        backend.route("GET", "/web/bkm-express", request -> providerPage(MobileApiService.query(request).getOrDefault("token", "")));
        backend.route("POST", PATH + "v2/checkout/start/bkm-express", this::startProvider);
        // Compay and Fibabank hand the app their page to show itself.
        backend.route("POST", PATH + "payment/compay/pay/", request -> providerPage(request.path().substring((PATH + "payment/compay/pay/").length())));
        backend.route("POST", PATH + "payment/fibabank/pay/", request -> providerPage(request.path().substring((PATH + "payment/fibabank/pay/").length())));
        backend.route("POST", PATH + "v2/checkout/contract", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("disclaimer", "By paying you accept the sales agreement.");
            body.add("agreements", agreements(backend.basket.basketFor(request), months(cardPayment(request))));
            return StubBackend.Reply.json(200, body.toString());
        });
    }

    /**
     * The bank's answer to a card payment. The order is made from the basket's selected lines only
     * when the bank approves; a guest's orders are kept under buyer 0.
     */
    private StubBackend.Reply startCard(StubBackend.Request request) {
        String number = cardNumber(request);
        JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
        JsonObject card = body.getAsJsonObject("creditCardPayment");
        if (body.has("shipmentPaymentOptionIdList")) {
            backend.basket.chooseCargo(request, body.get("shipmentPaymentOptionIdList").getAsString());
        }
        JsonObject cart = backend.basket.basketFor(request);
        if (cart.get("cartSize").getAsInt() == 0) {
            return MobileApiService.error(400, "EMPTY_CART", "There is nothing to pay for in your basket");
        }
        if (!number.matches("\\d{13,19}")) {
            return MobileApiService.error(400, "INVALID_CARD", "The card number is not valid");
        }
        JsonObject member = backend.mobileApi.member(request);
        String orderNumber;
        synchronized (this) {
            orderNumber = String.valueOf(++nextNumber);
            boolean secure = card.has("threeDSecure") && card.get("threeDSecure").getAsBoolean();
            // A 3-D secure payment waits for the bank's page; until then it is declined.
            if (secure) {
                awaitingSecure.put(orderNumber, order(orderNumber, cart, card));
            }
            pending.put(orderNumber, approve && !secure ? order(orderNumber, cart, card) : null);
            buyers.put(orderNumber, member == null ? 0L : member.get("buyerId").getAsLong());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNumber", orderNumber);
        answer.addProperty("created", true);
        answer.addProperty("securePayment", card.has("threeDSecure") && card.get("threeDSecure").getAsBoolean());
        return StubBackend.Reply.json(200, answer.toString());
    }

    /**
     * A payment with a wallet card: the order to make (when the bank approves), and the amount in
     * kuruş and the merchant token of the purchase the wallet then asks the member to confirm.
     */
    private StubBackend.Reply startWallet(StubBackend.Request request) {
        JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
        JsonObject cart = backend.basket.basketFor(request);
        if (cart.get("cartSize").getAsInt() == 0) {
            return MobileApiService.error(400, "EMPTY_CART", "There is nothing to pay for in your basket");
        }
        JsonObject member = backend.mobileApi.member(request);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            String orderNumber = String.valueOf(++nextNumber);
            pending.put(orderNumber, approve ? order(orderNumber, cart, body) : null);
            buyers.put(orderNumber, member == null ? 0L : member.get("buyerId").getAsLong());
            answer.addProperty("orderNumber", orderNumber);
            answer.addProperty("signatureToken", backend.masterpass.signature(orderNumber));
        }
        answer.addProperty("created", true);
        answer.addProperty("amount", String.valueOf(Math.round(total(request) * 100)));
        // The merchant token the wallet's purchase call carries; with 3-D secure asked, the wallet confirms on the bank's page.
        answer.addProperty("masterpassToken", backend.masterpass.merchantToken(body.has("threeDSecure") && body.get("threeDSecure").getAsBoolean()));
        return StubBackend.Reply.ok(answer);
    }

    /**
     * A payment with one of the {@link #PROVIDERS}: declined until the member confirms it on the
     * provider's page, which the app opens from the answer's address.
     */
    private StubBackend.Reply startProvider(StubBackend.Request request) {
        JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
        String type = body.has("paymentType") ? body.get("paymentType").getAsString() : "";
        return type.equals("MASTERPASSLOAN") ? MobileApiService.error(400, "INVALID_PAYMENT_TYPE", "This way to pay is not offered")
                : startProvider(request, type);
    }

    /**
     * A payment with the provider {@code type}; the wallet's loan answers the amount the wallet's
     * loan-link call asks the loan page for, which is that provider's page.
     */
    private StubBackend.Reply startProvider(StubBackend.Request request, String type) {
        JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
        if (!PROVIDERS.containsKey(type)) {
            return MobileApiService.error(400, "INVALID_PAYMENT_TYPE", "This way to pay is not offered");
        }
        JsonObject cart = backend.basket.basketFor(request);
        if (cart.get("cartSize").getAsInt() == 0) {
            return MobileApiService.error(400, "EMPTY_CART", "There is nothing to pay for in your basket");
        }
        JsonObject member = backend.mobileApi.member(request);
        String orderNumber;
        synchronized (this) {
            orderNumber = String.valueOf(++nextNumber);
            awaitingSecure.put(orderNumber, order(orderNumber, cart, body));
            providers.put(orderNumber, type);
            pending.put(orderNumber, null);
            buyers.put(orderNumber, member == null ? 0L : member.get("buyerId").getAsLong());
        }
        JsonObject params = new JsonObject();
        if (type.equals("BKMEXPRESS")) {
            // BKM's token for the payment, which its page is opened with.
            params.addProperty("bkmExpressToken", orderNumber);
        } else if (type.equals("GARANTIPAY")) {
            // The bank's app opens the payment by its id and confirms it on the provider's page.
            JsonObject garanti = new JsonObject();
            garanti.addProperty("androidDeepLink", "garantipay://pay");
            garanti.addProperty("garantiPayId", orderNumber);
            garanti.addProperty("merchantId", "shop");
            garanti.addProperty("terminalId", "1");
            params.add("garantiPayResponse", garanti);
        } else {
            params.addProperty(type.equals("GARANTILOAN") ? "garantiLoanUrl" : "redirectUrl", backend.url(PROVIDER_PAGE + orderNumber));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNumber", orderNumber);
        answer.addProperty("created", true);
        answer.add("paymentResultParams", params);
        answer.addProperty("totalAmount", String.valueOf(Math.round(total(request) * 100)));
        return StubBackend.Reply.ok(answer);
    }

    /** The provider's page for a started payment: the amount and the confirm button. */
    private StubBackend.Reply providerPage(String orderNumber) {
        JsonObject order;
        String type;
        synchronized (this) {
            order = awaitingSecure.get(orderNumber);
            type = providers.get(orderNumber);
        }
        if (order == null || type == null) {
            return MobileApiService.error(400, "ORDER_NOT_FOUND", "No payment was started for this order");
        }
        String page = "<html><body><h3>" + PROVIDERS.get(type)[0] + "</h3><p>Confirm the payment of " + order.get("total").getAsString() + ".</p>"
                + "<form method=\"post\" action=\"" + backend.url(BANK_3D + orderNumber) + "\"><input type=\"submit\" value=\"Confirm\"></form></body></html>";
        return StubBackend.Reply.bytes(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The bank's 3-D secure page for a started payment: the amount, the card's last digits and the confirm button. */
    private StubBackend.Reply securePage(StubBackend.Request request) {
        String orderNumber = request.path().substring((PATH + "payment/payment3dSecure/").length());
        String number = MobileApiService.pairs(request.body()).getOrDefault("cardNumber", "").replace(" ", "");
        JsonObject order;
        synchronized (this) {
            order = awaitingSecure.get(orderNumber);
        }
        if (order == null || number.length() < 4) {
            return MobileApiService.error(400, "ORDER_NOT_FOUND", "No 3-D secure payment was started for this order");
        }
        String page = "<html><body><h3>3-D Secure</h3><p>Confirm the payment of " + order.get("total").getAsString()
                + " with the card ending " + number.substring(number.length() - 4) + ".</p>"
                + "<form method=\"post\" action=\"" + backend.url(BANK_3D + orderNumber) + "\"><input type=\"submit\" value=\"Confirm\"></form></body></html>";
        return StubBackend.Reply.bytes(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The bank's or provider's page confirmed: approved only when the test approves, then back to the app's secure-payment link or the provider's return link. */
    private StubBackend.Reply secureConfirm(StubBackend.Request request) {
        String orderNumber = request.path().substring(BANK_3D.length());
        boolean approved;
        String type;
        synchronized (this) {
            JsonObject order = awaitingSecure.remove(orderNumber);
            type = providers.remove(orderNumber);
            approved = approve && order != null;
            if (approved) {
                pending.put(orderNumber, order);
            }
        }
        String back = type != null ? "shopcomf://" + PROVIDERS.get(type)[approved ? 1 : 2] + "?orderNumber=" + orderNumber
                : "shopcomf://securePayment?orderNumber=" + orderNumber + "&success=" + approved
                + (approved ? "" : "&responseMessage=The+bank+declined+the+payment");
        return StubBackend.Reply.bytes(302, "text/html", new byte[0]).withHeader("Location", back);
    }

    /** Ends a started payment: an approved one becomes the buyer's order and leaves the basket. */
    private StubBackend.Reply complete(StubBackend.Request request) {
        String orderNumber = JsonParser.parseString(request.body()).getAsJsonObject().get("orderNumber").getAsString();
        JsonObject order;
        long buyerId;
        synchronized (this) {
            if (!pending.containsKey(orderNumber)) {
                return MobileApiService.error(400, "ORDER_NOT_FOUND", "No payment was started for this order");
            }
            order = pending.remove(orderNumber);
            buyerId = buyers.remove(orderNumber);
        }
        JsonObject params = new JsonObject();
        params.addProperty("orderNumber", orderNumber);
        if (order != null) {
            // The order goes to the member's delivery address, the basket's, or to the one the guest saved in this session.
            JsonObject address = buyerId == 0 ? backend.addresses.guestOf(MobileApiService.query(request).get("__hapc"))
                    : backend.addresses.defaultOf(buyerId);
            if (address != null) {
                order.add("address", address);
                params.add("orderAddresses", address);
            }
            backend.orders.add(buyerId, order);
            backend.basket.bought(request);
            params.addProperty("orderResultTitle", "Your order has been received");
            params.addProperty("successMessage", "Order " + orderNumber + " is paid: " + order.get("total").getAsString());
            params.addProperty("isSuccess", true);
            params.addProperty("cartSize", 0);
            JsonArray places = places(order);
            if (places.size() > 0) {
                params.add("deliveryPointDetails", places);
            }
        } else {
            params.addProperty("orderResultTitle", "Your payment was not made");
            params.addProperty("hostMessage", "The bank declined the payment");
            params.addProperty("paymentErrorMessage", "The bank declined the payment");
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", order != null);
        body.add("paymentResultParams", params);
        return StubBackend.Reply.json(200, body.toString());
    }

    /**
     * Where a paid order goes, as the result page lists it: each pick-up point chosen (by its name)
     * with its items' images and, when other items go to the order's address, that address with
     * theirs; empty when no item goes to a point.
     */
    private JsonArray places(JsonObject order) {
        Map<String, JsonObject> places = new LinkedHashMap<>();
        JsonObject a = order.getAsJsonObject("address");
        boolean anyPoint = false;
        for (var element : order.getAsJsonArray("items")) {
            JsonObject point = element.getAsJsonObject().getAsJsonObject("deliveryPoint");
            anyPoint |= point != null;
            if (point == null && a == null) {
                continue;
            }
            JsonObject place = places.computeIfAbsent(point == null ? "" : point.get("id").getAsString(), key -> {
                JsonObject p = new JsonObject();
                p.addProperty("deliveryPoint", point != null);
                p.addProperty("locationName", point != null ? point.get("title").getAsString() : a.get("neighborhoodName").getAsString() + " "
                        + a.get("address").getAsString() + " " + a.get("districtName").getAsString() + "/" + a.get("cityName").getAsString());
                p.add("orderSuccessDeliveryDetailDTOList", new JsonArray());
                return p;
            });
            JsonObject image = new JsonObject();
            image.addProperty("productImageUrl", backend.catalogue.imageUrl());
            place.getAsJsonArray("orderSuccessDeliveryDetailDTOList").add(image);
        }
        JsonArray list = new JsonArray();
        if (anyPoint) {
            places.values().forEach(list::add);
        }
        return list;
    }

    private JsonObject order(String orderNumber, JsonObject cart, JsonObject card) {
        JsonArray items = new JsonArray();
        for (var group : cart.getAsJsonArray("sellerCartItemGroups")) {
            long sellerId = group.getAsJsonObject().getAsJsonObject("seller").get("id").getAsLong();
            for (var itemGroup : group.getAsJsonObject().getAsJsonArray("cartItemGroups")) {
                // The pick-up point the group's items go to, when its chosen cargo is pick-up.
                JsonObject point = null;
                for (var option : itemGroup.getAsJsonObject().getAsJsonObject("cartItemGroupCargo").getAsJsonArray("productShipmentOptions")) {
                    if (option.getAsJsonObject().get("selected").getAsBoolean()
                            && option.getAsJsonObject().get("selectedDeliveryPointDetailDTO") instanceof JsonObject chosen) {
                        point = chosen;
                    }
                }
                for (var line : itemGroup.getAsJsonObject().getAsJsonArray("cartItems")) {
                    JsonObject l = line.getAsJsonObject();
                    if (!l.get("selected").getAsBoolean()) {
                        continue;
                    }
                    long skuId = l.getAsJsonObject("sku").get("id").getAsLong();
                    JsonObject item = new JsonObject();
                    item.addProperty("productId", l.getAsJsonObject("product").get("id").getAsLong());
                    item.addProperty("skuId", skuId);
                    item.addProperty("title", l.getAsJsonObject("product").get("title").getAsString());
                    item.addProperty("quantity", l.get("quantity").getAsInt());
                    // The unit price as paid (less its checkout campaign), a number as the orders keep it.
                    int quantity = l.get("quantity").getAsInt();
                    double listed = Catalogue.sku(backend.catalogue.productOfSku(skuId), skuId).get("price").getAsDouble() * quantity;
                    item.addProperty("price", Math.round((listed - backend.basket.campaignOff(l.getAsJsonObject("product").get("id").getAsLong(), listed)) / quantity * 100) / 100.0);
                    item.addProperty("sellerId", sellerId);
                    if (point != null) {
                        item.add("deliveryPoint", point);
                    }
                    items.add(item);
                }
            }
        }
        int months = months(card);
        JsonObject amount = chargedIn(cart.getAsJsonObject("shoppingCartAmountInfo"), months);
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", orderNumber);
        order.addProperty("status", "PAID");
        order.addProperty("createdDate", java.time.LocalDate.now().toString());
        order.add("items", items);
        order.addProperty("cargo", amount.get("totalCostOfCargo").getAsString());
        // The items at their listed prices, before the saving below; the lines keep their price as paid.
        order.addProperty("amount", amount.get("totalCost").getAsString());
        // Kept only when a coupon or campaign took something off: the order detail then shows its discount row.
        if (amount.get("hasDiscount").getAsBoolean()) {
            order.addProperty("discount", amount.get("totalSaving").getAsString());
        }
        order.addProperty("total", amount.get("finalPrice").getAsString());
        if (months > 1) {
            order.addProperty("installmentCharge", amount.get("installmentChargeWithVat").getAsString());
        }
        order.addProperty("installment", months);
        order.add("shipmentOptions", cart.get("selectedShipmentOptions"));
        order.add("deliveryPoints", cart.get("deliveryPoints"));
        return order;
    }

    /** The agreements' contents for the basket: the goods with their sellers and the amount to pay in {@code months} installments. */
    private JsonObject agreements(JsonObject cart, int months) {
        StringBuilder goods = new StringBuilder("<ul>");
        for (var group : cart.getAsJsonArray("sellerCartItemGroups")) {
            String seller = group.getAsJsonObject().getAsJsonObject("seller").get("nickName").getAsString();
            for (var itemGroup : group.getAsJsonObject().getAsJsonArray("cartItemGroups")) {
                for (var line : itemGroup.getAsJsonObject().getAsJsonArray("cartItems")) {
                    JsonObject l = line.getAsJsonObject();
                    if (l.get("selected").getAsBoolean()) {
                        goods.append("<li>").append(l.get("quantity").getAsInt()).append(" x ")
                                .append(l.getAsJsonObject("product").get("title").getAsString()).append(", seller ").append(seller)
                                .append(": ").append(l.get("finalPrice").getAsString()).append("</li>");
                    }
                }
            }
        }
        goods.append("</ul><p>Total to pay: ")
                .append(chargedIn(cart.getAsJsonObject("shoppingCartAmountInfo"), months).get("finalPrice").getAsString()).append("</p>");
        JsonObject agreements = new JsonObject();
        agreements.addProperty("PRELIMINARY_INFORMATION", "<h3>Preliminary information</h3>" + goods);
        agreements.addProperty("DISTANCE_SALES", "<h3>Distance sales agreement</h3>" + goods);
        return agreements;
    }

    /** What {@code months} installments charge in all for {@code total}, to the cent. */
    private double charged(double total, int months) {
        return Math.round(total * (1 + interestPerMonth / 100 * (months - 1)) * 100) / 100.0;
    }

    /** The basket's amounts paid in {@code months} installments: the chosen row's total to pay, and what it adds as their charge. */
    private JsonObject chargedIn(JsonObject amount, int months) {
        if (months == 1) {
            return amount;
        }
        JsonObject charged = amount.deepCopy();
        double price = amount.get("finalPriceValue").getAsDouble();
        double total = charged(price, months);
        charged.addProperty("finalPriceValue", total);
        charged.addProperty("finalPrice", BasketService.money(total));
        charged.addProperty("installmentChargeWithVat", BasketService.money(total - price));
        return charged;
    }

    /** An installment choice in words, as the payment page offers it and the order's detail names it. */
    static String installments(int months) {
        return months == 1 ? "Single payment" : months + " installments";
    }

    /** The request's card payment (its card and its installments), or null. */
    private static JsonObject cardPayment(StubBackend.Request request) {
        JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
        return body.has("creditCardPayment") ? body.getAsJsonObject("creditCardPayment") : null;
    }

    private static String cardNumber(StubBackend.Request request) {
        JsonObject payment = cardPayment(request);
        JsonObject card = payment != null && payment.has("cardInfo") ? payment.getAsJsonObject("cardInfo") : null;
        return card != null && card.has("cardNumber") ? card.get("cardNumber").getAsString().replace(" ", "") : "";
    }

    /** The installments a card payment has chosen (one until a row is chosen). */
    private static int months(JsonObject payment) {
        return payment != null && payment.has("installment") ? payment.get("installment").getAsInt() : 1;
    }

    private double total(StubBackend.Request request) {
        return backend.basket.basketFor(request).getAsJsonObject("shoppingCartAmountInfo").get("finalPriceValue").getAsDouble();
    }
}
