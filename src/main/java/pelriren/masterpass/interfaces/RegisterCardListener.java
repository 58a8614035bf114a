package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.RegisterCardResult;

/** Told a card was saved, or that the user must confirm it. */
public interface RegisterCardListener extends VerifyUserListener {

    void onSuccess(RegisterCardResult registerCardResult);
}
