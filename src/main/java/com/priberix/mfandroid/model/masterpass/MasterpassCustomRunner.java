/*
 * Extends MfsRunner so each operation first tags its action with a service name and the inputs it
 * was called with, then delegates unchanged to the base implementation. The action is cast to
 * MasterpassCustomAction, so callers must pass one or the cast throws ClassCastException.
 * MasterpassCustomAction logs these tagged values when the response arrives. Because the same
 * action keeps its earlier parameters, keys an operation does not set can remain from a previous
 * one.
 */
package com.priberix.mfandroid.model.masterpass;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import com.beldevex.mastercard.android.MfsEditText;
import com.beldevex.mastercard.android.MfsRunner;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.IMfsGetCardsResponse;

public class MasterpassCustomRunner extends MfsRunner {

    public MasterpassCustomRunner(Context context) {
        super(context);
    }

    @Override
    public void startPayment(FragmentActivity activity, String cardsProviderInstanceId, IMfsAction action, String msisdn, String amount, String cardName, String orderNumber, MfsEditText editText) {
        // A purchase records the instance id as token, plus msisdn, amount, cardName and
        // orderNumber; the edit text is passed on but not logged.
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        mpAction.setRequestedService("purchase");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        mpAction.putRequestParam("amount", amount);
        mpAction.putRequestParam("cardName", cardName);
        mpAction.putRequestParam("orderNumber", orderNumber);
        super.startPayment(activity, cardsProviderInstanceId, action, msisdn, amount, cardName, orderNumber, editText);
    }

    @Override
    public void openRegister(FragmentActivity activity, String cardsProviderInstanceId,
                  String msisdn, IMfsAction action, boolean showProgress) {
        // Register records only token and msisdn; showProgress goes straight to the base call.
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        mpAction.setRequestedService("register");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        super.openRegister(activity, cardsProviderInstanceId, msisdn, action, showProgress);
    }

    @Override
    public void deleteCard(FragmentActivity activity, String cardsProviderInstanceId, String cardName, String msisdn, IMfsAction action, boolean showProgress) {
        // Deletion logs the card name with token and msisdn, so the entry identifies which card
        // was removed.
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        mpAction.setRequestedService("deleteCard");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("cardName", cardName);
        mpAction.putRequestParam("msisdn", msisdn);
        super.deleteCard(activity, cardsProviderInstanceId, cardName, msisdn, action, showProgress);
    }

    @Override
    public void getCards(String msisdn, String cardsProviderInstanceId, IMfsGetCardsResponse cardsResponse, boolean showProgress) {
        // The listener here is an IMfsGetCardsResponse rather than an action, but it must still be
        // a MasterpassCustomAction; only the token is recorded, not msisdn.
        MasterpassCustomAction mpAction = (MasterpassCustomAction) cardsResponse;
        mpAction.setRequestedService("getCards");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        super.getCards(msisdn, cardsProviderInstanceId, cardsResponse, showProgress);
    }

    @Override
    public void sendMsisdnRequest(FragmentActivity activity, String cardsProviderInstanceId, String msisdn,
                  IMfsAction action, boolean showProgress) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        // A msisdn check is logged as checkMasterPassEndUser with token and msisdn.
        mpAction.setRequestedService("checkMasterPassEndUser");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        super.sendMsisdnRequest(activity, cardsProviderInstanceId, msisdn, action, showProgress);
    }

    @Override
    public void sendClientRequest(FragmentActivity activity, String cardsProviderInstanceId, String cardName, String msisdn, IMfsAction action, boolean showProgress) {
        MasterpassCustomAction mpAction = (MasterpassCustomAction) action;
        // This is logged as linkCardToMasterPass with token and msisdn; cardName is forwarded to
        // the base call but not added to the log.
        mpAction.setRequestedService("linkCardToMasterPass");
        mpAction.putRequestParam("token", cardsProviderInstanceId);
        mpAction.putRequestParam("msisdn", msisdn);
        super.sendClientRequest(activity, cardsProviderInstanceId, cardName, msisdn, action, showProgress);
    }
}
