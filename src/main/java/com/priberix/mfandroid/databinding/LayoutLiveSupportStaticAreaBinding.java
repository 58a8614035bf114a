/*
 * Gives typed handles to the layout_live_support_static_area layout: two card views, an image view
 * and two text views inside a ConstraintLayout root. inflate creates the tree and bind looks up
 * the five children by id, failing on the first one absent, so a binding exists only when every
 * field is non-null. getRoot returns the container.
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
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class LayoutLiveSupportStaticAreaBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvLiveSupport;

  @NonNull
  public final MaterialCardView cvTopArea;

  @NonNull
  public final ImageView ivN11Assistant;

  @NonNull
  public final OSTextView osTvDoYouNeedHelp;

  @NonNull
  public final OSTextView osTvN11Assistant;

  private LayoutLiveSupportStaticAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvLiveSupport, @NonNull MaterialCardView cvTopArea,
      @NonNull ImageView ivN11Assistant, @NonNull OSTextView osTvDoYouNeedHelp,
      @NonNull OSTextView osTvN11Assistant) {
    this.rootView = rootView;
    this.cvLiveSupport = cvLiveSupport;
    this.cvTopArea = cvTopArea;
    this.ivN11Assistant = ivN11Assistant;
    this.osTvDoYouNeedHelp = osTvDoYouNeedHelp;
    this.osTvN11Assistant = osTvN11Assistant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSupportStaticAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSupportStaticAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params. addView below does the attaching
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_live_support_static_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSupportStaticAreaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run cv_live_support, cv_top_area, iv_n11_assistant, os_tv_do_you_need_help,
    // os_tv_n11_assistant. Reordering them changes which id is named when several are missing.
    missingId: {
      id = R.id.cv_live_support;
      MaterialCardView cvLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvLiveSupport == null) {
        break missingId;
      }

      id = R.id.cv_top_area;
      MaterialCardView cvTopArea = ViewBindings.findChildViewById(rootView, id);
      if (cvTopArea == null) {
        break missingId;
      }

      id = R.id.iv_n11_assistant;
      ImageView ivN11Assistant = ViewBindings.findChildViewById(rootView, id);
      if (ivN11Assistant == null) {
        break missingId;
      }

      id = R.id.os_tv_do_you_need_help;
      OSTextView osTvDoYouNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (osTvDoYouNeedHelp == null) {
        break missingId;
      }

      id = R.id.os_tv_n11_assistant;
      OSTextView osTvN11Assistant = ViewBindings.findChildViewById(rootView, id);
      if (osTvN11Assistant == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout, even
      // when all children were found.
      return new LayoutLiveSupportStaticAreaBinding((ConstraintLayout) rootView, cvLiveSupport,
          cvTopArea, ivN11Assistant, osTvDoYouNeedHelp, osTvN11Assistant);
    }
    // Turns the numeric id into a name ending in, for example, id/cv_top_area so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
