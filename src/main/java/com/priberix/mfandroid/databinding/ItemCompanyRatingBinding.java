/*
 * Gives typed access to the CheckBox, platform RatingBar and OSTextView of the item_company_rating
 * layout, all under a ConstraintLayout root. Inflation feeds the layout root into bind, which
 * looks up the three ids in order. bind builds the instance only if all three are present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCompanyRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRating;

  /**
   * Typed as android.widget.RatingBar, while the other bindings use BaseRatingBar for the same id
   * name; the field type follows this layout only.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final OSTextView tvRating;

  private ItemCompanyRatingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbRating,
      @NonNull RatingBar ratingBar, @NonNull OSTextView tvRating) {
    this.rootView = rootView;
    this.cbRating = cbRating;
    this.ratingBar = ratingBar;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root that bind expects;
    // attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks out with id naming it; with ratingBar missing, the already found
    // cbRating is discarded.
    missingId: {
      id = R.id.cbRating;
      CheckBox cbRating = ViewBindings.findChildViewById(rootView, id);
      if (cbRating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRating;
      OSTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new ItemCompanyRatingBinding((ConstraintLayout) rootView, cbRating, ratingBar,
          tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
