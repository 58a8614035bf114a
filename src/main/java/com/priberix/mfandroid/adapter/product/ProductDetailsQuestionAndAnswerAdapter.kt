/*
 * Lists product questions with their title, content, asker line and, when answered, the answer and
 * seller line. Otherwise a no-answer label is shown in place of the answer. A marker is shown for
 * questions the buyer has not made public. Dates arrive as dd/MM/yyyy strings, and formatDate
 * re-renders them with a Turkish-locale day, month name and weekday pattern. Strings and the
 * layout inflater come from the BaseActivity passed in.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ItemPdpQuestionAndAnswerBinding
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO
import java.text.SimpleDateFormat
import java.util.Locale

class ProductDetailsQuestionAndAnswerAdapter(val baseActivity: BaseActivity, val questionsList: ArrayList<ProductQuestionDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return questionsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates QuestionAndAnswerViewHolder.
        val viewHolder = holder as QuestionAndAnswerViewHolder
        val currentQuestion = questionsList[position]

        viewHolder.binding.questionTitleTV.setTextOrHide(currentQuestion.title, viewHolder.binding.questionTitleTV)
        viewHolder.binding.questionContentTV.text = currentQuestion.content

        // A null or empty buyerName falls back to the default username string; categoryName holds
        // this display name.
        val categoryName = if (currentQuestion.buyerName.isNullOrEmpty()) {
            baseActivity.getString(R.string.giybi_default_username)
        } else currentQuestion.buyerName
        val date = formatDate(currentQuestion.createdDate)
        // Fills the giybi_name_date format with the name and the formatted creation date.
        viewHolder.binding.questionDateTV.text =
            baseActivity.getString(R.string.giybi_name_date, categoryName, date)
        with(viewHolder.binding) {
            // The answer block and the no-answer label always have opposite visibility, and the
            // answer texts are only written when answered is true.
            answerCL.setVisible(currentQuestion.answered)
            noAnswerTV.setVisible(!currentQuestion.answered)
            if (currentQuestion.answered) {
                answerContentTV.text = currentQuestion.answer
                // The answer line uses sellerNickName together with lastActivityDate, not the
                // creation date.
                answerDateTV.text = baseActivity.getString(
                    R.string.giybi_name_date,
                    currentQuestion.sellerNickName,
                    formatDate(currentQuestion.lastActivityDate)
                )
            }
            // The private-question marker is shown exactly when exposedToPublicByBuyer is false.
            privateQuestionInfoLL.setVisible(!currentQuestion.exposedToPublicByBuyer)
        }
    }

    /**
     * Two new formatters are built on each call. The input must start with the dd/MM/yyyy pattern,
     * or parse throws ParseException and the exception reaches onBindViewHolder. The output gives
     * the day, full month name and weekday in Turkish.
     */
    fun formatDate(dateStr: String): String {
        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
        val outputFormat = SimpleDateFormat("dd MMMM, EEEE", Locale("tr", "TR"))
        return outputFormat.format(inputFormat.parse(dateStr))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates using the activity's context rather than the parent's.
        val itemBinding =
            ItemPdpQuestionAndAnswerBinding.inflate(LayoutInflater.from(baseActivity), parent, false)
        return QuestionAndAnswerViewHolder(itemBinding)
    }

    class QuestionAndAnswerViewHolder(val binding: ItemPdpQuestionAndAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
