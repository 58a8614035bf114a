/*
 * Binds the category-picking screen. inflate builds the layout, and bind finds the close icon, the
 * CirclePageIndicator and the ViewPager beneath the LinearLayout root, in that order. A holder is
 * returned only when all three are found; the first missing view ends the search with a
 * NullPointerException naming its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binds flip_card_select_category_fragment, the category pager with its page indicator.
 */
public final class FlipCardSelectCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlipSelectCategoryClose;

  /**
   * Typed as CirclePageIndicator, so the layout must declare that class or a subclass; any other
   * type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator lpiFlipSelectCategoryList;

  @NonNull
  public final ViewPager vpFlipSelectCategoryList;

  /**
   * Private; reached only from bind, with views that are already checked.
   */
  private FlipCardSelectCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlipSelectCategoryClose,
      @NonNull CirclePageIndicator lpiFlipSelectCategoryList,
      @NonNull ViewPager vpFlipSelectCategoryList) {
    this.rootView = rootView;
    this.ivFlipSelectCategoryClose = ivFlipSelectCategoryClose;
    this.lpiFlipSelectCategoryList = lpiFlipSelectCategoryList;
    this.vpFlipSelectCategoryList = vpFlipSelectCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardSelectCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardSelectCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only informs the layout params, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.flip_card_select_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardSelectCategoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // The close icon is looked up first, so if the icon and the pager are both absent, the error
      // names iv_flip_select_category_close.
      id = R.id.iv_flip_select_category_close;
      ImageView ivFlipSelectCategoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipSelectCategoryClose == null) {
        break missingId;
      }

      id = R.id.lpi_flip_select_category_list;
      CirclePageIndicator lpiFlipSelectCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (lpiFlipSelectCategoryList == null) {
        break missingId;
      }

      id = R.id.vp_flip_select_category_list;
      ViewPager vpFlipSelectCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (vpFlipSelectCategoryList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FlipCardSelectCategoryFragmentBinding((LinearLayout) rootView,
          ivFlipSelectCategoryClose, lpiFlipSelectCategoryList, vpFlipSelectCategoryList);
    }
    // break leaves id at the failed lookup; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
