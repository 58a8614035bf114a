/*
 * Renders one product card for a recommendation list and handles its favorite toggle. The host
 * first calls initialize, which fills the title, price area, rating, image, badges, delivery text
 * and campaign banners, and builds a LoopingViewAnimator over the banners using the given
 * coroutine scope. The adapter then forwards attach, detach and recycle events so the banner
 * rotation starts and stops with the view. A tap on the favorite icon chains two requests: it
 * fetches a forgery token and then adds or removes the product from the watch list. Once a request
 * succeeds, the product's isInFavorite flag, the icon and the onFavoriteAction callback are all
 * updated. With no access token, the tap records the product id and sends the user to login;
 * onResumeAfterLogin replays the tap later.
 */
package com.priberix.mfandroid.view.recommendation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.HomeListingProductCampaignItemBinding
import com.priberix.mfandroid.databinding.ItemProductsHomeBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.athena.event.FavoritesActionType
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.view.LoopingViewAnimator
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.lang.StringUtils

/**
 * The only constructor is built in code. myContext is also handed to the superclass, so the view's
 * context is this same object. isFromConceptDesign chooses which price fields are read.
 * onFavoriteAction reports every favorite tap and its result, and onAddToFavoritesAfterLogin
 * receives the product id when a login is needed first.
 */
