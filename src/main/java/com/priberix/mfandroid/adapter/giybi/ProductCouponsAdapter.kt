/*
 * Shows each product coupon's discount amount as a price string whose "TL" suffix is drawn smaller
 * and raised. The constructor loads one font from the app assets. onBindViewHolder applies that
 * font to both text views and builds a spannable for the price. The coupon title's text is not set
 * here; the title only gets the font.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.util.SuperscriptSpanAdjuster

class ProductCouponsAdapter(
    val context: Context,
    private val product: Product,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The font is loaded once in init and shared by every row, so the file must be present at that
     * asset path.
     */
    private var museoSans900Font: Typeface
    override fun getItemCount() = product.productCoupons.size

    init {
        museoSans900Font = Typeface.createFromAsset(context.assets, "font/MuseoSans_900.otf")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val couponResponse = product.productCoupons[position]
        // onCreateViewHolder only creates ProductCouponViewHolder, so this single branch handles
        // every row.
        when (holder) {
            is ProductCouponViewHolder -> {
                val resources: Resources = context.resources

                holder.couponTitleTV.typeface = museoSans900Font
                holder.couponPriceTV.typeface = museoSans900Font

                // For example, a discountAmount of 50 gives "50TL", and a null amount gives
                // "nullTL". The last two characters are always the suffix, which is why the spans
                // below use length - 2.
                val promotionPrice = String.format("%sTL", couponResponse.discountAmount)
                val spannable = SpannableStringBuilder(promotionPrice)

                // For "50TL" (length 4), this span covers indices 0 to 2, the "50", at the unit42
                // size.
                spannable.setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.unit42)),
                    0,
                    spannable.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // This covers indices 2 to 4, the "TL", at the smaller unit16 size.
                spannable.setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.unit16)),
                    spannable.length - 2,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // SuperscriptSpanAdjuster with factor 1.3 is set over the same suffix range, so it
                // applies together with the unit16 size span.
                spannable.setSpan(
                    SuperscriptSpanAdjuster(1.3),
                    spannable.length - 2,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                holder.couponPriceTV.text = spannable
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored, and every row gets the coupon layout.
        return ProductCouponViewHolder(
            layoutInflater.inflate(
                R.layout.giybi_product_coupon_item,
                parent,
                false,
            ),
        )
    }

    class ProductCouponViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val couponTitleTV: TextView = itemView.findViewById(R.id.couponTitleTV)
        val couponPriceTV: TextView = itemView.findViewById(R.id.couponPriceTV)
    }
}
