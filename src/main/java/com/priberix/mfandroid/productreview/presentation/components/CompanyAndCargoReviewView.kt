/*
 * A review card for a company or a cargo carrier, built from a rating bar, an optional text input
 * with an error state and a list of selectable options. The init block inflates the binding, makes
 * this view the rating bar's listener, attaches a text watcher and sets up the option list, so all
 * of these exist before any setter runs. The host registers callbacks through
 * onReviewInputTextChanged, onRatingChanged and onOptionItemSelected. User edits, user rating
 * changes and option taps are forwarded to those callbacks when they are set. Prefilled scores
 * decide through showInputView which parts are visible.
 */
package com.priberix.mfandroid.productreview.presentation.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CompanyAndCargoReviewViewBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.productreview.domain.model.OptionItem
import com.priberix.mfandroid.productreview.presentation.adapter.ReviewOptionListAdapter
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.setSellerGradeBackground
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar

class CompanyAndCargoReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseRatingBar.OnRatingChangeListener {
    private var inputTextListener: ((String) -> Unit)? = null
    private var ratingBarListener: ((Float) -> Unit)? = null
    /**
     * The adapter's click lambda reads this field on every tap, so a listener registered after
     * init still receives the events.
     */
    private var optionListListener: ((OptionItem, isItemSelected: Boolean) -> Unit)? = null
    private lateinit var binding: CompanyAndCargoReviewViewBinding


