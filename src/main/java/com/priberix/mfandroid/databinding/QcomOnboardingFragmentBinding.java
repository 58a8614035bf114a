/*
 * Binds the qcom_onboarding_fragment layout, a ConstraintLayout root holding two N11Button
 * buttons, a LinearLayoutCompat, a WebView, a back-button image and a Toolbar. Inflation always
 * goes through bind, which resolves the six children one after another and returns a binding only
 * if none are missing. Holders of the binding reach these views through its final fields. getRoot
 * returns the same root view that was inflated or passed to bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class QcomOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnBrowse;

  @NonNull
  public final N11Button btnStartShopping;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final WebView onBoardingInventoryWebView;

  @NonNull
  public final ImageView qComOnboardingBackButton;

  @NonNull
  public final Toolbar qcomToolbar;

  private QcomOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnBrowse, @NonNull N11Button btnStartShopping,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull WebView onBoardingInventoryWebView, @NonNull ImageView qComOnboardingBackButton,
      @NonNull Toolbar qcomToolbar) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnStartShopping = btnStartShopping;
    this.linearLayoutCompat = linearLayoutCompat;
    this.onBoardingInventoryWebView = onBoardingInventoryWebView;
    this.qComOnboardingBackButton = qComOnboardingBackButton;
    this.qcomToolbar = qcomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation but is not attached to, so a
    // caller passing its container with false gets a root it must add itself.
    View root = inflater.inflate(R.layout.qcom_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomOnboardingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are matched against the layout at run time, so taking one of these views out of the
      // layout makes bind throw rather than return a partial binding.
      id = R.id.btn_browse;
      N11Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_startShopping;
      N11Button btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.onBoardingInventoryWebView;
      WebView onBoardingInventoryWebView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInventoryWebView == null) {
        break missingId;
      }

      id = R.id.qComOnboardingBackButton;
      ImageView qComOnboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (qComOnboardingBackButton == null) {
        break missingId;
      }

      id = R.id.qcomToolbar;
      Toolbar qcomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qcomToolbar == null) {
        break missingId;
      }

      // Every argument was checked non-null above, matching the @NonNull contract of the private
      // constructor; the root cast needs a ConstraintLayout root.
      return new QcomOnboardingFragmentBinding((ConstraintLayout) rootView, btnBrowse,
          btnStartShopping, linearLayoutCompat, onBoardingInventoryWebView, qComOnboardingBackButton,
          qcomToolbar);
    }
    // For example, if the layout lacked qcomToolbar but kept the other five, the first five checks
    // pass and the message ends with id/qcomToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
