/*
 * Builds and shows a modal info dialog from one inflated view binding. Each constructor stores
 * title, description, button labels, an optional icon or banner URL and a layout type, then
 * inflates the binding. show() creates the Dialog, fills the views from those fields, reveals the
 * buttons chosen by dialogType and shows it only while an AppCompatActivity context is resumed.
 * changeCancelable(), dismiss() and containerView use the Dialog that show() creates, so show()
 * must run first. Clicks on all six clickable views go through onClick to the listener, keyed by
 * view id.
 */
package com.priberix.mfandroid.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle

import coil.Coil
import coil.request.ImageRequest

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CustomDialogInfoBinding
import com.priberix.mfandroid.enums.DialogAlertIconType
import com.priberix.mfandroid.enums.DialogType
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.Utils

import kotlinx.android.extensions.LayoutContainer

@StabilityInferred(parameters = 0)
class CustomInfoDialog : View.OnClickListener, LayoutContainer {

    private var mContext: Context
    private var titleText: String? = null
    private var descText: String? = null
    /**
     * Read by position 0, 1 and 2 in show(). The array must hold at least as many entries as the
     * chosen dialogType reveals, or displayButton throws ArrayIndexOutOfBoundsException.
     */
    private var buttonTexts: Array<out String?>
    private var bannerUrl: String? = null
    private var isDescTextGrey: Boolean = false
    private var isSpanned: Boolean = false

    /**
     * When null, the else branch in show() leaves every button hidden.
     */
    private var dialogType: DialogType? = null
    private var isCancelBtnVisible: Boolean = false
    private var iconSource: DialogAlertIconType? = null
    private var mCustomDialogButtonActionListener: CustomInfoDialogInterface.CustomDialogButtonActionListener? = null

    /**
     * Each show() call replaces this with a new Dialog. Reading it before the first show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: Dialog
    /**
     * Inflated once per instance with no parent and reused by every show(), so visibility changes
     * from an earlier show() persist.
     */
    private var binding: CustomDialogInfoBinding

    fun isDescTextColorGrey() {
        isDescTextGrey = true
    }

    /**
     * Resolves to the window's content view of the current Dialog, so it only works after show().
     */
    override val containerView: View?
        get() = mDialog.window?.findViewById(android.R.id.content)

    /**
     * The listener runs first and gets this dialog, so it can call dismiss() itself. Only the exit
     * icon is dismissed here; other buttons leave the dialog open unless the listener closes it.
     */
    override fun onClick(v: View) {
        mCustomDialogButtonActionListener?.onCustomDialogButtonClicked(v.id, this)
        if (v.id == R.id.customDialogInfoExitButtonIV) {
            dismiss()
        }
    }

    /**
     * Labels an N11Button through its own setButtonText and then makes it visible.
     */
    private fun displayButton(button: N11Button, buttonTextIndex: Int) {
        button.setButtonText(buttonTexts[buttonTextIndex])
        button.setVisible(true)
    }

    private fun displayButton(button: TextView, buttonTextIndex: Int) {
        button.text = buttonTexts[buttonTextIndex]
        button.setVisible(true)
    }

    /**
     * Shows the description only when it is non-blank, rendered as HTML. Otherwise the view keeps
     * whatever visibility the layout gives it.
     */
    private fun setDialogDesc() {
        descText?.let { description ->
            if (description.isNotBlank()) {
                binding.customInfoDialogDescTV.apply {
                    setVisible(true)
                    setHtmlText(description)
                }
            }
        }
    }

    /**
     * Plain-text counterpart of setDialogDesc. A null or blank title leaves the view at its layout
     * visibility.
     */
    private fun setDialogTitle() {
        titleText?.let { title ->
            if (title.isNotBlank()) {
                binding.customInfoDialogTitleTV.apply {
                    setVisible(true)
                    setText(titleText)
                }
            }
        }
    }

