/*
 * Shows a list of market sellers, one row per MarketSellerDTO, and hands the tapped seller to a
 * callback given by the caller. onCreateViewHolder inflates a row, and its holder looks up the
 * row's views once. onBindViewHolder passes the activity, the seller at that position and the
 * callback to bindItems. bindItems fills the name, latest-seller tag and logo, then the delivery
 * hours, then the point badge, and last sets the click listener on the row container. Each fill
 * step sets its views' visibility before anything else, because a recycled holder still shows the
 * previous seller.
 */
package com.priberix.mfandroid.adapter.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.OSTextView

class MarketSellerListingAdapter(
    private val mContext : BaseActivity,
    private var marketSellerList: List<MarketSellerDTO>,
    private var onGoSellerDetailClick : (MarketSellerDTO) -> Unit
    ) : RecyclerView.Adapter<MarketSellerListingAdapter.MarketSellerViewHolder>() {

    override fun getItemCount(): Int {
        return marketSellerList.size

    }

    override fun onBindViewHolder(marketSellerViewHolder: MarketSellerViewHolder, position: Int) {
        // mContext is passed through as the Context for the logo load in fillSellerNameAndLogo.
        marketSellerList[position].let { marketSellerViewHolder.bindItems(mContext,it,onGoSellerDetailClick) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketSellerViewHolder {
        val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.market_seller_item_row, parent, false)
        return MarketSellerViewHolder(v)
    }

    class MarketSellerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These views are found once, when the holder is created, and reused for every seller
         * later bound to it.
         */
        private val ivSellerIcon = view.findViewById<ImageView>(R.id.ivSellerIcon)
        private val tvSellerName = view.findViewById<OSTextView>(R.id.tvSellerName)
        private val tvLatestSeller = view.findViewById<OSTextView>(R.id.tvLatestSeller)
        private val tvSellerPointValue = view.findViewById<OSTextView>(R.id.tvSellerPointValue)
        private val llSellerPointArea = view.findViewById<LinearLayout>(R.id.llSellerPointArea)
        private val tvSellerDeliveryHours = view.findViewById<OSTextView>(R.id.tvSellerDeliveryHours)
        private val containerLL = view.findViewById<LinearLayout>(R.id.containerLL)

        private fun fillDeliveryHoursArea(data: MarketSellerDTO){
            // Hidden first so that a row recycled from a seller with hours shows nothing when the
            // new seller's string is empty.
            tvSellerDeliveryHours.visibility = View.GONE
            data.deliveryHours.let { deliveryHours ->
                if(deliveryHours.isNotEmpty()){
                    tvSellerDeliveryHours.text = deliveryHours
                    tvSellerDeliveryHours.visibility = View.VISIBLE
                }
            }
        }

        private fun fillSellerGradeArea(data: MarketSellerDTO){
            // Hidden up front, so a null point skips the let block and leaves the badge hidden.
            llSellerPointArea.visibility = View.GONE
            data.point?.let { point ->
                if(point.intValueExact() > 0){
                    llSellerPointArea.visibility = View.VISIBLE
                    tvSellerPointValue.text = point.intValueExact().toString()
                    // The first matching branch wins, so each shared bound goes to the lower band:
                    // 49 is red, 69 is orange, 70 to 89 is yellow, and 90 or more is green. For
                    // example, 69 is not in 1..49 but is in 49..69, so it gets the orange
                    // background.
                    when (point.intValueExact()) {
                        in 1..49 -> {
                            tvSellerPointValue.setBackgroundResource(R.drawable.market_seller_header_red_point_bg)
                        }
                        in 49..69 -> {
                            tvSellerPointValue.setBackgroundResource(R.drawable.market_seller_header_orange_point_bg)
                        }
                        in 69..89 -> {
                            tvSellerPointValue.setBackgroundResource(R.drawable.market_seller_header_yellow_point_bg)
                        }
                        else -> {
                            tvSellerPointValue.setBackgroundResource(R.drawable.market_seller_header_green_point_bg)
                        }
                    }
                }else{
                    llSellerPointArea.visibility = View.GONE
                }
            }
        }

        private fun fillSellerNameAndLogo(data: MarketSellerDTO, context: Context){
            tvSellerName.text = data.companyName
            // The tag's visibility is set in both branches, so a recycled row never keeps the tag
            // from an earlier seller.
            if(data.isLatestSeller){
                //Load Latest Seller Tag
                tvLatestSeller.visibility = View.VISIBLE
            }else{
                tvLatestSeller.visibility = View.GONE
            }

            // With a null logoUrl no load starts and the icon is set to no_image. Failed loads
            // show no_image.
            data.logoUrl?.let { url ->
                PicassoN11.with(context).load(url).error(R.drawable.no_image).into(
                    ivSellerIcon)
            } ?: ivSellerIcon.setImageResource(R.drawable.no_image)
        }

        /**
         * A null data leaves every view and the earlier click listener as they were.
         */
        fun bindItems(
            context : Context,
            data: MarketSellerDTO?,
            onGoSellerDetailClick: (MarketSellerDTO) -> Unit,
            ) {
            data?.let { seller ->
                fillSellerNameAndLogo(seller, context)
                fillDeliveryHoursArea(seller)
                fillSellerGradeArea(seller)

                // The listener captures this seller, and each new bind replaces it with one for
                // the newly bound seller.
                containerLL.setOnClickListener {
                    onGoSellerDetailClick(seller)
                }
            }
        }

    }

}
