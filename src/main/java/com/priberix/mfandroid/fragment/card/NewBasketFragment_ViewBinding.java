/*
 * Binds the basket screen's views and click handlers onto a NewBasketFragment and later detaches
 * them. The constructor finds each view by resource id inside source and stores it in a fragment
 * field. For four clickable views it also installs a debouncing listener that calls a fragment
 * method, and keeps those views in its own fields. unbind may be called once after construction;
 * it nulls every view field on the fragment and removes the four listeners, so the fragment keeps
 * no view references afterwards.
 */
package com.priberix.mfandroid.fragment.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class NewBasketFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that null to reject
     * a second call.
     */
    private NewBasketFragment target;

    /**
     * This and the next three View fields each keep one view that received a click listener, so
     * unbind can remove exactly those listeners; the fragment never sees them.
     */
    private View view7f0b0168;

    private View view7f0b00c7;

    private View view7f0b0624;

    private View view7f0b0175;

    /**
     * Must run on the UI thread, and source must contain every id looked up below. A missing id,
     * or a view of the wrong class, makes Butter Knife throw IllegalStateException with the quoted
     * description, and fields assigned before the failure stay set.
     */
    @UiThread
    public NewBasketFragment_ViewBinding(final NewBasketFragment target, View source) {
        this.target = target;

        View view;
        target.basketMainRL = Utils.findRequiredViewAsType(source, R.id.basketMainRL, "field 'basketMainRL'", LinearLayout.class);
        target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warningLL, "field 'warningLayout'", FrameLayout.class);
        target.cbtWarningLayout = Utils.findRequiredViewAsType(source, R.id.cbtWarningLayout, "field 'cbtWarningLayout'", FrameLayout.class);
        target.basketItemLV = Utils.findRequiredViewAsType(source, R.id.basketItemLV, "field 'basketItemLV'", ListView.class);
        target.basketRecoLV = Utils.findRequiredViewAsType(source, R.id.basketFragmentRecoLV, "field 'basketRecoLV'", ListView.class);
        // The fragment field receives the plain View result, so no class check is made for this
        // one.
        target.basketAmountInfoLayout = Utils.findRequiredView(source, R.id.basketAmountInfoLayout, "field 'basketAmountInfoLayout'");
        target.arrowIView = Utils.findRequiredViewAsType(source, R.id.arrowIV, "field 'arrowIView'", ImageView.class);
        target.amountDetailLayout = Utils.findRequiredViewAsType(source, R.id.amountDetailLayout, "field 'amountDetailLayout'", LinearLayout.class);
        target.emptyBasketTV = Utils.findRequiredViewAsType(source, R.id.emptyBasketTV, "field 'emptyBasketTV'", HelveticaTextView.class);
        target.selectedAddressType = Utils.findRequiredViewAsType(source, R.id.selectedAddressType, "field 'selectedAddressType'", HelveticaTextView.class);
        target.selectedAddress = Utils.findRequiredViewAsType(source, R.id.selectedAddress, "field 'selectedAddress'", HelveticaTextView.class);
        target.selectAddress = Utils.findRequiredViewAsType(source, R.id.selectAddress, "field 'selectAddress'", HelveticaTextView.class);
        // The view is looked up once, then cast for the field and reused for the listener; the
        // description names both, so a missing view reports the field and the handler that
        // depended on it.
        view = Utils.findRequiredView(source, R.id.basketContinueBtn, "field 'basketContinueBtn' and method 'onBasketContinueBtnClicked'");
        target.basketContinueBtn = Utils.castView(view, R.id.basketContinueBtn, "field 'basketContinueBtn'", HelveticaButton.class);
        view7f0b0168 = view;
        // Butter Knife's debouncing listener ignores a click that arrives while an earlier
        // debounced click is still pending, so a double tap does not run
        // onBasketContinueBtnClicked twice. The anonymous class captures target, which is why
        // unbind removes it.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBasketContinueBtnClicked();
            }
        });
        target.basketPageVerificationInfoArea = Utils.findRequiredViewAsType(source, R.id.basketPageVerificationInfoArea, "field 'basketPageVerificationInfoArea'", RelativeLayout.class);
        target.tvVerificationTextDesc = Utils.findRequiredViewAsType(source, R.id.tvVerificationTextDesc, "field 'tvVerificationTextDesc'", HelveticaTextView.class);
        target.abroadCargoTooltipIV = Utils.findRequiredViewAsType(source, R.id.abroadCargoTooltipIV, "field 'abroadCargoTooltipIV'", ImageView.class);
        target.totalShipmentAmountTitleTV = Utils.findRequiredViewAsType(source, R.id.total_shipment_amount_title_tv, "field 'totalShipmentAmountTitleTV'", TextView.class);
        // This view is bound only for its click handler, so it is stored only in view7f0b00c7 and
        // never on the fragment.
        view = Utils.findRequiredView(source, R.id.basketActionLayout, "method 'onBasketActionLayoutClicked'");
        view7f0b00c7 = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBasketActionLayoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.selectCouponLL, "method 'useBenefitTVClicked'");
        view7f0b0624 = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.useBenefitTVClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.addressLL, "method 'selectAddressClicked'");
        view7f0b0175 = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddressClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then clearing this.target before touching the fragment makes any later
        // unbind call throw IllegalStateException instead of running a second time.
        NewBasketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor so the fragment holds no views once its
        // layout is discarded; the fragment must not use these fields after unbind.
        target.basketMainRL = null;
        target.warningLayout = null;
        target.cbtWarningLayout = null;
        target.basketItemLV = null;
        target.basketRecoLV = null;
        target.basketAmountInfoLayout = null;
        target.arrowIView = null;
        target.amountDetailLayout = null;
        target.emptyBasketTV = null;
        target.selectedAddressType = null;
        target.selectedAddress = null;
        target.selectAddress = null;
        target.basketContinueBtn = null;
        target.basketPageVerificationInfoArea = null;
        target.tvVerificationTextDesc = null;
        target.abroadCargoTooltipIV = null;
        target.totalShipmentAmountTitleTV = null;

        // Passing null removes each listener and with it the listener's captured reference to the
        // fragment; the held view is released next.
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0168, null);
        view7f0b0168 = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b00c7, null);
        view7f0b00c7 = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0624, null);
        view7f0b0624 = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0175, null);
        view7f0b0175 = null;
    }
}
