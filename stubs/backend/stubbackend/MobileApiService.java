package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shop's mobile API as far as the app's start calls it, under {@link #PATH}: the session init
 * for guests and members, the home page layout, the deal of the day, the app-download coupon, the
 * campaign pop-up and a member's seller-question notice; a member's login, and the merchant token of the wallet
 * calls. Members are known by their access token. The layout, the deal, the coupon campaign and
 * the pop-up are the server's settings, which a test may change; the layout is the data file's until then.
 */
public final class MobileApiService {

    /** The service URL the app is started with is {@code backend.url(PATH)}. */
    public static final String PATH = "/mobileapi/";

    private final Map<String, JsonObject> members = new HashMap<>();
    private final Set<String> couponDevices = new HashSet<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** The home page's components by name; while empty, the data file's {@code homeLayout} is answered. */
    public final List<String> homeLayout = new CopyOnWriteArrayList<>();
    /** The arguments of the layout's components, by name (a concept campaign's promotion id). */
    public final Map<String, String> homeArguments = new java.util.concurrent.ConcurrentHashMap<>();
    public volatile JsonObject dealOfDay;
    public volatile boolean appDownloadCampaign;
    /** The campaign pop-up's banner ({@code id}, {@code imageUrl}, {@code deepLink}), or null. */
    public volatile JsonObject campaignPopUp;
    /** The server's settings the init answer carries as they are (soft update, legal agreement, app icon). */
    public final JsonObject initSettings = new JsonObject();
    private final SecureRandom random = new SecureRandom();

    void register(StubBackend backend) {
        backend.route("GET", PATH + "initService", request -> init(request, null));
        backend.route("GET", PATH + "initServiceWithBuyerLogin", request -> {
            JsonObject member = member(request);
            return member == null ? expired() : init(request, member);
        });
        backend.route("GET", PATH + "homePageLayout", request -> {
            JsonArray layouts = new JsonArray();
            List<String> names = new ArrayList<>(homeLayout);
            if (names.isEmpty()) {
                backend.catalogue.list("homeLayout").forEach(name -> names.add(name.getAsString()));
            }
            for (String name : names) {
                JsonObject layout = new JsonObject();
                layout.addProperty("name", name);
                layout.addProperty("arguments", homeArguments.get(name));
                layouts.add(layout);
            }
            JsonObject body = new JsonObject();
            body.add("homePageLayouts", layouts);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", PATH + "getDealOfDay", request -> {
            JsonObject body = new JsonObject();
            body.add("dealOfDayDTO", dealOfDay);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", PATH + "checkAppDownloadCoupon", request -> {
            String deviceId = query(request).get("deviceId");
            if (deviceId == null || deviceId.isEmpty()) {
                return error(400, "VALIDATION", "deviceId is required");
            }
            boolean eligible;
            synchronized (this) {
                // One coupon a device: only its first ask while the campaign runs is eligible.
                eligible = appDownloadCampaign && couponDevices.add(deviceId);
            }
            JsonObject body = new JsonObject();
            body.addProperty("isEligible", eligible);
            body.addProperty("eligibleImage", "");
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", PATH + "getCampaignPopUp", request -> {
            JsonObject banner = campaignPopUp;
            String seen = query(request).get("inventoryContentId");
            JsonObject body = new JsonObject();
            // The app sends the id of the pop-up it showed last; that one is not shown again.
            if (banner != null && !banner.get("id").getAsString().equals(seen)) {
                body.add("inventoryBannerContentDTO", banner);
            }
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", PATH + "v2/seller-order-questions/notification", request -> {
            JsonObject member = member(request);
            if (member == null) {
                return expired();
            }
            JsonObject body = new JsonObject();
            boolean has = member.has("sellerQuestionNotice");
            body.addProperty("hasNotification", has);
            body.add("message", has ? member.get("sellerQuestionNotice") : null);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A member's login by e-mail and password. The API guard's token comes in each answer's
        // header, and the next guarded request carries it.
        backend.route("POST", PATH + "buyerLogin", request -> {
            Map<String, String> form = pairs(request.body());
            StubBackend.Reply reply;
            synchronized (this) {
                String password = passwords.get(form.get("email"));
                String token = password != null && password.equals(form.get("password")) ? tokenOf(form.get("email")) : null;
                if (token == null) {
                    reply = error(401, "LOGIN_FAILED", "e-mail or password is wrong");
                } else {
                    JsonObject login = members.get(token).deepCopy();
                    login.addProperty("accessToken", token);
                    JsonObject body = new JsonObject();
                    body.add("buyerLoginResponse", login);
                    reply = StubBackend.Reply.json(200, body.toString());
                }
            }
            return reply.withHeader("X-AG-Token", Long.toHexString(random.nextLong()));
        });
        // The merchant's token for a wallet call on the given phone number; each ask gets a new one.
        backend.route("POST", PATH + "getMasterpassToken", request -> {
            String msisdn = pairs(request.body()).get("masterPassMsisdn");
            if (msisdn == null || msisdn.isEmpty()) {
                return error(400, "VALIDATION", "masterPassMsisdn is required");
            }
            JsonObject body = new JsonObject();
            body.addProperty("masterPassToken", backend.masterpass.merchantToken("true".equals(pairs(request.body()).get("forceMasterPass3d"))));
            return StubBackend.Reply.json(200, body.toString());
        });
    }

    /** Lets the member of {@code email} log in with {@code password}. */
    public synchronized void setPassword(String email, String password) {
        passwords.put(email, password);
    }

    /** Whether {@code password} is the one the member of {@code email} logs in with. */
    public synchronized boolean passwordIs(String email, String password) {
        return password != null && password.equals(passwords.get(email));
    }

    /** Moves the member of {@code email} and their password to {@code newEmail}. */
    public synchronized void changeEmail(String email, String newEmail) {
        members.get(tokenOf(email)).addProperty("buyerEmail", newEmail);
        passwords.put(newEmail, passwords.remove(email));
    }

    /** Ends the membership of {@code email}: the session and the password are gone. */
    public synchronized void removeMember(String email) {
        members.remove(tokenOf(email));
        passwords.remove(email);
    }

    /** The buyer id of the member of {@code email}. */
    public synchronized long buyerId(String email) {
        for (JsonObject member : members.values()) {
            if (member.get("buyerEmail").getAsString().equals(email)) {
                return member.get("buyerId").getAsLong();
            }
        }
        throw new IllegalArgumentException("no member " + email);
    }

    /** Adds a member that the app knows by {@code accessToken}. */
    public synchronized void addMember(String accessToken, long buyerId, String email, String firstName, String lastName) {
        JsonObject member = new JsonObject();
        member.addProperty("buyerId", buyerId);
        member.addProperty("buyerEmail", email);
        member.addProperty("buyerFirstName", firstName);
        member.addProperty("buyerLastName", lastName);
        members.put(accessToken, member);
    }

    private StubBackend.Reply init(StubBackend.Request request, JsonObject member) {
        Map<String, String> query = query(request);
        if (query.get("clientOs") == null || query.get("clientVersion") == null) {
            return error(400, "VALIDATION", "clientOs and clientVersion are required");
        }
        JsonObject body = member == null ? new JsonObject() : member.deepCopy();
        // The shop runs its live support and takes feedback (LiveChatService, SupportService).
        body.addProperty("liveChatEnabled", true);
        body.addProperty("gatherFeedbackEnabled", true);
        synchronized (initSettings) {
            initSettings.entrySet().forEach(setting -> body.add(setting.getKey(), setting.getValue()));
        }
        // A member has had the app already; the download campaign is for guests.
        body.addProperty("appDownloadCampaignAvailable", member == null && appDownloadCampaign);
        body.addProperty("specialForYouDynamicPageId", HomeService.SPECIAL_FOR_YOU_PAGE);
        return StubBackend.Reply.json(200, body.toString());
    }

    /** The member of {@code accessToken}, or null. */
    public synchronized JsonObject member(String accessToken) {
        return members.get(accessToken);
    }

    /** The member of the request's access token (header, or query on the init call), or null. */
    public synchronized JsonObject member(StubBackend.Request request) {
        String token = request.header("Access-Token");
        if (token == null) {
            token = query(request).get("access_token");
        }
        return token == null ? null : members.get(token);
    }

    /** Ends the session of the request's member, who gets a new token at the next login. */
    public synchronized boolean endSession(StubBackend.Request request) {
        JsonObject member = member(request);
        if (member == null) {
            return false;
        }
        members.values().remove(member);
        members.put(Long.toHexString(random.nextLong()), member);
        return true;
    }

    /** The access token of the member of {@code email}, or null. */
    public synchronized String tokenOf(String email) {
        for (Map.Entry<String, JsonObject> member : members.entrySet()) {
            if (member.getValue().get("buyerEmail").toString().equals(new JsonPrimitive(email).toString())) {
                return member.getKey();
            }
        }
        return null;
    }

    public static StubBackend.Reply expired() {
        return error(403, "TOKEN_EXPIRED", "session expired");
    }

    public static StubBackend.Reply error(int status, String type, String message) {
        return error(status, type, message, null);
    }

    /** An error that names in its {@code parameterMap} what it is about (a form's field), when given one. */
    public static StubBackend.Reply error(int status, String type, String message, JsonObject parameterMap) {
        JsonObject error = new JsonObject();
        error.addProperty("errorType", type);
        error.addProperty("message", message);
        error.addProperty("statusCode", status);
        if (parameterMap != null) {
            error.add("parameterMap", parameterMap);
        }
        JsonObject body = new JsonObject();
        body.add("errorMessage", error);
        return StubBackend.Reply.json(status, body.toString());
    }

    public static Map<String, String> query(StubBackend.Request request) {
        return pairs(request.query());
    }

    /** The fields of a form-encoded body, or of a query. */
    public static Map<String, String> pairs(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
