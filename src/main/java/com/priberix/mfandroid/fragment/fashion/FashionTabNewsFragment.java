/*
 * Lists the newest fashion promotion banners and opens a promotion's products when one is tapped.
 * onCreateView starts the banner request, and its success callback goes to showBanners.
 * showBanners sets bannerAdapter and reports impressions for the returned banners. onItemClick
 * later reads the tapped banner from that adapter and reports the click. Both analytics calls use
 * the page name from getPageViewModel and the "moda11-recent-promo" type, which is also put in the
 * bundle.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.fashion.FashionTabBannersListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.fashion.FashionBannersResponse;
import com.priberix.mfandroid.model.promotion.PromotionModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.FashionService;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import retrofit.client.Response;

public class FashionTabNewsFragment extends FashionTabFragment {

    /**
     * Created in showBanners; onItemClick looks banners up in it by position.
     */
    private FashionTabBannersListAdapter bannerAdapter;

    @Bind(R.id.fashionPromotionsLV)
    ListView fashionPromotionsLV;

    @Override
    public int getLayoutID() {
        return (R.layout.fragment_fashion_tab_banners);
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("home-recent-moda11", "home-recent-moda11", "moda11");
    }


    /**
     * Asks for banners of type FASHION_BANNER. Success goes to showBanners, and failure shows the
     * message taken from the error result.
     */
    private void updateActionBarIcon() {

        FashionService fashionService = RestManager.getInstance().getService(FashionService.class);

        fashionService.getBanners("FASHION_BANNER", new RetrofitCallback<FashionBannersResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(FashionBannersResponse response, Response retrofitResponse) {
                showBanners(response);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                String errorMessage = errorResult.getError().getErrorMessage(getAppContext());
                showErrorMessage(errorMessage);
            }
        }.build());
    }


    public void showBanners(FashionBannersResponse response) {

        // A null response leaves the list and adapter as they were and sends no impressions.
        if (response != null) {
            bannerAdapter = new FashionTabBannersListAdapter(getBaseActivity(), response.getBanners(), true);
            fashionPromotionsLV.setAdapter(bannerAdapter);
            // The whole returned banner list is passed for impression reporting as soon as it is
            // set on the list.
            AnalyticsEnhancedEcommerceHelper.sendPromotionImpressions(getBaseActivity(), response.getBanners(),
                    getPageViewModel().getPageName(), "moda11-recent-promo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        updateActionBarIcon();
        return rootView;
    }

    @OnItemClick(R.id.fashionPromotionsLV)
    void onItemClick(int position) {
        FashionBannerDTO banner = bannerAdapter.getBanner(position);
        // The capacity of 4 matches the four values put below.
        Bundle bundle = new Bundle(4);
        bundle.putLong("promotionId", banner.getPromotionId());
        bundle.putString("bannerTitle", banner.getTitle());
        bundle.putString("promotionName", banner.getName());
        bundle.putString("promotionType", "moda11-recent-promo");
        // Navigation happens before the click is reported. The PromotionModel carries the banner,
        // its list position and the promotion type.
        getBaseActivity().openFragment(PageManagerFragment.FASHION11_PROMOTION_PRODUCTS, Animation.UNDEFINED, false, bundle);
        AnalyticsEnhancedEcommerceHelper.sendPromotionClick(getBaseActivity(), new PromotionModel(banner, position, "moda11-recent-promo"),
                getPageViewModel().getPageName(), "moda11-recent-promo");
    }

    /**
     * Runs from trackPageView when the fragment attaches and sends this tab's tracking event.
     */
    @Override
    public void handleCouponSpecId() {
        VisilabsHelper.trackWithDefaults("android_moda11EnYeniler", null);
    }
}
