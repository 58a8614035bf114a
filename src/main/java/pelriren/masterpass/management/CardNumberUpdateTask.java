/*
 * Runnable that writes a card number read over NFC into the app-supplied card number field,
 * through the manager's edit text manager, when the UI thread runs it.
 */
package pelriren.masterpass.management;

final class CardNumberUpdateTask implements Runnable {

    final String cardNumber;
    final NfcCardReadCallback parent;

    public CardNumberUpdateTask(NfcCardReadCallback manager, String cardNumber) {
        parent = manager;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void run() {
        MasterPassManager.getEditTextManager(parent.parent.manager).setText(parent.parent.cardNumberField, cardNumber);
    }

}
