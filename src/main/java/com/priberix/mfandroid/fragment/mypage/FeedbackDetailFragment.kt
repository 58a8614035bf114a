/*
 * Lets the user send either a suggestion or an error report, with an optional picture, to the
 * membership service. onViewCreated reads the isErrorReport flag from the arguments and then sets
 * up the views, the type spinner and the click listeners. That flag decides the title, page-view
 * name, labels, category, subject and validation text. A picture comes from the camera or the
 * gallery, returns through onActivityResult, is cached to a file and held in image. On confirm,
 * the form is validated, a multipart request is sent, and on success this page is replaced by the
 * result page.
 */
package com.priberix.mfandroid.fragment.mypage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.feedback.FeedbackTypeAdapter
import com.priberix.mfandroid.adapter.order.ArrayAdapterWithIcon
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FeedbackDetailFragmentBinding
import com.priberix.mfandroid.enums.FeedbackCommentType
import com.priberix.mfandroid.enums.FeedbackType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toCacheFile
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NConstants
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.SelectImageHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File

class FeedbackDetailFragment : BaseFragment() {

    private val binding by viewBinding(FeedbackDetailFragmentBinding::bind)

    /**
     * Defaults to suggestion mode and changes only in controlArguments, so it must be read before
     * any view setup that depends on it.
     */
    private var isErrorReport: Boolean = false

    private val FEDDBACK_CATEGORY_ADVICE = "ADVICE"

    private val FEDDBACK_CATEGORY_ISSUE = "ISSUE"

    /**
     * Set when the user picks a row in the picture dialog and read later by
     * openCameraOrGalleryPermissionGranted; it starts as CAMERA.
     */
    private var selectedCommentType: FeedbackCommentType =
        FeedbackCommentType.CAMERA

    /**
     * Content type paired with the cached image file; null means no picture, and it is passed to
     * ImageUtils.createMultipartBody as is, null included.
     */
    internal var image: Pair<String, File>? = null

    /**
     * URI of the file handed to the camera app as its output; onActivityResult falls back to it
     * when a camera result carries no data URI.
     */
    private var cameraPhotoUri: Uri? = null

    override fun getLayoutID(): Int {
        return R.layout.feedback_detail_fragment
    }

    override fun getPageTitleForABS(): Int {
        return if (isErrorReport) R.string.feedbackRowReport else R.string.feedbackRowSuggestion
    }

    override fun isShakeAvailable(): Boolean {
        return false
    }

    override fun getPageViewModel(): PageViewModel {
        // The same string fills both name fields, with "other" as the third value.
        val name = if (isErrorReport) "feedback-problem" else "feedback-suggestion"
        return PageViewModel(name, name, "other")
    }

    private fun controlArguments() {
        // The key is read only when present, so a missing argument leaves the page in suggestion
        // mode.
        arguments?.let { args ->
            if (ArgumentsHelper.hasArgument(args, "isErrorReport")) isErrorReport =
                args.getBoolean("isErrorReport")
        }
    }

    private fun initializeViews() = with(binding) {
        // The type spinner is only shown for error reports; suggestions send no subject.
        binding.feedbackTypeLayout.setVisible(isErrorReport)
        feedBackInfoLabel.text =
            if (isErrorReport) resources.getString(R.string.feedbackDetailErrorInfoMessage) else resources.getString(
                R.string.feedbackDetailInfoMessage
            )
        binding.feedbackDetailLayout.hint =
            if (isErrorReport) resources.getString(R.string.feedbackDetailErrorMessageHint) else resources.getString(
                R.string.feedbackDetailMessageHint
            )
    }

    private fun fillViews(): Unit = with(binding) {
        // Lists every FeedbackType value; validateFormData treats position 0 as nothing chosen.
        val feedbackTypeAdapter =
            FeedbackTypeAdapter(baseActivity, android.R.layout.simple_spinner_item, FeedbackType.values().toList())
        feedbackTypeSpinner.adapter = feedbackTypeAdapter
    }

    private fun setClickListeners() {
        with(binding) {
            addPictureTextView.setOnClickListener {
                onAddPictureClicked()
            }
            deleteBtn.setOnClickListener {
                onDeleteButtonClicked()
            }
            confirmButton.setOnClickListener {
                onConfirmButtonClicked()
            }
        }
    }

    private fun onAddPictureClicked() {
        // When this developer option is reported on, a dialog pointing to developer settings is
        // shown instead of the picker. The picture only reaches this page through
        // onActivityResult.
        if (Utils.isAlwaysFinishActivitiesOptionEnabled(requireContext())) {
            showDeveloperOptionsDialog()
            return
        }
        showImageSelectDialog()
    }

    private fun onDeleteButtonClicked() {
        with(binding) {
            imageSelectedLayout.setVisible(false)
            addPictureTextView.setVisible(true)
        }
        // Clearing image means the next confirm sends no picture.
        image = null
    }

