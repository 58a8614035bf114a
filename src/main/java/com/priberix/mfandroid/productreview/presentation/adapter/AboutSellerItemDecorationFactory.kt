/*
 * Builds an item decoration that adds unit16 padding above and below the sort row, but only when
 * that row is at position zero.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.util.AboutSellerItemDecoration

private const val FIRST_ITEM_POSITION = 0

class AboutSellerItemDecorationFactory {

    /**
     * Both conditions must hold, so a sort row at any other position gets no padding.
     */
    fun beforeSortItem(context: Context): RecyclerView.ItemDecoration = AboutSellerItemDecoration(
        positionAndItemTypeCheck = { position, type ->
            type == CompanyEvaluationsAdapter.ItemType.TYPE_SORT.id && position == FIRST_ITEM_POSITION
        },
        bottomPadding = context.dimensInPx(R.dimen.unit16),
        topPadding = context.dimensInPx(R.dimen.unit16),
    )
}
