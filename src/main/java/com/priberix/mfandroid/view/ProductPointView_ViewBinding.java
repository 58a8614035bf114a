/*
 * Connects ProductPointView's click handlers to views in its inflated layout. Both the applyRate
 * and firstRow views call applyRateSelection, and the clearSelection view calls clearSelection.
 * Each listener is set through the AppDynamics instrumentation wrapper and is a ButterKnife
 * debouncing listener. unbind detaches all three listeners and drops the references, and a second
 * unbind throws.
 */
package com.priberix.mfandroid.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

/**
 * Product point view_view binding.
 */
public class ProductPointView_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can tell whether the bindings were already cleared; it is set to null on
     * the first unbind.
     */
    private ProductPointView target;

    private View applyRateFirstView;
    private View applyRateSecondView;
    private View clearSelectionView;

    @UiThread
    public ProductPointView_ViewBinding(final ProductPointView productPointView, View source) {
        target = productPointView;

        // findRequiredView throws when the id is not found under source, and the description
        // string names the handler in that error.
        applyRateFirstView = Utils.findRequiredView(source, R.id.applyRate, "method 'applyRateSelection'");
        // DebouncingOnClickListener ignores further clicks until it re-enables on the next
        // main-thread pass, so a quick double tap applies the filter once.
        InstrumentationCallbacks.setOnClickListenerCalled(applyRateFirstView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                productPointView.applyRateSelection();
            }
        });
        // A second view is bound to the same handler, so tapping the first row also applies the
        // current selection.
        applyRateSecondView = Utils.findRequiredView(source, R.id.firstRow, "method 'applyRateSelection'");
        InstrumentationCallbacks.setOnClickListenerCalled(applyRateSecondView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                productPointView.applyRateSelection();
            }
        });
        clearSelectionView = Utils.findRequiredView(source, R.id.clearSelection, "method 'clearSelection'");
        InstrumentationCallbacks.setOnClickListenerCalled(clearSelectionView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                productPointView.clearSelection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice is rejected rather than silently ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Passing null through the same wrapper removes the listener, so a stale view cannot call
        // back into the released target.
        InstrumentationCallbacks.setOnClickListenerCalled(applyRateFirstView, null);
        applyRateFirstView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(applyRateSecondView, null);
        applyRateSecondView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(clearSelectionView, null);
        clearSelectionView = null;
    }
}
