package com.priberix.mfandroid.mdomains.dto.gamecenter

import android.graphics.Bitmap

/**
 * A card picture of the flip-card game; [bitmapData] is loaded by the app, not sent by the server.
 */
class GameImage(
    val id: String?,
    val title: String?,
    val url: String?,
    @Transient var bitmapData: Bitmap? = null
)
