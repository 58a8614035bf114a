/*
 * Shows a bottom sheet that lists sort options in a RecyclerView, marks the current choice, and
 * reports the tapped position back to the caller. newInstance puts the option list and selected
 * position into the arguments Bundle and keeps the callback on the instance. bindView copies those
 * arguments into fields before building the list, so controlArguments must run before fillViews.
 * Tapping an item dismisses the sheet and then calls the callback with that position, while the
 * close icon only dismisses.
 */
package com.priberix.mfandroid.fragment.giybi.sheet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiStoreSortingAdapter
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import java.util.ArrayList

class GiybiStoreCommentSortingBottomSheetFragment :
    GiybiBaseBottomSheetFragment() {

    /**
     * Stays null when the arguments lack the key, and the adapter then receives null.
     */
    var sortTypes: MutableList<String>? = null
    /**
     * Defaults to 0 when no position argument is present, so the first option is passed as
     * selected.
     */
    var selectedSortItemPosition: Int = 0
    /**
     * While null, tapping an item only dismisses the sheet because the call below is null-safe.
     */
    var giybiSortActionFromBottomSheet: ((Int) -> Unit?)? = null

    override fun getContentId(): Int = R.layout.giybi_store_comment_sorting_bottom_sheet_fragment

    /**
     * Each field is overwritten only when its key exists, so a missing key leaves the current
     * value in place.
     */
    private fun controlArguments() {
        arguments?.run {
            if (ArgumentsHelper.hasArgument(this, GIYBI_SORT_TYPES)) {
                sortTypes = getStringArrayList(GIYBI_SORT_TYPES)
            }
            if (ArgumentsHelper.hasArgument(this, GIYBI_SELECTED_SORT_ITEM_POSITION)) {
                selectedSortItemPosition = getInt(GIYBI_SELECTED_SORT_ITEM_POSITION)
            }
        }
    }

    private fun fillViews() {
        requireView().findViewById<RecyclerView>(R.id.rvStoreCommentsSort)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = GiybiStoreSortingAdapter(context,
                sortTypes,
                selectedSortItemPosition,
                { clickedItemPosition ->
                    run {
                        // The dismiss comes first, so the callback runs after the sheet has been
                        // asked to close.
                        dismiss()
                        giybiSortActionFromBottomSheet?.invoke(clickedItemPosition)
                    }
                })
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.ivGiybiSortingSheetClose).setOnClickListener {
            dismiss()
        }
        // Fills the fields that fillViews passes to the adapter.
        controlArguments()
        fillViews()
    }

    companion object {
        private const val GIYBI_SORT_TYPES = "giybiSortTypes"
        private const val GIYBI_SELECTED_SORT_ITEM_POSITION = "giybiSelectedSortItemPosition"

        @JvmStatic
        fun newInstance(
            sortTypes: ArrayList<String>, selectedSortItemPosition: Int,
            giybiSortActionFromBottomSheet: (Int) -> Unit?
        ) =
            GiybiStoreCommentSortingBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(GIYBI_SORT_TYPES, sortTypes)
                    putInt(GIYBI_SELECTED_SORT_ITEM_POSITION, selectedSortItemPosition)
                    // The callback is held on the instance rather than in the arguments Bundle,
                    // so it is not restored after the sheet is recreated.
                }
                this.giybiSortActionFromBottomSheet = giybiSortActionFromBottomSheet
            }
    }

    /**
     * Both sheet callbacks are left empty, so drag state and slide offset are ignored.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the window's animation style, and does nothing if the dialog, window or attributes
        // are null.
        dialog?.window?.attributes?.windowAnimations = R.style.PresentAnimation;
    }
}
