/*
 * Binds the ISBANK payment-option section. The id getters tell the base class which views to find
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

public class IsbankPaymentTypeView extends BasePaymentTypeView
{
    private static final String PAYMENT_MESSAGE_TITLE = "isbankPayTitle";
    private static final String PAYMENT_MESSAGE_SUBTITLE = "isbankPaySubText";
    private static final String PAYMENT_MESSAGE_DESCRIPTION = "isbankPayText";

    public IsbankPaymentTypeView(BaseActivity activity, View rootView)
    {
        super(activity, rootView, PaymentFragment.PaymentType.ISBANK);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_with_isbank;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_with_isbank_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_with_isbank_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_isbank_cardview;
    }

    /**
     * The title and subtitle are in the header row, and the description is in the expandable
     * element. The generic firstTextView id is searched only under this section's paymentTypeView,
     * so it cannot pick up another section's view with the same id. Each of the three texts is set
     * independently from its own key.
     */
    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
    {
        TextView firstTextView = (TextView) paymentTypeView.findViewById(R.id.firstTextView);
        TextView secondTextViewIsbank = (TextView) paymentTypeView.findViewById(R.id.secondTextViewIsbank);
        TextView isbankDescriptionText = (TextView) paymentTypeElement.findViewById(R.id.isbank_description_text);

        firstTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_TITLE));
        secondTextViewIsbank.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_SUBTITLE));
        isbankDescriptionText.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_DESCRIPTION));
    }
}
