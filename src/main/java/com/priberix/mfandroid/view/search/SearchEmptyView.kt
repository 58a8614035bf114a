/*
 * Inflates a search empty-state layout directly into this LinearLayout and exposes its description
 * and title text views so callers can change their text.
 */
package com.priberix.mfandroid.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.priberix.mfandroid.databinding.ViewSearchEmptyBinding
import com.priberix.mfandroid.widget.OSTextView

@StabilityInferred(parameters = 0)
class SearchEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views under this LinearLayout during
     * construction, so both text views exist as soon as the view does.
     */
    private var binding: ViewSearchEmptyBinding = ViewSearchEmptyBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    var searchEmptyDescTV: OSTextView = binding.tvEmptyTextDesc
    var searchEmptyTitleTV: OSTextView = binding.tvSearchEmptyTitle
}
