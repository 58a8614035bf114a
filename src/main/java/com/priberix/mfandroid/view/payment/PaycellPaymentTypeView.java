/*
 * Plugs the Paycell option into the shared payment-type handling of BasePaymentTypeView. The
 * constructor tags it with PaymentType.PAYCELL, and the four getters supply the Paycell resource
 * ids. fillPaymentSpecificMessage copies three server-supplied texts from an order detail response
 * into the option's labels.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;

public class PaycellPaymentTypeView extends BasePaymentTypeView {

    /**
     * Keys looked up in the order response's payment messages; each key feeds exactly one label in
     * fillPaymentSpecificMessage.
     */
    private final static String PAYMENT_MESSAGE_TITLE = "paycellTitle";
    private final static String PAYMENT_MESSAGE_SUBTITLE = "paycellSubText";
    private final static String PAYMENT_MESSAGE_DESCRIPTION = "paycellText";

    public PaycellPaymentTypeView(BaseActivity activity, View view) {
        super(activity, view, PaymentFragment.PaymentType.PAYCELL);
    }

    @Override
    public int getPaymentTypeLayoutId() {
        return R.id.payment_type_with_paycell_layout;
    }

    @Override
    public int getPaymentTypeCardViewId() {
        return R.id.payment_type_with_paycell_cardview;
    }

    @Override
    public int getPaymentTypeElementId() {
        return R.id.payment_type_with_paycell_element;
    }

    @Override
    public int getPaymentTypeViewId() {
        return R.id.payment_type_with_paycell;
    }

    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse) {
        // The title and subtitle views are searched under paymentTypeView but the description
        // under paymentTypeElement, both inherited from the base class. Each id must exist in its
        // matching subtree, or findViewById returns null.
        TextView firstTextView = paymentTypeView.findViewById(R.id.firstTextView);
        TextView secondTextView = paymentTypeView.findViewById(R.id.secondTextViewPaycell);
        TextView descriptionTextView = paymentTypeElement.findViewById(R.id.paycell_description_text);

        firstTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_TITLE));
        secondTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_SUBTITLE));
        descriptionTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_DESCRIPTION));
    }
}
