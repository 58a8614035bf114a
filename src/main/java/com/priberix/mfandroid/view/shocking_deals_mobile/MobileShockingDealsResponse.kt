/*
 * Serializable wrapper for one optional deal; null makes the view show a placeholder.
 */
package com.priberix.mfandroid.view.shocking_deals_mobile

import java.io.Serializable

data class MobileShockingDealsResponse(
   val mobileShockingDealProduct: MobileShockingDealProductDTO?
): Serializable
