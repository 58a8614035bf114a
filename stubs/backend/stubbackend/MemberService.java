package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop's member settings: a member's password change (the old one checked, the new one held
 * to the shop's rules; it is the one that logs in next) and communication preferences.
 */
public final class MemberService {

    private static final String P = MobileApiService.PATH;

    private final MobileApiService members;
    private final Map<Long, Map<String, Boolean>> preferences = new HashMap<>();
    private final Gson gson = new Gson();

    MemberService(MobileApiService members) {
        this.members = members;
    }

    void register(StubBackend backend) {
        backend.route("POST", P + "changeBuyerPassword", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> form = MobileApiService.pairs(request.body());
            String email = member.get("buyerEmail").getAsString();
            String password = form.getOrDefault("password", "");
            if (!members.passwordIs(email, form.get("oldPassword"))) {
                return MobileApiService.error(400, "PASSWORD_CHANGE_OLD_PASSWORD_IS_NOT_MATCHED", "Mevcut şifren hatalı.");
            }
            // The shop's rules: 6 to 15 characters, with a letter and a digit.
            if (password.length() < 6 || password.length() > 15 || password.chars().noneMatch(Character::isLetter)
                    || password.chars().noneMatch(Character::isDigit)) {
                return MobileApiService.error(400, "VALIDATION", "Yeni şifren kurallara uymuyor.");
            }
            members.setPassword(email, password);
            return StubBackend.Reply.json(200, "{}");
        });
        backend.route("GET", P + "v2/communication-preferences", request -> preferences(request, null));
        backend.route("POST", P + "v2/communication-preferences", request ->
                preferences(request, gson.fromJson(request.body(), JsonObject.class)));
    }

    /** Member {@code buyerId}'s communication preferences: SMS, MAIL and CALL, each on or off. */
    public synchronized Map<String, Boolean> preferences(long buyerId) {
        return new LinkedHashMap<>(preferencesOf(buyerId));
    }

    private StubBackend.Reply preferences(StubBackend.Request request, JsonObject change) {
        JsonObject member = members.member(request);
        if (member == null) {
            return MobileApiService.expired();
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            Map<String, Boolean> mine = preferencesOf(member.get("buyerId").getAsLong());
            if (change != null) {
                String key = change.has("key") ? change.get("key").getAsString() : null;
                if (!mine.containsKey(key)) {
                    return MobileApiService.error(400, "VALIDATION", "unknown preference " + key);
                }
                mine.put(key, change.has("value") && change.get("value").getAsBoolean());
            }
            mine.forEach(data::addProperty);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return StubBackend.Reply.json(200, body.toString());
    }

    private Map<String, Boolean> preferencesOf(long buyerId) {
        return preferences.computeIfAbsent(buyerId, id -> {
            Map<String, Boolean> fresh = new LinkedHashMap<>();
            fresh.put("SMS", false);
            fresh.put("MAIL", false);
            fresh.put("CALL", false);
            return fresh;
        });
    }
}
