/*
 * Shows the detail page of a private product and decides whether it belongs here at all.
 * onCreateView hides the layout, reads the product id and the isAdBidding flag from the arguments,
 * and requests the product detail. On success, a private product is tracked, drawn by fillViews
 * and recorded as viewed, while any other product is handed to the regular product detail page.
 * fillViews runs a fixed chain of fill methods that all read the shared mProduct field, so the
 * field must be set first. The buy-now button goes through login, then asks the server to prepare
 * the private sale before opening payment, and reloads the product when the server reports it
 * stale.
 */
package com.priberix.mfandroid.fragment.special;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.product.ProductAttributeAndValueHolderDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.BaseRowItem;
import com.priberix.mfandroid.adapter.product.ProductImageAdapter;
import com.priberix.mfandroid.adapter.product.VasListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.db.product.ProductDBHelper;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.enums.ProductStatus;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.exception.ErrorMessage;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.model.result.product.Product;
import com.priberix.mfandroid.model.result.product.VasModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import kotlin.Unit;
import retrofit.client.Response;

/**
 * Implements LoginRequiredFragment so that a buy-now blocked by login can continue through
 * resumeAfterLogin. Implements GalleryListener so that a tap in the image pager opens the
 * full-screen gallery through openProductImageGallery.
 */
public class SpecialProductDetailFragment extends BaseFragment implements LoginRequiredFragment, ProductImageAdapter.GalleryListener {

    @BindView(R.id.image_pager)
    public ViewPager imagePager;
    @BindView(R.id.indicator)
    public LinePageIndicator mIndicator;
    @BindView(R.id.product_title_tv)
    public HelveticaTextView titleTV;
    @BindView(R.id.channelBasedDiscountIV)
    public ImageView channelBasedDiscountIV;
    @BindView(R.id.discountRL)
    public RelativeLayout discountContainer;
    @BindView(R.id.discount_rate_tv)
    public HelveticaTextView discountTV;
    @BindView(R.id.old_price_tv)
    public HelveticaTextView oldPriceTV;
    @BindView(R.id.new_price_tv)
    public HelveticaTextView newPriceTV;
    @BindView(R.id.stockCountTextView)
    public TextView stockCountTextView;
    /**
     * The status overlay and its text are not set directly here; disableProduct hands them to
     * ViewHelper inside a BaseRowItem, together with both price views.
     */
    @BindView(R.id.statusContainer)
    public FrameLayout statusContainer;
    @BindView(R.id.statusText)
    public HelveticaTextView statusText;
    @BindView(R.id.marginLL)
    public LinearLayout marginLL;
    /**
     * Only one of the two buy buttons is visible at a time; controlPresaleStatus swaps them, and
     * presale products get the inactive one.
     */
    @BindView(R.id.buyNowButton)
    public Button buyNowButton;
    @BindView(R.id.inactiveBuyNowButton)
    public Button inactiveBuyNowButton;
    /**
     * hideActionContainer sets its bottom margin to zero, so the content reaches the space the
     * action container used to take.
     */
    @BindView(R.id.baseScrollView)
    public NestedScrollView baseScrollview;
    @BindView(R.id.product_dtl_top)
    public RelativeLayout actionContainer;
    @BindView(R.id.attributesContainer)
    public LinearLayout attributesContainer;
    @BindView(R.id.attributesCardView)
    public CardView attributesCardView;
    @BindView(R.id.ppmBannerCardView)
    public CardView ppmBannerCardView;
    @BindView(R.id.ppmBannerImageView)
    public ImageView ppmBannerImageView;
    @BindView(R.id.ppmPaymentCardView)
    public CardView ppmPaymentCardView;
    @BindView(R.id.ppmPaymentImageView)
    public ImageView ppmPaymentImageView;
    @BindView(R.id.ppmPaymentShowAll)
    public LinearLayout ppmPaymentShowAll;
    @BindView(R.id.ppmDeliveryCardView)
    public CardView ppmDeliveryCardView;
    @BindView(R.id.ppmDeliveryImageView)
    public ImageView ppmDeliveryImageView;
    @BindView(R.id.ppmFaqCardView)
    public CardView ppmFaqCardView;
    @BindView(R.id.ppmFaqWebview)
    public WebView ppmFaqWebview;
    /**
     * Lists the car product info entries through VasListAdapter; it is filled only for car
     * products with a non-empty info list.
     */
    @BindView(R.id.rv_special_product_vas_list)
    public RecyclerView rvVasList;
    @BindView(R.id.cv_special_product_detail_vas)
    public CardView cvVasView;
    @BindView(R.id.iv_special_product_detail_eleven_eleven_badge)
    public ImageView ivProductBadge;
    /**
     * Made visible only for second-hand products whose attributes supply a valid expertise URL.
     */
    @BindView(R.id.cv_expertise_container)
    public CardView cvExpertiseContainer;
    @BindView(R.id.cv_qa_container)
    public CardView mCvQaContainer;

