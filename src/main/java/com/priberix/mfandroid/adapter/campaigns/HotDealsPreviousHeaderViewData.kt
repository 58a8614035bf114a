/*
 * A marker type with no state; only its type identifies it.
 */
package com.priberix.mfandroid.adapter.campaigns

class HotDealsPreviousHeaderViewData
