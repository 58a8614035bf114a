package unnamed;

import android.hardware.Camera;

import scanpay.it.CreditCard;
import scanpay.it.engine.Engine;
import scanpay.it.manager.State;

/** Hands the read card to the listener once; later frames are ignored. */
public class FinalState implements State {

    private final Engine engine;
    private final FinalListener finalListener;
    private boolean delivered;

    public FinalState(Engine engine, FinalListener finalListener) {
        this.engine = engine;
        this.finalListener = finalListener;
    }

    @Override
    public void begin() {
        delivered = false;
    }

    @Override
    public void processFrame(byte[] dataFrame, Camera camera) {
    }

    @Override
    public void handleResult(ScanCallback callback) {
        if (delivered) {
            return;
        }
        delivered = true;
        CreditCard card = new CreditCard();
        card.setNumber(engine.getCardNumber(engine.getHandle()));
        // The engine reads the expiry as MM/YY; a date it could not read leaves month and year empty.
        String date = engine.getDateNumber(engine.getHandle());
        if (date != null && date.matches("\\d{2}/\\d{2}")) {
            card.month = date.substring(0, 2);
            card.year = date.substring(3);
        }
        finalListener.onCardScanned(card, engine.getBoundingBox(engine.getHandle()));
    }
}
