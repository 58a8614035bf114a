/*
 * Drives a product detail screen. The root view stays hidden until the detail has been loaded. A
 * load sends the non-personalized detail request, and its success handler starts the personalized
 * request. The two responses are merged into the inherited product field.
 * handleProductDetailResponse then does one of three things: it redirects to the giybi page,
 * redirects to the special product page, or fills the views. Every fill method reads product, so
 * none of them may run before that merge. The fragment also handles taps for gallery, coupon,
 * seller, warranty, SKU and other-seller actions, and reloads when a child screen returns a
 * vehicle or asks for a new request.
 */
package com.priberix.mfandroid.fragment.product;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.dto.ad.UnifiedListingAdHarvesterDto;
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;
import com.priberix.mdomains.dto.product.ProductAttributeAndValueHolderDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductWarrantyInfoDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mdomains.dto.product.badge.ProductBadgeDTO;
import com.priberix.mdomains.enums.ProductBadgeType;
import com.priberix.mdomains.enums.VehicleCompatibility;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.BaseRowItem;
import com.priberix.mfandroid.adapter.product.ProductImageAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.db.product.ProductDBHelper;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.enums.ProductStatus;
import com.priberix.mfandroid.fragment.SpecialDeliveryAddressFragment;
import com.priberix.mfandroid.fragment.main.CommonProductDetailFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.ProductDetailResultModel;
import com.priberix.mfandroid.model.analytics.AnalyticsConstants;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.cart.BasketReturnModel;
import com.priberix.mfandroid.model.product.NonPersonalizedProductDetailResponse;
import com.priberix.mfandroid.model.product.OtherSellersProductDTO;
import com.priberix.mfandroid.model.product.PersonalizedProductDetailResponse;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.product.OtherSellerUnificationProductsResponse;
import com.priberix.mfandroid.model.result.product.Product;
import com.priberix.mfandroid.recommendation.RecommendationManager;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.DeepLinkHelper;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.RecommendationHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.view.OtherSellerUnificationProductView;
import com.priberix.mfandroid.widget.CouponDialog;
import com.priberix.mfandroid.widget.DepthPageTransformer;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * The touch listener tells taps on the image pager from swipes. The result listener receives the
 * vehicle and delivery-address screens' results. The other-seller listener handles taps on the
 * rows added by getOtherSellerUnificationProducts.
 */
public class ProductDetailFragment extends CommonProductDetailFragment implements OnTouchListener, OnFragmentResultListener<ProductDetailResultModel>, OtherSellerUnificationProductView.OtherSellerProductListener {

    /**
     * Records where the last ACTION_DOWN hit the pager, so that onTouch can measure how far the
     * finger moved by ACTION_UP.
     */
    private float touchDownX;
    private float touchDownY;
    @BindView(R.id.product_detail_badge_iv)
    public ImageView badgeIV;
    @BindView(R.id.discountRL)
    public RelativeLayout discountContainer;
    @BindView(R.id.discount_rate_tv)
    public HelveticaTextView discountTV;
    @BindView(R.id.old_price_tv)
    public HelveticaTextView oldPriceTV;
    @BindView(R.id.new_price_tv)
    public HelveticaTextView newPriceTV;
    @BindView(R.id.product_detail_product_note_ll)
    public LinearLayout productNoteLL;
    @BindView(R.id.product_detail_product_note_tv)
    public HelveticaTextView productNoteTV;
    @BindView(R.id.productLocationDiscountDescTV)
    public HelveticaTextView productLocationDiscountDescTV;
    @BindView(R.id.product_detail_cpu_badge)
    public ImageView cpuBadgeIV;
    @BindView(R.id.productLocationDiscountTV)
    public HelveticaTextView productLocationDiscount;
    @BindView(R.id.shipmentContainer)
    public LinearLayout mLlShipmentContainer;
    @BindView(R.id.product_detail_garage_row_container_ll)
    public LinearLayout llGarageRowContainer;
    @BindView(R.id.product_detail_garage_seperator_view)
    public View vGarageRowSeparator;
    @BindView(R.id.vProductDivider)
    public View vProductDivider;
    @BindView(R.id.product_detail_eleven_eleven_badge)
    public ImageView ivSpecialDayBadge;
    @BindView(R.id.tv_product_detail_eleven_badge_description)
    public HelveticaTextView tvElevenBadgeDesc;
    @BindView(R.id.priceTrackerContainer)
    public RelativeLayout mRlPriceTrackerContainer;

    @BindView(R.id.marginLL)
    public LinearLayout marginLL;
    @BindView(R.id.shockingDealBadge)
    public ImageView shockingDealBadge;
    @BindView(R.id.cargoInformationContainer)
    public RelativeLayout cargoInformationContainer;

    @BindView(R.id.priceTrackerContainerDivider)
    public View vPriceTrackerContainer;


    /**
     * Read from the arguments in onCreateView. prepareMainLayout shows the shocking-deal badge
     * only when this is true.
     */
    private boolean isShockingDeal;
    @BindView(R.id.iv_product_detail_seller_official_logo)
    public ImageView ivOfficialSellerLogo;

    @BindView(R.id.rl_product_detail_sub_container)
    public RelativeLayout rlSubContainer;

    @BindView(R.id.ll_product_detail_abroad_badge_container)
    public LinearLayout llAbroadBadge;

    /**
     * Set while the official-seller tooltip is on screen, so repeated taps do not stack more
     * tooltips. The delayed dismiss in onOfficialSellerLogoClicked resets it.
     */
    private boolean isToolTipOpened;

    @BindView(R.id.productDetailCouponAreaLL)
    public LinearLayout productDetailCouponAreaLL;

    @BindView(R.id.productDetailFragmentSelectAddressRL)
    public RelativeLayout productDetailFragmentSelectAddress;

    @BindView(R.id.otherSellersUnificationLL)
    public LinearLayout otherSellersUnificationLL;

    @BindView(R.id.showOtherSellersLL)
    public LinearLayout showOtherSellersLL;

    @BindView(R.id.showOtherSellersTV)
    public HelveticaTextView showOtherSellersTV;

    @BindView(R.id.stockLeftTextView)
    public HelveticaTextView stockLeftTextView;

    @BindView(R.id.fibaOrGiybiCardView)
    public CardView fiBaOrGiyBiCardView;
    @BindView(R.id.fibaLinearLayout)
    public LinearLayout fiBaLinearLayout;
    @BindView(R.id.giybiImageView)
    public ImageView giyBiImageView;

    @BindView(R.id.aboutSellerLL)
    public LinearLayout aboutSellerLL;

    @BindView(R.id.sellerOtherProductsTitleTV)
    public HelveticaTextView sellerOtherProductsTitleTV;

    @BindView(R.id.aboutSellerPB)
    public ProgressBar aboutSellerPB;

    @BindView(R.id.aboutSellerPercentTV)
    public HelveticaTextView aboutSellerPercentTV;

    @BindView(R.id.sellerPB)
    public ProgressBar sellerPB;

    @BindView(R.id.sellerPercentTV)
    public HelveticaTextView sellerPercentTV;

    @BindView(R.id.sellerBadgeLL)
    public LinearLayout sellerBadgeLL;

    @BindView(R.id.sellerFastShipmentLL)
    public LinearLayout sellerFastShipmentLL;

    @BindView(R.id.sellerBadgeView)
    public View sellerBadgeView;

