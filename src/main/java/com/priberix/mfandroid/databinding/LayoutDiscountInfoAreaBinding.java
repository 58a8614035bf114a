/*
 * Wraps the layout_discount_info_area layout so callers reach its root ConstraintLayout and its
 * title text view through typed fields instead of repeated lookups. Both inflate overloads lead
 * into bind, which finds the child view and builds one immutable instance. getRoot hands back the
 * outer view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutDiscountInfoAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView osTvTitle;

  private LayoutDiscountInfoAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView osTvTitle) {
    this.rootView = rootView;
    this.osTvTitle = osTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountInfoAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountInfoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it still supplies layout params for root, while
    // attaching is left to the addView below. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_discount_info_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountInfoAreaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.os_tv_title;
      OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutDiscountInfoAreaBinding((ConstraintLayout) rootView, osTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
