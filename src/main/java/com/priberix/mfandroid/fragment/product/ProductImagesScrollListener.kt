/*
 * Keeps a looping image carousel and its page indicator in step. While scrolling it jumps back to
 * position 1 or forward to position size, and once scrolling stops it maps the first visible
 * position to an indicator index. productImages must not be empty, since its size is a modulo
 * divisor.
 */
package com.priberix.mfandroid.fragment.product

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductImagesScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val productImages: List<*>,
    private val fragment: ProductDetailsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: with 3 images and position 4 first visible, the indicator selects 4 % 3 =
            // 1.
            val selectedIndex = linearLayoutManager.findFirstVisibleItemPosition() % productImages.size
            fragment.binding.productImagesIndicator.animatePageSelected(selectedIndex)
        }
    }

    // Wraps the image carousel around at both ends to make it loop endlessly
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // With 3 images, positions 4 or 7 jump to 1; position 1 itself is excluded so it does not
        // jump again.
        if (firstVisibleItemPosition != 1 && firstVisibleItemPosition % productImages.size == 1) {
            linearLayoutManager.scrollToPosition(1)
        }
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            // Example: with 3 images, fully showing position 0 jumps to position 3.
            linearLayoutManager.scrollToPositionWithOffset(productImages.size, 0)
        }
    }
}
