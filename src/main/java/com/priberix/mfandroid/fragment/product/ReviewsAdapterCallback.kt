package com.priberix.mfandroid.fragment.product

/**
 * The add-to-basket button of a review's detail sheet: it adds the product shown on the page, as
 * the page's own add-to-cart button does.
 */
class ReviewsAdapterCallback(
    private val fragment: ProductDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onAddToCartButtonClick()
    }
}
