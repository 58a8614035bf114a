/*
 * Links OtherDealsFragment's annotated fields to views in its inflated layout and routes taps on
 * the category field to onCategoryFieldClicked. unbind later releases all of these links.
 */
package com.priberix.mfandroid.fragment.product_inventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Holds the fragment and the clicked view so unbind can undo exactly what the constructor set up.
 */
public class OtherDealsFragment_ViewBinding implements Unbinder {
  private OtherDealsFragment target;

  private View categoryFieldView;

  @UiThread
  public OtherDealsFragment_ViewBinding(final OtherDealsFragment target, View source) {
    this.target = target;

    View view;
    target.llExpandableView = Utils.findRequiredViewAsType(source, R.id.expandableView, "field 'llExpandableView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.other_deals_category_field_ll, "field 'llCAtegoryField' and method 'onCategoryFieldClicked'");
    target.llCAtegoryField = Utils.castView(view, R.id.other_deals_category_field_ll, "field 'llCAtegoryField'", LinearLayout.class);
    // Kept so unbind can detach the click listener from the same view.
    categoryFieldView = view;
    // A debouncing listener drops rapid repeat taps. It is installed through
    // InstrumentationCallbacks rather than directly on the view.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryFieldClicked();
      }
    });
    target.lvCategoryList = Utils.findRequiredViewAsType(source, R.id.other_deals_categoryList, "field 'lvCategoryList'", ListView.class);
    target.rlCategoryListBackgroun = Utils.findRequiredViewAsType(source, R.id.other_deals_dropdown_list_backgroud_view, "field 'rlCategoryListBackgroun'", RelativeLayout.class);
    target.rvOtherDealsProducts = Utils.findRequiredViewAsType(source, R.id.other_deals_product_list_rv, "field 'rvOtherDealsProducts'", RecyclerView.class);
    target.tvAllCategoryCount = Utils.findRequiredViewAsType(source, R.id.other_deals_category_list_all_count_tv, "field 'tvAllCategoryCount'", HelveticaTextView.class);
    target.tvSelectedCategoryName = Utils.findRequiredViewAsType(source, R.id.other_deals_category_list_selected_name_tv, "field 'tvSelectedCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherDealsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llExpandableView = null;
    target.llCAtegoryField = null;
    target.lvCategoryList = null;
    target.rlCategoryListBackgroun = null;
    target.rvOtherDealsProducts = null;
    target.tvAllCategoryCount = null;
    target.tvSelectedCategoryName = null;

    // Removes the listener so the view no longer calls into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(categoryFieldView, null);
    categoryFieldView = null;
  }
}
