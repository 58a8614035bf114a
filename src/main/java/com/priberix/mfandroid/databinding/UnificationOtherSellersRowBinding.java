/*
 * Binds the views of one row layout to typed final fields: seller name, rating bar and rating
 * text, a progress bar with its ratio text, price, cargo and delivery texts, two images and
 * several layout containers. Either inflate method inflates the layout and passes its root to
 * bind. bind can also be called directly on a view that is already inflated. bind resolves
 * eighteen children by id in a fixed order and throws on the first one missing; the nineteenth
 * field is the root itself. The built object holds only these references and keeps no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class UnificationOtherSellersRowBinding implements ViewBinding {
  /**
   * Root as given to bind; the same object is also stored in unificationOtherSellerInformationLL,
   * so both names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherSellersAddToCartButtonLL;

  @NonNull
  public final HelveticaTextView otherSellersCargoConditionTV;

  @NonNull
  public final HelveticaTextView otherSellersCargoInfoTV;

  @NonNull
  public final HelveticaTextView otherSellersDeliveryConditionTV;

  @NonNull
  public final HelveticaTextView otherSellersDeliveryInfoTV;

  @NonNull
  public final LinearLayout otherSellersGoProductLL;

  @NonNull
  public final LinearLayout otherSellersGradeLL;

  @NonNull
  public final ImageView otherSellersOfficialSellerIV;

  @NonNull
  public final HelveticaTextView otherSellersPriceTV;

  @NonNull
  public final ProgressBar otherSellersProgressBar;

  @NonNull
  public final HelveticaTextView otherSellersProgressBarRatioTV;

  @NonNull
  public final RatingBar otherSellersRatingBar;

  @NonNull
  public final HelveticaTextView otherSellersRatingTV;

  @NonNull
  public final HelveticaTextView otherSellersSellerNameTV;

  @NonNull
  public final HelveticaTextView otherSellersUnratedSellerTextTV;

  @NonNull
  public final LinearLayout priceLL;

  @NonNull
  public final ImageView superBadgeIV;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout unificationOtherSellerInformationLL;

  @NonNull
  public final HelveticaTextView unificationOtherSellerNumberTV;

  /**
   * Private so only bind creates instances, after every argument has passed its null check; many
   * parameters share one text-view type, so a misordered call would still compile and silently
   * swap fields.
   */
  private UnificationOtherSellersRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherSellersAddToCartButtonLL,
      @NonNull HelveticaTextView otherSellersCargoConditionTV,
      @NonNull HelveticaTextView otherSellersCargoInfoTV,
      @NonNull HelveticaTextView otherSellersDeliveryConditionTV,
      @NonNull HelveticaTextView otherSellersDeliveryInfoTV,
      @NonNull LinearLayout otherSellersGoProductLL, @NonNull LinearLayout otherSellersGradeLL,
      @NonNull ImageView otherSellersOfficialSellerIV,
      @NonNull HelveticaTextView otherSellersPriceTV,
      @NonNull ProgressBar otherSellersProgressBar,
      @NonNull HelveticaTextView otherSellersProgressBarRatioTV,
      @NonNull RatingBar otherSellersRatingBar, @NonNull HelveticaTextView otherSellersRatingTV,
      @NonNull HelveticaTextView otherSellersSellerNameTV,
      @NonNull HelveticaTextView otherSellersUnratedSellerTextTV, @NonNull LinearLayout priceLL,
      @NonNull ImageView superBadgeIV, @NonNull LinearLayout unificationOtherSellerInformationLL,
      @NonNull HelveticaTextView unificationOtherSellerNumberTV) {
    this.rootView = rootView;
    this.otherSellersAddToCartButtonLL = otherSellersAddToCartButtonLL;
    this.otherSellersCargoConditionTV = otherSellersCargoConditionTV;
    this.otherSellersCargoInfoTV = otherSellersCargoInfoTV;
    this.otherSellersDeliveryConditionTV = otherSellersDeliveryConditionTV;
    this.otherSellersDeliveryInfoTV = otherSellersDeliveryInfoTV;
    this.otherSellersGoProductLL = otherSellersGoProductLL;
    this.otherSellersGradeLL = otherSellersGradeLL;
    this.otherSellersOfficialSellerIV = otherSellersOfficialSellerIV;
    this.otherSellersPriceTV = otherSellersPriceTV;
    this.otherSellersProgressBar = otherSellersProgressBar;
    this.otherSellersProgressBarRatioTV = otherSellersProgressBarRatioTV;
    this.otherSellersRatingBar = otherSellersRatingBar;
    this.otherSellersRatingTV = otherSellersRatingTV;
    this.otherSellersSellerNameTV = otherSellersSellerNameTV;
    this.otherSellersUnratedSellerTextTV = otherSellersUnratedSellerTextTV;
    this.priceLL = priceLL;
    this.superBadgeIV = superBadgeIV;
    this.unificationOtherSellerInformationLL = unificationOtherSellerInformationLL;
    this.unificationOtherSellerNumberTV = unificationOtherSellerNumberTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnificationOtherSellersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the returned root is unattached and must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnificationOtherSellersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row's root rather than the parent;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.unification_other_sellers_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnificationOtherSellersRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found;
    // with the checks in field order, a layout missing both otherSellersPriceTV and priceLL
    // reports only otherSellersPriceTV, the earlier one.
    missingId: {
      id = R.id.otherSellersAddToCartButtonLL;
      // Lookups search below the root, not the root itself, and the declared type is applied by a
      // cast, so a same-id view of another class throws ClassCastException instead.
      LinearLayout otherSellersAddToCartButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersAddToCartButtonLL == null) {
        break missingId;
      }

      id = R.id.otherSellersCargoConditionTV;
      HelveticaTextView otherSellersCargoConditionTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersCargoConditionTV == null) {
        break missingId;
      }

      id = R.id.otherSellersCargoInfoTV;
      HelveticaTextView otherSellersCargoInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersCargoInfoTV == null) {
        break missingId;
      }

      id = R.id.otherSellersDeliveryConditionTV;
      HelveticaTextView otherSellersDeliveryConditionTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersDeliveryConditionTV == null) {
        break missingId;
      }

      id = R.id.otherSellersDeliveryInfoTV;
      HelveticaTextView otherSellersDeliveryInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersDeliveryInfoTV == null) {
        break missingId;
      }

      id = R.id.otherSellersGoProductLL;
      LinearLayout otherSellersGoProductLL = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersGoProductLL == null) {
        break missingId;
      }

      id = R.id.otherSellersGradeLL;
      LinearLayout otherSellersGradeLL = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersGradeLL == null) {
        break missingId;
      }

      id = R.id.otherSellersOfficialSellerIV;
      ImageView otherSellersOfficialSellerIV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersOfficialSellerIV == null) {
        break missingId;
      }

      id = R.id.otherSellersPriceTV;
      HelveticaTextView otherSellersPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersPriceTV == null) {
        break missingId;
      }

      id = R.id.otherSellersProgressBar;
      // Taken as a plain ProgressBar; bind sets no progress value, so whatever the layout declares
      // stays until a caller changes it.
      ProgressBar otherSellersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersProgressBar == null) {
        break missingId;
      }

      id = R.id.otherSellersProgressBarRatioTV;
      HelveticaTextView otherSellersProgressBarRatioTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersProgressBarRatioTV == null) {
        break missingId;
      }

      id = R.id.otherSellersRatingBar;
      RatingBar otherSellersRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersRatingBar == null) {
        break missingId;
      }

      id = R.id.otherSellersRatingTV;
      HelveticaTextView otherSellersRatingTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersRatingTV == null) {
        break missingId;
      }

      id = R.id.otherSellersSellerNameTV;
      HelveticaTextView otherSellersSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersSellerNameTV == null) {
        break missingId;
      }

      id = R.id.otherSellersUnratedSellerTextTV;
      HelveticaTextView otherSellersUnratedSellerTextTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersUnratedSellerTextTV == null) {
        break missingId;
      }

      id = R.id.priceLL;
      LinearLayout priceLL = ViewBindings.findChildViewById(rootView, id);
      if (priceLL == null) {
        break missingId;
      }

      id = R.id.superBadgeIV;
      ImageView superBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (superBadgeIV == null) {
        break missingId;
      }

      // The root is cast straight into this field with no lookup or null check, so it can never
      // trigger the missing-view exception; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout unificationOtherSellerInformationLL = (LinearLayout) rootView;

      // id changes again only here, so if this last lookup fails the message names
      // unificationOtherSellerNumberTV and not the root field above.
      id = R.id.unificationOtherSellerNumberTV;
      HelveticaTextView unificationOtherSellerNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (unificationOtherSellerNumberTV == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the root is cast again for the rootView
      // field, the same object already held in unificationOtherSellerInformationLL.
      return new UnificationOtherSellersRowBinding((LinearLayout) rootView,
          otherSellersAddToCartButtonLL, otherSellersCargoConditionTV, otherSellersCargoInfoTV,
          otherSellersDeliveryConditionTV, otherSellersDeliveryInfoTV, otherSellersGoProductLL,
          otherSellersGradeLL, otherSellersOfficialSellerIV, otherSellersPriceTV,
          otherSellersProgressBar, otherSellersProgressBarRatioTV, otherSellersRatingBar,
          otherSellersRatingTV, otherSellersSellerNameTV, otherSellersUnratedSellerTextTV, priceLL,
          superBadgeIV, unificationOtherSellerInformationLL, unificationOtherSellerNumberTV);
    }
    // Converts the stored numeric id into its package:type/entry name, so a missing superBadgeIV
    // yields a message ending ":id/superBadgeIV" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate or bind see this NullPointerException whenever the layout lacks
    // any of the eighteen looked-up ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
