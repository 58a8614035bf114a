/*
 * Fills one other-seller row from an OtherSellersProductModel: the seller badge and name, the
 * grade bar with its rating, the old and final prices, the first delivery option, the ad markers
 * and two click actions. The layout is inflated once, in the constructor. init must be called
 * before any other method, because the fill helpers read the lateinit model it stores. Each call
 * to init sets the visibility of the optional views again from the new model and replaces the
 * click listeners, so a reused view does not keep state from an earlier model.
 */
package com.priberix.mfandroid.view.other_sellers_unification

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemOtherSellersUnificationBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mfandroid.mdomains.dto.product.sellerType
import com.priberix.mfandroid.mdomains.dto.seller.SellerType

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@SuppressLint("SetTextI18n")
@StabilityInferred(parameters = 0)
class OtherSellersUnificationProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding : ItemOtherSellersUnificationBinding
    /**
     * Set by init. The private fill methods read it, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otherSellersProductModel: OtherSellersProductModel

    init {
        // Inflated with attachToParent set to true, so the row's views become children of this
        // ConstraintLayout.
        binding =
            ItemOtherSellersUnificationBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    private fun fillCargoAndPrice() {
        with(binding) {
            tvPriceOtherSellersItem.text = otherSellersProductModel.finalPrice
            // Both delivery views start hidden and are shown only when the first delivery type has
            // non-blank data, so text from an earlier model does not stay visible.
            tvCargoDateOtherSellersItem.setVisible(false)
            tvCargoOtherSellersItem.invisible()

            if (otherSellersProductModel.deliveryTypes.isNotEmpty()) {
                val otherSellersProductDeliveryType: ProductDetailDeliveryTypeDTO =
                    otherSellersProductModel.deliveryTypes[0]
                otherSellersProductDeliveryType.shipmentStartDate?.let {
                    if (!it.isNullOrBlank()) {
                        tvCargoDateOtherSellersItem.setVisible(true)
                        tvCargoDateOtherSellersItem.text = otherSellersProductDeliveryType.shipmentStartDate
                    }
                }
                otherSellersProductDeliveryType.shipmentFee?.let {
                    if (!it.isNullOrBlank()) {
                        tvCargoOtherSellersItem.setVisible(true)
                        val shipmentCompany = otherSellersProductDeliveryType.shipmentCompany
                        // With a company, the fee is placed into the formatted string together
                        // with the company name; without one, the fee is shown alone.
                        if (!shipmentCompany.isNullOrBlank()) {
                            tvCargoOtherSellersItem.text =
                                context.resources.getString(
                                    R.string.free_shipment_unification,
                                    shipmentCompany,
                                    otherSellersProductDeliveryType.shipmentFee
                                )
                        } else {
                            tvCargoOtherSellersItem.text = otherSellersProductDeliveryType.shipmentFee
                        }
                    }
                }
            }
        }
    }

    private fun prepareSellerGradeView() {
        val sellerGradeStar = otherSellersProductModel.storePoint
        // US symbols keep the decimal separator a dot whatever the device locale. With at least
        // one fraction digit, a point of 4 shows as 4.0 and 4.57 as 4.6.
        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        decimalFormat.isDecimalSeparatorAlwaysShown = true
        decimalFormat.minimumFractionDigits = 1
        binding.tvRatingOtherSellersItem.text = decimalFormat.format(sellerGradeStar)
        setProgress(otherSellersProductModel.sellerGrade)
    }

    private fun setProgress(sellerGrade: Int) {
        with(binding.lpiOtherSellersItem) {
            setVisible(true)
            progress = sellerGrade
            // Grades map to five 20-point colour bands; for example, 35 gives the orange colour.
            // Values outside 1..100 fall into the same colour as the top band.
            val indicatorColor = when(sellerGrade) {
                in 1..20 -> R.color.Error50
                in 21..40 -> R.color.seller_grade_orange
                in 41..60 -> R.color.Y50
                in 61..80 -> R.color.Success50
                in 81..100 -> R.color.Success60
                else -> R.color.Success60
            }
            // ContextCompat resolves the resource id to a colour int against this view's context.
            setIndicatorColor(ContextCompat.getColor(context, indicatorColor))
        }
    }

    fun init(
        otherSellersProductModel: OtherSellersProductModel,
        addToBasket: (OtherSellersProductModel) -> Unit,
        goToUniqueProductDetail: (OtherSellersProductModel) -> Unit,
        goToProductDetailForSkuSelection: (OtherSellersProductModel) -> Unit
        ) {
        this.otherSellersProductModel = otherSellersProductModel
        with(binding) {
            val officialSeller = otherSellersProductModel.sellerType
            // The badge is shown only for official and authorized sellers. The icon is still set
            // for other seller types, but the view stays hidden.
            ivBadgeOtherSellersItem.setVisible(
                officialSeller == SellerType.OFFICIAL
                        || officialSeller == SellerType.AUTHORIZED
            )
            ivBadgeOtherSellersItem.setImageResource(
                if (officialSeller == SellerType.OFFICIAL) {
                    R.drawable.ic_official_seller
                } else {
                    R.drawable.ic_authorized_seller
                }
            )
            tvTitleOtherSellersItem.text = otherSellersProductModel.sellerNickName

            // A grade of 0 or below means there are no reviews: the label is shown and the bar and
            // rating are hidden, and the rating text is left as it was.
            if (otherSellersProductModel.sellerGrade <= 0) {
                tvNoReviewOtherSellersItem.setVisible(true)
            } else {
                tvNoReviewOtherSellersItem.invisible()
            }
            lpiOtherSellersItem.setVisible(otherSellersProductModel.sellerGrade > 0)
            tvRatingOtherSellersItem.setVisible(otherSellersProductModel.sellerGrade > 0)
            if (otherSellersProductModel.sellerGrade > 0) {
                prepareSellerGradeView()
            }

            // A non-null badge is shown as the old price; null hides that view.
            otherSellersProductModel.finalPriceBadge?.let {
                tvOldPriceOtherSellersItem.setVisible(true)
                tvOldPriceOtherSellersItem.text = it
            } ?: run {
                tvOldPriceOtherSellersItem.setVisible(false)
            }

            fillCargoAndPrice()

            // A null flag counts as false, so the marker stays hidden.
            ivSuperOtherSellersItem.setVisible(otherSellersProductModel.unifiedSuperIconAd ?: false)
            ivBackOtherSellersItem.setVisible(otherSellersProductModel.unifiedFrameAd ?: false)

            // The listeners capture the model passed to this call and replace any set by an
            // earlier call.
            tvOpenProductOtherSellersItem.setOnClickListener {
                goToUniqueProductDetail.invoke(otherSellersProductModel)
            }

            btAddToCartOtherSellersItem.setOnClickListener {
                // Items with a custom text option go to the detail page for SKU selection instead
                // of being added directly; a null flag counts as false.
                if (otherSellersProductModel.hasCustomTextOption == true) {
                    goToProductDetailForSkuSelection.invoke(otherSellersProductModel)
                } else {
                    addToBasket.invoke(otherSellersProductModel)
                }
            }
        }

    }

}
