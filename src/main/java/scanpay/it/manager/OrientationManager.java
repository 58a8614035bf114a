/*
 * Maps device orientation degrees onto one of three scan sides and pushes each change, with its
 * flag value, to the listener given by setListener. Readings in the gaps between ranges, and
 * readings for the side already current, change nothing.
 */
package scanpay.it.manager;

import android.content.Context;
import android.view.OrientationEventListener;

import unnamed.OrientationListener;

public final class OrientationManager extends OrientationEventListener {

    private OrientationListener listener;
    private OrientationScan currentScan;

    public OrientationManager(Context context) {
        super(context);
        currentScan = OrientationScan.BOTTOM;
    }

    /**
     * updateScan calls the listener without a null check, so setListener must be called before
     * orientation events arrive.
     */
    private void updateScan(OrientationScan scanNew, char flags) {
        synchronized (this) {
            currentScan = scanNew;
            listener.setOrientation(scanNew, flags);
        }
    }

    public final void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOrientationChanged(int o) {
        if ((o > 70 && o < 120) && (currentScan != OrientationScan.RIGHT)) {
            updateScan(OrientationScan.RIGHT,(char)0xC0);
        } else if ((o > 250 && o < 290) && (currentScan != OrientationScan.LEFT)) {
            updateScan(OrientationScan.LEFT,(char)0x80);
        } else if (((o < 70 && o >= 0) || o > 340) && (currentScan != OrientationScan.BOTTOM)) {
            updateScan(OrientationScan.BOTTOM,(char)0x0);
        }
    }
}
