/*
 * Asks the host to fetch a given page or to reload from a URL.
 */
package com.priberix.mfandroid.listener

interface OnLoadDataListener {
    fun onLoadMoreData(requiredPage: Int)
    fun onReloadData(reloadingUrl: String)
}
