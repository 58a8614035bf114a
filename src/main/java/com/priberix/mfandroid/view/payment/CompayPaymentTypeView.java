/*
 * Binds the COMPAY payment-option section. The id getters tell the base class which views to find
 * and tag. fillPaymentSpecificMessage fills a title, a subtitle and a description from three keys
 * of the order detail's payment messages.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;

public class CompayPaymentTypeView extends BasePaymentTypeView
{
    private static final String PAYMENT_MESSAGE_TITLE = "comPayTitle";
    private static final String PAYMENT_MESSAGE_SUBTITLE = "comPaySubText";
    private static final String PAYMENT_MESSAGE_DESCRIPTION = "comPayText";

    public CompayPaymentTypeView(BaseActivity activity, View rootView)
    {
        super(activity, rootView, PaymentFragment.PaymentType.COMPAY);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_with_compay;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_with_compay_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_with_compay_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_compay_cardview;
    }

    /**
     * The title and subtitle are in the header row, and the description is in the expandable
     * element. The generic firstTextView id is searched only under this section's paymentTypeView,
     * so other sections that use the same id do not interfere. Each of the three texts is set
     * independently from its own key.
     */
    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
    {
        TextView firstTextView = (TextView) paymentTypeView.findViewById(R.id.firstTextView);
        TextView secondTextViewCompay = (TextView) paymentTypeView.findViewById(R.id.secondTextViewCompay);
        TextView compayDescriptionText = (TextView) paymentTypeElement.findViewById(R.id.compay_description_text);

        firstTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_TITLE));
        secondTextViewCompay.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_SUBTITLE));
        compayDescriptionText.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_DESCRIPTION));
    }
}