    /**
     * Derives the layout from the label count. For example, 3 labels give THREE_BUTTON_VERTICAL, 2
     * give TWO_BUTTON_HORIZONTAL, and 1 or 0 give ONE_BUTTON. With 0 labels, show() still reads
     * index 0 and throws.
     */
    constructor(
        context: Context,
        dialogTitle: String?,
        dialogDesc: String?,
        dialogButtonTexts: Array<out String?>,
        buttonClickListener: CustomInfoDialogInterface.CustomDialogButtonActionListener?
    ) {
        mContext = context
        titleText = dialogTitle
        descText = dialogDesc
        buttonTexts = dialogButtonTexts
        mCustomDialogButtonActionListener = buttonClickListener
        dialogType = when {
            dialogButtonTexts.size > 2 -> DialogType.DIALOG_THREE_BUTTON_VERTICAL
            dialogButtonTexts.size == 2 -> DialogType.DIALOG_TWO_BUTTON_HORIZONTAL
            else -> DialogType.DIALOG_ONE_BUTTON
        }
        isCancelBtnVisible = false
        iconSource = null
        binding =
            CustomDialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Same count-based layout rule as above. A true infoWithBackground also turns on the exit icon
     * and restyles the info container. False or null keeps the default look.
     */
    @SuppressLint("ResourceType")
    constructor(
        context: Context,
        dialogTitle: String?,
        dialogDesc: String?,
        dialogButtonTexts: Array<String>,
        infoWithBackground: Boolean? = false,
        iconSource: DialogAlertIconType,
        buttonClickListener: CustomInfoDialogInterface.CustomDialogButtonActionListener?
    ) {
        mContext = context
        titleText = dialogTitle
        descText = dialogDesc
        buttonTexts = dialogButtonTexts
        mCustomDialogButtonActionListener = buttonClickListener
        dialogType = when {
            dialogButtonTexts.size > 2 -> DialogType.DIALOG_THREE_BUTTON_VERTICAL
            dialogButtonTexts.size == 2 -> DialogType.DIALOG_TWO_BUTTON_HORIZONTAL
            else -> DialogType.DIALOG_ONE_BUTTON
        }
        isCancelBtnVisible = infoWithBackground == true
        this.iconSource = iconSource
        binding =
            CustomDialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
        // Styling is applied to the binding here, so it is already in place when show() builds the
        // Dialog. The container gets unit16 margins on the left and right, unit20 on top, and
        // unit16 padding on all sides.
        infoWithBackground?.let {
            if (it) {
                isCancelBtnVisible = true
                binding.infoLL.setBackgroundResource(R.drawable.bg_r8_p05_background)
                val resources = context.resources
                binding.infoLL.setMargins(
                    left = resources.getDimensionPixelSize(R.dimen.unit16),
                    top = resources.getDimensionPixelSize(R.dimen.unit20),
                    right = resources.getDimensionPixelSize(R.dimen.unit16)
                )
                binding.infoLL.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.unit16),
                    context.resources.getDimensionPixelSize(R.dimen.unit16),
                    context.resources.getDimensionPixelSize(R.dimen.unit16),
                    context.resources.getDimensionPixelSize(R.dimen.unit16)
                )
            }
        }
    }

    /**
     * Same count-based layout rule as the first constructor, with no icon and no exit icon.
     */
    constructor(
        context: Context,
        dialogTitle: String?,
        dialogDesc: String?,
        dialogButtonTexts: Array<String>,
        isSpanned: Boolean,
        buttonClickListener: CustomInfoDialogInterface.CustomDialogButtonActionListener?
    ) {
        mContext = context
        titleText = dialogTitle
        descText = dialogDesc
        buttonTexts = dialogButtonTexts
        this.isSpanned = isSpanned
        mCustomDialogButtonActionListener = buttonClickListener
        dialogType = when {
            dialogButtonTexts.size > 2 -> DialogType.DIALOG_THREE_BUTTON_VERTICAL
            dialogButtonTexts.size == 2 -> DialogType.DIALOG_TWO_BUTTON_HORIZONTAL
            else -> DialogType.DIALOG_ONE_BUTTON
        }
        isCancelBtnVisible = false
        iconSource = null
        binding =
            CustomDialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Takes the layout type as given, without checking it against the number of labels.
     */
    constructor(
        context: Context,
        dialogTitle: String?,
        dialogDesc: String?,
        dialogButtonTexts: Array<String>,
        dialogType: DialogType,
        isCancelBtnVisible: Boolean,
        iconSource: DialogAlertIconType,
        buttonClickListener: CustomInfoDialogInterface.CustomDialogButtonActionListener?
    ) {
        mContext = context
        titleText = dialogTitle
        descText = dialogDesc
        buttonTexts = dialogButtonTexts
        this.dialogType = dialogType
        this.isCancelBtnVisible = isCancelBtnVisible
        this.iconSource = iconSource
        mCustomDialogButtonActionListener = buttonClickListener
        binding =
            CustomDialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Banner-only form: title, description and icon stay null, so show() reveals only the banner,
     * the buttons and possibly the exit icon.
     */
    constructor(
        context: Context,
        url: String?,
        dialogButtonTexts: Array<String>,
        dialogType: DialogType,
        isCancelBtnVisible: Boolean,
        buttonClickListener: CustomInfoDialogInterface.CustomDialogButtonActionListener?
    ) {
        mContext = context
        bannerUrl = url
        buttonTexts = dialogButtonTexts
        this.dialogType = dialogType
        this.isCancelBtnVisible = isCancelBtnVisible
        mCustomDialogButtonActionListener = buttonClickListener
        binding =
            CustomDialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Like the explicit-type constructor above, but without an icon.
     */
    constructor(
        context: Context,
        dialogTitle: String?,
        dialogDesc: String?,
        dialogButtonTexts: Array<String>,
        dialogType: DialogType,
        isCancelBtnVisible: Boolean,
        buttonClickListener: CustomInfoDialogInterface.CustomDialogButtonActionListener?
    ) {
        mContext = context
        titleText = dialogTitle
        descText = dialogDesc
        buttonTexts = dialogButtonTexts
        mCustomDialogButtonActionListener = buttonClickListener
        this.dialogType = dialogType
        this.isCancelBtnVisible = isCancelBtnVisible
        binding =
            CustomDialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Coil loads the image asynchronously into the banner view. A failed load shows the
     * placeholder drawable instead. Nothing happens when no URL was given.
     */
    private fun setBannerUrl() {
        bannerUrl?.let { url ->
            with(binding.customInfoDialogBannerIV) {
                setVisible(true)
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .error(R.drawable.ic_logo_placeholder)
                        .build()
                )
            }
        }
    }

    /**
     * Sets visibility in both directions, unlike the title and description, which are only ever
     * turned on.
     */
    private fun setCancelIconVisibility() {
        binding.customDialogInfoExitButtonIV.setVisible(isCancelBtnVisible)
    }

    /**
     * Hidden buttons also get the listener, but they cannot be tapped while gone.
     */
    private fun setClickListeners() {
        binding.apply {
            customDialogInfoExitButtonIV.setOnClickListener(this@CustomInfoDialog)
            customDialogInfoFirstVerticalButton.setOnClickListener(this@CustomInfoDialog)
            customDialogInfoSecondVerticalButton.setOnClickListener(this@CustomInfoDialog)
            customInfoDialogBtn1.setOnClickListener(this@CustomInfoDialog)
            customInfoDialogBtn2.setOnClickListener(this@CustomInfoDialog)
            customInfoDialogBtn3.setOnClickListener(this@CustomInfoDialog)
        }
    }

    /**
     * The image comes from the enum constant's resourceIcon.
     */
    private fun setIconVisibility() {
        iconSource?.let { icon ->
            binding.customDialogInfoalertIconIV.apply {
                setVisible(true)
                setImageResource(icon.resourceIcon)
            }
        }
    }

    /**
     * Affects only the current Dialog. A later show() builds a new Dialog that is non-cancelable
     * again.
     */
    fun changeCancelable() {
        mDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Every call builds a fresh Dialog around the same binding root.
     */
    fun show() {
        mDialog = Dialog(mContext, R.style.customDialogTheme)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        // The root was detached from any earlier dialog above, because a view that still has a
        // parent cannot be set as content again.
        mDialog.setContentView(binding.root)
        // Display metrics are cached in the shared client data on first use. Computing them casts
        // the context to Activity, which throws if it is not one.
        if (ClientManager.getClientData().metrics == null) {
            val metrics = DisplayMetrics()
            (mContext as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            ClientManager.getClientData().metrics = metrics
        }
        // Width is display width minus the result of convertToDip for 40. For example, a
        // 1080-pixel display with a 120-pixel result gives 960 pixels. Height wraps the content.
        binding.root.layoutParams = FrameLayout.LayoutParams(
            ClientManager.getClientData().metrics.widthPixels - Utils.convertToDip(
                mContext,
                40f
            ), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Content and listeners are applied before the Dialog is shown.
        setClickListeners()
        setDialogTitle()
        setDialogDesc()
        setCancelIconVisibility()
        setIconVisibility()
        setBannerUrl()
        // Maps the type to views and label indexes. TWO_BUTTON_HORIZONTAL puts label 1 in Btn2 and
        // label 0 in Btn1. TWO_BUTTON_VERTICAL uses the first vertical button and Btn3.
        // THREE_BUTTON_VERTICAL uses both vertical buttons plus Btn3.
        when (dialogType) {
            DialogType.DIALOG_ONE_BUTTON -> {
                displayButton(binding.customDialogInfoFirstVerticalButton, 0)
            }
            DialogType.DIALOG_TWO_BUTTON_HORIZONTAL -> {
                displayButton(binding.customInfoDialogBtn2, 1)
                displayButton(binding.customInfoDialogBtn1, 0)
            }
            DialogType.DIALOG_TWO_BUTTON_VERTICAL -> {
                displayButton(binding.customDialogInfoFirstVerticalButton, 0)
                displayButton(binding.customInfoDialogBtn3, 1)
            }
            DialogType.DIALOG_THREE_BUTTON_VERTICAL -> {
                displayButton(binding.customDialogInfoFirstVerticalButton, 0)
                displayButton(binding.customDialogInfoSecondVerticalButton, 1)
                displayButton(binding.customInfoDialogBtn3, 2)
            }
            else -> {}
        }
        // Back press and outside touch cannot close the dialog until changeCancelable() is called.
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
        // Shows only when the context is an AppCompatActivity in RESUMED state. Otherwise the
        // Dialog is built but never shown, with no signal to the caller. Exceptions from show()
        // are printed and swallowed.
        with(mContext as? AppCompatActivity) {
            this?.lifecycle?.currentState?.let { current ->
                if (current == Lifecycle.State.RESUMED) {
                    try {
                        mDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Requires a prior show(). Otherwise mDialog is uninitialized and this throws.
     */
    fun dismiss() {
        mDialog.dismiss()
    }

}
