package com.priberix.mfandroid.model.masterpass;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import com.beldevex.mastercard.android.MfsEditText;
import com.beldevex.mastercard.android.MfsRunner;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.IMfsGetCardsResponse;

/**
 * Runner that tags each SDK call with a service name and its parameters before delegating, so the
 * response log shows what was asked.
 */
public class MasterpassCustomRunner extends MfsRunner {

    public MasterpassCustomRunner(Context context) {
        super(context);
    }

    /**
     * The action must be a MasterpassCustomAction, or the cast throws before the purchase reaches
     * the SDK.
     */
    @Override
    public void a(FragmentActivity activity, String cardsProviderInstanceId, IMfsAction action, String msisdn, String amount, String cardName, String orderNumber, MfsEditText editText) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        // Purchase logs the token, msisdn, amount, card name and order number.
        mpAction.setRequestedService("purchase");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        mpAction.putRequestParam("amount", amount);
        mpAction.putRequestParam("cardName", cardName);
        mpAction.putRequestParam("orderNumber", orderNumber);
        super.a(activity, cardsProviderInstanceId, action, msisdn, amount, cardName, orderNumber, editText);
    }

    /**
     * Register logs only the token and msisdn.
     */
    @Override
    public void a(FragmentActivity activity, String cardsProviderInstanceId,
                  String msisdn, IMfsAction action, boolean showProgress) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        mpAction.setRequestedService("register");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        super.a(activity, cardsProviderInstanceId, msisdn, action, showProgress);
    }

    /**
     * Delete card logs token, card name and msisdn.
     */
    @Override
    public void a(FragmentActivity activity, String cardsProviderInstanceId, String cardName, String msisdn, IMfsAction action, boolean showProgress) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        mpAction.setRequestedService("deleteCard");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("cardName", cardName);
        mpAction.putRequestParam("msisdn", msisdn);
        super.a(activity, cardsProviderInstanceId, cardName, msisdn, action, showProgress);
    }

    /**
     * Here the cards response object, not an action, carries the log data, so it must also be a
     * MasterpassCustomAction.
     */
    @Override
    public void a(String msisdn, String cardsProviderInstanceId, IMfsGetCardsResponse cardsResponse, boolean showProgress) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) cardsResponse;
        mpAction.setRequestedService("getCards");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        super.a(msisdn, cardsProviderInstanceId, cardsResponse, showProgress);
    }

    /**
     * Checks whether the msisdn belongs to an existing user; logs token and msisdn.
     */
    @Override
    public void b(FragmentActivity activity, String cardsProviderInstanceId, String msisdn,
                  IMfsAction action, boolean showProgress) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        mpAction.setRequestedService("checkMasterPassEndUser");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        super.b(activity, cardsProviderInstanceId, msisdn, action, showProgress);
    }

    /**
     * Linking logs token and msisdn; cardName is passed on but not recorded.
     */
    @Override
    public void b(FragmentActivity activity, String cardsProviderInstanceId, String cardName, String msisdn, IMfsAction action, boolean showProgress) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        mpAction.setRequestedService("linkCardToMasterPass");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        super.b(activity, cardsProviderInstanceId, cardName, msisdn, action, showProgress);
    }
}
