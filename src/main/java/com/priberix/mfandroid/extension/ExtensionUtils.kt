/*
 * Top-level Kotlin extensions used across the app's screens: view visibility, sizing and animation
 * helpers, keyboard and clipboard access, HTML and span styling of text, product image loading
 * through Coil, and intents for sharing, messaging and settings. Most helpers work on their own,
 * reading only their receiver, system services or resources at the time of the call, and keep no
 * state. A few chain together: the Boolean handleLoading wraps its flag and calls the
 * Resource.Loading overload, the View keyboard helpers delegate to the Context ones, and the
 * product share helpers build text from string resources and pass it to BaseActivity.share. expand
 * and collapse default to DEFAULT_EXPAND_COLLAPSE_DURATION, declared at the end.
 */
package com.priberix.mfandroid.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail.ProductReviewBundle
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.isPhoneNumberValid
import com.priberix.mfandroid.util.showCustomInfoDialog
import com.priberix.mfandroid.util.helper.getShowPriceResult
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.N11FilledEditText
import com.priberix.mfandroid.widget.OSTextView
import java.text.DecimalFormat

/**
 * Wraps the flag in Resource.Loading so both overloads end in the same show-or-dismiss branch.
 */
fun BaseActivity.handleLoading(isLoading: Boolean) {
    handleLoading(Resource.Loading(isLoading))
}

fun BaseActivity.handleLoading(loading: Resource.Loading) {
    // No state is kept here, so every call goes straight to showLoadingDialog or
    // dismissLoadingDialog.
    if (loading.isLoading) showLoadingDialog() else dismissLoadingDialog()
}

/**
 * Hides the container rather than the TextView, so a surrounding label or wrapper goes with it.
 * Null, empty and whitespace-only strings all count as missing and leave the old text in place.
 */
inline fun TextView.setTextOrHide(s: String?, container: View) {
    if (s.isNullOrEmpty() || s.isNullOrBlank()) {
        container.visibility = View.GONE
        return
    }
    // Visibility is restored before the text is set, so a container hidden by an earlier blank
    // value comes back when real text arrives.
    container.visibility = View.VISIBLE
    text = s
}

/**
 * Formats with at most one fraction digit, no grouping and the default locale's separator, using
 * DecimalFormat's default HALF_EVEN rounding: 12.0 gives "12", 12.34 gives "12.3", 1234.56 gives
 * "1234.6". Any exception during formatting yields an empty string.
 */
fun Double.convertToDisplayAmount(): String {
    return try {
        val threeDecimalWithoutRounding = DecimalFormat("###.#")
        threeDecimalWithoutRounding.isDecimalSeparatorAlwaysShown = false
        threeDecimalWithoutRounding.format(this)
    } catch (exception: Exception) {
        ""
    }
}

/**
 * Stock is checked first: a product that is both out of stock and not available to buy reports
 * SOLD_OUT. CLOSED is returned only for an in-stock product that can't be bought.
 */
fun ProductDTO.getProductStatus(): ProductStatus {
    return if (outOfStock) {
        ProductStatus.SOLD_OUT
    } else if (!availableToBuy) {
        ProductStatus.CLOSED
    } else {
        ProductStatus.AVAILABLE
    }
}

fun ProductModel.hasProductSku(): Boolean {
    // Gives true only when product and skuDefinitions are both present and the list has at least
    // one entry. A null at either level gives false.
    return product?.skuDefinitions?.isNotEmpty() == true
}

/**
 * Unlike the ProductModel version, this returns null rather than false when skuDefinitions is
 * null, so callers have three outcomes to handle.
 */
fun ProductReviewBundle.hasProductSku(): Boolean? {
    return skuDefinitions?.isNotEmpty()
}

/**
 * Replaces the primary clip with a plain-text clip that has no label.
 */
fun Activity.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(null, text)
    clipboard.setPrimaryClip(clip)
}

/**
 * viewLifecycleOwner throws when the fragment has no view. isVisible is only true when the view
 * exists, and && stops at the first false, so the lifecycle is read only once a view is known to
 * be there.
 */
fun Fragment.isActiveForUi(): Boolean {
    return isAdded &&
            isVisible &&
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}

/**
 * Places this image next to the text of osTextView once, just before the next draw, when the
 * text's laid-out width is known.
 */
