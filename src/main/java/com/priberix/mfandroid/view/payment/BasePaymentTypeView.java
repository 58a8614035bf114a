/*
 * Shared base for each payment-option section on the payment screen. The constructor stores the
 * activity, root view and type, then calls setUpViews, which finds four view groups by the ids
 * each subclass returns and tags two of them with the type. Showing, hiding, expanding and
 * collapsing are posted to the UI thread inside a MasterpassViewRequiredRunner, and they change
 * views only when isMasterpassViewEnable passes after super.run(). Expanding also asks the
 * registered PaymentTypeActionCallback to load order details, so setPaymentTypeViewListener must
 * be called first for that request to happen.
 */
package com.priberix.mfandroid.view.payment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.model.masterpass.MasterpassViewRequiredRunner;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;

public abstract class BasePaymentTypeView
{
    /**
     * Filled by initializeViewComponents; a view group stays null when its id is not found under
     * rootView.
     */
    public BaseActivity activity;
    public View rootView;
    public PaymentFragment.PaymentType paymentType;
    public ViewGroup paymentTypeLayout;
    public ViewGroup paymentTypeView;
    public ViewGroup paymentTypeElement;
    public ViewGroup paymentTypeCardView;
    public PaymentTypeActionCallback actionCallback;

    /**
     * setUpViews runs here, before any subclass constructor body or field initializer. A subclass
     * that looks up more views must do it in an overridden setUpViews or after super returns.
     */
    public BasePaymentTypeView(BaseActivity activity, View rootView, PaymentFragment.PaymentType paymentType)
    {
        this.activity = activity;
        this.rootView = rootView;
        this.paymentType = paymentType;
        setUpViews();
    }

    public abstract int getPaymentTypeViewId();

    public abstract int getPaymentTypeLayoutId();

    public abstract int getPaymentTypeElementId();

    public abstract int getPaymentTypeCardViewId();

    /**
     * Returns true only when the element group exists, has at least one child, and no child slot
     * returns null. A missing or empty group gives false. The two checks below follow the same
     * rule for the layout and the header view.
     */
    private boolean isPaymentTypeElementWİthChildren()
    {
        if (paymentTypeElement != null && paymentTypeElement.getChildCount() != 0)
        {
            for (int i = 0; i < paymentTypeElement.getChildCount(); i++)
            {
                if (paymentTypeElement.getChildAt(i) == null)
                {
                    return false;
                }
            }
            return true;
        }
        else
            return false;
    }

    private boolean isPaymentTypeLayoutAliveWithChildren()
    {
        if (paymentTypeLayout != null && paymentTypeLayout.getChildCount() != 0)
        {
            for (int i = 0; i < paymentTypeLayout.getChildCount(); i++)
            {
                if (paymentTypeLayout.getChildAt(i) == null)
                {
                    return false;
                }
            }
            return true;
        }
        else
            return false;
    }

    private boolean isPaymentTypeViewAliveWithChildren()
    {
        if (paymentTypeView != null && paymentTypeView.getChildCount() != 0)
        {
            for (int i = 0; i < paymentTypeView.getChildCount(); i++)
            {
                if (paymentTypeView.getChildAt(i) == null)
                {
                    return false;
                }
            }
            return true;
        }
        else
            return false;
    }

    public void applyViewTags()
    {
        // The header view and the card container both carry the type's string form as their tag,
        // so the type can be read back from either view.
        paymentTypeView.setTag(paymentType.toString());
        paymentTypeCardView.setTag(paymentType.toString());
    }

    /**
     * All three groups must pass. For example, a layout with children but an element that was
     * never found gives false.
     */
    public boolean isViewAliveWithAllChildren()
    {
        return isPaymentTypeLayoutAliveWithChildren() && isPaymentTypeViewAliveWithChildren() && isPaymentTypeElementWİthChildren();
    }

    private void initializeViewComponents()
    {
        // Each id comes from a subclass getter. If the header or card view id is absent, the field
        // stays null and applyViewTags then throws a NullPointerException.
        paymentTypeLayout = (ViewGroup) rootView.findViewById(getPaymentTypeLayoutId());
        paymentTypeView = (ViewGroup) rootView.findViewById(getPaymentTypeViewId());
        paymentTypeElement = (ViewGroup) rootView.findViewById(getPaymentTypeElementId());
        paymentTypeCardView = (ViewGroup) rootView.findViewById(getPaymentTypeCardViewId());
    }

