/*
 * Plays one video at a time in a vertical list of reels, using a single ExoPlayer and PlayerView
 * that are moved into whichever item is chosen. When scrolling comes to rest, playVideo picks the
 * item with the most visible height, or the last item at the end of the list. It then moves the
 * player surface into that item's media container, wires the sound toggle and loads the item's
 * video URL. The player listener shows the progress bar while buffering, attaches the surface once
 * ready, and scrolls to the next item on end or error. Each reel's product row is fetched from the
 * promotion service when its list is empty and bound as a horizontal adapter. setMediaObjects must
 * be called before initVideo, and after releasePlayer the player is null and the playback methods
 * do nothing.
 */
package com.priberix.mfandroid.widget.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.VideoProductsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.product.AddToCardState
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.homePage.PromotionDetailResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.PromotionService
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource

class VideoPlayerRecyclerView : RecyclerView {
    companion object {
        private const val TAG = "VideoPlayerRecyclerView"
    }

    /**
     * Used for the sound preference, for sending the promotion request and for opening detail
     * pages; the request and navigation are skipped through safe calls while it is null.
     */
    var baseActivity: BaseActivity? = null

    private var iconSound: Drawable? = null
    private var iconSoundMute: Drawable? = null
    /**
     * True from addVideoView until removeVideoView finds the surface in a parent; it gates
     * attaching on STATE_READY and the reset on detach.
     */
    private var isVideoViewAdded = false
    /**
     * No-op until the three-argument setMediaObjects supplies a handler; only invoked from the
     * add-to-cart view that initVideo shows.
     */
    private var onAddToCardClick: (localizedState: AddToCardState) -> Unit = {}
    private var isMediaFromPdp = false
    private var mContext: Context? = null

    /**
     * Indexed by adapter position; setMediaObjects only appends to it and nothing clears it.
     */
    private val mediaObjects: ArrayList<HomePageReelsDTO> = ArrayList()

    private var videoSurfaceView: PlayerView? = null
    private var videoPlayer: ExoPlayer? = null

    /**
     * -1 means no item is playing. playVideo returns early when the target equals this value, so
     * resetting it to -1 lets the same item start again.
     */
    private var playPosition = -1
    private var soundCardView: CardView? = null
    private var soundImageView: ImageView? = null

    private var progressBar: ProgressBar? = null
    private var viewHolderParent: View? = null
    private var frameLayout: FrameLayout? = null

    /**
     * Filled with the display width in init and used as the item height when an item's top lies
     * above the window.
     */
    private var videoSurfaceDefaultHeight = 0
    private var screenDefaultHeight = 0

    /**
     * While true, initProductList binds into child 0 instead of computing the child from
     * playPosition; cleared after the first promotion response or the first item switch.
     */
    var isFirstVideo: Boolean = true

    private val videoViewClickListener =
        OnClickListener {}
    /**
     * Flips the stored sound flag, which defaults to true (sound on), and then applies it to the
     * player and icon.
     */
    private val volumeButtonClickListener = OnClickListener {
        SharedPrefHelper.putBoolToShared(
            baseActivity,
            "isVideoSoundOpen",
            !SharedPrefHelper.getBoolFromShared(baseActivity, "isVideoSoundOpen", true)
        )
        setVolume()
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Needs frameLayout to point at the current holder's container, which playVideo and initVideo
     * set before loading a source.
     */
    private fun addVideoView() {
        frameLayout?.addView(videoSurfaceView)
        isVideoViewAdded = true
        videoSurfaceView?.requestFocus()
        videoSurfaceView?.visibility = VISIBLE
        videoSurfaceView?.alpha = 1f
    }

    /**
     * A new Retrofit service is built on every call. On success, at most displayProductCount
     * products are appended, plus one trailing null when any came back. For example, 10 products
     * with a count of 3 give a list of 3 products and a null, 4 entries in all. If no products
     * come back, the list stays empty and a later visit fetches again.
     */
    private fun getPromotionDetail(promotionId: Long?, reels: HomePageReelsDTO) {
        val retrofitInterface: PromotionService =
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                PromotionService::class.java
            )
        baseActivity?.sendRequest(
            {
                retrofitInterface.getPromotionDetail(
                    promotionId,
                    null,
                    0,
                    null,
                    null,
                    16,
                    null,
                    null,
                    true
                )
            }, { result: PromotionDetailResponse ->
                result.lightProducts?.let { list ->
                    val displayedList: List<ProductListingItemDTO> = list.take(reels.displayProductCount)
                    // Callers set listOfProduct to a non-null list before calling, which the !!
                    // below relies on.
                    reels.listOfProduct?.addAll(displayedList)
                }

                if ((result.lightProducts?.size ?: 0) > 0) {
                    reels.listOfProduct!!.add(null)
                }

                // Identity check: if the user has scrolled to another reel before the response
                // arrives, the data is stored but no adapter is bound.
                if (mediaObjects.getOrNull(playPosition) === reels) {
                    initProductList(promotionId, reels)
                }
                isFirstVideo = false
            }
        )
    }