inline fun ImageView.moveView(osTextView: OSTextView) {
    osTextView.viewTreeObserver!!.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // When the layout holds the same text as the view, the image goes right after the
                // text's end. Otherwise it is only shifted 15 pixels left.
                if (osTextView.layout.text.toString() == osTextView.text.toString()) {
                    // x is relative to the parent, so the text view's own x is added to the text's
                    // measured width. A text view at x 100 with text 80 pixels wide puts the image
                    // at 182.
                    x = osTextView.x + osTextView.paint.measureText(osTextView.text as String) + 2f
                } else {
                    translationX = -15f
                }
                // The listener removes itself so the placement runs only once. Returning true lets
                // the pending draw go ahead.
                osTextView.viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }
        },
    )
}

fun Context?.getScreenHeight(): Int {
    var heightPixels = 0
    // A null context gives 0 instead of failing, so callers must treat 0 as "unknown".
    if (this == null) {
        return heightPixels
    }
    val manager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    manager.defaultDisplay.getMetrics(displayMetrics)
    heightPixels = displayMetrics.heightPixels
    return heightPixels
}

/**
 * Same approach as getScreenHeight, reading the width instead.
 */
fun Context?.getScreenWidth(): Int {
    var widthPixels = 0
    if (this == null) {
        return widthPixels
    }
    val manager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    manager.defaultDisplay.getMetrics(displayMetrics)
    widthPixels = displayMetrics.widthPixels
    return widthPixels
}

/**
 * Returns the receiver when it is non-null and a single-space string otherwise. The result is
 * typed Any, so callers get no static type back.
 */
fun <T> T?.getOrEmpty(): Any {
    return this ?: " "
}

fun Long?.isNotZero(): Boolean {
    // Null and 0 both give false. Any other value, including a negative one, gives true.
    if (this != null && this != 0L) {
        return true
    }
    return false
}

fun Context.getColorCompat(colorResId: Int) = ContextCompat.getColor(this, colorResId)

/**
 * Replaces any existing arguments with a new Bundle filled by argFunc. It returns the same
 * fragment, so it can be chained right after the constructor.
 */
inline fun <T : Fragment> T.withArgs(argFunc: Bundle.() -> Unit): T =
    this.apply {
        arguments = Bundle().apply(argFunc)
    }

/**
 * getDimensionPixelSize rounds to whole pixels and makes any non-zero size at least 1.
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.dimensInPx(@DimenRes dimensionResId: Int): Int =
    requireContext().resources.getDimensionPixelSize(dimensionResId)

fun Context.densityDpi(): Int {
    return this.resources.displayMetrics.densityDpi
}

/**
 * Converts with the context's density and truncates toward zero: 10 at density 2.75 gives 27.
 */
fun Context.dp(x: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, x.toFloat(), resources.displayMetrics).toInt()
}

/**
 * Returns the window height in pixels minus the top and bottom system bar insets.
 */
fun Activity.getContentHeight(): Int {
    return if (Build.VERSION.SDK_INT >= 30) {
        // From API 30 the window bounds come from WindowMetrics and do not depend on layout. For
        // example, a 2400-pixel window with insets of 80 on top and 120 at the bottom gives 2200.
        val metrics: WindowMetrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        metrics.bounds.height() - insets.bottom - insets.top
    } else {
        val decorView = window.decorView
        // rootWindowInsets is null while the view is detached; in that case both insets fall back
        // to 0.
        val insets = decorView.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it, decorView) }
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Below API 30 the top and bottom system bar insets are subtracted from the decor view
        // height, and the height is 0 before the first layout.
        window.decorView.height - (insets?.top ?: 0) - (insets?.bottom ?: 0)
    }
}

fun ViewGroup.forEachIndexed(action: (index: Int, View) -> Unit) =
    (0 until childCount).forEachIndexed { index, _ -> action(index, getChildAt(index)) }

fun N11FilledEditText.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
}

fun N11FilledEditText.isPhoneNumberValid(countryCode: String): Boolean {
    // normalizeNumber strips formatting characters such as spaces and dashes. The shared check is
    // then told only whether the country code equals "TR".
    val phone: String = PhoneNumberUtils.normalizeNumber(text)
    return isPhoneNumberValid(countryCode == "TR", phone)
}

