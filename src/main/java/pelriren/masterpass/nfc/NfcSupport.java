/*
 * Both checks ask Android for the default NFC adapter on every call; a null adapter means the
 * device has no NFC, so isNfcEnabled is true only where isNfcSupported is.
 */
package pelriren.masterpass.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;

/** Whether the device can read cards by NFC. */
public final class NfcSupport {

    private NfcSupport() {
    }

    public static boolean isNfcSupported(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
