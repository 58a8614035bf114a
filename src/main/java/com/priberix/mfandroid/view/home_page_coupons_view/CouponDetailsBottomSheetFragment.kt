/*
 * Shows a bottom sheet with one coupon's details: discount text, name, usage limit, minimum
 * amount, remaining time or expiry date, and what the coupon applies to. newInstance stores the
 * coupon in the fragment arguments, onCreate reads it back into couponModel together with the host
 * activity, and bindScreen fills the views from it. If the coupon has highlighted categories they
 * are shown as text; otherwise the first criteria group's items go into a list whose taps open a
 * seller, product, promotion or category listing through the host activity and then close the
 * sheet.
 */
package com.priberix.mfandroid.view.home_page_coupons_view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CouponDetailsBottomSheetBinding
import com.priberix.mfandroid.extension.convertToDisplayAmount
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModel
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.util.MarginBottomItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("ValidFragment")
class CouponDetailsBottomSheetFragment :
    BaseBottomSheetFragment<CouponDetailsBottomSheetBinding>(CouponDetailsBottomSheetBinding::inflate) {
    /**
     * Set in onCreate and used by the list tap handler to open the next page.
     */
    private lateinit var baseActivity: BaseActivity
    /**
     * Stays null when no coupon was passed, in which case bindScreen only wires the close button.
     */
    private var couponModel: CouponModel? = null

    private val partnerConfigRepository: PartnerConfigRepository = PartnerConfigRepositoryImpl


    companion object {
        private const val COUPON_MODEL = "coupon_model"

        @JvmStatic
        fun newInstance(couponModel: CouponModel) =
            CouponDetailsBottomSheetFragment().apply {
                // onCreate reads this key back with getSerializable, so the coupon must come back
                // out of the bundle as a Serializable CouponModel.
                arguments = bundleOf(COUPON_MODEL to couponModel)
            }
    }

    override fun bindScreen() {
        binding.ivCloseCouponDetails.setOnClickListener { dismiss() }
        couponModel?.run {
            binding.tvAmountCouponDetails.text =
                context?.getString(R.string.coupon_discount_text, discountAmountText)
            binding.tvNameCouponDetails.text = couponName
            binding.tvUsageLimit.setVisible(maxUsageLimitText.isNullOrEmpty().not())
            if (!maxUsageLimitText.isNullOrEmpty()) {
                binding.tvUsageLimit.text = maxUsageLimitText
            }
            // Zero or a negative amount hides the minimum-amount line; otherwise the "%@" token in
            // the string resource is replaced with the formatted amount.
            if (minApplicableAmount > 0.0) {
                binding.tvLowerLimitCouponDetails.text =
                    context?.getString(R.string.min_applicatable_amount)
                        ?.replace("%@", minApplicableAmount.convertToDisplayAmount())
                binding.tvLowerLimitCouponDetails.setVisible(true)
            } else
                binding.tvLowerLimitCouponDetails.setVisible(false)
            // A non-empty remaining-time text wins and hides the expiry date; otherwise, if
            // expireDate exists, it is converted with toLong, read as epoch milliseconds and shown
            // as day.month.year hours:minutes in the Turkish locale.
            remainingTimeText.takeIf { it.isNullOrEmpty().not() }?.run {
                binding.tvRemainingTimeCouponCenter.text = remainingTimeText
                binding.tvRemainingTimeCouponCenter.setVisible(true)
                binding.tvExpireDateCouponCenter.setVisible(false)
            } ?: expireDate?.run {
                val date = Date(toLong())
                val strDateFormat = "dd.MM.yyyy HH:mm"
                val sdf = SimpleDateFormat(strDateFormat, Locale("tr", "TR"))
                binding.tvExpireDateCouponCenter.text =
                    context?.getString(R.string.coupon_expiring_date, sdf.format(date))
                binding.tvExpireDateCouponCenter.setVisible(true)
                binding.tvRemainingTimeCouponCenter.setVisible(false)
            }

            // With no criteria groups the title shows the fallback message instead of the criteria
            // title.
            voucherApplyingCriteriaListing?.let { applyingCriteria ->
                binding.tvCriteriaTitleCouponDetails.text = if (applyingCriteria.voucherApplyingCriteriaListingGroups.isNullOrEmpty()) {
                    applyingCriteria.messageIfNoApplyingCriteria
                } else {
                    applyingCriteria.title
                }
            }

            // Highlighted categories take precedence: when they are present the list below is
            // never set up.
            if (!voucherApplyingCriteriaListing?.highlightedCategories.isNullOrEmpty()) {
                binding.tvHighlightedCategories.visibility = View.VISIBLE
                binding.tvHighlightedCategories.text =
                    voucherApplyingCriteriaListing?.highlightedCategories
            } else {
                voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups?.let {
                    if (it.isNullOrEmpty().not()) {
                        binding.rvCouponDetails.visibility = View.VISIBLE
                        // Only the first group's items are listed. If those items or
                        // includedCategories are null, the adapter becomes null while the list
                        // stays visible.
                        val couponAdapter = it[0].listingItems?.let { listingItems ->
                            voucherApplyingCriteriaListing?.includedCategories?.let { includedCategories ->
                                val detailKey = getDetailKey()
                                CouponDetailsAdapter(
                                    listingItems,
                                    includedCategories,
                                    detailKey == DetailKeyType.CAT_AND_SELL
                                ) { listingItem ->
                                    val id = listingItem.id
                                    // Example: type "CATEGORY_AND_SELLER" with includedCategories
                                    // false opens the seller page for the tapped item's sellerId.
                                    // With includedCategories true the when below runs instead and
                                    // opens a listing filtered by category and seller.
                                    if (detailKey == DetailKeyType.CAT_AND_SELL && !includedCategories) {
                                        val args = Bundle()
                                        args.putLong("sellerId", listingItem.sellerId)

                                        baseActivity.openFragment(PageManagerFragment.SELLER_PAGE, Animation.UNDEFINED, false, args)
                                    } else if (includedCategories) {
                                        // OTHER does nothing, but the sheet is still dismissed
                                        // below.
                                        when (detailKey) {
                                            DetailKeyType.PRODUCT -> {
                                                val args = Bundle()
                                                args.putLong("productId", id)
                                                baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, args)
                                            }
                                            DetailKeyType.PROMOTION -> {
                                                val args = Bundle()
                                                // The promotion id is passed as a string. The
                                                // partner listing page is used when partner search
                                                // is enabled, the regular listing page otherwise.
                                                args.putString("promotionId", id.toString())
                                                if (partnerConfigRepository.isPartnerSearchEnabled()) {
                                                    baseActivity.openFragment(PageManagerFragment.PARTNER_LISTING_PAGE, Animation.UNDEFINED, false, args)
                                                } else {
                                                    baseActivity.openFragment(PageManagerFragment.LISTING_PAGE, Animation.UNDEFINED, false, args)
                                                }
                                            }
                                            DetailKeyType.CAT_AND_SELL -> {
                                                ListingHelper.openListingCommon(
                                                    baseActivity,
                                                    categoryId = id,
                                                    sellerId = listingItem.sellerId,
                                                    sellerName = listingItem.sellerNickname
                                                )
                                            }
                                            DetailKeyType.CATEGORY -> {
                                                ListingHelper.openListingCommon(baseActivity, categoryId = id)
                                            }
                                            else -> {
                                            }
                                        }
                                    }

                                    // Runs after every tap, including taps that open nothing.
                                    dismiss()
                                }
                            }
                        }
                        binding.rvCouponDetails.adapter = couponAdapter
                        // The decoration is added only once, so binding again does not stack extra
                        // bottom margins on the items.
                        if (binding.rvCouponDetails.itemDecorationCount == 0) {
                            val unit8 = binding.rvCouponDetails.context.dimensInPx(R.dimen.unit8)
                            val spaceItemDecoration = MarginBottomItemDecoration(unit8)
                            binding.rvCouponDetails.addItemDecoration(spaceItemDecoration)
                        }
                    }
                }
            }
        }

    }

    /**
     * Maps the criteria's voucherApplyingType string to a DetailKeyType. A null criteria object or
     * an unknown or null type gives OTHER.
     */
    private fun getDetailKey(): DetailKeyType {
        when (couponModel?.voucherApplyingCriteriaListing?.voucherApplyingType) {
            "PRODUCT" -> {
                return DetailKeyType.PRODUCT
            }
            "CATEGORY" -> {
                return DetailKeyType.CATEGORY
            }
            "CATEGORY_AND_SELLER" -> {
                return DetailKeyType.CAT_AND_SELL
            }
            "PROMOTION" -> {
                return DetailKeyType.PROMOTION
            }

            else -> {
                return DetailKeyType.OTHER
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a BaseActivity.
        baseActivity = requireActivity() as BaseActivity
        arguments?.let {
            couponModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(COUPON_MODEL, CouponModel::class.java) as CouponModel?
                } else {
                    it.getSerializable(COUPON_MODEL) as? CouponModel
                }
        }
    }

    /**
     * CAT_AND_SELL is also passed to the adapter as a flag, and OTHER is the fallback for
     * unrecognised types.
     */
    enum class DetailKeyType {

        PRODUCT, CAT_AND_SELL, PROMOTION, CATEGORY, OTHER
    }
}