    /**
     * The lookup must come before tagging, because applyViewTags reads the fields that the lookup
     * fills.
     */
    public void setUpViews()
    {
        initializeViewComponents();
        applyViewTags();
    }

    public void showInfoDialog(String message)
    {
        // The dialog has an empty title and one button labelled with the ok string. Pressing any
        // button only dismisses it.
        String[] buttonTextList = {activity.getApplicationContext().getResources().getString(R.string.ok)};
        CustomInfoDialog customInfoDialog = new CustomInfoDialog(activity, "", message, buttonTextList, new CustomInfoDialogInterface.CustomDialogButtonActionListener()
        {
            @Override
            public void onCustomDialogButtonClicked(int buttonIndex, CustomInfoDialog customInfoDialog)
            {
                customInfoDialog.dismiss();
            }
        });
        customInfoDialog.show();

    }

    public boolean isVisible()
    {
        // Reads only the outer layout. setVisible changes the card view as well, but that view's
        // state is not checked here.
        return paymentTypeLayout.getVisibility() == View.VISIBLE;
    }

    public void setPaymentTypeViewListener(PaymentTypeActionCallback paymentTypeActionCallback)
    {
        actionCallback = paymentTypeActionCallback;
    }

    /**
     * May be called from any thread, because runOnUiThread runs the work at once on the UI thread
     * and queues it otherwise. The card view and the layout switch together between VISIBLE and
     * GONE, and neither changes if isMasterpassViewEnable is false.
     */
    public void setVisible(final boolean visible)
    {
        final MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, this)
        {
            @Override
            public void run()
            {
                super.run();
                if (isMasterpassViewEnable())
                {
                    paymentTypeCardView.setVisibility(visible ? View.VISIBLE : View.GONE);
                    paymentTypeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        };
        activity.runOnUiThread(masterpassViewRequiredRunner);
    }

    public void collapsePaymentTypeView()
    {
        final MasterpassViewRequiredRunner cardBasePaymentTypeViewRunner = new MasterpassViewRequiredRunner(activity, this)
        {
            @Override
            public void run()
            {
                super.run();
                if (isMasterpassViewEnable())
                {
                    // Resource 0 clears the background, which removes the border set by
                    // expandPaymentTypeView.
                    paymentTypeLayout.setBackgroundResource(0);
                    paymentTypeView.findViewById(R.id.paymentTypeSelector).setSelected(false);
                    ViewHelper.collapseFastly(paymentTypeElement);
                }
            }
        };
        activity.runOnUiThread(cardBasePaymentTypeViewRunner);
    }

    public void expandPaymentTypeView()
    {
        final MasterpassViewRequiredRunner cardBasePaymentTypeViewRunner = new MasterpassViewRequiredRunner(activity, this)
        {
            @Override
            public void run()
            {
                super.run();
                if (isMasterpassViewEnable())
                {
                    paymentTypeLayout.setBackgroundResource(R.drawable.border_color_green);
                    paymentTypeView.findViewById(R.id.paymentTypeSelector).setSelected(true);
                    ViewHelper.expandFastly(paymentTypeElement);
                    // Order details are requested only after the section has expanded, and only if
                    // a callback was registered.
                    if (actionCallback != null)
                    {
                        actionCallback.callGetOrderDetail();
                    }
                }
            }
        };
        activity.runOnUiThread(cardBasePaymentTypeViewRunner);
    }

    public TextView getCvvMessageTextView()
    {
        return (TextView) paymentTypeElement.findViewById(R.id.cvvMessageTextView);
    }

    public LinearLayout getmLlAgreementGroup()
    {
        return (LinearLayout) paymentTypeElement.findViewById(R.id.agreementContainer);
    }

    public WebView getDisclaimerWebView()
    {
        return (WebView) paymentTypeElement.findViewById(R.id.disclaimerWebView);
    }

    /**
     * Of these methods, this class calls only callGetOrderDetail, from expandPaymentTypeView.
     */
    public interface PaymentTypeActionCallback
    {
        void callCompleteOrder();

        void callGetOrderDetail();

        void callGetOrderInstallmentList();

        void callClearPaymentTypeSelection(PaymentFragment.PaymentType exceptPaymentType);

        void callShowAgreementDetail(String paymentType);
    }
}
