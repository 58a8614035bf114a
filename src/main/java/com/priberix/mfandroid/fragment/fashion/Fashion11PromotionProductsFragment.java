/*
 * Lists the products of one promotion in a parallax list under an image header. onCreateView reads
 * promotionId, bannerTitle and promotionType from the arguments, attaches click and scroll
 * listeners, builds the list adapter and its analytics wrapper, then asks for the first page.
 * Pages arrive in onResponse: the first adds the header and sets the adapter, and every page
 * appends its products. Later pages come through loadProducts with a skip count, and each resume
 * sends a tracking event.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.fashion.Fashion11PromotionProductsListAdapter;
import com.priberix.mfandroid.adapter.fashion.PromotionProductsListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.enums.NavigationIconType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.interfaces.ListDataReceiver;
import com.priberix.mfandroid.interfaces.ResponseListener;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.listener.ProductItemClickListener;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.homePage.PromotionDetailResponse;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.image.AImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MontserratTextView;
import com.priberix.mfandroid.widget.parallax.ParallaxListView;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;
import java.util.HashMap;

public class Fashion11PromotionProductsFragment extends BaseFragment implements ResponseListener, OnLoadDataListener {

    @Bind
    ParallaxListView promotionProductsListView;

    /**
     * Analytics wrapper around listAdapter, built from the promotion type and the page type; it is
     * told about each product click and its position.
     */
    private ListDataReceiver dataReceiver;
    private Fashion11PromotionProductsListAdapter listAdapter;
    /**
     * Read from the arguments; used for every page request, for the tracking event and as the
     * suffix of the subChannel passed to product detail.
     */
    private long promotionId;

    @Bind
    HelveticaTextView promotionNameTextView;

    @Bind
    LinearLayout promotionNameView;

    /**
     * Shown as the category name in the image header.
     */
    private String bannerTitle;

    /**
     * onCreateView reads promotionId, bannerTitle and promotionType from this bundle.
     */
    public static Fashion11PromotionProductsFragment newInstance(Bundle data) {
        Fashion11PromotionProductsFragment fashion11PromotionProductsFragment = new Fashion11PromotionProductsFragment();
        fashion11PromotionProductsFragment.setArguments(data);
        return fashion11PromotionProductsFragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fashion11_promotion_products;
    }

    @Override
    public int getTitleRes() {
        return R.string.promotion_detail_title;
    }

    @Override
    public void initViews() {

    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("promotion-detail-moda11", "promotion-detail", "moda11");
    }

    @Override
    protected NavigationIconType getNavigationIconType() {
        return NavigationIconType.MODA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.FASHION11_PROMOTION_PRODUCTS);
        super.onCreateView(inflater, container, savedInstanceState);

        ArrayList<ProductDTO> productList = new ArrayList<>();
        promotionId = getArguments().getLong("promotionId");
        bannerTitle = getArguments().getString("bannerTitle");
        String promotionType = getArguments().getString("promotionType");
        // Attaches the list's click and scroll listeners, so promotionProductsListView must
        // already be set at this point.
        updateActionBarIcon();

        // Starts from the empty productList, which is filled later through addPromotionDetail.
        listAdapter = new Fashion11PromotionProductsListAdapter(getBaseActivity(), productList, this, promotionId);
        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(promotionType, getPageViewModel().getPageType());
        dataReceiver = AnalyticsEnhancedEcommerceHelper.createListDataReceiver(getBaseActivity(), listAdapter, commerceImpressionNameModel);
        // Issued last, once listAdapter exists, because the response handler uses it; 0 is the
        // skip of the first page, and the result comes back to onResponse or onErrorResult.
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
        // Runs on every resume, so returning to this page sends the tracking event again.
        handleCouponSpecId();
    }

    /**
     * Loads the header image through PicassoN11 with the NO_CACHE and NO_STORE memory policies, so
     * each load bypasses Picasso's memory cache; AImageCallback is given the progress bar and the
     * image view.
     */
    private void loadPromotionImage(ImageView imageView, String promotionDetailImg, final ProgressBar promotionDetailLoading) {
        PicassoN11.with(getAppContext()).a(promotionDetailImg).a(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).b(R.drawable.default_loading)
      .a(imageView, new AImageCallback(getAppContext(), promotionDetailLoading, imageView));
    }

    private void openProductDetail(ProductDTO selectedProduct, int position) {
        // A null product is ignored. The subChannel is the fashion_cosmetics_subchannel string
        // followed by the promotion id, so id 42 appends "42"; the click is reported to
        // dataReceiver after product detail is opened.
        if (selectedProduct != null) {
            Bundle bundle = new Bundle(3);
            bundle.putLong("productId", selectedProduct.getId());
            bundle.putString("pageFrom", getAppContext().getResources().getString(R.string.fashion));
            bundle.putString("subChannel", getBaseActivity().getResources().getString(R.string.fashion_cosmetics_subchannel) + String.valueOf(promotionId));

            getBaseActivity().openFragment(PageManagerFragment.MODA_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
            dataReceiver.onProductClicked(selectedProduct, position);
        }
    }

    private void addHeaderView(PromotionDetailResponse promotionDetailResponse) {
        // The header is inflated without a parent; the service name is the layout inflater
        // service.
        View promotionDetailHeaderView = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_header_view_fashion11, null);

        ProgressBar promotionDetailLoading = ButterKnife.findById(promotionDetailHeaderView, R.id.storeImgProgress);
        ImageView promotionDetailImage = ButterKnife.findById(promotionDetailHeaderView, R.id.promotion_imageview);
        loadPromotionImage(promotionDetailImage, promotionDetailResponse.getImageUrl(), promotionDetailLoading);

        MontserratTextView categoryNameTextView = ButterKnife.findById(promotionDetailHeaderView, R.id.category_name_text_view);
        categoryNameTextView.setText(bannerTitle);

        MontserratTextView promotionNameTextView = ButterKnife.findById(promotionDetailHeaderView, R.id.promotion_name_text_view);
        promotionNameTextView.setText(promotionDetailResponse.getName());

        // showPromotionDetail calls this method before it sets the adapter on the list.
        promotionProductsListView.addParallaxedHeaderView(promotionDetailHeaderView);

        // Also fills the separate name bar, which onScroll shows once the first row scrolls out of
        // view.
        this.promotionNameTextView.setText(promotionDetailResponse.getName());
    }

    /**
     * Registers the item click listener through InstrumentationCallbacks.a and adds a scroll
     * listener that toggles the name bar.
     */
    private void updateActionBarIcon() {
        //list view item click listener
        InstrumentationCallbacks.a(promotionProductsListView, new ProductItemClickListener(ListViewType.TWO_VIEW, promotionProductsListView, true) {
            @Override
            public void onClickStart() {
            }

            @Override
            public void onItemSelected(int position) {
                // The cast expects the list adapter to be a HeaderViewListAdapter wrapping a
                // PromotionProductsListAdapter; any other adapter throws ClassCastException here.
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) promotionProductsListView.getAdapter();
                PromotionProductsListAdapter promotionProductsListAdapter = (PromotionProductsListAdapter) headerViewListAdapter.getWrappedAdapter();
                ProductDTO selectedProduct = promotionProductsListAdapter.getItem(position);
                openProductDetail(selectedProduct, position);
            }
        });
        promotionProductsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // While row 0 is the first visible item the name bar stays hidden; from
                // firstVisibleItem 1 onward it is shown.
                if (firstVisibleItem == 0) {
                    promotionNameView.setVisibility(View.GONE);
                } else {
                    promotionNameView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void handleCouponSpecId() {
        // Sends the promotion event with the promotion id as text and the moda11 flag set to
        // "true".
        HashMap<String, String> propertyData = new HashMap<>();
        propertyData.put("OM.promotionId", String.valueOf(promotionId));
        propertyData.put("OM.moda11", "true");
        VisilabsHelper.trackWithDefaults("android_moda11Promosyon", propertyData);
    }

    /**
     * Paging entry point: passes skip to the same request used for the first page, and results
     * again reach onResponse.
     */
    @Override
    public void loadProducts(int skip) {
        BaseService.getPromotionDetail(getBaseActivity(), promotionId, skip, this);
    }

    @Override
    public void loadData() {
        getBaseActivity().onFashionPageLoaded();
    }

    @Override
    public void onMessageReceived(String message) {

    }

    @Override
    public void onResponse(Object object) {
        // The cast assumes the service delivers a PromotionDetailResponse; any other object throws
        // ClassCastException.
        PromotionDetailResponse promotionDetailResponse = (PromotionDetailResponse) object;
        showPromotionDetail(promotionDetailResponse);
    }

    public void showPromotionDetail(PromotionDetailResponse promotionDetailResponse) {
        promotionNameTextView.setText(promotionDetailResponse.getName());
        // Only a response whose paging reports current page 0 adds the header and sets the
        // adapter; every response, that one included, is then appended through addPromotionDetail.
        if (promotionDetailResponse.getPaging().getCurrentPage() == 0) {
            addHeaderView(promotionDetailResponse);
            promotionProductsListView.setAdapter(listAdapter);
        }
        listAdapter.addPromotionDetail(promotionDetailResponse);
    }

    @Override
    public void onErrorResult(ErrorResult error) {
        // Shows the error's message in a dialog; nothing is added to the list.
        String errorMessage = error.getError().getMessage(getBaseActivity());
        showErrorDialog(errorMessage);
    }
}
