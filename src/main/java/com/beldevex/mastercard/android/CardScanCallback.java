package com.beldevex.mastercard.android;

/** Told what the card scan screen read, or that it was left. */
public interface CardScanCallback {

    void onCancel();

    void onScanned(String card, String month, String year);
}
