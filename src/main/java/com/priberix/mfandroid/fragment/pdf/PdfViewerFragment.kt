/*
 * Shows a PDF from a URL passed in the arguments inside a Compose viewer, and lets the user share
 * the downloaded file or retry after a failure. onViewCreated reads the title and URL, wires the
 * buttons, then starts loading. The viewer reports back through onError, which swaps in an empty
 * view, or through onFileLoaded, which keeps the file and reveals a share icon. One button does
 * both share and refresh, and which one it does depends on whether the empty view is visible.
 * pdfFile links the load callback to sharing and is cleared when the view is destroyed.
 */
package com.priberix.mfandroid.fragment.pdf

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PdfViewerFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.util.viewBinding
import java.io.File

class PdfViewerFragment : BaseFragment() {

    /**
     * Empty when the argument is missing; even then it is still handed to the viewer.
     */
    private var webViewUrl: String = ""
    private val binding by viewBinding(PdfViewerFragmentBinding::bind)
    /**
     * Null until the viewer reports a loaded file, so a share tap before that does nothing.
     */
    private var pdfFile: File? = null

    override fun getLayoutID(): Int {
        return R.layout.pdf_viewer_fragment
    }

    override fun onDestroyView() {
        // Drops the file reference, so sharing only ever uses a file reported for the current
        // view.
        pdfFile = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val title = it.getString("webViewTitle") ?: ""
            webViewUrl = it.getString("webViewUrl") ?: ""
            binding.txtTitle.text = title
        }
        setOnClickListeners()
        openPdfView()
    }

    private fun openPdfView() {
        // Puts the screen in its loading state, with the share icon and the empty view hidden
        // until a callback fires; retry reuses this same path.
        binding.imgShare.isVisible = false
        binding.lnrEmptyView.isVisible = false
        binding.composeView.isVisible = true
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposePdfViewer(
                    modifier = Modifier.fillMaxSize(),
                    url = webViewUrl,
                    onError = {
                        if (isAdded && view != null) {
                            showEmptyView()
                        }
                    },
                    onFileLoaded = {
                        if (isAdded && view != null) {
                            pdfFile = it
                            binding.imgShare.setImageResource(R.drawable.ic_share)
                            binding.imgShare.isVisible = true
                        }
                    }
                )
            }
        }
    }

    private fun setOnClickListeners() {
        // Retries loading while the empty view is shown, otherwise shares the loaded file
        binding.btnShareOrRefresh.setOnClickListener {
            if (binding.lnrEmptyView.visibility == View.VISIBLE) {
                openPdfView()
            } else {
                sharePdfFile()
            }
        }
        binding.btnBack.setOnClickListener {
            baseActivity.onBackPressed()
        }
    }

    private fun sharePdfFile() {
        this.pdfFile?.let { file ->
            context?.let { context ->
                try {
                    // The authority is the package name plus ".provider", so it has to match a
                    // declared FileProvider; a mismatch, or a file outside that provider's
                    // configured paths, throws and is swallowed by the catch below.
                    val uri: Uri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        // Grants the receiving app read access to the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    context.startActivity(Intent.createChooser(shareIntent, "Share PDF using"))
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun showEmptyView() {
        binding.composeView.apply {
            // Replacing the content with an empty composable stops the viewer from rendering
            // before the view is hidden.
            setContent {

            }
        }
        binding.composeView.isVisible = false
        binding.lnrEmptyView.isVisible = true
        binding.imgShare.isVisible = true
        // The same button now shows refresh; while the empty view is visible, the click listener
        // calls openPdfView instead of sharing.
        binding.imgShare.setImageResource(R.drawable.icon_refresh)
    }
}
