/*
 * Each constant pairs a column value, a row layout and a display name with fillView, which writes
 * one ProductDTO into the views of a ProductRowItem. ONE_VIEW, TWO_VIEW and MODA_ONE_VIEW hold the
 * full filling logic. The big, special and three-column constants and MODA_TWO_VIEW forward to one
 * of them, and the watch and alarm constants share fillWatchRow. The fill methods mostly hide a
 * view first and show it again only when the product calls for it, so a recycled row does not keep
 * the previous product's state. setDiscount, fillAdvantageDeliveryType and showAdvantageBadge are
 * the helpers these fills share.
 */
package com.priberix.mfandroid.commons;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ProductRowItem;
import com.priberix.mfandroid.enums.ShipmentDeliveryType;
import com.priberix.mfandroid.manager.ListingHelper;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;

public enum ListViewType {
    ONE_VIEW(1, R.layout.custom_product_list_row, "One View") {
        @Override
        public void fillView(ProductRowItem productRowItem,
                             ProductDTO item,
                             Context context,
                             boolean isFiltered,
                             ProductWatchListDTO productWatchListDTO) {
            ViewHelper.setProductImage(context, item, productRowItem);
            ViewHelper.handleSuperBadgeView(context, productRowItem, item);

            // Seller name and badge are hidden first and left to generateSellerNameAndBadge only
            // when a seller exists; with no seller they stay hidden.
            productRowItem.getTvSellerName().setVisibility(View.GONE);
            productRowItem.getIvOfficialSellerBadge().setVisibility(View.GONE);
            if (item.getSeller() != null) {
                Utils.generateSellerNameAndBadge(productRowItem.getTvSellerName(), item.getSeller().getNickName(),
                        productRowItem.getIvOfficialSellerBadge(), item.getSeller().getOfficialSeller());
            }
            productRowItem.getStatusContainer().setVisibility(View.GONE);
            productRowItem.getShippingFreeTV().setVisibility(View.GONE);
            // Out of stock is checked before availability, so an item that is both out of stock
            // and not available to buy gets the out-of-stock status; only items that are neither
            // get an enabled price and title.
            if (item.getOutOfStock()) { // mean out of stock
                ViewHelper.updateStatusToOutOfStock(context, productRowItem);
                ViewHelper.disableTitleAndSub(context, productRowItem);
            } else if (!item.getAvailableToBuy()) {
                ViewHelper.updateStatusToClosed(context, productRowItem);
                ViewHelper.disableTitleAndSub(context, productRowItem);
            } else {
                ViewHelper.enablePrice(context, productRowItem);
                ViewHelper.enableTitleAndSub(context, productRowItem);
            }
            // Free shipping can be hidden again by the hidden-price branch below.
            if (item.getShippingFree()) {
                productRowItem.getShippingFreeTV().setVisibility(View.VISIBLE);
            }
            ViewHelper.handleReviewView(context, productRowItem, item);
            setDiscount(productRowItem, item);
            productRowItem.getDisplayPriceTV().setText(item.getDisplayPrice());
            ViewHelper.setBadgeImage(item.getProductBadge(), productRowItem.getIvProductBadge());
            productRowItem.getTvAdvantageText().setVisibility(View.GONE);
            productRowItem.getLlBadgeContainer().setVisibility(View.GONE);
            fillAdvantageDeliveryType(context, item, productRowItem);
            // Runs after price and discount are filled so a hidden price overrides them. The price
            // shows the presale text, the discount view shows a waiting text at 8sp, and free
            // shipping and the rating bar are hidden.
            if (ProductHelper.isHiddenPrice(item)) {
                productRowItem.getDisplayPriceTV().setText(R.string.presalePrice);
                productRowItem.getDiscountTV().setText(R.string.shocking_deail_waiting_discount);
                // The discount view's original size, in pixels as getTextSize returns it, is saved
                // in its tag once, before the first shrink, so a later call never saves the shrunk
                // size. Example: a 36px view is tagged 36.0f, shrunk to 8sp, and restored to 36px
                // by the branch below when the row is reused for a visible price.
                if (productRowItem.getDiscountTV().getTag() == null) {
                    productRowItem.getDiscountTV().setTag(productRowItem.getDiscountTV().getTextSize());
                }
                productRowItem.getDiscountTV().setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                productRowItem.getShippingFreeTV().setVisibility(View.GONE);
                productRowItem.getReviewRatingBar().setVisibility(View.GONE);
            } else if (productRowItem.getDiscountTV().getTag() instanceof Float) {
                productRowItem.getDiscountTV().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (Float) productRowItem.getDiscountTV().getTag());
            }

            // The abroad badge shows only for import products.
            productRowItem.getLlAbroadBadgeContainer().setVisibility(item.isImport() ? View.VISIBLE : View.GONE);
        }
    },
    TWO_VIEW(2, R.layout.fashion_promotion_products_row, "Two View") {
        @Override
        public void fillView(ProductRowItem productRowItem,
                             ProductDTO item,
                             Context context,
                             boolean showPrice,
                             ProductWatchListDTO productWatchListDTO) {
            productRowItem.getRowRL().setVisibility(View.VISIBLE);
            ViewHelper.setProductImageTwoListingSize(context, item, productRowItem);
            ViewHelper.handleSuperBadgeView(context, productRowItem, item);
            productRowItem.getTvSellerName().setVisibility(View.GONE);
            productRowItem.getIvOfficialSellerBadge().setVisibility(View.GONE);
            if (item.getSeller() != null) {
                Utils.generateSellerNameAndBadge(productRowItem.getTvSellerName(), item.getSeller().getNickName(),
                        productRowItem.getIvOfficialSellerBadge(), item.getSeller().getOfficialSeller());
            }
            // Free shipping starts INVISIBLE rather than GONE, so it keeps its space in the row
            // when absent.
            productRowItem.getShippingFreeTV().setVisibility(View.INVISIBLE);
            productRowItem.getStatusContainer().setVisibility(View.GONE);

            // Same status order as ONE_VIEW, but only the title is disabled or enabled, and an
            // enabled title is coloured black.
            if (item.getOutOfStock()) {
                ViewHelper.updateStatusToOutOfStock(context, productRowItem);
                ViewHelper.disableView(context, productRowItem.getTitleTV());
            } else if (!item.getAvailableToBuy()) {
                ViewHelper.updateStatusToClosed(context, productRowItem);
                ViewHelper.disableView(context, productRowItem.getTitleTV());
            } else {
                ViewHelper.enablePrice(context, productRowItem);
                ViewHelper.enableText(context, productRowItem.getTitleTV(), R.color.black);
            }
            if (item.getShippingFree()) {
                productRowItem.getShippingFreeTV().setVisibility(View.VISIBLE);
            }
            ViewHelper.handleReviewView(context, productRowItem, item);
            setDiscount(productRowItem, item);
            // When the fourth argument is false, the discount block that setDiscount may have
            // shown is hidden, and the price shows the presale text instead of the product price.
            if (showPrice) {
                productRowItem.getDisplayPriceTV().setText(item.getDisplayPrice());
            } else {
                productRowItem.getDiscountLL().setVisibility(View.GONE);
                productRowItem.getDisplayPriceTV().setText(context.getResources().
                        getString(R.string.presalePrice));
            }
            ViewHelper.fillChannelBasedDiscount(productRowItem, item);
            ViewHelper.setBadgeImage(item.getProductBadge(), productRowItem.getIvProductBadge());
            fillAdvantageDeliveryType(context, item, productRowItem);
            productRowItem.getLlAbroadBadgeContainer().setVisibility(item.isImport() ? View.VISIBLE : View.GONE);
        }
    },
    MODA_ONE_VIEW(1, R.layout.custom_moda_product_list_row, "Moda One View") {
        @Override
        public void fillView(ProductRowItem productRowItem,
                             ProductDTO item,
                             Context context,
                             boolean showPrice,
                             ProductWatchListDTO productWatchListDTO) {
            // Unlike ONE_VIEW and TWO_VIEW, no seller name, product badge, advantage delivery or
            // abroad badge is filled here.
            ViewHelper.setProductImage(context, item, productRowItem);
            ViewHelper.handleSuperBadgeView(context, productRowItem, item);
            productRowItem.getStatusContainer().setVisibility(View.GONE);
            productRowItem.getShippingFreeTV().setVisibility(View.INVISIBLE);
            if (item.getOutOfStock()) {
                ViewHelper.updateStatusToOutOfStockModa(context, productRowItem);
                ViewHelper.disableTitle(context, productRowItem);
            } else if (!item.getAvailableToBuy()) {
                ViewHelper.updateStatusToClosedModa(context, productRowItem);
                ViewHelper.disableTitle(context, productRowItem);
            } else {
                ViewHelper.enableModaPrice(context, productRowItem);
                ViewHelper.enableTitle(context, productRowItem);
            }
            if (item.getShippingFree()) {
                productRowItem.getShippingFreeTV().setVisibility(View.VISIBLE);
            }
            ViewHelper.handleReviewView(context, productRowItem, item);
            // Discount handling is done inline instead of through setDiscount: the price starts
            // INVISIBLE rather than GONE, and the discount text is formatted through
            // moda_discount_text with the rate.
            productRowItem.getDiscountLL().setVisibility(View.GONE);
            productRowItem.getPriceTV().setVisibility(View.INVISIBLE);
            if (item.getDiscountRate() != null) {
                productRowItem.getDiscountLL().setVisibility(View.VISIBLE);
                productRowItem.getPriceTV().setVisibility(View.VISIBLE);
                productRowItem.getDiscountTV().setText(context.getString(R.string.moda_discount_text, item.getDiscountRate()));
                productRowItem.getPriceTV().setText(item.getPrice());
                // The strike-through flag is added with OR and is not cleared anywhere in this
                // enum.
                productRowItem.getPriceTV().setPaintFlags(productRowItem.getPriceTV().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                productRowItem.getDiscountTV().setVisibility(View.VISIBLE);
            }
            productRowItem.getDisplayPriceTV().setText(item.getDisplayPrice());
        }
    },
    // The big single-column, special and three-column rows show the same product fields as the
    // plain rows of their kind, in their own layouts.
    ONE_VIEW_BIG(1, R.layout.search_one_big_row_layout, "One View Big") {
        @Override
        public void fillView(ProductRowItem productRowItem, ProductDTO item, Context context,
                             boolean isFiltered, ProductWatchListDTO productWatchListDTO) {
            ONE_VIEW.fillView(productRowItem, item, context, isFiltered, productWatchListDTO);
        }
    },
    SPECIAL_ONE_VIEW_BIG(1, R.layout.search_one_big_row_layout, "Special One View Big") {
        @Override
        public void fillView(ProductRowItem productRowItem, ProductDTO item, Context context,
                             boolean isFiltered, ProductWatchListDTO productWatchListDTO) {
            ONE_VIEW.fillView(productRowItem, item, context, isFiltered, productWatchListDTO);
        }
    },
    SPECIAL_TWO_VIEW(2, R.layout.fashion_promotion_products_row, "Special Two View") {
        @Override
        public void fillView(ProductRowItem productRowItem, ProductDTO item, Context context,
                             boolean showPrice, ProductWatchListDTO productWatchListDTO) {
            TWO_VIEW.fillView(productRowItem, item, context, showPrice, productWatchListDTO);
        }
    },
    MODA_TWO_VIEW(2, R.layout.moda_two_view_row, "Moda Two View") {
        @Override
        public void fillView(ProductRowItem productRowItem, ProductDTO item, Context context,
                             boolean showPrice, ProductWatchListDTO productWatchListDTO) {
            // MODA_TWO_VIEW reuses MODA_ONE_VIEW's filling in its own layout, so it also fills no
            // seller or advantage delivery views.
            MODA_ONE_VIEW.fillView(productRowItem, item, context, showPrice, productWatchListDTO);
        }
    },
    THREE_VIEW(3, R.layout.banner_list_row, "Three View") {
        @Override
        public void fillView(ProductRowItem productRowItem, ProductDTO item, Context context,
                             boolean showPrice, ProductWatchListDTO productWatchListDTO) {
            TWO_VIEW.fillView(productRowItem, item, context, showPrice, productWatchListDTO);
        }
    },
    WATCH_ONE_VIEW(1, R.layout.custom_watchlist_product_list_row, "Watch One View") {
        @Override
        public void fillView(ProductRowItem productRowItem, ProductDTO item, Context context,
                             boolean showPrice, ProductWatchListDTO productWatchListDTO) {
            fillWatchRow(productRowItem, item, context);
        }
    },
    ALARM_ONE_VIEW(1, R.layout.custom_watchlist_product_list_row, "Alarm One View") {
        @Override
        public void fillView(ProductRowItem productRowItem, ProductDTO item, Context context,
                             boolean showPrice, ProductWatchListDTO productWatchListDTO) {
            // Alarm rows use the same layout and the same fill as watch rows.
            fillWatchRow(productRowItem, item, context);
        }
    };

    /**
     * value is 1, 2 or 3 per constant; layoutId is the row layout resource, which several
     * constants share, such as ONE_VIEW_BIG and SPECIAL_ONE_VIEW_BIG; layoutName is a readable
     * label.
     */
    private final int value;
    private final int layoutId;
    private final String layoutName;

    ListViewType(int value, int layoutId, String layoutName) {
        this.value = value;
        this.layoutId = layoutId;
        this.layoutName = layoutName;
    }

    public int getValue() {
        return value;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    /** The watch and alarm rows hold only the image, title, price, discount, cargo and status views. */
    private static void fillWatchRow(ProductRowItem productRowItem, ProductDTO item, Context context) {
        ViewHelper.setProductImage(context, item, productRowItem);
        productRowItem.getTitleTV().setText(item.getTitle());
        productRowItem.getStatusContainer().setVisibility(View.GONE);
        // For an in-stock item that is available to buy, neither status helper runs and the status
        // container stays hidden; price and title are never enabled or disabled in this fill.
        if (item.getOutOfStock()) {
            ViewHelper.updateStatusToOutOfStock(context, productRowItem);
        } else if (!item.getAvailableToBuy()) {
            ViewHelper.updateStatusToClosed(context, productRowItem);
        }
        // Absent free shipping is GONE here, unlike TWO_VIEW's INVISIBLE.
        productRowItem.getShippingFreeTV().setVisibility(item.getShippingFree() ? View.VISIBLE : View.GONE);
        setDiscount(productRowItem, item);
        productRowItem.getDisplayPriceTV().setText(item.getDisplayPrice());
    }

    /**
     * TWO_VIEW, SPECIAL_TWO_VIEW and THREE_VIEW read the fourth argument as whether to show the
     * price.
     */
    public abstract void fillView(ProductRowItem productRowItem,
                                  ProductDTO item,
                                  Context context,
                                  boolean isFiltered,
                                  ProductWatchListDTO productWatchListDTO);

    /**
     * Advantage text and delivery badge are hidden up front, so with a null delivery type both
     * stay hidden.
     */
    public static void fillAdvantageDeliveryType(Context context, ProductDTO item, ProductRowItem productRowItem) {
        productRowItem.getTvAdvantageText().setVisibility(View.GONE);
        productRowItem.getLlBadgeContainer().setVisibility(View.GONE);
        if (item.getAdvantageDeliveryType() != null) {
            ShipmentDeliveryType shipmentDeliveryType = item.getAdvantageDeliveryType();
            // ADVANTAGE and ADVANTAGE_SAME_DAY count as advantage delivery.
            boolean isAdvantage = shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE
                    || shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY;
            productRowItem.getTvAdvantageText().setVisibility(View.GONE);
            // Branch order picks one text. Advantage with a mobile discount gives the mobile
            // advantage text; advantage alone gives advantage_special_price filled with
            // getAdvantageDeliveryDiscount; a mobile discount alone gives the mobile special price
            // text. Otherwise the text stays hidden.
            if (isAdvantage && item.getMobileDiscountExist()) {
                productRowItem.getTvAdvantageText().setText(context.getResources().getString(R.string.mobile_special_andvantage_delivery_price));
                productRowItem.getTvAdvantageText().setVisibility(View.VISIBLE);
            } else if (isAdvantage) {
                productRowItem.getTvAdvantageText().setText(context.getString(R.string.advantage_special_price, item.getAdvantageDeliveryDiscount()));
                productRowItem.getTvAdvantageText().setVisibility(View.VISIBLE);
            } else if (item.getMobileDiscountExist()) {
                productRowItem.getTvAdvantageText().setText(context.getResources().getString(R.string.mobile_special_price));
                productRowItem.getTvAdvantageText().setVisibility(View.VISIBLE);
            }

            // The badge text comes from ListingHelper using the delivery type, the same-day flag
            // and the free-shipping flag; a null result hides the badge container.
            String deliveryText = ListingHelper.INSTANCE.getDeliveryText(
                    context,
                    shipmentDeliveryType,
                    item.getHasSameDayDelivery(),
                    item.isFreeShipping()
            );

            if (deliveryText != null) {
                // Every non-null delivery text is shown with the same ic_free_shippment icon.
                showAdvantageBadge(productRowItem, R.drawable.ic_free_shippment, deliveryText);
            } else {
                productRowItem.getLlBadgeContainer().setVisibility(View.GONE);
            }
        }
    }

    private static void setDiscount(ProductRowItem productRowItem, ProductDTO item) {
        // Both views are reset before the rate is checked, so a reused row drops the previous
        // product's discount and a null rate leaves them hidden.
        productRowItem.getDiscountLL().setVisibility(View.GONE);
        productRowItem.getPriceTV().setVisibility(View.GONE);
        if (item.getDiscountRate() != null) {
            productRowItem.getDiscountLL().setVisibility(View.VISIBLE);
            productRowItem.getPriceTV().setVisibility(View.VISIBLE);
            // The rate is set as given, and the original price beside it is struck through.
            productRowItem.getDiscountTV().setText(item.getDiscountRate());
            productRowItem.getPriceTV().setText(item.getPrice());
            productRowItem.getPriceTV().setPaintFlags(productRowItem.getPriceTV().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private static void showAdvantageBadge(ProductRowItem productRowItem, int resId, String badgeText) {
        productRowItem.getLlBadgeContainer().setVisibility(View.VISIBLE);
        // The icon is set as the view's background, not as its image source.
        productRowItem.getIvBadgeImage().setBackgroundResource(resId);
        productRowItem.getTvBadgeDesc().setText(badgeText);
    }

}
