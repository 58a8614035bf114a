package stubbackend;

import static stubbackend.StubBackend.Reply.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop's orders: each member's orders, newest first, made from the basket once its payment is
 * approved (or seeded by a test), with the order screens' routes: the list (paged, by tag, search
 * and dates), the detail, cancelling an item or the whole order, cargo tracking, the invoice and
 * returns.
 *
 * <p>An order as {@link #add} takes it (the fields the checkout gives; the others are filled in):
 * <pre>
 * { "orderNumber": "2026...",           // optional, given from the id
 *   "orderDate": "2026-12-01",          // optional, ISO date, today when absent
 *   "paymentType": "Credit card",       // optional text
 *   "total": "1.557,90 TL",             // optional, what the payment charged (items, cargo, less coupons)
 *   "installment": 6,                   // optional, the months it was paid in; one when absent
 *   "installmentCharge": "85,20 TL",    // optional, what those installments added to the total
 *   "cargo": "29,90 TL",                // optional, the cargo fee it charged
 *   "discount": "50,00 TL",             // optional, what its coupons and campaigns took off
 *   "amount": "1.578,00 TL",            // optional, its items before that saving; their prices' sum when absent
 *   "address": { "title", "fullName", "address", "districtName", "cityName", "gsm" },  // optional
 *   "items": [ { "productId": 101, "skuId": 1011, "quantity": 1,
 *                "price": 12999.0,        // unit price; the catalogue's when absent
 *                "status": "NEW" } ] }    // NEW, SHIPPED, DELIVERED, CANCELLED, RETURNING, RETURNED
 * </pre>
 * Each item gets an {@code id} (the order item id), its {@code title} and {@code sellerId} from the
 * catalogue (so orders are added once the backend has started) and a {@code trackingNo}. Cancelling
 * an item makes it CANCELLED; a return makes it RETURNED. Cancelling or returning part of an item's
 * quantity splits that part off as an item of its own. A return by cargo (the pre-request) opens
 * a claim with its return code, and, for a pick-up at the door, the courier's visit on one of the
 * next three days at one of the member's addresses; one the member sends by cargo is RETURNING until
 * the member completes it with the shipment's tracking number; it can be withdrawn, which gives the
 * item back as it was. Each cancel, return or withdrawal keeps its claim's history, which the order
 * detail and the support chat show (the chat's cancel, return and withdrawal are these). An order
 * that has ended (delivered, cancelled or returned) can be hidden, which leaves it out of the list.
 */
public final class OrderService {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter FILTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final String[] RETURN_REASONS = {"Damaged", "Not as described", "Changed my mind"};
    /** The reason a return of an item that never came is made with (returnDemandOptions' nonarrivalReasonId). */
    private static final String NOT_RECEIVED = "9";

    private final Map<Long, List<JsonObject>> orders = new HashMap<>();
    private long nextId = 1000;
    private Catalogue catalogue;
    private MobileApiService members;
    private AddressService addresses;
    private String base;

    void register(StubBackend backend) {
        catalogue = backend.catalogue;
        members = backend.mobileApi;
        addresses = backend.addresses;
        base = backend.url("");
        String p = MobileApiService.PATH;
        backend.route("GET", p + "getProductOrderLightList", request -> withBuyer(request, buyer -> list(buyer, MobileApiService.query(request))));
        backend.route("GET", p + "getOrderAndClaimDetails", request -> withBuyer(request, buyer -> {
            JsonObject order = byNumber(buyer, MobileApiService.query(request).get("orderNumber"));
            if (order == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order not found");
            }
            JsonObject body = new JsonObject();
            body.add("order", detail(order));
            return ok(body);
        }));
        backend.route("GET", p + "getCancelOrderItemInfo", request -> withBuyer(request, buyer -> {
            JsonObject[] found = orderItem(buyer, Long.parseLong(MobileApiService.query(request).get("orderItemId")));
            if (found == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("productTitle", found[1].get("title").getAsString());
            detail.addProperty("companyName", catalogue.seller(found[1].get("sellerId").getAsLong()).get("name").getAsString());
            detail.addProperty("productImage", catalogue.imageUrl());
            detail.addProperty("quantity", found[1].get("quantity").getAsInt());
            JsonObject body = new JsonObject();
            body.add("orderItemDetail", detail);
            body.add("reasonTypes", cancelReasons());
            return ok(body);
        }));
        backend.route("GET", p + "getCancelOrderInfo", request -> withBuyer(request, buyer -> {
            JsonObject order = byNumber(buyer, MobileApiService.query(request).get("orderNumber"));
            if (order == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order not found");
            }
            JsonObject body = new JsonObject();
            body.addProperty("maxDescriptionCharacterSize", 500);
            body.add("reasonTypes", cancelReasons());
            body.add("claimAmounts", amounts(total(order, "NEW")));
            return ok(body);
        }));
        backend.route("GET", p + "claimAmountCalculator", request -> withBuyer(request, buyer -> {
            Map<String, String> q = MobileApiService.query(request);
            JsonObject[] found = orderItem(buyer, Long.parseLong(q.get("orderItemId")));
            if (found == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject body = new JsonObject();
            body.add("claimAmounts", amounts(found[1].get("price").getAsDouble() * Integer.parseInt(q.get("quantity"))));
            return ok(body);
        }));
        backend.route("POST", p + "cancelOrderItem", request -> withBuyer(request, buyer -> cancel(buyer, MobileApiService.pairs(request.body()))));
        backend.route("GET", p + "cancelAllOrderItem", request -> withBuyer(request, buyer -> {
            Map<String, String> q = MobileApiService.query(request);
            synchronized (this) {
                JsonObject order = byNumber(buyer, q.get("orderNumber"));
                if (order == null || total(order, "NEW") == 0) {
                    return MobileApiService.error(400, "NOT_CANCELLABLE", "this order can no longer be cancelled");
                }
                for (JsonElement item : order.getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("status").getAsString().equals("NEW")) {
                        item.getAsJsonObject().addProperty("status", "CANCELLED");
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.add("pagination", pagination(0, 1, 0));
            return ok(body);
        }));
        backend.route("POST", p + "hideOrder", request -> withBuyer(request, buyer -> {
            synchronized (this) {
                JsonObject order = byNumber(buyer, MobileApiService.pairs(request.body()).get("orderNumber"));
                if (order == null || !ended(order)) {
                    return MobileApiService.error(400, "NOT_HIDEABLE", "only a delivered or cancelled order can be hidden");
                }
                order.addProperty("hidden", true);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return ok(body);
        }));
        backend.route("GET", p + "getManagedSellerEInvoiceFile", request -> withBuyer(request, buyer -> {
            JsonObject order = byNumber(buyer, MobileApiService.query(request).get("orderNumber"));
            if (order == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order not found");
            }
            JsonObject body = new JsonObject();
            body.addProperty("encodedEInvoiceFile", Base64.getEncoder().encodeToString(invoice(order)));
            return ok(body);
        }));
        // The carrier's tracking page that the cargo tracking screen shows.
        backend.route("GET", "/cargo/track", request -> {
            String no = MobileApiService.query(request).get("no");
            String html = "<html><body><h1>Shipment " + no + "</h1><p>On its way</p></body></html>";
            return StubBackend.Reply.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        backend.route("GET", p + "returnDemandOptions", request -> withBuyer(request, buyer -> {
            JsonObject[] found = orderItem(buyer, Long.parseLong(MobileApiService.query(request).get("orderItemId")));
            if (found == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject body = new JsonObject();
            body.addProperty("title", found[1].get("title").getAsString());
            body.addProperty("nickName", catalogue.seller(found[1].get("sellerId").getAsLong()).get("nickname").getAsString());
            JsonObject image = new JsonObject();
            image.addProperty("path", catalogue.imageUrl());
            body.add("image", image);
            body.addProperty("isNotDeliveredOrDeniedBefore", true);
            body.addProperty("nonarrivalReasonId", NOT_RECEIVED);
            JsonObject pickUp = new JsonObject();
            pickUp.add("dates", pickUpDates());
            body.add("arasPickOnDoorUpModel", pickUp);
            return ok(body);
        }));
        backend.route("GET", p + "getPickOnDoorUpBuyerAddressList", request -> withBuyer(request, buyer -> {
            JsonArray list = new JsonArray();
            addresses.of(buyer).forEach(list::add);
            JsonObject body = new JsonObject();
            body.add("pickOnDoorUpBuyerAddressDTOList", list);
            body.addProperty("message", "The courier collects the item at the address you choose.");
            return ok(body);
        }));
        backend.route("POST", p + "createReturnPreRequest", request -> withBuyer(request, buyer -> returnPreRequest(buyer, parts(request))));
        backend.route("GET", p + "getClaimReturnRequestCreationInfo", request -> withBuyer(request, buyer -> {
            JsonObject item = claimed(buyer, MobileApiService.query(request).get("claimReturnId"));
            return item != null ? ok(item.getAsJsonObject("claim")) : MobileApiService.error(404, "NOT_FOUND", "claim not found");
        }));
        backend.route("GET", p + "returnRequestInfo", request -> withBuyer(request, buyer -> {
            JsonObject[] found = orderItem(buyer, Long.parseLong(MobileApiService.query(request).get("orderItemId")));
            if (found == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject body = new JsonObject();
            body.addProperty("quantity", found[1].get("quantity").getAsInt());
            // A return under way is completed with what it was asked with.
            if (found[1].has("activeClaimId") && found[1].get("activeClaimId").getAsString().equals(MobileApiService.query(request).get("claimReturnId"))) {
                body.addProperty("claimQuantity", found[1].get("quantity").getAsInt());
                body.addProperty("selectedReturnReason", found[1].get("returnReasonId").getAsInt());
                body.addProperty("returnDetail", found[1].get("returnReason").getAsString());
            }
            JsonArray reasons = new JsonArray();
            for (int i = 0; i < RETURN_REASONS.length; i++) {
                JsonObject reason = new JsonObject();
                reason.addProperty("id", i + 1);
                reason.addProperty("value", RETURN_REASONS[i]);
                reason.addProperty("descriptionMandatory", i < 2);
                reasons.add(reason);
            }
            body.add("returnReasonDTOList", reasons);
            JsonArray companies = new JsonArray();
            JsonObject company = new JsonObject();
            company.addProperty("id", 2);
            company.addProperty("name", "Stand-in Cargo");
            companies.add(company);
            body.add("shipmentCompanies", companies);
            return ok(body);
        }));
        backend.route("POST", p + "createReturnRequest", request -> withBuyer(request, buyer -> {
            Map<String, String> parts = parts(request);
            synchronized (this) {
                JsonObject[] found = orderItem(buyer, Long.parseLong(parts.get("orderItemId")));
                if (found == null || !found[1].get("status").getAsString().matches("SHIPPED|DELIVERED")) {
                    return MobileApiService.error(400, "NOT_RETURNABLE", "this item can not be returned");
                }
                JsonObject part = part(found, parts.get("quantity"));
                if (part == null) {
                    return MobileApiService.error(400, "VALIDATION", "choose how many to return");
                }
                part.addProperty("status", "RETURNED");
                part.addProperty("returnReasonId", Integer.parseInt(parts.get("reasonId")));
                part.addProperty("returnReason", text(parts.get("reasonDetail")));
                step(part, "RETURN", "Returned", returnReason(parts.get("reasonId")), part.get("returnReason").getAsString());
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return ok(body);
        }));
        // A return the member sent by cargo: the shipment's company and tracking number complete it.
        backend.route("POST", p + "completeReturnRequest", request -> withBuyer(request, buyer -> {
            Map<String, String> form = MobileApiService.pairs(request.body());
            String tracking = form.getOrDefault("trackingNumber", "");
            if (tracking.isBlank() || form.getOrDefault("shipmentCompanyId", "0").equals("0")) {
                return MobileApiService.error(400, "VALIDATION", "choose the cargo company and enter the tracking number");
            }
            synchronized (this) {
                JsonObject item = claimed(buyer, form.get("claimReturnId"));
                if (item == null || !item.get("status").getAsString().equals("RETURNING")) {
                    return MobileApiService.error(404, "NOT_FOUND", "no return under way");
                }
                item.addProperty("status", "RETURNED");
                item.getAsJsonObject("claim").addProperty("trackingNumber", tracking);
                step(item, "RETURN", "Sent back", "Stand-in Cargo, tracking number " + tracking, item.get("returnReason").getAsString());
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return ok(body);
        }));
        // The details of an item's cancel or return: its refund and the claim's steps, newest first.
        backend.route("GET", p + "getClaimHistoryDetails", request -> withBuyer(request, buyer -> {
            Map<String, String> q = MobileApiService.query(request);
            JsonObject item = item(buyer, Long.parseLong(q.get("orderItemId")));
            if (item == null || !item.has("history") || !item.get("activeClaimId").getAsString().equals(q.get("claimId"))) {
                return MobileApiService.error(404, "NOT_FOUND", "claim not found");
            }
            JsonObject body = new JsonObject();
            synchronized (this) {
                body.add("claimAmounts", amounts(item.get("price").getAsDouble() * item.get("quantity").getAsInt()));
                body.add("historyList", item.getAsJsonArray("history").deepCopy());
            }
            return ok(body);
        }));
    }

    /** Cancels the buyer's item as the form asks (orderItemId, cancelQuantity, the reason's type and text). */
    StubBackend.Reply cancel(long buyer, Map<String, String> form) {
        if (form.getOrDefault("cancelReasonTypeId", "0").equals("0")) {
            return MobileApiService.error(400, "VALIDATION", "a cancel reason is required");
        }
        synchronized (this) {
            JsonObject[] found = orderItem(buyer, Long.parseLong(form.get("orderItemId")));
            if (found == null || !found[1].get("status").getAsString().equals("NEW")) {
                return MobileApiService.error(400, "NOT_CANCELLABLE", "this item can no longer be cancelled");
            }
            JsonObject part = part(found, form.get("cancelQuantity"));
            if (part == null) {
                return MobileApiService.error(400, "VALIDATION", "choose how many to cancel");
            }
            part.addProperty("status", "CANCELLED");
            part.addProperty("cancelReason", form.get("cancelReasonDescription"));
            int reason = Integer.parseInt(form.get("cancelReasonTypeId"));
            step(part, "CANCEL", "Cancelled", cancelReasons().get(reason - 1).getAsJsonObject()
                    .get("orderItemCancelReasonTypeValue").getAsString(), form.get("cancelReasonDescription"));
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", found[0].get("orderNumber").getAsString());
            order.addProperty("totalAmount", paid(found[0]));
            JsonObject body = new JsonObject();
            body.add("order", order);
            return ok(body);
        }
    }

    /**
     * The return by cargo the parts ask for: the claim is opened, the item is returned and the
     * claim's cargo details (a return code, or the courier's visit for a pick-up at the door) are kept.
     */
    StubBackend.Reply returnPreRequest(long buyer, Map<String, String> parts) {
        if (parts.getOrDefault("reasonId", "0").equals("0")) {
            return MobileApiService.error(400, "VALIDATION", "a return reason is required");
        }
        JsonObject address = null;
        if (parts.containsKey("pickupAddressId")) {
            for (JsonObject a : addresses.of(buyer)) {
                if (String.valueOf(a.get("id").getAsLong()).equals(parts.get("pickupAddressId"))) {
                    address = a;
                }
            }
            boolean offered = false;
            for (JsonElement date : pickUpDates()) {
                offered |= date.getAsJsonObject().get("date").getAsString().equals(parts.get("pickupDate"));
            }
            if (address == null || !offered) {
                return MobileApiService.error(400, "VALIDATION", "choose an offered pick-up date and address");
            }
        }
        synchronized (this) {
            JsonObject[] found = orderItem(buyer, Long.parseLong(parts.get("orderItemId")));
            if (found == null || !found[1].get("status").getAsString().matches("SHIPPED|DELIVERED")) {
                return MobileApiService.error(400, "NOT_RETURNABLE", "this item can not be returned");
            }
            JsonObject part = part(found, parts.get("quantity"));
            if (part == null) {
                return MobileApiService.error(400, "VALIDATION", "choose how many to return");
            }
            String detail = text(parts.get("reasonDetail"));
            step(part, "RETURN", "Return requested", returnReason(parts.get("reasonId")), detail);
            long claimId = part.get("activeClaimId").getAsLong();
            JsonObject claim = new JsonObject();
            claim.addProperty("shipmentCompanyName", "Stand-in Cargo");
            claim.addProperty("integratedShipping", true);
            claim.addProperty("manualShipping", Boolean.parseBoolean(parts.get("manualShipping")));
            claim.addProperty("campaignNumber", "RC" + claimId);
            claim.addProperty("campaignNumberLastUseDate", LocalDate.now().plusDays(7).format(SHOWN));
            if (address != null) {
                String day = LocalDate.ofEpochDay(Long.parseLong(parts.get("pickupDate")) / 86_400_000L).format(SHOWN);
                claim.addProperty("claimPickOnDoorUpMessage", "The courier comes on " + day + " to " + address.get("title").getAsString() + ".");
                claim.addProperty("claimPickOnDoorUpInfo", "Have the item packed at " + address.get("address").getAsString() + " on " + day + ".");
            }
            claim.addProperty("itemStatus", part.get("status").getAsString());
            // A return the member sends by cargo waits for its tracking number (completeReturnRequest).
            part.addProperty("status", address == null ? "RETURNING" : "RETURNED");
            part.addProperty("returnReasonId", Integer.parseInt(parts.get("reasonId")));
            part.addProperty("returnReason", detail);
            part.add("claim", claim);
            return ok(claim);
        }
    }

    /**
     * Withdraws the buyer's return {@code claimId} opened by cargo: the item is as it was before it,
     * and the claim's history ends with the withdrawal; false when there is no such return.
     */
    synchronized boolean retract(long buyer, String claimId) {
        JsonObject item = claimed(buyer, claimId);
        if (item == null) {
            return false;
        }
        item.addProperty("status", item.getAsJsonObject("claim").get("itemStatus").getAsString());
        item.remove("claim");
        step(item, "RETURN", "Withdrawn", "The member keeps the item", item.get("returnReason").getAsString());
        return true;
    }

    /** The buyer's item whose return by cargo {@code claimId} is open (it holds the claim), or null. */
    private synchronized JsonObject claimed(long buyer, String claimId) {
        for (JsonObject order : of(buyer)) {
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("claim") && item.get("activeClaimId").getAsString().equals(claimId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The part of the found item that a cancel or return of {@code quantity} (all when absent)
     * takes: the item itself, or as much split off it as a new item of the same order; null when
     * the item has not that many.
     */
    private JsonObject part(JsonObject[] found, String quantity) {
        int all = found[1].get("quantity").getAsInt();
        int taken = quantity == null ? all : Integer.parseInt(quantity);
        if (taken < 1 || taken > all) {
            return null;
        }
        if (taken == all) {
            return found[1];
        }
        JsonObject part = found[1].deepCopy();
        part.addProperty("id", ++nextId);
        part.addProperty("quantity", taken);
        found[1].addProperty("quantity", all - taken);
        found[0].getAsJsonArray("items").add(part);
        return part;
    }

    /** Adds a step to the item's claim ({@code type} CANCEL or RETURN), opening the claim with the first. */
    private void step(JsonObject item, String type, String status, String reason, String detail) {
        if (!item.has("history")) {
            item.addProperty("activeClaimId", ++nextId);
            item.addProperty("activeClaimTypeName", type);
            item.add("history", new JsonArray());
        }
        JsonObject step = new JsonObject();
        step.addProperty("activeClaimId", item.get("activeClaimId").getAsLong());
        step.addProperty("activeClaimTypeName", type);
        step.addProperty("date", LocalDate.now().format(SHOWN));
        step.addProperty("status", status);
        step.addProperty("claimReason", reason);
        step.addProperty("claimReasonDetail", detail);
        JsonArray history = new JsonArray();
        history.add(step);
        history.addAll(item.getAsJsonArray("history"));
        item.add("history", history);
    }

    /** The name of the return reason {@code id}, or null for one this list doesn't hold. */
    private static String returnReason(String id) {
        int i = Integer.parseInt(id);
        return id.equals(NOT_RECEIVED) ? "Not received" : i >= 1 && i <= RETURN_REASONS.length ? RETURN_REASONS[i - 1] : null;
    }

    /** A text part as the app's converter writes it: a JSON string. */
    private static String text(String part) {
        return part == null ? null : JsonParser.parseString(part).getAsString();
    }

    /** Adds {@code order} as the newest of member {@code buyerId}'s orders, gives it its id and returns it. */
    public synchronized JsonObject add(long buyerId, JsonObject order) {
        order.addProperty("id", ++nextId);
        if (!order.has("orderNumber")) {
            order.addProperty("orderNumber", "2026" + nextId);
        }
        if (!order.has("orderDate")) {
            order.addProperty("orderDate", LocalDate.now().toString());
        }
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            item.addProperty("id", ++nextId);
            JsonObject product = catalogue == null ? null : catalogue.product(item.get("productId").getAsLong());
            if (product != null) {
                item.addProperty("title", product.get("title").getAsString());
                item.addProperty("sellerId", product.get("sellerId").getAsLong());
                if (!item.has("price")) {
                    item.addProperty("price", product.get("price").getAsDouble());
                }
            }
            if (!item.has("quantity")) {
                item.addProperty("quantity", 1);
            }
            if (!item.has("status")) {
                item.addProperty("status", "NEW");
            }
            item.addProperty("trackingNo", "TR" + item.get("id").getAsLong());
        }
        orders.computeIfAbsent(buyerId, id -> new ArrayList<>()).add(0, order);
        return order;
    }

    /** Member {@code buyerId}'s orders, newest first. */
    public synchronized List<JsonObject> of(long buyerId) {
        return new ArrayList<>(orders.getOrDefault(buyerId, List.of()));
    }

    private interface BuyerHandler {
        StubBackend.Reply handle(long buyerId);
    }

    private StubBackend.Reply withBuyer(StubBackend.Request request, BuyerHandler handler) {
        JsonObject member = members.member(request);
        return member == null ? MobileApiService.expired() : handler.handle(member.get("buyerId").getAsLong());
    }

    private synchronized StubBackend.Reply list(long buyerId, Map<String, String> q) {
        String tag = q.getOrDefault("listingType", "ALL");
        String search = q.get("searchText");
        LocalDate from = date(q.get("startDate"));
        LocalDate to = date(q.get("endDate"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : of(buyerId)) {
            String status = status(order);
            boolean inTag = switch (tag) {
                case "IN_PROGRESS" -> status.equals("NEW") || status.equals("SHIPPED");
                case "CLAIMS" -> order.getAsJsonArray("items").asList().stream()
                        .anyMatch(item -> item.getAsJsonObject().get("status").getAsString().matches("CANCELLED|RETURNING|RETURNED"));
                default -> true;
            };
            LocalDate day = LocalDate.parse(order.get("orderDate").getAsString());
            boolean inDates = (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
            if (inTag && inDates && (search == null || matches(order, search)) && !order.has("hidden")) {
                found.add(order);
            }
        }
        int page = Integer.parseInt(q.getOrDefault("currentPage", "0"));
        int size = Integer.parseInt(q.getOrDefault("itemsPerPage", "10"));
        JsonArray items = new JsonArray();
        for (JsonObject order : Catalogue.page(found, page + 1, size)) {
            JsonObject light = new JsonObject();
            light.addProperty("id", order.get("id").getAsLong());
            light.addProperty("orderNumber", order.get("orderNumber").getAsString());
            light.addProperty("orderDate", shownDate(order));
            light.addProperty("totalAmount", paid(order));
            light.addProperty("statusText", statusText(status(order)));
            // The order's products (a product in one variant), however many lines its cancels and returns split off.
            long products = order.getAsJsonArray("items").asList().stream()
                    .map(item -> item.getAsJsonObject().get("productId") + "/" + item.getAsJsonObject().get("skuId")).distinct().count();
            light.addProperty("statusSubText", products + (products == 1 ? " item" : " items"));
            JsonArray images = new JsonArray();
            JsonObject image = new JsonObject();
            image.addProperty("path", catalogue.imageUrl());
            images.add(image);
            light.add("images", images);
            items.add(light);
        }
        JsonObject body = new JsonObject();
        body.add("orders", items);
        body.add("pagination", pagination(page, Math.max(1, (found.size() + size - 1) / size), found.size()));
        return ok(body);
    }

    private static JsonObject pagination(int page, int pageCount, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("pageCount", pageCount);
        pagination.addProperty("totalCount", total);
        return pagination;
    }

    private static boolean matches(JsonObject order, String search) {
        String s = search.toLowerCase(Locale.ROOT);
        if (order.get("orderNumber").getAsString().contains(s)) {
            return true;
        }
        for (JsonElement item : order.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(s)) {
                return true;
            }
        }
        return false;
    }

    private static LocalDate date(String value) {
        return value == null || value.isBlank() ? null : LocalDate.parse(value, FILTER);
    }

    private static String shownDate(JsonObject order) {
        return LocalDate.parse(order.get("orderDate").getAsString()).format(SHOWN);
    }

    /** The order's state: the least advanced of its live items, or cancelled/returned when none is live. */
    private static String status(JsonObject order) {
        String best = null;
        List<String> order0 = List.of("NEW", "SHIPPED", "DELIVERED", "RETURNING", "RETURNED", "CANCELLED");
        for (JsonElement item : order.getAsJsonArray("items")) {
            String s = item.getAsJsonObject().get("status").getAsString();
            if (best == null || order0.indexOf(s) < order0.indexOf(best)) {
                best = s;
            }
        }
        return best == null ? "NEW" : best;
    }

    /** Whether the order has ended: none of its items is still on its way or being returned. */
    private static boolean ended(JsonObject order) {
        return order.getAsJsonArray("items").asList().stream()
                .noneMatch(item -> item.getAsJsonObject().get("status").getAsString().matches("NEW|SHIPPED|RETURNING"));
    }

    static String statusText(String status) {
        return switch (status) {
            case "NEW" -> "Order received";
            case "SHIPPED" -> "Shipped";
            case "DELIVERED" -> "Delivered";
            case "CANCELLED" -> "Cancelled";
            case "RETURNING" -> "Return started";
            default -> "Returned";
        };
    }

    private static double total(JsonObject order, String status) {
        double sum = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (status == null || item.get("status").getAsString().equals(status)) {
                sum += item.get("price").getAsDouble() * item.get("quantity").getAsInt();
            }
        }
        return sum;
    }

    /** The order's total as the shop writes amounts: what its payment charged, or its items' sum for an order given none. */
    private static String paid(JsonObject order) {
        return order.has("total") ? order.get("total").getAsString() : BasketService.money(total(order, null));
    }

    private JsonObject byNumber(long buyerId, String number) {
        for (JsonObject order : of(buyerId)) {
            if (order.get("orderNumber").getAsString().equals(number)) {
                return order;
            }
        }
        return null;
    }

    /** The item {@code itemId} of the buyer's orders (with its title, sellerId, productId), or null. */
    public synchronized JsonObject item(long buyerId, long itemId) {
        JsonObject[] found = orderItem(buyerId, itemId);
        return found == null ? null : found[1];
    }

    /** The order and item of {@code itemId} among the buyer's orders, or null. */
    private synchronized JsonObject[] orderItem(long buyerId, long itemId) {
        for (JsonObject order : of(buyerId)) {
            for (JsonElement item : order.getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("id").getAsLong() == itemId) {
                    return new JsonObject[]{order, item.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The next three days a courier can collect a return, each as its day's start (UTC millis) and as shown. */
    static JsonArray pickUpDates() {
        JsonArray dates = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            JsonObject date = new JsonObject();
            date.addProperty("date", day.toEpochDay() * 86_400_000L);
            date.addProperty("dateStr", day.format(SHOWN));
            dates.add(date);
        }
        return dates;
    }

    static JsonArray cancelReasons() {
        JsonArray reasons = new JsonArray();
        String[] names = {"I ordered by mistake", "I found a better price", "Delivery takes too long"};
        for (int i = 0; i < names.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("orderItemCancelReasonTypeId", i + 1);
            reason.addProperty("orderItemCancelReasonTypeValue", names[i]);
            reasons.add(reason);
        }
        return reasons;
    }

    static JsonObject amounts(double total) {
        JsonObject amounts = new JsonObject();
        amounts.addProperty("bankRefundAmount", BasketService.money(total));
        amounts.addProperty("bankPointRefundAmount", BasketService.money(0));
        amounts.addProperty("cargoPriceAmount", BasketService.money(0));
        amounts.addProperty("totalRefundAmount", BasketService.money(total));
        amounts.addProperty("installment", "1");
        amounts.addProperty("monthlyPay", BasketService.money(total));
        amounts.addProperty("isGetirParaExist", false);
        return amounts;
    }

    /** The order as the detail screen reads it: items grouped by seller, then by state. */
    private synchronized JsonObject detail(JsonObject order) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", String.valueOf(order.get("id").getAsLong()));
        detail.addProperty("orderNumber", order.get("orderNumber").getAsString());
        detail.addProperty("orderDate", shownDate(order));
        detail.addProperty("statusText", statusText(status(order)));
        detail.addProperty("totalAmount", paid(order));
        detail.addProperty("isAvailableForHiding", ended(order));
        detail.addProperty("cancelAllAvailable", total(order, "NEW") > 0);
        JsonObject address = new JsonObject();
        address.addProperty("addressChangeable", false);
        if (order.has("address")) {
            JsonObject a = order.getAsJsonObject("address");
            address.add("shippingAddressDetail", a);
            address.add("billingAddressDetail", a);
        }
        detail.add("address", address);
        JsonObject payment = new JsonObject();
        payment.addProperty("orderAmount", order.has("amount") ? order.get("amount").getAsString() : BasketService.money(total(order, null)));
        payment.addProperty("paymentType", order.has("paymentType") ? order.get("paymentType").getAsString() : "Credit card");
        payment.addProperty("installment", PaymentService.installments(order.has("installment") ? order.get("installment").getAsInt() : 1));
        // What the payment took besides the items, as the order kept it; the app hides a row it is not given.
        if (order.has("cargo")) {
            payment.addProperty("cargoAmount", order.get("cargo").getAsString());
        }
        if (order.has("installmentCharge")) {
            payment.addProperty("installmentCharge", order.get("installmentCharge").getAsString());
        }
        if (order.has("discount")) {
            JsonObject discount = new JsonObject();
            discount.add("otherDiscounts", new JsonArray());
            discount.addProperty("totalDiscountAmount", order.get("discount").getAsString());
            payment.add("orderDiscount", discount);
        }
        detail.add("payment", payment);
        Map<Long, Map<String, JsonArray>> bySeller = new LinkedHashMap<>();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            bySeller.computeIfAbsent(item.get("sellerId").getAsLong(), id -> new LinkedHashMap<>())
                    .computeIfAbsent(item.get("status").getAsString(), s -> new JsonArray()).add(item);
        }
        JsonArray sellerGroups = new JsonArray();
        bySeller.forEach((sellerId, byStatus) -> {
            JsonObject seller = catalogue.seller(sellerId);
            JsonObject group = new JsonObject();
            group.addProperty("sellerId", sellerId);
            group.addProperty("nickName", seller.get("name").getAsString());
            group.addProperty("sellerFollowed", false);
            group.addProperty("managedSellerEInvoiceAvailable", seller.get("eInvoice").getAsBoolean());
            group.addProperty("followWinCouponIssued", false);
            group.addProperty("isProductQuestionEnabled", true);
            JsonArray itemGroups = new JsonArray();
            byStatus.forEach((status, items) -> itemGroups.add(itemGroup(status, items)));
            group.add("orderItemGroups", itemGroups);
            sellerGroups.add(group);
        });
        detail.add("orderItemSellerGroups", sellerGroups);
        return detail;
    }

    private JsonObject itemGroup(String status, JsonArray items) {
        JsonObject group = new JsonObject();
        group.addProperty("icon", catalogue.imageUrl());
        group.addProperty("status", statusText(status));
        group.addProperty("scenarioInfoType", switch (status) {
            case "NEW" -> "ACCEPTED";
            case "SHIPPED" -> "SHIPPING";
            case "RETURNING" -> "COMPLETERETURN";
            default -> status;
        });
        JsonObject first = items.get(0).getAsJsonObject();
        JsonObject general = new JsonObject();
        general.addProperty("shipmentInfo", "Stand-in Cargo");
        general.addProperty("quantity", items.size());
        general.addProperty("deliveryTimeInfoText", "Estimated delivery");
        general.addProperty("deliveryTimeInfoDate", "in 2 days");
        general.addProperty("trackingNo", "TR" + first.get("id").getAsLong());
        general.addProperty("trackingUrl", base + "/cargo/track?no=TR" + first.get("id").getAsLong());
        group.add("generalInformation", general);
        JsonObject claim = new JsonObject();
        claim.addProperty("quantity", items.size());
        if (status.equals("RETURNING")) {
            claim.addProperty("icon", catalogue.imageUrl());
            claim.addProperty("returnText", "Send the item with Stand-in Cargo under this return code, then complete your request with its tracking number.");
            claim.addProperty("campaignCode", first.getAsJsonObject("claim").get("campaignNumber").getAsString());
        }
        group.add("claimInformation", claim);
        JsonObject reject = new JsonObject();
        reject.addProperty("date", "");
        reject.addProperty("description", "");
        reject.addProperty("title", "");
        group.add("rejectInformation", reject);
        JsonArray shown = new JsonArray();
        items.forEach(item -> shown.add(orderItem(item.getAsJsonObject())));
        group.add("orderItemList", shown);
        return group;
    }

    private JsonObject orderItem(JsonObject item) {
        JsonObject shown = new JsonObject();
        shown.addProperty("id", item.get("id").getAsLong());
        shown.addProperty("productId", item.get("productId").getAsLong());
        shown.addProperty("productTitle", item.get("title").getAsString());
        shown.addProperty("quantity", item.get("quantity").getAsInt());
        if (item.has("activeClaimId")) {
            shown.addProperty("activeClaimId", item.get("activeClaimId").getAsString());
        }
        shown.addProperty("image", catalogue.imageUrl());
        shown.addProperty("orderItemAmount", BasketService.money(item.get("price").getAsDouble() * item.get("quantity").getAsInt()));
        // The pick-up point the item goes to, the one chosen at the checkout.
        if (item.has("deliveryPoint")) {
            shown.add("deliveryPointInfo", item.get("deliveryPoint"));
        }
        JsonObject sku = new JsonObject();
        sku.addProperty("id", item.get("skuId").getAsLong());
        shown.add("sku", sku);
        JsonArray actions = new JsonArray();
        switch (item.get("status").getAsString()) {
            case "NEW" -> actions.add(action("CANCEL", "Cancel"));
            case "SHIPPED" -> actions.add(action("RETURN_REQ", "Return"));
            case "DELIVERED" -> {
                actions.add(action("RETURN_REQ", "Return"));
                actions.add(action("RATE", "Rate"));
                actions.add(action("BUY_AGAIN", "Buy again"));
            }
            default -> actions.add(action("BUY_AGAIN", "Buy again"));
        }
        if (item.has("history")) {
            shown.addProperty("activeClaimTypeName", item.get("activeClaimTypeName").getAsString());
            actions.add(action("CLAIM_DETAIL", item.get("activeClaimTypeName").getAsString().equals("CANCEL") ? "Cancel details" : "Return details"));
        }
        shown.add("actions", actions);
        return shown;
    }

    private static JsonObject action(String type, String name) {
        JsonObject action = new JsonObject();
        action.addProperty("type", type);
        action.addProperty("name", name);
        return action;
    }

    /** A one-page PDF naming the order and its items. */
    static byte[] invoice(JsonObject order) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 750 Td (Invoice " + order.get("orderNumber").getAsString() + ") Tj ET");
        String content = text.toString();
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return pdf.getBytes(StandardCharsets.US_ASCII);
    }

    /** The text parts of a multipart body by name. */
    static Map<String, String> parts(StubBackend.Request request) {
        Map<String, String> values = new HashMap<>();
        for (String part : request.body().split("--[^\\r\\n]+")) {
            int name = part.indexOf("name=\"");
            int start = part.indexOf("\r\n\r\n");
            if (name >= 0 && start >= 0 && !part.contains("filename=")) {
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                values.put(key, part.substring(start + 4).replaceAll("\\r\\n$", ""));
            }
        }
        return values;
    }
}
