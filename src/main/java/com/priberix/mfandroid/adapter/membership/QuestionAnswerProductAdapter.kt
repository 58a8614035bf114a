/*
 * Renders a product's question-and-answer thread as list rows, one per entry in messageDTOs.
 * getView reuses the ViewHolder stored in a recycled row's tag or inflates a new row, then
 * fillQuestion writes the buyer question and image strip and fillAnswer shows the seller answer
 * and vote buttons. animateLastItem then slides in the final row at most once per flag setting.
 * Each vote button carries a QuestionAnswerProductVoteTag, which the click handler reads at click
 * time and passes to BaseService.voteForProductQuestion.
 */
package com.priberix.mfandroid.adapter.membership

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.QuestionAnswerProductImageItemBinding
import com.priberix.mfandroid.databinding.QuestionAnswerProductRowBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.product.question.MessageDTO
import com.priberix.mfandroid.mdomains.dto.product.question.QuestionsOfSpecificProductDTO
import com.priberix.mfandroid.retrofit.service.BaseService
import coil.load

class QuestionAnswerProductAdapter(
    val baseActivity: BaseActivity,
    val questionsOfSpecificProductDTO: QuestionsOfSpecificProductDTO,
    var animateLastItem: Boolean,
) : BaseAdapter() {
    /**
     * Vote types placed in each tag: the answer's yes button sends HELPFUL and the no button
     * USELESS.
     */
    private val VOTE_TYPE_HELPFUL = "HELPFUL"
    private val VOTE_TYPE_USELESS = "USELESS"
    private var mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(baseActivity)
    }

    /**
     * Animates only the last row and only while the flag is set; clearing the flag first stops
     * later redraws of that row from replaying it. With 5 messages, only i == 4 animates.
     */
    private fun animateLastItem(i: Int, holder: ViewHolder) {
        if (animateLastItem && i == count - 1) {
            animateLastItem = false
            val animation: Animation =
                AnimationUtils.loadAnimation(baseActivity, R.anim.slide_left_in)
            holder.binding.questionAnswerProductBuyerLL.startAnimation(animation)
        }
    }

    private fun fillAnswer(
        holder: ViewHolder,
        dto: MessageDTO,
    ) {
        with(holder.binding) {
            // A null answered value counts as false, so unanswered rows, including recycled ones,
            // get the seller block set invisible.
            questionAnswerProductSellerLL.setVisible(
                dto.answered ?: false,
            )
            if (dto.answered == true) {
                questionAnswerProductSellerNameTV.text = questionsOfSpecificProductDTO.sellerNickName
                questionAnswerProductSellerArrowIV.bringToFront()
                questionAnswerProductSellerContentTV.text = dto.answer.content
                questionAnswerProductSellerDateTV.text = dto.answer.date
                questionAnswerProductVoteLL.setVisible(true)
                // Tags are rebuilt on every bind so a recycled row's buttons point at the current
                // message id, holder and DTO, not a previous one.
                questionAnswerProductSellerYesLL.tag = QuestionAnswerProductVoteTag(dto.id, VOTE_TYPE_HELPFUL, holder, dto)
                questionAnswerProductSellerNoLL.tag = QuestionAnswerProductVoteTag(dto.id, VOTE_TYPE_USELESS, holder, dto)
                questionAnswerProductVoteLL.setVisible(!dto.answer.feedbackTaken)
                // Once feedback is taken, the listeners are removed so a reused row can't send
                // another vote.
                if (dto.answer.feedbackTaken) {
                    questionAnswerProductSellerYesLL.setOnClickListener(null)
                    questionAnswerProductSellerNoLL.setOnClickListener(null)
                } else {
                    questionAnswerProductSellerYesLL.setOnClickListener {
                        BaseService.voteForProductQuestion(baseActivity, it.tag as QuestionAnswerProductVoteTag)
                    }
                    questionAnswerProductSellerNoLL.setOnClickListener {
                        BaseService.voteForProductQuestion(baseActivity, it.tag as QuestionAnswerProductVoteTag)
                    }
                }
            }
        }
    }

    private fun fillQuestion(
        holder: ViewHolder,
        dto: MessageDTO,
    ) {
        with(holder.binding) {
            questionAnswerProductBuyerContentTV.text = dto.question.content
            questionAnswerProductBuyerDateTV.text = dto.question.date
            // The image strip is shown only when the list is non-null and non-empty; null and
            // empty both hide it.
            var fillImages = false
            if (dto.question.images != null
                && dto.question
                    .images!!
                    .isNotEmpty()
            ) {
                fillImages = true
            }
            // Clears thumbnails left from an earlier binding of a recycled row; without this,
            // images would pile up across messages.
            questionAnswerProductImagesLL.removeAllViews()
            questionAnswerProductImagesHSV.setVisible(fillImages)
            if (fillImages) {
                for (s in dto.question.images!!) {
                    // One inflated thumbnail per image entry, loaded through Coil and appended to
                    // the strip.
                    val binding = QuestionAnswerProductImageItemBinding.inflate(mInflater)
                    binding.questionImageIV.load(s)
                    questionAnswerProductImagesLL.addView(binding.root)
                }
            }
        }
    }

    override fun getCount(): Int = questionsOfSpecificProductDTO.messageDTOs.size

    /**
     * The row id is the message's own id rather than its position.
     */
    override fun getItemId(i: Int): Long = getItem(i).id

    override fun getView(
        i: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View? {
        var view = convertView
        val holder: ViewHolder
        // The holder was stored in the root view's tag when the row was inflated, so the cast
        // relies on the view having been created by this adapter.
        if (view != null) {
            holder = view.tag as ViewHolder
        } else {
            val binding = QuestionAnswerProductRowBinding.inflate(mInflater)
            holder = ViewHolder(binding)
            view = binding.root
            view.tag = holder
        }
        val dto = getItem(i)
        fillQuestion(holder, dto)
        fillAnswer(holder, dto)
        animateLastItem(i, holder)
        return view
    }

    override fun getItem(i: Int): MessageDTO = questionsOfSpecificProductDTO.messageDTOs[i]

    /**
     * Keeps the row binding so recycled views skip inflation and view lookups.
     */
    class ViewHolder(
        val binding: QuestionAnswerProductRowBinding,
    )

    /**
     * Everything a vote click needs: the question id, the vote type, and the row holder and
     * message it belongs to.
     */
    class QuestionAnswerProductVoteTag(
        val productQuestionId: Long,
        val voteType: String,
        val viewHolder: ViewHolder,
        val messageDTO: MessageDTO,
    )
}
