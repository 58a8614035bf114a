/*
 * Drives a product detail screen and leaves the product loading and section layout to subclasses.
 * Each fragment instance reads its arguments in onCreateView, requests campaign info, and later
 * fills its views from the loaded Product. Buttons for basket, buy-now, favorites and the price
 * alarm either act on the selected SKU directly or first open SkuSelectionActivity.
 * mSkuSelectionType records the pending action, and onActivityResult runs it once a SKU comes
 * back. Actions that need a login record their type through FlowManager and are replayed in
 * resumeAfterLogin. Product impressions collect in screenViewBuilder and are sent in one batch
 * when the fragment pauses.
 */
package com.priberix.mfandroid.fragment.main;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.dto.ad.AdImpressionDto;
import com.priberix.mdomains.dto.ad.ImpressionDto;
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;
import com.priberix.mdomains.dto.payment.PaymentPlanDTO;
import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.product.ProductAttributeAndValueHolderDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO;
import com.priberix.mdomains.dto.product.ProductImageDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mdomains.dto.product.feedback.ProductFeedBackReviewDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.dto.seo.SeoMetaData;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartValidationDTO;
import com.priberix.mdomains.enums.ShipmentDeliveryType;
import com.priberix.mdomains.enums.VehicleCompatibility;
import com.priberix.mfandroid.CampaignData;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.SkuSelectionActivity;
import com.priberix.mfandroid.activity.base.WishListActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.ImagePriceProductType;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.enums.ProductStatus;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.listener.ListProductActionListener;
import com.priberix.mfandroid.listener.RecoProductSelectedListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.manager.TooltipType;
import com.priberix.mfandroid.model.ProductRecommendationResultModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.product.OtherSellersProductDTO;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.model.result.Token;
import com.priberix.mfandroid.model.result.card.CardResponse;
import com.priberix.mfandroid.model.result.card.ShoppingCartValidationResponse;
import com.priberix.mfandroid.model.result.product.CampaignInfoResponse;
import com.priberix.mfandroid.model.result.product.PaymentPlanResponse;
import com.priberix.mfandroid.model.result.product.Product;
import com.priberix.mfandroid.model.result.product.ProductAttributeModel;
import com.priberix.mfandroid.model.sku.SkuSelectionModel;
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse;
import com.priberix.mfandroid.model.watchlist.TextOption;
import com.priberix.mfandroid.model.watchlist.WatchModel;
import com.priberix.mfandroid.push.PushHelper;
import com.priberix.mfandroid.recommendation.CriteoHelper;
import com.priberix.mfandroid.recommendation.RecommendationManager;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.retrofit.service.CartService;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.athena.AthenaEventFactory;
import com.priberix.mfandroid.util.athena.event.AddToCart;
import com.priberix.mfandroid.util.athena.event.AddToFavorites;
import com.priberix.mfandroid.util.athena.event.AddToWishList;
import com.priberix.mfandroid.util.athena.event.PriceAlarm;
import com.priberix.mfandroid.util.athena.event.ProductDetailRecommendation;
import com.priberix.mfandroid.util.athena.event.ProductView;
import com.priberix.mfandroid.util.athena.event.RemoveFromFavorites;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AdWordsHelper;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.FacebookEventHelper;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.RecommendationHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.ImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.view.SkuSelectionContainer;
import com.priberix.mfandroid.view.SponsoredProductsView;
import com.priberix.mfandroid.view.TooltipManager;
import com.priberix.mfandroid.widget.AbroadProductDialog;
import com.priberix.mfandroid.widget.CouponDialog;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.CustomRecommendationProductsView;
import com.priberix.mfandroid.widget.CustomTypefaceSpan;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NewCustomRecoProductsView;
import com.priberix.mfandroid.widget.NumberPicker;
import com.priberix.mfandroid.widget.PlusEighteenDialog;
import com.priberix.mfandroid.widget.SetPriceAlarmDialog;
import com.dt.athena.data.model.AthenaEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.viewpagerindicator.LinePageIndicator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;

import retrofit.client.Response;

/**
 * Subclasses must supply loadProduct, getProductDetailType, prepareSections, handleSkuChanged,
 * isGiybiType and the two product-selection handlers. Everything else here assumes that product
 * has been loaded, and most methods dereference product.getProduct() without a null check.
 */
public abstract class CommonProductDetailFragment extends BaseFragment implements LoginRequiredFragment, RecoProductSelectedListener, SkuSelectionContainer.SkuSelectionContainerViewCallback, SetPriceAlarmDialog.PriceAlarmClickListener, PlusEighteenDialog.PlusEighteenCallback {

    /**
     * Reviewer names longer than this are cut to this many characters and get "..." appended, so a
     * 25-character name is shown as 22 characters plus the dots.
     */
    private static final int MAX_USERNAME_LENGTH = 22;
    /**
     * Passed to measureActions as the custom dimension. It tells an ordinary add-to-cart apart
     * from the buy-now path, which uses BUY_NOW_DIMENSION_VALUE.
     */
    private static final String ADD_TO_CART_DIMENSION_VALUE = "Add To Cart";
    private static final String BUY_NOW_DIMENSION_VALUE = "Buy Now";

    @Nullable
    @BindView(R.id.tv_product_detail_current_campaigns_title)
    public HelveticaTextView tvCurrentCampaignsTitle;

    /**
     * Null-checked in setProductDetailBadgeVisible, because not every layout has the separator.
     */
    @Nullable
    @BindView(R.id.product_detail_current_campaigns_seperator)
    public View vCurrentCampaignsSeparator;

    /**
     * Null-checked in prepareSubsidyLimitLayout, so layouts without this view simply skip the
     * subsidy message.
     */
    @Nullable
    @BindView(R.id.subsidyLimitTV)
    public HelveticaTextView subsidyLimitTV;

    @BindView(R.id.mobileSpecialIV)
    public ImageView mobileSpecialIV;

