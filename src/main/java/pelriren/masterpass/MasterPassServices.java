/*
 * Offers the wallet operations as methods that mostly follow one pattern. Each one checks its
 * inputs, builds a request map that starts with the phone number, adds plain fields and encrypts
 * the secure ones through MasterPassManager. It then hands manager.call the token, the endpoint,
 * the request, the listener, a parser from the JSON body to a result object, and a success step.
 * The two confirmation methods read the pending ServiceResponse that MasterPassManager keeps
 * statically, so they work only after a call that left one. The web view methods install a URL
 * handler before loading a page, and they report when the page reaches a given address.
 */
package pelriren.masterpass;

import android.content.Context;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.attributes.MasterPassWebView;
import pelriren.masterpass.data.MasterPassCard;
import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.interfaces.DigitalLoanUrlListener;
import pelriren.masterpass.interfaces.ErrorListener;
import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.interfaces.OpenLoanUrlListener;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.interfaces.RegisterAndPurchaseListener;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.interfaces.UpdateUserListerner;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceEndpoints;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;
import pelriren.masterpass.results.DeleteCardResult;
import pelriren.masterpass.results.DigitalLoanUrlResult;
import pelriren.masterpass.results.GetCardsResult;
import pelriren.masterpass.results.OpenLoanUrlResult;
import pelriren.masterpass.results.PurchaseResult;
import pelriren.masterpass.results.RegisterAndPurchaseResult;
import pelriren.masterpass.results.RegisterCardResult;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import pelriren.masterpass.results.ValidateTransactionResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import pelriren.masterpass.util.ValueType;

/**
 * The wallet operations for one phone number. Inputs are checked first, and a missing or wrong one
 * is told to the listener as an internal error without a request; secure fields are sent
 * encrypted. Listeners are called on the SDK's background thread.
 */
public class MasterPassServices {

