/*
 * Binds the mobile_special_banner_fragment layout, a LinearLayout root with a nested container, a
 * TabLayout and a ViewPager, to typed fields. The inflate overloads create the view tree and pass
 * it to bind. bind looks up the three views in order and constructs the binding only when all of
 * them are present. If any is missing, it throws a NullPointerException naming the first one
 * absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public final class MobileSpecialBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found under the root by ID. It is a separate view from rootView, though both
   * share the same type.
   */
  @NonNull
  public final LinearLayout slidingTabLayoutContainer;

  @NonNull
  public final TabLayout specialBannerSlidingTabLayout;

  @NonNull
  public final ViewPager specialBannerViewPager;

  private MobileSpecialBannerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout slidingTabLayoutContainer,
      @NonNull TabLayout specialBannerSlidingTabLayout,
      @NonNull ViewPager specialBannerViewPager) {
    this.rootView = rootView;
    this.slidingTabLayoutContainer = slidingTabLayoutContainer;
    this.specialBannerSlidingTabLayout = specialBannerSlidingTabLayout;
    this.specialBannerViewPager = specialBannerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSpecialBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSpecialBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by the explicit
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_special_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSpecialBannerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.slidingTabLayoutContainer;
      LinearLayout slidingTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayoutContainer == null) {
        break missingId;
      }

      // The search starts from rootView, not from slidingTabLayoutContainer, so the TabLayout is
      // found wherever it sits under the root.
      id = R.id.specialBannerSlidingTabLayout;
      TabLayout specialBannerSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialBannerSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.specialBannerViewPager;
      ViewPager specialBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (specialBannerViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new MobileSpecialBannerFragmentBinding((LinearLayout) rootView,
          slidingTabLayoutContainer, specialBannerSlidingTabLayout, specialBannerViewPager);
    }
    // Example: if the container and TabLayout exist but the ViewPager does not, id equals
    // R.id.specialBannerViewPager, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
