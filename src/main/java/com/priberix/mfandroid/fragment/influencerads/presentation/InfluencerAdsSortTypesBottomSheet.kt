/*
 * Shows a bottom sheet that lists the given sort options, checks the one matching the current
 * code, and reports the tapped option's code before closing. newInstance stores the options and
 * selected code in the fragment arguments. onCreate reads them back into fields, and bindScreen
 * hands those fields to the adapter, so onCreate must run before binding. The selection callback
 * is set directly on the instance rather than passed through the arguments.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdsSortTypeItemBinding
import com.priberix.mfandroid.databinding.InfluencerAdsSortTypesBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsSortType

class InfluencerAdsSortTypesBottomSheet :
    BaseBottomSheetFragment<InfluencerAdsSortTypesBottomSheetBinding>(
        InfluencerAdsSortTypesBottomSheetBinding::inflate
    ) {

    private var sortTypes: List<InfluencerAdsSortType>? = null

    private var selectedSortTypeCode: String? = null

    private var onSelectSortType: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the type-checked getSerializable overload, and earlier versions use
        // the untyped one. Either result is then cast to a list, which leaves sortTypes null if
        // the key is absent or the value is not an ArrayList.
        arguments?.let { args ->
            sortTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    KEY_SORT_TYPES,
                    ArrayList::class.java
                )
            } else {
                args.getSerializable(KEY_SORT_TYPES) as? ArrayList<*>
            } as? List<InfluencerAdsSortType>
            // Null when no code was passed; then no value can match, and every row shows
            // unchecked.
            selectedSortTypeCode = args.getString(KEY_SELECTED_SORT_TYPE)
        }
    }

    override fun bindScreen() {
        binding.apply {
            ivCloseBtn.setOnClickListener {
                dismiss()
            }
            rvSortTypes.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // A missing list gives an empty adapter. The lambda reads the field at tap time,
                // so whichever callback is set when a row is tapped is the one used.
                adapter = SortTypeAdapter(
                    sortTypes = sortTypes ?: emptyList(),
                    selectedSortTypeCode = selectedSortTypeCode,
                    onSelectSortType = {
                        onSelectSortType?.invoke(it)
                    }
                )
            }
        }
    }

    inner class SortTypeAdapter(
        val sortTypes: List<InfluencerAdsSortType>,
        val selectedSortTypeCode: String?,
        val onSelectSortType: (String) -> Unit,
    ) : ListAdapter<InfluencerAdsSortType, SortTypeAdapter.SortTypeViewHolder>(SortTypeDiffUtil) {

        /**
         * Counts the list passed to the constructor, not a list submitted to the ListAdapter;
         * onBindViewHolder indexes that same constructor list.
         */
        override fun getItemCount(): Int = sortTypes.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SortTypeViewHolder {
            // context here is the enclosing fragment's, because the adapter is an inner class.
            return SortTypeViewHolder(
                InfluencerAdsSortTypeItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: SortTypeViewHolder,
            position: Int
        ) {
            holder.bind(sortTypes[position], onSelectSortType)
        }

        inner class SortTypeViewHolder(
            val binding: InfluencerAdsSortTypeItemBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(sortType: InfluencerAdsSortType, onSelectSortType: (String) -> Unit) {
                binding.apply {
                    tvLabel.text = sortType.label
                    // A row is checked only when its value equals the selected code exactly,
                    // compared case-sensitively as strings.
                    ivCheckbox.setImageResource(
                        if (sortType.value == selectedSortTypeCode) R.drawable.my_reviews_checkbox_checked_icon
                        else R.drawable.my_reviews_checkbox_unchecked_icon
                    )
                    // Reports the code first and then closes the sheet. Tapping any row, including
                    // the one already checked, fires the callback.
                    root.setOnClickListener {
                        onSelectSortType(sortType.value)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Treats two options as the same item, and as unchanged, only when equals() reports them
     * equal.
     */
    object SortTypeDiffUtil : DiffUtil.ItemCallback<InfluencerAdsSortType>() {

        override fun areItemsTheSame(
            oldItem: InfluencerAdsSortType,
            newItem: InfluencerAdsSortType
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: InfluencerAdsSortType,
            newItem: InfluencerAdsSortType
        ): Boolean = oldItem == newItem
    }

    companion object {

        private const val KEY_SORT_TYPES = "key_sort_types"
        private const val KEY_SELECTED_SORT_TYPE = "key_selected_sort_type"

        /**
         * Options and selected code go into the arguments so onCreate can read them. The callback
         * is assigned straight to the new instance.
         */
        fun newInstance(
            sortTypes: List<InfluencerAdsSortType>,
            selectedSortType: String?,
            onSelectSortType: (String) -> Unit,
        ) = InfluencerAdsSortTypesBottomSheet().apply {
            arguments = bundleOf(
                KEY_SORT_TYPES to sortTypes,
                KEY_SELECTED_SORT_TYPE to selectedSortType,
            )
            this.onSelectSortType = onSelectSortType
        }
    }
}