    /**
     * Returns how much of the item at the given position is visible on the screen.
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // Converts an adapter position into a child index of the RecyclerView. For example, with
        // first visible position 4, position 5 maps to child 1.
        val at = playPosition - ((layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1)
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: $at")
        val child = getChildAt(at) ?: return 0
        val location = IntArray(2)
        child.getLocationInWindow(location)
        // A negative top means the item starts above the window: with top -300 and width 1080 the
        // visible part is 780. Otherwise the result is screen height minus top: 2000 - 1200 gives
        // 800.
        return if (location[1] < 0) {
            location[1] + videoSurfaceDefaultHeight
        } else {
            screenDefaultHeight - location[1]
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun init(context: Context) {
        mContext = context.applicationContext
        iconSound = context.getDrawable(R.drawable.ic_video_sound)
        iconSoundMute = context.getDrawable(R.drawable.ic_video_sound_mute)
        // Display size is read once here; width becomes the assumed item height and height the
        // screen height for the visibility comparison.
        val display =
            (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        videoSurfaceDefaultHeight = point.x
        screenDefaultHeight = point.y
        videoSurfaceView = PlayerView(getContext())
        videoSurfaceView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        videoPlayer = ExoPlayer.Builder(context).build()
        videoSurfaceView!!.useController = true
        videoSurfaceView!!.player = videoPlayer
        // Item selection happens only when scrolling comes to rest. If the list cannot scroll
        // further down, the last item is chosen regardless of visible heights.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == SCROLL_STATE_IDLE) {
                    Log.d(TAG, "onScrollStateChanged: called.")
                    if (!recyclerView.canScrollVertically(1)) {
                        playVideo(true)
                    } else {
                        playVideo(false)
                    }
                }
            }
        })
        // When the playing item scrolls off and is detached, the surface is removed and
        // playPosition is reset, so the item can start again when it returns.
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }
            }
        })
        videoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        progressBar?.let { it.visibility = VISIBLE }
                    }
                    Player.STATE_READY -> {
                        progressBar?.let { it.visibility = GONE }
                        // After a switch the surface stays out of the new container until the new
                        // source is ready.
                        if (!isVideoViewAdded) {
                            addVideoView()
                        }
                    }
                    // Both the end of playback and an error scroll to the next item. The idle
                    // state that follows the smooth scroll runs playVideo for that item.
                    Player.STATE_ENDED -> {
                        nextReels()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                nextReels()
            }
        })
    }

    private fun initProductList(promotionId: Long?, reels: HomePageReelsDTO) {
        // The child index uses the same offset as getVisibleVideoSurfaceHeight; in the first-video
        // case child 0 is assumed to be the playing item.
        val i: Int = if (isFirstVideo) {
            0
        } else {
            playPosition - ((layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1)
        }

        val child = getChildAt(i)
        child?.let {
            val holder = child.tag as VideoPlayerViewHolder
            holder.productListRc.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // promotionId!! throws if the reel has no promotion id.
            val productAdapter = VideoProductsAdapter(
                reels.listOfProduct,
                promotionId!!,
                context
            ) { id, promotionId ->
                videoPlayer?.pause()
                // An id of 0 opens the promotion page with the adapter's promotion id; any other
                // id opens that product's detail page. Playback is paused first in both cases.
                if (id == 0L) {
                    openPromotionOrPdp(false, promotionId)
                } else {
                    openPromotionOrPdp(true, id)
                }
            }

            holder.productListRc.adapter = productAdapter
        }

    }

    /**
     * The cast is non-null here, unlike the other layoutManager reads, so it throws if no
     * LinearLayoutManager is set.
     */
    private fun nextReels() {
        (layoutManager as LinearLayoutManager).smoothScrollToPosition(
            this,
            State(),
            playPosition + 1
        )
    }

