package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.MoneySendResult;

/** Told a transfer went through, or that the user must confirm it. */
public interface MoneySendListener extends VerifyUserListener {

    void onSuccess(MoneySendResult moneySendResult);
}
