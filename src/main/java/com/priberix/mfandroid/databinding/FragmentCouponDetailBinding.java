/*
 * Gives typed access to the views of the fragment_coupon_detail layout, so callers read final
 * fields instead of repeating findViewById calls. An instance comes from one of the two inflate
 * overloads or from bind on a root that is already inflated, and both inflate paths end in bind.
 * bind looks up all thirty-five child views by id before it calls the constructor. An instance
 * therefore exists only when every one of them was found; otherwise bind throws, naming the first
 * id it could not find. All fields are final and set once by the private constructor, and the
 * class holds no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * As a ViewBinding, the object answers getRoot with the top view of the layout; the public fields
 * are the named descendants that bind resolved beneath it.
 */
public final class FragmentCouponDetailBinding implements ViewBinding {
  /**
   * The layout's own top view, the object handed to bind and cast to LinearLayout there, is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view bind found for the R.id of the same name; none is ever
   * null in a constructed instance.
   */
  @NonNull
  public final LinearLayout availableCouponDetail;

  @NonNull
  public final N11Button availableProductsButton;

  /**
   * The five product slots each have a MaterialCardView and an ImageView. The fields are declared
   * alphabetically (Fifth, First, Fourth, Second, Third), not in slot order, so check the ordinal
   * in the name when wiring slot indices.
   */
  @NonNull
  public final MaterialCardView availableProductsFifthCardView;

  @NonNull
  public final ImageView availableProductsFifthImageView;

  @NonNull
  public final MaterialCardView availableProductsFirstCardView;

  @NonNull
  public final ImageView availableProductsFirstImageView;

  @NonNull
  public final MaterialCardView availableProductsFourthCardView;

  @NonNull
  public final ImageView availableProductsFourthImageView;

  @NonNull
  public final MaterialCardView availableProductsSecondCardView;

  @NonNull
  public final ImageView availableProductsSecondImageView;

  @NonNull
  public final MaterialCardView availableProductsThirdCardView;

  @NonNull
  public final ImageView availableProductsThirdImageView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout couponCenterListClickArea;

  /**
   * The couponCenterListRow views are single instances found once under this fragment's root, not
   * views recycled per list row.
   */
  @NonNull
  public final OSTextView couponCenterListRowAmountTV;

  @NonNull
  public final OSTextView couponCenterListRowCriteriaTV;

  @NonNull
  public final OSTextView couponCenterListRowDiscountDescTV;

  @NonNull
  public final OSTextView couponCenterListRowDiscountTV;

  @NonNull
  public final OSTextView couponCenterListRowLimitInfoTV;

  @NonNull
  public final OSTextView couponCenterListRowMobileOnlyDateTV;

  @NonNull
  public final OSTextView couponCenterListRowMobileOnlyTitleTV;

  @NonNull
  public final OSTextView couponCenterListRowOnlyMobileTV;

  @NonNull
  public final OSTextView couponCenterListRowRateTV;

  @NonNull
  public final OSTextView couponCenterListRowStartDateTV;

  @NonNull
  public final ConstraintLayout couponCenterListRowWhiteArea;

  @NonNull
  public final LinearLayout couponDetailMessageLL;

  @NonNull
  public final OSTextView couponDetailMessageTV;

  @NonNull
  public final LinearLayout couponDetailPointInfoLL;

