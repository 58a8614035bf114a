/*
 * Builds a scrolling landing page from a list of CategoryLandingPageInfoModel sections. Each
 * section's bannerName becomes a view type, the adapter inflates the matching holder, and one fill
 * method per type binds it. Most rows hold a horizontal nested RecyclerView whose child adapter
 * gets the section's bannerInfoList and the shared onItemClicked callback, so banner taps end in
 * openDeepLinkUrl. The products row ignores its section and uses the constructor's products list,
 * and the Instagram row reads instagramResponse at bind time. Leaving the page goes through
 * baseActivity: openFragment for the promotion list and product detail, startActivity for the
 * Instagram profile.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.CategoryLandingPageInfoModel
import com.priberix.mfandroid.model.giybi.ProductBannerModel
import com.priberix.mfandroid.model.giybi.instagram.InstagramResponse
import com.priberix.mfandroid.model.giybi.instagram.PostModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView
import com.squareup.picasso.Picasso

/**
 * items sets the row count and order, one row per section. instagramResponse and
 * openInstagramBottomSheet are mutable. A new response shows up only when the Instagram row is
 * bound again. The bottom-sheet callback is read at tap time, so replacing it takes effect on the
 * next tap without rebinding.
 */
class MainBannerAdapter(
    val baseActivity: BaseActivity,
    private val items: List<CategoryLandingPageInfoModel>,
    private val products: List<ProductBannerModel>?,
    var instagramResponse: InstagramResponse?,
    var openInstagramBottomSheet: ((post: PostModel) -> Unit)?,
    addToWatchListMain: (p: Int, productBannerModel: ProductBannerModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for any bannerName not matched in getItemViewType. onCreateViewHolder gives it a
     * zero-sized EmptyViewHolder, and onBindViewHolder has no branch for it, so unknown sections
     * take no space and bind nothing.
     */
    private var DEFAULT_CELL = 0

    /**
     * Holds the adapter created by the most recent bind of the products row. It stays null until a
     * non-empty products list has been bound, and each rebind replaces it with a new instance.
     */
    var productsBannerAdapter: ProductsBannerAdapter? = null

    /**
     * These numbers must stay paired with the same holder classes in onCreateViewHolder and
     * onBindViewHolder. Binding casts the holder by type, so a mismatch would throw
     * ClassCastException.
     */
    private val TYPE_MAIN_STORY_BANNER_CELL = 1
    private val TYPE_SINGLE_BANNER_CELL = 2
    private val TYPE_SLIDER_BANNER_CELL = 3
    private val TYPE_PROMOTION_BANNER_CELL = 4
    private val TYPE_SECOND_SLIDER_BANNER_CELL = 5
    private val TYPE_DOUBLE_BANNER_CELL = 6
    private val TYPE_PRODUCTS_BANNER_CELL = 7
    private val TYPE_BLOG_BANNER_CELL = 8
    private val TYPE_MOST_SEARCH_WORDS_BANNER_CELL = 9
    private val TYPE_INSTAGRAM_BANNER_CELL = 10

    /**
     * Shared by the child adapters as their tap callback. A null URL is dropped here, and an empty
     * one is dropped again inside openDeepLinkUrl.
     */
    private var onItemClicked: (url: String?) -> Unit = {
        it?.let {
            openDeepLinkUrl(it)
        }
    }

    /**
     * Forwards watch-list taps from ProductsBannerAdapter to the constructor's addToWatchListMain,
     * passing the position and model unchanged.
     */
    private var addToWatchList: (p: Int, productBannerModel: ProductBannerModel) -> Unit =
        { p: Int, productBannerModel: ProductBannerModel ->
            addToWatchListMain.invoke(
                p,
                productBannerModel
            )
        }

    /**
     * Binds the blog row only when bannerInfoList has at least one entry; a null or empty list
     * leaves the holder as it was.
     */
    private fun fillBlogBannerArea(
        blogBannerViewHolder: BlogBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        val bannerInfoList = item.bannerInfoList
        if (bannerInfoList?.isNotEmpty() == true) {
            val title = item.bannerTitle
            // A null title leaves the current text untouched, while an empty string is replaced by
            // the giybi_hotkey_title resource. For example, "" shows the default text and null
            // shows whatever was there before.
            if (title != null) {
                blogBannerViewHolder.tvGiybiBlogBannerTitle.text = title.ifEmpty {
                    baseActivity.getString(R.string.giybi_hotkey_title)
                }
            }

            val recyclerView = blogBannerViewHolder.rvGiybiBlogBanner
            // Holders are recycled, so decorations from an earlier bind are cleared first. Without
            // this, each rebind would stack another HorizontalSpacingDecoration and the gaps would
            // keep growing.
            recyclerView.removeItemDecorations()
            recyclerView.addItemDecoration(
                HorizontalSpacingDecoration(
                    spacing = baseActivity.dimensInPx(R.dimen.unit16),
                    padding = baseActivity.dimensInPx(R.dimen.unit16)
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = BlogBannerAdapter(baseActivity, bannerInfoList, onItemClicked)
        }
    }

    /**
     * Shows the first and last entries of bannerInfoList side by side. With a one-element list,
     * first and last are the same banner, so both halves show it and open the same link. Nothing
     * here checks for a null or empty list; every value derived from it is then null.
     */
    private fun fillDoubleBannerArea(
        doubleBannerViewHolder: DoubleBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        val bannerInfoList = item.bannerInfoList
        val firstBanner = bannerInfoList?.firstOrNull()
        val lastBanner = bannerInfoList?.lastOrNull()

        val startImage = firstBanner?.imageUrl
        val endImage = lastBanner?.imageUrl

        val startTitle = firstBanner?.title
        val endTitle = lastBanner?.title

        // No progress view is passed for either image, unlike the single banner row.
        ViewHelper.setImageFromImagePathWithOriginalSize(
            baseActivity,
            startImage,
            doubleBannerViewHolder.ivGiybiDoubleBannerStart,
            null,
            false
        )
        ViewHelper.setImageFromImagePathWithOriginalSize(
            baseActivity,
            endImage,
            doubleBannerViewHolder.ivGiybiDoubleBannerEnd,
            null,
            false
        )

        doubleBannerViewHolder.tvGiybiDoubleBannerTitleStart.text = startTitle
        doubleBannerViewHolder.tvGiybiDoubleBannerTitleEnd.text = endTitle

        // Each half captures its banner at bind time, and a tap opens that banner's url only when
        // it is non-null.
        doubleBannerViewHolder.giybiDoubleBannerStartCL.setOnClickListener {
            firstBanner?.url?.let { it ->
                openDeepLinkUrl(it)
            }
        }

        doubleBannerViewHolder.giybiDoubleBannerEndCL.setOnClickListener {
            lastBanner?.url?.let { it ->
                openDeepLinkUrl(it)
            }
        }
    }

    /**
     * Unlike the other list rows, this one is bound even when bannerInfoList is null or empty; the
     * list goes to MostSearchWordsBannerAdapter as is. The title follows the same
     * null-versus-empty rule as the blog row.
     */
    private fun fillMostSearchKeywordArea(
        mostSearchWordsBannerViewHolder: MostSearchWordsBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        item.bannerTitle?.let { title ->
            mostSearchWordsBannerViewHolder.tvGiybiMostSearchWordsBannerTitle.text = title.ifEmpty {
                baseActivity.getString(R.string.giybi_hotkey_title)
            }
        }

        val recyclerView = mostSearchWordsBannerViewHolder.rvGiybiMostSearchedWord
        recyclerView.removeItemDecorations()
        // Uses wider spacing and narrower edge padding (unit17 and unit8) than the other
        // horizontal rows.
        recyclerView.addItemDecoration(
            HorizontalSpacingDecoration(
                spacing = baseActivity.dimensInPx(R.dimen.unit17),
                padding = baseActivity.dimensInPx(R.dimen.unit8)
            )
        )
        recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = MostSearchWordsBannerAdapter(baseActivity, item.bannerInfoList)
    }

    /**
     * The row's own section is not used. Content comes only from the constructor's products list,
     * and the local copy lets the null check smart-cast.
     */
    private fun fillProductsBannerArea(productsBannerViewHolder: ProductsBannerViewHolder) {
        val products = products
        if (products?.isNotEmpty() == true) {
            productsBannerAdapter = ProductsBannerAdapter(baseActivity, products, addToWatchList)
            val recyclerView = productsBannerViewHolder.rvGiybiProductsBanner
            recyclerView.removeItemDecorations()
            recyclerView.addItemDecoration(
                HorizontalSpacingDecoration(
                    spacing = baseActivity.dimensInPx(R.dimen.unit16),
                    padding = baseActivity.dimensInPx(R.dimen.unit8)
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = productsBannerAdapter
        }
    }

    /**
     * Lays out the promotions vertically, using LinearLayoutManager's default orientation. No item
     * decoration is added here, so nothing needs to be cleared on rebind.
     */
    private fun fillPromotionBannerArea(
        promotionBannerViewHolder: PromotionBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        val bannerInfoList = item.bannerInfoList
        if (bannerInfoList?.isNotEmpty() == true) {
            val recyclerView = promotionBannerViewHolder.rvGiybiPromotionBannerCell
            recyclerView.layoutManager = LinearLayoutManager(baseActivity)
            // Only the first three banners are shown here; the rest open in the list page
            recyclerView.adapter = PromotionBannerAdapter(baseActivity, bannerInfoList.take(3), onItemClicked)

            val button = promotionBannerViewHolder.btnGiybiPromotionBannerShowMore
            // The show-more button appears only when some banners were cut off by take(3). For
            // example, 5 banners show 3 plus the button, while exactly 3 show all of them and hide
            // it.
            button.setVisible(bannerInfoList.size > 3)

            // The list page receives the whole section, including the banners not shown here.
            button.setOnClickListener {
                openGiybiPromotionBannerListPage(item)
            }
        }
    }

    /**
     * Same flow as the slider row, plus a title whose empty value falls back to giybi_all_brands;
     * a null title leaves the text unchanged.
     */
    private fun fillSecondSliderBannerArea(
        secondSliderBannerViewHolder: SecondSliderBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        val bannerInfoList = item.bannerInfoList
        if (bannerInfoList?.isNotEmpty() == true) {
            item.bannerTitle?.let { title ->
                secondSliderBannerViewHolder.tvGiybiSecondBannerTitle.text = title.ifEmpty {
                    baseActivity.getString(R.string.giybi_all_brands)
                }
            }

            val recyclerView = secondSliderBannerViewHolder.rvGiybiSecondSliderBanner
            recyclerView.removeItemDecorations()
            recyclerView.addItemDecoration(
                HorizontalSpacingDecoration(
                    spacing = baseActivity.dimensInPx(R.dimen.unit16),
                    padding = baseActivity.dimensInPx(R.dimen.unit10)
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = SecondSliderBannerAdapter(baseActivity, bannerInfoList, onItemClicked)
        }
    }

    /**
     * Uses only the first banner of the list. The image is loaded and the row made tappable only
     * when that banner has a non-empty imageUrl, with pbGiybiSingleBannerProgress passed to the
     * image helper.
     */
    private fun fillSingleBannerArea(
        singleBannerViewHolder: SingleBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        val bannerInfoList = item.bannerInfoList
        val bannerInfo = bannerInfoList?.firstOrNull()
        val imageUrl = bannerInfo?.imageUrl
        val url = bannerInfo?.url
        if (imageUrl?.isNotEmpty() == true) {
            ViewHelper.setImageFromImagePathWithOriginalSize(
                baseActivity,
                imageUrl,
                singleBannerViewHolder.ivGiybiSingleBannerImage,
                singleBannerViewHolder.pbGiybiSingleBannerProgress,
                false
            )

            singleBannerViewHolder.itemView.setOnClickListener {
                // The url is captured at bind time and checked for null or empty before it is
                // opened.
                if (url.isNullOrEmpty().not()) {
                    openDeepLinkUrl(url)
                }
            }
        }
    }

    /**
     * Binds the slider row only for a non-empty list, clearing old decorations before adding the
     * unit16/unit10 spacing.
     */
    private fun fillSliderBannerArea(
        sliderBannerViewHolder: SliderBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        val bannerInfoList = item.bannerInfoList
        if (bannerInfoList?.isNotEmpty() == true) {
            val recyclerView = sliderBannerViewHolder.rvSliderBannerCell
            recyclerView.removeItemDecorations()
            recyclerView.addItemDecoration(
                HorizontalSpacingDecoration(
                    spacing = baseActivity.dimensInPx(R.dimen.unit16),
                    padding = baseActivity.dimensInPx(R.dimen.unit10)
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = SliderBannerAdapter(baseActivity, bannerInfoList, onItemClicked)
        }
    }

    /**
     * The container is hidden first so a recycled holder never shows a stale grid. It becomes
     * visible again only when at least five posts exist. The mutable property is copied to a local
     * so the null check smart-casts.
     */
    private fun fillSocialBannerArea(socialBannerViewHolder: SocialBannerViewHolder) {
        socialBannerViewHolder.clGiybiSocialContainer.setVisible(false)

        val instagramResponse = instagramResponse

        if (instagramResponse != null) {
            val posts = instagramResponse.posts
            posts?.let {
                // The grid is shown only when all five slots can be filled
                if (posts.isNotEmpty() && posts.size >= 5) {
                    socialBannerViewHolder.clGiybiSocialContainer.setVisible(true)
                    initSocialItem(
                        posts.first(),
                        socialBannerViewHolder.ivGiybiSocialBannerTop,
                        socialBannerViewHolder.btnGiybiSocialBannerTop,
                        socialBannerViewHolder.clGiybiSocialBannerTop
                    )
                    initSocialItem(
                        posts[1],
                        socialBannerViewHolder.ivGiybiSocialBannerTopStart,
                        socialBannerViewHolder.btnGiybiSocialBannerTopStart,
                        socialBannerViewHolder.clGiybiSocialBannerTopStart
                    )
                    initSocialItem(
                        posts[2],
                        socialBannerViewHolder.ivGiybiSocialBannerTopEnd,
                        socialBannerViewHolder.btnGiybiSocialBannerTopEnd,
                        socialBannerViewHolder.clGiybiSocialBannerTopEnd
                    )
                    initSocialItem(
                        posts[3],
                        socialBannerViewHolder.ivGiybiSocialBannerBottomStart,
                        socialBannerViewHolder.btnGiybiSocialBannerBottomStart,
                        socialBannerViewHolder.clGiybiSocialBannerBottomStart
                    )
                    initSocialItem(
                        posts[4],
                        socialBannerViewHolder.ivGiybiSocialBannerBottomEnd,
                        socialBannerViewHolder.btnGiybiSocialBannerBottomEnd,
                        socialBannerViewHolder.clGiybiSocialBannerBottomEnd
                    )
                }
                // The follow listener is set whenever posts is non-null, even when fewer than five
                // posts keep the container hidden.
                socialBannerViewHolder.btnGiybiSocialBannerFollow.setOnClickListener {
                    openSocial()
                }
            }
        }
    }

    /**
     * Binds the story row only for a non-empty list, with the same decoration reset and horizontal
     * layout as the slider rows.
     */
    private fun fillStoryBannerArea(
        mainStoryBannerViewHolder: MainStoryBannerViewHolder,
        item: CategoryLandingPageInfoModel
    ) {
        val bannerInfoList = item.bannerInfoList
        if (bannerInfoList?.isNotEmpty() == true) {
            val recyclerView = mainStoryBannerViewHolder.rvMainStoryBannerCell
            recyclerView.removeItemDecorations()
            recyclerView.addItemDecoration(
                HorizontalSpacingDecoration(
                    spacing = baseActivity.dimensInPx(R.dimen.unit16),
                    padding = baseActivity.dimensInPx(R.dimen.unit10)
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = MainStoryBannerAdapter(baseActivity, bannerInfoList, onItemClicked)
        }
    }

    /**
     * The button label and tap target depend on how many product links the post has. More than one
     * link shows the plural label and opens the bottom sheet with the whole post. Otherwise the
     * singular label is shown and a tap opens the first link's product. With zero links,
     * firstOrNull is null, so the tap does nothing. A post whose links list is null gets no label
     * or listener.
     */
    private fun initSocialButton(carouselItem: PostModel?, button: OSButton, constraintLayout: View) {
        carouselItem?.links?.let { links ->
            if (links.size > 1) {
                button.text = baseActivity.getString(R.string.giybi_see_products)
                constraintLayout.setOnClickListener {
                    openInstagramBottomSheet?.invoke(carouselItem)
                }
            } else {
                button.text = baseActivity.getString(R.string.giybi_see_product)
                constraintLayout.setOnClickListener {
                    links.firstOrNull()?.productId?.toLong()?.let { productId ->
                        openProductDetailsUI(productId)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the post or its imgUrl is null, and in that case the button is not set up
     * either. Picasso shows the no_image drawable if loading fails.
     */
    private fun initSocialItem(postItem: PostModel?, imageView: ImageView, button: OSButton, constraintLayout: View) {
        if (postItem != null) {
            val postImg = postItem.imgUrl
            if (postImg != null) {
                Picasso.get().load(postImg).error(R.drawable.no_image).into(imageView)
                initSocialButton(postItem, button, constraintLayout)
            }
        }
    }

    /**
     * Every banner tap in this adapter ends here. Null or empty URLs are ignored before the URL
     * goes to DeepLinkHelper with baseActivity as context.
     */
    private fun openDeepLinkUrl(url: String?) {
        if (url.isNullOrEmpty().not()) {
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, url)
        }
    }

    /**
     * The full section is stored under "giybiBannersDataKey"; the list page must read the same
     * key.
     */
    private fun openGiybiPromotionBannerListPage(item: CategoryLandingPageInfoModel) {
        val bundle = Bundle()
        bundle.putSerializable("giybiBannersDataKey", item)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_PROMOTION_BANNERS_LIST,
            Animation.UNDEFINED, false,
            bundle
        )
    }

    /**
     * The id is passed as a Long under "productId" to the product detail fragment.
     */
    private fun openProductDetailsUI(productId: Long) {
        val bundle = Bundle()
        bundle.putLong("productId", productId)
        baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
    }

    /**
     * Public, so code outside the adapter can open the same profile as the follow button does.
     */
    fun openSocial() {
        val uri = Uri.parse("https://www.instagram.com/example_store")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        // Prefer the Instagram app, fall back to the browser when it is not installed
        likeIng.setPackage("com.instagram.android")

        // With the package set, startActivity throws ActivityNotFoundException when the Instagram
        // app cannot handle the intent. The catch then sends the same URI without a package, so
        // any app that handles it can open it.
        try {
            baseActivity.startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            baseActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/example_store")
                )
            )
        }
    }

    /**
     * One row per section, whatever its type, including sections that map to the empty cell.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Matching on bannerName is exact and case-sensitive. For example, "blogArea" gives 8, while
     * "BlogArea" falls to DEFAULT_CELL.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = items[position]
        return when (currentItem.bannerName) {
            "mainStoryBanner" -> TYPE_MAIN_STORY_BANNER_CELL
            "singleBannerArea" -> TYPE_SINGLE_BANNER_CELL
            "sliderBannerArea" -> TYPE_SLIDER_BANNER_CELL
            "PromotionDisplayCards" -> TYPE_PROMOTION_BANNER_CELL
            "bannerAreaSecond" -> TYPE_SECOND_SLIDER_BANNER_CELL
            "doubleBannerArea" -> TYPE_DOUBLE_BANNER_CELL
            "productBannerArea" -> TYPE_PRODUCTS_BANNER_CELL
            "blogArea" -> TYPE_BLOG_BANNER_CELL
            "mostSearchWords" -> TYPE_MOST_SEARCH_WORDS_BANNER_CELL
            "instagramBannerArea" -> TYPE_INSTAGRAM_BANNER_CELL
            else -> DEFAULT_CELL
        }
    }

    /**
     * The type is recomputed from the same section, so the cast in each branch matches the holder
     * onCreateViewHolder built for that type. DEFAULT_CELL has no branch and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewType = getItemViewType(position)

        when {
            viewType == TYPE_MAIN_STORY_BANNER_CELL -> {
                fillStoryBannerArea(
                    holder as MainStoryBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_SINGLE_BANNER_CELL -> {
                fillSingleBannerArea(
                    holder as SingleBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_SLIDER_BANNER_CELL -> {
                fillSliderBannerArea(
                    holder as SliderBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_PROMOTION_BANNER_CELL -> {
                fillPromotionBannerArea(
                    holder as PromotionBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_SECOND_SLIDER_BANNER_CELL -> {
                fillSecondSliderBannerArea(
                    holder as SecondSliderBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_DOUBLE_BANNER_CELL -> {
                fillDoubleBannerArea(
                    holder as DoubleBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_PRODUCTS_BANNER_CELL -> {
                fillProductsBannerArea(
                    holder as ProductsBannerViewHolder
                )
            }
            viewType == TYPE_BLOG_BANNER_CELL -> {
                fillBlogBannerArea(
                    holder as BlogBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_MOST_SEARCH_WORDS_BANNER_CELL -> {
                fillMostSearchKeywordArea(
                    holder as MostSearchWordsBannerViewHolder,
                    item
                )
            }
            viewType == TYPE_INSTAGRAM_BANNER_CELL -> {
                fillSocialBannerArea(
                    holder as SocialBannerViewHolder
                )
            }
        }
    }

    /**
     * Each known type inflates its layout into parent without attaching it, as RecyclerView
     * requires. The holder class chosen here is the one onBindViewHolder casts to.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == TYPE_MAIN_STORY_BANNER_CELL -> MainStoryBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.main_story_banner_area_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_SINGLE_BANNER_CELL -> SingleBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.single_banner_category_landing_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_SLIDER_BANNER_CELL -> SliderBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.slider_banner_area_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_PROMOTION_BANNER_CELL -> PromotionBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.promotion_banner_area_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_SECOND_SLIDER_BANNER_CELL -> SecondSliderBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.secound_slider_banner_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_DOUBLE_BANNER_CELL -> DoubleBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.double_banner_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_PRODUCTS_BANNER_CELL -> ProductsBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.products_banner_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_BLOG_BANNER_CELL -> BlogBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.blogs_banner_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_MOST_SEARCH_WORDS_BANNER_CELL -> MostSearchWordsBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.most_search_words_banner_cell,
                        parent,
                        false
                    )
            )
            viewType == TYPE_INSTAGRAM_BANNER_CELL -> SocialBannerViewHolder(
                LayoutInflater
                    .from(baseActivity)
                    .inflate(
                        R.layout.istagram_banner_cell,
                        parent,
                        false
                    )
            )
            else -> EmptyViewHolder(View(baseActivity).apply {
                // Zero width and height make rows with an unknown bannerName collapse to nothing.
                layoutParams = ViewGroup.LayoutParams(0, 0)
            })
        }
    }

    /**
     * Holds the horizontal list filled by fillStoryBannerArea.
     */
    class MainStoryBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvMainStoryBannerCell: RecyclerView =
            itemView.findViewById(R.id.rvMainStoryBannerCell)
    }

    /**
     * The progress bar is passed to the image helper along with the image view.
     */
    class SingleBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiSingleBannerImage: ImageView =
            itemView.findViewById(R.id.ivGiybiSingleBannerImage)

        val pbGiybiSingleBannerProgress: ProgressBar =
            itemView.findViewById(R.id.pbGiybiSingleBannerProgress)
    }

    /**
     * Holds the horizontal list filled by fillSliderBannerArea.
     */
    class SliderBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvSliderBannerCell: RecyclerView =
            itemView.findViewById(R.id.rvSliderBannerCell)
    }

    /**
     * The nested list shows at most three promotions, and the button opens the full list.
     */
    class PromotionBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvGiybiPromotionBannerCell: RecyclerView =
            itemView.findViewById(R.id.rvGiybiPromotionBannerCell)

        val btnGiybiPromotionBannerShowMore: OSButton =
            itemView.findViewById(R.id.btnGiybiPromotionBannerShowMore)
    }

    /**
     * Title and horizontal list for the second slider row.
     */
    class SecondSliderBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvGiybiSecondSliderBanner: RecyclerView =
            itemView.findViewById(R.id.rvGiybiSecondSliderBanner)
        val tvGiybiSecondBannerTitle: OSTextView =
            itemView.findViewById(R.id.tvGiybiSecondBannerTitle)
    }

    /**
     * Both clickable halves of the row, each with its own image and title.
     */
    class DoubleBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val giybiDoubleBannerStartCL: ConstraintLayout =
            itemView.findViewById(R.id.giybiDoubleBannerStartCL)
        val giybiDoubleBannerEndCL: ConstraintLayout =
            itemView.findViewById(R.id.giybiDoubleBannerEndCL)
        val ivGiybiDoubleBannerStart: ImageView =
            itemView.findViewById(R.id.ivGiybiDoubleBannerStart)
        val ivGiybiDoubleBannerEnd: ImageView = itemView.findViewById(R.id.ivGiybiDoubleBannerEnd)
        val tvGiybiDoubleBannerTitleStart: OSTextView =
            itemView.findViewById(R.id.tvGiybiDoubleBannerTitleStart)
        val tvGiybiDoubleBannerTitleEnd: OSTextView =
            itemView.findViewById(R.id.tvGiybiDoubleBannerTitleEnd)
    }

    /**
     * Holds the list that receives productsBannerAdapter.
     */
    class ProductsBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvGiybiProductsBanner: RecyclerView =
            itemView.findViewById(R.id.rvGiybiProductsBanner)
    }

    /**
     * Title and horizontal list for the blog row.
     */
    class BlogBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvGiybiBlogBanner: RecyclerView =
            itemView.findViewById(R.id.rvGiybiBlogBanner)
        val tvGiybiBlogBannerTitle: OSTextView =
            itemView.findViewById(R.id.tvGiybiBlogBannerTitle)
    }

    /**
     * Title and horizontal list for the most-searched-words row.
     */
    class MostSearchWordsBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvGiybiMostSearchedWord: RecyclerView =
            itemView.findViewById(R.id.rvGiybiMostSearchedWord)
        val tvGiybiMostSearchWordsBannerTitle: OSTextView =
            itemView.findViewById(R.id.tvGiybiMostSearchWordsBannerTitle)
    }

    /**
     * Five image, button and container triples for the grid slots, plus the follow button and the
     * outer container whose visibility fillSocialBannerArea toggles.
     */
    class SocialBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnGiybiSocialBannerFollow: OSButton =
            itemView.findViewById(R.id.btnGiybiInstagramBannerFollow)
        val ivGiybiSocialBannerTop: ImageView =
            itemView.findViewById(R.id.ivGiybiInstagramBannerTop)
        val ivGiybiSocialBannerTopStart: ImageView =
            itemView.findViewById(R.id.ivGiybiInstagramBannerTopStart)
        val ivGiybiSocialBannerTopEnd: ImageView =
            itemView.findViewById(R.id.ivGiybiInstagramBannerTopEnd)
        val ivGiybiSocialBannerBottomStart: ImageView =
            itemView.findViewById(R.id.ivGiybiInstagramBannerBottomStart)
        val ivGiybiSocialBannerBottomEnd: ImageView =
            itemView.findViewById(R.id.ivGiybiInstagramBannerBottomEnd)
        val btnGiybiSocialBannerTop: OSButton =
            itemView.findViewById(R.id.btnGiybiInstagramBannerTop)
        val btnGiybiSocialBannerTopStart: OSButton =
            itemView.findViewById(R.id.btnGiybiInstagramBannerTopStart)
        val btnGiybiSocialBannerTopEnd: OSButton =
            itemView.findViewById(R.id.btnGiybiInstagramBannerTopEnd)
        val btnGiybiSocialBannerBottomStart: OSButton =
            itemView.findViewById(R.id.btnGiybiInstagramBannerBottomStart)
        val btnGiybiSocialBannerBottomEnd: OSButton =
            itemView.findViewById(R.id.btnGiybiInstagramBannerBottomEnd)
        val clGiybiSocialBannerTop: ConstraintLayout =
            itemView.findViewById(R.id.clGiybiInstagramBannerTop)
        val clGiybiSocialBannerTopStart: ConstraintLayout =
            itemView.findViewById(R.id.clGiybiInstagramBannerTopStart)
        val clGiybiSocialBannerTopEnd: ConstraintLayout =
            itemView.findViewById(R.id.clGiybiInstagramBannerTopEnd)
        val clGiybiSocialBannerBottomStart: ConstraintLayout =
            itemView.findViewById(R.id.clGiybiInstagramBannerBottomStart)
        val clGiybiSocialBannerBottomEnd: ConstraintLayout =
            itemView.findViewById(R.id.clGiybiInstagramBannerBottomEnd)
        val clGiybiSocialContainer: ConstraintLayout =
            itemView.findViewById(R.id.clGiybiInstagramContainer)
    }

    /**
     * Holder for unknown types; it carries the zero-sized view and is never bound.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