/**
 * Binds the list with the platform's simple spinner layouts. func runs after the adapter is set,
 * and its result, which may be null, becomes the selection listener.
 */
inline fun Spinner.initSpinner(context: Context, list: List<String>, func: () -> AdapterView.OnItemSelectedListener?) {
    val adapter = ArrayAdapter(
        context,
        android.R.layout.simple_spinner_item,
        list,
    )
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    this.adapter = adapter
    this.onItemSelectedListener = func.invoke()
}

/**
 * Each of these three takes milliseconds and returns one clock component: 3,725,000 ms gives hours
 * 1, minutes 2, seconds 5.
 */
fun Long.seconds(): Long {
    return this / 1000 % 60
}

fun Long.minutes(): Long {
    return this / 60000 % 60
}

fun Long.hours(): Long {
    // Hours wrap at 24, so whole days are dropped: 90,000,000 ms is 25 hours and gives 1.
    return this / 3600000 % 24
}

/**
 * Works out the view's natural height, then grows layoutParams.height from 0 to that height over
 * duration.
 */
fun View.expand(duration: Long = DEFAULT_EXPAND_COLLAPSE_DURATION) {
    // The view must have a parent that is a View. Measuring at the parent's exact width with
    // unbounded height makes wrapped content measure as it will after layout.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )
    val targetHeight = measuredHeight
    // Height is set to 0 before the view becomes visible, so the first frame doesn't flash the
    // full content.
    layoutParams.height = 0
    visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame switches to WRAP_CONTENT so later content changes can resize the
            // view. Earlier frames use a fraction: 400 px at 0.25 gives 100.
            layoutParams.height = if (interpolatedTime == 1f) LinearLayout.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }
    }

    animation.duration = duration
    startAnimation(animation)
}

fun View.collapse(duration: Long = DEFAULT_EXPAND_COLLAPSE_DURATION) {
    // Starts from the current measured height, so the view must already have been laid out. The
    // height shrinks linearly: 400 px at 0.25 gives 300.
    val targetHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // On the last frame the view becomes GONE and keeps its last shrunk height. expand
                // sets the height to 0 again before growing it.
                visibility = View.GONE
            } else {
                layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }
    }

    animation.duration = duration
    startAnimation(animation)
}

fun TextView.underline() {
    // Adds the flag with or, so existing paint flags such as strike-through are kept.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.strikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun Button.changeBackground(@DrawableRes drawableResId: Int) {
    background = ContextCompat.getDrawable(context, drawableResId)
}

