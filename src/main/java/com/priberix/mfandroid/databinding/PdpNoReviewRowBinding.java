/*
 * Binds the pdp_no_review_row layout: a root ConstraintLayout containing a nested container and an
 * image. inflate builds the view tree and hands it to bind. bind finds both children by id below
 * the root, in declared order. If either is missing, it throws NullPointerException carrying the
 * resource name of the first one absent.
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

public final class PdpNoReviewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container is found by id among the root's descendants. It is a different view from the
   * root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout noCommentContainerCL;

  @NonNull
  public final ImageView noCommentIV;

  private PdpNoReviewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noCommentContainerCL, @NonNull ImageView noCommentIV) {
    this.rootView = rootView;
    this.noCommentContainerCL = noCommentContainerCL;
    this.noCommentIV = noCommentIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpNoReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    // Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpNoReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_no_review_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpNoReviewRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noCommentContainerCL;
      ConstraintLayout noCommentContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (noCommentContainerCL == null) {
        break missingId;
      }

      id = R.id.noCommentIV;
      ImageView noCommentIV = ViewBindings.findChildViewById(rootView, id);
      if (noCommentIV == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null. The root cast raises
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new PdpNoReviewRowBinding((ConstraintLayout) rootView, noCommentContainerCL,
          noCommentIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
