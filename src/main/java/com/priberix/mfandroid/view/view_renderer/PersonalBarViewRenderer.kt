/*
 * Renders the personalized cards bar on the home page. createViewHolder wraps a new
 * PersonalBarView, and bindView forwards the component's PersonalBarModel to its setData after the
 * base bindView has run.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.personal_bar_view.PersonalBarModel
import com.priberix.mfandroid.view.personal_bar_view.PersonalBarView

@StabilityInferred(parameters = 1)
class PersonalBarViewRenderer : BaseViewRenderer(
    viewType = DynamicComponentEnum.getHomePagePersonalizedCards.ordinal,
) {

    /**
     * Throws when the context is null or not a BaseActivity.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return PersonalBarViewHolder(
            PersonalBarView(
                baseActivity = context as BaseActivity,
            ),
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        // setData is skipped when data is null, leaving the view as it was, and data of another
        // type makes the cast throw.
        with(holder.itemView as PersonalBarView) {
            (model.data as PersonalBarModel?)?.let(::setData)
        }
    }

    @StabilityInferred(parameters = 1)
    class PersonalBarViewHolder(personalBarView: View) : RecyclerView.ViewHolder(personalBarView)
}
