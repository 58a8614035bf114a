/*
 * Lists followed sellers with their name and a rounded logo. Row taps and unfollow-button taps go
 * to separate callbacks. The click listeners are attached once per ViewHolder in
 * onCreateViewHolder. They find their seller through view tags, which onBindViewHolder sets to the
 * current model.
 */
package com.priberix.mfandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FollowedSellersListItemBinding
import com.priberix.mfandroid.mdomains.dto.FollowedSellerModel

class FollowedSellersListAdapter(
    var items: List<FollowedSellerModel>,
    var onRowClickListener: (model: FollowedSellerModel) -> Unit,
    var onUnfollowButtonClickListener: (model: FollowedSellerModel) -> Unit
) : RecyclerView.Adapter<FollowedSellersListAdapter.ViewHolder>() {

    class ViewHolder(val binding: FollowedSellersListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // Both tags must be refreshed on every bind, because the listeners set at creation
            // read them. Otherwise a recycled row would report its previous seller.
            root.tag = item
            btnUnfollowSeller.tag = item
            tvSellerName.text = item.sellerNickName
            ivSellerlogo.load(item.logoImage) {
                error(R.drawable.icons_store_32_rounded)
                placeholder(R.drawable.icons_store_32_rounded)
                // getDimension gives the unit25 radius in pixels for the current screen density.
                // The same store icon serves as the placeholder and as the error image.
                transformations(RoundedCornersTransformation(
                    holder.binding.root.context.resources.getDimension(R.dimen.unit25)))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FollowedSellersListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)).apply {
            binding.root.setOnClickListener {
                // The cast relies on onBindViewHolder having stored a FollowedSellerModel in this
                // view's tag before the row is tapped.
                val item = it.tag as FollowedSellerModel
                onRowClickListener.invoke(item)
            }
            binding.btnUnfollowSeller.setOnClickListener {
                val item = it.tag as FollowedSellerModel
                onUnfollowButtonClickListener.invoke(item)
            }
        }
    }
}
