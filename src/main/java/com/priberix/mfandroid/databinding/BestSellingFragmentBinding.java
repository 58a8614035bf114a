/*
 * Gives typed access to the best_selling_fragment layout: a LinearLayout root holding a TabLayout,
 * a ViewPager and a LinearLayout with id slidingTabLayoutContainer. inflate builds the tree and
 * passes it to bind, which finds the three children by id in order and throws a
 * NullPointerException naming the first one missing. The tab layout and the pager are exposed as
 * separate fields, and nothing here links them, so any tying of tabs to pages happens in the
 * caller.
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

public final class BestSellingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout bestSellingSlidingTabLayout;

  @NonNull
  public final ViewPager bestSellingViewPager;

  @NonNull
  public final LinearLayout slidingTabLayoutContainer;

  private BestSellingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout bestSellingSlidingTabLayout, @NonNull ViewPager bestSellingViewPager,
      @NonNull LinearLayout slidingTabLayoutContainer) {
    this.rootView = rootView;
    this.bestSellingSlidingTabLayout = bestSellingSlidingTabLayout;
    this.bestSellingViewPager = bestSellingViewPager;
    this.slidingTabLayoutContainer = slidingTabLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSellingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSellingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only supplies layout parameters; addView runs
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.best_selling_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSellingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run tab layout, then pager, then container, and a break leaves id on the missing
    // view.
    missingId: {
      id = R.id.bestSellingSlidingTabLayout;
      TabLayout bestSellingSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestSellingSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.bestSellingViewPager;
      ViewPager bestSellingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bestSellingViewPager == null) {
        break missingId;
      }

      id = R.id.slidingTabLayoutContainer;
      LinearLayout slidingTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayoutContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new BestSellingFragmentBinding((LinearLayout) rootView, bestSellingSlidingTabLayout,
          bestSellingViewPager, slidingTabLayoutContainer);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
