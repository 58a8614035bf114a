/*
 * Drives a RecyclerView that lays out a list of dynamic components by handing view holder creation
 * and binding to ViewRenderer objects kept in a SparseArray keyed by view type. getItemViewType
 * turns a component's typeName into a DynamicComponentEnum ordinal, and onCreateViewHolder fetches
 * the renderer stored under that number. onBindViewHolder then resolves the same enum again to
 * bind the component's model into the holder. registerRenderers fills the SparseArray and has to
 * run before the RecyclerView asks for any holder, or every creation throws. update replaces one
 * component's data in place and redraws the whole list, while the two shocking-deals methods reach
 * the renderer of the "homePageShockingDealProduct" component and drive its countdown directly.
 */
package com.priberix.mfandroid.adapter.home

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.db.product.RecentlyViewedItemsModel
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct
import com.priberix.mfandroid.view.view_renderer.AnnouncementViewRenderer
import com.priberix.mfandroid.view.view_renderer.BrandsFieldsViewRenderer
import com.priberix.mfandroid.view.view_renderer.CatRecommendationViewRenderer
import com.priberix.mfandroid.view.view_renderer.CategoriesHomePageViewRenderer
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer10
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer11
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer12
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer13
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer14
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer15
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer16
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer17
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer18
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer19
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer2
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer20
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer21
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer22
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer23
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer24
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer25
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer26
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer27
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer28
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer29
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer3
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer30
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer31
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer32
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer33
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer34
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer35
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer36
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer37
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer38
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer39
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer4
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer40
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer5
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer6
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer7
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer8
import com.priberix.mfandroid.view.view_renderer.ConceptDesignHomePageViewRenderer9
import com.priberix.mfandroid.view.view_renderer.CouponCenterExpiringViewRenderer
import com.priberix.mfandroid.view.view_renderer.Garage11BannerViewRenderer
import com.priberix.mfandroid.view.view_renderer.GiftPromotionViewRenderer
import com.priberix.mfandroid.view.view_renderer.GoogleAdxViewRenderer
import com.priberix.mfandroid.view.view_renderer.HomeBannerViewRenderer
import com.priberix.mfandroid.view.view_renderer.HomePageFailedViewRenderer
import com.priberix.mfandroid.view.view_renderer.HomePageFavoritesViewRenderer
import com.priberix.mfandroid.view.view_renderer.HysRecommendationViewRenderer
import com.priberix.mfandroid.view.view_renderer.IntRecommendationViewRenderer
import com.priberix.mfandroid.view.view_renderer.LastViewedABTestRecommendationViewRenderer
import com.priberix.mfandroid.view.view_renderer.LastvRecommendationViewRenderer
import com.priberix.mfandroid.view.view_renderer.N11WarehouseViewRenderer
import com.priberix.mfandroid.view.view_renderer.PersonalBarViewRenderer
import com.priberix.mfandroid.view.view_renderer.RecentlyViewedViewRenderer
import com.priberix.mfandroid.view.view_renderer.RecommendationProductsViewRenderer
import com.priberix.mfandroid.view.view_renderer.ReelsViewRenderer
import com.priberix.mfandroid.view.view_renderer.ShortcutsViewRenderer
import com.priberix.mfandroid.view.view_renderer.SpecialBannerViewRenderer
import com.priberix.mfandroid.view.view_renderer.SpecialChoiceProductsViewRenderer
import com.priberix.mfandroid.view.view_renderer.SpecialElectionViewRenderer
import com.priberix.mfandroid.view.view_renderer.SuperDealProductRenderer
import com.priberix.mfandroid.view.view_renderer.TopBannerViewRenderer
import com.priberix.mfandroid.view.view_renderer.ViewRenderer

/**
 * The component list is held by reference and its items are mutated in update, so any other code
 * holding the same model objects sees the new data too. The three callbacks are never invoked by
 * the adapter itself; registerRenderers only forwards them into renderer constructors.
 */
