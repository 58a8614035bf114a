/*
 * A bottom sheet that shows one coupon. It reads the coupon from its arguments and, in bindScreen,
 * fills a header with name, discount, limit and dates. It then picks a body from
 * voucherApplyingType: a strip of up to five product images with an all-products button
 * (PROMOTION, PRODUCT), a grouped category list or highlighted-category text (CATEGORY), or the
 * first group's items (other types). Taps open listing, seller or product pages through
 * BaseActivity.openFragment, ListingHelper or DeepLinkHelper, and then dismiss the dialog. The
 * host learns about the all-products and restore actions through CouponDetailListener.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentCouponDetailBinding
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.ListingItems
import com.priberix.mfandroid.mdomains.dto.couponcenter.VoucherApplyingCriteriaListingGroupsModel
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.setProductImageAsListingSize

/**
 * The number of rows shown before See All. For example, a list of 8 shows its first 5 until See
 * All is tapped.
 */
private const val SEE_ALL_SIZE = 5

class CouponDetailDialog : BaseBottomSheetFragment<FragmentCouponDetailBinding>(
    FragmentCouponDetailBinding::inflate
) {

    /**
     * Filled from the arguments in onCreate. While it is null, bindScreen only wires up the close
     * button.
     */
    private var couponModel: CouponModel? = null

    /**
     * Held only in this field, not in the arguments. A dialog that the system recreates from
     * arguments therefore has no listener, and the `?.` calls skip it.
     */
    private var couponDetailListener: CouponDetailListener? = null

    private val partnerConfigRepository: PartnerConfigRepository = PartnerConfigRepositoryImpl

    /**
     * The host is called before the dialog navigates or dismisses, for the all-products button and
     * the restore button.
     */
    interface CouponDetailListener {
        fun clickedShowAllProducts(couponModel: CouponModel)
        fun restoreCouponDetailPoint(couponModel: CouponModel)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            couponModel: CouponModel,
            couponDetailListener: CouponDetailListener?
        ): CouponDetailDialog {
            // The listener is set directly on the new instance. Only the coupon goes into the
            // bundle, under the same "couponModel" key that onCreate reads.
            return CouponDetailDialog().apply {

                setCouponDetailListener(couponDetailListener)

                arguments = Bundle().apply {
                    putSerializable("couponModel", couponModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast, so a value of another type gives null instead of throwing.
            couponModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "couponModel",
                    CouponModel::class.java
                )
                else
                    it.getSerializable("couponModel") as? CouponModel

        }
    }

    override fun bindScreen() {
        binding.closeView.setOnClickListener {
            dismiss()
        }
        couponModel?.let { couponModel ->
            binding.couponCenterListRowMobileOnlyTitleTV.text = couponModel.couponName
            // The view is hidden first and shown only for non-empty text. Null and empty text both
            // leave it INVISIBLE, so it still keeps its space in the layout.
            couponModel.discountAmountWithCriteria?.let { discountAmountWithCriteria ->
                binding.couponCenterListRowCriteriaTV.visibility = View.INVISIBLE
                if (discountAmountWithCriteria.isNotEmpty()) {
                    binding.couponCenterListRowCriteriaTV.text = discountAmountWithCriteria
                    binding.couponCenterListRowCriteriaTV.visibility = View.VISIBLE
                }
            } ?: run {
                binding.couponCenterListRowCriteriaTV.visibility = View.INVISIBLE
            }
            couponModel.maxUsageLimitText?.let { maxUsageLimitText ->
                binding.couponCenterListRowLimitInfoTV.visibility = View.INVISIBLE
                if (maxUsageLimitText.isNotEmpty()) {
                    binding.couponCenterListRowLimitInfoTV.text = maxUsageLimitText
                    binding.couponCenterListRowLimitInfoTV.visibility = View.VISIBLE
                }
            } ?: run {
                binding.couponCenterListRowLimitInfoTV.visibility = View.INVISIBLE
            }
            binding.couponCenterListRowAmountTV.text = couponModel.currencyType
            binding.couponCenterListRowDiscountTV.text =
                couponModel.discountedAmount.toString()
            // "RATE" shows only the rate view and "PRICE" shows only the currency amount. Any
            // other discountType hides both.
            binding.couponCenterListRowRateTV setVisible (couponModel.discountType == "RATE")
            binding.couponCenterListRowAmountTV setVisible (couponModel.discountType == "PRICE")
            // Remaining time takes priority over expiry dates. The start-date visibility set in
            // this block is then overwritten by the startDateText block below.
            if (couponModel.remainingTimeText != null) {
                binding.couponCenterListRowMobileOnlyDateTV.text =
                    couponModel.remainingTimeText
                binding.couponCenterListRowStartDateTV.visibility = View.INVISIBLE
            } else if (couponModel.expireDatesText != null) {
                binding.couponCenterListRowMobileOnlyDateTV.text =
                    couponModel.expireDatesText
                binding.couponCenterListRowStartDateTV.visibility = View.VISIBLE
            } else {
                binding.couponCenterListRowMobileOnlyDateTV.visibility =
                    View.INVISIBLE
                binding.couponCenterListRowStartDateTV.visibility = View.VISIBLE
            }
            // This block has the final say on the start-date view: it is visible only when
            // startDateText is non-empty.
            couponModel.startDateText?.let { startDateText ->
                binding.couponCenterListRowStartDateTV.visibility = View.INVISIBLE
                if (startDateText.isNotEmpty()) {
                    binding.couponCenterListRowStartDateTV.text = startDateText
                    binding.couponCenterListRowStartDateTV.visibility = View.VISIBLE
                }

            } ?: run {
                binding.couponCenterListRowStartDateTV.visibility = View.INVISIBLE
            }
            // Only true shows the mobile-only label. False and null both hide it.
            binding.couponCenterListRowOnlyMobileTV.visibility =
                if (couponModel.onlyMobileUsable == true) View.VISIBLE else View.INVISIBLE

            if (couponModel.couponEleven) {
                binding.couponCenterListRowDiscountTV.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                binding.couponCenterListRowDiscountDescTV.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
            // PROMOTION takes its images from the first item of the first group. Nulls are removed
            // before indexing, so [a, null, b] fills the first two views. Only the first five URLs
            // are used.
            if (couponModel.voucherApplyingCriteriaListing?.voucherApplyingType == "PROMOTION") {
                val listingGroupsModels = couponModel.voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups

                if (!listingGroupsModels.isNullOrEmpty()) {
                    val firstGroup = listingGroupsModels.firstOrNull()
                    val imageUrls = firstGroup?.listingItems?.firstOrNull()?.productImageUrls

                    val imageViews = listOf(
                        binding.availableProductsFirstImageView,
                        binding.availableProductsSecondImageView,
                        binding.availableProductsThirdImageView,
                        binding.availableProductsFourthImageView,
                        binding.availableProductsFifthImageView
                    )

                    imageUrls?.filterNotNull()?.forEachIndexed { index, imageUrl ->
                        if (index < imageViews.size) {
                            imageViews[index].setProductImageAsListingSize(imageUrl)
                        }
                    }
                }

                // The image strip and its button are shown for PROMOTION even when there are no
                // groups or no images.
                binding.availableCouponDetail setVisible true

                // The host is told first. The promotion listing then opens with the first item's
                // id, using the partner listing page when partner search is enabled, and the
                // dialog always closes.
                binding.availableProductsButton.setOnClickListener {
                    // Reads the current coupon of the dialog at click time
                    this.couponModel?.let { couponModel ->
                        couponDetailListener?.clickedShowAllProducts(couponModel)
                        val bundle = Bundle(1).apply {
                            putString(
                                "promotionId",
                                couponModel.voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups?.firstOrNull()?.listingItems?.firstOrNull()?.id.toString()
                            )
                        }

                        if (partnerConfigRepository.isPartnerSearchEnabled()) {
                            requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.PARTNER_LISTING_PAGE, Animation.UNDEFINED, false, bundle) }
                        } else {
                            requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.LISTING_PAGE, Animation.UNDEFINED, false, bundle) }
                        }
                    }
                    dismiss()
                }
            }

            // PRODUCT fills the same strip from the group-level productImageUrls. Its button opens
            // a deep link instead.
            if (couponModel.voucherApplyingCriteriaListing?.voucherApplyingType == "PRODUCT") {
                setAvailableCouponDetailForProduct(couponModel.voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups)
            }

            // With no groups the title shows messageIfNoApplyingCriteria. Otherwise it shows the
            // listing title.
            binding.couponDetailTitle.text =
                if (couponModel.voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups.isNullOrEmpty()) couponModel.voucherApplyingCriteriaListing?.messageIfNoApplyingCriteria
                else couponModel.voucherApplyingCriteriaListing?.title
            binding.couponDetailRV.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            // For CATEGORY, a non-empty highlightedCategories text replaces the grouped list
            // entirely. Only when that text is missing is the category adapter built.
            if (couponModel.voucherApplyingCriteriaListing?.voucherApplyingType == "CATEGORY") {
                if (couponModel.voucherApplyingCriteriaListing?.highlightedCategories.isNullOrEmpty()) {
                    createCategoryAdapter(couponModel)
                } else {
                    binding.tvHighlightedCategories.visibility = View.VISIBLE
                    binding.tvHighlightedCategories.text =
                        couponModel.voucherApplyingCriteriaListing?.highlightedCategories
                }
            } else if (couponModel.voucherApplyingCriteriaListing?.voucherApplyingType == "PROMOTION") {
                // A promotion whose first group has zero or one item hides the whole list area,
                // leaving only the image strip and its button.
                if (isSinglePromotion(couponModel.voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups?.firstOrNull())) {
                    binding.couponDetailTitle setVisible false
                    binding.tvHighlightedCategories setVisible false
                    binding.couponDetailRV setVisible false
                } else {
                    createDetailAdapter(couponModel)
                }
            } else if (couponModel.voucherApplyingCriteriaListing?.voucherApplyingType == "PRODUCT") {
                // PRODUCT shows only the image strip. The title and list are hidden.
                binding.couponDetailTitle setVisible false
                binding.tvHighlightedCategories setVisible false
                binding.couponDetailRV setVisible false
            } else {
                // Every other type, including CATEGORY_AND_SELLER or a null listing, shows the
                // first group's items through createDetailAdapter.
                createDetailAdapter(couponModel)
            }
            // couponBalance selects the background here and also controls the restore button and
            // the point info below.
            binding.couponCenterListClickArea.background = context?.resDrawable(
                if (couponModel.couponBalance) R.drawable.ic_bg_uc_uc_coupon
                else R.drawable.bg_coupon_active
            )
            binding.couponDetailRestoreButtonLl setVisible couponModel.couponBalance
            binding.couponDetailPointInfoLL setVisible couponModel.couponBalance

            // couponBalance is checked again at click time. The host is asked to restore before
            // the dialog closes.
            binding.couponDetailRestoreButtonLl.setOnClickListener {
                if (couponModel.couponBalance) {
                    couponDetailListener?.restoreCouponDetailPoint(couponModel)
                    dismiss()
                }
            }
            // Applied last, so these three text views end up with this color whatever the branches
            // above set.
            val defaultColor = R.color.white

            binding.couponCenterListRowDiscountTV.setTextColor(
                ContextCompat.getColor(requireContext(), defaultColor)
            )
            binding.couponCenterListRowDiscountDescTV.setTextColor(
                ContextCompat.getColor(requireContext(), defaultColor)
            )
            binding.couponCenterListRowAmountTV.setTextColor(
                ContextCompat.getColor(requireContext(), defaultColor)
            )

        }
    }

    /**
     * True only for a non-null group with a non-null list of at most one item. For example, size 1
     * gives true, size 2 gives false and null listingItems gives false.
     */
    private fun isSinglePromotion(v: VoucherApplyingCriteriaListingGroupsModel?): Boolean {
        return v?.listingItems?.size?.let { it <= 1 } ?: false
    }

    fun setCouponDetailListener(couponDetailListener: CouponDetailListener?) {
        this.couponDetailListener = couponDetailListener
    }

    /**
     * Caps the number of groups, not items. With 7 groups the first 5 are shown and See All brings
     * back all 7. A tap on a category item opens its listing by id and closes the dialog. Nothing
     * is attached when the listing is null.
     */
    private fun createCategoryAdapter(couponModel: CouponModel) {
        couponModel.voucherApplyingCriteriaListing?.let {
            val couponCategoryDetailAdapter = CouponDetailCategoryAdapter(
                it.voucherApplyingType,
                it.isEnableLink(),
                object : CouponDetailAdapter.CouponDetailItemClickListener {
                    override fun onItemClick(
                        item: ListingItems,
                        adapterType: String
                    ) {
                        ListingHelper.openListingCommon(
                            baseActivity = requireContext() as BaseActivity,
                            categoryId = item.id
                        )
                        dismiss()
                    }
                }
            )
            it.voucherApplyingCriteriaListingGroups?.let { criteriaList ->
                if (criteriaList.size > SEE_ALL_SIZE) {
                    binding.couponDetailSeeAllTV setVisible true
                    couponCategoryDetailAdapter.addCriteriaList(criteriaList.take(SEE_ALL_SIZE))
                } else {
                    couponCategoryDetailAdapter.addCriteriaList(criteriaList)
                }
                // Shows the full group list again and hides See All. This listener is set even
                // when the list already fits.
                binding.couponDetailSeeAllTV.setOnClickListener {
                    couponCategoryDetailAdapter.addCriteriaList(criteriaList)
                    binding.couponDetailSeeAllTV setVisible false
                }
            }
            binding.couponDetailRV.adapter = couponCategoryDetailAdapter
        }
    }


    /**
     * Shows only the first group's items; later groups are ignored. With null or empty groups no
     * adapter is attached.
     */
    private fun createDetailAdapter(couponModel: CouponModel) {
        couponModel.voucherApplyingCriteriaListing?.let {
            val couponDetailAdapter = CouponDetailAdapter(
                it.voucherApplyingType,
                it.isEnableLink(),
                object : CouponDetailAdapter.CouponDetailItemClickListener {
                    override fun onItemClick(
                        item: ListingItems,
                        adapterType: String
                    ) {
                        // A null includedCategories counts as false, which sends
                        // CATEGORY_AND_SELLER taps to the seller page.
                        clickCoupon(
                            listingItems = item,
                            adapterType = adapterType,
                            includedCategory = couponModel.voucherApplyingCriteriaListing?.includedCategories
                                ?: false
                        )
                    }
                }
            )
            it.voucherApplyingCriteriaListingGroups?.let { criteriaList ->
                if (criteriaList.isNotEmpty()) {
                    // For example, a group with 8 items shows the first 5. See All then shows all
                    // 8 and hides itself.
                    criteriaList[0].let { model ->
                        if ((model.listingItems?.size ?: 0) > SEE_ALL_SIZE) {
                            binding.couponDetailSeeAllTV setVisible true
                            couponDetailAdapter.addCriteriaList(model.listingItems?.take(SEE_ALL_SIZE))
                        } else {
                            couponDetailAdapter.addCriteriaList(model.listingItems)
                        }
                        binding.couponDetailSeeAllTV.setOnClickListener {
                            couponDetailAdapter.addCriteriaList(model.listingItems)
                            binding.couponDetailSeeAllTV setVisible false
                        }
                        binding.couponDetailRV.adapter = couponDetailAdapter
                    }
                }
            }
        }
    }

    /**
     * Maps the adapter type to a destination and then always dismisses. A type not listed here,
     * such as CATEGORY, only closes the dialog.
     */
    private fun clickCoupon(
        listingItems: ListingItems,
        adapterType: String,
        includedCategory: Boolean
    ) {

        when (adapterType) {
            "PROMOTION" -> {
                // The id goes in as a string under "promotionId". Partner search decides which
                // listing page opens.
                val bundle = Bundle(1).apply {
                    putString("promotionId", listingItems.id.toString())
                }
                if (partnerConfigRepository.isPartnerSearchEnabled()) {
                    requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.PARTNER_LISTING_PAGE, Animation.UNDEFINED, false, bundle) }
                } else {
                    requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.LISTING_PAGE, Animation.UNDEFINED, false, bundle) }
                }
            }
            "CATEGORY_AND_SELLER" ->
                if (includedCategory) {
                    // With included categories, the listing is filtered by category and seller.
                    // Otherwise only the seller page opens, keyed by sellerId.
                    ListingHelper.openListingCommon(
                        baseActivity = requireContext() as BaseActivity,
                        categoryId = listingItems.id,
                        sellerName = listingItems.sellerNickname,
                        sellerId = listingItems.sellerId
                    )
                } else {
                    val bundle = Bundle(1).apply {
                        putLong("sellerId", listingItems.sellerId)
                    }
                    requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.SELLER_PAGE, Animation.UNDEFINED, false, bundle) }
                }
            "PRODUCT" -> {
                // The product page receives the item id as a Long under "productId".
                val bundle = Bundle(1).apply { putLong("productId", listingItems.id) }
                requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle) }
            }
        }

        dismiss()
    }

    /**
     * Fills the image strip from the first group's productImageUrls, using the first five, and
     * shows the strip even when groups are null or empty.
     */
    private fun setAvailableCouponDetailForProduct(voucherApplyingCriteriaListingGroups: List<VoucherApplyingCriteriaListingGroupsModel>?) {
        with(binding) {
            voucherApplyingCriteriaListingGroups?.takeIf { it.isNotEmpty() }?.let { groups ->
                val productImageUrls = groups.firstOrNull()?.productImageUrls

                val imageViews = listOf(
                    availableProductsFirstImageView,
                    availableProductsSecondImageView,
                    availableProductsThirdImageView,
                    availableProductsFourthImageView,
                    availableProductsFifthImageView
                )

                productImageUrls?.forEachIndexed { index, imageUrl ->
                    if (index < imageViews.size) {
                        imageViews[index].setProductImageAsListingSize(imageUrl)
                    }
                }
            }
            availableCouponDetail setVisible true
        }
        // The type is checked again at click time against the current model. In practice this runs
        // for PRODUCT, which falls to the deep-link branch. With no model, the first group's deep
        // link is still opened.
        binding.availableProductsButton.setOnClickListener {
            couponModel?.let { couponModel ->
                couponDetailListener?.clickedShowAllProducts(couponModel)
                // This PROMOTION path matches the button handler in bindScreen: same bundle key
                // and the same partner page choice.
                if (couponModel.voucherApplyingCriteriaListing?.voucherApplyingType == "PROMOTION") {
                    val bundle = Bundle(1).apply {
                        putString(
                            "promotionId",
                            couponModel.voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups?.firstOrNull()?.listingItems?.firstOrNull()?.id.toString()
                        )
                    }

                    if (partnerConfigRepository.isPartnerSearchEnabled()) {
                        requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.PARTNER_LISTING_PAGE, Animation.UNDEFINED, false, bundle) }
                    } else {
                        requireContext().let { (it as BaseActivity).openFragment(PageManagerFragment.LISTING_PAGE, Animation.UNDEFINED, false, bundle) }
                    }
                } else {
                    DeepLinkHelper.openPageFromSchemaUrl(
                        this.activity as BaseActivity?,
                        voucherApplyingCriteriaListingGroups?.firstOrNull()?.deepLink
                    )
                }
            } ?: run {
                DeepLinkHelper.openPageFromSchemaUrl(
                    this.activity as BaseActivity?,
                    voucherApplyingCriteriaListingGroups?.firstOrNull()?.deepLink
                )
            }
            // Runs in every branch after navigation, so the sheet never stays open after the
            // button is tapped.
            dismiss()
        }
    }
}
