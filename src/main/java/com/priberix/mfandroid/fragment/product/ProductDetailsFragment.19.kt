package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.enums.VehicleCompatibility
import com.priberix.mfandroid.extension.getDynamicAspectRatio
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.result.product.NonPersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerType
import com.priberix.mfandroid.mdomains.dto.seller.sellerType
import com.priberix.mfandroid.util.setSellerGradeBackground
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.PlusEighteenDialog
import kotlin.text.indexOf

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    private var isProductQuestionEnabled: Boolean? = null

    private var screenCaptureCallback: Activity.ScreenCaptureCallback? = null

    @SuppressLint("SetTextI18n")
    private fun setFollowerCount(followerCount: String?) {
        val isFollowerCountEmpty = followerCount.isNullOrEmpty()
        binding.productDetailsSellerArea.followCountTV.isVisible =
            !isFollowerCountEmpty
        // The separator sits between the follower count and the official-store row, so it shows
        // only when both are visible.
        binding.productDetailsSellerArea.separatorOfficialStore.isVisible =
            !isFollowerCountEmpty && binding.productDetailsSellerArea.lnrOfficialStore.isVisible
        if (!isFollowerCountEmpty) {
            binding.productDetailsSellerArea.followCountTV.text =
                "$followerCount ${getString(R.string.follower_of_seller)}"
        }
    }

    private fun setLastViewProduct(nonPersonalizedProduct: NonPersonalizedProductDetailModel?) {
        val product = nonPersonalizedProduct?.product
        // Only products that are in stock and available to buy are recorded as viewed.
        if (product != null &&
            !product.outOfStock &&
            product.availableToBuy
        ) {
            ProductDBHelper.productViewed(product)
        }
    }

    private fun setPriceDown() {
        // When the badge object is null, cvDownPrice keeps whatever visibility it already had.
        product.product?.productMinFinalPriceBadgeDto?.let { productMinFinalPriceBadgeDto ->
            if (productMinFinalPriceBadgeDto.badgeAllowed) {
                binding.llAddToCartAndBuyNowLayout.cvDownPrice.visibility = View.VISIBLE
                binding.llAddToCartAndBuyNowLayout.osTvDownPriceText.text =
                    productMinFinalPriceBadgeDto.text
            } else {
                binding.llAddToCartAndBuyNowLayout.cvDownPrice.visibility = View.GONE
            }
        }
    }

    private fun setScreenCapture() {
        // Activity.ScreenCaptureCallback exists only from API 34. On older devices the callback
        // stays null and no overlay listeners are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            with(binding) {
                screenCaptureCallback = Activity.ScreenCaptureCallback {
                    screenCaptureLayout.isVisible = true
                    // bringToFront draws the overlay above its sibling views in the same parent.
                    screenCaptureLayout.bringToFront()
                }
                screenCaptureLayout.setOnClickListener {
                    screenCaptureLayout.isVisible = false
                }
                // This empty listener consumes taps on the action area, so they do not reach
                // screenCaptureLayout's listener and dismiss the overlay.
                screenCaptureActionLayout.setOnClickListener { }
                screenCaptureShareButton.setOnClickListener {
                    share()
                }
                screenCaptureFavoriteImageView.setOnClickListener {
                    onFavoriteButtonClick()
                }
                screenCaptureCloseImageView.setOnClickListener {
                    binding.screenCaptureLayout.isVisible = false
                }
                root.setOnClickListener {
                    binding.screenCaptureLayout.isVisible = false
                }
            }
        }
    }

    private fun setSellerTypeAndIcon(seller: SellerDTO) {
        val isOfficial: Boolean = seller.sellerType == SellerType.OFFICIAL
        val isAuthorizedSeller: Boolean =
            isOfficial || seller.sellerType == SellerType.AUTHORIZED
        val isAuthorizedBrandEmpty: Boolean = seller.followerCount.isNullOrEmpty()

        // A seller with a non-empty follower count still gets the store info row, even when it is
        // neither official nor authorized.
        val isSellerAuthorized: Boolean = isAuthorizedSeller || !isAuthorizedBrandEmpty

        binding.productDetailsSellerArea.lnrStoreInfo.isVisible = isSellerAuthorized
        binding.productDetailsSellerArea.sellerNameTV.text = seller.nickName.orEmpty()
        if (isSellerAuthorized) {
            if (isAuthorizedSeller) {
                binding.productDetailsSellerArea.lnrOfficialStore.isVisible = true
                binding.productDetailsSellerArea.ivSellerTypeIcon.setImageResource(
                    if (isOfficial) R.drawable.ic_official_seller else R.drawable.ic_authorized_seller,
                )
                binding.productDetailsSellerArea.tvSellerType.text =
                    if (seller.sellerType == SellerType.OFFICIAL) {
                        resString(R.string.official_seller)
                    } else {
                        "${seller.authorizedDealerBrand.orEmpty()} ${resString(R.string.authorized_seller)}"
                    }
            } else {
                // The separator is hidden here as well, so it cannot stay visible next to a hidden
                // official-store row.
                binding.productDetailsSellerArea.lnrOfficialStore.isVisible = false
                binding.productDetailsSellerArea.separatorOfficialStore.isVisible = false
            }
        }
    }

    /**
     * The span covers only the first occurrence of spanString in the formatted resource text. The
     * resource must therefore contain spanString, or indexOf gives -1 and the span range is
     * invalid.
     */
    private fun setSpannableText(spanString: String, wholeTextResId: Int, textView: TextView) {
        val text = getString(wholeTextResId, spanString)
        val spanTextUzunlugu = text.indexOf(spanString)
        val bitisIndeksi = spanTextUzunlugu + spanString.length
        val fontumuz = Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Semibold.ttf")
        val boldSpannableText = CustomTypefaceSpan("", fontumuz)
        val spannable = SpannableString(text)
        spannable.setSpan(boldSpannableText, spanTextUzunlugu, bitisIndeksi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    private fun setVehicleCompatibilityRow(vehicleCompatibilityEnum: VehicleCompatibility?) {
        // Calls that arrive before the view lifecycle reaches CREATED leave the row untouched.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        // A null value or any other case falls into the empty else, so the compatibility area
        // keeps its previous state.
        when (vehicleCompatibilityEnum) {
            VehicleCompatibility.POSITIVE -> {
                setCompatibilityArea(
                    isVehicleInfo = true,
                    textColorRes = R.color.M50,
                    descMessageRes = R.string.product_detail_garage_compatibility_positive,
                    imageDrawableRes = R.drawable.ic_success_m50,
                )
            }
            VehicleCompatibility.NEGATIVE -> {
                setCompatibilityArea(
                    isVehicleInfo = true,
                    textColorRes = R.color.Error50,
                    descMessageRes = R.string.product_detail_garage_compatibility_negative,
                    imageDrawableRes = R.drawable.ic_warning_red,
                )
            }
            VehicleCompatibility.UNCERTAIN -> {
                setCompatibilityArea(
                    isVehicleInfo = false,
                )
            }
            VehicleCompatibility.UNKNOWN_VEHICLE -> {
                setCompatibilityArea(
                    isVehicleInfo = true,
                    textColorRes = R.color.B50,
                    descMessageRes = R.string.new_or_change_vehicle_unknown_vehicle_text,
                    imageDrawableRes = R.drawable.ic_info_b50,
                )
            }
            else -> {}
        }
    }

    private suspend fun setViewRatioDynamically(ratioView: View) {
        // This returns without change when the view is not a direct child of a ConstraintLayout.
        val parent = ratioView.parent as? ConstraintLayout ?: return
        val constraintSet = ConstraintSet()
        // Cloning first keeps the parent's existing constraints, so applyTo changes only this
        // view's ratio.
        constraintSet.clone(parent)
        val aspectRatio = getDynamicAspectRatio(baseActivity)
        constraintSet.setDimensionRatio(ratioView.id, aspectRatio)
        constraintSet.applyTo(parent)
    }

    private fun setupQuestionSection(productDTO: ProductDTO) {
        // The count is read once here. The click listener below uses this captured value, not a
        // later one.
        val productQuestionCount = product.productQuestionCount

        with(binding.productDetailsSellerArea) {
            askQuestionEditIconIV.isVisible = productQuestionCount == 0L
            productDetailsQuestionsCountTV.run {
                isVisible = true
                if (productQuestionCount == 0L) {
                    text = productDetailsQuestionsCountTV.resources.getString(
                        if (productDTO.showShipment) {
                            R.string.seller_ask
                        } else {
                            R.string.agent_ask
                        },
                    )
                    // The questions button is shown unless question support has been explicitly
                    // set to false. An unset flag counts as enabled.
                    btnProductDetailsQuestions.isVisible =
                        isProductQuestionEnabled ?: true
                    setCustomFont(5)
                    paintFlags = paintFlags or Paint.ANTI_ALIAS_FLAG
                } else {
                    text = getString(
                        R.string.product_detail_questions_count,
                        productQuestionCount.toString(),
                    )
                    setCustomFont(1)
                    underline()
                }
            }

            btnProductDetailsQuestions.setOnClickListener {
                openSellerQAPage(
                    productDTO,
                    askQuestion = productQuestionCount == 0L,
                )
            }
        }
    }

    private fun setupSellerGrade(productDTO: ProductDTO) {
        val storePoint = productDTO.storePoint?.toDouble() ?: 0.0
        with(binding.productDetailsSellerArea) {
            // A point of 1 or less is shown as "-" rather than a number. A missing storePoint
            // counts as 0.0.
            sellerGradeTV.text = if (storePoint <= 1) {
                "-"
            } else {
                storePoint.toString()
            }

            // The grade background takes tenths as an integer. The product is truncated, not
            // rounded, so 4.67 becomes 46.
            sellerGradeTV.setSellerGradeBackground((storePoint * 10).toInt(), requireContext())
        }
    }

    private fun setupSellerInfo(seller: SellerDTO) {
        with(binding.productDetailsSellerArea) {
            // Order matters here. setSellerTypeAndIcon sets lnrOfficialStore visibility, and
            // setFollowerCount reads it to decide whether to show the official-store separator.
            setSellerTypeAndIcon(seller)
            setFollowButtonType()
            setFollowerCount(seller.followerCount)

            sellerViewContainer.setOnClickListener {
                openSellerPage(seller.id)
                // The analytics event is sent only when the seller has a nickname. The seller page
                // opens either way.
                seller.nickName?.run {
                    sendSellerShopCLickFirebaseEvent(this)
                }
            }

            btnToggleFollowSeller.setOnClickListener {
                toggleFollowSeller()
            }
        }
    }
}
