/*
 * Shows most-popular promotions as one pager page per category, with a tab strip linked to the
 * pager. onCreateView reads the categoryId argument and then requests the promotions for it. The
 * success callback builds a tab adapter on the pager, links the tab strip to it and moves to the
 * requested category's tab. The request depends on categoryId being read first, and rendering
 * depends on the bound tab layout and pager fields.
 */
package com.priberix.mfandroid.fragment.campaign;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.priberix.mdomains.dto.menu.MenuModel;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.main.MostPopularCategoryTabAdapter;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.promotion.MostPopularPromotions;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PromotionService;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class NewMostPopularCampaignFragment extends BaseFragment {

    /**
     * Stays empty unless the categoryId argument is present; it is sent with the request and
     * compared with each category's id to pick the starting tab.
     */
    private String categoryId = "";

    @Bind
    TabLayout mTlMostPopularCategory;

    @Bind
    ViewPager mVpMostPopular;

    @Override public boolean onBackPressed() {
        return false;
    }

    @Override public int getLayoutRes() {
        return R.layout.fragment_new_most_popular_campaign;
    }

    @Override public int getTitleRes() {
        return R.string.most_popular_campaigns;
    }

    @Override public void initViews() {

    }

    @Override public PageViewModel getPageViewModel() {
        return new PageViewModel("most-popular-promotions", "most-popular-promotions", "other");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
        // The page manager is set before the base onCreateView runs, and the argument is read
        // before the request is issued so the request carries the chosen category.
        setPageManager(PageManagerFragment.NEW_MOST_POPULAR_CAMPAIGNS);
        super.onCreateView(inflater, container, savedInstanceState);

        setAutoTrack(false);

        updateActionBarIcon();

        handleCouponSpecId();

        return rootView;
    }

    /**
     * Does nothing when the response is null or CollectionUtils.b rejects its categories. The tab
     * strip is hidden below three categories: two categories give GONE, three give VISIBLE.
     */
    private void showPromotions(MostPopularPromotions mostPopularPromotions) {
        if (mostPopularPromotions != null && CollectionUtils.b(mostPopularPromotions.getCategories())) {
            MostPopularCategoryTabAdapter tabAdapter =
              new MostPopularCategoryTabAdapter(getAppContext(), getChildFragmentManager(),
                mostPopularPromotions.getCategories());
            mVpMostPopular.setAdapter(tabAdapter);
            // Runs after setAdapter so the tabs are created from the adapter's pages.
            mTlMostPopularCategory.setupWithViewPager(mVpMostPopular);
            selectCategoryTab(mostPopularPromotions);
            mTlMostPopularCategory
              .setVisibility(mostPopularPromotions.getCategories().size() < 3 ? View.GONE : View.VISIBLE);
        }
    }

    private void selectCategoryTab(MostPopularPromotions promotions) {

        // Only moves to a tab when StringUtils.d accepts categoryId.
        if (StringUtils.d(categoryId)) {
            int index = findSelectedTabIndex(promotions.getCategories());
            mTlMostPopularCategory.setScrollPosition(index, 0, true);
            mVpMostPopular.setCurrentItem(index);
        }
    }

    /**
     * Scans the whole list and returns the position of the last category whose id passes
     * StringUtils.b with categoryId, or 0 when none does; for categories A, B, C where only B's id
     * passes, the result is 1.
     */
    private int findSelectedTabIndex(List<MenuModel> menusList) {

        int index = 0;
        for (MenuModel model : menusList) {
            if (StringUtils.b(categoryId, model.getCategoryId())) {
                index = menusList.indexOf(model);
            }
        }

        return index;
    }

    private void updateActionBarIcon() {
        // Throws NullPointerException when the fragment was created without arguments.
        if (getArguments().containsKey("categoryId")) {
            categoryId = getArguments().getString("categoryId");
        }
    }

    /**
     * Sends the request with 0 as its second argument; success hands the result to showPromotions
     * and failure shows the error's message as a toast.
     */
    private void handleCouponSpecId() {

        RestManager.getInstance().getService(PromotionService.class)
          .getMostPopularPromotions(categoryId, 0, new RetrofitCallback<MostPopularPromotions>(getBaseActivity()) {

              @Override
              public void onSuccess(MostPopularPromotions promotions,
                Response response) {
                  showPromotions(promotions);
              }

              @Override public void onFailure(ErrorResult error) {
                  String message = error.getError().getMessage(getAppContext());
                  showToastText(message);
              }
          }.build());
    }

    @Override public void loadData() {
        getBaseActivity().onDefaultPageLoaded();
    }
}
