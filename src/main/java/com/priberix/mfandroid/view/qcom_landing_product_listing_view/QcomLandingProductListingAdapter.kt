/*
 * Binds each entry of the model's productList into a card row with title, computed price and
 * badge, up to two top-left badge images, a duration ribbon, an image pager and click handlers.
 * The list is read again on every count and bind, so rows follow its current contents. Price
 * display comes from getShowPriceResult, whose ShowPriceResult sets the badge text, the badge
 * colour, the price and the old price. Both click paths pass the constructor's lambdas false as
 * the flag, and only the basket path passes a position.
 */
package com.priberix.mfandroid.view.qcom_landing_product_listing_view

import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingProductImagePagerAdapter
import com.priberix.mfandroid.databinding.ItemQcomLandingProductListingItemBinding
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.ProductListingModel
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.ShowPriceResult
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.resizeBadge

/**
 * productClicked gets the product, a flag and an optional position; addToBasket gets the product,
 * a flag and the row's adapter position.
 */
class QcomLandingProductListingAdapter(
    private val productListingModel: ProductListingModel,
    private var productClicked: (ProductListingItemDTO, Boolean, Int?) -> Unit,
    private var addToBasket: (ProductListingItemDTO, Boolean, Int) -> Unit,
) : RecyclerView.Adapter<QcomLandingProductListingAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is built, with -1 when nothing is stored, so a value stored later
     * is seen only by a new adapter.
     */
    private val tvs: Int =
        SharedPrefHelper.getIntegerFromShared(ContextManager.context, "getirDuration", -1)

    override fun getItemCount(): Int {
        // A null productList gives zero rows.
        return productListingModel.productList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry at this position skips binding, so the holder keeps what its last bind
        // showed.
        productListingModel.productList?.get(position)?.let {
            holder.bindItems(it, productClicked, addToBasket)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemQcomLandingProductListingItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemQcomLandingProductListingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(
            productModel: ProductListingItemDTO,
            productClicked: (ProductListingItemDTO, Boolean, Int?) -> Unit,
            addToBasket: (ProductListingItemDTO, Boolean, Int) -> Unit,
        ) {
            with(binding) {
                tvTitle.text = productModel.title

                val strikeThroughApplicable = productModel.strikeThroughApplicable
                val mallDiscountAsCheckoutDiscount = productModel.mallDiscountAsCheckoutDiscount
                val mallDiscountPriceBadge = productModel.finalPriceAreaDTO?.mallDiscountPriceBadge
                val mallDiscountPriceBadgeColorCode = productModel.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode
                val mobilePriceWithCurrency = productModel.finalPriceAreaDTO?.mobilePriceWithCurrency
                val mobilePriceBadge = productModel.finalPriceAreaDTO?.mobilePriceBadge
                val mobilePriceBadgeColorCode = productModel.finalPriceAreaDTO?.mobilePriceBadgeColorCode
                val displayPriceStr = productModel.displayPriceStr
                val oldPrice = productModel.oldPrice
                val localizationMobilePriceBadge = productModel.finalPriceAreaDTO?.localizationMobilePriceBadge
                val localizationMobilePriceBadgeColorCode = productModel.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode
                val localizationMobilePriceWithCurrency = productModel.finalPriceAreaDTO?.localizationMobilePriceWithCurrency
                val agtSelectedAddress = ListingHelper.getAgtSelectedAddress(productModel.localizationCriterias)

                // The thirteen inputs go in by position, nullable ones included, so their order
                // must match getShowPriceResult's parameters.
                val priceResult: ShowPriceResult =
                    getShowPriceResult(
                        strikeThroughApplicable,
                        mallDiscountAsCheckoutDiscount,
                        mallDiscountPriceBadge,
                        mallDiscountPriceBadgeColorCode,
                        mobilePriceWithCurrency,
                        mobilePriceBadge,
                        mobilePriceBadgeColorCode,
                        displayPriceStr,
                        oldPrice,
                        localizationMobilePriceBadge,
                        localizationMobilePriceBadgeColorCode,
                        localizationMobilePriceWithCurrency,
                        agtSelectedAddress,
                    )

                with(tvPriceBadge) {
                    text = priceResult.priceBadge
                    // A null badge gives null == true, which is false, so null and empty both hide
                    // the badge.
                    setVisible(priceResult.priceBadge?.isNotEmpty() == true)
                }
                // A missing colour code falls back to R.color.purple, so a recycled row never
                // keeps the previous product's badge colour.
                priceResult.priceBadgeColorCode?.let {
                    tvPriceBadge.setTextColor(Color.parseColor(it))
                } ?: tvPriceBadge.setTextColor(ContextCompat.getColor(ContextManager.context, R.color.purple))
                tvProductBannerItemPrice.text = priceResult.price
                // Invisible rather than gone, so the space stays; when hidden, the text below is
                // not updated.
                tvProductBannerItemPriceDiscount.setInvisible(priceResult.oldPrice.isNullOrEmpty())
                priceResult.oldPrice?.let { oldPrice ->
                    if (oldPrice.isNotEmpty()) {
                        if (priceResult.mustStrikeThrough) {
                            val spanableText = SpannableString(oldPrice)
                            // The span runs from 0 to the string's length, striking the whole
                            // text; for "12,50" that is indices 0 to 5.
                            spanableText.setSpan(StrikethroughSpan(), 0, oldPrice.length, 0)
                            tvProductBannerItemPriceDiscount.text = spanableText
                        } else {
                            // Plain text replaces any strike-through span left from an earlier
                            // bind of this holder.
                            tvProductBannerItemPriceDiscount.text = oldPrice
                        }
                    }
                }

                // Both badges start hidden on every bind, so a recycled row shows only this
                // product's badges.
                ivBadge.setVisible(false)
                ivBadgeSecond.setVisible(false)

                val topLeftBadges = productModel.topLeftBadges
                topLeftBadges?.run {
                    // An empty list, like a null one, leaves both badges hidden.
                    firstOrNull()?.run {
                        image?.let { badge ->
                            if (badge.isNotEmpty()) {
                                ivBadge.setVisible(true)
                                // The shape is taken from the first badge entry, the receiver of
                                // this run block.
                                resizeBadge(ivBadge, productBadgeShape)
                                with(badge) {
                                    ivBadge.load(this) {
                                        // A failed load shows the no_image drawable instead.
                                        error(R.drawable.no_image)
                                    }
                                }
                            }
                        }

                        // The second image shows only when there are exactly two badges; with
                        // three or more, only the first is shown.
                        if (topLeftBadges.size == 2) {
                            last().run {
                                image?.let { badge ->
                                    if (badge.isNotEmpty()) {
                                        ivBadgeSecond.setVisible(true)
                                        resizeBadge(ivBadgeSecond, productBadgeShape)
                                        with(badge) {
                                            ivBadgeSecond.load(this) {
                                                error(R.drawable.no_image)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                with(tvsRoot) {
                    try {
                        // -1 means no value was stored; a stored 30 is formatted into the
                        // qCom_tvs_value string and the ribbon that shows it is made visible.
                        if (tvs != -1) {
                            tvTVSDuration.text =
                                String.format(
                                    root.context.getString(R.string.qCom_tvs_value),
                                    tvs,
                                )
                            tvTVSRibbonNotExists.setVisible(false)
                            llTVSExists.setVisible(true)
                        } else {
                            tvTVSRibbonNotExists.setVisible(true)
                            llTVSExists.setVisible(false)
                        }
                    } catch (e: Exception) {
                        // If the format call throws, for example because the string's placeholder
                        // does not take an Int, the row falls back to the no-duration ribbon.
                        tvTVSRibbonNotExists.setVisible(true)
                        llTVSExists.setVisible(false)
                        L.e(e.message)
                    }
                }

                productModel.imagePathList.let {
                    // With no images the pager's adapter is cleared, so a recycled row does not
                    // show another product's images.
                    if (it.isNotEmpty()) {
                        // At most the first three image paths go to the pager.
                        val adapter = ListingProductImagePagerAdapter(
                            imageList = it.take(3),
                            isAdultProduct = productModel.isAdult,
                            isGrid = true,
                            searchKeywordBannerClicked = {
                                productClicked.invoke(productModel, false, null)
                            },
                        )
                        ivRecommendationProduct.adapter = adapter
                        // Links the tab indicator to the pager's pages; it shows only with two or
                        // more images, so one image hides it.
                        tlProductImages.setupWithViewPager(binding.ivRecommendationProduct)
                        tlProductImages.setVisible(it.size > 1)
                    } else {
                        ivRecommendationProduct.adapter = null
                    }
                }

                ivAddToBasket.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, not bind time, so it is the
                    // row's position when tapped.
                    addToBasket.invoke(productModel, false, bindingAdapterPosition)
                }

                // A tap anywhere else on the card reports the product with no position.
                root.setOnClickListener {
                    productClicked.invoke(productModel, false, null)
                }
            }
        }
    }
}
