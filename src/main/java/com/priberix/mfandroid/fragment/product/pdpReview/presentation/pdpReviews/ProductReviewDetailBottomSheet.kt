/*
 * Displays one product review in a bottom sheet: images in a horizontal paged list tied to a tab
 * indicator, a star score, the review text with an optional read-more collapse, a like count with
 * a vote action, buyer and seller details, and a price. newInstance keeps the review, price and
 * callbacks in instance fields. bindScreen fills every view from those fields through updateUI and
 * then wires the click listeners, so the fields must be set before the sheet binds. fromSellerPage
 * switches the sheet between the seller-and-basket layout and the product-title-and-prompt layout.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductReviewDetailBottomSheetBinding
import com.priberix.mfandroid.extension.animateMaxLinesSmooth
import com.priberix.mfandroid.extension.animateRotation
import com.priberix.mfandroid.extension.animateToShowAllLines
import com.priberix.mfandroid.extension.color
import com.priberix.mfandroid.extension.isTextTruncatedOrExceedsThreshold
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.extension.setTextWithCrossfade
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.product.feedback.ProductFeedBackReviewDTO
import com.google.android.material.tabs.TabLayout
import java.util.WeakHashMap

/**
 * Lint's i18n warning is suppressed because counts and scores are set as text with string
 * templates.
 */
