package unnamed;

import android.hardware.Camera;

import scanpay.it.CreditCard;
import scanpay.it.engine.Engine;
import scanpay.it.manager.State;
import scanpay.it.manager.StateName;

/**
 * Reads the found card's number; a number that passes the card check ends the scan, and after too
 * many failed reads the card is looked for again.
 */
public class OcrState implements State {

    static final int MAX_READS = 10;

    private final Engine engine;
    private final ScanCallback scanCallback;
    private int reads;

    public OcrState(Engine engine, ScanCallback scanCallback) {
        this.engine = engine;
        this.scanCallback = scanCallback;
    }

    @Override
    public void begin() {
        reads = 0;
    }

    @Override
    public void processFrame(byte[] dataFrame, Camera camera) {
        engine.scanCard(engine.getHandle());
        reads++;
    }

    @Override
    public void handleResult(ScanCallback callback) {
        CreditCard card = new CreditCard();
        String number = engine.getCardNumber(engine.getHandle());
        card.setNumber(number == null ? "" : number);
        if (card.hasValidNumbers()) {
            engine.changeState(StateName.FINAL_STATE);
        } else if (reads >= MAX_READS) {
            engine.changeState(StateName.DETECT_STATE);
        }
    }
}
