package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shop's member area under {@link MobileApiService#PATH}: the forgery token every sign-in form
 * asks for first, the members a test or the register form adds (with its dial codes), kept in the
 * mobile API's member store, the forgotten password's renewal, the phone check by a code sent in a
 * text message (a new member's number, and login by phone), the membership agreement's acceptance,
 * the member agreements and logout.
 */
public final class AccountService {

    private final MobileApiService mobileApi;
    private final SecureRandom random = new SecureRandom();
    private long nextBuyerId = 1000;
    /** The e-mails a password renewal link went to, oldest first. */
    public final List<String> passwordResets = new CopyOnWriteArrayList<>();
    /** The members' phone numbers (without the dial code), each with its member's e-mail. */
    public final Map<String, String> phones = new ConcurrentHashMap<>();
    /** The numbers the shop sends no more codes to: too many wrong codes were typed for them. */
    public final Set<String> suspendedNumbers = ConcurrentHashMap.newKeySet();
    /** The last text message the shop sent to each number. */
    public final Map<String, String> lastSms = new ConcurrentHashMap<>();
    /** The members (by e-mail) who have not yet accepted the membership agreement's new version. */
    public final Set<String> agreementNotAccepted = ConcurrentHashMap.newKeySet();
    /** The register form's dial codes (code, dial code, name): the shop's own country first, the form's default. */
    public final List<String[]> countries = new CopyOnWriteArrayList<>(new String[][] {
            {"TR", "+90", "Turkiye"}, {"AZ", "+994", "Azerbaijan"}, {"DE", "+49", "Germany"}, {"NL", "+31", "Netherlands"}});
    /** The membership agreement's text the shop sends (the register form's link shows it); null sends none. */
    public volatile String signupAgreement = "<h1>Membership Agreement</h1><p>The terms between the member and the shop.</p>";
    /** The open phone checks by their request id: the number, the code sent and the wrong tries. */
    private final Map<Integer, String[]> verifications = new HashMap<>();
    private int nextVerificationId = 1;

    AccountService(MobileApiService mobileApi) {
        this.mobileApi = mobileApi;
    }

    void register(StubBackend backend) {
        backend.route("GET", MobileApiService.PATH + "tokenGenerate", request -> {
            if (MobileApiService.query(request).get("deviceId") == null) {
                return MobileApiService.error(400, "VALIDATION", "deviceId is required");
            }
            JsonObject body = new JsonObject();
            body.addProperty("forgery_token", Long.toHexString(random.nextLong()));
            return StubBackend.Reply.json(200, body.toString());
        });
        // The signed-in member's password, checked before the fingerprint login is turned on.
        backend.route("POST", MobileApiService.PATH + "validateTouchIdPassword", request -> {
            JsonObject member = mobileApi.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> form = MobileApiService.pairs(request.body());
            boolean success = member.get("buyerEmail").getAsString().equals(form.get("email"))
                    && mobileApi.passwordIs(form.get("email"), form.get("password"));
            JsonObject body = new JsonObject();
            body.addProperty("success", success);
            body.addProperty("infoMessage", success ? "" : "Your password is wrong.");
            return StubBackend.Reply.ok(body);
        });
        backend.route("GET", MobileApiService.PATH + "v2/country/countries-with-dial-code", request -> {
            JsonArray countries = new JsonArray();
            String[][] known = this.countries.toArray(new String[0][]);
            for (int i = 0; i < known.length; i++) {
                JsonObject country = new JsonObject();
                country.addProperty("id", i + 1);
                country.addProperty("countryCode", known[i][0]);
                country.addProperty("dialCode", known[i][1]);
                country.addProperty("name", known[i][2]);
                country.addProperty("iconUrl", backend.catalogue.imageUrl());
                countries.add(country);
            }
            JsonObject body = new JsonObject();
            body.add("countryDTOList", countries);
            return StubBackend.Reply.json(200, body.toString());
        });
        // Register: the form is checked first, then the member is made, who then logs in.
        backend.route("POST", MobileApiService.PATH + "signupValidate", request -> {
            StubBackend.Reply refused = refusedSignup(MobileApiService.pairs(request.body()));
            return refused != null ? refused : StubBackend.Reply.json(200, "{\"success\":true}");
        });
        backend.route("POST", MobileApiService.PATH + "signup", request -> {
            Map<String, String> form = MobileApiService.pairs(request.body());
            StubBackend.Reply refused = refusedSignup(form);
            if (refused != null) {
                return refused;
            }
            JsonObject login;
            synchronized (this) {
                long buyerId = nextBuyerId++;
                String token = Long.toHexString(random.nextLong());
                mobileApi.addMember(token, buyerId, form.get("email"), form.get("firstName"), form.get("lastName"));
                mobileApi.setPassword(form.get("email"), form.get("password"));
                if (form.get("gsmNumber") != null && !form.get("gsmNumber").isEmpty()) {
                    phones.put(form.get("gsmNumber"), form.get("email"));
                }
                login = mobileApi.member(token).deepCopy();
            }
            JsonObject body = new JsonObject();
            body.add("buyerLoginResponse", login);
            body.addProperty("expireDayForEmailActivation", 30);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A forgotten password: the shop sends a member a renewal link by e-mail.
        backend.route("POST", MobileApiService.PATH + "v2/forgot-password/init", request -> {
            JsonElement email = JsonParser.parseString(request.body()).getAsJsonObject().get("email");
            if (email == null || email.isJsonNull() || mobileApi.tokenOf(email.getAsString()) == null) {
                return MobileApiService.error(400, "MEMBER_NOT_FOUND", "no member has this e-mail");
            }
            passwordResets.add(email.getAsString());
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("smsOtpRequired", false);
            body.addProperty("callToCustomerService", false);
            body.add("email", email);
            body.addProperty("successMessage", "Renewal link sent");
            body.addProperty("messageBody", "We sent the link to " + email.getAsString());
            return StubBackend.Reply.json(200, body.toString());
        });
        // The phone check before a new member's number is taken: a number of another member or a
        // suspended one is refused, any other gets a code by text message.
        backend.route("POST", MobileApiService.PATH + "v2/msisdn-verification/status-check", request -> {
            JsonObject form = JsonParser.parseString(request.body()).getAsJsonObject();
            String number = form.get("gsmNumber").getAsString();
            String owner = phones.get(number);
            JsonObject body = new JsonObject();
            body.addProperty("reasonCode", suspendedNumbers.contains(number) ? "suspended-number"
                    : owner != null && !owner.equals(form.get("email").getAsString()) ? "registered-on-another-buyer" : "no-message");
            return StubBackend.Reply.ok(body);
        });
        // A signed-in member's phone change is the member information's (MemberService): handed on.
        backend.route("POST", MobileApiService.PATH + "v2/msisdn-verification/init-verification", request -> {
            if (mobileApi.member(request) != null) {
                return null;
            }
            JsonObject form = JsonParser.parseString(request.body()).getAsJsonObject();
            String number = form.get("gsmNumber").getAsString();
            if (suspendedNumbers.contains(number)) {
                return MobileApiService.error(400, "SUSPENDED_NUMBER", "this number is suspended");
            }
            int id = sendCode(number);
            JsonObject body = new JsonObject();
            body.addProperty("buyerVerificationRequestId", id);
            body.addProperty("requestStatus", "SUCCESS");
            body.addProperty("verificationCountTtl", 180);
            body.addProperty("retryableTtl", 60);
            body.addProperty("isSuccess", true);
            body.addProperty("isSuspended", false);
            return StubBackend.Reply.ok(body);
        });
        // The code typed: the right one verifies the number; the third wrong one suspends it.
        backend.route("POST", MobileApiService.PATH + "v2/msisdn-verification/verify-otp", request -> {
            if (mobileApi.member(request) != null) {
                return null;
            }
            JsonObject form = JsonParser.parseString(request.body()).getAsJsonObject();
            JsonObject body = new JsonObject();
            synchronized (this) {
                String[] check = verifications.get(Integer.valueOf(form.get("buyerVerificationRequestId").getAsString()));
                if (check == null || suspendedNumbers.contains(check[0])) {
                    return MobileApiService.error(400, "VERIFICATION_NOT_FOUND", "start the verification again");
                }
                boolean right = check[1].equals(form.get("otpCode").getAsString());
                if (!right && Integer.parseInt(check[2]) < 2) {
                    check[2] = String.valueOf(Integer.parseInt(check[2]) + 1);
                    return MobileApiService.error(400, "WRONG_CODE", "The code is wrong");
                }
                if (!right) {
                    suspendedNumbers.add(check[0]);
                }
                verifications.values().remove(check);
                body.addProperty("requestStatus", right ? "SUCCESS" : "FAILED");
                body.addProperty("msisdnSuspended", !right);
                body.addProperty("msisdnAlreadyVerified", false);
                body.addProperty("isSuccess", right);
            }
            return StubBackend.Reply.ok(body);
        });
        // The member's agreement state: an updated agreement, until accepted, with its link in the text.
        backend.route("GET", MobileApiService.PATH + "getAccountSettings", request -> {
            JsonObject member = mobileApi.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            JsonObject agreement = new JsonObject();
            agreement.addProperty("inventoryId", 11);
            agreement.addProperty("inventoryTitle", "Membership Agreement");
            JsonObject body = new JsonObject();
            body.addProperty("agreementUpdated", agreementNotAccepted.contains(member.get("buyerEmail").getAsString()));
            body.addProperty("agreementForce", false);
            body.addProperty("membershipAgreementInfoText", "We have updated our Membership Agreement. Please read and accept it.");
            body.add("agreements", new JsonArray());
            body.getAsJsonArray("agreements").add(agreement);
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", MobileApiService.PATH + "updateBuyerAgreement", request -> {
            JsonObject member = mobileApi.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            agreementNotAccepted.remove(member.get("buyerEmail").getAsString());
            return StubBackend.Reply.ok(new JsonObject());
        });
        // Login by phone: a member's number gets a code by text message, and that code logs them in.
        backend.route("POST", MobileApiService.PATH + "v2/otp-login/init", request -> {
            String typed = JsonParser.parseString(request.body()).getAsJsonObject().get("phoneNumber").getAsString().replaceAll("\\D", "");
            String number = typed.substring(Math.max(0, typed.length() - 10));
            if (!phones.containsKey(number) || suspendedNumbers.contains(number)) {
                return MobileApiService.error(400, "MEMBER_NOT_FOUND", "no member can log in with this number");
            }
            JsonObject body = new JsonObject();
            body.addProperty("verificationId", String.valueOf(sendCode(number)));
            body.addProperty("countDownTtl", 180);
            body.addProperty("retryableTtl", 60);
            body.addProperty("gsmNumber", number);
            body.addProperty("countryCode", "+90");
            return StubBackend.Reply.ok(body);
        });
        backend.route("POST", MobileApiService.PATH + "v2/otp-login/finalize", request -> {
            JsonObject form = JsonParser.parseString(request.body()).getAsJsonObject();
            String[] check;
            synchronized (this) {
                check = verifications.get(Integer.valueOf(form.get("verificationId").getAsString()));
                if (check == null || !check[1].equals(form.get("otpCode").getAsString())) {
                    return MobileApiService.error(400, "WRONG_CODE", "The code is wrong");
                }
                verifications.values().remove(check); // a code logs in once
            }
            String token = mobileApi.tokenOf(phones.get(check[0]));
            JsonObject login = mobileApi.member(token).deepCopy();
            login.addProperty("accessToken", token);
            JsonObject body = new JsonObject();
            body.add("buyerLoginResponse", login);
            return StubBackend.Reply.ok(body);
        });
        // The shop's agreements a member reads from the account settings.
        backend.route("GET", MobileApiService.PATH + "getBuyerSignupAgreement", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("buyerSignupAgreement", signupAgreement);
            body.addProperty("buyerPrivacyNotice", "<h1>Privacy Notice</h1><p>How your personal data is processed.</p>");
            body.addProperty("buyerExplicitConsentAgreement", "<h1>Explicit Consent Agreement</h1><p>The terms of your explicit consent.</p>");
            return StubBackend.Reply.ok(body);
        });
        // Logout ends the session: the member's access token no longer works.
        backend.route("GET", MobileApiService.PATH + "logout", request ->
                mobileApi.endSession(request) ? StubBackend.Reply.json(200, "{}") : MobileApiService.expired());
    }

    /** Texts a new code to {@code number}; the id of its check. */
    private synchronized int sendCode(String number) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        int id = nextVerificationId++;
        verifications.put(id, new String[] {number, code, "0"});
        lastSms.put(number, "Your verification code is " + code);
        return id;
    }

    /** The error a signup form gets, or null when the shop takes it. */
    private StubBackend.Reply refusedSignup(Map<String, String> form) {
        String email = form.get("email");
        if (email == null || !email.contains("@")) {
            return refusal("VALIDATION", "TYPE_ERROR_EMAIL", "Please enter a valid e-mail address.");
        }
        if (form.get("password") == null || form.get("password").length() < 6) {
            return refusal("VALIDATION", "TYPE_ERROR_PASSWORD", "Your password needs at least 6 characters.");
        }
        if (mobileApi.tokenOf(email) != null) {
            return refusal("REGISTERED_EMAIL", "TYPE_ERROR_REGISTERED_EMAIL", "This e-mail is already registered.");
        }
        return null;
    }

    /** A refused signup, naming in its {@code parameterMap.viewId} the form's field the app marks. */
    private static StubBackend.Reply refusal(String type, String viewId, String message) {
        JsonObject field = new JsonObject();
        field.addProperty("viewId", viewId);
        return MobileApiService.error(400, type, message, field);
    }

    /** Adds the member of {@code email} with {@code password} unless the shop knows them already. */
    public synchronized void addMember(String email, String password) {
        if (mobileApi.tokenOf(email) == null) {
            long buyerId = nextBuyerId++;
            mobileApi.addMember(Long.toHexString(random.nextLong()), buyerId, email, "Member", String.valueOf(buyerId));
            mobileApi.setPassword(email, password);
        }
    }
}
