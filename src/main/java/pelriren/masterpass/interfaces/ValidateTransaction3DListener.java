package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.ValidateTransaction3DResult;

/** Told how a 3D Secure page ended. */
public interface ValidateTransaction3DListener extends VerifyUserListener {

    void onSuccess(ValidateTransaction3DResult validateTransaction3DResult);
}
