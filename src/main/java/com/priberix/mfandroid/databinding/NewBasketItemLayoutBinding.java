/*
 * Binds the basket item layout, whose root is itself the only bound view. bind checks the root for
 * null, casts it to LinearLayout and stores the same object in both rootView and
 * newBasketItemMainLL. It does no child lookups, so it cannot fail on a missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class NewBasketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newBasketItemMainLL;

  private NewBasketItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newBasketItemMainLL) {
    this.rootView = rootView;
    this.newBasketItemMainLL = newBasketItemMainLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBasketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBasketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBasketItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because the main layout is the root itself, so getRoot() and
    // newBasketItemMainLL return the same view.
    LinearLayout newBasketItemMainLL = (LinearLayout) rootView;

    return new NewBasketItemLayoutBinding((LinearLayout) rootView, newBasketItemMainLL);
  }
}
