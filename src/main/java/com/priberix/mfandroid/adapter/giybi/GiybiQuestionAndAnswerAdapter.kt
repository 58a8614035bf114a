/*
 * Lists product questions in a RecyclerView, one cell per ProductQuestionDTO, using a single cell
 * layout. Each bind writes the question text and an asker/date line, then switches the cell
 * between an answer panel and a "no answer" label. A private-question notice is shown when the
 * buyer has not made the question public. Strings are resolved through the supplied activity,
 * which is also used to inflate cells.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.widget.OSTextView

class GiybiQuestionAndAnswerAdapter(
    val baseActivity: BaseActivity,
    val questionsList: ArrayList<ProductQuestionDTO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = questionsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which only ever creates
        // QuestionAndAnswerViewHolder, and any other holder type would throw ClassCastException.
        val viewHolder = (holder as QuestionAndAnswerViewHolder)
        questionsList[position].let { item ->
            with(viewHolder) {
                tvGiybiQuestionAndAnswerCellQuestionBody.text = item.content
                // A null or empty buyer name falls back to the default username string, so the
                // name/date line never shows a blank name.
                val buyerName = if (!item.buyerName.isNullOrEmpty()) {
                    item.buyerName
                } else {
                    baseActivity.getString(R.string.giybi_default_username)
                }
                // The name and the creation date are passed as the two format arguments of
                // giybi_name_date.
                tvGiybiQuestionAndAnswerCellQuestionDate.text =
                    baseActivity.getString(R.string.giybi_name_date, buyerName, item.createdDate)

                // Cells are recycled, so the unanswered state is set on every bind. Without this,
                // an answer panel left from an earlier answered row would stay visible on an
                // unanswered question.
                clGiybiQuestionAndAnswerCellAnswer.setVisible(false)
                tvGiybiThereIsNoAnswers.setVisible(true)
                // For answered questions the label is hidden and the panel shows the answer with
                // the seller nickname and the last activity date.
                if (item.answered) {
                    with(tvGiybiThereIsNoAnswers) { setVisible(false) }
                    clGiybiQuestionAndAnswerCellAnswer.setVisible(true)
                    tvGiybiQuestionAndAnswerCellAnswerBody.text = item.answer
                    giybiQuestionAndAnswerCellAnswerDate.text =
                        baseActivity.getString(R.string.giybi_name_date, item.sellerNickName, item.lastActivityDate)
                }
                llPrivateQuestionInfo.setVisible(!item.exposedToPublicByBuyer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(baseActivity)
            .inflate(R.layout.giybi_question_and_answer_cell, parent, false)
        return QuestionAndAnswerViewHolder(view)
    }

    /**
     * The views are looked up once when the holder is created, so onBindViewHolder does no
     * findViewById calls.
     */
    class QuestionAndAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGiybiQuestionAndAnswerCellQuestionBody: OSTextView =
            itemView.findViewById(R.id.tvGiybiQuestionAndAnswerCellQuestionBody)
        val tvGiybiQuestionAndAnswerCellQuestionDate: OSTextView =
            itemView.findViewById(R.id.tvGiybiQuestionAndAnswerCellQuestionDate)
        val tvGiybiQuestionAndAnswerCellAnswerBody: OSTextView =
            itemView.findViewById(R.id.tvGiybiQuestionAndAnswerCellAnswerBody)
        val giybiQuestionAndAnswerCellAnswerDate: OSTextView =
            itemView.findViewById(R.id.giybiQuestionAndAnswerCellAnswerDate)
        val clGiybiQuestionAndAnswerCellAnswer: ConstraintLayout =
            itemView.findViewById(R.id.clGiybiQuestionAndAnswerCellAnswer)
        val tvGiybiThereIsNoAnswers: OSTextView = itemView.findViewById(R.id.tvGiybiThereIsNoAnswers)
        val llPrivateQuestionInfo: LinearLayout = itemView.findViewById(R.id.llPrivateQuestionInfo)
    }
}