    @BindView(R.id.sellerSuperBadgeImageView)
    public ImageView sellerSuperBadgeImageView;

    @BindView(R.id.sellerFastBadgeImageView)
    public ImageView sellerFastBadgeImageView;

    @BindView(R.id.sellerNoGradeTextView)
    public HelveticaTextView sellerNoGradeTextView;

    @BindView(R.id.sellerGradeContainer)
    public LinearLayout sellerGradeContainer;

    @BindView(R.id.sellerSuccessfullLL)
    public LinearLayout sellerSuccessfulLL;

    @BindView(R.id.tv_product_detail_seller_name)
    public HelveticaTextView sellerNameTV;

    @BindView(R.id.statusText)
    public HelveticaTextView statusText;

    @BindView(R.id.product_title_tv)
    public HelveticaTextView titleTV;

    @BindView(R.id.productGuaranteeLL)
    public LinearLayout productGuaranteeLL;

    @BindView(R.id.productGuaranteeItemContainer)
    public LinearLayout productGuaranteeItemContainer;

    /**
     * Written by the first request's success handler and read by the second one, which merges it
     * into product. The personalized request must therefore only start after this field is set.
     */
    private NonPersonalizedProductDetailResponse mNonPersonalizedProductDetailResponse;
    private PersonalizedProductDetailResponse mPersonalizedProductDetail;
    /**
     * Cached in handleProductDetailResponse so that showGarageRow can update the compatibility
     * text without going back to the response.
     */
    private VehicleCompatibility vehicleCompatibilityEnum;

    /**
     * Resolved once, when the fragment is constructed. The other-seller request looks the service
     * up again instead of using this field.
     */
    public ProductService productService = RestManager.getInstance().getService(ProductService.class);

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    /**
     * Brings the action bar back if it is hidden. When the screen was opened from the basket or
     * the wish list, it hands back a result, closes itself and returns true to consume the press.
     * In every other case it returns false, so the default back handling applies.
     */
    @Override
    public boolean onBackPressed() {
        ActionBar actionBar = null;
        if (getBaseActivity() != null) {
            actionBar = getBaseActivity().getSupportActionBar();
        }
        if (actionBar != null) {
            if (!actionBar.isShowing()) {
                actionBar.show();
            }
        }
        // The basket caller gets an empty BasketReturnModel. The wish-list caller gets false as
        // its result.
        if (fromBasket) {
            BasketReturnModel returnModel = new BasketReturnModel();
            setResult(returnModel);
            getBaseActivity().finishCurrentFragment();
            return true;
        } else if (fromWishList) {
            setResult(false);
            getBaseActivity().finishCurrentFragment();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.PRODUCT_DETAIL);
        super.onCreateView(inflater, container, savedInstanceState);
        // Bundle.getBoolean yields false when the key is missing, so a plain launch is treated as
        // not a shocking deal.
        isShockingDeal = getArguments().getBoolean("isShockingDeal");
        // Kept invisible until fillViews makes it visible. A redirect to another detail page
        // therefore never shows this half-filled layout.
        rootView.setVisibility(View.INVISIBLE);
        // vehicleInfoId is replaced only when the vehicle and its id are both present. Otherwise
        // any value it already had stays in place.
        if (ArgumentsHelper.hasArgument(getArguments(), "vehicleDTO")) {
            VehicleDTO vehicle = (VehicleDTO) getArguments().getSerializable("vehicleDTO");
            selectedVehicle = vehicle;
            if (vehicle != null && vehicle.getVehicleInfoId() != null) {
                vehicleInfoId = selectedVehicle.getVehicleInfoId();
            }
        }
        prepareView();
        return rootView;
    }

    /**
     * Animations and views are set up before prepareGarageRow looks up the garage-row views. The
     * pager gets its touch listener and a DepthPageTransformer, passed with reverse drawing order
     * set to true, for page-change animation.
     */
    private void prepareView() {
        prepareAnimations();
        initViewsAndAnimations();
        prepareGarageRow();
        imagePager.setOnTouchListener(this);
        imagePager.setPageTransformer(true, new DepthPageTransformer());
    }

    /**
     * Opens the gallery on a tap, meaning the finger moved less than 5 pixels on both axes between
     * down and up. Example: down at (100, 200) and up at (103, 204) gives offsets of 3 and 4, so
     * the gallery opens. Up at (110, 200) gives an x offset of 10, so it counts as a swipe.
     * Returning false leaves the event to the ViewPager, so swiping still pages.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if ((Math.abs(touchDownX - event.getX()) < 5) && (Math.abs(touchDownY - event.getY()) < 5)) {
                    openGallery();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.product_detail_fragment;
    }

    @Override
    public void onDataReceived() {

    }

    /**
     * The opened fragment gets only the productId argument. isGiybiProduct treats a null giybiModa
     * flag as false, so such products open the standard detail page.
     */
    @Override
    public void handleAdProductSelected(ProductListingItemDTO adProduct) {
        Bundle arguments = new Bundle(1);
        arguments.putLong("productId", adProduct.getId());

        PageManagerFragment pageIndex = isGiybiProduct(adProduct.getGiybiModa()) ? PageManagerFragment.GIYBI_PRODUCT_DETAIL : PageManagerFragment.PRODUCT_DETAIL;
        getBaseActivity().openFragment(pageIndex, Animation.UNDEFINED, false, arguments);
    }

    @Override
    public void handleProductSelected(ProductDTO relatedProduct) {
        Bundle arguments = new Bundle(1);
        arguments.putLong("productId", relatedProduct.getId());
        PageManagerFragment pageIndex = isGiybiProduct(relatedProduct.getGiybiModa()) ? PageManagerFragment.GIYBI_PRODUCT_DETAIL : PageManagerFragment.PRODUCT_DETAIL;
        getBaseActivity().openFragment(pageIndex, Animation.UNDEFINED, false, arguments);
    }

    /**
     * Builds the first of the two chained requests. vehicleTypeKey stays empty unless a vehicle
     * with a non-empty type key is selected. detailType is market11 for market products; otherwise
     * it is the name of getProductDetailType(). pimsIdd is sent as its own parameter; loadProduct
     * passes either the seller id or null.
     */
    private void getProductNonPersonalizedDetail(Long pimsIdd) {
        String authorization = LoginManager.getAccessToken(getAppContext());
        String channel = getSubChannel();
        String vehicleTypeKey = "";
        if (this.selectedVehicle != null && !StringUtils.isEmpty(this.selectedVehicle.getTypeKey())) {
            vehicleTypeKey = this.selectedVehicle.getTypeKey();
        }
        String detailType = isMarketProduct() ? Product.DetailType.market11.name() : getProductDetailType().name();
        RetrofitCallback retrofitCallback = new RetrofitCallback<NonPersonalizedProductDetailResponse>(getBaseActivity()) {
            // handleErrorResult gets the first chance at the error. The error dialog is shown only
            // when that call returns false.
            public void onFailure(ErrorResult error) {
                if (!handleErrorResult(error)) {
                    getErrorMessageDialog(error);
                }
            }

            // Stores the response before starting the personalized request, because that request's
            // success handler merges this field into product. The product view is recorded in the
            // local database only after that request has been started.
            public void onSuccess(NonPersonalizedProductDetailResponse response, Response response2) {
                mNonPersonalizedProductDetailResponse = response;
                getPersonalizedProductDetail();
                ProductDBHelper.INSTANCE.productViewed(mNonPersonalizedProductDetailResponse.component2(), getArguments());
            }
        };
        // The callback is passed through showLoadingDialog() before it is handed to the service
        // call.
        productService.getProductNonPersonalizedDetail(authorization, productId, vehicleInfoId, vehicleTypeKey, channel, groupingId, pimsId, searchSource, pimsIdd, detailType, getAdType(), isAdBidding, retrofitCallback.showLoadingDialog());
    }

