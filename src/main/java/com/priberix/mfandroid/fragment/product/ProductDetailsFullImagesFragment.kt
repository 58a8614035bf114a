/*
 * Shows a full-screen gallery made of a horizontal pager of full-size images that snaps one page
 * at a time, with a strip of thumbnails held in a bottom sheet. onViewCreated wires the close
 * button and reads the start position and image list from the arguments, which builds both lists.
 * It then attaches the bottom sheet behavior, expanded, with a slide callback. When the pager
 * comes to rest, the matching thumbnail is highlighted and scrolled into view. Tapping a thumbnail
 * scrolls the pager to it, tapping a full image toggles the sheet, and scaling one expands it. As
 * the sheet slides, its offset sets the pager's bottom margin. onDestroyView removes that callback
 * again.
 */
package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductDetailsFullImageAdapter
import com.priberix.mfandroid.adapter.product.ProductDetailsFullImageSubImagesAdapter
import com.priberix.mfandroid.databinding.FragmentProductDetailsFullImagesBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class ProductDetailsFullImagesFragment : BaseFragment() {

    private val binding by viewBinding(FragmentProductDetailsFullImagesBinding::bind)
    /**
     * The start page from the arguments, 0 if none is given; it is used for the first pager scroll
     * and as the first highlighted thumbnail.
     */
    private var position = 0
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * Created lazily as one instance, so onDestroyView removes the same object that onViewCreated
     * added.
     */
    private val bottomSheetCallback: BottomSheetCallback? by lazy {
        object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val layoutParams = binding.productFullImagesContainer.layoutParams as ViewGroup.MarginLayoutParams
                // The margin scales with the slide offset: at offset 1 (expanded) it is the full
                // unit152 size, and at 0 (collapsed) it is 0, so the images move up to make room
                // for the thumbnails.
                layoutParams.bottomMargin = (baseActivity.dimensInPx(R.dimen.unit152) * slideOffset).toInt()
                binding.productFullImagesContainer.requestLayout()
            }
        }
    }

    private fun animateIndicator(layoutManager: LinearLayoutManager, itemSize: Int) {
        // Maps the pager position back onto an image index: with 3 images, a first visible
        // position of 4 gives thumbnail 1. itemSize is never 0 here, because initImages only runs
        // for a non-empty list.
        val selectedIndex = layoutManager.findFirstVisibleItemPosition() % itemSize
        val adapter = binding.subImagesRV.adapter as ProductDetailsFullImageSubImagesAdapter
        adapter.run {
            selectedImagePosition = selectedIndex
            notifyDataSetChanged()
        }
        binding.subImagesRV.smoothScrollToPosition(selectedIndex)
    }

    private fun controlArguments() {
        if (arguments != null) {
            val args = arguments
            if (ArgumentsHelper.hasArgument(args, "position")) {
                position = requireArguments().getInt("position")
            }
            if (ArgumentsHelper.hasArgument(args, "images")) {
                val images = requireArguments().getStringArrayList("images")
                // With a null or empty list no adapters are set, and both lists stay empty.
                if (!images.isNullOrEmpty()) {
                    initImages(images)
                }
            }
        }
    }

    private fun initImages(images: ArrayList<String>) {
        val layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
        binding.fullImagesRV.apply {
            this.layoutManager = layoutManager
            // The click and scale lambdas read behavior when they fire, so it doesn't matter that
            // controlArguments runs before behavior is assigned in onViewCreated.
            adapter = ProductDetailsFullImageAdapter(
                images = images,
                clicked = { toggleSubImagesState() },
                scaled = { behavior?.state = BottomSheetBehavior.STATE_EXPANDED }
            )
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The thumbnail is updated only once scrolling stops, not on every frame of
                    // the snap.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        animateIndicator(layoutManager, images.size)
                    }
                }

                // Wraps the pager around so the images scroll endlessly
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    // With 3 images, a first visible position of 4 or 7 jumps back to 1; position
                    // 1 itself is excluded, so it doesn't jump to itself again.
                    if (firstVisible != 1 && firstVisible % images.size == 1) {
                        layoutManager.scrollToPosition(1)
                    }

                    // If position 0 becomes fully visible, the pager jumps to the position equal
                    // to the image count, for example 3 when there are 3 images.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        layoutManager.scrollToPositionWithOffset(images.size, 0)
                    }
                }
            })

            scrollToPosition(position)
        }

        binding.subImagesRV.apply {
            removeItemDecorations()
            addItemDecoration(
                HorizontalSpacingDecoration(
                    spacing = baseActivity.dimensInPx(R.dimen.unit16),
                    padding = baseActivity.dimensInPx(R.dimen.unit12)
                )
            )
            this.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            adapter =
                ProductDetailsFullImageSubImagesAdapter(position, images) {
                    with(binding) {
                        binding.fullImagesRV.smoothScrollToPosition(it)
                    }
                }
            // With more than two thumbnails, a width of 0 makes the strip follow its
            // ConstraintLayout constraints; with one or two, the layout's own width stays.
            if (images.size > 2) {
                with(this.layoutParams as ConstraintLayout.LayoutParams) {
                    width = 0
                    this@apply.layoutParams = this
                }
            }
        }
    }

    private fun toggleSubImagesState() {

        behavior?.run {
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_product_details_full_images

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super.onCreateView, so the page index is already in place when the base class
        // builds the view.
        pageIndex = PageManagerFragment.PRODUCT_DETAILS_FULL_IMAGES_PAGE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, so the slide callback that moves the pager's margin
        // is detached together with the view.
        bottomSheetCallback?.let {
            behavior?.removeBottomSheetCallback(it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fullImagesClose.setOnClickListener {
            baseActivity.onBackPressed()
        }

        controlArguments()

        with(binding) {

            // A zero peek height with isHideable makes the collapsed state show none of the sheet.
            // It starts expanded, so the thumbnails are visible on open, and toggleSubImagesState
            // switches only between expanded and collapsed.
            behavior = BottomSheetBehavior.from(subImagesContainer)
            behavior?.run {
                isHideable = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                bottomSheetCallback?.let {
                    addBottomSheetCallback(it)
                }
            }
        }
    }
}
