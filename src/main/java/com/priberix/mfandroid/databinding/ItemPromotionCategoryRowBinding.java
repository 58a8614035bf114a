/*
 * Binds a promotion category row, a LinearLayout holding a count text, a name text and a tick
 * image, to typed fields. inflate creates the row from R.layout.item_promotion_category_row and
 * passes it to bind. bind looks up the three children by ID, reuses the root as
 * promotionItemContainerLL, and throws a NullPointerException naming the first ID it cannot find.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemPromotionCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView promotionCountTV;

  /**
   * Same object as rootView, so any change made through either field affects the one row view.
   */
  @NonNull
  public final LinearLayout promotionItemContainerLL;

  @NonNull
  public final HelveticaTextView promotionNameTV;

  @NonNull
  public final ImageView promotionTickIV;

  private ItemPromotionCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView promotionCountTV,
      @NonNull LinearLayout promotionItemContainerLL, @NonNull HelveticaTextView promotionNameTV,
      @NonNull ImageView promotionTickIV) {
    this.rootView = rootView;
    this.promotionCountTV = promotionCountTV;
    this.promotionItemContainerLL = promotionItemContainerLL;
    this.promotionNameTV = promotionNameTV;
    this.promotionTickIV = promotionTickIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_category_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run count, then name, then tick; since id is set before each search, the first missing
   * one is the ID reported.
   */
  @NonNull
  public static ItemPromotionCategoryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promotionCountTV;
      HelveticaTextView promotionCountTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionCountTV == null) {
        break missingId;
      }

      // The root itself is the item container.
      LinearLayout promotionItemContainerLL = (LinearLayout) rootView;

      id = R.id.promotionNameTV;
      HelveticaTextView promotionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionNameTV == null) {
        break missingId;
      }

      id = R.id.promotionTickIV;
      ImageView promotionTickIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionTickIV == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; both the root argument and
      // promotionItemContainerLL come from rootView, so a root that is not a LinearLayout has
      // already failed at the cast above with ClassCastException.
      return new ItemPromotionCategoryRowBinding((LinearLayout) rootView, promotionCountTV,
          promotionItemContainerLL, promotionNameTV, promotionTickIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