    /**
     * Called only from the success path of the non-personalized request. By then
     * mNonPersonalizedProductDetailResponse holds the current response, ready for the merge.
     */
    private void getPersonalizedProductDetail() {
        String authorization = LoginManager.getAccessToken(getAppContext());

        productService.getProductPersonalizedDetail(authorization, productId, getSubChannel(), groupingId, pimsId, searchSource, getAdType(), new RetrofitCallback<PersonalizedProductDetailResponse>(getBaseActivity()) {
            public void onSuccess(PersonalizedProductDetailResponse handlingResult, Response response) {
                mPersonalizedProductDetail = handlingResult;
                // Replaces the shared product with the merge of both responses.
                // handleProductDetailResponse and every fill method read this field.
                product = ProductHelper.generateProductDetailMainResponse(mNonPersonalizedProductDetailResponse, mPersonalizedProductDetail);
                handleProductDetailResponse();
            }

            public void onFailure(ErrorResult error) {
                if (!handleErrorResult(error)) {
                    getErrorMessageDialog(error);
                }
            }
        }.showLoadingDialog());
    }

    /**
     * Unboxes the flag without failing on null: null and false both give false.
     */
    private boolean isGiybiProduct(Boolean giybiModa) {
        return giybiModa != null && giybiModa;
    }

    /**
     * isUnificationSelected is set first so that handleStockCount can show low-stock warnings. A
     * true giybi flag wins over the private flag. Only a product that is neither is tracked, gets
     * its SEO data, ads and Criteo data prepared, and is rendered by fillViews, with
     * controlAdultProduct running last.
     */
    private void handleProductDetailResponse() {
        isUnificationSelected = true;
        createImpressionBuilder();
        vehicleCompatibilityEnum = product.getProduct().getVehicleCompatibility();
        if (product.getProduct().getGiybiModa() != null && product.getProduct().getGiybiModa()) {
            openModaProductDetail(product);
        } else if (product.getProduct().isPrivateProduct()) {
            openSpecialProductDetail();
        } else {
            trackProductView();
            seoMetaData = product.getSeoMetaData();
            // The sponsored view is built only when ad-bidding listing items came back.
            if (CollectionUtils.isNotEmpty(product.getAdbiddingProductListingItems()))
                generateSponsoredView(product.getAdbiddingProductListingItems(), true);
            prepareAdWordsData(false);
            prepareCriteoData();
            fillViews();
            controlAdultProduct();
        }
    }

