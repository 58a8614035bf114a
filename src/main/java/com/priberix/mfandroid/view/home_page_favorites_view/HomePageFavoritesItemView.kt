/*
 * Renders one product card in a horizontal favorites strip and lets the user add the product to,
 * or remove it from, their watch list. A caller builds the view with an activity and an optional
 * callback, then calls initialize to bind a product; clear blanks the main text and rating fields
 * before the view is reused. Tapping the heart first checks for an access token, then fetches a
 * forgery token through AuthService, and only after that result arrives calls WatchListService. On
 * success the product's isInFavorite is flipped, the icon is redrawn, the callback is told ADD or
 * REMOVE, and the shared client data is flagged so the watch list is requested again.
 */
package com.priberix.mfandroid.view.home_page_favorites_view

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ItemHomePageFavoritesBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.getAccessToken
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.athena.event.FavoritesActionType

/**
 * Lint is silenced because the only constructor takes an activity and a callback rather than the
 * standard View constructors, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class HomePageFavoritesItemView
constructor(
    private val baseActivity: BaseActivity,
    private val onFavoriteAction: ((ProductCardDTO, FavoritesActionType) -> Unit)?,
) : ConstraintLayout(baseActivity) {

    // Each card instance builds its own HTTP client and Retrofit service; this one is used only to
    // obtain the forgery token.
    val service: AuthService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
            )
        )
    ).create(AuthService::class.java)
    // Built the same way as service; it carries the add and remove calls that need the forgery
    // token.
    val watchListService: WatchListService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
            )
        )
    ).create(WatchListService::class.java)
    // Inflated with attachToParent true, so the layout's views become children of this
    // ConstraintLayout as soon as the object is constructed.
    private var binding: ItemHomePageFavoritesBinding =
        ItemHomePageFavoritesBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )


    // With no token the user is sent to login and no request is made; the
    // PRODUCT_ADD_TO_WATCH_LIST type is passed on to the login flow.
    private fun onAddProductToWatchList(product: ProductCardDTO, onChanged: (ProductCardDTO) -> Unit) {
        if (getAccessToken(context).isNullOrEmpty()) {
            forceUserToLogin(LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
        } else {
            baseActivity.showLoadingDialog()
            // A forgery token is fetched first and then used for the watch list call
            baseActivity.sendRequest({ service.forgeryToken(DEVICE_ID()) }, {
                baseActivity.sendRequest({
                    // The token response is the outer success value, so this request cannot start
                    // before the token call has completed.
                    watchListService.addProductWatchList(it.forgeryToken, DEVICE_ID(), product.id)
                }, { response ->
                    product.isInFavorite = true
                    onChanged(product)
                    // Set only on a fresh add, not in the already-added branch below.
                    ClientManager.clientData.isWatchListRequestNeeded = true
                }, { message ->
                    if (message?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                        // The server already holds the product, so the local state is brought in
                        // line exactly as on success.
                        product.isInFavorite = true
                        onChanged(product)
                    } else if (message?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                        // At the limit the product stays unfavorited and only the server's text is
                        // shown.
                        baseActivity.printToastMessage(message?.message)
                    }
                })
            }, {
                // A failed token request hides the loading dialog and shows the error text; the
                // watch list call is never made.
                baseActivity.dismissLoadingDialog()
                baseActivity.printToastMessage(it?.message)
            }, false)
        }
    }

    private fun onRemoveProductFromWatchList(
        productCardDTO: ProductCardDTO,
        onChanged: (ProductCardDTO) -> Unit
    ) {
        // Like the add path, this login check treats both a null and an empty token as logged
        // out.
        if (getAccessToken(context).isNullOrEmpty()) {
            forceUserToLogin(LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST)
        } else {
            baseActivity.showLoadingDialog()
            baseActivity.sendRequest({ service.forgeryToken(DEVICE_ID()) }, {
                baseActivity.sendRequest({
                    watchListService.removeProductWatchList(
                        it.forgeryToken,
                        DEVICE_ID(),
                        productCardDTO.id
                    )
                }, {
                    // A response whose isSuccess is false leaves the product, the icon and the
                    // callback untouched.
                    if (it.isSuccess) {
                        productCardDTO.isInFavorite = false
                        onChanged(productCardDTO)
                        ClientManager.clientData.isWatchListRequestNeeded = true
                    }
                }, { response ->
                    baseActivity.printToastMessage(response?.message)
                })
            }, {
                baseActivity.dismissLoadingDialog()
                baseActivity.printToastMessage(it?.message)
            }, false)
        }
    }

    private fun setDeliveryProductSection(
        binding: ItemHomePageFavoritesBinding,
        item: ProductCardDTO
    ) {
        // The helper builds the text from delivery type, same-day delivery and free shipping; the
        // extension then sets it on the view.
        with(binding.tvDeliveryProduct) {
            val text = ListingHelper.getDeliveryText(
                context,
                item.deliveryType,
                item.hasSameDayDelivery,
                item.hasFreeShipping
            )
            setTextWithVisibilityCheck(text)
        }
    }

    private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
        val density = ClientManager.clientData.metrics.densityDpi
        // An empty path shows the placeholder directly and starts no network load.
        if (imagePath.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_logo_placeholder)
        } else {
            // The URL variant is chosen from the device's densityDpi stored in the shared client
            // data.
            val path = MobileDeviceDensity.getListingSize(imagePath, density)

            val imageLoader = Coil.imageLoader(imageView.context)

            val imageRequest = ImageRequest.Builder(imageView.context)
                .data(path)
                .target(imageView)
                .apply {
                    // A failed load falls back to the same placeholder used for an empty path;
                    // resources here resolves to this view's resources.
                    error(R.drawable.ic_logo_placeholder)
                    transformations(
                        RoundedCornersTransformation(
                            resources.getDimension(R.dimen.unit4),
                        )
                    )
                    // The image is decoded at its original dimensions rather than sized to the
                    // ImageView.
                    size(Size.ORIGINAL)
                }.build()
            // The load runs asynchronously and the returned request handle is not kept, so clear
            // does not cancel it.
            imageLoader.enqueue(imageRequest)
        }
    }

    // Resets only the title, both prices, the rating, the review count and the heart icon;
    // everything else is overwritten by the next initialize.
    fun clear() {
        with(binding) {
            tvTitleHomePageFavoritesProduct.text = null
            tvPriceHomePageFavoritesProduct.text = null
            tvDisplayPriceHomePageFavoritesProduct.text = null
            rbHomePageFavoritesProduct.rating = 0F
            tvReviewCountHomePageFavoritesProduct.text = null
            ivFavoriteProduct.setImageDrawable(null)
        }
    }

    fun forceUserToLogin(type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(baseActivity, type)
    }

    // Must be called for every product bound, since the click listener captures this product
    // object and mutates it.
    fun initialize(itemModelCardDTO: ProductCardDTO) {
        with(binding) {
            tvTitleHomePageFavoritesProduct.text = itemModelCardDTO.title

            // Inside run, this is the price result; this@run is needed below wherever apply has
            // made this the TextView.
            getShowPriceResult(
                itemModelCardDTO.strikeThroughApplicable,
                itemModelCardDTO.mallDiscountAsCheckoutDiscount,
                itemModelCardDTO.mallDiscountPriceBadge,
                itemModelCardDTO.mallDiscountPriceBadgeColorCode,
                itemModelCardDTO.finalPrice,
                itemModelCardDTO.finalPriceBadge,
                itemModelCardDTO.finalPriceBadgeColorCode,
                itemModelCardDTO.displayPrice,
                itemModelCardDTO.oldPrice,
            ).run {

                binding.tvDisplayPriceHomePageFavoritesProduct.text = this.price

                binding.tvSpecialArea.apply {
                    text = this@run.priceBadge
                    // Hidden when the badge is null or empty.
                    setVisible(!this@run.priceBadge.isNullOrEmpty())
                    this@run.priceBadgeColorCode?.let {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, such as a colour code without the leading '#'.
                        setTextColor(Color.parseColor(it))
                    } ?: run {
                        // With no colour code the badge text falls back to white.
                        setTextColor(context.resources.getColor(R.color.white))
                    }
                }

                val oldPrice = this.oldPrice
                tvPriceHomePageFavoritesProduct.apply {
                    // When the old price is null or empty the view is hidden and its previous text
                    // is left in place.
                    setVisible(!oldPrice.isNullOrEmpty())

                    oldPrice.let {
                        if (it.isNullOrEmpty()) return@let
                        if (this@run.mustStrikeThrough) {
                            val spannableString = SpannableString(oldPrice)
                            // The span covers the whole string; oldPrice is non-empty here, so the
                            // zero fallback is never reached.
                            spannableString.setSpan(StrikethroughSpan(), 0, oldPrice?.length ?: 0, 0)
                            binding.tvPriceHomePageFavoritesProduct.text = spannableString
                        } else {
                            binding.tvPriceHomePageFavoritesProduct.text = oldPrice
                        }
                    }
                }
            }

            if (itemModelCardDTO.isShowPriceDownBadge) {
                ivHomePageFavoritesPriceDownBadge.setVisible(true)
            } else {
                ivHomePageFavoritesPriceDownBadge.setVisible(false)
            }

            // A null score or one that truncates to 0 hides both the rating bar and the review
            // count.
            itemModelCardDTO.score?.let {
                if (it.toInt() == 0) {
                    rbHomePageFavoritesProduct.invisible()
                    tvReviewCountHomePageFavoritesProduct.invisible()
                } else {
                    // Score is scaled down by 20 for the rating bar
                    val rateProductScore = 1.0f * it.toInt() / 20f
                    rbHomePageFavoritesProduct.rating = rateProductScore
                    rbHomePageFavoritesProduct.setVisible(true)
                    // The review count is formatted into a localized string and shown in the N60
                    // colour.
                    tvReviewCountHomePageFavoritesProduct.text = context.getString(
                        R.string.product_review_count, itemModelCardDTO.reviewCount
                    )
                    tvReviewCountHomePageFavoritesProduct.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.N60
                        )
                    )
                    tvReviewCountHomePageFavoritesProduct.setVisible(true)
                }
            } ?: run {
                rbHomePageFavoritesProduct.invisible()
                tvReviewCountHomePageFavoritesProduct.invisible()
            }

            setProductImageWithImageView(itemModelCardDTO.imagePath, ivHomePageFavoritesProduct)

            binding.cvFavoriteProduct.setOnClickListener {
                // The branch is chosen from the product's state at tap time, so each tap toggles;
                // both callbacks copy the new state back, redraw the heart and report the action.
                if (itemModelCardDTO.isInFavorite) {
                    onRemoveProductFromWatchList(itemModelCardDTO) {
                        itemModelCardDTO.isInFavorite = it.isInFavorite
                        binding.ivFavoriteProduct.setImageResource(if (itemModelCardDTO.isInFavorite) R.drawable.menu_favorites_on_icon else R.drawable.menu_favorites_off_icon)
                        onFavoriteAction?.invoke(it, FavoritesActionType.REMOVE)
                    }
                } else {
                    onAddProductToWatchList(itemModelCardDTO) {
                        itemModelCardDTO.isInFavorite = it.isInFavorite
                        binding.ivFavoriteProduct.setImageResource(if (itemModelCardDTO.isInFavorite) R.drawable.menu_favorites_on_icon else R.drawable.menu_favorites_off_icon)
                        onFavoriteAction?.invoke(it, FavoritesActionType.ADD)
                    }
                }
            }
            // Sets the icon for the bound state, since clear removes it.
            binding.ivFavoriteProduct.setImageResource(
                if (itemModelCardDTO.isInFavorite) {
                    R.drawable.menu_favorites_on_icon
                } else {
                    R.drawable.menu_favorites_off_icon
                }
            )
            // Delivery text is filled last, after the price, rating, image and favorite sections.
            setDeliveryProductSection(binding, itemModelCardDTO)
        }
    }
}
