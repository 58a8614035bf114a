package unnamed;

import android.hardware.Camera;

import scanpay.it.engine.Engine;
import scanpay.it.manager.State;
import scanpay.it.manager.StateName;

/** Looks for a card in each frame; once the engine has found one, it cuts it out and moves on to reading it. */
public class DetectState implements State {

    private final Engine engine;

    public DetectState(Engine engine) {
        this.engine = engine;
    }

    @Override
    public void begin() {
        engine.cardFlags = 0;
    }

    @Override
    public void processFrame(byte[] dataFrame, Camera camera) {
        engine.cardFlags = engine.detectCard(engine.getHandle(), dataFrame, engine.orientationCode);
    }

    @Override
    public void handleResult(ScanCallback callback) {
        callback.onCardInFrame(engine.isCardInFrame(engine.getHandle()));
        if (engine.isCardFound(engine.getHandle())) {
            engine.wrapCard(engine.getHandle());
            engine.changeState(StateName.OCR_STATE);
        }
    }
}
