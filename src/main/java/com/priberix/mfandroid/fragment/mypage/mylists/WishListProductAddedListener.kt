/*
 * Turns MyWishListsDialog outcomes into long-duration AlertView snackbars on the detail fragment's
 * binding root. Both success callbacks refresh the detail page and then show a success alert with
 * a string-resource message. The error callback shows the given text and does not refresh.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.MyWishListsDialog
import com.google.android.material.snackbar.Snackbar

internal class WishListProductAddedListener(private val fragment: WishListDetailFragment) :
    MyWishListsDialog.OnProductAddedToWishListListener {
    override fun onProductAddedToWishList() {
        fragment.refreshWishListDetailPage()
        AlertView.make(
            fragment.binding.root,
            Snackbar.LENGTH_LONG,
            16,
            AlertView.AlertType.ALERT_SUCCESS,
        ).setMessage(
            fragment.resources.getString(R.string.wishlist_info_add_message).toSpanned(),
        ).show()
    }

    /**
     * errorMessage goes through toSpanned like the resource messages, and the page is left as it
     * was.
     */
    override fun onProductWishListsError(errorMessage: String) {
        AlertView.make(
            fragment.binding.root,
            Snackbar.LENGTH_LONG,
            16,
            AlertView.AlertType.ALERT_ERROR,
        ).setMessage(
            errorMessage.toSpanned(),
        ).show()
    }

    /**
     * isRemovedFromAllLists is ignored, so removal from every list shows the same saved message as
     * any other update.
     */
    override fun onProductWishListsUpdated(isRemovedFromAllLists: Boolean) {
        fragment.refreshWishListDetailPage()
        AlertView.make(
            fragment.binding.root,
            Snackbar.LENGTH_LONG,
            16,
            AlertView.AlertType.ALERT_SUCCESS,
        ).setMessage(
            fragment.resources.getString(R.string.wishlist_info_saved_message).toSpanned(),
        ).show()
    }
}
