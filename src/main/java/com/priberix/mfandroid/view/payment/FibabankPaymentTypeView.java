/*
 * Binds the FIBABANK payment-option section. The id getters tell the base class which views to
 * find and tag. fillPaymentSpecificMessage fills a title, a subtitle and a description from three
 * keys of the order detail's payment messages.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;

public class FibabankPaymentTypeView extends BasePaymentTypeView
{
    private static final String PAYMENT_MESSAGE_TITLE = "fibaBankTitle";
    private static final String PAYMENT_MESSAGE_SUBTITLE = "fibaBankSubText";
    private static final String PAYMENT_MESSAGE_DESCRIPTION = "fibaBankText";

    public FibabankPaymentTypeView(BaseActivity activity, View rootView)
    {
        super(activity, rootView, PaymentFragment.PaymentType.FIBABANK);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_with_fibabank;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_with_fibabank_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_with_fibabank_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_fibabank_cardview;
    }

    /**
     * The title and subtitle come from the header row, and the description comes from the
     * expandable element. The subtitle is found by the secondTextViewCompay id. Because the search
     * covers only this section's paymentTypeView, that id resolves to this section's view even
     * when another section uses it too.
     */
    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
    {
        TextView firstTextView = (TextView) paymentTypeView.findViewById(R.id.firstTextView);
        TextView secondTextViewCompay = (TextView) paymentTypeView.findViewById(R.id.secondTextViewCompay);
        TextView fibabankDescriptionText = (TextView) paymentTypeElement.findViewById(R.id.fibabank_description_text);

        firstTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_TITLE));
        secondTextViewCompay.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_SUBTITLE));
        fibabankDescriptionText.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_DESCRIPTION));
    }
}
