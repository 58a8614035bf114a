/*
 * Connects the fragment's annotated view fields and buy-now click handler to the inflated layout,
 * and undoes that on unbind. The constructor fills the four view fields from the source view and
 * registers a debounced click listener, keeping the button view so unbind can remove the listener;
 * unbind clears every reference and may run only once.
 */
package com.priberix.mfandroid.fragment.special;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public class SpecialProductDetailInventoryFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment; null once unbind has run, which is how a second unbind is detected.
     */
    private SpecialProductDetailInventoryFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View buyNowButtonView;

    /**
     * Each lookup throws if the id is missing or the view has the wrong type; the quoted text
     * names the field in that error.
     */
    @UiThread
    public SpecialProductDetailInventoryFragment_ViewBinding(final SpecialProductDetailInventoryFragment target, View source) {
        this.target = target;

        target.inventoryWebView = Utils.findRequiredViewAsType(source, R.id.inventoryWebView, "field 'inventoryWebView'", WebView.class);
        target.rlSpecialProductInventoryArea = Utils.findRequiredViewAsType(source, R.id.rlSpecialProductInventoryBuyNow, "field 'rlSpecialProductInventoryArea'", RelativeLayout.class);
        target.btnSpecialProductInventoryInactive = Utils.findRequiredViewAsType(source, R.id.btnSpecialProductInventoryInactive, "field 'btnSpecialProductInventoryInactive'", HelveticaButton.class);
        // The buy-now view is fetched once as a plain View, cast for the field, and reused for the
        // listener.
        View view = Utils.findRequiredView(source, R.id.btnSpecialProductInventoryBuyNow, "field 'btnSpecialProductInventoryBuyNow' and method 'specialProductInventoryBuyNowClick'");
        target.btnSpecialProductInventoryBuyNow = Utils.castView(view, R.id.btnSpecialProductInventoryBuyNow, "field 'btnSpecialProductInventoryBuyNow'", HelveticaButton.class);
        buyNowButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one buy
        // flow; the listener is set through the monitoring agent's hook.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.specialProductInventoryBuyNowClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target first makes a second unbind fail with IllegalStateException
        // instead of clearing twice.
        SpecialProductDetailInventoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inventoryWebView = null;
        target.rlSpecialProductInventoryArea = null;
        target.btnSpecialProductInventoryInactive = null;
        target.btnSpecialProductInventoryBuyNow = null;

        InstrumentationCallbacks.setOnClickListenerCalled(buyNowButtonView, null);
        buyNowButtonView = null;
    }
}
