/*
 * Shows daily deals as tabs over a view pager, loaded by one request when the view is created.
 * onCreateView reads an optional pushPageTag argument, then requests the deals with the user's
 * access token behind a loading dialog. On success, setTabLayout builds the tab list from a
 * locally made daily-deal tab followed by any shocking-deal tabs in the response. It hands that
 * list, the whole response and pushPageTag to a DailyDealTabPagerAdapter. On failure, the server's
 * error message is shown as a toast.
 */
package com.priberix.mfandroid.fragment.product_inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.main.DailyDealTabPagerAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.product.DealProductModel;
import com.priberix.mfandroid.model.result.product.DealProducts;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ProductInventoryService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class DailyDealContainerFragment extends BaseFragment {

    @BindView(R.id.daily_deal_container_tab_layout)
    public TabLayout dealsTabLayout;
    @BindView(R.id.daily_deal_container_view_pager)
    public ViewPager dealsViewPager;

    /**
     * Optional argument passed on unchanged to the pager adapter; it stays null when the key is
     * not supplied.
     */
    private String pushPageTag;

    /**
     * The first tab is built locally rather than taken from the response, with the key DAILY_DEAL
     * and the page title as its menu name.
     */
    private DealProductModel generateDailyDealTabObject(){
        DealProductModel dailyDeal = new DealProductModel();
        dailyDeal.setKey("DAILY_DEAL");
        dailyDeal.setMenuName(getAppContext().getResources().getString(R.string.BuOnBirFragmentTitle));
        return dailyDeal;
    }

    private  void setTabLayout(DealProducts dealProducts) {
        List<DealProductModel> tabs = new ArrayList<>();

        DealProductModel dailyDeal = generateDailyDealTabObject();
        tabs.add(dailyDeal);

        if(dealProducts.getShockingDealTabs() != null && !dealProducts.getShockingDealTabs().isEmpty()){
            tabs.addAll(dealProducts.getShockingDealTabs());
        }else {
            // With no shocking-deal tabs only the daily-deal tab remains, so the tab strip is
            // hidden, but the pager still gets an adapter holding that single page.
            dealsTabLayout.setVisibility(View.GONE);
        }

        DailyDealTabPagerAdapter adapter = new DailyDealTabPagerAdapter(getChildFragmentManager(), tabs, dealProducts, pushPageTag);
        dealsViewPager.setAdapter(adapter);
        dealsTabLayout.setupWithViewPager(dealsViewPager);
        // Keeps up to three pages on each side of the current one created while the user swipes.
        dealsViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Static entry point used by the request callback; it only forwards to setTabLayout.
     */
    public static void populateTabLayout(DailyDealContainerFragment fragment, DealProducts dealProducts) {
        fragment.setTabLayout(dealProducts);
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("daily-deals", "daily-deals", "other");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.DAILY_DEAL);
        super.onCreateView(inflater, container, savedInstanceState);

        controlArguments();
        getDailyDeals();

        return rootView;
    }

    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "pushPageTag")) {
            pushPageTag = getArguments().getString("pushPageTag");
        }
    }

    private void getDailyDeals() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        // The callback passed here is the result of showLoadingDialog, so a loading dialog
        // accompanies this request.
        RestManager.getInstance().getService(ProductInventoryService.class).getDailyDeals(accessToken, null, null, 0,
                new RetrofitCallback<DealProducts>(getBaseActivity()) {
                    @Override
                    public void onSuccess(DealProducts dealProducts, Response response) {
                        populateTabLayout(DailyDealContainerFragment.this, dealProducts);
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // The error text comes from the server exception inside errorResult and is
                        // resolved with the app context before the toast.
                        String errorMessage = errorResult.getServerException().getMessage(DailyDealContainerFragment.this.getAppContext());
                        DailyDealContainerFragment.this.printToastMessage(errorMessage);
                    }
                }.showLoadingDialog());
    }

    @Override
    public int getLayoutID() {
        return R.layout.daily_deal_container_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.BuOnBirFragmentTitle;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDataReceived() {

    }

}
