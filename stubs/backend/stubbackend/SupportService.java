package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The help desk: the feedback sent from the account tab, suggestions and problem reports, each
 * kept with its category, subject and text; and the support chat's bot, with its setup, its menu
 * rules and its answer to a typed message: the rule whose button a word of the message names. Its
 * menus work on the member's orders: the ordered items to pick from, each with its shipment,
 * cancelling a new one, returning a sent one (both, also in part, as the order pages do: a return
 * opens a claim with its return code, or the courier's visit at one of the member's addresses) and
 * withdrawing that return, following a shipment on the carrier's page, its invoice, a question to
 * its seller (kept with the member's questions), a complaint about it; and it keeps the photos
 * sent, the surveys and the chat's events.
 */
public final class SupportService {

    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<String> chat = new ArrayList<>();

    /** The bot's rules: a welcome, the main menu's buttons and the step each button leads to. */
    private static final String RULES = """
        [{"code":"welcome_text","type":"TEXT","text_tr":"Hello, how can we help you?","next":"main"},
         {"code":"main","type":"MAIN_MENU","text_tr":"Pick a topic.","children":[
           {"type":"BUTTON","text_tr":"My orders","next":"orders_help"},
           {"type":"BUTTON","text_tr":"Invoices","next":"invoice_help"},
           {"type":"BUTTON","text_tr":"Cancel an order","next":"cancel_orders"},
           {"type":"BUTTON","text_tr":"Ask the seller","next":"seller_orders"},
           {"type":"BUTTON","text_tr":"Make a complaint","next":"complaint_orders"},
           {"type":"BUTTON","text_tr":"Return an item","next":"return_orders"},
           {"type":"BUTTON","text_tr":"Withdraw a return","next":"retract_orders"},
           {"type":"BUTTON","text_tr":"Track my cargo","next":"cargo_orders"},
           {"type":"BUTTON","text_tr":"Send a photo","next":"image_upload"},
           {"type":"BUTTON","text_tr":"Rate our service","next":"survey"},
           {"type":"BUTTON","code":"cd","text_tr":"Talk to an agent"}]},
         {"code":"orders_help","type":"TEXT","text_tr":"Your orders are in your account, under My orders."},
         {"code":"invoice_help","type":"TEXT","text_tr":"Each order's invoice is on the order's page.","next":"invoice_orders"},
         {"code":"invoice_orders","type":"ORDER_COMPONENT","text_tr":"Which order's invoice?","no_order":"You have no order yet.","next":"invoice_view"},
         {"code":"invoice_view","type":"INVOICE_VIEW_COMPONENT","text_tr":"The invoice of the order is ready."},
         {"code":"cancel_orders","type":"ORDER_COMPONENT","text_tr":"Which item do you want to cancel?","no_order":"You have no order yet.","next":"cancel_form"},
         {"code":"cancel_form","type":"ORDER_IP_FORM","text_tr":"How many, and why?","next":"cancel_done"},
         {"code":"cancel_done","type":"TEXT","text_tr":"The item is cancelled; the refund is on its way."},
         {"code":"seller_orders","type":"ORDER_COMPONENT","text_tr":"Which item is your question about?","no_order":"You have no order yet.","next":"ask_seller"},
         {"code":"ask_seller","type":"ASK_SELLER_COMPONENT","text_tr":"Write your question to the seller."},
         {"code":"return_orders","type":"ORDER_COMPONENT","text_tr":"Which item do you want to return?","no_order":"You have no order yet.","next":"return_form"},
         {"code":"return_form","type":"ORDER_IA_FORM","text_tr":"How many, and why are you returning it?","next":"return_done"},
         {"code":"return_done","type":"TEXT","text_tr":"Your return request is received; the return code is on the order's page."},
         {"code":"retract_orders","type":"ORDER_COMPONENT","text_tr":"Which item's return do you want to withdraw?","no_order":"You have no order yet.","next":"retract_confirm"},
         {"code":"retract_confirm","type":"BUTTON_GROUP","text_tr":"Do you want to keep the item and withdraw its return?","children":[
           {"type":"BUTTON","text_tr":"Withdraw the return","next":"retract"},
           {"type":"BUTTON","text_tr":"Keep the return","next":"main"}]},
         {"code":"retract","type":"RETURN_RETRACT_COMPONENT","text_tr":"Your return request is being withdrawn."},
         {"code":"cargo_orders","type":"ORDER_COMPONENT","text_tr":"Which item's shipment do you want to follow?","no_order":"You have no order yet.","next":"cargo_tracking"},
         {"code":"cargo_tracking","type":"SHIPMENT_TRACKING_COMPONENT","text_tr":"Follow your shipment on the carrier's page."},
         {"code":"complaint_orders","type":"ORDER_COMPONENT","text_tr":"Which item is it about?","no_order":"You have no order yet.","next":"complaint_form"},
         {"code":"complaint_form","type":"COMPLAINT_FORM","text_tr":"Tell us what went wrong."},
         {"code":"image_upload","type":"IMAGE_UPLOAD_COMPONENT","text_tr":"Add photos of the product."},
         {"code":"survey","type":"SURVEY_FINAL","text_tr":"How would you rate our help?"}]""";

    private static final int ORDERS_PAGE = 10;

    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> surveys = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private int uploads;
    private MobileApiService members;
    private OrderService orders;
    private AddressService addresses;
    private QuestionService questions;
    private Catalogue catalogue;
    private String base;

    void register(StubBackend backend) {
        members = backend.mobileApi;
        orders = backend.orders;
        addresses = backend.addresses;
        questions = backend.questions;
        catalogue = backend.catalogue;
        base = backend.url("");
        backend.route("POST", MobileApiService.PATH + "gatherFeedback", request -> {
            Map<String, String> parts = OrderService.parts(request);
            synchronized (this) {
                feedback.add(parts);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return StubBackend.Reply.ok(body);
        });
        String bot = MobileApiService.PATH + "v2/chatbot/";
        backend.route("GET", bot + "setup", request -> StubBackend.Reply.json(200,
            "{\"setupConfig\":{\"ANDROID\":{\"activatedType\":\"INHOUSE_CHATBOT\",\"mlServiceEnabled\":true}}}"));
        backend.route("GET", bot + "rules", request -> StubBackend.Reply.json(200, "{\"id\":\"1\",\"rules\":" + RULES + "}"));
        backend.route("POST", bot + "events", request -> {
            JsonElement message = JsonParser.parseString(request.body()).getAsJsonObject().get("message");
            synchronized (this) {
                events.add(message == null ? "" : message.getAsString());
            }
            return StubBackend.Reply.json(200, "{}");
        });
        // The member's ordered items, newest order first, a page at a time.
        backend.route("GET", bot + "orders", request -> withBuyer(request, buyer -> {
            JsonArray items = new JsonArray();
            for (JsonObject order : orders.of(buyer)) {
                for (JsonElement element : order.getAsJsonArray("items")) {
                    items.add(chatItem(order, element.getAsJsonObject()));
                }
            }
            int page = Integer.parseInt(MobileApiService.query(request).getOrDefault("currentPage", "0"));
            JsonArray shown = new JsonArray();
            for (int i = page * ORDERS_PAGE; i < Math.min(items.size(), (page + 1) * ORDERS_PAGE); i++) {
                shown.add(items.get(i));
            }
            return StubBackend.Reply.json(200, shown.toString());
        }));
        backend.route("GET", bot + "cancel-order-info", request -> withBuyer(request, buyer -> {
            JsonObject body = new JsonObject();
            body.addProperty("maxDescriptionCharacterSize", 500);
            body.add("reasonTypes", OrderService.cancelReasons());
            return StubBackend.Reply.ok(body);
        }));
        backend.route("GET", bot + "claim-amount-calculator", request -> withBuyer(request, buyer -> {
            Map<String, String> q = MobileApiService.query(request);
            JsonObject item = orders.item(buyer, Long.parseLong(q.get("orderItemId")));
            if (item == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject body = new JsonObject();
            body.add("claimAmounts", OrderService.amounts(item.get("price").getAsDouble() * Integer.parseInt(q.get("quantity"))));
            return StubBackend.Reply.ok(body);
        }));
        // A cancel is the order page's: its JSON holds the names of that page's form.
        backend.route("POST", bot + "cancel-order-item", request -> withBuyer(request, buyer -> {
            Map<String, String> form = new HashMap<>();
            JsonParser.parseString(request.body()).getAsJsonObject().entrySet().forEach(e -> form.put(e.getKey(), e.getValue().getAsString()));
            return orders.cancel(buyer, form);
        }));
        backend.route("GET", bot + "e-invoice", request -> withBuyer(request, buyer -> {
            String number = MobileApiService.query(request).get("orderNumber");
            for (JsonObject order : orders.of(buyer)) {
                if (order.get("orderNumber").getAsString().equals(number)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("encodedEInvoiceFile", Base64.getEncoder().encodeToString(OrderService.invoice(order)));
                    return StubBackend.Reply.ok(body);
                }
            }
            return MobileApiService.error(404, "NOT_FOUND", "order not found");
        }));
        // The return form: the quantity, the reasons, and for a pick-up at the door its days and the member's addresses.
        backend.route("GET", bot + "return-order-info", request -> withBuyer(request, buyer -> {
            JsonObject item = orders.item(buyer, Long.parseLong(MobileApiService.query(request).get("orderItemId")));
            if (item == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject body = new JsonObject();
            body.addProperty("quantity", item.get("quantity").getAsInt());
            body.addProperty("claimQuantity", 0);
            JsonArray reasons = new JsonArray();
            for (int i = 0; i < OrderService.RETURN_REASONS.length; i++) {
                JsonObject reason = new JsonObject();
                reason.addProperty("id", i + 1);
                reason.addProperty("value", OrderService.RETURN_REASONS[i]);
                reason.addProperty("descriptionMandatory", false);
                reasons.add(reason);
            }
            body.add("returnReasonDTOList", reasons);
            body.add("availableDates", OrderService.pickUpDates());
            JsonArray book = new JsonArray();
            addresses.of(buyer).forEach(book::add);
            body.add("buyerAddressList", book);
            return StubBackend.Reply.ok(body);
        }));
        // A return is the order page's return by cargo: its return code, or the courier's visit on an offered day.
        backend.route("POST", bot + "return-order-item", request -> withBuyer(request, buyer -> {
            Map<String, String> parts = OrderService.parts(request);
            if (values(parts).getOrDefault("_forgeryToken", "").isEmpty()) {
                return MobileApiService.error(400, "VALIDATION", "the form's forgery token is missing");
            }
            if (parts.containsKey("pickUpAddressId")) {
                parts.put("pickupAddressId", parts.get("pickUpAddressId"));
                parts.put("pickupDate", parts.get("pickUpDate"));
            }
            return orders.returnPreRequest(buyer, parts);
        }));
        // Withdrawing a return closes its claim: the item is the buyer's again, as it was before the return.
        backend.route("POST", bot + "claimReturnRetract", request -> withBuyer(request, buyer ->
            orders.retract(buyer, MobileApiService.pairs(request.body()).getOrDefault("claimReturnId", ""))
                ? StubBackend.Reply.bytes(200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8))
                : MobileApiService.error(404, "NOT_FOUND", "no return request to withdraw")));
        // A question to the seller of an ordered product joins the member's questions.
        backend.route("POST", bot + "question", request -> withBuyer(request, buyer -> {
            JsonObject ask = JsonParser.parseString(request.body()).getAsJsonObject();
            String content = ask.has("content") ? ask.get("content").getAsString().trim() : "";
            if (content.isEmpty() || !ask.has("productId")) {
                return MobileApiService.error(400, "BAD_REQUEST", "a question needs its product and a text");
            }
            String title = ask.has("title") ? ask.get("title").getAsString() : "Question";
            questions.add(buyer, ask.get("productId").getAsLong(), title, content);
            return StubBackend.Reply.bytes(200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
        }));
        backend.route("POST", bot + "complaints", request -> withBuyer(request, buyer -> {
            Map<String, String> parts = OrderService.parts(request);
            JsonObject item = orders.item(buyer, Long.parseLong(parts.get("orderItemId")));
            if (item == null) {
                return MobileApiService.error(404, "NOT_FOUND", "order item not found");
            }
            JsonObject complaint = new JsonObject();
            synchronized (this) {
                complaint.addProperty("complaintId", String.valueOf(complaints.size() + 1));
                complaint.addProperty("orderItemId", item.get("id").getAsLong());
                complaint.addProperty("reason", parts.get("reason"));
                complaint.addProperty("description", parts.get("description"));
                complaints.add(complaint);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("complaintId", complaint.get("complaintId").getAsString());
            body.addProperty("message", "Complaint " + complaint.get("complaintId").getAsString() + " about " + item.get("title").getAsString() + " is received.");
            return StubBackend.Reply.ok(body);
        }));
        backend.route("POST", bot + "images/upload", request -> {
            if (!request.body().contains("filename=")) {
                return MobileApiService.error(400, "BAD_REQUEST", "no image");
            }
            JsonObject body = new JsonObject();
            synchronized (this) {
                body.addProperty("downloadURL", backend.url(bot + "images/" + ++uploads));
            }
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", bot + "surveys", request -> {
            JsonObject survey = JsonParser.parseString(request.body()).getAsJsonObject();
            int rating = survey.get("rating").getAsInt();
            if (rating < 1 || rating > 5) {
                return MobileApiService.error(400, "BAD_REQUEST", "a rating is from 1 to 5");
            }
            synchronized (this) {
                surveys.add(survey);
            }
            return StubBackend.Reply.bytes(200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
        });
        backend.route("POST", bot + "chat", request -> {
            String input = JsonParser.parseString(request.body()).getAsJsonObject().get("input").getAsString();
            synchronized (this) {
                chat.add(input);
            }
            JsonObject body = new JsonObject();
            for (JsonElement button : JsonParser.parseString(RULES).getAsJsonArray().get(1).getAsJsonObject().getAsJsonArray("children")) {
                String word = button.getAsJsonObject().get("text_tr").getAsString().toLowerCase(Locale.ROOT).replaceAll("s$", "");
                if (button.getAsJsonObject().has("next") && input.toLowerCase(Locale.ROOT).contains(word.substring(word.lastIndexOf(' ') + 1))) {
                    body.addProperty("code", button.getAsJsonObject().get("next").getAsString());
                    return StubBackend.Reply.ok(body);
                }
            }
            body.addProperty("message", "Sorry, we could not understand. Please pick a topic from the menu.");
            return StubBackend.Reply.ok(body);
        });
    }

    private interface BuyerHandler {
        StubBackend.Reply handle(long buyerId);
    }

    private StubBackend.Reply withBuyer(StubBackend.Request request, BuyerHandler handler) {
        JsonObject member = members.member(request);
        return member == null ? MobileApiService.expired() : handler.handle(member.get("buyerId").getAsLong());
    }

    /** The text parts of a form, each read as the JSON value the app writes it as. */
    private static Map<String, String> values(Map<String, String> parts) {
        Map<String, String> values = new HashMap<>();
        parts.forEach((name, value) -> {
            JsonElement json;
            try {
                json = JsonParser.parseString(value);
            } catch (RuntimeException notJson) {
                json = null;
            }
            values.put(name, json != null && json.isJsonPrimitive() ? json.getAsString() : value);
        });
        return values;
    }

    /**
     * An ordered item as the bot's order list shows it: a new item can be cancelled, a sent one
     * returned; its shipment (state, carrier, quantity and, once sent, the tracking number and page)
     * and an open return's claim.
     */
    private JsonObject chatItem(JsonObject order, JsonObject item) {
        String status = item.get("status").getAsString();
        JsonObject shown = new JsonObject();
        shown.addProperty("orderId", order.get("id").getAsLong());
        shown.addProperty("orderDate", order.get("orderDate").getAsString());
        shown.addProperty("orderNumber", order.get("orderNumber").getAsString());
        shown.addProperty("id", String.valueOf(item.get("id").getAsLong()));
        shown.addProperty("productTitle", item.get("title").getAsString());
        shown.addProperty("image", catalogue.imageUrl());
        shown.addProperty("sellerId", String.valueOf(item.get("sellerId").getAsLong()));
        shown.addProperty("productId", String.valueOf(item.get("productId").getAsLong()));
        shown.addProperty("quantity", item.get("quantity").getAsInt());
        shown.addProperty("managedSellerEInvoiceAvailable", catalogue.seller(item.get("sellerId").getAsLong()).get("eInvoice").getAsBoolean());
        if (item.has("activeClaimId")) {
            shown.addProperty("activeClaimId", item.get("activeClaimId").getAsString());
            shown.addProperty("activeClaimTypeName", item.get("activeClaimTypeName").getAsString());
        }
        JsonObject shipping = new JsonObject();
        shipping.addProperty("status", status);
        shipping.addProperty("statusText", OrderService.statusText(status));
        shipping.addProperty("icon", catalogue.imageUrl());
        JsonObject general = new JsonObject();
        general.addProperty("shipmentInfo", "Stand-in Cargo");
        general.addProperty("quantity", item.get("quantity").getAsInt());
        if (status.equals("SHIPPED") || status.equals("DELIVERED")) {
            String trackingNo = item.get("trackingNo").getAsString();
            general.addProperty("trackingNo", trackingNo);
            general.addProperty("trackingUrl", base + "/cargo/track?no=" + trackingNo);
        }
        shipping.add("generalInformation", general);
        JsonObject claim = new JsonObject();
        claim.addProperty("quantity", item.get("quantity").getAsInt());
        shipping.add("claimInformation", claim);
        shipping.add("orderItemList", new JsonArray());
        shown.add("shippingDetails", shipping);
        shown.addProperty("cancelAvailable", status.equals("NEW"));
        shown.addProperty("returnAvailable", status.equals("SHIPPED") || status.equals("DELIVERED"));
        shown.addProperty("getirSeller", false);
        shown.addProperty("messageId", "");
        return shown;
    }

    /** The complaints made in the chat, oldest first: orderItemId, reason, description. */
    public synchronized List<JsonObject> complaints() {
        return new ArrayList<>(complaints);
    }

    /** The surveys sent from the chat, oldest first, as the app sent them. */
    public synchronized List<JsonObject> surveys() {
        return new ArrayList<>(surveys);
    }

    /** The chat's event messages (the bot's, the rules' and the buyer's), oldest first. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** The messages typed to the support chat, oldest first. */
    public synchronized List<String> chat() {
        return new ArrayList<>(chat);
    }

    /** The feedback received, oldest first: its parts (feedbackCategory, subject, text, deviceModel). */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }
}
