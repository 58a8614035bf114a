/*
 * Holds typed references to the two-banner cell layout: a start and an end ConstraintLayout, each
 * with an image and a title text. inflate creates the layout, and bind resolves the six children
 * once by id in the fixed order containers, images, then titles, end before start in each pair.
 * bind throws NullPointerException naming the first id it cannot find. Once built, the binding
 * keeps the same view objects, so they are reached through these fields without further lookups.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

@SuppressWarnings("ALL")
public final class DoubleBannerCellBinding implements ViewBinding {
  /**
   * The top view of the cell; bind assumes the passed view is a ConstraintLayout and casts it
   * without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The containers are looked up before the images and titles, so a layout missing both a
   * container and an image reports the container.
   */
  @NonNull
  public final ConstraintLayout giybiDoubleBannerEndCL;

  @NonNull
  public final ConstraintLayout giybiDoubleBannerStartCL;

  @NonNull
  public final ImageView ivGiybiDoubleBannerEnd;

  @NonNull
  public final ImageView ivGiybiDoubleBannerStart;

  @NonNull
  public final OSTextView tvGiybiDoubleBannerTitleEnd;

  @NonNull
  public final OSTextView tvGiybiDoubleBannerTitleStart;

  private DoubleBannerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giybiDoubleBannerEndCL,
      @NonNull ConstraintLayout giybiDoubleBannerStartCL, @NonNull ImageView ivGiybiDoubleBannerEnd,
      @NonNull ImageView ivGiybiDoubleBannerStart,
      @NonNull OSTextView tvGiybiDoubleBannerTitleEnd,
      @NonNull OSTextView tvGiybiDoubleBannerTitleStart) {
    this.rootView = rootView;
    this.giybiDoubleBannerEndCL = giybiDoubleBannerEndCL;
    this.giybiDoubleBannerStartCL = giybiDoubleBannerStartCL;
    this.ivGiybiDoubleBannerEnd = ivGiybiDoubleBannerEnd;
    this.ivGiybiDoubleBannerStart = ivGiybiDoubleBannerStart;
    this.tvGiybiDoubleBannerTitleEnd = tvGiybiDoubleBannerTitleEnd;
    this.tvGiybiDoubleBannerTitleStart = tvGiybiDoubleBannerTitleStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and no container supplies its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the cell root rather than the parent;
    // attaching is done here by hand, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.double_banner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleBannerCellBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    // Each lookup searches rootView and its descendants; a null result jumps past the constructor
    // call to the error path below.
    missingId: {
      id = R.id.giybiDoubleBannerEndCL;
      ConstraintLayout giybiDoubleBannerEndCL = rootView.findViewById(id);
      if (giybiDoubleBannerEndCL == null) {
        break missingId;
      }

      id = R.id.giybiDoubleBannerStartCL;
      ConstraintLayout giybiDoubleBannerStartCL = rootView.findViewById(id);
      if (giybiDoubleBannerStartCL == null) {
        break missingId;
      }

      id = R.id.ivGiybiDoubleBannerEnd;
      ImageView ivGiybiDoubleBannerEnd = rootView.findViewById(id);
      if (ivGiybiDoubleBannerEnd == null) {
        break missingId;
      }

      id = R.id.ivGiybiDoubleBannerStart;
      ImageView ivGiybiDoubleBannerStart = rootView.findViewById(id);
      if (ivGiybiDoubleBannerStart == null) {
        break missingId;
      }

      id = R.id.tvGiybiDoubleBannerTitleEnd;
      OSTextView tvGiybiDoubleBannerTitleEnd = rootView.findViewById(id);
      if (tvGiybiDoubleBannerTitleEnd == null) {
        break missingId;
      }

      id = R.id.tvGiybiDoubleBannerTitleStart;
      OSTextView tvGiybiDoubleBannerTitleStart = rootView.findViewById(id);
      if (tvGiybiDoubleBannerTitleStart == null) {
        break missingId;
      }

      // Only reached when all six children were found, so every field handed to the constructor is
      // non-null.
      return new DoubleBannerCellBinding((ConstraintLayout) rootView, giybiDoubleBannerEndCL,
          giybiDoubleBannerStartCL, ivGiybiDoubleBannerEnd, ivGiybiDoubleBannerStart,
          tvGiybiDoubleBannerTitleEnd, tvGiybiDoubleBannerTitleStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id, in the form package:id/entry, for
    // example ending in ivGiybiDoubleBannerStart when that image is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
