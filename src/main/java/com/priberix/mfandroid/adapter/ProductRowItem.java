/*
 * Extends the row holder with references for richer product layouts. These cover a swipeable image
 * pager and its line indicator, the instant-discount containers and text, price-alarm list views,
 * seller name, several badge views, and separate subtitle views for the one-big-item, two-view and
 * custom list styles. Every field except reviewRatingBar is private and reached only through its
 * getter and setter, which store or return the reference and do nothing else. No method depends on
 * another or on call order, and each reference stays null until a caller sets it.
 */
package com.priberix.mfandroid.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MontserratTextView;
import com.viewpagerindicator.LinePageIndicator;

/**
 * Adds only fields and accessors and overrides no method, so whatever behaviour DetailBaseRowItem
 * provides stays as it is.
 */
public class ProductRowItem extends DetailBaseRowItem {

    /**
     * The indicator and the pager are kept as separate fields and nothing here connects them, so
     * any link between the two must be made by the caller.
     */
    private LinePageIndicator linePageIndicator;

    private RelativeLayout rowRL;

    private ImageView watchListImageView;
    private ViewPager viewPager;
    /**
     * Typed as a plain View, so any widget can be stored here; a caller that needs a particular
     * subtype has to cast what the getter returns.
     */
    private View viewOffsetHelper;

    /**
     * This class keeps three subtitle views side by side (this one, oneBigItemSubtitleTV and
     * customProductListRowSubtitleTV), and setting or changing one has no effect on the other two.
     */
    private HelveticaTextView twoViewSubtitleTV;

    private HelveticaTextView oneBigItemSubtitleTV;

    /**
     * Unlike most text fields here, these two are typed as plain TextView, so any TextView or
     * subclass can be stored.
     */
    private TextView discountTV;
    private TextView percentTV;
    private LinearLayout wishlistRBandFreeCargoContainer;

    private LinearLayout llBadgeContainer;
    /**
     * Public with no accessor in this class, so code reaches it by direct field access. Java
     * fields are not overridden, so any method declared in a superclass that names a field of this
     * name reads that class's field, not this one.
     */
    public RatingBar reviewRatingBar;

    private HelveticaTextView customProductListRowSubtitleTV;

    private LinearLayout mainContainerOneBigLL;

    private LinearLayout priceMainLL;

    private LinearLayout instantDiscountContainerLL;

    private HelveticaTextView instantDiscountTV;

    /**
     * Two alternative instant-discount containers are kept, and nothing here makes them exclusive;
     * showing one does not hide the other.
     */
    private LinearLayout instantDiscountWithPriceContainerLL;
    private LinearLayout instantDiscountWithoutPriceContainerLL;

    /**
     * The price-alarm views and the alarm-list rating bar and count are separate from
     * reviewRatingBar, so updating one rating bar leaves the other as it was.
     */
    private LinearLayout alarmListPriceAlarmContainer;
    private LinearLayout alarmListRBContainer;

    private RatingBar alarmListRatingBar;

    private HelveticaTextView alarmListRatingCountTV;

    private ImageView elevenBadge;

    private ImageView ivOfficialSellerBadge;
    private HelveticaTextView tvSellerName;
    private LinearLayout sellerNameContainer;

    private LinearLayout llAbroadBadgeContainer;
    private ImageView ivAdBadge;
    private HelveticaTextView alarmListPriceAlarmTV;

    private ImageView ivBadgeImage;
    private HelveticaTextView tvBadgeDesc;
    private HelveticaTextView tvAdvantageText;
    private HelveticaTextView tvBasketDiscount;
    private HelveticaTextView tvSponsorBadge;
    private ImageView ivSuperBadge;

    private ImageView ivProductBadge;

    /**
     * These setters take MontserratTextView rather than HelveticaTextView, so only that type or a
     * subclass of it can be passed in.
     */
    private MontserratTextView giybiRatePointTV;
    private MontserratTextView giybiDiscountPercentTV;
    private ImageView channelBasedDiscountIV;

    public LinePageIndicator getLinePageIndicator() {
        return linePageIndicator;
    }

    public void setLinePageIndicator(LinePageIndicator linePageIndicator) {
        this.linePageIndicator = linePageIndicator;
    }

    public RelativeLayout getRowRL() {
        return rowRL;
    }

    public void setRowRL(RelativeLayout rowRL) {
        this.rowRL = rowRL;
    }

    /**
     * Although it is declared among the accessors, this is an ordinary instance field like the
     * rest and starts as null.
     */
    private RelativeLayout imageRL;

    public RelativeLayout getImageRL() {
        return imageRL;
    }

    public void setImageRL(RelativeLayout imageRL) {
        this.imageRL = imageRL;
    }

    public ImageView getWatchListImageView() {
        return watchListImageView;
    }

