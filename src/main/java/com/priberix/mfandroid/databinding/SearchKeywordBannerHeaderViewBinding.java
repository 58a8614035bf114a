/*
 * Binds the layout for the search keyword banner header, holding a CirclePageIndicator and a
 * ViewPager under a LinearLayout root. Inflation feeds bind, which looks up both views in order
 * and throws naming the first one missing, otherwise building the binding through the private
 * constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class SearchKeywordBannerHeaderViewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CirclePageIndicator lpiSearchKeywordBanner;

@NonNull
public final ViewPager vpSearchKeywordBanner;

/**
 * Private, so every instance passes through bind's null checks first.
 */
private SearchKeywordBannerHeaderViewBinding(@NonNull LinearLayout rootView,
    @NonNull CirclePageIndicator lpiSearchKeywordBanner, @NonNull ViewPager vpSearchKeywordBanner) {
  this.rootView = rootView;
  this.lpiSearchKeywordBanner = lpiSearchKeywordBanner;
  this.vpSearchKeywordBanner = vpSearchKeywordBanner;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static SearchKeywordBannerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SearchKeywordBannerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params here; attaching, if asked, happens on the next line
  // before bind runs.
  View root = inflater.inflate(R.layout.search_keyword_banner_header_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchKeywordBannerHeaderViewBinding bind(@NonNull View rootView) {
  int id;
  // The indicator is looked up before the pager, so if both are missing the error names
  // lpi_search_keyword_banner.
  missingId: {
    id = R.id.lpi_search_keyword_banner;
    CirclePageIndicator lpiSearchKeywordBanner = rootView.findViewById(id);
    if (lpiSearchKeywordBanner == null) {
      break missingId;
    }

    id = R.id.vp_search_keyword_banner;
    ViewPager vpSearchKeywordBanner = rootView.findViewById(id);
    if (vpSearchKeywordBanner == null) {
      break missingId;
    }

    // The root cast throws ClassCastException when the bound view is not a LinearLayout.
    return new SearchKeywordBannerHeaderViewBinding((LinearLayout) rootView, lpiSearchKeywordBanner,
        vpSearchKeywordBanner);
  }
  // Reached only through a break; id then holds the ID that failed.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
