/*
 * Gives typed access to the promotions fragment layout: a LinearLayout root whose descendants
 * include a ViewPager, a FrameLayout and two ImageViews. Both inflate overloads build
 * R.layout.promotions_fragment and pass the result to bind. bind resolves the four views by id and
 * throws if any is absent, so a constructed binding never holds a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;

public final class PromotionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout tutorialFL;

  @NonNull
  public final ImageView tutorialIV;

  @NonNull
  public final ViewPager viewPager;

  private PromotionsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FrameLayout tutorialFL, @NonNull ImageView tutorialIV,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tutorialFL = tutorialFL;
    this.tutorialIV = tutorialIV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the new root itself; attaching, when requested,
    // happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.promotions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tutorialFL;
      FrameLayout tutorialFL = rootView.findViewById(id);
      if (tutorialFL == null) {
        break missingId;
      }

      id = R.id.tutorialIV;
      ImageView tutorialIV = rootView.findViewById(id);
      if (tutorialIV == null) {
        break missingId;
      }

      // Looked up last; if it is the only missing view, the error message ends in id/view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top-level view of promotions_fragment is not a
      // LinearLayout.
      return new PromotionsFragmentBinding((LinearLayout) rootView, closeBtn, tutorialFL,
          tutorialIV, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
