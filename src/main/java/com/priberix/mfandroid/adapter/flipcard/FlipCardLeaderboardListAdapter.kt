/*
 * Displays a fixed list of flip-card leaderboard entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates a row binding and wraps it in ItemViewHolder, and onBindViewHolder
 * fills that binding from the entry at the same position. The list is given once in the
 * constructor and nothing here changes it, so the row count and the bound data always agree. A
 * row's rank colour comes from its position, while the rank number shown comes from the entry.
 */
package com.priberix.mfandroid.adapter.flipcard

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FlipCardLeaderboardListItemBinding
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardLeaderBoardItem

import java.util.Locale

class FlipCardLeaderboardListAdapter(private val users: List<FlipCardLeaderBoardItem>) :
    RecyclerView.Adapter<FlipCardLeaderboardListAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // The colour follows the list position, not the entry's rank field, so the first three
        // rows always get the podium colours even if ranks tie or skip. The else branch is needed
        // because holders are recycled: without it, a holder reused from a top-three row would
        // keep its podium colour further down the list.
        when (position) {
            0 -> {
                holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemRank.setTextColor(
                    holder.itemView.context.resources.getColor(
                        R.color.flip_card_leaderboard_first
                    )
                )
            }
            1 -> {
                holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemRank.setTextColor(
                    holder.itemView.context.resources.getColor(
                        R.color.flip_card_leaderboard_second
                    )
                )
            }
            2 -> {
                holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemRank.setTextColor(
                    holder.itemView.context.resources.getColor(
                        R.color.flip_card_leaderboard_third
                    )
                )
            }
            else -> {
                holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemRank.setTextColor(
                    holder.itemView.context.resources.getColor(
                        R.color.black
                    )
                )
            }
        }

        val flipCardLeaderboardListItem = users[position]
        // The %02d pattern pads to at least two digits, so rank 7 shows as "07" and 12 stays "12".
        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemRank.text = String.format(Locale.getDefault(), "%02d", flipCardLeaderboardListItem.rank.toLong().toInt())
        // Every bind loads the typeface from assets again, and createFromAsset throws if the font
        // file is missing.
        val fontRank = Typeface.createFromAsset(
            holder.itemView.context.assets,
            "font/MuseoSans_900.otf"
        )
        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemRank.typeface = fontRank

        // Only the masked identity values are shown in the name and email fields.
        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemUserName.text = flipCardLeaderboardListItem.maskedIdentity1
        val fontUsername = Typeface.createFromAsset(
            holder.itemView.context.assets,
            "font/MuseoSans_500.otf"
        )
        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemUserName.typeface = fontUsername

        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemEmail.text = flipCardLeaderboardListItem.maskedIdentity2
        val fontEmail = Typeface.createFromAsset(
            holder.itemView.context.assets,
            "font/MuseoSans_300.otf"
        )
        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemEmail.typeface = fontEmail

        // The score is shown as a whole number with no padding.
        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemPoint.text = flipCardLeaderboardListItem.totalScore.toInt().toString()

        val fontPoint = Typeface.createFromAsset(
            holder.itemView.context.assets,
            "font/MuseoSans_700.otf"
        )
        holder.flipCardLeaderboardListItemBinding.tvFlipCardLeaderboardItemPoint.typeface = fontPoint
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val flipCardLeaderboardListItemBinding =
            FlipCardLeaderboardListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemViewHolder(flipCardLeaderboardListItemBinding)
    }

    /**
     * The holder keeps the whole binding so that onBindViewHolder can reach each text view
     * directly.
     */
    class ItemViewHolder(val flipCardLeaderboardListItemBinding: FlipCardLeaderboardListItemBinding) :
        RecyclerView.ViewHolder(flipCardLeaderboardListItemBinding.root)
}
