/*
 * Shows a RecyclerView of wish lists in which position 0 is always a header row and every later
 * position is one wish-list card. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * choose between header and card on the same position-0 test, so a holder is always cast to the
 * type its layout was built for. The header toggles empty-state, create-list and share-carousel
 * sections. Each card gets its title, count, up to seven product images and action buttons. The
 * isMyLists flag decides which controls a card offers, and user actions go back to the caller only
 * through the constructor's callbacks.
 */
package com.priberix.mfandroid.adapter.watchlist

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.priberix.mdomains.dto.wishlist.WishListDTO
import com.priberix.mdomains.dto.wishlist.WishListShareCarouselItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.HelveticaTextView
import com.viewpagerindicator.CirclePageIndicator
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

class WishListAdapter(
    val baseActivity: BaseActivity?,
    private val wishListItems: List<WishListDTO>,
    private val shareCarouselItems: List<WishListShareCarouselItemDTO>?,
    private val isMyLists: Boolean,
    val onWishListClick: (WishListDTO) -> Unit,
    val onWishListShareClick: (WishListDTO) -> Unit,
    val onWishListEditClick: (WishListDTO) -> Unit,
    val onWishListDeleteClick: (WishListDTO) -> Unit,
    val onWishListCreateClicked: () -> Unit,
    val onWishListUnFollowClick: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1

    /**
     * Fills the seven image slots of a card by index, so imageViews and containers must both hold
     * at least seven entries in matching order, because the loop indexes both up to 6. Example
     * with 3 URLs: slots 0–2 load images on the basket background, and slots 3–6 are cleared and
     * get the card background. URLs past the seventh are never shown. Cleared slots are reset
     * explicitly because recycled holders still show the previous list's images.
     */
    private fun fillProductImage(
        wishListDTO: WishListDTO?,
        imageViews: List<ImageView>,
        containers: List<RelativeLayout>,
        itemContainer: RelativeLayout,
        emptyContainer: RelativeLayout
    ) {
        // A null DTO leaves the card untouched, including both containers' visibility.
        wishListDTO?.let { item ->

            if (CollectionUtils.isNotEmpty(imageViews) &&
                CollectionUtils.isNotEmpty(item.imageUrls)
            ) {
                itemContainer.visibility = View.VISIBLE
                emptyContainer.visibility = View.GONE
                for (i in 0..6) {
                    if (i < item.imageUrls.size) {
                        ViewHelper.setProductImage(
                            item.imageUrls[i],
                            imageViews[i],
                            null
                        )
                        containers[i].setBackgroundResource(
                            R.drawable.bg_basket_item_product_image
                        )
                    } else {
                        imageViews[i].setImageDrawable(null)
                        containers[i].setBackgroundResource(
                            R.drawable.bg_wishlist_card_item
                        )
                    }
                }
            } else {
                itemContainer.visibility = View.GONE
                emptyContainer.visibility = View.VISIBLE

                // A list with no image URLs shows the empty container instead. Its add-product
                // link opens the MAIN page through the hosting activity, and it does nothing when
                // baseActivity is null.
                emptyContainer.findViewById<HelveticaTextView>(
                    R.id.tv_wishlist_item_empty_product_add_product
                ).setOnClickListener {
                    baseActivity?.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
                }
            }
        }
    }

    /**
     * Styles the status label from the type string. Only an exact "PRIVATE" match gets the private
     * text, red colour and private icon, and any other value, including differing case, is shown
     * as public. Nothing is changed when baseActivity is null.
     */
    private fun generateWishListType(type: String, tvStatusType: HelveticaTextView) {
        baseActivity?.let {
            val wishType = if (StringUtils.equals("PRIVATE", type)) {
                R.string.watch_list_private
            } else {
                R.string.watch_list_public
            }
            tvStatusType.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (StringUtils.equals("PRIVATE", type)) { R.color.red_EA } else { R.color.green_32 }
                )
            )
            tvStatusType.text = baseActivity.resources.getString(wishType)
            // The icon goes in the left (start) drawable slot, and the three zeros clear the other
            // sides.
            tvStatusType.setCompoundDrawablesWithIntrinsicBounds(
                if (StringUtils.equals(
                        "PRIVATE",
                        type
                    )
                ) { R.drawable.icon_private } else { R.drawable.icon_public },
                0,
                0,
                0
            )
        }
    }

    /**
     * Counts as empty when size is below 2, because index 0 of wishListItems sits under the header
     * position and is never bound as a card, so one element means no visible lists.
     */
    private fun isListEmpty(): Boolean {
        return wishListItems.size < 2
    }

    /**
     * Rebuilds the pager adapter on every header bind. The indicator is attached after the adapter
     * is set so it reads the new page count.
     */
    private fun setDescriptionPagerAdapter(
        viewPager: ViewPager,
        shareCarouselItems: List<WishListShareCarouselItemDTO>,
        wishListCirclePageIndicator: CirclePageIndicator
    ) {
        viewPager.adapter = DescriptionPagerAdapter(
            baseActivity,
            shareCarouselItems
        )
        wishListCirclePageIndicator.setViewPager(viewPager)
    }

    /**
     * Opens the edit/remove popup anchored to this card's options icon, and the whole method is
     * skipped when baseActivity is null. The listener captures the DTO bound at click time, so the
     * menu acts on the list shown when it was opened.
     */
    private fun showWishListItemOptionsMenu(
        wishListDTO: WishListDTO,
        itemViewHolder: ItemViewHolder
    ) {
        baseActivity?.let {
            val popupMenu = PopupMenu(it, itemViewHolder.wishListOptionsIV)
            popupMenu.inflate(R.menu.wish_list_options_menu)
            popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                    // Only the edit and remove items reach the caller's callbacks, and any other
                    // menu id is ignored.
                    when (menuItem.itemId) {
                        R.id.wishListMenuEdit -> onWishListEditClick.invoke(wishListDTO)
                        R.id.wishListMenuRemove -> onWishListDeleteClick.invoke(wishListDTO)
                        else -> {
                            // ignore
                        }
                    }
                    return false
                }
            })
            popupMenu.show()
        }
    }

    /**
     * The count equals the list size, and the header takes position 0, so there are size − 1
     * cards: for 4 items, positions 1–3 are cards.
     */
    override fun getItemCount(): Int {
        return wishListItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Every visibility is set on both branches of each condition because holders are reused across
     * binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val headerHolder = holder as HeaderViewHolder
            // For the user's own lists the empty view and the create-new container are mutually
            // exclusive: with size 1 the empty view shows, and with size 3 the create container
            // shows.
            if (isMyLists) {
                headerHolder.myWishListsEmptyViewLL.visibility = if (isListEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                headerHolder.createNewListContainerLL.visibility = if (isListEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                // For another user's lists only the other-empty container can appear, and both
                // own-list sections are forced hidden.
                headerHolder.wishListOtherEmptyContainerLL.visibility = if (isListEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                headerHolder.myWishListsEmptyViewLL.visibility = View.GONE
                headerHolder.createNewListContainerLL.visibility = View.GONE
            }
            headerHolder.wishListDescriptionPagerContainerLL.visibility =
                if (!CollectionUtils.isNotEmpty(shareCarouselItems)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // The pager is filled only when both lists are non-empty. The `!!` cannot fail here
            // because isNotEmpty has just returned true for shareCarouselItems.
            if (CollectionUtils.isNotEmpty(wishListItems) && CollectionUtils.isNotEmpty(
                    shareCarouselItems
                )
            ) {
                setDescriptionPagerAdapter(
                    headerHolder.wishListIdeaViewPager,
                    shareCarouselItems!!,
                    headerHolder.wishListCirclePageIndicator
                )
            }

            // Both create buttons go to the same callback. Listeners are reassigned on each bind
            // so they never point at stale state.
            headerHolder.createNewListTV.setOnClickListener {
                onWishListCreateClicked.invoke()
            }

            headerHolder.myWishListsCreateFirstListTV.setOnClickListener {
                onWishListCreateClicked.invoke()
            }
        } else {
            val itemHolder = holder as ItemViewHolder
            // Positions map straight to list indices, so the card at position 1 shows
            // wishListItems[1].
            val wishListDTO = wishListItems[position]
            if (wishListDTO != null) {
                itemHolder.wishListItemTitleTV.text = wishListDTO.wishListName
                // The count string is formatted with productCount as text, so a null count passes
                // null into the format. When baseActivity is null the text becomes null.
                itemHolder.wishListItemCountTV.text =
                    baseActivity?.resources?.getString(
                        R.string.watch_list_product_count,
                        wishListDTO.productCount?.toString()
                    )
                // The order here must match photoContainers below, because fillProductImage pairs
                // views and containers by index: index 0 is the large photo and indices 1–6 are
                // the small ones.
                val photoViews = ArrayList<ImageView>()
                photoViews.add(itemHolder.wishListLargePhotoIV)
                photoViews.add(itemHolder.wishListSmallPhoto1IV)
                photoViews.add(itemHolder.wishListSmallPhoto2IV)
                photoViews.add(itemHolder.wishListSmallPhoto3IV)
                photoViews.add(itemHolder.wishListSmallPhoto4IV)
                photoViews.add(itemHolder.wishListSmallPhoto5IV)
                photoViews.add(itemHolder.wishListSmallPhoto6IV)
                val photoContainers = ArrayList<RelativeLayout>()
                photoContainers.add(itemHolder.wishListLargePhotoContainerRL)
                photoContainers.add(itemHolder.wishListSmallPhotoContainer1RL)
                photoContainers.add(itemHolder.wishListSmallPhotoContainer2RL)
                photoContainers.add(itemHolder.wishListSmallPhotoContainer3RL)
                photoContainers.add(itemHolder.wishListSmallPhotoContainer4RL)
                photoContainers.add(itemHolder.wishListSmallPhotoContainer5RL)
                photoContainers.add(itemHolder.wishListSmallPhotoContainer6RL)
                fillProductImage(
                    wishListDTO,
                    photoViews,
                    photoContainers,
                    itemHolder.wishListItemContainerRL,
                    itemHolder.wishListEmptyContainerRL
                )
                // The overflow badge is made visible only when otherProductCount is non-empty.
                // Otherwise it is hidden.
                if (StringUtils.isNotEmpty(wishListDTO.otherProductCount)) {
                    itemHolder.wishListSmallPhotoOthersContainerRL.visibility = View.VISIBLE
                    itemHolder.wishListOthersContTV.text = wishListDTO.otherProductCount
                } else {
                    itemHolder.wishListSmallPhotoOthersContainerRL.visibility = View.GONE
                }

                // Click handlers are rebound on every bind so each captures the DTO for this
                // position.
                itemHolder.wishListItemShareTV.setOnClickListener {
                    onWishListShareClick.invoke(wishListDTO)
                }

                itemHolder.wishListContainerRL.setOnClickListener {
                    onWishListClick.invoke(wishListDTO)
                }

                // Only the list id is passed on for unfollow, not the whole DTO.
                itemHolder.wishListItemUnFollowIV.setOnClickListener {
                    onWishListUnFollowClick.invoke(wishListDTO.id)
                }

                itemHolder.wishListOptionsIV.setOnClickListener {
                    showWishListItemOptionsMenu(wishListDTO, itemHolder)
                }

                // The user's own lists show the options menu and status label and hide unfollow.
                // Other users' lists show only unfollow.
                itemHolder.wishListOptionsIV.visibility =
                    if (isMyLists) { View.VISIBLE } else { View.GONE }
                itemHolder.wishListItemUnFollowIV.visibility =
                    if (isMyLists) { View.GONE } else { View.VISIBLE }
                itemHolder.wishListItemStatusType.visibility =
                    if (isMyLists) { View.VISIBLE } else { View.GONE }

                // Share is offered only on the user's own lists, and only when the DTO is
                // shareable. Other users' lists always hide it.
                if (isMyLists) {
                    generateWishListType(wishListDTO.type, itemHolder.wishListItemStatusType)
                    itemHolder.wishListItemShareTV.visibility = if (wishListDTO.shareable) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    itemHolder.wishListItemShareTV.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The layout and holder class are chosen by the same viewType test, so the header layout
     * always gets a HeaderViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflatedResource = if (viewType == TYPE_HEADER) {
            R.layout.wish_list_header_row
        } else {
            R.layout.wish_list_row
        }
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        // Passing parent still applies its layout params.
        val v = LayoutInflater.from(parent.context).inflate(inflatedResource, parent, false)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(v)
        } else {
            ItemViewHolder(v)
        }
    }

    /**
     * Looks up every card view once when the holder is created, so binds only touch these cached
     * references. Each lookup needs its id in R.layout.wish_list_row, otherwise the non-null
     * property fails on creation.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val wishListItemTitleTV: HelveticaTextView =
            view.findViewById(R.id.wishListItemTitleTV)
        val wishListItemCountTV: HelveticaTextView =
            view.findViewById(R.id.wishListItemCountTV)
        val wishListItemShareTV: HelveticaTextView =
            view.findViewById(R.id.wishListItemShareTV)
        val wishListContainerRL: RelativeLayout =
            view.findViewById(R.id.wishListContainerRL)
        val wishListLargePhotoContainerRL: RelativeLayout =
            view.findViewById(R.id.wishListLargePhotoContainerRL)
        val wishListLargePhotoIV: ImageView =
            view.findViewById(R.id.wishListLargePhotoIV)
        val wishListSmallPhotoContainer1RL: RelativeLayout =
            view.findViewById(R.id.wishListSmallPhotoContainer1RL)
        val wishListSmallPhotoContainer2RL: RelativeLayout =
            view.findViewById(R.id.wishListSmallPhotoContainer2RL)
        val wishListSmallPhotoContainer3RL: RelativeLayout =
            view.findViewById(R.id.wishListSmallPhotoContainer3RL)
        val wishListSmallPhotoContainer4RL: RelativeLayout =
            view.findViewById(R.id.wishListSmallPhotoContainer4RL)
        val wishListSmallPhotoContainer5RL: RelativeLayout =
            view.findViewById(R.id.wishListSmallPhotoContainer5RL)
        val wishListSmallPhotoContainer6RL: RelativeLayout =
            view.findViewById(R.id.wishListSmallPhotoContainer6RL)
        val wishListSmallPhoto1IV: ImageView =
            view.findViewById(R.id.wishListSmallPhoto1IV)
        val wishListSmallPhoto2IV: ImageView =
            view.findViewById(R.id.wishListSmallPhoto2IV)
        val wishListSmallPhoto3IV: ImageView =
            view.findViewById(R.id.wishListSmallPhoto3IV)
        val wishListSmallPhoto4IV: ImageView =
            view.findViewById(R.id.wishListSmallPhoto4IV)
        val wishListSmallPhoto5IV: ImageView =
            view.findViewById(R.id.wishListSmallPhoto5IV)
        val wishListSmallPhoto6IV: ImageView =
            view.findViewById(R.id.wishListSmallPhoto6IV)
        val wishListItemContainerRL: RelativeLayout =
            view.findViewById(R.id.wishListItemContainerRL)
        val wishListEmptyContainerRL: RelativeLayout =
            view.findViewById(R.id.wishListEmptyContainerRL)

        val wishListSmallPhotoOthersContainerRL: RelativeLayout =
            view.findViewById(R.id.wishListSmallPhotoOthersContainerRL)
        val wishListOthersContTV: HelveticaTextView =
            view.findViewById(R.id.wishListOthersContTV)
        /**
         * The options icon is found by a snake_case id, unlike the other lookups.
         */
        val wishListOptionsIV: ImageView =
            view.findViewById(R.id.iv_wishlist_item_options)

        val wishListItemUnFollowIV: ImageView =
            view.findViewById(R.id.wishListItemUnFollowIV)

        val wishListItemStatusType: HelveticaTextView =
            view.findViewById(R.id.wishListItemStatusType)
    }

    /**
     * Caches the header row's sections, which are looked up once per holder from
     * R.layout.wish_list_header_row.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val myWishListsEmptyViewLL: LinearLayout =
            view.findViewById(R.id.myWishListsEmptyViewLL)
        val createNewListContainerLL: LinearLayout =
            view.findViewById(R.id.createNewListContainerLL)
        val createNewListTV: TextView = view.findViewById(R.id.createNewListTV)
        val myWishListsCreateFirstListTV: TextView = view.findViewById(R.id.myWishListsCreateFirstListTV)
        val wishListIdeaViewPager: ViewPager =
            view.findViewById(R.id.wishListIdeaViewPager)
        /**
         * The lowercase "wishlist" in this id is needed because it must match the layout id as
         * spelled.
         */
        val wishListDescriptionPagerContainerLL: LinearLayout =
            view.findViewById(R.id.wishlistDescriptionPagerContainerLL)
        val wishListCirclePageIndicator: CirclePageIndicator =
            view.findViewById(R.id.wishListCirclePageIndicator)
        val wishListOtherEmptyContainerLL: LinearLayout =
            view.findViewById(R.id.wishListOtherEmptyContainerLL)
    }
}
