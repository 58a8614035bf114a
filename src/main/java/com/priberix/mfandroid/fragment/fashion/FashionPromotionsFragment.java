/*
 * Lists fashion promotion banners and opens the product list of a tapped promotion. onCreateView
 * requests the promotions, passing true as the request flag only when a PAGE_COUPON_SPEC_ID
 * argument is present. The callback either shows the list or shows the error as a toast. A tap
 * passes the banner's id as promotionId to FASHION_PROMOTION_PRODUCTS, and each resume sends an
 * analytics event with any cid and campaign arguments.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.priberix.mfandroid.mdomains.dto.promotion.BannerPromotionDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.fashion.FashionPromotionsListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.fashion.FashionPromotionsResponse;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.FashionService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import java.util.HashMap;
import java.util.List;

import retrofit.client.Response;

public class FashionPromotionsFragment extends BaseFragment {

    private FashionPromotionsListAdapter adapter;
    @Bind(R.id.fashionPromotionsLV)
    ListView fashionPromotionsLV;

    /**
     * actionSearch is passed straight to getFashionPromotions; onCreateView passes true only right
     * after it sees a PAGE_COUPON_SPEC_ID argument.
     */
    private void loadPromotions(boolean actionSearch) {
        RestManager.getInstance().getService(FashionService.class)
                .getFashionPromotions(actionSearch, new RetrofitCallback<FashionPromotionsResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(FashionPromotionsResponse fashionPromotionsResponse, Response response) {
                        showPromotions(fashionPromotionsResponse);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Errors surface as a toast, with the message resolved against the
                        // application context.
                        String message = errorResult.getError().getMessage(getAppContext());
                        showToastText(message);
                    }
                }.getCallback());
    }

    private void updateActionBarIcon() {
        HashMap<String, String> analyticsData = new HashMap<>();
        if (ArgumentsHelper.hasArgument(getArguments(), "cid")) {
            analyticsData.put("cid", getArguments().getString("cid"));
        }

        // cid is copied on every call, but the campaign parameters are removed from the arguments
        // after the first call that finds them, so only that resume sends them.
        if (ArgumentsHelper.hasArgument(getArguments(), "PAGE_CAMPAIGN")) {
            CampaignData campaignData = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
            VisilabsHelper.addCampaignParams(analyticsData, campaignData);

            ArgumentsHelper.removeArgument(getArguments(), "PAGE_CAMPAIGN");
        }

        VisilabsHelper.trackWithDefaults("android_indirimliButikler", analyticsData);
    }

    @Override
    public void loadData() {
        getBaseActivity().refreshContent();
    }

    /**
     * A null response is ignored. The adapter is built from the first response only; later
     * responses re-attach that same adapter without reading their promotions.
     */
    public void showPromotions(FashionPromotionsResponse fashionPromotionsResponse) {
        if (fashionPromotionsResponse != null) {
            if (adapter == null) {
                List<BannerPromotionDTO> promotions = fashionPromotionsResponse.getPromotions();
                adapter = new FashionPromotionsListAdapter(getBaseActivity(), promotions);
            }
            fashionPromotionsLV.setAdapter(adapter);
        }
    }

    @OnItemClick
    void actionOpenFashionPromotionProducstPage(int position) {
        Bundle bundle = new Bundle();
        // Row positions come from the adapter, which exists once rows are shown; the banner's id
        // becomes the promotionId that the products fragment reads.
        BannerPromotionDTO bannerPromotionDTO = adapter.getBanner(position);
        bundle.putLong("promotionId", bannerPromotionDTO.getId());

        getBaseActivity().openFragment(PageManagerFragment.FASHION_PROMOTION_PRODUCTS, Animation.UNDEFINED,
                false, bundle);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fashion_promotions;
    }

    @Override
    public int getTitleRes() {
        return R.string.promoDashboardItemTitle;
    }

    @Override
    public void initViews() {

    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.FASHION_PROMOTIONS);
        super.onCreateView(inflater, container, savedInstanceState);
        // The coupon key is removed once seen, so any later onCreateView on the same fragment
        // requests with false.
        boolean rewriteCache = ArgumentsHelper.hasArgument(getArguments(), "PAGE_COUPON_SPEC_ID");
        if (rewriteCache) {
            ArgumentsHelper.removeArgument(getArguments(), "PAGE_COUPON_SPEC_ID");
        }
        loadPromotions(rewriteCache);
        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the event is sent each time the list comes back into view.
        updateActionBarIcon();
    }
}
