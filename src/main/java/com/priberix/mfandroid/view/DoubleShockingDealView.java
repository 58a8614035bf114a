/*
 * Builds a two-column card that shows a pair of shocking deal products side by side. The
 * constructor inflates the layout without a parent and looks up every child view once. It then
 * fills both halves from the two DTOs: title, struck-through price, stock text, optional start
 * hour and minute, product image, and a mobile badge whose visibility follows each side's Type.
 * Nothing is updated after construction; the caller takes the root from getInnerContent and can
 * reach the two public container fields.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.product.ShockingDealProductDTO;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import org.apache.commons.lang.StringUtils;

public class DoubleShockingDealView {

    /**
     * Chosen per side to control the mobile badge: MOBILE makes it visible and DEFAULT hides it.
     */
    public enum Type {
        DEFAULT, MOBILE
    }

    private final ViewGroup content;
    /**
     * Container inside the inflated root. All child views are looked up under it, not under
     * content.
     */
    private final ViewGroup innerContent;

    private ImageView ivLeftProductImage;
    private ImageView ivLeftMobileSpecial;
    private ImageView ivRightMobileSpecial;
    /**
     * Public so callers can reach each half's container directly; the other views stay private.
     */
    public LinearLayout llLeftItemContainer;
    public LinearLayout llRightItemContainer;
    private HelveticaTextView tvLeftProductName;
    private HelveticaTextView tvLeftOldPrice;
    private HelveticaTextView tvLeftStartTimeHour;
    private HelveticaTextView tvLeftStartTimeMin;
    private HelveticaTextView tvLeftTotalStockCount;
    private ImageView ivRightProductImage;
    private HelveticaTextView tvRightProductName;
    private HelveticaTextView tvRightStartTimeHour;
    private HelveticaTextView tvRightStartTimeMin;
    private HelveticaTextView tvRightTotalStockCount;
    private HelveticaTextView tvRightOldPrice;

    public DoubleShockingDealView(Context context, ShockingDealProductDTO leftDTO, ShockingDealProductDTO rightDTO,
                                  Type leftType, Type rightType) {
        // With a null root the inflated view has no parent, so the root's layout_ attributes get
        // no params until the caller adds it somewhere.
        content = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.daily_deal_double_shocking_item_layout,
                null);
        innerContent = content.findViewById(R.id.double_shocking_deal_view_container_ll);
        // setViewItems must run before fillViews, which writes to the views it assigns. In the
        // reverse order, fillViews would dereference null fields.
        setViewItems();
        fillViews(context, leftDTO, rightDTO, leftType, rightType);
    }

    private void controlShockingDealType(Type leftType, Type rightType) {
        // GONE rather than INVISIBLE, so a hidden badge takes up no space.
        ivLeftMobileSpecial.setVisibility(leftType == Type.MOBILE ? View.VISIBLE : View.GONE);
        ivRightMobileSpecial.setVisibility(rightType == Type.MOBILE ? View.VISIBLE : View.GONE);
    }

    private void fillViews(Context context, ShockingDealProductDTO leftDTO, ShockingDealProductDTO rightDTO,
                           Type leftType, Type rightType) {
        // Both DTOs and their products must be non-null; neither is checked before this first
        // dereference.
        tvLeftProductName.setText(leftDTO.getProduct().getTitle());
        tvRightProductName.setText(rightDTO.getProduct().getTitle());
        tvLeftOldPrice.setText(leftDTO.getProduct().getPrice());
        // OR-ing in STRIKE_THRU_TEXT_FLAG adds the strike line and keeps any paint flags the view
        // already had.
        tvLeftOldPrice.setPaintFlags(tvLeftOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvRightOldPrice.setText(rightDTO.getProduct().getPrice());
        tvRightOldPrice.setPaintFlags(tvRightOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The stock count is turned into a string and passed as the format argument of the shared
        // string resource.
        tvLeftTotalStockCount.setText(context.getResources().getString(R.string.daily_deal_dounble_total_stock_count, String.valueOf(leftDTO.getStockCount())));
        tvRightTotalStockCount.setText(context.getResources().getString(R.string.daily_deal_dounble_total_stock_count, String.valueOf(rightDTO.getStockCount())));
        // A null or empty start time skips the split, leaving the hour and minute views with
        // whatever text the layout gave them.
        if (!StringUtils.isEmpty(leftDTO.getCampaignStartTime())) {
            setStartTime(leftDTO.getCampaignStartTime(), tvLeftStartTimeHour, tvLeftStartTimeMin);
        }
        if (!StringUtils.isEmpty(rightDTO.getCampaignStartTime())) {
            setStartTime(rightDTO.getCampaignStartTime(), tvRightStartTimeHour, tvRightStartTimeMin);
        }
        // Image loading is delegated to ViewHelper with the same false flag for both sides.
        ViewHelper.setProductImageProductDetailSize(context,leftDTO.getProduct(),false,ivLeftProductImage);
        ViewHelper.setProductImageProductDetailSize(context,rightDTO.getProduct(),false,ivRightProductImage);
        controlShockingDealType(leftType, rightType);
    }

    /**
     * Takes the text before the first colon as the hour and the text after it as the minute. For
     * example, "09:45" gives "09" and "45", and "09:45:00" also gives "09" and "45" because later
     * parts are ignored. Input with no colon yields a single part, so reading parts[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setStartTime(String startTime, HelveticaTextView tvHour, HelveticaTextView tvMin) {
        String[] parts = startTime.split(":");
        tvHour.setText(parts[0]);
        tvMin.setText(parts[1]);
    }

    private void setViewItems() {
        ivLeftProductImage = innerContent.findViewById(R.id.double_shocking_deal_left_product_image_iv);
        tvLeftProductName = innerContent.findViewById(R.id.double_shocking_deal_left_product_name_tv);
        tvLeftOldPrice = innerContent.findViewById(R.id.double_shocking_deal_left_old_price_tv);
        tvLeftTotalStockCount = innerContent.findViewById(R.id.double_shocking_deal_left_stock_count_tv);
        tvLeftStartTimeHour = innerContent.findViewById(R.id.double_shocking_deal_left_time_hour_tv);
        tvLeftStartTimeMin = innerContent.findViewById(R.id.double_shocking_deal_left_time_min_tv);
        ivLeftMobileSpecial = innerContent.findViewById(R.id.double_shocking_deal_left_mobile_discount_iv);
        llLeftItemContainer = innerContent.findViewById(R.id.double_shocking_deal_left_container_ll);
        ivRightProductImage = innerContent.findViewById(R.id.double_shocking_deal_right_product_image_iv);
        tvRightProductName = innerContent.findViewById(R.id.double_shocking_deal_right_product_name_tv);
        tvRightOldPrice = innerContent.findViewById(R.id.double_shocking_deal_right_old_price_tv);
        tvRightTotalStockCount = innerContent.findViewById(R.id.double_shocking_deal_right_stock_count_tv);
        tvRightStartTimeHour = innerContent.findViewById(R.id.double_shocking_deal_right_time_hour_tv);
        tvRightStartTimeMin = innerContent.findViewById(R.id.double_shocking_deal_right_time_min_tv);
        ivRightMobileSpecial = innerContent.findViewById(R.id.double_shocking_deal_right_mobile_discount_iv);
        llRightItemContainer = innerContent.findViewById(R.id.double_shocking_deal_right_container_ll);

    }

    /**
     * Returns content, the root inflated in the constructor, for the caller to place in its own
     * hierarchy.
     */
    public ViewGroup getInnerContent() {
        return content;
    }
}
