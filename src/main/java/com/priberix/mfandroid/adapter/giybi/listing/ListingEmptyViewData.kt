/*
 * Declares a memberless class whose instances carry no state.
 */
package com.priberix.mfandroid.adapter.giybi.listing

class ListingEmptyViewData
