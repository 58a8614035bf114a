/*
 * Shows a modal dialog where the user types a target price for a price alarm, checks it against a
 * reference price, and passes it on. The constructor builds the dialog and wires its views, show
 * and dismiss open and close it, and onClick either cancels or parses and checks the entry. A
 * valid entry closes the dialog and reaches the PriceAlarmClickListener set through
 * setGlobalClickListener, which must be set before the user confirms.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.NumberTextWatcher;
import com.priberix.mfandroid.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

public class SetPriceAlarmDialog implements View.OnClickListener{
    private BaseActivity mBaseActivity;
    private Dialog mDialog;
    private BigDecimal productDisplayPrice;
    private BigDecimal skuDisplayPriceNumber;
    private PriceAlarmClickListener priceAlarmClickListener;
    private HelveticaButton mBtnPositive;
    private HelveticaEditText mEtPrice;

	public SetPriceAlarmDialog(BaseActivity activity, BigDecimal priceNumber, BigDecimal displayPrice) {
        mBaseActivity = activity;
        skuDisplayPriceNumber = priceNumber;
        productDisplayPrice = displayPrice;
        mDialog = new Dialog(activity, R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.set_price_alarm_dialog);
        // Sets the card width to the screen width from ClientManager minus the value
        // Utils.convertToDip gives for 40, so the card keeps a margin on any screen size.
        mDialog.findViewById(R.id.cv_set_price_alarm_dialog_container).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 40.0F), FrameLayout.LayoutParams.WRAP_CONTENT));

        mEtPrice = (HelveticaEditText) mDialog.findViewById(R.id.et_set_price_alarm_value);
        mBtnPositive = (HelveticaButton) mDialog.findViewById(R.id.tv_set_price_alarm_positive);
        HelveticaTextView tvCancel = (HelveticaTextView) mDialog.findViewById(R.id.tv_set_price_alarm_negative);

        // NumberTextWatcher reformats the entry as it is typed, and onClick parses that formatted
        // text back with a grouped pattern.
        mEtPrice.addTextChangedListener(new NumberTextWatcher(mEtPrice));

        mBtnPositive.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
    }

    private void setPriceValue(Double priceValue){
        // Dismisses first so the dialog is closed before the listener runs;
        // priceAlarmClickListener is used without a check, so a null listener throws here.
        dismiss();
        priceAlarmClickListener.onSetPriceAlarm(priceValue);
    }

    public  void dismiss(){
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        if(view == mBtnPositive){
            if (StringUtils.isNotEmpty(mEtPrice.getText().toString())) {
                try {
                    // DecimalFormat accepts grouping separators, so "1,250.50" becomes 1250.5; the
                    // separators follow the default locale, and text it cannot parse throws into
                    // the catch below.
                    double price = new DecimalFormat("#,###.00").parse(mEtPrice.getText().toString()).doubleValue();
                    if (price != 0) {
                        // The SKU price takes precedence over the product price, and the alarm
                        // must be strictly below it, so 99.99 passes against 100 while 100 gets
                        // the error. When both prices are null, nothing happens and the dialog
                        // stays open with no error.
                        if(skuDisplayPriceNumber != null) {
                            if (price < skuDisplayPriceNumber.doubleValue()) {
                                setPriceValue(price);
                            } else {
                                mEtPrice.setError(mBaseActivity.getResources().getString(R.string.set_price_alarm_dialog_same_or_big_price_error_text));
                            }
                        }
                        else if(productDisplayPrice != null) {
                            if (price < productDisplayPrice.doubleValue()) {
                                setPriceValue(price);
                            } else {
                                mEtPrice.setError(mBaseActivity.getResources().getString(R.string.set_price_alarm_dialog_same_or_big_price_error_text));
                            }
                        }
                    } else {
                        mEtPrice.setError(mBaseActivity.getResources().getString(R.string.set_price_alarm_dialog_empty_value_text));
                    }
                } catch (Exception e) {
                    // Unparseable input shows the same message as an empty or zero value.
                    mEtPrice.setError(mBaseActivity.getResources().getString(R.string.set_price_alarm_dialog_empty_value_text));
                    L.e(e.getMessage());
                }
            } else{
                mEtPrice.setError(mBaseActivity.getResources().getString(R.string.set_price_alarm_dialog_empty_value_text));
            }
        }else {
            // Any other view that uses this listener, which here is the cancel text, just closes
            // the dialog.
            dismiss();
        }
    }

    public void setGlobalClickListener(PriceAlarmClickListener priceAlarmClickListener){
        this.priceAlarmClickListener = priceAlarmClickListener;
    }

    public void show() {
        mDialog.show();
    }

	/**
	 * Receives the confirmed target price, already checked to be nonzero and below the reference
	 * price.
	 */
	public interface PriceAlarmClickListener {
		void onSetPriceAlarm(double value);
	}
}
