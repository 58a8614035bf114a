/*
 * Shows one inventory's deal products in a two-column grid that loads page by page, with a
 * drop-down list of deal categories that filters it. onCreateView reads the inventory name,
 * records a page view and requests page 0 with the init flag; that response builds the category
 * menu and the first grid. Picking a category closes the drop-down, waits 500 ms, then requests
 * page 0 again for that category and moves the "all categories" entry. Scrolling near the end
 * requests the next page and appends it. Every path shares currentPage, mCategoryCode and
 * mDealProducts.
 */
package com.priberix.mfandroid.fragment.product_inventory;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.product.OtherDealsProductsAdapter;
import com.priberix.mfandroid.adapter.product.inventory.OtherDealsCategoryAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.product.DealProductModel;
import com.priberix.mfandroid.model.result.product.DealProducts;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ProductInventoryService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.view.AnimationHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Implements both adapter callbacks, so category taps and product taps come back here and can
 * update the shared paging and filter state.
 */
public class OtherDealsFragment extends Fragment implements OtherDealsCategoryAdapter.Callback, OtherDealsProductsAdapter.Callback {

    @BindView(R.id.expandableView)
    public LinearLayout llExpandableView;
    @BindView(R.id.other_deals_category_field_ll)
    public LinearLayout llCAtegoryField;
    @BindView(R.id.other_deals_categoryList)
    public ListView lvCategoryList;
    @BindView(R.id.other_deals_dropdown_list_backgroud_view)
    public RelativeLayout rlCategoryListBackgroun;
    @BindView(R.id.other_deals_product_list_rv)
    public RecyclerView rvOtherDealsProducts;
    @BindView(R.id.other_deals_category_list_all_count_tv)
    public HelveticaTextView tvAllCategoryCount;
    @BindView(R.id.other_deals_category_list_selected_name_tv)
    public TextView tvSelectedCategoryName;
    private BaseActivity mBaseActivty;
    private String inventoryName;
    private String mCategoryCode;
    /**
     * Zero-based page sent with every request. Callers set it before calling getDailyDeals: 0 for
     * a fresh load, or the scroll listener's page number for an append.
     */
    private int currentPage = 0;
    /**
     * Category menu from the first response. Index 0 is either the synthetic "all categories"
     * entry or the first real category, depending on the current filter.
     */
    private List<DealProductModel> mCategories;
    private OtherDealsCategoryAdapter categoryArrayAdapter;
    /**
     * Drop-down state. The field click flips it and a category pick clears it, so the next field
     * click opens the list again.
     */
    private boolean isCategoryOpened;
    private List<ProductDTO> mDealProducts;
    private OtherDealsProductsAdapter otherDealsProductsAdapter;
    /**
     * Unfiltered product total from the first response. It feeds the header text and the synthetic
     * "all categories" entry, and later filtered responses never replace it.
     */
    private long totalProductCount;

    /**
     * Reads inventoryName only when the argument is present; otherwise the field keeps its current
     * value.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "inventoryName")) {
            inventoryName = getArguments().getString("inventoryName");
        }
    }

    /**
     * isPageAdd chooses between appending and replacing the grid, and isInitCall rebuilds the
     * category menu. Callers use three patterns: first load (false, true), category change (false,
     * false) and scroll (true, false). currentPage is read when the call is made, and a loading
     * dialog is shown during it.
     */
    private void getDailyDeals(String inventoryName, String categoryCode, boolean isPageAdd, boolean isInitCall) {
        String accessToken = LoginManager.getAccessToken(getContext());

        RestManager.getInstance().getService(ProductInventoryService.class).getDailyDeals(
                accessToken,
                inventoryName,
                categoryCode,
                currentPage,
                new RetrofitCallback<DealProducts>(mBaseActivty) {

                    @Override
                    public void onSuccess(DealProducts dealProducts, Response response) {
                        // Only the first load rebuilds the menu and total, so filtered responses
                        // leave the full category list and unfiltered count unchanged.
                        if (isInitCall) {
                            mCategories = dealProducts.getDealMenus();
                            totalProductCount = dealProducts.getPagination().getTotalCount();
                            setCategoryList(mCategories, totalProductCount);
                        }

                        if (isPageAdd) {
                            updateProducsAdapter(dealProducts);
                        } else {
                            setProducts(dealProducts);
                        }
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // Failure only shows the server message as a long toast. No state is
                        // rolled back, so currentPage keeps whatever value the caller set.
                        String error = errorResult.getServerException().getMessage(OtherDealsFragment.this.getContext());
                        Toast.makeText(OtherDealsFragment.this.getContext(), error, Toast.LENGTH_LONG).show();
                    }

                }.showLoadingDialog());
    }

