package unnamed;

import android.hardware.Camera;

import scanpay.it.engine.Engine;
import scanpay.it.manager.State;
import scanpay.it.manager.StateName;

/** Tells the screen the scan side changed, then looks for the card again from that side. */
public class OrientationState implements State {

    private final Engine engine;
    private final ScanCallback scanCallback;

    public OrientationState(Engine engine, ScanCallback scanCallback) {
        this.engine = engine;
        this.scanCallback = scanCallback;
    }

    @Override
    public void begin() {
    }

    @Override
    public void processFrame(byte[] dataFrame, Camera camera) {
    }

    @Override
    public void handleResult(ScanCallback callback) {
        scanCallback.onOrientationChanged(engine.scanOrientation);
        engine.changeState(StateName.DETECT_STATE);
    }
}
