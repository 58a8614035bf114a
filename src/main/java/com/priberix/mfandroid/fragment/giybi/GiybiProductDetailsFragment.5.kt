package com.priberix.mfandroid.fragment.giybi

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.productDetails.GiybiProductDetailsImageAdapter
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.isAGT
import com.priberix.mfandroid.extension.isFreeShipment
import com.priberix.mfandroid.extension.isShippingAbroad
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiDeliveryTypesModalFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.generateCargoTitleSpannable
import com.priberix.mfandroid.util.helper.getProductDetailCargoTitle
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import me.relex.circleindicator.CircleIndicator2

class GiybiProductDetailsFragment : BaseFragment(),
    LoginRequiredFragment,
    SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    /**
     * Kept across calls so the same RecyclerView is never attached twice.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null

    private fun initDeliveryTypes(b: Product) {
        val primaryDTO = getPrimaryDeliveryType(b)
        val deliveryTypeList = b.product.deliveryTypes
        // Both faces are loaded from the app assets on each call; the bold file is the one used
        // for the emphasised part of the title.
        val regular = Typeface.createFromAsset(context?.assets, "font/OpenSans-Regular.ttf")
        val semi = Typeface.createFromAsset(context?.assets, "font/OpenSans-Bold.ttf")
        // Order matters: a type matching more than one check takes the first branch. The last
        // argument is the number of delivery types besides the primary one, for example 3 types
        // give 2.
        when {
            primaryDTO.isAGT() -> {
                val sameDayDTO = primaryDTO.shipmentFee ?: ""
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources,
                    sameDayDTO,
                    resources.getString(R.string.same_day_delivery),
                    deliveryTypeList.size - 1
                )
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text =
                    detailCargoTitle.generateCargoTitleSpannable(
                        primaryDTO.shipmentFee ?: "",
                        regular,
                        semi
                    )
            }
            primaryDTO.isShippingAbroad() -> {
                val sameDayDTO = primaryDTO.shipmentFee ?: ""
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources,
                    sameDayDTO,
                    resources.getString(R.string.deliveryTypeShippingAbroad),
                    deliveryTypeList.size - 1
                )
                // Abroad shipping emphasises nothing, so an empty highlight is passed.
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle)?.text =
                    detailCargoTitle.generateCargoTitleSpannable("", regular, semi)
            }
            // Here the company and fee are passed in the reverse order to the default branch, and
            // the company string is the part emphasised in the spannable.
            primaryDTO.isFreeShipment() -> {
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources, primaryDTO.shipmentCompany ?: "", primaryDTO.shipmentFee ?: "",
                    deliveryTypeList.size - 1
                )
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text =
                    detailCargoTitle.generateCargoTitleSpannable(
                        primaryDTO.shipmentCompany ?: "",
                        regular,
                        semi
                    )
            }
            else -> {
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources, primaryDTO.shipmentFee ?: "", primaryDTO.shipmentCompany ?: "",
                    deliveryTypeList.size - 1
                )
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text =
                    detailCargoTitle.generateCargoTitleSpannable(
                        primaryDTO.shipmentFee ?: "",
                        regular,
                        semi
                    )
            }
        }

        requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.text =
            primaryDTO.shipmentStartDate
        // A non-empty condition note overrides the start date written just above, so the note wins
        // whenever both exist.
        if (b.product.shipmentConditionNote.isNullOrEmpty().not()) {
            requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.text =
                b.product.shipmentConditionNote
        }
        // An empty description leaves the truck icon with nothing to sit against, so it is pinned
        // to the parent bottom with a 16 margin; the check reads the view text, so it sees either
        // the start date or the condition note.
        if (requireView().findViewById<OSTextView>(R.id.tvCargoDescription).text.isEmpty()) {
            val truckParams =
                requireView().findViewById<ImageView>(R.id.ivCargoTruck).layoutParams as ConstraintLayout.LayoutParams
            truckParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            truckParams.bottomMargin = dimensInPx(baseActivity, R.dimen.unit16)
            requireView().findViewById<ImageView>(R.id.ivCargoTruck)?.layoutParams = truckParams
        }

        // With no title the description moves up to the parent top and the truck is pinned to the
        // bottom. With a title the description chains below it with a smaller 5 margin, and
        // topToTop is cleared so the two top constraints do not conflict.
        if (requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text.isEmpty()) {
            val cargoParams = requireView()
                .findViewById<OSTextView>(R.id.tvCargoDescription).layoutParams as ConstraintLayout.LayoutParams
            cargoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            cargoParams.topMargin = dimensInPx(baseActivity, R.dimen.unit16)
            requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.layoutParams =
                cargoParams
            val truckParams =
                requireView().findViewById<ImageView>(R.id.ivCargoTruck).layoutParams as ConstraintLayout.LayoutParams
            truckParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            truckParams.bottomMargin = dimensInPx(baseActivity, R.dimen.unit16)
            requireView().findViewById<ImageView>(R.id.ivCargoTruck)?.layoutParams = truckParams
        } else {
            val cargoParams = requireView()
                .findViewById<OSTextView>(R.id.tvCargoDescription).layoutParams as ConstraintLayout.LayoutParams
            cargoParams.topToBottom = requireView().findViewById<OSTextView>(R.id.tvCargoTitle).id
            cargoParams.topToTop = View.NO_ID
            cargoParams.topMargin = dimensInPx(baseActivity, R.dimen.unit5)
            requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.layoutParams =
                cargoParams
        }
        // Runs after the branches above. When both texts are present, it undoes any bottom pin set
        // earlier so the truck follows the stacked texts instead of stretching to the parent edge.
        if (requireView().findViewById<OSTextView>(R.id.tvCargoDescription).text.isNotEmpty() && requireView().findViewById<OSTextView>(
                R.id.tvCargoTitle
            ).text.isNotEmpty()
        ) {
            val truckParams =
                requireView().findViewById<ImageView>(R.id.ivCargoTruck).layoutParams as ConstraintLayout.LayoutParams
            truckParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            requireView().findViewById<ImageView>(R.id.ivCargoTruck)?.layoutParams = truckParams
        }
        // A tap anywhere on the cargo block opens the full list of delivery types.
        requireView().findViewById<ConstraintLayout>(R.id.clCargoInfoContainer)?.setOnClickListener {
            // The bottom sheet gets the whole product and is tagged with its class name.
            GiybiDeliveryTypesModalFragment.newInstance(b).showBottomSheet(
                baseActivity.supportFragmentManager,
                GiybiDeliveryTypesModalFragment::class.java.simpleName
            )
        }
    }

    /**
     * Nothing happens when the product body is null.
     */
    private fun initEvaluation(product: Product) {
        product.product?.let { productDTO ->
            requireView().findViewById<OSTextView>(R.id.tvEvaluationNo).underline()
            // The review link shows only when the count is non-blank and not the literal "0". The
            // text is still set when hidden.
            val hasRating =
                productDTO.totalReviewCount.isNullOrBlank()
                    .not() && productDTO.totalReviewCount != "0"

            requireView().findViewById<OSTextView>(R.id.tvEvaluationNo)?.isVisible = hasRating
            requireView().findViewById<OSTextView>(R.id.tvEvaluationNo)?.text =
                baseActivity.getString(R.string.giybi_no_review, productDTO.totalReviewCount)
        }
    }

    private fun initImages(product: Product) {
        val giybiProductDetailImages = ProductHelper.getGiybiProductDetailImages(product.product)

        val imagesRV = requireView().findViewById<RecyclerView>(R.id.rvGiybiFullImages)
        imagesRV.layoutManager = LinearLayoutManager(baseActivity)
        imagesRV.adapter =
            GiybiProductDetailsImageAdapter(
                images = giybiProductDetailImages,
                isAdultProduct = product.product.adult,
                onUserClick = { openGiybiFullProductImagePage(giybiProductDetailImages, it) }
            )

        // The snap helper is created and attached once per fragment instance. A second attach to
        // the same RecyclerView would throw, and rebuilding the adapter keeps the snapping.
        if (pagerSnapHelper == null) {
            pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper?.attachToRecyclerView(imagesRV)
        }
        val indicator = requireView().findViewById<CircleIndicator2>(R.id.cIlDots)
        // Dots appear only for two or more images. A single image or an empty list hides them.
        indicator.isVisible = giybiProductDetailImages.size > 1
        // The indicator is re-attached on every call so it follows the current adapter, using the
        // one shared snap helper.
        pagerSnapHelper?.let {
            indicator.attachToRecyclerView(
                requireView().findViewById<RecyclerView>(R.id.rvGiybiFullImages),
                pagerSnapHelper!!
            )
        }
    }
}
