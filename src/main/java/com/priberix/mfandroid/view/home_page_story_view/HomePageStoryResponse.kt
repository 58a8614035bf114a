/*
 * Serializable holder for the optional list of three-dots entries that
 * HomePageStoryView.initialize reads.
 */
package com.priberix.mfandroid.view.home_page_story_view

import com.priberix.mdomains.dto.homepage.HomePageThreeDotsAreaDTO
import java.io.Serializable

data class HomePageStoryResponse(val homePageThreeDotsArea: List<HomePageThreeDotsAreaDTO>?) : Serializable