    /**
     * Loaded model for the screen. onResume calls loadProduct while this is still null, and almost
     * every handler below dereferences it without checking.
     */
    public Product product;
    @BindView(R.id.baseScrollView)
    public NestedScrollView baseScrollview;
    @BindView(R.id.indicator)
    public LinePageIndicator mIndicator;
    /**
     * Read unconditionally from the "productId" argument. Bundle.getLong yields 0 when the key is
     * absent, and that value is then sent to the campaign-info request.
     */
    public Long productId;
    @BindView(R.id.number_picker)
    public NumberPicker numberPicker;
    @BindView(R.id.commentRating)
    public RatingBar commentRating;
    @BindView(R.id.dateAndNameTextView)
    public TextView dateAndNameTextView;
    @BindView(R.id.reviewTitleTextView)
    public TextView reviewTitleTextView;
    @BindView(R.id.readAllReviewTextView)
    public TextView readAllReviewTextView;
    @BindView(R.id.sellerOtherProductsRecoLL)
    public LinearLayout sellerOtherProductsLL;
    @BindView(R.id.mostUsefulReviewContainer)
    public CardView mostUsefulReviewContainer;
    @BindView(R.id.about_title_tv)
    public TextView aboutTitleTextView;
    @BindView(R.id.attributesContainer)
    public LinearLayout attributesContainer;
    @BindView(R.id.seller_comment_count_ll)
    public LinearLayout sellerCommentCountLL;
    @BindView(R.id.seller_comments_count_tv)
    public TextView sellerReviewCountTV;
    @BindView(R.id.seller_comments_title_tv)
    public TextView sellerCommentsTitleTV;
    @BindView(R.id.about_seller_title_tv)
    public TextView sellerAboutTitleTV;
    /**
     * Created in prepareMissingLayout and cancelled in clearChildViews, so the animation does not
     * outlive the views.
     */
    public ScaleAnimation scaleTextAnimation;
    @BindView(R.id.minAmountWarningContainer)
    public LinearLayout minAmountWarningContainer;
    @BindView(R.id.minAmountWarningTextView)
    public TextView minAmountWarningTextView;
    @BindView(R.id.relatedCategoryContainer)
    public RelativeLayout relatedCategoryContainer;
    /**
     * Stays null unless the "gi" argument is present. After a unification SKU is chosen it is
     * replaced by the chosen product's group id, and SkuSelectionActivity receives it as "gi".
     */
    public Long groupingId = null;
    @BindView(R.id.lastViewedProductContainer)
    public LinearLayout lastViewedProductContainer;
    @BindView(R.id.bundleContainer)
    public LinearLayout bundleContainer;
    @BindView(R.id.channelBasedDiscountIV)
    public ImageView channelBasedDiscountIV;
    @BindView(R.id.bundleMultipleContainer)
    public LinearLayout bundleMultipleContainer;
    @BindView(R.id.reviewDescriptionTextView)
    public TextView reviewDescriptionTextView;
    @BindView(R.id.product_dtl_top)
    public LinearLayout actionContainer;
    /**
     * Set from the "pims_id" argument and overwritten by the pims id of a chosen unification SKU.
     * It is forwarded to SkuSelectionActivity only when non-null.
     */
    public Long pimsId;
    @BindView(R.id.qa_count_tv)
    public TextView qaCountTV;
    @BindView(R.id.noQATV)
    public TextView noQATV;
    @BindView(R.id.qaTitleTV)
    public TextView qaTitleTV;
    @BindView(R.id.informationDetailImageView)
    public ImageView informationDetailImageView;
    @BindView(R.id.cargoDetailImageView)
    public ImageView cargoDetailImageView;
    @BindView(R.id.returnDetailImageView)
    public ImageView returnDetailImageView;
    @BindView(R.id.priceTrackerDetailImageView)
    public ImageView priceTrackerDetailImageView;
    @BindView(R.id.installmentDetailImageView)
    public ImageView installmentDetailImageView;
    @BindView(R.id.installmentInformationContainer)
    public View installmentInformationContainer;
    @BindView(R.id.installmentInformationTextView)
    public TextView installmentInformationTextView;
    @BindView(R.id.returnInformationHeaderTextView)
    public TextView returnInformationHeaderTextView;
    @BindView(R.id.returnInformationTextView)
    public TextView returnInformationTextView;
    @BindView(R.id.stockContainer)
    public RelativeLayout stockContainer;
    /**
     * Read from the "adType" argument; it is null when the argument is missing.
     */
    public String adType;
    @BindView(R.id.product_detail_recommendation_container_ll)
    public LinearLayout llRecommendationContainer;
    @BindView(R.id.recommendationInterestedProductsView)
    public CustomRecommendationProductsView recommendationInterestedProductsView;
    @BindView(R.id.sellerNameHeaderTextView)
    public TextView sellerNameHeaderTextView;
    @BindView(R.id.adBiddingProductView)
    public LinearLayout adBiddingContainer;
    @BindView(R.id.seller_comments_container)
    public RelativeLayout sellerCommentsContainer;
    @BindView(R.id.sellerContainer)
    public RelativeLayout sellerContainer;
    @BindView(R.id.emptyAttributeTextView)
    public TextView emptyAttributeTextView;
    @BindView(R.id.image_pager)
    public ViewPager imagePager;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.fabAlarm)
    public FloatingActionButton fabAlarm;
    @BindView(R.id.campaignDiscountTV)
    public TextView campaignDiscountTV;
    @BindView(R.id.campaignInfoLL)
    public LinearLayout campaignInfoLL;
    /**
     * Receives the SkuSelectionContainer view in prepareSkus. It is hidden when the product has
     * neither SKU definitions nor custom text options.
     */
    @BindView(2131300214)
    public RelativeLayout skuMainContainer;
    /**
     * Inflated by prepareMissingLayout. The fade animation's end listener detaches it from
     * whatever parent it was added to, so the fade must only run after this is set.
     */
    public RelativeLayout missingLayout;
    /**
     * Set from the "isAdBidding" argument. When true, trackProductView also reports the ad-bidding
     * click event.
     */
    public boolean isAdBidding;
    @BindView(R.id.commentsCountTextView)
    public TextView commentsCountTextView;
    @BindView(R.id.commentTitleRating)
    public RatingBar commentTitleRating;
    @BindView(R.id.commentScoreTextView)
    public TextView commentScoreTextView;
    @BindView(R.id.productRatingBar)
    public RatingBar productRatingBar;
    @BindView(R.id.productRatePointTextView)
    public TextView productRatePointTextView;
    @BindView(R.id.lastViewedContainer)
    public LinearLayout lastViewedContainer;
    /**
     * Holds the price chosen in the alarm dialog until addSkuToWatchList builds its request. It is
     * sent as "alarmPrice" only while isInstant is true.
     */
    private double mSetPriceValue;
    /**
     * Built by prepareAnimations. Its listener blocks basket clicks while it plays and removes
     * missingLayout when it ends.
     */
    public AlphaAnimation fadeAnimation;
    @BindView(R.id.headerProductSellerReviewContainer)
    public RelativeLayout headerProductSellerReviewContainer;
    /**
     * Collects ecommerce impressions for the current page. createImpressionBuilder creates it, and
     * onFragmentPaused sends it and sets it to null. While it is null, addImpressionToBuilder
     * silently drops impressions.
     */
    public HitBuilders.ScreenViewBuilder screenViewBuilder;
    public SeoMetaData seoMetaData;
    @BindView(R.id.tvProductGroupingValue)
    public HelveticaTextView tvProductGroupingValue;
    @BindView(R.id.tvProductGroupingValueNameAndCount)
    public HelveticaTextView tvProductGroupingValueNameAndCount;
    @BindView(R.id.tvProductGroupingOutOfStockText)
    public HelveticaTextView tvProductGroupingOutOfStockText;
    @BindView(R.id.llProductGroupingArea)
    public LinearLayout llProductGroupingArea;
    @BindView(R.id.llProductGroupingAttributeList)
    public LinearLayout llProductGroupingAttributeList;
    /**
     * Gate checked by checkAndAddToBasket. It is false while the flying-cart animation plays,
     * while the fade animation plays, and while a buy-now validation response is handled.
     */
    public boolean isClickEnabled;
    public String searchSource;
    public boolean fromWishList;
    public boolean fromBasket;
    /**
     * The SKU that basket, buy-now, favorites and the alarm act on. It stays null for multi-SKU
     * products until a selection is made. Products without SKU definitions get a synthetic SKU
     * built from the default SKU id.
     */
    public SkuDTO selectedSku;
    public boolean isRecommendation = false;
    /**
     * Kept on the fragment so that resumeAfterLogin can replay the same buy-now request after a
     * login prompt.
     */
    public InstantPayment instantPayment;
    /**
     * Sent as "compProductId" with basket and buy-now requests only when it is not blank; the
     * empty default leaves it out.
     */
    public String complementaryProductId = "";
    private LayoutInflater mInflater;
    /**
     * Decides whether addSkuToWatchList creates a price alarm (true) or a plain favorite (false).
     * Each caller sets it right before the call, and the request callback reads it again when the
     * response arrives.
     */
    private boolean isInstant;
    /**
     * The last model returned by SkuSelectionActivity. It is the only source of custom text
     * values, and it is passed back to the activity so earlier choices can be restored.
     */
    private SkuSelectionModel skuSelectionHistory;
    /**
     * Set by showArrowOrThreePoints from remote config and reported as "pdp_more" with every
     * info-row click event.
     */
    private boolean tempIsShowingArrow;

    /**
     * Captured in onCreateOptionsMenu. The basket animation uses the action view to find the badge
     * and temporarily removes its click listener.
     */
    public MenuItem basketMenuItem;
    public RelativeLayout basketMenuView;
    /**
     * Caches installment plans by SKU id, so switching back to a SKU reuses its plan instead of
     * requesting it again.
     */
    private Map<Long, PaymentPlanDTO> skuInstallmentDetailMap = new HashMap<>();
    private SkuSelectionContainer skuSelectionContainerView;
    /**
     * The action that started the last SKU selection. onActivityResult passes it to
     * handleSkuSelectionActionType, which runs the same action once a SKU is chosen.
     */
    private SkuSelectionActivity.ActionType mSkuSelectionType = SkuSelectionActivity.ActionType.DEFAULT_SKU_SELECTION;
    public Long vehicleInfoId;
    public VehicleDTO selectedVehicle;
    public boolean showVehicleInfo;
    /**
     * Stops getErrorMessageDialog from stacking several error dialogs. The dialog's button clears
     * it again.
     */
    private boolean isDialogVisible = false;
    public HelveticaTextView vehicleTitleTextView;
    public HelveticaTextView vehicleStatusTextView;
    public HelveticaTextView vehicleActionTextView;
    /**
     * Set in onActivityResult to the opposite of product.isUnificationProduct() whenever a SKU
     * comes back.
     */
    public boolean isUnificationSelected = false;

    /**
     * Recomputed on every openSellerComments call. It is true only when the tap came from the
     * seller comments container.
     */
    private boolean isFeedback = false;

    /**
     * Enables the quantity area and limits the picker to 1..maxValue; a SKU with stock 5 allows
     * quantities 1 to 5. Called through handleStockContainer with the selected SKU's stock.
     */
    public void allowAddToBasket(int maxValue) {
        ViewHelper.enableView(stockContainer, true);
        numberPicker.setRange(1, maxValue);
    }

    /**
     * Tapping the SKU container always opens the plain selection. Because no follow-up action is
     * stored, handleSkuSelectionActionType does nothing afterwards.
     */
    @Override
    public void onSkuSelectionContainerViewClicked(View v) {
        if (disableMultiClick(v)) return;
        openSkuSelection(SkuSelectionActivity.ActionType.DEFAULT_SKU_SELECTION);
    }

    /**
     * Shared end of the basket and buy-now paths. An incomplete selection opens
     * SkuSelectionActivity with the action stored for later. Otherwise buy-now runs at once, and
     * anything else is added to the basket.
     */
    private void decideToOpenSkuSelectionOrBuyNow(SkuSelectionActivity.ActionType actionType) {
        if (isSkuSelectionRequired()) {
            openSkuSelection(actionType);
        } else if (actionType == SkuSelectionActivity.ActionType.BUY_NOW) {
            buyNow();
            // The buy-now path re-enables clicks here. On the basket path, addToBasket does this
            // in its own success and error callbacks.
            enableClick();
        } else {
            addToBasket();
        }
    }

    /**
     * True when there is no selected SKU, or when custom text options exist but have not all been
     * filled through the SKU selection screen.
     */
    private boolean isSkuSelectionRequired() {
        if (!validateSkuSelection() || !validateCustomTextSelection()) {
            return true;
        }

        return false;
    }

    /**
     * Compares counts only. A product with 2 custom text options whose history map holds 1 entry
     * fails, and so does any product with options when no selection has been made yet.
     */
    private boolean validateCustomTextSelection() {
        if (!ProductHelper.isProductHaveCustomTextOptionValue(product.getProduct())) {
            return true;
        }

        if (skuSelectionHistory == null || skuSelectionHistory.getCustomTextOptionValueMap().size() != product.getProduct().getCustomTextOptions().size()) {
            return false;
        }

        return true;
    }

    private boolean validateSkuSelection() {
        if (selectedSku == null) {
            return false;
        }

        return true;
    }

    /**
     * Does nothing when the product, its detail or its seller is missing. Imported products show
     * the abroad-seller dialog before continuing with the same action.
     */
    private void decideToAbroadOrNormalSeller(SkuSelectionActivity.ActionType actionType) {
        if (product != null && product.getProduct() != null && product.getProduct().getSeller() != null) {
            if (product.getProduct().getImport()) {
                openAbroadSellerInfoDialog(actionType);
            } else {
                decideToOpenSkuSelectionOrBuyNow(actionType);
            }
        }
    }

    /**
     * The dialog reports the tapped button id. The id compared here ends the flow and only
     * re-enables clicks; any other id continues with the original action.
     */
    private void openAbroadSellerInfoDialog(final SkuSelectionActivity.ActionType actionType) {
        new AbroadProductDialog(getBaseActivity(), (Integer id) -> {
            if (id == 2131296330) {
                enableClick();
            } else {
                decideToOpenSkuSelectionOrBuyNow(actionType);
            }
            return Unit.INSTANCE;
        }).show();
    }

    /**
     * Records a page view for the SKU selection step just before the selection activity opens.
     */
    private void trackSkuSelection() {
        PageViewModel pageViewModel = new PageViewModel("product-detail-skuSelection", "product-detail-skuSelection", "product");
        AnalyticsHelper.getInstance().pageView(getBaseActivity(), pageViewModel);
    }

    /**
     * Stores the action first so onActivityResult can finish it. It then sends the product,
     * vehicle context, grouping id and search source to SkuSelectionActivity and waits for a
     * result on SKU_SELECTION_REQUEST_CODE.
     */
    private void openSkuSelection(SkuSelectionActivity.ActionType actionType) {

        mSkuSelectionType = actionType;
        trackSkuSelection();
        Intent intent = new Intent(getBaseActivity(), SkuSelectionActivity.class);
        intent.putExtra("product", product);
        intent.putExtra("skuSelectionCalledFromDetail", true);
        intent.putExtra("vehicleInfoId", vehicleInfoId);
        // An empty type key is sent when no vehicle is selected, so the extra is always present.
        intent.putExtra("vehicleTypeKey", selectedVehicle != null ? selectedVehicle.getTypeKey() : "");

        // Passing the previous selection model lets the selection screen start from the user's
        // last choices.
        if (isSkuSelectionHistoryEnabled()) {
            intent.putExtra("skuSelectionModel", skuSelectionHistory);
        }
        // For unification products the current SKU is sent as the default the selection screen
        // starts from.
        if (product.isUnificationProduct()) {
            intent.putExtra("unification_default_sku", selectedSku);
        }
        intent.putExtra("is_unification_product", product.isUnificationProduct());
        if (pimsId != null) {
            intent.putExtra("pims_id", pimsId);
        }
        intent.putExtra("gi", groupingId);
        intent.putExtra("ss", searchSource);

        startActivityForResult(intent, SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE);
    }

    private boolean isSkuSelectionHistoryEnabled() {
        return skuSelectionHistory != null;
    }

    /**
     * Called when the adult-confirmation dialog is submitted. On success it marks the buyer as
     * adult, asks search to reload, stores the confirmation time that controlAdultProduct checks,
     * reloads the product and closes the dialog. On failure it closes the dialog and toasts the
     * server message.
     */
    @Override
    public void onButtonClicked(final Map<String, String> data, final PlusEighteenDialog dialog) {
        ProductService service = RestManager.getInstance().getService(ProductService.class);
        NetworkRequestHandlerKt.<SuccessResponse>sendFragmentRequest(this, continuation -> service.confirmAdult(new HashMap<String, Object>(data), continuation), elem2 -> {
                ClientManager.getInstance().getClientData().setSearchPlusEighteenRequestNeeded(true);
                ClientManager.getInstance().getClientData().setBuyerAdult(true);
                // controlAdultProduct reads this timestamp and asks a guest again only after more
                // than 24 hours have passed.
                SharedPrefHelper.putLongToShared(getAppContext(), "GuestAdultControlTimestamp", System.currentTimeMillis());
                loadProduct();
                dialog.dismiss();
                return Unit.INSTANCE;
            }, errorResponse -> {
                dialog.dismiss();
                printToastMessage(errorResponse == null ? null : errorResponse.getMessage());
                return Unit.INSTANCE;
            }, false);
    }

    /**
     * Must run before getProductCampaignInfo in onCreateView, because productId is filled here.
     * Every optional field keeps its previous value when its key is missing, while productId is
     * always overwritten.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "fromBasket")) {
            fromBasket = getArguments().getBoolean("fromBasket");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "fromWishList")) {
            fromWishList = getArguments().getBoolean("fromWishList");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "isAdBidding")) {
            isAdBidding = getArguments().getBoolean("isAdBidding");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "pims_id")) {
            pimsId = getArguments().getLong("pims_id");
        }

        productId = getArguments().getLong("productId");
        if (ArgumentsHelper.hasArgument(getArguments(), "gi")) {
            groupingId = getArguments().getLong("gi");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "ss")) {
            searchSource = getArguments().getString("ss");
        }

        getArguments().getString("searchToken");
        adType = getArguments().getString("adType");
    }

    /**
     * The fab's tag holds the Boolean written by setFavoriteState, and a missing tag counts as not
     * favorited. Unification products and multi-SKU products without a default SKU use SKU-level
     * favorites; everything else uses product-level favorites.
     */
    @OnClick(R.id.fab)
    @Nullable
    public void addToFavorite(View view) {
        boolean isFabTagTrue = view.getTag() != null && ((Boolean) view.getTag());
        if (product.isUnificationProduct()) {
            removeOrAddSkuWatchList(isFabTagTrue);
        } else {
            // A chosen SKU on a product with no default SKU id means favorites are kept per SKU
            // rather than per product.
            if (selectedSku != null && product.getProduct().getDefaultSkuId() == null) {
                removeOrAddSkuWatchList(isFabTagTrue);
            } else {
                if (isFabTagTrue) {
                    removeProductFromWatchList();
                } else {
                    controlSkuAndWishListPopupShow();
                }
            }
        }
    }

    /**
     * Unavailable or sold-out products go straight to the product-level watch list, because no SKU
     * can be chosen for them. Available products with an incomplete selection first open the
     * selection screen with ADD_TO_WATCH.
     */
    private void controlSkuAndWishListPopupShow() {
        if (isSkuSelectionRequired()) {
            if (product.getProduct().isOutOfStock() || !product.getProduct().isAvailableToBuy()) {
                addToWatchList();
            } else {
                openSkuSelection(SkuSelectionActivity.ActionType.ADD_TO_WATCH);
            }
        } else {
            addToWatchList();
        }
    }

    /**
     * Uses the same SKU-level test as addToFavorite. For unification products without such a SKU
     * it falls back to product-level removal or the selection popup.
     */
    private void removeOrAddSkuWatchList(boolean hasFavorite) {
        if (selectedSku != null && product.getProduct().getDefaultSkuId() == null) {
            if (hasFavorite) {
                removeSkuFromWatchList();
            } else {
                // Marks the request as a plain favorite, so the success callback toggles the
                // favorite icon and opens the wish-list screen instead of confirming a price
                // alarm.
                isInstant = false;
                addSkuToWatchList(getWatchModelForSku());
            }
        } else {
            if (hasFavorite) {
                removeProductFromWatchList();
            } else {
                controlSkuAndWishListPopupShow();
            }
        }
    }

    /**
     * Ignores repeated taps through disableMultiClick, then goes through the abroad-seller check
     * with the BUY_NOW action.
     */
    @OnClick(2131296797)
    public void buyNow(View view) {
        if (disableMultiClick(view)) {
            return;
        }
        decideToAbroadOrNormalSeller(SkuSelectionActivity.ActionType.BUY_NOW);
    }

    /**
     * Blocked while isClickEnabled is false, for example during the flying-cart animation, so a
     * second add cannot start mid-animation.
     */
    @OnClick(2131296427)
    public void checkAndAddToBasket(View v) {
        if (!isClickEnabled) {
            return;
        }

        if (disableMultiClick(v)) return;

        decideToAbroadOrNormalSeller(SkuSelectionActivity.ActionType.ADD_TO_BASKET);
    }

    /**
     * Without an access token it records the action and forces a login; resumeAfterLogin calls
     * this method again afterwards. The request removes the whole product, not a SKU, from the
     * watch list.
     */
    public void removeProductFromWatchList() {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST);
            return;
        }

        RetrofitCallback<SuccessResponse> removeProductWatchListResponseCallback = new RetrofitCallback<SuccessResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(SuccessResponse responseObject, Response response2) {
                if (responseObject.isSuccess()) {
                    setFavoriteState(false);
                    product.setBuyerProductWatched(false);
                    printToastMessage(getActivity().getResources().getString(R.string.wishlist_info_del_message));
                    // These flags make the wish-list and watch-list screens reload the next time
                    // they are shown.
                    ClientManager.getInstance().getClientData().setWishListRequestNeeded(true);
                    ClientManager.getInstance().getClientData().setWatchListRequestNeeded(true);

                    // The event id is the selected SKU, the default SKU or the product id. It is
                    // null only when parsing failed, and then no event is sent.
                    Long idForAthenaEvent = getIdForAthenaEvent();
                    if (idForAthenaEvent != null) {
                        sendRemoveFromFavoritesEventToAthena(product.getProduct(), idForAthenaEvent, 1);
                    }
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                // A product in a competition gets a red banner instead of a toast.
                if (StringUtils.equals("PRODUCT_IN_COMPETITION", errorResult.getServerException().getErrorType())) {
                    showWarning(errorResult.getServerException().getMessage(getAppContext()), false);
                } else {
                    printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                }
            }
        };

        BaseService.removeProductWatchList(getAppContext(), accessToken, product.getProduct().getId(), true, removeProductWatchListResponseCallback);
    }

    /**
     * Two chained requests: a forgery token is fetched for the device id, then the selected SKU is
     * removed with that token. Needs a non-null selectedSku.
     */
    public void removeSkuFromWatchList() {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_REMOVE_FROM_WATCH_LIST);
            return;
        }

        final String deviceId = Installation.id(getAppContext());
        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        // A token error ends the removal and shows the error message as a toast.
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(deviceId, continuation), token -> {
            WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
            NetworkRequestHandlerKt.<SuccessResponse>sendFragmentRequest(this, continuation -> watchListService.removeSkuFromLists(token.getForgeryToken(), deviceId, selectedSku.getId(), continuation), responseObject -> {
                // The local watched-SKU list is updated alongside the icon, so a later
                // handleWatchListButton for this SKU shows it as not favorited.
                if (responseObject.isSuccess()) {
                    setFavoriteState(false);
                    product.getWatchedSkuIds().remove(selectedSku.getId());
                    printToastMessage(getActivity().getResources().getString(R.string.wishlist_info_del_message));
                    ClientManager.getInstance().getClientData().setWishListRequestNeeded(true);
                    ClientManager.getInstance().getClientData().setWatchListRequestNeeded(true);
                }
                return Unit.INSTANCE;
            }, error -> {
                // A null error falls through to a toast with a null message.
                if (error != null && StringUtils.equals("PRODUCT_IN_COMPETITION", error.getErrorType())) {
                    showWarning(error.getMessage(), false);
                } else {
                    printToastMessage(error == null ? null : error.getMessage());
                }
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, error -> {
            printToastMessage(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, false);
    }

    /**
     * Opens a category search for the given breadcrumb entry and records a category-search push
     * event.
     */
    private void addClickListenerToRelatedCategory(TextView textView, final CategoryDTO category) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle(2);
                bundle.putLong("categoryId", category.getId());
                bundle.putString("categoryName", category.getName());

                getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
                PushHelper.saveCategorySearchEvent(category.getId(), category.getName());
            }
        });
    }

    /**
     * Requires a selectedSku. Each custom text option is sent under its own key: option 7 with
     * value "abc" becomes "customTextOption7" = "abc".
     */
    public void addToBasket() {
        Map<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("skuId", selectedSku.getId());
        additionalParams.put("quantity", numberPicker.getCurrent());
        additionalParams.put("productId", product.getProduct().getId());
        putSubChannel(additionalParams);

        Map<String, String> customTextMap = getCustomTextMap();
        for (String key : customTextMap.keySet()) {
            additionalParams.put("customTextOption" + key, customTextMap.get(key));
        }

        if (StringUtils.isNotBlank(complementaryProductId)) {
            additionalParams.put("compProductId", complementaryProductId);
        }

        final String accessToken = LoginManager.getAccessToken(getAppContext());
        CartService cartService = RestManager.getInstance().getService(CartService.class);
        // The server's cart size is stored in shared preferences and in client data. The basket
        // badge text set by animateMenuBasketItem comes from that stored count.
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.card.CardResponse>sendFragmentRequest(this, continuation -> cartService.addToCart(additionalParams, continuation), elem2 -> {
                int cartSize = elem2.getCartSize();
                SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(cartSize));
                ClientManager.getInstance().getClientData().setUserBasketItemCount(cartSize);
                ClientManager.getInstance().getClientData().setBasketRequestNeeded(true);
                printToastMessage(getAppContext().getResources().getString(R.string.success_basket));
                // Starts the flying-cart animation, which turns isClickEnabled off until the icon
                // reaches the basket.
                startAnimations();
                getBaseActivity().supportInvalidateOptionsMenu();
                FacebookEventHelper.logEventAddToCart(getAppContext(), product.getProduct(), numberPicker.getCurrent());
                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "AddtoCart", product.isUnificationProduct() ? "UnifiedProduct" : "Product", "DetailPage");
                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Ecommerce", "Add to Cart", "addToCart");
                AnalyticsEnhancedEcommerceHelper.measureActions(getBaseActivity(), product.getProduct(), numberPicker.getCurrent(), new ProductAction(ProductAction.ACTION_ADD), ADD_TO_CART_DIMENSION_VALUE, getPageIndex().getPageName());

                // Prefers the selected SKU and otherwise parses the default SKU id string. The
                // same id goes to the cart event and to the recommendation-engine event.
                long productSkuId = selectedSku != null ? selectedSku.getId() : Long.valueOf(product.getProduct().getDefaultSkuId());
                PushHelper.saveAddtoCartEvent(product.getProduct(), numberPicker.getCurrent());
                prepareAdWordsData(true);
                enableClick();

                logAddToCartToFirebase();
                sendAddToCartEventToAthena(product.getProduct(), productSkuId, numberPicker.getCurrent());

                sendHarvesterAddToBasketEvent(product.getHarvesterAnalytics(), productSkuId, numberPicker.getCurrent());
                return Unit.INSTANCE;
            }, errorResponse -> {
                // A null error response still opens the limitation dialog, with null type and
                // message.
                Utils.showAddToCartLimitationDialog(getBaseActivity(), errorResponse == null ? null : errorResponse.getErrorType(), errorResponse == null ? null : errorResponse.getMessage());
                enableClick();
                return Unit.INSTANCE;
            }, true);
    }

    /**
     * Adds one unit of another seller's offer with a fixed sub-channel. It ignores the picker,
     * custom text and complementary product, and sends fewer analytics events than addToBasket.
     */
    public void addOtherSellerProductToBasket(OtherSellersProductDTO otherSellersProduct) {
        Map<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("skuId", otherSellersProduct.getSkuId());
        additionalParams.put("productId", otherSellersProduct.getProductId());
        additionalParams.put("quantity", 1);
        additionalParams.put("subChannel", "N11");

        String accessToken = LoginManager.getAccessToken(getAppContext());
        CartService cartService = RestManager.getInstance().getService(CartService.class);
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.card.CardResponse>sendFragmentRequest(this, continuation -> cartService.addToCart(additionalParams, continuation), cardResponse -> {
                int cartSize = cardResponse.getCartSize();
                SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(cartSize));
                ClientManager.getInstance().getClientData().setUserBasketItemCount(cartSize);
                ClientManager.getInstance().getClientData().setBasketRequestNeeded(true);
                printToastMessage(getAppContext().getResources().getString(R.string.success_basket));
                startAnimations();
                getBaseActivity().supportInvalidateOptionsMenu();
                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "AddtoCart", "UnifiedProduct", "DetailPageOtherSellers");
                return Unit.INSTANCE;
            }, errorResponse -> {
                Utils.showAddToCartLimitationDialog(getBaseActivity(), errorResponse == null ? null : errorResponse.getErrorType(), errorResponse == null ? null : errorResponse.getMessage());
                return Unit.INSTANCE;
            }, true);
    }

    /**
     * Failures are swallowed, so an analytics problem can never break the add-to-cart flow.
     */
    private void logAddToCartToFirebase() {
        try {
            Bundle eventBundle = getEventBundleForFirebase();
            FirebaseAnalytics.getInstance(getBaseActivity()).logEvent("add_to_cart", eventBundle);
        } catch (Exception e) {
        }
    }

    /**
     * Fields are added in order inside one try block. An exception, such as a missing category,
     * leaves the earlier fields in the bundle and skips the rest. The currency is fixed, and the
     * brand is added only when it is not blank.
     */
    private Bundle getEventBundleForFirebase() {
        Bundle eventBundle = new Bundle();

        try {
            eventBundle.putLong(FirebaseAnalytics.Param.ITEM_ID, product.getProduct().getId());
            eventBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getProduct().getTitle());
            eventBundle.putInt(FirebaseAnalytics.Param.QUANTITY, numberPicker.getCurrent());
            eventBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.getProduct().getCategory().getName());
            eventBundle.putDouble(FirebaseAnalytics.Param.VALUE, product.getProduct().getDisplayPriceNumber().doubleValue());
            eventBundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");

            String brand = product.getProduct().getProductBrand();
            if (StringUtils.isNotBlank(brand)) {
                eventBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
            }

        } catch (Exception e) {
        }

        return eventBundle;
    }

    /**
     * Reuses the add-to-cart bundle, so the quantity sent is whatever the picker shows.
     */
    private void logAddtoWatchlistToFirebase() {
        try {
            Bundle eventBundle = getEventBundleForFirebase();
            FirebaseAnalytics.getInstance(getBaseActivity()).logEvent("add_to_wishlist", eventBundle);
        } catch (Exception e) {
        }
    }

    /**
     * Animates a cart icon from the screen centre to the basket badge, then pulses the badge. It
     * does nothing if the basket menu view cannot be found.
     */
    @SuppressLint("NewApi")
    public void startAnimations() {
        View menuView = baseView.findViewById(R.id.ab_basket);
        if (menuView == null) {
            return;
        }
        View view = menuView.findViewById(R.id.badgeIV);
        // Blocks further basket taps until animateMenuBasketItem turns this back on.
        isClickEnabled = false;

        DisplayMetrics displaymetrics = ClientManager.getInstance().getClientData().getMetrics();
        // Despite the names, these hold the full width and height; they are halved below.
        int horizontalScreenCenter = displaymetrics.widthPixels;
        int verticalScreenCenter = displaymetrics.heightPixels;

        final ImageView cartIcon = new ImageView(getBaseActivity());
        cartIcon.setImageResource(R.drawable.ic_navbar_category);
        cartIcon.bringToFront();

        // The drawable's intrinsic size sets the scale pivot, so the icon grows from its own
        // centre.
        int imageWidth = cartIcon.getDrawable().getIntrinsicWidth();
        int imageHeight = cartIcon.getDrawable().getIntrinsicHeight();

        final AnimationSet animSet = new AnimationSet(false);
        animSet.setFillAfter(true);
        // Grows from 0 to full size over 800 ms and repeats once reversed, so it shrinks back
        // while flying.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, imageWidth / 2, imageHeight / 2);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
        scaleAnimation.setFillAfter(true);

        // Wobbles between 20 and 50 degrees about its centre, 200 ms per swing, reversing for 4
        // repeats.
        RotateAnimation rotateAnimation = new RotateAnimation(20, 50, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(4);
        rotateAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);

        int location[] = new int[2];
        view.getLocationInWindow(location);

        // Horizontal distance from the badge's centre to the screen centre. With width 1080 and a
        // 40 px badge at x 950: 540 - 950 - 20 = -430, so the translation below moves the icon 430
        // px right.
        int deltaX = horizontalScreenCenter / 2 - location[0] - (view.getWidth() / 2);
        // Vertical distance from the badge's top to the screen centre. With height 1920 and the
        // badge at y 60 it is 900, so the icon moves 900 px up.
        int halfHeight = verticalScreenCenter / 2 - location[1];

        TranslateAnimation translateAnimation = new TranslateAnimation(0, -deltaX, 0, -halfHeight);
        translateAnimation.setDuration(800);
        // The flight starts after 400 ms, once the icon has mostly grown in.
        translateAnimation.setStartOffset(400);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
                // The basket cannot be opened while the icon is flying; animateMenuBasketItem
                // restores the listener.
                basketMenuView.setOnClickListener(null);
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                animateMenuBasketItem(cartIcon);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {
            }
        });

        animSet.addAnimation(scaleAnimation);
        animSet.addAnimation(rotateAnimation);
        animSet.addAnimation(translateAnimation);
        animSet.setInterpolator(new AccelerateInterpolator());

        // The icon is placed centred in the activity's content frame, which matches the start
        // point used in the distance calculation.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        ((ViewGroup) getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content)).addView(cartIcon, params);
        cartIcon.bringToFront();
        cartIcon.startAnimation(animSet);
    }

    /**
     * Removes the flying icon, pulses the badge to 120% and back when the fragment is visible, and
     * shows the stored basket count. Click handling is restored even when the fragment is not
     * visible.
     */
    private void animateMenuBasketItem(ImageView cartIcon) {
        ((ViewGroup) getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content)).removeView(cartIcon);

        if (isVisible()) {
            View view = basketMenuView.findViewById(R.id.badgeFL);
            if (view != null) {
                ScaleAnimation s = new ScaleAnimation(1, 1.2f, 1, 1.2f, view.getWidth() / 2, view.getHeight() / 2);
                s.setDuration(500);
                s.setRepeatCount(1);
                s.setRepeatMode(android.view.animation.Animation.REVERSE);
                s.setFillAfter(true);
                view.startAnimation(s);
                HelveticaTextView itemCountTV = (HelveticaTextView) basketMenuView.findViewById(R.id.badgeCountTV);
                itemCountTV.setText(String.valueOf(ClientManager.getInstance().getClientData().getUserBasketItemCount()));
            }
        }

        isClickEnabled = true;
        basketMenuView.setOnClickListener(view -> onBasketIconClicked(view));
    }

    /**
     * When the product has no custom text options there is nothing to pick, so the SKU container
     * is hidden.
     */
    private void controlSkuContainerAvailability() {
        if (!ProductHelper.isProductHaveCustomTextOptionValue(product.getProduct())) {
            skuMainContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Titles depend on isShowShipment: shippable products use the seller texts, others the agent
     * texts. A count of 0 hides the count row and shows the no-comments label. The null-checks let
     * layouts omit the title views.
     */
    public void updateSellerInfo(Long sellerCommentCount) {
        Resources resources = getAppContext().getResources();
        String sellerAboutTitle = resources.getString((product.getProduct().isShowShipment() ? R.string.seller_about : R.string.seller_about_agent));
        String sellerCommentTitle = resources.getString(product.getProduct().isShowShipment() ? R.string.product_detail_seller_comments_title : R.string.product_detail_agent_comments_title);

        if (sellerCommentsTitleTV != null) {
            sellerCommentsTitleTV.setText(sellerCommentTitle);
        }

        if (sellerAboutTitleTV != null) {
            sellerAboutTitleTV.setText(sellerAboutTitle);
        }

        if (sellerCommentCount == 0) {
            sellerCommentCountLL.setVisibility(View.GONE);
            baseView.findViewById(R.id.noSellerCommentTV).setVisibility(View.VISIBLE);
        } else {
            sellerCommentCountLL.setVisibility(View.VISIBLE);
            sellerReviewCountTV.setText(resources.getString(R.string.product_detail_seller_comments_count, String.valueOf(sellerCommentCount)));
        }

    }

    public void hideFabAlarm() {
        fabAlarm.setVisibility(View.GONE);
    }

    /**
     * Opens the selection screen with SET_PRICE when the selection is incomplete. Otherwise it
     * opens the alarm dialog with the SKU price, or the product price when no SKU is set.
     */
    private void controlSkuAndPricePopupShow() {
        if (isSkuSelectionRequired()) {
            openSkuSelection(SkuSelectionActivity.ActionType.SET_PRICE);
        } else {
            if (selectedSku != null) {
                showSetPriceAlarmDialog(selectedSku.getDisplayPriceNumber());
            } else {
                showSetPriceAlarmDialog(product.getProduct().getDisplayPriceNumber());
            }
        }
    }

    /**
     * Pairs with onStop, so each app-index page view started here is ended with the same
     * seoMetaData.
     */
    @Override
    public void onStart() {
        super.onStart();
        AnalyticsHelper.getInstance().appIndexPageView(getBaseActivity(), seoMetaData);
    }

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsHelper.getInstance().appIndexPageViewEnd(getBaseActivity(), seoMetaData);
    }

    /**
     * Remote config can turn recommendations off; the default is on. When enabled, the container
     * is shown before loading, and getRecommendations hides it again on failure.
     */
    public void loadRecommendationsIfEnabled() {
        boolean isEnabled = FirebaseConfigHelper.getBoolean(getBaseActivity(), FirebaseConfigHelper.Type.PD_IS_RECOMMENDATION_ENABLED, true);
        if (!isEnabled) {
            hideRecommendations();
        } else {
            showRecommendations();
            getRecommendations();
        }
    }

    /**
     * Swallows the exception when the container view is missing from this layout.
     */
    private void hideRecommendations() {
        try {
            baseView.findViewById(R.id.product_detail_recommendation_container_ll).setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    private void showRecommendations() {
        try {
            baseView.findViewById(R.id.product_detail_recommendation_container_ll).setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * No spinner shows, and a failure hides the section.
     */
    private void getRecommendations() {
        // The seller's other products are filled on every success. The main recommendation boxes
        // are shown only when the list is not empty, and the interested-products box is filled
        // last.
        ProductService productService = RestManager.getInstance().getService(ProductService.class);
        NetworkRequestHandlerKt.<ProductRecommendationResultModel>sendFragmentRequest(this, continuation -> productService.getProductRecommendation(product.getProduct().getId(), continuation), productRecommendationResult -> {
                fillSellerOtherProducts(productRecommendationResult);

                List<RecommendationResultDTO> recommendationResultList = productRecommendationResult.getRecommendationResult();
                if (CollectionUtils.isNotEmpty(recommendationResultList)) {
                    showRecommendations();
                    fillRecommendations(recommendationResultList);
                }
                fillRecommendationInterestedProducts(productRecommendationResult.getRecommendationInterestedProducts());
                return Unit.INSTANCE;
            }, errorResponse -> {
                hideRecommendations();
                return Unit.INSTANCE;
            }, false);
    }

    /**
     * Implemented by subclasses. It is called when product is still null on resume, on refresh,
     * after adult confirmation and after a unification SKU is chosen.
     */
    public abstract void loadProduct();

    /**
     * baseView must exist after super.onCreateView, because the bound fab views are used right
     * away. controlArguments runs before getProductCampaignInfo so that productId is set. The
     * automatic page view is turned off; sendPageViewEvent sends it once a product exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        setSendPageViewDataOnLoad(false);
        controlArguments();
        fab.bringToFront();
        fabAlarm.bringToFront();
        getProductCampaignInfo(productId);
        return baseView;
    }

    /**
     * Keeps the basket action view so that startAnimations and animateMenuBasketItem can reach its
     * badge.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        basketMenuItem = menu.findItem(R.id.ab_basket);
        basketMenuView = (RelativeLayout) MenuItemCompat.getActionView(basketMenuItem);
    }

    /**
     * Only the share item is handled here; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.ab_share) {
            return super.onOptionsItemSelected(item);
        }
        shareTextUrl();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (product == null) {
            loadProduct();
        }
    }

    /**
     * Scrolls back to the top before reloading, so the reloaded content starts from the first
     * section.
     */
    @Override
    public void refresh() {
        super.refresh();
        baseScrollview.scrollTo(0, 0);
        loadProduct();
    }

    /**
     * A blank discount message leaves the campaign area hidden, and failures are ignored. A
     * mobile-only campaign also shows the mobile badge. The message is rendered as HTML.
     */
    public void getProductCampaignInfo(final long productId) {
        ProductService productService = RestManager.getInstance().getService(ProductService.class);
        productService.getProductCampaignInfo(productId, new RetrofitCallback<CampaignInfoResponse>() {
            @Override
            public void onSuccess(final CampaignInfoResponse campaignInfoResponse, Response successResponse) {
                String discountMessage = campaignInfoResponse.getDiscountMessage();
                if (StringUtils.isNotBlank(discountMessage)) {
                    if (campaignInfoResponse.isForMobile()) {
                        mobileSpecialIV.setVisibility(View.VISIBLE);
                    }
                    setProductDetailBadgeVisible();
                    campaignDiscountTV.setText(Html.fromHtml(discountMessage));
                    campaignInfoLL.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(ErrorResult errorResponse) {
            }
        });
    }

    /**
     * Only one detail type shows the campaigns title, the one compared here; other types keep it
     * hidden.
     */
    private void setProductDetailBadgeVisible() {
        if (getProductDetailType() == ProductDetailType.N11) {
            if (vCurrentCampaignsSeparator != null) {
                vCurrentCampaignsSeparator.setVisibility(View.VISIBLE);
            }
            tvCurrentCampaignsTitle.setVisibility(View.VISIBLE);
        }
    }

    public abstract ProductDetailType getProductDetailType();

    /**
     * Called from the alarm dialog. The flag and price must be set before addSkuToWatchList,
     * because its request reads both. The price-alarm event is sent right away, before the server
     * answers.
     */
    @Override
    public void onSetPriceAlarm(double priceValue) {
        isInstant = true;
        mSetPriceValue = priceValue;
        addSkuToWatchList(getWatchModelForSku());
        sendPriceAlarmEventToAthena(product, priceValue);
    }

    /**
     * Two chained requests: a forgery token for the device id, then the add call. Without an
     * access token the action is recorded and a login is forced; resumeAfterLogin then calls this
     * again with a fresh model.
     */
    private void addSkuToWatchList(final WatchModel model) {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_ADD_TO_WATCH_LIST);
            return;
        }

        final String deviceId = Installation.id(getAppContext());

        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(deviceId, continuation), token -> {
            WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
            // The model is sent as a JSON string. The same string is passed to the wish-list
            // screen on a plain favorite.
            final String modelAsString = GsonBuilder.getGsonInstance().toJson(model);

            Map<String, Object> param = new HashMap<>();
            param.put("_forgeryToken", token.getForgeryToken());
            param.put("_deviceId", deviceId);
            param.put("access_token", accessToken);
            param.put("watchModel", modelAsString);
            // isInstant is a field read when the callback runs. onSetPriceAlarm sets it to
            // true, and the favorite paths set it to false before calling.
            param.put("isInstant", isInstant);
            if (isInstant) {
                param.put("alarmPrice", mSetPriceValue);
            }

            // A plain favorite turns the icon on and opens the wish-list screen. A price alarm
            // turns the alarm icon on and records the SKU as instantly watched. In both cases the
            // SKU is added to the local watched list.
            NetworkRequestHandlerKt.<AddWatchListResponse>sendFragmentRequest(this, continuation -> watchListService.addSkuWatchListWithWishLists(param, continuation), addWatchListResponse -> {
                ClientManager.getInstance().getClientData().setWatchListRequestNeeded(true);
                product.getWatchedSkuIds().add(model.getSkuId());
                if (!isInstant) {
                    setFavoriteState(true);
                    sendAddToFavoritesEventToAthena(product.getProduct(), model.getSkuId(), 1);
                    openWishListActivity(addWatchListResponse, modelAsString);
                } else {
                    setPriceAlarmState(true);
                    product.getInstantWatchedSkuIds().add(model.getSkuId());
                    showWarning(getString(R.string.set_price_alarm_success_set_alarm), true);
                }
                return Unit.INSTANCE;
            }, errorResponse -> {
                try {
                    if (errorResponse != null) {
                        // An alarm that already exists on the server is shown as set, and its
                        // message is toasted only when it has text.
                        if (StringUtils.equalsIgnoreCase(errorResponse.getErrorType(), "PRODUCT_INSTANT_WATCH_LIST_ALREADY_ADDED")) {
                            setPriceAlarmState(true);
                            if (StringUtils.isNotEmpty(errorResponse.getMessage())) {
                                printToastMessage(errorResponse.getMessage());
                            }
                        } else {
                            printToastMessage(errorResponse.getMessage());
                        }
                    }
                } catch (Exception e) {
                    L.e(e.getMessage());
                }
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, error -> {
            if (error != null) {
                if (StringUtils.equalsIgnoreCase(error.getErrorType(), "PRODUCT_WATCH_LIST_ALREADY_ADDED")) {
                    setFavoriteState(true);
                } else if (StringUtils.equalsIgnoreCase(error.getErrorType(), "PRODUCT_WATCH_LIST_LIMIT_REACHED")) {
                    String message = error.getMessage();
                    printToastMessage(message);
                }
            }
            return Unit.INSTANCE;
        }, false);
    }

    /**
     * Uses the "subChannel" argument when present and otherwise a fixed default; getSubChannel
     * applies the same rule.
     */
    public void putSubChannel(Map<String, Object> additionalParams) {
        if (ArgumentsHelper.hasArgument(getArguments(), "subChannel")) {
            additionalParams.put("subChannel", getArguments().getString("subChannel"));
        } else {
            additionalParams.put("subChannel", "N11");
        }
    }

    /**
     * Requires selectedSku. Text options are attached only when the last selection filled at least
     * one, so products without them send just the SKU id.
     */
    private WatchModel getWatchModelForSku() {
        WatchModel watchModel = new WatchModel();
        watchModel.setSkuId(selectedSku.getId());
        Map<String, String> customTextMap = getCustomTextMap();
        if (customTextMap.size() > 0) {
            List<TextOption> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : customTextMap.entrySet()) {
                TextOption option = new TextOption();
                option.setOptionId(entry.getKey());
                option.setOptionText(entry.getValue());
                list.add(option);
            }
            watchModel.setTextOptionValues(list);
        }
        return watchModel;
    }

    /**
     * Converts the Integer keys of the selection history to strings. A history holding {3: "abc"}
     * gives {"3": "abc"}, and no history gives an empty map.
     */
    public Map<String, String> getCustomTextMap() {
        Map<String, String> customTextMap = new HashMap<>();
        if (skuSelectionHistory == null) {
            return customTextMap;
        }

        Set<Integer> customTextKeySet = skuSelectionHistory.getCustomTextOptionValueMap().keySet();
        for (Integer customTextOptionKey : customTextKeySet) {
            customTextMap.put(String.valueOf(customTextOptionKey), skuSelectionHistory.getCustomTextOptionValueMap().get(customTextOptionKey));
        }

        return customTextMap;
    }

    /**
     * Two chained requests: a token, then converting the SKU's instant (price-alarm) entry. On
     * success the SKU leaves the local instant list and the alarm icon is switched off.
     */
    private void removeProductInstant(final long skuId) {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String deviceId = Installation.id(getAppContext());
        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(deviceId, continuation), token -> {
            WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
            NetworkRequestHandlerKt.<Unit>sendFragmentRequest(this, continuation -> watchListService.convertSkuInstantWatchList(token.getForgeryToken(), deviceId, skuId, continuation), responseObject -> {
                if (CollectionUtils.isNotEmpty(product.getInstantWatchedSkuIds())) {
                    // Long.valueOf makes this remove the SKU id by value rather than by position.
                    product.getInstantWatchedSkuIds().remove(Long.valueOf(skuId));
                }
                setPriceAlarmState(false);
                showWarning(getString(R.string.set_price_alarm_success_remove_alarm), true);
                ClientManager.getInstance().getClientData().setWishListRequestNeeded(true);
                ClientManager.getInstance().getClientData().setWatchListRequestNeeded(true);
                return Unit.INSTANCE;
            }, error -> {
                printToastMessage(error == null ? null : error.getMessage());
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, error -> {
            printToastMessage(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * The tag holds the Boolean written by setPriceAlarmState. With no alarm, logged-in users go
     * on to selection or the dialog and guests are sent to login first. An existing alarm is
     * removed only when a SKU is selected.
     */
    @Nullable
    @OnClick(R.id.fabAlarm)
    public void setPriceAlarm(View self) {
        boolean hasAlarm = self.getTag() != null ? ((Boolean) self.getTag()) : false;
        if (!hasAlarm) {
            if (LoginManager.getAccessToken(getAppContext()) != null) {
                controlSkuAndPricePopupShow();
            } else {
                forceUserToLogin(CommonProductDetailFragment.this, LoginRequiredTransaction.Type.SKU_ADD_SET_TO_PRICE_ALARM);
            }
        } else {
            if (selectedSku != null) {
                removeProductInstant(selectedSku.getId());
            }
        }
    }

    /**
     * Treats a missing flag as false.
     */
    private boolean isGiybiProduct(Boolean giybi) {
        if (giybi == null) {
            return false;
        }

        return giybi.booleanValue();
    }

    /**
     * The box is hidden first and shown only when it has more than one product. Its impressions
     * are labelled with the recommendation event name, box name and user group, joined as
     * prefix-box followed by the group value.
     */
    private void fillRecommendationInterestedProducts(RecommendationResultDTO interestedProductsReco) {
        recommendationInterestedProductsView.setVisibility(View.GONE);
        if (interestedProductsReco != null && CollectionUtils.isNotEmpty(interestedProductsReco.getProducts()) && interestedProductsReco.getProducts().size() > 1) {
            recommendationInterestedProductsView.setVisibility(View.VISIBLE);
            recommendationInterestedProductsView.setData(getBaseActivity(), interestedProductsReco, true, false, false, true);

            String eventName = getRecommendationEventName() + "-" + interestedProductsReco.getBoxName() + Utils.getUserGroupValue(interestedProductsReco.getHarvesterInfo());
            addImpressionToBuilder(interestedProductsReco.getProducts(), null, eventName);
        }
    }

    /**
     * Each box is a new view appended to the recommendation container with a 10 dp bottom margin.
     * Its click listener sends the reco click event and the detail-recommendation event.
     */
    private void addRecoView(final RecommendationResultDTO recoData) {
        CustomRecommendationProductsView recommendationProductsView = new CustomRecommendationProductsView(getBaseActivity());
        recommendationProductsView.setData(getBaseActivity(), recoData, true, false, false, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, Utils.convertToPx(getAppContext(), 10));
        recommendationProductsView.setLayoutParams(layoutParams);
        llRecommendationContainer.addView(recommendationProductsView);
        recommendationProductsView.setClickListener(new CustomRecommendationProductsView.ProductClickListener() {
            @Override
            public void onRecoProductItemClicked(@NotNull ProductDTO productDTO) {
                Utils.sendHarvesterRecoEvent(productDTO, recoData, RecommendationHelper.EventName.PRODUCT_DETAIL_CLICK);
                getBaseActivity().getN11Application().getAthena().sendEvent(AthenaEventFactory.generateEvent(new ProductDetailRecommendation(productDTO, recoData)));
            }
        });
    }

    /**
     * Stores the payment so resumeAfterLogin can repeat it. The shipment company is sent only when
     * its id is positive. The complementary product and custom text values go both into the
     * request and into the InstantPayment passed on to the basket.
     */
    public void checkInstantPayment(final InstantPayment instantPayment) {
        this.instantPayment = instantPayment;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> customTextMap = getCustomTextMap();
        instantPayment.setSubChannel(getSubChannel());

        params.put("instantPay", instantPayment.isInstantPay());
        params.put("skuId", instantPayment.getSkuId());
        params.put("quantity", instantPayment.getQuantity());
        if (instantPayment.getShipmentCompanyId() > 0) {
            params.put("shipmentCompanyId", instantPayment.getShipmentCompanyId());
        }
        params.put("payOnPlatform", instantPayment.isPayOnPlatform());
        params.put("subChannel", instantPayment.getSubChannel());

        if (StringUtils.isNotBlank(complementaryProductId)) {
            params.put("compProductId", complementaryProductId);
            instantPayment.setComplementaryProductId(complementaryProductId);
        }

        ProductHelper.convertCustomTextOptions(customTextMap, params);
        instantPayment.setCustomTextOptions(getCustomTextMap());
        shoppingCartValidationWithInstantPay(params, instantPayment, product, getProductDetailType());
    }

    /**
     * Requires selectedSku. Builds an instant payment for the picker quantity that is not paid on
     * the platform, then validates it.
     */
    private void buyNow() {
        InstantPayment instantPayment = new InstantPayment();
        instantPayment.setInstantPay(true);
        instantPayment.setPayOnPlatform(false);
        instantPayment.setQuantity(numberPicker.getCurrent());
        instantPayment.setSkuId(selectedSku.getId());
        checkInstantPayment(instantPayment);
    }

    /**
     * Validates the cart before going to the basket with the instant payment. Validation messages
     * are joined with newlines and the last newline is removed, so "A" and "B" become "A\nB" and
     * navigation is stopped.
     */
    public void shoppingCartValidationWithInstantPay(Map<String, Object> params, final InstantPayment instantPayment, final Product product, final ProductDetailType productDetailType) {
        final Map<String, Object> requestParam = new HashMap<>();

        for (String key : params.keySet()) {
            requestParam.put(key, params.get(key));
        }

        String accessToken = LoginManager.getAccessToken(getAppContext());
        CartService cartService = RestManager.getInstance().getService(CartService.class);
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.card.ShoppingCartValidationResponse>sendFragmentRequest(this, continuation -> cartService.validateShoppingCart(requestParam, continuation), responseObject -> {
                // Clicks are blocked while the response is handled and enabled again in both
                // branches.
                isClickEnabled = false;
                if (!responseObject.getErrorMessages().isEmpty()) {
                    StringBuilder errorMessage = new StringBuilder();

                    for (ShoppingCartValidationDTO error : responseObject.getErrorMessages()) {
                        errorMessage.append(error.getMessage()).append("\n");
                    }

                    String message = StringUtils.removeEnd(errorMessage.toString(), "\n");
                    printToastMessage(message);
                    isClickEnabled = true;
                } else {
                    AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Ecommerce", "Add to Cart", "buyNow");
                    AnalyticsEnhancedEcommerceHelper.measureActions(getBaseActivity(), product.getProduct(), instantPayment.getQuantity(),
                            new ProductAction(ProductAction.ACTION_ADD), BUY_NOW_DIMENSION_VALUE, getPageIndex().getPageName());
                    prepareAdWordsData(true);

                    Bundle bundle = new Bundle(1);
                    bundle.putSerializable("instantPayment", instantPayment);
                    gotoBasket(bundle);

                    isClickEnabled = true;
                }
                return Unit.INSTANCE;
            }, errorResponse -> {
                // Request-level failures are handled by the shared validation error handler, not
                // by this fragment.
                BaseService.handleValidateShoppingError(getBaseActivity(), getChildFragmentManager(), errorResponse);
                return Unit.INSTANCE;
            }, true);
    }

    /**
     * A SKU id is sent only when the product has option prices and a SKU is selected; otherwise
     * the installment page works from the product id alone.
     */
    @OnClick(2131297931)
    @Nullable
    public void openInstallmentPage() {
        Bundle bundle = new Bundle();
        if (product.getProduct().isHasOptionPrice()) {
            if (selectedSku != null) {
                bundle.putLong("skuId", selectedSku.getId());
            }
        }
        bundle.putLong("productId", product.getProduct().getId());
        bundle.putString("detailType", getProductDetailType().toString());
        bundle.putBoolean("isMarketProduct", isMarketProduct());
        logProductDetailInfoClick("installment_info_click");
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_INSTALLMENTS, Animation.OPEN_FROM_BOTTOM, false, bundle);
    }

    /**
     * Sends either a SKU id or a product id, never both: the SKU when option prices apply and one
     * is selected, else the product.
     */
    public void openRefundChangeInfo() {
        String detail = product.getProduct().getRefundChangeInfo();
        Bundle bundle = new Bundle();
        bundle.putString("info", detail);
        bundle.putString("detailType", getProductDetailType().toString());
        if (product.getProduct().isHasOptionPrice() && selectedSku != null) {
            bundle.putLong("skuId", selectedSku.getId());
        } else {
            bundle.putLong("productId", product.getProduct().getId());
        }
        logProductDetailInfoClick("return_change_click");
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION, Animation.OPEN_FROM_BOTTOM, false, bundle);
    }

    /**
     * Passes the full product detail object along with the ids, so the delivery page can render
     * without loading it again.
     */
    public void openDeliveryDetail() {
        Bundle bundle = new Bundle();
        bundle.putLong("productId", product.getProduct().getId());
        bundle.putSerializable("productDetailObject", product.getProduct());
        bundle.putBoolean("isMarketProduct", isMarketProduct());
        bundle.putString("type", getProductDetailType().name());
        bundle.putString("shipmentConditionNote", product.getProduct().getShipmentConditionNote());
        logProductDetailInfoClick("shipment_info_click");
        getBaseActivity().openFragment(PageManagerFragment.DELIVERY_DETAIL, Animation.OPEN_FROM_BOTTOM, false, bundle);
    }

    /**
     * A member id of 0 is reported as "guest". pdp_more shows whether the arrow icons were on when
     * the row was tapped. Analytics failures are only logged.
     */
    public void logProductDetailInfoClick(String eventName) {
        try {
            long memberId = ClientManager.getInstance().getClientData().getMemberId();
            String buyerId = memberId != 0L ? String.valueOf(memberId) : "guest";
            Bundle bundle = new Bundle();
            bundle.putString("buyer_id", buyerId);
            bundle.putBoolean("pdp_more", tempIsShowingArrow);
            FirebaseAnalytics.getInstance(getBaseActivity()).logEvent(eventName, bundle);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Missing arguments read as false, which selects the non-market event names below.
     */
    public boolean isMarketProduct() {
        return getArguments().getBoolean("isMarketProduct");
    }

    public abstract boolean isGiybiType(Product.DetailType detailType);

    /**
     * Requires a loaded product. showArrowOrThreePoints runs last and sets tempIsShowingArrow,
     * which the info-row click events read.
     */
    public void populateDetailSections() {
        int title = product.getProduct().isShowShipment() ? R.string.about_product : R.string.about_tour;
        aboutTitleTextView.setText(title);
        prepareSections();
        prepareProductInstallmentDetail();
        prepareProductReturnChangeLayout();
        prepareProductMostUsefulReview();
        prepareProductMinAmountLayout();
        prepareProductRelatedCategoryLayout();
        prepareSubsidyLimitLayout();
        prepareProductBundleLayout();
        availablePriceAlarmArea();
        showArrowOrThreePoints();
    }

    public abstract void prepareSections();

    /**
     * Remote config defaults to off, which keeps the icons from the layout. When on, all five info
     * rows get the arrow icon.
     */
    private void showArrowOrThreePoints() {
        tempIsShowingArrow = FirebaseConfigHelper.getBoolean(getBaseActivity(), FirebaseConfigHelper.Type.PD_IS_SHOW_ARROW, false);
        if (tempIsShowingArrow) {
            informationDetailImageView.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_go_detail));
            cargoDetailImageView.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_go_detail));
            installmentDetailImageView.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_go_detail));
            priceTrackerDetailImageView.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_go_detail));
            returnDetailImageView.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_go_detail));
        }
    }

    /**
     * Shows the subsidy message only when every part exists and the text is not blank. It also
     * reveals the campaigns title.
     */
    private void prepareSubsidyLimitLayout() {
        if (product != null && product.getSubsidyLimitExceedDTO() != null && StringUtils.isNotBlank(product.getSubsidyLimitExceedDTO().getMessage()) && subsidyLimitTV != null) {
            setProductDetailBadgeVisible();
            subsidyLimitTV.setVisibility(View.VISIBLE);
            subsidyLimitTV.setText(product.getSubsidyLimitExceedDTO().getMessage());
        }
    }

    /**
     * Non-bundle products skip this. Multiple-type bundles list their products; other bundles show
     * a single message.
     */
    private void prepareProductBundleLayout() {
        if (!product.getProduct().isBundleProduct()) {
           return;
        }
        if (product.getProduct().isBundleIsMultipleType()) {
            prepareBundleProductsLayout();
        } else {
            prepareSameProductBundleLayout();
        }
    }

    private void prepareSameProductBundleLayout() {
        SpannableStringBuilder stringBuilder = getBundleMessage();
        setProductDetailBadgeVisible();
        bundleContainer.setVisibility(View.VISIBLE);
        TextView bundleTextTV = (TextView) bundleContainer.findViewById(R.id.bundle_text_tv);
        bundleTextTV.setText(stringBuilder);
    }

    /**
     * Splits the message at its first comma: the text before it is regular and the rest, comma
     * included, is medium. For "Buy 2, pay 1" the comma is at 5, so 0..5 is regular and 5..12 is
     * medium. With no comma, or a leading one, no typeface is applied.
     */
    private SpannableStringBuilder getBundleMessage() {
        final String bundleMessage = product.getProduct().getBundleMessage();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bundleMessage);
        int index = StringUtils.indexOf(bundleMessage, ",");
        if (index > 0) {
            Typeface font = Typeface.createFromAsset(getAppContext().getAssets(), "font/RobotoRegular.ttf");
            Typeface font2 = Typeface.createFromAsset(getAppContext().getAssets(), "font/RobotoMedium.ttf");
            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", font), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", font2), index, bundleMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * The bundle's products come from the product recommendations. Their cards are rebuilt from
     * scratch and then recorded as impressions under the bundle event name.
     */
    private void prepareBundleProductsLayout() {
        bundleMultipleContainer.setVisibility(View.VISIBLE);
        TextView bundleDescTextView = (TextView) bundleMultipleContainer.findViewById(R.id.bundleDescriptionTextView);
        SpannableStringBuilder stringBuilder = getBundleMessage();
        bundleDescTextView.setText(stringBuilder);

        List<ProductDTO> bundleProductList = product.getProduct().getProductRecommendations();
        LinearLayout bundleProductContainer = (LinearLayout) bundleMultipleContainer.findViewById(R.id.bundleProductContainer);
        bundleProductContainer.removeAllViews();
        fillImagePriceProductContainer(bundleProductList, bundleProductContainer, ImagePriceProductType.BUNDLE);

        addImpressionToBuilder(bundleProductList, null, getBundleEventName());
    }

    /**
     * Opens the tapped product through the subclass and reports the click with its position in the
     * bundle row.
     */
    private void bundleProductClicked(ProductDTO productDTO, int position) {
        handleProductSelected(productDTO);
        sendProductClickEvent(productDTO, position, getBundleEventName());
    }

    public String getBundleEventName() {
        return isMarketProduct() ? "market11-product-detail-bundle" : "product-detail-bundle-products";
    }

    @NonNull
    public String getRecommendationEventName() {
        return isMarketProduct() ? (isRecommendation ? "market11-product-detail-reco" : "market11-product-detail-related") :
                (isRecommendation ? "product-detail-reco" : "product-detail-related");
    }

    /**
     * Several views share this handler; only a tap on the seller comments container counts as
     * feedback. A feedback tap with zero feedback opens nothing, and every other tap opens the
     * seller page.
     */
    @OnClick({2131300117, 2131300018, 2131297822})
    public void openSellerComments(View view) {
        Bundle bundle = new Bundle(2);
        bundle.putLong("sellerId", product.getProduct().getSeller().getId());
        View v = baseView.findViewById(R.id.seller_comments_container);
        isFeedback = false;
        if (view == v) {
            isFeedback = true;
            bundle.putBoolean("isFeedback", true);
        }
        Long totalCount = product.getProduct().getSeller().getSellerFeedbackStatistics().getTotalFeedbackCount();
        if (!(isFeedback && totalCount == 0)) {
            getBaseActivity().openFragment(PageManagerFragment.SELLER_PAGE, Animation.UNDEFINED, false, bundle);
        }
    }

    @OnClick(2131300120)
    public void openSellerSearch() {
        Bundle bundle = new Bundle();
        bundle.putLong("sellerId", product.getProduct().getSeller().getId());
        getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
    }

    @OnClick(2131299587)
    public void openCommentsPage() {
        Bundle bundle = new Bundle();
        bundle.putLong("productId", product.getProduct().getId());
        bundle.putString("detailType", getProductDetailType().toString());
        bundle.putBoolean("isMarketProduct", isMarketProduct());
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_REVIEW, Animation.UNDEFINED, false, bundle);
    }

    @OnClick(2131299503)
    public void openQuestionsPage() {
        Bundle bundle = new Bundle(2);
        bundle.putString("type", getProductDetailType().name());
        bundle.putLong("productId", product.getProduct().getId());
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_QUESTION, Animation.UNDEFINED, false, bundle);
    }

    @OnClick(2131297923)
    public void openDescription() {
        Bundle bundle = new Bundle();
        bundle.putLong("productId", product.getProduct().getId());
        bundle.putString("type", getProductDetailType().name());
        String catalogDescription = product.getProduct().getCatalogDescription();
        if (StringUtils.isNotBlank(catalogDescription)) {
            bundle.putString("catalogDescription", catalogDescription);
        }
        logProductDetailInfoClick("product_info_click");
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DESCRIPTION, Animation.OPEN_FROM_BOTTOM, false, bundle);
    }

    /**
     * Opens the gallery at the image currently shown in the pager, with image URLs sized for the
     * screen density.
     */
    @OnClick(2131297907)
    public void openGallery() {
        int densityDpi = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
        Bundle bundle = new Bundle(3);
        bundle.putString("detailType", getProductDetailType().name());
        bundle.putInt("position", imagePager.getCurrentItem());
        bundle.putStringArrayList("images", (ArrayList) ProductHelper.getProductGalleryImages(product.getProduct(), densityDpi));
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_GALLERY, Animation.UNDEFINED, false, bundle);
    }

    @OnClick(2131299662)
    public void openReturnExchangeDetail() {
        openRefundChangeInfo();
    }

    @OnClick(2131299364)
    public void onProductInfoRowClicked() {
        openDescription();
    }

    @OnClick(2131299676)
    public void onReturnInfoRowClicked() {
        openReturnExchangeDetail();
    }

    @Override
    public void onRecoModaProductSelected(ProductDTO productDTO, int position) {
        sendProductClickEvent(productDTO, position, getRecommendationEventName());
    }

    @Override
    public void onRecoProductSelected(ProductDTO productDTO, int position) {
        sendProductClickEvent(productDTO, position, getRecommendationEventName());
    }

    /**
     * The title depends on isShowShipment. A count of 0 hides the count and shows the no-questions
     * label.
     */
    public void updateQaCount(long qaCount) {
        Resources resources = getBaseActivity().getResources();
        qaTitleTV.setText(resources.getString((product.getProduct().isShowShipment() ? R.string.q_a_title : R.string.q_a_title_agent)));

        if (qaCount > 0) {
            qaCountTV.setText(getBaseActivity().getResources().getString(R.string.qa_count, qaCount));
        } else {
            qaCountTV.setVisibility(View.GONE);
            noQATV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only NO_VEHICLE_INFO works without selectedVehicle; the other cases read its name, so a
     * vehicle must already be chosen.
     */
    public void updateVehicleCompatibility(VehicleCompatibility vehicleCompatibility) {
        switch (vehicleCompatibility) {
            case NO_VEHICLE_INFO:
                setVehicleInfoRow(getBaseActivity().getResources().getString(R.string.new_or_change_vehicle_no_vehicle_text),
                        R.string.new_or_change_vehicle_title_new,
                        R.string.empty,
                        R.color.transparent, 0, View.GONE);
                break;
            case COMPATIBLE:
                setVehicleInfoRow(selectedVehicle.getDefaultName(),
                        R.string.product_detail_garage_action_text,
                        R.string.product_detail_garage_compatibility_positive,
                        R.color.green_32,
                        R.drawable.icon_green_tick,
                        View.VISIBLE);
                break;
            case UNKNOWN_COMPATIBLE:
                setVehicleInfoRow(selectedVehicle.getDefaultName(),
                        R.string.product_detail_garage_action_text,
                        R.string.new_or_change_vehicle_unknown_vehicle_text,
                        R.color.yellow_ff,
                        R.drawable.ic_info_yellow,
                        View.VISIBLE);
                break;
            case NOT_COMPATIBLE:
                setVehicleInfoRow(selectedVehicle.getDefaultName(),
                        R.string.product_detail_garage_action_text,
                        R.string.product_detail_garage_compatibility_negative,
                        R.color.red_EA,
                        0,
                        View.VISIBLE);
                break;
        }
    }

    /**
     * A product with exactly one SKU selects it automatically, so the user never has to open the
     * selection screen.
     */
    private void controlOnlyOneSkuItemOption() {
        if (product.getProduct().getSkus().size() == 1) {
            updateFinalSku(product.getProduct().getSkus().get(0));
            skuSelectionContainerView.finalSkuSelected(selectedSku);
            handleSkuSelection();
        }
    }

    /**
     * Sets the quantity back to 1 and disables the quantity area until a SKU with stock is
     * handled.
     */
    public void resetFields() {
        numberPicker.setCurrent(1);
        ViewHelper.enableView(stockContainer, false);
    }

    /**
     * Hides the action buttons and removes the scroll view's bottom margin so that content reaches
     * the bottom edge.
     */
    public void hideActionContainer() {
        actionContainer.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) baseScrollview.getLayoutParams();
        layoutParams.bottomMargin = 0;
        baseScrollview.setLayoutParams(layoutParams);
    }

    @OnClick(2131297933)
    public void onInstallmentInfoRowClicked() {
        openInstallmentPage();
    }

    public String getSubChannel() {
        if (ArgumentsHelper.hasArgument(getArguments(), "subChannel")) {
            return getArguments().getString("subChannel");
        } else {
            return "N11";
        }
    }

    /**
     * The event name depends on the flag: true gives "add_to_cart" and false gives "view_item".
     * The product id is sent with it.
     */
    public void prepareAdWordsData(boolean isAddToCart) {
        Map<String, Object> additionalData = new HashMap<>();
        String eventName = isAddToCart ? "add_to_cart" : "view_item";
        additionalData.put("app_event", eventName);
        additionalData.put("item_id", product.getProduct().getId());
        AdWordsHelper.trackEvent(getBaseActivity(), additionalData);
    }

    /**
     * The fade runs from 0 to 1 and back, 1400 ms each way, after a 10 ms offset. It blocks basket
     * clicks while it runs and removes missingLayout when it ends.
     */
    public void prepareAnimations() {
        fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
        fadeAnimation.setRepeatCount(1);
        fadeAnimation.setStartOffset(10);
        fadeAnimation.setDuration(1400);
        isClickEnabled = true;
        fadeAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
                isClickEnabled = false;
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                ViewGroup layout = (ViewGroup) missingLayout.getParent();
                if (layout != null) {
                    layout.removeView(missingLayout);
                }

                isClickEnabled = true;
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
    }

    public void prepareMissingLayout() {
        scaleTextAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(getBaseActivity(), R.anim.scale_text);
        missingLayout = (RelativeLayout) View.inflate(getBaseActivity(), R.layout.missing_layout, null);
    }

    public String getLastViewedEventName() {
        return isMarketProduct() ? "market11-product-detail-last-viewed" : "product-detail-last-viewed";
    }

    /**
     * Opens the tapped last-viewed product and reports the click with its index under the
     * last-viewed event name.
     */
    private void lastViewedProductClicked(ProductDTO productDTO, int position) {
        handleProductSelected(productDTO);
        sendProductClickEvent(productDTO, position, getLastViewedEventName());
    }

    /**
     * A black background is used for confirmations, such as alarm set or removed, and red for
     * warnings; the banner then plays the hint animation.
     */
    private void showWarning(String warningMessage, boolean useBlackColor) {
        FrameLayout frameLayout = (FrameLayout) baseView.findViewById(R.id.viewedWarningView);
        if (useBlackColor) {
            frameLayout.setBackgroundColor(ContextCompat.getColor(getAppContext(), R.color.black));
        } else {
            frameLayout.setBackgroundColor(ContextCompat.getColor(getAppContext(), R.color.n11_red));
        }
        TextView tv = (TextView) baseView.findViewById(R.id.viewedWarningTextView);
        tv.setText(warningMessage);
        ViewHelper.applyHintAnimation(frameLayout, false);
    }

    /**
     * The plan is shown first and then cached under the SKU id. Failed requests are not cached, so
     * the next selection of that SKU asks again.
     */
    private void getSkuInstallmentDetail(final Long skuId, final Long productId) {
        PaymentService paymentService = RestManager.getInstance().getService(PaymentService.class);
        paymentService.getSkuInstallmentDetail(skuId, productId, new RetrofitCallback<PaymentPlanResponse>() {
            @Override
            public void onSuccess(PaymentPlanResponse paymentPlanResponse, Response response) {
                PaymentPlanDTO data = paymentPlanResponse.getPaymentPlan();
                handleProductInstallmentDetail(data);
                skuInstallmentDetailMap.put(skuId, data);
            }

            @Override
            public void onFailure(ErrorResult error) {
            }
        });
    }

    /**
     * Product-level plan requested while the sections are built. It writes the same views as the
     * per-SKU requests, so whichever response arrives last sets the text.
     */
    private void prepareProductInstallmentDetail() {
        ProductService productService = RestManager.getInstance().getService(ProductService.class);
        productService.getProductInstallmentDetail(product.getProduct().getId(), new RetrofitCallback<PaymentPlanResponse>() {
            @Override
            public void onSuccess(PaymentPlanResponse paymentPlanResponse, Response response) {
                handleProductInstallmentDetail(paymentPlanResponse.getPaymentPlan());
            }

            @Override
            public void onFailure(ErrorResult error) {
            }
        });
    }

    /**
     * Shown only for sellers with a minimum cart amount, using the server's message text.
     */
    private void prepareProductMinAmountLayout() {
        if (!product.getProduct().isSellerHasMinimumCartAmount()) {
            return;
        }

        minAmountWarningContainer.setVisibility(View.VISIBLE);
        String minimumCartAmountText = product.getProduct().getSellerMinimumCartAmountMessage();
        minAmountWarningTextView.setText(minimumCartAmountText);
    }

    private void prepareProductReturnChangeLayout() {
        int returnDetailResId = product.getProduct().isShowShipment() ? R.string.return_exchange_detail : R.string.cancel_exchange_detail;
        int returnHeaderResId = product.getProduct().isShowShipment() ? R.string.return_exchange_condition : R.string.cancel_exchange_condition;
        returnInformationHeaderTextView.setText(returnHeaderResId);
        returnInformationTextView.setText(returnDetailResId);
    }

    /**
     * Only attributes with an SEO name become links. The search filter joins key and value with
     * "[-]", so key "Color" and value "Red" give "Color[-]Red", limited to the product's category.
     */
    public void setupAttributeClick(TextView attributeValueTextView, final ProductAttributeAndValueHolderDTO attribute) {
        if (StringUtils.isNotEmpty(attribute.getSeoName())) {
            attributeValueTextView.setTextColor(getAppContext().getResources().getColor(R.color.blue_title));
            attributeValueTextView.setTag(attribute.getSeoName());
            attributeValueTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String attributeFilter = attribute.getKey() + "[-]" + attribute.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString("attribute", attributeFilter);
                    bundle.putLong("categoryId", product.getProduct().getCategory().getId());
                    bundle.putString("categoryName", product.getProduct().getCategory().getName());
                    bundle.putBoolean("isModaSearch", getProductDetailType() == ProductDetailType.giybi);
                    getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
                }
            });
        }
    }

    /**
     * Scores are turned into stars by dividing by 20, so 90 becomes 4.5. Without a most-helpful
     * review the card is hidden. The review count is parsed from its string, and a missing buyer
     * name falls back to the default username.
     */
    private void prepareProductMostUsefulReview() {
        ProductFeedBackReviewDTO mostUsefulReview = product.getProduct().getMostHelpfulReview();
        int reviewCount = Integer.valueOf(product.getProduct().getReviewCount());
        float averageScore = Float.valueOf(product.getProduct().getScore()) / 20;

        if (mostUsefulReview == null) {
            mostUsefulReviewContainer.setVisibility(View.GONE);
            return;
        }

        commentScoreTextView.setText(String.valueOf(averageScore));
        commentTitleRating.setRating(averageScore);

        float reviewScore = Float.valueOf(mostUsefulReview.getScore()) / 20;
        commentRating.setRating(reviewScore);

        String userName = mostUsefulReview.getBuyerName() != null ? mostUsefulReview.getBuyerName() : getAppContext().getString(R.string.default_username);
        if (userName.length() > MAX_USERNAME_LENGTH) {
            userName = userName.substring(0, MAX_USERNAME_LENGTH) + "...";
        }
        String date = mostUsefulReview.getCreatedDate();
        String nameAndTimeText = getAppContext().getString(R.string.name_and_date, userName, date);
        dateAndNameTextView.setText(nameAndTimeText);

        reviewTitleTextView.setText(mostUsefulReview.getTitle());
        reviewDescriptionTextView.setText(mostUsefulReview.getContents());

        final SpannableString readAllReviews = SpannableString.valueOf(getAppContext().getString(R.string.read_all_reviews, reviewCount));
        // Colours the first 17 characters of the read-all text.
        readAllReviews.setSpan(new ForegroundColorSpan(getAppContext().getResources().getColor(R.color.blue_title)), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        readAllReviewTextView.setText(readAllReviews);
    }

    /**
     * Removes the current product from the list and keeps at most the first 10 entries: 12 entries
     * that include the current product become 11 and then 10. A null list becomes an empty one.
     * The result may be a subList view backed by the input.
     */
    private List<ProductListingItemDTO> checkAndUpdateLastViewedProducts(List<ProductListingItemDTO> lastViewedProductsList) {
        if (lastViewedProductsList != null) {
            ProductListingItemDTO productListingItemDTO = null;
            for (ProductListingItemDTO p : lastViewedProductsList) {
                if (p.getId().equals(product.getProduct().getId())) {
                    productListingItemDTO = p;
                    break;
                }
            }
            if (productListingItemDTO != null) {
                lastViewedProductsList.remove(productListingItemDTO);
            }
            if (lastViewedProductsList.size() > 10) {
                lastViewedProductsList = lastViewedProductsList.subList(0, 10);
            }
        } else {
            lastViewedProductsList = new ArrayList<>();
        }
        return lastViewedProductsList;
    }

    /**
     * Remote config can hide the last-viewed section; the default is shown.
     */
    public void hideLastViewedIfDisabled() {
        boolean isEnabled = FirebaseConfigHelper.getBoolean(getBaseActivity(), FirebaseConfigHelper.Type.PD_IS_RECENTLY_VIEW_ENABLED, true);
        if (!isEnabled) {
            lastViewedContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The see-all bar is hidden for users who are not logged in.
     */
    private void fillLastViewedProducts(List<ProductListingItemDTO> lastViewedProductsList) {
        lastViewedProductContainer.removeAllViews();
        NewCustomRecoProductsView recoProductsView = new NewCustomRecoProductsView(getBaseActivity());
        recoProductsView.setData(getBaseActivity(), lastViewedProductsList, getContext().getResources().getString(R.string.last_viewed), false, false, false, false);
        lastViewedContainer.addView(recoProductsView);
        if (!LoginManager.userIsLogin(getAppContext())) {
            recoProductsView.hideSeeAllBar();
        }
    }

    private void prepareProductRelatedCategoryLayout() {
        // Width available for the two category labels: the screen width minus 20 dp on each side.
        // At 1080 px with 20 dp equal to 60 px this gives 960 px.
        int paddingPx = ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToPx(getAppContext(), 20) * 2;
        int categoryTextviewResourceLayout = getProductDetailType() == ProductDetailType.N11 ? R.layout.related_cateory_textview : R.layout.related_cateory_moda_textview;

        List<CategoryDTO> categories = product.getProduct().getBreadcrumb();
        if (categories.size() < 2) {
            relatedCategoryContainer.setVisibility(View.GONE);
            return;
        }

        // Index 1 is read once the list has at least two entries, so a one-element breadcrumb
        // hides the section. Index 1 is shown first, with index 0 beside or below it.
        CategoryDTO topCategory = categories.get(1);
        CategoryDTO bottomCategory = categories.get(0);

        TextView topCategoryTextView = (TextView) View.inflate(getAppContext(), categoryTextviewResourceLayout, null);
        // A fixed id lets the second label be placed with RIGHT_OF or BELOW relative to this one.
        topCategoryTextView.setId(11);
        topCategoryTextView.setText(topCategory.getName());

        // Measuring without constraints gives each label's natural width, which decides whether
        // both fit on one line.
        topCategoryTextView.measure(0, 0);
        int topCategoryWidth = topCategoryTextView.getMeasuredWidth();

        addClickListenerToRelatedCategory(topCategoryTextView, topCategory);

        relatedCategoryContainer.addView(topCategoryTextView);

        TextView bottomCategoryTextView = (TextView) View.inflate(getAppContext(), categoryTextviewResourceLayout, null);
        bottomCategoryTextView.setText(bottomCategory.getName());

        bottomCategoryTextView.measure(0, 0);
        int bottomCategoryWidth = bottomCategoryTextView.getMeasuredWidth();

        addClickListenerToRelatedCategory(bottomCategoryTextView, bottomCategory);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Put both categories on one line when they fit, otherwise stack them.
        if (paddingPx > (topCategoryWidth + bottomCategoryWidth)) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, topCategoryTextView.getId());
            layoutParams.leftMargin = Utils.convertToPx(getAppContext(), 4);
        } else {
            layoutParams.topMargin = Utils.convertToPx(getAppContext(), 4);
            layoutParams.addRule(RelativeLayout.BELOW, topCategoryTextView.getId());
        }

        relatedCategoryContainer.addView(bottomCategoryTextView, layoutParams);
    }

    /**
     * Sends nothing until a product exists. A campaign passed in the "PAGE_CAMPAIGN" argument is
     * attached to the page view.
     */
    private void sendPageViewEvent() {
        if (product != null) {
            CampaignData campaignData = null;
            if (ArgumentsHelper.hasArgument(getArguments(), "PAGE_CAMPAIGN")) {
                campaignData = getArguments().getParcelable("PAGE_CAMPAIGN");
            }
            AnalyticsHelper.getInstance().pageView(getBaseActivity(), getPageViewModel(), campaignData);
        }
    }

    /**
     * Product-level favorite. Without an access token the action is recorded and a login is
     * forced. On success the icon and product flag turn on, the wish-list screen opens with no
     * watch model, and the analytics events are sent.
     */
    public void addToWatchList() {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST);
            return;
        }

        RetrofitCallback<AddWatchListResponse> addProductWatchListCallback = new RetrofitCallback<AddWatchListResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(final AddWatchListResponse addWatchListResponse, Response response) {
                ClientManager.getInstance().getClientData().setWatchListRequestNeeded(true);
                setFavoriteState(true);
                product.setBuyerProductWatched(true);

                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Favorites", "Add To Favorites", "From Product Detail");
                openWishListActivity(addWatchListResponse, "");
                logAddtoWatchlistToFirebase();

                Long idForAthenaEvent = getIdForAthenaEvent();
                if (idForAthenaEvent != null) {
                    sendAddToFavoritesEventToAthena(product.getProduct(), idForAthenaEvent, 1);
                }

            }

            @Override
            public void onFailure(ErrorResult errorResponse) {
                // An already-added product is shown as favorited, the limit error is toasted, and
                // other errors are ignored.
                if (errorResponse.getServerException().getErrorType().equalsIgnoreCase("PRODUCT_WATCH_LIST_ALREADY_ADDED")) {
                    setFavoriteState(true);
                } else if (errorResponse.getServerException().getErrorType().equalsIgnoreCase("PRODUCT_WATCH_LIST_LIMIT_REACHED")) {
                    String message = errorResponse.getServerException().getMessage(getAppContext());
                    printToastMessage(message);
                }
            }
        }.showLoadingDialog();

        BaseService.addProductWatchList(getAppContext(), accessToken, product.getProduct().getId(), addProductWatchListCallback);
    }

    /**
     * Opens the wish-list screen for a result on WISH_LIST_REQUEST_CODE. The watch model string is
     * attached only when it is not blank, which means only for SKU favorites.
     */
    private void openWishListActivity(AddWatchListResponse addWatchListResponse, String modelAsString) {
        Intent intent = new Intent(getBaseActivity(), WishListActivity.class);

        intent.putExtra("addWatchListResponse", addWatchListResponse);
        intent.putExtra("productId", productId);
        if (StringUtils.isNotBlank(modelAsString)) {
            intent.putExtra("watchModelAsString", modelAsString);
        }
        startActivityForResult(intent, WishListActivity.WISH_LIST_REQUEST_CODE);
    }

    /**
     * Uses the discount text, with old price, display price and URL, only when the product has a
     * discount rate; otherwise it shares the title and URL.
     */
    public void shareTextUrl() {
        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "share", "sharingFromProductDetail");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        Resources resources = getAppContext().getResources();
        final String defaultVariant = String.format(resources.getString(R.string.share_text), product.getProduct().getTitle(), product.getProduct().getProductUrl());
        String shareMessageText = product.getProduct().getDiscountRate() != null ? String.format(resources.getString(R.string.share_text_with_discount), product.getProduct().getTitle(), product.getProduct().getPrice(), product.getProduct().getDisplayPrice(), product.getProduct().getProductUrl()) : defaultVariant;

        share.putExtra(Intent.EXTRA_TITLE, product.getProduct().getProductUrl());
        share.putExtra(Intent.EXTRA_TEXT, shareMessageText);
        startActivity(Intent.createChooser(share, resources.getString(R.string.share)));
    }

    /**
     * Guests are checked against the stored confirmation time. Members are checked against the
     * buyer-adult flag from client data. The dialog appears only for adult products.
     */
    public void controlAdultProduct() {
        if (LoginManager.userIsGuest(getBaseActivity())) {
            if (product.getProduct().getAdult()) {
                try {
                    long currentTime = System.currentTimeMillis();
                    // A missing timestamp reads as 0, which always prompts. 86,400,000 ms is 24
                    // hours, so a confirmation from 25 hours ago prompts again.
                    long oldTime = SharedPrefHelper.getLongFromShared(getAppContext(), "GuestAdultControlTimestamp");
                    // Guests are asked again once a day.
                    if (oldTime == 0 || (currentTime - oldTime) > 86400000L) {
                        showPlusEighteenDialog(product.getProduct().getAdult());
                    }
                } catch (Exception e) {
                    L.e(e.getMessage());
                }
            }
        } else {
            if (!ClientManager.getInstance().getClientData().isBuyerAdult()) {
                showPlusEighteenDialog(product.getProduct().getAdult());
            }
        }
    }

    public void showPlusEighteenDialog(boolean adult) {
        if (adult) {
            new PlusEighteenDialog(getBaseActivity(), this).show();
        }
    }

    /**
     * FlowManager records the action type; resumeAfterLogin reads it back after login to continue
     * the interrupted action.
     */
    @Override
    public void forceUserToLogin(BaseFragment fragment, LoginRequiredTransaction.Type actionType) {
        FlowManager.forceUserToLogin(fragment, actionType);
    }

    /**
     * Replays the action recorded before login. The SKU favorite builds a new watch model from the
     * current selectedSku, and unknown types do nothing.
     */
    @Override
    public void resumeAfterLogin() {
        switch (FlowManager.getSelectedLoginRequiredActionType()) {
            case PRODUCT_ADD_TO_WATCH_LIST:
                addToWatchList();
                break;
            case PRODUCT_CHECK_CARD:
                checkInstantPayment(instantPayment);
                break;
            case SKU_ADD_TO_WATCH_LIST:
                addSkuToWatchList(getWatchModelForSku());
                break;
            case SKU_ADD_SET_TO_PRICE_ALARM:
                controlSkuAndPricePopupShow();
                break;
            case SKU_REMOVE_FROM_WATCH_LIST:
                removeSkuFromWatchList();
                break;
            case PRODUCT_REMOVE_FROM_WATCH_LIST:
                removeProductFromWatchList();
                break;
            case PRODUCT_DETAIL_COUPON:
                new CouponDialog(getBaseActivity(), this, product.getProductCoupons(), product.getProduct().getId()).show();
                break;
            default:
                break;
        }
    }

    public abstract void handleProductSelected(ProductDTO product);

    public abstract void handleAdProductSelected(ProductListingItemDTO productListingItemDTO);

    /**
     * The SKU container is added on every call. Products with SKU definitions start with reset
     * fields and auto-select either the unification default or a single SKU. Products without
     * definitions get a synthetic SKU built from the default SKU id, display price and stock.
     */
    public void prepareSkus() {
        skuSelectionContainerView = new SkuSelectionContainer(getBaseActivity(), getProductDetailType());
        skuSelectionContainerView.setCallback(this);
        skuMainContainer.addView(skuSelectionContainerView.getView());

        if (hasProductSku()) {
            resetFields();
            if (product.isUnificationProduct()) {
                selectDefaultSkuOnUnification();
            } else {
                controlOnlyOneSkuItemOption();
            }
        } else {
            SkuDTO skuDTO = new SkuDTO();
            skuDTO.setId(Long.valueOf(product.getProduct().getDefaultSkuId()));
            skuDTO.setDisplayPriceNumber(product.getProduct().getDisplayPriceNumber());
            skuDTO.setStock(product.getProduct().getStock());
            updateFinalSku(skuDTO);
            controlSkuContainerAvailability();
            handleSkuSelection();
        }
    }

    /**
     * Selects the SKU whose pims id matches the product's default pims id. When nothing matches,
     * selectedSku stays unset and the user must choose.
     */
    private void selectDefaultSkuOnUnification() {
        for (final SkuDTO s : product.getProduct().getSkus()) {
            Long defaultPimsId = product.getProduct().getDefaultPimsId();
            if (defaultPimsId != null && s.getPimsId() != null && defaultPimsId.equals(s.getPimsId())) {
                updateFinalSku(s);
                skuSelectionContainerView.finalSkuSelected(selectedSku);
                handleSkuSelection();
                break;
            }
        }
    }

    private boolean hasProductSku() {
        return !product.getProduct().getSkuDefinitions().isEmpty();
    }

    /**
     * The favorite hint plays only for products with SKUs and only once: the shared-preference
     * flag stays set after the first showing.
     */
    private void showHintIfAvailable() {
        boolean hintAlreadyAppliedToSession = SharedPrefHelper.getBoolFromShared(getAppContext(), "add_favorite", false);
        if (hasProductSku() && !hintAlreadyAppliedToSession) {
            ViewHelper.applyHintAnimation(baseView.findViewById(R.id.hintLayout), false);
            SharedPrefHelper.putBoolToShared(getAppContext(), "add_favorite", true);
        }
    }

    /**
     * Runs in a fixed order: the subclass reacts to the SKU, then the favorite and alarm icons,
     * the quantity range and the installment text are updated.
     */
    private void handleSkuSelection() {
        handleSkuChanged(selectedSku);
        handleWatchListButton(selectedSku);
        handleStockContainer(selectedSku);
        handleInstallmentTextOption(selectedSku);
    }

    private void updateFinalSku(SkuDTO skuDTO) {
        selectedSku = skuDTO;
    }

    public abstract void handleSkuChanged(SkuDTO selectedSku);

    private void handleStockContainer(SkuDTO skuDTO) {
        allowAddToBasket(skuDTO.getStock());
    }

    /**
     * Without a SKU, the product-level watched flag and "any instant alarm" decide the icons. With
     * a SKU, only that SKU's presence in the watched and instant lists counts.
     */
    private void handleWatchListButton(SkuDTO skuDTO) {
        boolean isProductWatched = false;
        if (skuDTO == null) {
            setFavoriteState(product.isBuyerProductWatched());
            setPriceAlarmState(CollectionUtils.isNotEmpty(product.getInstantWatchedSkuIds()));
            return;
        }
        List<Long> watchedSkuList = product.getWatchedSkuIds();
        List<Long> instantSkuList = product.getInstantWatchedSkuIds();
        if (CollectionUtils.isNotEmpty(watchedSkuList)) {
            isProductWatched = watchedSkuList.contains(skuDTO.getId());
        }
        boolean isPriceAlarmSet = false;
        if (CollectionUtils.isNotEmpty(instantSkuList)) {
            isPriceAlarmSet = instantSkuList.contains(skuDTO.getId());
        }
        setFavoriteState(isProductWatched);
        setPriceAlarmState(isPriceAlarmSet);
    }

    /**
     * The tag is what addToFavorite reads to choose between add and remove. Only turning the icon
     * on plays the bounce animation.
     */
    public void setFavoriteState(boolean hasProductEverWatched) {
        int resId;
        if (hasProductEverWatched) {
            resId = R.drawable.icon_favorites_on;
            animateFabIcon(fab);
        } else
            resId = R.drawable.icon_favorites_off;
        fab.setTag(hasProductEverWatched);
        fab.setImageResource(resId);
    }

    public void setPriceAlarmState(boolean hasProductEverWatched) {
        int resId;
        if (hasProductEverWatched) {
            resId = R.drawable.icon_alarm_on;
            animateFabIcon(fabAlarm);
        } else
            resId = R.drawable.icon_alarm_off;
        fabAlarm.setTag(hasProductEverWatched);
        fabAlarm.setImageResource(resId);
    }

    /**
     * Grows the button by 20% in 50 ms, then shrinks it back by the same amount.
     */
    @TargetApi(12)
    private void animateFabIcon(final FloatingActionButton fabButton) {
        fabButton.animate().scaleXBy(0.2f).scaleYBy(0.2f).setDuration(50).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fabButton.animate().scaleXBy(-0.2f).scaleYBy(-0.2f).setDuration(50).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * The full product list is preferred, and the listing items are used only when it is empty.
     * Each impression carries its index in the list and the given label. With no builder,
     * impressions are dropped.
     */
    private void addImpressionToBuilder(List<ProductDTO> productList, List<ProductListingItemDTO> lightProductList, String position) {
        try {
            if (screenViewBuilder != null) {
                if (CollectionUtils.isNotEmpty(productList)) {
                    for (int i = 0; i < productList.size(); i++) {
                        com.google.android.gms.analytics.ecommerce.Product impressionProduct = AnalyticsEnhancedEcommerceHelper.getProductForImpression(productList.get(i), i);
                        screenViewBuilder.addImpression(impressionProduct, position);
                    }
                } else if (CollectionUtils.isNotEmpty(lightProductList)) {
                    for (int i = 0; i < lightProductList.size(); i++) {
                        com.google.android.gms.analytics.ecommerce.Product impressionProduct = AnalyticsEnhancedEcommerceHelper.getProductForImpressionFromLightProdct(lightProductList.get(i), i);
                        screenViewBuilder.addImpression(impressionProduct, position);
                    }
                }
            }
        } catch (
                Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Adds the breadcrumb to the page model when there is one, then builds the impression builder
     * from the product. Errors are logged and leave the builder unset.
     */
    public void createImpressionBuilder() {
        try {
            PageViewModel pageViewModel = getPageViewModel();
            if (CollectionUtils.isNotEmpty(product.getProduct().getBreadcrumb())) {
                Utils.addBreadCrumb(pageViewModel, product.getProduct().getBreadcrumb());
            }
            screenViewBuilder = AnalyticsEnhancedEcommerceHelper.generateImpressionBuilder(product, pageViewModel);
        } catch (
                Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Sends the collected impressions once and clears the builder so they are not sent again. If
     * sending throws, the builder is kept and is tried again on the next pause.
     */
    @Override
    public void onFragmentPaused() {
        if (screenViewBuilder != null) {
            try {
                AnalyticsEnhancedEcommerceHelper.sendToProductDetailAnalytics(getPageViewModel(), screenViewBuilder);
                screenViewBuilder = null;
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
        super.onFragmentPaused();
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
        sendPageViewEvent();
    }

    @Override
    public void clearChildViews() {
        super.clearChildViews();
        if (scaleTextAnimation != null) {
            scaleTextAnimation.cancel();
        }

        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }

    /**
     * A blank server message is replaced by the generic error text. The button id compared here
     * closes the dialog and leaves the screen. isDialogVisible keeps a second error from opening
     * another dialog.
     */
    public void getErrorMessageDialog(ErrorResult errorResponse) {
        String unknownErrorMessage = errorResponse.getServerException().getMessage(getAppContext());
        if (StringUtils.isBlank(unknownErrorMessage)) {
            unknownErrorMessage = getAppContext().getResources().getString(R.string.mp_exception_msg);
        }
        String[] returnMessage = {getAppContext().getResources().getString(R.string.ok)};
        CustomInfoDialogInterface.CustomDialogButtonActionListener customDialogButtonActionListener = (buttonId, dialog) -> {
            if (buttonId == 2131297252) {
                dialog.dismiss();
                getActivity().onBackPressed();
                isDialogVisible = false;
            }
        };

        CustomInfoDialog customInfoDialog = new CustomInfoDialog(getBaseActivity(), "", unknownErrorMessage, returnMessage, customDialogButtonActionListener);
        if (!isDialogVisible) {
            customInfoDialog.show();
            isDialogVisible = true;
        }
    }

    /**
     * Shows the product title only when the app bar is fully collapsed. The scroll range is read
     * once on the first offset change; a range of 300 and an offset of -300 sum to 0 and show the
     * title.
     */
    public void setupAppBarTitleListener() {
        AppBarLayout appBarLayout = (AppBarLayout) baseView.findViewById(R.id.appbar);
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                int totalScrollRange = -1;
                boolean titleShown = false;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) baseView.findViewById(R.id.mainCollapsing);
                    if (collapsingToolbarLayout == null) return;

                    collapsingToolbarLayout.setTitle("");
                    if (totalScrollRange == -1) {
                        totalScrollRange = appBarLayout.getTotalScrollRange();
                    }
                    // Show the product title only when the app bar is fully collapsed.
                    if (totalScrollRange + verticalOffset == 0) {
                        collapsingToolbarLayout.setTitle(product.getProduct().getTitle());
                        titleShown = true;
                    } else if (titleShown) {
                        collapsingToolbarLayout.setTitle("");
                        titleShown = false;
                    }
                }
            });
        }
    }

    public void callPdRequest() {
        loadProduct();
    }

    /**
     * Shows the sponsored products and wires selection to the recommendation engine, the
     * ad-bidding click event and the subclass handler. Impressions are reported once when the view
     * is built.
     */
    public void generateSponsoredView(List<ProductListingItemDTO> follearProductListingDTOList, boolean isAdBidding) {
        adBiddingContainer.setVisibility(View.VISIBLE);
        SponsoredProductsView sponsoredProductsView = new SponsoredProductsView(getAppContext(), getBaseActivity());
        ListProductActionListener listProductActionListener = new ListProductActionListener() {
            @Override
            public void onProductSelected(ProductListingItemDTO productListingItemDTO, int position) {
                // The click is reported with the ad-bidding click analytics and the item's
                // position in the list.
                feedProductSelectedToRecommendation(productListingItemDTO, product.getAdBiddingHarvesterClickEvent(), position);

                if (product.getBiddingAdImpression() != null) {
                    feedAdBiddingClickHarvesterEvent(product.getBiddingAdImpression(), productListingItemDTO.getId());
                }
                handleAdProductSelected(productListingItemDTO);
            }

            @Override
            public void onAddProductToWatchList(ProductListingItemDTO productListingItemDTO) {
            }

            @Override
            public void onRemoveProductFromWatchList(ProductListingItemDTO productListingItemDTO) {
            }
        };
        sponsoredProductsView.setProductsAndListener(follearProductListingDTOList, listProductActionListener, isAdBidding, true);
        adBiddingContainer.addView(sponsoredProductsView);
        sendAdBiddingImpressionEvent(follearProductListingDTOList, product.getAdBiddingHarvesterImpressionEvent());
        feedAdBiddingImpressionHarvesterEvent(product.getBiddingAdImpression());
    }

    private void feedProductSelectedToRecommendation(ProductListingItemDTO p, HarvesterAnalyticsDTO harvesterAnalyticsDTO, int position) {
        try {
            Map<String, Object> params = RecommendationHelper.prepareRecEngineAdBiddingClick(p, harvesterAnalyticsDTO, position);
            params.put("eventName", RecommendationHelper.EventName.BIDDING_AD_CLICK.getValue());
            RecommendationManager.getInstance().feedRecommendationEngine(params);
        } catch (Exception e) {
            L.ex(e);
        }
    }

    /**
     * Reported only when there are products to show and click analytics exist.
     */
    private void sendAdBiddingImpressionEvent(List<ProductListingItemDTO> follearProductListingDTOList, HarvesterAnalyticsDTO harvesterAnalyticsDTO) {
        if (CollectionUtils.isNotEmpty(follearProductListingDTOList) && harvesterAnalyticsDTO != null) {
            RecommendationManager.getInstance().feedRecommendationEngine(RecommendationHelper.prepareRecEngineViewEvent(harvesterAnalyticsDTO));
        }
    }

    private void feedAdBiddingImpressionHarvesterEvent(AdImpressionDto client) {
        RecommendationManager.getInstance().postRecommendationEngine(client);
    }

    /**
     * Rebuilds the container. Boxes with fewer than two products are skipped, and each shown box
     * records its impressions under its own event name.
     */
    public void fillRecommendations(List<RecommendationResultDTO> recommendationResultList) {
        llRecommendationContainer.removeAllViews();

        for (int i = 0; i < recommendationResultList.size(); i++) {

            RecommendationResultDTO recoData = recommendationResultList.get(i);
            if (CollectionUtils.isNotEmpty(recoData.getProducts()) && recoData.getProducts().size() > 1) {
                addRecoView(recoData);
                String eventName = getRecommendationEventName() + "-" + recoData.getBoxName() + Utils.getUserGroupValue(recoData.getHarvesterInfo());
                addImpressionToBuilder(recoData.getProducts(), null, eventName);
            }
        }
    }

    /**
     * Narrows the impression payload to the first entry for the tapped product, or to an empty
     * list if none matches, before posting it as a click. This changes the object passed in, which
     * is the one held by product.
     */
    private void feedAdBiddingClickHarvesterEvent(AdImpressionDto client, Long productId) {
        if (CollectionUtils.isNotEmpty(client.getData())) {
            List<ImpressionDto> impressionDtoList = new ArrayList<>();
            for (ImpressionDto model : client.getData()) {
                if (model.getProductId() != null && model.getProductId().equals(productId)) {
                    impressionDtoList.add(model);
                    break;
                }
            }
            client.setData(impressionDtoList);
        }

        client.setEventName(RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.getValue());
        RecommendationManager.getInstance().postRecommendationEngine(client);
    }

    /**
     * With no seller-other-products the list and see-all row are hidden and the placeholder image
     * is shown. Otherwise a card is built per product; each card needs at least one image, because
     * the first image's URL is loaded.
     */
    public void fillSellerOtherProducts(ProductRecommendationResultModel productRecommendationResultModel) {
        if (productRecommendationResultModel.getRecommendationSellerOtherProducts() == null || CollectionUtils.isEmpty(productRecommendationResultModel.getRecommendationSellerOtherProducts().getProducts())) {
            baseView.findViewById(R.id.sellerOtherProductsRecoSV).setVisibility(View.GONE);
            baseView.findViewById(R.id.sellerOtherProductsAllRL).setVisibility(View.GONE);
            baseView.findViewById(R.id.sellerOtherProductsIV).setVisibility(View.VISIBLE);
            return;
        }

        int densityDpi = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
        int width = (int) getBaseActivity().getResources().getDimension(R.dimen.unit140);

        LinearLayout.LayoutParams layoutNormalMargin = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutNormalMargin.leftMargin = Utils.convertToPx(getBaseActivity(), 10);

        LinearLayout.LayoutParams layoutFirstColumnMargin = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutFirstColumnMargin.leftMargin = Utils.convertToPx(getBaseActivity(), 20);

        sellerOtherProductsLL.removeAllViews();


        RecommendationResultDTO recoData = productRecommendationResultModel.getRecommendationSellerOtherProducts();
        if (recoData != null) {

            int index = 0;
            for (final ProductDTO p : recoData.getProducts()) {
                String eventName = CommerceImpressionNames.getImpressionNameByReco(getRecoType(),
                        recoData.getBoxName(), Utils.getUserGroupValue(recoData.getHarvesterInfo()));
                LinearLayout sellerOtherProductRow = (LinearLayout) View.inflate(getBaseActivity(), R.layout.seller_other_products_row, null);
                // The tag is the card's position; openRecommendedProduct reads it for the click
                // event.
                sellerOtherProductRow.setTag(index);
                index++;
                sellerOtherProductRow.setOnClickListener((View v) -> openRecommendedProduct(p, recoData, eventName, v));

                ImageView productImageView = (ImageView) sellerOtherProductRow.findViewById(R.id.productImage);
                ProgressBar imageProgressBar = (ProgressBar) sellerOtherProductRow.findViewById(R.id.loading_dialog);

                String imageUrl = ((ProductImageDTO) p.getImages().get(0)).getTwoProductListSize(densityDpi);
                PicassoN11.with(getBaseActivity()).load(imageUrl).error(R.drawable.no_image).into(productImageView, new ImageCallback(imageProgressBar));

                TextView titleTV = (TextView) sellerOtherProductRow.findViewById(R.id.sellerOtherProductsRowTitleTV);
                titleTV.setText(p.getTitle());

                TextView displayPriceTV = (TextView) sellerOtherProductRow.findViewById(R.id.sellerOtherProductsRowDisplayPriceTV);
                displayPriceTV.setText(p.getDisplayPrice());

                TextView oldPriceTV = (TextView) sellerOtherProductRow.findViewById(R.id.sellerOtherProductsRowOldPriceTV);
                if (StringUtils.isNotBlank(p.getDiscountRate())) {
                    oldPriceTV.setText(p.getPrice());
                    oldPriceTV.setPaintFlags(oldPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    oldPriceTV.setVisibility(View.INVISIBLE);
                }

                // index has already been incremented, so 1 marks the first card, which gets the
                // wider 20 dp leading margin.
                sellerOtherProductsLL.addView(sellerOtherProductRow, index == 1 ? layoutFirstColumnMargin : layoutNormalMargin);
            }

            String eventName = CommerceImpressionNames.getImpressionNameByReco(getRecoType(),
                    recoData.getBoxName(), Utils.getUserGroupValue(recoData.getHarvesterInfo()));
            addImpressionToBuilder(recoData.getProducts(), null, eventName);

        }
    }

    /**
     * A product flagged as giybi opens the giybi detail screen, and any other product opens the
     * regular one. The click is then reported under the seller-other-products name with the card
     * position.
     */
    private void openRecommendedProduct(ProductDTO product, RecommendationResultDTO recoData, String eventName, View view) {
        Bundle bundle = new Bundle();
        bundle.putLong("productId", product.getId());

        PageManagerFragment fragment = isGiybiProduct(product.getGiybiModa()) ? PageManagerFragment.GIYBI_PRODUCT_DETAIL : PageManagerFragment.PRODUCT_DETAIL;
        getBaseActivity().openFragment(fragment, Animation.UNDEFINED, false, bundle);

        AthenaEvent athenaEvent = AthenaEventFactory.generateEvent(new ProductDetailRecommendation(product, recoData));
        getBaseActivity().getN11Application().getAthena().sendEvent(athenaEvent);
        Utils.sendHarvesterRecoEvent(product, recoData, RecommendationHelper.EventName.PRODUCT_DETAIL_CLICK);
        sendProductClickEvent(product, (Integer) view.getTag(), eventName);
    }

    public CommerceImpressionNames.RecoType getRecoType() {
        return isMarketProduct() ? CommerceImpressionNames.RecoType.MARKET11_DETAIL_SOP : CommerceImpressionNames.RecoType.PRODUCT_DETAIL_SOP;
    }

    public void prepareCriteoData() {
        CriteoHelper.trackViewProductEvent(product.getProduct());
    }

    /**
     * Each card is about 2.5 cards per screen wide after three paddings. At 1080 px with 16 dp
     * equal to 48 px: (1080 - 144) / 2.5 ≈ 374 px. A 16 dp spacer is appended after the last card.
     */
    private void fillImagePriceProductContainer(List<ProductDTO> list, LinearLayout bundleProductContainer, ImagePriceProductType productType) {
        int paddingPx = Utils.convertToPx(getAppContext(), 16);
        double tempWidth = ClientManager.getInstance().getClientData().getMetrics().widthPixels - paddingPx * 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (tempWidth / 2.5), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = paddingPx;

        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            final ProductDTO productDto = list.get(i);

            LinearLayout view = (LinearLayout) View.inflate(getAppContext(), R.layout.moda_image_and_price_product_layout, null);
            fillImagePriceProduct(view, productDto);

            bundleProductContainer.addView(view, layoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The type decides which click handler and event name a card uses.
                    if (productType == ImagePriceProductType.BUNDLE) {
                        bundleProductClicked(productDto, index);
                    } else if (productType == ImagePriceProductType.LAST_VIEWED) {
                        lastViewedProductClicked(productDto, index);
                    }

                }
            });
        }

        paddingPx = Utils.convertToPx(getAppContext(), 16);
        bundleProductContainer.addView(new View(getAppContext()), new ViewGroup.LayoutParams(paddingPx, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The struck-through original price is shown only for discounted products and is otherwise
     * invisible, still taking its space.
     */
    private void fillImagePriceProduct(LinearLayout imageAndPriceProductView, ProductDTO productDto) {
        ImageView productIV = (ImageView) imageAndPriceProductView.findViewById(R.id.productImage);
        ProgressBar progressBar = (ProgressBar) imageAndPriceProductView.findViewById(2131299427);
        TextView mainPriceTV = (TextView) imageAndPriceProductView.findViewById(R.id.mainPriceTV);
        TextView displayPriceTV = (TextView) imageAndPriceProductView.findViewById(R.id.displayPriceTV);

        ViewHelper.setProductImage(getAppContext(), productDto, productIV, progressBar);

        if (StringUtils.isNotBlank(productDto.getDiscountRate())) {
            mainPriceTV.setText(productDto.getPrice());
            mainPriceTV.setPaintFlags(mainPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mainPriceTV.setVisibility(View.INVISIBLE);
        }
        displayPriceTV.setText(productDto.getDisplayPrice());
    }

    /**
     * Adds one row per delivery type. Standard delivery is titled with the shipment company, or
     * the standard label when there is none. Shipping abroad always uses the abroad title. The
     * selected city and district row appears only for the advantage types, and only when both are
     * set.
     */
    public void fillDeliveryTypes(RelativeLayout parentLayout, LinearLayout deliveryTypeContainer) {
        List<ProductDetailDeliveryTypeDTO> deliveryTypes = product.getProduct().getDeliveryTypes();
        if (CollectionUtils.isNotEmpty(deliveryTypes)) {
            for (ProductDetailDeliveryTypeDTO deliveryType : deliveryTypes) {
                View rowView = mInflater.inflate(R.layout.product_detail_cargo_item_row, parentLayout, false);
                TextView cargoTitleTV = (HelveticaTextView) rowView.findViewById(R.id.tv_product_detail_cargo_title);
                TextView cargoDescTV = (HelveticaTextView) rowView.findViewById(R.id.tv_product_detail_cargo_desc);
                TextView shipmentConditionNoteTV = (HelveticaTextView) rowView.findViewById(R.id.tv_product_detail_shipment_condition_note);
                LinearLayout cargoLocationArea = (LinearLayout) rowView.findViewById(R.id.ll_product_detail_cargo_location_area);
                TextView selectedAddressTV = (HelveticaTextView) rowView.findViewById(R.id.tv_product_detail_cargo_selected_address);

                boolean isAdvantageDelivery = deliveryType.getShipmentDeliveryType() == ShipmentDeliveryType.ADVANTAGE
                        || deliveryType.getShipmentDeliveryType() == ShipmentDeliveryType.ADVANTAGE_SAME_DAY;
                boolean hasSelectedAddress = StringUtils.isNotBlank(product.getSelectedCity()) && StringUtils.isNotBlank(product.getSelectedDistrict());
                boolean isStandardDelivery = StringUtils.equalsIgnoreCase(deliveryType.getShipmentDeliveryType().name(), ShipmentDeliveryType.STANDARD.name());

                Resources resources = getBaseActivity().getResources();
                String cargoTitle = resources.getString(R.string.product_detail_cargo_title,
                        Utils.getNameOfDeliveryType(getContext(), deliveryType.getShipmentDeliveryType()), deliveryType.getShipmentFee());
                String shipmentConditionNote = product.getProduct().getShipmentConditionNote();

                if (isStandardDelivery) {
                    String companyName = StringUtils.isBlank(deliveryType.getShipmentCompany())
                            ? getBaseActivity().getResources().getString(R.string.deliveryTypeStandart) : deliveryType.getShipmentCompany();
                    cargoTitle = getBaseActivity().getResources().getString(R.string.product_detail_cargo_title, companyName, deliveryType.getShipmentFee());
                }

                if (deliveryType.getShipmentDeliveryType() == ShipmentDeliveryType.SHIPPING_ABROAD) {
                    cargoTitle = getBaseActivity().getResources().getString(R.string.product_detail_cargo_abroad_title);
                }

                cargoTitleTV.setText(cargoTitle);
                cargoDescTV.setText(deliveryType.getShipmentStartDate());

                if (StringUtils.isNotBlank(shipmentConditionNote)) {
                    shipmentConditionNoteTV.setVisibility(View.VISIBLE);
                    shipmentConditionNoteTV.setText(shipmentConditionNote);
                }

                if (isAdvantageDelivery && hasSelectedAddress) {
                    cargoLocationArea.setVisibility(View.VISIBLE);
                    selectedAddressTV.setText(getBaseActivity().getResources().getString(R.string.product_detail_selected_address,
                            product.getSelectedCity(), product.getSelectedDistrict()));
                }

                deliveryTypeContainer.addView(rowView);
            }
        }
    }

    /**
     * Requires a result Intent when the SKU selection returns RESULT_OK. enableClick runs for any
     * result of that request, so a cancelled selection also re-enables clicks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                skuSelectionHistory = (SkuSelectionModel) data.getSerializableExtra("skuSelectionModel");
                skuSelectionContainerView.finalSkuSelected(skuSelectionHistory);
                updateFinalSku(skuSelectionHistory.getFinalSku());
                isUnificationSelected = !product.isUnificationProduct();
                handleSkuSelection();
                // Finishes the action that opened the selection screen, such as buy-now, basket,
                // favorite or price alarm, using the chosen SKU's price.
                handleSkuSelectionActionType(skuSelectionHistory.getFinalSku().getDisplayPriceNumber());

                if (showVehicleInfo) {
                    if (selectedVehicle != null) {
                        updateVehicleCompatibility(skuSelectionHistory.getFinalSku().getVehicleCompatibility());
                    } else {
                        setVehicleInfoRow((String) getAppContext().getResources().getText(R.string.new_or_change_vehicle_no_vehicle_text),
                                R.string.new_or_change_vehicle_title_new,
                                R.string.empty,
                                R.color.transparent, 0, View.GONE);
                    }
                }

                // A unification SKU can belong to another product variant, so the pims and
                // grouping ids are updated and the product and campaign info are loaded again.
                if (product.isUnificationProduct()) {
                    Long pimsIdForUnificationProduct = skuSelectionHistory.getFinalSku().getPimsId();
                    if (pimsIdForUnificationProduct != null) {
                        pimsId = pimsIdForUnificationProduct;
                    }

                    groupingId = skuSelectionHistory.getCustomProduct().getProduct().getGroupId();
                    loadProduct();
                    getProductCampaignInfo(productId);
                }
            }

            enableClick();
        } else if (requestCode == WishListActivity.WISH_LIST_REQUEST_CODE) {
            // The wish-list event is sent only when the screen returns the ids of wish lists the
            // product was added to.
            if (resultCode == Activity.RESULT_OK) {
                showHintIfAvailable();
                String addedWishList = data.getStringExtra("wishListIds");
                if (StringUtils.isNotEmpty(addedWishList)) {
                    Long id = getIdForAthenaEvent();
                    if (id != null) {
                        sendAddToWishListEventToAthena(product.getProduct(), id, addedWishList);
                    }
                }
            }
        }
    }

    /**
     * DEFAULT_SKU_SELECTION and any other value fall to the default branch and do nothing after a
     * selection.
     */
    private void handleSkuSelectionActionType(BigDecimal displayPriceNumber) {
        switch (mSkuSelectionType) {
            case BUY_NOW:
                buyNow();
                break;
            case SET_PRICE:
                showPriceAlarmDialog(displayPriceNumber);
                break;
            case ADD_TO_WATCH:
                isInstant = false;
                addSkuToWatchList(getWatchModelForSku());
                break;
            case ADD_TO_BASKET:
                addToBasket();
                break;
            default:
                break;
        }
    }

    /**
     * Skips the dialog when the selected SKU already has an alarm. An empty or missing instant
     * list always allows it.
     */
    private void showPriceAlarmDialog(BigDecimal displayPriceNumber) {
        List<Long> instantWatchedSkuIds = product.getInstantWatchedSkuIds();
        boolean isInstantSkuAdded = CollectionUtils.isNotEmpty(instantWatchedSkuIds) ? !instantWatchedSkuIds.contains(
                selectedSku.getId()) : true;
        if (isInstantSkuAdded) {
            showSetPriceAlarmDialog(displayPriceNumber);
        }
    }

    /**
     * Returns without a dialog only when both prices are null; the dialog receives both prices.
     */
    private void showSetPriceAlarmDialog(BigDecimal selectedPrice) {
        if (selectedPrice == null && product.getProduct().getDisplayPriceNumber() == null) {
            return;
        }

        SetPriceAlarmDialog dialog = new SetPriceAlarmDialog(getBaseActivity(), selectedPrice, product.getProduct().getDisplayPriceNumber());
        dialog.setGlobalClickListener(this);
        dialog.show();
    }

    /**
     * A drawable id of 0 leaves the status without an icon. The visibility value hides or shows
     * only the status line.
     */
    public void setVehicleInfoRow(String title, int actionResId, int statusResId, int textColorResId, int drawableResId, int visibility) {
        vehicleTitleTextView.setText(title);
        vehicleActionTextView.setText(actionResId);
        vehicleStatusTextView.setText(statusResId);
        vehicleStatusTextView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
        vehicleStatusTextView.setTextColor(ContextCompat.getColor(getBaseActivity(), textColorResId));
        vehicleStatusTextView.setVisibility(visibility);
    }

    /**
     * Three outcomes: corporate-only installments get their own text. A missing minimum amount
     * disables and hides the installment arrow and the row's click. Otherwise the amount is shown
     * with styled text.
     */
    private void handleProductInstallmentDetail(PaymentPlanDTO data) {

        String installmentAmount = data.getMinInstallmentAmount();
        if (data.isOnlyCorpInstallment()) {
            installmentInformationTextView.setText(R.string.only_corp_installment);
        } else if (StringUtils.isEmpty(installmentAmount)) {
            installmentDetailImageView.setEnabled(false);
            installmentDetailImageView.setVisibility(View.GONE);
            installmentInformationContainer.setClickable(false);
            installmentInformationTextView.setText(R.string.no_installment);
        } else {
            updateUIInstallmentInformationText(installmentAmount);
        }
    }

    /**
     * Uses the cached plan for a SKU seen before; otherwise it requests one. A null SKU leaves the
     * text unchanged.
     */
    private void handleInstallmentTextOption(SkuDTO skuDTO) {
        if (skuDTO == null) {
            return;
        }
        Long skuId = skuDTO.getId();
        Long productId = product.getProduct().getId();
        boolean containsKeyValue = skuInstallmentDetailMap.containsKey(skuId);
        if (containsKeyValue) {
            PaymentPlanDTO paymentPlanDto = skuInstallmentDetailMap.get(skuId);
            handleProductInstallmentDetail(paymentPlanDto);
        } else {
            getSkuInstallmentDetail(skuId, productId);
        }
    }

    /**
     * Assumes the formatted text starts with the amount. The first installmentAmount.length()
     * characters are medium and the rest light, so an 8-character amount such as "99,90 TL" gets
     * characters 0..8 in medium.
     */
    private void updateUIInstallmentInformationText(String installmentAmount) {

        Typeface font = Typeface.createFromAsset(getAppContext().getAssets(), "font/RobotoMedium.ttf");
        Typeface font2 = Typeface.createFromAsset(getAppContext().getAssets(), "font/RobotoLight.ttf");
        String installmentExplanation = getString(R.string.installment_text, installmentAmount);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(installmentExplanation);
        stringBuilder.setSpan(new CustomTypefaceSpan("", font), 0, installmentAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new CustomTypefaceSpan("", font2), installmentAmount.length(), installmentExplanation.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        installmentInformationTextView.setText(stringBuilder);
    }

    /**
     * The alarm button appears only when remote config enables it; the default is hidden.
     */
    private void availablePriceAlarmArea() {
        fabAlarm.setVisibility(FirebaseConfigHelper.getBoolean(getBaseActivity(), FirebaseConfigHelper.Type.PD_IS_PRICE_ALARM_AVAILABLE, false) ? View.VISIBLE : View.GONE);
    }

    private void onBasketIconClicked(View v) {
        gotoBasket(null);
    }

    /**
     * Called once product details are ready. It sends view events to each tracker, shows the
     * detail tooltip, and sends the page view. The ad-bidding view is reported only for products
     * opened from an ad.
     */
    public void trackProductView() {
        HarvesterAnalyticsDTO harvesterClick = product.getAdBiddingHarvesterClickEvent();
        if (isAdBidding && harvesterClick != null) {
            RecommendationManager.getInstance().feedRecommendationEngine(RecommendationHelper.prepareRecEngineViewEvent(harvesterClick));
        }

        FacebookEventHelper.logEventContentViewed(getAppContext(), product.getProduct());
        PushHelper.saveProductViewEvent(product.getProduct());
        AnalyticsHelper.getInstance().appIndexPageView(getBaseActivity(), seoMetaData);
        TooltipManager.getInstance().showTooltip(getBaseActivity(), TooltipType.PRODUCT_DETAIL);

        RecommendationManager.getInstance().feedRecommendationEngine(RecommendationHelper.prepareRecEngineViewEvent(product.getHarvesterAnalytics()));

        logViewItemToFirebase();

        sendProductViewEventToAthena(product);

        sendPageViewEvent();
    }

    /**
     * Failures are swallowed, so a missing category only skips this event.
     */
    private void logViewItemToFirebase() {
        try {
            Bundle bundle = new Bundle();
            bundle.putLong(FirebaseAnalytics.Param.ITEM_ID, product.getProduct().getId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getProduct().getTitle());
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.getProduct().getCategory().getName());
            FirebaseAnalytics.getInstance(getBaseActivity()).logEvent("view_item", bundle);
        } catch (Exception e) {
        }
    }

    /**
     * The tile for the product on screen gets the selected background. Out-of-stock variants show
     * the out-of-stock marker.
     */
    private void fillProductGroupingArea(ProductAttributeModel product, ImageView imageView, RelativeLayout productGroupingArea, ImageView ivProductGroupingOutOfStock) {
        if (productId == product.getProductId()) {
            productGroupingArea.setBackgroundDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_selected_product_grouping));
        } else {
            productGroupingArea.setBackgroundDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_product_grouping));
        }

        if (product.getOutOfStock()) {
            ivProductGroupingOutOfStock.setVisibility(View.VISIBLE);
        } else {
            ivProductGroupingOutOfStock.setVisibility(View.GONE);
        }

        ViewHelper.setProductImageWithProductImageDto(getContext(), product.getProductImageDTO(), imageView);
    }

    /**
     * The area stays hidden unless the product has an attribute group with at least one variant.
     * The header shows the current product's value and the variant count, and tapping the current
     * product's own tile does nothing.
     */
    public void showProductGrouping() {
        llProductGroupingArea.setVisibility(View.GONE);
        if (product.getProductAttributeGroup() != null) {
            String groupAttributeName = product.getProductAttributeGroup().getGroupAttributeName();
            List<ProductAttributeModel> productAttributeModelList = product.getProductAttributeGroup().getProducts();
            if (CollectionUtils.isNotEmpty(productAttributeModelList)) {
                llProductGroupingAttributeList.removeAllViews();

                tvProductGroupingValue.setText(getGroupingName(productAttributeModelList));
                tvProductGroupingValueNameAndCount.setText(getAppContext().getString(R.string.product_grouping_value_text, groupAttributeName, productAttributeModelList.size()));

                for (final ProductAttributeModel attributeModel : productAttributeModelList) {
                    LinearLayout rowView = (LinearLayout) View.inflate(getActivity(), R.layout.product_grouping_item_row, null);

                    ImageView ivProductGroupingPic = (ImageView) rowView.findViewById(R.id.ivProductGroupingPic);
                    RelativeLayout rlProductGroupingArea = (RelativeLayout) rowView.findViewById(R.id.rlProductGroupingArea);
                    ImageView ivProductGroupingOutOfStock = (ImageView) rowView.findViewById(R.id.ivProductGroupingOutOfStock);

                    fillProductGroupingArea(attributeModel, ivProductGroupingPic, rlProductGroupingArea, ivProductGroupingOutOfStock);
                    rowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (productId == attributeModel.getProductId()) {
                                return;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putLong("productId", attributeModel.getProductId());
                            if (isGiybiType(product.getProductDetailType())) {
                                getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
                            } else {
                                getBaseActivity().openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
                            }
                        }
                    });

                    llProductGroupingAttributeList.addView(rowView);
                }

                tvProductGroupingOutOfStockText.setVisibility(product.getProduct().isOutOfStock() ? View.VISIBLE : View.GONE);
                llProductGroupingArea.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the attribute value of the product on screen, or an empty string when it is not
     * among the variants.
     */
    private String getGroupingName(List<ProductAttributeModel> productAttributeModelList) {
        for (ProductAttributeModel attributeModel : productAttributeModelList) {
            if (attributeModel.getProductId() == productId) {
                return attributeModel.getGroupAttributeValue();
            }
        }
        return "";
    }

    /**
     * Out of stock takes precedence, so a sold-out product that is also closed is reported as
     * SOLD_OUT.
     */
    public ProductStatus getProductStatus(final ProductDTO product) {
        if (product.isOutOfStock()) {
            return ProductStatus.SOLD_OUT;
        } else if (!product.isAvailableToBuy()) {
            return ProductStatus.CLOSED;
        } else {
            return ProductStatus.AVAILABLE;
        }
    }

    public String getAdType() {
        return adType;
    }

    private void sendRemoveFromFavoritesEventToAthena(ProductDTO product, Long id, int count) {
        AthenaEvent removeFromFavoritesEvent = AthenaEventFactory.generateEvent(new RemoveFromFavorites(product, id, count));
        getBaseActivity().getN11Application().getAthena().sendEvent(removeFromFavoritesEvent);
    }

    private void sendAddToFavoritesEventToAthena(ProductDTO product, Long id, int count) {
        AthenaEvent addToFavoritesEvent = AthenaEventFactory.generateEvent(new AddToFavorites(product, id, count));
        getBaseActivity().getN11Application().getAthena().sendEvent(addToFavoritesEvent);
    }

    private void sendAddToCartEventToAthena(ProductDTO product, Long id, int count) {
        AthenaEvent addToCartEvent = AthenaEventFactory.generateEvent(new AddToCart(product, id, count));
        getBaseActivity().getN11Application().getAthena().sendEvent(addToCartEvent);
    }

    private void sendAddToWishListEventToAthena(ProductDTO product, Long id, String addedWishList) {
        AthenaEvent event = AthenaEventFactory.generateEvent(new AddToWishList(product, id, addedWishList));
        getBaseActivity().getN11Application().getAthena().sendEvent(event);
    }


    private void sendHarvesterAddToBasketEvent(HarvesterAnalyticsDTO harvesterAnalytics, long id, int count) {
        Map<String, Object> params = RecommendationHelper.prepareRecEngineAddToBasketEvent(harvesterAnalytics, id, count);
        RecommendationManager.getInstance().feedRecommendationEngine(params);
    }

    /**
     * Uses the selected SKU, or the parsed default SKU id of this fragment's product, and the
     * price the user entered.
     */
    private void sendPriceAlarmEventToAthena(Product product, double alarmPrice) {
        long skuId = selectedSku != null ? selectedSku.getId() : Long.valueOf(this.product.getProduct().getDefaultSkuId());
        AthenaEvent priceAlarmEvent = AthenaEventFactory.generateEvent(new PriceAlarm(product.getProduct(), skuId, alarmPrice));
        getBaseActivity().getN11Application().getAthena().sendEvent(priceAlarmEvent);
    }

    private void sendProductViewEventToAthena(Product product) {
        AthenaEvent productViewEvent = AthenaEventFactory.generateEvent(new ProductView(product.getProduct()));
        getBaseActivity().getN11Application().getAthena().sendEvent(productViewEvent);
    }

    /**
     * Prefers the selected SKU, then the default SKU id, then the product id. A default SKU id
     * that does not parse makes this return null, and callers then skip the event.
     */
    private Long getIdForAthenaEvent() {
        try {
            if (selectedSku != null) {
                return selectedSku.getId();
            } else {
                return StringUtils.isNotEmpty(product.getProduct().getDefaultSkuId()) ? Long.valueOf(product.getProduct().getDefaultSkuId()) : product.getProduct().getId();
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
        return null;
    }
}
