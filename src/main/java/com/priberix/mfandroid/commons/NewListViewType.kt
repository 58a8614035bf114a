/*
 * Binds one product listing item onto the views of a ProductRowItem in one of two row layouts.
 * Each enum constant supplies its own layout resource, display name and fillView logic. Both
 * fillView bodies take the same path: image and super badge, seller name and official badge,
 * free-shipping flag, price and struck-through discount via setDiscount, product badge, the
 * companion helpers for delivery advantage and instant discount, and then ad styling of the title,
 * background and subtitle. The helpers hide their views first and show them only when the product
 * data calls for it. fillAdvantageDeliveryType reads the selected address from the ClientManager
 * singleton and can overwrite the display price text, so any text that has to win over it must be
 * set afterwards.
 */
package com.priberix.mfandroid.commons

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mdomains.enums.ShipmentDeliveryType
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.ProductRowItem
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.view.calendar.TypefaceHelpers
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

enum class NewListViewType(value: Int) {

    /**
     * Single-column row. It ignores isShowPrice and shows the display price in every case. It
     * applies title, background and subtitle ad styling only when the product is not sponsored.
     */
    ONE_VIEW(1) {
        override fun fillView(
            rowItem: ProductRowItem,
            product: ProductListingItemDTO,
            context: Context,
            isShowPrice: Boolean,
            isSponspredProduct: Boolean
        ) {

            ViewHelper.setProductImage(context, product, rowItem)
            ViewHelper.handleSuperBadgeView(rowItem, product)

            // Seller name and official badge are reset to hidden before generateSellerNameAndBadge
            // is given the nickname and the officialSeller flag.
            rowItem.tvSellerName.visibility = View.GONE
            rowItem.ivOfficialSellerBadge.visibility = View.GONE

            Utils.generateSellerNameAndBadge(
                rowItem.tvSellerName,
                product.sellerNickName,
                rowItem.ivOfficialSellerBadge,
                product.officialSeller
            )

            rowItem.statusContainer.visibility = View.GONE
            rowItem.shippingFreeTV.visibility =
                if (product.freeShipping) View.VISIBLE else View.GONE

            ViewHelper.enablePrice(context, rowItem)
            ViewHelper.enableTitleAndSub(context, rowItem)
            ViewHelper.handleReviewView(context, rowItem, product)

            // setDiscount toggles the discount row and the struck-through original price on its
            // own; displayPriceTV is written separately on the next line.
            setDiscount(rowItem, product)
            rowItem.displayPriceTV.text = product.displayPriceStr

            ViewHelper.setBadgeImage(context, product.badge, rowItem.ivProductBadge)

            // Runs after the display price is written, because a matching advantage-delivery
            // criterion replaces that text with advantageDeliveryPriceStr.
            fillAdvantageDeliveryType(context, product, rowItem)
            showInstantDiscountBadge(
                rowItem,
                product.instantDiscountPrice,
                product.isHasInstantDiscount,
                product.hasBackgroundAd
            )

            rowItem.llAbroadBadgeContainer.visibility =
                if (product.import) View.VISIBLE else View.GONE

            // For sponsored products this method leaves the title typeface, row background and
            // subtitle unchanged.
            if (!isSponspredProduct) {
                // The title is bold when hasBoldAd is false and normal when it is true.
                TypefaceHelpers.setTypeFace(
                    context,
                    if (!product.hasBoldAd) Typeface.BOLD else Typeface.NORMAL,
                    rowItem.titleTV
                )
                rowItem.rowRL.setBackgroundColor(
                    ContextCompat.getColor(
                        context, if (product.hasBackgroundAd
                        ) R.color.listing_ads_background_color else R.color.white
                    )
                )
                // Hidden first, so the subtitle shows only when hasSubtitleAd is set.
                rowItem.customProductListRowSubtitleTV.visibility = View.GONE
                if (product.hasSubtitleAd) {
                    rowItem.customProductListRowSubtitleTV.visibility = View.VISIBLE
                    rowItem.customProductListRowSubtitleTV.text = product.subtitle
                }
            }
        }

        override fun getLayoutId() = R.layout.custom_product_list_row

        override fun getLayoutName() = "One View"
    },

