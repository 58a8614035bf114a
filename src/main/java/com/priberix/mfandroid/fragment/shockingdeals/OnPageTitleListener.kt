/*
 * Declares a callback through which a page title string is delivered.
 */
package com.priberix.mfandroid.fragment.shockingdeals

interface OnPageTitleListener {

    fun onPageTitleArrived(title: String)

}