    /**
     * Closes this fragment, which is still invisible, before opening the giybi detail page. Back
     * navigation therefore does not return to this empty screen.
     */
    private void openModaProductDetail(Product modaProduct) {
        Bundle arguments = new Bundle(1);
        arguments.putLong("productId", modaProduct.getProduct().getId());

        getBaseActivity().finishCurrentFragment();
        getBaseActivity().openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, arguments);
    }

    /**
     * Same redirect as openModaProductDetail, except that it passes the fragment's own productId
     * field rather than the id from the response.
     */
    private void openSpecialProductDetail() {
        getBaseActivity().finishCurrentFragment();
        Bundle arguments = new Bundle(1);
        arguments.putLong("productId", productId);
        getBaseActivity().openFragment(PageManagerFragment.SPECIAL_PRODUCT_DETAIL, Animation.UNDEFINED, false, arguments);
    }

    /**
     * Makes the root visible and then fills each section from product. prepareMainLayout runs
     * first because it sets the title, prices and discount labels. For unification products it
     * also starts the other-seller request. The order matters where a later step changes views
     * that an earlier one set, such as disableProduct recoloring the price texts.
     */
    private void fillViews() {
        rootView.setVisibility(View.VISIBLE);

        setupAppBarTitleListener();

        prepareMainLayout();

        checkCouponAreaAvailable();

        prepareHeaderProductSellerReviewInfo(product.getProduct());

        showProductGrouping();

        populateDetailSections();

        loadRecommendationsIfEnabled();

        prepareProductDetailShipmentLayout();

        checkIfHasSkuAndLowStock();

        // Only an available product gets its SKU selectors. Any other status hides the alarm
        // button and greys the screen out through disableProduct.
        ProductStatus productStatus = getProductStatus(product.getProduct());
        if (productStatus == ProductStatus.AVAILABLE) {
            prepareSkus();
        } else {
            hideFabAlarm();
            disableProduct(productStatus);
        }

        // The whole-product favorite state is applied only when no watched SKU ids came back.
        if (CollectionUtils.isEmpty(product.getWatchedSkuIds())) {
            setFavoriteState(product.isBuyerProductWatched());
        }

        updateQaCount(product.getProductQuestionCount());

        hideLastViewedIfDisabled();

        availablePriceTrackerArea();

        // Cached for later use; the garage row is shown only for part-finder products.
        isPartFinder = product.isPartFinderProduct();
        if (isPartFinder) {
            showGarageRow();
        }

        fillProductBadge();

        checkIfOfficialSeller();

        fillProductGuarantee();

        fillFiBaBadgeOrGiyBiIfAvailable();

        // Checked for null before reading the import flag. The abroad badge is visible only for
        // imported products.
        if (product.getProduct() != null) {
            llAbroadBadge.setVisibility(product.getProduct().getImport() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A badge with a non-blank image URL shows the special-day image. A missing badge, or one
     * without an image, falls back to the CPU badge. The description block is handled separately:
     * any non-blank description reveals the campaign title views. The description text itself is
     * shown only for the _11_11 and EDITORS_PICK badge types, matched by URL, and the _11_11 type
     * also gets black text.
     */
    private void fillProductBadge() {
        if (product.getProduct().getProductBadge() != null) {
            ProductBadgeDTO productBadgeDTO = product.getProduct().getProductBadge();
            if (productBadgeDTO != null && StringUtils.isNotBlank(productBadgeDTO.getBadgeImageUrl())) {
                ivSpecialDayBadge.setVisibility(View.VISIBLE);
                ViewHelper.setBadgeImage(getAppContext(), product.getProduct().getProductBadge(), ivSpecialDayBadge);
            } else {
                fillCpuBadge();
            }

            if (StringUtils.isNotBlank(product.getProduct().getProductBadge().getDescription())) {
                if (vCurrentCampaignsSeparator != null) {
                    vCurrentCampaignsSeparator.setVisibility(View.VISIBLE);
                }
                if (tvCurrentCampaignsTitle != null) {
                    tvCurrentCampaignsTitle.setVisibility(View.VISIBLE);
                }

                String url = product.getProduct().getProductBadge().getProductBadgeType().getUrl();
                boolean visible = StringUtils.equals(url, ProductBadgeType._11_11.getUrl()) || StringUtils.equals(url, ProductBadgeType.EDITORS_PICK.getUrl());

                if (visible && tvElevenBadgeDesc != null) {
                    if(StringUtils.equals(url, ProductBadgeType._11_11.getUrl())) {
                        tvElevenBadgeDesc.setTextColor(getResources().getColor(R.color.black));
                    }
                    tvElevenBadgeDesc.setVisibility(View.VISIBLE);
                    tvElevenBadgeDesc.setText(product.getProduct().getProductBadge().getDescription());
                }
            }
        } else {
            fillCpuBadge();
        }
    }

    /**
     * Market products always hide the price tracker. For the rest, visibility follows the
     * PD_IS_PRICE_TRACKING_AVAILABLE flag from FirebaseConfigHelper, which defaults to false. The
     * container and its divider share the same visibility.
     */
    private void availablePriceTrackerArea() {
        if (isMarketProduct()) {
            priceTrackerContainerAreaGone();
            return;
        }

        int visible = FirebaseConfigHelper.getBoolean(getBaseActivity(),
                FirebaseConfigHelper.Type.PD_IS_PRICE_TRACKING_AVAILABLE,
                false) ? View.VISIBLE : View.GONE;
        mRlPriceTrackerContainer.setVisibility(visible);
        vPriceTrackerContainer.setVisibility(visible);
    }

    private void priceTrackerContainerAreaGone() {
        mRlPriceTrackerContainer.setVisibility(View.GONE);
        vPriceTrackerContainer.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the CPU badge URL is blank, so the badge view keeps its layout visibility.
     */
    private void fillCpuBadge() {
        if (StringUtils.isNotBlank(product.getIntelCpuBadgeUrl())) {
            cpuBadgeIV.setVisibility(View.VISIBLE);
            PicassoN11.with(getContext()).load(product.getIntelCpuBadgeUrl()).into(cpuBadgeIV);
        }
    }

    /**
     * The fashion badge takes priority: when the product asks for it, the giybi image is loaded
     * from the configured URL. Otherwise the bank badge shows only if the config flag, which
     * defaults to true, and the product flag are both set. If neither badge applies, the whole
     * card is hidden.
     */
    private void fillFiBaBadgeOrGiyBiIfAvailable() {
        String giyBiBadgeUrl = FirebaseConfigHelper.getString(getBaseActivity(),
                FirebaseConfigHelper.Type.GIYBI_BADGE_IMAGE_URL_ON_PRODUCT_DETAIL,
                "https://images.example/a1/org/19/12/27/90/78/55/60/96/60/34/34/46/92230811589128572138.png");

        boolean isFiBaBadgeEnabled = FirebaseConfigHelper.getBoolean(getBaseActivity(),
                FirebaseConfigHelper.Type.SHOW_FIBABANK_BADGE_ON_PD,
                true);

        if (product.getProduct().isShowFashionBadge()) {
            PicassoN11.with(getBaseActivity()).load(giyBiBadgeUrl).into(giyBiImageView);
            giyBiImageView.setVisibility(View.VISIBLE);
        } else if (isFiBaBadgeEnabled && product.isShowFibaBankBadge()) {
            fiBaLinearLayout.setVisibility(View.VISIBLE);
        } else {
            fiBaOrGiyBiCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Only acts on a non-fashion product with a campaign id that is neither null nor 0. It opens
     * the campaign page with that id and the type string "CAMPAIGN".
     */
    @OnClick(R.id.fibaLinearLayout)
    public void onFibaCampaignClicked() {
        if (!product.getProduct().isShowFashionBadge() && product.getFibaBankBadgeCampaignId() != null && product.getFibaBankBadgeCampaignId() != 0L) {
            Bundle arguments = new Bundle();
            arguments.putLong("campaignId", product.getFibaBankBadgeCampaignId());
            arguments.putString("campaignType", "CAMPAIGN");

            getBaseActivity().openFragment(PageManagerFragment.CAMPAIGN, Animation.UNDEFINED, false, arguments);
        }
    }

    private void checkIfOfficialSeller() {
        ivOfficialSellerLogo.setVisibility(product.getProduct().getSeller().isOfficialSeller() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one row per warranty option and resets complementaryProductId to empty before doing
     * so, so a reload starts with no selection. The section is made visible only when the list is
     * non-empty. An empty or null list leaves the container and its visibility as they were.
     */
    private void fillProductGuarantee() {
        complementaryProductId = "";

        final List<ProductWarrantyInfoDTO> warranties = product.getProduct().getWarrantyInfo();

        List<AppCompatCheckBox> checkBoxList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(warranties)) {
            productGuaranteeItemContainer.removeAllViews();

            for (int i = 0; i < warranties.size(); i++) {
                final ProductWarrantyInfoDTO warranty = warranties.get(i);
                LinearLayout warrantyLayout = (LinearLayout) View.inflate(getBaseActivity(), R.layout.product_guarantee_row, null);

                View spaceView = warrantyLayout.findViewById(R.id.productGuaranteeSpaceView);
                AppCompatCheckBox checkbox = (AppCompatCheckBox) warrantyLayout.findViewById(R.id.productGuaranteeCB);
                TextView descTextView = (TextView) warrantyLayout.findViewById(R.id.productGuaranteeDescTV);
                TextView priceTextView = (TextView) warrantyLayout.findViewById(R.id.productGuaranteePriceTV);
                TextView showDetailTextView = (TextView) warrantyLayout.findViewById(R.id.productGuaranteeShowDetailTV);
                // Every row after the first shows a spacer above it.
                if (i > 0) {
                    spaceView.setVisibility(View.VISIBLE);
                }

                descTextView.setText(warranty.getDescription());
                priceTextView.setText(warranty.getPrice());

                final String url = warranty.getUrl();
                // The detail link is shown only for a non-blank URL that does not start with
                // "http". Such a URL is opened as an in-app schema link through DeepLinkHelper.
                // URLs starting with "http" get no link.
                if (StringUtils.isNotBlank(url)) {
                    if (!url.startsWith("http")) {
                        showDetailTextView.setVisibility(View.VISIBLE);
                        showDetailTextView.setOnClickListener(new OnClickListener() {
                            public void onClick(View view) {
                                DeepLinkHelper.openPageFromSchemaUrl(getBaseActivity(), url);
                            }
                        });
                    }
                }

                checkBoxList.add(checkbox);
                // Makes the checkboxes act as a single choice. Unchecking the other boxes fires
                // their listeners, and those set complementaryProductId back to empty. That is why
                // the chosen warranty's id is assigned only after the loop and the re-check of
                // this box. Unchecking the selected box clears the id.
                checkbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            for (AppCompatCheckBox checkBox : checkBoxList) {
                                checkBox.setChecked(false);
                            }
                            compoundButton.setChecked(true);
                            complementaryProductId = warranty.getComplementaryProductId();
                        } else {
                            complementaryProductId = "";
                        }
                    }
                });

                productGuaranteeItemContainer.addView(warrantyLayout);
            }
            productGuaranteeLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Products without SKU definitions take their stock from the product itself. SKU products get
     * their stock warning through handleSkuChanged instead.
     */
    private void checkIfHasSkuAndLowStock() {
        if (product.getProduct().getSkuDefinitions().isEmpty()) {
            handleStockCount(product.getProduct().getStock());
        }
    }

    /**
     * The area is hidden first, so a reload without coupons clears an earlier display. It is shown
     * only when the availability flag is set and the coupon list is non-empty.
     */
    private void checkCouponAreaAvailable() {
        productDetailCouponAreaLL.setVisibility(View.GONE);
        if (product.isAvailableProductCouponExists()
                && CollectionUtils.isNotEmpty(product.getProductCoupons())) {
            productDetailCouponAreaLL.setVisibility(View.VISIBLE);
            productDetailCouponAreaLL.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProductCouponDialog();
                }
            });
        }
    }

    /**
     * A blank access token means the user is not logged in. In that case a login is forced, tagged
     * as a product-detail coupon transaction, instead of opening the dialog.
     */
    private void openProductCouponDialog() {
        String authToken = LoginManager.getAccessToken(getAppContext());
        if (StringUtils.isBlank(authToken)) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_DETAIL_COUPON);
        } else {
            new CouponDialog(getBaseActivity(), this, product.getProductCoupons(), product.getProduct().getId()).show();
        }
    }

    /**
     * When shipment is shown, the container is emptied before the delivery types are filled, so
     * reloads do not duplicate rows. Otherwise the cargo block is hidden and the product divider
     * is shown.
     */
    private void prepareProductDetailShipmentLayout() {
        if (product.getProduct().isShowShipment()) {
            mLlShipmentContainer.removeAllViews();
            fillDeliveryTypes(cargoInformationContainer, mLlShipmentContainer);
        } else {
            cargoInformationContainer.setVisibility(View.GONE);
            vProductDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the product field, so this.product is used for the score. Products
     * that show shipment get the full seller and review header. All others get the agent layout
     * instead, carrying the seller name and the agent title text.
     */
    private void prepareHeaderProductSellerReviewInfo(ProductDTO product) {
        int sellerGrade = product.getSeller().getSellerFeedbackStatistics().getSellerGrade();
        String sellerName = product.getSeller().getNickName();

        if (product.isShowShipment()) {
            sellerNameTV.setText(sellerName);
            sellerNameHeaderTextView.setText(product.getSeller().getNickName());
            int sellerFastBadgeVisibility;
            int sellerSuccessfulBadgeVisibility;

            // A grade of 0 or below hides the grade container with INVISIBLE, which keeps its
            // space. It also removes the progress row and shows the no-grade texts.
            if (sellerGrade <= 0) {
                sellerGradeContainer.setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.sellerProgressLL).setVisibility(View.GONE);

                rootView.findViewById(R.id.sellerNoGradeTV).setVisibility(View.VISIBLE);
                sellerNoGradeTextView.setVisibility(View.VISIBLE);
            } else {
                ProductHelper.prepareSellerGradeView(getBaseActivity(), aboutSellerPB, aboutSellerPercentTV,
                        sellerGrade);
                ProductHelper.prepareSellerGradeView(getBaseActivity(), sellerPB, sellerPercentTV,
                        sellerGrade);
            }

            // Badges the seller lacks are made INVISIBLE rather than GONE, so the badge row keeps
            // its layout.
            sellerFastBadgeVisibility = product.getSeller().isQuickSeller() ? View.VISIBLE : View.INVISIBLE;
            sellerSuccessfulBadgeVisibility = product.getSeller().isTopSellerBadge() ? View.VISIBLE : View.INVISIBLE;

            sellerFastBadgeImageView.setVisibility(sellerFastBadgeVisibility);
            sellerFastShipmentLL.setVisibility(sellerFastBadgeVisibility);

            sellerSuperBadgeImageView.setVisibility(sellerSuccessfulBadgeVisibility);
            sellerSuccessfulLL.setVisibility(sellerSuccessfulBadgeVisibility);

            // The separator between the badges is visible only when both badges are visible.
            sellerBadgeView.setVisibility(View.GONE);
            if (sellerFastBadgeVisibility == View.VISIBLE && sellerSuccessfulBadgeVisibility == View.VISIBLE) {
                sellerBadgeView.setVisibility(View.VISIBLE);
            }

            // Divides the score by 20 to get the star value. For example, a score of 90 gives 4.5
            // stars and a score of 50 gives 2.5. A result of 0 hides the rating text, but the
            // rating bar still receives 0.
            float starRating = Float.valueOf(this.product.getProduct().getScore()) / 20;
            if (starRating == 0) {
                productRatePointTextView.setVisibility(View.GONE);
            } else {
                productRatePointTextView.setText(String.valueOf(starRating));
            }
            productCommentContainer.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    openCommentsPage();
                }
            });
            productRatingBar.setRating(starRating);

            String commentCount = getAppContext().getString(R.string.total_comments, product.getTotalReviewCount());
            commentsCountTextView.setText(commentCount);

            aboutSellerLL.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    openSellerComments(view);
                }
            });
        } else {
            headerProductSellerReviewContainer.setVisibility(View.GONE);
            rootView.findViewById(R.id.aboutSellerLL).setVisibility(View.GONE);

            rootView.findViewById(R.id.sellerNameTextAgentLL).setVisibility(View.VISIBLE);
            ((HelveticaTextView) rootView.findViewById(R.id.sellerAgentNameTV)).setText(sellerName);
            ((HelveticaTextView) rootView.findViewById(R.id.sellerOtherProductsTitleTV)).setText(getBaseActivity().getResources().getString(R.string.seller_title_agent));

            // On the agent layout, the no-grade text is shown when the grade is 0 or below.
            // Nothing is shown in place of a positive grade.
            if (sellerGrade <= 0) {
                rootView.findViewById(R.id.sellerAgentNoGradeTV).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * noStock is true when the product cannot be bought or is out of stock. The image adapter
     * receives that flag and the adult flag.
     */
    private void prepareMainLayout() {
        String displayPrice;
        int densityDpi = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
        boolean noStock = !product.getProduct().isAvailableToBuy() | product.getProduct().isOutOfStock();
        ProductImageAdapter adapter =
                new ProductImageAdapter(
                        getAppContext(),
                        ProductHelper.getProductDetailImages(product.getProduct(), densityDpi),
                        noStock,
                        product.getProduct().getAdult());
        adapter.setGalleryListener(new ProductImageAdapter.GalleryListener() {
            public void openProductImageGallery() {
                openGallery();
            }
        });
        if (isShockingDeal) {
            shockingDealBadge.setVisibility(View.VISIBLE);
            controlMobileShockingDeal();
        }
        // The adapter must be set on the pager before the indicator is attached, because the
        // indicator reads it.
        imagePager.setAdapter(adapter);
        imagePager.setCurrentItem(0);
        mIndicator.setViewPager(imagePager);
        mIndicator.setCurrentItem(0);
        // The page indicator is hidden when there are zero images or only one.
        if (imagePager.getAdapter().getCount() <= 1) {
            mIndicator.setVisibility(View.INVISIBLE);
        }

        // displayPrice holds the title here, or an empty string when the title is null.
        if (product.getProduct().getTitle() != null) {
            displayPrice = product.getProduct().getTitle();
        } else {
            displayPrice = "";
        }
        titleTV.setText(displayPrice);
        // The discount container is hidden first and shown only when a discount rate is present.
        // The old price is struck through by adding the strike-through flag to the existing paint
        // flags.
        discountContainer.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(product.getProduct().getDiscountRate())) {
            discountContainer.setVisibility(View.VISIBLE);
            discountTV.setText(product.getProduct().getDiscountRate());
            oldPriceTV.setVisibility(View.VISIBLE);
            oldPriceTV.setText(product.getProduct().getPrice());
            oldPriceTV.setPaintFlags(oldPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A mobile discount replaces the discount container with the mobile-discount label.
        if (product.getProduct().isMobileDiscountExist()) {
            discountContainer.setVisibility(View.GONE);
            productLocationDiscount.setVisibility(View.VISIBLE);
            productLocationDiscount.setText(R.string.localisation_mobile_discount);
        }
        // The address picker is shown only when the product has the advantage delivery option,
        // city or district is blank, and the phase 2 config is open. Example: city set, district
        // blank, config open gives VISIBLE, so no delivery discount text appears. With both set
        // the result is GONE, and the delivery discount text is shown.
        if (isSameDayDelivery()) {
            int productDetailFragmentSelectAddressVisiblity = View.GONE;
            if (StringUtils.isBlank(product.getSelectedCity()) || StringUtils.isBlank(product.getSelectedDistrict())) {
                if (product.isLocalizationPhase2ConfigOpen()) {
                    productDetailFragmentSelectAddressVisiblity = View.VISIBLE;
                }
            }
            if (productDetailFragmentSelectAddressVisiblity == View.GONE) {
                showSelectAddressForSpecialDelivery();
            }

            productDetailFragmentSelectAddress.setVisibility(productDetailFragmentSelectAddressVisiblity);
        } else {
            showSelectAddressForSpecialDelivery();
        }

        newPriceTV.setText(product.getProduct().getDisplayPrice());

        updateSellerInfo(product.getProduct().getSeller().getSellerFeedbackStatistics().getTotalFeedbackCount());

        // Unification products hide the badge, show the seller note when it is not blank, and load
        // the other sellers' offers.
        if (product.isUnificationProduct()) {
            badgeIV.setVisibility(View.GONE);
            if (StringUtils.isNotBlank(product.getSellerNote())) {
                productNoteLL.setVisibility(View.VISIBLE);
                productNoteTV.setText(product.getSellerNote());
            }
            getOtherSellerUnificationProducts();
        }
    }

    /**
     * Switches to the mobile special badge only when the argument is present and true. Otherwise
     * the shocking-deal image from the layout stays.
     */
    private void controlMobileShockingDeal() {
        if (ArgumentsHelper.hasArgument(getArguments(), "isMobileShockingDeal")) {
            if (getArguments().getBoolean("isMobileShockingDeal")) {
                shockingDealBadge.setImageResource(R.drawable.badge_mobilespecial_large);
            }
        }
    }

    private boolean isSameDayDelivery() {
        return product.getProduct().getHasAdvantageDeliveryOption();
    }

    private void showGarageRow() {
        llGarageRowContainer.setVisibility(View.VISIBLE);
        vGarageRowSeparator.setVisibility(View.VISIBLE);
        updateVehicleCompatibility(vehicleCompatibilityEnum);
    }

    /**
     * Null results are ignored. A returned vehicle becomes the selected vehicle and triggers a
     * reload. Without a vehicle, the screen reloads only when the result asks for a new request.
     */
    @Override
    public void onResult(final ProductDetailResultModel data) {
        if (data == null) {
            return;
        }
        if (data.getVehicleDTO() != null) {
            vehicleInfoId = data.getVehicleDTO().getVehicleInfoId();
            selectedVehicle = data.getVehicleDTO();
            loadProduct();
        } else {
            if (data.isNeedRequest()) {
                loadProduct();
            }
        }
    }

    /**
     * On the first load, product is null, so pimsIdd is null. Once a product is loaded, the seller
     * id is sent only if the product's pims ids contain its default pims id.
     */
    @Override
    public void loadProduct() {
        if (product != null && product.getProduct().getPimsIds().contains(product.getProduct().getDefaultPimsId()))
            getProductNonPersonalizedDetail(product.getProduct().getSeller().getId());
        else
            getProductNonPersonalizedDetail(null);
    }

    /**
     * Acts only when an advantage delivery discount is present. It hides the plain discount
     * container and shows the location label along with a description formatted from that
     * discount. When a mobile discount also exists, the label changes to the combined
     * mobile-and-location text.
     */
    private void showSelectAddressForSpecialDelivery() {
        if (StringUtils.isNotBlank(product.getProduct().getAdvantageDeliveryDiscount())) {
            discountContainer.setVisibility(View.GONE);
            productLocationDiscount.setVisibility(View.VISIBLE);
            productLocationDiscount.setText(R.string.localisation_location_discount_text);

            productLocationDiscountDescTV.setVisibility(View.VISIBLE);
            String discountText = getResources().getString(R.string.product_detail_special_delivery_text, product.getProduct().getAdvantageDeliveryDiscount());
            productLocationDiscountDescTV.setText(discountText);
            if (product.getProduct().isMobileDiscountExist()) {
                productLocationDiscount.setText(R.string.localisation_mobile_and_location_discount);
            }
        }
    }

    /**
     * Opens the address screen for a result, with this fragment as the listener. onResult then
     * receives the outcome.
     */
    @OnClick(2131299344)
    public void onSpecialDeliveryAddressSelectClick() {
        Bundle arguments = new Bundle(1);
        arguments.putSerializable("specialDeliveryPageType", SpecialDeliveryAddressFragment.Type.PRODUCT_DETAIL);
        arguments.putLong("productId", productId);
        FlowManager.openFragmentForResult(getBaseActivity(), PageManagerFragment.SPECIAL_DELIVERY_ADDRESS, Animation.OPEN_FROM_BOTTOM, arguments, this);
    }

    /**
     * Both the delivery container and the show-all text open the same delivery detail page.
     */
    @OnClick({R.id.deliveryContainer, R.id.showAllDeliveryTV})
    @Nullable
    public void openDeliveryPage() {
        openDeliveryDetail();
    }

    /**
     * Uses at most the first five attributes; for example, eight attributes give five rows. An
     * empty list on a non-domestic product shows the empty-attribute text instead, or the tour
     * variant when shipment is hidden. A domestic product always gets the domestic row appended,
     * even with no attributes.
     */
    @Override
    public void prepareSections() {
        List<ProductAttributeAndValueHolderDTO> productAttributes = product.getProduct().getProductAttributes();
        // subList returns a view backed by the product's attribute list, not a separate copy.
        if (productAttributes.size() > 5) {
            productAttributes = productAttributes.subList(0, 5);
        }

        if (productAttributes.isEmpty() && !product.isDomesticProduct()) {
            attributesContainer.setVisibility(View.GONE);
            emptyAttributeTextView.setVisibility(View.VISIBLE);

            int resId = R.string.empty_attribute_text;
            if (!product.getProduct().isShowShipment()) {
                resId = R.string.empty_attribute_tour_text;
            }
            emptyAttributeTextView.setText(resId);
        } else {
            attributesContainer.removeAllViews();
            for (final ProductAttributeAndValueHolderDTO entry : productAttributes) {
                LinearLayout attributeLayout = (LinearLayout) View.inflate(getBaseActivity(), R.layout.product_attribute_row, null);
                TextView attributeKeyTextView = (HelveticaTextView) attributeLayout.findViewById(R.id.attributeKeyTextView);
                TextView attributeValueTextView = (HelveticaTextView) attributeLayout.findViewById(R.id.attributeValueTextView);

                attributeKeyTextView.setText(entry.getKey());
                attributeValueTextView.setText(entry.getValue());
                attributesContainer.addView(attributeLayout);
                setupAttributeClick(attributeValueTextView, entry);
            }
            if (product.isDomesticProduct()) {
                View domesticProductView = View.inflate(getBaseActivity(), R.layout.product_domestic_row, null);
                attributesContainer.addView(domesticProductView);
            }
        }
    }

    /**
     * Greys out the screen for any status other than available. The action container is hidden
     * only when the product cannot be bought. Only CLOSED and SOLD_OUT change the status text;
     * other statuses keep the greyed prices with no status update.
     */
    private void disableProduct(ProductStatus productStatus) {
        stockLeftTextView.setVisibility(View.INVISIBLE);
        mIndicator.setVisibility(View.GONE);
        ViewHelper.enableView(stockContainer, false);

        if (!product.getProduct().isAvailableToBuy()) {
            hideActionContainer();
        }

        oldPriceTV.setTextColor(-4737097);
        newPriceTV.setTextColor(-6381922);

        float density = ClientManager.getInstance().getClientData().getMetrics().density;
        // Converts 10 dp to pixels, rounded to the nearest whole number. At density 2.0 that gives
        // 20.5, which becomes 20 px; at density 1.5 it gives 15.5, which becomes 15 px.
        int bottomPadding = (int) ((density * 10.0f) + 0.5f);
        marginLL.setPadding(0, 0, 0, bottomPadding);

        // BaseRowItem gathers the status and price views so that the ViewHelper status updaters
        // can change them together.
        BaseRowItem baseRowItem = new BaseRowItem();
        baseRowItem.setStatusContainer(statusContainer);
        baseRowItem.setStatusText(statusText);
        baseRowItem.setPriceTV(oldPriceTV);
        baseRowItem.setDisplayPriceTV(newPriceTV);
        switch (productStatus) {
            case CLOSED:
                ViewHelper.updateStatusToClosed(getAppContext(), baseRowItem);
                break;
            case SOLD_OUT:
                ViewHelper.updateStatusToOutOfStock(getAppContext(), baseRowItem);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the garage-row views to the fields that showGarageRow and updateVehicleCompatibility
     * use.
     */
    private void prepareGarageRow() {
        llGarageRowContainer = (LinearLayout) rootView.findViewById(R.id.product_detail_garage_row_container_ll);
        vehicleTitleTextView = (HelveticaTextView) rootView.findViewById(R.id.product_detail_car_name_tv);
        vehicleStatusTextView = (HelveticaTextView) rootView.findViewById(R.id.product_detail_car_compatibility_text);
        vehicleActionTextView = (HelveticaTextView) rootView.findViewById(R.id.product_detail_click_action_text_tv);
    }

    /**
     * Shows the grade on the bar and as a percent text, colored by band. 90 and above is green, 70
     * to 89 yellow, 50 to 69 orange, and anything lower red. For example, a grade of 75 is shown
     * as yellow.
     */
    private void prepareSellerGradeView(ProgressBar progressBar, HelveticaTextView percentTextView, int grade) {
        progressBar.setProgress(grade);
        percentTextView.setText(getString(R.string.percent_text, String.valueOf(grade)));
        Resources resources = getAppContext().getResources();
        if (grade >= 90) {
            progressBar.setProgressDrawable(resources.getDrawable(R.drawable.about_seller_progress_green));
            percentTextView.setTextColor(resources.getColor(R.color.green_32));
        } else if (grade >= 70) {
            progressBar.setProgressDrawable(resources.getDrawable(R.drawable.about_seller_progress_yellow));
            percentTextView.setTextColor(resources.getColor(R.color.yellow_ff));
        } else if (grade >= 50) {
            progressBar.setProgressDrawable(resources.getDrawable(R.drawable.about_seller_progress_orange));
            percentTextView.setTextColor(resources.getColor(R.color.orange_ff));
        } else {
            progressBar.setProgressDrawable(resources.getDrawable(R.drawable.about_seller_progress_red));
            percentTextView.setTextColor(resources.getColor(R.color.red_EA));
        }
    }

    /**
     * Logs the click before opening the price tracker for the current productId.
     */
    @OnClick({R.id.priceTrackerClickAreaLL})
    public void onPriceTrackerRowClicked() {
        logProductDetailInfoClick("price_tracking_click");
        Bundle arguments = new Bundle();
        arguments.putLong("productId", productId);
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_PRICE_TRACKER, Animation.OPEN_FROM_RIGHT, false, arguments);
    }

    /**
     * Passes the current vehicleInfoId when one is known, so the vehicle screen can start from it.
     * The screen opens for a result, and onResult reloads the product with the chosen vehicle.
     */
    @OnClick(2131299420)
    public void onGarageRowClicked() {
        Bundle arguments = new Bundle();
        if (vehicleInfoId != null) {
            arguments.putLong("vehicleInfoId", vehicleInfoId);
        }
        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "partFinder", "vehicleSelection", "partfinderProduct");
        getBaseActivity().openFragmentForResult(PageManagerFragment.NEW_OR_CHANGE_VEHICLE, Animation.UNDEFINED, arguments, this);
    }

    /**
     * Prices are swapped only for products with option prices. A null SKU restores the product's
     * prices. Each SKU field that is empty falls back to the product's value. The old price
     * animates only when the product has a discount. Stock handling runs for every SKU change,
     * whatever the price type.
     */
    @Override
    public void handleSkuChanged(SkuDTO skuDTO) {
        if (product.getProduct().isHasOptionPrice()) {
            String newPrice;
            if (skuDTO == null) {
                discountTV.setText(product.getProduct().getDiscountRate());
                oldPriceTV.setText(product.getProduct().getPrice());
                newPrice = product.getProduct().getDisplayPrice();
                newPriceTV.setText(newPrice);
                newPrice = product.getProduct().getDisplayPrice();
            } else {
                discountTV.setText(StringUtils.isNotEmpty(skuDTO.getDiscountRate()) ? skuDTO.getDiscountRate() : product.getProduct().getDiscountRate());
                oldPriceTV.setText(StringUtils.isNotEmpty(skuDTO.getPrice()) ? skuDTO.getPrice() : product.getProduct().getPrice());
                newPrice = StringUtils.isNotEmpty(skuDTO.getDisplayPrice()) ? skuDTO.getDisplayPrice() : product.getProduct().getDisplayPrice();
                newPriceTV.setText(newPrice);
                newPrice = StringUtils.isNotEmpty(skuDTO.getDisplayPrice()) ? skuDTO.getDisplayPrice() : product.getProduct().getDisplayPrice();
            }
            discountTV.startAnimation(scaleTextAnimation);
            if (StringUtils.isNotEmpty(product.getProduct().getDiscount())) {
                oldPriceTV.startAnimation(scaleTextAnimation);
            }
            newPriceTV.startAnimation(scaleTextAnimation);
        }
        handleLowStock(skuDTO);
    }

    /**
     * A null SKU, or a SKU without a stock value, hides the warning. Otherwise the SKU's stock
     * goes through the same threshold check as the product stock.
     */
    private void handleLowStock(SkuDTO skuDTO) {
        if (skuDTO == null || skuDTO.getStock() == null) {
            stockLeftTextView.setVisibility(View.INVISIBLE);
        } else {
            int stock = skuDTO.getStock();
            handleStockCount(stock);
        }
    }

    /**
     * The warning shows only after isUnificationSelected has been set, and only for stock of 10 or
     * less. For example, a stock of 3 shows the warning with 3 and a stock of 11 hides it. Zero
     * and negative counts also show it.
     */
    private void handleStockCount(int stock) {
        stockLeftTextView.setVisibility(View.INVISIBLE);
        if (isUnificationSelected) {
            if (stock <= 10) {
                stockLeftTextView.setVisibility(View.VISIBLE);
                stockLeftTextView.setText(getAppContext().getString(R.string.stock_warning_text, stock));
            } else {
                stockLeftTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reuses and changes this fragment's own argument bundle. It drops "gi", sets pims_id when one
     * is known, and forces fromBasket to false before opening the chosen seller's product. It does
     * nothing when there are no arguments.
     */
    @Override
    public void goToUniqueProductDetail(OtherSellersProductDTO product) {
        if (getArguments() != null) {
            Bundle args = getArguments();
            args.remove("gi");

            if (pimsId != null) {
                args.putLong("pims_id", pimsId);
            }

            args.putBoolean("fromBasket", false);

            ProductHelper.openProductDetail(product, getBaseActivity(), args);
        }
    }

    @Override
    public void addUniqueProductToBasket(OtherSellersProductDTO product) {
        addOtherSellerProductToCart(product);
    }

    private void prepareWatchListBtnText() {
        setFavoriteState(product.isBuyerProductWatched());
    }

    /**
     * Only ids that are not null are passed on to the other-sellers price list.
     */
    @OnClick(2131300196)
    public void onSeeAllSellersClicked() {
        Bundle arguments = new Bundle();
        if (productId != null) {
            arguments.putLong("productId", productId);
        }

        if (pimsId != null) {
            arguments.putLong("pims_id", pimsId);
        }

        getBaseActivity().openFragment(PageManagerFragment.OTHER_SELLER_PRICE_LIST_PAGE, Animation.OPEN_FROM_RIGHT, false, arguments);
    }

    /**
     * The name of this type is sent as detailType for products that are not market products.
     */
    @Override
    public ProductDetailType getProductDetailType() {
        return ProductDetailType.N11;
    }

    /**
     * Returns true only for the market11 type and the other type listed here.
     */
    @Override
    public boolean isGiybiType(Product.DetailType type) {
        return type == Product.DetailType.n11 || type == Product.DetailType.market11;
    }

    /**
     * First fills in pimsId when it is null or 0, groupingId when it is null, and productId when
     * it is null or 0, all from the loaded product. The request itself uses the product's own id
     * and default pims id, with an empty parameter map.
     */
    private void getOtherSellerUnificationProducts() {
        if (pimsId == null || pimsId == 0) {
            pimsId = product.getProduct().getDefaultPimsId();
        }
        if (groupingId == null) {
            groupingId = product.getProduct().getGroupId();
        }
        if (productId == null || productId == 0) {
            productId = product.getProduct().getId();
        }
        HashMap<String, String> params = new HashMap<>();
        RetrofitCallback<OtherSellerUnificationProductsResponse> retrofitCallback = new RetrofitCallback<OtherSellerUnificationProductsResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OtherSellerUnificationProductsResponse result, Response response) {
                List<OtherSellersProductDTO> products = result.getOtherSellersProducts();
                UnifiedListingAdHarvesterDto context = result.getUnifiedListingAdImpression();
                // An empty or null list hides the other-sellers card. Otherwise the old rows are
                // removed before the new ones are added.
                if (CollectionUtils.isNotEmpty(products)) {
                    otherSellersUnificationLL.removeAllViews();
                    View otherSellerCV = rootView.findViewById(R.id.otherSellersUnificationMainCV);
                    long totalCount;
                    otherSellerCV.setVisibility(View.VISIBLE);
                    totalCount = result.getPagination().getTotalCount();
                    showOtherSellersTV.setText(getResources().getString(R.string.show_all_sellers_text, totalCount));
                    // The show-all link appears only when more sellers exist than are listed. For
                    // example, a total of 7 with 3 rows shows it, and a total of 3 with 3 rows
                    // hides it.
                    showOtherSellersLL.setVisibility(totalCount > products.size() ? View.VISIBLE : View.GONE);
                    // Row numbers start at 1 and still advance past null entries. A list of a,
                    // null, b is shown as rows 1 and 3.
                    int rowNumber = 0;
                    for (OtherSellersProductDTO product : products) {
                        if (product != null) {
                            OtherSellerUnificationProductView otherSellerUnificationProductView =
                                    new OtherSellerUnificationProductView(getAppContext(), product, context);
                            otherSellerUnificationProductView.setOtherSellerProductListener(ProductDetailFragment.this);
                            otherSellerUnificationProductView.setRowNumber(String.valueOf(rowNumber + 1));
                            otherSellersUnificationLL.addView(otherSellerUnificationProductView);
                        }
                        rowNumber++;
                    }
                } else {
                    View otherSellerCV = rootView.findViewById(R.id.otherSellersUnificationMainCV);
                    otherSellerCV.setVisibility(View.GONE);
                }

                // The ad impression is sent whenever context is present, whether the product list
                // was empty or not.
                if (context != null) {
                    sendUnifiedListingAdImpression(context);
                }
            }

            @Override
            public void onFailure(ErrorResult error) {
                // A failure is only logged; the card keeps whatever visibility it already had.
                L.e(error.getServerException().getMessage(getBaseActivity()));
            }
        };
        RestManager.getInstance().getService(ProductService.class).otherSellerUnificationProducts(product.getProduct().getId(), product.getProduct().getDefaultPimsId(), true, 1, params, retrofitCallback);
    }

    private void sendUnifiedListingAdImpression(UnifiedListingAdHarvesterDto response) {
        RecommendationManager.getInstance().feedRecommendationEngine(RecommendationHelper.prepareUnifiedListingAdImpressionEvent(response));
    }

    /**
     * The screen label comes from the category group URL and the market flag.
     */
    @Override
    public PageViewModel getPageViewModel() {
        String category = product.getProduct().getCategory().getCategoryGroupUrl();
        String label = AnalyticsConstants.getProductDetailScreenNameByCategory(category, isMarketProduct(), false);
        return new PageViewModel(label, "product-detail", "product");
    }

    /**
     * Shows the official-seller text as a tooltip anchored to the logo inside the sub container. A
     * Handler dismisses it after 1000 ms and clears the flag, so taps during that second are
     * ignored.
     */
    @OnClick(R.id.iv_product_detail_seller_official_logo)
    public void onOfficialSellerLogoClicked() {
        if (!isToolTipOpened) {
            isToolTipOpened = true;
            final ToolTipsManager toolTipsManager = new ToolTipsManager();
            ToolTip.Builder builder = new ToolTip.Builder(getAppContext(), ivOfficialSellerLogo, rlSubContainer, product.getProduct().getSeller().getOfficialSellerText(), 0);
            builder.setBackgroundColor(getAppContext().getResources().getColor(R.color.tooltip_background_color));
            builder.setTextAppearance(R.style.TooltipTextAppearance);
            builder.setGravity(2);
            toolTipsManager.show(builder.build());
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toolTipsManager.findAndDismiss(ivOfficialSellerLogo);
                    isToolTipOpened = false;
                }
            }, 1000);
        }
    }
}