    /**
     * Grid-cell variant. It honours isShowPrice by showing the presale label instead of the price,
     * and it applies ad styling whether or not the product is sponsored.
     */
    TWO_VIEW(2) {
        override fun fillView(
            rowItem: ProductRowItem,
            product: ProductListingItemDTO,
            context: Context,
            isShowPrice: Boolean,
            isSponspredProduct: Boolean
        ) {
            rowItem.rowRL.visibility = View.VISIBLE

            ViewHelper.setProductImageTwoListingSize(context, product, rowItem)
            ViewHelper.handleSuperBadgeView(rowItem, product)

            rowItem.tvSellerName.visibility = View.GONE
            rowItem.ivOfficialSellerBadge.visibility = View.GONE

            Utils.generateSellerNameAndBadge(
                rowItem.tvSellerName,
                product.sellerNickName,
                rowItem.ivOfficialSellerBadge,
                product.officialSeller
            )

            rowItem.statusContainer.visibility = View.GONE
            rowItem.shippingFreeTV.visibility =
                if (product.freeShipping) View.VISIBLE else View.GONE

            ViewHelper.enablePrice(context, rowItem)
            ViewHelper.enableText(context, rowItem.titleTV, R.color.black)

            ViewHelper.handleReviewView(context, rowItem, product)

            setDiscount(rowItem, product)
            if (isShowPrice) {
                rowItem.displayPriceTV.text = product.displayPriceStr
            } else {
                // This hide must come after setDiscount, because setDiscount would otherwise show
                // the discount row again for a product that has a discount rate.
                rowItem.discountLL.visibility = View.GONE
                rowItem.displayPriceTV.text = context.resources.getString(R.string.presalePrice)
            }

            ViewHelper.fillChannelBasedDiscount(rowItem, product)

            ViewHelper.setBadgeImage(context, product.badge, rowItem.ivProductBadge)

            fillAdvantageDeliveryType(context, product, rowItem)
            // Applies the presale label again, because fillAdvantageDeliveryType may have replaced
            // the display price with the advantage delivery price.
            if (!isShowPrice) {
                rowItem.displayPriceTV.text = context.resources.getString(R.string.presalePrice)
            }
            showInstantDiscountBadge(
                rowItem,
                product.instantDiscountPrice,
                product.isHasInstantDiscount,
                product.hasBackgroundAd
            )

            rowItem.llAbroadBadgeContainer.visibility =
                if (product.import) View.VISIBLE else View.GONE

            TypefaceHelpers.setTypeFace(
                context,
                if (!product.hasBoldAd) Typeface.BOLD else Typeface.NORMAL,
                rowItem.titleTV
            )
            rowItem.rowRL.setBackgroundColor(
                ContextCompat.getColor(
                    context, if (product.hasBackgroundAd)
                        R.color.listing_ads_background_color else R.color.white
                )
            )
            rowItem.twoViewSubtitleTV.visibility = View.GONE
            if (product.hasSubtitleAd) {
                rowItem.twoViewSubtitleTV.visibility = View.VISIBLE
                rowItem.twoViewSubtitleTV.text = product.subtitle
            }
        }

        override fun getLayoutId() = R.layout.fashion_promotion_products_row

        override fun getLayoutName() = "Two View"
    };

    /**
     * Each variant writes into a different subtitle view (customProductListRowSubtitleTV or
     * twoViewSubtitleTV), so rowItem is expected to hold the views of this constant's getLayoutId
     * layout.
     */
    abstract fun fillView(
        rowItem: ProductRowItem,
        product: ProductListingItemDTO,
        context: Context,
        isShowPrice: Boolean,
        isSponspredProduct: Boolean,
    )

    abstract fun getLayoutId(): Int

    abstract fun getLayoutName(): String

