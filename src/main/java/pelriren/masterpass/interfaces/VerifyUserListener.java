package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.ServiceResult;

/** The listener of a request the server may want the user to confirm first. */
public interface VerifyUserListener extends ErrorListener {

    void onVerifyUser(ServiceResult serviceResult);
}
