/*
 * Plugs the YKB Pay option into the shared payment-type handling of BasePaymentTypeView. The
 * constructor tags it with PaymentType.YKBPAY, and the four getters return the YKB Pay resource
 * ids. fillPaymentSpecificMessage fills the option's labels with three texts taken from an order
 * detail response.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;

public class YkbPayPaymentTypeView extends BasePaymentTypeView {

    /**
     * Keys into the response's payment messages; each key is read once and shown in a single
     * label.
     */
    private final static String PAYMENT_MESSAGE_TITLE = "ykbPayTitle";
    private final static String PAYMENT_MESSAGE_SUBTITLE = "ykbPaySubText";
    private final static String PAYMENT_MESSAGE_DESCRIPTION = "ykbText";

    public YkbPayPaymentTypeView(BaseActivity activity, View view) {
        super(activity, view, PaymentFragment.PaymentType.YKBPAY);
    }

    @Override
    public int getPaymentTypeCardViewId() {
        return R.id.payment_type_with_ykbPay_cardview;
    }

    @Override
    public int getPaymentTypeElementId() {
        return R.id.payment_type_with_ykbPay_element;
    }

    @Override
    public int getPaymentTypeLayoutId() {
        return R.id.payment_type_with_ykbPay_layout;
    }

    @Override
    public int getPaymentTypeViewId() {
        return R.id.payment_type_with_ykbPay;
    }

    public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse) {
        // Title and subtitle are looked up inside the inherited paymentTypeView and the
        // description inside paymentTypeElement. Each id has to be present in the subtree it is
        // searched in, or findViewById returns null.
        TextView firstTextView = paymentTypeView.findViewById(R.id.firstTextView);
        TextView secondTextView = paymentTypeView.findViewById(R.id.secondTextViewYkb);
        TextView descriptionTextView = paymentTypeElement.findViewById(R.id.ykbPay_description_text);

        firstTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_TITLE));
        secondTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_SUBTITLE));
        descriptionTextView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MESSAGE_DESCRIPTION));
    }
}