    companion object {

        /**
         * Shows the delivery badge for ADVANTAGE, ADVANTAGE_SAME_DAY and COURIER_SAME_DAY. Every
         * other type, and null, hides the badge container.
         */
        private fun decideDeliveryType(
            advantageDeliveryType: ShipmentDeliveryType?,
            rowItem: ProductRowItem
        ) {
            advantageDeliveryType?.let {
                when (it) {
                    ShipmentDeliveryType.ADVANTAGE -> {
                        showAdvantageBadge(
                            rowItem, R.drawable.ic_free_shippment, R.string
                                .free_shipment_text
                        )
                        // The return skips the hide at the end, so the badge shown just above
                        // stays visible.
                        return
                    }
                    ShipmentDeliveryType.ADVANTAGE_SAME_DAY -> {
                        showAdvantageBadge(
                            rowItem, R.drawable.ic_same_day_delivery, R.string
                                .free_same_day_delivery
                        )
                        return
                    }
                    ShipmentDeliveryType.COURIER_SAME_DAY -> {
                        showAdvantageBadge(
                            rowItem, R.drawable.ic_same_day_delivery,
                            R.string.same_day_delivery
                        )
                        return
                    }
                    else -> {}
                }
            }
            // Reached for null or any other delivery type. For example, a later matching criterion
            // without advantage delivery hides a badge that an earlier matching criterion showed.
            rowItem.llBadgeContainer.visibility = View.GONE
        }

        private fun showAdvantageBadge(
            rowItem: ProductRowItem,
            badgeIconResource: Int,
            badgeTextResource: Int
        ) {
            // The icon goes into the view's background rather than its image source.
            rowItem.llBadgeContainer.visibility = View.VISIBLE
            rowItem.ivBadgeImage.setBackgroundResource(badgeIconResource)
            rowItem.tvBadgeDesc.setText(badgeTextResource)
        }

        @JvmStatic
        fun fillAdvantageDeliveryType(context: Context, product: ProductListingItemDTO, rowItem: ProductRowItem) {
            // Both views start hidden and are shown only by a criterion that matches the selected
            // address.
            rowItem.tvAdvantageText.visibility = View.GONE
            rowItem.llBadgeContainer.visibility = View.GONE
            product.localizationCriterias?.let { localizationCriteria ->
                if (CollectionUtils.isNotEmpty(localizationCriteria)) {
                    // Every matching criterion is applied in list order. With two matches, the
                    // later one decides the badge. Advantage text set by the earlier one stays
                    // unless the later one's branch writes new text.
                    for (criteria in localizationCriteria) {
                        val deliveryType = criteria.deliveryType
                        // COURIER_SAME_DAY is not counted as an advantage product. It still gets a
                        // badge from decideDeliveryType but never the advantage price text.
                        val isAdvantageProduct =
                            deliveryType == ShipmentDeliveryType.ADVANTAGE || deliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY
                        val selectedAddress = ClientManager.getInstance().clientData.selectedAddress
                        // Only criteria matching the selected city (and district, when given) apply
                        if (criteria.city == selectedAddress?.cityName
                            && (criteria.district == null ||
                            criteria.district == selectedAddress.districtName)
                        ) {
                            rowItem.tvAdvantageText.apply {
                                // Branch order sets precedence. An advantage product with a mobile
                                // discount gets only the mobile advantage text and keeps its
                                // display price. Without a mobile discount, it gets the formatted
                                // advantage discount and its price is replaced.
                                when {
                                    isAdvantageProduct && product.mobileDiscountExists -> {
                                        text = context.resources.getString(R.string.mobile_special_andvantage_delivery_price)
                                        visibility = View.VISIBLE
                                    }
                                    isAdvantageProduct -> {
                                        text = context.getString(
                                            R.string.advantage_special_price,
                                            product.advantageDeliveryDiscount
                                        )
                                        // Overwrites whatever price text the caller set before
                                        // this call.
                                        rowItem.getDisplayPriceTV().text =
                                            product.advantageDeliveryPriceStr
                                        visibility = View.VISIBLE
                                    }
                                    product.mobileDiscountExists -> {
                                        text = context.resources.getString(R.string.mobile_special_price)
                                        visibility = View.VISIBLE
                                    }
                                    else -> {}
                                }
                            }
                            // Called for every matching criterion, including ones that set no
                            // advantage text.
                            decideDeliveryType(deliveryType, rowItem)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showInstantDiscountBadge(
            rowItem: ProductRowItem,
            instantDiscountPrice: String?,
            isHasInstantDiscount :Boolean,
            hasBackgroundAd: Boolean
        ) {
            // The container is hidden on every call, so it shows only when isHasInstantDiscount is
            // true.
            rowItem.instantDiscountContainerLL?.visibility = View.GONE
            if (isHasInstantDiscount == true) {
                rowItem.instantDiscountContainerLL?.visibility = View.VISIBLE
                // A null, empty or whitespace-only price such as "  " selects the without-price
                // variant. Any other text is shown in instantDiscountTV.
                if (StringUtils.isNotBlank(instantDiscountPrice)) {
                    rowItem.instantDiscountWithPriceContainerLL?.visibility = View.VISIBLE
                    rowItem.instantDiscountWithoutPriceContainerLL?.visibility = View.GONE
                    rowItem.instantDiscountTV?.text = instantDiscountPrice
                } else {
                    rowItem.instantDiscountWithPriceContainerLL?.visibility = View.GONE
                    rowItem.instantDiscountWithoutPriceContainerLL?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows the discount rate and the original price struck through only when discountRate is not
     * blank. Otherwise both views stay hidden.
     */
    fun setDiscount(rowItem: ProductRowItem, product: ProductListingItemDTO) {
        rowItem.getDiscountLL().visibility = View.GONE
        rowItem.getPriceTV().visibility = View.GONE

        if (StringUtils.isNotBlank(product.discountRate)) {
            rowItem.getDiscountLL().visibility = View.VISIBLE
            rowItem.getPriceTV().visibility = View.VISIBLE
            rowItem.discountTV.text = product.discountRate
            rowItem.getPriceTV().text = product.priceStr
            // The OR adds the strikethrough and keeps the paint flags already set on the view.
            rowItem.getPriceTV().paintFlags = rowItem.getPriceTV().paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
