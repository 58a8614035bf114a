package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.ui.livesupport.data.model.Announcement

/** The same announcement keeps its id; it is rebound only when one of its fields changed. */
class AnnouncementDiffCallback : DiffUtil.ItemCallback<Announcement>() {

    override fun areItemsTheSame(oldItem: Announcement, newItem: Announcement): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Announcement, newItem: Announcement): Boolean = oldItem == newItem
}
