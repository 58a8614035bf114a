/*
 * Binds the view_seller_review_tab layout, whose root is itself the only bound view. The root is
 * cast to OSTextView and stored both as the root and as tvTabTitle.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewSellerReviewTabBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  /**
   * Holds the same object as rootView, since bind passes the one cast view for both fields.
   */
  @NonNull
  public final OSTextView tvTabTitle;

  private ViewSellerReviewTabBinding(@NonNull OSTextView rootView, @NonNull OSTextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSellerReviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSellerReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated text view itself. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_seller_review_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSellerReviewTabBinding bind(@NonNull View rootView) {
    // Rejects a null argument with the message rootView before the cast below would run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, and a root that is not an OSTextView throws
    // ClassCastException.
    OSTextView tvTabTitle = (OSTextView) rootView;

    return new ViewSellerReviewTabBinding((OSTextView) rootView, tvTabTitle);
  }
}
