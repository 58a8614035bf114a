/*
 * Gives subclasses a bottom sheet whose content view is inflated from getContentId and filled in
 * bindView once the view exists. One callback object per sheet forwards the dialog behavior's
 * state changes and slide offsets to the two abstract hooks. It is attached in onStart, so the
 * hooks hear nothing before the sheet starts. showBottomSheet and dismissBottomSheet are thin
 * wrappers over show and dismissAllowingStateLoss.
 */
package com.priberix.mfandroid.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet built from a layout id; subclasses fill the view in bindView and hear the sheet's
 * drags and state changes.
 */
abstract class GiybiBaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Kept as a single field so onStart can remove the very instance it added before.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            onBottomSheetStateChanged(bottomSheet, newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            onBottomSheetSlide(bottomSheet, slideOffset)
        }
    }

    /**
     * The layout is inflated into the container's layout params without being attached to it.
     */
    @LayoutRes
    abstract fun getContentId(): Int

    abstract fun bindView(view: View, savedInstanceState: Bundle?)

    abstract fun onBottomSheetStateChanged(bottomSheet: View, newState: Int)

    abstract fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getContentId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.removeBottomSheetCallback(bottomSheetCallback)
            it.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    fun showBottomSheet(fragmentManager: FragmentManager, tag: String) {
        // Shows with whatever cancelable setting the fragment already has.
        show(fragmentManager, tag)
    }

    /** Closes the sheet even after the state is saved, as its buttons may answer late. */
    fun dismissBottomSheet() {
        dismissAllowingStateLoss()
    }
}
