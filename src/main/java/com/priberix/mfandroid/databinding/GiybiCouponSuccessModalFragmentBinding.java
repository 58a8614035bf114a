/*
 * Gives typed access to the views of a coupon success modal: an apply button, a close image, a
 * description text and a title, all under a ConstraintLayout root. bind finds each child by id and
 * hands them to the private constructor. The inflate overloads inflate the layout and then call
 * bind. Attaching click listeners and text is left to the caller. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiCouponSuccessModalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSButton applyProductCouponButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final OSTextView descriptionTV;

  @NonNull
  public final OSTextView tvTitle;

  private GiybiCouponSuccessModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton applyProductCouponButton, @NonNull ImageView closeButton,
      @NonNull OSTextView descriptionTV, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.applyProductCouponButton = applyProductCouponButton;
    this.closeButton = closeButton;
    this.descriptionTV = descriptionTV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiCouponSuccessModalFragmentBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // id always holds the lookup in progress, so the message after a break names exactly the view
    // that was absent.
    missingId: {
      // The button is checked first. If it is missing, closeButton, descriptionTV and tvTitle are
      // never searched for.
      id = R.id.applyProductCouponButton;
      OSButton applyProductCouponButton = (OSButton) view.findViewById(id);
      if (applyProductCouponButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) view.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      OSTextView descriptionTV = (OSTextView) view.findViewById(id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = (OSTextView) view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // children are found.
      return new GiybiCouponSuccessModalFragmentBinding((ConstraintLayout) view,
          applyProductCouponButton, closeButton, descriptionTV, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiCouponSuccessModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create ConstraintLayout-compatible or other parent
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiCouponSuccessModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. With attachToRoot false the return value is
    // the modal root, which is what bind casts.
    View root = inflater.inflate(R.layout.giybi_coupon_success_modal_fragment, parent, false);
    // parent must not be null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
