package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.OpenLoanUrlResult;

/** Told how the loan page ended: it returned to the merchant, or its form was sent. */
public interface OpenLoanUrlListener extends ErrorListener {

    void onSuccess(OpenLoanUrlResult openLoanUrlResult);

    void onPost();
}
