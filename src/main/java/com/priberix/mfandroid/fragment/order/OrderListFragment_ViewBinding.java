/*
 * Attaches the views of OrderListFragment's layout to its fields and wires the enter button. The
 * constructor finds each required view by id, casts it to the field's type and stores it, and
 * gives the enter button a debouncing click listener, registered through an instrumentation
 * callback, that calls enterBtnClicked. unbind reverses this: it clears every view field, removes
 * the click listener and drops its own references, so a later unbind throws.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    /**
     * Kept so that unbind can remove the listener from the same button view.
     */
    private View enterBtnView;

    @UiThread
    public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field when the id is missing or the view has
        // another type.
        target.orderLV = Utils.findRequiredViewAsType(source, R.id.orderListLV, "field 'orderLV'", ListView.class);
        target.emptyStatesRL = Utils.findRequiredViewAsType(source, R.id.emptyStatesRL, "field 'emptyStatesRL'", RelativeLayout.class);
        target.emptyStatesText = Utils.findRequiredViewAsType(source, R.id.emptyStatesText, "field 'emptyStatesText'", HelveticaTextView.class);
        target.emptyStatesDetailText = Utils.findRequiredViewAsType(source, R.id.emptyStatesDetailText, "field 'emptyStatesDetailText'", HelveticaTextView.class);
        target.emptyStatesIV = Utils.findRequiredViewAsType(source, R.id.emptyStatesIV, "field 'emptyStatesIV'", ImageView.class);
        target.llProductOrderPagePending = Utils.findRequiredViewAsType(source, R.id.llProductOrderPagePending, "field 'llProductOrderPagePending'", LinearLayout.class);
        target.svOrderPageRecoArea = Utils.findRequiredViewAsType(source, R.id.sv_orderPageRecommendationArea, "field 'svOrderPageRecoArea'", ScrollView.class);
        target.hTvRecoCardTitle = Utils.findRequiredViewAsType(source, R.id.orderPageRecommendationCardViewTitle, "field 'hTvRecoCardTitle'", HelveticaTextView.class);
        target.cvReco = Utils.findRequiredViewAsType(source, R.id.orderPageRecommendation, "field 'cvReco'", CardView.class);
        target.waitingOrderCardView = Utils.findRequiredViewAsType(source, R.id.waitingOrderCardView, "field 'waitingOrderCardView'", CardView.class);
        target.waitingOrderInfo = Utils.findRequiredViewAsType(source, R.id.waitingOrderInfo, "field 'waitingOrderInfo'", HelveticaTextView.class);
        target.orderDateRangeSP = Utils.findRequiredViewAsType(source, R.id.orderDateRangeSP, "field 'orderDateRangeSP'", Spinner.class);
        View view = Utils.findRequiredView(source, R.id.enterBtn, "method 'enterBtnClicked'");
        enterBtnView = view;
        // The debouncing listener ignores clicks that follow too quickly, so a double tap does not
        // run enterBtnClicked twice.
        InstrumentationCallbacks.setOnClickListenerCalled(enterBtnView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterBtnClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        // Clearing target first makes the binding one-shot: a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderLV = null;
        target.emptyStatesRL = null;
        target.emptyStatesText = null;
        target.emptyStatesDetailText = null;
        target.emptyStatesIV = null;
        target.llProductOrderPagePending = null;
        target.svOrderPageRecoArea = null;
        target.hTvRecoCardTitle = null;
        target.cvReco = null;
        target.waitingOrderCardView = null;
        target.waitingOrderInfo = null;
        target.orderDateRangeSP = null;
        // Passing null removes the click listener, so the button no longer reaches the fragment
        // after unbind.
        InstrumentationCallbacks.setOnClickListenerCalled(enterBtnView, null);
        enterBtnView = null;
    }
}
