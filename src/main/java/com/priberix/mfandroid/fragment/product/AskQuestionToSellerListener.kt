/*
 * Callbacks for loading-dialog display and refreshes of a product's question list.
 */
package com.priberix.mfandroid.fragment.product

interface AskQuestionToSellerListener {

    fun showLoadingDialog()

    fun dismissLoadingDialog()

    fun onQuestionListRefreshed()
}
