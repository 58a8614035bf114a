package com.priberix.mfandroid.fragment.giybi

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.productDetails.GiybiProductDetailsAttributesAdapter
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog

class GiybiProductDetailsFragment :
    BaseFragment(),
    LoginRequiredFragment,
    SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    /**
     * Both the message card and the Q&A row open the same Q&A page; each listener captures the
     * product passed here.
     */
    private fun initOtherInfo(product: Product) {
        // Show Q&A page
        view?.findViewById<CardView>(R.id.cvGiybiProductDetailsMessage)?.setOnClickListener {
            openQuestionsAndAnswersPage(product)
        }
        // Show Q&A page
        view?.findViewById<ConstraintLayout>(R.id.clGiybiProductDetailsQuestionAndAnswer)?.setOnClickListener {
            openQuestionsAndAnswersPage(product)
        }
        // Show Price Tracker Page
        view?.findViewById<ConstraintLayout>(R.id.priceTrackCL)?.setOnClickListener {
            openPriceTrackerPage(product)
        }
        // Show DeliveryInfoPage (delivery type)
        view?.findViewById<ConstraintLayout>(R.id.clDeliveryInfo)?.setOnClickListener {
            openDeliveryTypePage(product)
        }
        // Show ReturnAndExchangePage (return/exchange)
        view?.findViewById<ConstraintLayout>(R.id.clReturnAndExchangeInfo)?.setOnClickListener {
            openReturnExchangeData(product)
        }
        // Show InstallmentsPage
        view?.findViewById<ConstraintLayout>(R.id.clInstallmentDetail)?.setOnClickListener {
            openInstallmentsPage(product)
        }
    }

    private fun initPrice(product: Product) {
        // A missing, empty or exactly "0" discountRate means no discount; a value such as "0.0" or
        // "00" still takes the discount branch.
        if (product.product?.discountRate.isNullOrEmpty() || product.product?.discountRate == "0") {
            view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.isVisible = false

            view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice)?.text = product.product.price
        } else {
            view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.isVisible = true

            // In the discount branch the list price is shown struck through in the discount view,
            // while the main price view shows displayPrice.
            val price = product.product.price
            val spannablePrice = SpannableString(price)
            // The span covers the whole price string, from index 0 to its length, with no flags.
            spannablePrice.setSpan(
                StrikethroughSpan(),
                0,
                product.product.price.length,
                0
            )
            view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPriceDiscount)?.text = spannablePrice

            view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice)?.text = product.product.displayPrice

            view?.findViewById<OSTextView>(R.id.tvDiscountRate)?.text = getString(
                R.string.giybi_product_details_discount,
                product.product.discountRate
            )
        }

        // An instant discount replaces the regular discount block: the two containers are always
        // toggled opposite each other, and the pre-instant price shown is displayPrice, which may
        // already be discounted.
        if (product.product.instantDiscountPrice != null) {
            view?.findViewById<LinearLayout>(R.id.discountContainerLL)?.isVisible = false
            view?.findViewById<ConstraintLayout>(R.id.instantDiscountContainerCL)?.isVisible = true

            view?.findViewById<OSTextView>(R.id.priceBeforeInstantDiscountTV)?.text = product.product.displayPrice

            view?.findViewById<OSTextView>(R.id.instantDiscountPriceTV)?.text =
                product.product.instantDiscountPrice
            val instantDiscountRateText =
                if (!product.product.instantDiscountPercentage.isNullOrEmpty()) {
                    product.product.instantDiscountPercentage
                } else {
                    getString(R.string.instant_discount_text)
                }
            view?.findViewById<OSTextView>(R.id.instantDiscountRateTV)?.text = instantDiscountRateText
        } else {
            view?.findViewById<LinearLayout>(R.id.discountContainerLL)?.isVisible = true
            view?.findViewById<ConstraintLayout>(R.id.instantDiscountContainerCL)?.isVisible = false
        }
    }

    private fun initProductAttributes(product: Product) {
        // Hidden first so that a product without attribute group items never keeps the section
        // from an earlier bind.
        view?.findViewById<ConstraintLayout>(R.id.clGiybiProductAttributes)?.isVisible = false
        // The section is shown only when the group exists and has at least one product.
        if (product.productAttributeGroup != null &&
            product.productAttributeGroup.products != null &&
            !product.productAttributeGroup.products.isNullOrEmpty()
        ) {
            view?.findViewById<ConstraintLayout>(R.id.clGiybiProductAttributes)?.isVisible = true

            view?.findViewById<OSTextView>(R.id.tvGiybiProductAttributesTitle)?.text = baseActivity.getString(
                R.string.giybi_group_attribute_name,
                product.productAttributeGroup.groupAttributeName,
                product.productAttributeGroup.products.size.toString()
            )

            view?.findViewById<RecyclerView>(R.id.rvProductsPdpImages)?.apply {
                // Old decorations are removed before one is added, so repeated binds do not stack
                // spacing between items.
                removeItemDecorations()
                val space16 = baseActivity.dimensInPx(R.dimen.unit16)
                val space12 = baseActivity.dimensInPx(R.dimen.unit12)

                addItemDecoration(HorizontalSpacingDecoration(space16, space12))
                layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
                this.adapter = GiybiProductDetailsAttributesAdapter(
                    product.productAttributeGroup.products,
                    product.product.id
                ) {
                    // Selecting the product already shown, or a null item, triggers no reload; any
                    // other item reloads details by its id with its attribute ids.
                    if (it != null && it.id != product.product.id) {
                        viewModel.getProductDetails(it.id.toString(), it.productAttributeIds)
                    }
                }
            }

            // The selected value comes from the current product's attribute whose key matches the
            // group attribute name; if none matches, the value view keeps its previous text.
            product.product?.productAttributes?.firstOrNull {
                it.key == product.productAttributeGroup.groupAttributeName
            }?.let {
                view?.findViewById<OSTextView>(R.id.tvGiybiProductAttributesValue)?.text = it.value
            }
        }
    }
}
