package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.ValidateTransactionResult;

/** Told a one-time code was accepted, or that a further step is needed. */
public interface ValidateTransactionListener extends VerifyUserListener {

    void onSuccess(ValidateTransactionResult validateTransactionResult);
}
