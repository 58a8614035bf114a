/*
 * Starts NFC card reading for an activity. It reports E015 when the device lacks NFC and E016 when
 * NFC is off. Otherwise it makes a new NfcReader, stores it on the manager, hooks an
 * NfcCardReadCallback to it and enables reader mode. Read results then reach the listener through
 * that callback, and any exception during setup is reported as E000.
 */
package pelriren.masterpass.management;

import android.app.Activity;
import android.nfc.NfcAdapter;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.nfc.MasterPassNfcReaderListener;
import pelriren.masterpass.nfc.NfcReader;
import pelriren.masterpass.nfc.NfcSupport;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.util.InternalErrorCodes;

final class NfcEnableTask implements Runnable {

    final Activity activity;
    final MasterPassNfcReaderListener listener;
    /**
     * May be null; the callback then creates its own card number field.
     */
    final MasterPassEditText cardNumberField;

    final MasterPassManager manager;
    public NfcEnableTask(MasterPassManager master_pass_manager, MasterPassNfcReaderListener listener, Activity activity, MasterPassEditText cardNumberField) {
        manager = master_pass_manager;
        this.listener = listener;
        this.activity = activity;
        this.cardNumberField = cardNumberField;
    }

    @Override
    public final void run() {
        try {
            InternalError internalError;
            // Support is checked before the enabled state, so a device without NFC gets E015,
            // never E016.
            if (!NfcSupport.isNfcSupported(MasterPassManager.getContext(manager))) {
                internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E015.getName());
                internalError.setErrorDesc(InternalErrorCodes.E015.getValue());
                listener.onInternalError(internalError);
            } else if (!NfcSupport.isNfcEnabled(MasterPassManager.getContext(manager))) {
                internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E016.getName());
                internalError.setErrorDesc(InternalErrorCodes.E016.getValue());
                listener.onInternalError(internalError);
            } else {
                // Each run makes a new reader and stores it on the manager, where the callback
                // looks it up again after a read.
                MasterPassManager.setNfcReader(manager, new NfcReader());
                NfcReader nfcReader = MasterPassManager.getNfcReader(manager);
                // The callback is set before enableReaderMode, so a card read at once finds a
                // callback on the reader.
                nfcReader.callback = new NfcCardReadCallback(this);
                Activity activity = this.activity;
                if (activity != null) {
                    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
                    // Reader mode is skipped when there is no default adapter or the activity is
                    // already destroyed. attachActivity still runs in both cases.
                    if (adapter != null && !activity.isDestroyed()) {
                        adapter.enableReaderMode(activity, nfcReader, NfcReader.READER_FLAGS, null);
                    }
                    NfcReader.attachActivity(activity);
                }
            }
        } catch (Exception e) {
            // Exceptions from the support checks and setup all map to E000, and the listener is
            // told before the trace is printed.
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E000.getName());
            error.setErrorDesc(InternalErrorCodes.E000.getValue());
            listener.onInternalError(error);
            e.printStackTrace();
        }
    }

}
