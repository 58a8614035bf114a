/*
 * Binds the activity_login_and_register layout: a FrameLayout root with twenty-one required
 * fields, one of which is a nested LayoutTabBinding for the ll_tab subtree. bind() resolves each
 * id in field order and exits at the first missing one with a NullPointerException naming it.
 * frame_main is the root itself, so it is taken by cast rather than looked up, and frameMain and
 * getRoot() return the same object. The ll_tab subtree is bound by LayoutTabBinding.bind() inside
 * bind(), so its views are reached through llTab rather than through fields of this class.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class ActivityLoginAndRegisterBinding implements ViewBinding {
  /**
   * Same object as frameMain; both come from the view passed to bind().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout clWhiteArea;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerCL;

  @NonNull
  public final OSTextView descriptionTV;

  @NonNull
  public final N11FilledEditText etEmail;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the root view again under its layout id, so code may use either this field or getRoot().
   */
  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ConstraintLayout highlightView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivN11;

  /**
   * A binding object, not a view: the included subtree's views are reached through it, and its
   * root is whatever view carries R.id.ll_tab.
   */
  @NonNull
  public final LayoutTabBinding llTab;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ImageView newLoginOptionIV;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final ImageView topArrowIV;

  @NonNull
  public final OSTextView tvDescription;

  @NonNull
  public final OSTextView tvDoYouNeedHelp;

  @NonNull
  public final View whiteViewSpace;

  private ActivityLoginAndRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomView, @NonNull ConstraintLayout clWhiteArea, @NonNull ImageView closeIV,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerCL,
      @NonNull OSTextView descriptionTV, @NonNull N11FilledEditText etEmail,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameMain,
      @NonNull ConstraintLayout highlightView, @NonNull ImageView ivClose, @NonNull ImageView ivN11,
      @NonNull LayoutTabBinding llTab, @NonNull ConstraintLayout mainConstraint,
      @NonNull NestedScrollView nested, @NonNull ImageView newLoginOptionIV,
      @NonNull OSTextView titleTV, @NonNull ImageView topArrowIV,
      @NonNull OSTextView tvDescription, @NonNull OSTextView tvDoYouNeedHelp,
      @NonNull View whiteViewSpace) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clWhiteArea = clWhiteArea;
    this.closeIV = closeIV;
    this.constraintLayout = constraintLayout;
    this.containerCL = containerCL;
    this.descriptionTV = descriptionTV;
    this.etEmail = etEmail;
    this.frameLayout = frameLayout;
    this.frameMain = frameMain;
    this.highlightView = highlightView;
    this.ivClose = ivClose;
    this.ivN11 = ivN11;
    this.llTab = llTab;
    this.mainConstraint = mainConstraint;
    this.nested = nested;
    this.newLoginOptionIV = newLoginOptionIV;
    this.titleTV = titleTV;
    this.topArrowIV = topArrowIV;
    this.tvDescription = tvDescription;
    this.tvDoYouNeedHelp = tvDoYouNeedHelp;
    this.whiteViewSpace = whiteViewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root; parent, when non-null,
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_login_and_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl_white_area;
      ConstraintLayout clWhiteArea = ViewBindings.findChildViewById(rootView, id);
      if (clWhiteArea == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.containerCL;
      ConstraintLayout containerCL = ViewBindings.findChildViewById(rootView, id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      OSTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.et_email;
      N11FilledEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // No lookup or null check: frame_main is the root view, so it is taken by cast, and id is
      // not updated here, so the error path can never report it.
      FrameLayout frameMain = (FrameLayout) rootView;

      id = R.id.highlightView;
      ConstraintLayout highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_n11;
      ImageView ivN11 = ViewBindings.findChildViewById(rootView, id);
      if (ivN11 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      // Fetched as a plain View because only its subtree matters; the typed access comes from the
      // nested binding built next.
      View llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }
      // Exceptions from LayoutTabBinding.bind() are not caught here, so a problem inside the tab
      // subtree reaches the caller directly instead of going through the missingId exit below.
      LayoutTabBinding binding_llTab = LayoutTabBinding.bind(llTab);

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.newLoginOptionIV;
      ImageView newLoginOptionIV = ViewBindings.findChildViewById(rootView, id);
      if (newLoginOptionIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topArrowIV;
      ImageView topArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (topArrowIV == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OSTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_do_you_need_help;
      OSTextView tvDoYouNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouNeedHelp == null) {
        break missingId;
      }

      id = R.id.whiteViewSpace;
      View whiteViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteViewSpace == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several parameters share a
      // type, such as the three ConstraintLayout and five ImageView parameters, so a swap would
      // still compile but wire the wrong view.
      return new ActivityLoginAndRegisterBinding((FrameLayout) rootView, bottomView, clWhiteArea,
          closeIV, constraintLayout, containerCL, descriptionTV, etEmail, frameLayout, frameMain,
          highlightView, ivClose, ivN11, binding_llTab, mainConstraint, nested, newLoginOptionIV,
          titleTV, topArrowIV, tvDescription, tvDoYouNeedHelp, whiteViewSpace);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
