/*
 * Shows a countdown as one RecyclerView row and keeps it current by observing a
 * CountdownPublisher. The adapter registers with the publisher while attached to a RecyclerView
 * and unregisters when detached. Each tick writes the remaining time into the model and calls
 * notifyItemChanged(0), which rebinds the row through onBindViewHolder and
 * CountdownView.initialize. With a null publisher no ticks arrive, and the row keeps showing the
 * model's starting time.
 */
package com.priberix.mfandroid.adapter.landing

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.view.countdownview.CountdownModel
import com.priberix.mfandroid.view.countdownview.CountdownObserverAdapter
import com.priberix.mfandroid.view.countdownview.CountdownPublisher
import com.priberix.mfandroid.view.countdownview.CountdownView

class CountdownAdapter(
    private val countdownModel: CountdownModel,
    private val countdownPublisher: CountdownPublisher?
) : RecyclerView.Adapter<CountdownAdapter.CountdownViewHolder>(), CountdownObserverAdapter {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        countdownPublisher?.register(this)
    }

    override fun onCountdownFinish() {
        // Sets zero rather than keeping the last tick value, so the finished row shows no time
        // left even if the final tick was above zero.
        countdownModel.remainingTimeMillis = 0L
        // Position 0 is the only row.
        notifyItemChanged(0)
    }

    override fun onCountdownTick(remainingTimeMillis: Long) {
        countdownModel.remainingTimeMillis = remainingTimeMillis
        notifyItemChanged(0)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        countdownPublisher?.unregister(this)
    }

    override fun onBindViewHolder(holder: CountdownViewHolder, position: Int) =
        holder.initialize(countdownModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountdownViewHolder {
        val context: Context = parent.context
        val view = CountdownView(context)
        return CountdownViewHolder(view)
    }

    override fun getItemCount() = 1

    inner class CountdownViewHolder(val view: CountdownView) : RecyclerView.ViewHolder(view) {
        fun initialize(countdownModel: CountdownModel) = view.initialize(countdownModel)
    }

}
