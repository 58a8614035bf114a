/*
 * Shows a single deal of the day in a bottom sheet and reports user actions to a caller-supplied
 * listener, logging each through the analytics helper. onCreate reads the deal and a first-expand
 * flag from the arguments, and bindScreen fills in the background, texts, description banner and
 * horizontal product list and wires the buttons. When first-expand is set, onStart starts the
 * sheet fully collapsed and then expands it. onFirstExpandCompleted fires only after both that
 * slide and the background image have finished, whichever comes last. The listener lives only in a
 * field and never in the arguments, so every callback is a null-safe call that is skipped when no
 * listener was set.
 */
package com.priberix.mfandroid.fragment.main

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.DealOfDayProductListAdapter
import com.priberix.mfandroid.databinding.BottomSheetDealOfDayBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.normalizeHexColor
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DealOfDayBottomSheet :
    BaseBottomSheetFragment<BottomSheetDealOfDayBinding>(BottomSheetDealOfDayBinding::inflate) {

    /**
     * Null when the arguments lack a deal or hold another type; every read is null-safe, so the
     * sheet then binds empty texts and hides the optional parts.
     */
    private var deal: DealOfDayDTO? = null
    private var firstExpand: Boolean = false
    /**
     * Keeps onStart from running the expand animation again each time the sheet starts after the
     * first.
     */
    private var hasAnimated: Boolean = false
    private var listener: DealOfDayActionListener? = null
    /**
     * Set by the slide callback and read together with isImageReady; either one may become true
     * first.
     */
    private var isSlideCompleted: Boolean = false
    private var isImageReady: Boolean = false

    private val recommendationAdapter by lazy {
        // A product tap logs analytics, opens the product page, reports dismissal and closes the
        // sheet, while add-to-cart only asks for the SKU modal and leaves the sheet open.
        DealOfDayProductListAdapter(
            { product, position ->
                DealAnalyticsHelper.onProductClick(requireContext(), product, position.toInt())
                listener?.onOpenPdp(product)
                listener?.onDismiss()
                dismiss()
            },
            { product ->
                DealAnalyticsHelper.onAddToCart(requireContext(), product)
                listener?.onRequestSkuModal(product)
            }
        )
    }

    /**
     * The completion lambda marks the image as ready and may trigger the first-expand
     * notification.
     */
    private fun applyBackground() {
        DealBottomSheetHelper.applyBackground(
            binding.root,
            deal?.backgroundImage,
            deal?.backgroundColorStart,
            deal?.backgroundColorEnd
        ) {
            isImageReady = true
            checkFinalNotification()
        }
    }

    private fun bindContent() {
        binding.apply {
            tvExpandTitle.text = deal?.title
            tvTime.text = deal?.subtitle
            // The See-all button is shown only when a non-empty deep link exists, and its click
            // handler depends on that link too.
            btnSeeAll.setVisible(!deal?.deepLink.isNullOrEmpty())
            val description = deal?.dealOfDayDescription?.description
            flExpandCargo.setVisible(!description.isNullOrEmpty())

            if (!description.isNullOrEmpty()) {
                tvExpandCargo.text = description
                val safeColorString =
                    normalizeHexColor(deal?.dealOfDayDescription?.descriptionBackgroundColor)
                // A null result from normalizeHexColor falls back to the L50 resource color.
                val finalColor = safeColorString?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(requireContext(), R.color.L50)

                // mutate() stops the tint from reaching other drawables loaded from the same
                // resource; with no background, no tint is set.
                flExpandCargo.background?.let { drawable ->
                    flExpandCargo.background = drawable.mutate()
                    flExpandCargo.backgroundTintList = ColorStateList.valueOf(finalColor)
                }
            }
            rvProduct.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // With no item animator, list updates show at once without change animations.
                itemAnimator = null
                setHasFixedSize(true)
            }
        }

        setAdapter(deal?.productListingItemDTOList)
    }

    // Notifies only once both the background image is ready and the expand slide has finished.
    private fun checkFinalNotification() {
        // The isAdded check stops the notification from firing after the fragment has been
        // detached.
        if (isImageReady && isSlideCompleted && isAdded) {
            listener?.onFirstExpandCompleted()
        }
    }

    private fun setAdapter(productList: List<ProductListingItemDTO>?) {
        binding.rvProduct.apply {
            adapter = recommendationAdapter
            addItemDecoration(
                HorizontalSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.unit16),
                    resources.getDimensionPixelSize(R.dimen.unit12)
                )
            )
        }
        recommendationAdapter.submitList(productList)
    }

    private fun setListeners() {
        binding.apply {
            ivCollapse.setOnClickListener {
                deal?.let { DealAnalyticsHelper.onCollapse(requireContext(), it) }
                listener?.onDismiss()
                dismiss()
            }

            btnSeeAll.setOnClickListener {
                deal?.let { DealAnalyticsHelper.onSeeAllClick(requireContext(), it) }
                deal?.deepLink?.let { deepLink ->
                    listener?.onOpenDeeplink(deepLink)
                    listener?.onDismiss()
                    dismiss()
                }
            }
        }
    }

    private fun setupFirstExpandAnimation(
        behavior: BottomSheetBehavior<View>,
        bottomSheet: View
    ) {
        behavior.apply {
            // A peek height of 0 while collapsed hides the sheet fully, so the later expand slides
            // it in from the bottom.
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset reaches 1 when the sheet is fully expanded; the flag keeps later
                    // slides from sending the notification again.
                    if (slideOffset >= 1f && !isSlideCompleted) {
                        isSlideCompleted = true
                        checkFinalNotification()
                    }
                }
            })
        }

        // Posting waits until the sheet view has been laid out before expanding it.
        bottomSheet.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun bindScreen() {
        applyBackground()
        bindContent()
        setListeners()
    }

    /**
     * Lets callers close the sheet and notifies the listener first, the same as the collapse
     * button.
     */
    fun dismissBottomSheet() {
        listener?.onDismiss()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deal = arguments?.getSerializable(ARG_DEAL) as? DealOfDayDTO
        // Missing arguments or a missing key both give false.
        firstExpand = arguments?.getBoolean(ARG_FIRST_EXPAND) ?: false
    }

    override fun onStart() {
        super.onStart()
        // hasAnimated is set only on the first-expand path, so otherwise each start just finds the
        // sheet and does nothing.
        if (hasAnimated) return
        (dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet))?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            when (firstExpand) {
                true -> {
                    setupFirstExpandAnimation(behavior, bottomSheet)
                    hasAnimated = true
                }

                else -> {}
            }
        }
    }

    /**
     * Returns this for chaining. It must be called again after the fragment is recreated, because
     * the listener is not saved in the arguments.
     */
    fun setActionListener(listener: DealOfDayActionListener) = apply {
        this.listener = listener
    }

    companion object {
        private const val ARG_DEAL = "arg_deal"
        private const val ARG_FIRST_EXPAND = "arg_first_expand"

        @JvmStatic
        fun newInstance(
            deal: DealOfDayDTO,
            firstExpand: Boolean
        ): DealOfDayBottomSheet {
            // The deal goes in as a Serializable, so it must survive serialization to be read back
            // in onCreate.
            return DealOfDayBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DEAL, deal)
                    putBoolean(ARG_FIRST_EXPAND, firstExpand)
                }
            }
        }
    }
}
