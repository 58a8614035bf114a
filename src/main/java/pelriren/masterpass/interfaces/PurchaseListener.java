package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.PurchaseResult;

/** Told a purchase went through, or that the user must confirm it. */
public interface PurchaseListener extends VerifyUserListener {

    void onSuccess(PurchaseResult purchaseResult);
}
