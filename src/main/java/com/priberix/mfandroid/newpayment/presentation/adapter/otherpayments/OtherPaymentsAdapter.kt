/*
 * Shows payment options as rows of three kinds: expandable content rows with a nested option list,
 * installment rows and reward-point rows, with the holder picked from each model's class. Content
 * rows act as an accordion: the adapter keeps the views of the last expanded row in shared mutable
 * fields, and a click collapses them before expanding another row. Installment and point holders
 * store their views in the same fields, so a tap on the first row also toggles them and any other
 * row's tap hides them. Constructor callbacks are passed on to sub adapters and listeners. New
 * data arrives through setItems, and openBankCardRow arms a one-time automatic expansion of row 0.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.animation.LayoutTransition
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.OtherPaymentItemBinding
import com.priberix.mfandroid.databinding.OtherPaymentsInstallmentItemBinding
import com.priberix.mfandroid.databinding.OtherPaymentsPointItemBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.payment_options.AddCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.ContentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.InstallmentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import com.priberix.mfandroid.newpayment.presentation.components.InstallmentView
import com.priberix.mfandroid.util.MarginBottomItemDecoration
import com.priberix.mfandroid.widget.OSTextView

@Suppress("UNCHECKED_CAST")
class OtherPaymentsAdapter(
    private val moreInformationClickCallback: ((ContentUIModel?) -> Unit)?,
    private val selectedItemCallback: ((PaymentOptionsUIModel?) -> Unit)?,
    private val addCardCallback: (() -> Unit)?,
    private val addCardViewListener: AddCardViewClickListener?,
    private val installmentViewListener: InstallmentViewClickListener?,
    private val pointViewListener: PointViewClickListener?,
    private val fragmentManager: FragmentManager?,
) :
    ListAdapter<OtherPaymentOptionsMainUIModel, RecyclerView.ViewHolder>(
        OtherPaymentsDiffUtil
    ) {

    /**
     * Adapter position of the currently expanded content row, or null when none is open; the click
     * handler compares it with the tapped row to decide whether the old row must be collapsed
     * first.
     */
    var lastShownItemPosition: Int? = null
    /**
     * The list, title and arrow of the expanded row are held here so closeItem can collapse that
     * row without looking up its holder.
     */
    var lastShownItemList: RecyclerView? = null
    var lastTitleText: OSTextView? = null
    /**
     * Filled by the point and installment holders when they bind; each bind overwrites the
     * previous value, so only the most recently bound view of each kind is tracked.
     */
    var lastPointList: RecyclerView? = null
    var lastInstallmentList: InstallmentView? = null
    var lastShownItemImage: AppCompatImageView? = null
    /**
     * One-shot flag: it is read and cleared only when position 0 binds, so a request waits until
     * row 0 is next bound.
     */
    var shouldOpenBankCardRow: Boolean = false

    /**
     * Any model class other than the three listed throws, so every submitted list may contain only
     * these three types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OtherPaymentOptionsUIModel -> ItemType.CONTENT.type
            is InstallmentUIModel -> ItemType.INSTALLMENT.type
            is RewardPointUIModel -> ItemType.POINT.type
            else -> throw NotImplementedError()
        }
    }

    /**
     * The casts are safe casts, so a model that does not match its holder reaches bind as null
     * instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OtherPaymentsViewHolder -> holder.bind(getItem(position) as? OtherPaymentOptionsUIModel)
            is OtherPaymentsInstallmentViewHolder -> holder.bind(getItem(position) as? InstallmentUIModel)
            is OtherPaymentsPointViewHolder -> holder.bind(getItem(position) as? RewardPointUIModel)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Each branch inflates its binding without attaching it to the parent, because the
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.CONTENT.type -> {
                val binding = OtherPaymentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OtherPaymentsViewHolder(binding)
            }
            ItemType.INSTALLMENT.type -> {
                val binding = OtherPaymentsInstallmentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OtherPaymentsInstallmentViewHolder(binding, installmentViewListener)
            }
            ItemType.POINT.type -> {
                val binding = OtherPaymentsPointItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OtherPaymentsPointViewHolder(binding, pointViewListener)
            }
            else -> {
                TODO()
            }
        }
    }

    /**
     * A null argument is treated as false.
     */
    fun openBankCardRow(shouldOpen: Boolean?) {
        this.shouldOpenBankCardRow = shouldOpen ?: false
    }

    // -------------------------------------------------------------------------------------
    // Item ViewHolder
    //--------------------------------------------------------------------------------------

    inner class OtherPaymentsViewHolder(
        private val binding: OtherPaymentItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One sub adapter per holder, created with the holder and reused on every rebind.
         */
        val mAdapter = OtherPaymentsSubAdapter(
            moreInformationClickCallback,
            selectedItemCallback,
            addCardViewListener,
            fragmentManager
        )

        init {
            // Order matters: collapse the previous row only when another row is tapped, toggle
            // this one, reset the sub list's selection, report the selection, then record this row
            // as the open one. Example: row 2 open, tap row 1: row 2 is collapsed and row 1
            // expands; tap row 1 again: positions match, so it only toggles closed.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (lastShownItemPosition != bindingAdapterPosition) {
                        closeItem()
                    }
                    changeItemStatus()
                    with(mAdapter) {
                        uncheckItem()
                    }
                    // Runs after changeItemStatus because it reads the list visibility that the
                    // toggle has just set.
                    setCardItemCallback()
                    lastShownItemPosition = bindingAdapterPosition
                    lastShownItemList = binding.list
                    lastTitleText = binding.titleText
                    lastShownItemImage = binding.arrowImage

                    // Row 0 fires addCardCallback on every tap, whether the tap expands or
                    // collapses it.
                    if (bindingAdapterPosition == 0) {
                        addCardCallback?.invoke()
                    }
                }
            }
        }

        /**
         * Toggles visibility, then picks bold or regular font from the new state and flips the
         * arrow between 0 and 180 degrees. On row 0 the tracked installment and point views are
         * flipped as well.
         */
        private fun changeItemStatus() {
            if (bindingAdapterPosition == 0) {
                lastInstallmentList?.let { list ->
                    list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                lastPointList?.let { list ->
                    list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            binding.list.apply {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.titleText.apply {
                typeface = if (binding.list.visibility == View.VISIBLE) {
                    Typeface.createFromAsset(context?.assets, "font/OpenSans_Bold.ttf")
                } else {
                    Typeface.createFromAsset(context?.assets, "font/OpenSans_Regular.ttf")
                }
            }
            binding.arrowImage.apply {
                rotation = if (rotation == 0f) {
                    180f
                } else {
                    0f
                }
            }
        }

        /**
         * Hides every tracked view and resets the arrow and font; the references stay set until
         * bind clears them.
         */
        private fun closeItem() {
            lastInstallmentList?.let { list ->
                list.visibility = View.GONE
            }
            lastPointList?.let { list ->
                list.visibility = View.GONE
            }
            lastShownItemList?.let { list ->
                list.visibility = View.GONE
            }
            lastShownItemImage?.let { img ->
                img.rotation = 0f
            }
            lastTitleText?.let { text ->
                text.typeface = Typeface.createFromAsset(
                    binding.titleText.context?.assets,
                    "font/OpenSans_Regular.ttf"
                )
            }
        }

        /**
         * Called only on the first bind of a holder, so the bottom margin decoration is added once
         * instead of stacking on each rebind.
         */
        private fun createAdapter(
            list: List<PaymentOptionsUIModel>?,
            title: String,
        ) {
            val adapter = mAdapter

            binding.list.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // The parent title is written into the option models themselves.
                list?.forEach { item ->
                    item.parentTitle = title
                }

                // The spacing comes from the R.dimen.unit8 dimension, converted to pixels.
                val itemDecorationHeightPx =
                    binding.root.context.dimensInPx(R.dimen.unit8)
                addItemDecoration(
                    MarginBottomItemDecoration(
                        itemDecorationHeightPx
                    )
                )
                adapter.setItems(list)
                this.adapter = adapter
            }
        }

        /**
         * Finds the first AddCardUIModel in this row's options. If the row is now expanded it
         * reports a new AddCardUIModel(1, "CREDITCARD") rather than the found item; if collapsed
         * it reports null. A null or empty list, or a row that is not a content model, reports
         * nothing.
         */
        private fun setCardItemCallback() {
            val optionsUIModel = getItem(bindingAdapterPosition) as? OtherPaymentOptionsUIModel ?: return
            optionsUIModel.list?.let { items ->
                if (items.isEmpty()) return@let
                for (item in items) {
                    if (item is AddCardUIModel) {
                        if (binding.list.visibility == View.VISIBLE) {
                            selectedItemCallback?.invoke(
                                AddCardUIModel(
                                    1,
                                    "CREDITCARD"
                                )
                            )
                        } else {
                            selectedItemCallback?.invoke(null)
                        }
                        break
                    }
                }
            }
        }

        /**
         * The icon is loaded only when a URL is present, so a row without one keeps whatever image
         * the view already holds.
         */
        fun bind(item: OtherPaymentOptionsUIModel?) {
            binding.titleText.text = item?.title?.title
            item?.title?.url?.let {
                binding.iconImage.load(it)
            }
            // The layout manager doubles as an "already set up" marker. The sub adapter, item
            // decoration and layout transition are attached once per holder; a rebind only
            // passes the new options to the existing sub adapter.
            if (binding.list.layoutManager == null) {
                // Enabling CHANGING lets the layout animate its own size over 400 ms when the
                // nested list shows or hides.
                val transition: LayoutTransition? = binding.rootLayout.layoutTransition
                transition?.enableTransitionType(LayoutTransition.CHANGING)
                transition?.setDuration(400L)

                createAdapter(
                    list = item?.list,
                    title = item?.title?.title.orEmpty()
                )
            } else {
                val rowTitle = item?.title?.title.orEmpty()
                item?.list?.forEach { option ->
                    option.parentTitle = rowTitle
                }
                mAdapter.setItems(item?.list)
            }

            // A holder that was left expanded and is now bound to another position starts
            // collapsed, and the open-row references are cleared.
            if (lastShownItemList === binding.list && lastShownItemPosition != bindingAdapterPosition) {
                binding.list.visibility = View.GONE
                binding.arrowImage.rotation = 0f
                binding.titleText.typeface = Typeface.createFromAsset(
                    binding.titleText.context?.assets,
                    "font/OpenSans_Regular.ttf"
                )
                lastShownItemPosition = null
                lastShownItemList = null
                lastTitleText = null
                lastShownItemImage = null
            }

            // The flag is cleared before performClick so the automatic expansion happens once;
            // performClick runs the same listener as a tap, so row 0 opens and addCardCallback
            // fires.
            if (shouldOpenBankCardRow && bindingAdapterPosition == 0) {
                shouldOpenBankCardRow = false
                binding.root.performClick()
            }

            binding.rootLayout.contentDescription = item?.title?.title
        }
    }

    // -------------------------------------------------------------------------------------
    // Installment ViewHolder
    //--------------------------------------------------------------------------------------

    inner class OtherPaymentsInstallmentViewHolder(
        private val binding: OtherPaymentsInstallmentItemBinding,
        private val installmentViewListener: InstallmentViewClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Title size and item decoration are applied on every bind, and setInstallments runs only
         * when the model carries installment data.
         */
        internal fun bind(item: InstallmentUIModel?) {
            lastInstallmentList = binding.installmentView
            binding.installmentView.changeTitleTextSize(14f)
            binding.installmentView.setItemDecoration()
            item?.installment?.let {
                binding.installmentView.setInstallments(
                    it,
                    onInstallmentItemClicked = { plan -> installmentViewListener?.installmentSelectionCallback(plan) },
                    onAllInstallmentClicked = { installmentViewListener?.openProductInstallmentPageCallback() },
                )
            }
        }
    }

    // -------------------------------------------------------------------------------------
    // Point ViewHolder
    //--------------------------------------------------------------------------------------

    inner class OtherPaymentsPointViewHolder(
        private val binding: OtherPaymentsPointItemBinding,
        private val pointViewListener: PointViewClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on first bind and then kept; LazyThreadSafetyMode.NONE skips locking, so it must
         * only be touched from one thread.
         */
        private val pointAdapter: OtherPaymentsPointAdapter by lazy(LazyThreadSafetyMode.NONE) {
            OtherPaymentsPointAdapter { pointItem: PointItem, isCheckBox: Boolean ->
                pointViewListener?.rewardPointListener(pointItem, isCheckBox)
            }
        }

        /**
         * The list is made visible on every bind, so a point list hidden by closeItem or a row 0
         * toggle shows again when it is rebound.
         */
        internal fun bind(rewardPointUIModel: RewardPointUIModel?) {
            lastPointList = binding.pointList
            binding.pointList.adapter = pointAdapter
            binding.pointList.visibility = View.VISIBLE
            pointAdapter.submitList(rewardPointUIModel?.rewardPointList)
        }
    }

    // -------------------------------------------------------------------------------------
    // ViewHolder Types
    //--------------------------------------------------------------------------------------

    enum class ItemType(val type: Int) {
        /**
         * These numbers are the view-type ints shared by getItemViewType and onCreateViewHolder.
         */
        CONTENT(0),
        INSTALLMENT(1),
        POINT(2),
        MASTERPASS(3),
    }

    /**
     * Passing null clears the list; otherwise ListAdapter diffs the new list against the current
     * one with OtherPaymentsDiffUtil before updating the rows.
     */
    fun setItems(list: List<OtherPaymentOptionsMainUIModel>?) {
        submitList(list)
    }
}
