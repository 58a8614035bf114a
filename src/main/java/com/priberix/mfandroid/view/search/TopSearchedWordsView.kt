/*
 * Shows a title and a horizontal row of suggested search keywords. Tapping a keyword notifies an
 * optional listener and opens a listing search for it. When a keyword type has been set, the tap
 * is also reported to the recommendation engine and to the application's event client. Callers
 * must call setActivity and setHarvesterAnalytics before any item can be tapped, because the click
 * handler reads both lateinit fields. setList wires up the RecyclerView on its first call and
 * afterwards only replaces the adapter's data.
 */
package com.priberix.mfandroid.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewTopSearchedWordsBinding
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.ZeroResultSuggestedKeywordsEvent
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.view.search.adapter.TopSearchedWordsAdapter

@StabilityInferred(parameters = 0)
class TopSearchedWordsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnTopSearchedWordItemClickListener {
        fun onClick()
    }

    /**
     * The adapter reports a zero-based index, and both events receive it one-based, so tapping the
     * first keyword (index 0) sends "1".
     */
    private var adapter: TopSearchedWordsAdapter = TopSearchedWordsAdapter(ArrayList()) { title, selectedPosition ->
        onTopSearchedWordItemClickListener?.onClick()

        ListingHelper.openListingCommon(baseActivity, searchKey = title)

        keywordType?.let {
            // A missing "searchKeyword" entry becomes the text "null" through toString() instead
            // of throwing.
            sendZeroResultKeywordsEvent(
                searchedKeyword = harvesterAnalytics.params["searchKeyword"].toString(),
                relatedKeyword = title,
                position = "${selectedPosition + 1}",
                keywordType = it
            )
            sendZeroResultSuggestedKeywordsEventToAthena(title,"${selectedPosition + 1}")
        }
    }
    /**
     * Passing this as parent attaches the layout's views directly under this LinearLayout.
     */
    private val binding = ViewTopSearchedWordsBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Reading this before setActivity has been called throws UninitializedPropertyAccessException.
     */
    private lateinit var baseActivity: BaseActivity
    private lateinit var harvesterAnalytics: HarvesterAnalyticsDTO
    /**
     * Stays null until setKeywordType is called; while it is null, a tap opens the listing but
     * sends no events.
     */
    private var keywordType : String? = null
    private var onTopSearchedWordItemClickListener: OnTopSearchedWordItemClickListener? = null

    private var title: String
        get() = title
        set(value) {
            title = value
            binding.topSearchedWordsTitleTV.text = title
            titleVisibility = VISIBLE
        }

    private var titleVisibility: Int
        get() = titleVisibility
        set(value) {
            titleVisibility = value
            binding.topSearchedWordsTitleTV.visibility = titleVisibility
        }

    init {
        setLayoutSpecifications()
    }

    private fun setLayoutSpecifications() {
        // Stacks the title above the list at full parent width, with height wrapping its content.
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun sendZeroResultKeywordsEvent(
        searchedKeyword: String,
        relatedKeyword: String,
        position: String,
        keywordType: String
    ) {
        // Builds the recommendation event from the searched keyword, the tapped keyword, the
        // one-based position and the keyword type.
        val event = RecommendationHelper.prepareZeroResultKeywordsEvent(
            searchedKeyword,
            relatedKeyword,
            position,
            keywordType
        )
        RecommendationManager.getInstance().feedRecommendationEngine(event!!)
    }

    fun sendZeroResultSuggestedKeywordsEventToAthena(searchKeyword: String,position: String){
        // Any exception from building or sending the event is logged and does not propagate out of
        // this method.
        try {
            val zeroResultsSuggestedEvent = AthenaEventFactory.generateEvent(ZeroResultSuggestedKeywordsEvent(searchKeyword,position))
            baseActivity.n11Application.athena.sendEvent(zeroResultsSuggestedEvent)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    fun setActivity(activity: BaseActivity) {
        baseActivity = activity
    }

    fun setHarvesterAnalytics(harvesterAnalyticsDTO: HarvesterAnalyticsDTO) {
        harvesterAnalytics = harvesterAnalyticsDTO
    }

    fun setKeywordType(keyword: String) {
        keywordType = keyword
    }

    fun setList(list: List<String>) {
        // The layout manager and adapter are attached only on the first call, which the adapter
        // check detects.
        if (binding.topSearchedWordsRV.adapter == null) {
            binding.topSearchedWordsRV.isNestedScrollingEnabled = false
            // This horizontal layout manager reports that it cannot scroll vertically, so the row
            // only scrolls sideways.
            binding.topSearchedWordsRV.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            binding.topSearchedWordsRV.adapter = adapter
        }
        adapter.setList(list)
    }

    fun setTitleText(title: String) {
        // Sets the text without changing the title's visibility.
        binding.topSearchedWordsTitleTV.text = title
    }
}
