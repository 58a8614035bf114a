/*
 * Binds the deliveryTypesContainer LinearLayout of a DeliveryDetailFragment from its layout and
 * nulls it again in unbind, which throws IllegalStateException on a second call.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class DeliveryDetailFragment_ViewBinding implements Unbinder {
  private DeliveryDetailFragment target;

  @UiThread
  public DeliveryDetailFragment_ViewBinding(DeliveryDetailFragment target, View source) {
    this.target = target;

    // Fails with an error quoting this description if the id is missing or the view is not a
    // LinearLayout.
    target.deliveryTypesContainer = Utils.findRequiredViewAsType(source, R.id.deliveryTypesContainer, "field 'deliveryTypesContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryTypesContainer = null;
  }
}
