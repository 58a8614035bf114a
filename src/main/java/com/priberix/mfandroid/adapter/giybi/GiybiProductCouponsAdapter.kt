/*
 * Shows a product's coupons as rows. The price reads as the discount amount followed by a
 * two-character "TL" suffix. The amount is drawn at one size, and the suffix is drawn smaller and
 * passed through SuperscriptSpanAdjuster. The title and price views share a single typeface loaded
 * from assets.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherSpecDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.util.SuperscriptSpanAdjuster

class GiybiProductCouponsAdapter(
    val context: Context,
    private val product: Product
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The font is loaded once, when the adapter is created, and every row reuses it.
     */
    private var museoSans900Font: Typeface =
        Typeface.createFromAsset(context.assets, "font/MuseoSans_900.otf")

    override fun getItemCount(): Int = product.productCoupons.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The element is cast before the holder type is checked. An element that is not a
        // VoucherSpecDTO throws a ClassCastException.
        val item = product.productCoupons[position] as VoucherSpecDTO
        if (holder is ProductCouponViewHolder) {
            val resources = context.resources
            // Only the title's typeface is set here. This adapter never writes the title's text.
            holder.couponTitleTV.typeface = museoSans900Font
            holder.couponPriceTV.typeface = museoSans900Font
            // For example, a discountAmount of 50 gives "50TL", four characters long. The large
            // span then covers indices 0 to 2 ("50"), and the small span covers 2 to 4 ("TL").
            val discountPriceStr =
                String.format("%sTL", item.discountAmount)
            // Amount in large size, trailing "TL" smaller and raised
            val spannable =
                SpannableStringBuilder(discountPriceStr)
            // The length - 2 offsets depend on the suffix being exactly two characters, so any
            // change to the suffix must also change every offset.
            spannable.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.unit42)),
                0, spannable.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                AbsoluteSizeSpan(
                    resources.getDimensionPixelSize(R.dimen.unit16)
                ),
                spannable.length - 2,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The adjuster spans exactly the same two suffix characters as the small-size span.
            spannable.setSpan(
                SuperscriptSpanAdjuster(1.3),
                spannable.length - 2,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.couponPriceTV.text = spannable
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.giybi_product_coupon_item,
            parent,
            false
        )

        return ProductCouponViewHolder(view)
    }

    class ProductCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val couponTitleTV: TextView = itemView.findViewById(R.id.couponTitleTV)
        val couponPriceTV: TextView = itemView.findViewById(R.id.couponPriceTV)
    }
}
