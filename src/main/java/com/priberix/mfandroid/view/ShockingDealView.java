/*
 * Builds one daily-deal card from a product DTO in a single pass during construction. init
 * inflates the layout, setViewItems looks up the child views, and fillViews sets texts, prices and
 * visibility by deal state, then applies the type badge and title. A deal that is both inactive
 * and out of stock is grayed out, and a waiting deal has its price masked. When the DTO has a
 * countdown, the owning fragment is asked to run a timer on the card's hour, minute and second
 * fields. getInnerContent hands the inflated root to the caller to attach.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priberix.mdomains.dto.product.ShockingDealProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.product_inventory.DailyDealFragment;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import org.apache.commons.lang.StringUtils;

/**
 * The type Shocking deal view.
 */
public class ShockingDealView {

    private ViewGroup content;
    private ViewGroup innerContent;
    private ImageView productImageView;
    private HelveticaTextView dealMessageTextView;
    private HelveticaTextView dealMessage2TextView;
    private HelveticaTextView productTitleTextView;
    private HelveticaTextView discountRateTextView;
    private HelveticaTextView oldPriceTextView;
    private HelveticaTextView newPriceTextView;
    private HelveticaTextView freeShipmentTextView;
    private HelveticaTextView stockCountTextView;
    private View mobileDiscountContainer;
    private View badgeView;
    private ImageView superFirsatImageView;
    private LinearLayout discountContainer;
    private LinearLayout priceStatusContainer;
    private HelveticaTextView shockingDealTitle;
    /**
     * Marks the card as the upcoming deal. A waiting next card hides its discount box, and every
     * next card uses the double-view title.
     */
    private boolean isNext;
    private Type mType;
    /**
     * Subtracted from the DTO countdown before the fragment's timer is started.
     */
    private int interval;
    private DailyDealFragment fragment;
    private HelveticaTextView tvCountDownHour;
    private HelveticaTextView tvCountDownMin;
    private HelveticaTextView tvCountDownSec;

    /**
     * Creates a shocking deal view instance.
     *
     * @param fragment the fragment
     * @param context  the context
     * @param item     the item
     * @param type     the type
     * @param isNext   the is next
     * @param interval the interval
     */
    public ShockingDealView(DailyDealFragment fragment, Context context, ShockingDealProductDTO item, Type type, boolean isNext, int interval) {
        // These fields are set before init because fillViews and prepareShockingDealTitle read
        // isNext, interval and fragment.
        this.isNext = isNext;
        this.interval = interval;
        this.fragment = fragment;
        init(context, item, type);
    }

    /**
     * fill views
     */
    private void fillViews(Context context, ShockingDealProductDTO item) {
        boolean isActive = item.isActive();
        boolean isWaiting = item.isWaiting();
        boolean isOutOfStock = item.isOutOfStock();
        // Both conditions are needed: an inactive deal that is still in stock is not treated as
        // deactivated and falls through to the waiting or plain path.
        boolean isDeactive = !isActive && isOutOfStock;

        // INVISIBLE keeps the stock line's space in the layout; its text is still filled in below.
        if (isOutOfStock) {
            stockCountTextView.setVisibility(View.INVISIBLE);
        }
        stockCountTextView.setText(item.getStockMessage());
        productTitleTextView.setText(item.getProduct().getTitle());
        // The percent sign is placed before the rate, so a rate of 35 shows as "%35".
        discountRateTextView.setText("%" + item.getDiscountRate());
        oldPriceTextView.setText(item.getProduct().getPrice());
        // OR-ing the strike-through flag into the current flags keeps any paint flags already set.
        oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        newPriceTextView.setText(item.getSellingPrice());
        freeShipmentTextView.setVisibility(item.getProduct().isShippingFree() ? View.VISIBLE : View.INVISIBLE);
        ViewHelper.setProductImageProductDetailSize(context, item.getProduct(), isDeactive, productImageView);

        if (isDeactive) {
            discountContainer.setBackgroundResource(R.drawable.icon_discount_gray);
            // Without a message, the second message line is removed from the layout instead of
            // being left empty.
            if (StringUtils.isNotEmpty(item.getMessage())) {
                dealMessage2TextView.setText(item.getMessage());
            } else {
                dealMessage2TextView.setVisibility(View.GONE);
            }
            // This checks the product's own out-of-stock flag, which is separate from the
            // deal-level isOutOfStock used above.
            if (item.getProduct().isOutOfStock()) {
                dealMessageTextView.setText(R.string.shocking_deal_outofstock_message_2);
            }
            ViewHelper.disableView(context, priceStatusContainer);
            ViewHelper.disableView(context, productTitleTextView);
            ViewHelper.disableView(context, freeShipmentTextView);
            badgeView.setVisibility(View.VISIBLE);
        } else if (isWaiting) {
            dealMessage2TextView.setVisibility(View.GONE);
            dealMessageTextView.setText(item.getMessage());
            discountRateTextView.setText(R.string.shocking_deail_waiting_discount);
            if (isNext) {
                discountContainer.setVisibility(View.GONE);
            }
            // The stock line is restyled to the green_14 style and its compound drawables are
            // removed.
            stockCountTextView.setTextAppearance(context, R.style.green_14);
            stockCountTextView.setCompoundDrawables(null, null, null, null);
            // The real price is masked with a literal "??" while the deal is waiting.
            newPriceTextView.setText("??");
            badgeView.setVisibility(View.VISIBLE);
        }
        // The type badge and title are applied for every deal state, including the grayed and
        // waiting ones.
        controlShockingDealType(isDeactive);
        if (!StringUtils.isEmpty(item.getCountDown())) {
            // The countdown string is parsed with Long.valueOf, so a non-numeric value throws. A
            // countdown of "3600" with an interval of 60 starts the timer at 3540.
            fragment.startTimer(tvCountDownHour, tvCountDownMin, tvCountDownSec, Long.valueOf(item.getCountDown()) - interval);
        }
    }

