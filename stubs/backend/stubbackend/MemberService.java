package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The shop's member settings: a member's password change (the old one checked, the new one held
 * to the shop's rules; it is the one that logs in next), communication preferences and push
 * notification categories, each
 * member's garage of vehicles, and the member information: name, birth date and gender, the phone
 * number (taken once the code the shop sends it by SMS comes back), the e-mail (changed with a code
 * sent to the verified phone; it is the one that logs in next) and the membership's withdrawal.
 */
public final class MemberService {

    private static final String P = MobileApiService.PATH;

    private final MobileApiService members;
    private final Map<Long, Map<String, Boolean>> preferences = new HashMap<>();
    private final Map<Long, List<JsonObject>> garages = new HashMap<>();
    /** The shop's push notification categories, by id: label and name. */
    private static final String[][] NOTIFICATION_CATEGORIES = {{"1", "CAMPAIGN", "Campaigns and deals"}};
    /** Each member's notification categories that are on, by label. */
    private final Map<Long, Set<String>> notificationsOn = new HashMap<>();
    private long nextVehicleId = 1;
    /** Each member's details beside the name and e-mail: gsmNumber, countryCode, birthDate, gender. */
    private final Map<Long, JsonObject> details = new HashMap<>();
    /** Verifications by id, each waiting for the code sent to its phone. */
    private final Map<String, Verification> verifications = new HashMap<>();
    /** The last code the shop sent by SMS to each phone number. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private int nextVerificationId = 1;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    /** A code sent to {@code gsmNumber} for the member of {@code buyerId}; with {@code email}, for that e-mail. */
    private static final class Verification {
        final long buyerId;
        final String countryCode;
        final String gsmNumber;
        final String email;
        final String code;
        boolean verified;

        Verification(long buyerId, String countryCode, String gsmNumber, String email, String code) {
            this.buyerId = buyerId;
            this.countryCode = countryCode;
            this.gsmNumber = gsmNumber;
            this.email = email;
            this.code = code;
        }
    }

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
                return MobileApiService.error(400, "PASSWORD_CHANGE_OLD_PASSWORD_IS_NOT_MATCHED", "Your current password is wrong.");
            }
            // The shop's rules: 6 to 15 characters, with a letter and a digit.
            if (password.length() < 6 || password.length() > 15 || password.chars().noneMatch(Character::isLetter)
                    || password.chars().noneMatch(Character::isDigit)) {
                return MobileApiService.error(400, "VALIDATION", "Your new password does not meet the rules.");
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
        backend.route("POST", P + "getVehicleInfo", request -> vehicleInfo(backend.catalogue, MobileApiService.pairs(request.body())));
        backend.route("GET", P + "getUserNotifications", request -> notifications(request, null));
        backend.route("GET", P + "updateUserNotifications", request -> notifications(request, MobileApiService.query(request)));
        backend.route("GET", P + "v2/buyer-info", request -> memberInfo(request, (member, body) -> buyerInfo(member)));
        backend.route("POST", P + "v2/buyer-info/personal", request -> memberInfo(request, this::personal));
        backend.route("POST", P + "v2/msisdn-verification/init-verification", request -> memberInfo(request, this::sendPhoneCode));
        backend.route("POST", P + "v2/msisdn-verification/verify-otp", request -> memberInfo(request, this::checkPhoneCode));
        backend.route("POST", P + "v2/msisdn-verification/finalize-verification", request -> memberInfo(request, (member, body) -> {
            Map<String, String> query = MobileApiService.query(request);
            Verification verification = verifications.get(query.get("buyerVerificationRequestId"));
            if (query.getOrDefault("_forgeryToken", "").isEmpty() || verification == null || !verification.verified
                    || verification.buyerId != member.get("buyerId").getAsLong() || verification.email != null
                    || !verification.gsmNumber.equals(text(body, "gsmNumber"))) {
                return MobileApiService.error(400, "VALIDATION", "The number is not verified.");
            }
            verifications.remove(query.get("buyerVerificationRequestId"));
            JsonObject mine = detailsOf(verification.buyerId);
            mine.addProperty("gsmNumber", verification.gsmNumber);
            mine.addProperty("countryCode", verification.countryCode);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Your number has been verified.");
            return StubBackend.Reply.ok(answer);
        }));
        backend.route("POST", P + "v2/buyer-info/email", request -> memberInfo(request, this::sendEmailCode));
        backend.route("POST", P + "v2/buyer-info/finalize-update-email", request -> memberInfo(request, (member, body) -> {
            Verification verification = verifications.get(text(body, "verificationId"));
            if (verification == null || verification.email == null || verification.buyerId != member.get("buyerId").getAsLong()
                    || !verification.code.equals(text(body, "otpCode"))) {
                return MobileApiService.error(400, "WRONG_OTP", "The verification code is wrong.");
            }
            verifications.remove(text(body, "verificationId"));
            members.changeEmail(member.get("buyerEmail").getAsString(), verification.email);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("email", verification.email);
            return StubBackend.Reply.ok(answer);
        }));
        // Withdrawing the membership ends it: the member no longer logs in.
        backend.route("POST", P + "v2/membership/withdraw", request -> memberInfo(request, (member, body) -> {
            members.removeMember(member.get("buyerEmail").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return StubBackend.Reply.ok(answer);
        }));
    }

    /** The notification categories that are on for member {@code buyerId}, by label. */
    public synchronized Set<String> notificationsOn(long buyerId) {
        return new HashSet<>(notificationsOn.getOrDefault(buyerId, Set.of()));
    }

    /** The member's notification categories; with {@code change}, one turned on or off first. */
    private StubBackend.Reply notifications(StubBackend.Request request, Map<String, String> change) {
        JsonObject member = members.member(request);
        if (member == null) {
            return MobileApiService.expired();
        }
        JsonArray categories = new JsonArray();
        synchronized (this) {
            Set<String> on = notificationsOn.computeIfAbsent(member.get("buyerId").getAsLong(), id -> new HashSet<>());
            if (change != null) {
                String[] category = null;
                for (String[] each : NOTIFICATION_CATEGORIES) {
                    if (each[0].equals(change.get("notificationId")) && each[1].equals(change.get("categoryLabel"))) {
                        category = each;
                    }
                }
                if (category == null) {
                    return MobileApiService.error(400, "VALIDATION", "unknown notification category");
                }
                if (Boolean.parseBoolean(change.get("isSwitchOpen"))) {
                    on.add(category[1]);
                } else {
                    on.remove(category[1]);
                }
            }
            for (String[] each : NOTIFICATION_CATEGORIES) {
                JsonObject category = new JsonObject();
                category.addProperty("notificationId", Long.parseLong(each[0]));
                category.addProperty("categoryLabel", each[1]);
                category.addProperty("categoryName", each[2]);
                category.addProperty("open", on.contains(each[1]));
                categories.add(category);
            }
        }
        JsonObject body = new JsonObject();
        body.add("categories", categories);
        return StubBackend.Reply.ok(body);
    }

    private interface MemberCall {
        StubBackend.Reply answer(JsonObject member, JsonObject body);
    }

    /** Answers a member information call of the request's member, with its JSON body. */
    private StubBackend.Reply memberInfo(StubBackend.Request request, MemberCall call) {
        JsonObject member = members.member(request);
        if (member == null) {
            return MobileApiService.expired();
        }
        JsonObject body = request.body().isEmpty() ? new JsonObject() : gson.fromJson(request.body(), JsonObject.class);
        synchronized (this) {
            return call.answer(member, body);
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private JsonObject detailsOf(long buyerId) {
        return details.computeIfAbsent(buyerId, id -> new JsonObject());
    }

    /** The member's information as the app's BuyerInformationResponse. */
    private StubBackend.Reply buyerInfo(JsonObject member) {
        JsonObject mine = detailsOf(member.get("buyerId").getAsLong());
        String first = member.get("buyerFirstName").getAsString();
        String last = member.get("buyerLastName").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("success", true);
        info.addProperty("firstName", first);
        info.addProperty("lastName", last);
        info.addProperty("fullName", first + " " + last);
        info.addProperty("email", member.get("buyerEmail").getAsString());
        info.addProperty("emailActivated", true);
        info.addProperty("emailChangingEnabled", true);
        boolean phone = mine.has("gsmNumber");
        info.addProperty("phoneNumberActivated", phone);
        info.addProperty("phoneNumber", phone ? text(mine, "countryCode") + " " + text(mine, "gsmNumber") : "-");
        if (phone) {
            info.addProperty("gsmNumber", text(mine, "gsmNumber"));
            info.addProperty("countryCode", text(mine, "countryCode"));
        }
        // Kept as yyyy-MM-dd, shown as dd/MM/yyyy.
        String[] birth = text(mine, "birthDate").split("-");
        if (birth.length == 3) {
            info.addProperty("dateOfBirth", birth[2] + "/" + birth[1] + "/" + birth[0]);
        }
        String gender = text(mine, "gender");
        if (gender.equals("M") || gender.equals("F")) {
            info.addProperty("gender", gender.equals("M") ? "Erkek" : "Kadın");
        }
        return StubBackend.Reply.ok(info);
    }

    private StubBackend.Reply personal(JsonObject member, JsonObject body) {
        if (text(body, "firstName").isBlank() || text(body, "lastName").isBlank()) {
            return MobileApiService.error(400, "VALIDATION", "Enter your first name and last name.");
        }
        synchronized (members) {
            member.addProperty("buyerFirstName", text(body, "firstName"));
            member.addProperty("buyerLastName", text(body, "lastName"));
        }
        JsonObject mine = detailsOf(member.get("buyerId").getAsLong());
        mine.addProperty("birthDate", text(body, "birthDate"));
        mine.addProperty("gender", text(body, "gender"));
        return buyerInfo(member);
    }

    /** Starts a phone number's verification: the shop sends the number a code by SMS. */
    private StubBackend.Reply sendPhoneCode(JsonObject member, JsonObject body) {
        String gsmNumber = text(body, "gsmNumber");
        JsonObject answer = new JsonObject();
        if (!gsmNumber.matches("5[0-9]{9}")) {
            answer.addProperty("isSuccess", false);
            answer.addProperty("isSuspended", false);
            answer.addProperty("message", "Enter a valid mobile phone number.");
            return StubBackend.Reply.ok(answer);
        }
        String id = String.valueOf(nextVerificationId++);
        verifications.put(id, new Verification(member.get("buyerId").getAsLong(), text(body, "countryCode"), gsmNumber, null, sendCode(gsmNumber)));
        answer.addProperty("isSuccess", true);
        answer.addProperty("isSuspended", false);
        answer.addProperty("buyerVerificationRequestId", Integer.parseInt(id));
        answer.addProperty("requestStatus", "WAITING");
        answer.addProperty("verificationCountTtl", 180);
        answer.addProperty("retryableTtl", 60);
        answer.addProperty("countryCode", text(body, "countryCode"));
        answer.addProperty("gsmNumber", gsmNumber);
        return StubBackend.Reply.ok(answer);
    }

    private StubBackend.Reply checkPhoneCode(JsonObject member, JsonObject body) {
        Verification verification = verifications.get(text(body, "buyerVerificationRequestId"));
        if (verification == null || verification.buyerId != member.get("buyerId").getAsLong()
                || !verification.code.equals(text(body, "otpCode"))) {
            return MobileApiService.error(400, "WRONG_OTP", "The verification code is wrong.");
        }
        verification.verified = true;
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", true);
        answer.addProperty("requestStatus", "VERIFIED");
        answer.addProperty("buyerVerificationRequestId", Integer.parseInt(text(body, "buyerVerificationRequestId")));
        answer.addProperty("msisdnSuspended", false);
        answer.addProperty("msisdnAlreadyVerified", false);
        return StubBackend.Reply.ok(answer);
    }

    /** A new e-mail waits for the code the shop sends to the member's verified phone. */
    private StubBackend.Reply sendEmailCode(JsonObject member, JsonObject body) {
        String email = text(body, "email");
        JsonObject mine = detailsOf(member.get("buyerId").getAsLong());
        if (!email.matches("[^@ ]+@[^@ ]+\\.[^@ ]+")) {
            return MobileApiService.error(400, "VALIDATION", "Enter a valid e-mail address.");
        }
        if (members.tokenOf(email) != null) {
            return MobileApiService.error(400, "REGISTERED_EMAIL", "This e-mail address is already in use.");
        }
        if (!mine.has("gsmNumber")) {
            return MobileApiService.error(400, "PHONE_NOT_VERIFIED", "Verify your mobile phone number first.");
        }
        String gsmNumber = text(mine, "gsmNumber");
        String id = String.valueOf(nextVerificationId++);
        verifications.put(id, new Verification(member.get("buyerId").getAsLong(), text(mine, "countryCode"), gsmNumber, email, sendCode(gsmNumber)));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("requiredOtp", true);
        answer.addProperty("verificationId", id);
        answer.addProperty("email", email);
        answer.addProperty("phoneNumber", gsmNumber);
        answer.addProperty("countryCode", text(mine, "countryCode"));
        answer.addProperty("countDownTimer", 180);
        answer.addProperty("retryableTtl", 60);
        return StubBackend.Reply.ok(answer);
    }

    /**
     * Nothing is sent by SMS here: the six-digit code, zero-padded, is only stored as the latest
     * code for that number, and smsCode hands it back to whoever asks.
     */
    private String sendCode(String gsmNumber) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(gsmNumber, code);
        return code;
    }

    /** The last code the shop sent by SMS to {@code gsmNumber}, or null. */
    public synchronized String smsCode(String gsmNumber) {
        return smsCodes.get(gsmNumber);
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
                return MobileApiService.error(400, "VALIDATION", "The vehicle was not found.");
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

    /** The choices for the next field of a vehicle, from the catalogue's vehicles: types, then years, brands and models. */
    private StubBackend.Reply vehicleInfo(Catalogue catalogue, Map<String, String> form) {
        JsonObject vehicle = gson.fromJson(form.getOrDefault("vehicleModel", "{}"), JsonObject.class);
        JsonObject types = new JsonObject();
        Set<String> years = new TreeSet<>(), brands = new TreeSet<>(), models = new TreeSet<>();
        for (JsonElement element : catalogue.list("vehicles")) {
            JsonObject known = element.getAsJsonObject();
            types.addProperty(known.get("typeKey").getAsString(), known.get("typeName").getAsString());
            // Each field lists what the fields chosen before it allow.
            if (same(vehicle, "typeKey", known, "typeKey")) {
                years.add(known.get("year").getAsString());
                if (same(vehicle, "year", known, "year")) {
                    brands.add(known.get("brand").getAsString());
                    if (same(vehicle, "brand", known, "brand")) {
                        models.add(known.get("model").getAsString());
                    }
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("vehicleTypes", types);
        JsonArray yearList = new JsonArray();
        years.forEach(year -> yearList.add(Integer.parseInt(year)));
        body.add("vehicleYears", yearList);
        body.add("vehicleBrands", gson.toJsonTree(brands));
        body.add("vehicleModels", gson.toJsonTree(models));
        return StubBackend.Reply.json(200, body.toString());
    }

    private static boolean same(JsonObject chosen, String field, JsonObject known, String knownField) {
        return chosen.has(field) && chosen.get(field).getAsString().equals(known.get(knownField).getAsString());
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
