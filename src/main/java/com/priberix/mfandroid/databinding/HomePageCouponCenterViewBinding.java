/*
 * Binds the views of R.layout.home_page_coupon_center_view: a placeholder frame, an outer and a
 * title LinearLayout, a RecyclerView and an OSTextView, all under a FrameLayout root. inflate
 * builds the layout and hands the root to bind. bind finds the five views in field order and
 * throws NullPointerException on the first absent one. All five are final fields set once by the
 * private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class HomePageCouponCenterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Renaming this field does not change the id that bind reads, which is
   * R.id.flCouponCenteerPlaceholder.
   */
  @NonNull
  public final FrameLayout flCouponCenteerPlaceholder;

  @NonNull
  public final LinearLayout llCouponCenterArea;

  @NonNull
  public final LinearLayout llTitleCouponCenterArea;

  /**
   * bind only finds this list; the binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCouponCenterArea;

  @NonNull
  public final OSTextView tvSeeAllCouponCenterArea;

  private HomePageCouponCenterViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCouponCenteerPlaceholder, @NonNull LinearLayout llCouponCenterArea,
      @NonNull LinearLayout llTitleCouponCenterArea, @NonNull RecyclerView rvCouponCenterArea,
      @NonNull OSTextView tvSeeAllCouponCenterArea) {
    this.rootView = rootView;
    this.flCouponCenteerPlaceholder = flCouponCenteerPlaceholder;
    this.llCouponCenterArea = llCouponCenterArea;
    this.llTitleCouponCenterArea = llTitleCouponCenterArea;
    this.rvCouponCenterArea = rvCouponCenterArea;
    this.tvSeeAllCouponCenterArea = tvSeeAllCouponCenterArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageCouponCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static HomePageCouponCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_coupon_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageCouponCenterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a layout lacking rvCouponCenterArea passes the first three checks and then
    // breaks with id set to R.id.rvCouponCenterArea. tvSeeAllCouponCenterArea is never looked up.
    missingId: {
      id = R.id.flCouponCenteerPlaceholder;
      FrameLayout flCouponCenteerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flCouponCenteerPlaceholder == null) {
        break missingId;
      }

      id = R.id.llCouponCenterArea;
      LinearLayout llCouponCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCenterArea == null) {
        break missingId;
      }

      id = R.id.llTitleCouponCenterArea;
      LinearLayout llTitleCouponCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCouponCenterArea == null) {
        break missingId;
      }

      id = R.id.rvCouponCenterArea;
      RecyclerView rvCouponCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponCenterArea == null) {
        break missingId;
      }

      id = R.id.tvSeeAllCouponCenterArea;
      OSTextView tvSeeAllCouponCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllCouponCenterArea == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a FrameLayout for the
      // cast.
      return new HomePageCouponCenterViewBinding((FrameLayout) rootView,
          flCouponCenteerPlaceholder, llCouponCenterArea, llTitleCouponCenterArea,
          rvCouponCenterArea, tvSeeAllCouponCenterArea);
    }
    // Converts the failing id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
