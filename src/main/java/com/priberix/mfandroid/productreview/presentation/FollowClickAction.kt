package com.priberix.mfandroid.productreview.presentation

/**
 * Forwards follow clicks to the fragment.
 */
private class FollowClickAction(
    private val fragment: AboutSellerFragment,
) : () -> Unit {
    /**
     * Called by the click listener with no arguments.
     */
    override fun invoke() {
        fragment.onFollowClicked()
    }
}
