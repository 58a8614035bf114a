/*
 * Shows the influencer's commission invoices and lets the user attach a PDF invoice to one
 * commission. The view model is built here with its own Retrofit service and repository, and two
 * coroutines started in onViewCreated collect its list state and its upload state; each of them
 * drives the activity's loading indicator. A row's upload action opens
 * InfluencerInvoiceUploadDialog and remembers the commission id. The system content picker returns
 * a document, which onPdfPicked checks and copies to a file, and the dialog's upload button hands
 * that file to the view model. A successful upload closes the dialog and reloads the list.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.InfluencerInvoiceListFragmentBinding
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.influencerinvoice.data.network.api.InfluencerInvoiceService
import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceDTO
import com.priberix.mfandroid.fragment.influencerinvoice.data.repository.InfluencerInvoiceRepositoryImpl
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.util.FileUtil.toFile
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.launch

/**
 * The influencer's monthly commission invoices: each month shows its amount and either the
 * uploaded invoice or an upload button. With "influencer_task_exemption" the page lists the
 * entitlement amounts with the IBAN instead.
 */
class InfluencerInvoiceListFragment : BaseFragment() {

    private val binding by viewBinding(InfluencerInvoiceListFragmentBinding::bind)

    /**
     * The factory builds the whole network chain: an HTTP client with the request decorator, a
     * Retrofit instance, the invoice service and the repository. The lambda runs only when
     * viewModel is first read.
     */
    private val viewModel: InfluencerInvoiceViewModel by viewModels {
        val service = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
            AuthorizationParamGeneratorImpl(), false)))).create(InfluencerInvoiceService::class.java)
        InfluencerInvoiceViewModel.InfluencerInvoiceViewModelFactory(InfluencerInvoiceRepositoryImpl(service))
    }

    /**
     * Read from the arguments in onCreate, so it is set before onViewCreated hands it to the
     * adapter.
     */
    private var taskExemption = false
    private var uploadDialog: InfluencerInvoiceUploadDialog? = null
    /**
     * State of the open upload dialog. showUploadDialog clears it for each new commission, and
     * onPdfPicked sets selectedUri and selectedFile together, only after a document passes its
     * checks.
     */
    private var uploadCommissionId: Long? = null
    private var selectedUri: Uri? = null
    /**
     * The picked document's MIME type paired with its copy on disk, ready for uploadInVoice.
     */
    private var selectedFile: Pair<String, java.io.File>? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts. A null
     * uri, which comes back when the user cancels the picker, is ignored.
     */
    private val pdfPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onPdfPicked(it) }
    }

    override fun getLayoutID(): Int = R.layout.influencer_invoice_list_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageIndex = PageManagerFragment.INFLUENCER_INVOICE_LIST
        // A missing argument gives false, which is the ordinary invoice page.
        taskExemption = arguments?.getBoolean("influencer_task_exemption") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseToolbar.toolbarTitleCentered.setNavigationOnClickListener { baseActivity.onBackPressed() }
        // The row callbacks open the upload dialog for a commission id, or open an invoice's PDF
        // by its URL and name.
        binding.rvInvoices.adapter = InfluencerInvoiceAdapter(
            InfluencerInvoiceAdapter.InfluencerInvoiceComparator,
            taskExemption,
            ::showUploadDialog,
            ::showInvoice,
        )
        // Both collectors run in viewLifecycleOwner's scope, so they stop when the view is
        // destroyed and start again with a new view.
        collectInvoices()
        collectUpload()
    }

    private fun collectInvoices() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                // Every state updates the loading indicator, and only Loading turns it on.
                baseActivity.handleLoading(it is InfluencerInvoiceUiState.Loading)
                when (it) {
                    is InfluencerInvoiceUiState.Success -> fillInvoices(it.data)
                    is InfluencerInvoiceUiState.Error -> fillInvoices(null)
                    else -> Unit
                }
            }
        }
    }

    private fun fillInvoices(invoice: InvoiceDTO?) {
        // A null response or a null list both become an empty list, which switches the page to the
        // empty layout.
        val invoices = invoice?.invoiceList.orEmpty()
        binding.emptyLayout.setVisible(invoices.isEmpty())
        binding.listLayout.setVisible(invoices.isNotEmpty())
        (binding.rvInvoices.adapter as InfluencerInvoiceAdapter).submitList(invoices)
        val bankInfo = invoice?.bankInfo
        // The IBAN area shows only on the entitlement page, with the IBAN the payments go to.
        binding.IBANLayout.setVisible(taskExemption)
        // The saved IBAN row needs both the entitlement page and a non-empty IBAN. On the ordinary
        // invoice page all the IBAN views stay hidden whatever the server sends.
        binding.recordedIBAN.setVisible(taskExemption && !bankInfo?.iban.isNullOrEmpty())
        binding.tvIban.text = bankInfo?.iban
        binding.ibanInfoLayout.setVisible(taskExemption && !bankInfo?.message.isNullOrEmpty())
        binding.tvIbanInfo.text = bankInfo?.message
    }

    private fun collectUpload() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.invoiceUploadState.collect {
                baseActivity.handleLoading(it is InfluencerInvoiceUploadState.Loading)
                when (it) {
                    is InfluencerInvoiceUploadState.Success -> {
                        // On success the dialog closes, a thank-you toast shows, the view model is
                        // told the result was handled, and the list is fetched again so the new
                        // invoice appears.
                        uploadDialog?.dismiss()
                        printToastMessage(getString(R.string.you_uploaded_invoice_thanks))
                        viewModel.onPdfUploadHandled()
                        viewModel.getInvoices()
                    }
                    is InfluencerInvoiceUploadState.Error -> {
                        // An upload error is shown inside the dialog as a broken-file error, and
                        // the dialog stays open so another file can be picked.
                        uploadDialog?.onBrokenFileError()
                        viewModel.onPdfUploadHandled()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun showUploadDialog(commissionId: Long) {
        // The previous pick is dropped, so a file chosen for an earlier commission cannot be
        // uploaded against this one.
        uploadCommissionId = commissionId
        selectedUri = null
        selectedFile = null
        val dialog = InfluencerInvoiceUploadDialog.newInstance()
        dialog.setOnSelectFileClickListener { pdfPicker.launch("application/pdf") }
        // Opens the picked document in a PDF viewer with read access to the URI. Before a document
        // is picked this does nothing.
        dialog.setOnShowFileClickListener {
            selectedUri?.let {
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(it, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }
        }
        dialog.setOnUploadFileClickListener {
            // Upload does nothing until a document has passed the checks in onPdfPicked.
            selectedFile?.let { viewModel.uploadInVoice(uploadCommissionId, it) }
        }
        // Clearing the reference on dismiss makes onPdfPicked drop a pick that arrives after the
        // dialog has closed.
        dialog.setOnDismissListener { uploadDialog = null }
        uploadDialog = dialog
        dialog.show(childFragmentManager, InfluencerInvoiceUploadDialog::class.java.simpleName)
    }

    /**
     * Checks the picked document's size and type, then copies it to a cache file for the upload.
     */
    private fun onPdfPicked(uri: Uri) {
        val dialog = uploadDialog ?: return
        val document = DocumentFile.fromSingleUri(requireContext(), uri) ?: return
        // The earlier selection is cleared first, so a rejected document leaves nothing that can
        // be uploaded.
        selectedUri = null
        selectedFile = null
        when {
            // Size is checked before type, so a document that is too large gets the size error
            // even when it is not a PDF.
            !viewModel.isFileSizeLowFromFiveMB(document.length()) -> dialog.onFileSizeError()
            !viewModel.isFileTypePDF(document.type) -> dialog.onFileTypeError()
            else -> {
                // A null copy, meaning the document could not be written to a file, is reported as
                // a broken file.
                val file = document.toFile(requireContext())
                if (file == null) {
                    dialog.onBrokenFileError()
                } else {
                    selectedUri = uri
                    // A missing MIME type is sent as an empty string.
                    selectedFile = Pair(document.type.orEmpty(), file)
                    dialog.onPdfSelected(document.name)
                }
            }
        }
    }

    private fun showInvoice(url: String, name: String) {
        // Opens the in-app PDF viewer page with the invoice's URL and name as the page title.
        baseActivity.openFragment(
            PageManagerFragment.PDF_VIEWER, Animation.UNDEFINED, false,
            bundleOf("webViewUrl" to url, "webViewTitle" to name)
        )
    }
}
