/*
 * Binds the BKM payment-option section. The id getters tell the base class which views to find and
 * tag. fillPaymentSpecificMessage puts one server text into the header, and
 * setBkmIsOnlyAvailablePaymentType reveals a label with text from the caller.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;

public class BkmPaymentTypeView extends BasePaymentTypeView
{
    private static final String PAYMENT_MESSAGE_KEY = "bkmText";

    public BkmPaymentTypeView(BaseActivity activity, View rootView)
    {
        super(activity, rootView, PaymentFragment.PaymentType.BKM);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_with_bkm;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_with_bkm_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_with_bkm_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_bkm_cardview;
    }

    /**
     * The header is inside the expandable element, so it is found there. Its text is read from the
     * order detail's payment messages under the single bkmText key.
     */
    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
    {
        TextView headerTextView = (TextView) paymentTypeElement.findViewById(R.id.bkm_header);
        headerTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_KEY));
    }

    /**
     * The label is made visible before its text is set, and it is never hidden here.
     */
    public void setBkmIsOnlyAvailablePaymentType(String s)
    {
        TextView paymentTypeWithCompayLabel = (TextView) paymentTypeElement.findViewById(R.id.payment_type_with_bkm_label);
        paymentTypeWithCompayLabel.setVisibility(View.VISIBLE);
        paymentTypeWithCompayLabel.setText(s);
    }
}
