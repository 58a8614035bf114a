/*
 * Backs an ArrayAdapter of FeedbackType values. The closed view uses the layout passed in, and the
 * drop-down uses the platform simple_list_item_1 layout. Both paths go through drawView, which
 * inflates a row only when no view is given for reuse, keeps its holder in the view tag and writes
 * each type's value into the text1 view.
 */
package com.priberix.mfandroid.adapter.feedback

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.priberix.mfandroid.enums.FeedbackType

/**
 * Adapter that binds the FeedbackType list
 */
class FeedbackTypeAdapter(
    val activity: Activity,
    val resource: Int,
    val types: List<FeedbackType>
): ArrayAdapter<FeedbackType> (activity, resource, types) {

    /**
     * Holder
     */
    class FeedbackTypeHolder(var itemView: View) {
        /**
         * Both layouts this adapter uses must contain a view with the id text1.
         */
        var textView: TextView = itemView.findViewById(android.R.id.text1)
    }

    /**
     * Inflates or reuses a row and binds the item text
     */
    private fun drawView(convertView: View?, parent: ViewGroup?, position: Int, layoutId: Int): View {
        val holder: FeedbackTypeHolder

        if(convertView == null) {
            val itemView: View = activity.layoutInflater.inflate(layoutId, parent, false)
            holder = FeedbackTypeHolder(itemView)
            itemView.tag = holder
        } else {
            // A reused view carries the holder that was stored as its tag when it was first
            // inflated.
            holder = convertView.tag as FeedbackTypeHolder
        }

        // When the item is null, the row keeps the text it already had.
        getItem(position)?.let {
            holder.textView.setText(it.value)
        }
        return holder.itemView
    }

    /**
     * Drop-down row view
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return drawView(convertView, parent, position, android.R.layout.simple_list_item_1)
    }

    /**
     * Get view
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return drawView(convertView, parent, position, resource)
    }
}
