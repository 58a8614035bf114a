package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiAdBiddingProductsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.widget.GiybiNumberPicker
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import org.apache.commons.collections4.CollectionUtils

class GiybiProductDetailsFragment : BaseFragment(), LoginRequiredFragment, SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener, GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    private var mProduct: Product? = null
    private var mSkuSelectionType: GiybiSkuSelectionDialog.ActionType? = null
    private var finalSku: SkuDTO? = null
    private var favoriteItem: MenuItem? = null

    private fun getRecommendations() {
        val remoteConfigEnabled = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.PD_IS_RECOMMENDATION_ENABLED,
            true,
        )
        // The remote flag defaults to true, so recommendations load when the config value is
        // unavailable.
        if (!remoteConfigEnabled) {
            hideFashionRecommendations()
            hideRecommendations()
            return
        }

        val service = RestManager.getInstance().getService(ProductService::class.java)
        service.getProductRecommendationForGiybi(
            mProduct?.product?.id?.toLong() ?: return,
            RecommendationCallback(baseActivity, this, service)
                .disableNetworkErrorDialog(),
        )
    }

    internal fun hideFashionRecommendations() {
        requireView().findViewById<ConstraintLayout>(R.id.similarProductsContainerCL)?.isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.combineProductsContainerCL)?.isVisible = false
    }

    internal fun hideRecommendations() {
        requireView().findViewById<ConstraintLayout>(R.id.interestedProductsContainerCL)?.isVisible = false
    }

    private fun getReviewsScoreOutOf5(score: String?): String {
        return if (score != null) {
            // score arrives on a 0–100 scale; dividing by 20 maps it to 0–5, so "90" becomes 4.5.
            // A non-numeric string throws NumberFormatException here.
            String.format(baseActivity.getString(R.string.giybi_product_reviews_score_format), score.toDouble() / 20)
        } else {
            ""
        }
    }

    private fun handleSkuSelection() {
        // Does nothing until a SKU has been chosen; icon, stock label and basket state then all
        // follow that SKU.
        finalSku?.let { finalSku ->
            applySku(finalSku)
            handleWatchListButton(finalSku)
            handleStockContainer(finalSku)
        }
    }

    private fun handleSkuSelectionActionType() {
        // A null or other action type does nothing, so only the two listed actions continue after
        // SKU selection.
        when (mSkuSelectionType) {
            GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET -> addToBasket()
            GiybiSkuSelectionDialog.ActionType.ADD_TO_FAVORITE -> mProduct?.let { addToWatchList(it) }
            else -> {}
        }
    }

    private fun handleStockContainer(finalSku: SkuDTO) {
        // A missing stock is treated as zero, which disables adding to basket for this SKU.
        if (finalSku.stock == null) {
            allowAddToBasket(0)
        } else {
            val stock = finalSku.stock
            // The count label appears only for 1 to 9 units left; zero and ten or more hide it.
            if (stock in 1..9) {
                requireView().findViewById<OSTextView>(R.id.stockCountTV)?.text =
                    resources.getString(R.string.giybi_product_stock_count, finalSku.stock.toString())
                requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = true
            } else {
                requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = false
            }
            allowAddToBasket(finalSku.stock)
        }
    }

    private fun handleWatchListButton(finalSku: SkuDTO) {
        val product = mProduct ?: return
        var isWatched = false
        val watchedSkuIds = product.watchedSkuIds
        // With null or empty watched ids the heart icon shows as not watched.
        if (CollectionUtils.isNotEmpty(watchedSkuIds)) {
            isWatched = watchedSkuIds.contains(finalSku.id)
        }
        favoriteItem?.icon = ContextCompat.getDrawable(
            baseActivity,
            if (isWatched) R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites,
        )
    }

    private fun hasProductSku(): Boolean {
        return !mProduct?.product?.skuDefinitions.isNullOrEmpty()
    }

    private fun initAdBiddingProducts(product: Product) {
        // Hidden first so a product with a null or empty list never shows a stale container from
        // an earlier product.
        requireView().findViewById<ConstraintLayout>(R.id.adBiddingContainerCL)?.isVisible = false

        // A null list returns while the container is still hidden; an empty list falls through to
        // the final visibility line, which also hides it.
        val listingItemDTOS = product.adbiddingProductListingItems ?: return
        if (listingItemDTOS.isNotEmpty()) {
            val adapter = GiybiAdBiddingProductsAdapter(listingItemDTOS) { item: ProductListingItemDTO, _: Int, isAdding: Boolean ->
                val bundle = Bundle()
                bundle.putLong("productId", item.id)
                bundle.putBoolean("isAdBidding", item.adBidding)
                // The extra is set only for power ads; other items get a null "adType".
                bundle.putString("adType", if (item.hasPowerAd) "power" else null)
                baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
            }

            requireView().findViewById<RecyclerView>(R.id.adBiddingProductsRV)?.apply {
                // Clears decorations before adding one, so calling this again does not stack the
                // spacing.
                removeItemDecorations(this)
                addItemDecoration(
                    HorizontalSpacingDecoration(dimensInPx(requireContext(), R.dimen.unit16), dimensInPx(requireContext(), R.dimen.unit8)),
                )
                layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
            }

            requireView().findViewById<ImageView>(R.id.adBiddingInfoIV)?.setOnClickListener {
                Toast.makeText(baseActivity, getString(R.string.giybi_ad_bidding_description), Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.adBiddingContainerCL)?.isVisible = listingItemDTOS.isNotEmpty()
    }

    private fun initBannerAd() {
        val gamBannerView = requireView().findViewById<PublisherAdView>(R.id.giybiProductDetailsAdView)
        gamBannerView.setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE)

        gamBannerView.adListener = BannerAdListener(gamBannerView)

        val publisherAdRequestBuilder = PublisherAdRequest.Builder()

        val categoryIds = arrayListOf<String>()
        val topCategoryIDs = arrayListOf<String>()

        // Breadcrumb entries with a category group URL go to "cat" and those without go to
        // "cat_top"; a targeting key is added only when its list is non-empty.
        mProduct?.product?.breadcrumb?.forEach { category ->
            if (category.categoryGroupUrl != null) {
                categoryIds.add(category.id.toString())
            } else {
                topCategoryIDs.add(category.id.toString())
            }
        }

        if (categoryIds.isNotEmpty()) {
            publisherAdRequestBuilder.addCustomTargeting("cat", categoryIds)
        }

        if (topCategoryIDs.isNotEmpty()) {
            publisherAdRequestBuilder.addCustomTargeting("cat_top", topCategoryIDs)
        }

        gamBannerView.loadAd(publisherAdRequestBuilder.build())
    }

    private fun initAddToCartView() {
        val addToCartCL = requireView().findViewById<ConstraintLayout>(R.id.addToCartCL) ?: return
        addToCartCL.visibility = View.VISIBLE

        // Hide add to cart button
        val height = addToCartCL.height
        // Slides the bar down by its own measured height so it starts off-screen; if the view has
        // not been laid out yet, height is 0 and the bar stays visible.
        addToCartCL.animate()?.translationY(height.toFloat())?.setDuration(300)

        (requireView().findViewById<FrameLayout>(R.id.nsProductDetails).layoutParams as ViewGroup.MarginLayoutParams)
            .bottomMargin = 0

        // The listener reveals or hides the bar after 100px of scroll and needs the same height
        // and duration used above, or the bar would jump between positions.
        requireView().findViewById<NestedScrollView>(R.id.nsProductDetails)
            .setOnScrollChangeListener(
                AddToCartScrollListener(
                    addToCartCL = addToCartCL,
                    scrollThreshold = 100,
                    isInitialState = false,
                    animDuration = 300,
                    cartHeight = height,
                ),
            )
    }

    private fun initBaseProperties(product: Product) {
        requireView().findViewById<OSTextView>(R.id.tvTitle)?.text = product.product.title
        requireView().findViewById<OSTextView>(R.id.tvTitle)?.setTextColor(resources.getColor(R.color.dark_grey_two))

        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)
            ?.setOnChangeListener { _, _, newVal -> setItemQuantityTitle(newVal) }
        // Matches the picker's starting value so the title is correct before the first change
        // event.
        setItemQuantityTitle(1)

        // The counter is written only when it is positive; at zero the container is hidden and the
        // old text is left as is.
        requireView().findViewById<ConstraintLayout>(R.id.favoritesCountContainerCL).isVisible =
            product.countOfFavorites > 0

        if (product.countOfFavorites > 0) {
            requireView().findViewById<OSTextView>(R.id.favoritesCountTV).text =
                product.countOfFavorites.toString()
        }
    }
}
