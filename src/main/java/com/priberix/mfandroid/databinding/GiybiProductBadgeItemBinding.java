/*
 * Binds giybi_product_badge_item, a ConstraintLayout root with one OSTextView. The inflate
 * overloads create the view tree and call bind. bind finds that text view by id, throws a
 * NullPointerException naming it when absent, and otherwise returns a binding holding both views.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiProductBadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView productBadgeTitleTV;

  private GiybiProductBadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView productBadgeTitleTV) {
    this.rootView = rootView;
    this.productBadgeTitleTV = productBadgeTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_product_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductBadgeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // With a single lookup, any missing-view error from this bind names productBadgeTitleTV.
      id = R.id.productBadgeTitleTV;
      OSTextView productBadgeTitleTV = rootView.findViewById(id);
      if (productBadgeTitleTV == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type with the child present throws
      // ClassCastException, not the missing-view error.
      return new GiybiProductBadgeItemBinding((ConstraintLayout) rootView, productBadgeTitleTV);
    }
    // The saved id becomes its full resource name, so the message ends with
    // id/productBadgeTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
