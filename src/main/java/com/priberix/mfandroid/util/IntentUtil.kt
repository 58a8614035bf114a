/*
 * Launches system screens from an activity: app details settings, the camera, developer settings
 * and an image picker. Screens started for a result report back to the activity's onActivityResult
 * under the given request code. openCamera also returns the URI the photo will be written to, and
 * the caller must keep it because that is where the image ends up.
 */
package com.priberix.mfandroid.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.helper.SelectImageHelper
import java.io.IOException

object IntentUtil {


    /**
     * Open the app detail settings screen for this app's package.
     *
     * @param activity
     * @param requestCode
     */
    fun openAppDetailSettings(
        activity: BaseActivity,
        requestCode: Int
    ) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            // Any failure here, such as no activity handling the settings action, is caught and
            // reported by a toast instead of crashing.
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
            activity.printToastMessage(activity.getString(R.string.permission_manager_open_app_detail_settings_error_message))
        }
    }

    /**
     * Start camera activity to Take picture from camera.
     *
     * @param activity
     * @param requestCode
     */
    fun openCamera(
        activity: BaseActivity,
        requestCode: Int
    ): Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val file = Utils.getOutputMediaFile()
            // A null or missing output file makes the method return null without launching the
            // camera.
            if (file == null || !file.exists()) return null

            // The authority must match a FileProvider declared for the app; only IOException is
            // caught, so other exceptions from here propagate to the caller.
            val imageUri: Uri = FileProvider.getUriForFile(
                activity,
                "com.priberix.mfandroid.provider",
                file
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            SelectImageHelper.grantURIPermission(activity, intent, imageUri)
            activity.startActivityForResult(intent, requestCode)
            return imageUri
        } catch (e: IOException) {
            NApplication.exceptionLog(e)
        }
        return null
    }

    /**
     * Start development settings activity
     *
     * @param activity requesterActivity
     */
    fun openDevelopmentSettings(activity: BaseActivity) {
        val developmentIntent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        // NO_HISTORY keeps the settings screen off the back stack once the user leaves it; there
        // is no try/catch, so launching throws if no activity handles the action.
        developmentIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        activity.startActivity(developmentIntent)
    }

    /**
     * Start gallery activity to Select Image from gallery.
     *
     * @param activity
     * @param requestCode
     */
    fun openGallery(
        activity: Activity,
        requestCode: Int
    ) {
        val title = activity.getString(R.string.add_photo)
        val pickIntent = Intent(
            Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickIntent.type = "image/*"
        // Wraps the pick intent in a chooser titled with the add-photo string, so the user picks
        // which app supplies the image.
        val chooserIntent = Intent.createChooser(pickIntent, title)
        activity.startActivityForResult(chooserIntent, requestCode)
    }
}
