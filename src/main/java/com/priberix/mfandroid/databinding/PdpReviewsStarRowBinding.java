/*
 * Holds typed references to one review row: its root constraint layout, a name label, five star
 * images and the linear layout that contains the stars. The inflate methods build the row from its
 * layout resource and pass the root to bind. bind looks up each required child by id and either
 * returns a binding with every view set or throws an error naming the first id it could not find.
 * The constructor is private, so a binding can only come from bind, with every field filled.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpReviewsStarRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout only after all
   * lookups succeed, so a layout with a different root type fails with a ClassCastException, not
   * the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView starFiveIV;

  @NonNull
  public final ImageView starFourIV;

  @NonNull
  public final OSTextView starNameTV;

  @NonNull
  public final ImageView starOneIV;

  @NonNull
  public final ImageView starThreeIV;

  @NonNull
  public final ImageView starTwoIV;

  @NonNull
  public final LinearLayoutCompat starsContainerLL;

  private PdpReviewsStarRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView starFiveIV, @NonNull ImageView starFourIV,
      @NonNull OSTextView starNameTV, @NonNull ImageView starOneIV,
      @NonNull ImageView starThreeIV, @NonNull ImageView starTwoIV,
      @NonNull LinearLayoutCompat starsContainerLL) {
    this.rootView = rootView;
    this.starFiveIV = starFiveIV;
    this.starFourIV = starFourIV;
    this.starNameTV = starNameTV;
    this.starOneIV = starOneIV;
    this.starThreeIV = starThreeIV;
    this.starTwoIV = starTwoIV;
    this.starsContainerLL = starsContainerLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpReviewsStarRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpReviewsStarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false so that bind receives the layout's own root, not the
    // parent; when attachToParent is true the root is added below, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.pdp_reviews_star_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpReviewsStarRowBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    // Lookups run in field order, starFiveIV first; if starFourIV and starTwoIV were both absent,
    // id would hold starFourIV's id at the break and only that name is reported.
    missingId: {
      id = R.id.starFiveIV;
      ImageView starFiveIV = ViewBindings.findChildViewById(rootView, id);
      if (starFiveIV == null) {
        break missingId;
      }

      id = R.id.starFourIV;
      ImageView starFourIV = ViewBindings.findChildViewById(rootView, id);
      if (starFourIV == null) {
        break missingId;
      }

      id = R.id.starNameTV;
      OSTextView starNameTV = ViewBindings.findChildViewById(rootView, id);
      if (starNameTV == null) {
        break missingId;
      }

      id = R.id.starOneIV;
      ImageView starOneIV = ViewBindings.findChildViewById(rootView, id);
      if (starOneIV == null) {
        break missingId;
      }

      id = R.id.starThreeIV;
      ImageView starThreeIV = ViewBindings.findChildViewById(rootView, id);
      if (starThreeIV == null) {
        break missingId;
      }

      id = R.id.starTwoIV;
      ImageView starTwoIV = ViewBindings.findChildViewById(rootView, id);
      if (starTwoIV == null) {
        break missingId;
      }

      id = R.id.starsContainerLL;
      LinearLayoutCompat starsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (starsContainerLL == null) {
        break missingId;
      }

      return new PdpReviewsStarRowBinding((ConstraintLayout) rootView, starFiveIV, starFourIV,
          starNameTV, starOneIV, starThreeIV, starTwoIV, starsContainerLL);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
