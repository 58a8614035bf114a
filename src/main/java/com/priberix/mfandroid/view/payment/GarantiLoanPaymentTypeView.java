/*
 * Binds the GARANTI_LOAN payment-option section. The id getters tell the base class which views to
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

public class GarantiLoanPaymentTypeView extends BasePaymentTypeView
{
    private static final String PAYMENT_MESSAGE_TITLE = "garantiLoanTitle";
    private static final String PAYMENT_MESSAGE_SUBTITLE = "garantiLoanSubText";
    private static final String PAYMENT_MESSAGE_DESCRIPTION = "garantiLoanDescText";

    public GarantiLoanPaymentTypeView(BaseActivity activity, View rootView)
    {
        super(activity, rootView, PaymentFragment.PaymentType.GARANTI_LOAN);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_with_garanti_loan;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_with_garanti_loan_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_with_garanti_loan_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_garanti_loan_cardview;
    }

    /**
     * The title and subtitle are looked up in the header row through the generic firstTextView id
     * and the secondTextViewGarantiLoan id. The description is looked up in the expandable
     * element. Searching only this section's subtrees keeps ids shared with other sections from
     * resolving to the wrong view. Each text is set from its own key.
     */
    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
    {
        TextView firstTextView = (TextView) paymentTypeView.findViewById(R.id.firstTextView);
        TextView secondTextViewGarantiPay = (TextView) paymentTypeView.findViewById(R.id.secondTextViewGarantiLoan);
        TextView garantiLoanDescriptionText = (TextView) paymentTypeElement.findViewById(R.id.garanti_loan_description_text);

        firstTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_TITLE));
        secondTextViewGarantiPay.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_SUBTITLE));
        garantiLoanDescriptionText.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_DESCRIPTION));
    }
}
