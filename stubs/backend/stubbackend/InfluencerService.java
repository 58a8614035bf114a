package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The influencer programme: a privileged member's links, each a key for a shop address that
 * counts its visits and the sales made through it, each sale with its amount and whether it was
 * cancelled or returned; the dashboard's totals are made from them (the sales, the claims, the
 * net, the commission on the net, the visits), the performance report lists the links with each
 * one's commission and a link's page gives its visits, sales and earnings.
 */
public final class InfluencerService {

    /** The commission on an influencer's net sales. */
    public static final double COMMISSION = 0.05;

    /** Each link's key: its influencer, title, target, visits and sales ([amount, 1 when claimed]). */
    private final Map<String, JsonObject> links = new LinkedHashMap<>();
    private MobileApiService members;

    void register(StubBackend backend) {
        members = backend.mobileApi;
        String p = MobileApiService.PATH;
        backend.route("GET", p + "getInfluencerOrderTotalAmounts", request -> withInfluencer(request, buyerId -> {
            double total = 0;
            double claims = 0;
            int quantity = 0;
            int claimQuantity = 0;
            int visits = 0;
            synchronized (this) {
                for (JsonObject link : linksOf(buyerId)) {
                    visits += link.get("visits").getAsInt();
                    for (JsonElement sale : link.getAsJsonArray("sales")) {
                        double amount = sale.getAsJsonArray().get(0).getAsDouble();
                        total += amount;
                        quantity++;
                        if (sale.getAsJsonArray().get(1).getAsInt() != 0) {
                            claims += amount;
                            claimQuantity++;
                        }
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
        }));
        backend.route("GET", p + "v2/short-links/list", request -> withInfluencer(request, buyerId -> {
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Map.Entry<String, JsonObject> entry : links.entrySet()) {
                    JsonObject link = entry.getValue();
                    if (link.get("buyerId").getAsLong() != buyerId) {
                        continue;
                    }
                    double net = 0;
                    for (JsonElement sale : link.getAsJsonArray("sales")) {
                        if (sale.getAsJsonArray().get(1).getAsInt() == 0) {
                            net += sale.getAsJsonArray().get(0).getAsDouble();
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("id", list.size() + 1);
                    row.addProperty("linkType", "PRODUCT");
                    row.addProperty("title", link.get("title").getAsString());
                    row.addProperty("shortUrlKey", entry.getKey());
                    row.addProperty("shortLink", backend.url("/l/" + entry.getKey()));
                    row.addProperty("earnedMoney", OrderService.money(net * COMMISSION));
                    row.addProperty("productCount", 1);
                    row.add("images", new JsonArray());
                    list.add(row);
                }
            }
            JsonObject paging = new JsonObject();
            paging.addProperty("currentPage", 0);
            paging.addProperty("totalCount", list.size());
            paging.addProperty("itemsPerPage", list.size());
            paging.addProperty("pageCount", 1);
            JsonObject body = new JsonObject();
            body.add("pagingModel", paging);
            body.add("links", list);
            return StubBackend.Reply.ok(body);
        }));
        backend.route("GET", p + "v2/short-links/detail", request -> withInfluencer(request, buyerId -> {
            String key = MobileApiService.query(request).get("urlKey");
            JsonObject link;
            double total = 0;
            double claims = 0;
            synchronized (this) {
                link = links.get(key);
                if (link == null || link.get("buyerId").getAsLong() != buyerId) {
                    return MobileApiService.error(404, "NOT_FOUND", "no such link");
                }
                for (JsonElement sale : link.getAsJsonArray("sales")) {
                    double amount = sale.getAsJsonArray().get(0).getAsDouble();
                    total += amount;
                    if (sale.getAsJsonArray().get(1).getAsInt() != 0) {
                        claims += amount;
                    }
                }
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("title", link.get("title").getAsString());
            detail.addProperty("shortUrlKey", key);
            detail.addProperty("shortLink", backend.url("/l/" + key));
            detail.addProperty("targetUrl", link.get("target").getAsString());
            detail.addProperty("targetId", 0);
            detail.addProperty("shortUrlType", "PRODUCT");
            detail.addProperty("productCount", 1);
            detail.add("images", new JsonArray());
            detail.add("titleValuePairs", pairs("Visits", String.valueOf(link.get("visits").getAsInt()),
                "Sales", String.valueOf(link.getAsJsonArray("sales").size())));
            JsonObject earnings = new JsonObject();
            earnings.addProperty("earnedMoney", OrderService.money((total - claims) * COMMISSION));
            earnings.add("items", pairs("Sales", OrderService.money(total), "Cancelled and returned", OrderService.money(claims)));
            JsonObject body = new JsonObject();
            body.add("linkDetail", detail);
            body.add("earnings", earnings);
            return StubBackend.Reply.ok(body);
        }));
        // A link's target, for the app that opens it; each look-up is a visit.
        backend.route("GET", p + "v2/short-links", request -> {
            if (!request.path().equals(p + "v2/short-links")) {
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

    /** Influencer {@code buyerId}'s link to {@code target}, named {@code title}; returns its key. */
    public synchronized String link(long buyerId, String title, String target) {
        String key = "L" + (links.size() + 1);
        JsonObject link = new JsonObject();
        link.addProperty("buyerId", buyerId);
        link.addProperty("title", title);
        link.addProperty("target", target);
        link.addProperty("visits", 0);
        link.add("sales", new JsonArray());
        links.put(key, link);
        return key;
    }

    /** A sale of {@code amount} through the link of {@code key}; a claimed one was cancelled or returned. */
    public synchronized void sale(String key, double amount, boolean claimed) {
        JsonArray sale = new JsonArray();
        sale.add(amount);
        sale.add(claimed ? 1 : 0);
        links.get(key).getAsJsonArray("sales").add(sale);
    }

    /** The visits of the link of {@code key}. */
    public synchronized int visits(String key) {
        return links.get(key).get("visits").getAsInt();
    }

    /** Title and value pairs, given one after the other. */
    private static JsonArray pairs(String... titlesAndValues) {
        JsonArray pairs = new JsonArray();
        for (int i = 0; i < titlesAndValues.length; i += 2) {
            JsonObject pair = new JsonObject();
            pair.addProperty("title", titlesAndValues[i]);
            pair.addProperty("value", titlesAndValues[i + 1]);
            pairs.add(pair);
        }
        return pairs;
    }

    private List<JsonObject> linksOf(long buyerId) {
        return links.values().stream().filter(link -> link.get("buyerId").getAsLong() == buyerId).toList();
    }

    private interface InfluencerHandler {
        StubBackend.Reply handle(long buyerId);
    }

    /** Answers for a privileged influencer only. */
    private StubBackend.Reply withInfluencer(StubBackend.Request request, InfluencerHandler handler) {
        JsonObject member = members.member(request);
        if (member == null) {
            return MobileApiService.expired();
        }
        if (!member.has("buyerVIPStatus") || !member.get("buyerVIPStatus").getAsString().equals("PRIVILEGED_INFLUENCER")) {
            return MobileApiService.error(403, "NOT_INFLUENCER", "the member is not an influencer");
        }
        return handler.handle(member.get("buyerId").getAsLong());
    }
}
