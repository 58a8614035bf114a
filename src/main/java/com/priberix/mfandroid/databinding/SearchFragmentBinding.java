/*
 * Wraps an inflated search screen layout in one object that holds typed references to thirty of
 * its views, so callers need not look each one up by ID. The inflate methods build the view tree
 * from the layout resource and pass its root to bind, which looks up every view in a fixed order,
 * stops at the first one not found and throws, and otherwise builds the object through the private
 * constructor. Callers get the root through getRoot and the other views through the public final
 * fields, which never change after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.search.SearchEmptyView;
import com.priberix.mfandroid.view.search.SuggestedSearchResultView;
import com.priberix.mfandroid.view.search.TopSearchedWordsView;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SearchFragmentBinding implements ViewBinding {
/**
 * Root of the bound tree, handed back by getRoot; it is a RelativeLayout only because bind casts
 * the view it receives, so a layout with a different root class fails there with a
 * ClassCastException.
 */
@NonNull
private final RelativeLayout rootView;

/**
 * Each public view field is final and set once in the constructor, and bind only calls the
 * constructor after every lookup returned non-null, so a field read is never null on an instance
 * from bind.
 */
@NonNull
public final LinearLayout appbar;

@NonNull
public final ImageView closeBtn;

@NonNull
public final ImageView closeBtnFashion;

@NonNull
public final CardView cvSearchFragmentEmptyView;

@NonNull
public final FrameLayout filterContainer;

@NonNull
public final ImageView ivSearchFragmentFilterIcon;

@NonNull
public final LinearLayout listPageRecommendationHeader;

@NonNull
public final LinearLayout llSearchPagePending;

@NonNull
public final ListView recommendationSearchList;

@NonNull
public final RelativeLayout rlSearchFragmentFilter;

@NonNull
public final RelativeLayout rlSearchFragmentFilterContainer;

@NonNull
public final RelativeLayout rvSearchFragmentFilterCountContainer;

/**
 * Custom view classes such as this one are checked by the assignment from findViewById, so a view
 * with this ID but another class makes bind throw ClassCastException rather than return.
 */
@NonNull
public final SearchEmptyView searchEmptyView;

@NonNull
public final RelativeLayout searchFragmentMainRL;

@NonNull
public final ListView searchList;

/**
 * Declared as plain View, so any view class carrying this ID passes the lookup; only the null
 * check can reject it.
 */
@NonNull
public final View shadow;

@NonNull
public final FrameLayout sortContainer;

@NonNull
public final SuggestedSearchResultView suggestedProductListing;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TopSearchedWordsView topSearchList;

@NonNull
public final FrameLayout tutorialFL;

@NonNull
public final FrameLayout tutorialFashionFL;

@NonNull
public final ImageView tutorialFashionIV;

@NonNull
public final ImageView tutorialIV;

/**
 * The text fields use HelveticaTextView, so the matching layout elements must be that class or a
 * subclass of it for bind to succeed.
 */
@NonNull
public final HelveticaTextView tvSearchFragmentEmptyDesc;

@NonNull
public final HelveticaTextView tvSearchFragmentEmptyTitle;

@NonNull
public final HelveticaTextView tvSearchFragmentFilter;

@NonNull
public final HelveticaTextView tvSearchFragmentFilterCount;

@NonNull
public final HelveticaTextView tvSearchFragmentProductCountText;

@NonNull
public final HelveticaTextView tvSearchFragmentSort;

/**
 * Private so that instances come only from bind, which is where the non-null checks happen; the
 * arguments arrive in the same order as the fields they fill.
 */
private SearchFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appbar,
    @NonNull ImageView closeBtn, @NonNull ImageView closeBtnFashion,
    @NonNull CardView cvSearchFragmentEmptyView, @NonNull FrameLayout filterContainer,
    @NonNull ImageView ivSearchFragmentFilterIcon,
    @NonNull LinearLayout listPageRecommendationHeader, @NonNull LinearLayout llSearchPagePending,
    @NonNull ListView recommendationSearchList, @NonNull RelativeLayout rlSearchFragmentFilter,
    @NonNull RelativeLayout rlSearchFragmentFilterContainer,
    @NonNull RelativeLayout rvSearchFragmentFilterCountContainer,
    @NonNull SearchEmptyView searchEmptyView, @NonNull RelativeLayout searchFragmentMainRL,
    @NonNull ListView searchList, @NonNull View shadow, @NonNull FrameLayout sortContainer,
    @NonNull SuggestedSearchResultView suggestedProductListing, @NonNull Toolbar toolbar,
    @NonNull TopSearchedWordsView topSearchList, @NonNull FrameLayout tutorialFL,
    @NonNull FrameLayout tutorialFashionFL, @NonNull ImageView tutorialFashionIV,
    @NonNull ImageView tutorialIV, @NonNull HelveticaTextView tvSearchFragmentEmptyDesc,
    @NonNull HelveticaTextView tvSearchFragmentEmptyTitle,
    @NonNull HelveticaTextView tvSearchFragmentFilter,
    @NonNull HelveticaTextView tvSearchFragmentFilterCount,
    @NonNull HelveticaTextView tvSearchFragmentProductCountText,
    @NonNull HelveticaTextView tvSearchFragmentSort) {
  this.rootView = rootView;
  this.appbar = appbar;
  this.closeBtn = closeBtn;
  this.closeBtnFashion = closeBtnFashion;
  this.cvSearchFragmentEmptyView = cvSearchFragmentEmptyView;
  this.filterContainer = filterContainer;
  this.ivSearchFragmentFilterIcon = ivSearchFragmentFilterIcon;
  this.listPageRecommendationHeader = listPageRecommendationHeader;
  this.llSearchPagePending = llSearchPagePending;
  this.recommendationSearchList = recommendationSearchList;
  this.rlSearchFragmentFilter = rlSearchFragmentFilter;
  this.rlSearchFragmentFilterContainer = rlSearchFragmentFilterContainer;
  this.rvSearchFragmentFilterCountContainer = rvSearchFragmentFilterCountContainer;
  this.searchEmptyView = searchEmptyView;
  this.searchFragmentMainRL = searchFragmentMainRL;
  this.searchList = searchList;
  this.shadow = shadow;
  this.sortContainer = sortContainer;
  this.suggestedProductListing = suggestedProductListing;
  this.toolbar = toolbar;
  this.topSearchList = topSearchList;
  this.tutorialFL = tutorialFL;
  this.tutorialFashionFL = tutorialFashionFL;
  this.tutorialFashionIV = tutorialFashionIV;
  this.tutorialIV = tutorialIV;
  this.tvSearchFragmentEmptyDesc = tvSearchFragmentEmptyDesc;
  this.tvSearchFragmentEmptyTitle = tvSearchFragmentEmptyTitle;
  this.tvSearchFragmentFilter = tvSearchFragmentFilter;
  this.tvSearchFragmentFilterCount = tvSearchFragmentFilterCount;
  this.tvSearchFragmentProductCountText = tvSearchFragmentProductCountText;
  this.tvSearchFragmentSort = tvSearchFragmentSort;
}

/**
 * Satisfies ViewBinding; returns the same RelativeLayout instance on every call, the one bind was
 * given.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Shortcut with no parent and no attach, so the root gets no layout params from a container and
 * the caller must add getRoot to a parent itself.
 */
@NonNull
public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed with false so the inflater can use it for the root's layout params
  // without attaching; attaching happens separately so that bind always receives the layout root
  // and not the parent.
  View root = inflater.inflate(R.layout.search_fragment, parent, false);
  // Attaching only after inflation means the root is added to the parent before bind runs; if bind
  // then throws, the root stays in the parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Takes a view that is already the root of this layout, for example one inflated elsewhere, and
 * returns a binding around it or throws.
 */
