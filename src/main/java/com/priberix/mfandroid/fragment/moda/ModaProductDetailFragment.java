/*
 * Shows the detail page for products of the moda11 detail type and sends a product detail request
 * after the view is created. onCreateView sets the page id, calls the base class, then wires the
 * image pager's tap detection. fetchProduct asks the product service for the product. If the reply
 * has another detail type, it replaces this fragment with the generic product detail page for the
 * same id. Otherwise it stores the reply in the inherited productResult, sends analytics events,
 * and runs bindProductData. The binding methods all read productResult, so they only work after
 * that assignment.
 */
package com.priberix.mfandroid.fragment.moda;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductAttributeAndValueHolderDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.BaseRowItem;
import com.priberix.mfandroid.adapter.product.ProductImageAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.enums.ProductStatus;
import com.priberix.mfandroid.fragment.main.CommonProductDetailFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.AnalyticsConstants;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.product.Product;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.visilabs.VisilabsProduct;
import com.priberix.mfandroid.widget.DepthPageTransformer;
import com.priberix.mfandroid.widget.MontserratTextView;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class ModaProductDetailFragment extends CommonProductDetailFragment implements View.OnTouchListener {
    /**
     * Where the last touch went down on the image pager; onTouch compares the release point with
     * these values to tell a tap from a swipe.
     */
    private float touchDownX, touchDownY;

    /**
     * These fields are filled by the generated ViewBinder in bind and set to null in unbind, so
     * they are only usable between those calls.
     */
    @Bind
    LinearLayout editorNoteContainer;

    @Bind
    protected LinearLayout sameDayDeliveryContainer;

    @Bind
    protected TextView shipmentDateTextView;

    @Bind
    protected TextView shipmentSameDayDeliveryMessageTextView;

    @Bind
    protected TextView shipmentTypeTextView;

    @Bind
    MontserratTextView titleTV;

    @Bind
    MontserratTextView subtitleTV;

    @Bind
    MontserratTextView oldPriceTextView;

    @Bind
    MontserratTextView newPriceTextView;

    @Bind
    MontserratTextView profitTextView;

    @Bind
    MontserratTextView editorNoteContentTextView;

    @Bind
    MontserratTextView sellerNameTextView;

    @Bind
    MontserratTextView statusTextView;


    @Bind
    protected RelativeLayout cargoInformationContainer;

    /**
     * Called only from bindProductData when the status is not AVAILABLE; it disables the stock
     * selector, hides the page indicator and recolours both prices before the status-specific
     * display is applied.
     */
    private void applyProductStatus(ProductStatus productStatus) {
        ViewHelper.setViewEnabled(stockContainer, false);
        mIndicator.setVisibility(View.GONE);
        if (!productResult.getProduct().isDetailTextVisible()) {
            hideDetailText();
        }
        oldPriceTextView.setTextColor(-4737097);
        newPriceTextView.setTextColor(-6381922);
        // The views are wrapped in a BaseRowItem so the shared ViewHelper status routines can
        // style this page the same way they style a list row.
        BaseRowItem rowItem = new BaseRowItem();
        rowItem.setStatusContainer(statusContainer);
        rowItem.setStatusTextView(statusTextView);
        rowItem.setOldPriceTextView(oldPriceTextView);
        rowItem.setNewPriceTextView(newPriceTextView);
        // Only CLOSED and SOLD_OUT have a branch; any other unavailable status keeps just the
        // common changes made above.
        switch (productStatus) {
            case CLOSED:
                ViewHelper.showClosedStatus(getBaseActivity(), rowItem);
                break;
            case SOLD_OUT:
                ViewHelper.showSoldOutStatus(getBaseActivity(), rowItem);
                break;

        }
    }


    @Override
    protected boolean isModaDetailType(Product.DetailType detailType) {
        // fetchProduct uses this check to decide whether the loaded product stays on this page or
        // is redirected to the generic detail page.
        return detailType == Product.DetailType.moda11;
    }

    @Override
    public boolean isExtraInfoEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return 2130903336;
    }

    @Override
    public int getTitleResId() {
        return 2131297002;
    }

    @Override
    public void onLayoutReady() {

    }

    @Override
    public PageViewModel getPageViewModel() {
        // This reads the product's category from productResult, so it must not be called before a
        // successful fetch has assigned productResult, as onSuccess does.
        String key = AnalyticsConstants.buildPageName(productResult.getProduct().getCategory().getName(), false, true);
        return new PageViewModel(key, "product-detail", "product");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page id is set before the base class onCreateView runs; the setup calls after the
        // super call work on inherited views such as imagePager.
        setPageManagerFragment(PageManagerFragment.MODA_PRODUCT_DETAIL);
        super.onCreateView(inflater, container, savedInstanceState);

        setupImageTouchListener();
        setupViews();
        setupListeners();
        imagePager.setPageTransformer(Boolean.TRUE, new DepthPageTransformer());

        return rootView;
    }


    private void setupImageTouchListener() {
        imagePager.setOnTouchListener(this);
    }


    /**
     * Every path returns false, so the event is never consumed and the pager can still page
     * through swipes. An ACTION_UP within 5 pixels of the down point on both axes counts as a tap:
     * down at (100,200) and up at (103,198) gives differences of 3 and 2 and opens the gallery,
     * while up at (110,200) differs by 10 and does not.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // a touch that ends close to where it started counts as a tap and opens the gallery
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(touchDownX - event.getX()) < 5 && Math.abs(touchDownY - event.getY()) < 5) {
                    openGallery();
                    return false;
                }
                return false;
            default:
                return false;
        }
        return false;
    }


    /**
     * Fills the shipment section from productResult. Fast delivery takes priority and shows a
     * fixed string. Next comes the custom shipment type, if StringUtils.b accepts it. Otherwise
     * the plain shipment type is shown.
     */
    private void bindShipmentInfo() {
        if (!productResult.getProduct().isSellerProduct()) {
            cargoInformationContainer.setVisibility(View.GONE);
        }
        Resources resources = getFragmentContext().getResources();
        String shipmentType;
        if (productResult.getProduct().isFastDelivery()) {
            shipmentType = resources.getString(2131297104);
        } else if (StringUtils.b(productResult.getProduct().getCustomShipmentType())) {
            shipmentType = productResult.getProduct().getCustomShipmentType();
        } else {
            shipmentType = productResult.getProduct().getShipmentType();
        }
        shipmentTypeTextView.setText(shipmentType);
        // When StringUtils.d accepts the date detail, it goes on a second line, so a date
        // "Tomorrow" with detail "by noon" shows as "Tomorrow" followed by "by noon" below it;
        // otherwise only the date is shown.
        String shipmentDateAtr = StringUtils.d(productResult.getProduct().getShipmentDateDetail()) ? "\n" + productResult.getProduct().getShipmentDateDetail() : "";
        String shipmentDate = productResult.getShipmentDate() + shipmentDateAtr;
        shipmentDateTextView.setText(shipmentDate);
        // The same-day delivery container is hidden when the reply has no same-day delivery,
        // instead of being left with an empty message.
        if (productResult.hasSameDayDelivery()) {
            shipmentSameDayDeliveryMessageTextView.setText(productResult.getSameDayDeliveryMessage());
        } else {
            sameDayDeliveryContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Shows at most five attributes: a product with eight attributes lists only the first five,
     * taken as a subList view, which leaves the product's own list unchanged.
     */
    @Override
    protected void addAttributeViews() {
        List<ProductAttributeAndValueHolderDTO> productDetailAttributes = productResult.getProduct().getAttributes();
        if (productDetailAttributes.size() > 5) {
            productDetailAttributes = productDetailAttributes.subList(0, 5);
        }

        // With no attributes, the list container is hidden and a message takes its place; the
        // wording differs between seller products and the other products.
        if (productDetailAttributes.isEmpty()) {
            attributesContainer.setVisibility(View.GONE);
            emptyAttributeTextView.setVisibility(View.VISIBLE);
            int attributeMessage;

            if (productResult.getProduct().isSellerProduct()) {
                attributeMessage = 2131297005;
            } else {
                attributeMessage = 2131297006;
            }
            emptyAttributeTextView.setText(attributeMessage);
        } else {
            // Existing rows are removed first, so calling this again replaces the list instead of
            // appending duplicate rows.
            attributesContainer.removeAllViews();
            for (ProductAttributeAndValueHolderDTO productAttributeAndValueHolderDTO : productDetailAttributes) {
                LinearLayout lineView = (LinearLayout) View.inflate(getBaseActivity(), 2130903335, null);
                MontserratTextView tvAttributeName = (MontserratTextView) lineView.findViewById(R.id.tv_attribute_name);
                MontserratTextView attributeValue = (MontserratTextView) lineView.findViewById(R.id.tv_attribute_value);
                // The attribute name is passed as the format argument to a string resource, and
                // the result becomes the row's label text.
                String formattedAttributeName = getContext().getResources().getString(2131296777, productAttributeAndValueHolderDTO.getName());
                tvAttributeName.setText(formattedAttributeName);
                attributeValue.setText(productAttributeAndValueHolderDTO.getValue());
                attributesContainer.addView(lineView);
                // setupAttributeValue runs after the row is added to the container, with the value
                // view and its attribute.
                setupAttributeValue(attributeValue, productAttributeAndValueHolderDTO);
            }
        }
    }

    /**
     * The generated ViewBinder calls this from the cargo information container and from the
     * optional shipment info button.
     */
    @OnClick
    protected void openDeliveryPage() {
        openDeliveryInfo();
    }

    @Override
    protected void openModaProductDetail(ProductDTO productDTO) {
        // Only productId is passed; the new detail fragment loads everything else through its own
        // fetch.
        Bundle bundle = new Bundle(1);
        bundle.putLong("productId", productDTO.getId());

        getBaseActivity().openFragment(PageManagerFragment.MODA_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
    }

    /**
     * Does nothing unless the product has SKU prices. A null SKU falls back to the product's own
     * old and new price. Either way the profit text comes from the product, not the SKU.
     * currentPrice is kept equal to the price now shown.
     */
    @Override
    protected void updatePriceForSku(SkuDTO skuDTO) {
        if (productResult.getProduct().hasSkuPrices()) {
            if (skuDTO == null) {
                String formattedProfit = getFragmentContext().getString(2131297237, productResult.getProduct().getProfit());
                profitTextView.setText(formattedProfit);
                oldPriceTextView.setText(productResult.getProduct().getOldPrice());
                newPriceTextView.setText(productResult.getProduct().getPrice());
                currentPrice = productResult.getProduct().getPrice();
            } else {
                String formattedProfit = getFragmentContext().getString(2131297237, productResult.getProduct().getProfit());
                profitTextView.setText(formattedProfit);
                oldPriceTextView.setText(skuDTO.getOldPrice());
                newPriceTextView.setText(skuDTO.getPrice());
                currentPrice = skuDTO.getPrice();
            }

            // Old price and profit are animated only when StringUtils.b accepts the discount rate;
            // the new price is animated in every case where this block runs.
            if (StringUtils.b(productResult.getProduct().getDiscountRate())) {
                oldPriceTextView.startAnimation(priceAnimation);
                profitTextView.startAnimation(priceAnimation);
            }
            newPriceTextView.startAnimation(priceAnimation);
        }
    }

    /**
     * Names up to 20 characters are shown as they are. A 25-character name becomes its first 20
     * characters plus "...", 23 in total, and a 12-character name is unchanged.
     */
    private void bindSellerName(ProductDTO productDTO) {
        int sellerNameLength = productDTO.getSeller().getName().length();
        int SELLER_NAME_MAX_LENGTH = 20;
        int nameLength = Math.min(SELLER_NAME_MAX_LENGTH, sellerNameLength);
        String shortenSellerName = productDTO.getSeller().getName().substring(0, nameLength);
        String finalSellerName = sellerNameLength > SELLER_NAME_MAX_LENGTH ? shortenSellerName.concat("...") : shortenSellerName;
        sellerNameTextView.setText(finalSellerName);
    }

    @Override
    protected ProductDetailType getProductDetailType() {
        // This value is sent as the detail type parameter in the fetchProduct request.
        return ProductDetailType.moda11;
    }


    @Override
    protected void fetchProduct() {
        // The request carries the stored access token, the product id, the query and source values
        // and the push view id, plus the extra parameters held by the base class.
        String loginKey = LoginManager.getAccessToken(getFragmentContext());
        String productDetailType = getProductDetailSource();
        String productDetailTypeParameter = getProductDetailType().toString();
        String pushViewId = getPushViewId();
        RestManager.getInstance().getService(ProductService.class).getProductDetail(loginKey, productId.longValue(), queryParameter, productDetailType,
                productDetailTypeParameter, pushViewId, firstExtraParameter, secondExtraParameter, 0L,
                null, null, new RetrofitCallback<Product>(getBaseActivity()) {
                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Errors that isHandledError accepts are left to it; only the rest are
                        // shown through showError.
                        if (!ModaProductDetailFragment.this.isHandledError(errorResult))
                            ModaProductDetailFragment.this.showError(errorResult, true);
                    }

                    @Override
                    public void onSuccess(Product product, Response response) {
                        // On a detail type mismatch, this fragment is closed first and then the
                        // generic product detail page opens with the same product id.
                        if (!isModaDetailType(product.getDetailType())) {
                            Bundle bundle = new Bundle(1);
                            bundle.putLong("productId", product.getProduct().getId());
                            getBaseActivity().closeCurrentFragment();
                            getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
                        } else {
                            // productResult and detailInfo are assigned before onProductLoaded and
                            // the binding below, because those read them.
                            productResult = product;
                            detailInfo = product.getDetailInfo();
                            onProductLoaded();
                            VisilabsProduct visilabsProduct = new VisilabsProduct(product.getProduct());

                            // The cid argument is passed when the fragment's arguments contain it,
                            // otherwise an empty string.
                            HashMap<String, String> params = visilabsProduct.buildProductViewParams(false, ArgumentsHelper.hasKey(getArguments(), "cid")
                                    ? getArguments().getString("cid") : "");
                            // When params is null, the moda flag and the campaign values are
                            // skipped, but the tracking call below still runs with null.
                            if (params != null) {
                                params.put("OM.moda11", "true");
                                if (ArgumentsHelper.hasKey(getArguments(), "PAGE_CAMPAIGN")) {
                                    CampaignData pageCampaignModel = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
                                    if (pageCampaignModel != null) {
                                        VisilabsHelper.addCampaignParams(params, pageCampaignModel);
                                    }
                                    // The campaign argument is removed even when it held null, so
                                    // a later fetch on this fragment does not send the same
                                    // campaign again.
                                    ArgumentsHelper.removeKey(getArguments(), "PAGE_CAMPAIGN");
                                }
                            }
                            VisilabsHelper.trackWithDefaults("android_moda11UrunDetay", params);
                            // getPageViewModel is safe to call here because productResult was
                            // assigned above.
                            AnalyticsEnhancedEcommerceHelper.sendProductAction(getBaseActivity(), product.getProduct(), 0, new ProductAction("detail"), "", getPageViewModel().getPageType());
                            // Loading is hidden and the toolbar is set up before the data is
                            // bound; the content becomes visible only once binding has finished.
                            setLoadingVisible(false);
                            setupToolbar();
                            bindProductData();
                            showContent();
                        }
                    }
                }.toCallback());
    }

    /**
     * Fills the page from productResult in a fixed order: content, seller review, common views,
     * seller name and shipment come first. The status styling comes next, and prices for the
     * selected SKU are applied after it. Related content and recommendations, keyed by product,
     * seller and category ids, are loaded last.
     */
    private void bindProductData() {
        bindProductContent(productResult.getProduct());
        bindSellerReview(productResult.getProduct());
        bindCommonProductViews();
        bindSellerName(productResult.getProduct());
        bindShipmentInfo();
        bindAdditionalInfo();
        ProductStatus productStatus = getProductStatus(productResult.getProduct());
        if (productStatus == ProductStatus.AVAILABLE) {
            showAvailableState();
        } else {
            showUnavailableState();
            applyProductStatus(productStatus);
        }
        bindProductExtras();
        // The selected SKU may be null, and then updatePriceForSku shows the product-level prices.
        updatePriceForSku(productResult.getProduct().getSeller().getSkuSelection().getSelectedSku());
        bindRelatedContent(productResult.getRelatedContent());
        loadRecommendations(productResult.getProduct().getId(), productResult.getProduct().getSeller().getId(), productResult.getProduct().getCategory().getId());
    }

    private void bindProductExtras() {
        bindExtras(productResult.getExtras());
    }

    private void bindProductContent(ProductDTO productDTO) {
        int dpi = ClientManager.getInstance().getClientData().getDisplayMetrics().densityDpi;
        boolean visibleDetailText = productDTO.isDetailTextVisible();
        boolean hasHtmlContent = productDTO.hasHtmlContent();
        // Images are fitted when the detail text is hidden or the product has HTML content. A
        // product with visible detail text and no HTML content gives false.
        boolean fitImages = !visibleDetailText | hasHtmlContent;
        ProductImageAdapter productImageAdapter = new ProductImageAdapter(getBaseActivity(), ProductHelper.getImageUrls(productDTO, dpi), fitImages);
        imagePager.setAdapter(productImageAdapter);
        imagePager.setCurrentItem(0);
        mIndicator.setViewPager(imagePager);
        mIndicator.setCurrentItem(0);
        // With one image or none, the indicator is made INVISIBLE, which keeps its space in the
        // layout, rather than GONE.
        if (imagePager.getAdapter().getCount() <= 1) {
            mIndicator.setVisibility(View.INVISIBLE);
        }
        onImagesBound();
        titleTV.setText(productDTO.getTitle());
        if (StringUtils.d(productDTO.getSubtitle())) {
            subtitleTV.setText(productDTO.getSubtitle());
        }

        // When StringUtils.d accepts the profit, the profit text and the old price are shown;
        // otherwise both are made INVISIBLE.
        if (StringUtils.d(productDTO.getProfit())) {
            String formattedProfit = getFragmentContext().getString(2131297237, productResult.getProduct().getProfit());
            profitTextView.setText(formattedProfit);
            oldPriceTextView.setVisibility(View.VISIBLE);
            oldPriceTextView.setText(productDTO.getOldPrice());
            // The strike-through flag is ORed into the existing paint flags so the other flags set
            // on the view stay in place.
            oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            oldPriceTextView.setVisibility(View.INVISIBLE);
            profitTextView.setVisibility(View.INVISIBLE);
        }
        // A channel-based discount overrides the branch above: the profit text is removed entirely
        // and the discount icon is shown instead.
        if (productResult.getProduct().hasChannelBasedDiscount()) {
            profitTextView.setVisibility(View.GONE);
            channelBasedDiscountIV.setVisibility(View.VISIBLE);
        }

        newPriceTextView.setText(productDTO.getPrice());

        // The editor note section is removed from the layout when there is no note to show.
        if (StringUtils.d(productResult.getProduct().getEditorNote())) {
            editorNoteContentTextView.setText(productResult.getProduct().getEditorNote());
        } else {
            editorNoteContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Non-seller products hide the seller header. For seller products, the rating point string is
     * parsed and divided by 20, so "90" gives 4.5 on the rating bar.
     */
    private void bindSellerReview(ProductDTO productDTO) {
        if (!productDTO.isSellerProduct()) {
            headerProductSellerReviewContainer.setVisibility(View.GONE);
        } else {
            sellerNameHeaderTextView.setText(productDTO.getSeller().getName());
            float keynoteRatingPointFloat = Float.valueOf(productResult.getProduct().getRatingPoint());
            float keynoteRatingPointValue = keynoteRatingPointFloat / 20;
            // A rating of 0 hides the numeric text and registers no click handler, so the comments
            // page cannot be opened from the comment container. The rating bar is still set below.
            if (keynoteRatingPointValue == 0) {
                productRatePointTextView.setVisibility(View.GONE);
            } else {
                productRatePointTextView.setText(String.valueOf(keynoteRatingPointValue));
                InstrumentationCallbacks.a(productCommentContainer, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCommentsPage();
                    }
                });
            }
            productRatingBar.setRating(keynoteRatingPointValue);
            // The comment count is passed as the format argument to a string resource for the
            // counter label.
            String commentsCountResName = getFragmentContext().getString(2131298006, productDTO.getCommentCount());
            commentsCountTextView.setText(commentsCountResName);
        }
    }

}
