/*
 * Supplies rows for the giftPromotionArea component. createViewHolder wraps a new
 * GiftPromotionView, and bindView initializes it with the row data cast to GiftPromotionResponse.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_special_day.GiftPromotionResponse
import com.priberix.mfandroid.view.home_page_special_day.GiftPromotionView

class GiftPromotionViewRenderer : BaseViewRenderer(DynamicComponentEnum.giftPromotionArea.ordinal) {

    /**
     * The constructor only accepts a GiftPromotionView, so this holder's itemView is always one.
     */
    class SpecialDayViewHolder(
        giftPromotionView: GiftPromotionView
    ) : RecyclerView.ViewHolder(giftPromotionView)

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        /**
         * Uses parent.context with no cast, so any Context works here.
         */
        return SpecialDayViewHolder(GiftPromotionView(parent.context))
    }

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        // Base binding runs first. Null data is passed through as null, and other response types
        // fail the cast.
        super.bindView(model, holder)
        (holder.itemView as GiftPromotionView).initialize(model.data as GiftPromotionResponse?)
    }
}
