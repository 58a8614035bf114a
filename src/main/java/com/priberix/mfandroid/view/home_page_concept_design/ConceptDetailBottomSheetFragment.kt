/*
 * Shows one product from a home-page concept promotion in a bottom sheet and forwards taps to the
 * product detail page. newInstance packs the product, list position, promotion id and title, and
 * list name into the fragment arguments. bindScreen unpacks them into fields, then fills in the
 * image, title, price and optional rating. A tap on the sheet's root dismisses the sheet, opens
 * the product page and logs a Firebase select_item event built from the stored promotion fields.
 */
package com.priberix.mfandroid.view.home_page_concept_design

import android.os.Bundle
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ConceptDetailBottomSheetBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.openPDP
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class ConceptDetailBottomSheetFragment :
    BaseBottomSheetFragment<ConceptDetailBottomSheetBinding>(ConceptDetailBottomSheetBinding::inflate) {

    /**
     * These are set only in bindScreen from the arguments, so they stay null until the screen is
     * bound; sendSelectItemEvent relies on them.
     */
    private var product: ProductListingItemDTO? = null
    private var promotionId: String? = null
    private var promotionTitle: String? = null
    private var itemListName: String? = null
    private var index: Int? = null

    /**
     * Logs nothing when product is null; both the list id and the list name come from the
     * promotion fields prefixed with "hpc-", and itemListName is not used here.
     */
    private fun sendSelectItemEvent() {
        product?.let {
            val item = it.toFirebaseProductModel("hpc-$promotionId", "hpc-$promotionTitle", index).toBundle()
            val parameters = ParametersBuilder()
            parameters.param("items", arrayOf(item))
            parameters.param("item_list_id", "hpc-$promotionId")
            parameters.param("item_list_name", "hpc-$promotionTitle")
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("select_item", parameters.bundle)
        }
    }

    companion object {
        fun newInstance(
            productDTO: ProductListingItemDTO,
            index: Int?,
            promotionId: String?,
            promotionTitle: String?,
            itemListName: String
        ): ConceptDetailBottomSheetFragment {
            return ConceptDetailBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("productDto", productDTO)
                    putString("ITEM_LIST_NAME", itemListName)
                    // A null index is stored as 0, so bindScreen reads back 0 rather than null.
                    putInt("INDEX", index ?: 0)
                    putString("promotionId", promotionId)
                    putString("promotionName", promotionTitle)
                }
            }
        }
    }

    override fun bindScreen() {
        product = arguments?.getSerializable("productDto") as? ProductListingItemDTO
        itemListName = arguments?.getString("ITEM_LIST_NAME")
        promotionId = arguments?.getString("promotionId")
        // getInt yields 0 when the key is absent, so index is null only when arguments is null.
        index = arguments?.getInt("INDEX")
        promotionTitle = arguments?.getString("promotionName")

        product?.let { productItem ->
            val density = ClientManager.getClientData().metrics?.densityDpi ?: 320
            val imageUrl =
                MobileDeviceDensity.getListingSize(path = productItem.imagePathList.firstOrNull().orEmpty(), density = density)
            with(binding.ivProductConceptDetail) {
                load(imageUrl) {
                    error(R.drawable.ic_logo_placeholder)
                }
            }
            with(binding) {
                tvTitleConceptDetail.text = productItem.title
                tvPriceConceptDetail.text = getDisplayPriceForLocale(productItem)
                val score = productItem.score
                // A blank or "0" score hides both the bar and the review text; a score of "90"
                // gives 90 / 20 = 4.5 on the bar.
                if (!score.isNullOrBlank() && score != "0") {
                    // Scale the score down to the rating bar's range
                    rbConceptDetail.rating = (score.toFloat() / 20)
                    rbConceptDetail.setVisible(true)
                    tvRatingConceptDetail.text =
                        context?.getString(
                            R.string.total_review_text,
                            productItem.totalReviewCount.toString()
                        )
                    tvRatingConceptDetail.setVisible(true)
                } else {
                    rbConceptDetail.invisible()
                    tvRatingConceptDetail.invisible()
                }

                // Dismisses the sheet before opening the product page, then logs the selection;
                // the product page receives itemListName as it was passed to newInstance.
                root.setOnClickListener {
                    this@ConceptDetailBottomSheetFragment.dismiss()
                    with(productItem) {
                        openPDP(
                            ProductCardDTO(
                                id = id,
                                imagePath = imagePathList.firstOrNull().orEmpty(),
                                isAdult = isAdult
                            ),
                            activity as BaseActivity,
                            itemListName
                        )
                    }
                    sendSelectItemEvent()
                }
            }
        }
    }

    /**
     * When there is a final price area, localizationCriterias decide between the localized and the
     * plain mobile price, and either one falls back to displayPriceStr when null; displayPriceStr
     * alone is used when the area is missing.
     */
    private fun getDisplayPriceForLocale(po: ProductListingItemDTO): String? {
        val finalPriceAreaDTO = po.finalPriceAreaDTO
        if (finalPriceAreaDTO != null) {
            return if (ListingHelper.getAgtSelectedAddress(po.localizationCriterias)) finalPriceAreaDTO.localizationMobilePriceWithCurrency
                ?: po.displayPriceStr else finalPriceAreaDTO.mobilePriceWithCurrency
                ?: po.displayPriceStr
        }
        return po.displayPriceStr
    }
}
