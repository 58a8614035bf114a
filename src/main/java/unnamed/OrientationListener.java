package unnamed;

import scanpay.it.manager.OrientationScan;

/** Told when the device turns enough to scan the card from another side. */
public interface OrientationListener {
    void setOrientation(OrientationScan scan, char flags);
}
