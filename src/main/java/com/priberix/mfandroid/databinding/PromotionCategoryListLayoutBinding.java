/*
 * Inflates promotion_category_list_layout and binds its header container, name text, two buttons,
 * close image and RecyclerView into public final fields. inflate passes the inflated root to bind.
 * bind resolves each child by id in a fixed order and only then builds the instance through the
 * private constructor. A missing child stops bind with a NullPointerException carrying the
 * resource name of the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PromotionCategoryListLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the children, it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoryHeaderRL;

  @NonNull
  public final HelveticaTextView categoryName;

  @NonNull
  public final HelveticaButton modaApplyBtnCategory;

  @NonNull
  public final HelveticaButton promotionApplyBtnCategoryB;

  @NonNull
  public final ImageView promotionCategoryCloseIV;

  @NonNull
  public final RecyclerView promotionCategoryList;

  /**
   * Private, so every instance comes from bind with all six children resolved.
   */
  private PromotionCategoryListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryHeaderRL, @NonNull HelveticaTextView categoryName,
      @NonNull HelveticaButton modaApplyBtnCategory, @NonNull HelveticaButton promotionApplyBtnCategoryB,
      @NonNull ImageView promotionCategoryCloseIV, @NonNull RecyclerView promotionCategoryList) {
    this.rootView = rootView;
    this.categoryHeaderRL = categoryHeaderRL;
    this.categoryName = categoryName;
    this.modaApplyBtnCategory = modaApplyBtnCategory;
    this.promotionApplyBtnCategoryB = promotionApplyBtnCategoryB;
    this.promotionCategoryCloseIV = promotionCategoryCloseIV;
    this.promotionCategoryList = promotionCategoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the single-argument inflate passes a null parent, the root gets no parent layout
    // params. With a parent, the params come from it, but attaching waits for the addView call
    // below.
    View root = inflater.inflate(R.layout.promotion_category_list_layout, parent, false);
    // Passing attachToParent as true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionCategoryListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides the error: if categoryName and promotionCategoryList are
      // both absent, only categoryName is reported.
      id = R.id.categoryHeaderRL;
      RelativeLayout categoryHeaderRL = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderRL == null) {
        break missingId;
      }

      id = R.id.categoryName;
      HelveticaTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.modaApplyBtnCategory;
      HelveticaButton modaApplyBtnCategory = ViewBindings.findChildViewById(rootView, id);
      if (modaApplyBtnCategory == null) {
        break missingId;
      }

      id = R.id.promotionApplyBtnCategoryB;
      HelveticaButton promotionApplyBtnCategoryB = ViewBindings.findChildViewById(rootView, id);
      if (promotionApplyBtnCategoryB == null) {
        break missingId;
      }

      id = R.id.promotionCategoryCloseIV;
      ImageView promotionCategoryCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionCategoryCloseIV == null) {
        break missingId;
      }

      id = R.id.promotionCategoryList;
      RecyclerView promotionCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (promotionCategoryList == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException rather than the missing-view error.
      return new PromotionCategoryListLayoutBinding((RelativeLayout) rootView, categoryHeaderRL,
          categoryName, modaApplyBtnCategory, promotionApplyBtnCategoryB, promotionCategoryCloseIV,
          promotionCategoryList);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
