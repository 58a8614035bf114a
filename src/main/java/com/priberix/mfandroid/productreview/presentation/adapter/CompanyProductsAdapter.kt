/*
 * Shows a company's products as one list of rows: a header, product items and a footer, each drawn
 * by its own holder. The item's model subtype picks a view type id, and that id picks which
 * binding and holder to inflate. When a row is bound, the item is cast back to the matching model.
 * Header and footer holders share the listing callback, while product holders get the detail
 * callback. New data arrives through setItems and is diffed by CompanyProductsDiffUtil before rows
 * change.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.SellerProductsFooterItemBinding
import com.priberix.mfandroid.databinding.SellerProductsHeaderItemBinding
import com.priberix.mfandroid.databinding.SellerProductsItemBinding
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyProductsModel
import com.priberix.mfandroid.productreview.domain.model.ProductsFooterModel
import com.priberix.mfandroid.productreview.domain.model.ProductsHeaderModel
import com.priberix.mfandroid.productreview.domain.model.ProductsModel

class CompanyProductsAdapter(
    private val openProductDetail: (product: ProductDTO, position: Int) -> Unit,
    private val openListingCommon: () -> Unit
) :
    ListAdapter<BaseCompanyProductsModel, RecyclerView.ViewHolder>(
        CompanyProductsDiffUtil
    ) {

    override fun getItemViewType(position: Int): Int {
        // This when needs no else branch only because the base model type is sealed, so a new
        // model subtype will not compile here until it gets its own view type.
        return when (getItem(position)) {
            is ProductsHeaderModel -> {
                ItemType.TYPE_HEADER.id
            }

            is ProductsModel -> {
                ItemType.TYPE_ITEM.id
            }

            is ProductsFooterModel -> {
                ItemType.TYPE_FOOTER.id
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The as? casts give null instead of throwing if a holder and an item ever disagree, and
        // every holder's bind accepts that null.
        when (holder) {
            is CompanyProductsHeaderViewHolder -> {
                holder.bind(getItem(position) as? ProductsHeaderModel)
            }

            is CompanyProductsViewHolder -> {
                holder.bind(getItem(position) as? ProductsModel)
            }

            is CompanyProductsFooterViewHolder -> {
                holder.bind(getItem(position) as? ProductsFooterModel)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Example: a ProductsModel item maps to id 1 in getItemViewType, so the TYPE_ITEM branch
        // inflates SellerProductsItemBinding and wires the detail callback.
        return when (viewType) {
            ItemType.TYPE_HEADER.id -> CompanyProductsHeaderViewHolder(
                binding = SellerProductsHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                openListingCommon
            )

            ItemType.TYPE_ITEM.id -> CompanyProductsViewHolder(
                binding = SellerProductsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                openProductDetail
            )

            ItemType.TYPE_FOOTER.id -> CompanyProductsFooterViewHolder(
                binding = SellerProductsFooterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                openListingCommon
            )

            else -> {
                throw NotImplementedError()
            }
        }
    }

    fun setItems(list: MutableList<BaseCompanyProductsModel>?) {
        // ListAdapter diffs the new list against the current one in the background and applies the
        // changes afterwards. A null list clears all rows, and a list should not be mutated once
        // it has been submitted.
        submitList(list)
    }

    enum class ItemType(val id: Int) {
        TYPE_HEADER(ITEM_TYPE_HEADER),
        TYPE_ITEM(ITEM_TYPE_ITEM),
        TYPE_FOOTER(ITEM_TYPE_FOOTER)
    }
}