    /**
     * Latest detail response, null until the first successful load and replaced on every reload.
     * Outside onSuccess, only expertiseContainerVisibilityControl and onVasDetailClicked check it
     * for null. The other readers assume a load has already finished.
     */
    private Product mProduct;
    /**
     * Keeps getErrorMessageDialog from stacking a second dialog over one already shown; it is
     * cleared only when the OK button of that dialog is pressed.
     */
    private boolean isDialogVisible;
    /**
     * Taken from the arguments and sent unchanged on every reload; it stays 0 when the argument is
     * absent.
     */
    private long productId;
    /**
     * Copied from the response before fillViews runs, so every reload refreshes it. It drives the
     * second-hand layout, the expertise card and the payment parameters.
     */
    private boolean isSecondHand;
    private boolean isAdBidding;
    /**
     * Attribute keys hidden for second-hand products. It is loaded only in viewsVisibilityControl,
     * and while it is null or empty every attribute passes the filter.
     */
    private List<String> secondHandExcludeAttributeList;
    /**
     * Set as a side effect of attributeHasNotExcludeList while the attribute rows are built, so it
     * is only meaningful after fillAttributeViews has run.
     */
    private String secondHandExpUrl = "";
    /**
     * Kept in a field so that setupCollapsingTitle can remove the listener of the previous load
     * before adding a new one; without this each reload would add one more listener to the app
     * bar.
     */
    private AppBarLayout.OnOffsetChangedListener collapsingTitleListener;

    @Override
    public int getLayoutID() {
        return R.layout.special_product_detail_fragment;
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A refresh repeats the whole detail request, and onSuccess redraws every section from the new
     * response.
     */
    @Override
    public void refresh() {
        super.refresh();
        loadProductDetail();
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    /**
     * No page view model is given to the base class; the page view is sent by
     * sendTrackingAnalyticsData once the product has loaded.
     */
    @Override
    public com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel getPageViewModel() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.SPECIAL_PRODUCT_DETAIL);
        super.onCreateView(inflater, container, savedInstanceState);
        // The automatic page view is turned off because the page name needs the product category,
        // which is known only after the request returns.
        setSendPageViewDataOnLoad(false);
        // Stays invisible while loading; viewsVisibilityControl shows it only after a successful
        // private product response.
        baseView.setVisibility(View.INVISIBLE);
        // The arguments must be read before the request, because the request sends productId and
        // isAdBidding.
        controlArguments();
        loadProductDetail();
        return baseView;
    }

