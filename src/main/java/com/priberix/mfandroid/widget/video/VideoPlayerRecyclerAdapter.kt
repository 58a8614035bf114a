/*
 * Shows a list of HomePageReelsDTO. Each row is a VideoPlayerViewHolder inflated from
 * layout_video_list_item, and binding passes the item at that position to the holder's onBind.
 */
package com.priberix.mfandroid.widget.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsDTO

class VideoPlayerRecyclerAdapter(
    mediaObjects: List<HomePageReelsDTO>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled once from the constructor argument, so later adds or removals on the caller's list do
     * not change what is shown.
     */
    private val mediaObjects = ArrayList<HomePageReelsDTO>()

    init {
        this.mediaObjects.addAll(mediaObjects)
    }


    override fun getItemCount(): Int {
        return mediaObjects.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only VideoPlayerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder) as VideoPlayerViewHolder).onBind(mediaObjects[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_video_list_item,
            parent, false
        )
        return VideoPlayerViewHolder(view)
    }
}