    /**
     * Encrypts the secure fields and sends the requests.
     */
    private final MasterPassManager manager;
    /**
     * The phone number given at construction; only getDigitalLoanUrl reads it, while the other
     * calls take msisdn as a parameter.
     */
    private final String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.manager = new MasterPassManager(context);
        this.msisdn = msisdn;
    }

    /**
     * Every request starts from a fresh map that holds only the phone number, so calls never share
     * fields.
     */
    private static Map<String, Object> request(String msisdn) {
        Map<String, Object> request = new HashMap<>();
        request.put("msisdn", msisdn);
        return request;
    }

    /**
     * Always returns true, so it can end an || chain or follow an && test, as in badCard and
     * badCvv.
     */
    private static boolean internalError(ErrorListener listener, InternalErrorCodes code) {
        InternalError error = new InternalError();
        error.setErrorCode(code.getName());
        error.setErrorDesc(code.getValue());
        listener.onInternalError(error);
        return true;
    }

    /** Checks a new card's number, name and expiry; tells the listener and returns true on the first fault. */
    private static boolean badCard(ErrorListener listener, MasterPassEditText cardNumber, String cardName,
            int expireMonth, int expireYear) {
        // The checks run in this order and stop at the first fault, so an empty number reports
        // E002 even when the expiry is also wrong.
        if (cardNumber == null || cardNumber.isEmpty()) {
            return internalError(listener, InternalErrorCodes.E002);
        } else if (!MasterPassEditText.isValidCardNumber(cardNumber.getValue())) {
            return internalError(listener, InternalErrorCodes.E003);
        } else if (cardName != null && cardName.trim().isEmpty()) {
            // A null name passes, but a blank one such as "  " is rejected.
            return internalError(listener, InternalErrorCodes.E006);
        } else if (expireMonth < 1 || expireMonth > 12 || expireYear < 0) {
            // The month must be 1 to 12 and the year only non-negative; month 13 or year -1 gives
            // E012.
            return internalError(listener, InternalErrorCodes.E012);
        }
        return false;
    }

    /** Checks the CVV as MoneySendTask does; tells the listener and returns true when it is wrong. */
    private static boolean badCvv(ErrorListener listener, MasterPassEditText cvv) {
        // An empty CVV is an error only when MasterPassInfo says one is required; otherwise this
        // returns false and the call goes on.
        if (cvv == null || cvv.isEmpty()) {
            return MasterPassInfo.isCvvRequire() && internalError(listener, InternalErrorCodes.E004);
        }
        // A CVV must be 3 or 4 digits: "123" and "1234" pass, while "12" or "12a" gives E005.
        return !cvv.getValue().matches("\\d{3,4}") && internalError(listener, InternalErrorCodes.E005);
    }

    /** Puts the encrypted value of a secure field into the request, or tells the listener it could not. */
    private boolean putEncrypted(Map<String, Object> request, String key, MasterPassEditText field, ErrorListener listener) {
        // An empty field is sent as an empty string and is not an error, so optional secure fields
        // still have their key.
        if (field == null || field.isEmpty()) {
            request.put(key, "");
            return true;
        }
        try {
            // Any encryption failure is reported as E000, and the caller stops before sending.
            request.put(key, manager.encrypt(field));
            return true;
        } catch (Exception e) {
            internalError(listener, InternalErrorCodes.E000);
            return false;
        }
    }

    private static String expiry(int month, int year) {
        // Gives MMYY from the month and the last two digits of the year; month 7 with a year
        // ending in 31 gives "0731". Locale.US keeps the digits ASCII.
        return String.format(java.util.Locale.US, "%02d%02d", month, year % 100);
    }

    public void checkMasterPass(String token, String msisdn, CheckMasterPassListener listener) {
        // Uses the msisdn passed in, not the one given to the constructor.
        manager.call(token, ServiceEndpoints.CHECK_MASTERPASS, request(msisdn), listener, body -> {
            CheckMasterPassResult result = new CheckMasterPassResult();
            // RefNo is read with getString, which throws when the reply lacks it; optional reply
            // fields in this class use optString.
            result.setRefNo(body.getString("RefNo"));
            result.setAccountStatus(body.getString("AccountStatus"));
            return result;
        }, listener::onSuccess);
    }

    public void getCards(String token, String msisdn, GetCardsListener listener) {
        manager.call(token, ServiceEndpoints.GET_CARDS, request(msisdn), listener, body -> {
            ArrayList<MasterPassCard> cards = new ArrayList<>();
            // optJSONArray gives null when Cards is absent, and the loop condition turns that into
            // an empty list.
            JSONArray list = body.optJSONArray("Cards");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject card = list.getJSONObject(i);
                // Name, UniqueId and MaskedPan must be present, since getString throws otherwise;
                // CardStatus becomes an empty string when missing.
                cards.add(new MasterPassCard(card.getString("Name"), card.getString("UniqueId"),
                        card.getString("MaskedPan"), card.optString("CardStatus")));
            }
            GetCardsResult result = new GetCardsResult();
            result.setRefNo(body.getString("RefNo"));
            result.setCards(cards);
            return result;
        }, listener::onSuccess);
    }

    public void deleteCard(String token, String cardName, String msisdn, DeleteCardListener listener) {
        Map<String, Object> request = request(msisdn);
        request.put("cardName", cardName);
        manager.call(token, ServiceEndpoints.DELETE_CARD, request, listener, body -> {
            DeleteCardResult result = new DeleteCardResult();
            result.setRefNo(body.getString("RefNo"));
            return result;
        }, listener::onSuccess);
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
            String cardName, String msisdn, CheckBox termsAndConditions, RegisterCardListener listener) {
        // A null card name is passed as "", so it fails the blank-name check with E006. The terms
        // box is looked at only after the card passes, because || stops at the first true.
        if (badCard(listener, cardNumber, cardName == null ? "" : cardName, expireMonth, expireYear)
                || (!termsAndConditions.isChecked() && internalError(listener, InternalErrorCodes.E011))) {
            return;
        }
        Map<String, Object> request = request(msisdn);
        request.put("cardName", cardName);
        request.put("expiryDate", expiry(expireMonth, expireYear));
        // The card number is encrypted after all plain fields are set, and an encryption failure
        // ends the call without a request.
        if (!putEncrypted(request, "cardNumber", cardNumber, listener)) {
            return;
        }
        manager.call(token, ServiceEndpoints.REGISTER_CARD, request, listener, body -> {
            RegisterCardResult result = new RegisterCardResult();
            result.setRefNo(body.getString("RefNo"));
            // Token and CardUniqueId are optional in the reply and become empty strings when
            // absent.
            result.setToken(body.optString("Token"));
            result.setCardUniqueId(body.optString("CardUniqueId"));
            return result;
        }, listener::onSuccess);
    }

    public void linkCardToClient(String token, String msisdn, LinkCardToClientListener listener) {
        // Linking is always confirmed by a code, so a plain success has nothing to tell.
        manager.call(token, ServiceEndpoints.LINK_CARD_TO_CLIENT, request(msisdn), listener, body -> body, body -> {
        });
    }

    public void updateUser(String token, String oldValue, String newValue, ValueType valueType, String msisdn,
            UpdateUserListerner listener) {
        Map<String, Object> request = request(msisdn);
        request.put("oldValue", oldValue);
        request.put("newValue", newValue);
        // The server receives the enum constant's name.
        request.put("valueType", valueType.name());
        // As with linking, the body is passed through unchanged and the success step does nothing.
        manager.call(token, ServiceEndpoints.UPDATE_USER, request, listener, body -> body, body -> {
        });
    }

    /** Answers the server's last confirmation request with the code the user typed. */
    public void validateTransaction(MasterPassEditText validationCode, String msisdn, ValidateTransactionListener listener) {
        // The pending response is read before the checks, but its absence is reported only after
        // the code itself passes.
        ServiceResponse pending = MasterPassManager.getServiceResponse();
        if (validationCode == null || validationCode.isEmpty()) {
            internalError(listener, InternalErrorCodes.E007);
            return;
        } else if (!validationCode.getValue().matches("\\d{4,8}")) {
            internalError(listener, InternalErrorCodes.E008);
            return;
        } else if (pending == null) {
            internalError(listener, InternalErrorCodes.E000);
            return;
        }
        Map<String, Object> request = request(msisdn);
        if (!putEncrypted(request, "validationCode", validationCode, listener)) {
            return;
        }
        // The token comes from the pending response rather than from the app.
        manager.call(pending.getToken(), ServiceEndpoints.VALIDATE_TRANSACTION, request, listener, body -> {
            ValidateTransactionResult result = new ValidateTransactionResult();
            result.setRefNo(body.getString("RefNo"));
            result.setToken(body.optString("Token"));
            result.setCardUniqueId(body.optString("CardUniqueId"));
            return result;
        }, listener::onSuccess);
    }

    public void purchase(String token, String cardName, int amount, String orderNumber, String msisdn,
            int installmentCount, String rewardName, String rewardValue, MasterPassEditText cvv,
            PurchaseListener listener) {
        // The CVV is checked before anything else, so a bad one never reaches the request.
        if (badCvv(listener, cvv)) {
            return;
        }
        Map<String, Object> request = request(msisdn);
        request.put("cardName", cardName);
        request.put("amount", amount);
        request.put("orderNo", orderNumber);
        request.put("installmentCount", installmentCount);
        request.put("rewardName", rewardName);
        request.put("rewardValue", rewardValue);
        // With an empty CVV that is not required, this sends an empty string under cvv.
        if (!putEncrypted(request, "cvv", cvv, listener)) {
            return;
        }
        manager.call(token, ServiceEndpoints.PURCHASE, request, listener, body -> {
            PurchaseResult result = new PurchaseResult();
            result.setRefNo(body.getString("RefNo"));
            result.setToken(body.optString("Token"));
            return result;
        }, listener::onSuccess);
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
            int amount, String orderNumber, String cardName, String msisdn, int installmentCount, String rewardName,
            String rewardValue, String cardHolderName, MasterPassEditText cvv, CheckBox saveCard,
            RegisterAndPurchaseListener listener) {
        // An empty token is the app's offline check of a typed card (no expiry yet): the card and
        // CVV are checked and handed back without a call.
        boolean offline = token == null || token.isEmpty();
        // When offline, the month is replaced by 1 so only the year is checked, and the card name
        // is never checked in this method.
        if (badCard(listener, cardNumber, null, offline ? 1 : expireMonth, expireYear) || badCvv(listener, cvv)) {
            return;
        }
        if (offline) {
            RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
            RegisterAndPurchaseResult.Card card = new RegisterAndPurchaseResult.Card();
            // cardNumber is non-null here, since badCard rejects a null one.
            card.setCardNumber(cardNumber.getValue());
            // A null CVV that was not required is handed back as an empty string.
            card.setCvv(cvv == null ? "" : cvv.getValue());
            result.setCard(card);
            listener.onSuccess(result);
            return;
        }
        Map<String, Object> request = request(msisdn);
        request.put("expiryDate", expiry(expireMonth, expireYear));
        request.put("amount", amount);
        request.put("orderNo", orderNumber);
        request.put("cardName", cardName);
        request.put("installmentCount", installmentCount);
        request.put("rewardName", rewardName);
        request.put("rewardValue", rewardValue);
        request.put("cardHolderName", cardHolderName);
        request.put("saveCard", saveCard.isChecked());
        // If the card number fails to encrypt, the CVV is not tried, so only one error is
        // reported.
        if (!putEncrypted(request, "cardNumber", cardNumber, listener) || !putEncrypted(request, "cvv", cvv, listener)) {
            return;
        }
        manager.call(token, ServiceEndpoints.REGISTER_AND_PURCHASE, request, listener, body -> {
            RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
            result.setRefNo(body.getString("RefNo"));
            result.setToken(body.optString("Token"));
            RegisterAndPurchaseResult.Card card = new RegisterAndPurchaseResult.Card();
            // The returned card carries the encrypted values read back from the request map, not
            // the typed ones.
            card.setCardNumber((String) request.get("cardNumber"));
            card.setCvv((String) request.get("cvv"));
            result.setCard(card);
            return result;
        }, listener::onSuccess);
    }

    public void getDigitalLoanUrl(String token, String bankIca, String loanBankIca, String amount, String orderNumber,
            String campaignCode, String basketInfo, DigitalLoanUrlListener listener) {
        // Uses the msisdn given to the constructor, since this method takes none.
        Map<String, Object> request = request(msisdn);
        request.put("bankIca", bankIca);
        request.put("loanBankIca", loanBankIca);
        // Unlike purchase, this method sends amount as a string.
        request.put("amount", amount);
        request.put("orderNo", orderNumber);
        request.put("campaignCode", campaignCode);
        request.put("basketInfo", basketInfo);
        manager.call(token, ServiceEndpoints.DIGITAL_LOAN_URL, request, listener, body -> {
            DigitalLoanUrlResult result = new DigitalLoanUrlResult();
            result.setRefNo(body.getString("RefNo"));
            // Both RefNo and Url must be in the reply.
            result.setUrl(body.getString("Url"));
            return result;
        }, listener::onSuccess);
    }

    /**
     * Opens the bank's loan page, sending it the signature token; the loan ends when the page comes
     * back to {@code returnUrl}.
     */
    public void openLoanUrl(String signatureToken, String returnUrl, MasterPassWebView webView, OpenLoanUrlListener listener) {
        // A missing token is reported as E009 before the web view is touched.
        if (signatureToken == null || signatureToken.isEmpty()) {
            internalError(listener, InternalErrorCodes.E009);
            return;
        }
        // The handler is set before the page loads. It clears itself on the first address that
        // starts with returnUrl and then reports that full address.
        webView.setUrlHandler(url -> {
            if (url.startsWith(returnUrl)) {
                webView.setUrlHandler(null);
                OpenLoanUrlResult result = new OpenLoanUrlResult();
                result.setUrl(url);
                listener.onSuccess(result);
            }
        });
        // Both values are percent-encoded, so characters such as & or = inside them cannot split
        // the query.
        String form = "token=" + android.net.Uri.encode(signatureToken) + "&returnUrl=" + android.net.Uri.encode(returnUrl);
        // post defers the load to the view's own thread, so this method can be called from any
        // thread.
        webView.post(() -> webView.loadUrl(MasterPassInfo.getUrl() + "/loan?" + form));
    }

    /**
     * Opens the bank's 3D Secure page the server asked for; the page's return to the success or the
     * error address ends the transaction.
     */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        // Without a pending response that holds a 3D page address, E009 is reported and nothing
        // loads.
        ServiceResponse pending = MasterPassManager.getServiceResponse();
        if (pending == null || pending.getUrl3D() == null) {
            internalError(listener, InternalErrorCodes.E009);
            return;
        }
        // The pending response is captured now, so a later change to the stored one does not alter
        // this page's outcome.
        webView.setUrlHandler(url -> {
            // A success address reports the pending reference and token. The check is a prefix
            // match, so a query string after the address still counts.
            if (pending.getUrl3DSuccess() != null && url.startsWith(pending.getUrl3DSuccess())) {
                webView.setUrlHandler(null);
                ValidateTransaction3DResult result = new ValidateTransaction3DResult();
                result.setRefNo(pending.getRefNo());
                result.setToken(pending.getToken());
                listener.onSuccess(result);
            } else if (pending.getUrl3DError() != null && url.startsWith(pending.getUrl3DError())) {
                // An error address becomes a service error with code E010 and the pending
                // reference; addresses that match neither are ignored.
                webView.setUrlHandler(null);
                ServiceError error = new ServiceError();
                error.setRefNo(pending.getRefNo());
                error.setResponseCode(InternalErrorCodes.E010.getName());
                error.setResponseDesc(InternalErrorCodes.E010.getValue());
                listener.onServiceError(error);
            }
        });
        webView.post(() -> webView.loadUrl(pending.getUrl3D()));
    }
}
