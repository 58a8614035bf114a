/*
 * Extension functions on TextView that build styled text and animate its height. addReadMore and
 * setHtmlTextAndHandleClicks build a span-carrying string, assign it to text and install
 * LinkMovementMethod so that clickable spans receive taps. animateMaxLinesSmooth measures the full
 * line count, drives layoutParams.height with a ValueAnimator while stepping maxLines, and
 * restores WRAP_CONTENT at the end; animateToShowAllLines delegates to it. The remaining helpers
 * post a layout check, crossfade a text change, or hide the view for blank text.
 */
package com.priberix.mfandroid.extension

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.OSTextView

import kotlin.math.max

fun TextView.addReadMore(
    fullText: String,
    maxLength: Int,
    readMoreText: String,
    @ColorInt readMoreColor: Int,
    readMoreSize: Int, @DrawableRes arrowDrawableRes: Int,
) {
    val displayedText = fullText.take(maxLength) + " " + readMoreText + " \uFFFC"
    val spannable = SpannableString(displayedText)
    spannable.semiBold(context, readMoreText, true)
    // The lambda passed to clickable assigns the plain fullText, which also drops every span set
    // here.
    spannable.clickable(readMoreText, readMoreColor, false) {
        text = fullText
    }

    val drawable = ContextCompat.getDrawable(context, arrowDrawableRes)

    drawable?.let {
        DrawableCompat.setTint(it, readMoreColor)
        // The arrow's height is 60% of the text size and its width follows the drawable's
        // intrinsic aspect ratio; e.g. textSize 40px gives a height of 24, and a 16x24 drawable
        // then gets width 16.
        val drawableHeight = (textSize * 0.6).toInt()
        val drawableWidth =
            (drawableHeight * (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
        it.setBounds(0, 0, drawableWidth, drawableHeight)

        // The image span covers only the last character, the placeholder appended above.
        val iconStart = spannable.length - 1
        val iconEnd = spannable.length
        spannable.setSpan(ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE), iconStart, iconEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // indexOf finds the first occurrence of readMoreText; if the label is absent, no size span is
    // applied.
    spannable.indexOf(readMoreText).takeIf { it != -1 }?.let { index ->
        val endIndex = index + readMoreText.length
        spannable.setSpan(
            AbsoluteSizeSpan(readMoreSize),
            index,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable
    // Without LinkMovementMethod the TextView would not dispatch taps to the clickable span.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.animateMaxLinesSmooth(
    targetMaxLines: Int,
    duration: Long = 300,
    onEnd: (() -> Unit)? = null
) {
    val startMaxLines = maxLines
    // Məzmunun real sətir sayını (lineCount) ölçmək üçün maxLines-i müvəqqəti açırıq
    val originalMaxLines = maxLines
    maxLines = Int.MAX_VALUE
    // Measuring at the current width with an unbounded height makes lineCount report every line
    // the text needs, not only the visible ones.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val totalLines = lineCount
    maxLines = originalMaxLines

    // Əgər totalLines maxLines sayından az çıxsa, həmin dəyərə qədər animasiya et
    val actualTarget = minOf(targetMaxLines, totalLines)
    // With targetMaxLines Int.MAX_VALUE the target becomes totalLines, so a view that is already
    // fully expanded returns here at once.
    if (startMaxLines == actualTarget) {
        onEnd?.invoke()
        return
    }

    val paint = paint
    val metrics = paint.fontMetrics
    val lineHeight = (metrics.bottom - metrics.top + lineSpacingExtra).toInt()
    val verticalPadding = paddingTop + paddingBottom

    // Son hündürlüyü actualTarget sətir sayına görə hesablayırıq
    val startHeight = height.toFloat()
    // e.g. lineHeight 20, padding 10 and target 5 give an end height of 110px; the start is the
    // view's current laid-out height.
    val endHeight = (lineHeight * actualTarget + verticalPadding).toFloat()

    val animator =
        ValueAnimator.ofFloat(startHeight, endHeight).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator() // Daha "sürüşkən" bitmə üçün

            addUpdateListener {
                val currentHeight = it.animatedValue as Float
                val fraction = it.animatedFraction

                // Hündürlük dəyişdikcə maxLines-i sistemə izah edirik
                // Bu, mətnin ekrana "sıçramamağı" üçün vacib triggerdir
                val currentLinesFromHeight = max(
                    1, ((currentHeight - verticalPadding) / lineHeight).toInt()
                )

                // With those numbers a height of 70 maps to (70-10)/20 = 3 lines; expanding from 2
                // lines gives min(3+1, 5) = 4, one line ahead of the height, so the space being
                // revealed already holds text.
                val desiredMaxLine = when {
                    // Artırma mərhələsi: Mükəmməl lineCount-a çatana qədər yumşaq artır
                    actualTarget > startMaxLines -> {
                        // Ekrandakı real mətnlə uyğunlaşırıq ki, boşluq qalmasın
                        val baseLine = minOf(currentLinesFromHeight + 1, actualTarget)
                        max(startMaxLines, baseLine)
                    }
                    // Azaltma mərhələsi
                    else -> {
                        // While collapsing, maxLines stays at the start value for the first 80% of
                        // the animation, then follows the shrinking height but never drops below
                        // the target.
                        if (fraction < 0.8f) {
                            startMaxLines
                        } else {
                            // Son 20%-də əmin olaraq targetMaxLines-a düşür
                            max(actualTarget, currentLinesFromHeight)
                        }
                    }
                }

                // Heç vaxt olmayan sayda mətn sətri (whitespace) ekrana basmamaq üçün lineCount limiti qoyuruq
                this@animateMaxLinesSmooth.maxLines = minOf(desiredMaxLine, totalLines)

                // Layout hündürlüyünü yeniləyirik
                val params = layoutParams
                // Reassigning layoutParams requests a new layout at the interpolated height.
                params.height = currentHeight.toInt()
                layoutParams = params
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // At the end maxLines is set exactly to the target and the height goes back to
                    // WRAP_CONTENT, so later text changes resize the view normally.
                    this@animateMaxLinesSmooth.maxLines = actualTarget
                    val params = layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                    onEnd?.invoke()
                }

                // A cancelled animation leaves the last interpolated height and maxLines in place
                // and never calls onEnd.
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

    animator.start()
}

fun TextView.animateToShowAllLines(duration: Long = 300, onEnd: (() -> Unit)? = null) {
    // Int.MAX_VALUE is clamped to the measured line count inside animateMaxLinesSmooth.
    animateMaxLinesSmooth(targetMaxLines = Int.MAX_VALUE, duration = duration, onEnd = onEnd)
}

fun TextView.isTextTruncatedOrExceedsThreshold(
    threshold: Int = 2,
    onResult: (Boolean) -> Unit,
) {
    // Posting defers the check until the pending layout pass has run, so layout is usually set; a
    // null layout still reports false.
    post {
        layout?.let { textLayout ->
            val lines = textLayout.lineCount
            val maxLines = this.maxLines

            // A line count equal to maxLines counts as truncated; e.g. 3 lines with maxLines 3
            // gives true, and with the default threshold of 2, any text over 2 lines also gives
            // true.
            val isTruncated = maxLines > 0 && lines >= maxLines
            val exceedsLimit = lines > threshold

            onResult(isTruncated || exceedsLimit)
        } ?: onResult(false)
    }
}

fun TextView.setHtmlTextAndHandleClicks(
    source: String,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // FROM_HTML_MODE_COMPACT exists from API 24; older versions use the deprecated single-argument
    // form.
    val spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(source)
    }

    val spannable = SpannableStringBuilder(spannedText)

    val linkColor = ContextCompat.getColor(context, R.color.M50)

    // The bold default typeface is used when the Typefaces lookup returns null.
    val semiBoldTypeface = OSTextView.Typefaces.get(context, "font/OpenSans_Semibold.ttf")
        ?: Typeface.DEFAULT_BOLD

    // Every UnderlineSpan produced by the HTML is removed, so underlines never appear.
    spannable.getSpans(0, spannable.length, UnderlineSpan::class.java)
        .forEach { spannable.removeSpan(it) }

    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        // The URL and bounds are read before removeSpan, because the span's start and end are no
        // longer available after removal.
        val url = urlSpan.url

        spannable.removeSpan(urlSpan)

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URLSpan is replaced, so the system never opens the link; with a null
                    // onLinkClick the link is styled but taps do nothing.
                    onLinkClick?.invoke(url)
                }

                // Color, the semibold typeface and no underline are applied each time the span is
                // drawn.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.typeface = semiBoldTypeface
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    setLinkTextColor(linkColor)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight keeps LinkMovementMethod from painting a background while a link is
    // pressed.
    highlightColor = Color.TRANSPARENT
}

fun TextView.setTextWithCrossfade(newText: CharSequence, duration: Long = 100) {
    if (this.text == newText) return

    // With the default 100ms, the fade to half opacity runs from 0 to 50ms and the text swaps at
    // 50ms. The fade-in starts then with a 50ms offset, so it runs from 100 to 150ms, and
    // fillAfter holds 0.5 alpha in between.
    val fadeOut = AlphaAnimation(1f, 0.5f).apply {
        this.duration = duration / 2
        fillAfter = true
    }
    val fadeIn = AlphaAnimation(0.5f, 1f).apply {
        this.duration = duration / 2
        fillAfter = true
        startOffset = duration / 2
    }

    this.startAnimation(fadeOut)
    postDelayed({
        this.text = newText
        this.startAnimation(fadeIn)
    }, duration / 2)
}

fun TextView.setTextWithVisibilityCheck(inputText: String?) {
    // Null or whitespace-only input hides the view; null is stored as an empty string, while
    // whitespace is kept as given.
    visibility = if (inputText.isNullOrBlank()) View.GONE else View.VISIBLE
    text = inputText.orEmpty()
}
