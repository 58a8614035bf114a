package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shop's member area under {@link MobileApiService#PATH}: the forgery token every sign-in form
 * asks for first, the members a test or the register form adds (with its dial codes), kept in the
 * mobile API's member store, the forgotten password's renewal, the member agreements and logout.
 */
public final class AccountService {

    private final MobileApiService mobileApi;
    private final SecureRandom random = new SecureRandom();
    private long nextBuyerId = 1000;
    /** The e-mails a password renewal link went to, oldest first. */
    public final List<String> passwordResets = new CopyOnWriteArrayList<>();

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
        // The register form's dial codes: the shop's one country.
        backend.route("GET", MobileApiService.PATH + "v2/country/countries-with-dial-code", request ->
                StubBackend.Reply.json(200, "{\"countryDTOList\":[{\"id\":1,\"countryCode\":\"TR\",\"dialCode\":\"+90\",\"name\":\"Turkiye\"}]}"));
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
        // The shop's agreements a member reads from the account settings.
        backend.route("GET", MobileApiService.PATH + "getBuyerSignupAgreement", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("buyerSignupAgreement", "<h1>Üyelik Sözleşmesi</h1><p>Üye ile mağaza arasındaki koşullar.</p>");
            body.addProperty("buyerPrivacyNotice", "<h1>Aydınlatma Metni</h1><p>Kişisel verilerin işlenmesi.</p>");
            body.addProperty("buyerExplicitConsentAgreement", "<h1>Açık Rıza Metni</h1><p>Açık rıza koşulları.</p>");
            return StubBackend.Reply.ok(body);
        });
        // Logout ends the session: the member's access token no longer works.
        backend.route("GET", MobileApiService.PATH + "logout", request ->
                mobileApi.endSession(request) ? StubBackend.Reply.json(200, "{}") : MobileApiService.expired());
    }

    /** The error a signup form gets, or null when the shop takes it. */
    private StubBackend.Reply refusedSignup(Map<String, String> form) {
        String email = form.get("email");
        if (email == null || !email.contains("@") || form.get("password") == null || form.get("password").length() < 6) {
            return MobileApiService.error(400, "VALIDATION", "e-mail and a password of 6 characters are required");
        }
        if (mobileApi.tokenOf(email) != null) {
            return MobileApiService.error(400, "REGISTERED_EMAIL", "this e-mail is already registered");
        }
        return null;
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
