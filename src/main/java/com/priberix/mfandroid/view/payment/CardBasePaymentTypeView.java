/*
 * Adds the controls shared by card-based payment sections: an installment spinner, a 3D checkbox
 * and their containers, all found inside the section's expandable element. The base constructor
 * calls setUpViews, so the override here looks up these views during construction, after the base
 * lookups it relies on. Subclasses supply the card number, CVC clearing and the validity check.
 * getSelectedInstallment and getSelected3DOption read the user's current choices.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.payment.InstallmentPaymentDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;

public abstract class CardBasePaymentTypeView extends BasePaymentTypeView
{
    /**
     * None of these fields has an initializer. An initializer would run after the base constructor
     * and overwrite the views that setUpViews already assigned.
     */
    private Spinner installmentSpinner;
    public CheckBox use3DCheckBox;
    private View installmentLinearLayout;
    private View cardPointLinearLayout;
    private View use3DLinearLayout;
    private View use3DIcon;

    public CardBasePaymentTypeView(BaseActivity activity, View rootView, PaymentFragment.PaymentType paymentType)
    {
        super(activity, rootView, paymentType);
    }

    private void initializeCardViews()
    {
        installmentSpinner = (Spinner) paymentTypeElement.findViewById(R.id.installmentSpinner);
        use3DCheckBox = (CheckBox) paymentTypeElement.findViewById(R.id.user3DCheckBox);
        cardPointLinearLayout = paymentTypeElement.findViewById(R.id.cardPointLinearLayout);
        installmentLinearLayout = paymentTypeElement.findViewById(R.id.installmentLinearLayout);
        use3DLinearLayout = paymentTypeElement.findViewById(R.id.use3DContainer);
        use3DIcon = paymentTypeElement.findViewById(R.id.use_3D_icon);
    }

    private void initilizeViewClickHandlers()
    {
        // Tapping the 3D icon shows the tooltip string as a toast. The checkbox itself gets no
        // listener here.
        InstrumentationCallbacks.setOnClickListenerCalled(use3DIcon, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.printToastMessage(activity.getString(R.string.use_3d_tooltip));
            }
        });
    }

    @Override
    public void setUpViews()
    {
        // super comes first, because the card views are looked up inside paymentTypeElement, which
        // the base lookup fills.
        super.setUpViews();
        initializeCardViews();
        initilizeViewClickHandlers();
    }

    public View getInstallmentLinearLayout()
    {
        return installmentLinearLayout;
    }

    public Spinner getInstallmentSpinnerView()
    {
        return installmentSpinner;
    }

    public CheckBox getUser3DCheckBoxView()
    {
        return use3DCheckBox;
    }

    public View getUse3DLinearLayout()
    {
        return use3DLinearLayout;
    }

    public void setVisibleInstallmentLayout(boolean visible)
    {
        installmentLinearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public abstract String getCardNumber();

    public abstract void clearCvcValue();

    public abstract boolean checkValidityOfValuesForPayment();

    public int getSelectedInstallment()
    {
        // Expects the spinner's items to be InstallmentPaymentDTO. With no selection it returns 1;
        // a selected item of 6 months returns 6.
        InstallmentPaymentDTO item = (InstallmentPaymentDTO) installmentSpinner.getSelectedItem();
        if (item == null)
        {
            return 1;
        }
        return item.getMonths();
    }

    public boolean getSelected3DOption()
    {
        return use3DCheckBox.isChecked();
    }
}
