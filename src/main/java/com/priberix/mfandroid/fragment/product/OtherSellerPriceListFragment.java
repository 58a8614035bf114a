/*
 * Shows a paged list of other sellers' offers for one product and lets the user sort it, filter it
 * and add an offer to the cart. The list is fetched through ProductService using the productId and
 * pims_id arguments. onCreateView requests page 1, and every later request goes through
 * getOtherSellerUnificationProducts with the shared params map and mPageIndex, so any sort or
 * filter change must reset mPageIndex to 1 first. A page-1 result replaces the stored response and
 * list and rebuilds the adapter, while later pages asked for by the endless scroll listener are
 * appended to the same list. The filter and sort panels are created on first use, added to their
 * overlay containers, and emptied and hidden when their fade-out ends.
 */
package com.priberix.mfandroid.fragment.product;

import kotlin.Unit;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.enums.SortingTypeMA;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.OtherSellerPriceListAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.product.CatalogProductDTO;
import com.priberix.mfandroid.model.product.OtherSellersProductDTO;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.card.CardResponse;
import com.priberix.mfandroid.model.result.product.OtherSellerUnificationProductsResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.CartService;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.view.OtherSellerUnificationProductView;
import com.priberix.mfandroid.view.SellerFilterView;
import com.priberix.mfandroid.view.SortView;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Also serves as the row listener, sending detail taps to ProductHelper and basket taps to
 * addSellerProductToCart.
 */
public class OtherSellerPriceListFragment extends BaseFragment implements OtherSellerUnificationProductView.OtherSellerProductListener {

    /**
     * Loaded once in prepareViews and shared by both panels; openFilterView sets this animation's
     * duration to 300 ms, and that duration then also applies when the sort panel opens.
     */
    private Animation fadeInAnimation;
    private Animation bottomUpAnimation;
    private Animation bottomDownAnimation;
    /**
     * Null until setSortingType is called. getFilterParams copies it into params only when it is
     * set, but setSortingParam dereferences it, so applySorting expects setSortingType to have run
     * first.
     */
    private SortingTypeMA mSortingType;
    @BindView(R.id.rv_seller_list)
    public RecyclerView rvSellerList;
    @BindView(R.id.sellerListEmptyFL)
    public FrameLayout sellerListEmptyFL;
    @BindView(R.id.tv_seller_list_seller_count_text)
    public HelveticaTextView tvTotalCount;
    @BindView(R.id.fl_seller_list_filter_container)
    public FrameLayout flFilterContainer;
    @BindView(R.id.sellerSortContainer)
    public FrameLayout flSellerSortContainer;
    @BindView(R.id.rl_seller_list_filter)
    public RelativeLayout filterBtn;
    @BindView(R.id.tv_seller_list_sort)
    public HelveticaTextView tvSort;
    private SortView sortView;
    private SellerFilterView filterView;
    private Long mProductId;
    private Long pimsId;
    /**
     * One-based page sent with each request; 1 means a fresh result that replaces the list, and
     * higher values append to it.
     */
    private int mPageIndex = 1;
    private OtherSellerPriceListAdapter mOtherSellerPriceListAdapter;
    /**
     * Null until a filter or sort is applied, so the first request passes a null map.
     * getFilterParams replaces the whole map, while setSortingParam only adds sortingType to it.
     */
    private Map<String, Object> params;
    /**
     * Page-1 response, kept for its pagination page count and handed to SellerFilterView;
     * openFilterView does nothing while it is null.
     */
    private OtherSellerUnificationProductsResponse mOtherSellerUnificationProductsResponse;
    /**
     * The same list object the adapter holds, so later pages are appended in place and then
     * followed by notifyDataSetChanged.
     */
    private List<OtherSellersProductDTO> mOtherSellersProducts;
    private CatalogProductDTO mCatalogProductInfo;
    /**
     * Index of the chosen sort option, pushed back into SortView each time the sort panel opens.
     */
    private int mSelectedSortingPosition;

    /**
     * Resets the filter view, stores that state, then reloads with the cleared values; if the
     * filter panel was never opened, no filter is set and page 1 is reloaded with the current params.
     */
    private void clearFilterForEmptyPage() {
        if (filterView == null) {
            mPageIndex = 1;
            getOtherSellerUnificationProducts(params);
            return;
        }
        filterView.onClearClicked();
        filterView.saveFilterState();
        // Passing true skips closeFilterView inside applyFilter, so the filter panel is left as it
        // is.
        applyFilter(filterView.mIsfreeShipment, filterView.mIsCamp,
                filterView.mHscp, filterView.mMinPrice,
                filterView.mMaxPrice, filterView.mIsQuickSeller, filterView.mIsTopSellerBadge, true);
    }

