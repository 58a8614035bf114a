/*
 * Bottom sheet that shows one content model's text, detail and image. newInstance stores the model
 * in the arguments bundle, onCreate reads it back into item, and bindScreen fills the views from
 * item. When the model is missing, both texts are set to null and the logo is not loaded.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.databinding.MoreInformationBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.newpayment.domain.model.payment_options.ContentUIModel

class MoreInformationBottomSheet: BaseBottomSheetFragment<MoreInformationBottomSheetBinding>(MoreInformationBottomSheetBinding::inflate) {
    private var item: ContentUIModel? = null
    override fun bindScreen() {
        with(binding) {
            informationText.text = item?.text
            detailText.text = item?.detail
            // Coil loads the image asynchronously into bankLogo. With no URL, the logo view is
            // left as inflated.
            item?.imageurl?.let {
                Coil.imageLoader(bankLogo.context).enqueue(
                    ImageRequest.Builder(bankLogo.context).data(it).target(bankLogo).build()
                )
            }
        }
    }

    companion object {
        private const val CONTENT_UI_MODEL = "content_ui_model"
        @JvmStatic
        fun newInstance(item: ContentUIModel?) = MoreInformationBottomSheet().apply {
            // A null item is stored as a null entry, so onCreate then yields a null item.
            arguments = bundleOf(CONTENT_UI_MODEL to item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = arguments?.let {
            // API 33 added the typed getParcelable. Older versions use the untyped call with a
            // safe cast, so a value of the wrong type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CONTENT_UI_MODEL, ContentUIModel::class.java)
            } else {
                it.getParcelable<Parcelable>(CONTENT_UI_MODEL) as? ContentUIModel
            }
        }
    }
}
