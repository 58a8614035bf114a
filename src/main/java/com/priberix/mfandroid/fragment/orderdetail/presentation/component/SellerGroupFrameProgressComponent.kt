/*
 * Draws an order's progress either as a row of up to four step slots or as a single message with
 * an icon, inside a ConstraintLayout that inflates its own layout. Callers drive it only through
 * setStatus. setStatus fills slot texts and icons from the Step list, picks a layout for four,
 * three or two steps, and then styles each shown slot through setStatusArea according to the
 * active index. Slots before the active one keep their text color, the active one gets font style
 * 3 and a larger icon, and later ones turn soft gray. The helpers change layout params and
 * constraints in place, so state left by one setStatus call carries into the next.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentSellerGroupFrameProgressBarBinding
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Step
import com.priberix.mfandroid.widget.OSTextView

class SellerGroupFrameProgressComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this component
     * during construction. Every method reaches the slot views through this binding.
     */
    var binding = ComponentSellerGroupFrameProgressBarBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Compiled once and used to turn multi-line slot labels into single-line content descriptions.
     * Labels set by setStatus usually hold the one newline that addBottomCheck inserts.
     */
    private val newLineRegex = "\n".toRegex()

    /**
     * Moves the last space-separated word onto its own line. Example: "Order on its way" becomes
     * "Order on its\nway". A single word "Delivered" becomes "\nDelivered", which is an empty
     * first line followed by the word, and an empty string becomes just "\n". Splitting is on
     * single spaces only, so repeated spaces yield empty words that are kept in the joined text.
     */
    private fun addBottomCheck(text: String): String {
        val splittedString = text.split(" ").toMutableList()
        return if (splittedString.isNotEmpty()){
            val lastItem = splittedString.last()
            // removeLast drops the word already saved in lastItem, and joining the rest with
            // single spaces restores the spacing between the remaining words.
            splittedString.removeLast()
            splittedString.joinToString(" ") + "\n" + lastItem
        }
        else text
    }
    /**
     * Styles one step slot as active or inactive and can also paint the connector lines on either
     * side of it. A null line view is left untouched. For a given line, true paints a solid N80
     * background, while false or null sets the ic_pieces_line image. isFill only matters for
     * inactive slots: true keeps the text color the slot already has, and false or null sets soft
     * gray, which is how setStatus tells passed steps from coming ones.
     */
    private fun setStatusArea(
        isActive: Boolean,
        textView: OSTextView,
        iconView: ImageView,
        leftLine: ImageView? = null,
        leftLineColorOrImage: Boolean? = null,
        rightLine: ImageView? = null,
        rightLineColorOrImage: Boolean? = null,
        isFill: Boolean? = null
    ) {
        if (isActive) {
            textView.setCustomFont(3)
            // Active descriptions replace every newline with a space and add "-active", so
            // "Order\nShipped" becomes "Order Shipped-active".
            textView.contentDescription = textView.text.replace(newLineRegex," ") + "-active"
        } else {
            textView.setCustomFont(5)
            if (isFill == false || isFill == null)
                textView.setTextColor(textView.context.getColor(R.color.soft_gray))
            (textView.layoutParams as LayoutParams).topMargin = 8.getDp2px()
            // Only the first newline is replaced here and no suffix is added, so a label with two
            // newlines keeps the second one in its description.
            textView.contentDescription = textView.text.replaceFirst(newLineRegex, " ")
        }

        if (isActive) {
            // The active icon is sized to unit24 in both directions. Inactive icons keep their
            // size from the layout and get a unit4 top margin instead.
            iconView.layoutParams.width =
                iconView.context.resources.getDimensionPixelSize(R.dimen.unit24)
            iconView.layoutParams.height =
                iconView.context.resources.getDimensionPixelSize(R.dimen.unit24)
            // Icon descriptions are derived from the label text, so the label must be set before
            // this method runs, which setStatus does.
            iconView.contentDescription = textView.text.replace("\n".toRegex(), " ") + "-icon-active"
        } else {
            (iconView.layoutParams as LayoutParams).topMargin =
                iconView.context.resources.getDimensionPixelSize(R.dimen.unit4)
            iconView.contentDescription = textView.text.replace("\n".toRegex(), " ") + "-icon"
        }

        if (leftLine != null) {
            if (leftLineColorOrImage == true)
                leftLine.setBackgroundColor(this.context.getColor(R.color.N80))
            else
                leftLine.setImageResource(R.drawable.ic_pieces_line)
        }

        if (rightLine != null) {
            if (rightLineColorOrImage == true)
                rightLine.setBackgroundColor(this.context.getColor(R.color.N80))
            else
                rightLine.setImageResource(R.drawable.ic_pieces_line)
        }

        // Label ellipsis can only be checked after layout, so a pre-draw listener waits for a
        // frame in which the text has a Layout. If the last line is ellipsized, uniform auto-size
        // is turned on with a 10 to 12 sp range in 1 sp steps so the text shrinks to fit.
        textView.viewTreeObserver.addOnPreDrawListener( object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                try {
                    val textView = textView
                    val textViewLayout = textView.layout
                    // textView.layout is null until the view has been laid out. The resulting
                    // exception is caught below and skips the removal, so the listener runs again
                    // on the next pre-draw until a layout exists.
                    val lines = textViewLayout.lineCount

                    if (lines > 0) {
                        if (textViewLayout.getEllipsisCount(lines - 1) > 0) {
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 10, 12, 1, TypedValue.COMPLEX_UNIT_SP)
                        }
                    }
                    // Removing the listener after one completed check stops it from running on
                    // every frame. Each setStatusArea call adds a new listener, so every setStatus
                    // call checks the labels again.
                    textView.viewTreeObserver.removeOnPreDrawListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true lets the pending draw go ahead. Returning false would cancel the
                // frame.
                return true
            }
        })
    }

    /**
     * Three-step layout: steps fill the first, second and fourth slots, so the third slot is
     * hidden and the two end slots are set to 80dp wide.
     */
    private fun thirdPointViews() {
        binding.clFirst.layoutParams.width = 80.getDp2px()
        binding.clFourth.layoutParams.width = 80.getDp2px()
        binding.clThird.setVisible(false)
    }

    /**
     * Two-step layout. Each block clones the container's current constraints, connects the left
     * connector's end to the right connector's start with zero margin, and applies the set back,
     * so every other constraint stays as it was.
     */
    private fun twoPointViews() {
        binding.clSecond.run {
            val set = ConstraintSet()
            set.clone(this)
            set.connect(binding.lineSecondLeft.id, ConstraintSet.END, binding.lineSecondRight.id, ConstraintSet.START, 0)
            set.applyTo(this)
        }

        binding.clThird.run {
            val set = ConstraintSet()
            set.clone(this)
            set.connect(binding.lineThirdLeft.id, ConstraintSet.END, binding.lineThirdRight.id, ConstraintSet.START, 0)
            set.applyTo(this)
        }
        binding.osTvFourthText.run {
            // The fourth label's vertical bias goes to 0, placing it at the top of its constrained
            // space. Reassigning the params to the view requests a new layout so the change is
            // picked up.
            val params = this.layoutParams as LayoutParams
            params.verticalBias = 0f
            this.layoutParams = params
        }
    }

    /**
     * Chooses between single-message mode and step mode. Single-message mode runs only when
     * activePoint and steps are both null; since activePoint defaults to 0, a caller must pass
     * null explicitly to reach it. Otherwise the steps fill the slots by count: four use every
     * slot, three use the first, second and fourth, and two use the first and fourth. activePoint,
     * an index into the steps, picks the active slot, and indexes without a when branch leave slot
     * styling unchanged.
     */
    @SuppressLint("ResourceAsColor")
    fun setStatus(
        activePoint: Int? = 0,
        steps: List<Step>?,
        status: String?,
        icon: String?
    ) {
        binding.run {
            if (activePoint == null && steps == null) {
                if (icon != null) {
                    // Coil loads the icon asynchronously into ivDone and shows ic_logo_placeholder
                    // if the request fails. ivDone is only ever made visible here, never hidden,
                    // so with a null icon it keeps its previous visibility.
                    this.ivDone.let {
                        Coil.imageLoader(it.context).enqueue(
                            ImageRequest.Builder(it.context)
                                .data(icon)
                                .target(this.ivDone)
                                .error(R.drawable.ic_logo_placeholder)
                                .build()
                        )
                    }
                    this.ivDone.setVisible(true)
                }
                this.osTvMessage.text = status
                this.clMultipleInfo.setVisible(false)
                // With a null or empty status, both info blocks end up hidden.
                this.clSingleInfo.setVisible(!(status.isNullOrEmpty()))
            } else {
                // Texts and icons are filled only for two, three or four steps. Any other count,
                // including an empty list, sets no slot content but still runs the styling below.
                if (steps != null) {
                    if (steps.isNotEmpty()) {
                        if (steps.size == 4) {
                            // A null step text becomes an empty string, which addBottomCheck turns
                            // into a lone newline.
                            osTvFirstText.text = addBottomCheck(steps[0].text ?: "")
                            ivFirstIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[0].icon)
                                        .target(this.ivFirstIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                            osTvSecondText.text = addBottomCheck(steps[1].text ?: "")
                            ivSecondIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[1].icon)
                                        .target(this.ivSecondIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                            osTvThirdText.text = addBottomCheck(steps[2].text ?: "")
                            ivThirdIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[2].icon)
                                        .target(this.ivThirdIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                            osTvFourthText.text = addBottomCheck(steps[3].text ?: "")
                            ivFourthIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[3].icon)
                                        .target(this.ivFourthIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                        } else if (steps.size == 3) {
                            osTvFirstText.text = addBottomCheck(steps[0].text ?: "")
                            ivFirstIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[0].icon)
                                        .target(this.ivFirstIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                            osTvSecondText.text = addBottomCheck(steps[1].text ?: "")
                            ivSecondIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[1].icon)
                                        .target(this.ivSecondIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                            // With three steps, the third step goes into the fourth slot, matching
                            // thirdPointViews hiding the third slot.
                            osTvFourthText.text = addBottomCheck(steps[2].text ?: "")
                            ivFourthIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[2].icon)
                                        .target(this.ivFourthIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                        } else if (steps.size == 2) {
                            osTvFirstText.text = addBottomCheck(steps[0].text ?: "")
                            ivFirstIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[0].icon)
                                        .target(this.ivFirstIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                            // With two steps, the second step goes into the fourth slot, and the
                            // middle slots get no new text.
                            osTvFourthText.text = addBottomCheck(steps[1].text ?: "")
                            ivFourthIcon.let {
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(steps[1].icon)
                                        .target(this.ivFourthIcon)
                                        .error(R.drawable.ic_logo_placeholder)
                                        .build()
                                )
                            }
                        }
                    }
                }
                // Four-step styling: slots before activePoint are inactive with isFill true, the
                // active slot gets both lines painted solid, and later slots are gray. Worked
                // case, activePoint = 1: the first slot is filled; the second is active with both
                // lines solid; the third is gray with a solid left line and an image right line;
                // the fourth is gray with an image left line.
                if (steps != null && steps.size == 4) {
                    when (activePoint) {
                        0 -> {
                            // At index 0 no step has been passed yet. The second slot's left line
                            // is left as it is, and every later line passed in gets the image.
                            setStatusArea(true, osTvFirstText, ivFirstIcon)
                            setStatusArea(
                                false, osTvSecondText, ivSecondIcon, null, null, lineSecondRight,
                                false
                            )
                            setStatusArea(
                                false, osTvThirdText, ivThirdIcon, lineThirdLeft, false,
                                lineThirdRight, false
                            )
                            setStatusArea(
                                false, osTvFourthText, ivFourthIcon, lineFourthLeft, false
                            )
                        }

                        1 -> {
                            setStatusArea(
                                false,
                                osTvFirstText,
                                ivFirstIcon,
                                isFill = true
                            )
                            setStatusArea(
                                true,
                                osTvSecondText,
                                ivSecondIcon,
                                lineSecondLeft,
                                true,
                                lineSecondRight,
                                true
                            )
                            setStatusArea(
                                false,
                                osTvThirdText,
                                ivThirdIcon,
                                lineThirdLeft,
                                true,
                                lineThirdRight,
                                false
                            )
                            setStatusArea(
                                false,
                                osTvFourthText,
                                ivFourthIcon,
                                lineFourthLeft,
                                false
                            )
                        }

                        2 -> {
                            setStatusArea(
                                false,
                                osTvFirstText,
                                ivFirstIcon,
                                isFill = true
                            )
                            setStatusArea(
                                false,
                                osTvSecondText,
                                ivSecondIcon,
                                isFill = true
                            )
                            setStatusArea(
                                true,
                                osTvThirdText,
                                ivThirdIcon,
                                lineThirdLeft,
                                true,
                                lineThirdRight,
                                true
                            )
                            setStatusArea(
                                false,
                                osTvFourthText,
                                ivFourthIcon,
                                lineFourthLeft,
                                true
                            )
                        }

                        // At the last index all earlier slots are filled and no line is passed, so
                        // the connectors keep whatever earlier calls painted.
                        3 -> {
                            setStatusArea(
                                false,
                                osTvFirstText,
                                ivFirstIcon,
                                isFill = true
                            )
                            setStatusArea(
                                false,
                                osTvSecondText,
                                ivSecondIcon,
                                isFill = true
                            )
                            setStatusArea(
                                false,
                                osTvThirdText,
                                ivThirdIcon,
                                isFill = true
                            )
                            setStatusArea(true, osTvFourthText, ivFourthIcon)
                        }
                    }

                } else if (steps != null && steps.size == 1 && activePoint == 0) {
                    // One step at index 0 switches to single-message mode using that step's text.
                    // A single step with any other index falls through to the final branch.
                    this.clMultipleInfo.setVisible(false)
                    this.osTvMessage.text = steps.first().text
                    this.clSingleInfo.setVisible(true)
                } else if (steps != null && steps.size == 3) {
                    // thirdPointViews runs before styling, and the hidden third slot is never
                    // styled here. Index 2 is the last of three steps, so it makes the fourth slot
                    // active.
                    thirdPointViews()
                    when (activePoint) {
                        0 -> {
                            setStatusArea(true, osTvFirstText, ivFirstIcon)
                            setStatusArea(
                                false, osTvSecondText, ivSecondIcon, null, null, lineSecondRight,
                                false
                            )
                            setStatusArea(
                                false, osTvFourthText, ivFourthIcon, lineFourthLeft, false
                            )
                        }

                        1 -> {
                            setStatusArea(
                                false,
                                osTvFirstText,
                                ivFirstIcon,
                                isFill = true
                            )
                            setStatusArea(
                                true,
                                osTvSecondText,
                                ivSecondIcon,
                                lineSecondLeft,
                                true,
                                lineSecondRight,
                                true
                            )
                            setStatusArea(
                                false,
                                osTvFourthText,
                                ivFourthIcon,
                                lineFourthLeft,
                                true
                            )
                        }

                        2 -> {
                            setStatusArea(
                                false,
                                osTvFirstText,
                                ivFirstIcon,
                                isFill = true
                            )
                            setStatusArea(
                                false,
                                osTvSecondText,
                                ivSecondIcon,
                                isFill = true
                            )
                            setStatusArea(true, osTvFourthText, ivFourthIcon)
                        }
                    }
                } else {
                    // The final branch covers two steps and every remaining case, such as a null
                    // step list with a non-null activePoint, or more than four steps. Only indexes
                    // 0 and 1 are handled. With two steps, index 1 is the second step, shown in
                    // the fourth slot, so the first three slots are marked filled and the fourth
                    // active.
                    when (activePoint) {
                        0 -> {
                            setStatusArea(true, osTvFirstText, ivFirstIcon)
                            setStatusArea(
                                false, osTvSecondText, ivSecondIcon, null, null, lineSecondRight,
                                false
                            )
                            setStatusArea(
                                false, osTvThirdText, ivThirdIcon, lineThirdLeft, false,
                                lineThirdRight, false
                            )
                            setStatusArea(
                                false, osTvFourthText, ivFourthIcon, lineFourthLeft, false
                            )
                        }

                        1 -> {
                            setStatusArea(
                                false,
                                osTvFirstText,
                                ivFirstIcon,
                                isFill = true
                            )
                            setStatusArea(
                                false,
                                osTvSecondText,
                                ivSecondIcon,
                                isFill = true
                            )
                            setStatusArea(false, osTvThirdText, ivThirdIcon, isFill = true)
                            setStatusArea(true, osTvFourthText, ivFourthIcon)
                        }
                    }
                    // twoPointViews runs after styling, and it runs in every case that reaches
                    // this branch, not only when there are two steps.
                    twoPointViews()
                }
            }
        }

    }
}
