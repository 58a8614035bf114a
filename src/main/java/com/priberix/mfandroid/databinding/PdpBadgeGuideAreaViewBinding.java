/*
 * Binds the views of the pdp_badge_guide_area_view resource into typed fields: a ConstraintLayout
 * root holding a badge guide title, an info text, an arrow image and two LinearLayouts. The
 * inflate methods inflate the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up all six children before calling the private constructor,
 * so a returned binding never holds a null field. A missing view stops creation with a
 * NullPointerException naming that view's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpBadgeGuideAreaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgeGuideContainerCL;

  /**
   * Holds a LinearLayout, not an image view, whatever the name suggests; bind stores the view
   * found under the badgeGuideImagesIV id into this type.
   */
  @NonNull
  public final LinearLayout badgeGuideImagesIV;

  @NonNull
  public final OSTextView badgeGuideInfoTV;

  @NonNull
  public final LinearLayout badgeGuideLinearLayoutArea;

  @NonNull
  public final OSTextView badgeGuideTitleTV;

  @NonNull
  public final ImageView rightArrowIV;

  /**
   * Private and only called from bind once all six children are known, so no field can be left
   * null.
   */
  private PdpBadgeGuideAreaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeGuideContainerCL, @NonNull LinearLayout badgeGuideImagesIV,
      @NonNull OSTextView badgeGuideInfoTV, @NonNull LinearLayout badgeGuideLinearLayoutArea,
      @NonNull OSTextView badgeGuideTitleTV, @NonNull ImageView rightArrowIV) {
    this.rootView = rootView;
    this.badgeGuideContainerCL = badgeGuideContainerCL;
    this.badgeGuideImagesIV = badgeGuideImagesIV;
    this.badgeGuideInfoTV = badgeGuideInfoTV;
    this.badgeGuideLinearLayoutArea = badgeGuideLinearLayoutArea;
    this.badgeGuideTitleTV = badgeGuideTitleTV;
    this.rightArrowIV = rightArrowIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpBadgeGuideAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpBadgeGuideAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is appended as the last child of parent, which must then
    // be non-null. Otherwise parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.pdp_badge_guide_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpBadgeGuideAreaViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order from badgeGuideContainerCL to rightArrowIV. If both
    // badgeGuideInfoTV and rightArrowIV were absent, only badgeGuideInfoTV would be named, since
    // the first break ends the search.
    missingId: {
      id = R.id.badgeGuideContainerCL;
      ConstraintLayout badgeGuideContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (badgeGuideContainerCL == null) {
        break missingId;
      }

      id = R.id.badgeGuideImagesIV;
      LinearLayout badgeGuideImagesIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeGuideImagesIV == null) {
        break missingId;
      }

      id = R.id.badgeGuideInfoTV;
      OSTextView badgeGuideInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeGuideInfoTV == null) {
        break missingId;
      }

      id = R.id.badgeGuideLinearLayoutArea;
      LinearLayout badgeGuideLinearLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (badgeGuideLinearLayoutArea == null) {
        break missingId;
      }

      id = R.id.badgeGuideTitleTV;
      OSTextView badgeGuideTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeGuideTitleTV == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; badgeGuideContainerCL is a
      // separate ConstraintLayout found beneath it.
      return new PdpBadgeGuideAreaViewBinding((ConstraintLayout) rootView, badgeGuideContainerCL,
          badgeGuideImagesIV, badgeGuideInfoTV, badgeGuideLinearLayoutArea, badgeGuideTitleTV,
          rightArrowIV);
    }
    // Turns the int left in id into its resource name, so the exception names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
