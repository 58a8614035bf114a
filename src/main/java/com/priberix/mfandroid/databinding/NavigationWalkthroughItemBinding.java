/*
 * Binds the navigation_walkthrough_item layout: a ConstraintLayout root holding a button, a
 * description text view, a Lottie animation view and an inner ConstraintLayout container. inflate
 * creates the tree and passes it to bind, which finds four children by id and fails on the first
 * missing one. The root is exposed twice, through getRoot and as navWalkthroughMainCL, both
 * referring to the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class NavigationWalkthroughItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSButton navWalkthroughButton;

  @NonNull
  public final ConstraintLayout navWalkthroughContainerCL;

  @NonNull
  public final OSTextView navWalkthroughDescTV;

  @NonNull
  public final LottieAnimationView navWalkthroughLottieView;

  /**
   * Same object as rootView; it is the layout root itself, so bind takes it by casting instead of
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout navWalkthroughMainCL;

  private NavigationWalkthroughItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton navWalkthroughButton,
      @NonNull ConstraintLayout navWalkthroughContainerCL,
      @NonNull OSTextView navWalkthroughDescTV,
      @NonNull LottieAnimationView navWalkthroughLottieView,
      @NonNull ConstraintLayout navWalkthroughMainCL) {
    this.rootView = rootView;
    this.navWalkthroughButton = navWalkthroughButton;
    this.navWalkthroughContainerCL = navWalkthroughContainerCL;
    this.navWalkthroughDescTV = navWalkthroughDescTV;
    this.navWalkthroughLottieView = navWalkthroughLottieView;
    this.navWalkthroughMainCL = navWalkthroughMainCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationWalkthroughItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationWalkthroughItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_walkthrough_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationWalkthroughItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go button, container, description, animation; if both the description and the
      // animation views are missing, the message names navWalkthroughDescTV.
      id = R.id.navWalkthroughButton;
      OSButton navWalkthroughButton = rootView.findViewById(id);
      if (navWalkthroughButton == null) {
        break missingId;
      }

      id = R.id.navWalkthroughContainerCL;
      ConstraintLayout navWalkthroughContainerCL = rootView.findViewById(id);
      if (navWalkthroughContainerCL == null) {
        break missingId;
      }

      id = R.id.navWalkthroughDescTV;
      OSTextView navWalkthroughDescTV = rootView.findViewById(id);
      if (navWalkthroughDescTV == null) {
        break missingId;
      }

      id = R.id.navWalkthroughLottieView;
      LottieAnimationView navWalkthroughLottieView = rootView.findViewById(id);
      if (navWalkthroughLottieView == null) {
        break missingId;
      }

      // Taken from the root rather than by findViewById, so it cannot be missing; a root that is
      // not a ConstraintLayout throws ClassCastException here, after the four lookups have passed.
      ConstraintLayout navWalkthroughMainCL = (ConstraintLayout) rootView;

      return new NavigationWalkthroughItemBinding((ConstraintLayout) rootView, navWalkthroughButton,
          navWalkthroughContainerCL, navWalkthroughDescTV, navWalkthroughLottieView,
          navWalkthroughMainCL);
    }
    // id holds the last id tried, which is the missing one; the root cast above never breaks out,
    // so it is never reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
