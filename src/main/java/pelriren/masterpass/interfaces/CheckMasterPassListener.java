/*
 * Adds the account-status success callback to the inherited error callbacks.
 */
package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.CheckMasterPassResult;

/** Told the account's status. */
public interface CheckMasterPassListener extends ErrorListener {

    void onSuccess(CheckMasterPassResult checkMasterPassResult);
}
