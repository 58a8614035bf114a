/*
 * Holds typed references to the views of the seller and buyer questions layout: a coordinator root
 * with an app bar, toolbar, tab strip and view pager. Either inflate overload builds the layout
 * and passes its root to bind. bind looks up each required child id in order and throws, naming
 * the first one absent. The container field is not looked up at all; it is the root view itself,
 * so container and getRoot() return the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSellerAndBuyerQuestionsBinding implements ViewBinding {
  /**
   * Same object as container; both come from the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View TopDivider;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout sellerAndBuyerQuestionsTabLayout;

  @NonNull
  public final ViewPager sellerAndBuyerQuestionsViewPager;

  @NonNull
  public final OSTextView titleText;

  private FragmentSellerAndBuyerQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View TopDivider, @NonNull AppBarLayout appbar, @NonNull Toolbar baseToolbar,
      @NonNull CoordinatorLayout container, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout sellerAndBuyerQuestionsTabLayout,
      @NonNull ViewPager sellerAndBuyerQuestionsViewPager, @NonNull OSTextView titleText) {
    this.rootView = rootView;
    this.TopDivider = TopDivider;
    this.appbar = appbar;
    this.baseToolbar = baseToolbar;
    this.container = container;
    this.relativeLayout = relativeLayout;
    this.sellerAndBuyerQuestionsTabLayout = sellerAndBuyerQuestionsTabLayout;
    this.sellerAndBuyerQuestionsViewPager = sellerAndBuyerQuestionsViewPager;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerAndBuyerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to resolve layout params against; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerAndBuyerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seller_and_buyer_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerAndBuyerQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id set to the lookup that just failed, which the code after the block
    // reports; a full run returns from inside the block.
    missingId: {
      id = R.id.TopDivider;
      View TopDivider = ViewBindings.findChildViewById(rootView, id);
      if (TopDivider == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      // The root is taken as the container without a lookup, so id is not changed here. A root of
      // another type fails with ClassCastException rather than the missing-view message.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sellerAndBuyerQuestionsTabLayout;
      TabLayout sellerAndBuyerQuestionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerAndBuyerQuestionsTabLayout == null) {
        break missingId;
      }

      id = R.id.sellerAndBuyerQuestionsViewPager;
      ViewPager sellerAndBuyerQuestionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sellerAndBuyerQuestionsViewPager == null) {
        break missingId;
      }

      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, giving the constructor the same
      // instance twice.
      return new FragmentSellerAndBuyerQuestionsBinding((CoordinatorLayout) rootView, TopDivider,
          appbar, baseToolbar, container, relativeLayout, sellerAndBuyerQuestionsTabLayout,
          sellerAndBuyerQuestionsViewPager, titleText);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
