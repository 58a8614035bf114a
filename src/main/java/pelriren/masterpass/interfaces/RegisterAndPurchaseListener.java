package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.RegisterAndPurchaseResult;

/** Told a purchase with a new card went through, or that the user must confirm it. */
public interface RegisterAndPurchaseListener extends VerifyUserListener {

    void onSuccess(RegisterAndPurchaseResult registerAndPurchaseResult);
}
