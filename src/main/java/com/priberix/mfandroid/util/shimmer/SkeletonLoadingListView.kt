/*
 * Shows a fixed number of identical placeholder rows while content loads. Init reads the row
 * layout, row count and divider flag from XML attributes, rejects a missing row layout, then sets
 * up a RecyclerView whose adapter inflates that layout for every position. On each visibility
 * change it walks the attached rows and shows or hides their SkeletonLoadingView children, so the
 * shimmers follow the list.
 */
package com.priberix.mfandroid.util.shimmer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SkeletonLoadingListViewLayoutBinding

@StabilityInferred(parameters = 0)
class SkeletonLoadingListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: SkeletonLoadingListViewLayoutBinding =
        SkeletonLoadingListViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero means no layout was given; init rejects it.
     */
    private var itemLayoutResId: Int = 0
    private var itemCount: Int = 10
    private var showDivider: Boolean = false

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SkeletonLoadingListView, 0, 0)
        itemLayoutResId =
            typedArray.getResourceId(R.styleable.SkeletonLoadingListView_itemLayoutRes, 0)
        // Falls back to five rows when the attribute is absent.
        itemCount = typedArray.getInt(R.styleable.SkeletonLoadingListView_itemCount, 5)
        showDivider =
            typedArray.getBoolean(R.styleable.SkeletonLoadingListView_showSkeletonLoadingDivider, false)
        // Recycling must come after every read, since the TypedArray can't be used afterwards.
        typedArray.recycle()

        // getResourceId returns the default 0 when the attribute is unset, so a layout without
        // app:itemLayoutRes fails during inflation.
        if (itemLayoutResId == 0) {
            throw IllegalArgumentException("SkeletonLoadingListView requires app:itemLayoutRes")
        }

        // Must run after the attributes are read, because the divider and the adapter depend on
        // them.
        setupRecyclerView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.skeletonRecyclerView.layoutManager = layoutManager

        if (showDivider) {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            binding.skeletonRecyclerView.addItemDecoration(divider)
        }

        // Stops the list from taking part in nested scrolling with an outer scrolling parent.
        binding.skeletonRecyclerView.isNestedScrollingEnabled = false
        val adapter = SkeletonAdapter(itemLayoutResId, itemCount)
        binding.skeletonRecyclerView.adapter = adapter
    }

    private fun updateChildShimmers(shouldStart: Boolean) {
        // Only rows currently attached to the RecyclerView are visited.
        for (i in 0 until binding.skeletonRecyclerView.childCount) {
            updateShimmersRecursively(binding.skeletonRecyclerView.getChildAt(i), shouldStart)
        }
    }

    private fun updateShimmersRecursively(child: View?, shouldStart: Boolean) {
        if (child == null) return

        // Recursion stops here; a SkeletonLoadingView's own children are not visited.
        if (child is SkeletonLoadingView) {
            if (shouldStart) {
                child.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the view's layout space, so rows don't shrink when shimmers are
                // hidden.
                child.visibility = View.INVISIBLE
            }
            return
        }

        if (child is ViewGroup) {
            for (i in 0 until child.childCount) {
                updateShimmersRecursively(child.getChildAt(i), shouldStart)
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The visibility passed in is that of changedView, which may be this view or an ancestor;
        // VISIBLE shows the shimmers, GONE or INVISIBLE hides them.
        updateChildShimmers(visibility == View.VISIBLE)
    }

    class SkeletonAdapter(private val layoutResId: Int, private val count: Int) :
        RecyclerView.Adapter<SkeletonViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            return SkeletonViewHolder(view)
        }

        /**
         * Rows carry no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {}

        override fun getItemCount(): Int {
            return count
        }
    }

    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
