/*
 * Renders the announcement row of the home page. createViewHolder wraps a new
 * HomePageAnnouncementView in a plain holder. bindView first lets BaseViewRenderer set the row
 * height, then hands the view the announcementAreaDTO of the row's AnnouncementResponse.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_announcement.AnnouncementResponse
import com.priberix.mfandroid.view.home_page_announcement.HomePageAnnouncementView

/**
 * The view type is the ordinal of DynamicComponentEnum.announcementService, so moving that
 * constant within the enum changes the number this renderer is registered under.
 */
class AnnouncementViewRenderer : BaseViewRenderer(DynamicComponentEnum.announcementService.ordinal) {

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        super.bindView(model, holder)
        // This cast only holds for holders built by createViewHolder below; any other itemView
        // throws ClassCastException.
        val view = holder.itemView as HomePageAnnouncementView
        // Null data, or a response whose announcementAreaDTO is null, reaches initialize as null;
        // data of any other type throws ClassCastException.
        view.initialize((model.data as AnnouncementResponse?)?.announcementAreaDTO)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        // Throws if the context is not a BaseActivity; parent is not used.
        val announcementView = HomePageAnnouncementView(context as BaseActivity)
        return AnnouncementViewHolder(announcementView)
    }

    class AnnouncementViewHolder(announcementView: View) :
        RecyclerView.ViewHolder(announcementView)
}