    /**
     * Both arguments are optional; a missing one leaves its field at the Java default, which is 0
     * for the id and false for the flag.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "productId")) {
            productId = getArguments().getLong("productId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "isAdBidding")) {
            isAdBidding = getArguments().getBoolean("isAdBidding", false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every other menu item goes to the base class.
        if (item.getItemId() != R.id.ab_share) {
            return super.onOptionsItemSelected(item);
        }
        shareTextUrl();
        return true;
    }

    /**
     * Picks one of three share templates. Hidden-price presale text is used when the product is
     * private and its price is hidden. Discount text with the price and display price is used when
     * the discount rate is non-null. Plain title-and-URL text is used otherwise. It dereferences
     * mProduct, so it needs a finished load.
     */
    public void shareTextUrl() {
        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "PrivateProduct", "sharingFromPrivateProductDetail");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // This intent flag lets the platform clear the chooser's activity from the task when the
        // task is reset.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        Resources res = getAppContext().getResources();
        String shareBody;
        if (mProduct.getProduct().isPrivateProduct() && !mProduct.getProduct().isShowPrivateProductPrice()) {
            shareBody = String.format(res.getString(R.string.presale_hidden_price), mProduct.getProduct().getTitle(), mProduct.getProduct().getProductUrl());
        } else if (mProduct.getProduct().getDiscountRate() != null) {
            shareBody = String.format(res.getString(R.string.share_text_with_discount), mProduct.getProduct().getTitle(), mProduct.getProduct().getPrice(), mProduct.getProduct().getDisplayPrice(), mProduct.getProduct().getProductUrl());
        } else {
            shareBody = String.format(res.getString(R.string.share_text), mProduct.getProduct().getTitle(), mProduct.getProduct().getProductUrl());
        }
        // The title extra carries the product URL, and the body carries the formatted text.
        share.putExtra(Intent.EXTRA_TITLE, mProduct.getProduct().getProductUrl());
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(share, res.getString(R.string.share)));
    }

    /**
     * Sends the current access token, the requested id, the fixed detail type and the isAdBidding
     * flag; the remaining parameters are fixed nulls and 0. The callback shows a loading dialog
     * while the request runs.
     */
    public void loadProductDetail() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        String detailType = ProductDetailType.N11.name();
        RestManager.getInstance().getService(ProductService.class).getProductDetail(accessToken, productId, null, "N11", detailType, null,
                isAdBidding, 0L, null, null, null, null, new RetrofitCallback<Product>(getBaseActivity()) {
                    @Override
                    public void onSuccess(Product product, Response response) {
                        // The field is replaced before the null check, so a null response also
                        // clears the product from an earlier load.
                        mProduct = product;
                        if (mProduct != null) {
                            // Only private products are drawn by this fragment; any other product
                            // is redirected to the regular detail page.
                            if (mProduct.getProduct().isPrivateProduct()) {
                                // This must be set before fillViews, because
                                // viewsVisibilityControl and fillViews both branch on it.
                                isSecondHand = mProduct.getProduct().isSecondHand();
                                sendTrackingAnalyticsData(product);
                                fillViews();
                                // The recently viewed list keeps the newer copy of the product, which has this one's fields under the same names.
                                ProductDBHelper.INSTANCE.productViewed(GsonBuilder.sameJson(mProduct.getProduct(),
                                        com.priberix.mfandroid.mdomains.dto.product.ProductDTO.class), getArguments());
                            } else {
                                openProductDetail();
                            }
                        } else {
                            // A missing product shows a dialog whose OK button navigates back,
                            // leaving this page.
                            getErrorMessageDialog(getAppContext().getString(R.string.product_not_found));
                        }
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        // The server's message is passed through; getErrorMessageDialog swaps a
                        // blank message for the generic one.
                        getErrorMessageDialog(error.getServerException().getMessage(getAppContext()));
                    }
                }.showLoadingDialog());
    }

    /**
     * Reveals the page and applies the second-hand layout. That layout loads the exclude list,
     * hides the stock count and the payment show-all link, and shows the Q&A card. It must run
     * before fillAttributeViews, which filters rows with the exclude list.
     */
    private void viewsVisibilityControl() {
        // The car info card is hidden first; fillVasView shows it again for car products that have
        // entries.
        cvVasView.setVisibility(View.GONE);
        baseView.setVisibility(View.VISIBLE);
        if (isSecondHand) {
            secondHandExcludeAttributeList = Arrays.asList(getResources().getStringArray(R.array.secondHandExcludeAttributeList));
            stockCountTextView.setVisibility(View.GONE);
            mCvQaContainer.setVisibility(View.VISIBLE);
            ppmPaymentShowAll.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first banner of the list is used; a null or empty list hides the card. If the image
     * fails to load, the no_image drawable is shown instead.
     */
    private void fillDeliveryBannerView() {
        if (isBannerNotAvailable(mProduct.getPrivateProductMobileInventory().getPpmDelivery())) {
            ppmDeliveryCardView.setVisibility(View.GONE);
        } else {
            String deliveryUrl = mProduct.getPrivateProductMobileInventory().getPpmDelivery().get(0).getBannerImageUrl();
            PicassoN11.with(getAppContext()).load(deliveryUrl).error(R.drawable.no_image).into(ppmDeliveryImageView);
            ppmDeliveryCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as the other banners: the first entry's image is shown, and a null or empty list
     * hides the card. onPpmPaymentShowAllClicked reads the same first entry for its campaign id.
     */
    private void fillPaymentBannerView() {
        if (isBannerNotAvailable(mProduct.getPrivateProductMobileInventory().getPpmPayment())) {
            ppmPaymentCardView.setVisibility(View.GONE);
        } else {
            String paymentUrl = mProduct.getPrivateProductMobileInventory().getPpmPayment().get(0).getBannerImageUrl();
            PicassoN11.with(getAppContext()).load(paymentUrl).error(R.drawable.no_image).into(ppmPaymentImageView);
            ppmPaymentCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blank FAQ HTML hides the card; otherwise the HTML is rendered in the card's WebView.
     */
    private void fillFaqView() {
        if (StringUtils.isBlank(mProduct.getPrivateProductMobileInventory().getPpmFaq())) {
            ppmFaqCardView.setVisibility(View.GONE);
        } else {
            loadDataToWebView(ppmFaqWebview, mProduct.getPrivateProductMobileInventory().getPpmFaq());
            ppmFaqCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters here. viewsVisibilityControl loads the exclude list used by
     * fillAttributeViews. prepareMainLayout sets the price and stock texts that controlStatus
     * overwrites for presale or unavailable products. fillAttributeViews sets secondHandExpUrl
     * before expertiseContainerVisibilityControl reads it.
     */
    private void fillViews() {
        viewsVisibilityControl();
        setupCollapsingTitle();
        prepareMainLayout();
        controlStatus();
        fillAttributeViews();
        fillBannerView();
        fillPaymentBannerView();
        fillDeliveryBannerView();
        fillFaqView();
        fillProductBadge();
        if (isSecondHand) {
            expertiseContainerVisibilityControl();
        }
        // Car products also get the info list; fillProductBadge skips them.
        if (mProduct.isCarProduct()) {
            fillVasView();
        }
    }

    /**
     * The card is shown only when the link found among the attributes passes URLUtil.isValidUrl.
     */
    private void expertiseContainerVisibilityControl() {
        if (mProduct != null && URLUtil.isValidUrl(secondHandExpUrl)) {
            cvExpertiseContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the expertise link with a view intent. Any exception from parsing or starting it, for
     * example when no app handles the link, is caught, so the tap does nothing instead of
     * crashing.
     */
    @OnClick(R.id.cv_expertise_container)
    public void onExpertiseContainerClicked() {
        try {
            if (StringUtils.isNotBlank(secondHandExpUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(secondHandExpUrl));
                startActivity(intent);
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * At most the first 10 attributes go straight into the card, and any beyond that go into a
     * collapsible footer. For example, 14 attributes put indices 0 to 9 in the card and 10 to 13
     * in the footer. An empty or null list hides the whole card.
     */
    public void fillAttributeViews() {
        final List<ProductAttributeAndValueHolderDTO> productAttributes = mProduct.getProduct().getProductAttributes();

        if (CollectionUtils.isEmpty(productAttributes)) {
            attributesCardView.setVisibility(View.GONE);
            return;
        }

        // The same as Math.min(size, 10): 7 attributes give 7, and 25 give 10.
        final int BASIC_ATTR_LENGTH = productAttributes.size() > 10 ? 10 : productAttributes.size();
        // Clearing first keeps a reload from adding a second copy of every row.
        attributesContainer.removeAllViews();
        for (int i = 0; i < BASIC_ATTR_LENGTH; i++) {
            ProductAttributeAndValueHolderDTO productAttributeDTO = productAttributes.get(i);
            // Besides filtering, this call captures the expertise URL when the key matches, even
            // for rows it then hides.
            if (attributeHasNotExcludeList(productAttributeDTO)) {
                LinearLayout rowLayout = createAttributeRowView(productAttributeDTO);
                attributesContainer.addView(rowLayout);
                // Shading uses the index in the full attribute list, not the position among shown
                // rows, so hidden rows shift the pattern.
                changeRowBackgroundColorIfNeeded(i, rowLayout);
            }
        }

        if (productAttributes.size() > 10) {
            fillExpandableFooterLayout(productAttributes);
        }

        attributesCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the show-all footer, appends it after the first ten rows, and fills its collapsible
     * layout with attributes from index 10 on, using the same filter, row builder and shading as
     * the first rows.
     */
    private void fillExpandableFooterLayout(List<ProductAttributeAndValueHolderDTO> productAttributes) {
        View expandableParent = View.inflate(getBaseActivity(), R.layout.special_product_attribute_expandable_footer, null);
        attributesContainer.addView(expandableParent);
        View expandableTitle = expandableParent.findViewById(R.id.expandableLayoutTitle);
        final LinearLayout footerLayout = (LinearLayout) expandableParent.findViewById(R.id.expandableFooterLayout);
        ProductAttributeAndValueHolderDTO productAttributeDTO;
        for (int i = 10; i < productAttributes.size(); i++) {
            productAttributeDTO = productAttributes.get(i);
            if (attributeHasNotExcludeList(productAttributeDTO)) {
                LinearLayout rowLayout = createAttributeRowView(productAttributeDTO);
                footerLayout.addView(rowLayout);
                changeRowBackgroundColorIfNeeded(i, rowLayout);
            }
        }
        // The click handler is wired only after all the footer rows are added.
        addExpandableViewClickHandler(expandableTitle, footerLayout);
    }

    /**
     * Returns true when the row should be shown. With no exclude list every key passes; otherwise
     * keys on the list are dropped. The list lookup is exact and case-sensitive, unlike the
     * EkspURL check, which ignores case.
     */
    private boolean attributeHasNotExcludeList(ProductAttributeAndValueHolderDTO productAttributeDTO) {
        // the "EkspURL" attribute carries the expertise report link of a second hand product
        if (StringUtils.equalsIgnoreCase("EkspURL", productAttributeDTO.getKey())) {
            secondHandExpUrl = productAttributeDTO.getValue();
        }
        return (CollectionUtils.isEmpty(secondHandExcludeAttributeList) || !secondHandExcludeAttributeList.contains(productAttributeDTO.getKey()));
    }

    /**
     * Inflates one key/value row. bindAttributeSearchLink may turn the value into a search link.
     */
    private LinearLayout createAttributeRowView(final ProductAttributeAndValueHolderDTO productAttributeDTO) {
        LinearLayout rowLayout = (LinearLayout) View.inflate(getBaseActivity(), R.layout.special_product_attribute_row, null);
        HelveticaTextView attributeKey = (HelveticaTextView) rowLayout.findViewById(R.id.attributeKeyTextView);
        HelveticaTextView attributeValue = (HelveticaTextView) rowLayout.findViewById(R.id.attributeValueTextView);
        attributeKey.setText(productAttributeDTO.getKey());
        attributeValue.setText(productAttributeDTO.getValue());
        bindAttributeSearchLink(attributeValue, productAttributeDTO);
        return rowLayout;
    }

    /**
     * Rows with odd indices get the shaded background, so indices 1, 3 and 5 are shaded and 0, 2
     * and 4 keep the default.
     */
    private void changeRowBackgroundColorIfNeeded(int index, LinearLayout rowLayout) {
        if (index % 2 != 0) {
            rowLayout.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.leftMenuPressedBg));
        }
    }

    /**
     * Hides the action container and sets the scroll view's bottom margin to zero. It casts the
     * layout params to CoordinatorLayout params, so the scroll view must sit directly in a
     * CoordinatorLayout.
     */
    public void hideActionContainer() {
        actionContainer.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) baseScrollview.getLayoutParams();
        params.bottomMargin = 0;
        baseScrollview.setLayoutParams(params);
    }

    private void fillBannerView() {
        if (isBannerNotAvailable(mProduct.getPrivateProductMobileInventory().getPpmBanner())) {
            ppmBannerCardView.setVisibility(View.GONE);
        } else {
            String url = mProduct.getPrivateProductMobileInventory().getPpmBanner().get(0).getBannerImageUrl();
            PicassoN11.with(getAppContext()).load(url).error(R.drawable.no_image).into(ppmBannerImageView);
            ppmBannerCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Treats null and empty lists alike, so callers can read element 0 whenever this returns
     * false.
     */
    private boolean isBannerNotAvailable(List<PersonalizedBannerDTO> ppmBanner) {
        return ppmBanner == null || ppmBanner.isEmpty();
    }


    /**
     * Attributes with a non-empty SEO name become links. They get blue text and a click that opens
     * search in the product's category, filtered by "key[-]value". For example, key Color and
     * value Red give the attribute "Color[-]Red". Other attributes keep the default look and have
     * no click.
     */
    public void bindAttributeSearchLink(TextView attributeValue, final ProductAttributeAndValueHolderDTO productAttributeDTO) {
        if (StringUtils.isNotEmpty(productAttributeDTO.getSeoName())) {
            attributeValue.setTextColor(getAppContext().getResources().getColor(R.color.blue_title));
            attributeValue.setTag(productAttributeDTO.getSeoName());
            InstrumentationCallbacks.setOnClickListenerCalled(attributeValue, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String attr = productAttributeDTO.getKey() + "[-]" + productAttributeDTO.getValue();
                    Bundle bundle = new Bundle();
                    // The category is read from mProduct when the click happens, so it reflects
                    // the latest loaded response.
                    bundle.putLong("categoryId", mProduct.getProduct().getCategory().getId());
                    bundle.putString("categoryName", mProduct.getProduct().getCategory().getName());
                    bundle.putString("attribute", attr);
                    bundle.putBoolean("microSiteSearch", false);
                    getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
                }
            });
        }
    }

    /**
     * This fragment is finished first, so going back from the regular detail page does not return
     * to this invisible, unfilled page.
     */
    private void openProductDetail() {
        getBaseActivity().finishCurrentFragment();
        Bundle bundle = new Bundle(1);
        bundle.putLong("productId", productId);
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
    }

    /**
     * JavaScript is enabled for the given HTML, and overview mode with a wide viewport fits the
     * content to the view's width. A null base URL is used, and scrollbars are turned off because
     * the view sits inside the page's scroll view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadDataToWebView(final WebView webView, String htmlContent) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        InstrumentationCallbacks.loadUrlCalled(webView);
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Opens the inventory page with the full detail HTML and the product fields it needs. Any
     * exception while gathering them, such as a null mProduct, is caught and the page is not
     * opened.
     */
    @OnClick(R.id.ppmBannerShowAll)
    public void onPpmBannerShowAllClicked() {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ppmIsFaq", false);
            bundle.putBoolean("isSecondHand", isSecondHand);
            bundle.putLong("productId", mProduct.getProduct().getId());
            bundle.putString("skuId", mProduct.getProduct().getDefaultSkuId());
            bundle.putBoolean("isPreSale", mProduct.getProduct().isPreSale());
            bundle.putString("htmlContent", mProduct.getPrivateProductMobileInventory().getPpmDetailPage());
            getBaseActivity().openFragment(PageManagerFragment.SPECIAL_PRODUCT_DETAIL_INVENTORY, Animation.UNDEFINED, false, bundle);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }


    /**
     * The id of the first payment banner is used as the campaign id. An empty or missing list
     * throws inside the try, and nothing is opened.
     */
    @OnClick(R.id.ppmPaymentShowAll)
    public void onPpmPaymentShowAllClicked() {
        try {
            Bundle bundle = new Bundle(1);
            bundle.putLong("campaignId", mProduct.getPrivateProductMobileInventory().getPpmPayment().get(0).getId());
            getBaseActivity().openFragment(PageManagerFragment.CAMPAIGN, Animation.UNDEFINED, false, bundle);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Reuses the inventory page with ppmIsFaq set to true and the FAQ HTML as its content.
     */
    @OnClick(R.id.ppmFaqShowAll)
    public void onPpmFaqShowAllClicked() {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ppmIsFaq", true);
            bundle.putLong("productId", mProduct.getProduct().getId());
            bundle.putString("htmlContent", mProduct.getPrivateProductMobileInventory().getPpmFaq());
            getBaseActivity().openFragment(PageManagerFragment.SPECIAL_PRODUCT_DETAIL_INVENTORY, Animation.UNDEFINED, false, bundle);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Opens the question page for this product, marked as a special product. It reads mProduct
     * without a check, so the product must be loaded.
     */
    @OnClick(2131297339)
    public void goQaPage() {
        Bundle bundle = new Bundle(3);
        bundle.putString("type", "N11");
        bundle.putBoolean("isSpecialProduct", true);
        bundle.putLong("productId", mProduct.getProduct().getId());
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_QUESTION, Animation.UNDEFINED, false, bundle);
    }

    /**
     * Shows the product title in the collapsing toolbar only while the app bar is fully collapsed.
     * For example, with a scroll range of 300, an offset of -300 sets the title, and the next
     * offset such as -299 clears it. The previous listener is removed before the new one is added.
     */
    public void setupCollapsingTitle() {
        AppBarLayout appBar = (AppBarLayout) baseView.findViewById(R.id.appbar);
        appBar.removeOnOffsetChangedListener(collapsingTitleListener);
        collapsingTitleListener = new AppBarLayout.OnOffsetChangedListener() {
            // Remembers whether the title is shown, so it is cleared once on expanding rather than
            // on every scroll step.
            public boolean wasCollapsed = false;
            // A value of -1 means not read yet; the range is read on the first callback and then
            // reused.
            public int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appbar, int offset) {
                CollapsingToolbarLayout ct = (CollapsingToolbarLayout) SpecialProductDetailFragment.this.baseView.findViewById(R.id.mainCollapsing);
                // The toolbar is looked up on every callback, and a missing one makes the callback
                // do nothing.
                if (ct == null) {
                    return;
                }
                if (this.totalScrollRange == -1) {
                    this.totalScrollRange = appbar.getTotalScrollRange();
                }
                if (this.totalScrollRange + offset == 0) {
                    ct.setTitle(mProduct.getProduct().getTitle());
                    this.wasCollapsed = true;
                } else if (this.wasCollapsed) {
                    ct.setTitle("");
                    this.wasCollapsed = false;
                }
            }
        };
        appBar.addOnOffsetChangedListener(collapsingTitleListener);
    }

    /**
     * Sets up the image pager and indicator, the title, the discount, the price and the stock
     * text. controlStatus runs afterwards and may overwrite parts of this.
     */
    private void prepareMainLayout() {

        // Screen density lets ProductHelper pick image URLs for this screen.
        int density = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
        // The non-short-circuit | evaluates both getters; the flag is true when the product cannot
        // be bought or is out of stock, and the adapter receives it.
        boolean isFragmentDisabled = !mProduct.getProduct().isAvailableToBuy() | mProduct.getProduct().isOutOfStock();
        ProductImageAdapter adapter = new ProductImageAdapter(getAppContext(), ProductHelper.getProductDetailImages(mProduct.getProduct(), density), isFragmentDisabled, mProduct.getProduct().getAdult());

        adapter.setGalleryListener(this);

        imagePager.setAdapter(adapter);
        imagePager.setCurrentItem(0);
        mIndicator.setViewPager(imagePager);
        mIndicator.setCurrentItem(0);

        // One image or none makes the indicator pointless, so it is hidden while still keeping its
        // space.
        if (imagePager.getAdapter().getCount() <= 1) {
            mIndicator.setVisibility(View.INVISIBLE);
        }

        String title = mProduct.getProduct().getTitle() != null ? mProduct.getProduct().getTitle() : "";
        titleTV.setText(title);

        // Hidden first and shown only for a non-blank discount rate, so a reload without a
        // discount does not keep the old badge.
        discountContainer.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(mProduct.getProduct().getDiscountRate())) {
            discountContainer.setVisibility(View.VISIBLE);
            discountTV.setText(mProduct.getProduct().getDiscountRate());
            oldPriceTV.setVisibility(View.VISIBLE);
            oldPriceTV.setText(mProduct.getProduct().getPrice());
            // OR-ing adds the strike-through while keeping the view's other paint flags.
            oldPriceTV.setPaintFlags(oldPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // A mobile discount hides the discount badge even when a rate was just shown, and shows
        // the channel icon instead.
        if (mProduct.getProduct().isMobileDiscountExist()) {
            discountContainer.setVisibility(View.GONE);
            channelBasedDiscountIV.setVisibility(View.VISIBLE);
        }

        newPriceTV.setText(mProduct.getProduct().getDisplayPrice());
        stockCountTextView.setText(getResources().getString(R.string.stockInfoMessage, String.valueOf(mProduct.getProduct().getStock())));
    }

    /**
     * Opens the gallery at the page currently shown in the pager. The cast requires ProductHelper
     * to return an ArrayList; any other List type would throw a ClassCastException.
     */
    @Override
    public void openProductImageGallery() {
        int density = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
        Bundle bundle = new Bundle(3);
        bundle.putString("detailType", ProductDetailType.N11.name());
        bundle.putInt("position", imagePager.getCurrentItem());
        bundle.putStringArrayList("images", (ArrayList<String>) ProductHelper.getProductGalleryImages(mProduct.getProduct(), density));
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_GALLERY, Animation.UNDEFINED, false, bundle);
    }

    /**
     * A logged-out user is sent to login with SPECIAL_BUY_NOW recorded, so that resumeAfterLogin
     * can continue the purchase.
     */
    @OnClick(R.id.buyNowButton)
    public void onBuyNowClicked() {
        if (LoginManager.userIsLogin(getAppContext())) {
            preparePaymentDataForPrivateProductSale();
        } else {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SPECIAL_BUY_NOW);
        }
    }

    /**
     * Continues only when the recorded action is SPECIAL_BUY_NOW, so other login-required actions
     * never start a purchase.
     */
    @Override
    public void resumeAfterLogin() {
        if (LoginRequiredTransaction.Type.SPECIAL_BUY_NOW == FlowManager.getSelectedLoginRequiredActionType()) {
            preparePaymentDataForPrivateProductSale();
        }
    }

    /**
     * Asks the server to prepare and check the private sale for the default SKU. On success it
     * sends the add-to-cart event and opens payment with the SKU and the second-hand flag. A
     * non-numeric or null SKU id makes Long.parseLong throw before any request is sent.
     */
    private void preparePaymentDataForPrivateProductSale() {
        ProductService productService = RestManager.getInstance().getService(ProductService.class);
        long skuId = Long.parseLong(mProduct.getProduct().getDefaultSkuId());
        NetworkRequestHandlerKt.<Unit>sendFragmentRequest(this, continuation -> productService.prepareAndCheckPrivateProduct(
                LoginManager.getAccessToken(getBaseActivity()), skuId, continuation), aVoid -> {
                    AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Ecommerce",  "Add to Cart", "buyNow");
                    getBaseActivity().openFragment(PageManagerFragment.PAYMENT,
                            Animation.UNDEFINED, false, Utils.preparePaymentParams(mProduct.getProduct().getDefaultSkuId(), isSecondHand));
                    return Unit.INSTANCE;
                }, errorResult -> {
                    // Errors meaning that the product changed on the server show a dialog and
                    // reload the page; all other errors go to a toast.
                    if (isSpecialProductNeedToRefresh(errorResult)) {
                        showErrorDialog(errorResult);
                        loadProductDetail();
                        return Unit.INSTANCE;
                    }
                    // A null error gives the toast a null message.
                    printToastMessage(errorResult == null ? null : errorResult.getMessage());
                    return Unit.INSTANCE;
                }, true);
    }

    /**
     * Returns true for the three error types meaning the product is inactive, out of date or out
     * of stock. A null errorResult throws inside the try, and the method returns false.
     */
    private boolean isSpecialProductNeedToRefresh(ErrorMessage errorResult) {
        boolean isProductOutOfDate = false;
        try {
            String errorType = errorResult.getErrorType();
            if ("PRIVATE_PRODUCT_DEACTIVE_OR_NOT_ON_SALE".equals(errorType) ||
                    "PRIVATE_PRODUCT_ITEM_OUT_OF_DATE".equals(errorType) ||
                    "PRIVATE_PRODUCT_ITEM_OUT_OF_STOCK".equals(errorType)) {
                isProductOutOfDate = true;
            }
        } catch (Exception e) {
            return isProductOutOfDate;
        }
        return isProductOutOfDate;
    }

    /**
     * A single OK button dismisses the dialog and reloads the product, so the page shows the
     * server's current state.
     */
    private void showErrorDialog(ErrorMessage errorResult) {
        String[] buttons = new String[]{getAppContext().getResources().getString(R.string.ok)};
        new CustomInfoDialog(getBaseActivity(),
                "",
                getErrorMessage(errorResult), buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int which, CustomInfoDialog customInfoDialog) {
                customInfoDialog.dismiss();
                loadProductDetail();
            }
        }).show();
    }

    /**
     * Falls back to the generic message only when reading the message throws, for example on a
     * null errorResult.
     */
    private String getErrorMessage(ErrorMessage errorResult) {
        String errorMessage;
        try {
            errorMessage = errorResult.getMessage();
        } catch (Exception e) {
            errorMessage = getResources().getString(R.string.mp_exception_msg);
        }
        return errorMessage;
    }

    /**
     * AVAILABLE products get the presale checks; SOLD_OUT and CLOSED products get the disabled
     * look.
     */
    private void controlStatus() {
        ProductStatus productStatus = getProductStatus(mProduct.getProduct());
        if (productStatus == ProductStatus.AVAILABLE) {
            controlPresaleStatus();
        } else {
            disableProduct(productStatus);
        }
    }

    /**
     * Greys out the prices, hides the indicator and applies the status overlay. The action
     * container is hidden only when the product cannot be bought, so a sold-out product that is
     * still marked buyable keeps it.
     */
    private void disableProduct(ProductStatus productStatus) {
        mIndicator.setVisibility(View.GONE);
        if (!mProduct.getProduct().isAvailableToBuy()) {
            hideActionContainer();
        }

        oldPriceTV.setTextColor(0xffB7B7B7);
        newPriceTV.setTextColor(0xff9E9E9E);
        float scale = ClientManager.getInstance().getClientData().getMetrics().density;
        // Converts 10 dp to pixels and rounds to the nearest value. At density 2.0 this gives
        // 20.5, truncated to 20; at density 2.625 it gives 26.75, truncated to 26.
        int paddingPX = (int) (10 * scale + 0.5f);
        marginLL.setPadding(0, 0, 0, paddingPX);
        BaseRowItem baseRowItem = new BaseRowItem();
        baseRowItem.setStatusContainer(statusContainer);
        baseRowItem.setStatusText(statusText);
        baseRowItem.setPriceTV(oldPriceTV);
        baseRowItem.setDisplayPriceTV(newPriceTV);

        // AVAILABLE never reaches this method, so only the two disabled states are handled.
        switch (productStatus) {
            case CLOSED:
                ViewHelper.updateStatusToClosed(this.getAppContext(), baseRowItem);
                break;
            case SOLD_OUT:
                ViewHelper.updateStatusToOutOfStock(this.getAppContext(), baseRowItem);
                break;
        }
    }

    /**
     * A presale product gets the inactive button and a stock message in place of the stock info
     * set by prepareMainLayout, then the price and date checks. Any other product gets the active
     * button.
     */
    private void controlPresaleStatus() {
        if (mProduct.getProduct().isPreSale()) {
            buyNowButton.setVisibility(View.GONE);
            inactiveBuyNowButton.setVisibility(View.VISIBLE);
            stockCountTextView.setText(getResources().getString(R.string.stockMessage,
                    String.valueOf(mProduct.getProduct().getStock())));
            controlPresalePriceStatus();
            controlPresaleDateStatus();
        } else {
            buyNowButton.setVisibility(View.VISIBLE);
            inactiveBuyNowButton.setVisibility(View.GONE);
        }
    }

    /**
     * A hidden presale price replaces the display price and discount text with placeholders;
     * setTextSize(8) uses scaled pixels so the longer text fits.
     */
    private void controlPresalePriceStatus() {
        if (!mProduct.getProduct().isShowPrivateProductPrice()) {
            newPriceTV.setText(getResources().getString(R.string.presalePrice));
            discountTV.setText(R.string.shocking_deail_waiting_discount);
            discountTV.setTextSize(8);
        }
    }

    /**
     * The sales date hint appears only when the server sends non-blank date text.
     */
    private void controlPresaleDateStatus() {
        if (StringUtils.isNotBlank(mProduct.getProduct().getPrivateProductSalesDateInfo()))
            showProductView(mProduct.getProduct().getPrivateProductSalesDateInfo());
    }

    /**
     * Puts the date text into the viewed-count view and shows it through ViewHelper's hint
     * animation.
     */
    private void showProductView(String privateProductSalesDateInfo) {
        FrameLayout viewedCountView = (FrameLayout) baseView.findViewById(R.id.viewedCountView);
        TextView viewedCountTextView = (TextView) baseView.findViewById(R.id.viewedCountTextView);
        viewedCountTextView.setText(privateProductSalesDateInfo);
        ViewHelper.applyHintAnimation(viewedCountView, true);
    }


    /**
     * Out of stock is checked first, so a product that is both out of stock and not buyable
     * reports SOLD_OUT, not CLOSED.
     */
    public ProductStatus getProductStatus(ProductDTO product) {
        if (product.isOutOfStock()) return ProductStatus.SOLD_OUT;
        if (!product.isAvailableToBuy()) return ProductStatus.CLOSED;
        return ProductStatus.AVAILABLE;
    }

    /**
     * The view's tag holds the expanded state and starts at false. Each click collapses or expands
     * the footer, switches the title between show-all and show-less, and flips the tag.
     */
    private void addExpandableViewClickHandler(View expandableTitle, final LinearLayout footerLayout) {
        final TextView titleTextView = (TextView) expandableTitle.findViewById(R.id.expandableLayoutTitleTextView);
        expandableTitle.setTag(false);
        InstrumentationCallbacks.setOnClickListenerCalled(expandableTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) v.getTag()) {
                    ViewHelper.collapse(footerLayout);
                    titleTextView.setText(getResources().getString(R.string.showAll));
                } else {
                    ViewHelper.expand(footerLayout);
                    titleTextView.setText(getResources().getString(R.string.showLess));
                }
                v.setTag(!(boolean) v.getTag());
            }
        });
    }

    /**
     * Car products never get a badge; other products get one only when the response carries a
     * badge.
     */
    private void fillProductBadge() {
        if (!mProduct.isCarProduct() && mProduct.getProduct().getProductBadge() != null) {
            ViewHelper.setBadgeImage(getAppContext(), mProduct.getProduct().getProductBadge(), ivProductBadge);
        }
    }

    /**
     * Hidden first, so a reload without car info does not leave an old list visible.
     */
    private void fillVasView() {
        cvVasView.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(mProduct.getCarProductInfo())) {
            cvVasView.setVisibility(View.VISIBLE);
            setVasAdapter(mProduct.getCarProductInfo());
        }
    }

    /**
     * A new layout manager and adapter are created on every call, so a reload replaces the list
     * instead of appending to it.
     */
    private void setVasAdapter(List<VasModel> vasList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAppContext());
        rvVasList.setLayoutManager(linearLayoutManager);
        VasListAdapter vasListAdapter = new VasListAdapter(getAppContext(), vasList);
        rvVasList.setAdapter(vasListAdapter);
    }

    /**
     * Opens the inventory page by name only when the product is loaded and carries a non-blank
     * name.
     */
    @OnClick(2131298510)
    public void onVasDetailClicked() {
        if (mProduct != null && StringUtils.isNotBlank(mProduct.getCarProductDetailVASInventoryName())) {
            Bundle bundle = new Bundle();
            bundle.putString("special_product_vas_detail_inventory_name", mProduct.getCarProductDetailVASInventoryName());
            getBaseActivity().openFragment(PageManagerFragment.SPECIAL_PRODUCT_DETAIL_INVENTORY, Animation.UNDEFINED, false, bundle);
        }
    }

    @Override
    public void forceUserToLogin(BaseFragment targetFragment, LoginRequiredTransaction.Type selectedLoginRequiredAction) {
        FlowManager.forceUserToLogin(targetFragment, selectedLoginRequiredAction);
    }

    /**
     * Replaces a blank message with the generic one. Pressing OK dismisses the dialog, navigates
     * back and clears the visibility flag. The dialog is built on every call but shown only when
     * no other such dialog is showing.
     */
    public void getErrorMessageDialog(String message) {
        if (StringUtils.isBlank(message)) {
            message = getAppContext().getResources().getString(R.string.mp_exception_msg);
        }
        String[] buttons = new String[]{getAppContext().getResources().getString(R.string.ok)};
        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), "", message, buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int which, CustomInfoDialog customInfoDialog) {
                if (which == R.id.custom_dialog_button_ok) {
                    customInfoDialog.dismiss();
                    getActivity().onBackPressed();
                    isDialogVisible = false;
                }
            }
        });
        if (!isDialogVisible) {
            dialog.show();
            isDialogVisible = true;
        }
    }

    private void sendTrackingAnalyticsData(Product product) {
        sendGoogleAnalyticsTrackingData(product);
    }

    private void sendGoogleAnalyticsTrackingData(Product result) {
        // The category group URL is appended to a fixed prefix: for example, "phones" gives
        // "private-product-detail-phones".
        String pageName = "private-product-detail-" + mProduct.getProduct().getCategory().getCategoryGroupUrl();
        PageViewModel pageViewModel = new PageViewModel(pageName, "private-product-detail", "private-product");
        List<CategoryDTO> breadCrumbList = result.getProduct().getBreadcrumb();
        // The breadcrumb is added only when it is non-empty, so pages without one still send a
        // plain page view.
        if (CollectionUtils.isNotEmpty(breadCrumbList)) {
            Utils.addBreadCrumb(pageViewModel, breadCrumbList);
        }
        AnalyticsHelper.getInstance().pageView(getBaseActivity(), pageViewModel);
    }

}
