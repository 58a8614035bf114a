/*
 * Feeds an endless home-page recommendation list, where product cards become
 * CustomRecommendationItemView rows and a placeholder entry becomes a spinning loading footer. The
 * view type is chosen from each item's id. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder either fills the card and wires its click or restarts the footer's rotation.
 * The footer's animator is kept in its holder and is paused and resumed as the loading image
 * leaves and rejoins the window.
 */
package com.priberix.mfandroid.view.home_page_endless_recommendation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemLoadingCustomRecommendationBinding
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO

class CustomRecommendationAdapter(
    private val productList: List<ProductCardDTO>,
    private var onItemClickedListener: ((itemModel : ProductCardDTO) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ITEMS = 0
        const val TYPE_FOOTER = 1
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item with id 0L is drawn as the loading footer, wherever it sits in the list; for
        // example, ids [5, 9, 0] give types 0, 0, 1.
        return if (productList[position].id == 0L) {
            TYPE_FOOTER
        } else {
            TYPE_ITEMS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendationViewHolder) {
            val itemModel = productList[position]
            holder.bind(itemModel, onItemClickedListener)
        } else if (holder is FooterViewHolder) {
            // startLoading
            holder.startLoading()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_ITEMS falls through to the footer.
        return if (viewType == TYPE_ITEMS) {
            val view = CustomRecommendationItemView(parent.context)
            RecommendationViewHolder(view)
        } else {
            val binding = ItemLoadingCustomRecommendationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FooterViewHolder(binding)
        }
    }

    class RecommendationViewHolder(private val view: CustomRecommendationItemView) :
        RecyclerView.ViewHolder(view) {

        internal fun bind(
            productCardDTO: ProductCardDTO,
            onItemClickedListener: ((item: ProductCardDTO) -> Unit)
        ) {
            with(view) {
                // Clearing first matters because views are reused and initialize leaves the rating
                // untouched when score is null, so an old product's stars would otherwise stay.
                clear()
                initialize(productCardDTO)
                setOnClickListener {
                    onItemClickedListener.invoke(productCardDTO)
                }
            }
        }
    }

    class FooterViewHolder(itemHolder: ItemLoadingCustomRecommendationBinding) :
        RecyclerView.ViewHolder(itemHolder.root) {
        private val ivLoading = itemHolder.ivLoadingCustomRecommendation
        private var animator: ObjectAnimator? = null

        init {
            // Before startLoading runs, animator is null and both callbacks do nothing. After
            // that, a detached footer stops spinning and starts again when it is attached.
            ivLoading.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    animator?.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    animator?.cancel()
                }
            })
        }

        fun startLoading() {
            // One full turn every 1000 ms, repeated forever; each bind stops the old animator
            // before starting a new one.
            animator?.cancel()
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(ivLoading,
                View.ROTATION,
                0f,
                360f).setDuration(1000)
            animator.repeatCount = ValueAnimator.INFINITE
            this.animator = animator
            animator.start()
        }
    }
}
