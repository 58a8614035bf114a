/*
 * Collects top-level helpers for views, text, prices, phone numbers, colors and navigation. Most
 * functions are stateless transforms from input values to strings, numbers or spans. The price
 * pair works as a unit: getShowPriceResult picks the badge and then asks getProductPriceResult for
 * the current and old price strings. The navigation helpers record a product-card click, fill a
 * Bundle and open a fragment through BaseActivity. Several helpers read the shared
 * ClientManager.clientData for member id and screen density.
 */
@file:JvmName("NewUtilsKt")

package com.priberix.mfandroid.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Sku
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.ProductBadgeShape
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.enums.CampaignType
import com.priberix.mfandroid.partner.userinteractions.ClickType
import com.priberix.mfandroid.partner.userinteractions.UserInteractionsRepository
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.OSTextView
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.apache.commons.lang.StringUtils

/**
 * Matches the given text against the constant names of T without regard to case, so
 * enumContains<CampaignType>("deep_link") is true because DEEP_LINK exists; any non-matching text
 * yields false.
 */
inline fun <reified T : Enum<T>> enumContains(name: String): Boolean =
    name?.let { T::class.java.enumConstants.any { constant -> name.equals(constant.name, ignoreCase = true) } }
        ?: false

/**
 * A null shape leaves the badge untouched. The existing layoutParams object is mutated in place,
 * so the badge must already have layout params. Dimensions are read as float pixels and truncated
 * by toInt.
 */
fun resizeBadge(badge: View, type: ProductBadgeShape?) {
    type?.let {
        when (type) {
            ProductBadgeShape.SQUARE -> {
                badge.layoutParams.apply {
                    width = badge.context.resources.getDimension(R.dimen.unit38).toInt()
                    height = badge.context.resources.getDimension(R.dimen.unit38).toInt()
                }
            }
            ProductBadgeShape.RECTANGLE -> {
                badge.layoutParams.apply {
                    width = badge.context.resources.getDimension(R.dimen.unit45).toInt()
                    height = badge.context.resources.getDimension(R.dimen.unit24).toInt()
                }
            }
        }
    }
}

/**
 * Keeps every character except 'T', 'R', '(', ')' and space, so "TR (90)" becomes "90"; any other
 * characters, including '+', pass through unchanged.
 */
fun simplifyCountryCode(code: String) : String {
    val simplifyCountryCodeBuffer = StringBuilder()
    code.forEach {
        if ("TR() ".indexOf(it) <= -1) {
            simplifyCountryCodeBuffer.append(it)
        }
    }
    return simplifyCountryCodeBuffer.toString()
}

/**
 * Returns the share of reviews as a whole percent, and 0 when there are no reviews. Math.rint
 * rounds halves to the even neighbour: 1 of 8 gives 12.5 and so 12, while 3 of 8 gives 37.5 and so
 * 38.
 */
fun calculateScorePercentage(starCount: Int, totalReviewCount: Long) = when {
    totalReviewCount == 0L -> 0
    else -> Math.rint(starCount.toDouble() * 100 / totalReviewCount).toInt()
}

/**
 * The title and message are each set only when non-null, after conversion through toSpanned, so
 * either may be left out.
 */
fun openAlertView(title: String? = null, message: String? = null, root: ViewGroup, alertType: AlertView.AlertType = AlertView.AlertType.ALERT_ERROR) {
    val alertView = AlertView.make(root, 1999, 16, alertType)

    title?.let {
        alertView.setTitle(title.toSpanned())
    }

    message?.let {
        alertView.setMessage(message.toSpanned())
    }

    alertView.show()
}

/**
 * Adds the source as the "source_view" query parameter, following the same null and blank rules as
 * addQueryParameter.
 */
fun addSourceView(url: String?, source: String): String{
    return addQueryParameter(url, "source_view", source)
}

fun addQueryParameter(url: String?, key: String, value: String): String{
    return url?.let {
        if(it.isNotBlank()) {
            Uri.parse(it).buildUpon()
                .appendQueryParameter(key, value)
                .build()
                .toString()
        }else it
    }?: ""
}

