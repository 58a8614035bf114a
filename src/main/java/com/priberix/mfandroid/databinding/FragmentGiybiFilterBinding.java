/*
 * Binds the main filter screen, whose root is a LinearLayoutCompat, into typed references for
 * price fields, a rating bar, a seller seek bar, a location switch, several switch items, section
 * containers and the clear and show-results actions. inflate builds the view tree and hands it to
 * bind. bind finds each view by ID, wraps one included child in its own binding class, and passes
 * all twenty-two references plus the root to the private constructor. If any ID is missing, bind
 * throws naming the first absent one, so no partly filled binding is returned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.giybi.GiybiSwitchItem;

public final class FragmentGiybiFilterBinding implements ViewBinding {
  /**
   * The whole inflated layout. getRoot returns it, and bind uses it as the search root for every
   * lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView expandProductDetails;

  @NonNull
  public final GiybiSwitchItem giybiFilter1111AdvantageGSI;

  @NonNull
  public final LinearLayoutCompat giybiFilterAttributesParentLL;

  @NonNull
  public final LinearLayoutCompat giybiFilterCampaignsParentLL;

  @NonNull
  public final LinearLayoutCompat giybiFilterCategoriesParentLL;

  /**
   * A nested binding rather than a view. bind finds the included layout by ID and passes it to
   * ItemGiybiFilterProductAttributeBinding.bind, so the children of that include are reached
   * through this object's own members.
   */
  @NonNull
  public final ItemGiybiFilterProductAttributeBinding giybiFilterCategory;

  @NonNull
  public final OSTextView giybiFilterClearTV;

  @NonNull
  public final GiybiSwitchItem giybiFilterFreeShipmentGSI;

  @NonNull
  public final GiybiSwitchItem giybiFilterInstantDiscountAdvantageGSI;

  @NonNull
  public final SwitchCompat giybiFilterLocationSC;

  @NonNull
  public final OSTextView giybiFilterLocationTV;

  @NonNull
  public final GiybiSwitchItem giybiFilterPackageWithGiftGSI;

  @NonNull
  public final RatingBar giybiFilterProductRB;

  @NonNull
  public final LinearLayoutCompat giybiFilterProductRateLL;

  @NonNull
  public final OSTextView giybiFilterProductRateTV;

  @NonNull
  public final OSTextView giybiFilterSellerPointTV;

  @NonNull
  public final AppCompatSeekBar giybiFilterSellerSB;

  @NonNull
  public final LinearLayoutCompat giybiFilterShipmentParentLL;

  @NonNull
  public final OSButton giybiFilterShowResultsBTN;

  @NonNull
  public final GiybiSwitchItem giybiFilterStoreCouponGSI;

  @NonNull
  public final OSEditText maxPriceET;

  @NonNull
  public final OSEditText minPriceET;

  /**
   * Private, so an instance is only made by bind after each argument has passed its null check.
   * The constructor itself does no checks.
   */
  private FragmentGiybiFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView expandProductDetails,
      @NonNull GiybiSwitchItem giybiFilter1111AdvantageGSI,
      @NonNull LinearLayoutCompat giybiFilterAttributesParentLL,
      @NonNull LinearLayoutCompat giybiFilterCampaignsParentLL,
      @NonNull LinearLayoutCompat giybiFilterCategoriesParentLL,
      @NonNull ItemGiybiFilterProductAttributeBinding giybiFilterCategory,
      @NonNull OSTextView giybiFilterClearTV, @NonNull GiybiSwitchItem giybiFilterFreeShipmentGSI,
      @NonNull GiybiSwitchItem giybiFilterInstantDiscountAdvantageGSI,
      @NonNull SwitchCompat giybiFilterLocationSC, @NonNull OSTextView giybiFilterLocationTV,
      @NonNull GiybiSwitchItem giybiFilterPackageWithGiftGSI,
      @NonNull RatingBar giybiFilterProductRB,
      @NonNull LinearLayoutCompat giybiFilterProductRateLL,
      @NonNull OSTextView giybiFilterProductRateTV,
      @NonNull OSTextView giybiFilterSellerPointTV,
      @NonNull AppCompatSeekBar giybiFilterSellerSB,
      @NonNull LinearLayoutCompat giybiFilterShipmentParentLL,
      @NonNull OSButton giybiFilterShowResultsBTN,
      @NonNull GiybiSwitchItem giybiFilterStoreCouponGSI, @NonNull OSEditText maxPriceET,
      @NonNull OSEditText minPriceET) {
    this.rootView = rootView;
    this.expandProductDetails = expandProductDetails;
    this.giybiFilter1111AdvantageGSI = giybiFilter1111AdvantageGSI;
    this.giybiFilterAttributesParentLL = giybiFilterAttributesParentLL;
    this.giybiFilterCampaignsParentLL = giybiFilterCampaignsParentLL;
    this.giybiFilterCategoriesParentLL = giybiFilterCategoriesParentLL;
    this.giybiFilterCategory = giybiFilterCategory;
    this.giybiFilterClearTV = giybiFilterClearTV;
    this.giybiFilterFreeShipmentGSI = giybiFilterFreeShipmentGSI;
    this.giybiFilterInstantDiscountAdvantageGSI = giybiFilterInstantDiscountAdvantageGSI;
    this.giybiFilterLocationSC = giybiFilterLocationSC;
    this.giybiFilterLocationTV = giybiFilterLocationTV;
    this.giybiFilterPackageWithGiftGSI = giybiFilterPackageWithGiftGSI;
    this.giybiFilterProductRB = giybiFilterProductRB;
    this.giybiFilterProductRateLL = giybiFilterProductRateLL;
    this.giybiFilterProductRateTV = giybiFilterProductRateTV;
    this.giybiFilterSellerPointTV = giybiFilterSellerPointTV;
    this.giybiFilterSellerSB = giybiFilterSellerSB;
    this.giybiFilterShipmentParentLL = giybiFilterShipmentParentLL;
    this.giybiFilterShowResultsBTN = giybiFilterShowResultsBTN;
    this.giybiFilterStoreCouponGSI = giybiFilterStoreCouponGSI;
    this.maxPriceET = maxPriceET;
    this.minPriceET = minPriceET;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayoutCompat rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The root's layout_ attributes are
   * ignored until the caller adds it to a container with its own params.
   */
  @NonNull
  public static FragmentGiybiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to build the root's layout params. Attaching is done separately
    // below, so a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_giybi_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out with id set to the ID just searched. When several views are
    // missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.expandProductDetails;
      OSTextView expandProductDetails = rootView.findViewById(id);
      if (expandProductDetails == null) {
        break missingId;
      }

      id = R.id.giybiFilter1111AdvantageGSI;
      GiybiSwitchItem giybiFilter1111AdvantageGSI = rootView.findViewById(id);
      if (giybiFilter1111AdvantageGSI == null) {
        break missingId;
      }

      id = R.id.giybiFilterAttributesParentLL;
      LinearLayoutCompat giybiFilterAttributesParentLL = rootView.findViewById(id);
      if (giybiFilterAttributesParentLL == null) {
        break missingId;
      }

      id = R.id.giybiFilterCampaignsParentLL;
      LinearLayoutCompat giybiFilterCampaignsParentLL = rootView.findViewById(id);
      if (giybiFilterCampaignsParentLL == null) {
        break missingId;
      }

      id = R.id.giybiFilterCategoriesParentLL;
      LinearLayoutCompat giybiFilterCategoriesParentLL = rootView.findViewById(id);
      if (giybiFilterCategoriesParentLL == null) {
        break missingId;
      }

      // The include is first fetched as a plain View so that a missing include is reported under
      // its own ID, like any other view, before the nested bind call runs.
      id = R.id.giybiFilterCategory;
      View giybiFilterCategory = rootView.findViewById(id);
      if (giybiFilterCategory == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is always given a view that was
      // found in this tree.
      ItemGiybiFilterProductAttributeBinding binding_giybiFilterCategory = ItemGiybiFilterProductAttributeBinding.bind(giybiFilterCategory);

      id = R.id.giybiFilterClearTV;
      OSTextView giybiFilterClearTV = rootView.findViewById(id);
      if (giybiFilterClearTV == null) {
        break missingId;
      }

      id = R.id.giybiFilterFreeShipmentGSI;
      GiybiSwitchItem giybiFilterFreeShipmentGSI = rootView.findViewById(id);
      if (giybiFilterFreeShipmentGSI == null) {
        break missingId;
      }

      id = R.id.giybiFilterInstantDiscountAdvantageGSI;
      GiybiSwitchItem giybiFilterInstantDiscountAdvantageGSI = rootView.findViewById(id);
      if (giybiFilterInstantDiscountAdvantageGSI == null) {
        break missingId;
      }

      id = R.id.giybiFilterLocationSC;
      SwitchCompat giybiFilterLocationSC = rootView.findViewById(id);
      if (giybiFilterLocationSC == null) {
        break missingId;
      }

      id = R.id.giybiFilterLocationTV;
      OSTextView giybiFilterLocationTV = rootView.findViewById(id);
      if (giybiFilterLocationTV == null) {
        break missingId;
      }

      id = R.id.giybiFilterPackageWithGiftGSI;
      GiybiSwitchItem giybiFilterPackageWithGiftGSI = rootView.findViewById(id);
      if (giybiFilterPackageWithGiftGSI == null) {
        break missingId;
      }

      id = R.id.giybiFilterProductRB;
      RatingBar giybiFilterProductRB = rootView.findViewById(id);
      if (giybiFilterProductRB == null) {
        break missingId;
      }

      id = R.id.giybiFilterProductRateLL;
      LinearLayoutCompat giybiFilterProductRateLL = rootView.findViewById(id);
      if (giybiFilterProductRateLL == null) {
        break missingId;
      }

      id = R.id.giybiFilterProductRateTV;
      OSTextView giybiFilterProductRateTV = rootView.findViewById(id);
      if (giybiFilterProductRateTV == null) {
        break missingId;
      }

      id = R.id.giybiFilterSellerPointTV;
      OSTextView giybiFilterSellerPointTV = rootView.findViewById(id);
      if (giybiFilterSellerPointTV == null) {
        break missingId;
      }

      id = R.id.giybiFilterSellerSB;
      AppCompatSeekBar giybiFilterSellerSB = rootView.findViewById(id);
      if (giybiFilterSellerSB == null) {
        break missingId;
      }

      id = R.id.giybiFilterShipmentParentLL;
      LinearLayoutCompat giybiFilterShipmentParentLL = rootView.findViewById(id);
      if (giybiFilterShipmentParentLL == null) {
        break missingId;
      }

      id = R.id.giybiFilterShowResultsBTN;
      OSButton giybiFilterShowResultsBTN = rootView.findViewById(id);
      if (giybiFilterShowResultsBTN == null) {
        break missingId;
      }

      id = R.id.giybiFilterStoreCouponGSI;
      GiybiSwitchItem giybiFilterStoreCouponGSI = rootView.findViewById(id);
      if (giybiFilterStoreCouponGSI == null) {
        break missingId;
      }

      id = R.id.maxPriceET;
      OSEditText maxPriceET = rootView.findViewById(id);
      if (maxPriceET == null) {
        break missingId;
      }

      id = R.id.minPriceET;
      OSEditText minPriceET = rootView.findViewById(id);
      if (minPriceET == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a LinearLayoutCompat. Otherwise
      // ClassCastException is thrown even though all lookups have passed.
      return new FragmentGiybiFilterBinding((LinearLayoutCompat) rootView, expandProductDetails,
          giybiFilter1111AdvantageGSI, giybiFilterAttributesParentLL,
          giybiFilterCampaignsParentLL, giybiFilterCategoriesParentLL, binding_giybiFilterCategory,
          giybiFilterClearTV, giybiFilterFreeShipmentGSI, giybiFilterInstantDiscountAdvantageGSI,
          giybiFilterLocationSC, giybiFilterLocationTV, giybiFilterPackageWithGiftGSI,
          giybiFilterProductRB, giybiFilterProductRateLL, giybiFilterProductRateTV,
          giybiFilterSellerPointTV, giybiFilterSellerSB, giybiFilterShipmentParentLL,
          giybiFilterShowResultsBTN, giybiFilterStoreCouponGSI, maxPriceET, minPriceET);
    }
    // id still holds the value set just before the failed lookup. For example, if only minPriceET
    // is missing, every earlier check passes and the message carries minPriceET's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