    // Keeps the "all categories" entry at the top only while a specific category is selected.
    private void resetCategoryList() {
        // Example: picking category "X" while a real category is at index 0 inserts the synthetic
        // entry. Picking "Y" next finds the synthetic entry's null key at 0 and inserts nothing.
        // Picking "all categories" sets mCategoryCode to null, so the else branch removes that
        // entry from index 0.
        if (!StringUtils.isEmpty(mCategoryCode)) {
            if (!StringUtils.isEmpty(mCategories.get(0).getKey())) {
                mCategories.add(0, generateAllCategoriesItem());
            }
        } else {
            mCategories.remove(0);
        }

        categoryArrayAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh adapter on the given list and resets the header to "all categories" with the
     * total formatted through total_review_text.
     */
    private void setCategoryList(List<DealProductModel> categories, Long totalCount) {
        categoryArrayAdapter = new OtherDealsCategoryAdapter(getContext(), categories);
        lvCategoryList.setAdapter(categoryArrayAdapter);
        categoryArrayAdapter.setCallback(this);
        setSelectedCategoryText(getString(R.string.other_deals_all_categories), getString(R.string.total_review_text, String.valueOf(totalCount)));
    }

    /**
     * Replaces the grid completely: a new adapter on the response's list, a new two-column layout
     * manager and a new endless-scroll listener.
     */
    private void setProducts(DealProducts dealProducts) {
        mDealProducts = dealProducts.getDealProducts();
        // Drops the previous load's listener, which holds the earlier response's page count and
        // would otherwise keep requesting pages for the old filter.
        rvOtherDealsProducts.clearOnScrollListeners();

        otherDealsProductsAdapter = new OtherDealsProductsAdapter(getContext(), mDealProducts);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvOtherDealsProducts.setLayoutManager(layoutManager);

        EndlessRecyclerScrollListener recyclerViewOnScrollListener = new EndlessRecyclerScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page) {
                // Bounded by the page count of the response that built this grid. With a page
                // count of 3, pages 1 and 2 are requested and page 3 is ignored.
                if (page < dealProducts.getPagination().getPageCount()) {
                    currentPage = page;
                    getDailyDeals(inventoryName, mCategoryCode, true, false);
                }
            }
        };

        rvOtherDealsProducts.addOnScrollListener(recyclerViewOnScrollListener);
        rvOtherDealsProducts.setAdapter(otherDealsProductsAdapter);
        otherDealsProductsAdapter.setCallback(this);

