/*
 * Builds a RecyclerView list from the product's warrantyInfo, with one extra row after them when
 * isEasycepCampaingProduct is true. getItemViewType splits the two kinds by position, so the
 * warranties take indices 0 to size-1 and the offer takes index size. The checked state is kept on
 * the warranty DTOs themselves. Taps go back to the owner through the two lambdas it passes in.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.EasycepWarrantyItemBinding
import com.priberix.mfandroid.databinding.ProductWarrantyItemBinding
import com.priberix.mfandroid.mdomains.dto.product.ProductWarrantyInfoDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.util.helper.DeepLinkHelper

/**
 * The product page's warranty options, one checkable row each, then the EasyCep offer when the
 * product is in that campaign. At most one warranty is checked: its complementary product id is
 * handed on, and an empty id when it is unchecked again.
 */
class ProductWarrantiesAdapter(
    private val activity: BaseActivity,
    private val productModel: ProductModel,
    private val onAddWarrantyClicked: (String) -> Unit,
    private val onAddEasyCepClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction. A null product or null warrantyInfo gives an empty list, so only
     * the EasyCep row shows, if the product has one.
     */
    private val warranties = productModel.product?.warrantyInfo.orEmpty()

    override fun getItemCount() = warranties.size + if (productModel.isEasycepCampaingProduct) 1 else 0

    /**
     * For example, with two warranties plus the offer, positions 0 and 1 are warranties and
     * position 2 is the EasyCep row.
     */
    override fun getItemViewType(position: Int) =
        if (position < warranties.size) VIEW_TYPE_WARRANTY else VIEW_TYPE_EASYCEP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_WARRANTY) {
            WarrantyViewHolder(ProductWarrantyItemBinding.inflate(inflater, parent, false))
        } else {
            EasyCepViewHolder(EasycepWarrantyItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WarrantyViewHolder -> holder.bind(warranties[position])
            is EasyCepViewHolder -> holder.bind()
        }
    }

    inner class WarrantyViewHolder(private val binding: ProductWarrantyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductWarrantyInfoDTO) = with(binding) {
            productDetailsWarrantyTV.text = item.description
            productDetailsWarrantyPriceTV.text = item.price
            // A null isChecked counts as unchecked.
            productDetailsWarrantyCB.isChecked = item.isChecked == true
            productDetailsWarrantyDetailTV.setOnClickListener {
                item.url?.let { DeepLinkHelper.openPageFromSchemaUrl(activity, it) }
            }
            productDetailsWarrantyContainerCL.setOnClickListener {
                // The new state is taken before every item is cleared. A tap on the checked row
                // turns it off, and a tap on another row moves the single check there. A missing
                // complementary id is passed on as an empty string.
                val checked = item.isChecked != true
                warranties.forEach { it.isChecked = false }
                item.isChecked = checked
                onAddWarrantyClicked(if (checked) item.complementaryProductId.orEmpty() else "")
            }
        }
    }

    inner class EasyCepViewHolder(private val binding: EasycepWarrantyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.getQuoteButtonTV.setOnClickListener { onAddEasyCepClicked() }
        }
    }

    companion object {
        private const val VIEW_TYPE_WARRANTY = 0
        private const val VIEW_TYPE_EASYCEP = 1
    }
}
