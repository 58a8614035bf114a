package stubbackend;

import static stubbackend.StubBackend.Reply.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop's coupons and points: the codes the shop gives out (a coupon, or points for the
 * member's balance), each member's collected coupons, balance and balance history, as the coupon
 * centre, its history and the account page read them, and points sent to a phone number once the
 * code the shop sends the member by SMS comes back.
 */
public final class CouponService {

    private static final String P = MobileApiService.PATH;
    private static final String EXPIRY = "Your points expire on";
    /** What a point is worth: a coupon made of points takes this much off for each. */
    private static final double POINT_VALUE = 1;
    /** How the app writes a day. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * A code the shop gives out: a coupon of {@code amount} TL (a percent when {@code rate}) over
     * {@code minimum} (of category {@code categoryId}'s products, when given), or {@code points} points.
     */
    public record Code(String name, double amount, double minimum, double points, boolean rate, Long categoryId) {
        public Code(String name, double amount, double minimum, double points) {
            this(name, amount, minimum, points, false, null);
        }
    }

    private static final class Wallet {
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> transactions = new ArrayList<>();
        double balance;
        /** A transfer waiting for the code sent to the member by SMS: id, amount, recipient, code. */
        String[] transfer;
    }

    private final MobileApiService members;
    private Catalogue catalogue;
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<Long, Wallet> wallets = new HashMap<>();
    private long nextId = 9000;
    private final SecureRandom random = new SecureRandom();

    CouponService(MobileApiService members) {
        this.members = members;
        codes.put("HOSGELDIN50", new Code("Welcome coupon", 50, 250, 0));
        codes.put("PUAN100", new Code("100 points", 0, 0, 100));
    }

    private interface Action {
        StubBackend.Reply on(Wallet wallet, Map<String, String> params);
    }

