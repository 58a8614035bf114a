/*
 * Connects an OrderDetailFragment to its inflated layout: the constructor finds the required
 * orderDetailList ListView in the source view and stores it on the fragment, and unbind clears
 * that field again.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
    private OrderDetailFragment target;

    @UiThread
    public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
        this.target = target;

        target.orderDetailList = Utils.findRequiredViewAsType(source, R.id.orderDetailList, "field 'orderDetailList'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailFragment target = this.target;
        // Clearing target first makes the binding one-shot, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDetailList = null;
    }
}
