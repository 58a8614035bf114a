/*
 * Shows a non-cancelable bottom sheet for a coupon won on a wheel of fortune. The response is
 * serialized to JSON into the fragment arguments by newInstance, decoded back in onCreate, and
 * then read by bindScreen and its helpers. Those helpers fill the coupon, seller, badge and
 * product-image views. The deep link's "pt" query value picks the action button label, and the
 * bottom layout is hidden when no label applies. Tapping the button opens the deep link, reports
 * the label through onActionClick, and dismisses the sheet.
 */
package com.priberix.mfandroid.fragment.main

import android.net.Uri
import android.os.Bundle
import coil.imageLoader
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.WheelOfFortuneCouponBottomSheetBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.membership.IssueWheelOfFortuneCouponResponse
import com.priberix.mfandroid.mdomains.dto.seller.SellerBadgeType
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.setSellerGradeBackground
import kotlinx.serialization.json.Json

class WheelOfFortuneCouponBottomSheet :
    BaseBottomSheetFragment<WheelOfFortuneCouponBottomSheetBinding>(
        WheelOfFortuneCouponBottomSheetBinding::inflate
    ) {

    /**
     * Stays null until onCreate decodes the arguments; while it is null, bindScreen and every
     * helper leave the views untouched.
     */
    private var issueWheelOfFortuneCouponResponse: IssueWheelOfFortuneCouponResponse? = null

    /**
     * One configuration serves both encoding in newInstance and decoding in onCreate, and extra
     * keys in the stored string are ignored rather than failing the decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Receives the label shown on the action button, or null when the deep link matched neither
     * page tag.
     */
    var onActionClick: ((String?) -> Unit)? = null

    init {
        // Back presses and outside taps do not close the sheet, so in this class it closes only
        // through the close icon or the action button.
        isCancelable = false
    }

    companion object {

        private const val PAGE_TAG_SELLER_PAGE = "sp"
        private const val PAGE_TAG_PROMOTION = "spp"
        /**
         * Name of the query parameter whose value is compared exactly against the two tags above.
         */
        private const val PAGE_TAG = "pt"

        private const val MODEL = "model"
        /**
         * A seller counts as graded only when its scaled score is strictly above this value.
         */
        private const val MIN_GRADE_VALUE: Int = 0

        fun newInstance(
            issueWheelOfFortuneCouponResponse: IssueWheelOfFortuneCouponResponse
        ): WheelOfFortuneCouponBottomSheet {
            // The response travels as a JSON string in the arguments bundle, so it can be restored
            // when the fragment is recreated from its arguments.
            return WheelOfFortuneCouponBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(
                        MODEL,
                        json.encodeToString(issueWheelOfFortuneCouponResponse)
                    )
                }
            }
        }
    }

    override fun bindScreen() {
        val baseActivity = activity as BaseActivity?
        binding?.run {
            issueWheelOfFortuneCouponResponse?.let {
                closeIcon.setOnClickListener {
                    dismiss()
                }
                setCouponLayout()
                titleTextView.text = it.title
                descriptionTextView.text = it.congratulationsMessage
                exceptCategoryMessageTextView.setVisible(!it.exceptCategoryMessage.isNullOrEmpty())
                exceptCategoryMessageTextView.text = it.exceptCategoryMessage
                setSellerLayout()
                setProductImages()

                // Seller page is checked first; a deep link with neither tag yields null, which
                // hides the whole bottom layout further down.
                val buttonText = when {
                    isSellerPageDeeplink(it.deepLink) -> getString(R.string.go_to_seller_page)
                    isPromotionDeeplink(it.deepLink) -> getString(R.string.go_to_products)
                    else -> null
                }

                // Nothing happens unless both the host activity and the deep link are non-null;
                // the page is opened first, then the callback runs, then the sheet dismisses.
                actionButton.setOnClickListener { _ ->
                    baseActivity?.let { activity ->
                        it.deepLink?.let {
                            DeepLinkHelper.openPageFromSchemaUrl(activity, it)
                            onActionClick?.invoke(buttonText)
                            dismiss()
                        }
                    }
                }

                actionButton.setButtonText(buttonText)
                bottomLayout.setVisible(!buttonText.isNullOrEmpty())
            }
        }
    }

    private fun isSellerPageDeeplink(deepLink: String?) = runCatching {
        deepLink?.let {
            val schemaUri = Uri.parse(it)
            if (schemaUri.isHierarchical) {
                val pageTag = schemaUri.getQueryParameter(PAGE_TAG)
                pageTag == PAGE_TAG_SELLER_PAGE
            } else {
                false
            }
        } ?: false
    }.getOrDefault(false)

    private fun isPromotionDeeplink(deepLink: String?) = runCatching {
        deepLink?.let {
            val schemaUri = Uri.parse(it)
            if (schemaUri.isHierarchical) {
                val pageTag = schemaUri.getQueryParameter(PAGE_TAG)
                pageTag == PAGE_TAG_PROMOTION
            } else {
                false
            }
        } ?: false
    }.getOrDefault(false)

    /**
     * Turns a store point such as "9.4" into an integer keeping one decimal digit (94).
     */
    private fun String?.scoreAsInt(): Int {
        val score = this
        if (score.isNullOrBlank()) return 0
        // Splits at the first dot only. For "9", the missing decimal part is padded to "0", giving
        // 90. For "9.47", only the first decimal digit is kept, giving 94. A non-numeric whole
        // part such as "abc" returns 0.
        val parts = score.trim().split('.', limit = 2)
        val whole = parts[0].toIntOrNull() ?: return 0
        val firstDecimal = parts.getOrNull(1).orEmpty().take(1).padEnd(1, '0').toIntOrNull() ?: 0
        return whole * 10 + firstDecimal
    }

    private fun WheelOfFortuneCouponBottomSheetBinding.setCouponLayout() {
        issueWheelOfFortuneCouponResponse?.run {
            couponTitleTextView.text = couponName
            criteriaTextView.text = minApplicableAmountInfoText
            limitTextView.text = usageLimitText
            // The remaining-time text takes precedence, and the expiry date is shown only when it
            // is null.
            couponTimeTextView.text = remainingTimeText ?: expireDateText
            discountTextView.text = discountAmount
            currencyTextView.text = discountType
        }
    }

    private fun WheelOfFortuneCouponBottomSheetBinding.setProductImages() {
        issueWheelOfFortuneCouponResponse?.run {
            // The whole image block is hidden for a null or empty list; otherwise each of the
            // first four URLs turns on its own card below.
            wheelOfFortuneRandomShapeImageLayout.root.setVisible(
                !productImageUrls.isNullOrEmpty()
            )

            // Each slot is shown only if its index exists, so two URLs show the first two cards;
            // extra URLs past index 3 are ignored, and this code never hides a card.
            productImageUrls?.getOrNull(0)?.let {
                wheelOfFortuneRandomShapeImageLayout.randomShapeFirstCardView.setVisible(true)
                wheelOfFortuneRandomShapeImageLayout.randomShapeFirstImageView
                    .context.imageLoader.enqueue(
                        ImageRequest.Builder(
                            wheelOfFortuneRandomShapeImageLayout.randomShapeFirstImageView.context
                        )
                            .data(it)
                            .target(wheelOfFortuneRandomShapeImageLayout.randomShapeFirstImageView)
                            .error(R.drawable.ic_flag_empty)
                            .build()
                    )
            }

            productImageUrls?.getOrNull(1)?.let {
                wheelOfFortuneRandomShapeImageLayout.randomShapeSecondCardView.setVisible(true)
                wheelOfFortuneRandomShapeImageLayout.randomShapeSecondImageView
                    .context.imageLoader.enqueue(
                        ImageRequest.Builder(
                            wheelOfFortuneRandomShapeImageLayout.randomShapeSecondImageView.context
                        )
                            .data(it)
                            .target(wheelOfFortuneRandomShapeImageLayout.randomShapeSecondImageView)
                            .error(R.drawable.ic_flag_empty)
                            .build()
                    )
            }

            productImageUrls?.getOrNull(2)?.let {
                wheelOfFortuneRandomShapeImageLayout.randomShapeThirdCardView.setVisible(true)
                wheelOfFortuneRandomShapeImageLayout.randomShapeThirdImageView
                    .context.imageLoader.enqueue(
                        ImageRequest.Builder(
                            wheelOfFortuneRandomShapeImageLayout.randomShapeThirdImageView.context
                        )
                            .data(it)
                            .target(wheelOfFortuneRandomShapeImageLayout.randomShapeThirdImageView)
                            .error(R.drawable.ic_flag_empty)
                            .build()
                    )
            }

            productImageUrls?.getOrNull(3)?.let {
                wheelOfFortuneRandomShapeImageLayout.randomShapeFourthCardView.setVisible(true)
                wheelOfFortuneRandomShapeImageLayout.randomShapeFourthImageView
                    .context.imageLoader.enqueue(
                        ImageRequest.Builder(
                            wheelOfFortuneRandomShapeImageLayout.randomShapeFourthImageView.context
                        )
                            .data(it)
                            .target(wheelOfFortuneRandomShapeImageLayout.randomShapeFourthImageView)
                            .error(R.drawable.ic_flag_empty)
                            .build()
                    )
            }
        }
    }

    private fun WheelOfFortuneCouponBottomSheetBinding.setSellerLayout() {
        issueWheelOfFortuneCouponResponse?.run {
            sellerLayout.setVisible(!sellerNickname.isNullOrEmpty())
            sellerNameTextView.text = sellerNickname

            // For example, "4.5" becomes 45, which is above the threshold, so the grade shows as
            // "4.5"; "0.0" becomes 0, so the grade view is hidden.
            val sellerScore = sellerStorePoint.scoreAsInt()
            val isApprovedSeller = sellerScore > MIN_GRADE_VALUE
            sellerGradeTextView.text = if (isApprovedSeller) {
                sellerStorePoint?.toDouble().toString()
            } else {
                "-"
            }
            sellerGradeTextView.setVisible(isApprovedSeller)
            // The background is chosen from the scaled score, not from the displayed text.
            setSellerGradeBackground(
                this@WheelOfFortuneCouponBottomSheet.binding.sellerGradeTextView,
                sellerScore,
                requireContext()
            )

            // Stays false when the badge type matches none of the four known values, and that
            // hides the badge layout.
            var isVisible = false
            when {
                badgeType == SellerBadgeType.OFFICIAL.value -> {
                    sellerBadgeIconImageview.setImageResource(R.drawable.ic_official_seller)
                    // The raw badge type value is shown as the label text.
                    sellerBadgeTextView.text = badgeType
                    isVisible = true
                }

                badgeType == SellerBadgeType.SUCCESSFUL_SELLER.value -> {
                    sellerBadgeIconImageview.setImageResource(R.drawable.ic_successful_seller)
                    sellerBadgeTextView.text = badgeType
                    isVisible = true
                }

                badgeType == SellerBadgeType.FAST_SHIPPING.value -> {
                    sellerBadgeIconImageview.setImageResource(R.drawable.ic_fast_shipping)
                    sellerBadgeTextView.text = badgeType
                    isVisible = true
                }

                badgeType == SellerBadgeType.AUTHORIZED.value -> {
                    sellerBadgeIconImageview.setImageResource(R.drawable.ic_authorized_seller)
                    sellerBadgeTextView.text = badgeType
                    isVisible = true
                }
            }

            // In the no-match case the icon and text keep whatever they held before; only the
            // layout visibility changes.
            sellerBadgeLayout.setVisible(isVisible)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Decoding happens here, so the response field is filled before bindScreen reads it.
            val serializedData = requireArguments().getString(MODEL)

            serializedData?.let {
                issueWheelOfFortuneCouponResponse =
                    json.decodeFromString<IssueWheelOfFortuneCouponResponse>(it)
            }
        }
    }
}
