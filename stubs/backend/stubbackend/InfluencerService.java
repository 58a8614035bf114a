/*
 * Serves an influencer programme's routes from in-memory state that callers fill through link,
 * sale and ad, with each access to the links, ads and uploaded invoices synchronized on this
 * instance. register must run first, since it takes the member and catalogue services the handlers
 * read. Most routes answer only for a member whose buyerVIPStatus is PRIVILEGED_INFLUENCER; the
 * invoice file route and the plain short-link look-up answer anyone, and that look-up counts a
 * visit. Totals, link earnings and monthly invoices come from each link's sales: claimed sales are
 * taken off, and the commission is COMMISSION times the rest. Monthly invoices group the unclaimed
 * sales by the day each sale was recorded.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The influencer programme: a privileged member's links, each a key for a shop address that
 * counts its visits and the sales made through it, each sale with its amount and whether it was
 * cancelled or returned; the dashboard's totals are made from them (the sales, the claims, the
 * net, the commission on the net, the visits), the performance report lists the links with each
 * one's commission and a link's page gives its visits, sales and earnings. Sellers' ads offer a
 * commission on their catalogue products until an end date; the monthly invoices are the
 * commission on each month's net sales, each kept with the invoice the influencer uploads for it.
 */
public final class InfluencerService {

    /** The commission on an influencer's net sales. */
    public static final double COMMISSION = 0.05;

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** Where the uploaded invoices are served. */
    private static final String INVOICES = "/influencer-invoices/";

    /** Each link's key: its influencer, title, target, visits and sales ([amount, 1 when claimed, day]). */
    private final Map<String, JsonObject> links = new LinkedHashMap<>();
    /** The sellers' ads: seller, commission (percent) and end date. */
    private final List<JsonObject> ads = new ArrayList<>();
    /** The invoices the influencers uploaded, by influencer and commission id ("7-202612"). */
    private final Map<String, String> uploaded = new LinkedHashMap<>();
    private MobileApiService members;
    private Catalogue catalogue;