    public void setWatchListImageView(ImageView watchListImageView) {
        this.watchListImageView = watchListImageView;
    }

    /**
     * Storing a new pager only replaces this reference; the indicator and the previous pager keep
     * whatever state and attachments they already had.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

    }

    public ViewPager getViewPager() {
        return viewPager;

    }

    public void setViewOffsetHelper(View viewOffsetHelper) {
        this.viewOffsetHelper = viewOffsetHelper;

    }

    public View getViewOffsetHelper() {
        return viewOffsetHelper;

    }

    public HelveticaTextView getTwoViewSubtitleTV() {
        return twoViewSubtitleTV;
    }

    public void setTwoViewSubtitleTV(HelveticaTextView twoViewSubtitleTV) {
        this.twoViewSubtitleTV = twoViewSubtitleTV;
    }

    public HelveticaTextView getOneBigItemSubtitleTV() {
        return oneBigItemSubtitleTV;
    }

    public void setOneBigItemSubtitleTV(HelveticaTextView oneBigItemSubtitleTV) {
        this.oneBigItemSubtitleTV = oneBigItemSubtitleTV;
    }

    public TextView getDiscountTV() {
        return discountTV;
    }

    public void setDiscountTV(TextView discountTV) {
        this.discountTV = discountTV;
    }

    public TextView getPercentTV() {
        return percentTV;
    }

    public void setPercentTV(TextView percentTV) {
        this.percentTV = percentTV;
    }

    public LinearLayout getWishlistRBandFreeCargoContainer() {
        return wishlistRBandFreeCargoContainer;
    }

    public void setWishlistRBandFreeCargoContainer(LinearLayout wishlistRBandFreeCargoContainer) {
        this.wishlistRBandFreeCargoContainer = wishlistRBandFreeCargoContainer;
    }

    public LinearLayout getLlBadgeContainer() {
        return llBadgeContainer;
    }

    public void setLlBadgeContainer(LinearLayout llBadgeContainer) {
        this.llBadgeContainer = llBadgeContainer;
    }

    public HelveticaTextView getCustomProductListRowSubtitleTV() {
        return customProductListRowSubtitleTV;
    }

    public void setCustomProductListRowSubtitleTV(HelveticaTextView customProductListRowSubtitleTV) {
        this.customProductListRowSubtitleTV = customProductListRowSubtitleTV;
    }

    public LinearLayout getMainContainerOneBigLL() {
        return mainContainerOneBigLL;
    }

    public void setMainContainerOneBigLL(LinearLayout mainContainerOneBigLL) {
        this.mainContainerOneBigLL = mainContainerOneBigLL;
    }

    public LinearLayout getPriceMainLL() {
        return priceMainLL;
    }

    public void setPriceMainLL(LinearLayout priceMainLL) {
        this.priceMainLL = priceMainLL;
    }

    public LinearLayout getInstantDiscountContainerLL() {
        return instantDiscountContainerLL;
    }

    public void setInstantDiscountContainerLL(LinearLayout instantDiscountContainerLL) {
        this.instantDiscountContainerLL = instantDiscountContainerLL;
    }

    public HelveticaTextView getInstantDiscountTV() {
        return instantDiscountTV;
    }

    public void setInstantDiscountTV(HelveticaTextView instantDiscountTV) {
        this.instantDiscountTV = instantDiscountTV;
    }

    /**
     * Both getters come before both setters, but each getter-setter pair still reads and writes
     * only its own container field.
     */
    public LinearLayout getInstantDiscountWithoutPriceContainerLL() {
        return instantDiscountWithoutPriceContainerLL;
    }

    public LinearLayout getInstantDiscountWithPriceContainerLL() {
        return instantDiscountWithPriceContainerLL;
    }

    public void setInstantDiscountWithoutPriceContainerLL(LinearLayout instantDiscountWithoutPriceContainerLL) {
        this.instantDiscountWithoutPriceContainerLL = instantDiscountWithoutPriceContainerLL;
    }

    public void setInstantDiscountWithPriceContainerLL(LinearLayout instantDiscountWithPriceContainerLL) {
        this.instantDiscountWithPriceContainerLL = instantDiscountWithPriceContainerLL;
    }

    public LinearLayout getAlarmListPriceAlarmContainer() {
        return alarmListPriceAlarmContainer;
    }

    public void setAlarmListPriceAlarmContainer(LinearLayout alarmListPriceAlarmContainer) {
        this.alarmListPriceAlarmContainer = alarmListPriceAlarmContainer;
    }

    public LinearLayout getAlarmListRBContainer() {
        return alarmListRBContainer;
    }

    public void setAlarmListRBContainer(LinearLayout alarmListRBContainer) {
        this.alarmListRBContainer = alarmListRBContainer;
    }

    public RatingBar getAlarmListRatingBar() {
        return alarmListRatingBar;
    }

