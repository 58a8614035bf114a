/*
 * Gives typed access to the views of a grid banner card: a start-shopping button, an image, and
 * description and title texts. Both inflate methods end in bind, which looks up each required
 * child in turn and either returns an instance with every field set or throws, naming the first
 * missing view. The card root is held twice, as the private root returned by getRoot and as the
 * public rlGiybiProductBannerItem field, so both refer to the same CardView.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiListingBannerItemForGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final N11Button btnKeywordBannerStartShopping;

  @NonNull
  public final ImageView ivKeywordBannerImage;

  @NonNull
  public final CardView rlGiybiProductBannerItem;

  @NonNull
  public final OSTextView tvKeywordBannerDescription;

  @NonNull
  public final OSTextView tvKeywordBannerTitle;

  private GiybiListingBannerItemForGridBinding(@NonNull CardView rootView,
      @NonNull N11Button btnKeywordBannerStartShopping, @NonNull ImageView ivKeywordBannerImage,
      @NonNull CardView rlGiybiProductBannerItem,
      @NonNull OSTextView tvKeywordBannerDescription, @NonNull OSTextView tvKeywordBannerTitle) {
    this.rootView = rootView;
    this.btnKeywordBannerStartShopping = btnKeywordBannerStartShopping;
    this.ivKeywordBannerImage = ivKeywordBannerImage;
    this.rlGiybiProductBannerItem = rlGiybiProductBannerItem;
    this.tvKeywordBannerDescription = tvKeywordBannerDescription;
    this.tvKeywordBannerTitle = tvKeywordBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiListingBannerItemForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's layout attributes from the XML get no LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiListingBannerItemForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself; the parent only lets the
    // inflater build LayoutParams for it.
    View root = inflater.inflate(R.layout.giybi_listing_banner_item_for_grid, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiListingBannerItemForGridBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btnKeywordBannerStartShopping;
      N11Button btnKeywordBannerStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnKeywordBannerStartShopping == null) {
        break missingId;
      }

      id = R.id.ivKeywordBannerImage;
      ImageView ivKeywordBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivKeywordBannerImage == null) {
        break missingId;
      }

      // This field is the root itself, and findChildViewById searches only below the root, so it
      // is taken by a cast with no id check; a root that is not a CardView throws
      // ClassCastException here.
      CardView rlGiybiProductBannerItem = (CardView) rootView;

      id = R.id.tvKeywordBannerDescription;
      OSTextView tvKeywordBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordBannerDescription == null) {
        break missingId;
      }

      id = R.id.tvKeywordBannerTitle;
      OSTextView tvKeywordBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordBannerTitle == null) {
        break missingId;
      }

      return new GiybiListingBannerItemForGridBinding((CardView) rootView,
          btnKeywordBannerStartShopping, ivKeywordBannerImage, rlGiybiProductBannerItem,
          tvKeywordBannerDescription, tvKeywordBannerTitle);
    }
    // Only the four looked-up views can lead here; the root-backed field never fails a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
