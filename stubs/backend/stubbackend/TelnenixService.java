/*
 * Imitates a push service's server behind StubBackend routes: a POST to /telnenix/subscription
 * stores the posted subscription under its deviceId, replacing any earlier one and waking
 * awaitSubscription, while send files a message into one shared inbox list with a fresh counter id
 * and returns the data payload a push would carry. Requests under /telnenix/inbox/ first pick the
 * messages whose recipient equals the asking subscription's contactKey or deviceId, then list a
 * page of them, or mark read or delete one by id or all of them. The instance's monitor guards all
 * inbox and subscription state.
 */
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The push SDK's server: keeps each device's subscription, puts the messages it sends into the
 * recipient's inbox (a contact key, or a device id), and lists, marks read and deletes them for
 * the subscription that asks.
 */
public final class TelnenixService {

    private static final DateTimeFormatter RECEIVE_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'").withZone(ZoneOffset.UTC);

    /** The time a message is received at; a test may set it. */
    public volatile Clock clock = Clock.systemUTC();

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
    private final List<JsonObject> inbox = new ArrayList<>();
    private int nextId = 1;

    void register(StubBackend backend) {
        backend.route("POST", "/telnenix/subscription", request -> {
            JsonObject subscription = gson.fromJson(request.body(), JsonObject.class);
            if (text(subscription, "appKey") == null) {
                return StubBackend.Reply.json(400, "{\"message\":\"appKey is required\"}");
            }
            synchronized (this) {
                subscriptions.put(String.valueOf(text(subscription, "deviceId")), subscription);
                notifyAll();
            }
            return StubBackend.Reply.json(200, "");
        });
        backend.route("POST", "/telnenix/inbox/", request -> {
            JsonObject body = gson.fromJson(request.body(), JsonObject.class);
            JsonObject subscription = body.getAsJsonObject("subscription");
            String action = request.path().substring("/telnenix/inbox/".length());
            synchronized (this) {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject message : inbox) {
                    if (isFor(message, subscription)) {
                        mine.add(message);
                    }
                }
                String messageId = text(body, "messageId");
                switch (action) {
                    case "list": {
                        int offset = body.has("offset") ? body.get("offset").getAsInt() : 0;
                        int limit = body.has("limit") ? body.get("limit").getAsInt() : mine.size();
                        JsonArray page = new JsonArray();
                        mine.stream().skip(offset).limit(limit).forEach(m -> page.add(m.getAsJsonObject("shown")));
                        return StubBackend.Reply.json(200, gson.toJson(page));
                    }
                    case "click":
                    case "delete":
                        for (JsonObject message : mine) {
                            if (text(message.getAsJsonObject("shown"), "id").equals(messageId)) {
                                apply(action, message);
                                return StubBackend.Reply.json(200, "");
                            }
                        }
                        return StubBackend.Reply.json(404, "{\"message\":\"no such message\"}");
                    case "click-all":
                    case "delete-all":
                        mine.forEach(m -> apply(action.substring(0, action.indexOf('-')), m));
                        return StubBackend.Reply.json(200, "");
                    default:
                        return StubBackend.Reply.json(404, "{\"message\":\"no route\"}");
                }
            }
        });
    }

    private void apply(String action, JsonObject message) {
        if (action.equals("delete")) {
            inbox.remove(message);
        } else {
            message.getAsJsonObject("shown").addProperty("isClicked", true);
        }
    }

    private static boolean isFor(JsonObject message, JsonObject subscription) {
        String recipient = text(message, "recipient");
        return recipient.equals(text(subscription, "contactKey")) || recipient.equals(text(subscription, "deviceId"));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Sends a message: it goes into the recipient's inbox, and what returns is the data payload
     * that the push service would deliver to the device.
     */
    public synchronized Map<String, String> send(String recipient, String title, String text, String targetUrl) {
        int id = nextId++;
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("message", text);
        data.addProperty("targetUrl", targetUrl);
        data.addProperty("receiveDate", RECEIVE_DATE.format(clock.instant()));
        JsonObject shown = new JsonObject();
        shown.addProperty("id", String.valueOf(id));
        shown.addProperty("isClicked", false);
        shown.add("data", data);
        JsonObject message = new JsonObject();
        message.addProperty("recipient", recipient);
        message.add("shown", shown);
        inbox.add(message);
        Map<String, String> push = new HashMap<>();
        push.put("messageSource", "telnenix");
        push.put("messageId", String.valueOf(id));
        push.put("title", title);
        push.put("message", text);
        push.put("targetUrl", targetUrl);
        return push;
    }

    /** The inbox as the server holds it: each message's id, read mark and recipient. */
    public synchronized List<String> inbox() {
        List<String> out = new ArrayList<>();
        for (JsonObject message : inbox) {
            JsonObject shown = message.getAsJsonObject("shown");
            out.add(text(shown, "id") + (shown.get("isClicked").getAsBoolean() ? " read " : " unread ")
                    + text(message, "recipient"));
        }
        return out;
    }

    /** Waits up to five seconds for a subscription of that device that matches. */
    public synchronized JsonObject awaitSubscription(String deviceId, java.util.function.Predicate<JsonObject> matches)
            throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (System.nanoTime() < end) {
            JsonObject s = subscriptions.get(deviceId);
            if (s != null && matches.test(s)) {
                return s;
            }
            wait(50);
        }
        return subscriptions.get(deviceId);
    }
}
