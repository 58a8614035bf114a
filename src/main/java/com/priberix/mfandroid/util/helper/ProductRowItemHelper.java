/*
 * Looks up the child views of an inflated product row or grid cell by resource id and passes each
 * one to a setter on a ProductRowItem holder, so later code can fill the row without searching the
 * view tree again. Each static method matches one layout: a plain list row, a fuller list row, a
 * large row with an image pager, and two kinds of grid cell. Different layouts use different ids
 * for the same role but feed the same setters, so the holder exposes the views by role whichever
 * layout it came from. Nothing is returned; the holder passed in is filled in place.
 */
package com.priberix.mfandroid.util.helper;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ProductRowItem;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.viewpagerindicator.LinePageIndicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Only static methods and no fields, so no state is kept between calls; each call touches only the
 * holder and view it is given.
 */
public final class ProductRowItemHelper {

    /**
     * Binds the thirteen views the list rows share: row container, loading indicator, product
     * image, title, discount block, both prices, shipping text, status box and review views. Each
     * findViewById searches the whole subtree of parentView and returns null when the id is
     * absent, so the setter then receives null; a view whose class does not match the cast makes
     * the call throw ClassCastException.
     */
    public static void createOneViewModaProductRowItem(ProductRowItem item, ViewGroup parentView) {
        item.setRowRL((RelativeLayout) parentView.findViewById(R.id.customProductListRowRL));
        item.setProgressBar((ProgressBar) parentView.findViewById(R.id.aqProgress));
        item.setProductIV((ImageView) parentView.findViewById(R.id.customProductListRowProductIV));
        item.setTitleTV((TextView) parentView.findViewById(R.id.customProductListRowTitleTV));
        item.setDiscountLL((LinearLayout) parentView.findViewById(R.id.customProductListRowDiscountLL));
        item.setDiscountTV((TextView) parentView.findViewById(R.id.customProductListRowDiscountTV));
        item.setPriceTV((TextView) parentView.findViewById(R.id.customProductListRowPriceTV));
        item.setDisplayPriceTV((TextView) parentView.findViewById(R.id.customProductListRowDisplayPriceTV));
        item.setShippingFreeTV((TextView) parentView.findViewById(R.id.shippingFreeText));
        item.setStatusContainer((FrameLayout) parentView.findViewById(R.id.statusContainer));
        item.setStatusText((TextView) parentView.findViewById(R.id.statusText));
        item.setReviewCountTV((TextView) parentView.findViewById(R.id.reviewCountTextView));
        item.setReviewRatingBar((RatingBar) parentView.findViewById(R.id.reviewRatingBar));
    }

    /**
     * Binds the same thirteen views with the same ids as createOneViewModaProductRowItem, then the
     * badge, seller, instant discount, subtitle and ad views. Neither method calls the other, so a
     * change to a shared id has to be made in both.
     */
    public static void createOneViewProductRowItem(ProductRowItem item, ViewGroup parentView) {
        item.setRowRL((RelativeLayout) parentView.findViewById(R.id.customProductListRowRL));
        item.setProgressBar((ProgressBar) parentView.findViewById(R.id.aqProgress));
        item.setProductIV((ImageView) parentView.findViewById(R.id.customProductListRowProductIV));
        item.setTitleTV((TextView) parentView.findViewById(R.id.customProductListRowTitleTV));
        item.setDiscountLL((LinearLayout) parentView.findViewById(R.id.customProductListRowDiscountLL));
        item.setDiscountTV((TextView) parentView.findViewById(R.id.customProductListRowDiscountTV));
        item.setPriceTV((TextView) parentView.findViewById(R.id.customProductListRowPriceTV));
        item.setDisplayPriceTV((TextView) parentView.findViewById(R.id.customProductListRowDisplayPriceTV));
        item.setShippingFreeTV((TextView) parentView.findViewById(R.id.shippingFreeText));
        item.setStatusContainer((FrameLayout) parentView.findViewById(R.id.statusContainer));
        item.setStatusText((TextView) parentView.findViewById(R.id.statusText));
        item.setReviewCountTV((TextView) parentView.findViewById(R.id.reviewCountTextView));
        item.setReviewRatingBar((RatingBar) parentView.findViewById(R.id.reviewRatingBar));
        item.setIvProductBadge((ImageView) parentView.findViewById(R.id.iv_cutom_product_list_eleven_eleven_badge));
        // These views are cast to the custom text view class, so the layout must declare them with
        // that class or a subclass of it.
        item.setTvAdvantageText((HelveticaTextView) parentView.findViewById(R.id.tv_custom_product_list_row_advantage));
        item.setTvBasketDiscount((HelveticaTextView) parentView.findViewById(R.id.tv_custom_product_list_row_basket_discount));
        item.setLlBadgeContainer((LinearLayout) parentView.findViewById(R.id.ll_custom_product_list_row_badge_container));
        item.setIvBadgeImage((ImageView) parentView.findViewById(R.id.iv_custom_product_list_row_badge));
        item.setTvBadgeDesc((HelveticaTextView) parentView.findViewById(R.id.tv_custom_product_list_row_badge_text));
        item.setTvSellerName((HelveticaTextView) parentView.findViewById(R.id.tv_custom_product_list_row_seller_name));
        item.setIvOfficialSellerBadge((ImageView) parentView.findViewById(R.id.iv_custom_product_list_row_official_seller_badge));
        item.setIvSuperBadge((ImageView) parentView.findViewById(R.id.iv_custom_product_list_super_badge));
        item.setLlAbroadBadgeContainer((LinearLayout) parentView.findViewById(R.id.ll_custom_product_list_abroad_badge_container));
        // The general instant discount container and its with-price and without-price variants are
        // three separate holder fields; the big row binds only the general one.
        item.setInstantDiscountContainerLL((LinearLayout) parentView.findViewById(R.id.instantDiscountContainerLL));
        item.setInstantDiscountWithPriceContainerLL((LinearLayout) parentView.findViewById(R.id.instantDiscountWithPriceContainerLL));
        item.setInstantDiscountWithoutPriceContainerLL((LinearLayout) parentView.findViewById(R.id.instantDiscountWithoutPriceContainerLL));
        item.setInstantDiscountTV((HelveticaTextView) parentView.findViewById(R.id.instantDiscountTV));
        item.setCustomProductListRowSubtitleTV((HelveticaTextView) parentView.findViewById(R.id.customProductListRowSubtitleTV));
        item.setAdProductBadge((ImageView) parentView.findViewById(R.id.ivAdv));
    }

