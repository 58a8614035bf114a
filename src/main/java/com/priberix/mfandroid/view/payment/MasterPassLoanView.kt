/*
 * Shows a selectable loan payment option above a grid of bank logos, and reports choices to the
 * listener. The selector toggle and the bank rows update each other: picking a bank turns the
 * selector on, turning the selector off clears the bank, and turning it on picks a bank
 * automatically only when the list holds exactly one. The nested adapter holds the single selected
 * position, and setBankOptions must be called before any rows appear.
 */
package com.priberix.mfandroid.view.payment

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemMasterpasLoanBankBinding
import com.priberix.mfandroid.databinding.PaymentTypeMasterpassLoanBinding
import com.priberix.mfandroid.model.result.order.MasterPassLoanOption
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.util.image.PicassoN11

class MasterPassLoanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        PaymentTypeMasterpassLoanBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.payment_type_masterpass_loan, this, true),
        )

    /**
     * While this is null, selection events are dropped.
     */
    var listener: MasterpassLoanSelectionListener? = null

    init {
        setPadding(
            resources.getDimensionPixelSize(R.dimen.unit16),
            resources.getDimensionPixelSize(R.dimen.unit28),
            resources.getDimensionPixelSize(R.dimen.unit16),
            resources.getDimensionPixelSize(R.dimen.unit16),
        )
        setBackgroundResource(R.drawable.bg_masterpass_loan_container)

        // With no animator, rows rebound through notifyItemChanged redraw without change
        // animations.
        binding.ListOptions.itemAnimator = null
        binding.ListOptions.addItemDecoration(GridSpacingItemDecoration(2, resources.getDimensionPixelSize(R.dimen.unit4), true))

        // Turning the selector off clears any chosen bank and reports null. Turning it on selects
        // a bank only when the list holds a single one.
        binding.paymentTypeSelector.setOnClickListener {
            it.isSelected = !it.isSelected
            listener?.onLoanSelectedListener(it.isSelected)
            if (!it.isSelected) {
                bankListAdapter.removeSelection()
            } else {
                bankListAdapter.selectFirstItem()
            }
        }
    }

    /**
     * This is declared after init, but it is read only from the click listener and later calls,
     * which run after construction, so the lazy delegate already exists by then. The second lambda
     * reports a null bank whenever the adapter clears its selection.
     */
    private val bankListAdapter: LoanBanksListAdapter by lazy {
        LoanBanksListAdapter (
            ::itemSelected
        ) {
            listener?.onLoanBankSelectedListener(null)
        }
    }

    /**
     * The adapter calls this for a tapped or auto-picked bank. It forces the selector on, so the
     * loan option and its bank stay consistent, and then reports both.
     */
    internal fun itemSelected(bank:MasterPassLoanOption?){
        binding.paymentTypeSelector.isSelected = true
        listener?.onLoanSelectedListener(true)
        listener?.onLoanBankSelectedListener(bank)
    }

    private fun setNewSpan(title: String) {
        // The trailing placeholder character is replaced by the "new" badge image
        val newStringAdded = "$title  ."
        val textCompat = SpannableString(newStringAdded)
        val span2: ImageSpan = ImageSpan(context, R.drawable.ic_new)
        // The span covers only the last character. For the title "Loan" the text "Loan  ." has
        // length 7, so the badge spans index 6 to 7 and the two spaces stay as a gap.
        textCompat.setSpan(
            span2,
            newStringAdded.length - 1,
            newStringAdded.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.firstTextView.text = textCompat
    }

    /**
     * The adapter reports a null bank only if a bank was actually selected.
     */
    fun clearSelections (){
        binding.paymentTypeSelector.isSelected = false
        listener?.onLoanSelectedListener(false)
        bankListAdapter.removeSelection()
    }

    fun setBankOptions(options: List<MasterPassLoanOption>) {
        binding.ListOptions.adapter = bankListAdapter
        // The selection is cleared before submitting, so a position left over from the old list
        // never marks a row in the new one.
        bankListAdapter.removeSelection()
        bankListAdapter.submitList(options)
    }

    fun setText(title: String?, subtext: String?){
        // A null argument falls back to the default title or subtitle string.
        setNewSpan(title ?: resources.getString(R.string.masterpass_loan_title))
        binding.secondTextView.text = subtext ?: resources.getString(R.string.masterpass_loan_subtitle)
    }

    /**
     * Keeps at most one selected row, by position, in selectedPos. itemSelected fires when a row
     * is selected, and selectionCleared fires when the selection goes away.
     */
    class LoanBanksListAdapter(
        private val itemSelected: (MasterPassLoanOption) -> Unit,
        private val selectionCleared: () -> Unit
    ) : ListAdapter<MasterPassLoanOption, LoanBanksListAdapter.LoanBankViewHolder>(
        MasterPassLoanOptionDiffUtil
    ) {

        inner class LoanBankViewHolder(private val binding: ItemMasterpasLoanBankBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                // Example: row 2 is selected and the user taps row 0, so selectedPos becomes 0 and
                // row 2 is rebound as unselected. Tapping row 0 again sets NO_POSITION, skips the
                // rebind because it is the same row, and calls selectionCleared.
                binding.root.setOnClickListener {
                    it.isSelected = !it.isSelected
                    val previousPos = selectedPos
                    selectedPos = if (it.isSelected) adapterPosition else RecyclerView.NO_POSITION

                    if(previousPos != RecyclerView.NO_POSITION && previousPos != adapterPosition){
                        notifyItemChanged((previousPos))
                    }

                    if(it.isSelected){
                        val item = getItem(adapterPosition)
                        itemSelected(item)
                    }else{
                        selectionCleared()
                    }
                }
            }
            fun bind(obj: MasterPassLoanOption) = binding.run {
                // The selected state comes from selectedPos and not from the view, because a
                // recycled view still carries the previous row's isSelected.
                root.isSelected = selectedPos == adapterPosition
                PicassoN11.with(root.context)
                    .load(obj.imageUrl)
                    .into(ivBankLogo)
            }
        }

        /**
         * -1 equals RecyclerView.NO_POSITION, which means no row is selected.
         */
        private var selectedPos: Int = -1

        fun removeSelection (){
            val previousPos = selectedPos
            // When nothing is selected this does nothing, so selectionCleared fires only on a real
            // change.
            if(previousPos != RecyclerView.NO_POSITION) {
                selectedPos = RecyclerView.NO_POSITION
                notifyItemChanged(previousPos)
                selectionCleared()
            }
        }

        fun selectFirstItem (){
            // With two or more banks, or with a bank already chosen, nothing is auto-selected.
            if(itemCount == 1 && selectedPos == RecyclerView.NO_POSITION) {
                selectedPos = 0
                notifyItemChanged(selectedPos)
                itemSelected(getItem(0))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LoanBankViewHolder = LoanBankViewHolder(
            ItemMasterpasLoanBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: LoanBankViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    object MasterPassLoanOptionDiffUtil : DiffUtil.ItemCallback<MasterPassLoanOption>() {
        /**
         * Items never match, so DiffUtil treats each submitList as a full removal and reinsertion
         * and never consults areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: MasterPassLoanOption,
            newItem: MasterPassLoanOption
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: MasterPassLoanOption,
            newItem: MasterPassLoanOption
        ): Boolean = true
    }
}
