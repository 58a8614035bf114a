/*
 * Wraps the market_on_boarding_activity view tree so callers can reach its single FrameLayout
 * container without searching for it. The one-argument inflate passes a null parent and no
 * attaching to the three-argument form. That form inflates the layout and hands the root to bind,
 * which also accepts a root inflated elsewhere. bind either returns a binding whose fields are all
 * set or throws a NullPointerException naming the absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class MarketOnBoardingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout marketOnBoardingFrameContainer;

  private MarketOnBoardingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout marketOnBoardingFrameContainer) {
    this.rootView = rootView;
    this.marketOnBoardingFrameContainer = marketOnBoardingFrameContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is done
    // separately below, and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_on_boarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOnBoardingActivityBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      FrameLayout marketOnBoardingFrameContainer = rootView.findViewById(R.id.market_on_boarding_frame_container);
      if (marketOnBoardingFrameContainer == null) {
        id = R.id.market_on_boarding_frame_container;
        break missingId;
      }
      // Reached only once the container was found; the cast also requires the root to be a
      // CoordinatorLayout, otherwise ClassCastException is thrown.
      return new MarketOnBoardingActivityBinding((CoordinatorLayout) rootView,
          marketOnBoardingFrameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
