/*
 * Binds the GARANTI payment-option section. The id getters tell the base class which views to find
 * and tag. fillPaymentSpecificMessage puts one server text into the header, and
 * setGarantiIsOnlyAvailablePaymentType reveals a label with text from the caller. A
 * GarantiPayManager instance is kept alongside the views.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.payment.GarantiPayManager;

public class GarantiPayPaymentTypeView extends BasePaymentTypeView
{
    private static final String PAYMENT_MESSAGE_KEY = "garantipayText";
    private GarantiPayManager garantiPayManager;

    public GarantiPayPaymentTypeView(BaseActivity activity, View rootView)
    {
        super(activity, rootView, PaymentFragment.PaymentType.GARANTI);
        // Fetched after super returns, so the field is still null while the base constructor runs
        // setUpViews.
        garantiPayManager = GarantiPayManager.getInstance(activity);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_with_garanti;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_with_garanti_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_with_garanti_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_garanti_cardview;
    }

    /**
     * The header is inside the expandable element. Its text is read from the order detail's
     * payment messages under the garantipayText key.
     */
    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
    {
        TextView headerTextView = (TextView) paymentTypeElement.findViewById(R.id.garanti_header);
        headerTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_KEY));
    }

    /**
     * The label is made visible before its text is set, and nothing in this class hides it again.
     */
    public void setGarantiIsOnlyAvailablePaymentType(String s)
    {
        TextView paymentTypeWithCompayLabel = (TextView) paymentTypeElement.findViewById(R.id.payment_type_with_garanti_label);
        paymentTypeWithCompayLabel.setVisibility(View.VISIBLE);
        paymentTypeWithCompayLabel.setText(s);
    }

}
