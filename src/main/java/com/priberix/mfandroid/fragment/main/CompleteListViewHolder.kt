/*
 * Renders one row of the autocomplete search list and wires its clicks. The row's subtitle, logo,
 * label and arrow change with the item's autoCompleteType. The keyword shows the server's
 * highlighted HTML, or else a local version where every part of the name except the typed text is
 * bold. Row and keyword taps both go through prepareClick. The arrow tap goes to onShortcutClick.
 * Since RecyclerView reuses holders, refresh sets every view state and listener again on each
 * bind, so no earlier row's state is left behind.
 */
package com.priberix.mfandroid.fragment.main

import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.MainAutoCompleteSearchRowCompleteListBinding
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.result.search.CompleteListModel
import java.util.Locale

class CompleteListViewHolder(
    private var binding: MainAutoCompleteSearchRowCompleteListBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Upper-cases the first letter of each space-separated word, e.g. "red apple" becomes "Red
     * Apple". Runs of spaces give empty words, which pass through unchanged.
     */
    @Suppress("DEPRECATION")
    private fun capitalizeWords(input: String): String {
        val words = input.split(" ")
        return words.joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }

    private fun prepareClick(
        searchHistoryIv: ImageView?,
        word: CompleteListModel?,
        onRelatedWordClick: ((CompleteListModel, String, String, Boolean, Boolean) -> Unit)?,
        position: String,
        isCategory: Boolean,
        isOnlyKeyword: Boolean
    ) {
        // Passed to the callback as the string flag "1" when the history icon is visible, and as
        // an empty string otherwise.
        val isHistoryVisible =
            if (searchHistoryIv?.visibility == View.VISIBLE)
                "1"
            else
                ""

        word?.let { item ->
            onRelatedWordClick?.invoke(item, position, isHistoryVisible, isCategory, isOnlyKeyword)
        }
    }

    // Bolds the parts of the name around the typed text, leaving the typed text itself plain.
    private fun replaceAutoCompleteForHtml(
        autoCompleteName: String?,
        inputText: String
    ) : CharSequence {
        val autoCompleteNameForHtml = "<b>$autoCompleteName</b>"

        // The match is case-sensitive, so it relies on the caller capitalizing inputText to fit
        // title-cased names.
        autoCompleteName?.let {
            if (it.contains(inputText)) {
                val inputTextIndex = it.indexOf(inputText)

                // Offsets count the tags already inserted. Example: "apple" typed as "app" gives
                // "app<b>le", and then "</b>" goes at 5 + 3 = 8, giving "app<b>le</b>". An empty
                // inputText matches at 0, so the whole name is bold.
                val replaceText = if (inputTextIndex == 0) {
                    val replacedFirstText = addCharAtIndex(it, "<b>", inputText.length)
                    addCharAtIndex(replacedFirstText, "</b>", it.length + 3)
                } else {
                    val replacedFirstText = addCharAtIndex(autoCompleteNameForHtml, "</b>", inputTextIndex + 3)
                    addCharAtIndex(replacedFirstText, "<b>", inputTextIndex + 7  + inputText.length)
                }

                return HtmlCompat.fromHtml(replaceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                return HtmlCompat.fromHtml(autoCompleteNameForHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } ?: run {
            return HtmlCompat.fromHtml(autoCompleteNameForHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun addCharAtIndex(str: String, char: String, index: Int): String {
        val builder = StringBuilder(str)
        builder.insert(index, char)
        return builder.toString()
    }

    /**
     * position is passed through to the click callback as is. inputText is the user's current
     * query, used only when no server highlight exists.
     */
    fun refresh(
        onRelatedWordClick: ((CompleteListModel, String, String, Boolean, Boolean) -> Unit)?,
        onShortcutClick: ((CompleteListModel) -> Unit)?,
        word: CompleteListModel?,
        position: String,
        inputText: String
    ) = with(binding) {
        val isCategory = word?.autoCompleteType == "CATEGORY"
        val isBrand = word?.autoCompleteType == "BRAND"
        val isSeller = word?.autoCompleteType == "SELLER"
        val isCampaign = word?.autoCompleteType == "CAMPAIGN"

        // The breadcrumb line is shown only for categories with a breadcrumb. It is cleared
        // otherwise, so a reused holder never shows an old path.
        if(!word?.autoCompleteBreadCrumbName.isNullOrEmpty() && isCategory) {
            breadCrumbNameTV.visibility = View.VISIBLE
            breadCrumbNameTV.text = word?.autoCompleteBreadCrumbName
        } else {
            breadCrumbNameTV.visibility = View.GONE
            breadCrumbNameTV.text = ""
        }

        if(!word?.autoCompleteHighlighted.isNullOrEmpty()) {
            word?.autoCompleteHighlighted?.let {
                keywordTV.setHtmlText(it)
            }
        } else {
            keywordTV.text = replaceAutoCompleteForHtml(
                word?.autoCompleteName,
                capitalizeWords(inputText)
            )
        }
        // The last argument is read at tap time, after the campaign override below has run. So
        // campaign rows report false, and plain keyword rows report true.
        keywordTV.setOnClickListener {
            prepareClick(
                searchHistoryIv,
                word,
                onRelatedWordClick,
                position,
                isCategory,
                categoryText.visibility != View.VISIBLE,
            )
        }

        categoryText.isVisible = isCategory || isBrand || isSeller
        searchSellerLogo.isGone = !isSeller
        // The logo loads even when it is hidden for non-seller rows. The store icon serves as
        // placeholder, error image and null-URL fallback.
        word?.autoCompleteImageURL?.let { imageURL ->
            searchSellerLogo.load(MobileDeviceDensity.getOriginalSize(imageURL)) {
                error(R.drawable.icons_store_32_rounded)
                placeholder(R.drawable.icons_store_32_rounded)
                scale(Scale.FIT)
            }
        } ?: searchSellerLogo.setImageResource(R.drawable.icons_store_32_rounded)
        autoCompleteArrowIV.isVisible = !isCategory && !isBrand && !isSeller

        // Any type other than category, brand or campaign gets the seller label. The label stays
        // hidden unless the type is seller.
        categoryText.text = if (isCategory) {
            categoryText.context.getString(R.string.productCategory)
        } else if (isBrand) {
            categoryText.context.getString(R.string.productBrand)
        } else if (isCampaign) {
            categoryText.context.getString(R.string.productCampaign)
        } else {
            categoryText.context.getString(R.string.productSeller)
        }
        autoCompleteArrowIV.setOnClickListener {
            word?.let {item -> onShortcutClick?.invoke(item) }
        }

        root.setOnClickListener {
            prepareClick(
                searchHistoryIv,
                word,
                onRelatedWordClick,
                position,
                isCategory,
                categoryText.visibility != View.VISIBLE,
            )
        }

        // This has to come after the visibility lines above, which hide the label and show the
        // arrow for campaigns. It overrides them so campaigns show their label without the
        // shortcut arrow.
        if (isCampaign) {
            categoryText.setVisibleView(true)
            autoCompleteArrowIV.setVisibleView(false)
        }
    }
}
