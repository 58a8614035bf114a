/*
 * Lists market categories in an expandable list built from fragment arguments and opens the search
 * page when a category is chosen. onCreateView builds the view through the base class and styles
 * the list. It then hands the "categoryList" argument to MarketCategoryAdapter, with this fragment
 * as its listener, and expands the group at "selectedCategoryPosition". The adapter calls
 * onCategorySelected with a bundle that is passed on to the search fragment.
 */
package com.priberix.mfandroid.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.market.MarketCategoryAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.NavigationIconType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;

public class MarketCategoryFragment
  extends BaseFragment
  implements MarketCategoryAdapter.CategorySelectedListener
{
  @Override
  public void loadData()
  {
    getBaseActivity().dismissLoadingDialog();
  }

  @Override
  public void onCategorySelected(Bundle bundle)
  {
    // Forwards the adapter's bundle without adding or checking any keys.
    getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
  }

  @Override
  public boolean onBackPressed()
  {
    return false;
  }

  @Override
  public int getLayoutRes()
  {
    return R.layout.market_category_fragment;
  }

  @Override
  public int getTitleRes()
  {
    return R.string.tab_categories;
  }

  @Override
  public void initViews()
  {
  }

  @Override
  protected NavigationIconType getNavigationIconType()
  {
    return NavigationIconType.MARKET;
  }

  @Override
  public PageViewModel getPageViewModel()
  {
    return new PageViewModel("categories", "categories", "categories-market11");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    setPageManager(PageManagerFragment.MARKET_CATEGORY);
    super.onCreateView(inflater, container, savedInstanceState);

    // Looked up in rootView, so rootView must be set once super.onCreateView returns.
    ExpandableListView categoryListView = (ExpandableListView)ButterKnife.findById(rootView, R.id.prodouctCategoryLV);
    categoryListView.setGroupIndicator(null);
    categoryListView.setGroupIndicator(null);
    categoryListView.setClickable(true);
    categoryListView.setChildDivider(getResources().getDrawable(R.color.app_seperater_background));
    categoryListView.setDivider(getResources().getDrawable(R.color.app_seperater_background));
    categoryListView.setDividerHeight(20);
    // getArguments must be non-null here; a null bundle throws before the adapter is created.
    MarketCategoryAdapter adapter = new MarketCategoryAdapter(getActivity(), categoryListView, getArguments().getParcelableArrayList("categoryList"));
    adapter.setCategorySelectedListener(this);
    categoryListView.setAdapter(adapter);
    // getInt returns 0 when the key is absent, so the first group opens by default. A position
    // past the last group is not checked here.
    categoryListView.expandGroup(getArguments().getInt("selectedCategoryPosition"));

    return rootView;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu)
  {
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }
}
