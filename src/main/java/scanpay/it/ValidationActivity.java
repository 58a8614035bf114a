/*
 * Shows the scanned card for confirmation and returns the edited card to the caller. onCreate
 * builds a ScanOverlayView from the Intent extras (card, bounding boxes, card image), or from an
 * empty CreditCard when there are no extras. It then attaches a CardScanner to the overlay's four
 * form inputs, passing this activity to it both in the constructor and through setListener. The
 * scanner can call enableConfirm or disableConfirm to toggle the confirm button. onClick returns
 * the card with RESULT_SCAN_SUCCESS, and back returns RESULT_SCAN_CANCEL.
 */
package scanpay.it;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import unnamed.CardScanner;
import unnamed.ConfirmToggle;
import unnamed.ScanOverlayView;

/**
 * scanView and creditCard are assigned only in onCreate, so the ConfirmToggle methods and onClick
 * assume onCreate has already run.
 */
public class ValidationActivity extends Activity implements View.OnClickListener, ConfirmToggle {
    private CardScanner scanner;
    private CreditCard creditCard;
    private ScanOverlayView scanView;

    @Override
    public final void enableConfirm() {
        scanView.getConfirmButton().setEnabled(true);
    }

    @Override
    public final void disableConfirm() {
        scanView.getConfirmButton().setEnabled(false);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // The cancel code is set before the activity finishes, so the caller gets it with no card
        // data.
        this.setResult(ScanPay.RESULT_SCAN_CANCEL);
        super.onBackPressed();
        this.finish();
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    /**
     * Fills the credit card with four values and returns it with RESULT_SCAN_SUCCESS:
     * <ul>
     * <li>The number of the credit card</li>
     * <li>The expiration month of the credit card</li>
     * <li>The expiration year of the credit card</li>
     * <li>The cvv of the credit card</li>
     * </ul>
     * Finishes the Activity.
     */
    public void onClick(View v) {
            // setNumber strips spaces and sets the type from the first digit, so the returned type
            // follows the edited number; for example, "3782 822463 10005" becomes
            // AMERICAN_EXPRESS.
            creditCard.setNumber(scanner.getNumber());
            creditCard.month = scanner.getMonth();
            creditCard.year = scanner.getYear();
            creditCard.cvv = scanner.getCvv();

            Intent retIntent = new Intent();

            // CreditCard is Parcelable, so the card travels in the result Intent under
            // EXTRA_CREDIT_CARD.
            retIntent.putExtra(ScanPay.EXTRA_CREDIT_CARD, creditCard);
            this.setResult(ScanPay.RESULT_SCAN_SUCCESS, retIntent);
            this.finish();
    }

    /**
     * This method is called when the activity is created, it then:
     * <ul>
     * <li> Retrieves Intent values</li>
     * <li> Initializes the overlay</li>
     * </ul>
     * 
     * @param savedInstanceState the Bundle state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
                creditCard = (CreditCard) extras.get(ScanPay.EXTRA_CREDIT_CARD);
         		int[] boundingBoxes = extras.getIntArray("bounding_boxes");
        		Bitmap cardImage = (Bitmap) extras.get("card_image");
                // The image and boxes are passed only on this path; without extras, the overlay
                // gets just the empty card.
                scanView = new ScanOverlayView(this, creditCard, boundingBoxes, cardImage);
        }else{
                creditCard = new CreditCard();
                scanView = new ScanOverlayView(this, creditCard);
        }
        this.setContentView(scanView);

        // The scanner reads its inputs from the overlay's form, so scanView must be built first.
        scanner = new CardScanner(scanView.getForm().getNumberInput(), scanView.getForm().getMonthInput(), scanView.getForm().getYearInput(), scanView.getForm().getCvvInput(), this);
        scanner.setListener(this);

        if (extras != null) {
                // The card is read from the extras again and passed to the scanner so it can
                // receive the incoming values.
                CreditCard card = (CreditCard) extras.get(ScanPay.EXTRA_CREDIT_CARD);
                scanner.setCard(card);
        }
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each override reports the event to the instrumentation callbacks before delegating to
        // the Activity implementation.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);

		super.onPause();
	}

	@Override
	public void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
		super.onResume();
	}

	@Override
	public void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);

		super.onRestart();
	}

	@Override
	public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
		super.onStart();
	}

	@Override
	public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);

		super.onStop();
	}
    
    
    

}