@SuppressLint("ViewConstructor")
class RecommendationProductItemView(
    private val myContext: Context,
    private val isFromConceptDesign: Boolean,
    private val onFavoriteAction: (ProductCardDTO, FavoritesActionType, String?, String?) -> Unit,
    private var onAddToFavoritesAfterLogin: ((Long) -> Unit)? = null,
) : ConstraintLayout(myContext) {
    /**
     * Inflating with attachToParent set to true makes the item layout a child of this
     * ConstraintLayout, so every binding view belongs to this card.
     */
    private val binding = ItemProductsHomeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned in initialize. The only reader is onViewAttachedToWindow, which can start the
     * animator only after initialize has created it and filled the banner list, so the property is
     * always set before it is read.
     */
    private lateinit var scope: CoroutineScope
    private var loopingViewAnimator: LoopingViewAnimator? = null
    /**
     * Holds the banner views handed to the animator. initialize clears and refills it each time,
     * so a reused card starts from an empty list.
     */
    private val animatedCampaignViews = mutableListOf<View>()

    /**
     * The badge view is made visible before Coil loads the image in the background, so the slot
     * shows at once even while the image is still loading.
     */
    private fun addBadgeImage(badgeDTO: ProductListingBadgeDTO, imageView: ImageView) {
        imageView.setVisible(true)
        val image = badgeDTO.image
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(image)
                .target(imageView).build()
        )
    }

    /**
     * Both requests run only when the product id converts to a Long; with a null id nothing is
     * sent and no loading dialog appears. Each call builds new Retrofit services on a new HTTP
     * client.
     */
    private fun onAddProductToWatchList(
        product: ProductCardDTO,
        param: (ProductCardDTO) -> Unit,
    ) {
        // A missing token counts as logged out. The product id is handed to
        // onAddToFavoritesAfterLogin so the add can be repeated after login.
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            product.id?.toLong()?.let {
                onAddToFavoritesAfterLogin?.invoke(it)
            }
            forceUserToLogin(LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
        } else {
            product.id?.toLong()?.let { productId ->
                val authService =
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(), false))))
                        .create(AuthService::class.java)
                val watchListService =
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(), false))))
                        .create(WatchListService::class.java)
                (myContext as BaseActivity).showLoadingDialog()
                (myContext as AppCompatActivity).sendRequest(
                    { authService.forgeryToken(DEVICE_ID()) },
                    { token ->
                        (myContext as AppCompatActivity).sendRequest(
                            { watchListService.addProductWatchList(token.forgeryToken, DEVICE_ID(), productId) },
                            {
                                // On success the shared client data is flagged, the product is
                                // marked as a favorite, and the caller's callback updates the icon
                                // and reports ADD.
                                ClientManager.getClientData().isWatchListRequestNeeded = true
                                product.isInFavorite = true
                                param.invoke(product)
                            },
                            { error ->
                                if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                                    // The server answering that the product is already in the list
                                    // is treated like a success, so the card still shows it as a
                                    // favorite.
                                    product.isInFavorite = true
                                    param.invoke(product)
                                } else {
                                    (myContext as BaseActivity).printToastMessage(error?.message)
                                }
                            }
                        )
                    },
                    { error ->
                        (myContext as BaseActivity).dismissLoadingDialog()
                        // Handles a failure of the token request. The dialog is dismissed first.
                        // ALREADY_ADDED again marks the product as a favorite, LIMIT_REACHED shows
                        // the server message, and any other error type shows nothing.
                        if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                            product.isInFavorite = true
                            param.invoke(product)
                        } else if (error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true)) {
                            (myContext as BaseActivity).printToastMessage(error?.message)
                        }
                    },
                    false
                )
            }
        }
    }

    /**
     * Mirrors the add flow, but uses context, which is the same object as myContext. A logged-out
     * user also goes through onAddToFavoritesAfterLogin with the product id.
     */
    private fun onRemoveProductFromWatchList(
        productCardDTO: ProductCardDTO,
        param: (ProductCardDTO) -> Unit,
    ) {
        if (ACCESS_TOKEN().isEmpty()) {
            productCardDTO.id?.toLong()?.let { productId ->
                onAddToFavoritesAfterLogin?.invoke(productId)
            }
            forceUserToLogin(LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST)
        } else {
            productCardDTO.id?.toLong()?.let {
                val authService =
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(), false))))
                        .create(AuthService::class.java)
                val watchListService =
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(), false))))
                        .create(WatchListService::class.java)
                (context as BaseActivity).showLoadingDialog()
                (context as BaseActivity).sendRequest(
                    { authService.forgeryToken(DEVICE_ID()) },
                    { token ->
                        (context as BaseActivity).sendRequest(
                            { watchListService.removeProductWatchList(token.forgeryToken, DEVICE_ID(), it) },
                            {
                                // A response that is not isSuccess leaves the product and icon
                                // unchanged. Only a successful removal clears isInFavorite and
                                // calls back to report REMOVE.
                                if (it.isSuccess) {
                                    productCardDTO.isInFavorite = false
                                    param.invoke(productCardDTO)
                                    ClientManager.getClientData().isWatchListRequestNeeded = true
                                }
                            },
                            { error -> (context as BaseActivity).printToastMessage(error?.message) }
                        )
                    },
                    { error ->
                        (context as BaseActivity).dismissLoadingDialog()
                        (context as BaseActivity).printToastMessage(error?.message)
                    },
                    false
                )
            }
        }
    }

    /**
     * Resets texts, rating and images only; visibility, backgrounds and banners stay as they were
     * until the next initialize sets them.
     */
    fun clear() {
        with(binding) {
            tvTitleRecommendationProduct.text = null
            tvPriceRecommendationProduct.text = null
            tvDisplayPriceRecommendationProduct.text = null
            rbRecommendationProduct.rating = 0f
            tvReviewCountRecommendationProduct.text = null
            ivRecommendationProduct.setImageDrawable(null)
            ivFirstBadgeRecommendationProduct.setImageDrawable(null)
            ivSecondBadgeRecommendationProduct.setImageDrawable(null)
        }
    }

    /**
     * The density value is passed with the path to MobileDeviceDensity.getListingSize, which
     * returns the URL to load.
     */
    private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
        val deviceHeight = ClientManager.getClientData().metrics.densityDpi
        // An empty path shows the placeholder directly without a request. A failed load also ends
        // on that placeholder through error().
        if (imagePath.isNotEmpty()) {
            val url = MobileDeviceDensity.getListingSize(imagePath, deviceHeight)
            val loader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context).data(url).target(imageView).apply {
                error(R.drawable.ic_logo_placeholder)
                // Corners are rounded by the unit7 dimension. Size.ORIGINAL has Coil load the
                // image at its own pixel size instead of fitting it to the view.
                transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.unit7)))
                size(Size.ORIGINAL)
            }.build()
            loader.enqueue(request)
        } else {
            imageView.setImageResource(R.drawable.ic_logo_placeholder)
        }
    }

    fun forceUserToLogin(type: LoginRequiredTransaction.Type?) {
        // Casts myContext to BaseActivity and passes its last fragment, so the view's context must
        // be a BaseActivity here.
        FlowManager.forceUserToLogin((myContext as BaseActivity).lastFragment, type)
    }

    fun initialize(
        itemModelCardDTO: ProductCardDTO,
        hidePrice: Boolean,
        showMinFinalPriceBadge: Boolean,
        favoriteIconIsVisible: Boolean,
        pageType: String? = null,
        itemListName: String? = null,
        isPartnerEnabled: Boolean = false,
        scope: CoroutineScope
    ) {
        this.scope = scope
        binding.tvTitleRecommendationProduct.text = itemModelCardDTO.title

        // With the concept design, prices come from finalPriceAreaDTO, displayPriceStr and the
        // localization fields. Otherwise top-level fields are used, finalPrice falls back to
        // displayPrice, and the localization arguments are null or false. Strike-through is
        // allowed when partner mode is on or the product says it applies.
        if (!hidePrice) {
            val showPriceResult = getShowPriceResult(
                isPartnerEnabled || itemModelCardDTO.strikeThroughApplicable,
                itemModelCardDTO.mallDiscountAsCheckoutDiscount,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.mallDiscountPriceBadge
                else itemModelCardDTO.mallDiscountPriceBadge,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode
                else itemModelCardDTO.mallDiscountPriceBadgeColorCode,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.mobilePriceWithCurrency
                else itemModelCardDTO.finalPrice ?: itemModelCardDTO.displayPrice,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.mobilePriceBadge
                else itemModelCardDTO.finalPriceBadge,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.mobilePriceBadgeColorCode
                else itemModelCardDTO.finalPriceBadgeColorCode,
                if (isFromConceptDesign) itemModelCardDTO.displayPriceStr
                else itemModelCardDTO.displayPrice,
                itemModelCardDTO.oldPrice,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.localizationMobilePriceBadge
                else null,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode else null,
                if (isFromConceptDesign) itemModelCardDTO.finalPriceAreaDTO?.localizationMobilePriceWithCurrency else null,
                if (isFromConceptDesign) ListingHelper.getAgtSelectedAddress(itemModelCardDTO.localizationCriterias) else false,
                isPartnerEnabled
            )
            binding.tvDisplayPriceRecommendationProduct.text = showPriceResult.price

            binding.tvSpecialArea.text = showPriceResult.priceBadge
            binding.tvSpecialArea.setVisible(!showPriceResult.priceBadge.isNullOrEmpty())
            // A non-null color code is passed to Color.parseColor as it is, so it must already
            // include its leading hash, for example #FF0000. A null code gives white text.
            showPriceResult.priceBadgeColorCode?.let {
                binding.tvSpecialArea.setTextColor(Color.parseColor(it))
            } ?: binding.tvSpecialArea.setTextColor(context.resources.getColor(R.color.white))

            // The old-price view is shown only when there is an old price; when there is none, its
            // old text is not cleared.
            showPriceResult.oldPrice.let { price ->
                binding.tvPriceRecommendationProduct.setVisible(!price.isNullOrEmpty())

                if (!price.isNullOrEmpty()) {
                    if (showPriceResult.mustStrikeThrough) {
                        val spannableString = SpannableString(price)
                        // The span covers the whole string. For a 6-character price, it runs from
                        // index 0 to 6.
                        spannableString.setSpan(StrikethroughSpan(), 0, price.length, 0)
                        binding.tvPriceRecommendationProduct.text = spannableString
                    } else {
                        binding.tvPriceRecommendationProduct.text = price
                    }
                }
            }
            // The concept background is set only in the priced branch. The hidden-price branch
            // always sets the home-item background.
            if (isFromConceptDesign) binding.clItemProductsHome.setBackgroundResource(R.drawable.bg_recommendation_product_item)

        } else {
            binding.clItemProductsHome.setBackgroundResource(R.drawable.bg_recommendation_product_home_item)

            binding.clRecommendationProduct.setVisible(false)

            // Both branches hide the two price texts. Without the min-final-price badge, the
            // special area and the whole price area are hidden too.
            if (showMinFinalPriceBadge) {
                binding.tvDisplayPriceRecommendationProduct.setVisible(false)
                binding.tvPriceRecommendationProduct.setVisible(false)
            } else {
                binding.tvDisplayPriceRecommendationProduct.setVisible(false)
                binding.tvPriceRecommendationProduct.setVisible(false)
                binding.tvSpecialArea.setVisible(false)
                binding.clPriceArea.setVisible(false)
            }
        }

        itemModelCardDTO.score?.let {
            // A score whose integer value is 0, or a missing score, hides both the rating and the
            // review count. A score of 70 gives 3.5 stars.
            if (it.toInt() != 0) {
                // Score is on a 0-100 scale, the rating bar shows five stars
                binding.rbRecommendationProduct.rating = it.toInt() / 20f
                if (showMinFinalPriceBadge){
                    binding.rbRecommendationProduct.setInvisible(false)
                }else{
                    binding.rbRecommendationProduct.setVisible(true)
                }

                // The review count is inserted into the product_review_count string and drawn in
                // the N60 color.
                binding.tvReviewCountRecommendationProduct.text = context.getString(
                    R.string.product_review_count,
                    itemModelCardDTO.reviewCount
                )
                binding.tvReviewCountRecommendationProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.N60
                    )
                )

                if (showMinFinalPriceBadge){
                    binding.tvReviewCountRecommendationProduct.setInvisible(false)
                }else{
                    binding.tvReviewCountRecommendationProduct.setVisible(true)
                }
            } else {
                binding.rbRecommendationProduct.invisible()
                binding.tvReviewCountRecommendationProduct.invisible()
            }
        } ?: run {
            binding.rbRecommendationProduct.invisible()
            binding.tvReviewCountRecommendationProduct.invisible()
        }

        setProductImageWithImageView(
            itemModelCardDTO.imagePath,
            binding.ivRecommendationProduct,
        )
        binding.cvFavoriteProduct.setVisible(favoriteIconIsVisible)
        // Taps are ignored unless the context is a BaseActivity, which the watch-list calls and
        // login redirect cast to. Every accepted tap first reports NEUTRAL, and then branches on
        // the favorite state at the time of the tap.
        binding.cvFavoriteProduct.setOnClickListener {
            if (myContext !is BaseActivity) {
                return@setOnClickListener
            }

            onFavoriteAction.invoke(itemModelCardDTO, FavoritesActionType.NEUTRAL, null, null)

            if (itemModelCardDTO.isInFavorite) {
                onRemoveProductFromWatchList(itemModelCardDTO) {
                    itemModelCardDTO.isInFavorite = it.isInFavorite
                    binding.ivFavoriteProduct.setImageResource(
                        if (itemModelCardDTO.isInFavorite)
                            R.drawable.menu_favorites_on_icon
                        else
                            R.drawable.menu_favorites_off_icon
                    )
                    // Only the callback that runs after a successful request updates the icon, so
                    // a failed request leaves the old icon in place.
                    onFavoriteAction.invoke(it, FavoritesActionType.REMOVE, null, null)
                }
            } else {
                onAddProductToWatchList(itemModelCardDTO) {
                    itemModelCardDTO.isInFavorite = it.isInFavorite
                    binding.ivFavoriteProduct.setImageResource(
                        if (itemModelCardDTO.isInFavorite)
                            R.drawable.menu_favorites_on_icon
                        else
                            R.drawable.menu_favorites_off_icon
                    )
                    // Only ADD events carry pageType and itemListName; the NEUTRAL and REMOVE
                    // calls pass nulls.
                    onFavoriteAction.invoke(it, FavoritesActionType.ADD, pageType, itemListName)
                }
            }
        }
        // Sets the icon from the state at bind time. Later changes go through the click callbacks.
        binding.ivFavoriteProduct.setImageResource(
            if (itemModelCardDTO.isInFavorite) R.drawable.menu_favorites_on_icon
            else R.drawable.menu_favorites_off_icon
        )

        // Both badge slots are hidden first so a reused card shows no stale badges. Then only
        // indexes 0 and 1 of topLeftBadges are shown, and any further badges are ignored.
        binding.ivFirstBadgeRecommendationProduct.setVisible(false)
        binding.ivSecondBadgeRecommendationProduct.setVisible(false)

        if (!itemModelCardDTO.topLeftBadges.isNullOrEmpty()) {
            itemModelCardDTO.topLeftBadges?.forEachIndexed { index, productListingBadgeDTO ->
                when (index) {
                    0 -> {
                        addBadgeImage(
                            productListingBadgeDTO, binding.ivFirstBadgeRecommendationProduct
                        )
                    }

                    1 -> {
                        addBadgeImage(
                            productListingBadgeDTO, binding.ivSecondBadgeRecommendationProduct
                        )
                    }
                }
            }
        }
        setDeliveryProductSection(
            itemModelCardDTO
        )

        // The banner container and the animated list are emptied on every bind, so banners from an
        // earlier product do not pile up.
        val caCardView = binding.cvDownPrice
        caCardView.removeAllViews()
        animatedCampaignViews.clear()
        itemModelCardDTO.campaignBannerAttributeDTOS?.let {
            it.forEach {
                val campaignHomeBinding = HomeListingProductCampaignItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    caCardView,
                    false
                )
                campaignHomeBinding.campaignTextTV.text = it.bannerText

                it.iconUrl?.let { iconUrl ->
                    with(campaignHomeBinding.campaignIconIV) {
                        setVisible(true)
                        val loader = context.imageLoader
                        val request = ImageRequest.Builder(context)
                            .data(iconUrl).target(this)
                            .build()
                        loader.enqueue(request)
                    }
                }

                it.backgroundColor?.let {
                    // Campaign colors are stored without the hash, so one is prepended; for
                    // example, FF0000 becomes #FF0000.
                    campaignHomeBinding.cvDownPrice.setCardBackgroundColor(Color.parseColor("#${it}"))
                }
                it.textColor?.let {
                    campaignHomeBinding.campaignTextTV.setTextColor(Color.parseColor("#${it}"))
                }


                caCardView.addView(campaignHomeBinding.root)
                animatedCampaignViews.add(campaignHomeBinding.root)
            }
        }

        // The min-final-price badge is added after the campaign banners, only when badgeAllowed,
        // with a fixed down-price icon and fixed colors, and it rotates with them.
        if (showMinFinalPriceBadge) {
            val productMinFinalPriceBadgeDto = itemModelCardDTO.productMinFinalPriceBadgeDto
            productMinFinalPriceBadgeDto?.let {finalPriceBadgeDto->
                if (finalPriceBadgeDto.badgeAllowed){
                    val campaignHomeBinding = HomeListingProductCampaignItemBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        caCardView,
                        false
                    )
                    campaignHomeBinding.campaignTextTV.text = finalPriceBadgeDto.text
                    campaignHomeBinding.campaignIconIV.setVisible(true)
                    campaignHomeBinding.campaignIconIV.setImageResource(R.drawable.ic_down_price)
                    campaignHomeBinding.cvDownPrice.setCardBackgroundColor(binding.root.context.getColor(R.color.L50))
                    campaignHomeBinding.campaignTextTV.setTextColor(binding.root.context.getColor(R.color.N80))

                    caCardView.addView(campaignHomeBinding.root)
                    animatedCampaignViews.add(campaignHomeBinding.root)
                }
            }
        }

        // A new animator is built on every bind over the list just filled. It runs only once
        // onViewAttachedToWindow starts it.
        loopingViewAnimator = LoopingViewAnimator(
            context = binding.root.context,
            views = animatedCampaignViews,
            delayBetween = DELAY_BETWEEN_ANIMATION
        )

        binding.ivAdv.setVisible(itemModelCardDTO.isAdProduct)
    }

    private fun setDeliveryProductSection(
        item: ProductCardDTO
    ) {
        // ListingHelper builds the text from the delivery type, same-day delivery and
        // free-shipping flags.
        val deliveryText = ListingHelper.getDeliveryText(
            binding.tvDeliveryProduct.context,
            item.deliveryType,
            item.hasSameDayDelivery,
            item.hasFreeShipping
        )
        binding.tvDeliveryProduct.setTextWithVisibilityCheck(deliveryText)
    }

    fun onResumeAfterLogin() {
        // Replays the favorite tap after login. The click handler reads isInFavorite at that
        // moment to choose between add and remove.
        binding.cvFavoriteProduct.performClick()
    }

    fun onViewAttachedToWindow() {
        // Rotation starts only when there are at least two banners.
        if (animatedCampaignViews.isNotEmpty() && animatedCampaignViews.size > 1) {
            loopingViewAnimator?.start(scope)
        }
    }

    /**
     * Detach and recycle both stop the animator, and differ only in the flag passed to stop.
     */
    fun onViewDetachedFromWindow() {
        loopingViewAnimator?.stop(true)
    }

    fun onViewRecycled() {
        loopingViewAnimator?.stop(false)
    }

    companion object {
        /**
         * Passed as delayBetween to every card's LoopingViewAnimator.
         */
        private const val DELAY_BETWEEN_ANIMATION = 3000L
    }
}
