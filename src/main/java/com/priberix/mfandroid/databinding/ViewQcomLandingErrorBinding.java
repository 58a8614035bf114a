/*
 * Binds the landing error layout, whose root is a ConstraintLayout, to an image view, a button and
 * two text views for a title and a description. The inflate overloads create the layout and pass
 * it to bind, which checks the four ids in order and either builds the binding or throws, naming
 * the first id that is absent. This class only holds references; text, image and click handling
 * are left to whoever uses the fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewQcomLandingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  /**
   * Bound as a plain reference; no click listener is set here, so the caller must attach any
   * action.
   */
  @NonNull
  public final N11Button qcomLandingChangeAddressButton;

  @NonNull
  public final OSTextView qcomLandingErrorDesc;

  @NonNull
  public final OSTextView qcomLandingErrorTitle;

  private ViewQcomLandingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView15,
      @NonNull N11Button qcomLandingChangeAddressButton,
      @NonNull OSTextView qcomLandingErrorDesc, @NonNull OSTextView qcomLandingErrorTitle) {
    this.rootView = rootView;
    this.appCompatImageView15 = appCompatImageView15;
    this.qcomLandingChangeAddressButton = qcomLandingChangeAddressButton;
    this.qcomLandingErrorDesc = qcomLandingErrorDesc;
    this.qcomLandingErrorTitle = qcomLandingErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQcomLandingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQcomLandingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the layout root as the returned view, which bind then casts;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.view_qcom_landing_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQcomLandingErrorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // For example, if appCompatImageView15 exists but qcomLandingChangeAddressButton does not,
      // the block is left with id set to the button's id, and the two text views are never
      // searched.
      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.qcomLandingChangeAddressButton;
      N11Button qcomLandingChangeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (qcomLandingChangeAddressButton == null) {
        break missingId;
      }

      id = R.id.qcomLandingErrorDesc;
      OSTextView qcomLandingErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcomLandingErrorDesc == null) {
        break missingId;
      }

      id = R.id.qcomLandingErrorTitle;
      OSTextView qcomLandingErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcomLandingErrorTitle == null) {
        break missingId;
      }

      // Requires the view passed to bind to be the ConstraintLayout root itself; any other type
      // fails the cast.
      return new ViewQcomLandingErrorBinding((ConstraintLayout) rootView, appCompatImageView15,
          qcomLandingChangeAddressButton, qcomLandingErrorDesc, qcomLandingErrorTitle);
    }
    // Entered only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
