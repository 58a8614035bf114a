/*
 * Displays a list of option rows, each showing a model's title and icon, and reports a tapped
 * row's id and wishListDTO to a MyListsOptionListener. The listener is stored through addListener
 * and handed to each row when it is bound. Rows bound before addListener keep the listener value
 * they were given, so the listener should be set before the RecyclerView lays out its rows.
 */
package com.priberix.mfandroid.fragment.mypage.mylists.optiondialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemMyListsMenuOptionBinding
import java.util.ArrayList

class MyListsOptionAdapter(private val optionList: ArrayList<MyListsOptionDialog.MyListsOptionModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until addListener runs; rows bound while it is null ignore taps.
     */
    private var myListsOptionListener: MyListsOptionDialog.MyListsOptionListener? = null

    fun addListener(myListsOptionListener: MyListsOptionDialog.MyListsOptionListener?) {
        this.myListsOptionListener = myListsOptionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionItemViewHolder(
            ItemMyListsMenuOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return optionList.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only OptionItemViewHolder, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionItemViewHolder).bindData(optionList[position], myListsOptionListener)
    }

    class OptionItemViewHolder(private val binding: ItemMyListsMenuOptionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bindData(
            myListsOptionModel: MyListsOptionDialog.MyListsOptionModel,
            myListsOptionListener: MyListsOptionDialog.MyListsOptionListener?
        ) {
            binding.optionTv.text = myListsOptionModel.title
            // icon is a drawable resource id, resolved against the row's context.
            binding.optionIv.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    myListsOptionModel.icon
                )
            )
            // The click handler captures this model and listener, so a recycled row is rebound
            // with its new item's values.
            binding.root.setOnClickListener {
                myListsOptionListener?.onSelectItem(
                    myListsOptionModel.id,
                    myListsOptionModel.wishListDTO
                )
            }
        }
    }
}
