/*
 * Inflates the mini_seller_view layout and binds thirteen children under its ConstraintLayout
 * root. These are five OSTextViews, four ImageViews, a ProgressBar, two nested ConstraintLayouts
 * and one included layout wrapped in its own PdpRecommendationViewBinding. Both inflate overloads
 * delegate to bind, which checks each id in turn. It either returns a fully populated instance or
 * throws naming the first missing view. Callers read the final public fields and use getRoot() to
 * place the tree on screen.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MiniSellerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView askQuestionToSellerTV;

  @NonNull
  public final OSTextView noReviewTV;

  @NonNull
  public final ImageView officialSellerIconIV;

  @NonNull
  public final ImageView quickSellerBadgeIV;

  @NonNull
  public final ConstraintLayout sellerCommentsAreaCL;

  @NonNull
  public final ProgressBar sellerGradePB;

  @NonNull
  public final OSTextView sellerGradeTV;

  @NonNull
  public final OSTextView sellerInfoTitleTV;

  @NonNull
  public final ImageView sellerLogoIV;

  @NonNull
  public final ConstraintLayout sellerNameContainer;

  @NonNull
  public final OSTextView sellerNameTV;

  /**
   * This field holds a binding, not a view. It wraps the view found under the id sellerRecoArea,
   * so that layout's own children are reached through this field.
   */
  @NonNull
  public final PdpRecommendationViewBinding sellerRecoArea;

  @NonNull
  public final ImageView topSellerBadgeIV;

  private MiniSellerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView askQuestionToSellerTV, @NonNull OSTextView noReviewTV,
      @NonNull ImageView officialSellerIconIV, @NonNull ImageView quickSellerBadgeIV,
      @NonNull ConstraintLayout sellerCommentsAreaCL, @NonNull ProgressBar sellerGradePB,
      @NonNull OSTextView sellerGradeTV, @NonNull OSTextView sellerInfoTitleTV,
      @NonNull ImageView sellerLogoIV, @NonNull ConstraintLayout sellerNameContainer,
      @NonNull OSTextView sellerNameTV, @NonNull PdpRecommendationViewBinding sellerRecoArea,
      @NonNull ImageView topSellerBadgeIV) {
    this.rootView = rootView;
    this.askQuestionToSellerTV = askQuestionToSellerTV;
    this.noReviewTV = noReviewTV;
    this.officialSellerIconIV = officialSellerIconIV;
    this.quickSellerBadgeIV = quickSellerBadgeIV;
    this.sellerCommentsAreaCL = sellerCommentsAreaCL;
    this.sellerGradePB = sellerGradePB;
    this.sellerGradeTV = sellerGradeTV;
    this.sellerInfoTitleTV = sellerInfoTitleTV;
    this.sellerLogoIV = sellerLogoIV;
    this.sellerNameContainer = sellerNameContainer;
    this.sellerNameTV = sellerNameTV;
    this.sellerRecoArea = sellerRecoArea;
    this.topSellerBadgeIV = topSellerBadgeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniSellerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniSellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mini_seller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniSellerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order of the lookups decides the error. If both sellerGradePB and topSellerBadgeIV are
    // missing, the message names sellerGradePB.
    missingId: {
      id = R.id.askQuestionToSellerTV;
      OSTextView askQuestionToSellerTV = rootView.findViewById(id);
      if (askQuestionToSellerTV == null) {
        break missingId;
      }

      id = R.id.noReviewTV;
      OSTextView noReviewTV = rootView.findViewById(id);
      if (noReviewTV == null) {
        break missingId;
      }

      id = R.id.officialSellerIconIV;
      ImageView officialSellerIconIV = rootView.findViewById(id);
      if (officialSellerIconIV == null) {
        break missingId;
      }

      id = R.id.quickSellerBadgeIV;
      ImageView quickSellerBadgeIV = rootView.findViewById(id);
      if (quickSellerBadgeIV == null) {
        break missingId;
      }

      id = R.id.sellerCommentsAreaCL;
      // The assignment casts the found view, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout sellerCommentsAreaCL = rootView.findViewById(id);
      if (sellerCommentsAreaCL == null) {
        break missingId;
      }

      id = R.id.sellerGradePB;
      ProgressBar sellerGradePB = rootView.findViewById(id);
      if (sellerGradePB == null) {
        break missingId;
      }

      id = R.id.sellerGradeTV;
      OSTextView sellerGradeTV = rootView.findViewById(id);
      if (sellerGradeTV == null) {
        break missingId;
      }

      id = R.id.sellerInfoTitleTV;
      OSTextView sellerInfoTitleTV = rootView.findViewById(id);
      if (sellerInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.sellerLogoIV;
      ImageView sellerLogoIV = rootView.findViewById(id);
      if (sellerLogoIV == null) {
        break missingId;
      }

      id = R.id.sellerNameContainer;
      ConstraintLayout sellerNameContainer = rootView.findViewById(id);
      if (sellerNameContainer == null) {
        break missingId;
      }

      id = R.id.sellerNameTV;
      OSTextView sellerNameTV = rootView.findViewById(id);
      if (sellerNameTV == null) {
        break missingId;
      }

      id = R.id.sellerRecoArea;
      // This is fetched as a plain View because its children are bound separately; only its
      // presence is checked here.
      View sellerRecoArea = rootView.findViewById(id);
      if (sellerRecoArea == null) {
        break missingId;
      }
      // The nested binding is built before the last lookup. If topSellerBadgeIV then turns out
      // missing, the nested binding is dropped and the exception is thrown anyway.
      PdpRecommendationViewBinding binding_sellerRecoArea = PdpRecommendationViewBinding.bind(sellerRecoArea);

      id = R.id.topSellerBadgeIV;
      ImageView topSellerBadgeIV = rootView.findViewById(id);
      if (topSellerBadgeIV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException.
      return new MiniSellerViewBinding((ConstraintLayout) rootView, askQuestionToSellerTV,
          noReviewTV, officialSellerIconIV, quickSellerBadgeIV, sellerCommentsAreaCL, sellerGradePB,
          sellerGradeTV, sellerInfoTitleTV, sellerLogoIV, sellerNameContainer, sellerNameTV,
          binding_sellerRecoArea, topSellerBadgeIV);
    }
    // The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
