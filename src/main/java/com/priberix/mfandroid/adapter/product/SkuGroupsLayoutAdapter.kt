/*
 * Renders a list of SKU groups, each as a wrapping flex row of attribute chips built by hand
 * inside the group's container. onBindViewHolder hands each group to ViewHolder.bindItem, which
 * clears and rebuilds that group's chips, sizes each chip with getMaxWidth and may append a
 * trailing "show more" chip. A chip click changes the item's state in the shared list model,
 * restyles that chip through updateItem and then calls the click listener. Group state, item state
 * and the showMore flag live in the list items themselves, so they survive rebinding.
 */
package com.priberix.mfandroid.adapter.product

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemSkuBinding
import com.priberix.mfandroid.databinding.ItemSkuGroupBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import kotlin.math.max

class SkuGroupsLayoutAdapter(
    private val skuGroups: List<SkuGroupListItem>,
    private val skuClickListener: (SkuAttributeListItem) -> Unit
) :
    RecyclerView.Adapter<SkuGroupsLayoutAdapter.ViewHolder>() {

    /**
     * Reused by getMaxWidth, which overwrites its text size and typeface on every call, so its
     * settings between calls carry no meaning.
     */
    var paint: Paint = Paint()

    companion object {
        // Cap on chips drawn while a group's showMore flag is set; larger groups get a trailing
        // chip that counts the hidden rest.
        const val MAX_ITEM_COUNT = 7
    }

    override fun getItemCount(): Int {
        return skuGroups.size
    }

    // Widest of the regular and semibold renderings, so a selected item keeps its width
    fun getMaxWidth(context: Context, text: String): Float {
        // Size is set before measuring because measureText depends on both text size and typeface.
        paint.textSize = context.resources.getDimension(R.dimen.unit14)
        paint.typeface = Typeface.createFromAsset(
            context.assets,
            "font/OpenSans_Regular.ttf"
        )
        val textWidth: Float = paint.measureText(text)
        paint.typeface = Typeface.createFromAsset(
            context.assets,
            "font/OpenSans_Semibold.ttf"
        )
        // Adds the unit30 dimension to the wider measurement; e.g. regular 80px and semibold 86px
        // with unit30 at 30px gives 116.
        return max(textWidth, paint.measureText(text)) + context.resources.getDimension(R.dimen.unit30)


    }

    /**
     * Inner so it can reach getMaxWidth and notifyDataSetChanged on the adapter.
     */
    inner class ViewHolder(val binding: ItemSkuGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(
            skuGroupListItem: SkuGroupListItem,
            skuClickListener: (SkuAttributeListItem) -> Unit
        ) {
            binding.apply {
                // A recycled holder still contains the previous group's chips, so they are removed
                // before rebuilding or they would pile up.
                skuGroupContainer.removeAllViews()

                skuGroupContainer.justifyContent = JustifyContent.FLEX_START
                skuGroupContainer.flexDirection = FlexDirection.ROW
                skuGroupContainer.flexWrap = FlexWrap.WRAP

                skuGroupItemTitleTV.text = skuGroupListItem.skuDefinitionModel.name

                skuValidationTV.visibility =
                    if (skuGroupListItem.state == SkuGroupItemState.ERROR) View.VISIBLE else View.GONE


                // Collapsed groups show at most MAX_ITEM_COUNT chips; e.g. 10 items with showMore
                // set draw 7 chips plus a "3 more" chip, and once showMore is false all 10 are
                // drawn with no extra chip.
                skuGroupListItem.skuAttributeItems.take(if (skuGroupListItem.showMore) MAX_ITEM_COUNT else Int.MAX_VALUE)
                    .forEach { item ->
                        val view = ItemSkuBinding.inflate(
                            LayoutInflater.from(itemView.context),
                            null,
                            false
                        )

                        // Every chip in a group in ERROR state gets the error background, whatever
                        // the item's own state.
                        view.skuNameContainerCL.background = ContextCompat.getDrawable(
                            view.root.context,
                            if (skuGroupListItem.state == SkuGroupItemState.ERROR) R.drawable.bg_sku_error
                            else R.drawable.bg_sku_item
                        )

                        view.skuNameTV.text = item.name

                        view.skuNameTV.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )

                        view.root.tag = item.name

                        // DEFAULT and SELECTED toggle; selecting also resets the group's ERROR
                        // state in the model only, so the validation text and error backgrounds
                        // change on the next bind. A DISABLED item's state is not changed here.
                        view.root.setOnClickListener {
                            if (item.state == SkuItemState.DEFAULT) {
                                item.state = SkuItemState.SELECTED
                                skuGroupListItem.state = SkuGroupItemState.DEFAULT
                            } else if (item.state == SkuItemState.SELECTED) {
                                item.state = SkuItemState.DEFAULT
                            }
                            // Restyles just this chip before the listener runs, so the listener
                            // sees the updated state.
                            updateItem(view, item)
                            skuClickListener(item)
                        }
                        updateItem(view, item)

                        // Runs after updateItem so the semibold font overrides the one updateItem
                        // chose; a later click calls updateItem again and replaces it.
                        if (skuGroupListItem.state == SkuGroupItemState.ERROR) {
                            val font = Typeface.createFromAsset(
                                binding.root.context.assets,
                                "font/OpenSans_Semibold.ttf"
                            )
                            view.skuNameTV.typeface = font
                        }
                        // Must precede setting width and margins, since the layout params are
                        // created by addView.
                        skuGroupContainer.addView(view.root)
                        // Fixed to the wider of the two font renderings so selecting a chip, which
                        // switches it to semibold, does not change its width and reflow the row.
                        view.root.layoutParams.width = getMaxWidth(
                            binding.root.context,
                            item.name
                        ).toInt()
                        (view.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                            itemView.context.resources.getDimensionPixelSize(R.dimen.unit4),
                            itemView.context.resources.getDimensionPixelSize(R.dimen.unit4),
                            itemView.context.resources.getDimensionPixelSize(R.dimen.unit4),
                            itemView.context.resources.getDimensionPixelSize(R.dimen.unit4)
                        )
                    }

                // Only while the group is collapsed and actually has hidden items.
                if (skuGroupListItem.skuAttributeItems.size > MAX_ITEM_COUNT && skuGroupListItem.showMore) {
                    val moreItemsView = ItemSkuBinding.inflate(
                        LayoutInflater.from(itemView.context),
                        null,
                        false
                    )
                    moreItemsView.root.setOnClickListener {
                        // Expanding is stored on the group object, and notifyDataSetChanged
                        // rebinds every group, not just this one.
                        skuGroupListItem.showMore = false
                        notifyDataSetChanged()
                    }
                    // E.g. 10 items minus the cap of 7 gives 3.
                    val moreItemsCount: Int =
                        skuGroupListItem.skuAttributeItems.size - MAX_ITEM_COUNT
                    val moreSkuItemsText = binding.root.resources.getString(
                        R.string.sku_show_more_items,
                        moreItemsCount.toString()
                    )

                    moreItemsView.skuNameTV.text = moreSkuItemsText
                    moreItemsView.skuNameTV.setTextColor(moreItemsView.skuNameTV.resources.getColor(R.color.M50))
                    val font = Typeface.createFromAsset(
                        moreItemsView.skuNameTV.context.assets,
                        "font/OpenSans_Semibold.ttf"
                    )
                    moreItemsView.skuNameTV.typeface = font

                    // Unlike regular chips, this one carries a down arrow at the end.
                    moreItemsView.skuNameTV.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_down_arrow_m50,
                        0
                    )

                    skuGroupContainer.addView(moreItemsView.root)
                    (moreItemsView.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                        itemView.context.resources.getDimensionPixelSize(R.dimen.unit4),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.unit4),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.unit4),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.unit4)
                    )
                    // Sized from the rendered "more" text the same way as regular chips.
                    moreItemsView.root.layoutParams.width = getMaxWidth(
                        binding.root.context,
                        moreSkuItemsText
                    ).toInt()
                }

            }
        }

        /**
         * Maps item state onto the chip: DISABLED disables the root and uses N50 text, other
         * states use N80; SELECTED marks the root selected and uses the semibold font, the rest
         * the regular one.
         */
        private fun updateItem(view: ItemSkuBinding, skuItem: SkuAttributeListItem) {
            view.root.isEnabled = skuItem.state != SkuItemState.DISABLED
            view.root.isSelected = skuItem.state == SkuItemState.SELECTED

            val font = Typeface.createFromAsset(
                view.root.context.assets,
                if (skuItem.state == SkuItemState.SELECTED) "font/OpenSans_Semibold.ttf" else "font/OpenSans_Regular.ttf"
            )

            if (skuItem.state == SkuItemState.DISABLED) {
                view.skuNameTV.setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        R.color.N50
                    )
                )
            } else {
                view.skuNameTV.setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        R.color.N80
                    )
                )
            }

            view.skuNameTV.typeface = font
        }
    }


    override fun onBindViewHolder(holder: SkuGroupsLayoutAdapter.ViewHolder, position: Int) {
        // The adapter-wide listener is passed on each bind, so every chip of every group reports
        // to the same callback.
        holder.bindItem(skuGroups[position], skuClickListener)


    }

    /**
     * Every group uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuGroupsLayoutAdapter.ViewHolder =
        ViewHolder(
            ItemSkuGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

}
