/*
 * Binds a layout of six views under a ConstraintLayout root: two images, an OSRatingBar and three
 * OSTextViews. The inflate overloads create the tree from concept_detail_bottom_sheet and pass the
 * root to bind. Bind resolves the six ids in order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class ConceptDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ürün Fotoğrafı
   */
  @NonNull
  public final ImageView ivProductConceptDetail;

  /**
   * Ürün Detay Ikonu
   */
  @NonNull
  public final ImageView ivRightArrowConceptDetail;

  /**
   * Derecelendirme
   */
  @NonNull
  public final OSRatingBar rbConceptDetail;

  /**
   * Fiyat bilgisi
   */
  @NonNull
  public final OSTextView tvPriceConceptDetail;

  /**
   * A text view separate from rbConceptDetail; both are required, so a layout lacking either one
   * fails bind.
   */
  @NonNull
  public final OSTextView tvRatingConceptDetail;

  /**
   * Ürün Baslıgı
   */
  @NonNull
  public final OSTextView tvTitleConceptDetail;

  /**
   * Private; bind passes the views in field order after confirming all are non-null.
   */
  private ConceptDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductConceptDetail, @NonNull ImageView ivRightArrowConceptDetail,
      @NonNull OSRatingBar rbConceptDetail, @NonNull OSTextView tvPriceConceptDetail,
      @NonNull OSTextView tvRatingConceptDetail, @NonNull OSTextView tvTitleConceptDetail) {
    this.rootView = rootView;
    this.ivProductConceptDetail = ivProductConceptDetail;
    this.ivRightArrowConceptDetail = ivRightArrowConceptDetail;
    this.rbConceptDetail = rbConceptDetail;
    this.tvPriceConceptDetail = tvPriceConceptDetail;
    this.tvRatingConceptDetail = tvRatingConceptDetail;
    this.tvTitleConceptDetail = tvTitleConceptDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConceptDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConceptDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attaching is handled by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.concept_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConceptDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ivProductConceptDetail;
      ImageView ivProductConceptDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivProductConceptDetail == null) {
        break missingId;
      }

      id = R.id.ivRightArrowConceptDetail;
      ImageView ivRightArrowConceptDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowConceptDetail == null) {
        break missingId;
      }

      id = R.id.rbConceptDetail;
      // OSRatingBar is typed by assignment from the lookup, so a view of another type under this
      // id throws ClassCastException here.
      OSRatingBar rbConceptDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbConceptDetail == null) {
        break missingId;
      }

      id = R.id.tvPriceConceptDetail;
      OSTextView tvPriceConceptDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceConceptDetail == null) {
        break missingId;
      }

      id = R.id.tvRatingConceptDetail;
      OSTextView tvRatingConceptDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingConceptDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleConceptDetail;
      OSTextView tvTitleConceptDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConceptDetail == null) {
        break missingId;
      }

      // Every argument is non-null here because each missing view breaks out above; the root cast
      // requires a ConstraintLayout root.
      return new ConceptDetailBottomSheetBinding((ConstraintLayout) rootView,
          ivProductConceptDetail, ivRightArrowConceptDetail, rbConceptDetail, tvPriceConceptDetail,
          tvRatingConceptDetail, tvTitleConceptDetail);
    }
    // Example: with tvPriceConceptDetail absent, the three earlier lookups succeed, id keeps
    // R.id.tvPriceConceptDetail, and the two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