    private void controlArguments() {
        // Each id is read only when present; otherwise the field stays null and is passed as null
        // to the service.
        if (ArgumentsHelper.hasArgument(getArguments(), "productId")) {
            mProductId = getArguments().getLong("productId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "pims_id")) {
            pimsId = getArguments().getLong("pims_id");
        }
    }

    /**
     * Builds a new fade-out each time. Its end handler empties and hides the filter container when
     * isFilter is true and the sort container otherwise, so the container stays visible until the
     * fade has run.
     */
    private Animation generateFadeOutAnimation(boolean isFilter) {
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_out);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isFilter) {
                    flFilterContainer.removeAllViews();
                    flFilterContainer.setVisibility(View.GONE);
                } else {
                    flSellerSortContainer.removeAllViews();
                    flSellerSortContainer.setVisibility(View.GONE);
                }
            }
        });
        return fadeOutAnimation;
    }

    private RelativeLayout getFilterLayout() {
        if (filterView == null) {
            filterView = new SellerFilterView(OtherSellerPriceListFragment.this, mOtherSellerUnificationProductsResponse);
        }
        return filterView.getLayout();
    }

    private void getFilterParams(boolean isfreeShipment, boolean isCamp, String hscp, String minPrice, String maxPrice, boolean isQuickSeller, boolean isTopSellerBadge) {

        // Builds a new map each time, carrying over a sortingType chosen earlier; isagt is only
        // sent when isQuickSeller is true, and blank price or hscp strings are left out.
        params = new HashMap<>();
        if (mSortingType != null)
            params.put("sortingType", mSortingType.toString());
        params.put("freeShipping", isfreeShipment);
        params.put("isCamp", isCamp);

        if (isQuickSeller)
            params.put("isagt", 3);

        params.put("topSellerBadge", isTopSellerBadge);

        if (StringUtils.isNotBlank(minPrice))
            params.put("minPrice", minPrice);

        if (StringUtils.isNotBlank(maxPrice))
            params.put("maxPrice", maxPrice);

        if (StringUtils.isNotBlank(hscp))
            params.put("hscp", hscp);
    }

    /**
     * Requests page mPageIndex with the given params and shows the loading dialog; a failure is
     * only logged, and the list is left unchanged.
     */
    private void getOtherSellerUnificationProducts(final Map<String, Object> params) {

        RestManager.getInstance().getService(ProductService.class).otherSellerUnificationProducts(mProductId, pimsId, false, mPageIndex, params,
                new RetrofitCallback<OtherSellerUnificationProductsResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult error) {
                        L.e(error.getServerException().getMessage(getBaseActivity()));
                    }

                    @Override
                    public void onSuccess(OtherSellerUnificationProductsResponse response, Response response2) {
                        // A null or empty result on any page hides the list, shows the empty
                        // state, clears the stored list and shows a count of 0, so an empty later
                        // page also clears the rows already loaded.
                        if (response == null || CollectionUtils.isEmpty(response.getOtherSellersProducts())) {
                            rvSellerList.setVisibility(View.GONE);
                            sellerListEmptyFL.setVisibility(View.VISIBLE);

                            if(CollectionUtils.isNotEmpty(mOtherSellersProducts)) {
                                mOtherSellersProducts.clear();
                            }
                            tvTotalCount.setText(getAppContext().getResources().getString(R.string.seller_list_total_count
                                    , 0));
                        } else {
                            sellerListEmptyFL.setVisibility(View.GONE);

                            // Example: after a filter, mPageIndex is 1, so the response, catalog
                            // info and list are replaced and a new adapter and scroll listener are
                            // built. When scrolling then asks for page 2, its rows go through the
                            // else branch and are appended.
                            if (mPageIndex == 1) {
                                mOtherSellerUnificationProductsResponse = response;
                                mCatalogProductInfo = response.getCatalogProductInfo();
                                mOtherSellersProducts = response.getOtherSellersProducts();
                                // placeholder entry at the top of the list
                                mOtherSellersProducts.add(0, new OtherSellersProductDTO());
                                // The total comes from page 1's pagination, not from the list
                                // size, which includes the placeholder entry.
                                tvTotalCount.setText(getAppContext().getResources().getString(R.string.seller_list_total_count
                                        , response.getPagination().getTotalCount()));
                                setAdapter();
                            } else {
                                mOtherSellersProducts.addAll(response.getOtherSellersProducts());
                                mOtherSellerPriceListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }.showLoadingDialog());
    }

    /**
     * Reuses a single SortView. If its layout is still attached, the panel is already open and
     * only the selected position is refreshed.
     */
    private void openSortView() {
        if (sortView == null) {
            sortView = new SortView(this, 0, false);
        }
        sortView.setSelectedPosition(mSelectedSortingPosition);
        if (sortView.getLayout().getParent() != null)
            return;
        // This local params hides the field; it only places the sort layout full width at the
        // bottom of the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        flSellerSortContainer.startAnimation(fadeInAnimation);
        flSellerSortContainer.setVisibility(View.VISIBLE);
        flSellerSortContainer.addView(sortView.getLayout(), params);
        sortView.getLayout().startAnimation(bottomDownAnimation);
    }

    /**
     * setFillAfter keeps each animation's end state applied after it finishes.
     */
    private void prepareViews() {
        fadeInAnimation = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_in);
        fadeInAnimation.setFillAfter(true);
        bottomDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        bottomDownAnimation.setFillAfter(true);
        bottomUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
        bottomUpAnimation.setFillAfter(true);
    }

    private void setAdapter() {
        if (CollectionUtils.isNotEmpty(mOtherSellersProducts)) {
            rvSellerList.setVisibility(View.VISIBLE);
            // Removes the earlier endless listener so that a rebuilt adapter does not leave an old
            // listener still requesting pages.
            rvSellerList.clearOnScrollListeners();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAppContext());
            rvSellerList.setLayoutManager(linearLayoutManager);

            // The listener starts from the current mPageIndex, which is 1 here because setAdapter
            // only runs for page 1.
            EndlessRecyclerScrollListener endlessRecyclerScrollListener = new EndlessRecyclerScrollListener(
                    linearLayoutManager, mPageIndex) {
                @Override
                public void onLoadMore(int current_page) {
                    mPageIndex = current_page;
                    // Example: with a page count of 3, requests go out for pages 2 and 3. When the
                    // listener reports page 4, mPageIndex becomes 4 but no request is sent.
                    if (mPageIndex <= mOtherSellerUnificationProductsResponse.getPagination().getPageCount()) {
                        getOtherSellerUnificationProducts(params);
                    }
                }
            };

            rvSellerList.addOnScrollListener(endlessRecyclerScrollListener);

            mOtherSellerPriceListAdapter = new OtherSellerPriceListAdapter(getAppContext(), mOtherSellersProducts, mCatalogProductInfo, this);
            rvSellerList.setAdapter(mOtherSellerPriceListAdapter);
        }
    }

    /**
     * Merges the sort into whatever filter keys params already holds, creating the map when no
     * filter has been applied yet.
     */
    private void setSortingParam() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("sortingType", mSortingType.toString());
    }

    /**
     * Adds one unit of the chosen offer to the cart. On success, the returned cart size is saved
     * to shared preferences as a string and to the client data, which is also flagged to refetch
     * the basket, and a toast and an analytics event follow. On error, the limitation dialog is
     * shown, with a null type and message when no error object arrives.
     */
    public void addSellerProductToCart(final OtherSellersProductDTO product) {
        // This local map hides the params field and is used only for the cart call.
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", product.getSkuId());
        params.put("productId", product.getProductId());
        params.put("quantity", 1);
        params.put("subChannel", "N11");
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.card.CardResponse>sendFragmentRequest(this, continuation -> RestManager.getInstance().getService(CartService.class).addToCart(params, continuation), cardResponse -> {
                        int cartSize = cardResponse.getCartSize();
                        SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(cartSize));
                        ClientManager.getInstance().getClientData().setUserBasketItemCount(cartSize);
                        ClientManager.getInstance().getClientData().setBasketRequestNeeded(true);
                        printToastMessage(getAppContext().getResources().getString(R.string.success_basket));
                        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "AddtoCart", "UnifiedProduct", "AllOtherSellers");
                        return Unit.INSTANCE;
                    }, error -> {
                        Utils.showAddToCartLimitationDialog(getBaseActivity(), error == null ? null : error.getErrorType(), error == null ? null : error.getMessage());
                        return Unit.INSTANCE;
                    }, true);
    }

    /**
     * Every filter change restarts from page 1 and rebuilds params, so an earlier sort survives
     * only through mSortingType.
     */
    public void applyFilter(boolean isfreeShipment, boolean isCamp, String hscp, String minPrice, String maxPrice, boolean isQuickSeller, boolean isTopSellerBadge, boolean isRemove) {
        if (!isRemove) {
            closeFilterView();
        }
        mPageIndex = 1;
        getFilterParams(isfreeShipment, isCamp, hscp, minPrice, maxPrice, isQuickSeller,isTopSellerBadge);
        getOtherSellerUnificationProducts(params);
    }

    /**
     * The sort is merged into params, then mPageIndex is reset before the request is sent.
     */
    public void applySorting() {
        closeSortView();
        setSortingParam();
        mPageIndex = 1;
        getOtherSellerUnificationProducts(params);
    }

    @OnClick(R.id.sellerListClearFilterBTN)
    public void clearFilterClicked() {
        clearFilterForEmptyPage();
    }


    /**
     * Detaches the filter layout right after starting its slide-out, while the container fades and
     * is only emptied and hidden when that fade ends. Without a filter view, only the container
     * fade runs.
     */
    public void closeFilterView() {
        if (filterView != null) {
            filterView.getLayout().startAnimation(bottomUpAnimation);
            flFilterContainer.removeView(filterView.getLayout());
            filterBtn.setSelected(false);
        }
        flFilterContainer.startAnimation(generateFadeOutAnimation(true));
    }

    /**
     * Same steps as closeFilterView, but for the sort panel; this also runs when the sort
     * container itself is tapped.
     */
    public void closeSortView() {
        if (sortView != null) {
            sortView.getLayout().startAnimation(bottomUpAnimation);
            flSellerSortContainer.removeView(sortView.getLayout());
        }
        flSellerSortContainer.startAnimation(generateFadeOutAnimation(false));
    }

    @Override
    public int getLayoutID() {
        return R.layout.seller_list_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.seller_list_fragment_title;
    }

    @Override
    public void goToUniqueProductDetail(OtherSellersProductDTO product) {
        // Without arguments, no detail page is opened.
        if (getArguments() != null) {
            ProductHelper.openProductDetail(product, getBaseActivity(), getArguments());
        }
    }

    @Override
    public void addUniqueProductToBasket(OtherSellersProductDTO product) {
        addSellerProductToCart(product);
    }

    /**
     * Back is consumed only while the filter button is selected, a state that openFilterView sets
     * and closeFilterView clears; an open sort panel is not handled here.
     */
    @Override
    public boolean onBackPressed() {
        boolean isHandled = false;
        if (filterBtn.isSelected()) {
            isHandled = true;
            closeFilterView();
        }
        return isHandled;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return null;
    }

    @Override
    public void onDataReceived() {
        // nothing needed
    }

    /**
     * setPageIndex runs before super.onCreateView, and the returned view is the base class's
     * field. On a first creation, the opening request is sent with params still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.OTHER_SELLER_PRICE_LIST_PAGE);
        super.onCreateView(inflater, container, savedInstanceState);
        controlArguments();
        prepareViews();
        getOtherSellerUnificationProducts(params);
        return view;
    }

    @OnClick(R.id.rl_seller_list_filter)
    public void onFilterClicked() {
        openFilterView();
    }

    @OnClick(R.id.tv_seller_list_sort)
    public void onSortClicked() {
        openSortView();
    }

    @OnClick(R.id.sellerSortContainer)
    public void onSortContainerClicked() {
        closeSortView();
    }

    /**
     * Returns early before page 1 has loaded, closes an open sort panel first, and returns again
     * if the filter layout is already attached. recoverFilterState restores the saved filter
     * values before the panel is shown.
     */
    public void openFilterView() {
        if (mOtherSellerUnificationProductsResponse == null) {
            return;
        }
        if (sortView != null && sortView.getLayout().getParent() != null) {
            closeSortView();
        }
        RelativeLayout layout = getFilterLayout();
        if (layout.getParent() != null) {
            return;
        }
        filterView.recoverFilterState();
        filterBtn.setSelected(true);
        flFilterContainer.addView(layout);
        fadeInAnimation.setDuration(300);
        flFilterContainer.startAnimation(fadeInAnimation);
        flFilterContainer.setVisibility(View.VISIBLE);
        layout.startAnimation(bottomDownAnimation);
    }

    /**
     * Only records the choice and its label; no request is sent until applySorting.
     */
    public void setSortingType(SortingTypeMA sortingType, int selectionPosition) {
        mSelectedSortingPosition = selectionPosition;
        mSortingType = sortingType;
        tvSort.setText(sortingType.getValue());
    }


}
