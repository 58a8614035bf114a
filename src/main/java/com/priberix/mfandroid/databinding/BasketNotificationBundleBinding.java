/*
 * Binds the basket_notification_bundle layout to a typed reference for its LinearLayout root and
 * its one required text view, bundleMessageTV. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent by hand, and pass it to bind. bind looks up the text view,
 * constructs the binding only if it is found, and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BasketNotificationBundleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView bundleMessageTV;

  private BasketNotificationBundleBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView bundleMessageTV) {
    this.rootView = rootView;
    this.bundleMessageTV = bundleMessageTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketNotificationBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketNotificationBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_notification_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketNotificationBundleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labelled block has one exit; a break leaves id set to
    // R.id.bundleMessageTV, the only name the error can report.
    missingId: {
      id = R.id.bundleMessageTV;
      OSTextView bundleMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (bundleMessageTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BasketNotificationBundleBinding((LinearLayout) rootView, bundleMessageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