    /**
     * A null bitmap hides the preview, restores the add link and shows the upload error toast.
     */
    private fun setSelectedBitmap(bitmap: Bitmap?) {
        with(binding) {
            if (bitmap != null) {
                imageSelectedLayout.setVisible(true)
                addPictureTextView.setVisible(false)
                selectedImageView.setImageBitmap(bitmap)
            } else {
                binding.imageSelectedLayout.setVisible(false)
                addPictureTextView.setVisible(true)
                printToastMessage(R.string.image_upload_error_message)
            }
        }
    }

    private fun onConfirmButtonClicked() {
        // Nothing is sent unless validation passes, and each confirm builds a new service through
        // getMembershipApiService.
        if (validateFormData()) {
            val service = getMembershipApiService()
            // On success this fragment is finished before the result page opens, and the result
            // page gets the same isErrorReport flag. On error, the exception's message is toasted,
            // and it may be null.
            sendRequest(request = {
                service.gatherFeedback(
                    subject = getFeedbackSubject(),
                    text = getFeedbackDetail(),
                    feedbackCategory = getFeedbackCategory(),
                    deviceModel = getDeviceBrandAndModel(),
                    imageData = ImageUtils.createMultipartBody(image)
                )
            }, onSuccess = {
                val bundle
                        : Bundle = Bundle()
                bundle.putBoolean("isErrorReport", isErrorReport)
                baseActivity.finishCurrentFragment()
                baseActivity.openFragment(
                    PageManagerFragment.FEEDBACK_DETAIL_RESULT,
                    Animation.UNDEFINED,
                    false,
                    bundle
                )
            }, onError = {
                printToastMessage(it?.message)
            })
        }
    }

    private fun getFeedbackSubject(): String? {
        // The selected FeedbackType's value is used as a string resource id. The subject is that
        // string for error reports and null for suggestions.
        if (isErrorReport) return getString(
            ((binding.feedbackTypeSpinner.selectedItem) as FeedbackType)
                .value
        ) else return null
    }

    private fun getFeedbackDetail(): String = binding.feedbackDetailEditText.text.toString()

    /**
     * Error reports go out as ISSUE and suggestions as ADVICE.
     */
    private fun getFeedbackCategory(): String =
        if (isErrorReport) FEDDBACK_CATEGORY_ISSUE else FEDDBACK_CATEGORY_ADVICE

    private fun validateFormData(): Boolean {

        // Only error reports check the type; index 0 counts as no type chosen.
        if (isErrorReport && binding.feedbackTypeSpinner.selectedItemPosition == 0) {
            showValidationMessage(R.string.feedbackDetailErrorUnselectedTypeWarning)
            return false
        }

        // Text shorter than 15 characters is rejected, spaces included. "App is slow." has 12
        // characters and fails, while "Too slow to use" has exactly 15 and passes.
        if (binding.feedbackDetailEditText.text.toString().length < 15) {
            showValidationMessage(
                if (isErrorReport) R.string.feedbackDetailErrorShortMessageWarning else R.string.feedbackDetailShortMessageWarning
            )
            return false
        }
        return true
    }