@NonNull
public static SearchFragmentBinding bind(@NonNull View rootView) {
  // Declared outside the labeled block so the throw after the block can still read the ID of the
  // lookup that failed.
  int id;
  // Each failed lookup breaks out of this block, skipping the return below, so control reaches the
  // throw only when some view is missing.
  missingId: {
    // The ID is stored before each lookup; if, say, appbar is found but closeBtn is not, id still
    // holds R.id.closeBtn when the break happens, and the error names closeBtn. Lookups after the
    // first failure are never attempted.
    id = R.id.appbar;
    LinearLayout appbar = rootView.findViewById(id);
    if (appbar == null) {
      break missingId;
    }

    id = R.id.closeBtn;
    ImageView closeBtn = rootView.findViewById(id);
    if (closeBtn == null) {
      break missingId;
    }

    id = R.id.closeBtnFashion;
    ImageView closeBtnFashion = rootView.findViewById(id);
    if (closeBtnFashion == null) {
      break missingId;
    }

    id = R.id.cv_search_fragment_empty_view;
    CardView cvSearchFragmentEmptyView = rootView.findViewById(id);
    if (cvSearchFragmentEmptyView == null) {
      break missingId;
    }

    id = R.id.filterContainer;
    FrameLayout filterContainer = rootView.findViewById(id);
    if (filterContainer == null) {
      break missingId;
    }

    id = R.id.iv_search_fragment_filter_icon;
    ImageView ivSearchFragmentFilterIcon = rootView.findViewById(id);
    if (ivSearchFragmentFilterIcon == null) {
      break missingId;
    }

    id = R.id.listPageRecommendationHeader;
    LinearLayout listPageRecommendationHeader = rootView.findViewById(id);
    if (listPageRecommendationHeader == null) {
      break missingId;
    }

    id = R.id.llSearchPagePending;
    LinearLayout llSearchPagePending = rootView.findViewById(id);
    if (llSearchPagePending == null) {
      break missingId;
    }

    id = R.id.recommendationSearchList;
    ListView recommendationSearchList = rootView.findViewById(id);
    if (recommendationSearchList == null) {
      break missingId;
    }

    id = R.id.rl_search_fragment_filter;
    RelativeLayout rlSearchFragmentFilter = rootView.findViewById(id);
    if (rlSearchFragmentFilter == null) {
      break missingId;
    }

    id = R.id.rl_search_fragment_filter_container;
    RelativeLayout rlSearchFragmentFilterContainer = rootView.findViewById(id);
    if (rlSearchFragmentFilterContainer == null) {
      break missingId;
    }

    id = R.id.rv_search_fragment_filter_count_container;
    RelativeLayout rvSearchFragmentFilterCountContainer = rootView.findViewById(id);
    if (rvSearchFragmentFilterCountContainer == null) {
      break missingId;
    }

    id = R.id.searchEmptyView;
    SearchEmptyView searchEmptyView = rootView.findViewById(id);
    if (searchEmptyView == null) {
      break missingId;
    }

    id = R.id.searchFragmentMainRL;
    RelativeLayout searchFragmentMainRL = rootView.findViewById(id);
    if (searchFragmentMainRL == null) {
      break missingId;
    }

    id = R.id.searchList;
    ListView searchList = rootView.findViewById(id);
    if (searchList == null) {
      break missingId;
    }

    id = R.id.shadow;
    // findViewById also matches the root itself and searches all descendants, so this and every
    // other lookup succeeds for a view at any depth of the tree.
    View shadow = rootView.findViewById(id);
    if (shadow == null) {
      break missingId;
    }

    id = R.id.sortContainer;
    FrameLayout sortContainer = rootView.findViewById(id);
    if (sortContainer == null) {
      break missingId;
    }

    id = R.id.suggestedProductListing;
    SuggestedSearchResultView suggestedProductListing = rootView.findViewById(id);
    if (suggestedProductListing == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.topSearchList;
    TopSearchedWordsView topSearchList = rootView.findViewById(id);
    if (topSearchList == null) {
      break missingId;
    }

    id = R.id.tutorialFL;
    FrameLayout tutorialFL = rootView.findViewById(id);
    if (tutorialFL == null) {
      break missingId;
    }

    id = R.id.tutorialFashionFL;
    FrameLayout tutorialFashionFL = rootView.findViewById(id);
    if (tutorialFashionFL == null) {
      break missingId;
    }

    id = R.id.tutorialFashionIV;
    ImageView tutorialFashionIV = rootView.findViewById(id);
    if (tutorialFashionIV == null) {
      break missingId;
    }

    id = R.id.tutorialIV;
    ImageView tutorialIV = rootView.findViewById(id);
    if (tutorialIV == null) {
      break missingId;
    }

    id = R.id.tv_search_fragment_empty_desc;
    HelveticaTextView tvSearchFragmentEmptyDesc = rootView.findViewById(id);
    if (tvSearchFragmentEmptyDesc == null) {
      break missingId;
    }

    id = R.id.tv_search_fragment_empty_title;
    HelveticaTextView tvSearchFragmentEmptyTitle = rootView.findViewById(id);
    if (tvSearchFragmentEmptyTitle == null) {
      break missingId;
    }

    id = R.id.tv_search_fragment_filter;
    HelveticaTextView tvSearchFragmentFilter = rootView.findViewById(id);
    if (tvSearchFragmentFilter == null) {
      break missingId;
    }

    id = R.id.tv_search_fragment_filter_count;
    HelveticaTextView tvSearchFragmentFilterCount = rootView.findViewById(id);
    if (tvSearchFragmentFilterCount == null) {
      break missingId;
    }

    id = R.id.tv_search_fragment_product_count_text;
    HelveticaTextView tvSearchFragmentProductCountText = rootView.findViewById(id);
    if (tvSearchFragmentProductCountText == null) {
      break missingId;
    }

    id = R.id.tv_search_fragment_sort;
    HelveticaTextView tvSearchFragmentSort = rootView.findViewById(id);
    if (tvSearchFragmentSort == null) {
      break missingId;
    }

    // Reached only when all thirty lookups returned non-null; the cast of the root is the last
    // check and throws ClassCastException if the root is not a RelativeLayout.
    return new SearchFragmentBinding((RelativeLayout) rootView, appbar, closeBtn, closeBtnFashion,
        cvSearchFragmentEmptyView, filterContainer, ivSearchFragmentFilterIcon,
        listPageRecommendationHeader, llSearchPagePending, recommendationSearchList,
        rlSearchFragmentFilter, rlSearchFragmentFilterContainer, rvSearchFragmentFilterCountContainer,
        searchEmptyView, searchFragmentMainRL, searchList, shadow, sortContainer,
        suggestedProductListing, toolbar, topSearchList, tutorialFL, tutorialFashionFL,
        tutorialFashionIV, tutorialIV, tvSearchFragmentEmptyDesc, tvSearchFragmentEmptyTitle,
        tvSearchFragmentFilter, tvSearchFragmentFilterCount, tvSearchFragmentProductCountText,
        tvSearchFragmentSort);
  }
  // Turns the ID of the first missing view into its full resource name, in the package:id/name
  // form, so the message says which view was absent instead of a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown as NullPointerException; callers that catch it get the resource name after the fixed
  // prefix text.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
