/*
 * Section for paying with a newly entered card, built on the card base class. After the base
 * constructor has found the section's views, the constructor looks up the card number and CVC
 * fields and can replace the subtitle text. getCardNumber returns the typed number without spaces,
 * clearCvcValue empties the CVC field, and the validity check accepts any input.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.EditText;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class NewCardPaymentTypeView extends CardBasePaymentTypeView
{
    private HelveticaTextView secondTextView;
    private EditText cardNumberEt;
    private EditText cvcEditText;

    /**
     * initializeNewCardViews must run after super, because it searches paymentTypeElement and
     * paymentTypeLayout, which are set during the base constructor.
     */
    public NewCardPaymentTypeView(BaseActivity activity, View rootView, boolean isOnlyCreditCard)
    {
        super(activity, rootView, PaymentFragment.PaymentType.NEW_CARD);
        initializeNewCardViews(activity, isOnlyCreditCard);
    }

    @Override
    public int getPaymentTypeViewId()
    {
        return R.id.payment_type_new_card;
    }

    @Override
    public int getPaymentTypeLayoutId()
    {
        return R.id.payment_type_new_card_layout;
    }

    @Override
    public int getPaymentTypeElementId()
    {
        return R.id.payment_type_new_card_element;
    }

    @Override
    public int getPaymentTypeCardViewId()
    {
        return R.id.payment_type_with_new_card_cardview;
    }

    private void initializeNewCardViews(BaseActivity activity, boolean isOnlyCreditCard)
    {
        cardNumberEt = (EditText) paymentTypeElement.findViewById(R.id.paymentFragmentCardNoET);
        cvcEditText = (EditText) paymentTypeElement.findViewById(R.id.paymentFragmentCardCvcET);
        // The subtitle is found under the outer layout. When isOnlyCreditCard is false, its text
        // from the layout is left unchanged.
        secondTextView = (HelveticaTextView) paymentTypeLayout.findViewById(R.id.secondTextView);
        if (isOnlyCreditCard)
        {
            secondTextView.setText(activity.getString(R.string.payment_fragment_new_card_only_credit_card_sub_title));
        }
    }

    @Override
    public void clearCvcValue()
    {
        cvcEditText.setText("");
    }

    /**
     * Yeni karta ait girilen kart numarasını al
     */
    @Override
    public String getCardNumber()
    {
        // Only space characters are removed. For example, 4111 1111 1111 1111 becomes
        // 4111111111111111, while dashes and tabs stay.
        return String.valueOf(cardNumberEt.getText()).replaceAll(" ", "");
    }

    @Override
    public boolean checkValidityOfValuesForPayment()
    {
        return true;
    }

}
