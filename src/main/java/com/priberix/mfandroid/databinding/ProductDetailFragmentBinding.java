/*
 * Gives typed access to the views of the product_detail_fragment layout so that callers never look
 * them up one by one. An instance is made in only one way: inflate builds the view tree and hands
 * it to bind, or a caller passes an existing tree straight to bind. bind looks up each required id
 * with findViewById in a fixed order and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException. Only when every lookup succeeds does bind pass the
 * results to the private constructor, which stores them in final fields. The root of the tree must
 * be a CoordinatorLayout; getRoot returns it, and the coordinatorLayout field holds the same
 * object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.CustomRecommendationProductsView;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NumberPicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.viewpagerindicator.LinePageIndicator;

/**
 * Instances cannot change after they are built: every field is final, no method reassigns one, and
 * the constructor is private, so bind is the only code that creates them. An instance holds strong
 * references into one inflated tree. Keeping it after that tree is discarded keeps those views
 * reachable, and through their parent links the rest of the tree as well.
 */
public final class ProductDetailFragmentBinding implements ViewBinding {
    /**
     * Private because getRoot exposes it. It is the very object given to bind, cast to
     * CoordinatorLayout, so it is identical to the public coordinatorLayout field and not a copy
     * of it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public view field holds whatever findViewById returned for one layout id. Most names
     * are the id in lower camel case, so aboutSellerLL keeps the spelling of its id while
     * about_seller_title_tv becomes aboutSellerTitleTv. Search the layout by id, not by field
     * name, when tracing a field to its XML. The declared type has to be assignable from the class
     * the layout creates for that id, or bind fails at that lookup.
     */
    @NonNull
    public final LinearLayout aboutSellerLL;

    /**
     * One of two ProgressBar fields; the other is sellerPB further down. Because they share a
     * type, the compiler cannot catch them trading places in the constructor's argument list.
     */
    @NonNull
    public final ProgressBar aboutSellerPB;

    @NonNull
    public final HelveticaTextView aboutSellerPercentTV;

    /**
     * Bound to the snake-case id about_seller_title_tv, so a text search of the layout for
     * aboutSellerTitleTv finds nothing; search for the id instead.
     */
    @NonNull
    public final HelveticaTextView aboutSellerTitleTv;

    /**
     * Bound to id about_title_tv. Its name differs from aboutSellerTitleTv just above by the word
     * Seller, and both are HelveticaTextView, so the two are easy to confuse when the argument
     * list is edited.
     */
    @NonNull
    public final HelveticaTextView aboutTitleTv;

    /**
     * A LinearLayout found under the id adBiddingProductView, which is already camel case, so the
     * field and the id are spelled the same.
     */
    @NonNull
    public final LinearLayout adBiddingProductView;

    /**
     * Typed as the app's HelveticaButton, bound to id add_to_basket_btn. If the layout placed a
     * plain Button under that id, the assignment in bind would throw ClassCastException instead of
     * reporting a missing view.
     */
    @NonNull
    public final HelveticaButton addToBasketBtn;

    /**
     * Material AppBarLayout under id appbar. The name is all lower case because the id has no
     * underscores or capitals for the conversion to act on.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final HelveticaTextView attributeTitle;

    @NonNull
    public final LinearLayout attributesContainer;

    /**
     * The androidx NestedScrollView, not android.widget.ScrollView. Code that needs
     * nested-scrolling callbacks depends on this exact type, and so does the cast that bind
     * applies when it stores the view.
     */
    @NonNull
    public final NestedScrollView baseScrollView;

    /**
     * bundleContainer, bundleMultipleContainer and bundleProductContainer are three separate
     * LinearLayout fields with separate ids. Any one of them missing aborts bind with that id
     * named.
     */
    @NonNull
    public final LinearLayout bundleContainer;

    @NonNull
    public final HelveticaTextView bundleDescriptionTextView;

    @NonNull
    public final LinearLayout bundleMultipleContainer;

    @NonNull
    public final LinearLayout bundleProductContainer;

    /**
     * Bound to id bundle_text_tv, unlike its bundle neighbours, whose ids are already camel case.
     */
    @NonNull
    public final HelveticaTextView bundleTextTv;

    /**
     * Bound to id buy_now_btn. Its type is HelveticaButton, the same as addToBasketBtn, so a swap
     * between the two in the constructor compiles without complaint.
     */
    @NonNull
    public final HelveticaButton buyNowBtn;

    @NonNull
    public final HelveticaTextView campaignDiscountTV;

    @NonNull
    public final LinearLayout campaignInfoLL;

    /**
     * cargoDetailImageView and cargoImageView are distinct ImageView fields that sit next to each
     * other in both the field list and the argument list. The information, installment,
     * priceTracker and return groups below follow the same pattern.
     */
    @NonNull
    public final ImageView cargoDetailImageView;

    @NonNull
    public final ImageView cargoImageView;

    /**
     * A RelativeLayout, while several similarly named containers such as bundleContainer are
     * LinearLayout. The type here must match the layout's element for this id.
     */
    @NonNull
    public final RelativeLayout cargoInformationContainer;

    @NonNull
    public final ImageView channelBasedDiscountIV;

    /**
     * commentRating and commentTitleRating are both RatingBar, bound to two different ids. Each
     * field gets only the view with its own id, even if the two bars look alike on screen.
     */
    @NonNull
    public final RatingBar commentRating;

    @NonNull
    public final HelveticaTextView commentScoreTextView;

    @NonNull
    public final RatingBar commentTitleRating;

    @NonNull
    public final HelveticaTextView commentsCountTextView;

    /**
     * Not found by id. bind fills it by casting rootView itself, so it is the same object as
     * rootView and as the value of getRoot(). No lookup can fail for it, and it exists whatever
     * ids the layout declares.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final HelveticaTextView dateAndNameTextView;

    /**
     * discountRL and discountRateTv sort in this order because uppercase L comes before lowercase
     * a in character order. The argument list follows the same ordering.
     */
    @NonNull
    public final RelativeLayout discountRL;

    /**
     * Bound to id discount_rate_tv.
     */
    @NonNull
    public final HelveticaTextView discountRateTv;

    @NonNull
    public final HelveticaTextView emptyAttributeTextView;

    /**
     * fab and fabAlarm are both material FloatingActionButton, bound to ids fab and fabAlarm.
     * Their adjacent positions and shared type make an accidental swap in the constructor call
     * compile silently.
     */
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FloatingActionButton fabAlarm;

    @NonNull
    public final ImageView fibaCampaignBadge;

    @NonNull
    public final HelveticaTextView fibaCampaignSubtitle;

    @NonNull
    public final HelveticaTextView fibaCampaignTitle;

    /**
     * The fiba-prefixed fields mix LinearLayout, ImageView and HelveticaTextView types. Each is
     * still looked up on its own, and a missing one stops bind with its own id.
     */
    @NonNull
    public final LinearLayout fibaLinearLayout;

    /**
     * A CardView from androidx.cardview, as are mostUsefulReviewContainer and
     * otherSellersUnificationMainCV.
     */
    @NonNull
    public final CardView fibaOrGiybiCardView;

    @NonNull
    public final ImageView giybiImageView;

    @NonNull
    public final RelativeLayout headerProductSellerReviewContainer;

    /**
     * A FrameLayout. statusContainer, viewedCountView and viewedWarningView share that type.
     */
    @NonNull
    public final FrameLayout hintLayout;

    @NonNull
    public final HelveticaTextView hintTextView;

    /**
     * The androidx ViewPager under id image_pager. Any adapter or listener is attached by other
     * code, not here.
     */
    @NonNull
    public final ViewPager imagePager;

    /**
     * Typed as LinePageIndicator from the com.viewpagerindicator library and bound to id
     * indicator. bind only finds it and does not link it to imagePager.
     */
    @NonNull
    public final LinePageIndicator indicator;

    @NonNull
    public final ImageView informationDetailImageView;

    @NonNull
    public final ImageView informationImageView;

    @NonNull
    public final ImageView installmentDetailImageView;

    @NonNull
    public final ImageView installmentImageView;

    @NonNull
    public final RelativeLayout installmentInformationContainer;

    /**
     * Note the two suffixes: installmentInformationContainer is the RelativeLayout and this field
     * is the HelveticaTextView, each under its own id.
     */
    @NonNull
    public final HelveticaTextView installmentInformationTextView;

    /**
     * The id is ivGreentriangle with a lowercase t, and the field copies it exactly.
     */
    @NonNull
    public final ImageView ivGreentriangle;

    /**
     * Bound to id iv_product_detail_seller_official_logo. Each underscore-separated part is
     * capitalised after the first, which gives ivProductDetailSellerOfficialLogo.
     */
    @NonNull
    public final ImageView ivProductDetailSellerOfficialLogo;

    @NonNull
    public final LinearLayout lastViewedContainer;

    @NonNull
    public final LinearLayout lastViewedProductContainer;

    /**
     * Bound to id ll_product_detail_abroad_badge_container.
     */
    @NonNull
    public final LinearLayout llProductDetailAbroadBadgeContainer;

    /**
     * Not a view but a nested binding. bind finds the View under id llProductGroupingArea and
     * keeps only the ProductGroupingAreaBinding built from it, so the raw View is not stored in
     * this class.
     */
    @NonNull
    public final ProductGroupingAreaBinding llProductGroupingArea;

    /**
     * Material CollapsingToolbarLayout under id mainCollapsing.
     */
    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;

    @NonNull
    public final LinearLayout marginLL;

    @NonNull
    public final LinearLayout minAmountWarningContainer;

    @NonNull
    public final HelveticaTextView minAmountWarningTextView;

    @NonNull
    public final ImageView mobileSpecialIV;

    @NonNull
    public final CardView mostUsefulReviewContainer;

    /**
     * newPriceTv (new_price_tv) and oldPriceTv (old_price_tv) are both HelveticaTextView but are
     * not next to each other in the argument list, so their positions must be matched one by one.
     */
    @NonNull
    public final HelveticaTextView newPriceTv;

    @NonNull
    public final HelveticaTextView noQATV;

    @NonNull
    public final HelveticaTextView noSellerCommentTV;

    /**
     * The type is the app's own com.priberix.mfandroid.widget.NumberPicker, named by the import
     * above. android.widget.NumberPicker would need its full name in this class. The field is
     * bound to id number_picker.
     */
    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final HelveticaTextView oldPriceTv;

    @NonNull
    public final LinearLayout otherSellersUnificationLL;

    @NonNull
    public final CardView otherSellersUnificationMainCV;

    @NonNull
    public final LinearLayout priceStatusContainer;

    @NonNull
    public final RelativeLayout priceTrackerContainer;

    /**
     * Declared as plain View, so only View methods are available on it without a cast. The same
     * holds for productDetailCurrentCampaignsSeperator, productDetailGarageSeperatorView,
     * readAllReviewLineView, sellerBadgeView and vProductDivider.
     */
    @NonNull
    public final View priceTrackerContainerDivider;

    @NonNull
    public final ImageView priceTrackerDetailImageView;

    @NonNull
    public final HelveticaTextView priceTrackerHeaderTextView;