    public void setAlarmListRatingBar(RatingBar alarmListRatingBar) {
        this.alarmListRatingBar = alarmListRatingBar;
    }

    public HelveticaTextView getAlarmListRatingCountTV() {
        return alarmListRatingCountTV;
    }

    public void setAlarmListRatingCountTV(HelveticaTextView alarmListRatingCountTV) {
        this.alarmListRatingCountTV = alarmListRatingCountTV;
    }

    public ImageView getElevenBadge() {
        return elevenBadge;
    }

    public void setElevenBadge(ImageView elevenBadge) {
        this.elevenBadge = elevenBadge;
    }

    public ImageView getIvOfficialSellerBadge() {
        return ivOfficialSellerBadge;
    }

    public void setIvOfficialSellerBadge(ImageView ivOfficialSellerBadge) {
        this.ivOfficialSellerBadge = ivOfficialSellerBadge;
    }

    public HelveticaTextView getTvSellerName() {
        return tvSellerName;
    }

    public void setTvSellerName(HelveticaTextView tvSellerName) {
        this.tvSellerName = tvSellerName;
    }

    public LinearLayout getSellerNameContainer() {
        return sellerNameContainer;
    }

    public void setSellerNameContainer(LinearLayout sellerNameContainer) {
        this.sellerNameContainer = sellerNameContainer;
    }

    public LinearLayout getLlAbroadBadgeContainer() {
        return llAbroadBadgeContainer;
    }

    public void setLlAbroadBadgeContainer(LinearLayout llAbroadBadgeContainer) {
        this.llAbroadBadgeContainer = llAbroadBadgeContainer;
    }

    /**
     * Returns the ivAdBadge field; the getter and setter use a different name from the field, so
     * search for getAdProductBadge and setAdProductBadge when tracing its use.
     */
    public ImageView getAdProductBadge() {
        return ivAdBadge;
    }

    public void setAdProductBadge(ImageView adProductBadge) {
        this.ivAdBadge = adProductBadge;
    }

    public HelveticaTextView getAlarmListPriceAlarmTV() {
        return alarmListPriceAlarmTV;
    }

    public void setAlarmListPriceAlarmTV(HelveticaTextView alarmListPriceAlarmTV) {
        this.alarmListPriceAlarmTV = alarmListPriceAlarmTV;
    }

    public ImageView getIvBadgeImage() {
        return ivBadgeImage;
    }

    public void setIvBadgeImage(ImageView ivBadgeImage) {
        this.ivBadgeImage = ivBadgeImage;
    }

    public HelveticaTextView getTvBadgeDesc() {
        return tvBadgeDesc;
    }

    public void setTvBadgeDesc(HelveticaTextView tvBadgeDesc) {
        this.tvBadgeDesc = tvBadgeDesc;
    }

    public HelveticaTextView getTvAdvantageText() {
        return tvAdvantageText;
    }

    public void setTvAdvantageText(HelveticaTextView tvAdvantageText) {
        this.tvAdvantageText = tvAdvantageText;
    }

    public HelveticaTextView getTvBasketDiscount() {
        return tvBasketDiscount;
    }

    public void setTvBasketDiscount(HelveticaTextView tvBasketDiscount) {
        this.tvBasketDiscount = tvBasketDiscount;
    }

    public HelveticaTextView getTvSponsorBadge() {
        return tvSponsorBadge;
    }

    public void setTvSponsorBadge(HelveticaTextView tvSponsorBadge) {
        this.tvSponsorBadge = tvSponsorBadge;
    }

    public ImageView getIvSuperBadge() {
        return ivSuperBadge;
    }

    public void setIvSuperBadge(ImageView ivSuperBadge) {
        this.ivSuperBadge = ivSuperBadge;
    }

    public ImageView getIvProductBadge() {
        return ivProductBadge;
    }

    public void setIvProductBadge(ImageView ivProductBadge) {
        this.ivProductBadge = ivProductBadge;
    }

    public MontserratTextView getGiybiRatePointTV() {
        return giybiRatePointTV;
    }

    public void setGiybiRatePointTV(MontserratTextView giybiRatePointTV) {
        this.giybiRatePointTV = giybiRatePointTV;
    }

    public MontserratTextView getGiybiDiscountPercentTV() {
        return giybiDiscountPercentTV;
    }

    public void setGiybiDiscountPercentTV(MontserratTextView giybiDiscountPercentTV) {
        this.giybiDiscountPercentTV = giybiDiscountPercentTV;
    }

    public ImageView getChannelBasedDiscountIV() {
        return channelBasedDiscountIV;
    }

    /**
     * Like every setter here it accepts null, after which getChannelBasedDiscountIV returns null.
     */
    public void setChannelBasedDiscountIV(ImageView channelBasedDiscountIV) {
        this.channelBasedDiscountIV = channelBasedDiscountIV;
    }
}
