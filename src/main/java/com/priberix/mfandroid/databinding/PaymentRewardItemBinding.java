/*
 * Gives typed access to the three required children of the payment_reward_item layout: inflate
 * builds the view tree and passes its root to bind, which finds each child by id and constructs
 * the binding only when all three exist.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PaymentRewardItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, and bind's cast requires the root to be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView paymentRewardAmountTV;

  @NonNull
  public final CheckBox paymentRewardCB;

  @NonNull
  public final OSTextView paymentRewardTextTV;

  private PaymentRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView paymentRewardAmountTV, @NonNull CheckBox paymentRewardCB,
      @NonNull OSTextView paymentRewardTextTV) {
    this.rootView = rootView;
    this.paymentRewardAmountTV = paymentRewardAmountTV;
    this.paymentRewardCB = paymentRewardCB;
    this.paymentRewardTextTV = paymentRewardTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind. Attaching, if
    // asked for, happens afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.payment_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRewardItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id tracks the child being looked up, so breaking out reports the first absent one. For
    // example, if the amount text is present but the checkbox is missing, the message carries the
    // checkbox's resource name and the third lookup never runs.
    missingId: {
      id = R.id.paymentRewardAmountTV;
      OSTextView paymentRewardAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentRewardAmountTV == null) {
        break missingId;
      }

      id = R.id.paymentRewardCB;
      CheckBox paymentRewardCB = ViewBindings.findChildViewById(rootView, id);
      if (paymentRewardCB == null) {
        break missingId;
      }

      id = R.id.paymentRewardTextTV;
      OSTextView paymentRewardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentRewardTextTV == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PaymentRewardItemBinding((ConstraintLayout) rootView, paymentRewardAmountTV,
          paymentRewardCB, paymentRewardTextTV);
    }
    // Runs only after a break. The NullPointerException carries the package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
