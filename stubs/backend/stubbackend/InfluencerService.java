package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The influencer programme: a privileged member's links, each a key for a shop address that counts
 * its visits; the sales through them, each with its amount and whether it was cancelled or
 * returned; and the dashboard's totals made from them: the sales, the claims, the net, the
 * commission on the net and the visits.
 */
public final class InfluencerService {

    /** The commission on an influencer's net sales. */
    public static final double COMMISSION = 0.05;

    private final Map<Long, List<double[]>> sales = new HashMap<>();
    /** Each link's key: its influencer, its target and its visits. */
    private final Map<String, JsonObject> links = new HashMap<>();
    private MobileApiService members;

    void register(StubBackend backend) {
        members = backend.mobileApi;
        backend.route("GET", MobileApiService.PATH + "getInfluencerOrderTotalAmounts", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            if (!"PRIVILEGED_INFLUENCER".equals(member.has("buyerVIPStatus") ? member.get("buyerVIPStatus").getAsString() : null)) {
                return MobileApiService.error(403, "NOT_INFLUENCER", "the member is not an influencer");
            }
            long buyerId = member.get("buyerId").getAsLong();
            double total = 0;
            double claims = 0;
            int quantity = 0;
            int claimQuantity = 0;
            synchronized (this) {
                for (double[] sale : sales.getOrDefault(buyerId, List.of())) {
                    total += sale[0];
                    quantity++;
                    if (sale[1] != 0) {
                        claims += sale[0];
                        claimQuantity++;
                    }
                }
            }
            int visits = 0;
            synchronized (this) {
                for (JsonObject link : links.values()) {
                    if (link.get("buyerId").getAsLong() == buyerId) {
                        visits += link.get("visits").getAsInt();
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("influencerId", buyerId);
            body.addProperty("visitCount", visits);
            body.addProperty("initialTotalAmount", OrderService.money(total));
            body.addProperty("claimAmount", OrderService.money(claims));
            body.addProperty("totalAmount", OrderService.money(total - claims));
            body.addProperty("totalCommissionAmount", OrderService.money((total - claims) * COMMISSION));
            body.addProperty("monthEarnings", "This month's earnings");
            body.addProperty("totalQuantity", quantity);
            body.addProperty("claimQuantity", claimQuantity);
            body.addProperty("taxExemption", false);
            body.addProperty("pendingInvoices", 0);
            body.add("influencerAds", new JsonArray());
            return StubBackend.Reply.ok(body);
        });
        // A link's target, for the app that opens it; each look-up is a visit.
        backend.route("GET", MobileApiService.PATH + "v2/short-links", request -> {
            if (!request.path().equals(MobileApiService.PATH + "v2/short-links")) {
                return null;
            }
            JsonObject link;
            synchronized (this) {
                link = links.get(MobileApiService.query(request).get("key"));
                if (link != null) {
                    link.addProperty("visits", link.get("visits").getAsInt() + 1);
                }
            }
            if (link == null) {
                return MobileApiService.error(404, "NOT_FOUND", "no such link");
            }
            JsonObject body = new JsonObject();
            body.addProperty("target", link.get("target").getAsString());
            body.addProperty("shortUrlType", "INFLUENCER");
            return StubBackend.Reply.ok(body);
        });
    }

    /** Influencer {@code buyerId}'s link to {@code target}; returns its key. */
    public synchronized String link(long buyerId, String target) {
        String key = "L" + (links.size() + 1);
        JsonObject link = new JsonObject();
        link.addProperty("buyerId", buyerId);
        link.addProperty("target", target);
        link.addProperty("visits", 0);
        links.put(key, link);
        return key;
    }

    /** The visits of the link of {@code key}. */
    public synchronized int visits(String key) {
        return links.get(key).get("visits").getAsInt();
    }

    /** A sale of {@code amount} through influencer {@code buyerId}'s link; a claimed one was cancelled or returned. */
    public synchronized void sale(long buyerId, double amount, boolean claimed) {
        sales.computeIfAbsent(buyerId, b -> new ArrayList<>()).add(new double[]{amount, claimed ? 1 : 0});
    }
}