    void register(StubBackend backend) {
        members = backend.mobileApi;
        catalogue = backend.catalogue;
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
            body.addProperty("initialTotalAmount", BasketService.money(total));
            body.addProperty("claimAmount", BasketService.money(claims));
            body.addProperty("totalAmount", BasketService.money(total - claims));
            body.addProperty("totalCommissionAmount", BasketService.money((total - claims) * COMMISSION));
            body.addProperty("monthEarnings", "This month's earnings");
            body.addProperty("totalQuantity", quantity);
            body.addProperty("claimQuantity", claimQuantity);
            body.addProperty("taxExemption", false);
            body.addProperty("pendingInvoices", invoices(buyerId).size());
            body.add("influencerAds", adList(null, null));
            body.addProperty("influencerAdCommissionTitle", "Sellers' ads");
            return StubBackend.Reply.ok(body);
        }));
        backend.route("GET", p + "v2/influencer-ads/", request -> withInfluencer(request, buyerId -> {
            Map<String, String> q = MobileApiService.query(request);
            int page = Integer.parseInt(q.getOrDefault("currentPage", "0"));
            int size = Integer.parseInt(q.getOrDefault("itemsPerPage", "10"));
            JsonObject body = new JsonObject();
            List<JsonElement> rows = new ArrayList<>();
            String[] path = request.path().substring((p + "v2/influencer-ads/").length()).split("/");
            if (path[0].equals("ads")) {
                adList(q.get("sellerNickname"), q.get("sortType")).forEach(rows::add);
                JsonArray sorts = new JsonArray();
                sorts.add(object("value", "COMMISSION", "label", "Highest commission"));
                sorts.add(object("value", "END_DATE", "label", "Ending soonest"));
                body.add("availableSortTypes", sorts);
            } else {
                JsonObject ad = path.length == 2 && path[1].equals("products") && path[0].matches("\\d+") ? ad(Long.parseLong(path[0])) : null;
                if (ad == null) {
                    return MobileApiService.error(404, "NOT_FOUND", "no such ad");
                }
                String group = q.getOrDefault("categoryGroupCode", "");
                Map<String, String> groups = new TreeMap<>();
                for (JsonObject product : catalogue.products()) {
                    if (product.get("sellerId").getAsLong() != ad.get("sellerId").getAsLong()) {
                        continue;
                    }
                    String top = String.valueOf(product.get("categoryId").getAsLong() / 1000 * 1000);
                    groups.put(top, catalogue.category(Long.parseLong(top)).get("name").getAsString());
                    if (group.isEmpty() || group.equals(top)) {
                        JsonObject row = adRow(ad);
                        row.addProperty("id", product.get("id").getAsLong());
                        row.addProperty("productId", product.get("id").getAsLong());
                        row.addProperty("productName", product.get("title").getAsString());
                        row.addProperty("image", catalogue.imageUrl());
                        rows.add(row);
                    }
                }
                JsonArray categories = new JsonArray();
                groups.forEach((code, name) -> categories.add(object("code", code, "name", name)));
                body.add("adProductCategories", categories);
            }
            JsonArray advertisements = new JsonArray();
            Catalogue.page(rows, page + 1, size).forEach(advertisements::add);
            JsonObject paging = new JsonObject();
            paging.addProperty("currentPage", page);
            paging.addProperty("totalCount", rows.size());
            paging.addProperty("itemsPerPage", size);
            paging.addProperty("pageCount", (rows.size() + size - 1) / size);
            body.add("pagingModel", paging);
            body.add("advertisements", advertisements);
            return StubBackend.Reply.ok(body);
        }));
        backend.route("GET", p + "getInfluencerInvoice", request -> withInfluencer(request, buyerId -> {
            JsonArray list = new JsonArray();
            invoices(buyerId).forEach((month, net) -> {
                JsonObject invoice = new JsonObject();
                invoice.addProperty("id", month.getYear() * 100L + month.getMonthValue());
                invoice.addProperty("invoiceMonthAndYear", month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
                invoice.addProperty("invoiceMonthInterval", month.atDay(1).format(SHOWN) + " - " + month.atEndOfMonth().format(SHOWN));
                invoice.addProperty("formattedSettlementAmount", BasketService.money(net * COMMISSION));
                String key = buyerId + "-" + invoice.get("id").getAsLong();
                if (uploaded(key)) {
                    invoice.addProperty("invoiceUrl", backend.url(INVOICES + key + ".pdf"));
                } else {
                    invoice.addProperty("invoiceMessage", "Upload your invoice for this month's commission.");
                }
                list.add(invoice);
            });
            JsonObject body = new JsonObject();
            body.add("invoiceList", list);
            return StubBackend.Reply.ok(body);
        }));
        // A month's invoice: the PDF the influencer uploads for its commission, kept at its address.
        backend.route("POST", p + "uploadInfluencerInvoice", request -> withInfluencer(request, buyerId -> {
            String id = MobileApiService.query(request).getOrDefault("influencerCommissionId", "");
            if (invoices(buyerId).keySet().stream().noneMatch(month -> id.equals(String.valueOf(month.getYear() * 100L + month.getMonthValue())))) {
                return MobileApiService.error(404, "NOT_FOUND", "no such invoice");
            }
            String body = request.body();
            int at = body.indexOf("name=\"file\"");
            int start = body.indexOf("\r\n\r\n", Math.max(at, 0)) + 4;
            if (at < 0 || start < 4 || !body.substring(at, start).contains("application/pdf") || !body.startsWith("%PDF", start)) {
                return MobileApiService.error(400, "INVALID_FILE", "The invoice must be a PDF file.");
            }
            synchronized (this) {
                uploaded.put(buyerId + "-" + id, body.substring(start, body.indexOf("\r\n--", start)));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("url", backend.url(INVOICES + buyerId + "-" + id + ".pdf"));
            return StubBackend.Reply.ok(answer);
        }));
        backend.route("GET", INVOICES, request -> {
            String file;
            synchronized (this) {
                file = uploaded.get(request.path().substring(INVOICES.length()).replace(".pdf", ""));
            }
            // The body came in as text: a PDF's binary bytes don't come back as they were sent.
            return file == null ? MobileApiService.error(404, "NOT_FOUND", "no such invoice")
                    : StubBackend.Reply.bytes(200, "application/pdf", file.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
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
                    row.addProperty("earnedMoney", BasketService.money(net * COMMISSION));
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
            earnings.addProperty("earnedMoney", BasketService.money((total - claims) * COMMISSION));
            earnings.add("items", pairs("Sales", BasketService.money(total), "Cancelled and returned", BasketService.money(claims)));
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

    /** An ad of seller {@code sellerId}: {@code commission} percent on its products until {@code endDate}; returns its id. */
    public synchronized long ad(long sellerId, int commission, LocalDate endDate) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", ads.size() + 1L);
        ad.addProperty("sellerId", sellerId);
        ad.addProperty("commission", commission);
        ad.addProperty("endDate", endDate.toString());
        ads.add(ad);
        return ads.size();
    }

    private synchronized JsonObject ad(long id) {
        return id >= 1 && id <= ads.size() ? ads.get((int) id - 1) : null;
    }

    /** The running ads whose seller's name holds {@code seller}, by highest commission or by end date. */
    private synchronized JsonArray adList(String seller, String sort) {
        List<JsonObject> running = new ArrayList<>();
        for (JsonObject ad : ads) {
            String name = catalogue.seller(ad.get("sellerId").getAsLong()).get("name").getAsString();
            if (!LocalDate.parse(ad.get("endDate").getAsString()).isBefore(LocalDate.now())
                    && (seller == null || name.toLowerCase(Locale.ROOT).contains(seller.toLowerCase(Locale.ROOT)))) {
                running.add(ad);
            }
        }
        running.sort("END_DATE".equals(sort) ? Comparator.comparing(ad -> ad.get("endDate").getAsString())
                : Comparator.comparingInt(ad -> -ad.get("commission").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject ad : running) {
            JsonObject row = adRow(ad);
            int count = 0;
            for (JsonObject product : catalogue.products()) {
                count += product.get("sellerId").getAsLong() == ad.get("sellerId").getAsLong() ? 1 : 0;
            }
            row.addProperty("productCount", count);
            JsonArray images = new JsonArray();
            images.add(catalogue.imageUrl());
            row.add("images", images);
            list.add(row);
        }
        return list;
    }

    /** The fields an ad and each of its products show. */
    private JsonObject adRow(JsonObject ad) {
        JsonObject seller = catalogue.seller(ad.get("sellerId").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("id", ad.get("id").getAsLong());
        row.addProperty("title", seller.get("name").getAsString() + " ad");
        row.addProperty("sellerNickName", seller.get("name").getAsString());
        row.addProperty("commission", "%" + ad.get("commission").getAsInt());
        row.addProperty("endDate", LocalDate.parse(ad.get("endDate").getAsString()).format(SHOWN));
        row.addProperty("shopLogoImage", catalogue.imageUrl());
        return row;
    }

    /** Influencer {@code buyerId}'s net sales by month, oldest first. */
    private synchronized Map<YearMonth, Double> invoices(long buyerId) {
        Map<YearMonth, Double> months = new TreeMap<>();
        for (JsonObject link : linksOf(buyerId)) {
            for (JsonElement sale : link.getAsJsonArray("sales")) {
                JsonArray s = sale.getAsJsonArray();
                if (s.get(1).getAsInt() == 0) {
                    months.merge(YearMonth.from(LocalDate.parse(s.get(2).getAsString())), s.get(0).getAsDouble(), Double::sum);
                }
            }
        }
        return months;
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
        sale.add(LocalDate.now().toString());
        links.get(key).getAsJsonArray("sales").add(sale);
    }

    private synchronized boolean uploaded(String key) {
        return uploaded.containsKey(key);
    }

    /** The visits of the link of {@code key}. */
    public synchronized int visits(String key) {
        return links.get(key).get("visits").getAsInt();
    }

    /** An object of the keys and values given one after the other. */
    private static JsonObject object(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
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
