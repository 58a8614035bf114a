/*
 * Receives one NfcEnableTask's reader events and turns them into listener calls. On a read it puts
 * the card number into an edit text on the UI thread. It builds an NfcReaderResult holding that
 * field, the card type, the expiry and the first six digits, hands it to the listener, then
 * disables reader mode for the activity. Reader errors become onCardReadFail, or an E017 internal
 * error.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.EditTextType;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.nfc.NfcReader;
import pelriren.masterpass.nfc.NfcReaderCallback;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.NfcReaderResult;
import pelriren.masterpass.util.CardType;
import pelriren.masterpass.util.InternalErrorCodes;
import cardreader.NfcCardData;
import cardscheme.CardIssuer;

import java.text.SimpleDateFormat;

final class NfcCardReadCallback implements NfcReaderCallback {

    final NfcEnableTask parent;

    public NfcCardReadCallback(NfcEnableTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onCardRead(NfcCardData nfcCardData) {
        String cardNumber = nfcCardData.cardNumber;
        // Expiry comes from formatting expiryDate: "yyyy" gives the four-digit year, and "MM"
        // gives two-digit text such as "03", parsed to 3.
        int expireYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(nfcCardData.expiryDate));
        int expireMonth = Integer.parseInt(new SimpleDateFormat("MM").format(nfcCardData.expiryDate));
        NfcEnableTask nfcEnableTask = parent;
        NfcReaderResult nfcReaderResult;
        if (nfcEnableTask.cardNumberField != null) {
            // runOnUiThread runs the update at once on the UI thread and otherwise posts it. The
            // field may therefore not hold the number yet when the listener is called below.
            nfcEnableTask.activity.runOnUiThread(new CardNumberUpdateTask(this, cardNumber));
            nfcReaderResult = new NfcReaderResult();
            nfcReaderResult.setCardNumber(parent.cardNumberField);
            CardIssuer cardIssuer = nfcCardData.issuer;
            // Only these three issuers set a card type; any other issuer leaves it unset.
            if (cardIssuer == CardIssuer.MASTER_CARD) {
                nfcReaderResult.setCardType(CardType.MASTERCARD);
            } else if (cardIssuer == CardIssuer.VISA) {
                nfcReaderResult.setCardType(CardType.VISA);
            } else if (cardIssuer == CardIssuer.AMERICAN_EXPRESS) {
                nfcReaderResult.setCardType(CardType.AMEX);
            }
        } else {
            // With no app field, a new field typed CARDNUMBER is made, so the result always
            // carries a field rather than the raw number.
            MasterPassEditText masterPassEditText = new MasterPassEditText(MasterPassManager.getContext(parent.manager));
            masterPassEditText.setType(EditTextType.CARDNUMBER);
            parent.activity.runOnUiThread(new EditTextUpdateTask(this, masterPassEditText, cardNumber));
            nfcReaderResult = new NfcReaderResult();
            nfcReaderResult.setCardNumber(masterPassEditText);
            CardIssuer cardIssuer2 = nfcCardData.issuer;
            if (cardIssuer2 == CardIssuer.MASTER_CARD) {
                nfcReaderResult.setCardType(CardType.MASTERCARD);
            } else if (cardIssuer2 == CardIssuer.VISA) {
                nfcReaderResult.setCardType(CardType.VISA);
            } else if (cardIssuer2 == CardIssuer.AMERICAN_EXPRESS) {
                nfcReaderResult.setCardType(CardType.AMEX);
            }
        }
        nfcReaderResult.setExpireMonth(expireMonth);
        nfcReaderResult.setExpireYear(expireYear);
        // The issuer identification number is the first six characters of the raw number; for
        // example "5406123412341234" gives "540612".
        nfcReaderResult.setIssuerIdentificationNumber(nfcCardData.cardNumber.substring(0, 6));
        parent.listener.onCardReadSuccess(nfcReaderResult);
        MasterPassManager.getNfcReader(parent.manager);
        // Reader mode is disabled only after a successful read, once the listener has the result;
        // onError leaves it on.
        NfcReader.disableReaderMode(parent.activity);
    }

    @Override
    public final void onError() {
        parent.listener.onCardReadFail();
    }

    @Override
    public final void onReaderInternalError() {
        InternalError internalError = new InternalError();
        internalError.setErrorCode(InternalErrorCodes.E017.getName());
        internalError.setErrorDesc(InternalErrorCodes.E017.getValue());
        parent.listener.onInternalError(internalError);
    }
}
