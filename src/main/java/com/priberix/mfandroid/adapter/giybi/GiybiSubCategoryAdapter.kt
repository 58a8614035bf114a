/*
 * Binds a list of SubCategories to rows that each show a thumbnail, a name and a tap target that
 * opens a listing page. onCreateViewHolder inflates giybi_subcategory_item, and ViewHolder looks
 * up the image, title and progress views once per row. onBindViewHolder fills the image and then
 * the name, and installs a click listener. On tap, that listener passes the row's category id,
 * keyword and name to openResultPage, which hands them to baseActivity in a Bundle. The adapter
 * keeps no state of its own beyond the list it was given.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.SubCategories
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.OSTextView

/**
 * context inflates rows and loads images. baseActivity is used only to open the result fragment.
 */
class GiybiSubCategoryAdapter(
    val baseActivity: BaseActivity,
    val context: Context,
    private val items: List<SubCategories>
) : RecyclerView.Adapter<GiybiSubCategoryAdapter.ViewHolder>() {

    private fun fillCategoriesImage(
        position: Int,
        holder: ViewHolder
    ) {
        val categories = items[position]
        val imageUrl = categories?.thumbnail
        // A recycled holder still shows the previous row's image, so a missing thumbnail has to
        // clear it explicitly.
        if (imageUrl.isNullOrEmpty()) {
            holder.ivGiybiSubCategoryImage.setImageDrawable(null)
        }
        imageUrl?.let {
            if (it.isNotEmpty()) {
                // Skipped for a null or empty thumbnail, whose image is cleared above instead.
                ViewHelper.setImageFromImagePathWithOriginalSize(
                    context,
                    imageUrl,
                    holder.ivGiybiSubCategoryImage,
                    holder.pbGiybiSubCategoryProgress,
                    true
                )
            }
        }
    }

    private fun fillCategoriesName(
        holder: ViewHolder,
        subCategories: SubCategories
    ) {
        holder.tvGiybiSubCategoryTitle.text = subCategories.name
    }

    /**
     * Opens the giybi listing page as a category search, with the Bundle as the fragment's
     * arguments.
     */
    fun openResultPage(
        categoryId: Long?,
        keyword: String?,
        categoryName: String?
    ) {
        val bundle = Bundle()
        // Nulls are replaced by defaults. For example, a null categoryId is stored as 0, and a
        // null keyword or name is stored as "".
        bundle.putLong("categoryId", categoryId ?: 0)
        bundle.putString("giybiKeyword", keyword ?: "")
        bundle.putString("categoryName", categoryName ?: "")
        bundle.putBoolean("isCategorySearch", true)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_LISTING_PAGE,
            Animation.OPEN_FROM_RIGHT,
            false,
            bundle
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiSubCategoryImage: ImageView =
            itemView.findViewById(R.id.ivGiybiSubCategoryImage)
        val tvGiybiSubCategoryTitle: OSTextView =
            itemView.findViewById(R.id.tvGiybiSubCategoryTitle)
        val pbGiybiSubCategoryProgress: ProgressBar =
            itemView.findViewById(R.id.pbGiybiSubCategoryProgress)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position]?.let { subCategories ->
            fillCategoriesImage(position, holder)
            fillCategoriesName(holder, subCategories)
            // The listener is replaced on every bind, so a recycled row opens the subcategory it
            // currently shows.
            holder.itemView.setOnClickListener {
                openResultPage(subCategories.categoryId, subCategories.keyword, subCategories?.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.giybi_subcategory_item, parent, false)
        return ViewHolder(view)
    }

}
