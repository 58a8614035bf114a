/*
 * Connects a CommonProductDetailFragment to its inflated layout. The constructor looks up each
 * view by resource id, checks its type and stores it in a field of the fragment. It also attaches
 * debounced click listeners that forward taps to methods on the fragment. Views that carry a
 * listener are kept in private fields of this binder so that unbind can detach the listener later.
 * The constructor must run on the UI thread once the layout exists, and unbind must run exactly
 * once when that layout is discarded; it clears every fragment field the constructor set, and a
 * second call throws.
 */
package com.priberix.mfandroid.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.CustomRecommendationProductsView;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NumberPicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.viewpagerindicator.LinePageIndicator;

/**
 * Implements Unbinder so the fragment can keep this object and call unbind to release the views;
 * one instance serves one binding of one fragment.
 */
public class CommonProductDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; non-null from construction until unbind, which sets it to null and
     * relies on that null to reject a repeated call.
     */
    private CommonProductDetailFragment target;

    /**
     * source is the root of the inflated layout, and every lookup searches its subtree. A required
     * lookup throws if the id is absent, and the quoted description names the field or method in
     * the message. So a layout that drops one of these ids fails here, not later with a null
     * field.
     */
    @UiThread
    public CommonProductDetailFragment_ViewBinding(final CommonProductDetailFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs a field plus a listener, or only a
        // listener; its value is copied into a field before the next lookup overwrites it.
        View view;
        // Two-step form of find then cast; the cast step reports a widget of the wrong class in
        // the layout, again naming the field in the message.
        view = Utils.findRequiredView(source, R.id.baseScrollView, "field 'baseScrollview'");
        target.baseScrollview = Utils.castView(view, R.id.baseScrollView, "field 'baseScrollview'", NestedScrollView.class);
        // The description names both the field and the handler because this one view serves both;
        // the text appears only in the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'addToFavorite'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        // Kept here only so unbind can detach this listener; the fragment's fab field is cleared
        // separately there.
        fabView = view;
        // The anonymous listener captures the final constructor parameter target, not this.target,
        // so it keeps the fragment reachable until unbind replaces the listener with null.
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // released on the main thread, so a quick double tap calls addToFavorite once.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The argument is the tapped view, here the favourite button itself.
                target.addToFavorite(clicked);
            }
        });
        // Same three steps as the favourite button: typed field, stored view for unbind, debounced
        // listener.
        view = Utils.findRequiredView(source, R.id.fabAlarm, "field 'fabAlarm' and method 'setPriceAlarm'");
        target.fabAlarm = Utils.castView(view, R.id.fabAlarm, "field 'fabAlarm'", FloatingActionButton.class);
        fabAlarmView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setPriceAlarm(clicked);
            }
        });
        // findRequiredViewAsType folds the find and cast steps together for views with no click
        // handler. NumberPicker, HelveticaTextView and CustomRecommendationProductsView are the
        // app's own widgets, so the layout must use those classes for these ids or the cast
        // throws.
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
        target.stockContainer = Utils.findRequiredViewAsType(source, R.id.stockContainer, "field 'stockContainer'", RelativeLayout.class);
        // The pager itself takes the tap. openGallery receives no view, so nothing about the
        // tapped page is passed by this binder.
        view = Utils.findRequiredView(source, R.id.image_pager, "field 'imagePager' and method 'openGallery'");
        target.imagePager = Utils.castView(view, R.id.image_pager, "field 'imagePager'", ViewPager.class);
        imagePagerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openGallery();
            }
        });
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", LinePageIndicator.class);
        target.statusContainer = Utils.findRequiredViewAsType(source, R.id.statusContainer, "field 'statusContainer'", FrameLayout.class);
        target.sellerNameHeaderTextView = Utils.findRequiredViewAsType(source, R.id.sellerNameHeaderTextView, "field 'sellerNameHeaderTextView'", TextView.class);
        // R.id.sellerContainer is a different id from R.id.seller_container bound further down.
        // Tapping this one opens seller comments, tapping that one opens seller search, so
        // swapping the ids in the layout swaps the actions.
        view = Utils.findRequiredView(source, R.id.sellerContainer, "field 'sellerContainer' and method 'openSellerComments'");
        target.sellerContainer = Utils.castView(view, R.id.sellerContainer, "field 'sellerContainer'", RelativeLayout.class);
        sellerContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openSellerComments(clicked);
            }
        });
        target.productRatePointTextView = Utils.findRequiredViewAsType(source, R.id.productRatePointTextView, "field 'productRatePointTextView'", TextView.class);
        target.productRatingBar = Utils.findRequiredViewAsType(source, R.id.productRatingBar, "field 'productRatingBar'", RatingBar.class);
        target.commentsCountTextView = Utils.findRequiredViewAsType(source, R.id.commentsCountTextView, "field 'commentsCountTextView'", TextView.class);
        target.productCommentContainer = Utils.findRequiredViewAsType(source, R.id.productCommentContainer, "field 'productCommentContainer'", LinearLayout.class);
        // Second of three views whose taps all reach openSellerComments. Each gets its own
        // listener instance and its own stored view, so each must be detached separately in
        // unbind.
        view = Utils.findRequiredView(source, R.id.headerProductSellerReviewContainer, "field 'headerProductSellerReviewContainer' and method 'openSellerComments'");
        target.headerProductSellerReviewContainer = Utils.castView(view, R.id.headerProductSellerReviewContainer, "field 'headerProductSellerReviewContainer'", RelativeLayout.class);
        headerProductSellerReviewContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openSellerComments(clicked);
            }
        });
        // From here to the next click binding, views are only stored on the fragment; this binder
        // sets no text, visibility or data on them.
        target.aboutTitleTextView = Utils.findRequiredViewAsType(source, R.id.about_title_tv, "field 'aboutTitleTextView'", TextView.class);
        target.attributesContainer = Utils.findRequiredViewAsType(source, R.id.attributesContainer, "field 'attributesContainer'", LinearLayout.class);
        target.installmentInformationTextView = Utils.findRequiredViewAsType(source, R.id.installmentInformationTextView, "field 'installmentInformationTextView'", TextView.class);
        target.returnInformationTextView = Utils.findRequiredViewAsType(source, R.id.returnInformationTextView, "field 'returnInformationTextView'", TextView.class);
        target.returnInformationHeaderTextView = Utils.findRequiredViewAsType(source, R.id.returnInformationHeaderTextView, "field 'returnInformationHeaderTextView'", TextView.class);
        target.emptyAttributeTextView = Utils.findRequiredViewAsType(source, R.id.emptyAttributeTextView, "field 'emptyAttributeTextView'", TextView.class);
        target.campaignInfoLL = Utils.findRequiredViewAsType(source, R.id.campaignInfoLL, "field 'campaignInfoLL'", LinearLayout.class);
        target.mobileSpecialIV = Utils.findRequiredViewAsType(source, R.id.mobileSpecialIV, "field 'mobileSpecialIV'", ImageView.class);
        target.campaignDiscountTV = Utils.findRequiredViewAsType(source, R.id.campaignDiscountTV, "field 'campaignDiscountTV'", TextView.class);
        target.commentScoreTextView = Utils.findRequiredViewAsType(source, R.id.commentScoreTextView, "field 'commentScoreTextView'", TextView.class);
        target.commentTitleRating = Utils.findRequiredViewAsType(source, R.id.commentTitleRating, "field 'commentTitleRating'", RatingBar.class);
        target.commentRating = Utils.findRequiredViewAsType(source, R.id.commentRating, "field 'commentRating'", RatingBar.class);
        target.dateAndNameTextView = Utils.findRequiredViewAsType(source, R.id.dateAndNameTextView, "field 'dateAndNameTextView'", TextView.class);
        target.reviewTitleTextView = Utils.findRequiredViewAsType(source, R.id.reviewTitleTextView, "field 'reviewTitleTextView'", TextView.class);
        target.reviewDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.reviewDescriptionTextView, "field 'reviewDescriptionTextView'", TextView.class);
        target.readAllReviewTextView = Utils.findRequiredViewAsType(source, R.id.readAllReviewTextView, "field 'readAllReviewTextView'", TextView.class);
        target.minAmountWarningContainer = Utils.findRequiredViewAsType(source, R.id.minAmountWarningContainer, "field 'minAmountWarningContainer'", LinearLayout.class);
        target.minAmountWarningTextView = Utils.findRequiredViewAsType(source, R.id.minAmountWarningTextView, "field 'minAmountWarningTextView'", TextView.class);
        target.noQATV = Utils.findRequiredViewAsType(source, R.id.noQATV, "field 'noQATV'", TextView.class);
        target.qaCountTV = Utils.findRequiredViewAsType(source, R.id.qa_count_tv, "field 'qaCountTV'", TextView.class);
        target.qaTitleTV = Utils.findRequiredViewAsType(source, R.id.qaTitleTV, "field 'qaTitleTV'", TextView.class);
        target.sellerOtherProductsLL = Utils.findRequiredViewAsType(source, R.id.sellerOtherProductsRecoLL, "field 'sellerOtherProductsLL'", LinearLayout.class);
        target.sellerCommentsTitleTV = Utils.findRequiredViewAsType(source, R.id.seller_comments_title_tv, "field 'sellerCommentsTitleTV'", TextView.class);
        target.sellerAboutTitleTV = Utils.findRequiredViewAsType(source, R.id.about_seller_title_tv, "field 'sellerAboutTitleTV'", TextView.class);
        target.sellerCommentCountLL = Utils.findRequiredViewAsType(source, R.id.seller_comment_count_ll, "field 'sellerCommentCountLL'", LinearLayout.class);
        // Third trigger for openSellerComments; all three pass the tapped view, so the handler can
        // tell them apart only by that argument.
        view = Utils.findRequiredView(source, R.id.seller_comments_container, "field 'sellerCommentsContainer' and method 'openSellerComments'");
        target.sellerCommentsContainer = Utils.castView(view, R.id.seller_comments_container, "field 'sellerCommentsContainer'", RelativeLayout.class);
        sellerCommentsContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openSellerComments(clicked);
            }
        });
        // Plain fields again, up to the information icon below.
        target.sellerReviewCountTV = Utils.findRequiredViewAsType(source, R.id.seller_comments_count_tv, "field 'sellerReviewCountTV'", TextView.class);
        target.relatedCategoryContainer = Utils.findRequiredViewAsType(source, R.id.relatedCategoryContainer, "field 'relatedCategoryContainer'", RelativeLayout.class);
        target.bundleContainer = Utils.findRequiredViewAsType(source, R.id.bundleContainer, "field 'bundleContainer'", LinearLayout.class);
        target.bundleMultipleContainer = Utils.findRequiredViewAsType(source, R.id.bundleMultipleContainer, "field 'bundleMultipleContainer'", LinearLayout.class);
        target.lastViewedContainer = Utils.findRequiredViewAsType(source, R.id.lastViewedContainer, "field 'lastViewedContainer'", LinearLayout.class);
        target.skuMainContainer = Utils.findRequiredViewAsType(source, R.id.skuMainContainer, "field 'skuMainContainer'", RelativeLayout.class);
        target.lastViewedProductContainer = Utils.findRequiredViewAsType(source, R.id.lastViewedProductContainer, "field 'lastViewedProductContainer'", LinearLayout.class);
        target.llRecommendationContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_recommendation_container_ll, "field 'llRecommendationContainer'", LinearLayout.class);
        // The stored-view name informationDetailIconView differs from the field name
        // informationDetailImageView; unbind clears each under its own name, so both must be kept
        // in step when renaming.
        view = Utils.findRequiredView(source, R.id.informationDetailImageView, "field 'informationDetailImageView' and method 'openDescription'");
        target.informationDetailImageView = Utils.castView(view, R.id.informationDetailImageView, "field 'informationDetailImageView'", ImageView.class);
        informationDetailIconView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // openDescription takes no argument, unlike the favourite and seller handlers
                // above.
                target.openDescription();
            }
        });
        // The cargo icon here and the price tracker icon below get fields but no listener from
        // this binder.
        target.cargoDetailImageView = Utils.findRequiredViewAsType(source, R.id.cargoDetailImageView, "field 'cargoDetailImageView'", ImageView.class);
        // Installment icon: field, stored view and a listener calling openInstallmentPage with no
        // argument.
        view = Utils.findRequiredView(source, R.id.installmentDetailImageView, "field 'installmentDetailImageView' and method 'openInstallmentPage'");
        target.installmentDetailImageView = Utils.castView(view, R.id.installmentDetailImageView, "field 'installmentDetailImageView'", ImageView.class);
        installmentDetailIconView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openInstallmentPage();
            }
        });
        target.priceTrackerDetailImageView = Utils.findRequiredViewAsType(source, R.id.priceTrackerDetailImageView, "field 'priceTrackerDetailImageView'", ImageView.class);
        // Return icon follows the same pattern and forwards to openReturnExchangeDetail.
        view = Utils.findRequiredView(source, R.id.returnDetailImageView, "field 'returnDetailImageView' and method 'openReturnExchangeDetail'");
        target.returnDetailImageView = Utils.castView(view, R.id.returnDetailImageView, "field 'returnDetailImageView'", ImageView.class);
        returnDetailIconView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openReturnExchangeDetail();
            }
        });
        // Product grouping fields; the three text fields are typed HelveticaTextView, so a plain
        // TextView in the layout for those ids would fail the cast.
        target.llProductGroupingArea = Utils.findRequiredViewAsType(source, R.id.llProductGroupingArea, "field 'llProductGroupingArea'", LinearLayout.class);
        target.tvProductGroupingValueNameAndCount = Utils.findRequiredViewAsType(source, R.id.tvProductGroupingValueNameAndCount, "field 'tvProductGroupingValueNameAndCount'", HelveticaTextView.class);
        target.tvProductGroupingValue = Utils.findRequiredViewAsType(source, R.id.tvProductGroupingValue, "field 'tvProductGroupingValue'", HelveticaTextView.class);
        target.llProductGroupingAttributeList = Utils.findRequiredViewAsType(source, R.id.llProductGroupingAttributeList, "field 'llProductGroupingAttributeList'", LinearLayout.class);
        target.tvProductGroupingOutOfStockText = Utils.findRequiredViewAsType(source, R.id.tvProductGroupingOutOfStockText, "field 'tvProductGroupingOutOfStockText'", HelveticaTextView.class);
        target.actionContainer = Utils.findRequiredViewAsType(source, R.id.product_dtl_top, "field 'actionContainer'", LinearLayout.class);
        target.mostUsefulReviewContainer = Utils.findRequiredViewAsType(source, R.id.mostUsefulReviewContainer, "field 'mostUsefulReviewContainer'", CardView.class);
        // Found but not cast: the fragment field receives the view as a plain View, so the layout
        // may use any view class for this id.
        view = Utils.findRequiredView(source, R.id.installmentInformationContainer, "field 'installmentInformationContainer' and method 'onInstallmentInfoRowClicked'");
        // Field and stored view point at the same object; unbind clears the field and detaches the
        // listener as two separate steps.
        target.installmentInformationContainer = view;
        installmentInformationContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onInstallmentInfoRowClicked();
            }
        });
        target.channelBasedDiscountIV = Utils.findRequiredViewAsType(source, R.id.channelBasedDiscountIV, "field 'channelBasedDiscountIV'", ImageView.class);
        // Plain findViewById rather than a Utils lookup. A missing id raises no error and there is
        // no type check, so in a layout without this separator the field is null and the fragment
        // has to test it before use.
        target.vCurrentCampaignsSeparator = source.findViewById(R.id.product_detail_current_campaigns_seperator);
        // Optional lookups return null when the id is absent, but a view that is present with the
        // wrong class still fails the cast.
        target.tvCurrentCampaignsTitle = Utils.findOptionalViewAsType(source, R.id.tv_product_detail_current_campaigns_title, "field 'tvCurrentCampaignsTitle'", HelveticaTextView.class);
        target.subsidyLimitTV = Utils.findOptionalViewAsType(source, R.id.subsidyLimitTV, "field 'subsidyLimitTV'", HelveticaTextView.class);
        // Back to required lookups; a layout lacking either of these two ids fails binding.
        target.recommendationInterestedProductsView = Utils.findRequiredViewAsType(source, R.id.recommendationInterestedProductsView, "field 'recommendationInterestedProductsView'", CustomRecommendationProductsView.class);
        target.adBiddingContainer = Utils.findRequiredViewAsType(source, R.id.adBiddingProductView, "field 'adBiddingContainer'", LinearLayout.class);
        // From here on, views are bound only for a tap and get no fragment field, so the stored
        // reference is the only handle this binder keeps for unbind.
        view = Utils.findRequiredView(source, R.id.q_a_container, "method 'openQuestionsPage'");
        qaContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openQuestionsPage();
            }
        });
        // R.id.seller_container, distinct from R.id.sellerContainer bound earlier with
        // openSellerComments.
        view = Utils.findRequiredView(source, R.id.seller_container, "method 'openSellerSearch'");
        sellerSearchContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openSellerSearch();
            }
        });
        // Opens the comments page; the handler takes no argument.
        view = Utils.findRequiredView(source, R.id.readAllReviewContainer, "method 'openCommentsPage'");
        readAllReviewContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openCommentsPage();
            }
        });
        // Add to basket and buy now pass the tapped button to their handlers, unlike the row
        // handlers after them, which take none.
        view = Utils.findRequiredView(source, R.id.add_to_basket_btn, "method 'checkAndAddToBasket'");
        addToBasketBtnView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkAndAddToBasket(clicked);
            }
        });
        // Same debouncing as the others, so a double tap on buy now calls buyNow once.
        view = Utils.findRequiredView(source, R.id.buy_now_btn, "method 'buyNow'");
        buyNowBtnView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buyNow(clicked);
            }
        });
        // Product, and below return, information rows; their taps go to row handlers with no
        // argument.
        view = Utils.findRequiredView(source, R.id.productInformationContainer, "method 'onProductInfoRowClicked'");
        productInformationContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onProductInfoRowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.returnInformationContainer, "method 'onReturnInfoRowClicked'");
        returnInformationContainerView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReturnInfoRowClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonProductDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so that the repeated-call check above fires even if this
        // call stopped partway.
        this.target = null;

        // Every fragment field set in the constructor is cleared, including the optional and
        // findViewById ones that may already be null, so the fragment holds no view of the old
        // layout.
        target.baseScrollview = null;
        target.fab = null;
        target.fabAlarm = null;
        target.numberPicker = null;
        target.stockContainer = null;
        target.imagePager = null;
        target.mIndicator = null;
        target.statusContainer = null;
        target.sellerNameHeaderTextView = null;
        target.sellerContainer = null;
        target.productRatePointTextView = null;
        target.productRatingBar = null;
        target.commentsCountTextView = null;
        target.productCommentContainer = null;
        target.headerProductSellerReviewContainer = null;
        target.aboutTitleTextView = null;
        target.attributesContainer = null;
        target.installmentInformationTextView = null;
        target.returnInformationTextView = null;
        target.returnInformationHeaderTextView = null;
        target.emptyAttributeTextView = null;
        target.campaignInfoLL = null;
        target.mobileSpecialIV = null;
        target.campaignDiscountTV = null;
        target.commentScoreTextView = null;
        target.commentTitleRating = null;
        target.commentRating = null;
        target.dateAndNameTextView = null;
        target.reviewTitleTextView = null;
        target.reviewDescriptionTextView = null;
        target.readAllReviewTextView = null;
        target.minAmountWarningContainer = null;
        target.minAmountWarningTextView = null;
        target.noQATV = null;
        target.qaCountTV = null;
        target.qaTitleTV = null;
        target.sellerOtherProductsLL = null;
        target.sellerCommentsTitleTV = null;
        target.sellerAboutTitleTV = null;
        target.sellerCommentCountLL = null;
        target.sellerCommentsContainer = null;
        target.sellerReviewCountTV = null;
        target.relatedCategoryContainer = null;
        target.bundleContainer = null;
        target.bundleMultipleContainer = null;
        target.lastViewedContainer = null;
        target.skuMainContainer = null;
        target.lastViewedProductContainer = null;
        target.llRecommendationContainer = null;
        target.informationDetailImageView = null;
        target.cargoDetailImageView = null;
        target.installmentDetailImageView = null;
        target.priceTrackerDetailImageView = null;
        target.returnDetailImageView = null;
        target.llProductGroupingArea = null;
        target.tvProductGroupingValueNameAndCount = null;
        target.tvProductGroupingValue = null;
        target.llProductGroupingAttributeList = null;
        target.tvProductGroupingOutOfStockText = null;
        target.actionContainer = null;
        target.mostUsefulReviewContainer = null;
        target.installmentInformationContainer = null;
        target.channelBasedDiscountIV = null;
        target.vCurrentCampaignsSeparator = null;
        target.tvCurrentCampaignsTitle = null;
        target.subsidyLimitTV = null;
        target.recommendationInterestedProductsView = null;
        target.adBiddingContainer = null;

        // Each listener is replaced with null before its stored view is dropped. The listeners
        // capture the fragment, so leaving them on the views would keep it reachable from the old
        // layout. These pairs match the seventeen listeners set in the constructor one for one, so
        // any new click binding needs both a stored view and a pair here.
        InstrumentationCallbacks.setOnClickListenerCalled(fabView, null);
        fabView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(fabAlarmView, null);
        fabAlarmView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(imagePagerView, null);
        imagePagerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(sellerContainerView, null);
        sellerContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(headerProductSellerReviewContainerView, null);
        headerProductSellerReviewContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(sellerCommentsContainerView, null);
        sellerCommentsContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(informationDetailIconView, null);
        informationDetailIconView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(installmentDetailIconView, null);
        installmentDetailIconView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(returnDetailIconView, null);
        returnDetailIconView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(installmentInformationContainerView, null);
        installmentInformationContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(qaContainerView, null);
        qaContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(sellerSearchContainerView, null);
        sellerSearchContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(readAllReviewContainerView, null);
        readAllReviewContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(addToBasketBtnView, null);
        addToBasketBtnView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(buyNowBtnView, null);
        buyNowBtnView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(productInformationContainerView, null);
        productInformationContainerView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(returnInformationContainerView, null);
        returnInformationContainerView = null;
    }

    /**
     * Views holding a listener, kept only so unbind can detach it. They are set in the constructor
     * and null after unbind. Java allows a field to be declared after the code that uses it.
     */
    private View fabView;
    private View fabAlarmView;
    private View imagePagerView;
    private View sellerContainerView;
    private View headerProductSellerReviewContainerView;
    private View sellerCommentsContainerView;
    private View informationDetailIconView;
    private View installmentDetailIconView;
    private View returnDetailIconView;
    private View installmentInformationContainerView;
    private View qaContainerView;
    private View sellerSearchContainerView;
    private View readAllReviewContainerView;
    private View addToBasketBtnView;
    private View buyNowBtnView;
    private View productInformationContainerView;
    private View returnInformationContainerView;
}