    private StubBackend.Handler member(Action action) {
        return request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> params = MobileApiService.query(request);
            // A JSON body is handed on whole, as "body"; a form's fields one by one.
            if (request.body().startsWith("{")) {
                params.put("body", request.body());
            } else {
                params.putAll(MobileApiService.pairs(request.body()));
            }
            synchronized (this) {
                return action.on(wallets.computeIfAbsent(member.get("buyerId").getAsLong(), id -> new Wallet()), params);
            }
        };
    }

    void register(StubBackend backend) {
        catalogue = backend.catalogue;
        backend.route("POST", P + "addCouponAndPoint", member((w, p) -> {
            String text = p.getOrDefault("voucherPoint", "").trim().toUpperCase(Locale.ROOT);
            Code code = codes.get(text);
            if (code == null) {
                return MobileApiService.error(400, "INVALID_COUPON", "This coupon code is not valid.");
            }
            if (took(w, text)) {
                return MobileApiService.error(400, "COUPON_ALREADY_USED", "You have already used this code.");
            }
            if (code.points() > 0) {
                w.balance += code.points();
                JsonObject t = transaction(code.name(), code.points(), w.balance);
                t.addProperty("code", text);
                w.transactions.add(0, t);
            } else {
                w.coupons.add(0, coupon(text, code));
            }
            JsonObject body = new JsonObject();
            body.addProperty("successMessage", code.name() + " has been added to your account.");
            return ok(body);
        }));
        backend.route("GET", P + "v2/coupon-center/coupons", member((w, p) -> {
            JsonArray list = new JsonArray();
            w.coupons.forEach(c -> list.add(c.deepCopy()));
            JsonObject paging = new JsonObject();
            paging.addProperty("currentPage", 1);
            paging.addProperty("first", 0);
            paging.addProperty("firstPage", true);
            paging.addProperty("lastPage", true);
            paging.addProperty("itemsPerPage", 20);
            paging.addProperty("pageCount", 1);
            paging.addProperty("totalCount", w.coupons.size());
            JsonObject section = new JsonObject();
            section.addProperty("label", "My coupons");
            section.add("couponList", list);
            section.add("pagingModel", paging);
            JsonObject content = new JsonObject();
            content.add("bodySection", section);
            JsonObject filter = new JsonObject();
            filter.addProperty("key", "ALL_VOUCHERS");
            filter.addProperty("label", "All");
            filter.addProperty("selected", true);
            JsonObject tab = new JsonObject();
            tab.add("filter", filter);
            tab.addProperty("count", w.coupons.size());
            JsonArray filters = new JsonArray();
            filters.add(tab);
            JsonObject body = new JsonObject();
            body.add("couponCenterContent", content);
            body.add("filter", filters);
            body.addProperty("couponsEmptyMessage", "You have no coupons yet.");
            body.add("pointBalanceInfo", pointBalance(w));
            body.addProperty("balanceCouponInventoryName", "ucuc");
            return ok(body);
        }));
        // The home page's coupons running out: the member's coupons, all within their 30 days.
        backend.route("GET", P + "getCouponCenterExpiring", member((w, p) -> {
            JsonArray list = new JsonArray();
            w.coupons.forEach(c -> list.add(c.deepCopy()));
            JsonObject body = new JsonObject();
            body.add("couponCenterContent", list);
            return ok(body);
        }));
        backend.route("GET", P + "v2/my-account/coupon-info", member((w, p) -> {
            JsonObject body = new JsonObject();
            body.addProperty("couponsTitle", "My coupons");
            body.addProperty("activeCouponsCount", w.coupons.size());
            body.addProperty("totalPointBalance", w.balance);
            body.addProperty("pointBalanceTitle", "My points");
            return ok(body);
        }));
        // Sending points to another member is for members with points to send.
        backend.route("GET", P + "v2/point-balance/transfer-balance/check", member((w, p) -> {
            JsonObject body = new JsonObject();
            body.addProperty("eligible", w.balance > 0);
            body.addProperty("message", w.balance > 0 ? "" : "You have no points to share.");
            return ok(body);
        }));
        // Sending points: the shop asks for the code it sends the member by SMS, then moves them.
        backend.route("POST", P + "v2/point-balance/init-transfer", member((w, p) -> {
            JsonObject request = JsonParser.parseString(p.get("body")).getAsJsonObject();
            int amount = request.has("amount") ? request.get("amount").getAsInt() : 0;
            String gsm = request.has("gsmNumber") ? request.get("gsmNumber").getAsString() : "";
            if (amount <= 0 || amount > w.balance) {
                return MobileApiService.error(400, "INSUFFICIENT_BALANCE", "You don't have enough points.");
            }
            if (!gsm.matches("5[0-9]{9}")) {
                return MobileApiService.error(400, "VALIDATION", "Enter a valid mobile number.");
            }
            w.transfer = new String[] {String.valueOf(++nextId), String.valueOf(amount), gsm, String.format("%06d", random.nextInt(1_000_000))};
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("requiredOtp", true);
            body.addProperty("verificationId", w.transfer[0]);
            body.addProperty("countDownTimer", 180);
            body.addProperty("retryableTtl", 60);
            return ok(body);
        }));
        backend.route("POST", P + "v2/point-balance/finalize-transfer", member((w, p) -> {
            JsonObject request = JsonParser.parseString(p.get("body")).getAsJsonObject();
            if (w.transfer == null || !w.transfer[0].equals(request.get("verificationId").getAsString())
                    || !w.transfer[3].equals(request.get("otpCode").getAsString())) {
                return MobileApiService.error(400, "WRONG_OTP", "The verification code is wrong.");
            }
            int amount = Integer.parseInt(w.transfer[1]);
            w.balance -= amount;
            w.transactions.add(0, transaction("Points sent to " + w.transfer[2], -amount, w.balance));
            w.transfer = null;
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("message", amount + " points sent.");
            body.addProperty("postTransactionBalance", (long) w.balance);
            return ok(body);
        }));
        // Points turned into a coupon worth them; the sheet gets the balance left, the basket's points tab the words of its alert.
        backend.route("POST", P + "v2/point-balance/create-coupon", member((w, p) -> {
            JsonObject request = JsonParser.parseString(p.get("body")).getAsJsonObject();
            JsonObject coupon = pointsCoupon(w, request.has("amount") ? request.get("amount").getAsInt() : 0);
            if (coupon == null) {
                return MobileApiService.error(400, "INSUFFICIENT_BALANCE", "You don't have enough points.");
            }
            JsonObject balance = pointBalance(w);
            balance.addProperty("title", "Coupon created");
            balance.addProperty("message", coupon.get("points").getAsInt() + " points are now a coupon.");
            return ok(balance);
        }));
        // A coupon made from points turned back into them; the coupon centre reads the balance now held.
        backend.route("POST", P + "v2/point-balance/charge-back/", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            long buyerId = member.get("buyerId").getAsLong();
            String id = request.path().substring(request.path().lastIndexOf('/') + 1);
            JsonObject balance = chargeBack(buyerId, id);
            if (balance == null) {
                return MobileApiService.error(400, "COUPON_NOT_FOUND", "This coupon can't be turned back into points.");
            }
            // A basket that had it applied has it no more.
            backend.basket.withdraw(buyerId, Long.parseLong(id));
            return ok(balance);
        });
        backend.route("GET", P + "v2/point-balance/point-balance-transactions/header", member((w, p) -> {
            JsonObject body = new JsonObject();
            JsonArray filters = new JsonArray();
            for (String name : new String[]{"ALL", "EARNED", "SPENT"}) {
                JsonObject f = new JsonObject();
                f.addProperty("name", name);
                f.addProperty("description", name.equals("ALL") ? "All" : name.equals("EARNED") ? "Earned" : "Spent");
                filters.add(f);
            }
            body.add("quickFilterTypes", filters);
            body.addProperty("currentPointBalance", w.balance);
            body.addProperty("description", EXPIRY);
            body.addProperty("expireDate", balanceEndDate(w));
            // No points wait to be earned here: each code's points count at once.
            body.addProperty("pendingPointsTitle", "Pending points");
            body.addProperty("pendingBalance", 0);
            return ok(body);
        }));
        backend.route("GET", P + "v2/point-balance/point-balance-transactions", member((w, p) -> {
            String filter = p.getOrDefault("quickFilter", "ALL");
            JsonArray list = new JsonArray();
            for (JsonObject t : w.transactions) {
                boolean negative = t.get("amountNegative").getAsBoolean();
                if (filter.equals("ALL") || filter.equals("EARNED") != negative) {
                    list.add(t.deepCopy());
                }
            }
            JsonObject paging = new JsonObject();
            paging.addProperty("first", 0);
            paging.addProperty("currentPage", 1);
            paging.addProperty("totalCount", list.size());
            paging.addProperty("itemsPerPage", 20);
            paging.addProperty("pageCount", 1);
            JsonObject body = new JsonObject();
            body.add("transactions", list);
            body.add("pagination", paging);
            return ok(body);
        }));
    }

    private JsonObject coupon(String text, Code code) {
        String off = code.rate() ? String.format(Locale.ROOT, "%.0f%%", code.amount()) : money(code.amount());
        String category = code.categoryId() == null ? "" : catalogue.category(code.categoryId()).get("name").getAsString() + " ";
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", ++nextId);
        coupon.addProperty("code", text);
        coupon.addProperty("couponName", code.name());
        coupon.addProperty("discountAmountText", off);
        // The amount alone: the app shows the currency beside it for a PRICE coupon, the percent sign for a RATE one.
        coupon.addProperty("discountedAmount", String.format(Locale.ROOT, "%.0f", code.amount()));
        // A coupon without a minimum names none.
        coupon.addProperty("discountAmountWithCriteria", off + " off " + (code.minimum() > 0
                ? category + "orders of " + money(code.minimum()) + " or more" : "any " + category + "order"));
        coupon.addProperty("minApplicableAmount", code.minimum());
        coupon.addProperty("expireDatesText", "Use by " + LocalDate.now().plusDays(30).format(DAY));
        coupon.addProperty("discountType", code.rate() ? "RATE" : "PRICE");
        // Not a field the app reads: the category whose products the coupon is for.
        coupon.addProperty("categoryId", code.categoryId());
        coupon.addProperty("currencyType", "TL");
        return coupon;
    }

    /** Takes {@code points} of the balance for a coupon worth them, with a line in the history; null when the member hasn't that many. */
    private JsonObject pointsCoupon(Wallet w, int points) {
        if (points <= 0 || points > w.balance) {
            return null;
        }
        w.balance -= points;
        w.transactions.add(0, transaction("Turned into a coupon", -points, w.balance));
        JsonObject coupon = coupon("POINTS" + (nextId + 1), new Code("Coupon from " + points + " points", points * POINT_VALUE, 0, 0));
        coupon.addProperty("couponBalance", true);
        // Not a field the app reads: the points it gives back.
        coupon.addProperty("points", points);
        w.coupons.add(0, coupon);
        return coupon;
    }

    /** Turns member {@code buyerId}'s coupon of {@code id}, made from points, back into them; the balance then, or null when there is no such coupon. */
    private synchronized JsonObject chargeBack(long buyerId, String id) {
        Wallet w = wallets.computeIfAbsent(buyerId, b -> new Wallet());
        JsonObject coupon = w.coupons.stream().filter(c -> c.get("id").getAsString().equals(id) && c.has("points")).findFirst().orElse(null);
        if (coupon == null) {
            return null;
        }
        w.coupons.remove(coupon);
        int points = coupon.get("points").getAsInt();
        w.balance += points;
        w.transactions.add(0, transaction("Coupon turned back into points", points, w.balance));
        JsonObject balance = pointBalance(w);
        balance.addProperty("title", "Points restored");
        balance.addProperty("message", points + " points are back in your balance.");
        return balance;
    }

    /** The ids of member {@code buyerId}'s coupons made from points. */
    public synchronized List<Long> balanceCoupons(long buyerId) {
        List<Long> out = new ArrayList<>();
        for (JsonObject coupon : wallets.computeIfAbsent(buyerId, id -> new Wallet()).coupons) {
            if (coupon.has("points")) {
                out.add(coupon.get("id").getAsLong());
            }
        }
        return out;
    }

    /** Turns {@code points} of member {@code buyerId}'s points into a coupon for the basket, as its points panel asks; null when the member hasn't that many. */
    public synchronized BasketService.Coupon pointsCoupon(long buyerId, int points) {
        JsonObject coupon = pointsCoupon(wallets.computeIfAbsent(buyerId, id -> new Wallet()), points);
        return coupon == null ? null : basketCoupon(coupon);
    }

    /** Member {@code buyerId}'s points as the basket's points panel and its sheet read them. */
    public synchronized JsonObject pointBalance(long buyerId) {
        return pointBalance(wallets.computeIfAbsent(buyerId, id -> new Wallet()));
    }

    /** Gives member {@code buyerId} the coupon of {@code code}, as the shop hands one out. */
    public synchronized void give(long buyerId, String code) {
        wallets.computeIfAbsent(buyerId, id -> new Wallet()).coupons.add(0, coupon(code, codes.get(code)));
    }

    /** Gives member {@code buyerId} the coupon of {@code code}, as collecting it does; false when the member has it already. */
    public synchronized boolean collect(long buyerId, String code) {
        if (took(buyerId, code)) {
            return false;
        }
        give(buyerId, code);
        return true;
    }

    /** Whether member {@code buyerId} has taken {@code code}. */
    public synchronized boolean took(long buyerId, String code) {
        return took(wallets.computeIfAbsent(buyerId, id -> new Wallet()), code);
    }

    /** A code counts once a member: taken as a coupon or as points. */
    private static boolean took(Wallet w, String code) {
        return w.coupons.stream().anyMatch(c -> c.get("code").getAsString().equals(code))
                || w.transactions.stream().anyMatch(t -> code.equals(t.has("code") ? t.get("code").getAsString() : null));
    }

    /** Lets members collect {@code code}. */
    public synchronized void addCode(String code, Code what) {
        codes.put(code, what);
    }

    /** Member {@code buyerId}'s collected coupons, newest first (their codes and amounts). */
    public synchronized List<JsonObject> coupons(long buyerId) {
        List<JsonObject> out = new ArrayList<>();
        wallets.computeIfAbsent(buyerId, id -> new Wallet()).coupons.forEach(c -> out.add(c.deepCopy()));
        return out;
    }

    /** Member {@code buyerId}'s collected coupons as the basket's benefits (points codes give none). */
    public synchronized List<BasketService.Coupon> basketCoupons(long buyerId) {
        List<BasketService.Coupon> out = new ArrayList<>();
        for (JsonObject coupon : wallets.computeIfAbsent(buyerId, id -> new Wallet()).coupons) {
            out.add(basketCoupon(coupon));
        }
        return out;
    }

    private static BasketService.Coupon basketCoupon(JsonObject coupon) {
        return new BasketService.Coupon(coupon.get("id").getAsLong(), coupon.get("couponName").getAsString(),
                Double.parseDouble(coupon.get("discountedAmount").getAsString()), coupon.get("minApplicableAmount").getAsDouble(),
                "RATE".equals(coupon.get("discountType").getAsString()), coupon.get("categoryId").isJsonNull() ? null : coupon.get("categoryId").getAsLong());
    }

    /** The code the shop last sent member {@code buyerId} by SMS to send points, or null. */
    public synchronized String transferCode(long buyerId) {
        String[] transfer = wallets.computeIfAbsent(buyerId, id -> new Wallet()).transfer;
        return transfer == null ? null : transfer[3];
    }

    /** Member {@code buyerId}'s point balance. */
    public synchronized double balance(long buyerId) {
        return wallets.computeIfAbsent(buyerId, id -> new Wallet()).balance;
    }

    private JsonObject transaction(String title, double amount, double after) {
        JsonObject t = new JsonObject();
        t.addProperty("pointBalanceTransactionId", (int) ++nextId);
        t.addProperty("title", title);
        t.addProperty("absoluteAmount", Math.abs(amount));
        t.addProperty("amountNegative", amount < 0);
        t.addProperty("postTransactionBalance", after);
        t.addProperty("transactionDate", LocalDate.now().format(DAY));
        t.addProperty("transactionTime", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        t.addProperty("transactionType", amount < 0 ? "SPENT" : "EARNED");
        return t;
    }

    private static JsonObject pointBalance(Wallet w) {
        JsonObject info = new JsonObject();
        info.addProperty("balance", w.balance);
        info.addProperty("balancePoint", w.balance);
        info.addProperty("title", "My points");
        info.addProperty("balanceEndDate", balanceEndDate(w));
        info.addProperty("message", EXPIRY);
        info.addProperty("couponCurrencyMessage", "Each point takes " + money(POINT_VALUE) + " off your order.");
        return info;
    }

    /**
     * Points last a year from the day they are earned and are spent oldest first: the day the
     * oldest points held run out (with none held, those earned today).
     */
    private static String balanceEndDate(Wallet w) {
        double spent = 0;
        for (JsonObject t : w.transactions) {
            spent += t.get("amountNegative").getAsBoolean() ? t.get("absoluteAmount").getAsDouble() : 0;
        }
        LocalDate earned = LocalDate.now();
        // The transactions are newest first.
        for (int i = w.transactions.size() - 1; i >= 0; i--) {
            JsonObject t = w.transactions.get(i);
            if (!t.get("amountNegative").getAsBoolean() && (spent -= t.get("absoluteAmount").getAsDouble()) < 0) {
                earned = LocalDate.parse(t.get("transactionDate").getAsString(), DAY);
                break;
            }
        }
        return earned.plusYears(1).format(DAY);
    }

    private static String money(double amount) {
        return BasketService.money(amount);
    }
}
