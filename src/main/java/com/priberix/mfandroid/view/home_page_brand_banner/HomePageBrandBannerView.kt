/*
 * Shows a home-page brands section: a placeholder while the response is null, otherwise a header
 * and a RecyclerView of at most twelve brand banners. initialize builds a new
 * HomePageBrandBannerAdapter on each call. A tapped brand opens its url through DeepLinkHelper
 * only when the url is not null and not blank.
 */
package com.priberix.mfandroid.view.home_page_brand_banner

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.BrandFieldViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageBrandsResponse
import com.priberix.mfandroid.util.helper.DeepLinkHelper

@SuppressLint("ViewConstructor")
class HomePageBrandBannerView @JvmOverloads constructor(
    private val baseActivity: BaseActivity, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(baseActivity, attrs, defStyle) {

    private var binding: BrandFieldViewBinding

    companion object {
        private const val MAXIMUM_ITEM = 12
    }

    init {
        // Full-width, wrap-content params of the RecyclerView type, which is the type a
        // RecyclerView expects for its children.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        binding = BrandFieldViewBinding.inflate(LayoutInflater.from(baseActivity), this, true)
    }

    fun initialize(homePageBrandListResponse: HomePageBrandsResponse?) {
        with(binding) {
            if (homePageBrandListResponse != null) {
                homeBrandsPlaceholderRL.setVisible(false)
                brandTextLayout.setVisible(true)
                brannListLL.setVisible(true)

                // Caps the list at MAXIMUM_ITEM: 20 brands show the first 12, while 5 brands show
                // all 5. toMutableList gives the adapter a new MutableList.
                homePageBrandListResponse.homePageBrands.take(MAXIMUM_ITEM).toMutableList()
                    .also { brandList ->
                        if (brandList.isNotEmpty()) {
                            brandsFieldsLayout.setVisible(true)
                            brandFieldsRV.adapter =
                                HomePageBrandBannerAdapter(brandList) { brand, _ ->
                                    if (brand.url != null && brand.url.isNotBlank()) {
                                        DeepLinkHelper.openPageFromSchemaUrl(baseActivity, brand.url)
                                    }
                                }
                        } else {
                            // With no brands the section stays, but its list area is hidden and
                            // the adapter is detached.
                            brandsFieldsLayout.setVisible(false)
                            brandFieldsRV.adapter = null
                        }
                    }
            } else {
                // A null response only shows the placeholder; the header and list keep whatever
                // visibility they had.
                homeBrandsPlaceholderRL.setVisible(true)
            }
        }
    }
}