    private void controlShockingDealType(boolean isDeactive) {
        // A mobile card swaps in the mobile badge and hides the regular discount box. It shows the
        // mobile discount box only when the deal is not deactivated.
        if (mType == Type.MOBILE) {
            superFirsatImageView.setImageResource(R.drawable.badge_mobilespecial_large);
            discountContainer.setVisibility(View.GONE);
            if (!isDeactive) {
                mobileDiscountContainer.setVisibility(View.VISIBLE);
            }
        }
        prepareShockingDealTitle();
    }

    private void init(Context context, ShockingDealProductDTO item, Type type) {
        this.mType = type;

        // The layout is inflated without a parent; the caller attaches the root returned by
        // getInnerContent.
        content = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.daily_deal_shocking_item_layout, null);
        // Product views are looked up under innerContent, while the title and countdown fields are
        // looked up from the outer root.
        innerContent = content.findViewById(R.id.content);

        // The view lookups must run before fillViews, which dereferences every field they assign.
        setViewItems();

        fillViews(context, item);

    }

    private void prepareShockingDealTitle() {
        if (isNext) {
            shockingDealTitle.setText(R.string.daily_deal_dounble_view_title);
        } else {
            // Cards that are not next pick their title by type, DEFAULT or MOBILE.
            shockingDealTitle.setText(mType == Type.DEFAULT ? R.string.default_shocking_deal_title : R.string.mobile_shocking_deal_title);
        }
    }

    private void setViewItems() {
        productImageView = innerContent.findViewById(R.id.productImageView);
        dealMessageTextView = innerContent.findViewById(R.id.dealMessageTextView);
        dealMessage2TextView = innerContent.findViewById(R.id.dealMessage2TextView);
        productTitleTextView = innerContent.findViewById(R.id.productTitleTextView);
        discountRateTextView = innerContent.findViewById(R.id.discount_rate_tv);
        oldPriceTextView = innerContent.findViewById(R.id.old_price_tv);
        newPriceTextView = innerContent.findViewById(R.id.new_price_tv);
        freeShipmentTextView = innerContent.findViewById(R.id.freeShipmentTextView);
        stockCountTextView = innerContent.findViewById(R.id.stockCountTextView);
        badgeView = innerContent.findViewById(R.id.badgeView);
        discountContainer = innerContent.findViewById(R.id.discountContainer);
        priceStatusContainer = innerContent.findViewById(R.id.priceStatusContainer);
        mobileDiscountContainer = innerContent.findViewById(R.id.mobileDiscountContainer);
        superFirsatImageView = innerContent.findViewById(R.id.superFirsatImageView);
        shockingDealTitle = content.findViewById(R.id.shockingDealTitle);
        tvCountDownHour = content.findViewById(R.id.shocking_deal_countdown_hour_tv);
        tvCountDownMin = content.findViewById(R.id.shocking_deal_countdown_min_tv);
        tvCountDownSec = content.findViewById(R.id.shocking_deal_countdown_sec_tv);
    }

    /**
     * Set tag object.
     *
     * @param item the item
     */
    public void setViewTag(Object item) {
        // The tag is stored on the outer root, the same view that getInnerContent returns.
        content.setTag(item);
    }

    /**
     * Gets the root content view.
     *
     * @return the content
     */
    public ViewGroup getInnerContent() {
        // This returns the outer root content, not the innerContent field.
        return content;
    }

    /**
     * The enum Type.
     */
    public enum Type {
        /**
         * Default type.
         */
        DEFAULT,
        /**
         * Mobile type.
         */
        MOBILE
    }

}
