/*
 * Gives typed access to the views of the my_account_fragment layout so callers can reach them
 * without their own id lookups. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated tree straight to bind. bind resolves each id under the
 * root in a fixed order and wraps the toolbar and the two account sections in their own binding
 * classes. It stops with a NullPointerException that names the first id it cannot find. After
 * construction every reference is final, so the object keeps pointing at the tree it was bound to.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MyAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final ToolbarTitleCenteredShadowlessBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clHelpArea;

  @NonNull
  public final ImageView ivGiveFeedback;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivN11Assistant;

  @NonNull
  public final LinearLayout llHelpArea;

  @NonNull
  public final LinearLayout llMainArea;

  /**
   * Same object as the root: bind casts rootView itself into this field rather than looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Both account sections are bound every time, so bind needs both of them in the tree, whichever
   * one the screen later shows.
   */
  @NonNull
  public final MyAccountLoggedInLayoutBinding myAccountLoggedInView;

  @NonNull
  public final MyAccountLoggedOutLayoutBinding myAccountLoggedOutView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlGiveFeedback;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlLiveSupport;

  @NonNull
  public final OSTextView tvGiveFeedback;

  @NonNull
  public final OSTextView tvHelp;

  @NonNull
  public final OSTextView tvHelpTitle;

  @NonNull
  public final OSTextView tvN11Assistant;

  @NonNull
  public final OSTextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked each view argument
   * against null.
   */
  private MyAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer,
      @NonNull ToolbarTitleCenteredShadowlessBinding baseToolbar,
      @NonNull ConstraintLayout clHelpArea, @NonNull ImageView ivGiveFeedback,
      @NonNull ImageView ivHelp, @NonNull ImageView ivN11Assistant,
      @NonNull LinearLayout llHelpArea, @NonNull LinearLayout llMainArea,
      @NonNull ConstraintLayout mainView, @NonNull MyAccountLoggedInLayoutBinding myAccountLoggedInView,
      @NonNull MyAccountLoggedOutLayoutBinding myAccountLoggedOutView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlGiveFeedback,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlLiveSupport,
      @NonNull OSTextView tvGiveFeedback, @NonNull OSTextView tvHelp,
      @NonNull OSTextView tvHelpTitle, @NonNull OSTextView tvN11Assistant,
      @NonNull OSTextView tvVersion) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.baseToolbar = baseToolbar;
    this.clHelpArea = clHelpArea;
    this.ivGiveFeedback = ivGiveFeedback;
    this.ivHelp = ivHelp;
    this.ivN11Assistant = ivN11Assistant;
    this.llHelpArea = llHelpArea;
    this.llMainArea = llMainArea;
    this.mainView = mainView;
    this.myAccountLoggedInView = myAccountLoggedInView;
    this.myAccountLoggedOutView = myAccountLoggedOutView;
    this.nestedScrollView = nestedScrollView;
    this.rlGiveFeedback = rlGiveFeedback;
    this.rlHelp = rlHelp;
    this.rlLiveSupport = rlLiveSupport;
    this.tvGiveFeedback = tvGiveFeedback;
    this.tvHelp = tvHelp;
    this.tvHelpTitle = tvHelpTitle;
    this.tvN11Assistant = tvN11Assistant;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would return the parent rather than the
    // layout's root when attaching, and bind needs the root; parent is still used to build the
    // root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.my_account_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id that
    // was being looked up when the check failed.
    missingId: {
      id = R.id.alert_view_container;
      // Searches rootView's children and their descendants; a null result means this id is absent
      // from the inflated tree.
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout: its root is found by id, then handed to its own
      // binding's bind, which can throw for its own missing children before this method finishes.
      ToolbarTitleCenteredShadowlessBinding binding_baseToolbar = ToolbarTitleCenteredShadowlessBinding.bind(baseToolbar);

      id = R.id.cl_help_area;
      ConstraintLayout clHelpArea = ViewBindings.findChildViewById(rootView, id);
      if (clHelpArea == null) {
        break missingId;
      }

      id = R.id.iv_give_feedback;
      ImageView ivGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveFeedback == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_n11_assistant;
      ImageView ivN11Assistant = ViewBindings.findChildViewById(rootView, id);
      if (ivN11Assistant == null) {
        break missingId;
      }

      id = R.id.ll_help_area;
      LinearLayout llHelpArea = ViewBindings.findChildViewById(rootView, id);
      if (llHelpArea == null) {
        break missingId;
      }

      id = R.id.ll_main_area;
      LinearLayout llMainArea = ViewBindings.findChildViewById(rootView, id);
      if (llMainArea == null) {
        break missingId;
      }

      // The root itself is taken instead of searched for; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.my_account_logged_in_view;
      View myAccountLoggedInView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLoggedInView == null) {
        break missingId;
      }
      // As with the toolbar, a failure inside the nested bind reports the included layout's
      // missing id, not one of this layout's.
      MyAccountLoggedInLayoutBinding binding_myAccountLoggedInView = MyAccountLoggedInLayoutBinding.bind(myAccountLoggedInView);

      id = R.id.my_account_logged_out_view;
      View myAccountLoggedOutView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLoggedOutView == null) {
        break missingId;
      }
      MyAccountLoggedOutLayoutBinding binding_myAccountLoggedOutView = MyAccountLoggedOutLayoutBinding.bind(myAccountLoggedOutView);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_give_feedback;
      RelativeLayout rlGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveFeedback == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_live_support;
      RelativeLayout rlLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveSupport == null) {
        break missingId;
      }

      id = R.id.tv_give_feedback;
      OSTextView tvGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveFeedback == null) {
        break missingId;
      }

      id = R.id.tv_help;
      OSTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      OSTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_n11_assistant;
      OSTextView tvN11Assistant = ViewBindings.findChildViewById(rootView, id);
      if (tvN11Assistant == null) {
        break missingId;
      }

      id = R.id.tv_version;
      OSTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new MyAccountFragmentBinding((ConstraintLayout) rootView, alertViewContainer,
          binding_baseToolbar, clHelpArea, ivGiveFeedback, ivHelp, ivN11Assistant, llHelpArea,
          llMainArea, mainView, binding_myAccountLoggedInView, binding_myAccountLoggedOutView,
          nestedScrollView, rlGiveFeedback, rlHelp, rlLiveSupport, tvGiveFeedback, tvHelp,
          tvHelpTitle, tvN11Assistant, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // if both alert_view_container and tv_version were missing, only alert_view_container is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