fun Button.changeTextColor(@ColorRes colorResId: Int) {
    setTextColor(ContextCompat.getColor(context, colorResId))
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Infix form, read as "view setVisible flag". False gives GONE, so the view also gives up its
 * layout space, unlike invisible().
 */
infix fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * Same mapping as setVisible, written as a regular call.
 */
fun View.setVisibleView(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false. Only the view's own flag is read, not
 * whether its parents are shown.
 */
val View.isVisible get() = visibility == View.VISIBLE

/**
 * The sense is reversed from setVisible: true hides the view but keeps its space, and false shows
 * it.
 */
fun View.setInvisible(value: Boolean) {
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

val View.isInvisible get() = visibility == View.INVISIBLE

/**
 * Each default reads the current margin, so callers pass only the sides they change:
 * setMargins(top = 16) keeps the other three.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    // This is a hard cast. Layout params without margins throw ClassCastException here, even
    // though the defaults fell back to 0.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    // Assigning layoutParams makes the view request a new layout, which applies the margins.
    layoutParams = params
}

/**
 * Uses the system resources' density, not a context's, and truncates: 10 at density 2.75 gives 27.
 */
inline val Int.dp2px: Int get() {
    return ((this * Resources.getSystem().displayMetrics.density).toInt())
}

/**
 * The reverse conversion is also truncated: 27 at density 2.75 gives 9.
 */
inline val Int.px2dp: Int get() {
    return ((this / Resources.getSystem().displayMetrics.density).toInt())
}

/**
 * Uses the same system density but keeps the Float result without truncating.
 */
inline fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Int?.getOrZero(): Int {
    return this ?: 0
}

fun Boolean?.getOrFalse(): Boolean {
    return this ?: false
}

inline fun ProductDTO.isProductHaveCustomTextOptionValue(): Boolean = customTextOptions.isNotEmpty()

fun Int?.toItemStockStatus(): String {
    // Through getOrZero, null and non-positive counts both map to "outOfStock".
    return if (this.getOrZero() > 0) {
        "instock"
    } else {
        "outOfStock"
    }
}

inline fun BaseFragment.showMessage(@StringRes resId: Int? = null, message: String? = null) {
    // A resource id wins over a message when both are given. With neither, nothing is shown.
    if (resId != null) {
        showCustomInfoDialog(this, resources.getString(resId))
        return
    }
    message?.let { showCustomInfoDialog(this, it) }
}

@Suppress("DEPRECATION")
inline fun String.toSpanned(): Spanned {
    // FROM_HTML_MODE_LEGACY on N and later keeps the older parsing, so both branches separate
    // block elements with blank lines.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

inline fun TextView.setHtmlText(source: String) {
    // Unlike toSpanned, N and later use FROM_HTML_MODE_COMPACT, which separates block elements
    // with single line breaks. The same HTML can therefore be spaced differently depending on the
    // OS version.
    val htmlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(source)
    }
    this.text = htmlText
}

inline fun SpannableStringBuilder.font(typeface: Typeface? = null, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    // Records the length before builderAction appends, then spans only the appended range. Only
    // the typeface's style (bold or italic) is applied, not the typeface itself; with no typeface
    // the default style is used. INCLUSIVE_EXCLUSIVE means text later inserted at the range's
    // start also takes the style.
    val start = this.length
    val ss = StyleSpan(typeface?.style ?: Typeface.DEFAULT.style)
    this.builderAction()
    this.setSpan(ss, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableStringBuilder.setUnderLine(text: String?) {
    if (text == null) {
        return
    }
    // indexOf finds the first occurrence, so only that copy is underlined. The text must already
    // be in the builder.
    val startValue = indexOf(text)
    val endValue = startValue + text.length
    val startS1 = UnderlineSpan()
    setSpan(startS1, startValue, endValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

inline fun TextView.withClickableSpan(
    @ColorRes colorResId: Int,
    clickablePart: String,
    isUnderlined: Boolean = false,
    isBold: Boolean = false,
    crossinline onClickListener: () -> Unit,
) {
    // Works on the current text, so setText must already have run, and the text must contain
    // clickablePart. Only its first occurrence gets the spans.
    val spannableString = SpannableString(this.text)
    val clickableSpan =
        object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClickListener()
            }

            // The click span paints linkColor and applies the isUnderlined choice. The colorResId
            // colour is added separately by the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = isUnderlined
            }
        }
    val startIndexOfLink = this.text.indexOf(clickablePart)
    spannableString.setSpan(
        clickableSpan,
        startIndexOfLink,
        startIndexOfLink + clickablePart.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spannableString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
        startIndexOfLink,
        startIndexOfLink + clickablePart.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    if (isBold) {
        // For the bold variant, a semibold font is loaded from assets on every call and applied
        // through CustomTypefaceSpan.
        val typeface = Typeface.createFromAsset(context.assets, "font/OpenSans_Semibold.ttf")
        spannableString.setSpan(
            CustomTypefaceSpan("", typeface),
            startIndexOfLink,
            startIndexOfLink + clickablePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    // LinkMovementMethod routes touches to the ClickableSpan; without it onClickListener never
    // runs.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
    this.isClickable = true
}

inline fun SpannableStringBuilder.changeFont(
    context: Context,
    text: String?,
    fontPath: String,
) {
    if (text == null) {
        return
    }
    // The font is loaded from fontPath in assets on every call and applied to the first occurrence
    // of text. Null text is ignored.
    val iGoogleSans = Typeface.createFromAsset(context.assets, fontPath)
    val startValue = indexOf(text)
    val endValue = startValue + text.length
    val startS1 = CustomTypefaceSpan("", iGoogleSans)
    setSpan(startS1, startValue, endValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

inline fun SpannableStringBuilder.setClickable(
    text: String?,
    crossinline onClick: () -> Unit,
) {
    if (text == null) {
        return
    }
    // Only the first occurrence becomes clickable. The TextView that shows this builder needs a
    // LinkMovementMethod before taps reach onClick.
    val startIndexOfLink = indexOf(text)
    val startS1 =
        object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClick.invoke()
            }
        }
    setSpan(
        startS1,
        startIndexOfLink,
        startIndexOfLink + text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    // Because T is reified, the cast checks the real layout params class. Assigning the params
    // back makes the view lay out again.
    val params = layoutParams as T
    block(params)
    layoutParams = params
}

fun Context?.hideKeyboard(view: View? = null) {
    try {
        // A null context skips every call through the safe calls. With no view and an Activity
        // receiver, the focused view's window token is used; otherwise the given view's token. Any
        // exception is only logged.
        val inputMethodManager = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (view == null && this is Activity) {
            inputMethodManager?.hideSoftInputFromWindow((this).currentFocus?.windowToken, 0)
        } else {
            inputMethodManager?.hideSoftInputFromWindow(view?.applicationWindowToken, 0)
        }
    } catch (e: Exception) {
        e.message?.let { Log.d("KeyboardError", it) }
    }
}

fun Context?.showKeyboard() {
    try {
        // toggleSoftInput shows the keyboard when it is hidden and can hide it when it is shown. A
        // null receiver fails at !! and ends in the same catch block as any other failure.
        val inputMethodManager = this!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            0,
        )
    } catch (e: Exception) {
        e.message?.let { Log.d("KeyboardError", it) }
    }
}

/**
 * A null view, or a view with no context, does nothing.
 */
fun View?.showKeyboard() = this?.context?.showKeyboard()

fun View?.hideKeyboard() {
    // Passes the view itself, so hiding uses that view's window token.
    this?.context.hideKeyboard(this)
}

inline fun <T : RecyclerView> T.addItemDecoration(@DimenRes dimensionResId: Int) {
    // Decorations add up, so call removeItemDecorations first when the same list is set up again.
    addItemDecoration(MarginItemDecoration(context.dimensInPx(dimensionResId)))
}

inline fun Context.dimensInPx(
    @DimenRes dimensionResId: Int,
): Int {
    return this.resources.getDimensionPixelSize(dimensionResId)
}

inline fun <T : RecyclerView> T.removeItemDecorations() {
    while (itemDecorationCount > 0) {
        // Always removes index 0, because the count drops after each removal.
        removeItemDecorationAt(0)
    }
}

fun ImageView.setProductImageAsListingSize(imagePath: String, roundnessAsDimen: Int = 0) {
    // The image URL is sized for the density stored in ClientManager's client data, not the
    // density of this view's context.
    val densityDpi: Int = ClientManager.getClientData().metrics.densityDpi
    // An empty path shows the placeholder without sending a request. A roundness of 0 applies no
    // corner rounding.
    if (imagePath.isNotEmpty()) {
        val imageURL = MobileDeviceDensity.getListingSize(imagePath, densityDpi)
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageURL)
            .target(this)
            .apply {
                // A failed load shows the same placeholder used for an empty path.
                error(R.drawable.ic_logo_placeholder)
                if (roundnessAsDimen != 0) {
                    // roundnessAsDimen is a dimension resource id, converted to pixels for the
                    // corner radius.
                    transformations(RoundedCornersTransformation(context.resources.getDimension(roundnessAsDimen)))
                }
            }
            .build()
        imageLoader.enqueue(request)
    } else {
        this.setImageResource(R.drawable.ic_logo_placeholder)
    }
}

/**
 * Home uses the N80 colour with the light-status-bar flag cleared, so the icons are light. Other
 * pages use white with the flag set, so the icons are dark.
 */
fun Activity.setStatusBarColor(isHomePage: Boolean) {
    val window: Window = this.window
    // let the window draw the status bar background:
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // finally change the color
    window.statusBarColor = ContextCompat.getColor(this, if (isHomePage) R.color.N80 else R.color.white)

    val decorView = window.decorView

    // Home clears only the light flag and keeps the other flags. Other pages replace all system UI
    // visibility flags with the light flag alone.
    decorView.systemUiVisibility = if (isHomePage) decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

fun BaseActivity.share(
    title: String? = "",
    text: String,
) {
    // An ACTION_SEND text intent is wrapped in a chooser titled with the share string. EXTRA_TITLE
    // is added only when title is non-empty.
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        if (!title.isNullOrEmpty()) {
            putExtra(Intent.EXTRA_TITLE, title)
        }

        putExtra(Intent.EXTRA_TEXT, text)
    }

    val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.share))
    startActivity(shareIntent)
}

fun Product.shareTextUrl(baseActivity: BaseActivity) {
    val resources = baseActivity.resources
    // The inner product must be present, since !! throws otherwise. With a discount rate, the
    // discount template receives the title, old price, price and URL in that order.
    val product = this.product!!
    val showPriceResult = product.getShowPriceResult()

    var shareText = resources.getString(R.string.share_text).format(product.title, product.productUrl)
    if (product.discountRate != null) {
        shareText = resources.getString(R.string.share_text_with_discount).format(product.title, showPriceResult.oldPrice, showPriceResult.price, product.productUrl)
    }
    // A null productUrl skips sharing. Otherwise the URL is passed as the share title as well as
    // inside the text.
    product.productUrl?.let {
        baseActivity.share(
            it,
            shareText,
        )
    }
}

/**
 * Builds the same text as the other variants, with shortLink in place of the product URL. A null
 * product or null shortLink shares nothing.
 */
fun ProductModel.shareTextUrl(
    baseActivity: BaseActivity,
    shortLink: String?,
) {
    val resources = baseActivity.resources
    product?.let { product ->
        val showPriceResult = product.getShowPriceResult()

        shortLink?.let {
            var shareText = resources.getString(R.string.share_text).format(product.title, shortLink)
            if (product.discountRate != null) {
                shareText = resources.getString(R.string.share_text_with_discount).format(product.title, showPriceResult.oldPrice, showPriceResult.price, shortLink)
            }
            baseActivity.share(
                shortLink,
                shareText,
            )
        }
    }
}

/**
 * A null product or null productUrl shares nothing.
 */
fun ProductModel.shareTextUrl(baseActivity: BaseActivity) {
    val resources = baseActivity.resources
    product?.let { product ->
        val showPriceResult = product.getShowPriceResult()

        product.productUrl?.let {
            var shareText = resources.getString(R.string.share_text).format(product.title, product.productUrl)
            if (product.discountRate != null) {
                shareText = resources.getString(R.string.share_text_with_discount).format(product.title, showPriceResult.oldPrice, showPriceResult.price, it)
            }
            baseActivity.share(
                it,
                shareText,
            )
        }
    }
}

fun Context.openWhatsapp(
    number: String?,
    text: String?,
) {
    try {
        // Opens a chat link in a specific messaging app by setting its package. If the app is not
        // installed, starting the activity throws, and the exception is caught and printed.
        val intent = Intent(Intent.ACTION_VIEW)
        val url = "https://api.whatsapp.com/send?phone=$number&text=$text"
        intent.setPackage("com.whatsapp")
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openNotificationsSettings() {
    val intent = Intent()

    when {
        // From API 26 the public settings action and package extra are used. Older versions send
        // the same action string with package name and uid extras.
        VERSION.SDK_INT >= VERSION_CODES.O -> {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }

        else -> {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
    }

    startActivity(intent)
}

fun FrameLayout.showAlertView(
    title: String?,
    alertType: AlertView.AlertType = AlertView.AlertType.ALERT_ERROR,
    duration: Int = 3,
    padding: Int = 24,
) {
    // duration is in seconds and is turned into milliseconds for AlertView.make. The title is
    // parsed as HTML.
    AlertView.make(this, duration * 1000, padding, alertType)
        .setTitle(title?.toSpanned())
        .show()
}

fun LinearLayout.showAlertView(
    title: String?,
    alertType: AlertView.AlertType = AlertView.AlertType.ALERT_ERROR,
    duration: Int = 3,
    padding: Int = 24,
) {
    // Same as the FrameLayout variant, for LinearLayout hosts.
    AlertView.make(this, duration * 1000, padding, alertType)
        .setTitle(title?.toSpanned())
        .show()
}

fun ViewGroup.scrollToView(view: View) {
    val rect = Rect(0, 0, view.width, view.height)
    // The rect is in the view's own coordinates and covers the whole view. Its scrolling ancestors
    // are asked to bring it on screen, and false lets the scroll animate.
    view.requestRectangleOnScreen(rect, false)
}

/**
 * Duration in milliseconds used by expand and collapse when no duration is given.
 */
const val DEFAULT_EXPAND_COLLAPSE_DURATION = 250L
