/*
 * Binds a rating filter item whose root LinearLayoutCompat wraps an included score section.
 * inflate creates the item from R.layout.item_rating_filter and passes it to bind. bind reuses the
 * root as llUserRate, finds the section view by ID and wraps it in its own
 * ProductScoreSectionViewBinding. A missing section throws a NullPointerException naming its ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ItemRatingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llUserRate;

  /**
   * Nested binding for the included section; its inner views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final ProductScoreSectionViewBinding productScoreSectionView;

  private ItemRatingFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llUserRate,
      @NonNull ProductScoreSectionViewBinding productScoreSectionView) {
    this.rootView = rootView;
    this.llUserRate = llUserRate;
    this.productScoreSectionView = productScoreSectionView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llUserRate, so it needs no lookup and no id assignment; a root that is
      // not a LinearLayoutCompat fails here with ClassCastException.
      LinearLayoutCompat llUserRate = (LinearLayoutCompat) rootView;

      // The only ID checked at this level; if it is missing, the message names
      // product_score_section_view.
      id = R.id.product_score_section_view;
      View productScoreSectionView = ViewBindings.findChildViewById(rootView, id);
      if (productScoreSectionView == null) {
        break missingId;
      }
      // The found view goes to ProductScoreSectionViewBinding.bind, so the section's own views are
      // checked there, only after the outer lookup has succeeded.
      ProductScoreSectionViewBinding binding_productScoreSectionView = ProductScoreSectionViewBinding.bind(productScoreSectionView);

      return new ItemRatingFilterBinding((LinearLayoutCompat) rootView, llUserRate,
          binding_productScoreSectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