class HomeAdapter(
    private var componentTypeModelList: List<DynamicComponentsTypeModel>,
    private val addToWatchList: (HomePageShockingDealProduct, Int, String) -> Unit,
    private val addToFavorites: (ProductCardDTO) -> Unit,
    private val onShockingDealsViewInitialized: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One renderer per view type, shared by every holder of that type. Keys are each renderer's
     * own viewType, so a lookup by enum ordinal succeeds only when the two numbers agree.
     */
    private var renderers: SparseArray<ViewRenderer> = SparseArray()

    /**
     * Counts components only, with no extra header or footer rows, so adapter positions index
     * componentTypeModelList directly.
     */
    override fun getItemCount(): Int = componentTypeModelList.size

    /**
     * Receives the number returned by getItemViewType. Example: a component whose enum ordinal is
     * 5 arrives as viewType 5 and is built by whichever renderer registered viewType 5. If no
     * renderer has that key, or registerRenderers has not run yet, the RuntimeException is thrown
     * and the layout pass fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val renderer = renderers.get(viewType)
        return renderer?.createViewHolder(parent, parent.context)
            ?: throw RuntimeException("View holder renderer not found!")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A fresh Animation is loaded from R.anim.home_page_listing_anim and attached to the item
        // view on every bind, including the rebinds that update triggers for all rows.
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.home_page_listing_anim)
        val componentTypeModel = componentTypeModelList[position]
        // The enum is resolved again from typeName instead of reading holder.itemViewType. The
        // renderer chosen here is therefore the same one that created the holder only when that
        // renderer's viewType equals the ordinal.
        val componentEnum =
            DynamicComponentEnum.getDynamicComponentByName(componentTypeModel.typeName)
        // A typeName with no enum match binds nothing, and neither does an ordinal with no
        // registered renderer. In both cases the holder keeps whatever content it was built or
        // last bound with.
        componentEnum?.let {
            val renderer = renderers.get(it.ordinal)
            renderer?.bindView(componentTypeModel, holder)
        }
    }

    /**
     * The ordinal follows the declaration order of DynamicComponentEnum, so reordering its
     * constants changes every view type, and each renderer's viewType has to follow. An unknown
     * name falls back to RecyclerView's default of 0. That row is then created by the renderer
     * stored under 0, or onCreateViewHolder throws when there is none.
     */
    override fun getItemViewType(position: Int): Int {
        val componentTypeModel = componentTypeModelList[position]
        val componentEnum =
            DynamicComponentEnum.getDynamicComponentByName(componentTypeModel.typeName)
        componentEnum?.run {
            return ordinal
        } ?: return super.getItemViewType(position)
    }

    /**
     * Creates one instance of each renderer and stores it under its viewType. This must be called
     * before the RecyclerView first requests a holder, otherwise renderers is empty.
     * SparseArray.put overwrites an existing key, so a second call swaps in fresh instances, and
     * two renderers reporting the same viewType leave only the one put later.
     */
    fun registerRenderers() {
        val personalBarViewRenderer = PersonalBarViewRenderer()
        val homeBannerViewRenderer = HomeBannerViewRenderer()
        val shortcutsViewRenderer = ShortcutsViewRenderer()
        val brandsFieldsViewRenderer = BrandsFieldsViewRenderer()
        val giftPromotionViewRenderer = GiftPromotionViewRenderer()
        // These product renderers receive addToFavorites with its ProductCardDTO parameter; the
        // adapter only passes the callback along.
        val recommendationProductsViewRenderer = RecommendationProductsViewRenderer(addToFavorites)
        val specialChoiceProductsViewRenderer = SpecialChoiceProductsViewRenderer(addToFavorites)
        val specialElectionViewRenderer = SpecialElectionViewRenderer(addToFavorites)
        val hysRecommendationViewRenderer = HysRecommendationViewRenderer(addToFavorites)
        val intRecommendationViewRenderer = IntRecommendationViewRenderer(addToFavorites)
        val catRecommendationViewRenderer = CatRecommendationViewRenderer(addToFavorites)
        val lastvRecommendationViewRenderer = LastvRecommendationViewRenderer(addToFavorites)
        val lastViewedABTestRecommendationViewRenderer = LastViewedABTestRecommendationViewRenderer(addToFavorites)
        val topBannerViewRenderer = TopBannerViewRenderer()
        val recentlyViewedViewRenderer = RecentlyViewedViewRenderer(addToFavorites)
        val specialBannerViewRenderer = SpecialBannerViewRenderer()
        val homePageFailedViewRenderer = HomePageFailedViewRenderer()
        val garage11BannerViewRenderer = Garage11BannerViewRenderer()
        val reelsViewRenderer = ReelsViewRenderer()
        val categoriesHomePageViewRenderer = CategoriesHomePageViewRenderer()
        // This is the only renderer given onShockingDealsViewInitialized. It is also the instance
        // that hideShockingDealsTimer and updateShockingDealsCountDown reach, provided it is
        // stored under the view type of the homePageShockingDealProduct component.
        val superDealProductViewRenderer = SuperDealProductRenderer(
            addToWatchList,
            onShockingDealsViewInitialized
        )
        val couponCenterExpiringViewRenderer = CouponCenterExpiringViewRenderer()
        val announcementViewRenderer = AnnouncementViewRenderer()
        val homePageFavoritesViewRenderer = HomePageFavoritesViewRenderer()
        // Shares the same addToWatchList callback with the super deal renderer, with the
        // (HomePageShockingDealProduct, Int, String) signature fixed by the constructor.
        val n11WarehouseViewRenderer = N11WarehouseViewRenderer(addToWatchList)
        val googleAdxViewRenderer = GoogleAdxViewRenderer()
        val composableTest = ConceptDesignHomePageViewRenderer()
        val conceptDesignHomePageViewRenderer2 = ConceptDesignHomePageViewRenderer2()
        val conceptDesignHomePageViewRenderer3 = ConceptDesignHomePageViewRenderer3()
        val conceptDesignHomePageViewRenderer4 = ConceptDesignHomePageViewRenderer4()
        val conceptDesignHomePageViewRenderer5 = ConceptDesignHomePageViewRenderer5()
        val conceptDesignHomePageViewRenderer6 = ConceptDesignHomePageViewRenderer6()
        val conceptDesignHomePageViewRenderer7 = ConceptDesignHomePageViewRenderer7()
        val conceptDesignHomePageViewRenderer8 = ConceptDesignHomePageViewRenderer8()
        val conceptDesignHomePageViewRenderer9 = ConceptDesignHomePageViewRenderer9()
        val conceptDesignHomePageViewRenderer10 = ConceptDesignHomePageViewRenderer10()
        val conceptDesignHomePageViewRenderer11 = ConceptDesignHomePageViewRenderer11()
        val conceptDesignHomePageViewRenderer12 = ConceptDesignHomePageViewRenderer12()
        val conceptDesignHomePageViewRenderer13 = ConceptDesignHomePageViewRenderer13()
        val conceptDesignHomePageViewRenderer14 = ConceptDesignHomePageViewRenderer14()
        val conceptDesignHomePageViewRenderer15 = ConceptDesignHomePageViewRenderer15()
        val conceptDesignHomePageViewRenderer16 = ConceptDesignHomePageViewRenderer16()
        val conceptDesignHomePageViewRenderer17 = ConceptDesignHomePageViewRenderer17()
        val conceptDesignHomePageViewRenderer18 = ConceptDesignHomePageViewRenderer18()
        val conceptDesignHomePageViewRenderer19 = ConceptDesignHomePageViewRenderer19()
        val conceptDesignHomePageViewRenderer20 = ConceptDesignHomePageViewRenderer20()
        val conceptDesignHomePageViewRenderer21 = ConceptDesignHomePageViewRenderer21()
        val conceptDesignHomePageViewRenderer22 = ConceptDesignHomePageViewRenderer22()
        val conceptDesignHomePageViewRenderer23 = ConceptDesignHomePageViewRenderer23()
        val conceptDesignHomePageViewRenderer24 = ConceptDesignHomePageViewRenderer24()
        val conceptDesignHomePageViewRenderer25 = ConceptDesignHomePageViewRenderer25()
        val conceptDesignHomePageViewRenderer26 = ConceptDesignHomePageViewRenderer26()
        val conceptDesignHomePageViewRenderer27 = ConceptDesignHomePageViewRenderer27()
        val conceptDesignHomePageViewRenderer28 = ConceptDesignHomePageViewRenderer28()
        val conceptDesignHomePageViewRenderer29 = ConceptDesignHomePageViewRenderer29()
        val conceptDesignHomePageViewRenderer30 = ConceptDesignHomePageViewRenderer30()
        val conceptDesignHomePageViewRenderer31 = ConceptDesignHomePageViewRenderer31()
        val conceptDesignHomePageViewRenderer32 = ConceptDesignHomePageViewRenderer32()
        val conceptDesignHomePageViewRenderer33 = ConceptDesignHomePageViewRenderer33()
        val conceptDesignHomePageViewRenderer34 = ConceptDesignHomePageViewRenderer34()
        val conceptDesignHomePageViewRenderer35 = ConceptDesignHomePageViewRenderer35()
        val conceptDesignHomePageViewRenderer36 = ConceptDesignHomePageViewRenderer36()
        val conceptDesignHomePageViewRenderer37 = ConceptDesignHomePageViewRenderer37()
        val conceptDesignHomePageViewRenderer38 = ConceptDesignHomePageViewRenderer38()
        val conceptDesignHomePageViewRenderer39 = ConceptDesignHomePageViewRenderer39()
        val conceptDesignHomePageViewRenderer40 = ConceptDesignHomePageViewRenderer40()



        // Keys come from each renderer rather than from DynamicComponentEnum. The order of these
        // puts matters only when two renderers report the same viewType.
        renderers.put(personalBarViewRenderer.viewType, personalBarViewRenderer)
        renderers.put(homeBannerViewRenderer.viewType, homeBannerViewRenderer)
        renderers.put(shortcutsViewRenderer.viewType, shortcutsViewRenderer)
        renderers.put(brandsFieldsViewRenderer.viewType, brandsFieldsViewRenderer)
        renderers.put(giftPromotionViewRenderer.viewType, giftPromotionViewRenderer)
        renderers.put(
            recommendationProductsViewRenderer.viewType,
            recommendationProductsViewRenderer
        )
        renderers.put(specialChoiceProductsViewRenderer.viewType, specialChoiceProductsViewRenderer)
        renderers.put(specialElectionViewRenderer.viewType, specialElectionViewRenderer)
        renderers.put(
            hysRecommendationViewRenderer.viewType,
            hysRecommendationViewRenderer
        )
        renderers.put(
            intRecommendationViewRenderer.viewType,
            intRecommendationViewRenderer
        )
        renderers.put(
            catRecommendationViewRenderer.viewType,
            catRecommendationViewRenderer
        )
        renderers.put(
            lastvRecommendationViewRenderer.viewType,
            lastvRecommendationViewRenderer
        )
        renderers.put(
            lastViewedABTestRecommendationViewRenderer.viewType,
            lastViewedABTestRecommendationViewRenderer
        )
        renderers.put(topBannerViewRenderer.viewType, topBannerViewRenderer)
        renderers.put(recentlyViewedViewRenderer.viewType, recentlyViewedViewRenderer)
        renderers.put(specialBannerViewRenderer.viewType, specialBannerViewRenderer)
        renderers.put(homePageFailedViewRenderer.viewType, homePageFailedViewRenderer)
        renderers.put(garage11BannerViewRenderer.viewType, garage11BannerViewRenderer)
        renderers.put(reelsViewRenderer.viewType, reelsViewRenderer)
        renderers.put(categoriesHomePageViewRenderer.viewType, categoriesHomePageViewRenderer)
        renderers.put(superDealProductViewRenderer.viewType, superDealProductViewRenderer)
        renderers.put(couponCenterExpiringViewRenderer.viewType, couponCenterExpiringViewRenderer)
        renderers.put(announcementViewRenderer.viewType, announcementViewRenderer)
        renderers.put(homePageFavoritesViewRenderer.viewType, homePageFavoritesViewRenderer)
        renderers.put(n11WarehouseViewRenderer.viewType, n11WarehouseViewRenderer)
        renderers.put(googleAdxViewRenderer.viewType, googleAdxViewRenderer)
        renderers.put(composableTest.viewType, composableTest)
        renderers.put(conceptDesignHomePageViewRenderer2.viewType, conceptDesignHomePageViewRenderer2)
        renderers.put(conceptDesignHomePageViewRenderer3.viewType, conceptDesignHomePageViewRenderer3)
        renderers.put(conceptDesignHomePageViewRenderer4.viewType, conceptDesignHomePageViewRenderer4)
        renderers.put(conceptDesignHomePageViewRenderer5.viewType, conceptDesignHomePageViewRenderer5)
        renderers.put(conceptDesignHomePageViewRenderer6.viewType, conceptDesignHomePageViewRenderer6)
        renderers.put(conceptDesignHomePageViewRenderer7.viewType, conceptDesignHomePageViewRenderer7)
        renderers.put(conceptDesignHomePageViewRenderer8.viewType, conceptDesignHomePageViewRenderer8)
        renderers.put(conceptDesignHomePageViewRenderer9.viewType, conceptDesignHomePageViewRenderer9)
        renderers.put(conceptDesignHomePageViewRenderer10.viewType, conceptDesignHomePageViewRenderer10)
        renderers.put(conceptDesignHomePageViewRenderer11.viewType, conceptDesignHomePageViewRenderer11)
        renderers.put(conceptDesignHomePageViewRenderer12.viewType, conceptDesignHomePageViewRenderer12)
        renderers.put(conceptDesignHomePageViewRenderer13.viewType, conceptDesignHomePageViewRenderer13)
        renderers.put(conceptDesignHomePageViewRenderer14.viewType, conceptDesignHomePageViewRenderer14)
        renderers.put(conceptDesignHomePageViewRenderer15.viewType, conceptDesignHomePageViewRenderer15)
        renderers.put(conceptDesignHomePageViewRenderer16.viewType, conceptDesignHomePageViewRenderer16)
        renderers.put(conceptDesignHomePageViewRenderer17.viewType, conceptDesignHomePageViewRenderer17)
        renderers.put(conceptDesignHomePageViewRenderer18.viewType, conceptDesignHomePageViewRenderer18)
        renderers.put(conceptDesignHomePageViewRenderer19.viewType, conceptDesignHomePageViewRenderer19)
        renderers.put(conceptDesignHomePageViewRenderer20.viewType, conceptDesignHomePageViewRenderer20)
        renderers.put(conceptDesignHomePageViewRenderer21.viewType, conceptDesignHomePageViewRenderer21)
        renderers.put(conceptDesignHomePageViewRenderer22.viewType, conceptDesignHomePageViewRenderer22)
        renderers.put(conceptDesignHomePageViewRenderer23.viewType, conceptDesignHomePageViewRenderer23)
        renderers.put(conceptDesignHomePageViewRenderer24.viewType, conceptDesignHomePageViewRenderer24)
        renderers.put(conceptDesignHomePageViewRenderer25.viewType, conceptDesignHomePageViewRenderer25)
        renderers.put(conceptDesignHomePageViewRenderer26.viewType, conceptDesignHomePageViewRenderer26)
        renderers.put(conceptDesignHomePageViewRenderer27.viewType, conceptDesignHomePageViewRenderer27)
        renderers.put(conceptDesignHomePageViewRenderer28.viewType, conceptDesignHomePageViewRenderer28)
        renderers.put(conceptDesignHomePageViewRenderer29.viewType, conceptDesignHomePageViewRenderer29)
        renderers.put(conceptDesignHomePageViewRenderer30.viewType, conceptDesignHomePageViewRenderer30)
        renderers.put(conceptDesignHomePageViewRenderer31.viewType, conceptDesignHomePageViewRenderer31)
        renderers.put(conceptDesignHomePageViewRenderer32.viewType, conceptDesignHomePageViewRenderer32)
        renderers.put(conceptDesignHomePageViewRenderer33.viewType, conceptDesignHomePageViewRenderer33)
        renderers.put(conceptDesignHomePageViewRenderer34.viewType, conceptDesignHomePageViewRenderer34)
        renderers.put(conceptDesignHomePageViewRenderer35.viewType, conceptDesignHomePageViewRenderer35)
        renderers.put(conceptDesignHomePageViewRenderer36.viewType, conceptDesignHomePageViewRenderer36)
        renderers.put(conceptDesignHomePageViewRenderer37.viewType, conceptDesignHomePageViewRenderer37)
        renderers.put(conceptDesignHomePageViewRenderer38.viewType, conceptDesignHomePageViewRenderer38)
        renderers.put(conceptDesignHomePageViewRenderer39.viewType, conceptDesignHomePageViewRenderer39)
        renderers.put(conceptDesignHomePageViewRenderer40.viewType, conceptDesignHomePageViewRenderer40)
    }

    /**
     * Swaps the data of the first component whose typeName equals the incoming one, leaving list
     * order and size unchanged. With no match nothing is replaced, but the full refresh below
     * still runs. The SuppressLint only silences the lint warning about notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(component: DynamicComponentsTypeModel) {
        // Only the first match is updated. If two components share a typeName, the second keeps
        // its old data.
        val currentComponent =
            componentTypeModelList.firstOrNull { it.typeName == component.typeName }
        currentComponent?.let {
            // The existing model object is mutated rather than replaced, so the next bind of that
            // position hands the new data to its renderer; the incoming component object itself is
            // not stored.
            it.data = component.data
            // For the two recently viewed type names, the new data must be a
            // RecentlyViewedItemsModel or null. Any other non-null type makes the cast throw
            // ClassCastException. A null data value skips the flag through the safe call.
            if (currentComponent.typeName == "getRecentlyViewedProducts") {
                (currentComponent.data as RecentlyViewedItemsModel?)?.requireUpdate = true
            } else if (currentComponent.typeName == "getRecentlyViewedProductsForAbTest") {
                (currentComponent.data as RecentlyViewedItemsModel?)?.requireUpdate = true
            }
        }
        // Rebinds every row instead of only the changed position. This reruns each visible row's
        // renderer and reloads the bind animation on each of them.
        notifyDataSetChanged()
    }

    /**
     * Acts on the renderer object rather than on a view holder, and does not notify the adapter,
     * so no row is rebound. Nothing happens when the list has no homePageShockingDealProduct
     * component or when the renderer for its view type is another class.
     */
    fun hideShockingDealsTimer() {
        val homePageShockingDealProductModel =
            componentTypeModelList.firstOrNull { it.typeName == "homePageShockingDealProduct" }

        homePageShockingDealProductModel?.let {
            // The position is needed because view types are derived per position through
            // getItemViewType, not stored on the model.
            val index = componentTypeModelList.indexOf(it)
            if (index > -1) {
                // indexOfKey returns the slot inside the SparseArray, not the key, and valueAt
                // reads that slot. Example: with keys {0, 3, 7} and a view type of 7, indexOfKey
                // gives 2 and valueAt(2) returns the renderer stored under 7. An unregistered view
                // type yields a negative slot, so registerRenderers must have run first.
                val key = renderers.indexOfKey(getItemViewType(index))
                // as? turns a renderer of any other class into null, so the call below is simply
                // skipped for it.
                val viewRenderer = renderers.valueAt(key)
                (viewRenderer as? SuperDealProductRenderer)?.hideCountdownTimer()
            }
        }
    }

    /**
     * Follows the same lookup path as hideShockingDealsTimer but forwards remainingTimeMillis,
     * null included, to updateCountdownTimer. Handling of null is left to the renderer. Like the
     * hide call, it goes straight to the renderer without notifying the adapter.
     */
    fun updateShockingDealsCountDown(remainingTimeMillis: Long?) {
        val homePageShockingDealProductModel =
            componentTypeModelList.firstOrNull { it.typeName == "homePageShockingDealProduct" }

        homePageShockingDealProductModel?.let {
            val index = componentTypeModelList.indexOf(it)
            if (index > -1) {
                // The same precondition holds: the view type at index must be a registered key, or
                // the negative slot from indexOfKey reaches valueAt.
                val key = renderers.indexOfKey(getItemViewType(index))
                val viewRenderer = renderers.valueAt(key)
                (viewRenderer as? SuperDealProductRenderer)?.updateCountdownTimer(
                    remainingTimeMillis
                )
            }
        }
    }
}
