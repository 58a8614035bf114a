/*
 * Binds the fragment_partner_listing layout, whose ConstraintLayout root holds the listing and
 * recommendation RecyclerViews, filter and sort controls with badges, spell-check texts, empty and
 * suggestion views, a progress indicator and three included sub-layouts. Both inflate overloads
 * funnel into bind, which resolves twenty-five children by ID in a fixed order and passes them to
 * the private constructor. The seller header and the two toolbars are found as plain Views and
 * wrapped in their own binding classes, so callers reach their inner views through those nested
 * bindings. A missing child ends bind with a NullPointerException naming the first absent ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.search.SearchEmptyView;
import com.priberix.mfandroid.view.search.SuggestedSearchResultView;
import com.priberix.mfandroid.view.search.TopSearchedWordsView;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentPartnerListingBinding implements ViewBinding {
  /**
   * No public field mirrors the root here; it is reached only through getRoot, and bind casts it
   * to ConstraintLayout when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpellCheck;

  @NonNull
  public final AppCompatImageView filterBadgeIV;

  @NonNull
  public final AppCompatImageView filterIconIV;

  @NonNull
  public final CoordinatorLayout giybiListingRootAreaLL;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout listPageRecommendationHeader;

  @NonNull
  public final NestedScrollView listingEmptyView;

  @NonNull
  public final OSTextView listingFilterCountTV;

  @NonNull
  public final LinearLayoutCompat listingFilterLL;

  @NonNull
  public final ConstraintLayout listingFilterRL;

  @NonNull
  public final OSTextView listingFilterTV;

  @NonNull
  public final RecyclerView listingRV;

  @NonNull
  public final RecyclerView listingRVreco;

  @NonNull
  public final ConstraintLayout listingSortRL;

  @NonNull
  public final OSTextView listingSortTV;

  @NonNull
  public final OSTextView listingSpellCheckEditTV;

  @NonNull
  public final OSTextView listingSpellCheckTV;

  @NonNull
  public final SearchEmptyView searchEmptyView;

  /**
   * Holds a ListingSellerHeaderBinding built from the included view, not the view itself.
   */
  @NonNull
  public final ListingSellerHeaderBinding sellerHeaderCL;

  @NonNull
  public final AppCompatImageView sortingBadgeIV;

  @NonNull
  public final AppCompatImageView sortingInfoIV;

  @NonNull
  public final SuggestedSearchResultView suggestedProductListing;

  /**
   * The two toolbar includes use different binding types: toolbar_main is wrapped as
   * ListingToolbarBinding and toolbar_main_two as ToolbarBinding.
   */
  @NonNull
  public final ListingToolbarBinding toolbarMain;

  @NonNull
  public final ToolbarBinding toolbarMainTwo;

  @NonNull
  public final TopSearchedWordsView topSearchList;

  /**
   * Private; bind is the only caller, and it gets here only after every direct lookup was non-null
   * and each nested bind had returned.
   */
  private FragmentPartnerListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpellCheck, @NonNull AppCompatImageView filterBadgeIV,
      @NonNull AppCompatImageView filterIconIV, @NonNull CoordinatorLayout giybiListingRootAreaLL,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull LinearLayout listPageRecommendationHeader, @NonNull NestedScrollView listingEmptyView,
      @NonNull OSTextView listingFilterCountTV, @NonNull LinearLayoutCompat listingFilterLL,
      @NonNull ConstraintLayout listingFilterRL, @NonNull OSTextView listingFilterTV,
      @NonNull RecyclerView listingRV, @NonNull RecyclerView listingRVreco,
      @NonNull ConstraintLayout listingSortRL, @NonNull OSTextView listingSortTV,
      @NonNull OSTextView listingSpellCheckEditTV, @NonNull OSTextView listingSpellCheckTV,
      @NonNull SearchEmptyView searchEmptyView, @NonNull ListingSellerHeaderBinding sellerHeaderCL,
      @NonNull AppCompatImageView sortingBadgeIV, @NonNull AppCompatImageView sortingInfoIV,
      @NonNull SuggestedSearchResultView suggestedProductListing,
      @NonNull ListingToolbarBinding toolbarMain, @NonNull ToolbarBinding toolbarMainTwo,
      @NonNull TopSearchedWordsView topSearchList) {
    this.rootView = rootView;
    this.clSpellCheck = clSpellCheck;
    this.filterBadgeIV = filterBadgeIV;
    this.filterIconIV = filterIconIV;
    this.giybiListingRootAreaLL = giybiListingRootAreaLL;
    this.linearProgressIndicator = linearProgressIndicator;
    this.listPageRecommendationHeader = listPageRecommendationHeader;
    this.listingEmptyView = listingEmptyView;
    this.listingFilterCountTV = listingFilterCountTV;
    this.listingFilterLL = listingFilterLL;
    this.listingFilterRL = listingFilterRL;
    this.listingFilterTV = listingFilterTV;
    this.listingRV = listingRV;
    this.listingRVreco = listingRVreco;
    this.listingSortRL = listingSortRL;
    this.listingSortTV = listingSortTV;
    this.listingSpellCheckEditTV = listingSpellCheckEditTV;
    this.listingSpellCheckTV = listingSpellCheckTV;
    this.searchEmptyView = searchEmptyView;
    this.sellerHeaderCL = sellerHeaderCL;
    this.sortingBadgeIV = sortingBadgeIV;
    this.sortingInfoIV = sortingInfoIV;
    this.suggestedProductListing = suggestedProductListing;
    this.toolbarMain = toolbarMain;
    this.toolbarMainTwo = toolbarMainTwo;
    this.topSearchList = topSearchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only guides layout params, and the manual
    // addView below means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run on the view that may already be in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it at the first missing child. Example: if
    // clSpellCheck and filterBadgeIV exist but filterIconIV does not, the third check breaks out,
    // id still holds R.id.filterIconIV, and the 22 lookups after it never run.
    missingId: {
      id = R.id.clSpellCheck;
      // findChildViewById searches only below the root, so the root's own ID would not match here.
      ConstraintLayout clSpellCheck = ViewBindings.findChildViewById(rootView, id);
      if (clSpellCheck == null) {
        break missingId;
      }

      id = R.id.filterBadgeIV;
      AppCompatImageView filterBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (filterBadgeIV == null) {
        break missingId;
      }

      id = R.id.filterIconIV;
      AppCompatImageView filterIconIV = ViewBindings.findChildViewById(rootView, id);
      if (filterIconIV == null) {
        break missingId;
      }

      id = R.id.giybiListingRootAreaLL;
      CoordinatorLayout giybiListingRootAreaLL = ViewBindings.findChildViewById(rootView, id);
      if (giybiListingRootAreaLL == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      // The progress indicator comes from the Material library, but it is found the same way as
      // the platform and AndroidX views.
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.listPageRecommendationHeader;
      LinearLayout listPageRecommendationHeader = ViewBindings.findChildViewById(rootView, id);
      if (listPageRecommendationHeader == null) {
        break missingId;
      }

      id = R.id.listingEmptyView;
      NestedScrollView listingEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listingEmptyView == null) {
        break missingId;
      }

      id = R.id.listingFilterCountTV;
      OSTextView listingFilterCountTV = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterCountTV == null) {
        break missingId;
      }

      id = R.id.listingFilterLL;
      LinearLayoutCompat listingFilterLL = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterLL == null) {
        break missingId;
      }

      id = R.id.listingFilterRL;
      ConstraintLayout listingFilterRL = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterRL == null) {
        break missingId;
      }

      id = R.id.listingFilterTV;
      OSTextView listingFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterTV == null) {
        break missingId;
      }

      id = R.id.listingRV;
      RecyclerView listingRV = ViewBindings.findChildViewById(rootView, id);
      if (listingRV == null) {
        break missingId;
      }

      id = R.id.listingRVreco;
      RecyclerView listingRVreco = ViewBindings.findChildViewById(rootView, id);
      if (listingRVreco == null) {
        break missingId;
      }

      id = R.id.listingSortRL;
      ConstraintLayout listingSortRL = ViewBindings.findChildViewById(rootView, id);
      if (listingSortRL == null) {
        break missingId;
      }

      id = R.id.listingSortTV;
      OSTextView listingSortTV = ViewBindings.findChildViewById(rootView, id);
      if (listingSortTV == null) {
        break missingId;
      }

      id = R.id.listingSpellCheckEditTV;
      OSTextView listingSpellCheckEditTV = ViewBindings.findChildViewById(rootView, id);
      if (listingSpellCheckEditTV == null) {
        break missingId;
      }

      id = R.id.listingSpellCheckTV;
      OSTextView listingSpellCheckTV = ViewBindings.findChildViewById(rootView, id);
      if (listingSpellCheckTV == null) {
        break missingId;
      }

      id = R.id.searchEmptyView;
      SearchEmptyView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.sellerHeaderCL;
      // Looked up as a plain View, because the included layout is wrapped by its own binding class
      // on the next step.
      View sellerHeaderCL = ViewBindings.findChildViewById(rootView, id);
      if (sellerHeaderCL == null) {
        break missingId;
      }
      // Leaves the checks of the header's inner views to ListingSellerHeaderBinding.bind; an
      // exception from that call escapes this method directly, before the remaining lookups,
      // without going through the missing-ID message.
      ListingSellerHeaderBinding binding_sellerHeaderCL = ListingSellerHeaderBinding.bind(sellerHeaderCL);

      id = R.id.sortingBadgeIV;
      AppCompatImageView sortingBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (sortingBadgeIV == null) {
        break missingId;
      }

      id = R.id.sortingInfoIV;
      AppCompatImageView sortingInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (sortingInfoIV == null) {
        break missingId;
      }

      id = R.id.suggestedProductListing;
      SuggestedSearchResultView suggestedProductListing = ViewBindings.findChildViewById(rootView, id);
      if (suggestedProductListing == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Wraps the first toolbar include the same way; only the wrapped binding, not the raw View,
      // goes into the constructor.
      ListingToolbarBinding binding_toolbarMain = ListingToolbarBinding.bind(toolbarMain);

      id = R.id.toolbar_main_two;
      View toolbarMainTwo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainTwo == null) {
        break missingId;
      }
      // The second toolbar include is wrapped with ToolbarBinding rather than
      // ListingToolbarBinding, so the two toolbar fields have different types.
      ToolbarBinding binding_toolbarMainTwo = ToolbarBinding.bind(toolbarMainTwo);

      id = R.id.topSearchList;
      TopSearchedWordsView topSearchList = ViewBindings.findChildViewById(rootView, id);
      if (topSearchList == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child was found.
      return new FragmentPartnerListingBinding((ConstraintLayout) rootView, clSpellCheck,
          filterBadgeIV, filterIconIV, giybiListingRootAreaLL, linearProgressIndicator,
          listPageRecommendationHeader, listingEmptyView, listingFilterCountTV, listingFilterLL,
          listingFilterRL, listingFilterTV, listingRV, listingRVreco, listingSortRL, listingSortTV,
          listingSpellCheckEditTV, listingSpellCheckTV, searchEmptyView, binding_sellerHeaderCL,
          sortingBadgeIV, sortingInfoIV, suggestedProductListing, binding_toolbarMain,
          binding_toolbarMainTwo, topSearchList);
    }
    // Runs only after a break; getResourceName turns the stored int ID into its resource name for
    // the message, and throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