    /**
     * This is first touched in initializeAdapter during init.
     */
    private val listAdapter: ReviewOptionListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ReviewOptionListAdapter { item, isItemSelected ->
            optionListListener?.invoke(item, isItemSelected)
        }
    }

    init {
        binding = CompanyAndCargoReviewViewBinding
            .inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding.ratingBar.setOnRatingChangeListener(this)
        onInputViewChanged()
        initializeAdapter()
    }


    fun updateScreenForCompany(companyScore: Int?, description: String?) {
        description?.let {
            binding.reviewInputView.setText(description)
        }
        // A null score or a score of 0 leaves the bar and all visibility unchanged. For example, a
        // companyScore of 3 sets the rating to 3.0 and shows the list, the input and the divider
        // view.
        if (companyScore != null && companyScore > MIN_SCORE_VALUE) {
            binding.ratingBar.rating = companyScore.toFloat()
            showInputView(companyScore.toFloat(), isCompany = true)
        }
    }

    /**
     * The cargo path never touches the input or the divider. A score of 5 hides the option list,
     * because 5 is not below MAX_GRADE.
     */
    fun updateScreenForCargo(cargoScore: Int?) {
        if (cargoScore != null && cargoScore > MIN_SCORE_VALUE) {
            binding.ratingBar.rating = cargoScore.toFloat()
            showInputView(cargoScore.toFloat(), isCompany = false)
        }
    }

    fun setTitleAndCargoName(
        title: String,
        cargoName: String?
    ) {
        binding.titleText.text = title
        // Visibility follows the blank check, but the text is assigned even when it is null or
        // blank.
        binding.cargoNameText.isVisible =
            !cargoName.isNullOrBlank()
        binding.cargoNameText.text =
            cargoName
    }

    fun setSellerGradeValue(
        sellerGrade: String?
    ) {
        // The label is shown first so that a previously hidden one reappears. Grades at or below
        // 1.0 hide it again, and that includes "-" and null, which both map to 0.0.
        binding.sellerGradeText.isVisible = true
        val grade =
            convertSellerGradeToDouble(
                sellerGrade
            )
        if (grade <= MIN_GRADE_VALUE) {
            binding.sellerGradeText.isVisible = false
        } else {
            binding.sellerGradeText.text = sellerGrade
            // The grade is scaled by ten and truncated, so "8.7" gives 87.
            setSellerGradeBackground(
                binding.sellerGradeText,
                (grade * 10).toInt(),
                context
            )
        }
    }

    fun setTitleAndCompanyName(title: String, companyName: String?) {
        binding.titleText.text = title
        binding.companyNameText.isVisible = !companyName.isNullOrBlank()
        binding.companyNameText.text = companyName
        // For this one fixed name, the label stays visible but its text is cleared.
        if (companyName == "n11\u00e7abuk") {
            binding.companyNameText.text = ""
        }
    }

    /**
     * The list is shown only for ratings strictly between 0 and 5, so a rating of 2 shows it and a
     * rating of 5 hides it. The input and the divider change only for companies, and they appear
     * for any rating above 0.
     */
    internal fun showInputView(rating: Float, isCompany: Boolean) {
        binding.list.isVisible = rating < MAX_GRADE && rating > MIN_GRADE
        if (isCompany) {
            binding.reviewInputView.isVisible = rating > MIN_GRADE
            binding.view.isVisible = rating > MIN_GRADE
        }
    }


    private fun convertSellerGradeToDouble(sellerGrade: String?): Double =
        if (sellerGrade == MIN_GRADE_TEXT) {
            MIN_GRADE
        } else
            sellerGrade?.toDouble() ?: MIN_GRADE
    

    internal fun setOptionList(list: List<OptionItem>) {
        listAdapter.setItems(list)
    }

    private fun initializeAdapter() {
        // This runs only from init. Calling it again would add a second margin decoration.
        binding.list.run {
            adapter = listAdapter
            addItemDecoration(
                MarginItemDecoration(
                    context.dimensInPx(R.dimen.unit8)
                )
            )
        }
    }

    private fun onInputViewChanged() {
        binding.reviewInputView.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every change to the edit text forwards the full text. The reset then sets the
                // error text back to the default string from ContextManager.
                override fun afterTextChanged(s: Editable?) {
                    inputTextListener?.invoke(s.toString())
                    controlErrorForInputView(false)
                }

            }
        )
    }

    /**
     * When the input is blank, a five-star rating inserts the default five-star text. Otherwise,
     * input that exactly matches that default text is cleared, and text the user wrote is left as
     * it is.
     */
    private fun onUserChangeRating(rating: Float) {
        with(binding.reviewInputView) {
            if (rating == MAX_GRADE && this.getText().isBlank()) {
                this.setText(context.resources.getString(R.string.company_five_star_text))
            } else if (this.getText() == context.resources.getString(R.string.company_five_star_text)) {
                this.editText.text?.clear()
            }
        }
    }

    fun onReviewInputTextChanged(listener: (String) -> Unit) {
        inputTextListener = listener
    }

    /**
     * Only user changes reach the host callback and the default-text logic, and the callback runs
     * before the text is adjusted.
     */
    override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            ratingBarListener?.invoke(rating)
            onUserChangeRating(rating)
        }
    }

    fun onRatingChanged(listener: (Float) -> Unit) {
        ratingBarListener = listener
    }

    /**
     * The default errorText is resolved from ContextManager on each call. Passing null stores an
     * empty string.
     */
    fun controlErrorForInputView(
        isErrorActivated: Boolean,
        errorText: String? = ContextManager.getString(R.string.add_review_error_text)
    ) {
        binding.reviewInputView.isErrorActivated = isErrorActivated

        binding.reviewInputView.errorText = errorText ?: ""
    }

    fun onOptionItemSelected(listener: (OptionItem, isItemSelected: Boolean) -> Unit) {
        optionListListener = listener
    }
}

private const val MIN_SCORE_VALUE = 0
private const val MIN_GRADE_VALUE = 1.0
/**
 * MAX_GRADE is a Float and is compared with Float ratings. MIN_GRADE is a Double and serves as
 * both the seller-grade fallback and the lower bound for ratings.
 */
private const val MAX_GRADE = 5f
private const val MIN_GRADE = 0.0
private const val MIN_GRADE_TEXT = "-"
