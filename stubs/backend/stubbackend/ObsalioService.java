package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The push and in-app message SDK's server (Obsalio): keeps each device's registration (its token,
 * whether pushes may show, its user), the events it sends and the app's config. The pushes it
 * sends go into the recipient's inbox (a device id or a user id), which it lists, newest first,
 * and marks read or deleted.
 */
public final class ObsalioService {

    private static final int STATUS_UNREAD = 2;
    private static final int STATUS_DELETED = 4;

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> inbox = new ArrayList<>();
    private final JsonObject config = new JsonObject();
    private int nextId = 1;

    void register(StubBackend backend) {
        config.addProperty("version", 1);
        config.addProperty("cacheExpirationInterval", 3600);
        config.add("privateProfileInfoList", new JsonArray());
        backend.route("POST", "/obsalio/device", request -> {
            JsonObject device = gson.fromJson(request.body(), JsonObject.class);
            String refused = refuse(device, "appAlias", "deviceId");
            if (refused != null) {
                return StubBackend.Reply.json(400, refused);
            }
            synchronized (this) {
                devices.put(text(device, "deviceId"), device);
                notifyAll();
            }
            return StubBackend.Reply.json(200, "{}");
        });
        backend.route("POST", "/obsalio/events", request -> {
            JsonObject event = gson.fromJson(request.body(), JsonObject.class);
            String refused = refuse(event, "appAlias", "deviceId", "event");
            if (refused != null) {
                return StubBackend.Reply.json(400, refused);
            }
            synchronized (this) {
                events.add(event);
                notifyAll();
            }
            return StubBackend.Reply.json(200, "{}");
        });
        backend.route("GET", "/obsalio/config", request -> {
            synchronized (this) {
                return StubBackend.Reply.json(200, gson.toJson(config));
            }
        });
        backend.route("POST", "/obsalio/inbox", request -> {
            JsonObject body = gson.fromJson(request.body(), JsonObject.class);
            boolean includeExpired = body.has("includeExpiredObjects") && body.get("includeExpiredObjects").getAsBoolean();
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : Integer.MAX_VALUE;
            long now = System.currentTimeMillis();
            JsonArray page = new JsonArray();
            synchronized (this) {
                for (int i = inbox.size() - 1; i >= 0 && page.size() < pageSize; i--) {
                    JsonObject message = inbox.get(i);
                    JsonObject push = message.getAsJsonObject("push");
                    long expires = push.get("popupExpirationTime").getAsLong();
                    if (isFor(message, body) && push.get("inboxStatus").getAsInt() != STATUS_DELETED
                            && (includeExpired || expires == 0 || expires > now)) {
                        page.add(push);
                    }
                }
            }
            return StubBackend.Reply.json(200, gson.toJson(page));
        });
        backend.route("POST", "/obsalio/inbox/status", request -> {
            JsonObject body = gson.fromJson(request.body(), JsonObject.class);
            List<String> pushIds = new ArrayList<>();
            body.getAsJsonArray("pushIds").forEach(id -> pushIds.add(id.getAsString()));
            int changed = 0;
            synchronized (this) {
                for (JsonObject message : inbox) {
                    JsonObject push = message.getAsJsonObject("push");
                    if (isFor(message, body) && pushIds.contains(text(push, "pushId"))) {
                        push.addProperty("inboxStatus", body.get("status").getAsInt());
                        changed++;
                    }
                }
            }
            return changed == pushIds.size() ? StubBackend.Reply.json(200, "{}")
                    : StubBackend.Reply.json(404, "{\"message\":\"no such push\"}");
        });
    }

    /**
     * Sends a notification that opens the link: it goes into the recipient's inbox, and what
     * returns is the data payload the push service delivers to the device.
     */
    public Map<String, String> sendNotification(String recipient, String title, String text, String link) {
        JsonObject style = new JsonObject();
        style.addProperty("contentTitle", title);
        style.addProperty("contentText", text);
        JsonObject push = new JsonObject();
        push.addProperty("pushType", 1);
        push.add("pushStyle", style);
        return send(recipient, push, link);
    }

