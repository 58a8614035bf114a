/*
 * Bottom sheet for picking, previewing and uploading an invoice file, and for showing the result
 * of checking the chosen file. Button taps go to lambdas that the host registers through the
 * setters, and no file handling happens here. The host calls onPdfSelected or one of the three
 * error methods to switch the visible views and the message. These methods read binding and
 * requireContext, so the view must exist and the fragment must be attached when they are called.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.presentation

import android.content.DialogInterface
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InvoiceUploadBottomSheetBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class InfluencerInvoiceUploadDialog :
    BaseBottomSheetFragment<InvoiceUploadBottomSheetBinding>(
        InvoiceUploadBottomSheetBinding::inflate,
    ) {
    /**
     * Both the select button and the change button use this listener, and a null listener makes
     * those taps do nothing.
     */
    private var onSelectFileClickListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    private var onShowFileClickListener: (() -> Unit)? = null
    private var onUploadFileClickListener: (() -> Unit)? = null

    override fun bindScreen() =
        with(binding) {
            // Closing goes through dismiss, so it also reaches onDismiss and the dismiss listener.
            ivCloseButton.setOnClickListener {
                dismiss()
            }

            btnSelectFile.setOnClickListener {
                onSelectFileClickListener?.invoke()
            }

            btnChangeFile.setOnClickListener {
                onSelectFileClickListener?.invoke()
            }

            btnUploadFile.setOnClickListener {
                onUploadFileClickListener?.invoke()
            }

            tvViewInvoiceButton.setOnClickListener {
                onShowFileClickListener?.invoke()
            }
        }

    /**
     * Shows the file name and the upload buttons and clears any earlier warning, and a null name
     * leaves the name empty. It does not restore the select button text that onFileSizeError
     * changed.
     */
    fun onPdfSelected(invoiceName: String?) =
        with(binding) {
            tvInvoiceInfo.setVisible(true)
            tvInvoiceInfo.text = requireContext().getString(R.string.dont_forget_to_check_file)

            llInvoiceNameAndShow.setVisible(true)
            tvInvoiceName.text = invoiceName

            llUploadButtons.setVisible(true)

            tvWarning.setVisible(false)
            tvWarning.text = null

            tvViewInvoiceButton.setVisible(true)
        }

    /**
     * Unlike the type and broken-file errors, this also hides the upload buttons and relabels the
     * select button so the user picks another file.
     */
    fun onFileSizeError() =
        with(binding) {
            tvInvoiceInfo.setVisible(false)

            tvWarning.setVisible(true)
            tvWarning.text = requireContext().getString(R.string.file_must_be_max_5mb)

            llUploadButtons.setVisible(false)
            btnSelectFile.setVisible(true)
            btnSelectFile.setButtonText(requireContext().getString(R.string.select_different_file))

            tvViewInvoiceButton.setVisible(false)
        }

    /**
     * Leaves llUploadButtons and btnSelectFile as they were, so only the message and the view
     * button change.
     */
    fun onFileTypeError() =
        with(binding) {
            tvInvoiceInfo.setVisible(false)

            tvWarning.setVisible(true)
            tvWarning.text = requireContext().getString(R.string.file_must_be_pdf)

            tvViewInvoiceButton.setVisible(false)
        }

    fun onBrokenFileError() =
        with(binding) {
            tvInvoiceInfo.setVisible(false)

            tvWarning.setVisible(true)
            tvWarning.text = requireContext().getString(R.string.cant_read_pdf)

            tvViewInvoiceButton.setVisible(false)
        }

    fun setOnSelectFileClickListener(listener: () -> Unit) {
        this.onSelectFileClickListener = listener
    }

    fun setOnShowFileClickListener(listener: () -> Unit) {
        this.onShowFileClickListener = listener
    }

    fun setOnUploadFileClickListener(listener: () -> Unit) {
        this.onUploadFileClickListener = listener
    }

    /**
     * Calls super first and then the listener, which fires on every dismissal, including the close
     * button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }

    companion object {
        fun newInstance(): InfluencerInvoiceUploadDialog = InfluencerInvoiceUploadDialog()
    }
}