    @NonNull
    public final ImageView priceTrackerImageView;

    @NonNull
    public final HelveticaTextView priceTrackerTextView;

    @NonNull
    public final LinearLayout productCommentContainer;

    /**
     * Bound to id product_detail_badge_iv.
     */
    @NonNull
    public final ImageView productDetailBadgeIv;

    /**
     * The next three fields use snake-case ids: product_detail_car_compatibility_text,
     * product_detail_car_name_tv and product_detail_click_action_text_tv.
     */
    @NonNull
    public final HelveticaTextView productDetailCarCompatibilityText;

    @NonNull
    public final HelveticaTextView productDetailCarNameTv;

    @NonNull
    public final HelveticaTextView productDetailClickActionTextTv;

    /**
     * productDetailCouponAreaLL comes before productDetailCpuBadge because Co sorts before Cp.
     * Declaration, lookup and argument order all follow this ordering.
     */
    @NonNull
    public final LinearLayout productDetailCouponAreaLL;

    @NonNull
    public final ImageView productDetailCpuBadge;

    /**
     * The name keeps the id's spelling Seperator, from id
     * product_detail_current_campaigns_seperator. Code that refers to R.id must use that spelling
     * too.
     */
    @NonNull
    public final View productDetailCurrentCampaignsSeperator;

    /**
     * Bound to id product_detail_eleven_eleven_badge. tvProductDetailElevenBadgeDescription near
     * the end is a separate text field with its own id.
     */
    @NonNull
    public final ImageView productDetailElevenElevenBadge;

    @NonNull
    public final HelveticaTextView productDetailFragmentSelectAddressNotSelectedDescTV;

    @NonNull
    public final RelativeLayout productDetailFragmentSelectAddressRL;

    /**
     * Bound to id product_detail_garage_row_container_ll. Its neighbour
     * productDetailGarageSeperatorView is a plain View under its own id.
     */
    @NonNull
    public final LinearLayout productDetailGarageRowContainerLl;

    @NonNull
    public final View productDetailGarageSeperatorView;

    @NonNull
    public final LinearLayout productDetailProductNoteLl;

    @NonNull
    public final HelveticaTextView productDetailProductNoteTv;

    /**
     * Bound to id product_detail_recommendation_container_ll. This LinearLayout is distinct from
     * recommendationInterestedProductsView, which has its own custom type and id.
     */
    @NonNull
    public final LinearLayout productDetailRecommendationContainerLl;

    /**
     * Bound to id product_dtl_top. It sorts after the productDetail fields because t follows e.
     */
    @NonNull
    public final LinearLayout productDtlTop;

    @NonNull
    public final LinearLayout productGuaranteeItemContainer;

    @NonNull
    public final LinearLayout productGuaranteeLL;

    @NonNull
    public final RelativeLayout productInformationContainer;

    @NonNull
    public final HelveticaTextView productLocationDiscountDescTV;

    @NonNull
    public final HelveticaTextView productLocationDiscountTV;

    @NonNull
    public final HelveticaTextView productRatePointTextView;

    /**
     * productRatePointTextView precedes productRatingBar because Rate sorts before Rating; a third
     * RatingBar alongside commentRating and commentTitleRating.
     */
    @NonNull
    public final RatingBar productRatingBar;

    @NonNull
    public final HelveticaTextView productTitleTv;

    /**
     * Bound to id q_a_container. Capitalising each single-letter part gives qAContainer, which
     * then sorts before qaArrow because uppercase A precedes lowercase a.
     */
    @NonNull
    public final RelativeLayout qAContainer;

    /**
     * qaArrow, qaCountTv and qaTitleTV come from ids qa_arrow, qa_count_tv and qaTitleTV; the mix
     * of styles is carried over from the ids unchanged.
     */
    @NonNull
    public final ImageView qaArrow;

    @NonNull
    public final HelveticaTextView qaCountTv;

    @NonNull
    public final HelveticaTextView qaTitleTV;

    @NonNull
    public final RelativeLayout readAllReviewContainer;

    @NonNull
    public final View readAllReviewLineView;

    @NonNull
    public final HelveticaTextView readAllReviewTextView;

    /**
     * Typed as the app's CustomRecommendationProductsView, under id
     * recommendationInterestedProductsView. bind only locates it; any data it shows is set
     * elsewhere.
     */
    @NonNull
    public final CustomRecommendationProductsView recommendationInterestedProductsView;

    @NonNull
    public final RelativeLayout relatedCategoryContainer;

    /**
     * The return group: returnDetailImageView and returnImageView are ImageViews, followed by a
     * RelativeLayout and two text fields. returnImageView sorts before returnInformation...
     * because m precedes n.
     */
    @NonNull
    public final ImageView returnDetailImageView;

    @NonNull
    public final ImageView returnImageView;

    @NonNull
    public final RelativeLayout returnInformationContainer;

    @NonNull
    public final HelveticaTextView returnInformationHeaderTextView;

    @NonNull
    public final HelveticaTextView returnInformationTextView;

    @NonNull
    public final HelveticaTextView reviewDescriptionTextView;

    @NonNull
    public final HelveticaTextView reviewTitleTextView;

    /**
     * Bound to id rl_product_detail_seller_name_container; rlProductDetailSubContainer below comes
     * from rl_product_detail_sub_container.
     */
    @NonNull
    public final RelativeLayout rlProductDetailSellerNameContainer;

    @NonNull
    public final RelativeLayout rlProductDetailSubContainer;

    @NonNull
    public final HelveticaTextView sellerAgentNameTV;

    @NonNull
    public final HelveticaTextView sellerAgentNoGradeTV;

    @NonNull
    public final LinearLayout sellerBadgeLL;

    @NonNull
    public final View sellerBadgeView;

    /**
     * Bound to id seller_comment_count_ll. It sorts before sellerCommentsContainer because
     * uppercase C precedes lowercase s.
     */
    @NonNull
    public final LinearLayout sellerCommentCountLl;

    /**
     * The seller comment fields come from seller_comments_container, seller_comments_count_tv and
     * seller_comments_title_tv.
     */
    @NonNull
    public final RelativeLayout sellerCommentsContainer;

    @NonNull
    public final HelveticaTextView sellerCommentsCountTv;

    @NonNull
    public final HelveticaTextView sellerCommentsTitleTv;

    /**
     * Bound to the camel-case id sellerContainer. This RelativeLayout is a different view from
     * sellerContainer1 below.
     */
    @NonNull
    public final RelativeLayout sellerContainer;

    /**
     * Bound to the snake-case id seller_container. Converted, that id would also read
     * sellerContainer, so this field carries the suffix 1. The two ids are distinct, so each field
     * refers to its own view: a LinearLayout here and a RelativeLayout above.
     */
    @NonNull
    public final LinearLayout sellerContainer1;

    @NonNull
    public final ImageView sellerFastBadgeImageView;

    @NonNull
    public final LinearLayout sellerFastShipmentLL;

    @NonNull
    public final LinearLayout sellerGradeContainer;

    @NonNull
    public final HelveticaTextView sellerNameHeaderTextView;

    /**
     * sellerNameHeaderTextView, sellerNameTV, sellerNameText and sellerNameTextAgent are all
     * HelveticaTextView under separate ids. TV sorts before Text because uppercase V precedes
     * lowercase e.
     */
    @NonNull
    public final HelveticaTextView sellerNameTV;

    @NonNull
    public final HelveticaTextView sellerNameText;

    @NonNull
    public final HelveticaTextView sellerNameTextAgent;

    @NonNull
    public final LinearLayout sellerNameTextAgentLL;

    /**
     * sellerNoGradeTV and sellerNoGradeTextView are two separate views with separate ids despite
     * the near-identical names. sellerAgentNoGradeTV is a third.
     */
    @NonNull
    public final HelveticaTextView sellerNoGradeTV;

    @NonNull
    public final HelveticaTextView sellerNoGradeTextView;

    @NonNull
    public final RelativeLayout sellerOtherProductsAllRL;

    @NonNull
    public final ImageView sellerOtherProductsIV;

    @NonNull
    public final LinearLayout sellerOtherProductsRecoLL;

    /**
     * A HorizontalScrollView under id sellerOtherProductsRecoSV. sellerOtherProductsRecoLL above
     * is a separate LinearLayout with its own id, not looked up through this view.
     */
    @NonNull
    public final HorizontalScrollView sellerOtherProductsRecoSV;

    @NonNull
    public final HelveticaTextView sellerOtherProductsTitleTV;

    /**
     * The second ProgressBar, under id sellerPB. It sorts before sellerPercentTV because uppercase
     * B precedes lowercase e.
     */
    @NonNull
    public final ProgressBar sellerPB;

    @NonNull
    public final HelveticaTextView sellerPercentTV;

    @NonNull
    public final HelveticaTextView sellerPointTextView;

    @NonNull
    public final LinearLayout sellerProgressLL;

    @NonNull
    public final RelativeLayout sellerReviewContainer;

    @NonNull
    public final LinearLayout sellerSuccessfullLL;

    @NonNull
    public final ImageView sellerSuperBadgeImageView;

    @NonNull
    public final LinearLayout shipmentContainer;

    @NonNull
    public final ImageView shockingDealBadge;

    @NonNull
    public final LinearLayout showOtherSellersLL;

    @NonNull
    public final HelveticaTextView showOtherSellersTV;

    /**
     * Bound to id sku_main_container.
     */
    @NonNull
    public final RelativeLayout skuMainContainer;

    @NonNull
    public final FrameLayout statusContainer;

    @NonNull
    public final HelveticaTextView statusText;

    @NonNull
    public final RelativeLayout stockContainer;

    @NonNull
    public final HelveticaTextView stockLeftTextView;

    /**
     * Bound to id stock_title, while the other stock fields use camel-case ids.
     */
    @NonNull
    public final HelveticaTextView stockTitle;

    @NonNull
    public final HelveticaTextView subsidyLimitTV;

    /**
     * A HelveticaTextView under the id textView, so the field name matches the id.
     */
    @NonNull
    public final HelveticaTextView textView;

    /**
     * The androidx.appcompat Toolbar named by the import, not android.widget.Toolbar. A Toolbar of
     * the other class under this id would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound to id tv_cargo_area_title.
     */
    @NonNull
    public final HelveticaTextView tvCargoAreaTitle;

    /**
     * Bound to id tv_product_detail_current_campaigns_title. The next field comes from
     * tv_product_detail_eleven_badge_description.
     */
    @NonNull
    public final HelveticaTextView tvProductDetailCurrentCampaignsTitle;

    @NonNull
    public final HelveticaTextView tvProductDetailElevenBadgeDescription;

    /**
     * vProductDivider sorts before the viewed fields because uppercase P precedes lowercase i.
     */
    @NonNull
    public final View vProductDivider;

    @NonNull
    public final HelveticaTextView viewedCountTextView;

    @NonNull
    public final FrameLayout viewedCountView;

    @NonNull
    public final HelveticaTextView viewedWarningTextView;

