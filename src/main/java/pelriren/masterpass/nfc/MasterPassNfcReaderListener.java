package pelriren.masterpass.nfc;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.NfcReaderResult;

/** The app's listener for reading a card by NFC. */
public interface MasterPassNfcReaderListener {

    void onCardReadSuccess(NfcReaderResult result);

    void onCardReadFail();

    void onInternalError(InternalError internalError);
}
