/*
 * Binds the payment_flow_activity layout: a LinearLayout root around one FrameLayout, frameMain,
 * that callers can use to hold other content. Both inflate overloads end in bind, which finds
 * frame_main by id or throws a NullPointerException naming it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PaymentFlowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final FrameLayout frameMain;

  private PaymentFlowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMain) {
    this.rootView = rootView;
    this.frameMain = frameMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on; the root is attached below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.payment_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFlowActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_main;
      FrameLayout frameMain = rootView.findViewById(id);
      if (frameMain == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new PaymentFlowActivityBinding((LinearLayout) rootView, frameMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
