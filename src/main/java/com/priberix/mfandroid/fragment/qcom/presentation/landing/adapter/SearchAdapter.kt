/*
 * Provides a single search-field row whose holder wires up the field's editor action, its text
 * changes and a clear icon. Submitting forwards non-empty text to onSearchQueryCompleted and hides
 * the keyboard, while typing toggles the clear icon's visibility. When the adapter is created with
 * shouldKeyboardOpen set, binding focuses the field and shows the keyboard after a delay.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemQcomLandingSearchViewBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showKeyboard

class SearchAdapter(
    private var shouldKeyboardOpen: Boolean,
    private var onSearchQueryCompleted: (String) -> Unit
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    companion object {
        /**
         * The number of milliseconds to wait after requesting focus before asking for the
         * keyboard.
         */
        const val KEYBOARD_DELAY_TIME: Long = 1000
    }

    class SearchViewHolder(val binding: ItemQcomLandingSearchViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onSearchQueryCompleted: (String) -> Unit, shouldOpenKeyboard: Boolean) {
            with(binding) {
                // On any editor action, true.not() evaluates to false, so the query is sent only
                // when the text is non-null and not empty. The keyboard is hidden either way, and
                // returning true marks every action as handled.
                svSearch.setOnEditorActionListener { _, _, _ ->
                    if (svSearch.text?.isEmpty() == true.not())
                        onSearchQueryCompleted(svSearch.text.toString())
                    svSearch.context.hideKeyboard(svSearch)
                    true
                }

                svSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        //no-op
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        ivClose.setVisible(s.toString().isNotEmpty())
                    }

                    override fun afterTextChanged(s: Editable?) {
                        //no-op
                    }
                })

                ivClose.setOnClickListener {
                    // Clearing the text fires onTextChanged with an empty string, which hides
                    // ivClose again.
                    svSearch.text.clear()
                }

                if (shouldOpenKeyboard) {
                    svSearch.requestFocus()
                    svSearch.postDelayed({ binding.svSearch.showKeyboard() }, KEYBOARD_DELAY_TIME)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemQcomLandingSearchViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(onSearchQueryCompleted, shouldKeyboardOpen)
    }
}