/**
 * Builds "prefix + nickname" and styles the two halves separately: the prefix gets the regular
 * face and color N60, and the nickname gets the semibold face and color M50. Both fonts are loaded
 * from assets on every call.
 */
fun fillSellerInfo(textView: OSTextView, sellerNickname: String, context: Context) {
    val openSansRegular = Typeface.createFromAsset(context.assets, "font/OpenSans_Regular.ttf")
    val openSansSemiBold = Typeface.createFromAsset(context.assets, "font/OpenSans_Semibold.ttf")
    val pathOne = textView.context
        .getString(R.string.product_review_seller_info_path_1)

    val completeText = pathOne + sellerNickname

    val stringBuilder = SpannableString(completeText)
    // The span boundaries come from pathOne.length, so the prefix covers [0, prefix length) and
    // the nickname covers the remainder up to the full text length.
    stringBuilder.setSpan(CustomTypefaceSpan("", openSansRegular), 0, pathOne.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val pathOneColor = ContextCompat.getColor(textView.context, R.color.N60)
    stringBuilder.setSpan(ForegroundColorSpan(pathOneColor), 0, pathOne.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    stringBuilder.setSpan(CustomTypefaceSpan("", openSansSemiBold), pathOne.length, pathOne.length + sellerNickname.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val sellerNicknameColor = ContextCompat.getColor(textView.context, R.color.M50)
    stringBuilder.setSpan(ForegroundColorSpan(sellerNicknameColor), pathOne.length, pathOne.length + sellerNickname.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = stringBuilder
}

/**
 * Null or empty input is invalid. A Turkish number must be exactly 10 characters and start with
 * "5", as in "5321234567". Other numbers must have between 3 and 16 characters. In both cases
 * every character must be a digit, so "+" or spaces fail.
 */
fun isPhoneNumberValid(isTrNumber: Boolean, phoneNumber: String?): Boolean {
    if (phoneNumber.isNullOrEmpty()) {
        return false
    }
    if (isTrNumber && phoneNumber.startsWith("5") && phoneNumber.length == 10
        || !isTrNumber && phoneNumber.length in 3..16) {
        for (element in phoneNumber) {
            if (element.isDigit()) continue
            return false
        }
        return true
    }
    return false
}


/**
 * Null or blank input gives "". Only a 13-character "+90" number is reformatted: "+905321234567"
 * drops "+90" to become "5321234567", which is split 3/3/2/2 into "(532) 123 45 67". Any other
 * input is returned unchanged.
 */
fun formatPhoneNumber(phoneNumber: String?): String {
    var formattedPhone = ""
    phoneNumber?.let {
        if (phoneNumber.isNotBlank()) {
            formattedPhone = phoneNumber
        }
    }

    if (formattedPhone.startsWith("+90") && formattedPhone.length == 13) {
        formattedPhone = formattedPhone.substring(3)
        val firstPart = formattedPhone.substring(0, 3)
        val secondPart = formattedPhone.substring(3, 6)
        val thirdPart = formattedPhone.substring(6, 8)
        val fourthPart = formattedPhone.substring(8, 10)

        formattedPhone = "($firstPart) $secondPart $thirdPart $fourthPart"
    }

    return formattedPhone
}

/**
 * Keeps only letters and digits, so "(532) 123 45 67" becomes "5321234567" and a leading "+" is
 * removed.
 */
fun removeMaskFromPhoneNumber(number: String): String {
    val sb = StringBuilder()
    for (c in number) {
        if (c.isLetterOrDigit()) sb.append(c)
    }
    return sb.toString()
}

/**
 * Trims the input and drops one leading '#'. The result must be 6 or 8 hex digits, else null is
 * returned. " #ff00aa " becomes "#FF00AA", while the short form "#FFF" returns null. The returns
 * inside let leave the whole function, because let is inline.
 */
fun normalizeHexColor(input: String?): String? = input?.trim()?.removePrefix("#")?.let { normalized ->
    if (normalized.isEmpty()) return null
    if (normalized.length != 6 && normalized.length != 8) return null
    if (!normalized.all { ch -> ch in '0'..'9' || ch in 'a'..'f' || ch in 'A'..'F' }) return null
    return "#${normalized.uppercase()}"
}

/**
 * Relative luminance runs from 0 (black) to 1 (white). Backgrounds above 0.5, such as white at
 * 1.0, are treated as light and need dark icons.
 */
fun shouldUseDarkStatusBarIcons(@ColorInt backgroundColor: Int): Boolean {
    val luminance = ColorUtils.calculateLuminance(backgroundColor)
    return luminance > 0.5
}

/**
 * Keeps only the low 24 bits of the int, dropping alpha, and prints them as six uppercase hex
 * digits. For example, 0xFF336699 gives "#336699".
 */
fun toHexColor(colorResId: Int): String =
    String.format("#%06X", 0xFFFFFF and colorResId)

fun setSellerGradeBackground(textView: OSTextView, sellerGrade: Int, context: Context) {
    // The background must be a LayerDrawable, or the cast throws. Only its first layer is tinted.
    val backgroundDrawable = textView.background as LayerDrawable
    var color: Int

    // Grades are bucketed in steps of 20, from 1–20 for Error50 up to 81–100 for Success60. Zero,
    // negative values and values above 100 also fall back to Success60.
    color = when (sellerGrade) {
        in 1..20 -> R.color.Error50
        in 21..40 -> R.color.seller_grade_orange
        in 41..60 -> R.color.Y50
        in 61..80 -> R.color.Success50
        in 81..100 -> R.color.Success60
        else -> R.color.Success60
    }

    DrawableCompat.setTint(backgroundDrawable.getDrawable(0), ContextCompat.getColor(context, color))
}

fun getDividerForOtherSellers(context: Context, isWhite: Boolean): View {
    // This is a raw pixel value, not dp, so the divider is one pixel tall on every density.
    val sellerDividerHeight = 1
    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        sellerDividerHeight)
    val padding = context.resources.getDimensionPixelSize(R.dimen.unit16)
    layoutParams.setMargins(padding, 0, padding, 0)
    val view = View(context)
    view.layoutParams = layoutParams
    val colorId = if (isWhite) R.color.white else R.color.N30
    val backgroundColor = ContextCompat.getColor(context, colorId)
    view.setBackgroundColor(backgroundColor)
    return view
}

/**
 * Delegates to MobileDeviceDensity with the densityDpi stored in the shared client data and
 * returns its result.
 */
fun getListingSizeImagePath(productImageUrl: String) : String{
    val deviceDensity: String = MobileDeviceDensity.getListingSize(
        productImageUrl,
        ClientManager.clientData.metrics.densityDpi
    )
    return deviceDensity
}

/**
 * Joins attribute names with ", " and then cuts the final two characters, the trailing separator.
 * With no attributes the cut index is -2, substring throws, and the catch returns "".
 */
fun getSkuSelectionValue(skuDto: SkuDTO): String {
    val skuValues = StringBuilder()
    for (skuAttributeDto in skuDto.skuAttributes) {
        skuValues.append(skuAttributeDto.name)
        skuValues.append(SKU_SEPARATOR)
    }
    return try {
        skuValues.substring(0, skuValues.length - 2)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Same joining and trimming as the SkuDTO overload; null skuAttributes give an empty builder and
 * so "".
 */
fun getSkuSelectionValue(sku: Sku): String {
    val skuValues = StringBuilder()
    sku.skuAttributes?.let { skuAttributes ->
        for (skuAttribute in skuAttributes) {
            skuValues.append(skuAttribute.name)
            skuValues.append(SKU_SEPARATOR)
        }
    }
    return try {
        skuValues.substring(0, skuValues.length - 2)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Lists the final SKU's attribute names first, with a null finalSku contributing none. When custom
 * text is enabled, it then appends each custom text value looked up by the key converted with
 * toInt. The trailing ", " is trimmed as in the other overloads.
 */
fun getSkuSelectionValue(skuSelectionModel: NewSkuSelectionModel): String {
    val skuValues = StringBuilder()
    val skuDto = skuSelectionModel.finalSku
    for (skuAttributeDto in skuDto?.skuAttributes ?: emptyList()) {
        skuValues.append(skuAttributeDto.name)
        skuValues.append(SKU_SEPARATOR)
    }

    if(skuSelectionModel.isHasCustomText) {
        for (key in skuSelectionModel.customTextOptionValueMap.keys) {
            skuValues.append(skuSelectionModel.customTextOptionValueMap[key.toInt()])
            skuValues.append(SKU_SEPARATOR)
        }
    }

    return try {
        skuValues.substring(0, skuValues.length - 2)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns the member id as text, or null when client data or the id is missing, or when the id
 * equals 0.
 */
fun getMemberID(): String? {
    val clientData = ClientManager.clientData
    return if (clientData?.memberId != null) {
        if(clientData.memberId != 0L) {
            clientData.memberId.toString()
        }
        else null
    } else null
}

/**
 * Strips everything but digits, commas and dots. When both separators appear, dots are taken as
 * grouping and the comma as decimal, so "1.234,56 TL" gives 1234.56. A lone separator followed by
 * at most three characters is read as decimal: "12,5" gives 12.5. Otherwise the separator is
 * removed as grouping: "1,234,567" gives 1234567.0. Empty or unparsable text gives 0.0.
 */
fun parsePrice(priceText: String): Double {
    if (priceText.isEmpty()) return 0.0
    val clean = priceText.replace(Regex("[^\\d,.]"), "")
    return when {
        clean.contains(",") && clean.contains(".") -> {
            clean.replace(".", "").replace(",", ".").toDoubleOrNull() ?: 0.0
        }
        clean.contains(",") -> {
            val commaCount = clean.count { it == ',' }
            // indexOf(',') > length - 4 means at most three characters follow the comma. So
            // "1,234" counts as decimal and gives 1.234, while "1,2345" is read as 12345.
            if (commaCount == 1 && clean.indexOf(',') > clean.length - 4) {
                clean.replace(",", ".").toDoubleOrNull() ?: 0.0
            } else {
                clean.replace(",", "").toDoubleOrNull() ?: 0.0
            }
        }
        clean.contains(".") -> {
            val dotCount = clean.count { it == '.' }
            // Applies the same position rule to a dot, so "1.50" stays 1.5 while "1.2345" becomes
            // 12345.
            if (dotCount == 1 && clean.indexOf('.') > clean.length - 4) {
                clean.toDoubleOrNull() ?: 0.0
            } else {
                clean.replace(".", "").toDoubleOrNull() ?: 0.0
            }
        }
        else -> {
            clean.toDoubleOrNull() ?: 0.0
        }
    }
}

fun getLocalDateWithFormat(): String {
    // Formats the current device date as two-digit day, two-digit month and four-digit year,
    // separated by dashes, using the Turkish locale.
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("tr", "TR"))
    return simpleDateFormat.format(Date())
}

/**
 * Uses Turkish symbols, with '.' for grouping and ',' as the decimal mark, and always two
 * decimals, so 1234.5 becomes "1.234,50".
 */
fun Double.formatPriceToTL(): String {
    val locale = Locale.forLanguageTag("TR")
    val dfs = DecimalFormatSymbols(locale)
    val df = DecimalFormat("#,##0.00", dfs)
    return df.format(this)
}

fun Double.formatPriceToUS(): String {
    // Fixes two decimals with '.' and no grouping, so 1234.5 becomes "1234.50".
    return String.format(Locale.US, "%.2f", this)
}

/**
 * Chooses the badge and its color, then takes price and oldPrice from getProductPriceResult with
 * the same inputs. When an AGT address is selected, a non-empty localized badge wins. Otherwise
 * the mall-discount badge is used only if mallDiscountAsCheckoutDiscount is set and
 * finalPriceBadge is null; in every other case the final-price badge is used.
 */
fun getShowPriceResult(
    strikeThroughApplicable: Boolean,
    mallDiscountAsCheckoutDiscount: Boolean,
    mallDiscountPriceBadge: String?,
    mallDiscountPriceBadgeColorCode: String?,
    finalPrice: String?,
    finalPriceBadge: String?,
    finalPriceBadgeColorCode: String?,
    displayPrice: String?,
    oldPrice: String?,
    localizationMobilePriceBadge: String? = null,
    localizationMobilePriceBadgeColorCode: String? = null,
    localizationMobilePriceWithCurrency: String? = null,
    isAgtAddressSelected: Boolean = false,
    isPartnerEnabled: Boolean = false
): ShowPriceResult {
    val showPriceResult = ShowPriceResult()
    showPriceResult.mustStrikeThrough = strikeThroughApplicable
    if (isAgtAddressSelected) {
        if (localizationMobilePriceBadge.isNullOrEmpty()) {
            // This test uses == null, so an empty finalPriceBadge still selects the final-price
            // badge.
            if (mallDiscountAsCheckoutDiscount && finalPriceBadge == null) {
                showPriceResult.priceBadge = mallDiscountPriceBadge
                showPriceResult.priceBadgeColorCode = mallDiscountPriceBadgeColorCode
            } else {
                showPriceResult.priceBadge = finalPriceBadge
                showPriceResult.priceBadgeColorCode = finalPriceBadgeColorCode
            }
        } else {
            showPriceResult.priceBadge = localizationMobilePriceBadge
            showPriceResult.priceBadgeColorCode = localizationMobilePriceBadgeColorCode
        }
    } else {
        if (mallDiscountAsCheckoutDiscount && finalPriceBadge == null) {
            showPriceResult.priceBadge = mallDiscountPriceBadge
            showPriceResult.priceBadgeColorCode = mallDiscountPriceBadgeColorCode
        } else {
            showPriceResult.priceBadge = finalPriceBadge
            showPriceResult.priceBadgeColorCode = finalPriceBadgeColorCode
        }
    }

    val productPriceResult = getProductPriceResult(
        strikeThroughApplicable, mallDiscountAsCheckoutDiscount,
        finalPrice, finalPriceBadge, displayPrice,
        oldPrice, localizationMobilePriceBadge,
        localizationMobilePriceWithCurrency, isAgtAddressSelected,
            isPartnerEnabled
    )
    showPriceResult.oldPrice = productPriceResult.oldPrice
    showPriceResult.price = productPriceResult.price
    return showPriceResult
}

/**
 * Decides oldPrice: with partner enabled it is always oldPrice. Otherwise strike-through uses
 * oldPrice. Without strike-through, a present finalPriceBadge shows displayPrice as oldPrice, and
 * an absent one shows oldPrice only under mallDiscountAsCheckoutDiscount. With an AGT address and
 * a localized badge, oldPrice is oldPrice under strike-through and displayPrice otherwise.
 */
fun getProductPriceResult(
    strikeThroughApplicable: Boolean,
    mallDiscountAsCheckoutDiscount: Boolean,
    finalPrice: String?,
    finalPriceBadge: String?,
    displayPrice: String?,
    oldPrice: String?,
    localizationMobilePriceBadge: String? = null,
    localizationMobilePriceWithCurrency: String? = null,
    isAgtAddressSelected: Boolean = false,
    isPartnerEnabled: Boolean = false
): PriceResult {
    val priceResult = PriceResult()
    if (isPartnerEnabled) {
        priceResult.oldPrice = oldPrice
    } else if (isAgtAddressSelected) {
        if (localizationMobilePriceBadge.isNullOrEmpty()) {
            if (strikeThroughApplicable) {
                priceResult.oldPrice = oldPrice
            } else {
                if (finalPriceBadge.isNullOrEmpty()) {
                    if (mallDiscountAsCheckoutDiscount) {
                        priceResult.oldPrice = oldPrice
                    }
                } else {
                    priceResult.oldPrice = displayPrice
                }
            }
        } else {
            if (strikeThroughApplicable) {
                priceResult.oldPrice = oldPrice
            } else {
                priceResult.oldPrice = displayPrice
            }
        }
    } else {
        if (strikeThroughApplicable) {
            priceResult.oldPrice = oldPrice
        } else {
            if (finalPriceBadge.isNullOrEmpty()) {
                if (mallDiscountAsCheckoutDiscount) {
                    priceResult.oldPrice = oldPrice
                }
            } else {
                priceResult.oldPrice = displayPrice
            }
        }
    }

     // The shown price is finalPrice when finalPriceBadge is non-null and displayPrice when it is
     // null. Under an AGT address a non-empty localized price overrides both. For example, a
     // non-AGT product with badge "X" and no strike-through gets price=finalPrice and
     // oldPrice=displayPrice.
     priceResult.price = if (isAgtAddressSelected) {
        if (localizationMobilePriceWithCurrency.isNullOrEmpty()) {
            if (finalPriceBadge == null) displayPrice else finalPrice
        } else {
            localizationMobilePriceWithCurrency
        }
    } else {
        if (finalPriceBadge == null) displayPrice else finalPrice
    }
    return priceResult
}

/**
 * Opens the PDP screen. Shows the first image if available; otherwise opens without image.
 */
fun openPDP(
    productCardDTO: ProductCardDTO,
    baseActivity: BaseActivity,
    listName: String?
) {
    // productId goes into the bundle only when the card has an id; the list name is always
    // written, even when null.
    val bundle = Bundle()
    productCardDTO.id?.let {
        bundle.putLong("productId", it.toLong())
    }
    bundle.putString("ITEM_LIST_NAME", listName)
    openProductDetailWithOptionalImage(
        productId = productCardDTO.id,
        isAdult = productCardDTO.isAdult,
        imageUrlList = listOf(productCardDTO.imagePath),
        bundle = bundle,
        baseActivity = baseActivity
    )
}

/**
 * Builds the image for the PDP and opens it with fallback.
 * - If there is an image, shows picture/image.
 * - If there is no image, opens PDP without image.
 *
 * @param productId product id (for tracking)
 * @param isAdult   adult product info for ViewHelper.getImageUrl
 * @param imageUrlList image list (first element is used)
 * @param bundle ready bundle (name etc.)
 * @param baseActivity activity for navigation
 */
fun openProductDetailWithOptionalImage(
    productId: Long?,
    isAdult: Boolean,
    imageUrlList: List<String>, // first one will be used
    bundle: Bundle,
    baseActivity: BaseActivity
) {
    // Save Click
    UserInteractionsRepository().saveClick(baseActivity, ClickType.ProductCard(productId))

    // Only the first URL is considered. A null or blank first entry takes the plain openFragment
    // path, without the transition.
    val firstImage = imageUrlList.firstOrNull()
    if (!firstImage.isNullOrBlank()) {
        // The URL is first resolved with the adult flag, then converted to a density-specific
        // detail image for the stored screen dpi. The result is stored under "productImageUrl"
        // before the fragment opens.
        val imageUrl = ViewHelper.getImageUrl(baseActivity, isAdult, firstImage)
        val deviceDensity = MobileDeviceDensity.getProductDetail(
            imageUrl,
            ClientManager.clientData.metrics.densityDpi
        )
        bundle.putString("productImageUrl", deviceDensity)
        // Open PDP with transition + image
        baseActivity.openFragmentWithTransitionAnimation(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            bundle
        )
    } else {
        // No image; open without image
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }
}

/**
 * "For result" version of [openProductDetailWithOptionalImage].
 * Same fallback logic as the normal version; uses [resultListener] to open PDP for result.
 */
fun openProductDetailWithOptionalImageForResult(
    productId: Long?,
    isAdult: Boolean,
    imageUrlList: List<String>,
    bundle: Bundle,
    baseActivity: BaseActivity,
    resultListener: OnFragmentResultListener<Any?>?
) {
    // Save Click
    UserInteractionsRepository().saveClick(baseActivity, ClickType.ProductCard(productId))

    // Same selection as the non-result version; both branches pass resultListener so the caller
    // receives the detail screen's result.
    val firstImage = imageUrlList.firstOrNull()
    if (!firstImage.isNullOrBlank()) {
        val imageUrl = ViewHelper.getImageUrl(baseActivity, isAdult, firstImage)
        val deviceDensity = MobileDeviceDensity.getProductDetail(
            imageUrl,
            ClientManager.clientData.metrics.densityDpi
        )
        bundle.putString("productImageUrl", deviceDensity)
        // Open PDP for result with image
        baseActivity.openFragmentWithTransitionAnimationForResult(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.UNDEFINED,
            bundle,
            resultListener
        )
    } else {
        // No image; open for result without image
        baseActivity.openFragmentForResult(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.UNDEFINED,
            bundle,
            resultListener
        )
    }
}

/**
 * This two-character separator is why the getSkuSelectionValue overloads cut exactly two
 * characters from the end.
 */
private const val SKU_SEPARATOR = ", "

/**
 * Tries the store app's market scheme first. If starting that activity throws, it retries with the
 * web store URL for the same package; that second start is not guarded.
 */
fun openMarket(activity: Activity) {
    try {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.packageName)
            )
        )
    } catch (e: Exception) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            )
        )
    }
}

/**
 * Copies the model's custom text map into a map keyed by strings. Each key is converted with toInt
 * for the lookup and stored back in string form. Entries whose lookup yields null are dropped, and
 * a null model gives an empty map.
 */
fun prepareCustomTextMap(newSkuSelectionModel: NewSkuSelectionModel?): HashMap<String, String> {
    val customTextOptionValueMap = HashMap<String, String>()
    newSkuSelectionModel?.customTextOptionValueMap?.keys?.forEach {
        val key = it.toInt()
        val value = newSkuSelectionModel.customTextOptionValueMap.get(key)
        value?.let {
            customTextOptionValueMap.put(key.toString(), value)
        }
    }
    return customTextOptionValueMap
}

fun handleHomePageBannerClick(
    baseActivity: BaseActivity,
    campaignType: CampaignType?,
    url: String?,
    imageUrl: String?,
    name: String?,
    id: Long?,
    sourceView: String? = null
) {
    // The tracking map is shared by both page branches; each adds its own id before the map is
    // stored in the bundle as a Serializable.
    val omnitureData: MutableMap<String?, Any?> = HashMap()
    omnitureData["memberId"] = ClientManager.clientData.memberId
    omnitureData["pageFrom"] = baseActivity.resources.getString(R.string.MainFragmentTitle)
    when (campaignType) {
        // Campaign and coupon-sales banners open the campaign page only when id is non-null;
        // otherwise nothing happens.
        CampaignType.CAMPAIGN, CampaignType.COUPON_SALES -> if (id != null) {
            //open promotion-coupon-sales detail page
            val bundle = Bundle().apply {
                putLong("campaignId", id)
                putString("campaignType", campaignType.toString())
                putBoolean("showAllCampaigns", true)
            }
            omnitureData["campaignId"] = id
            bundle.putSerializable("omnitureData", omnitureData as Serializable)
            baseActivity.openFragment(
                PageManagerFragment.CAMPAIGN,
                Animation.UNDEFINED,
                false,
                bundle
            )
        }
        // Any other non-null type goes to the deep-link path only for DEEP_LINK with a non-blank
        // url. Every remaining case, including DEEP_LINK with a blank url, opens the promotion
        // detail page when id is non-null.
        null -> Unit
        else -> if (campaignType == CampaignType.DEEP_LINK && StringUtils.isNotBlank(url)) {
            //open deep link page add source view
            val deepLinkUri =
                url?.let {
                    // source_view is appended only when given, so a null sourceView passes the
                    // deep link on unchanged.
                    Uri.parse(it).buildUpon().apply {
                        if(sourceView != null) {
                            appendQueryParameter("source_view", sourceView)
                        }
                    }.build()
                }
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLinkUri.toString())
        } else if (id != null) {
            //open promotion detail page
            val bundle = Bundle().apply {
                putLong("promotionId", id)
                putString("promotionImage", imageUrl)
                putString("promotionName",name)
                putString("source_view",sourceView)
                putBoolean("showAllCampaigns", true)
            }
            omnitureData["promotionId"] = id
            bundle.putSerializable("omnitureData", omnitureData as Serializable)
            baseActivity.openFragment(
                PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false,
                bundle
            )
        }
    }
}
