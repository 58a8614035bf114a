/*
 * Displays one carousel banner from an inflated layout with title, subtitle, image and an overlay
 * image. Callers clear it and then initialize it with a banner and carousel type. Initializing
 * sets the text, loads the image with Coil and decides which overlays show.
 */
package com.priberix.mfandroid.view.home_page_carousel_banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import coil.load
import com.priberix.mfandroid.databinding.ItemBannerViewLayoutBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO

class HomePageCarouselBannerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private var binding: ItemBannerViewLayoutBinding = ItemBannerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called before initialize so that a reused view shows none of its old content.
     */
    fun clear() {
        binding.apply {
            bannerTitleTv.text = null
            bannerSubTitleTv.text = null
            bannerImageIV.setImageDrawable(null)
        }
    }

    fun initialize(homePageCarouselBannerDTO: HomePageCarouselBannerDTO, type: HomePageCarouselBannerView.CarouselType) {
        binding.apply {
            bannerTitleTv.text = homePageCarouselBannerDTO.title
            bannerSubTitleTv.text = homePageCarouselBannerDTO.description
            // The caption backing shows when the title or the description is non-empty; when both
            // are null or empty it is not shown.
            clBannerBack.setVisible(
                !homePageCarouselBannerDTO.title.isNullOrEmpty() || !homePageCarouselBannerDTO.description.isNullOrEmpty()
            )
            bannerImageIV.load(homePageCarouselBannerDTO.bannerImageUrl)
            bannerNeonIV.bringToFront()
            // The overlay is shown only when the client data allows the neon UI and the carousel
            // type is HOME_PAGE.
            bannerNeonIV.setVisible(
                if (ClientManager.clientData.isNeonUiAvailable.not())
                    false
                else
                    type == HomePageCarouselBannerView.CarouselType.HOME_PAGE
            )
        }
    }
}
