/*
 * Wraps the list of home page reels, and that list itself may be null.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import java.io.Serializable

data class HomePageReelsResponse(val homePageReelsArea: List<HomePageReelsDTO>?) : Serializable
