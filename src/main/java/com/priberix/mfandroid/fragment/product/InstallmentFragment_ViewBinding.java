/*
 * Binds the installment plan RecyclerView and the empty-state TextView of an InstallmentFragment
 * from its layout. unbind nulls both fields and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class InstallmentFragment_ViewBinding implements Unbinder {
  private InstallmentFragment target;

  @UiThread
  public InstallmentFragment_ViewBinding(InstallmentFragment target, View source) {
    this.target = target;

    // Both lookups fail with an error naming the field if the id is missing or the view has
    // another type.
    target.rvInstalmentPlanList = Utils.findRequiredViewAsType(source, R.id.installment_plan_list_rv, "field 'rvInstalmentPlanList'", RecyclerView.class);
    target.no_installment_text_view = Utils.findRequiredViewAsType(source, R.id.no_installment_text_view, "field 'no_installment_text_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.rvInstalmentPlanList = null;
    target.no_installment_text_view = null;
  }
}
