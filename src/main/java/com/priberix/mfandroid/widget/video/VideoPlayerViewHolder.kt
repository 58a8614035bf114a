/*
 * Holds the views of one reel row. init looks each child view up once, so binding does not search
 * the layout again. onBind tags the row view with this holder and sets the title text. The other
 * views are only looked up here. @JvmField exposes them to Java as plain public fields rather than
 * getters.
 */
package com.priberix.mfandroid.widget.video

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsDTO
import kotlin.jvm.JvmField

class VideoPlayerViewHolder constructor(var parent: View) :
    RecyclerView.ViewHolder(parent) {
    var title: TextView

    @JvmField
    var mediaContainer: FrameLayout
    @JvmField
    var progressBar: ProgressBar
    @JvmField
    var productListRc: RecyclerView
    @JvmField
    var addToCardView: CardView
    @JvmField
    var soundCardView: CardView
    @JvmField
    var soundImageView: ImageView

    init {
        title = itemView.findViewById(R.id.title)
        mediaContainer = itemView.findViewById(R.id.media_container)
        progressBar = itemView.findViewById(R.id.progressBar)
        productListRc = itemView.findViewById(R.id.productList)
        addToCardView = itemView.findViewById(R.id.addToCardLayout)
        soundCardView = itemView.findViewById(R.id.soundCardView)

        soundImageView = itemView.findViewById(R.id.soundImageView)

    }

    fun onBind(mediaObject: HomePageReelsDTO) {
        // Code that has only the row view can get this holder back through getTag().
        parent.tag = this
        title.text=mediaObject.imageTitle
    }
}
