/*
 * Wraps the item_link_special_day_placeholder layout, which has a ConstraintLayout root and three
 * child views held only as plain View. Construction follows the same route as the other bindings:
 * inflate builds the view tree, and bind looks up each required id in turn before calling the
 * private constructor. Every field is therefore non-null once an instance exists.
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

public final class ItemLinkSpecialDayPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so callers get only generic View methods, such as visibility or background, on
   * these placeholder children. No image or text API is available through them.
   */
  @NonNull
  public final View ivLinkSpecialDayPlaceholder;

  @NonNull
  public final View tvSubTitleLinkSpecialDayPlaceholder;

  @NonNull
  public final View tvTitleLinkSpecialDayPlaceholder;

  private ItemLinkSpecialDayPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivLinkSpecialDayPlaceholder, @NonNull View tvSubTitleLinkSpecialDayPlaceholder,
      @NonNull View tvTitleLinkSpecialDayPlaceholder) {
    this.rootView = rootView;
    this.ivLinkSpecialDayPlaceholder = ivLinkSpecialDayPlaceholder;
    this.tvSubTitleLinkSpecialDayPlaceholder = tvSubTitleLinkSpecialDayPlaceholder;
    this.tvTitleLinkSpecialDayPlaceholder = tvTitleLinkSpecialDayPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkSpecialDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkSpecialDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand instead, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_link_special_day_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkSpecialDayPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivLinkSpecialDayPlaceholder;
      View ivLinkSpecialDayPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkSpecialDayPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSubTitleLinkSpecialDayPlaceholder;
      View tvSubTitleLinkSpecialDayPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleLinkSpecialDayPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTitleLinkSpecialDayPlaceholder;
      View tvTitleLinkSpecialDayPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLinkSpecialDayPlaceholder == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all three lookups succeed. A root of
      // another type therefore fails with ClassCastException rather than the missing-id exception.
      return new ItemLinkSpecialDayPlaceholderBinding((ConstraintLayout) rootView,
          ivLinkSpecialDayPlaceholder, tvSubTitleLinkSpecialDayPlaceholder,
          tvTitleLinkSpecialDayPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
