/*
 * Each page binds one entry of bannerList. bind takes the placeholder branch only when the entry
 * has no banner content and the adapter was built for a fake landing; otherwise it shows the
 * banner's fields, any of which may be null. The page counter and the description block are shown
 * or hidden again on every bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.QcomLandingBannerViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingBannerAdapterDTO
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.FakeLandingModel
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.view.qcom_landing_banner_view.QcomLandingBannerView

/**
 * Pages of the quick-commerce landing banner pager. A banner page opens its banner on tap; the
 * map entry of a fake landing shows the placeholder image and address text and asks for an address.
 */
class BannerAdapter(
    private val bannerList: List<LandingBannerAdapterDTO>,
    private val isFakeLanding: Boolean,
    private val fakeLandingModel: FakeLandingModel?,
    private val bannerViewListener: QcomLandingBannerView.BannerViewListener
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Swiping only makes sense with more than one page.
        if (itemCount > 1) bannerViewListener.onAutoSwipeReady()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QcomLandingBannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 requires pages that fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(bannerList[position], position)
    }

    override fun getItemCount(): Int = bannerList.size

    inner class ViewHolder(private val binding: QcomLandingBannerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LandingBannerAdapterDTO, position: Int) = with(binding) {
            // The counter is one-based: position 0 in a list of 3 shows 1/3.
            tvLandingNumerator.text = "${position + 1}/${bannerList.size}"
            // A single page hides the counter, the same one-page case that skips auto-swipe.
            tvLandingNumerator.setVisible(bannerList.size > 1)
            val banner = item.inventoryBannerContentDTOList
            // An entry without content when isFakeLanding is false falls to the else branch: it
            // shows an empty image and null texts, and a tap still calls onBannerClicked with that
            // entry.
            if (banner == null && isFakeLanding) {
                ImageUtils.loadImage(ivLandingBanner, fakeLandingModel?.dummyLandingImageUrl, null, null)
                tvLandingBannerTitle.text = fakeLandingModel?.dummyLandingAddressText
                // Set explicitly because a recycled holder would otherwise keep the previous
                // page's subtitle.
                tvLandingBannerSubTitleTv.text = null
                root.setOnClickListener { bannerViewListener.onAddAddressClicked() }
            } else {
                ImageUtils.loadImage(ivLandingBanner, banner?.imageUrl, null, null)
                tvLandingBannerTitle.text = banner?.bannerTitle
                tvLandingBannerSubTitleTv.text = banner?.description
                root.setOnClickListener { bannerViewListener.onBannerClicked(item) }
            }
            // Reads the text just set by either branch, so the block hides only when both title
            // and subtitle are null or empty, for example on a fake landing with no address text.
            clLandingBannerDesc.setVisible(
                tvLandingBannerTitle.text.isNullOrEmpty().not() ||
                    tvLandingBannerSubTitleTv.text.isNullOrEmpty().not()
            )
        }
    }
}
