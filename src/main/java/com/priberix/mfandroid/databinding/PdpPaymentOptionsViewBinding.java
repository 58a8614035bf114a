/*
 * Gives typed access to the views of the pdp_payment_options_view layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up fourteen child
 * views by ID and passes them to the private constructor. The lookup stops at the first absent ID
 * and throws, so a returned binding has every field set. After construction the object holds only
 * final references and does no further work.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpPaymentOptionsViewBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditCardIconIV;

  @NonNull
  public final OSTextView fibaBankBadgeSubtitleTV;

  @NonNull
  public final OSTextView fibaBankBadgeTitleTV;

  @NonNull
  public final ConstraintLayout fibaBankContainerCL;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fibaBankDivider;

  @NonNull
  public final ImageView fibaBankLogoIV;

  @NonNull
  public final ConstraintLayout fibaBankSubtitleContainer;

  @NonNull
  public final ConstraintLayout installmentOptionsContainerCL;

  @NonNull
  public final OSTextView installmentOptionsTitleTV;

  @NonNull
  public final ImageView installmentRightArrowIV;

  @NonNull
  public final OSTextView installmentSubtitleTV;

  @NonNull
  public final OSTextView paymentOptionsTV;

  @NonNull
  public final ImageView rightArrowIV;

  @NonNull
  public final ImageView shoppingBagIconIV;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private PdpPaymentOptionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditCardIconIV, @NonNull OSTextView fibaBankBadgeSubtitleTV,
      @NonNull OSTextView fibaBankBadgeTitleTV, @NonNull ConstraintLayout fibaBankContainerCL,
      @NonNull View fibaBankDivider, @NonNull ImageView fibaBankLogoIV,
      @NonNull ConstraintLayout fibaBankSubtitleContainer,
      @NonNull ConstraintLayout installmentOptionsContainerCL,
      @NonNull OSTextView installmentOptionsTitleTV, @NonNull ImageView installmentRightArrowIV,
      @NonNull OSTextView installmentSubtitleTV, @NonNull OSTextView paymentOptionsTV,
      @NonNull ImageView rightArrowIV, @NonNull ImageView shoppingBagIconIV) {
    this.rootView = rootView;
    this.creditCardIconIV = creditCardIconIV;
    this.fibaBankBadgeSubtitleTV = fibaBankBadgeSubtitleTV;
    this.fibaBankBadgeTitleTV = fibaBankBadgeTitleTV;
    this.fibaBankContainerCL = fibaBankContainerCL;
    this.fibaBankDivider = fibaBankDivider;
    this.fibaBankLogoIV = fibaBankLogoIV;
    this.fibaBankSubtitleContainer = fibaBankSubtitleContainer;
    this.installmentOptionsContainerCL = installmentOptionsContainerCL;
    this.installmentOptionsTitleTV = installmentOptionsTitleTV;
    this.installmentRightArrowIV = installmentRightArrowIV;
    this.installmentSubtitleTV = installmentSubtitleTV;
    this.paymentOptionsTV = paymentOptionsTV;
    this.rightArrowIV = rightArrowIV;
    this.shoppingBagIconIV = shoppingBagIconIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that bind received, without any new lookup.
    return rootView;
  }

  @NonNull
  public static PdpPaymentOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPaymentOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: a non-null parent only supplies layout params
    // during inflation, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.pdp_payment_options_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the expected IDs, including one inflated elsewhere; the
   * root itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static PdpPaymentOptionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the ID of the view that was not
      // found.
      id = R.id.creditCardIconIV;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast at this assignment, so a view with this ID but another class throws
      // ClassCastException rather than yielding null.
      ImageView creditCardIconIV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardIconIV == null) {
        break missingId;
      }

      id = R.id.fibaBankBadgeSubtitleTV;
      OSTextView fibaBankBadgeSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (fibaBankBadgeSubtitleTV == null) {
        break missingId;
      }

      id = R.id.fibaBankBadgeTitleTV;
      OSTextView fibaBankBadgeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (fibaBankBadgeTitleTV == null) {
        break missingId;
      }

      id = R.id.fibaBankContainerCL;
      ConstraintLayout fibaBankContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (fibaBankContainerCL == null) {
        break missingId;
      }

      id = R.id.fibaBankDivider;
      View fibaBankDivider = ViewBindings.findChildViewById(rootView, id);
      if (fibaBankDivider == null) {
        break missingId;
      }

      id = R.id.fibaBankLogoIV;
      ImageView fibaBankLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (fibaBankLogoIV == null) {
        break missingId;
      }

      id = R.id.fibaBankSubtitleContainer;
      ConstraintLayout fibaBankSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fibaBankSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.installmentOptionsContainerCL;
      ConstraintLayout installmentOptionsContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (installmentOptionsContainerCL == null) {
        break missingId;
      }

      id = R.id.installmentOptionsTitleTV;
      OSTextView installmentOptionsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (installmentOptionsTitleTV == null) {
        break missingId;
      }

      id = R.id.installmentRightArrowIV;
      ImageView installmentRightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (installmentRightArrowIV == null) {
        break missingId;
      }

      id = R.id.installmentSubtitleTV;
      OSTextView installmentSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (installmentSubtitleTV == null) {
        break missingId;
      }

      id = R.id.paymentOptionsTV;
      OSTextView paymentOptionsTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsTV == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      id = R.id.shoppingBagIconIV;
      ImageView shoppingBagIconIV = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagIconIV == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new PdpPaymentOptionsViewBinding((ConstraintLayout) rootView, creditCardIconIV,
          fibaBankBadgeSubtitleTV, fibaBankBadgeTitleTV, fibaBankContainerCL, fibaBankDivider,
          fibaBankLogoIV, fibaBankSubtitleContainer, installmentOptionsContainerCL,
          installmentOptionsTitleTV, installmentRightArrowIV, installmentSubtitleTV, paymentOptionsTV,
          rightArrowIV, shoppingBagIconIV);
    }
    // If fibaBankLogoIV and rightArrowIV are both absent, the earlier check breaks first and the
    // message names only fibaBankLogoIV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
