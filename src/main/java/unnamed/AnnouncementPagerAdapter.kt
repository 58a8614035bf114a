/*
 * Shows announcements as pages, one announcement's text per page. Whole lists are submitted, the
 * diff callback decides which pages change, and each page's view holder inflates its layout once
 * and is then only rebound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemAnnouncementPagerBinding
import com.priberix.mfandroid.ui.livesupport.data.model.Announcement

class AnnouncementPagerAdapter :
    ListAdapter<Announcement, AnnouncementPagerAdapter.ViewHolder>(AnnouncementDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed for layout parameters, with attachToRoot false, because
        // RecyclerView attaches the view itself.
        val binding = ItemAnnouncementPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted.
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemAnnouncementPagerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(announcement: Announcement) {
            // Holders are reused, so the text is replaced on every bind.
            binding.tvAnnouncementText.text = announcement.text
        }
    }
}