    /**
     * Last field in sort order. bind looks it up last, so every other required view has already
     * been found when its check runs.
     */
    @NonNull
    public final FrameLayout viewedWarningView;

    private ProductDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout aboutSellerLL, @NonNull ProgressBar aboutSellerPB,
            @NonNull HelveticaTextView aboutSellerPercentTV,
            @NonNull HelveticaTextView aboutSellerTitleTv,
            @NonNull HelveticaTextView aboutTitleTv, @NonNull LinearLayout adBiddingProductView,
            @NonNull HelveticaButton addToBasketBtn, @NonNull AppBarLayout appbar,
            @NonNull HelveticaTextView attributeTitle, @NonNull LinearLayout attributesContainer,
            @NonNull NestedScrollView baseScrollView, @NonNull LinearLayout bundleContainer,
            @NonNull HelveticaTextView bundleDescriptionTextView,
            @NonNull LinearLayout bundleMultipleContainer,
            @NonNull LinearLayout bundleProductContainer, @NonNull HelveticaTextView bundleTextTv,
            @NonNull HelveticaButton buyNowBtn, @NonNull HelveticaTextView campaignDiscountTV,
            @NonNull LinearLayout campaignInfoLL, @NonNull ImageView cargoDetailImageView,
            @NonNull ImageView cargoImageView,
            @NonNull RelativeLayout cargoInformationContainer,
            @NonNull ImageView channelBasedDiscountIV, @NonNull RatingBar commentRating,
            @NonNull HelveticaTextView commentScoreTextView, @NonNull RatingBar commentTitleRating,
            @NonNull HelveticaTextView commentsCountTextView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull HelveticaTextView dateAndNameTextView, @NonNull RelativeLayout discountRL,
            @NonNull HelveticaTextView discountRateTv,
            @NonNull HelveticaTextView emptyAttributeTextView, @NonNull FloatingActionButton fab,
            @NonNull FloatingActionButton fabAlarm, @NonNull ImageView fibaCampaignBadge,
            @NonNull HelveticaTextView fibaCampaignSubtitle,
            @NonNull HelveticaTextView fibaCampaignTitle, @NonNull LinearLayout fibaLinearLayout,
            @NonNull CardView fibaOrGiybiCardView, @NonNull ImageView giybiImageView,
            @NonNull RelativeLayout headerProductSellerReviewContainer,
            @NonNull FrameLayout hintLayout, @NonNull HelveticaTextView hintTextView,
            @NonNull ViewPager imagePager, @NonNull LinePageIndicator indicator,
            @NonNull ImageView informationDetailImageView,
            @NonNull ImageView informationImageView,
            @NonNull ImageView installmentDetailImageView,
            @NonNull ImageView installmentImageView,
            @NonNull RelativeLayout installmentInformationContainer,
            @NonNull HelveticaTextView installmentInformationTextView,
            @NonNull ImageView ivGreentriangle,
            @NonNull ImageView ivProductDetailSellerOfficialLogo,
            @NonNull LinearLayout lastViewedContainer,
            @NonNull LinearLayout lastViewedProductContainer,
            @NonNull LinearLayout llProductDetailAbroadBadgeContainer,
            @NonNull ProductGroupingAreaBinding llProductGroupingArea,
            @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull LinearLayout marginLL,
            @NonNull LinearLayout minAmountWarningContainer,
            @NonNull HelveticaTextView minAmountWarningTextView, @NonNull ImageView mobileSpecialIV,
            @NonNull CardView mostUsefulReviewContainer, @NonNull HelveticaTextView newPriceTv,
            @NonNull HelveticaTextView noQATV, @NonNull HelveticaTextView noSellerCommentTV,
            @NonNull NumberPicker numberPicker, @NonNull HelveticaTextView oldPriceTv,
            @NonNull LinearLayout otherSellersUnificationLL,
            @NonNull CardView otherSellersUnificationMainCV,
            @NonNull LinearLayout priceStatusContainer,
            @NonNull RelativeLayout priceTrackerContainer,
            @NonNull View priceTrackerContainerDivider,
            @NonNull ImageView priceTrackerDetailImageView,
            @NonNull HelveticaTextView priceTrackerHeaderTextView,
            @NonNull ImageView priceTrackerImageView,
            @NonNull HelveticaTextView priceTrackerTextView,
            @NonNull LinearLayout productCommentContainer, @NonNull ImageView productDetailBadgeIv,
            @NonNull HelveticaTextView productDetailCarCompatibilityText,
            @NonNull HelveticaTextView productDetailCarNameTv,
            @NonNull HelveticaTextView productDetailClickActionTextTv,
            @NonNull LinearLayout productDetailCouponAreaLL, @NonNull ImageView productDetailCpuBadge,
            @NonNull View productDetailCurrentCampaignsSeperator,
            @NonNull ImageView productDetailElevenElevenBadge,
            @NonNull HelveticaTextView productDetailFragmentSelectAddressNotSelectedDescTV,
            @NonNull RelativeLayout productDetailFragmentSelectAddressRL,
            @NonNull LinearLayout productDetailGarageRowContainerLl,
            @NonNull View productDetailGarageSeperatorView,
            @NonNull LinearLayout productDetailProductNoteLl,
            @NonNull HelveticaTextView productDetailProductNoteTv,
            @NonNull LinearLayout productDetailRecommendationContainerLl,
            @NonNull LinearLayout productDtlTop,
            @NonNull LinearLayout productGuaranteeItemContainer,
            @NonNull LinearLayout productGuaranteeLL,
            @NonNull RelativeLayout productInformationContainer,
            @NonNull HelveticaTextView productLocationDiscountDescTV,
            @NonNull HelveticaTextView productLocationDiscountTV,
            @NonNull HelveticaTextView productRatePointTextView,
            @NonNull RatingBar productRatingBar, @NonNull HelveticaTextView productTitleTv,
            @NonNull RelativeLayout qAContainer, @NonNull ImageView qaArrow,
            @NonNull HelveticaTextView qaCountTv, @NonNull HelveticaTextView qaTitleTV,
            @NonNull RelativeLayout readAllReviewContainer,
            @NonNull View readAllReviewLineView, @NonNull HelveticaTextView readAllReviewTextView,
            @NonNull CustomRecommendationProductsView recommendationInterestedProductsView,
            @NonNull RelativeLayout relatedCategoryContainer,
            @NonNull ImageView returnDetailImageView,
            @NonNull ImageView returnImageView,
            @NonNull RelativeLayout returnInformationContainer,
            @NonNull HelveticaTextView returnInformationHeaderTextView,
            @NonNull HelveticaTextView returnInformationTextView,
            @NonNull HelveticaTextView reviewDescriptionTextView,
            @NonNull HelveticaTextView reviewTitleTextView,
            @NonNull RelativeLayout rlProductDetailSellerNameContainer,
            @NonNull RelativeLayout rlProductDetailSubContainer,
            @NonNull HelveticaTextView sellerAgentNameTV,
            @NonNull HelveticaTextView sellerAgentNoGradeTV,
            @NonNull LinearLayout sellerBadgeLL, @NonNull View sellerBadgeView,
            @NonNull LinearLayout sellerCommentCountLl,
            @NonNull RelativeLayout sellerCommentsContainer,
            @NonNull HelveticaTextView sellerCommentsCountTv,
            @NonNull HelveticaTextView sellerCommentsTitleTv,
            @NonNull RelativeLayout sellerContainer, @NonNull LinearLayout sellerContainer1,
            @NonNull ImageView sellerFastBadgeImageView,
            @NonNull LinearLayout sellerFastShipmentLL,
            @NonNull LinearLayout sellerGradeContainer,
            @NonNull HelveticaTextView sellerNameHeaderTextView,
            @NonNull HelveticaTextView sellerNameTV,
            @NonNull HelveticaTextView sellerNameText,
            @NonNull HelveticaTextView sellerNameTextAgent,
            @NonNull LinearLayout sellerNameTextAgentLL,
            @NonNull HelveticaTextView sellerNoGradeTV,
            @NonNull HelveticaTextView sellerNoGradeTextView,
            @NonNull RelativeLayout sellerOtherProductsAllRL, @NonNull ImageView sellerOtherProductsIV,
            @NonNull LinearLayout sellerOtherProductsRecoLL,
            @NonNull HorizontalScrollView sellerOtherProductsRecoSV,
            @NonNull HelveticaTextView sellerOtherProductsTitleTV,
            @NonNull ProgressBar sellerPB, @NonNull HelveticaTextView sellerPercentTV,
            @NonNull HelveticaTextView sellerPointTextView,
            @NonNull LinearLayout sellerProgressLL,
            @NonNull RelativeLayout sellerReviewContainer,
            @NonNull LinearLayout sellerSuccessfullLL,
            @NonNull ImageView sellerSuperBadgeImageView, @NonNull LinearLayout shipmentContainer,
            @NonNull ImageView shockingDealBadge, @NonNull LinearLayout showOtherSellersLL,
            @NonNull HelveticaTextView showOtherSellersTV,
            @NonNull RelativeLayout skuMainContainer,
            @NonNull FrameLayout statusContainer, @NonNull HelveticaTextView statusText,
            @NonNull RelativeLayout stockContainer,
            @NonNull HelveticaTextView stockLeftTextView, @NonNull HelveticaTextView stockTitle,
            @NonNull HelveticaTextView subsidyLimitTV, @NonNull HelveticaTextView textView,
            @NonNull Toolbar toolbar, @NonNull HelveticaTextView tvCargoAreaTitle,
            @NonNull HelveticaTextView tvProductDetailCurrentCampaignsTitle,
            @NonNull HelveticaTextView tvProductDetailElevenBadgeDescription,
            @NonNull View vProductDivider, @NonNull HelveticaTextView viewedCountTextView,
            @NonNull FrameLayout viewedCountView, @NonNull HelveticaTextView viewedWarningTextView,
            @NonNull FrameLayout viewedWarningView) {
        // bind passes the same cast root for this and for the coordinatorLayout argument, so these
        // two fields always refer to one object.
        this.rootView = rootView;
        this.aboutSellerLL = aboutSellerLL;
        this.aboutSellerPB = aboutSellerPB;
        this.aboutSellerPercentTV = aboutSellerPercentTV;
        this.aboutSellerTitleTv = aboutSellerTitleTv;
        this.aboutTitleTv = aboutTitleTv;
        this.adBiddingProductView = adBiddingProductView;
        this.addToBasketBtn = addToBasketBtn;
        this.appbar = appbar;
        this.attributeTitle = attributeTitle;
        this.attributesContainer = attributesContainer;
        this.baseScrollView = baseScrollView;
        this.bundleContainer = bundleContainer;
        this.bundleDescriptionTextView = bundleDescriptionTextView;
        this.bundleMultipleContainer = bundleMultipleContainer;
        this.bundleProductContainer = bundleProductContainer;
        this.bundleTextTv = bundleTextTv;
        this.buyNowBtn = buyNowBtn;
        this.campaignDiscountTV = campaignDiscountTV;
        this.campaignInfoLL = campaignInfoLL;
        this.cargoDetailImageView = cargoDetailImageView;
        this.cargoImageView = cargoImageView;
        this.cargoInformationContainer = cargoInformationContainer;
        this.channelBasedDiscountIV = channelBasedDiscountIV;
        this.commentRating = commentRating;
        this.commentScoreTextView = commentScoreTextView;
        this.commentTitleRating = commentTitleRating;
        this.commentsCountTextView = commentsCountTextView;
        this.coordinatorLayout = coordinatorLayout;
        this.dateAndNameTextView = dateAndNameTextView;
        this.discountRL = discountRL;
        this.discountRateTv = discountRateTv;
        this.emptyAttributeTextView = emptyAttributeTextView;
        this.fab = fab;
        this.fabAlarm = fabAlarm;
        this.fibaCampaignBadge = fibaCampaignBadge;
        this.fibaCampaignSubtitle = fibaCampaignSubtitle;
        this.fibaCampaignTitle = fibaCampaignTitle;
        this.fibaLinearLayout = fibaLinearLayout;
        this.fibaOrGiybiCardView = fibaOrGiybiCardView;
        this.giybiImageView = giybiImageView;
        this.headerProductSellerReviewContainer = headerProductSellerReviewContainer;
        this.hintLayout = hintLayout;
        this.hintTextView = hintTextView;
        this.imagePager = imagePager;
        this.indicator = indicator;
        this.informationDetailImageView = informationDetailImageView;
        this.informationImageView = informationImageView;
        this.installmentDetailImageView = installmentDetailImageView;
        this.installmentImageView = installmentImageView;
        this.installmentInformationContainer = installmentInformationContainer;
        this.installmentInformationTextView = installmentInformationTextView;
        this.ivGreentriangle = ivGreentriangle;
        this.ivProductDetailSellerOfficialLogo = ivProductDetailSellerOfficialLogo;
        this.lastViewedContainer = lastViewedContainer;
        this.lastViewedProductContainer = lastViewedProductContainer;
        this.llProductDetailAbroadBadgeContainer = llProductDetailAbroadBadgeContainer;
        // Stores the nested binding built in bind, not the raw View found under
        // llProductGroupingArea.
        this.llProductGroupingArea = llProductGroupingArea;
        this.mainCollapsing = mainCollapsing;
        this.marginLL = marginLL;
        this.minAmountWarningContainer = minAmountWarningContainer;
        this.minAmountWarningTextView = minAmountWarningTextView;
        this.mobileSpecialIV = mobileSpecialIV;
        this.mostUsefulReviewContainer = mostUsefulReviewContainer;
        this.newPriceTv = newPriceTv;
        this.noQATV = noQATV;
        this.noSellerCommentTV = noSellerCommentTV;
        this.numberPicker = numberPicker;
        this.oldPriceTv = oldPriceTv;
        this.otherSellersUnificationLL = otherSellersUnificationLL;
        this.otherSellersUnificationMainCV = otherSellersUnificationMainCV;
        this.priceStatusContainer = priceStatusContainer;
        this.priceTrackerContainer = priceTrackerContainer;
        this.priceTrackerContainerDivider = priceTrackerContainerDivider;
        this.priceTrackerDetailImageView = priceTrackerDetailImageView;
        this.priceTrackerHeaderTextView = priceTrackerHeaderTextView;
        this.priceTrackerImageView = priceTrackerImageView;
        this.priceTrackerTextView = priceTrackerTextView;
        this.productCommentContainer = productCommentContainer;
        this.productDetailBadgeIv = productDetailBadgeIv;
        this.productDetailCarCompatibilityText = productDetailCarCompatibilityText;
        this.productDetailCarNameTv = productDetailCarNameTv;
        this.productDetailClickActionTextTv = productDetailClickActionTextTv;
        this.productDetailCouponAreaLL = productDetailCouponAreaLL;
        this.productDetailCpuBadge = productDetailCpuBadge;
        this.productDetailCurrentCampaignsSeperator = productDetailCurrentCampaignsSeperator;
        this.productDetailElevenElevenBadge = productDetailElevenElevenBadge;
        this.productDetailFragmentSelectAddressNotSelectedDescTV = productDetailFragmentSelectAddressNotSelectedDescTV;
        this.productDetailFragmentSelectAddressRL = productDetailFragmentSelectAddressRL;
        this.productDetailGarageRowContainerLl = productDetailGarageRowContainerLl;
        this.productDetailGarageSeperatorView = productDetailGarageSeperatorView;
        this.productDetailProductNoteLl = productDetailProductNoteLl;
        this.productDetailProductNoteTv = productDetailProductNoteTv;
        this.productDetailRecommendationContainerLl = productDetailRecommendationContainerLl;
        this.productDtlTop = productDtlTop;
        this.productGuaranteeItemContainer = productGuaranteeItemContainer;
        this.productGuaranteeLL = productGuaranteeLL;
        this.productInformationContainer = productInformationContainer;
        this.productLocationDiscountDescTV = productLocationDiscountDescTV;
        this.productLocationDiscountTV = productLocationDiscountTV;
        this.productRatePointTextView = productRatePointTextView;
        this.productRatingBar = productRatingBar;
        this.productTitleTv = productTitleTv;
        this.qAContainer = qAContainer;
        this.qaArrow = qaArrow;
        this.qaCountTv = qaCountTv;
        this.qaTitleTV = qaTitleTV;
        this.readAllReviewContainer = readAllReviewContainer;
        this.readAllReviewLineView = readAllReviewLineView;
        this.readAllReviewTextView = readAllReviewTextView;
        this.recommendationInterestedProductsView = recommendationInterestedProductsView;
        this.relatedCategoryContainer = relatedCategoryContainer;
        this.returnDetailImageView = returnDetailImageView;
        this.returnImageView = returnImageView;
        this.returnInformationContainer = returnInformationContainer;
        this.returnInformationHeaderTextView = returnInformationHeaderTextView;
        this.returnInformationTextView = returnInformationTextView;
        this.reviewDescriptionTextView = reviewDescriptionTextView;
        this.reviewTitleTextView = reviewTitleTextView;
        this.rlProductDetailSellerNameContainer = rlProductDetailSellerNameContainer;
        this.rlProductDetailSubContainer = rlProductDetailSubContainer;
        this.sellerAgentNameTV = sellerAgentNameTV;
        this.sellerAgentNoGradeTV = sellerAgentNoGradeTV;
        this.sellerBadgeLL = sellerBadgeLL;
        this.sellerBadgeView = sellerBadgeView;
        this.sellerCommentCountLl = sellerCommentCountLl;
        this.sellerCommentsContainer = sellerCommentsContainer;
        this.sellerCommentsCountTv = sellerCommentsCountTv;
        this.sellerCommentsTitleTv = sellerCommentsTitleTv;
        this.sellerContainer = sellerContainer;
        this.sellerContainer1 = sellerContainer1;
        this.sellerFastBadgeImageView = sellerFastBadgeImageView;
        this.sellerFastShipmentLL = sellerFastShipmentLL;
        this.sellerGradeContainer = sellerGradeContainer;
        this.sellerNameHeaderTextView = sellerNameHeaderTextView;
        this.sellerNameTV = sellerNameTV;
        this.sellerNameText = sellerNameText;
        this.sellerNameTextAgent = sellerNameTextAgent;
        this.sellerNameTextAgentLL = sellerNameTextAgentLL;
        this.sellerNoGradeTV = sellerNoGradeTV;
        this.sellerNoGradeTextView = sellerNoGradeTextView;
        this.sellerOtherProductsAllRL = sellerOtherProductsAllRL;
        this.sellerOtherProductsIV = sellerOtherProductsIV;
        this.sellerOtherProductsRecoLL = sellerOtherProductsRecoLL;
        this.sellerOtherProductsRecoSV = sellerOtherProductsRecoSV;
        this.sellerOtherProductsTitleTV = sellerOtherProductsTitleTV;
        this.sellerPB = sellerPB;
        this.sellerPercentTV = sellerPercentTV;
        this.sellerPointTextView = sellerPointTextView;
        this.sellerProgressLL = sellerProgressLL;
        this.sellerReviewContainer = sellerReviewContainer;
        this.sellerSuccessfullLL = sellerSuccessfullLL;
        this.sellerSuperBadgeImageView = sellerSuperBadgeImageView;
        this.shipmentContainer = shipmentContainer;
        this.shockingDealBadge = shockingDealBadge;
        this.showOtherSellersLL = showOtherSellersLL;
        this.showOtherSellersTV = showOtherSellersTV;
        this.skuMainContainer = skuMainContainer;
        this.statusContainer = statusContainer;
        this.statusText = statusText;
        this.stockContainer = stockContainer;
        this.stockLeftTextView = stockLeftTextView;
        this.stockTitle = stockTitle;
        this.subsidyLimitTV = subsidyLimitTV;
        this.textView = textView;
        this.toolbar = toolbar;
        this.tvCargoAreaTitle = tvCargoAreaTitle;
        this.tvProductDetailCurrentCampaignsTitle = tvProductDetailCurrentCampaignsTitle;
        this.tvProductDetailElevenBadgeDescription = tvProductDetailElevenBadgeDescription;
        this.vProductDivider = vProductDivider;
        this.viewedCountTextView = viewedCountTextView;
        this.viewedCountView = viewedCountView;
        this.viewedWarningTextView = viewedWarningTextView;
        // After this assignment every field is set. No method can repoint one, so a freshly
        // inflated tree needs a new instance from bind instead of updating this one.
        this.viewedWarningView = viewedWarningView;
    }

    /**
     * Narrows the ViewBinding return type from View to CoordinatorLayout so that callers need no
     * cast.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the object that was passed to bind. Nothing is inflated or searched again.
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. With a null parent the inflater
     * has no ViewGroup to build LayoutParams from, so the layout_ attributes on the layout's root
     * element are not applied to the returned root.
     */
    @NonNull
    public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false. The false is required, because the three-argument form would call
        // addView on a null parent if it were true.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When parent is given without
     * attaching, it only supplies LayoutParams for the root, and the caller adds the root later.
     */
    @NonNull
    public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true. Inflating with attachment would return
        // parent rather than the new layout root, and bind needs the layout root. parent is still
        // passed so that the root's LayoutParams are of parent's type.
        View root = inflater.inflate(R.layout.product_detail_fragment, parent, false);
        // Attaching here, after inflation, gives the same tree as attaching during inflation while
        // keeping root pointed at the layout's own root view.
        if (attachToParent) {
            // With attachToParent true and parent null this call throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        // bind can still throw for a missing view. When attachToParent was true, root has already
        // been added to parent by then, and the exception leaves it there.
        return bind(root);
    }

    /**
     * Works on any view tree, whether it came from inflate or was inflated elsewhere. findViewById
     * searches rootView and all its descendants, so the ids may sit at any depth. rootView itself
     * must be a CoordinatorLayout, because bind casts it. It fails with NullPointerException
     * naming the first absent id, or with ClassCastException when a view has the wrong class or
     * the root is not a CoordinatorLayout.
     */
    @NonNull
    public static ProductDetailFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id kept for the error message.
        int id;
        // A labeled block lets every failed check jump to the shared error code after it with one
        // break. The block ends in a return, so the code after it runs only when some lookup
        // failed.
        missingId: {
            // id is set before each lookup rather than after a failure, so when a break fires it
            // already holds the id that was missing. Setting it after the check would report the
            // previous id instead.
            id = R.id.aboutSellerLL;
            // findViewById first tests rootView itself, then searches its children and their
            // descendants, and returns the first match. If an id appeared twice in the tree, this
            // field would get the first match found and the other view would stay unbound.
            LinearLayout aboutSellerLL = rootView.findViewById(R.id.aboutSellerLL);
            // Example: if aboutSellerLL is absent, id holds R.id.aboutSellerLL and control jumps
            // past the return. No later lookup runs, and the exception names aboutSellerLL.
            if (aboutSellerLL == null) {
                // Leaves the block at once, so at most one missing id is ever reported. A layout
                // missing several views shows them one at a time, in lookup order.
                break missingId;
            }

            id = R.id.aboutSellerPB;
            ProgressBar aboutSellerPB = rootView.findViewById(R.id.aboutSellerPB);
            if (aboutSellerPB == null) {
                break missingId;
            }

            id = R.id.aboutSellerPercentTV;
            HelveticaTextView aboutSellerPercentTV = rootView.findViewById(R.id.aboutSellerPercentTV);
            if (aboutSellerPercentTV == null) {
                break missingId;
            }

            // The lookup uses about_seller_title_tv, and the failure message will show that
            // snake-case name, not the field name.
            id = R.id.about_seller_title_tv;
            HelveticaTextView aboutSellerTitleTv = rootView.findViewById(R.id.about_seller_title_tv);
            if (aboutSellerTitleTv == null) {
                break missingId;
            }

            id = R.id.about_title_tv;
            HelveticaTextView aboutTitleTv = rootView.findViewById(R.id.about_title_tv);
            if (aboutTitleTv == null) {
                break missingId;
            }

            id = R.id.adBiddingProductView;
            LinearLayout adBiddingProductView = rootView.findViewById(R.id.adBiddingProductView);
            if (adBiddingProductView == null) {
                break missingId;
            }

            id = R.id.add_to_basket_btn;
            // A view that is found but is not a HelveticaButton throws ClassCastException here.
            // That exception escapes bind directly and does not pass through the missing-id path,
            // so no id is named.
            HelveticaButton addToBasketBtn = rootView.findViewById(R.id.add_to_basket_btn);
            if (addToBasketBtn == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.attributeTitle;
            HelveticaTextView attributeTitle = rootView.findViewById(R.id.attributeTitle);
            if (attributeTitle == null) {
                break missingId;
            }

            id = R.id.attributesContainer;
            LinearLayout attributesContainer = rootView.findViewById(R.id.attributesContainer);
            if (attributesContainer == null) {
                break missingId;
            }

            id = R.id.baseScrollView;
            // The NestedScrollView lookup follows the same rule: the null check catches only an
            // absent id, never a view of the wrong class.
            NestedScrollView baseScrollView = rootView.findViewById(R.id.baseScrollView);
            if (baseScrollView == null) {
                break missingId;
            }

            id = R.id.bundleContainer;
            LinearLayout bundleContainer = rootView.findViewById(R.id.bundleContainer);
            if (bundleContainer == null) {
                break missingId;
            }

            id = R.id.bundleDescriptionTextView;
            HelveticaTextView bundleDescriptionTextView = rootView.findViewById(R.id.bundleDescriptionTextView);
            if (bundleDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.bundleMultipleContainer;
            LinearLayout bundleMultipleContainer = rootView.findViewById(R.id.bundleMultipleContainer);
            if (bundleMultipleContainer == null) {
                break missingId;
            }

            id = R.id.bundleProductContainer;
            LinearLayout bundleProductContainer = rootView.findViewById(R.id.bundleProductContainer);
            if (bundleProductContainer == null) {
                break missingId;
            }

            id = R.id.bundle_text_tv;
            HelveticaTextView bundleTextTv = rootView.findViewById(R.id.bundle_text_tv);
            if (bundleTextTv == null) {
                break missingId;
            }

            id = R.id.buy_now_btn;
            HelveticaButton buyNowBtn = rootView.findViewById(R.id.buy_now_btn);
            if (buyNowBtn == null) {
                break missingId;
            }

            id = R.id.campaignDiscountTV;
            HelveticaTextView campaignDiscountTV = rootView.findViewById(R.id.campaignDiscountTV);
            if (campaignDiscountTV == null) {
                break missingId;
            }

            id = R.id.campaignInfoLL;
            LinearLayout campaignInfoLL = rootView.findViewById(R.id.campaignInfoLL);
            if (campaignInfoLL == null) {
                break missingId;
            }

            id = R.id.cargoDetailImageView;
            ImageView cargoDetailImageView = rootView.findViewById(R.id.cargoDetailImageView);
            if (cargoDetailImageView == null) {
                break missingId;
            }

            id = R.id.cargoImageView;
            ImageView cargoImageView = rootView.findViewById(R.id.cargoImageView);
            if (cargoImageView == null) {
                break missingId;
            }

            id = R.id.cargoInformationContainer;
            RelativeLayout cargoInformationContainer = rootView.findViewById(R.id.cargoInformationContainer);
            if (cargoInformationContainer == null) {
                break missingId;
            }

            id = R.id.channelBasedDiscountIV;
            ImageView channelBasedDiscountIV = rootView.findViewById(R.id.channelBasedDiscountIV);
            if (channelBasedDiscountIV == null) {
                break missingId;
            }

            id = R.id.commentRating;
            // commentRating and commentTitleRating are looked up under different ids. Finding one
            // does not imply the other exists; each is checked separately.
            RatingBar commentRating = rootView.findViewById(R.id.commentRating);
            if (commentRating == null) {
                break missingId;
            }

            id = R.id.commentScoreTextView;
            HelveticaTextView commentScoreTextView = rootView.findViewById(R.id.commentScoreTextView);
            if (commentScoreTextView == null) {
                break missingId;
            }

            id = R.id.commentTitleRating;
            RatingBar commentTitleRating = rootView.findViewById(R.id.commentTitleRating);
            if (commentTitleRating == null) {
                break missingId;
            }

            id = R.id.commentsCountTextView;
            HelveticaTextView commentsCountTextView = rootView.findViewById(R.id.commentsCountTextView);
            if (commentsCountTextView == null) {
                break missingId;
            }

            // Not a lookup, so neither id nor a null check is involved; rootView is itself the
            // coordinatorLayout view. If rootView is not a CoordinatorLayout this cast throws
            // ClassCastException, but only after the earlier lookups have all succeeded. For
            // example, a FrameLayout root lacking aboutSellerLL yields the missing-id exception
            // for aboutSellerLL, while a FrameLayout root holding all the ids fails here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.dateAndNameTextView;
            HelveticaTextView dateAndNameTextView = rootView.findViewById(R.id.dateAndNameTextView);
            if (dateAndNameTextView == null) {
                break missingId;
            }

            id = R.id.discountRL;
            RelativeLayout discountRL = rootView.findViewById(R.id.discountRL);
            if (discountRL == null) {
                break missingId;
            }

            id = R.id.discount_rate_tv;
            HelveticaTextView discountRateTv = rootView.findViewById(R.id.discount_rate_tv);
            if (discountRateTv == null) {
                break missingId;
            }

            id = R.id.emptyAttributeTextView;
            HelveticaTextView emptyAttributeTextView = rootView.findViewById(R.id.emptyAttributeTextView);
            if (emptyAttributeTextView == null) {
                break missingId;
            }

            id = R.id.fab;
            // fab and fabAlarm are checked in turn. If only fabAlarm is missing, fab has already
            // been found but is discarded when the block exits.
            FloatingActionButton fab = rootView.findViewById(R.id.fab);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fabAlarm;
            FloatingActionButton fabAlarm = rootView.findViewById(R.id.fabAlarm);
            if (fabAlarm == null) {
                break missingId;
            }

            id = R.id.fibaCampaignBadge;
            ImageView fibaCampaignBadge = rootView.findViewById(R.id.fibaCampaignBadge);
            if (fibaCampaignBadge == null) {
                break missingId;
            }

            id = R.id.fibaCampaignSubtitle;
            HelveticaTextView fibaCampaignSubtitle = rootView.findViewById(R.id.fibaCampaignSubtitle);
            if (fibaCampaignSubtitle == null) {
                break missingId;
            }

            id = R.id.fibaCampaignTitle;
            HelveticaTextView fibaCampaignTitle = rootView.findViewById(R.id.fibaCampaignTitle);
            if (fibaCampaignTitle == null) {
                break missingId;
            }

            id = R.id.fibaLinearLayout;
            LinearLayout fibaLinearLayout = rootView.findViewById(R.id.fibaLinearLayout);
            if (fibaLinearLayout == null) {
                break missingId;
            }

            id = R.id.fibaOrGiybiCardView;
            CardView fibaOrGiybiCardView = rootView.findViewById(R.id.fibaOrGiybiCardView);
            if (fibaOrGiybiCardView == null) {
                break missingId;
            }

            id = R.id.giybiImageView;
            ImageView giybiImageView = rootView.findViewById(R.id.giybiImageView);
            if (giybiImageView == null) {
                break missingId;
            }

            id = R.id.headerProductSellerReviewContainer;
            RelativeLayout headerProductSellerReviewContainer = rootView.findViewById(R.id.headerProductSellerReviewContainer);
            if (headerProductSellerReviewContainer == null) {
                break missingId;
            }

            id = R.id.hintLayout;
            FrameLayout hintLayout = rootView.findViewById(R.id.hintLayout);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.hintTextView;
            HelveticaTextView hintTextView = rootView.findViewById(R.id.hintTextView);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.image_pager;
            // The ViewPager is found under image_pager, so a missing pager is reported by that id.
            ViewPager imagePager = rootView.findViewById(R.id.image_pager);
            if (imagePager == null) {
                break missingId;
            }

            id = R.id.indicator;
            // indicator must be a LinePageIndicator, or the assignment throws before the null
            // check is reached.
            LinePageIndicator indicator = rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.informationDetailImageView;
            ImageView informationDetailImageView = rootView.findViewById(R.id.informationDetailImageView);
            if (informationDetailImageView == null) {
                break missingId;
            }

            id = R.id.informationImageView;
            ImageView informationImageView = rootView.findViewById(R.id.informationImageView);
            if (informationImageView == null) {
                break missingId;
            }

            id = R.id.installmentDetailImageView;
            ImageView installmentDetailImageView = rootView.findViewById(R.id.installmentDetailImageView);
            if (installmentDetailImageView == null) {
                break missingId;
            }

            id = R.id.installmentImageView;
            ImageView installmentImageView = rootView.findViewById(R.id.installmentImageView);
            if (installmentImageView == null) {
                break missingId;
            }

            id = R.id.installmentInformationContainer;
            RelativeLayout installmentInformationContainer = rootView.findViewById(R.id.installmentInformationContainer);
            if (installmentInformationContainer == null) {
                break missingId;
            }

            id = R.id.installmentInformationTextView;
            HelveticaTextView installmentInformationTextView = rootView.findViewById(R.id.installmentInformationTextView);
            if (installmentInformationTextView == null) {
                break missingId;
            }

            id = R.id.ivGreentriangle;
            ImageView ivGreentriangle = rootView.findViewById(R.id.ivGreentriangle);
            if (ivGreentriangle == null) {
                break missingId;
            }

            id = R.id.iv_product_detail_seller_official_logo;
            // Found under iv_product_detail_seller_official_logo; a missing logo view stops
            // binding here.
            ImageView ivProductDetailSellerOfficialLogo = rootView.findViewById(R.id.iv_product_detail_seller_official_logo);
            if (ivProductDetailSellerOfficialLogo == null) {
                break missingId;
            }

            id = R.id.lastViewedContainer;
            LinearLayout lastViewedContainer = rootView.findViewById(R.id.lastViewedContainer);
            if (lastViewedContainer == null) {
                break missingId;
            }

            id = R.id.lastViewedProductContainer;
            LinearLayout lastViewedProductContainer = rootView.findViewById(R.id.lastViewedProductContainer);
            if (lastViewedProductContainer == null) {
                break missingId;
            }

            id = R.id.ll_product_detail_abroad_badge_container;
            LinearLayout llProductDetailAbroadBadgeContainer = rootView.findViewById(R.id.ll_product_detail_abroad_badge_container);
            if (llProductDetailAbroadBadgeContainer == null) {
                break missingId;
            }

            // Kept as plain View because it is not stored directly; it only feeds the nested
            // binding below.
            id = R.id.llProductGroupingArea;
            View llProductGroupingArea = rootView.findViewById(R.id.llProductGroupingArea);
            if (llProductGroupingArea == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining
            // lookups. If ProductGroupingAreaBinding.bind throws, that exception leaves this
            // method unchanged rather than through the missing-id path. Views found so far are
            // discarded either way.
            ProductGroupingAreaBinding binding_llProductGroupingArea = ProductGroupingAreaBinding.bind(llProductGroupingArea);

            id = R.id.mainCollapsing;
            CollapsingToolbarLayout mainCollapsing = rootView.findViewById(R.id.mainCollapsing);
            if (mainCollapsing == null) {
                break missingId;
            }

            id = R.id.marginLL;
            LinearLayout marginLL = rootView.findViewById(R.id.marginLL);
            if (marginLL == null) {
                break missingId;
            }

            id = R.id.minAmountWarningContainer;
            LinearLayout minAmountWarningContainer = rootView.findViewById(R.id.minAmountWarningContainer);
            if (minAmountWarningContainer == null) {
                break missingId;
            }

            id = R.id.minAmountWarningTextView;
            HelveticaTextView minAmountWarningTextView = rootView.findViewById(R.id.minAmountWarningTextView);
            if (minAmountWarningTextView == null) {
                break missingId;
            }

            id = R.id.mobileSpecialIV;
            ImageView mobileSpecialIV = rootView.findViewById(R.id.mobileSpecialIV);
            if (mobileSpecialIV == null) {
                break missingId;
            }

            id = R.id.mostUsefulReviewContainer;
            CardView mostUsefulReviewContainer = rootView.findViewById(R.id.mostUsefulReviewContainer);
            if (mostUsefulReviewContainer == null) {
                break missingId;
            }

            id = R.id.new_price_tv;
            HelveticaTextView newPriceTv = rootView.findViewById(R.id.new_price_tv);
            if (newPriceTv == null) {
                break missingId;
            }

            id = R.id.noQATV;
            HelveticaTextView noQATV = rootView.findViewById(R.id.noQATV);
            if (noQATV == null) {
                break missingId;
            }

            id = R.id.noSellerCommentTV;
            HelveticaTextView noSellerCommentTV = rootView.findViewById(R.id.noSellerCommentTV);
            if (noSellerCommentTV == null) {
                break missingId;
            }

            id = R.id.number_picker;
            // The cast target is the app's NumberPicker, found under number_picker. An
            // android.widget.NumberPicker under this id would throw ClassCastException.
            NumberPicker numberPicker = rootView.findViewById(R.id.number_picker);
            if (numberPicker == null) {
                break missingId;
            }

            id = R.id.old_price_tv;
            HelveticaTextView oldPriceTv = rootView.findViewById(R.id.old_price_tv);
            if (oldPriceTv == null) {
                break missingId;
            }

            id = R.id.otherSellersUnificationLL;
            LinearLayout otherSellersUnificationLL = rootView.findViewById(R.id.otherSellersUnificationLL);
            if (otherSellersUnificationLL == null) {
                break missingId;
            }

            id = R.id.otherSellersUnificationMainCV;
            CardView otherSellersUnificationMainCV = rootView.findViewById(R.id.otherSellersUnificationMainCV);
            if (otherSellersUnificationMainCV == null) {
                break missingId;
            }

            id = R.id.priceStatusContainer;
            LinearLayout priceStatusContainer = rootView.findViewById(R.id.priceStatusContainer);
            if (priceStatusContainer == null) {
                break missingId;
            }

            id = R.id.priceTrackerContainer;
            RelativeLayout priceTrackerContainer = rootView.findViewById(R.id.priceTrackerContainer);
            if (priceTrackerContainer == null) {
                break missingId;
            }

            id = R.id.priceTrackerContainerDivider;
            // Looked up as plain View, so any view class under this id is accepted. Only absence
            // can fail this step.
            View priceTrackerContainerDivider = rootView.findViewById(R.id.priceTrackerContainerDivider);
            if (priceTrackerContainerDivider == null) {
                break missingId;
            }

            id = R.id.priceTrackerDetailImageView;
            ImageView priceTrackerDetailImageView = rootView.findViewById(R.id.priceTrackerDetailImageView);
            if (priceTrackerDetailImageView == null) {
                break missingId;
            }

            id = R.id.priceTrackerHeaderTextView;
            HelveticaTextView priceTrackerHeaderTextView = rootView.findViewById(R.id.priceTrackerHeaderTextView);
            if (priceTrackerHeaderTextView == null) {
                break missingId;
            }

            id = R.id.priceTrackerImageView;
            ImageView priceTrackerImageView = rootView.findViewById(R.id.priceTrackerImageView);
            if (priceTrackerImageView == null) {
                break missingId;
            }

            id = R.id.priceTrackerTextView;
            HelveticaTextView priceTrackerTextView = rootView.findViewById(R.id.priceTrackerTextView);
            if (priceTrackerTextView == null) {
                break missingId;
            }

            id = R.id.productCommentContainer;
            LinearLayout productCommentContainer = rootView.findViewById(R.id.productCommentContainer);
            if (productCommentContainer == null) {
                break missingId;
            }

            id = R.id.product_detail_badge_iv;
            ImageView productDetailBadgeIv = rootView.findViewById(R.id.product_detail_badge_iv);
            if (productDetailBadgeIv == null) {
                break missingId;
            }

            id = R.id.product_detail_car_compatibility_text;
            HelveticaTextView productDetailCarCompatibilityText = rootView.findViewById(R.id.product_detail_car_compatibility_text);
            if (productDetailCarCompatibilityText == null) {
                break missingId;
            }

            id = R.id.product_detail_car_name_tv;
            HelveticaTextView productDetailCarNameTv = rootView.findViewById(R.id.product_detail_car_name_tv);
            if (productDetailCarNameTv == null) {
                break missingId;
            }

            id = R.id.product_detail_click_action_text_tv;
            HelveticaTextView productDetailClickActionTextTv = rootView.findViewById(R.id.product_detail_click_action_text_tv);
            if (productDetailClickActionTextTv == null) {
                break missingId;
            }

            id = R.id.productDetailCouponAreaLL;
            LinearLayout productDetailCouponAreaLL = rootView.findViewById(R.id.productDetailCouponAreaLL);
            if (productDetailCouponAreaLL == null) {
                break missingId;
            }

            id = R.id.product_detail_cpu_badge;
            ImageView productDetailCpuBadge = rootView.findViewById(R.id.product_detail_cpu_badge);
            if (productDetailCpuBadge == null) {
                break missingId;
            }

            id = R.id.product_detail_current_campaigns_seperator;
            // The id has to keep the spelling seperator; an id spelled separator would not match
            // this R.id reference.
            View productDetailCurrentCampaignsSeperator = rootView.findViewById(R.id.product_detail_current_campaigns_seperator);
            if (productDetailCurrentCampaignsSeperator == null) {
                break missingId;
            }

            id = R.id.product_detail_eleven_eleven_badge;
            ImageView productDetailElevenElevenBadge = rootView.findViewById(R.id.product_detail_eleven_eleven_badge);
            if (productDetailElevenElevenBadge == null) {
                break missingId;
            }

            id = R.id.productDetailFragmentSelectAddressNotSelectedDescTV;
            HelveticaTextView productDetailFragmentSelectAddressNotSelectedDescTV = rootView.findViewById(R.id.productDetailFragmentSelectAddressNotSelectedDescTV);
            if (productDetailFragmentSelectAddressNotSelectedDescTV == null) {
                break missingId;
            }

            id = R.id.productDetailFragmentSelectAddressRL;
            RelativeLayout productDetailFragmentSelectAddressRL = rootView.findViewById(R.id.productDetailFragmentSelectAddressRL);
            if (productDetailFragmentSelectAddressRL == null) {
                break missingId;
            }

            id = R.id.product_detail_garage_row_container_ll;
            LinearLayout productDetailGarageRowContainerLl = rootView.findViewById(R.id.product_detail_garage_row_container_ll);
            if (productDetailGarageRowContainerLl == null) {
                break missingId;
            }

            id = R.id.product_detail_garage_seperator_view;
            View productDetailGarageSeperatorView = rootView.findViewById(R.id.product_detail_garage_seperator_view);
            if (productDetailGarageSeperatorView == null) {
                break missingId;
            }

            id = R.id.product_detail_product_note_ll;
            LinearLayout productDetailProductNoteLl = rootView.findViewById(R.id.product_detail_product_note_ll);
            if (productDetailProductNoteLl == null) {
                break missingId;
            }

            id = R.id.product_detail_product_note_tv;
            HelveticaTextView productDetailProductNoteTv = rootView.findViewById(R.id.product_detail_product_note_tv);
            if (productDetailProductNoteTv == null) {
                break missingId;
            }

            id = R.id.product_detail_recommendation_container_ll;
            LinearLayout productDetailRecommendationContainerLl = rootView.findViewById(R.id.product_detail_recommendation_container_ll);
            if (productDetailRecommendationContainerLl == null) {
                break missingId;
            }

            id = R.id.product_dtl_top;
            LinearLayout productDtlTop = rootView.findViewById(R.id.product_dtl_top);
            if (productDtlTop == null) {
                break missingId;
            }

            id = R.id.productGuaranteeItemContainer;
            LinearLayout productGuaranteeItemContainer = rootView.findViewById(R.id.productGuaranteeItemContainer);
            if (productGuaranteeItemContainer == null) {
                break missingId;
            }

            id = R.id.productGuaranteeLL;
            LinearLayout productGuaranteeLL = rootView.findViewById(R.id.productGuaranteeLL);
            if (productGuaranteeLL == null) {
                break missingId;
            }

            id = R.id.productInformationContainer;
            RelativeLayout productInformationContainer = rootView.findViewById(R.id.productInformationContainer);
            if (productInformationContainer == null) {
                break missingId;
            }

            id = R.id.productLocationDiscountDescTV;
            HelveticaTextView productLocationDiscountDescTV = rootView.findViewById(R.id.productLocationDiscountDescTV);
            if (productLocationDiscountDescTV == null) {
                break missingId;
            }

            id = R.id.productLocationDiscountTV;
            HelveticaTextView productLocationDiscountTV = rootView.findViewById(R.id.productLocationDiscountTV);
            if (productLocationDiscountTV == null) {
                break missingId;
            }

            id = R.id.productRatePointTextView;
            HelveticaTextView productRatePointTextView = rootView.findViewById(R.id.productRatePointTextView);
            if (productRatePointTextView == null) {
                break missingId;
            }

            id = R.id.productRatingBar;
            RatingBar productRatingBar = rootView.findViewById(R.id.productRatingBar);
            if (productRatingBar == null) {
                break missingId;
            }

            id = R.id.product_title_tv;
            HelveticaTextView productTitleTv = rootView.findViewById(R.id.product_title_tv);
            if (productTitleTv == null) {
                break missingId;
            }

            id = R.id.q_a_container;
            // Found under q_a_container; the failure message would show that name, not
            // qAContainer.
            RelativeLayout qAContainer = rootView.findViewById(R.id.q_a_container);
            if (qAContainer == null) {
                break missingId;
            }

            id = R.id.qa_arrow;
            ImageView qaArrow = rootView.findViewById(R.id.qa_arrow);
            if (qaArrow == null) {
                break missingId;
            }

            id = R.id.qa_count_tv;
            HelveticaTextView qaCountTv = rootView.findViewById(R.id.qa_count_tv);
            if (qaCountTv == null) {
                break missingId;
            }

            id = R.id.qaTitleTV;
            HelveticaTextView qaTitleTV = rootView.findViewById(R.id.qaTitleTV);
            if (qaTitleTV == null) {
                break missingId;
            }

            id = R.id.readAllReviewContainer;
            RelativeLayout readAllReviewContainer = rootView.findViewById(R.id.readAllReviewContainer);
            if (readAllReviewContainer == null) {
                break missingId;
            }

            id = R.id.readAllReviewLineView;
            View readAllReviewLineView = rootView.findViewById(R.id.readAllReviewLineView);
            if (readAllReviewLineView == null) {
                break missingId;
            }

            id = R.id.readAllReviewTextView;
            HelveticaTextView readAllReviewTextView = rootView.findViewById(R.id.readAllReviewTextView);
            if (readAllReviewTextView == null) {
                break missingId;
            }

            id = R.id.recommendationInterestedProductsView;
            // The cast target is the custom recommendation view class. A different view class
            // under this id would fail the assignment, not the null check.
            CustomRecommendationProductsView recommendationInterestedProductsView = rootView.findViewById(R.id.recommendationInterestedProductsView);
            if (recommendationInterestedProductsView == null) {
                break missingId;
            }

            id = R.id.relatedCategoryContainer;
            RelativeLayout relatedCategoryContainer = rootView.findViewById(R.id.relatedCategoryContainer);
            if (relatedCategoryContainer == null) {
                break missingId;
            }

            id = R.id.returnDetailImageView;
            ImageView returnDetailImageView = rootView.findViewById(R.id.returnDetailImageView);
            if (returnDetailImageView == null) {
                break missingId;
            }

            id = R.id.returnImageView;
            ImageView returnImageView = rootView.findViewById(R.id.returnImageView);
            if (returnImageView == null) {
                break missingId;
            }

            id = R.id.returnInformationContainer;
            RelativeLayout returnInformationContainer = rootView.findViewById(R.id.returnInformationContainer);
            if (returnInformationContainer == null) {
                break missingId;
            }

            id = R.id.returnInformationHeaderTextView;
            HelveticaTextView returnInformationHeaderTextView = rootView.findViewById(R.id.returnInformationHeaderTextView);
            if (returnInformationHeaderTextView == null) {
                break missingId;
            }

            id = R.id.returnInformationTextView;
            HelveticaTextView returnInformationTextView = rootView.findViewById(R.id.returnInformationTextView);
            if (returnInformationTextView == null) {
                break missingId;
            }

            id = R.id.reviewDescriptionTextView;
            HelveticaTextView reviewDescriptionTextView = rootView.findViewById(R.id.reviewDescriptionTextView);
            if (reviewDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.reviewTitleTextView;
            HelveticaTextView reviewTitleTextView = rootView.findViewById(R.id.reviewTitleTextView);
            if (reviewTitleTextView == null) {
                break missingId;
            }

            id = R.id.rl_product_detail_seller_name_container;
            RelativeLayout rlProductDetailSellerNameContainer = rootView.findViewById(R.id.rl_product_detail_seller_name_container);
            if (rlProductDetailSellerNameContainer == null) {
                break missingId;
            }

            id = R.id.rl_product_detail_sub_container;
            RelativeLayout rlProductDetailSubContainer = rootView.findViewById(R.id.rl_product_detail_sub_container);
            if (rlProductDetailSubContainer == null) {
                break missingId;
            }

            id = R.id.sellerAgentNameTV;
            HelveticaTextView sellerAgentNameTV = rootView.findViewById(R.id.sellerAgentNameTV);
            if (sellerAgentNameTV == null) {
                break missingId;
            }

            id = R.id.sellerAgentNoGradeTV;
            HelveticaTextView sellerAgentNoGradeTV = rootView.findViewById(R.id.sellerAgentNoGradeTV);
            if (sellerAgentNoGradeTV == null) {
                break missingId;
            }

            id = R.id.sellerBadgeLL;
            LinearLayout sellerBadgeLL = rootView.findViewById(R.id.sellerBadgeLL);
            if (sellerBadgeLL == null) {
                break missingId;
            }

            id = R.id.sellerBadgeView;
            View sellerBadgeView = rootView.findViewById(R.id.sellerBadgeView);
            if (sellerBadgeView == null) {
                break missingId;
            }

            id = R.id.seller_comment_count_ll;
            LinearLayout sellerCommentCountLl = rootView.findViewById(R.id.seller_comment_count_ll);
            if (sellerCommentCountLl == null) {
                break missingId;
            }

            id = R.id.seller_comments_container;
            RelativeLayout sellerCommentsContainer = rootView.findViewById(R.id.seller_comments_container);
            if (sellerCommentsContainer == null) {
                break missingId;
            }

            id = R.id.seller_comments_count_tv;
            HelveticaTextView sellerCommentsCountTv = rootView.findViewById(R.id.seller_comments_count_tv);
            if (sellerCommentsCountTv == null) {
                break missingId;
            }

            id = R.id.seller_comments_title_tv;
            HelveticaTextView sellerCommentsTitleTv = rootView.findViewById(R.id.seller_comments_title_tv);
            if (sellerCommentsTitleTv == null) {
                break missingId;
            }

            id = R.id.sellerContainer;
            RelativeLayout sellerContainer = rootView.findViewById(R.id.sellerContainer);
            if (sellerContainer == null) {
                break missingId;
            }

            // The snake-case id seller_container is looked up here and stored in sellerContainer1.
            // The camel-case sellerContainer lookup just above is a separate id, so each can fail
            // on its own.
            id = R.id.seller_container;
            LinearLayout sellerContainer1 = rootView.findViewById(R.id.seller_container);
            if (sellerContainer1 == null) {
                break missingId;
            }

            id = R.id.sellerFastBadgeImageView;
            ImageView sellerFastBadgeImageView = rootView.findViewById(R.id.sellerFastBadgeImageView);
            if (sellerFastBadgeImageView == null) {
                break missingId;
            }

            id = R.id.sellerFastShipmentLL;
            LinearLayout sellerFastShipmentLL = rootView.findViewById(R.id.sellerFastShipmentLL);
            if (sellerFastShipmentLL == null) {
                break missingId;
            }

            id = R.id.sellerGradeContainer;
            LinearLayout sellerGradeContainer = rootView.findViewById(R.id.sellerGradeContainer);
            if (sellerGradeContainer == null) {
                break missingId;
            }

            id = R.id.sellerNameHeaderTextView;
            HelveticaTextView sellerNameHeaderTextView = rootView.findViewById(R.id.sellerNameHeaderTextView);
            if (sellerNameHeaderTextView == null) {
                break missingId;
            }

            id = R.id.sellerNameTV;
            HelveticaTextView sellerNameTV = rootView.findViewById(R.id.sellerNameTV);
            if (sellerNameTV == null) {
                break missingId;
            }

            id = R.id.sellerNameText;
            HelveticaTextView sellerNameText = rootView.findViewById(R.id.sellerNameText);
            if (sellerNameText == null) {
                break missingId;
            }

            id = R.id.sellerNameTextAgent;
            HelveticaTextView sellerNameTextAgent = rootView.findViewById(R.id.sellerNameTextAgent);
            if (sellerNameTextAgent == null) {
                break missingId;
            }

            id = R.id.sellerNameTextAgentLL;
            LinearLayout sellerNameTextAgentLL = rootView.findViewById(R.id.sellerNameTextAgentLL);
            if (sellerNameTextAgentLL == null) {
                break missingId;
            }

            id = R.id.sellerNoGradeTV;
            HelveticaTextView sellerNoGradeTV = rootView.findViewById(R.id.sellerNoGradeTV);
            if (sellerNoGradeTV == null) {
                break missingId;
            }

            id = R.id.sellerNoGradeTextView;
            HelveticaTextView sellerNoGradeTextView = rootView.findViewById(R.id.sellerNoGradeTextView);
            if (sellerNoGradeTextView == null) {
                break missingId;
            }

            id = R.id.sellerOtherProductsAllRL;
            RelativeLayout sellerOtherProductsAllRL = rootView.findViewById(R.id.sellerOtherProductsAllRL);
            if (sellerOtherProductsAllRL == null) {
                break missingId;
            }

            id = R.id.sellerOtherProductsIV;
            ImageView sellerOtherProductsIV = rootView.findViewById(R.id.sellerOtherProductsIV);
            if (sellerOtherProductsIV == null) {
                break missingId;
            }

            id = R.id.sellerOtherProductsRecoLL;
            LinearLayout sellerOtherProductsRecoLL = rootView.findViewById(R.id.sellerOtherProductsRecoLL);
            if (sellerOtherProductsRecoLL == null) {
                break missingId;
            }

            id = R.id.sellerOtherProductsRecoSV;
            // Only the HorizontalScrollView itself is checked here; sellerOtherProductsRecoLL was
            // found through its own lookup above and is not read from this view.
            HorizontalScrollView sellerOtherProductsRecoSV = rootView.findViewById(R.id.sellerOtherProductsRecoSV);
            if (sellerOtherProductsRecoSV == null) {
                break missingId;
            }

            id = R.id.sellerOtherProductsTitleTV;
            HelveticaTextView sellerOtherProductsTitleTV = rootView.findViewById(R.id.sellerOtherProductsTitleTV);
            if (sellerOtherProductsTitleTV == null) {
                break missingId;
            }

            id = R.id.sellerPB;
            ProgressBar sellerPB = rootView.findViewById(R.id.sellerPB);
            if (sellerPB == null) {
                break missingId;
            }

            id = R.id.sellerPercentTV;
            HelveticaTextView sellerPercentTV = rootView.findViewById(R.id.sellerPercentTV);
            if (sellerPercentTV == null) {
                break missingId;
            }

            id = R.id.sellerPointTextView;
            HelveticaTextView sellerPointTextView = rootView.findViewById(R.id.sellerPointTextView);
            if (sellerPointTextView == null) {
                break missingId;
            }

            id = R.id.sellerProgressLL;
            LinearLayout sellerProgressLL = rootView.findViewById(R.id.sellerProgressLL);
            if (sellerProgressLL == null) {
                break missingId;
            }

            id = R.id.sellerReviewContainer;
            RelativeLayout sellerReviewContainer = rootView.findViewById(R.id.sellerReviewContainer);
            if (sellerReviewContainer == null) {
                break missingId;
            }

            id = R.id.sellerSuccessfullLL;
            LinearLayout sellerSuccessfullLL = rootView.findViewById(R.id.sellerSuccessfullLL);
            if (sellerSuccessfullLL == null) {
                break missingId;
            }

            id = R.id.sellerSuperBadgeImageView;
            ImageView sellerSuperBadgeImageView = rootView.findViewById(R.id.sellerSuperBadgeImageView);
            if (sellerSuperBadgeImageView == null) {
                break missingId;
            }

            id = R.id.shipmentContainer;
            LinearLayout shipmentContainer = rootView.findViewById(R.id.shipmentContainer);
            if (shipmentContainer == null) {
                break missingId;
            }

            id = R.id.shockingDealBadge;
            ImageView shockingDealBadge = rootView.findViewById(R.id.shockingDealBadge);
            if (shockingDealBadge == null) {
                break missingId;
            }

            id = R.id.showOtherSellersLL;
            LinearLayout showOtherSellersLL = rootView.findViewById(R.id.showOtherSellersLL);
            if (showOtherSellersLL == null) {
                break missingId;
            }

            id = R.id.showOtherSellersTV;
            HelveticaTextView showOtherSellersTV = rootView.findViewById(R.id.showOtherSellersTV);
            if (showOtherSellersTV == null) {
                break missingId;
            }

            id = R.id.sku_main_container;
            RelativeLayout skuMainContainer = rootView.findViewById(R.id.sku_main_container);
            if (skuMainContainer == null) {
                break missingId;
            }

            id = R.id.statusContainer;
            FrameLayout statusContainer = rootView.findViewById(R.id.statusContainer);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.statusText;
            HelveticaTextView statusText = rootView.findViewById(R.id.statusText);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.stockContainer;
            RelativeLayout stockContainer = rootView.findViewById(R.id.stockContainer);
            if (stockContainer == null) {
                break missingId;
            }

            id = R.id.stockLeftTextView;
            HelveticaTextView stockLeftTextView = rootView.findViewById(R.id.stockLeftTextView);
            if (stockLeftTextView == null) {
                break missingId;
            }

            id = R.id.stock_title;
            HelveticaTextView stockTitle = rootView.findViewById(R.id.stock_title);
            if (stockTitle == null) {
                break missingId;
            }

            id = R.id.subsidyLimitTV;
            HelveticaTextView subsidyLimitTV = rootView.findViewById(R.id.subsidyLimitTV);
            if (subsidyLimitTV == null) {
                break missingId;
            }

            id = R.id.textView;
            HelveticaTextView textView = rootView.findViewById(R.id.textView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The cast target is the appcompat Toolbar named by the import.
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cargo_area_title;
            HelveticaTextView tvCargoAreaTitle = rootView.findViewById(R.id.tv_cargo_area_title);
            if (tvCargoAreaTitle == null) {
                break missingId;
            }

            id = R.id.tv_product_detail_current_campaigns_title;
            HelveticaTextView tvProductDetailCurrentCampaignsTitle = rootView.findViewById(R.id.tv_product_detail_current_campaigns_title);
            if (tvProductDetailCurrentCampaignsTitle == null) {
                break missingId;
            }

            id = R.id.tv_product_detail_eleven_badge_description;
            HelveticaTextView tvProductDetailElevenBadgeDescription = rootView.findViewById(R.id.tv_product_detail_eleven_badge_description);
            if (tvProductDetailElevenBadgeDescription == null) {
                break missingId;
            }

            id = R.id.vProductDivider;
            View vProductDivider = rootView.findViewById(R.id.vProductDivider);
            if (vProductDivider == null) {
                break missingId;
            }

            id = R.id.viewedCountTextView;
            HelveticaTextView viewedCountTextView = rootView.findViewById(R.id.viewedCountTextView);
            if (viewedCountTextView == null) {
                break missingId;
            }

            id = R.id.viewedCountView;
            FrameLayout viewedCountView = rootView.findViewById(R.id.viewedCountView);
            if (viewedCountView == null) {
                break missingId;
            }

            id = R.id.viewedWarningTextView;
            HelveticaTextView viewedWarningTextView = rootView.findViewById(R.id.viewedWarningTextView);
            if (viewedWarningTextView == null) {
                break missingId;
            }

            id = R.id.viewedWarningView;
            // The final check. Once it passes, every required id has been found with the expected
            // class, and the return below cannot be skipped.
            FrameLayout viewedWarningView = rootView.findViewById(R.id.viewedWarningView);
            if (viewedWarningView == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. rootView is cast
            // again here; that cannot fail, because the same cast at the coordinatorLayout step
            // already succeeded. The coordinatorLayout argument is that same object, so two fields
            // receive one reference.
            return new ProductDetailFragmentBinding((CoordinatorLayout) rootView, aboutSellerLL,
                    aboutSellerPB, aboutSellerPercentTV, aboutSellerTitleTv, aboutTitleTv,
                    adBiddingProductView, addToBasketBtn, appbar, attributeTitle,
                    attributesContainer, baseScrollView, bundleContainer, bundleDescriptionTextView,
                    bundleMultipleContainer, bundleProductContainer, bundleTextTv, buyNowBtn,
                    campaignDiscountTV, campaignInfoLL, cargoDetailImageView, cargoImageView,
                    cargoInformationContainer, channelBasedDiscountIV, commentRating,
                    commentScoreTextView, commentTitleRating, commentsCountTextView,
                    coordinatorLayout, dateAndNameTextView, discountRL, discountRateTv,
                    emptyAttributeTextView, fab, fabAlarm, fibaCampaignBadge, fibaCampaignSubtitle,
                    fibaCampaignTitle, fibaLinearLayout, fibaOrGiybiCardView, giybiImageView,
                    headerProductSellerReviewContainer, hintLayout, hintTextView, imagePager,
                    indicator, informationDetailImageView, informationImageView,
                    installmentDetailImageView, installmentImageView, installmentInformationContainer,
                    installmentInformationTextView, ivGreentriangle, ivProductDetailSellerOfficialLogo,
                    lastViewedContainer, lastViewedProductContainer, llProductDetailAbroadBadgeContainer,
                    binding_llProductGroupingArea, mainCollapsing, marginLL,
                    minAmountWarningContainer, minAmountWarningTextView, mobileSpecialIV,
                    mostUsefulReviewContainer, newPriceTv, noQATV, noSellerCommentTV, numberPicker,
                    oldPriceTv, otherSellersUnificationLL, otherSellersUnificationMainCV,
                    priceStatusContainer, priceTrackerContainer, priceTrackerContainerDivider,
                    priceTrackerDetailImageView, priceTrackerHeaderTextView, priceTrackerImageView,
                    priceTrackerTextView, productCommentContainer, productDetailBadgeIv,
                    productDetailCarCompatibilityText, productDetailCarNameTv,
                    productDetailClickActionTextTv, productDetailCouponAreaLL, productDetailCpuBadge,
                    productDetailCurrentCampaignsSeperator, productDetailElevenElevenBadge,
                    productDetailFragmentSelectAddressNotSelectedDescTV,
                    productDetailFragmentSelectAddressRL, productDetailGarageRowContainerLl,
                    productDetailGarageSeperatorView, productDetailProductNoteLl,
                    productDetailProductNoteTv, productDetailRecommendationContainerLl, productDtlTop,
                    productGuaranteeItemContainer, productGuaranteeLL, productInformationContainer,
                    productLocationDiscountDescTV, productLocationDiscountTV,
                    productRatePointTextView, productRatingBar, productTitleTv, qAContainer,
                    qaArrow, qaCountTv, qaTitleTV, readAllReviewContainer, readAllReviewLineView,
                    readAllReviewTextView, recommendationInterestedProductsView,
                    relatedCategoryContainer, returnDetailImageView, returnImageView,
                    returnInformationContainer, returnInformationHeaderTextView,
                    returnInformationTextView, reviewDescriptionTextView, reviewTitleTextView,
                    rlProductDetailSellerNameContainer, rlProductDetailSubContainer, sellerAgentNameTV,
                    sellerAgentNoGradeTV, sellerBadgeLL, sellerBadgeView, sellerCommentCountLl,
                    sellerCommentsContainer, sellerCommentsCountTv, sellerCommentsTitleTv,
                    sellerContainer, sellerContainer1, sellerFastBadgeImageView, sellerFastShipmentLL,
                    sellerGradeContainer, sellerNameHeaderTextView, sellerNameTV, sellerNameText,
                    sellerNameTextAgent, sellerNameTextAgentLL, sellerNoGradeTV, sellerNoGradeTextView,
                    sellerOtherProductsAllRL, sellerOtherProductsIV, sellerOtherProductsRecoLL,
                    sellerOtherProductsRecoSV, sellerOtherProductsTitleTV, sellerPB,
                    sellerPercentTV, sellerPointTextView, sellerProgressLL, sellerReviewContainer,
                    sellerSuccessfullLL, sellerSuperBadgeImageView, shipmentContainer,
                    shockingDealBadge, showOtherSellersLL, showOtherSellersTV, skuMainContainer,
                    statusContainer, statusText, stockContainer, stockLeftTextView, stockTitle,
                    subsidyLimitTV, textView, toolbar, tvCargoAreaTitle,
                    tvProductDetailCurrentCampaignsTitle, tvProductDetailElevenBadgeDescription,
                    vProductDivider, viewedCountTextView, viewedCountView, viewedWarningTextView,
                    viewedWarningView);
        }
        // Reached only through a break, with id holding the first missing id. getResourceName
        // returns the full package:type/entry form; for a missing sellerPB the entry part is
        // sellerPB, and for about_seller_title_tv it is the snake-case id, not the field name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name in the message, so a caller sees
        // which layout id was absent rather than a later null dereference somewhere in the
        // fragment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
