/*
 * Shows the products of one promotion and pages through them. onCreateView sets up product click
 * handling, reads promotionId, builds the list adapter with this fragment as its load listener,
 * and requests page 0 of the promotion detail. Later pages are requested through onLoadData. Every
 * successful response is appended to the adapter and sets the secondary title from the promotion's
 * title. On each resume an analytics event carries the promotion id plus any cid and campaign
 * arguments.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.fashion.FashionPromotionProductsListAdapter;
import com.priberix.mfandroid.adapter.fashion.PromotionProductsListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.interfaces.ResponseListener;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.listener.ProductItemClickListener;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.homePage.PromotionDetailResponse;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FashionPromotionProductsFragment extends BaseFragment implements ResponseListener, OnLoadDataListener {

    /**
     * Starts empty in updateActionBarIcon and is then handed to the adapter, so it must exist
     * before the adapter is built.
     */
    private List<ProductDTO> products;
    private FashionPromotionProductsListAdapter adapter;
    /**
     * Read from the promotionId argument and used for every detail request, for the analytics
     * event and for the product subChannel.
     */
    private long promotionId;
    private String promotionTitle;

    @Bind(R.id.fashionPromotionProductsLV)
    ListView fashionPromotionProductsLV;

    public static FashionPromotionProductsFragment newInstance(Bundle bundle) {
        FashionPromotionProductsFragment fashionPromotionProductsFragment = new FashionPromotionProductsFragment();
        fashionPromotionProductsFragment.setArguments(bundle);
        return fashionPromotionProductsFragment;
    }


    /**
     * Wires the product click handler and initializes products and promotionId; onCreateView calls
     * it before building the adapter, which takes both.
     */
    private void updateActionBarIcon() {
        InstrumentationCallbacks.a(fashionPromotionProductsLV, new ProductItemClickListener(
                ListViewType.TWO_VIEW, fashionPromotionProductsLV) {
            @Override
            public void onOtherClick() {

            }

            @Override
            public void onProductClick(int position) {
                // The row is read from whatever adapter the list view holds at click time, cast to
                // PromotionProductsListAdapter; a null item ends the click with no navigation.
                PromotionProductsListAdapter listAdapter =
                        (PromotionProductsListAdapter) fashionPromotionProductsLV.getAdapter();
                ProductDTO selectedItem = listAdapter.getItem(position);
                if (selectedItem != null) {
                    Bundle bundle = new Bundle(3);
                    bundle.putLong("productId", selectedItem.getId());
                    bundle.putString("pageFrom", getAppContext().getResources().getString(
                            R.string.from_promotion));
                    // subChannel joins the from_promotion_id text with the id, so promotion 42
                    // yields that text followed by 42.
                    bundle.putString("subChannel",
                            getBaseActivity().getResources().getString(R.string.from_promotion_id) + String
                                    .valueOf(promotionId));
                    getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false,
                            bundle);
                }
            }
        });
        products = new ArrayList<>();
        // Bundle.getLong returns 0 when the key is absent, so a missing promotionId requests
        // promotion 0; the arguments Bundle itself must be set.
        promotionId = getArguments().getLong("promotionId");
    }

    private void handleCouponSpecId() {
        HashMap<String, String> analyticsData = new HashMap<>();

        analyticsData.put("OM.promotionId", String.valueOf(promotionId));

        if (ArgumentsHelper.hasArgument(getArguments(), "cid")) {
            analyticsData.put("cid", getArguments().getString("cid"));
        }

        // The campaign parameters are removed after being added, so only the first resume that
        // finds them sends them; later resumes send the promotion id and cid alone.
        if (ArgumentsHelper.hasArgument(getArguments(), "PAGE_CAMPAIGN")) {
            CampaignData campaignData = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
            VisilabsHelper.addCampaignParams(analyticsData, campaignData);

            ArgumentsHelper.removeArgument(getArguments(), "PAGE_CAMPAIGN");
        }

        VisilabsHelper.trackWithDefaults("android_indirimliButikDetay", analyticsData);
    }

    @Override
    public void loadData() {
        getBaseActivity().refreshContent();
    }

    /**
     * Fetches one more page of the same promotion; the result arrives in onSuccess like the first
     * page.
     */
    @Override
    public void onLoadData(int page) {
        BaseService.getPromotionDetail(getBaseActivity(), promotionId, page, this);
    }

    /**
     * Appends this page's data to the adapter and refreshes the secondary title with the promotion
     * title each time.
     */
    public void showPromotionDetail(PromotionDetailResponse detail) {
        adapter.addPromotionDetail(detail);
        promotionTitle = detail.getTitle();
        setTitle2(promotionTitle);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onError(ErrorResult errorResult) {
        this.showErrorDialog(errorResult.getError().getMessage(this.getBaseActivity()));
    }

    @Override
    public void onSuccess(Object resultOfMethod) {
        // The cast assumes getPromotionDetail reports a PromotionDetailResponse on success.
        this.showPromotionDetail((PromotionDetailResponse) resultOfMethod);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fashion_promotion_products;
    }

    @Override
    public int getTitleRes() {
        return R.string.fashion;
    }

    @Override
    public void initViews() {

    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("promotion-detail", "promotion-detail", "other");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.FASHION_PROMOTION_PRODUCTS);
        super.onCreateView(inflater, container, savedInstanceState);
        updateActionBarIcon();
        adapter =
                new FashionPromotionProductsListAdapter(getBaseActivity(), products, this, promotionId);
        fashionPromotionProductsLV.setAdapter(adapter);
        reload();
        // The initial request asks for page 0, with this fragment receiving the result or the
        // error.
        BaseService.getPromotionDetail(getBaseActivity(), promotionId, 0, this);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from product detail sends the
        // event again.
        handleCouponSpecId();
    }
}
