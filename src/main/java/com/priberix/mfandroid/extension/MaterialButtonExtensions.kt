/*
 * Switches a filter MaterialButton between an active and an inactive look. A private config of
 * resource ids and a typeface is chosen, resolved through the button's context, and applied to
 * background, stroke, typeface, icon tint, text colour and a freshly tinted trailing arrow.
 */
package com.priberix.mfandroid.extension

import android.content.res.ColorStateList
import android.graphics.Typeface

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.productreview.presentation.util.TypefaceCache
import com.google.android.material.button.MaterialButton

fun MaterialButton.updateStateForFilter(isActive: Boolean) {
    // Destructuring goes by field position, and the three colour ids are plain Ints, so reordering
    // StateConfigForFilter's fields would silently swap the colours.
    val (textColorRes, backgroundColorRes, strokeColorRes, strokeWidthRes, typeface) = if (isActive) {
        StateConfigForFilter(
            textColor = R.color.N80,
            backgroundColor = R.color.M05,
            strokeColor = R.color.M50,
            strokeWidth = R.dimen.unit2,
            typeface = TypefaceCache.semibold(context)
        )
    } else {
        StateConfigForFilter(
            textColor = R.color.N70,
            backgroundColor = R.color.white,
            strokeColor = R.color.N40,
            strokeWidth = R.dimen.unit1,
            typeface = TypefaceCache.regular(context)
        )
    }

    setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, strokeColorRes))
    strokeWidth = context.resources.getDimensionPixelSize(strokeWidthRes)
    setTypeface(typeface)

    iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, textColorRes))
    setTextColor(ContextCompat.getColor(context, textColorRes))

    // A new arrow drawable is tinted with the text colour on each call; if it resolves to null,
    // the end drawable is cleared.
    val newArrow = ContextCompat.getDrawable(context, R.drawable.ic_pdp_review_arrows)?.apply {
        setTint(ContextCompat.getColor(context, textColorRes))
    }

    // Only the start drawable (index 0) is kept; the arrow becomes the end drawable and the top
    // and bottom drawables are cleared.
    val currentDrawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        currentDrawables.getOrNull(0), null, newArrow, null
    )
}

/**
 * Field order must stay in step with the destructuring in updateStateForFilter.
 */
private data class StateConfigForFilter(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val strokeColor: Int,
    @DimenRes val strokeWidth: Int,
    val typeface: Typeface
)
