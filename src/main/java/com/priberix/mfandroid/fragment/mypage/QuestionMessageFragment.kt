/*
 * Shows the user's product questions in a list with a search header, pull-to-refresh and paging,
 * and falls back to a recommendation card or an empty state when there are no questions.
 * onViewCreated builds the header and the main adapter, then asks BaseService for page 0, passing
 * the fragment itself as the listener. Later pages go through onLoadMoreData, and each finished
 * load goes through onDataReceived. The fromSearch flag is shared by every handler and decides
 * whether the main adapter or the search adapter, with its keyword, is active. Tapping a row opens
 * the answer page for a result, and a true result rebuilds the main list from page 0.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.membership.QuestionMessageAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.QuestionMessageFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.listener.OnLoadDataListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.CardViewItem
import com.priberix.mfandroid.widget.HelveticaTextView

class QuestionMessageFragment : BaseFragment(), OnLoadDataListener,OnFragmentResultListener<Boolean> {

    /**
     * Inflated in onViewCreated and added to the list as a header row. It stays null until then,
     * so every handler that dereferences it with !! depends on onViewCreated having run first.
     */
    private var header: View? = null
    /**
     * True while search results are shown. It makes item clicks, paging and onDataReceived use
     * searchAdapter and keyword instead of adapter.
     */
    var fromSearch: Boolean = false
    private var adapter: QuestionMessageAdapter? = null
    /**
     * Backing list handed to the main adapter. prepareQuestionMessageAdapter replaces it with a
     * new empty list each time it runs.
     */
    private var productQuestionDTO: List<ProductQuestionDTO>? = null
    private var searchAdapter: QuestionMessageAdapter? = null
    private var searchProductQuestionDTO: List<ProductQuestionDTO>? = null
    /**
     * Last submitted search text. onLoadMoreData reuses it so that later pages of a search match
     * the first one.
     */
    private var keyword: String = ""
    private val binding by viewBinding(QuestionMessageFragmentBinding::bind)

    /**
     * Any child tagged "cardViewItem" is removed from the inner layout before the new item's view
     * is added.
     */
    private fun addCardViewItemToCardView(cardView: CardView, cardViewItem: CardViewItem) {
        clearPreviousCardViewItemIfAdded(cardView.findViewById(R.id.questionPageCardViewLayout))
        cardView.findViewById<LinearLayout>(R.id.questionPageCardViewLayout)
            .addView(cardViewItem.view)
    }

    /**
     * Always asks for page 0, so it is only used to start a list from the beginning. Later pages
     * come through onLoadMoreData.
     */
    private fun callService(keyword: String, adapterParam: QuestionMessageAdapter) {
        BaseService.getProductQuestionMessages(baseActivity, this, keyword, 0, adapterParam)
    }

    private fun clearPreviousCardViewItemIfAdded(linearLayout: LinearLayout) {
        linearLayout.findViewWithTag<View?>("cardViewItem")?.let { linearLayout.removeView(it) }
    }

    private fun fillRecommendationContainer(recommendationResultDTO: RecommendationResultDTO){
        // A card is built only for two or more products. With exactly one product, nothing is
        // added to the card. Pull-to-refresh is switched off whenever the card is filled.
        if (recommendationResultDTO.products.size > 1) {
            binding.mainSRL.isEnabled = false
            addCardViewItemToCardView(
                cardView = getRecommendationCardView(),
                cardViewItem = object : CardViewItem(
                    baseActivity,
                    recommendationResultDTO.products,
                    CardViewItem.CardViewType.RECO
                ) {
                    // Keeps the default click handling and also reports a CLICK recommendation
                    // event for the tapped product.
                    override fun onProductItemClick(
                        productDTO: ProductDTO,
                        view: View,
                        position: Int
                    ) {
                        super.onProductItemClick(productDTO, view, position)
                        Utils.sendHarvesterRecoEvent(
                            productDTO,
                            recommendationResultDTO,
                            RecommendationHelper.EventName.CLICK
                        )
                    }
                }
            )
        }
    }

    private fun generatePendingView() {
        // Existing children are removed first, so calling this again does not stack a second
        // pending view.
        binding.llQuestionMessagePagePending.removeAllViews()
        binding.llQuestionMessagePagePending.addView(ViewHelper.getPendingView(baseActivity))
    }

    private fun getRecommendationCardView(): CardView {
        // Getting the card also makes it visible as a side effect.
        binding.questionPageRecommendation.visibility = View.VISIBLE
        return binding.questionPageRecommendation
    }

    private fun listViewItemClick(position: Int) {
        // The list view counts the header row as position 0, so one is subtracted to get the
        // adapter index. For example, tapping the first question (position 1) reads adapter item
        // 0.
        val id = if (fromSearch) {
            searchAdapter!!.getItemId(position - 1)
        } else {
            adapter!!.getItemId(position - 1)
        }
        // Only the product id is passed to the answer page. Because this fragment is registered
        // for the result, onResult runs when that page reports back.
        val bundle = Bundle(1)
        bundle.putLong("productId", id)
        baseActivity
            .openFragmentForResult(PageManagerFragment.QUESTION_ANSWER_PRODUCT, Animation.UNDEFINED, bundle, this)
    }

    private fun prepareMainSRL() {
        binding.questionMessageFragmentLV.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // With no children the offset is taken as 0. Otherwise it is the top of the first
                // visible row, which goes negative once that row scrolls up.
                val topOffset = if (view?.childCount == 0) 0 else view!!.getChildAt(0).top
                // Refresh is allowed only when the list sits at its very top. For example, if the
                // first row is scrolled up by 20 pixels, its top is -20 and refresh is disabled.
                binding.mainSRL.isEnabled = firstVisibleItem == 0 && topOffset >= 0
            }
        })
        // The main adapter is created here, and onViewCreated depends on that before it uses
        // adapter!!.
        prepareQuestionMessageAdapter()
        binding.mainSRL.setColorSchemeResources(R.color.n11_red)
        // A refresh leaves search mode, clears and unfocuses the search field, hides the cancel
        // button, and reloads page 0 into a new empty main adapter. The spinner is stopped right
        // away rather than when the data arrives.
        binding.mainSRL.setOnRefreshListener {
            fromSearch = false
            binding.questionMessageFragmentSearchEmptyLL.visibility = View.GONE
            header!!.findViewById<EditText>(R.id.questionMessageHeaderET).setText("")
            header!!.findViewById<EditText>(R.id.questionMessageHeaderET).clearFocus()
            header!!.findViewById<EditText>(R.id.questionMessageHeaderET).setText("")
            header!!.findViewById<View>(R.id.questionMessageHeaderCancelTV).visibility = View.GONE
            prepareQuestionMessageAdapter()
            binding.questionMessageFragmentLV.adapter = adapter
            callService("", adapter!!)
            binding.mainSRL.isRefreshing = false
        }
    }

    private fun prepareQuestionMessageAdapter() {
        // A new list is created each time, so items from earlier loads are dropped instead of
        // being mixed with new pages.
        productQuestionDTO = ArrayList()
        adapter = QuestionMessageAdapter(baseActivity, productQuestionDTO, this)
    }

    /**
     * Called only when the main question list comes back empty, to look for recommended products.
     * A new Retrofit service is built on every call, and the parameter map is sent empty.
     */
    private fun productQuestionMessages() {
        val paramMap = HashMap<String, Any>()
        val questionService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(MembershipService::class.java)
        // The empty state is shown when the recommendation result is null, its status flag is
        // false, or its product list is empty. Otherwise the recommendation area is shown and
        // filled. An error only produces a toast.
        sendRequest(
            request = {
                questionService.getProductQuestionMessages(ACCESS_TOKEN(), paramMap)
            },
            onSuccess = { response ->
                response.recommendationResult?.let { recommendation ->
                    if (!recommendation.recommendationProductStatus) {
                        showEmptyStatesArea()
                    } else {
                        if (recommendation.products.isNotEmpty()) {
                            showRecoProductArea(recommendation)
                            fillRecommendationContainer(recommendationResultDTO = recommendation)
                        } else {
                            showEmptyStatesArea()
                        }
                    }
                } ?: showEmptyStatesArea()
            },
            onError = { baseActivity.printToastMessage(it?.message) }
        )
    }

    private fun showEmptyStatesArea() {
        // Hides both the list and the recommendation area so that only the empty-state layout
        // remains.
        binding.questionMessageFragmentLV.visibility = View.GONE
        binding.svQuestionPageRecommendationArea.visibility = View.GONE
        binding.emptyStatesLayout.emptyStatesRL.visibility = View.VISIBLE
    }

    private fun showRecoProductArea(recommendationResultDTO: RecommendationResultDTO) {
        // When the result has no title, the order-list recommendation string is used instead.
        binding.questionPageRecommendationCardViewTitle.text =
            recommendationResultDTO.recommendationTitle
                ?: baseActivity.resources.getString(R.string.order_list_reco_title)
        binding.emptyStatesLayout.emptyStatesRL.visibility = View.GONE
        binding.questionMessageFragmentLV.visibility = View.GONE
        binding.svQuestionPageRecommendationArea.visibility = View.VISIBLE
    }

    override fun getLayoutID(): Int = R.layout.question_message_fragment

    override fun getPageTitleForABS(): Int = R.string.QuestionMessageListFragment

    override fun getPageViewModel() = PageViewModel(
        "my-account-questions-products",
        "my-account-questions-products",
        "my-account"
    )

    override fun onBackPressed(): Boolean {
        // Shows the action bar again if it is hidden, then returns false to the caller.
        baseActivity.supportActionBar?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
        return false
    }

    /**
     * Runs after a page has loaded. It hides the pending indicator and shows the list before
     * choosing what to display.
     */
    override fun onDataReceived() {
        binding.llQuestionMessagePagePending.visibility = View.GONE
        binding.questionMessageFragmentLV.visibility = View.VISIBLE
        if (fromSearch) {
            // An empty search result brings the "no results" layout in front of the list. It is
            // hidden again as soon as a search returns rows.
            if (searchAdapter!!.count == 0) {
                binding.questionMessageFragmentSearchEmptyLL.visibility = View.VISIBLE
                binding.questionMessageFragmentSearchEmptyLL.bringToFront()
            } else {
                binding.questionMessageFragmentSearchEmptyLL.visibility = View.GONE
            }
        } else if (adapter!!.count == 0) {
            // An empty main list sets the empty view and drops the search header, since there is
            // nothing to search. It then asks for recommendations.
            binding.questionMessageFragmentLV.setEmptyView(binding.questionMessageFragmentEmptyLL)
            binding.questionMessageFragmentLV.removeHeaderView(header)
            productQuestionMessages()
        } else if (binding.questionMessageFragmentLV.headerViewsCount == 0) {
            binding.questionMessageFragmentLV.addHeaderView(header)
        }
    }

    /**
     * The page index comes from the caller. The active adapter, and the keyword in search mode,
     * are chosen from fromSearch so that the next page is appended to the list currently on
     * screen.
     */
    override fun onLoadMoreData(newPageIndex: Int) {
        binding.llQuestionMessagePagePending.visibility = View.VISIBLE
        var mAdapter = adapter
        val mKeyword: String = if (fromSearch) {
            mAdapter = searchAdapter
            keyword
        } else {
            ""
        }
        BaseService.getProductQuestionMessages(baseActivity, this, mKeyword, newPageIndex, mAdapter!!)
    }

    override fun onReloadData(message: String) {

    }

    override fun onStop() {
        super.onStop()
        // When the fragment stops, the soft keyboard is set to stay hidden and then closed.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener { onStop() }
        closeKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pageIndex is a field inherited from BaseFragment and is set to this page's identifier.
        pageIndex = PageManagerFragment.QUESTION_MESSAGE
        generatePendingView()
        binding.emptyStatesLayout.emptyStatesText.text =
            appContext.resources.getString(R.string.QuestionMessageListFragment_empty_question)
        binding.emptyStatesLayout.emptyStatesDetailText.text =
            appContext.resources.getString(R.string.QuestionMessageListFragment_empty_question_desc)
        binding.emptyStatesLayout.emptyStatesIV.setImageResource(R.drawable.icon_quyestion_empty)
        // Inflated without a parent. It is attached to the list further down, after the adapter
        // has been prepared.
        header = View.inflate(baseActivity, R.layout.question_message_header, null)
        val questionMessageHeaderET =
            header!!.findViewById<EditText>(R.id.questionMessageHeaderET)
        val questionMessageHeaderCancelTV =
            header!!.findViewById<HelveticaTextView>(R.id.questionMessageHeaderCancelTV)
        // Cancel leaves search mode and puts back the main adapter without reloading it, so the
        // items already loaded reappear.
        questionMessageHeaderCancelTV.setOnClickListener {
            fromSearch = false
            closeKeyboard()
            questionMessageHeaderET.setText("")
            questionMessageHeaderET.clearFocus()
            binding.questionMessageFragmentLV.adapter = adapter
            binding.questionMessageFragmentSearchEmptyLL.visibility = View.GONE
        }
        val questionMessageHeaderClearAllTextIV =
            header!!.findViewById<ImageView>(R.id.questionMessageHeaderClearAllTextIV)
        // Only empties the text. Any search results stay on screen until Cancel is tapped or a new
        // search is submitted.
        questionMessageHeaderClearAllTextIV.setOnClickListener { questionMessageHeaderET.setText("") }
        questionMessageHeaderET.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                textView: TextView,
                i: Int,
                keyEvent: KeyEvent?
            ): Boolean {
                // Only the search action is handled. It is consumed even when the field is blank,
                // in which case nothing happens. Other actions return false.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (questionMessageHeaderET.text.isNotEmpty()) {
                        keyword = textView.text.toString()
                        fromSearch = true
                        // Each search gets a new list and adapter, so results from earlier
                        // searches are never merged. The keyword is also handed to the adapter.
                        searchProductQuestionDTO = ArrayList()
                        searchAdapter =
                            QuestionMessageAdapter(
                                baseActivity,
                                searchProductQuestionDTO,
                                this@QuestionMessageFragment
                            )
                        searchAdapter!!.setKeyword(keyword)
                        binding.questionMessageFragmentLV.adapter = searchAdapter
                        callService(keyword, searchAdapter!!)
                        closeKeyboard()
                        questionMessageHeaderET.clearFocus()
                    }
                    return true
                }
                return false
            }
        })
        questionMessageHeaderET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            // The clear icon follows the text. While in search mode, the cancel button stays
            // visible even after the text is cleared, so the user can still leave the search.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    questionMessageHeaderClearAllTextIV.visibility = View.GONE
                    if (!fromSearch) {
                        questionMessageHeaderCancelTV.visibility = View.GONE
                    }
                } else if (editable.isNotEmpty()) {
                    questionMessageHeaderClearAllTextIV.visibility = View.VISIBLE
                    questionMessageHeaderCancelTV.visibility = View.VISIBLE
                }
            }
        })
        // Must run before the next lines, because it creates the main adapter that they attach and
        // load.
        prepareMainSRL()
        // The header is added before the adapter is set, which makes it row 0 and is the reason
        // listViewItemClick subtracts one.
        binding.questionMessageFragmentLV.addHeaderView(this.header)
        binding.questionMessageFragmentLV.adapter = adapter
        callService("", adapter!!)

        binding.questionMessageFragmentLV.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ -> listViewItemClick(position) }
    }

    /**
     * Only a true result acts. It detaches the adapter, leaves search mode, clears the search
     * text, and reloads the main list from page 0 into a new adapter.
     */
    override fun onResult(data: Boolean?) {
        if (data == true){
            binding.questionMessageFragmentLV.adapter = null
            fromSearch = false
            header!!.findViewById<EditText>(R.id.questionMessageHeaderET).setText("")
            prepareQuestionMessageAdapter()
            binding.questionMessageFragmentLV.adapter = adapter
            callService("", adapter!!)
        }
    }


}
