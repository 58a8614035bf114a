package stubbackend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * The shop's member area under {@link MobileApiService#PATH}: the forgery token every sign-in form
 * asks for first, the members a test or the register form adds, kept in the mobile API's member
 * store, and logout.
 */
public final class AccountService {

    private final MobileApiService mobileApi;
    private final SecureRandom random = new SecureRandom();
    private long nextBuyerId = 1000;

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
        // Logout ends the session: the member's access token no longer works.
        backend.route("GET", MobileApiService.PATH + "logout", request ->
                mobileApi.endSession(request) ? StubBackend.Reply.json(200, "{}") : MobileApiService.expired());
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
