/*
 * Supplies the story row of the dynamic-component list. createViewHolder wraps a new
 * HomePageStoryView in a plain holder. bindView casts the holder's itemView back to that view and
 * hands it the model's data, after the base bindView has run.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.model.home.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_story_view.HomePageStoryResponse
import com.priberix.mfandroid.view.home_page_story_view.HomePageStoryView

class StoryViewRenderer : BaseViewRenderer(DynamicComponentEnum.storyView.ordinal) {

    class HomePageStoryViewHolder(storyView: View) :
        RecyclerView.ViewHolder(storyView)

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        /**
         * The context must be a BaseActivity; a null context or any other kind of context throws
         * at this cast.
         */
        return HomePageStoryViewHolder(HomePageStoryView(context as BaseActivity))
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        // The base class's bindView is called before the story view is given its data.
        super.bindView(model, holder)
        (holder.itemView as HomePageStoryView).apply {
            // Hard cast: data that is not a HomePageStoryResponse throws rather than being skipped;
            // null data leaves the view as it is.
            initialize(model.data as HomePageStoryResponse?)
        }
    }
}
