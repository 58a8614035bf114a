package pelriren.masterpass.nfc;

import cardreader.NfcCardData;

/** Told what reading a tapped card gave. */
public interface NfcReaderCallback {

    void onCardRead(NfcCardData nfcCardData);

    /** The tag was no payment card, or it held no card number. */
    void onError();

    /** The connection to the card broke off. */
    void onReaderInternalError();
}
