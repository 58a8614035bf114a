/*
 * Shows the fashion trend banners in a list and opens a promotion product page when one is tapped.
 * onCreateView builds the page through the parent, then calls updateActionBarIcon, which requests
 * the TREND_BANNER banners. A successful reply goes to showBanners, which installs a new adapter,
 * sets the empty view and reports banner impressions, while an error reply is shown as a toast.
 * Item clicks read the banner from that adapter, so they depend on showBanners having run first.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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

public class FashionTabTrendFragment extends FashionTabFragment {

    @Bind(R.id.fashionPromotionsLV) ListView fashionPromotionsLV;
    @Bind(R.id.emptyView) TextView emptyView;

    private FashionTabBannersListAdapter bannersAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fashion_tab_trend;
    }

    private void updateActionBarIcon() {
        RestManager.getInstance().getService(FashionService.class).getBanners("TREND_BANNER",
                new RetrofitCallback<FashionBannersResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(FashionBannersResponse fashionBannersResponse, Response response) {
                showBanners(fashionBannersResponse);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                // The message text is produced from the server exception with the app context and
                // then shown as a toast.
                String errorMessage = errorResult.getServerException().getMessage(getAppContext());
                showToastText(errorMessage);
            }
        }.getCallback());
    }

    @Override public PageViewModel getPageViewModel() {
        return new PageViewModel("home-trend-moda11", "home-trend-moda11", "moda11");
    }

    @Override public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        super.onCreateView(pInflater, pContainer, pSavedInstanceState);
        updateActionBarIcon();
        return rootView;
    }

    @OnItemClick(R.id.fashionPromotionsLV) void onItemClick(int pPosition) {
        // The position maps straight to the adapter's banner index, and the same position is
        // passed to the promotion tracking below.
        FashionBannerDTO fashionPromotionModel = bannersAdapter.getBanner(pPosition);

        Bundle bundle = new Bundle(3);
        bundle.putLong("promotionId", fashionPromotionModel.getPromotionId());
        bundle.putString("bannerTitle", fashionPromotionModel.getTitle());
        bundle.putString("promotionType", "moda11-trend-promo");
        // The promotion type string is shared with the tracking call below and with the
        // impressions in showBanners, so page, click and impression events all carry the same
        // label.
        getBaseActivity().openPage(PageManagerFragment.FASHION11_PROMOTION_PRODUCTS, Animation.UNDEFINED, false, bundle);

        AnalyticsEnhancedEcommerceHelper.trackPromotionClick(getBaseActivity(),
                new PromotionModel(fashionPromotionModel, pPosition, "moda11-trend-promo"),
                getPageViewModel().getPageName(), "moda11-trend-promo");
    }

    public void showBanners(FashionBannersResponse fashionBannersResponse) {

        // A null response leaves the list and any previous adapter untouched.
        if (fashionBannersResponse != null) {

            bannersAdapter = new FashionTabBannersListAdapter(getBaseActivity(), fashionBannersResponse.getBanners(), false);
            fashionPromotionsLV.setAdapter(bannersAdapter);
            fashionPromotionsLV.setEmptyView(emptyView);

            AnalyticsEnhancedEcommerceHelper.trackBannerImpressions(getBaseActivity(), fashionBannersResponse.getBanners(), getPageViewModel().getPageName(),
                    "moda11-trend-promo");
        }
    }

    @Override
    public void handleCouponSpecId() {

        // Overrides the parent's hook so this tab sends its own Visilabs event name.
        VisilabsHelper.trackWithDefaults("android_moda11Trend", null);
    }
}
