package com.priberix.mfandroid.fragment.product

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductDetailsAttributesAdapter
import com.priberix.mfandroid.adapter.product.ProductFeaturesListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.product.ProductFeatureModel
import com.priberix.mfandroid.mdomains.dto.product.ProductFeatureType
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.getShowPriceResult
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any?>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    private var productId: Long? = null
    private var groupId: Long? = null
    private var pimsId: Long? = null

    private val service: ProductService = retrofit.createService(ProductService::class.java)


    private fun initPrice() {
        product.product?.run {
            with(binding.llAddToCartAndBuyNowLayout) {
                getShowPriceResult(this@run).let { showPriceResult ->
                    finalPriceBadgeTV.text = showPriceResult.priceBadge
                    finalPriceBadgeTV.isGone = showPriceResult.priceBadge.isNullOrEmpty()
                    // Falls back to white when the badge has no colour code; parseColor throws on
                    // a malformed code.
                    showPriceResult.priceBadgeColorCode?.let {
                        finalPriceBadgeTV.setTextColor(Color.parseColor(showPriceResult.priceBadgeColorCode))
                    } ?: kotlin.run {
                        finalPriceBadgeTV.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.white
                            )
                        )
                    }


                    binding.llAddToCartAndBuyNowLayout.finalPriceTV.text = showPriceResult.price
                    oldPriceTV.isGone = showPriceResult.oldPrice.isNullOrEmpty()

                    showPriceResult.oldPrice?.let {
                        // An empty oldPrice returns from initPrice itself, not just this lambda,
                        // so nothing after this block in initPrice runs; the view is already
                        // hidden by the isGone line above.
                        if (it.isEmpty()) return
                        if (showPriceResult.mustStrikeThrough) {
                            with(SpannableString(it)) {
                                setSpan(StrikethroughSpan(), 0, it.length, 0)
                                oldPriceTV.text = this
                            }
                        } else {
                            oldPriceTV.text = it
                        }
                    }
                }
            }
        }
    }

    private fun initProductAttributes() {
        // Hidden first so a product without a group, or with an empty group, leaves no stale
        // section from a previous product.
        binding.productAttributesCL.visibility = View.GONE

        product.productAttributeGroup?.run {
            if (!products.isNullOrEmpty()) {
                binding.productAttributesCL.visibility = View.VISIBLE
                binding.productAttributesSelectionContainerCL.visibility = View.VISIBLE

                binding.productAttributesTitleTV.text = baseActivity.getString(
                    R.string.pdp_group_attribute_name, product.productAttributeGroup?.groupAttributeName
                )

                with(binding.productsAttributesRV) {
                    // Existing decorations are cleared before adding one, because this runs again
                    // each time a new product is loaded and spacing would otherwise stack.
                    removeItemDecorations(this)
                    val horizontalSpacing = (dimensInPx(baseActivity,R.dimen.unit16))
                    addItemDecoration(HorizontalSpacingDecoration(horizontalSpacing,dimensInPx(baseActivity,R.dimen.unit12)))
                    layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter =
                        ProductDetailsAttributesAdapter(this@run.products, product.product?.id ?: 0, onItemClick = { productItem ->
                            productId = productItem.productId
                            groupId = null
                            pimsId = null
                            binding.productDetailsNSV.scrollTo(0, 0)
                            getProductDetail(productItem.productId)
                        })
                }

                // Out-of-stock state overrides the attribute value: the text turns Error50 and
                // shows the out-of-stock string instead of the matching attribute.
                binding.productAttributesValueTV.setTextColor(resources.getColor(if (product.product?.outOfStock == true) R.color.Error50 else R.color.N80))
                if (product.product?.outOfStock == true) {
                    binding.productAttributesValueTV.text = resources.getString(R.string.product_grouping_out_of_stock_text)
                } else {
                    product.product?.productAttributes?.forEach {
                        if (it.key == product.productAttributeGroup?.groupAttributeName) {
                            binding.productAttributesValueTV.text = it.value
                            // Returns from initProductAttributes at the first attribute whose key
                            // matches the group name; if none matches, the value text keeps
                            // whatever it held before.
                            return
                        }
                    }
                }
            }
        }
    }

    private fun initProductFeatures() {
        val productAttributes = product.product?.productAttributes ?: listOf()
        val productFeatures = mutableListOf<ProductFeatureModel>()
        // Domestic products show at most 4 attributes plus one DOMESTIC row, others at most 5, so
        // the list never exceeds five rows.
        if (product.isDomesticProduct()) {
            productAttributes.take(4).forEach {
                productFeatures.add(ProductFeatureModel(it, ProductFeatureType.STANDART))
            }
            productFeatures.add(ProductFeatureModel(null, ProductFeatureType.DOMESTIC))
        } else {
            productAttributes.take(5).forEach {
                productFeatures.add(ProductFeatureModel(it, ProductFeatureType.STANDART))
            }
        }
        // The DOMESTIC row counts here, so a domestic product is always treated as having features
        // even with no attributes.
        val isProductFeaturesVisible = productFeatures.size > 0

        with(binding) {
            // The arrow is shown only when there are no features, and only then does the whole
            // container open the description page.
            productFeaturesRightArrowIV.isVisible = !isProductFeaturesVisible
            productFeaturesRV.isVisible = isProductFeaturesVisible
            productFeaturesSeperatorLine.isVisible = isProductFeaturesVisible
            productDetailsAllProductFeaturesTV.isVisible = isProductFeaturesVisible

            if (!isProductFeaturesVisible) {
                productFeaturesContainerCL.setOnClickListener {
                    val bundle = Bundle().apply {
                        // A missing product id is sent as 0 rather than leaving the key out of the
                        // bundle.
                        putLong("productId", product.product?.id ?: 0L)
                        // catalogDescription is added only for unification products; the other
                        // keys are always present.
                        if (product.isUnificationProduct()){
                            putString("catalogDescription", product.product?.catalogDescription ?: "")
                        }
                        putString("productTitle", product.product?.title ?: "")
                    }
                    baseActivity.openFragment(
                        PageManagerFragment.PRODUCT_DESCRIPTION, Animation.OPEN_FROM_BOTTOM, false, bundle
                    )
                }
            }

            // Keep the domestic entry and every feature whose attribute has a key
            val filteredProductFeatures = productFeatures.filter {
                // The domestic row has no attribute, so it is kept by type; standard rows need a
                // non-empty key, which the length check repeats.
                it.productFeatureType == ProductFeatureType.DOMESTIC ||
                    !it.productAttribute?.key.isNullOrEmpty() &&
                    it.productAttribute?.key?.length ?: 0 > 0
            }

            productFeaturesRV.run {
                val adapter = ProductFeaturesListAdapter(filteredProductFeatures) { position ->
                    val item = filteredProductFeatures[position]
                    // Only attributes with a seoName open a listing; taps on other rows do
                    // nothing.
                    if (!item.productAttribute?.seoName.isNullOrEmpty()) {
                        ListingHelper.openListingCommon(
                            baseActivity = baseActivity,
                            categoryId = product.product?.category?.id,
                            searchedKeyword = product.product?.category?.name,
                            attributes = "${item.productAttribute?.key}[-]${item.productAttribute?.value}",
                        )
                    }
                }
                layoutManager = LinearLayoutManager(baseActivity)
                this.adapter = adapter
            }

            productAllFeaturesCV.setOnClickListener {
                openProductDescription(true)
            }

            productDetailsAllProductFeaturesTV.setOnClickListener {
                openAllProductFeatures()
            }
        }
    }

    private fun initProductInstallmentDetail() {
        sendRequest(
            {
                // A missing product id is requested as 0; the result is handled only when it
                // carries a payment plan.
                service.getProductInstallmentDetail(productId = product.product?.id ?: 0L)
            },
            {
                it.paymentPlan?.let { paymentPlan -> handleProductInstallmentDetail(paymentPlan) }
            }
        )
    }

}
