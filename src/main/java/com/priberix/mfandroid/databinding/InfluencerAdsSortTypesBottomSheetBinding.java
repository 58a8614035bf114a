/*
 * Holds typed references to the sort type bottom sheet layout: a close button image, a
 * RecyclerView and a title, under a ConstraintLayout root. Both inflate methods end in bind, which
 * looks up ivCloseBtn, rvSortTypes and tvTitle in that order. It throws a NullPointerException
 * naming the first one absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfluencerAdsSortTypesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  /**
   * Only the RecyclerView itself is bound. No adapter is attached here, so the list stays empty
   * until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvSortTypes;

  @NonNull
  public final OSTextView tvTitle;

  private InfluencerAdsSortTypesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull RecyclerView rvSortTypes, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.rvSortTypes = rvSortTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsSortTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsSortTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the sheet's root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.influencer_ads_sort_types_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsSortTypesBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rv_sort_types;
      RecyclerView rvSortTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvSortTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new InfluencerAdsSortTypesBottomSheetBinding((ConstraintLayout) rootView, ivCloseBtn,
          rvSortTypes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
