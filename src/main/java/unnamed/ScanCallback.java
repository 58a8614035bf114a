package unnamed;

import scanpay.it.manager.OrientationScan;

/** What the scan screen is told while frames are processed. */
public interface ScanCallback {

    /** After each detection frame: whether a card is inside the sight. */
    void onCardInFrame(boolean inFrame);

    /** After the scan side changed with the device's orientation. */
    void onOrientationChanged(OrientationScan orientation);
}
