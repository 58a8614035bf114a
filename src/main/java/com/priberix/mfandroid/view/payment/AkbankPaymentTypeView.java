/*
 * Binds one payment-option section of the payment screen. The constructor passes the AKBANK type
 * to the base class, which finds the section's four view groups through the id getters below and
 * tags two of them. fillPaymentSpecificMessage then copies two server-supplied texts from the
 * order detail into the section. setAkabnkIsOnlyAvailablePaymentType reveals a label with text
 * from the caller.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;

public class AkbankPaymentTypeView extends BasePaymentTypeView
{
    private static final String PAYMENT_MESSAGE_KEY = "akbankdirektText";
    private static final String PAYMENT_SUB_MESSAGE_KEY = "akbankdirektTitle";

    public AkbankPaymentTypeView(BaseActivity activity, View rootView)
    {
        super(activity, rootView, PaymentFragment.PaymentType.AKBANK);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_with_akbank;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_with_akbank_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_with_akbank_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_akbank_cardview;
    }

    /**
     * The header text is looked up in the expandable element and the second text in the header
     * row. Each lookup searches only this section's subtree, so ids shared with other sections
     * resolve to this section's views. Both keys are read from the order detail's payment
     * messages.
     */
    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
    {
        TextView headerTextView = (TextView) paymentTypeElement.findViewById(R.id.akbank_header);
        TextView secondTextViewAkbank = (TextView) paymentTypeView.findViewById(R.id.secondTextViewAkbank);
        headerTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_KEY));
        secondTextViewAkbank.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_SUB_MESSAGE_KEY));
    }

    /**
     * The label is made visible before its text is set, and nothing in this class hides it again.
     */
    public void setAkabnkIsOnlyAvailablePaymentType(String s)
    {
        TextView paymentTypeWithCompayLabel = (TextView) paymentTypeElement.findViewById(R.id.payment_type_with_akbank_label);
        paymentTypeWithCompayLabel.setVisibility(View.VISIBLE);
        paymentTypeWithCompayLabel.setText(s);
    }
}
