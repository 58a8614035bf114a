/*
 * Shows a seller's products in a list framed by a header row with the product count and a footer
 * row that opens a seller search. On construction, an empty ProductDTO is inserted at the front of
 * the response's product list and another is appended. This makes list indices match adapter
 * positions: index 0 is the header, the last index is the footer, and the indices in between are
 * products. Product rows show the title, prices and first image, and open a detail page on tap.
 * The isModa flag picks between two sets of layouts.
 */
package com.priberix.mfandroid.adapter.seller

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.util.Utils
import com.google.android.gms.common.util.CollectionUtils
import com.squareup.picasso.Picasso

class SellerProductsAdapter(private var baseActivity: BaseActivity, private val sellerShopInfoResponse: SellerShopInfoResponse?, private val isModa: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 7
    }

    /**
     * The list is changed in place, so the response object keeps both placeholders once the
     * adapter is built. A null response or null product list adds nothing and gives zero rows.
     */
    init {
        // Placeholder items occupying the header and footer rows
        sellerShopInfoResponse?.sellerProductList?.add(0, ProductDTO())
        sellerShopInfoResponse?.sellerProductList?.add(ProductDTO())
    }

    /**
     * The count includes both placeholders, so 3 products give 5 rows.
     */
    override fun getItemCount(): Int {
        return sellerShopInfoResponse?.sellerProductList?.size ?: 0
    }

    /**
     * With 3 products, position 0 is the header, positions 1 to 3 are items, and position 4 is the
     * footer. With no products, the header and footer are the only two rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeader(position) -> TYPE_HEADER
            // The footer type is tied to the last index, the placeholder appended in init.
            position == itemCount - 1 -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SellerProductsViewHolder -> {
                // Every row whose type is neither header nor footer is bound here.
                sellerShopInfoResponse?.sellerProductList?.get(position)?.let { product ->
                    holder.sellerProductsProductNameTV.text = product.title
                    // The struck-through original price is shown only when it differs from the
                    // display price; otherwise it is hidden.
                    if (product.price != product.displayPrice) {
                        holder.sellerProductsPriceTV.apply {
                            visibility = View.VISIBLE
                            text = product.price
                            // OR-ing in the flag adds strike-through and keeps the paint's other
                            // flags.
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    } else {
                        // INVISIBLE, unlike GONE, keeps the price's space in the row layout.
                        holder.sellerProductsPriceTV.visibility = View.INVISIBLE
                    }
                    holder.sellerProductsDiscountPriceTV.text = product.displayPrice
                    // Only the first image is loaded, at a size chosen from the device density. A
                    // null or empty image list cancels any pending Picasso load for the reused
                    // view and clears it.
                    if (!CollectionUtils.isEmpty(product.images)) {
                        product.images[0].let {
                            val cd = ClientManager.getInstance().clientData
                            val url = it.getTwoProductListSize(cd.metrics.densityDpi)
                            Picasso.get()
                                    .load(url)
                                    .error(R.drawable.no_image)
                                    .into(holder.sellerProductsIV)
                        }
                    } else {
                        Picasso.get().cancelRequest(holder.sellerProductsIV)
                        holder.sellerProductsIV.setImageDrawable(null)
                    }
                    holder.itemView.setOnClickListener {
                        val args = Bundle(1)
                        // Utils.isGiybiProduct on giybiModa decides which detail page opens; both
                        // pages get the product id under productId.
                        val pageName = if (Utils.isGiybiProduct(product.giybiModa)) {
                            PageManagerFragment.GIYBI_PRODUCT_DETAIL
                        } else {
                            PageManagerFragment.PRODUCT_DETAIL
                        }
                        args.putLong("productId", product.id)
                        baseActivity.openFragment(pageName, Animation.UNDEFINED, false, args)
                    }

                }
            }
            is SellerProductsHeaderViewHolder -> {
                // The count comes from sellerProductsCount in the response, not from the list
                // size, which includes the two placeholders.
                holder.sellerProductsCount.text = baseActivity.getString(R.string.seller_products_count, sellerShopInfoResponse?.sellerProductsCount)
            }
            is SellerProductsFooterViewHolder -> {
                holder.sellerProductsShowAllProductsTV.text = baseActivity.getString(R.string.allProductWithCount, sellerShopInfoResponse?.sellerProductsCount)
                // The search page gets the seller id only when sellerShopDto is present, plus the
                // seller-search flag and the whole response as a Serializable.
                holder.sellerProductsShowAllProductsLL.setOnClickListener {
                    val args = Bundle()
                    sellerShopInfoResponse?.sellerShopDto?.let {
                        args.putLong("sellerId", it.sellerId)
                    }
                    args.putBoolean("isSellerSearch", true)
                    args.putSerializable("sellerShopInfoResponse", sellerShopInfoResponse)
                    baseActivity.openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, args)
                }
            }
        }
    }

    /**
     * TYPE_ITEM and TYPE_HEADER get their own layouts; any other type, which getItemViewType only
     * produces as TYPE_FOOTER, builds the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val view: View = if (!isModa) {
                    LayoutInflater.from(parent.context).inflate(R.layout.seller_products_item, parent, false)
                } else {
                    LayoutInflater.from(parent.context).inflate(R.layout.moda_seller_products_item, parent, false)
                }
                SellerProductsViewHolder(view)
            }
            TYPE_HEADER -> {
                val view: View = if (!isModa) {
                    LayoutInflater.from(parent.context).inflate(R.layout.seller_products_header_item, parent, false)
                } else {
                    LayoutInflater.from(parent.context).inflate(R.layout.moda_seller_products_header_item, parent, false)
                }
                SellerProductsHeaderViewHolder(view)
            }
            else -> {
                val view: View = if (!isModa) {
                    LayoutInflater.from(parent.context).inflate(R.layout.seller_products_footer_item, parent, false)
                } else {
                    LayoutInflater.from(parent.context).inflate(R.layout.moda_seller_products_footer_item, parent, false)
                }
                SellerProductsFooterViewHolder(view)
            }
        }
    }

    /**
     * Views of one product row, all set again on each bind from the product at the same list
     * index.
     */
    inner class SellerProductsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var sellerProductsIV: ImageView = view.findViewById(R.id.sellerProductsIV)
        var sellerProductsLL: LinearLayout = view.findViewById(R.id.sellerProductsLL)
        var sellerProductsProductNameTV: TextView = view.findViewById(R.id.sellerProductsProductNameTV)
        var sellerProductsPriceTV: TextView = view.findViewById(R.id.sellerProductsPriceTV)
        var sellerProductsDiscountPriceTV: TextView = view.findViewById(R.id.sellerProductsDisplayPriceTV)
    }

    class SellerProductsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var sellerProductsCount: TextView = view.findViewById(R.id.sellerProductsCommentsCountTV)
    }

    class SellerProductsFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var sellerProductsShowAllProductsLL: LinearLayout = view.findViewById(R.id.sellerProductsShowAllProductsLL)
        var sellerProductsShowAllProductsTV: TextView = view.findViewById(R.id.sellerProductsShowAllProductsTV)
    }

    /**
     * Only the first row is the header.
     */
    private fun isHeader(position: Int): Boolean {
        return position == 0
    }

}
