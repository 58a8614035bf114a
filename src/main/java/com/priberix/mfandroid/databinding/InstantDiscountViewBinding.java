/*
 * Binds the instant_discount_view layout's HelveticaTextView and two LinearLayout containers,
 * under a RelativeLayout root, to final fields. inflate creates the layout and hands its root to
 * bind, and bind constructs the binding only after all three ids resolve, otherwise throwing with
 * the first missing id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class InstantDiscountViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView instantDiscountTV;

  @NonNull
  public final LinearLayout instantDiscountWithPriceContainerLL;

  @NonNull
  public final LinearLayout instantDiscountWithoutPriceContainerLL;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private InstantDiscountViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView instantDiscountTV,
      @NonNull LinearLayout instantDiscountWithPriceContainerLL,
      @NonNull LinearLayout instantDiscountWithoutPriceContainerLL) {
    this.rootView = rootView;
    this.instantDiscountTV = instantDiscountTV;
    this.instantDiscountWithPriceContainerLL = instantDiscountWithPriceContainerLL;
    this.instantDiscountWithoutPriceContainerLL = instantDiscountWithoutPriceContainerLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout itself; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.instant_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantDiscountViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks to the error code with id left at the failing id; lookups run in field
    // order.
    missingId: {
      id = R.id.instantDiscountTV;
      HelveticaTextView instantDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (instantDiscountTV == null) {
        break missingId;
      }

      id = R.id.instantDiscountWithPriceContainerLL;
      // The view under this id must be a LinearLayout; a view of another class throws
      // ClassCastException at this assignment.
      LinearLayout instantDiscountWithPriceContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (instantDiscountWithPriceContainerLL == null) {
        break missingId;
      }

      id = R.id.instantDiscountWithoutPriceContainerLL;
      LinearLayout instantDiscountWithoutPriceContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (instantDiscountWithoutPriceContainerLL == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws.
      return new InstantDiscountViewBinding((RelativeLayout) rootView, instantDiscountTV,
          instantDiscountWithPriceContainerLL, instantDiscountWithoutPriceContainerLL);
    }
    // For example, if only instantDiscountWithoutPriceContainerLL is missing, the first two
    // lookups pass and id ends as that id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