  /**
   * Only the reference is stored here; this class sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView couponDetailRV;

  @NonNull
  public final LinearLayout couponDetailRestoreButtonLl;

  @NonNull
  public final OSTextView couponDetailSeeAllTV;

  @NonNull
  public final OSTextView couponDetailTitle;

  /**
   * linearLayout6 is bound like every other id-bearing view, so renaming or removing that id in
   * the layout also changes or breaks this field.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final OSTextView tvHighlightedCategories;

  /**
   * The constructor is private, so bind is the only way to build an instance. Arguments are
   * positional and many share a type, so swapping two OSTextView or ImageView arguments would
   * still compile and silently mislabel views. The parameter order must match the call in bind.
   */
  private FragmentCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout availableCouponDetail, @NonNull N11Button availableProductsButton,
      @NonNull MaterialCardView availableProductsFifthCardView,
      @NonNull ImageView availableProductsFifthImageView,
      @NonNull MaterialCardView availableProductsFirstCardView,
      @NonNull ImageView availableProductsFirstImageView,
      @NonNull MaterialCardView availableProductsFourthCardView,
      @NonNull ImageView availableProductsFourthImageView,
      @NonNull MaterialCardView availableProductsSecondCardView,
      @NonNull ImageView availableProductsSecondImageView,
      @NonNull MaterialCardView availableProductsThirdCardView,
      @NonNull ImageView availableProductsThirdImageView, @NonNull ImageView closeView,
      @NonNull ConstraintLayout couponCenterListClickArea,
      @NonNull OSTextView couponCenterListRowAmountTV,
      @NonNull OSTextView couponCenterListRowCriteriaTV,
      @NonNull OSTextView couponCenterListRowDiscountDescTV,
      @NonNull OSTextView couponCenterListRowDiscountTV,
      @NonNull OSTextView couponCenterListRowLimitInfoTV,
      @NonNull OSTextView couponCenterListRowMobileOnlyDateTV,
      @NonNull OSTextView couponCenterListRowMobileOnlyTitleTV,
      @NonNull OSTextView couponCenterListRowOnlyMobileTV,
      @NonNull OSTextView couponCenterListRowRateTV,
      @NonNull OSTextView couponCenterListRowStartDateTV,
      @NonNull ConstraintLayout couponCenterListRowWhiteArea,
      @NonNull LinearLayout couponDetailMessageLL, @NonNull OSTextView couponDetailMessageTV,
      @NonNull LinearLayout couponDetailPointInfoLL, @NonNull RecyclerView couponDetailRV,
      @NonNull LinearLayout couponDetailRestoreButtonLl,
      @NonNull OSTextView couponDetailSeeAllTV, @NonNull OSTextView couponDetailTitle,
      @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout topLayout,
      @NonNull OSTextView tvHighlightedCategories) {
    this.rootView = rootView;
    this.availableCouponDetail = availableCouponDetail;
    this.availableProductsButton = availableProductsButton;
    this.availableProductsFifthCardView = availableProductsFifthCardView;
    this.availableProductsFifthImageView = availableProductsFifthImageView;
    this.availableProductsFirstCardView = availableProductsFirstCardView;
    this.availableProductsFirstImageView = availableProductsFirstImageView;
    this.availableProductsFourthCardView = availableProductsFourthCardView;
    this.availableProductsFourthImageView = availableProductsFourthImageView;
    this.availableProductsSecondCardView = availableProductsSecondCardView;
    this.availableProductsSecondImageView = availableProductsSecondImageView;
    this.availableProductsThirdCardView = availableProductsThirdCardView;
    this.availableProductsThirdImageView = availableProductsThirdImageView;
    this.closeView = closeView;
    this.couponCenterListClickArea = couponCenterListClickArea;
    this.couponCenterListRowAmountTV = couponCenterListRowAmountTV;
    this.couponCenterListRowCriteriaTV = couponCenterListRowCriteriaTV;
    this.couponCenterListRowDiscountDescTV = couponCenterListRowDiscountDescTV;
    this.couponCenterListRowDiscountTV = couponCenterListRowDiscountTV;
    this.couponCenterListRowLimitInfoTV = couponCenterListRowLimitInfoTV;
    this.couponCenterListRowMobileOnlyDateTV = couponCenterListRowMobileOnlyDateTV;
    this.couponCenterListRowMobileOnlyTitleTV = couponCenterListRowMobileOnlyTitleTV;
    this.couponCenterListRowOnlyMobileTV = couponCenterListRowOnlyMobileTV;
    this.couponCenterListRowRateTV = couponCenterListRowRateTV;
    this.couponCenterListRowStartDateTV = couponCenterListRowStartDateTV;
    this.couponCenterListRowWhiteArea = couponCenterListRowWhiteArea;
    this.couponDetailMessageLL = couponDetailMessageLL;
    this.couponDetailMessageTV = couponDetailMessageTV;
    this.couponDetailPointInfoLL = couponDetailPointInfoLL;
    this.couponDetailRV = couponDetailRV;
    this.couponDetailRestoreButtonLl = couponDetailRestoreButtonLl;
    this.couponDetailSeeAllTV = couponDetailSeeAllTV;
    this.couponDetailTitle = couponDetailTitle;
    this.linearLayout6 = linearLayout6;
    this.topLayout = topLayout;
    this.tvHighlightedCategories = tvHighlightedCategories;
  }

  /**
   * The return type is narrowed to LinearLayout. This is the same object bind received, so callers
   * can add it to a container or return it from onCreateView without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflater then has no container to build
   * LayoutParams for the root, and the caller supplies them when the view is added somewhere.
   */
  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still lets the
    // inflater produce matching LayoutParams for the root, and attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is added. If bind throws because a view is missing, the
    // inflated root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. The first lookup that returns null
    // breaks out of the block with id still holding that value, and the code after the block
    // reports it. For example, if availableCouponDetail is found but availableProductsButton is
    // not, id equals R.id.availableProductsButton at the break, and later views are never looked
    // up.
    missingId: {
      id = R.id.availableCouponDetail;
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup. Its generic result is cast to the declared local type, so a view of the
      // wrong class under this id fails with ClassCastException rather than reaching the null
      // check.
      LinearLayout availableCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponDetail == null) {
        break missingId;
      }

      id = R.id.availableProductsButton;
      N11Button availableProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsButton == null) {
        break missingId;
      }

      id = R.id.availableProductsFifthCardView;
      MaterialCardView availableProductsFifthCardView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsFifthCardView == null) {
        break missingId;
      }

      id = R.id.availableProductsFifthImageView;
      ImageView availableProductsFifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsFifthImageView == null) {
        break missingId;
      }

      id = R.id.availableProductsFirstCardView;
      MaterialCardView availableProductsFirstCardView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsFirstCardView == null) {
        break missingId;
      }

      id = R.id.availableProductsFirstImageView;
      ImageView availableProductsFirstImageView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsFirstImageView == null) {
        break missingId;
      }

      id = R.id.availableProductsFourthCardView;
      MaterialCardView availableProductsFourthCardView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsFourthCardView == null) {
        break missingId;
      }

      id = R.id.availableProductsFourthImageView;
      ImageView availableProductsFourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsFourthImageView == null) {
        break missingId;
      }

      id = R.id.availableProductsSecondCardView;
      MaterialCardView availableProductsSecondCardView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsSecondCardView == null) {
        break missingId;
      }

      id = R.id.availableProductsSecondImageView;
      ImageView availableProductsSecondImageView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsSecondImageView == null) {
        break missingId;
      }

      id = R.id.availableProductsThirdCardView;
      MaterialCardView availableProductsThirdCardView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsThirdCardView == null) {
        break missingId;
      }

      id = R.id.availableProductsThirdImageView;
      ImageView availableProductsThirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsThirdImageView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.couponCenterListClickArea;
      ConstraintLayout couponCenterListClickArea = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListClickArea == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowAmountTV;
      OSTextView couponCenterListRowAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowAmountTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowCriteriaTV;
      OSTextView couponCenterListRowCriteriaTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowCriteriaTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowDiscountDescTV;
      OSTextView couponCenterListRowDiscountDescTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowDiscountDescTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowDiscountTV;
      OSTextView couponCenterListRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowLimitInfoTV;
      OSTextView couponCenterListRowLimitInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowLimitInfoTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowMobileOnlyDateTV;
      OSTextView couponCenterListRowMobileOnlyDateTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowMobileOnlyDateTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowMobileOnlyTitleTV;
      OSTextView couponCenterListRowMobileOnlyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowMobileOnlyTitleTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowOnlyMobileTV;
      OSTextView couponCenterListRowOnlyMobileTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowOnlyMobileTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowRateTV;
      OSTextView couponCenterListRowRateTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowRateTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowStartDateTV;
      OSTextView couponCenterListRowStartDateTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowStartDateTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowWhiteArea;
      ConstraintLayout couponCenterListRowWhiteArea = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowWhiteArea == null) {
        break missingId;
      }

      id = R.id.couponDetailMessageLL;
      LinearLayout couponDetailMessageLL = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailMessageLL == null) {
        break missingId;
      }

      id = R.id.couponDetailMessageTV;
      OSTextView couponDetailMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailMessageTV == null) {
        break missingId;
      }

      id = R.id.couponDetailPointInfoLL;
      LinearLayout couponDetailPointInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailPointInfoLL == null) {
        break missingId;
      }

      id = R.id.couponDetailRV;
      RecyclerView couponDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailRV == null) {
        break missingId;
      }

      id = R.id.couponDetailRestoreButtonLl;
      LinearLayout couponDetailRestoreButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailRestoreButtonLl == null) {
        break missingId;
      }

      id = R.id.couponDetailSeeAllTV;
      OSTextView couponDetailSeeAllTV = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailSeeAllTV == null) {
        break missingId;
      }

      id = R.id.couponDetailTitle;
      OSTextView couponDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvHighlightedCategories;
      OSTextView tvHighlightedCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightedCategories == null) {
        break missingId;
      }

      // This line is reached only after all thirty-five lookups succeeded. The cast requires the
      // layout's top view to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentCouponDetailBinding((LinearLayout) rootView, availableCouponDetail,
          availableProductsButton, availableProductsFifthCardView, availableProductsFifthImageView,
          availableProductsFirstCardView, availableProductsFirstImageView,
          availableProductsFourthCardView, availableProductsFourthImageView,
          availableProductsSecondCardView, availableProductsSecondImageView,
          availableProductsThirdCardView, availableProductsThirdImageView, closeView,
          couponCenterListClickArea, couponCenterListRowAmountTV, couponCenterListRowCriteriaTV,
          couponCenterListRowDiscountDescTV, couponCenterListRowDiscountTV,
          couponCenterListRowLimitInfoTV, couponCenterListRowMobileOnlyDateTV,
          couponCenterListRowMobileOnlyTitleTV, couponCenterListRowOnlyMobileTV,
          couponCenterListRowRateTV, couponCenterListRowStartDateTV, couponCenterListRowWhiteArea,
          couponDetailMessageLL, couponDetailMessageTV, couponDetailPointInfoLL, couponDetailRV,
          couponDetailRestoreButtonLl, couponDetailSeeAllTV, couponDetailTitle, linearLayout6,
          topLayout, tvHighlightedCategories);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name in package:type/entry form, which is more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
