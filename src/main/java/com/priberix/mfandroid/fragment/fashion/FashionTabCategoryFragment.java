/*
 * Shows the fashion category groups in a list and opens a category page when one is tapped.
 * onCreateView drops any PAGE_COUPON_SPEC_ID argument, then requests the groups. The success
 * callback builds categoryAdapter through showCategories. onItemClick reads the tapped group from
 * that adapter, so clicks depend on the request having succeeded.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.fashion.FashionCategoryGroupListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.fashion.FashionCategoryGroupResponse;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.FashionService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import retrofit.client.Response;

public class FashionTabCategoryFragment extends FashionTabFragment {

    /**
     * Set only when the server returns groups; onItemClick reads from it.
     */
    private FashionCategoryGroupListAdapter categoryAdapter;

    @Bind(R.id.fashionPromotionsLV)
    ListView fashionPromotionsLV;

    @Override
    public int getLayoutID() {
        return (R.layout.fragment_fashion_tab_banners);
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("home-category-moda11", "home-category-moda11", "moda11");
    }


    /**
     * Requests the category groups asynchronously. Success fills the list, and failure shows the
     * message text taken from the error result.
     */
    private void updateActionBarIcon() {

        FashionService fashionService = RestManager.getInstance().getService(FashionService.class);

        fashionService.getCategoryGroups(new RetrofitCallback<FashionCategoryGroupResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(FashionCategoryGroupResponse response, Response retrofitResponse) {
                showCategories(response);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                String errorMessage = errorResult.getError().getErrorMessage(getAppContext());
                showErrorMessage(errorMessage);
            }
        }.build());
    }


    public void showCategories(FashionCategoryGroupResponse response) {

        // Each response brings a fresh adapter that replaces the previous one.
        categoryAdapter = new FashionCategoryGroupListAdapter(getBaseActivity(), response.getCategoryGroups());
        fashionPromotionsLV.setAdapter(categoryAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The coupon spec argument is used up here: once present it is removed from the arguments
        // Bundle, so a later view creation will not see it.
        if (ArgumentsHelper.hasArgument(getArguments()
                , "PAGE_COUPON_SPEC_ID")) {
            ArgumentsHelper.removeArgument(getArguments()
                    , "PAGE_COUPON_SPEC_ID");
        }
        updateActionBarIcon();
        return rootView;
    }

    @OnItemClick(R.id.fashionPromotionsLV)
    void onItemClick(int position) {
        // Passes the group's id, banner URL, name and bookmark to the category page; the same
        // group is fetched from the adapter again for each value.
        Bundle bundle = new Bundle();
        bundle.putLong("fashionCategoryId", categoryAdapter.getGroup(position).getId());
        bundle.putString("categoryBannerUrl", categoryAdapter.getGroup(position).getBannerUrl());
        bundle.putString("selectedParentCategoryName", categoryAdapter.getGroup(position).getName());
        bundle.putString("selectedParentCategoryBookmark", categoryAdapter.getGroup(position).getBookmark());
        getBaseActivity().openFragment(PageManagerFragment.FASHION_CATEGORY, Animation.UNDEFINED, false, bundle);
    }

    /**
     * Runs from trackPageView when the fragment attaches and sends this tab's tracking event.
     */
    @Override
    public void handleCouponSpecId() {
        VisilabsHelper.trackWithDefaults("android_moda11Kategoriler", null);
    }
}
