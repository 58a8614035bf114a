/*
 * Binds the most_popular_promotion_item_row layout, a LinearLayout root with a CardView and an
 * ImageView, to typed fields. inflate creates the row and calls bind. bind finds both views by ID
 * and builds the binding only if both exist, throwing otherwise.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class MostPopularPromotionItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView is found by ID under the root. It is a different view from rootView.
   */
  @NonNull
  public final CardView cvMostPopularPromotionItem;

  @NonNull
  public final ImageView ivMostPopularPromotionBaner;

  private MostPopularPromotionItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMostPopularPromotionItem,
      @NonNull ImageView ivMostPopularPromotionBaner) {
    this.rootView = rootView;
    this.cvMostPopularPromotionItem = cvMostPopularPromotionItem;
    this.ivMostPopularPromotionBaner = ivMostPopularPromotionBaner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostPopularPromotionItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostPopularPromotionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it still supplies layout params during inflation, but attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.most_popular_promotion_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostPopularPromotionItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.cv_most_popular_promotion_item;
      CardView cvMostPopularPromotionItem = ViewBindings.findChildViewById(rootView, id);
      if (cvMostPopularPromotionItem == null) {
        break missingId;
      }

      // The ImageView is searched for from rootView, not from the CardView, so it is found
      // anywhere under the root.
      id = R.id.iv_most_popular_promotion_baner;
      ImageView ivMostPopularPromotionBaner = ViewBindings.findChildViewById(rootView, id);
      if (ivMostPopularPromotionBaner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new MostPopularPromotionItemRowBinding((LinearLayout) rootView,
          cvMostPopularPromotionItem, ivMostPopularPromotionBaner);
    }
    // Example: with the CardView present and the ImageView absent, id equals
    // R.id.iv_most_popular_promotion_baner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