    /**
     * Binds a search_one_big_row_layout row: the image pager and the views the big row fills.
     */
    public static void createOneViewBigProductRowItem(ProductRowItem item, ViewGroup parentView) {
        // The row container here comes from mainContainerLayout instead of customProductListRowRL,
        // and the big row also gets a LinearLayout container of its own. No product image or
        // progress bar is bound: the image area is the ViewPager with its line indicator, so the
        // holder's productIV and progressBar fields are not set by this method.
        item.setRowRL((RelativeLayout) parentView.findViewById(R.id.mainContainerLayout));
        item.setMainContainerOneBigLL((LinearLayout) parentView.findViewById(R.id.mainContainerLL));
        item.setViewPager((ViewPager) parentView.findViewById(R.id.oneViewRowVP));
        item.setLinePageIndicator((LinePageIndicator) parentView.findViewById(R.id.oneViewRowLPI));
        item.setWatchListImageView((ImageView) parentView.findViewById(R.id.watchListImageView));
        // Title, discount and price ids differ from the list row ids but go to the same setters,
        // so the holder's getters for these roles return the big row's views.
        item.setTitleTV((TextView) parentView.findViewById(R.id.productTitleTextView));
        item.setOneBigItemSubtitleTV((HelveticaTextView) parentView.findViewById(R.id.oneBigItemSubtitleTV));
        item.setDiscountLL((LinearLayout) parentView.findViewById(R.id.discountLinearLayout));
        item.setDiscountTV((TextView) parentView.findViewById(R.id.discountTextView));
        item.setPriceTV((TextView) parentView.findViewById(R.id.productPriceTV));
        item.setDisplayPriceTV((TextView) parentView.findViewById(R.id.productDisplayPriceTV));
        item.setShippingFreeTV((TextView) parentView.findViewById(R.id.shippingFreeText));
        item.setStatusContainer((FrameLayout) parentView.findViewById(R.id.statusContainer));
        item.setStatusText((TextView) parentView.findViewById(R.id.statusText));
        item.setReviewCountTV((TextView) parentView.findViewById(R.id.reviewCountTextView));
        item.setReviewRatingBar((RatingBar) parentView.findViewById(R.id.reviewRatingBar));
        // The badge, seller and super badge views use ids specific to this layout, while status,
        // review and shipping views reuse the list row ids.
        item.setIvProductBadge((ImageView) parentView.findViewById(R.id.iv_search_one_big_row_eleven_eleven_badge));
        item.setTvAdvantageText((HelveticaTextView) parentView.findViewById(R.id.tv_search_one_big_row_advantage));
        item.setTvBasketDiscount((HelveticaTextView) parentView.findViewById(R.id.tv_search_one_big_row_basket_discount));
        item.setLlBadgeContainer((LinearLayout) parentView.findViewById(R.id.ll_search_one_big_row_badge_container));
        item.setIvBadgeImage((ImageView) parentView.findViewById(R.id.iv_search_one_big_row_badge));
        item.setTvBadgeDesc((HelveticaTextView) parentView.findViewById(R.id.tv_search_one_big_row_badge_text));
        item.setTvSellerName((HelveticaTextView) parentView.findViewById(R.id.tv_search_one_big_row_seller_name));
        item.setIvOfficialSellerBadge((ImageView) parentView.findViewById(R.id.tv_search_one_big_row_official_seller_badge));
        item.setIvSuperBadge((ImageView) parentView.findViewById(R.id.iv_search_one_big_row_super_badge));
        item.setLlAbroadBadgeContainer((LinearLayout) parentView.findViewById(R.id.ll_search_one_big_abroad_badge_container));
        // Only the general instant discount container is bound; the with-price and without-price
        // variants and the instant discount text are not set for this layout.
        item.setInstantDiscountContainerLL((LinearLayout) parentView.findViewById(R.id.instantDiscountContainerLL));
    }