    /** Sends an in-app message, shown over the app for the given seconds. */
    public Map<String, String> sendInAppMessage(String recipient, String title, String text, String link, int timeToLive) {
        JsonObject message = new JsonObject();
        message.addProperty("title", title);
        message.addProperty("text", text);
        message.addProperty("timeToLive", timeToLive);
        JsonObject push = new JsonObject();
        push.addProperty("pushType", 10);
        push.add("inAppMessageAction", message);
        return send(recipient, push, link);
    }

    /** Sends a popup that shows the page at the url over the app. */
    public Map<String, String> sendPopup(String recipient, String url) {
        JsonObject push = new JsonObject();
        push.addProperty("pushType", 3);
        return send(recipient, push, "web", url);
    }

    private Map<String, String> send(String recipient, JsonObject push, String link) {
        return send(recipient, push, "url", link);
    }

    private synchronized Map<String, String> send(String recipient, JsonObject push, String actionType, String link) {
        int id = nextId++;
        JsonObject action = new JsonObject();
        action.addProperty("type", actionType);
        action.addProperty("url", link);
        push.addProperty("pushId", "p" + id);
        push.addProperty("pushInstanceId", "i" + id);
        push.addProperty("deliveryRequested", true);
        push.add("pushAction", action);
        push.addProperty("deepLink", link);
        push.addProperty("sendDate", System.currentTimeMillis());
        push.addProperty("popupExpirationTime", 0);
        push.addProperty("inboxStatus", STATUS_UNREAD);
        JsonObject message = new JsonObject();
        message.addProperty("recipient", recipient);
        message.add("push", push);
        inbox.add(message);
        Map<String, String> data = new HashMap<>();
        data.put("_nm", gson.toJson(push));
        return data;
    }

    /**
     * Keeps the user's given fields on the device from now on: a new config version, and what
     * returns is the config push that tells the devices to fetch it.
     */
    public synchronized Map<String, String> setPrivateProfileInfo(String... names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            list.add(name);
        }
        config.add("privateProfileInfoList", list);
        int version = config.get("version").getAsInt() + 1;
        config.addProperty("version", version);
        JsonObject push = new JsonObject();
        push.addProperty("pushId", "c" + version);
        push.addProperty("pushType", 8);
        push.addProperty("appConfigVersion", version);
        Map<String, String> data = new HashMap<>();
        data.put("_nm", gson.toJson(push));
        return data;
    }

    /** The inbox as the server holds it: each push's id, status and recipient. */
    public synchronized List<String> inbox() {
        List<String> out = new ArrayList<>();
        for (JsonObject message : inbox) {
            JsonObject push = message.getAsJsonObject("push");
            out.add(text(push, "pushId") + " " + push.get("inboxStatus").getAsInt() + " " + text(message, "recipient"));
        }
        return out;
    }

    /** Waits up to five seconds for an event that matches and returns it. */
    public synchronized JsonObject awaitEvent(Predicate<JsonObject> matches) throws InterruptedException {
        return await(() -> events.stream().filter(matches).findFirst().orElse(null));
    }

    /** Waits up to five seconds for a device registration that matches and returns it. */
    public synchronized JsonObject awaitDevice(Predicate<JsonObject> matches) throws InterruptedException {
        return await(() -> devices.values().stream().filter(matches).findFirst().orElse(null));
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    private JsonObject await(java.util.function.Supplier<JsonObject> found) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        JsonObject result = found.get();
        while (result == null && System.nanoTime() < end) {
            wait(50);
            result = found.get();
        }
        return result;
    }

    private static boolean isFor(JsonObject message, JsonObject request) {
        String recipient = text(message, "recipient");
        return recipient.equals(text(request, "deviceId")) || recipient.equals(text(request, "userId"));
    }

    private static String refuse(JsonObject body, String... required) {
        for (String name : required) {
            if (text(body, name) == null) {
                return "{\"message\":\"" + name + " is required\"}";
            }
        }
        return null;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