    private fun showValidationMessage(@StringRes message: Int) {
        with(binding) {
            validationMessage.text = getString(message)
            validationLayout.setVisible(true)
            // The slide distance is the layout's current height. At 120 px, the banner starts 120
            // px above its place and drops into it.
            val height: Int = validationLayout.height
            val translate = TranslateAnimation(
                0f, 0f,  // fromXDelta,toXDelta
                -height.toFloat(), 0f
            ) // fromYDelta,toYDelta
            // The slide waits 500 ms, then runs 600 ms with a bounce; fillBefore holds the
            // starting offset during the wait.
            translate.duration = 600
            translate.startOffset = 500
            translate.fillBefore = true
            translate.interpolator = BounceInterpolator()
            // The fade starts 5000 ms in and lasts 1000 ms, so the banner is gone about 6 s after
            // it appears; fillAfter keeps it transparent.
            val fade = AlphaAnimation(1.0f, 0.0f)
            fade.duration = 1000
            fade.startOffset = 5000
            fade.fillAfter = true
            fade.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationRepeat(animation: android.view.animation.Animation) {
                }

                override fun onAnimationEnd(animation: android.view.animation.Animation) {
                    // Hides the banner once the fade ends, so it does not come back when the
                    // animation is cleared.
                    validationLayout.setVisible(false)
                }

                override fun onAnimationStart(animation: android.view.animation.Animation) {
                }
            })
            // The false flag means the set does not share an interpolator, so the bounce applies
            // only to the slide and not to the fade.
            val animation = AnimationSet(false)
            animation.addAnimation(translate)
            animation.addAnimation(fade)
            validationLayout.startAnimation(animation);
        }
    }

    private fun getFeedbackManager(): Retrofit {

        // Builds a fresh client and Retrofit instance each time this is called, with the decorator
        // given false as its second argument.
        val client: OkHttpClient =
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        return RetrofitApi.provideRetrofit(client)
    }

    private fun getMembershipApiService(): MembershipService {
        return getFeedbackManager().create(MembershipService::class.java)
    }

    internal fun getDeviceBrandAndModel(): String {
        // Joins brand and model with " - ", so brand "BrandA" and model "X1" give "BrandA - X1".
        return com.priberix.mfandroid.nonbir.NApplication.getDeviceBrand() + " - " + com.priberix.mfandroid.nonbir.NApplication.getDeviceModel()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and any earlier picture stays selected.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NConstants.CAMERA_REQUEST_CODE || requestCode == NConstants.GALLERY_REQUEST_CODE) {
                // The intent's data URI wins. For a camera request with no data, the stored
                // cameraPhotoUri is read, and a gallery result with no data passes null.
                val bitmap = SelectImageHelper.readScaledBitmap(
                    requireContext(),
                    data?.data ?: if (requestCode == NConstants.CAMERA_REQUEST_CODE) cameraPhotoUri else null
                )
                // A null bitmap is dropped here without any message.
                if (bitmap != null) {
                    val file = bitmap.toCacheFile(requireContext())
                    val contentType: String? = SelectImageHelper.getContentType(file)
                    // Without a content type, the picture is rejected and the previous image stays
                    // unchanged.
                    if (contentType != null) {
                        setSelectedBitmap(bitmap)
                        this.image = Pair(contentType, file)
                    } else {
                        printToastMessage(R.string.image_upload_error_message)
                    }
                }
            }
        }
    }

    fun openCameraOrGalleryPermissionGranted() {
        // The CAMERA choice leads to openCamera, which writes to a FileProvider file, rather than
        // to the ImagePicker flow the dialog uses.
        if (selectedCommentType == FeedbackCommentType.CAMERA)
            openCamera() else openGallery()
    }

    private fun showImageSelectDialog() {
        val items = resources.getStringArray(R.array.addPicture)
        val icons = arrayOf(
            R.drawable.icon_photo,
            R.drawable.icon_fromfile
        )
        val customAdapter = ArrayAdapterWithIcon(
            activity, items, icons
        )
        val builder = AlertDialog.Builder(baseActivity)
        builder.setCancelable(true)
        builder.setTitle(R.string.add_photo)
        // Row 0 records CAMERA and, if the camera permission is missing, asks the activity for it
        // with CAMERA_REQUEST_CODE; otherwise it starts ImagePicker. Row 1 records GALLERY and
        // opens the gallery with no permission check.
        builder.setAdapter(customAdapter) { dialog, pos ->
            if (pos == 0) {
                selectedCommentType = FeedbackCommentType.CAMERA
                if (ContextCompat.checkSelfPermission(
                        builder.context,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.CAMERA),
                        NConstants.CAMERA_REQUEST_CODE
                    ) else openImagePicker()
            } else if (pos == 1) {
                selectedCommentType = FeedbackCommentType.GALLERY
                openGallery()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun openGallery() {
        val title = requireContext().getString(R.string.add_photo)
        val intent = Intent(
            Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(intent, title),
            NConstants.GALLERY_REQUEST_CODE,
        )
    }

    private fun openImagePicker() {
        activity?.let {
            // The library is limited to the camera, given compression and size limits, and its
            // intent is started with CAMERA_REQUEST_CODE, so its result takes the same path as
            // openCamera's.
            ImagePicker.with(it)
                .cameraOnly()
                .compress(2048)
                .maxResultSize(1080, 1080)
                .galleryMimeTypes(
                    arrayOf(
                        "image/png",
                        "image/jpg",
                        "image/jpeg"
                    )
                )
                .createIntent { intent ->
                    startActivityForResult(intent, NConstants.CAMERA_REQUEST_CODE)
                }
        }
    }

    private fun openCamera() {
        context?.let {
            try {
                val intent = Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE
                )
                // The authority must match the FileProvider declared in the app, or getUriForFile
                // throws; that error is caught below, and a message is shown instead of the camera.
                val photoURI: Uri = FileProvider.getUriForFile(
                    it,
                    "com.priberix.mfandroid.provider",
                    Utils.getOutputMediaFile()
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Stored before launch so onActivityResult can still find the photo file when the
                // camera returns no data URI.
                cameraPhotoUri = photoURI
                // Grants the receiving camera app access to the output URI so it can write the
                // photo there.
                SelectImageHelper.grantURIPermission(baseActivity, intent, photoURI)
                startActivityForResult(intent, NConstants.CAMERA_REQUEST_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
                printToastMessage(R.string.image_upload_error_message)
            }
        }
    }

    private fun showDeveloperOptionsDialog() {
        val options = arrayOf(
            resources.getString(R.string.close),
            resources.getString(R.string.abs_cancel)
        )
        val message: String = resources.getString(R.string.open_developer_options_text)
        val dialog = CustomInfoDialog(
            baseActivity, null, message, options
        ) { whichButton, dialog1 ->
            when (whichButton) {
                R.id.customInfoDialogBtn1 -> {
                    Utils.showDeveloperOptionsScreen(baseActivity)
                }
                R.id.customInfoDialogBtn2 -> {
                    dialog1.dismiss()
                }
            }
        }
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // controlArguments must run before initializeViews and fillViews, because both read
        // isErrorReport.
        pageIndex = PageManagerFragment.FEEDBACK_DETAIL
        controlArguments()
        initializeViews()
        fillViews()
        setClickListeners()
    }
}
