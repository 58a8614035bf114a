/*
 * Connects DailyDealFragment's four @BindView fields to views found by id in a given root view,
 * and sets them back to null on unbind.
 */
package com.priberix.mfandroid.fragment.product_inventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class DailyDealFragment_ViewBinding implements Unbinder {
    private DailyDealFragment target;

    @UiThread
    public DailyDealFragment_ViewBinding(DailyDealFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the quoted text, if the id is missing
        // or the view has another type.
        target.mLlDailyDeal = Utils.findRequiredViewAsType(source, R.id.lv_daily_deal_list, "field 'mLlDailyDeal'", LinearLayout.class);
        target.llMainLinear = Utils.findRequiredViewAsType(source, R.id.daily_deal_page_main_linear_ll, "field 'llMainLinear'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.daily_deal_page_scroll_view, "field 'scrollView'", ScrollView.class);
        target.llOtherDealsTitle = Utils.findRequiredViewAsType(source, R.id.ll_other_daily_deals_title, "field 'llOtherDealsTitle'", LinearLayout.class);
    }

    /**
     * Can run only once: target is set to null first, so a second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        DailyDealFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlDailyDeal = null;
        target.llMainLinear = null;
        target.scrollView = null;
        target.llOtherDealsTitle = null;
    }
}