@SuppressLint("setTextI18n")
class ProductReviewDetailBottomSheet :
    BaseBottomSheetFragment<ProductReviewDetailBottomSheetBinding>(
            ProductReviewDetailBottomSheetBinding::inflate,
    ) {

    /**
     * True when opened from a seller page: the seller info and the add-to-basket
     * layout are hidden and the product title is shown instead.
     * */
    private var fromSellerPage: Boolean = false

    /**
     * Every setter reads this with safe calls, so a null review leaves views at their defaults or
     * hides them.
     */
    private var productFeedbackReviewDTO: ProductFeedBackReviewDTO? = null

    /**
     * This text is shown as given, with no formatting here.
     */
    private var lastPrice: String = ""

    // Keeps one snap helper per RecyclerView so it is attached only once
    private val snapHelpers = WeakHashMap<RecyclerView, PagerSnapHelper?>()

    private var onAddToBasketClicked: () -> Unit = {}
    /**
     * Receives the review id and a callback with a Boolean; the click handler passes its negation
     * to changeVotedLayout, so true means the vote succeeded.
     */
    private var likeReviewAction: (Long, (Boolean) -> Unit) -> Unit = { _, _ -> }

    companion object {
        /* Review texts longer than this are cut to this many characters
        * and end with an ellipsis
        */
        const val MAX_TEXT_CHARACTER_LIMIT = 500
        /**
         * Builds the sheet and stores the review, price, callbacks and layout flag on it.
         * fromSellerPage defaults to the product-page layout.
         */
        fun newInstance(
            productFeedbackReviewDTO: ProductFeedBackReviewDTO,
            lastPrice: String,
            onAddToBasketClicked: () -> Unit,
            onClickedVote: (Long, (Boolean) -> Unit) -> Unit,
            fromSellerPage: Boolean = false,
        ): ProductReviewDetailBottomSheet {
            return ProductReviewDetailBottomSheet().apply {
                this.productFeedbackReviewDTO = productFeedbackReviewDTO
                this.lastPrice = lastPrice
                this.onAddToBasketClicked = onAddToBasketClicked
                this.likeReviewAction = onClickedVote
                this.fromSellerPage = fromSellerPage
            }
        }
    }

    /**
     * Views are filled before listeners are attached, so setOnClickListeners can rely on the same
     * review data.
     */
    override fun bindScreen() {
        updateUI()
        setOnClickListeners()
    }

    private fun updateUI() {
        setReviewImagesSection()
        setScore()
        setReviewContent()
        setReviewLikeCount()
        setBuyerNameAndDate()
        setSellerName()
        setLastPriceOfProduct()
    }

    private fun setReviewLikeCount() {
        // A missing count shows as 0.
        val helpfulCount = productFeedbackReviewDTO?.helpfulVoteCount ?: 0L
        binding.reviewLikeCountTV.text = "$helpfulCount"
    }

    private fun setReviewImagesSection() = with(binding) {
        boughtFromSeparator.setVisible(!fromSellerPage)
        productReviewSellerInfoTV.setVisible(!fromSellerPage)
        addToBasketLayout.setVisible(!fromSellerPage)
        // The prompt shows only on the seller-page layout, and only when availableToBuy is exactly
        // true. A null value hides it.
        promptProductDetailLayout.setVisible(fromSellerPage && productFeedbackReviewDTO?.availableToBuy == true)
        if (fromSellerPage) {
            tvProductTitle.text = productFeedbackReviewDTO?.title
        }
        // An empty list becomes null through takeIf, so the run branch hides the whole image
        // section for both null and empty lists.
        productFeedbackReviewDTO?.imageFilePathList?.takeIf { it.isNotEmpty() }?.let { images ->
            productImagesSection.setVisible(true)
            productImagesRV.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = ProductReviewDetailImagesAdapter(images)
            }

            // Existing tabs are cleared first so a repeated bind does not stack extra tabs. One
            // tab is added per image.
            tlProductImages.removeAllTabs()
            repeat(images.size) { tlProductImages.addTab(tlProductImages.newTab()) }

            // The indicator is shown only when there is more than one image to page through.
            if (images.size > 1) {
                tlProductImages.setInvisible(false)
            } else {
                tlProductImages.setInvisible(true)
            }

            tlProductImages.selectTab(tlProductImages.getTabAt(0))

            // Picking a tab jumps the list straight to that image's position.
            tlProductImages.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val selectedPosition = tab.position
                        productImagesRV.scrollToPosition(selectedPosition)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                },
            )

            // A new helper is built on each call but is attached and recorded only when the map
            // has none for this RecyclerView. The scroll listener, which uses this same helper, is
            // therefore registered only once. The weak keys do not keep the view alive.
            val snapHelper = PagerSnapHelper()
            if (snapHelpers[productImagesRV] == null) {
                snapHelper.attachToRecyclerView(productImagesRV)
                snapHelpers[productImagesRV] = snapHelper
                productImagesRV.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int,
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Once scrolling settles, the snapped view's adapter position selects
                            // the matching tab. If the position is null, tab 0 is selected
                            // instead. Selecting a tab fires onTabSelected, which scrolls to the
                            // position the list already shows.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val view: View? = snapHelper.findSnapView(recyclerView.layoutManager)
                                val position = recyclerView.layoutManager?.getPosition(view!!)
                                tlProductImages.getTabAt(position ?: 0)?.select()
                            }
                        }
                    },
                )
            }
        } ?: run {
            productImagesSection.setVisible(false)
        }
    }

    private fun setBuyerNameAndDate() {
        // Missing values fall back to empty strings.
        val buyerName = productFeedbackReviewDTO?.maskedBuyerName ?: ""
        val date = productFeedbackReviewDTO?.createdDate ?: ""
        binding.productReviewBuyerNameTV.setTextOrHide(buyerName, binding.productReviewBuyerNameTV)
        binding.productReviewDateTV.text = date
    }

    private fun setLastPriceOfProduct() {
        binding.finalPriceTV.text = lastPrice
    }

    private fun setScore() {
        productFeedbackReviewDTO?.score?.let {
            // The raw score is divided by 20 to get the star value, so 90 becomes 4.5 for both the
            // rating bar and the label. A null score leaves both views untouched.
            val score: Float = it.toFloat() / 20
            binding.productReviewRB.rating = score
            binding.productReviewTV.text = "$score"
        }
    }

    private fun setReviewContent() {
        val hasImages = productFeedbackReviewDTO?.imageFilePathList.orEmpty().isNotEmpty()

        val contentText = productFeedbackReviewDTO?.contents.orEmpty()

        if (hasImages) {
            // With images, the text collapses to two lines and the read-more row appears only when
            // the extension reports truncation. Otherwise the line count is unlimited.
            val maxLinesThreshold = 2
            with(binding.productReviewContentTV) {
                isTextTruncatedOrExceedsThreshold(
                    maxLinesThreshold,
                ) { isTextTruncated ->
                    binding.productReviewContentTV.maxLines =
                        if (!isTextTruncated) Int.MAX_VALUE else maxLinesThreshold
                    binding.lnrReadMore.setVisible(isTextTruncated)
                }
            }
        } else {
            binding.productReviewContentTV.maxLines = Int.MAX_VALUE
        }

        // Text is cut by characters, not lines. A 620-character review keeps its first 500
        // characters, loses trailing whitespace and gains "…", giving at most 501 characters.
        val finalText = if (contentText.length > MAX_TEXT_CHARACTER_LIMIT) {
            contentText.take(MAX_TEXT_CHARACTER_LIMIT).trimEnd().toString() + "…"
        } else {
            contentText
        }

        binding.productReviewContentTV.text = finalText
    }

    private fun setSellerName() {
        val sellerName = productFeedbackReviewDTO?.sellerNickname
        // The name is shown only when it is non-empty and the sheet is on the product-page layout.
        val shouldShowSellerName = !sellerName.isNullOrEmpty() && !fromSellerPage
        if (shouldShowSellerName) {
            binding.productReviewSellerInfoTV.visibility = View.VISIBLE
            context?.let { context ->
                val sellerInfoText = context.getString(
                    R.string.product_review_seller_info_path_3,
                )
                // The "{0}" placeholder in the resource string becomes the nickname, and that
                // nickname is then styled semi-bold and coloured. Without a context the view is
                // made visible but its text is left unchanged.
                val updatedText = sellerInfoText.replace("{0}", sellerName)
                val text = SpannableString.valueOf(updatedText).apply {
                    semiBold(context, sellerName, true)
                    color(
                        ContextCompat.getColor(context, R.color.M50),
                        sellerName,
                    )
                }
                binding.productReviewSellerInfoTV.text = text
            }
        } else {
            binding.productReviewSellerInfoTV.visibility = View.GONE
        }
    }

    private fun setOnClickListeners() = with(binding) {
        // The sheet is dismissed before the callback runs, and the same sequence is used for the
        // prompt button below.
        btnAddToBasket.setOnClickListener {
            dismissAllowingStateLoss()
            onAddToBasketClicked()
        }

        btnPromptProductDetail.setOnClickListener {
            dismissAllowingStateLoss()
            onAddToBasketClicked()
        }

        btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        likeReviewIV.setOnClickListener {
            // Without a review id the tap does nothing.
            val reviewId = productFeedbackReviewDTO?.id ?: return@setOnClickListener
            likeReviewAction(reviewId) { isVoted -> changeVotedLayout(!isVoted) }
        }

        // The read-more toggles are wired only when images exist, matching the only case where
        // setReviewContent collapses the text. Tapping the text itself also toggles it.
        if (productFeedbackReviewDTO?.imageFilePathList.isNullOrEmpty().not()) {
            lnrReadMore.setOnClickListener {
                toggleReadMoreAction()
            }
            productReviewContentTV.setOnClickListener {
                toggleReadMoreAction()
            }
        }
    }

    /**
     * On success the icon and count turn G50 and the count becomes the original helpfulVoteCount
     * plus one. Because it adds to the stored value, repeated successes keep showing the same
     * number. On error the tint is cleared, the count turns N60 and its number is left as it is.
     */
    private fun changeVotedLayout(hasError: Boolean) = with(binding) {
        if (!hasError) {
            binding.likeReviewIV.setColorFilter(
                ContextCompat.getColor(
                    root.context,
                    R.color.G50,
                ),
            )
            reviewLikeCountTV.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.G50,
                ),
            )
            reviewLikeCountTV.text = (productFeedbackReviewDTO?.helpfulVoteCount?.plus(1)).toString()
        } else {
            binding.likeReviewIV.colorFilter = null
            binding.reviewLikeCountTV.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.N60,
                ),
            )
        }
    }

    private fun toggleReadMoreAction() {
        // The label's current text stands in for the expanded state. While it reads "read more", a
        // tap expands the text to all lines, switches the label and rotates the arrow to 180° over
        // 300 ms. Otherwise the text animates back to two lines and the arrow rotates back to 0°.
        if (binding.txtReadMore.text == getString(R.string.pdp_reviews_read_more)) {
            binding.productReviewContentTV.animateToShowAllLines()
            binding.txtReadMore.setTextWithCrossfade(getString(R.string.hidePassText))
            binding.imgReadMore.animateRotation(180f, 300L)
        } else {
            binding.productReviewContentTV.animateMaxLinesSmooth(2)
            binding.txtReadMore.setTextWithCrossfade(getString(R.string.pdp_reviews_read_more))
            binding.imgReadMore.animateRotation(0f, 300L)
        }
    }
}
