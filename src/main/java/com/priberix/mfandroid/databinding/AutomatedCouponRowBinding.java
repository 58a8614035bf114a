/*
 * Gives typed access to the views of the automated_coupon_row layout. Its RelativeLayout root
 * holds three HelveticaTextViews, two LinearLayouts, an inner RelativeLayout and a plain View.
 * inflate creates the tree and hands its root to bind. bind looks up the seven children by id in a
 * fixed order and stops at the first absent one, reporting it by resource name. The resulting
 * instance holds the root and every child, and none of its fields change after construction.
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

public final class AutomatedCouponRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView automatedCouponRowDescTV;

  @NonNull
  public final HelveticaTextView automatedCouponRowDiscountTV;

  @NonNull
  public final LinearLayout automatedCouponRowInfoLL;

  /**
   * This is the root view itself, not a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout automatedCouponRowMainRL;

  @NonNull
  public final RelativeLayout automatedCouponRowRL;

  @NonNull
  public final HelveticaTextView automatedCouponRowTitleTV;

  /**
   * Declared as a plain View, so callers need a cast to use any subtype methods.
   */
  @NonNull
  public final View automatedCouponRowTopLine;

  @NonNull
  public final LinearLayout automatedCouponRowdiscountLL;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every
   * parameter.
   */
  private AutomatedCouponRowBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView automatedCouponRowDescTV,
      @NonNull HelveticaTextView automatedCouponRowDiscountTV,
      @NonNull LinearLayout automatedCouponRowInfoLL,
      @NonNull RelativeLayout automatedCouponRowMainRL, @NonNull RelativeLayout automatedCouponRowRL,
      @NonNull HelveticaTextView automatedCouponRowTitleTV,
      @NonNull View automatedCouponRowTopLine,
      @NonNull LinearLayout automatedCouponRowdiscountLL) {
    this.rootView = rootView;
    this.automatedCouponRowDescTV = automatedCouponRowDescTV;
    this.automatedCouponRowDiscountTV = automatedCouponRowDiscountTV;
    this.automatedCouponRowInfoLL = automatedCouponRowInfoLL;
    this.automatedCouponRowMainRL = automatedCouponRowMainRL;
    this.automatedCouponRowRL = automatedCouponRowRL;
    this.automatedCouponRowTitleTV = automatedCouponRowTitleTV;
    this.automatedCouponRowTopLine = automatedCouponRowTopLine;
    this.automatedCouponRowdiscountLL = automatedCouponRowdiscountLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomatedCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params, and leaves adding getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomatedCouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while the add stays separate. When attachToParent
    // is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.automated_coupon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomatedCouponRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.automatedCouponRowDescTV;
      // Each lookup searches only below the root, so every id must sit on a descendant. A null
      // result ends the block at once.
      HelveticaTextView automatedCouponRowDescTV = ViewBindings.findChildViewById(rootView, id);
      if (automatedCouponRowDescTV == null) {
        break missingId;
      }

      id = R.id.automatedCouponRowDiscountTV;
      HelveticaTextView automatedCouponRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (automatedCouponRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.automatedCouponRowInfoLL;
      LinearLayout automatedCouponRowInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (automatedCouponRowInfoLL == null) {
        break missingId;
      }

      // The cast sits after three lookups. If one of those three ids is absent, the missing-view
      // exception is thrown instead of a ClassCastException for a wrong root type.
      RelativeLayout automatedCouponRowMainRL = (RelativeLayout) rootView;

      id = R.id.automatedCouponRowRL;
      RelativeLayout automatedCouponRowRL = ViewBindings.findChildViewById(rootView, id);
      if (automatedCouponRowRL == null) {
        break missingId;
      }

      id = R.id.automatedCouponRowTitleTV;
      HelveticaTextView automatedCouponRowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (automatedCouponRowTitleTV == null) {
        break missingId;
      }

      id = R.id.automatedCouponRowTopLine;
      View automatedCouponRowTopLine = ViewBindings.findChildViewById(rootView, id);
      if (automatedCouponRowTopLine == null) {
        break missingId;
      }

      id = R.id.automatedCouponRowdiscountLL;
      LinearLayout automatedCouponRowdiscountLL = ViewBindings.findChildViewById(rootView, id);
      if (automatedCouponRowdiscountLL == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as automatedCouponRowMainRL.
      return new AutomatedCouponRowBinding((RelativeLayout) rootView, automatedCouponRowDescTV,
          automatedCouponRowDiscountTV, automatedCouponRowInfoLL, automatedCouponRowMainRL,
          automatedCouponRowRL, automatedCouponRowTitleTV, automatedCouponRowTopLine,
          automatedCouponRowdiscountLL);
    }
    // id holds the failed lookup. For example, if automatedCouponRowTopLine is absent, the message
    // names it and automatedCouponRowdiscountLL is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
