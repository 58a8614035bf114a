/*
 * Shows a seller's market categories as a two-column grid and opens a category's page when one is
 * tapped. The seller info and market seller objects travel as serialized fragment arguments from
 * newInstance and are read back in bindView once the view exists. They are then handed on to the
 * category container and seller search screens this fragment pushes. The toolbar takes its color
 * from getValidToolbarColor and falls back to a white bar with darker text when that value is
 * blank.
 */
package com.priberix.mfandroid.fragment.market

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.market.MarketSellerCategoryAdapter
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CategoryPageClick
import com.priberix.mfandroid.databinding.MarketOnbirCategoryListFragmentBinding
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.Market11SearchView

class Market11CategoryListFragment : BaseNavigationFragment() {

    private val binding by viewBinding(MarketOnbirCategoryListFragmentBinding::bind)

    /**
     * Set only in bindView from the arguments, so reading either field before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sellerShopInfoResponse: SellerShopInfoResponse
    private lateinit var marketSellerDTO: MarketSellerDTO

    companion object {
        fun newInstance(sellerShopInfoResponse: SellerShopInfoResponse, marketSellerDTO: MarketSellerDTO?): Market11CategoryListFragment {
            val args = Bundle()
            // These keys must match the ones bindView reads back. Storing both objects as
            // Serializable arguments lets them survive the fragment being recreated from its
            // arguments.
            args.putSerializable("SELLER_INFO", sellerShopInfoResponse)
            args.putSerializable("MARKET_SELLER_DTO", marketSellerDTO)
            val fragment = Market11CategoryListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.market_onbir_category_list_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call runs for its side effects and its return value is ignored, because the
        // view shown is fragmentContent.
        super.onCreateView(inflater, container, savedInstanceState)
        return fragmentContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    private fun bindView() {
        // The arguments are read before setToolbar and setList because both of them use these two
        // fields.
        sellerShopInfoResponse = arguments?.getSerializable("SELLER_INFO") as SellerShopInfoResponse
        marketSellerDTO = arguments?.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO
        setToolbar()
        setList()
    }

    private fun sendCategoryPageClickAthenaEvent(category: SellerCategoryDTO) {
        val athenaEvent = AthenaEventFactory.generateMarket11Event(CategoryPageClick(category))
        baseActivity.n11Application.athena.sendEvent(athenaEvent.first, athenaEvent.second)
    }

    private fun setList() {
        // Error layout stays visible until the category list is filled
        binding.categoryErrorLL?.visibility = View.VISIBLE
        binding.categoryRV?.visibility = View.GONE
        val marketCategories = sellerShopInfoResponse.marketCategories
        // With null or empty categories the grid stays hidden and the error layout set just above
        // remains showing.
        if (!marketCategories.isNullOrEmpty()) {
            binding.categoryRV?.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 2)
                // The span count of 2 here matches the GridLayoutManager's 2 columns, and the
                // spacing is 15 converted to pixels for the device.
                addItemDecoration(GridSpacingItemDecoration(2, Utils.convertToPx(this.context, 15f), false))
                // The click lambda receives the tapped category. It pushes the container screen
                // for that category first and only then sends the analytics event.
                adapter = MarketSellerCategoryAdapter(marketCategories) {
                    mFragmentNavigation.pushFragment(
                            Market11CategoriesContainerFragment.newInstance(sellerShopInfoResponse, marketSellerDTO, it)
                    )
                    sendCategoryPageClickAthenaEvent(it)
                }
                // This is reached only when categories exist, so the error layout is swapped for
                // the grid only after the adapter is attached.
                binding.categoryErrorLL?.visibility = View.GONE
                visibility = View.VISIBLE
            }
        }
    }

    private fun setToolbar() {
        binding.toolbar?.apply {
            // The default title is cleared, so only toolbarText shows a title.
            title = ""
            // A non-blank value is parsed with Color.parseColor, which throws
            // IllegalArgumentException on an unrecognized format, and is paired with white text.
            if (getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO).isNotBlank()) {
                setBackgroundColor(Color.parseColor(getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO)))
                binding.toolbarText?.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
            } else {
                setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.white))
                binding.toolbarText?.setTextColor(ContextCompat.getColor(baseActivity, R.color.black_30))
            }
            setNavigationOnClickListener {
                // The search field is looked up by id in this fragment's view and may be null when
                // the layout has none. The keyboard is hidden before the back press pops this
                // screen.
                baseActivity.hideKeyboard(view?.findViewById<Market11SearchView>(R.id.searchV)?.editText)
                baseActivity.onBackPressed()
            }
        }
        // The search screen gets the same seller objects this screen was created with.
        binding.searchIV?.setOnClickListener {
            mFragmentNavigation.pushFragment(
                    Market11SellerSearchFragment.newInstance(sellerShopInfoResponse, marketSellerDTO)
            )
        }
    }
}
