package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Masterpass wallet server: accounts by phone number, each with its saved cards and whether it
 * is linked to this merchant. Saving a card, linking, updating the user and paying with a saved card
 * are confirmed by a one-time code "sent by SMS" (kept here for {@link #lastCode}), a payment under
 * a merchant token asked with 3-D secure on the bank's page instead; checking the account, listing
 * and deleting cards answer at once. Answers use the wallet's envelope: a transaction body with a
 * RefNo on success, a fault with a Token when a code is needed, any other fault on error. The older
 * wallet SDK's requests (under /mfs/) reach the same accounts, answered with a plain result code.
 */
public final class MasterpassService {

    /** The merchant key the app's client is registered with; card data arrives sealed under it. */
    public volatile String systemKey = "YOUR_MP_SYSTEM_KEY_PROD";

    private static final class Card {
        final String name;
        final String uniqueId;
        final String pan;

        Card(String name, String uniqueId, String pan) {
            this.name = name;
            this.uniqueId = uniqueId;
            this.pan = pan;
        }
    }

    private static final class Account {
        final List<Card> cards = new ArrayList<>();
        boolean linked;
        String userId;
    }

    /** A change waiting for its code. */
    private record Pending(String msisdn, String code, Runnable apply, String cardUniqueId) {
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong refNo = new AtomicLong(1000);
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final java.util.Set<String> secureTokens = new java.util.HashSet<>();
    /** The bank's 3-D secure page for wallet payments. */
    static final String BANK_3D = "/masterpass-bank/3dsecure/";
    /** The bank's page where the member verifies before the wallet pays. */
    static final String MEMBER_CHECK = "/masterpass/loan";
    /** The order of each signature the shop gave the app for the member check, and the wallet payments waiting for it. */
    private final Map<String, String> signatures = new HashMap<>();
    private final Map<String, String> checks = new HashMap<>();
    private StubBackend backend;

    void register(StubBackend backend) {
        this.backend = backend;
        backend.route("GET", BANK_3D, this::bank3d);
        backend.route("POST", BANK_3D, this::bank3d);
        backend.route("GET", MEMBER_CHECK, this::memberCheck);
        backend.route("POST", MEMBER_CHECK, this::memberCheck);
        backend.route("POST", "/mfs/", request -> {
            JsonObject body;
            try {
                body = gson.fromJson(request.body(), JsonObject.class);
            } catch (JsonParseException e) {
                body = null;
            }
            if (body == null) {
                return StubBackend.Reply.json(400, "{\"message\":\"no request body\",\"statusCode\":400}");
            }
            synchronized (this) {
                JsonObject answer = handleMfs(request.path().substring("/mfs/".length()), body);
                return answer == null ? StubBackend.Reply.json(404, "{\"message\":\"no such operation\",\"statusCode\":404}")
                        : StubBackend.Reply.json(200, gson.toJson(answer));
            }
        });
        // The shop's Masterpass settings for the member: the wallet's address and the member's wallet phone.
        backend.route("GET", MobileApiService.PATH + "getMasterpassInfo", request -> {
            JsonObject member = backend.mobileApi.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            String phone;
            synchronized (this) {
                phone = phones.get(member.get("buyerId").getAsLong());
            }
            JsonObject info = new JsonObject();
            info.addProperty("isOtpMsisdn", phone != null);
            info.addProperty("masterpassMsisdn", phone);
            info.addProperty("masterPassUrl", backend.url("/masterpass"));
            return StubBackend.Reply.ok(info);
        });
        backend.route("POST", "/masterpass/", request -> {
            JsonObject body;
            try {
                body = gson.fromJson(request.body(), JsonObject.class).getAsJsonObject("body");
            } catch (JsonParseException | NullPointerException | ClassCastException e) {
                body = null;
            }
            if (body == null) {
                return StubBackend.Reply.json(400, "{\"message\":\"no request body\",\"statusCode\":400}");
            }
            String operation = request.path().substring("/masterpass/".length());
            synchronized (this) {
                JsonObject answer = handle(operation, body);
                return answer == null ? StubBackend.Reply.json(404, "{\"message\":\"no such operation\",\"statusCode\":404}")
                        : StubBackend.Reply.json(200, gson.toJson(answer));
            }
        });
    }

    private JsonObject handle(String operation, JsonObject body) {
        String msisdn = text(body, "msisdn");
        if (operation.equals("validateTransaction")) {
            return validate(msisdn, text(body, "token"), body);
        }
        if (text(body, "token").isEmpty()) {
            return fault("1419", "Token is not valid", null);
        }
        Account account = accounts.get(msisdn);
        switch (operation) {
            case "checkMasterPass": {
                boolean exists = account != null;
                String status = "0" + flag(exists) + flag(exists && !account.cards.isEmpty())
                        + flag(exists && account.linked) + "00";
                JsonObject result = success();
                result.addProperty("AccountStatus", status);
                return envelope(result, new JsonObject());
            }
            case "getCards": {
                if (account == null || !account.linked) {
                    return fault("1078", "User is not registered for this merchant", null);
                }
                JsonArray cards = new JsonArray();
                for (Card card : account.cards) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Name", card.name);
                    item.addProperty("UniqueId", card.uniqueId);
                    item.addProperty("MaskedPan", masked(card.pan));
                    item.addProperty("CardStatus", "00000001");
                    cards.add(item);
                }
                JsonObject result = success();
                result.add("Cards", cards);
                return envelope(result, new JsonObject());
            }
            case "deleteCard": {
                if (account == null || !account.linked) {
                    return fault("1078", "User is not registered for this merchant", null);
                }
                for (Iterator<Card> it = account.cards.iterator(); it.hasNext(); ) {
                    if (it.next().name.equals(text(body, "cardName"))) {
                        it.remove();
                        return envelope(success(), new JsonObject());
                    }
                }
                return fault("1999", "No card with this name", null);
            }
            case "registerCard": {
                String pan;
                try {
                    pan = open(text(body, "cardNumber"));
                } catch (GeneralSecurityException | IllegalArgumentException e) {
                    return fault("1999", "Card data could not be read", null);
                }
                String name = text(body, "cardName");
                if (!luhn(pan)) {
                    return fault("5192", "Card number is not valid", null);
                }
                if (account != null && account.cards.stream().anyMatch(c -> c.name.equals(name))) {
                    return fault("1999", "A card with this name is already saved", null);
                }
                String uniqueId = Long.toHexString(random.nextLong());
                return askCode(msisdn, () -> {
                    Account target = accounts.computeIfAbsent(msisdn, m -> new Account());
                    target.linked = true;
                    target.cards.add(new Card(name, uniqueId, pan));
                }, uniqueId);
            }
            case "purchase": {
                if (account == null || !account.linked) {
                    return fault("1078", "User is not registered for this merchant", null);
                }
                if (account.cards.stream().noneMatch(c -> c.name.equals(text(body, "cardName")))) {
                    return fault("1999", "No card with this name", null);
                }
                String orderNo = text(body, "orderNo");
                if (unverified.contains(msisdn)) {
                    // The member verifies on the bank's page, under the signature the shop gave for the order.
                    checks.put(orderNo, msisdn);
                    JsonObject detail = new JsonObject();
                    detail.addProperty("Token", Long.toHexString(random.nextLong()));
                    return fault("5009", "Verify yourself on your bank's page", detail);
                }
                // A payment the shop asked 3-D secure for is confirmed on the bank's page, any other by SMS code.
                return secureTokens.contains(text(body, "token")) ? ask3d(msisdn, () -> paidOrders.add(orderNo))
                        : askCode(msisdn, () -> paidOrders.add(orderNo), null);
            }
            case "getDigitalLoanUrl": {
                // The loan bank's page for the order, where the member takes the loan that pays it.
                if (account == null) {
                    return fault("1078", "No wallet for this phone number", null);
                }
                if (!text(body, "loanBankIca").equals(PaymentService.LOAN_BANK_ICA)) {
                    return fault("5460", "This bank gives no loans", null);
                }
                JsonObject result = success();
                result.addProperty("Url", backend.url(PaymentService.PROVIDER_PAGE + text(body, "orderNo")));
                return envelope(result, new JsonObject());
            }
            case "linkCardToClient":
                if (account == null) {
                    return fault("1078", "No wallet for this phone number", null);
                }
                return askCode(msisdn, () -> account.linked = true, null);
            case "updateUser":
                if (account == null) {
                    return fault("1078", "No wallet for this phone number", null);
                }
                String userId = text(body, "newValue");
                return askCode(msisdn, () -> {
                    account.userId = userId;
                    account.linked = true;
                }, null);
            default:
                return null;
        }
    }

    /** The older SDK's operations: the same work, answered as {code, message, token, ...}. */
    private JsonObject handleMfs(String operation, JsonObject body) {
        String msisdn = text(body, "msisdn");
        if (operation.equals("verifyPin")) {
            Pending waiting = pending.get(text(body, "token"));
            if (waiting == null || !waiting.msisdn().equals(msisdn)) {
                return mfs("1419", "Token is not valid");
            } else if (!text(body, "pin").equals(waiting.code())) {
                return mfs("1409", "The code is not correct");
            }
            pending.remove(text(body, "token"));
            waiting.apply().run();
            return mfs("0000", null);
        }
        if (text(body, "token").isEmpty()) {
            return mfs("1419", "Token is not valid");
        }
        Account account = accounts.get(msisdn);
        switch (operation) {
            case "checkMsisdn":
            case "clientRequest": {
                boolean exists = account != null;
                JsonObject answer = mfs("0000", null);
                answer.addProperty("accountStatus", "0" + flag(exists) + flag(exists && !account.cards.isEmpty())
                        + flag(exists && account.linked) + "00");
                return answer;
            }
            case "getCards": {
                if (account == null || !account.linked) {
                    return mfs("1078", "User is not registered for this merchant");
                }
                JsonArray cards = new JsonArray();
                for (Card card : account.cards) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", card.name);
                    item.addProperty("maskedPan", masked(card.pan));
                    item.addProperty("cardStatus", "00000101");
                    cards.add(item);
                }
                JsonObject answer = mfs("0000", null);
                answer.add("cards", cards);
                return answer;
            }
            case "deleteCard":
                if (account == null || !account.cards.removeIf(c -> c.name.equals(text(body, "cardName")))) {
                    return mfs("1999", "No card with this name");
                }
                return mfs("0000", null);
            case "register": {
                String pan = text(body, "cardNumber");
                String name = text(body, "cardName");
                if (!luhn(pan)) {
                    return mfs("5192", "Card number is not valid");
                }
                if (account != null && account.cards.stream().anyMatch(c -> c.name.equals(name))) {
                    return mfs("1999", "A card with this name is already saved");
                }
                JsonObject fault = askCode(msisdn, () -> {
                    Account target = accounts.computeIfAbsent(msisdn, m -> new Account());
                    target.linked = true;
                    target.cards.add(new Card(name, Long.toHexString(random.nextLong()), pan));
                }, null);
                JsonObject answer = mfs("5008", "Enter the code sent to your phone");
                answer.addProperty("token", fault.getAsJsonObject("Data").getAsJsonObject("Body").getAsJsonObject("Fault")
                        .getAsJsonObject("Detail").getAsJsonObject("ServiceFaultDetail").get("Token").getAsString());
                return answer;
            }
            default:
                return null;
        }
    }

    private static JsonObject mfs(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        if (message != null) {
            answer.addProperty("message", message);
        }
        return answer;
    }

    private static String masked(String pan) {
        return pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    private JsonObject askCode(String msisdn, Runnable apply, String cardUniqueId) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String token = Long.toHexString(random.nextLong());
        pending.put(token, new Pending(msisdn, code, apply, cardUniqueId));
        lastCodes.put(msisdn, code);
        JsonObject detail = new JsonObject();
        detail.addProperty("Token", token);
        return fault("5008", "Enter the code sent to your phone", detail);
    }

    /** Asks the member to confirm on the bank's 3-D secure page, which returns to the success address once confirmed. */
    private JsonObject ask3d(String msisdn, Runnable apply) {
        String token = Long.toHexString(random.nextLong());
        pending.put(token, new Pending(msisdn, null, apply, null));
        JsonObject detail = new JsonObject();
        detail.addProperty("Token", token);
        detail.addProperty("Url3D", backend.url(BANK_3D + token));
        detail.addProperty("Url3DSuccess", backend.url(BANK_3D + "done"));
        detail.addProperty("Url3DError", backend.url(BANK_3D + "failed"));
        return fault("5010", "Confirm the payment on your bank's page", detail);
    }

    /** The bank's 3-D secure page for a wallet payment, and its confirmation, which returns to the success address. */
    private StubBackend.Reply bank3d(StubBackend.Request request) {
        String token = request.path().substring(BANK_3D.length());
        synchronized (this) {
            Pending waiting = pending.get(token);
            if (waiting == null || waiting.code() != null) {
                return StubBackend.Reply.json(404, "{\"message\":\"no such payment\",\"statusCode\":404}");
            }
            if (request.method().equals("GET")) {
                String page = "<html><body><h3>3-D Secure</h3><p>Confirm your wallet payment.</p><form method=\"post\" action=\""
                        + backend.url(BANK_3D + token) + "\"><input type=\"submit\" value=\"Confirm\"></form></body></html>";
                return StubBackend.Reply.bytes(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
            pending.remove(token);
            waiting.apply().run();
        }
        return StubBackend.Reply.bytes(302, "text/html", new byte[0]).withHeader("Location", backend.url(BANK_3D + "done?token=" + token));
    }

    /** The member check's page for the order of the signature given, and its confirmation, which pays the order and returns to the shop. */
    private StubBackend.Reply memberCheck(StubBackend.Request request) {
        Map<String, String> form = MobileApiService.query(request);
        synchronized (this) {
            String orderNo = signatures.get(form.getOrDefault("token", ""));
            String msisdn = orderNo == null ? null : checks.get(orderNo);
            if (msisdn == null) {
                return StubBackend.Reply.json(404, "{\"message\":\"no such payment\",\"statusCode\":404}");
            }
            if (request.method().equals("GET")) {
                String page = "<html><body><h3>Member check</h3><p>Verify yourself to pay with your wallet.</p><form method=\"post\" action=\""
                        + backend.url(MEMBER_CHECK + "?" + request.query()) + "\"><input type=\"submit\" value=\"Verify\"></form></body></html>";
                return StubBackend.Reply.bytes(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
            checks.remove(orderNo);
            unverified.remove(msisdn);
            paidOrders.add(orderNo);
        }
        return StubBackend.Reply.bytes(302, "text/html", new byte[0]).withHeader("Location", form.getOrDefault("returnUrl", ""));
    }

    /** The signature of {@code orderNumber} for the wallet's member check. */
    synchronized String signature(String orderNumber) {
        String token = Long.toHexString(random.nextLong());
        signatures.put(token, orderNumber);
        return token;
    }

    /** A merchant token for the shop's wallet call; a payment under one asked with {@code secure} is confirmed by 3-D secure. */
    synchronized String merchantToken(boolean secure) {
        String token = Long.toHexString(random.nextLong());
        if (secure) {
            secureTokens.add(token);
        }
        return token;
    }

    private JsonObject validate(String msisdn, String token, JsonObject body) {
        Pending waiting = pending.get(token);
        if (waiting == null || !waiting.msisdn().equals(msisdn)) {
            return fault("1419", "Token is not valid", null);
        }
        String code;
        try {
            code = open(text(body, "validationCode"));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return fault("1999", "Code could not be read", null);
        }
        if (!code.equals(waiting.code())) {
            return fault("1409", "The code is not correct", null);
        }
        pending.remove(token);
        waiting.apply().run();
        JsonObject result = success();
        result.addProperty("Token", token);
        if (waiting.cardUniqueId() != null) {
            result.addProperty("CardUniqueId", waiting.cardUniqueId());
        }
        return envelope(result, new JsonObject());
    }

    /** The wallets that ask their member to verify on the bank's page before paying (a test's own data). */
    public final java.util.Set<String> unverified = new java.util.HashSet<>();

    /** The wallet phone number of each shop member, which the shop's Masterpass info gives the app (a test's own data). */
    public final Map<Long, String> phones = new HashMap<>();

    /** Saves a card in the wallet of {@code msisdn}, linked to this merchant, as an earlier registration did (a test's own data). */
    public synchronized void addCard(String msisdn, String name, String pan) {
        Account account = accounts.computeIfAbsent(msisdn, m -> new Account());
        account.linked = true;
        account.cards.add(new Card(name, Long.toHexString(random.nextLong()), pan));
    }

    /** The orders whose payment a member has confirmed with the wallet's code. */
    private final java.util.Set<String> paidOrders = new java.util.HashSet<>();

    /** Whether a member has confirmed the wallet payment of {@code orderNumber}. */
    synchronized boolean paid(String orderNumber) {
        return paidOrders.contains(orderNumber);
    }

    /** The wallet phone of the shop member {@code buyerId}, or null. */
    synchronized String phone(long buyerId) {
        return phones.get(buyerId);
    }

    /** The names of the cards saved in the wallet of {@code msisdn}. */
    public synchronized List<String> cards(String msisdn) {
        Account account = accounts.get(msisdn);
        return account == null ? List.of() : account.cards.stream().map(c -> c.name).toList();
    }

    /** The last code sent to {@code msisdn}, as the user reads it from the SMS. */
    public synchronized String lastCode(String msisdn) {
        return lastCodes.get(msisdn);
    }

    private String open(String sealed) throws GeneralSecurityException {
        byte[] data = Base64.getDecoder().decode(sealed);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(String.valueOf(systemKey).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
        return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
    }

    private static boolean luhn(String pan) {
        if (!pan.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String flag(boolean set) {
        return set ? "1" : "0";
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private JsonObject success() {
        JsonObject result = new JsonObject();
        result.addProperty("RefNo", String.valueOf(refNo.incrementAndGet()));
        return result;
    }

    private JsonObject fault(String code, String description, JsonObject detail) {
        JsonObject fault = detail == null ? new JsonObject() : detail;
        fault.addProperty("RefNo", String.valueOf(refNo.incrementAndGet()));
        fault.addProperty("ResponseCode", code);
        fault.addProperty("ResponseDesc", description);
        return envelope(new JsonObject(), fault);
    }

    /** Both parts are always there, as the SDK reads both before it branches. */
    private static JsonObject envelope(JsonObject transactionBody, JsonObject faultDetail) {
        JsonObject result = new JsonObject();
        result.add("TransactionBody", transactionBody);
        JsonObject response = new JsonObject();
        response.add("Result", result);
        JsonObject detail = new JsonObject();
        detail.add("ServiceFaultDetail", faultDetail);
        JsonObject fault = new JsonObject();
        fault.add("Detail", detail);
        JsonObject body = new JsonObject();
        body.add("Response", response);
        body.add("Fault", fault);
        JsonObject data = new JsonObject();
        data.add("Body", body);
        JsonObject envelope = new JsonObject();
        envelope.add("Data", data);
        return envelope;
    }
}
