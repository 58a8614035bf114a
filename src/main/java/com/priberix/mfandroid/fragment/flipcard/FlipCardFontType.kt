/*
 * Maps each of five Museo Sans weights to an .otf file under the font folder of the app's assets.
 * It builds the Typeface through the context returned by NApplication.getAppContext(), so the
 * constant alone decides which file is read.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.graphics.Typeface
import com.priberix.mfandroid.nonbir.NApplication

enum class FlipCardFontType {
    MUSEO100,
    MUSEO300,
    MUSEO500,
    MUSEO700,
    MUSEO900;

    /**
     * Each read loads the asset file again and returns a new Typeface, so callers that draw often
     * should keep the result.
     */
    val font: Typeface
        get() {
        // The when covers every constant, so it needs no else branch; a missing or unreadable
        // asset file makes createFromAsset throw.
        return when (this) {
            MUSEO100 -> Typeface.createFromAsset(
                NApplication.getAppContext().assets,
                "font/MuseoSans_100.otf"
            )
            MUSEO500 -> Typeface.createFromAsset(
                NApplication.getAppContext().assets,
                "font/MuseoSans_500.otf"
            )
            MUSEO700 -> Typeface.createFromAsset(
                NApplication.getAppContext().assets,
                "font/MuseoSans_700.otf"
            )
            MUSEO900 -> Typeface.createFromAsset(
                NApplication.getAppContext().assets,
                "font/MuseoSans_900.otf"
            )
            MUSEO300 -> Typeface.createFromAsset(
                NApplication.getAppContext().assets,
                "font/MuseoSans_300.otf"
            )
        }
    }
}
