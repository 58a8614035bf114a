/*
 * Gives typed access to the main screen's root ConstraintLayout and five named children, one of
 * them an included layout bound as DealOfDayCollapsedViewBinding. inflate produces the view tree
 * and hands it to bind. bind finds each child by ID and wraps the include in its own binding. It
 * then either constructs this binding or throws naming the first missing ID, so a returned binding
 * has every field set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding class for the layout file {@code activity_nonbir_main.xml}.
 *
 * <p>To get an instance of the binding class, you can either call
 * one of the static {@code inflate()} methods, or call
 * one of the static {@code bind()} methods of the binding class.
 *
 * @see #inflate(LayoutInflater) inflate
 * @see #inflate(LayoutInflater, ViewGroup, boolean) inflate
 * @see #bind(View) bind
 */
public final class ActivityNonbirMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout alertViewContainer;

  @NonNull
  public final BottomNavigationView bnvHome;

  /**
   * A nested binding for the included layout, not a view; its getRoot is the view carrying
   * R.id.dealCollapsedInclude.
   */
  @NonNull
  public final DealOfDayCollapsedViewBinding dealCollapsedInclude;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final LinearLayout llSuccessReviewAlert;

  private ActivityNonbirMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alertViewContainer, @NonNull BottomNavigationView bnvHome,
      @NonNull DealOfDayCollapsedViewBinding dealCollapsedInclude, @NonNull FrameLayout frameMain,
      @NonNull LinearLayout llSuccessReviewAlert) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.bnvHome = bnvHome;
    this.dealCollapsedInclude = dealCollapsedInclude;
    this.frameMain = frameMain;
    this.llSuccessReviewAlert = llSuccessReviewAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonbirMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonbirMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below instead so that
    // bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_nonbir_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonbirMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.alertViewContainer;
      RelativeLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.bnvHome;
      BottomNavigationView bnvHome = ViewBindings.findChildViewById(rootView, id);
      if (bnvHome == null) {
        break missingId;
      }

      // The include's nested bind runs before frame_main and llSuccessReviewAlert are checked, so
      // an ID missing inside the included layout is reported first.
      id = R.id.dealCollapsedInclude;
      View dealCollapsedInclude = ViewBindings.findChildViewById(rootView, id);
      DealOfDayCollapsedViewBinding dealCollapsedIncludeBinding;
      if (dealCollapsedInclude == null) {
        break missingId;
      }
      dealCollapsedIncludeBinding = DealOfDayCollapsedViewBinding.bind(dealCollapsedInclude);

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.llSuccessReviewAlert;
      LinearLayout llSuccessReviewAlert = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessReviewAlert == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityNonbirMainBinding((ConstraintLayout) rootView, alertViewContainer,
          bnvHome, dealCollapsedIncludeBinding, frameMain, llSuccessReviewAlert);
    }
    // id still holds the value set just before the failed lookup; for example it is R.id.bnvHome
    // if alertViewContainer was found but the navigation view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
