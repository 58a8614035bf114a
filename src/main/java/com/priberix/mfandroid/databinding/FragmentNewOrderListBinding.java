/*
 * Binds the new order list screen, giving typed access to the root ConstraintLayout and seventeen
 * child views. These are an N11Button, a Toolbar, three ConstraintLayouts, a FrameLayout, an
 * ImageView, an N11SearchEditText, four OSTextViews, a LottieAnimationView, two RecyclerViews and
 * two plain Views. Both inflate overloads inflate R.layout.fragment_new_order_list and hand its
 * root to bind. bind resolves the IDs one by one in a fixed order and builds the holder only when
 * all seventeen are present; otherwise it throws an exception naming the first absent ID. Each
 * field is final and set once by the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11SearchEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentNewOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button acbActionButton;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ConstraintLayout clOrderNotFount;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final ConstraintLayout clSelectSearchAndDate;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAlertViewContainer;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final N11SearchEditText n11EtSearch;

  @NonNull
  public final OSTextView osCancelButton;

  @NonNull
  public final OSTextView osTvDate;

  @NonNull
  public final OSTextView ostvNotFound;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final RecyclerView rvSelectTag;

  @NonNull
  public final View shadow;

  @NonNull
  public final OSTextView titleTV;

  /**
   * Takes the views in the same order that bind resolves them. Several parameters share a type, so
   * swapping two of the same type, such as osTvDate and ostvNotFound, would compile but wire up
   * the wrong views.
   */
  private FragmentNewOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button acbActionButton, @NonNull Toolbar baseToolbar,
      @NonNull ConstraintLayout clOrderNotFount, @NonNull ConstraintLayout clSelectDate,
      @NonNull ConstraintLayout clSelectSearchAndDate, @NonNull View divider,
      @NonNull FrameLayout flAlertViewContainer, @NonNull ImageView ivDate,
      @NonNull N11SearchEditText n11EtSearch, @NonNull OSTextView osCancelButton,
      @NonNull OSTextView osTvDate, @NonNull OSTextView ostvNotFound,
      @NonNull LottieAnimationView progressLottie, @NonNull RecyclerView rvOrderList,
      @NonNull RecyclerView rvSelectTag, @NonNull View shadow, @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.acbActionButton = acbActionButton;
    this.baseToolbar = baseToolbar;
    this.clOrderNotFount = clOrderNotFount;
    this.clSelectDate = clSelectDate;
    this.clSelectSearchAndDate = clSelectSearchAndDate;
    this.divider = divider;
    this.flAlertViewContainer = flAlertViewContainer;
    this.ivDate = ivDate;
    this.n11EtSearch = n11EtSearch;
    this.osCancelButton = osCancelButton;
    this.osTvDate = osTvDate;
    this.ostvNotFound = ostvNotFound;
    this.progressLottie = progressLottie;
    this.rvOrderList = rvOrderList;
    this.rvSelectTag = rvSelectTag;
    this.shadow = shadow;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false regardless of attachToParent, so root is the inflated ConstraintLayout that
    // bind expects. When attachToParent is true, the root is added manually and parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_new_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so inflate and bind fail the same way on a layout that lacks a
    // view.
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // The generic lookup is cast to N11Button on assignment. A view with this ID but of another
      // type throws ClassCastException, not the missing-view exception.
      id = R.id.acb_action_button;
      N11Button acbActionButton = ViewBindings.findChildViewById(rootView, id);
      if (acbActionButton == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.cl_order_not_fount;
      ConstraintLayout clOrderNotFount = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNotFount == null) {
        break missingId;
      }

      id = R.id.cl_select_date;
      ConstraintLayout clSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDate == null) {
        break missingId;
      }

      id = R.id.cl_select_search_and_date;
      ConstraintLayout clSelectSearchAndDate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSearchAndDate == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and shadow are declared as plain View, so they accept a view of any type that
      // carries their ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_alert_view_container;
      FrameLayout flAlertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAlertViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.n11_et_search;
      N11SearchEditText n11EtSearch = ViewBindings.findChildViewById(rootView, id);
      if (n11EtSearch == null) {
        break missingId;
      }

      id = R.id.os_cancel_button;
      OSTextView osCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (osCancelButton == null) {
        break missingId;
      }

      id = R.id.os_tv_date;
      OSTextView osTvDate = ViewBindings.findChildViewById(rootView, id);
      if (osTvDate == null) {
        break missingId;
      }

      id = R.id.ostv_not_found;
      OSTextView ostvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ostvNotFound == null) {
        break missingId;
      }

      id = R.id.progressLottie;
      // Needs the layout to hold a LottieAnimationView under progressLottie; an ordinary View with
      // that ID would fail the cast on assignment.
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.rv_select_tag;
      RecyclerView rvSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTag == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // This is the last lookup, so an absent titleTV is reported only when all sixteen earlier
      // views exist. In that case id is set to R.id.titleTV when the block is left.
      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root cast still requires the layout root to
      // be a ConstraintLayout.
      return new FragmentNewOrderListBinding((ConstraintLayout) rootView, acbActionButton,
          baseToolbar, clOrderNotFount, clSelectDate, clSelectSearchAndDate, divider,
          flAlertViewContainer, ivDate, n11EtSearch, osCancelButton, osTvDate, ostvNotFound,
          progressLottie, rvOrderList, rvSelectTag, shadow, titleTV);
    }
    // getResourceName turns the integer ID into a readable name such as package:id/titleTV, so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
