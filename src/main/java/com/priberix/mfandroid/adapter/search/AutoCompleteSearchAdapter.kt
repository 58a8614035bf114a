/*
 * Shows autocomplete search results as one vertical list whose rows come from each model's type:
 * section titles, past searches, one row holding a horizontal trend list and one row holding a
 * vertical keyword list. The two nested lists are driven by a single TrendSearchAdapter and a
 * single KeywordSearchAdapter, created in init. Binding a row hands its list to that shared
 * adapter through setList instead of building a new adapter. Taps travel back to the caller
 * through the constructor lambdas. The whole outer list is swapped by setList, which redraws every
 * row and so also refreshes both nested adapters.
 */
package com.priberix.mfandroid.adapter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.model.SearchHistoryModel
import com.priberix.mfandroid.model.search.AutoCompleteSearchAdapterModel
import com.priberix.mfandroid.model.search.KeywordSearchAdapterModel
import com.priberix.mfandroid.widget.HelveticaTextView

/**
 * The trend and keyword callbacks are plain constructor parameters rather than properties, because
 * init passes them straight to the child adapters.
 */
class AutoCompleteSearchAdapter(private var mainList: MutableList<AutoCompleteSearchAdapterModel>,
                                private var onHistoryRemoveAllListener: () -> Unit,
                                private val onHistoryRemoveListener: (SearchHistoryModel) -> Unit,
                                private val onHistoryClickListener: (SearchHistoryModel) -> Unit,
                                onTrendClickListener: (String?) -> Unit,
                                onKeywordClickListener: (KeywordSearchAdapterModel, Int) -> Unit,
                                onKeywordIconClickListener: (KeywordSearchAdapterModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes must match the type values stored in AutoCompleteSearchAdapterModel.
     * getItemViewType returns that stored value unchanged, and onCreateViewHolder maps it to a
     * layout.
     */
    companion object ViewTypes {
        const val TYPE_TITLE = 0
        const val TYPE_PAST_SEARCH = 1
        const val TYPE_TRENDS = 2
        const val TYPE_KEYWORD = 3
    }

    /**
     * There is one instance of each child adapter per outer adapter, so every bind of a trends or
     * keyword row feeds the same adapter.
     */
    private var trendSearchAdapter: TrendSearchAdapter
    private var keywordSearchAdapter: KeywordSearchAdapter

    override fun getItemCount(): Int {
        return mainList.size
    }

    /**
     * A type outside the four codes still gets the keyword layout in onCreateViewHolder, but it
     * matches no branch in onBindViewHolder, so such a row is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return mainList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder class that matches the
        // same type code.
        when (getItemViewType(position)) {
            // Only the past searches title shows the clear button
            TYPE_TITLE -> (holder as TitleHolder).bindItems(
                mainList[position].title,
                mainList[position].title == "Ge\u00e7mi\u015f Aramalar",
                onHistoryRemoveAllListener
            )
            TYPE_PAST_SEARCH -> (holder as PastSearchHolder).bindItems(
                mainList[position].pastSearchItem, onHistoryRemoveListener, onHistoryClickListener
            )
            // The row receives the shared trend adapter, so rebinding this row replaces the
            // adapter's list rather than creating a new one.
            TYPE_TRENDS -> (holder as TrendsHolder).bindItems(mainList[position].trendList, trendSearchAdapter)
            TYPE_KEYWORD -> (holder as KeywordsHolder).bindItems(
                mainList[position].keywordList, keywordSearchAdapter
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_autocomplete_title, parent, false)
                TitleHolder(v)
            }
            TYPE_PAST_SEARCH -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autocomplete_past_search, parent, false)
                PastSearchHolder(v)
            }
            TYPE_TRENDS -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_autocomplete_trends, parent, false)
                TrendsHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autocomplete_keywords, parent, false)
                KeywordsHolder(v)
            }
        }
    }

    /**
     * The given list reference is stored as is. The full notifyDataSetChanged rebinds every row,
     * which also pushes fresh trend and keyword lists into the child adapters.
     */
    fun setList(mainList_: MutableList<AutoCompleteSearchAdapterModel>) {
        mainList = mainList_
        notifyDataSetChanged()
    }

    /**
     * Both child adapters start with empty lists and stay empty until a trends or keyword row is
     * first bound.
     */
    init {

        trendSearchAdapter = TrendSearchAdapter(
            ArrayList(),
            onTrendClickListener
        )

        keywordSearchAdapter = KeywordSearchAdapter(
            ArrayList(),
            onKeywordClickListener,
            onKeywordIconClickListener
        )
    }

    class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTV: HelveticaTextView = view.findViewById(R.id.titleTV)
        private val clearTV: HelveticaTextView = view.findViewById(R.id.clearTV)
        fun bindItems(
            title: String?,
            isPastSearch: Boolean,
            onHistoryRemoveAllListener: () -> Unit,
        ){
            // A null title keeps whatever text the recycled view showed before.
            if (title != null) {
                titleTV.text = title
            }
            // Visibility is reset on every bind, so a recycled past-search title does not leave
            // the clear button showing on another title. The listener is attached even while the
            // button is hidden.
            clearTV.setVisible(isPastSearch)
            clearTV.setOnClickListener {
                onHistoryRemoveAllListener()
            }
        }
    }

    class PastSearchHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val searchHistoryRootRl: RelativeLayout = view.findViewById(R.id.searchHistoryRootRl)
        private val descTV: HelveticaTextView = view.findViewById(R.id.descTV)
        private val removeIV: ImageView = view.findViewById(R.id.removeIV)

        fun bindItems(
            searchHistoryModel: SearchHistoryModel?,
            onHistoryRemoveListener: (SearchHistoryModel) -> Unit,
            onHistoryClickListener: (SearchHistoryModel) -> Unit
        ){
            // With a null model the row keeps the text and click listeners from its previous
            // binding.
            if (searchHistoryModel != null) {
                descTV.text = searchHistoryModel.searchKey
                removeIV.setOnClickListener {
                    onHistoryRemoveListener(searchHistoryModel)
                }
                searchHistoryRootRl.setOnClickListener {
                    onHistoryClickListener(searchHistoryModel)
                }
            }
        }
    }

    class TrendsHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val trendSearchRV: RecyclerView = view.findViewById(R.id.trendSearchRV)
        fun bindItems(
            trendList: List<String?>?,
            trendSearchAdapter: TrendSearchAdapter
        ){
            if (trendList != null) {
                // Turning off vertical scrolling lets vertical swipes reach the outer list. This
                // manager is built on every bind but is only installed on the first one.
                val layoutManager = object: LinearLayoutManager(trendSearchRV.context, HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // A null adapter marks the first bind of this view. The adapter and layout manager
                // are attached once, and later binds only swap the data.
                if (trendSearchRV.adapter == null) {
                    trendSearchRV.isNestedScrollingEnabled = false
                    trendSearchRV.layoutManager = layoutManager
                    trendSearchRV.adapter = trendSearchAdapter
                    trendSearchAdapter.setList(trendList)
                } else {
                    trendSearchAdapter.setList(trendList)
                }
            }
        }
    }

    class KeywordsHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val keywordSearchRV: RecyclerView = view.findViewById(R.id.keywordSearchRV)
        fun bindItems(
            keywordList: List<KeywordSearchAdapterModel?>?,
            keywordSearchAdapter: KeywordSearchAdapter
        ){
            if (keywordList != null) {
                if (keywordSearchRV.adapter == null) {
                    keywordSearchRV.isNestedScrollingEnabled = false
                    // The default orientation is vertical, so the keywords stack inside the outer
                    // row. Nested scrolling is off so that the outer list handles scrolling.
                    keywordSearchRV.layoutManager = LinearLayoutManager(keywordSearchRV.context)
                    keywordSearchRV.adapter = keywordSearchAdapter
                    keywordSearchAdapter.setList(keywordList)
                } else {
                    keywordSearchAdapter.setList(keywordList)
                }
            }
        }
    }
}
