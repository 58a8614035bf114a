/*
 * Singleton that holds the state of a card-wallet checkout and configures the card SDK through its
 * static settings. The constructor writes default SDK values for the chosen environment;
 * setOrderDetail later replaces the cards, the registration flag and, through applyOrderDetails,
 * the institution code, merchant id and base URL with values from the order.
 * requestMasterPassToken fetches a request token and then hands the ActionType it was given back
 * to the registered Callbacks. getUserStatus and the card helpers read flag characters from the
 * stored MfsResponse's account status and from each card's status string, so setMfsResponse and
 * setCards must run first. reset clears per-checkout values but keeps the SDK configuration,
 * callbacks, edit text and last order detail.
 */
package com.priberix.mfandroid.payment;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.model.masterpass.MasterpassCustomRunner;
import com.priberix.mfandroid.model.payment.MasterPassTokenResponse;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.installment.InstallmentListResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.MembershipService;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.Utils;
import com.beldevex.common.Card;
import com.beldevex.common.MfsResponse;
import com.beldevex.mastercard.android.MfsEditText;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class MasterPassManager {

    /**
     * Notified by requestMasterPassToken once a token has been stored, with the ActionType passed
     * to that call.
     */
    public interface Callbacks {
        void onActionSelected(ActionType actionType);
    }

    /**
     * Passed through a token request unchanged and handed back to Callbacks, so the listener can
     * tell which request finished.
     */
    public enum ActionType {
        CHECK_USER,
        CHECK_REGISTERED_USER,
        OPEN_ACTIVITY,
        ORDER,
        PURCHASE,
        DEFAULT
    }

    /**
     * Chooses, in configure, which product, partner and MNO codes and which base URL the SDK gets;
     * the environment field sets it to PROD.
     */
    private enum MasterpassEnvironment {
        PROD, // https://ui.masterpassturkiye.com/v2
        UAT, // https://uat.masterpassturkiye.com:9094/v2
        TEST // https://www.masterpassturkiye.com:8084/v2
    }

    /**
     * Outcomes of getUserStatus, which picks one from the account status flags.
     */
    public enum UserStatus {
        REQUIRE_LINK_CARD,
        REQUIRE_GET_CARDS,
        REQUIRE_TERMINATE,
        REQUIRE_NEW_CARD,
        INVALID_CARD_STATUS,
    }

    /**
     * Created by the first getInstance call and kept from then on, together with that call's
     * activity.
     */
    private static MasterPassManager instance;

    private MasterpassCustomRunner customRunner;
    /**
     * Field initializers run before the constructor body, so configure already sees PROD.
     */
    private MasterpassEnvironment environment = MasterpassEnvironment.valueOf("PROD");
    private boolean registered;
    private boolean eligible;
    private boolean cardLinked;
    private boolean masterPassEnabled;
    /**
     * Set by a successful requestMasterPassToken; reset empties it.
     */
    private String requestToken;
    private String phoneNumber;
    /**
     * Only digits remain once setAmount has stripped separators and the currency suffix.
     */
    private String amount;
    private String pin;
    /**
     * getActiveEditText returns this only while masterPassEnabled is true.
     */
    private MfsEditText editText;
    private Callbacks callbacks;
    private BaseActivity activity;
    /**
     * The last order detail: applyInstallmentList reads it and reloadCardsFromOrder restores the
     * cards from it.
     */
    private OrderDetailResponse orderDetailResponse;
    /**
     * A name rather than a Card, so getSelectedCard looks the card up again in whatever list
     * setCards last filled.
     */
    private String selectedCardName;
    /**
     * Owned list: setCards copies into it, and getCards hands out this same list.
     */
    private List<Card> cards = new ArrayList<Card>();
    private MfsResponse mfsResponse;
    private boolean cardsLoaded = false;
    /**
     * Set by markBlocked and cleared only by reset; while true, canUseMasterPass returns false.
     */
    private boolean blocked = false;

    /**
     * customRunner must exist before configure runs, because configure sets its base URL.
     */
    private MasterPassManager(BaseActivity activity) {
        customRunner = new MasterpassCustomRunner(activity);
        configure();
        this.activity = activity;
    }

    /**
     * Needs a stored MfsResponse; with none set, this dereference throws.
     */
    private boolean hasStatus() {
        return mfsResponse.getAccountStatus() != null;
    }

    /**
     * Only the first call uses its activity argument; later calls return the existing instance,
     * still tied to the first activity.
     */
    public static MasterPassManager getInstance(BaseActivity activity) {
        if (instance == null) {
            instance = new MasterPassManager(activity);
        }
        return instance;
    }

    /**
     * Reads the flag at index 5 of the card status string; unlike findUsableCard, a status shorter
     * than six characters throws here instead of being skipped.
     */
    private boolean isCardEnabled(Card card) {
        return Utils.charToBoolean(card.getCardStatus().charAt(5));
    }

    /**
     * A null or blank-rejecting check guards the name before matching; the first card whose name
     * equals the name wins.
     */
    private Card findCardByName(String name) {
        if (StringUtils.isNotBlank(name)) {
            for (Card card : cards) {
                if (card.getName().equals(name)) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * Maps the SDK's validation codes and numeric service codes to localized text, and any other
     * code to the generic unknown-error text. errorCode must not be null, since a switch on a null
     * String throws NullPointerException. Several codes share one text, e.g. E_MONTH_EMPTY and
     * E_YEAR_EMPTY both give the missing-expiry message.
     */
    private String getErrorText(String errorCode) {
        String errorText;
        switch (errorCode) {
            case "E_MOBILE_NO_EMPTY":
                errorText = activity.getResources().getString(R.string.error_fill_mobile_number);
                break;
            case "E_CARD_NUMBER_EMPTY":
                errorText = activity.getResources().getString(R.string.error_fill_card_number);
                break;
            case "E_CARD_NAME_EMPTY":
                errorText = activity.getResources().getString(R.string.error_fill_card_name);
                break;
            case "E_MOBILE_NO_INVALID":
                errorText = activity.getResources().getString(R.string.error_mobile_number_invalid);
                break;
            case "E_CARD_NUMBER_INVALID":
                errorText = activity.getResources().getString(R.string.error_invalid_card_number);
                break;
            case "E_MONTH_EMPTY":
                errorText = activity.getResources().getString(R.string.error_lack_of_card_expiration_date);
                break;
            case "E_YEAR_EMPTY":
                errorText = activity.getResources().getString(R.string.error_lack_of_card_expiration_date);
                break;
            case "E_CHECK_TERMS_REQUIRED":
                errorText = activity.getResources().getString(R.string.error_required_agreements);
                break;
            case "1419":
                errorText = activity.getResources().getString(R.string.error_unknown_with_code);
                break;
            case "1409":
                errorText = activity.getResources().getString(R.string.error_mpin_unmatched);
                break;
            case "1408":
                errorText = activity.getResources().getString(R.string.error_entered_wrong_pin);
                break;
            case "E_PINS_LENGTH":
                errorText = activity.getResources().getString(R.string.error_invalid_mpin_temp_df);
                break;
            case "1422": // Contact your bank
                errorText = activity.getResources().getString(R.string.error_master_pass_contact_with_bank);
                break;
            case "1078": // Wrong amount given
                errorText = activity.getResources().getString(R.string.error_wrong_amount_given);
                break;
            case "5192": // Invalid card number
                errorText = activity.getResources().getString(R.string.error_invalid_card_number);
                break;
            case "E_INTERNET_CONNECTION":
                errorText = activity.getResources().getString(R.string.check_internet_connection);
                break;
            default:
                errorText = activity.getResources().getString(R.string.error_unknown_with_code);
        }
        return errorText;
    }

    /**
     * Writes the program, institution, merchant, language and dialing settings into the SDK's
     * static configuration, then the environment's product, partner and MNO codes and the runner's
     * base URL. Being static, these apply to all SDK use in the process; applyOrderDetails later
     * overwrites the institution code, merchant id and base URL.
     */
    private void configure() {
        com.beldevex.mastercard.db.Utils.setProgramName("TURKEY PROGRAM");
        com.beldevex.mastercard.db.Utils.setProgramCode("TUR-0001");
        com.beldevex.mastercard.db.Utils.setEnvironmentName("Shop");
        com.beldevex.mastercard.db.Utils.setSponsorName("Shop Sponsor");
        com.beldevex.mastercard.db.Utils.setInstitutionCode("CLIENT_ID_PLACEHOLDER");
        com.beldevex.mastercard.db.Utils.setLanguage("tur");
        com.beldevex.mastercard.db.Utils.setMerchantId("MERCHANT_ID_PLACEHOLDER");
        // The same prefix that getPhoneNumber adds to local numbers.
        com.beldevex.mastercard.db.Utils.setDialingCode("90");

        switch (environment) {
            case PROD:
                com.beldevex.mastercard.db.Utils.setProductCode("PRODUCT_CODE_PLACEHOLDER");
                com.beldevex.mastercard.db.Utils.setPartnerCode("PARTNER_CODE_PLACEHOLDER");
                com.beldevex.mastercard.db.Utils.setMnoCode("MNO_CODE_PLACEHOLDER");
                customRunner.setBaseUrl("https://ui.masterpassturkiye.com/v2");
                break;
            case UAT:
                com.beldevex.mastercard.db.Utils.setProductCode("PRODUCT_CODE_PLACEHOLDER");
                com.beldevex.mastercard.db.Utils.setPartnerCode("PARTNER_CODE_PLACEHOLDER");
                com.beldevex.mastercard.db.Utils.setMnoCode("MNO_CODE_PLACEHOLDER");
                customRunner.setBaseUrl("https://uat.masterpassturkiye.com:9094/v2");
                break;
            case TEST:
                com.beldevex.mastercard.db.Utils.setProductCode("TEST_PRODUCT_CODE_PLACEHOLDER");
                com.beldevex.mastercard.db.Utils.setPartnerCode("TEST_PARTNER_CODE_PLACEHOLDER");
                com.beldevex.mastercard.db.Utils.setMnoCode("TEST_MNO_CODE_PLACEHOLDER");
                customRunner.setBaseUrl("https://www.masterpassturkiye.com:8084/v2");
                break;
        }
    }

    /**
     * Adds the 90 prefix unless the number already starts with it, e.g. 5001112233 becomes
     * 905001112233, while 905001112233 comes back unchanged. phoneNumber must be set first; after
     * reset it is empty, which yields just 90.
     */
    public String getPhoneNumber() {
        if (!phoneNumber.startsWith("90")) {
            return "90".concat(phoneNumber);
        } else {
            return phoneNumber;
        }
    }

    /**
     * Hands the installment count to the SDK as its global state value.
     */
    public void setInstallmentCount(int count) {
        com.beldevex.mastercard.db.Utils.setState(count);
    }

    /**
     * Linked if either the installment response or the stored order detail says so; setOrderDetail
     * must have run first, because orderDetailResponse is dereferenced here.
     */
    public void applyInstallmentList(InstallmentListResponse response) {
        setCardLinked(response.isMasterPassCardLinked() || orderDetailResponse.isMasterPassCardLinked());
    }

    /**
     * Cards and the registration flag come from the order itself; then applyOrderDetails takes the
     * nested wallet detail, itself an OrderDetailResponse, and overrides the SDK codes and base
     * URL set in configure.
     */
    public void setOrderDetail(OrderDetailResponse response) {
        orderDetailResponse = response;
        setCards(response.getMasterPassCards());
        setRegistered(response.isMasterPassRegistered());
        applyOrderDetails(response.getMasterPassDetail());
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Stores only the name; getSelectedCard resolves it against the cards at call time.
     */
    public void setSelectedCard(Card card) {
        this.selectedCardName = card.getName();
    }

    public void setMfsResponse(MfsResponse mfsResponse) {
        this.mfsResponse = mfsResponse;
    }

    public void setEditText(MfsEditText editText) {
        this.editText = editText;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The phone number is stored before the request, so it stays set even if the request fails. On
     * success the token is saved first and then callbacks, if any, receive this actionType; on
     * failure neither happens and the previous token remains. The raw phoneNumber is sent here,
     * whereas linkMasterPassPhone sends the prefixed form.
     */
    public void requestMasterPassToken(String phoneNumber, boolean registered, final ActionType actionType) {
        String token = LoginManager.getAccessToken(activity);
        PaymentService paymentService = RestManager.getInstance().getService(PaymentService.class);
        setPhoneNumber(phoneNumber);

        RetrofitCallback<MasterPassTokenResponse> callback = new RetrofitCallback<MasterPassTokenResponse>(activity) {
            @Override
            public void onSuccess(MasterPassTokenResponse masterPassTokenResponse, Response response) {
                setRequestToken(masterPassTokenResponse.getMasterPassToken());
                if (callbacks != null) {
                    callbacks.onActionSelected(actionType);
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
            }
        };

        paymentService.getMasterPassToken(token, phoneNumber, registered, callback.withProgress());
    }

    /**
     * Copies the given cards into the owned list; null leaves the list empty instead of storing
     * null.
     */
    public void setCards(List<Card> cards) {
        this.cards.clear();
        if (cards != null) {
            this.cards.addAll(cards);
        }
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public String getRequestToken() {
        return requestToken;
    }

    /**
     * Prefers the server-supplied message, and otherwise maps the error code.
     */
    public String getResponseMessage(MfsResponse response) {
        if (response == null) {
            return activity.getResources().getString(R.string.error_unknown_with_code);
        } else {
            // When errorMessage is null, errorCode must be non-null, because getErrorText switches
            // on it.
            return response.getErrorMessage() != null ? response.getErrorMessage() : getErrorText(response.getErrorCode());
        }
    }

    /**
     * Replaces values that configure set: the institution code and merchant id come from the
     * order's client and merchant ids, and the base URL from its wallet URL, converted with
     * String.valueOf.
     */
    public void applyOrderDetails(OrderDetailResponse response) {
        com.beldevex.mastercard.db.Utils.setInstitutionCode(response.getMasterPassClientId());
        com.beldevex.mastercard.db.Utils.setMerchantId(response.getMasterPassMerchantId());
        customRunner.setBaseUrl(String.valueOf(response.getMasterPassUrl()));
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    /**
     * rawAmount formati:  1.019,00 TL or just 1019
     */
    public void setAmount(String rawAmount) {
        // Example: "1.019,00 TL" loses its space, comma, dot and TL in turn: 1.019,00TL, then
        // 1.01900TL, then 101900TL, then 101900. A plain 1019 passes through unchanged. replaceAll
        // takes a regex, so the dot has to be escaped; an unescaped dot would match every
        // character.
        rawAmount = rawAmount.replaceAll(" ", "");
        rawAmount = rawAmount.replaceAll(",", "");
        rawAmount = rawAmount.replaceAll("\\.", "");
        rawAmount = rawAmount.replaceAll("TL", "");
        this.amount = rawAmount;
    }

    public void setCardLinked(boolean cardLinked) {
        this.cardLinked = cardLinked;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setMasterPassEnabled(boolean enabled) {
        this.masterPassEnabled = enabled;
    }

    /**
     * Needs a logged-in user, a prior setEligible(true) and no markBlocked since the last reset;
     * eligible starts false.
     */
    public boolean canUseMasterPass() {
        return LoginManager.userIsLogin(activity) && eligible && !blocked;
    }

    public boolean isCardLinked() {
        return cardLinked;
    }

    /**
     * Sends the prefixed number from getPhoneNumber with the user's access token; only a success
     * marks the user registered, and a failure changes nothing.
     */
    public void linkMasterPassPhone() {
        String token = LoginManager.getAccessToken(activity);
        MembershipService membershipService = RestManager.getInstance().getService(MembershipService.class);
        membershipService.linkMasterPassPhone(token, getPhoneNumber(), new RetrofitCallback<Void>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
            }

            @Override
            public void onSuccess(Void aVoid, Response response) {
                setRegistered(true);
            }
        });
    }

    /**
     * Status digit helpers read one flag character of the account status; any error, including a null or
     * short status, counts as false.
     */
    public boolean isStatusDigit0() {
        try {
            return Utils.charToBoolean(mfsResponse.getAccountStatus().charAt(0));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStatusDigit1() {
        try {
            return Utils.charToBoolean(mfsResponse.getAccountStatus().charAt(1));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStatusDigit2() {
        try {
            return Utils.charToBoolean(mfsResponse.getAccountStatus().charAt(2));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStatusDigit3() {
        try {
            return Utils.charToBoolean(mfsResponse.getAccountStatus().charAt(3));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStatusDigit4() {
        try {
            return Utils.charToBoolean(mfsResponse.getAccountStatus().charAt(4));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStatusDigit5() {
        try {
            return Utils.charToBoolean(mfsResponse.getAccountStatus().charAt(5));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks in this order: no status gives INVALID_CARD_STATUS; flag 4 set gives
     * REQUIRE_TERMINATE; flags 0 to 5 reading false, true, true, false, false, false give
     * REQUIRE_LINK_CARD; the same pattern with flag 3 true gives REQUIRE_GET_CARDS; every other
     * pattern, e.g. flag 0 true, gives REQUIRE_NEW_CARD. Missing positions read as false, so a
     * four-character status reading false, true, true, false also yields REQUIRE_LINK_CARD.
     * setMfsResponse must have been called, because hasStatus dereferences the response.
     */
    public UserStatus getUserStatus() {
        if (!hasStatus()) {
            return UserStatus.INVALID_CARD_STATUS;
        } else if (isStatusDigit4()) {
            return UserStatus.REQUIRE_TERMINATE;
        } else if (!isStatusDigit0() && isStatusDigit1() && isStatusDigit2() && !isStatusDigit3() && !isStatusDigit4() && !isStatusDigit5()) {
            return UserStatus.REQUIRE_LINK_CARD;
        } else if (!isStatusDigit0() && isStatusDigit1() && isStatusDigit2() && isStatusDigit3() && !isStatusDigit4() && !isStatusDigit5()) {
            return UserStatus.REQUIRE_GET_CARDS;
        } else{
            return UserStatus.REQUIRE_NEW_CARD;
        }
    }

    /**
     * Returns the first card whose card status flag at index 7 is true, skipping cards whose flag string
     * is too short, or null if none.
     */
    public Card findUsableCard() {
        for (Card card : cards) {
            try {
                if (Utils.charToBoolean(card.getCardStatus().charAt(7))) {
                    return card;
                }
            } catch (IndexOutOfBoundsException e) {
                /* intentionally ignored */
            }
        }
        return null;
    }

    /**
     * Looks the stored name up in the current cards; when the name is blank, unset or no longer
     * present, it falls back to findUsableCard, which can also return null.
     */
    public Card getSelectedCard() {
        Card selectedCard = findCardByName(selectedCardName);
        return selectedCard == null ? findUsableCard() : selectedCard;
    }

    public String getAmount() {
        return amount;
    }

    public List<Card> getCards() {
        return cards;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Clears per-checkout state, while masterPassEnabled, callbacks, the edit text, the order
     * detail and the SDK settings remain. cards gets a new list instead of being cleared, so a
     * list obtained earlier from getCards keeps the old cards. setAmount("") leaves the amount
     * empty.
     */
    public void reset() {
        setPin("");
        setPhoneNumber("");
        setRequestToken("");
        setAmount("");
        setRegistered(false);
        setEligible(false);
        setCardLinked(false);
        blocked = false;
        cards = new ArrayList<Card>();
        selectedCardName = null;
        mfsResponse = null;
    }

    public MfsEditText getActiveEditText() {
        return isMasterPassEnabled() ? editText : null;
    }

    public boolean isMasterPassEnabled() {
        return masterPassEnabled;
    }

    public MasterpassCustomRunner getCustomRunner() {
        return customRunner;
    }

    /**
     * Stays in effect until reset.
     */
    public void markBlocked() {
        this.blocked = true;
    }

    /**
     * Restores the card list from the last order detail; without one, the current cards are kept.
     */
    public void reloadCardsFromOrder() {
        if (orderDetailResponse != null) {
            setCards(orderDetailResponse.getMasterPassCards());
        }
    }

    /**
     * Judges the card from getSelectedCard by flag 5 of its status, whereas findUsableCard picks
     * by flag 7, so a card reached through the fallback can still be reported as not usable.
     */
    public boolean isSelectedCardUsable() {
        Card card = getSelectedCard();
        if (card == null) {
            return false;
        }
        else {
            return isCardEnabled(card);
        }
    }

}
