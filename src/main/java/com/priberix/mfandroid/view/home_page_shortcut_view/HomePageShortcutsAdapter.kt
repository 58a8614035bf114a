/*
 * Binds a list of shortcut models into a RecyclerView, where each row shows an image, a title and
 * an optional comment badge. onCreateViewHolder inflates the item layout and sizes it by isGrid.
 * onBindViewHolder hands the model, the shortcut type and the click callback to the holder. The
 * holder first clears any earlier image load, then picks the image source, sets the title and
 * shows the badge only for non-empty comment text. Clicks report the model together with the
 * holder's current adapter position.
 */
package com.priberix.mfandroid.view.home_page_shortcut_view

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.imageLoader
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ItemShortcutViewLayoutBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.image.ImageUtils

/**
 * The adapter reads the list it was given directly in getItemCount and onBindViewHolder, so every
 * bound position must stay within its size.
 */
class HomePageShortcutsAdapter(
    private val shortcutList: List<ShortcutModel>,
    private val isGrid: Boolean,
    private val type: HomePageShortcutsView.ShortcutType,
    private var onItemClickedListener: (ShortcutModel?, position: Int) -> Unit
) : RecyclerView.Adapter<HomePageShortcutsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        shortcutList[position].apply {
            holder.bindItems(this, type, onItemClickedListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShortcutViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Grid cells stretch to the column width, while list items take only the width their
        // content needs; height wraps in both cases.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            if (isGrid) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shortcutList.size
    }

    class ViewHolder(private val binding: ItemShortcutViewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A non-empty comment takes precedence over imageUrl and returns before the URL branch, so
         * the 60 dp image width, the 80 dp title width and the custom font are applied only to
         * shortcuts without a comment.
         */
        private fun setShortcutImagesImage(data: ShortcutModel?, type: HomePageShortcutsView.ShortcutType) {
            binding.ivShortcutItem.run {
                // Shortcuts with a comment show the configured review image, or the default comment icon
                data?.comment?.apply {
                    if (this.isNotEmpty()) {
                        val previousCommentReviewImageUrl = FirebaseConfigHelper.getString(
                            context as BaseActivity,
                            FirebaseConfigHelper.Type.HOMEPAGE_SHORTCUT_REVIEW_IMAGE_URL,
                            ""
                        )
                        // A null or empty config value falls back to the bundled comment icon
                        // instead of issuing a network request.
                        if (previousCommentReviewImageUrl?.isNotEmpty() == true) {
                            this@run.context.imageLoader.enqueue(
                                ImageRequest.Builder(this@run.context).data(previousCommentReviewImageUrl).target(this@run)
                                    .placeholder(R.drawable.ic_logo_placeholder).build()
                            )
                        } else {
                            setImageResource(R.drawable.ic_comment_shortcuts)
                        }
                        return
                    }
                }

                data?.imageUrl?.apply {
                    // The extension check ignores case, so a URL ending in .GIF also goes through
                    // ImageUtils.loadGif rather than the Coil request.
                    if (endsWith(".gif", true)) {
                        with(ImageUtils) {
                            this@run.loadGif(MobileDeviceDensity.getOriginalSize(this@apply))
                        }
                    } else {
                        this@run.context.imageLoader.enqueue(
                            ImageRequest.Builder(this@run.context).data(MobileDeviceDensity.getOriginalSize(this)).target(this@run)
                                .placeholder(R.drawable.ic_logo_placeholder).build()
                        )
                    }
                    val customFont: Typeface? = Typeface.createFromAsset(binding.root.context?.assets, "font/OpenSans_Semibold.ttf")
                    layoutParams.width = Utils.convertDpToPixel(60f, binding.root.context).toInt()
                    binding.tvShortcutItem.typeface = customFont
                    binding.tvShortcutItem.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this@run.context.resources.getDimension(R.dimen.unit11)
                    )
                    binding.tvShortcutItem.layoutParams.width = Utils.convertDpToPixel(80f, binding.root.context).toInt()
                }
            }
        }

        fun bindItems(shortcut: ShortcutModel?, type: HomePageShortcutsView.ShortcutType, onItemClickedListener: (ShortcutModel?, position: Int) -> Unit) {
            itemView.apply {
                // Cancelling the pending Coil request on a recycled holder stops an image meant
                // for an earlier row from landing in this one.
                clear()
                initialize(shortcut, type)
                setOnClickListener {
                    // The position is read at click time, not at bind time, so it follows later
                    // list changes and can be RecyclerView.NO_POSITION if the holder is no longer
                    // bound.
                    onItemClickedListener(shortcut, bindingAdapterPosition)
                }
            }
        }

        fun clear() = with(binding) {
            ivShortcutItem.dispose()
            ivShortcutItem.setImageDrawable(null)
        }

        fun initialize(shortcut: ShortcutModel?, type: HomePageShortcutsView.ShortcutType) = with(binding) {
            setShortcutImagesImage(shortcut, type)

            tvShortcutItem.text = shortcut?.bannerTitle.orEmpty()

            // The badge shows only for non-empty comment text; a null or empty comment hides it
            // and sets the badge text to an empty string.
            shortcut?.comment.run {
                flCommentBadgeShortcuts.setVisible(!this.isNullOrEmpty())
                tvCommentBadgeShortcuts.text = this.orEmpty()
            }
        }
    }
}