    private fun openPromotionOrPdp(isPdp: Boolean, promotionOrProductId: Long) {
        val pageManagerFragment =
            if (isPdp) PageManagerFragment.PRODUCT_DETAIL else PageManagerFragment.PROMOTION_DETAIL
        val bundle = Bundle()
        bundle.putLong(
            if (isPdp) "productId" else "promotionId",
            promotionOrProductId
        )
        // Passes the current playPosition to the opened page under "reelsIndex".
        bundle.putInt("reelsIndex", playPosition)
        FlowManager.openFragment(baseActivity, pageManagerFragment, Animation.UNDEFINED, false, bundle)
    }

    /**
     * There's a special case when the end of the list has been reached.
     * Need to handle that with this bit of logic
     */
    private fun playVideo(isEndOfList: Boolean) {
        val targetPosition: Int
        // Example: positions 3 to 5 visible, so endPosition is clamped to 4 and items 3 and 4 are
        // compared by visible height. On a tie the later item wins.
        if (!isEndOfList) {
            val startPosition = (layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1
            var endPosition = (layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition() ?: -1
            // if there is more than 2 list-items on the screen, set the difference to be 1
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }
            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return
            }
            // if there is more than 1 list-item on the screen
            targetPosition = if (startPosition != endPosition) {
                val startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition)
                val endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition)
                if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition
            } else {
                startPosition
            }
        } else {
            targetPosition = mediaObjects.size - 1
        }

        Log.d(TAG, "playVideo: target position: $targetPosition")

        // video is already playing so return
        if (targetPosition == playPosition) return


        // update the position
        playPosition = targetPosition
        // playPosition is set before the child lookup below, so if that lookup returns early, the
        // same target is not retried until playPosition changes.
        isFirstVideo = false

        // remove any old surface views from previously playing videos
        if (videoSurfaceView == null) return
        // The surface is hidden and removed from the previous item's container; addVideoView puts
        // it back once the new source is ready.
        videoSurfaceView!!.visibility = INVISIBLE
        removeVideoView(videoSurfaceView)
        val at = playPosition - ((layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1)

        // get the currentView to add videoView to frameLayout
        val currentPosition = at
        // Returns without loading anything when the target item has no attached child view.
        val child: View = getChildAt(currentPosition) ?: return
        val holder = child.tag as VideoPlayerViewHolder
        // Hides the previous item's sound button while the fields still point at that holder,
        // before they are switched to the new one.
        setlastView()
        progressBar = holder.progressBar
        viewHolderParent = holder.itemView
        frameLayout = holder.mediaContainer
        videoSurfaceView!!.player = videoPlayer

        viewHolderParent?.let { InstrumentationCallbacks.setOnClickListenerCalled(it,videoViewClickListener) }
        soundCardView = holder.soundCardView
        soundImageView = holder.soundImageView
        soundCardView?.let { InstrumentationCallbacks.setOnClickListenerCalled(it,volumeButtonClickListener) }
        setVolume()

        // Guarantees a non-null product list, then fetches it when empty or binds the already
        // loaded list.
        if (mediaObjects[targetPosition].listOfProduct == null) {
            mediaObjects[targetPosition].listOfProduct = ArrayList()
        }

        if (mediaObjects[targetPosition].listOfProduct?.isEmpty() == true) {
            getPromotionDetail(
                mediaObjects[targetPosition].promotionId,
                mediaObjects[targetPosition]
            )
        } else {
            initProductList(
                mediaObjects[targetPosition].promotionId,
                mediaObjects[targetPosition]
            )
        }

        // load and start the video of this item.
        val mediaUrl = mediaObjects[targetPosition].videoUrl
        // A null video URL leaves the player without a new source, so the player listener is not
        // triggered for this item.
        if (mediaUrl != null) {
            val dataSourceFactory: DefaultDataSource.Factory = DefaultDataSource.Factory(context)
            val videoSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(mediaUrl))
            videoPlayer?.addMediaSource(videoSource)
            videoPlayer?.setMediaSource(videoSource)
            // prepare moves the player through buffering to ready, which the listener turns into
            // showing the progress bar and then attaching the surface.
            videoPlayer?.prepare()
            videoPlayer?.playWhenReady = true
            videoPlayer?.play()
        }
    }

    /**
     * Remove the old surface views from previously playing videos.
     */
    private fun removeVideoView(videoView: PlayerView?) {
        // isVideoViewAdded is cleared only when the surface is actually found in its parent.
        if (videoView == null) return
        val parent = videoView.parent ?: return
        val index = (parent as ViewGroup).indexOfChild(videoView)
        if (index >= 0) {
            parent.removeViewAt(index)
            isVideoViewAdded = false
            viewHolderParent?.let { InstrumentationCallbacks.setOnClickListenerCalled(it, null) }
        }
    }

    /**
     * Does nothing unless the surface is attached, so a detach of a non-playing item leaves
     * playPosition intact.
     */
    private fun resetVideoView() {
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView)
            playPosition = -1
            videoSurfaceView?.visibility = INVISIBLE
        }
    }

    /**
     * Applies the stored flag, defaulting to sound on, as volume 1 or 0 with the matching icon,
     * and makes the current sound button visible.
     */
    private fun setVolume() {
        if (videoPlayer != null) {
            if (SharedPrefHelper.getBoolFromShared(baseActivity, "isVideoSoundOpen", true)) {
                videoPlayer!!.volume = 1f
                soundImageView?.setImageDrawable(iconSound)
            } else {
                videoPlayer!!.volume = 0f
                soundImageView?.setImageDrawable(iconSoundMute)
            }
            soundCardView?.setVisible(true)
        }
    }

    private fun setlastView() {
        soundCardView?.setVisible(false)
    }

    /**
     * Resumes only a paused player; calls after releasePlayer do nothing.
     */
    fun continueCurrentVideo() {
        if (videoPlayer != null) {
            if (!videoPlayer!!.isPlaying) {
                videoPlayer!!.play()
            }
        }
    }

    /**
     * Initializes the player for the first item of the list.
     */
    fun initVideo() {
        // Assumes the first item is attached as child 0 and that mediaObjects is non-empty;
        // mediaObjects[0] throws on an empty list.
        playPosition = 0

        val child = getChildAt(0)
        child?.let {
            val holder = child.tag as VideoPlayerViewHolder
            setlastView()
            progressBar = holder.progressBar
            viewHolderParent = holder.itemView
            frameLayout = holder.mediaContainer
            videoSurfaceView?.player = videoPlayer
            viewHolderParent?.let { InstrumentationCallbacks.setOnClickListenerCalled(it,videoViewClickListener) }
            soundCardView = holder.soundCardView
            soundImageView = holder.soundImageView

            soundCardView?.let { InstrumentationCallbacks.setOnClickListenerCalled(it,volumeButtonClickListener) }
            setVolume()

            if (mediaObjects[0].listOfProduct == null) {
                mediaObjects[0].listOfProduct = ArrayList()
            }

            if (mediaObjects[0].listOfProduct?.isEmpty() == true) {
                getPromotionDetail(
                    mediaObjects[0].promotionId,
                    mediaObjects[0]
                )
            } else {
                initProductList(
                    mediaObjects[0].promotionId,
                    mediaObjects[0]
                )
            }

            // load and start the video of this item.
            val mediaUrl = mediaObjects[0].videoUrl
            if (mediaUrl != null) {
                val dataSourceFactory: DefaultDataSource.Factory = DefaultDataSource.Factory(context)
                val videoSource: ProgressiveMediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(mediaUrl))
                videoPlayer?.addMediaSource(videoSource)
                videoPlayer?.setMediaSource(videoSource)
                videoPlayer?.prepare()
                videoPlayer?.playWhenReady = true
                videoPlayer?.play()
            }

            // The add-to-cart button is shown and wired only in this method, only when
            // setMediaObjects was given isMediaFromPdp true, and only on the first item.
            if (isMediaFromPdp) {
                holder.addToCardView.setVisible(true)
                InstrumentationCallbacks.setOnClickListenerCalled(holder.addToCardView, OnClickListener {
                    onAddToCardClick(AddToCardState.Add)
                })
            }
        }
    }

    fun pauseCurrentVideo() {
        if (videoPlayer != null) {
            if (videoPlayer!!.isPlaying) {
                videoPlayer!!.pause()
            }
        }
    }

    /**
     * After release the player field is null, so later play, pause and volume calls skip it
     * through their null checks.
     */
    fun releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer!!.release()
            videoPlayer = null
        }
        viewHolderParent = null
    }

    /**
     * A null list is ignored; a non-null one is appended to the existing items.
     */
    fun setMediaObjects(mediaObjects: List<HomePageReelsDTO>?) {
        if (mediaObjects != null) {
            this.mediaObjects.addAll(mediaObjects)
        }
    }

    /**
     * Also stores the PDP flag and cart callback that initVideo uses.
     */
    fun setMediaObjects(
        mediaObjects: List<HomePageReelsDTO>?,
        isMediaFromPdp: Boolean,
        onAddToCardClick: (addToCardState: AddToCardState) -> Unit,
    ) {
        setMediaObjects(mediaObjects)
        this.isMediaFromPdp = isMediaFromPdp
        this.onAddToCardClick = onAddToCardClick
    }
}
