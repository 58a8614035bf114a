package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.DeleteCardResult;

/** Told a card was removed. */
public interface DeleteCardListener extends ErrorListener {

    void onSuccess(DeleteCardResult deleteCardResult);
}
