package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's member settings: a member's password change (the old one checked, the new one held
 * to the shop's rules; it is the one that logs in next) and communication preferences, and each
 * member's garage of vehicles.
 */
public final class MemberService {

    private static final String P = MobileApiService.PATH;

    private final MobileApiService members;
    private final Map<Long, Map<String, Boolean>> preferences = new HashMap<>();
    private final Map<Long, List<JsonObject>> garages = new HashMap<>();
    private long nextVehicleId = 1;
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
        backend.route("GET", P + "getGarage", request -> garage(request, null, null));
        backend.route("POST", P + "saveVehicle", request -> garage(request, "save", MobileApiService.pairs(request.body())));
        backend.route("POST", P + "updateVehicle", request -> garage(request, "update", MobileApiService.pairs(request.body())));
        backend.route("POST", P + "deleteVehicle", request -> garage(request, "delete", MobileApiService.pairs(request.body())));
        backend.route("POST", P + "getVehicleInfo", request -> vehicleInfo(MobileApiService.pairs(request.body())));
    }

    /** Member {@code buyerId}'s vehicles, each as the app's VehicleDTO JSON. */
    public synchronized List<JsonObject> garage(long buyerId) {
        return new ArrayList<>(garages.getOrDefault(buyerId, List.of()));
    }

    /** Adds a vehicle (VehicleDTO fields) to member {@code buyerId}'s garage. */
    public synchronized void addVehicle(long buyerId, JsonObject vehicle) {
        vehicle.addProperty("id", nextVehicleId++);
        garages.computeIfAbsent(buyerId, id -> new ArrayList<>()).add(vehicle);
    }

    private synchronized StubBackend.Reply garage(StubBackend.Request request, String action, Map<String, String> form) {
        JsonObject member = members.member(request);
        if (member == null) {
            return MobileApiService.expired();
        }
        long buyerId = member.get("buyerId").getAsLong();
        List<JsonObject> mine = garages.computeIfAbsent(buyerId, id -> new ArrayList<>());
        if ("save".equals(action)) {
            JsonObject vehicle = gson.fromJson(form.get("vehicleModel"), JsonObject.class);
            addVehicle(buyerId, vehicle);
            JsonObject body = new JsonObject();
            body.add("vehicleModel", vehicle);
            return StubBackend.Reply.json(200, body.toString());
        }
        if (action != null) {
            long id = Long.parseLong(form.getOrDefault("id", "0"));
            if (!mine.removeIf(vehicle -> vehicle.get("id").getAsLong() == id)) {
                return MobileApiService.error(400, "VALIDATION", "Araç bulunamadı.");
            }
            if ("update".equals(action)) {
                JsonObject vehicle = gson.fromJson(form.get("vehicleModel"), JsonObject.class);
                vehicle.addProperty("id", id);
                mine.add(vehicle);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("maxVehicleCount", 3);
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        body.add("vehicleList", list);
        return StubBackend.Reply.json(200, body.toString());
    }

    /** The choices for the next field of a vehicle: types, then years, brands and models. */
    private StubBackend.Reply vehicleInfo(Map<String, String> form) {
        JsonObject vehicle = gson.fromJson(form.getOrDefault("vehicleModel", "{}"), JsonObject.class);
        JsonObject body = new JsonObject();
        JsonObject types = new JsonObject();
        types.addProperty("CAR", "Otomobil");
        body.add("vehicleTypes", types);
        JsonArray years = new JsonArray();
        if (vehicle.has("type")) {
            years.add(2020);
            years.add(2021);
        }
        body.add("vehicleYears", years);
        JsonArray brands = new JsonArray();
        if (vehicle.has("year")) {
            brands.add("Fiat");
            brands.add("Renault");
        }
        body.add("vehicleBrands", brands);
        JsonArray models = new JsonArray();
        if (vehicle.has("brand")) {
            String brand = vehicle.get("brand").getAsString();
            models.add(brand.equals("Fiat") ? "Egea" : "Clio");
        }
        body.add("vehicleModels", models);
        return StubBackend.Reply.json(200, body.toString());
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