    /**
     * Binds one cell of a fashion_promotion_products_row; parentView is the cell itself.
     */
    public static void createTwoViewProductRowItem(ProductRowItem item, ViewGroup parentView) {
        // parentView itself is stored as the row container, so it must be a RelativeLayout or the
        // cast throws ClassCastException; every other view is looked up inside it.
        item.setRowRL((RelativeLayout) parentView);
        item.setProgressBar((ProgressBar) parentView.findViewById(R.id.loading_dialog));
        item.setProductIV((ImageView) parentView.findViewById(R.id.fashionPromotionProductRowIV));
        item.setIvProductBadge((ImageView) parentView.findViewById(R.id.iv_fashion_row_item_eleven_eleven_badge));
        item.setTitleTV((TextView) parentView.findViewById(R.id.fashionPromotionProductRowTitleTV));
        item.setShippingFreeTV((TextView) parentView.findViewById(R.id.shippingFreeText));
        item.setDiscountLL((LinearLayout) parentView.findViewById(R.id.fashionPromotionProductRowDiscountLL));
        item.setDiscountTV((TextView) parentView.findViewById(R.id.fashionPromotionProductRowDiscountTV));
        item.setPriceTV((TextView) parentView.findViewById(R.id.fashionPromotionProductRowPriceTV));
        item.setDisplayPriceTV((TextView) parentView.findViewById(R.id.fashionPromotionProductRowDisplayPriceTV));
        item.setStatusContainer((FrameLayout) parentView.findViewById(R.id.statusContainer));
        item.setStatusText((TextView) parentView.findViewById(R.id.statusText));
        item.setReviewCountTV((TextView) parentView.findViewById(R.id.reviewCountTextView));
        // The rating bar id in this cell is listItemRating, not reviewRatingBar as in the list and
        // big rows.
        item.setReviewRatingBar((RatingBar) parentView.findViewById(R.id.listItemRating));
        // Of the methods here, only this cell binds the channel-based discount image.
        item.setChannelBasedDiscountIV((ImageView) parentView.findViewById(R.id.channelBasedDiscountIV));
        item.setTvAdvantageText((HelveticaTextView) parentView.findViewById(R.id.tv_fashion_row_advantage));
        item.setTvBasketDiscount((HelveticaTextView) parentView.findViewById(R.id.tv_fashion_row_basket_discount));
        item.setLlBadgeContainer((LinearLayout) parentView.findViewById(R.id.ll_fashion_row_badge_container));
        item.setIvBadgeImage((ImageView) parentView.findViewById(R.id.iv_fashion_row_badge));
        item.setTvBadgeDesc((HelveticaTextView) parentView.findViewById(R.id.tv_fashion_row_badge_text));
        item.setTvSellerName((HelveticaTextView) parentView.findViewById(R.id.tv_search_result_two_view_seller_name));
        item.setIvOfficialSellerBadge((ImageView) parentView.findViewById(R.id.iv_search_result_two_view_official_seller_badge));
        item.setLlAbroadBadgeContainer((LinearLayout) parentView.findViewById(R.id.ll_fashion_abroad_badge_container));
    }

    /**
     * Binds one cell of a banner_list_row; parentView is the cell itself.
     */
    public static void createThreeViewProductRowItem(ProductRowItem item, ViewGroup parentView) {
        // As in the two-view cell, the cell itself is cast to RelativeLayout and used as the row
        // container.
        item.setRowRL((RelativeLayout) parentView);
        item.setProductIV((ImageView) parentView.findViewById(R.id.customProductListRowProductIV));
        item.setProgressBar((ProgressBar) parentView.findViewById(R.id.aqProgress));
        // The discount is bound as a RelativeLayout with an image and a percentage text through
        // setDiscountRL, setDiscountIV and setPercentTV, instead of the discountLL and discountTV
        // pair the other layouts use; no title, review, badge or seller views are bound.
        item.setDiscountRL((RelativeLayout) parentView.findViewById(R.id.discountContainerRL));
        item.setDiscountIV((ImageView) parentView.findViewById(R.id.discountIV));
        item.setPercentTV((TextView) parentView.findViewById(R.id.discount_rate_tv));
        item.setPriceTV((TextView) parentView.findViewById(R.id.mainPriceTV));
        item.setDisplayPriceTV((TextView) parentView.findViewById(R.id.displayPriceTV));
        item.setShippingFreeTV((TextView) parentView.findViewById(R.id.shippingFreeText));
        item.setStatusContainer((FrameLayout) parentView.findViewById(R.id.statusContainer));
        item.setStatusText((TextView) parentView.findViewById(R.id.statusText));
    }
}
