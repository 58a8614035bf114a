/*
 * Loads each of three OpenSans weights from the app assets on first request and returns that same
 * Typeface object on later calls for the life of the process.
 */
package com.priberix.mfandroid.productreview.presentation.util

import android.content.Context
import android.graphics.Typeface

/**
 * Singleton cache for Typefaces to avoid reloading them from assets repeatedly
 */
object TypefaceCache {
    /**
     * Null until the matching getter first runs.
     */
    private var regular: Typeface? = null
    private var semibold: Typeface? = null
    private var bold: Typeface? = null
    
    fun regular(context: Context): Typeface {
        if (regular == null) {
            regular = Typeface.createFromAsset(context.assets, "font/OpenSans_Regular.ttf")
        }
        // Non-null here because the branch above assigned it when it was empty.
        return regular!!
    }
    
    fun semibold(context: Context): Typeface {
        if (semibold == null) {
            semibold = Typeface.createFromAsset(context.assets, "font/OpenSans_Semibold.ttf")
        }
        return semibold!!
    }
    
    fun bold(context: Context): Typeface {
        if (bold == null) {
            bold = Typeface.createFromAsset(context.assets, "font/OpenSans_Bold.ttf")
        }
        return bold!!
    }
}
