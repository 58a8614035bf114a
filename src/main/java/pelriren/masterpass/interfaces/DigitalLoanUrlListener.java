package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.DigitalLoanUrlResult;

/** Told the bank's loan page, or that the user must confirm first. */
public interface DigitalLoanUrlListener extends VerifyUserListener {

    void onSuccess(DigitalLoanUrlResult digitalLoanUrlResult);
}
