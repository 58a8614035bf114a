/*
 * Runnable that writes a card number read over NFC into a MasterPassEditText created for the read
 * result. It goes through the manager's edit text manager when the UI thread runs it.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

final class EditTextUpdateTask implements Runnable {
    final NfcCardReadCallback parent;
    final String cardNumber;
    final MasterPassEditText editText;

    public EditTextUpdateTask(NfcCardReadCallback manager, MasterPassEditText editText, String cardNumber) {
        parent = manager;
        this.editText = editText;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void run() {
        MasterPassManager.getEditTextManager(parent.parent.manager).setText(editText, cardNumber);
    }

}
