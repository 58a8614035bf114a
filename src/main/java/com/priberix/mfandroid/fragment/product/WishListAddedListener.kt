/*
 * Responds to wish-list dialog results on a ProductDetailsFragment. Both success callbacks show a
 * success alert, update the add-to-list button and set product.inWishList to match. The error
 * callback only shows the given message.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.MyWishListsDialog

class WishListAddedListener(
    private val fragment: ProductDetailsFragment
): MyWishListsDialog.OnProductAddedToWishListListener {
    override fun onProductAddedToWishList() {
        AlertView.make(
            fragment.binding.loadedView,
            0,
            100,
            AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(fragment.getString(R.string.wish_list_added_to_list).toSpanned()).show()
        fragment.setAddToListButtonState(true)
        fragment.sendAddToWishListEventToFirebase()
        fragment.product.inWishList = true
    }

    /**
     * If the product was removed from every list, the button state and inWishList both become
     * false and no add event is sent. Otherwise the button and inWishList are set to true and the
     * add event is sent.
     */
    override fun onProductWishListsUpdated(isRemovedFromAllLists: Boolean) {
        AlertView.make(
            fragment.binding.loadedView,
            0,
            100,
            AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(fragment.getString(R.string.wishlist_info_saved_message).toSpanned()).show()
        fragment.setAddToListButtonState(!isRemovedFromAllLists)
        if (!isRemovedFromAllLists) {
            fragment.sendAddToWishListEventToFirebase()
        }
        fragment.product.inWishList = !isRemovedFromAllLists
    }

    override fun onProductWishListsError(errorMessage: String) {
        // Unlike the success alerts, which attach to binding.loadedView, this alert attaches to
        // binding.root.
        AlertView.make(
            fragment.binding.root,
            0,
            100,
            AlertView.AlertType.ALERT_ERROR
        ).setMessage(errorMessage.toSpanned()).show()
    }
}
