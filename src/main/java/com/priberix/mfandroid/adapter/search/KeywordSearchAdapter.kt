/*
 * Renders keyword suggestions, each row showing an HTML-styled highlighted keyword, an optional
 * category line, an arrow icon and a history marker. The autocomplete adapter supplies lists
 * through setList. Row taps report the model and its position to onKeywordClickListener, and arrow
 * taps report the model to onKeywordIconClickListener.
 */
package com.priberix.mfandroid.adapter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.model.search.KeywordSearchAdapterModel
import com.priberix.mfandroid.widget.HelveticaTextView
import org.apache.commons.lang.StringUtils

/**
 * The list may hold null entries, which are drawn as blank, non-clickable rows.
 */
class KeywordSearchAdapter(private var keywords: List<KeywordSearchAdapterModel?>,
                           private val onKeywordClickListener: (KeywordSearchAdapterModel, Int) -> Unit,
                           private val onKeywordIconClickListener: (KeywordSearchAdapterModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return keywords.size
    }

    /**
     * Only one holder type exists, so the cast always holds. The position is captured in the row's
     * click listener at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KeywordHolder).bindItems(
            keywords[position],
            onKeywordClickListener,
            onKeywordIconClickListener,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_autocomplete_keyword, parent, false)
        return KeywordHolder(v)
    }

    /**
     * The reference is kept, not copied. The full redraw rebinds every row, so the positions
     * captured in listeners match the new list.
     */
    fun setList(list: List<KeywordSearchAdapterModel?>) {
        keywords = list
        notifyDataSetChanged()
    }

    class KeywordHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val keywordSearchRootLL: LinearLayout = view.findViewById(R.id.keywordSearchRootLL)
        private val keywordTV: HelveticaTextView = view.findViewById(R.id.keywordTV)
        private val categoriesTV: HelveticaTextView = view.findViewById(R.id.categoriesTV)
        private val autoCompleteArrowIV: ImageView = view.findViewById(R.id.autoCompleteArrowIV)
        private val searchHistoryIv: ImageView = view.findViewById(R.id.searchHistoryIv)

        fun bindItems(
            keywordModel: KeywordSearchAdapterModel?,
            onKeywordClickListener: (KeywordSearchAdapterModel, Int) -> Unit,
            onKeywordIconClickListener: (KeywordSearchAdapterModel) -> Unit,
            position: Int
        ){
            // A null entry clears the recycled row's text, icons and listeners.
            if (keywordModel != null) {
                // The listener reports the position at bind time. This stays correct because list
                // changes arrive only through setList, which rebinds all rows.
                keywordSearchRootLL.setOnClickListener {
                    onKeywordClickListener(keywordModel, position)
                }
                autoCompleteArrowIV.setOnClickListener {
                    onKeywordIconClickListener(keywordModel)
                }
                // The category is hidden first so a recycled row never keeps an old category. The
                // arrow is shown only when there is no category, so a row shows one or the other.
                // For example, "Shoes" shows the category and hides the arrow, while null or "  "
                // shows the arrow.
                categoriesTV.setVisible(false)
                if (StringUtils.isNotBlank(keywordModel.keyword?.category)) {
                    categoriesTV.setVisible(true)
                    // StringUtils.isNotBlank returns false for null, so the !! is reached only
                    // when the category has text. The category is parsed as HTML in compact mode.
                    categoriesTV.text = HtmlCompat.fromHtml(
                        keywordModel.keyword?.category!!,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    // The arrow's click listener stays attached even while the arrow is hidden.
                    autoCompleteArrowIV.setVisible(false)
                } else {
                    autoCompleteArrowIV.setVisible(true)
                }
                // Blank highlight text clears the keyword text of the recycled row.
                if (StringUtils.isNotBlank(keywordModel.keyword?.highlightKeyword)) {
                    keywordTV.text = HtmlCompat.fromHtml(
                        keywordModel.keyword?.highlightKeyword!!,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    keywordTV.text = ""
                }
                // The history marker is set on every bind, so a recycled row follows the current
                // entry's isInHistory.
                searchHistoryIv.setVisible(keywordModel.isInHistory)
            } else {
                keywordTV.text = ""
                categoriesTV.setVisible(false)
                autoCompleteArrowIV.setVisible(false)
                searchHistoryIv.setVisible(false)
                keywordSearchRootLL.setOnClickListener(null)
                autoCompleteArrowIV.setOnClickListener(null)
            }
        }
    }
}
