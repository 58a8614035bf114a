/*
 * Wraps an inflated new_daily_deal_fragment layout, holding its root RelativeLayout and four child
 * views in final fields so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind can also be called directly on a view
 * inflated elsewhere. It resolves every required id, builds the instance through the private
 * constructor, and throws a NullPointerException naming the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * View binding class for {@link com.priberix.mfandroid.R.layout#new_daily_deal_fragment}.
 */
public final class NewDailyDealFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dailyDealPageMainLinearLl;

  @NonNull
  public final ScrollView dailyDealPageScrollView;

  @NonNull
  public final LinearLayout llOtherDailyDealsTitle;

  @NonNull
  public final LinearLayout lvDailyDealList;

  /**
   * Private, so instances only come from bind, after every view has been checked non-null.
   */
  private NewDailyDealFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dailyDealPageMainLinearLl,
      @NonNull ScrollView dailyDealPageScrollView, @NonNull LinearLayout llOtherDailyDealsTitle,
      @NonNull LinearLayout lvDailyDealList) {
    this.rootView = rootView;
    this.dailyDealPageMainLinearLl = dailyDealPageMainLinearLl;
    this.dailyDealPageScrollView = dailyDealPageScrollView;
    this.llOtherDailyDealsTitle = llOtherDailyDealsTitle;
    this.lvDailyDealList = lvDailyDealList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDailyDealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDailyDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies its layout params. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.new_daily_deal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDailyDealFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the id that failed, so the first missing
    // view in this order is the one reported.
    missingId: {
      id = R.id.daily_deal_page_main_linear_ll;
      LinearLayout dailyDealPageMainLinearLl = rootView.findViewById(id);
      if (dailyDealPageMainLinearLl == null) {
        break missingId;
      }

      id = R.id.daily_deal_page_scroll_view;
      ScrollView dailyDealPageScrollView = rootView.findViewById(id);
      if (dailyDealPageScrollView == null) {
        break missingId;
      }

      id = R.id.ll_other_daily_deals_title;
      LinearLayout llOtherDailyDealsTitle = rootView.findViewById(id);
      if (llOtherDailyDealsTitle == null) {
        break missingId;
      }

      id = R.id.lv_daily_deal_list;
      LinearLayout lvDailyDealList = rootView.findViewById(id);
      if (lvDailyDealList == null) {
        break missingId;
      }

      return new NewDailyDealFragmentBinding((RelativeLayout) rootView, dailyDealPageMainLinearLl,
          dailyDealPageScrollView, llOtherDailyDealsTitle, lvDailyDealList);
    }
    // For example, if daily_deal_page_scroll_view is absent, the message ends with
    // com.priberix.mfandroid:id/daily_deal_page_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