        // The impression list name joins "shocking-deal", the inventory name and the category
        // code. The page name comes from getPageViewModel, so both follow the current filter.
        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel("shocking-deal" + inventoryName + mCategoryCode, getPageViewModel(inventoryName).getPageName());
        AnalyticsEnhancedEcommerceHelper.measureImpressionsList(mBaseActivty, mDealProducts, commerceImpressionNameModel, 1);
    }

    /**
     * Append path: adds the new page to mDealProducts, the list setProducts handed to the adapter,
     * then refreshes the grid.
     */
    private void updateProducsAdapter(DealProducts dealProducts) {
        mDealProducts.addAll(dealProducts.getDealProducts());
        otherDealsProductsAdapter.notifyDataSetChanged();
    }

    private void setSelectedCategoryText(String name, String productCount) {
        tvSelectedCategoryName.setText(name);
        tvAllCategoryCount.setText(productCount);
    }

    /**
     * Expands or collapses the list and fades the background overlay over 500 ms. Visibility and
     * clickability change immediately, and the overlay accepts taps only while the list is shown.
     */
    private void showOrHideCategories(boolean isShow) {
        AlphaAnimation categoryOpeningAnimation;

        if (isShow) {
            AnimationHelper.expand(llExpandableView, 0);
            categoryOpeningAnimation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            AnimationHelper.collapse(llExpandableView, 0);
            categoryOpeningAnimation = new AlphaAnimation(1.0f, 0.0f);
        }

        categoryOpeningAnimation.setDuration(500);
        categoryOpeningAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
        rlCategoryListBackgroun.startAnimation(categoryOpeningAnimation);
        rlCategoryListBackgroun.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        rlCategoryListBackgroun.setClickable(isShow);
    }

    /**
     * A null key stands for "no filter", so picking this entry makes the next request unfiltered.
     * Its count is the unfiltered total cast to int.
     */
    private DealProductModel generateAllCategoriesItem() {
        DealProductModel dealProducts = new DealProductModel();
        dealProducts.setNumberOfProducts((int) totalProductCount);
        dealProducts.setKey(null);
        dealProducts.setMenuName(getContext().getResources().getString(R.string.other_deals_all_categories));
        return dealProducts;
    }

    @OnClick(R.id.other_deals_category_field_ll)
    public void onCategoryFieldClicked() {
        // The first response creates the adapter, so clicks before it arrives are ignored.
        if (categoryArrayAdapter == null) {
            return;
        }

        if (isCategoryOpened) {
            showOrHideCategories(false);
        } else {
            showOrHideCategories(true);
            // When opening, tells the adapter the current code so the active category is marked.
            categoryArrayAdapter.setSelectedCategoryCode(mCategoryCode);
        }

        isCategoryOpened = !isCategoryOpened;
    }

    @Override
    public void onCategoryItemClicked(DealProductModel dealProductModel) {
        isCategoryOpened = false;
        // Starts a fresh list right away; setProducts replaces it when the response arrives.
        mDealProducts = new ArrayList<>();
        mCategoryCode = dealProductModel.getKey();
        showOrHideCategories(false);
        setSelectedCategoryText(dealProductModel.getMenuName(), getResources().getString(R.string.total_review_text, String.valueOf(dealProductModel.getNumberOfProducts())));

        // The delay matches the 500 ms fade, so the request and menu reshuffle run after the
        // drop-down has closed. The Handler posts to the current thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage = 0;
                getDailyDeals(inventoryName,
                        mCategoryCode,
                        false,
                        false);

                // Runs after mCategoryCode was updated, so the insert-or-remove decision reflects
                // the new selection.
                resetCategoryList();
            }
        }, 500);
    }

    @Override
    public void onProductItemClicked(ProductDTO productDTO, int adapterPosition) {
        Bundle productDetailBundle = new Bundle();
        // The detail page gets only the product id. Utils.isGiybiProduct chooses which detail page
        // opens.
        productDetailBundle.putLong("productId", productDTO.getId());
        PageManagerFragment pageName = Utils.isGiybiProduct(productDTO.getGiybiModa()) ? PageManagerFragment.GIYBI_PRODUCT_DETAIL : PageManagerFragment.PRODUCT_DETAIL;
        mBaseActivty.openFragment(pageName, Animation.UNDEFINED, false, productDetailBundle);

        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel("shocking-deal" + inventoryName + mCategoryCode, getPageViewModel(inventoryName).getPageName());
        // Records the click with the adapter position, under the same list name used for
        // impressions in setProducts.
        AnalyticsEnhancedEcommerceHelper.measureImpressionClickAction(mBaseActivty, productDTO, commerceImpressionNameModel, adapterPosition);
    }

    public int getLayoutID() {
        return R.layout.other_deals_fragment;
    }

    /**
     * Order matters: views are bound before use, mBaseActivty is set before the callback and
     * analytics need it, and arguments are read before both use inventoryName.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutID(), container, false);
        ButterKnife.bind(this, view);
        mBaseActivty = ((BaseActivity) getActivity());
        controlArguments();
        feedAnalytics(inventoryName);
        currentPage = 0;
        getDailyDeals(inventoryName, mCategoryCode, false, true);
        return view;
    }

    private void feedAnalytics(String inventoryName) {
        AnalyticsHelper.getInstance().pageView(mBaseActivty, getPageViewModel(inventoryName));
    }

    public PageViewModel getPageViewModel(String inventoryName) {
        // The mobile and web names are identical. For example, inventory "x" with code "c" gives
        // "daily-dealsxc".
        String mobilPageName = "daily-deals" + inventoryName + mCategoryCode;
        String webPageName = "daily-deals" + inventoryName + mCategoryCode;

        return new PageViewModel(mobilPageName,
                webPageName,
                "other");
    }

}
