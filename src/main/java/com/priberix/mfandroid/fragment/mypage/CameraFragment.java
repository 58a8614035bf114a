/*
 * Runs a camera screen for image search. A SurfaceView callback opens the camera, applies portrait
 * orientation and the remembered flash mode, and restarts the preview whenever the surface
 * changes. The shutter autofocuses and then takes a JPEG. The picture callback rotates, scales and
 * blurs it, starts a shrink animation and uploads the JPEG at the same time. Because the upload
 * can finish before or after the animation, animationDone and pendingResult decide when
 * showSearchResult replaces this page with the result page. A connectivity receiver keeps the
 * shutter disabled while offline or while a capture is in progress.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.imagesearch.ImageSearchResponse;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ImageService;
import com.priberix.mfandroid.util.Exif;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.blur.StackBlurManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class CameraFragment extends BaseFragment implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * True only while the camera preview is running, so surfaceChanged stops the preview only when
     * it has actually been started.
     */
    private boolean previewing = false;
    /**
     * Set to true only at the end of the capture animation and reset in surfaceCreated; while
     * false, showSearchResult stores its response in pendingResult instead of navigating.
     */
    private boolean animationDone;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private Button shutterButton;
    private ImageView flashButton;
    private RelativeLayout progressLayout;
    private ImageView capturedImage;
    private ImageView loadingIcon;
    private ImageView previewOverlay;
    private ImageView blurredBackground;
    /**
     * Holds an upload result that arrived before the animation ended; onAnimationEnd shows it if
     * it is present.
     */
    private ImageSearchResponse pendingResult;
    private Handler handler;
    private NetworkChangeReceiver networkReceiver;
    private ImageView helpButton;
    private HelveticaTextView hintText;
    /**
     * The order auto, on, off must match the index checks in setFlashMode that pick the flash
     * button icon.
     */
    private String[] flashModes = new String[]{Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF};
    /**
     * Posted for 5000 ms when the hint is shown, so the hint hides itself.
     */
    private Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            hintText.setVisibility(View.GONE);
        }
    };
    /**
     * Handles data for jpeg picture
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            // Blocks a second capture right away: it shows the overlay and progress layout, hides
            // the flash button and disables the shutter.
            handleCouponSpecId();
            // takePicture stops the preview, so it is restarted here to keep the live view behind
            // the overlay.
            camera.startPreview();
            Bitmap loadedImage = null;
            Bitmap rotateImage = null;
            loadedImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Rotates the decoded bitmap by the angle Exif.getOrientation reads from the same JPEG
            // bytes.
            rotateImage = rotateBitmap(loadedImage, Exif.getOrientation(bytes));

            // This bitmap is used for the overlay, the blur, the animation and the upload, so the
            // server receives the 480x640 version and not the full-size photo.
            Bitmap scaledImage = scaleForPreview(rotateImage);

            StackBlurManager blurManager = new StackBlurManager(scaledImage);
            // Blurs the scaled image with radius 14 to make the background shown behind the
            // animation.
            Bitmap blurredImage = blurManager.process(14);

            blurredBackground.setImageBitmap(blurredImage);
            blurredBackground.setVisibility(View.VISIBLE);

            previewOverlay.setImageBitmap(scaledImage);

            animateCapturedImage(scaledImage);

            // Re-encodes at JPEG quality 90; the upload runs while the animation plays.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            scaledImage.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byte[] imageByteArray = stream.toByteArray();
            uploadImage(imageByteArray);
        }
    };
    /**
     * Index in flashModes of the next mode to try. After a mode is set, deliverResult's
     * post-increment leaves it one past that mode.
     */
    private int flashModeIndex = 0;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.camera_fragment;
    }

    @Override
    public int getTitleRes() {
        return R.string.gettitle_camera;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("imagesearch",
                "imagesearch", "other");
    }

    @Override
    public void initViews() {
        // Empty

    }

    @Override
    public void loadData() {
        getBaseActivity().hideLoadingDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        if (v == shutterButton) {
            // The picture is taken only when autofocus reports success; on failure nothing happens
            // and the user must press again.
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        camera.takePicture(null, null, pictureCallback);
                    }
                }
            });
        } else if (v == flashButton) {
            // The flash button advances to the next supported flash mode.
            deliverResult();
        } else if (v == helpButton) {
            if (hintText.getVisibility() == View.VISIBLE) {
                hintText.setVisibility(View.GONE);
                // The pending hide is removed so it cannot hide the hint early if the hint is
                // shown again before the 5000 ms pass.
                handler.removeCallbacks(hideHintRunnable);
            } else {
                hintText.setVisibility(View.VISIBLE);
                handler.postDelayed(hideHintRunnable, 5000);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.CAMERA);
        super.onCreateView(inflater, container, savedInstanceState);

        getBaseActivity().getWindow().setFormat(PixelFormat.UNKNOWN);

        handler = new Handler();

        // Listens for connectivity changes so the shutter can be enabled or disabled; the receiver
        // is unregistered in onDestroy.
        IntentFilter netFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkChangeReceiver();
        getBaseActivity().registerReceiver(networkReceiver, netFilter);

        SurfaceView surfaceView = (SurfaceView) rootView.findViewById(R.id.surfaceview);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Push buffers are what older Android versions need for a camera preview surface; newer
        // versions ignore this setting.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        shutterButton = (Button) rootView.findViewById(R.id.shutter_button);
        flashButton = (ImageView) rootView.findViewById(R.id.camera_flash_button);
        flashButton.setOnClickListener(this);
        progressLayout = (RelativeLayout) rootView.findViewById(R.id.progressLayout);
        capturedImage = (ImageView) rootView.findViewById(R.id.capturedImage);
        loadingIcon = (ImageView) rootView.findViewById(R.id.loadingIcon);
        previewOverlay = (ImageView) rootView.findViewById(R.id.previewOverlay);
        blurredBackground = (ImageView) rootView.findViewById(R.id.blurredBackground);
        blurredBackground.setVisibility(View.GONE);

        helpButton = (ImageView) rootView.findViewById(R.id.help_button);
        helpButton.setOnClickListener(this);
        hintText = (HelveticaTextView) rootView.findViewById(R.id.camera_hint_text);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreateView.
        getBaseActivity().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActionBarIcon();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview must be stopped before the display surface is replaced, then started again
        // on the new surface.
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                previewing = true;
            } catch (IOException e) {
                NApplication.exceptionLog(e);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Camera.open() with no argument opens the first back-facing camera. The camera is
        // released in surfaceDestroyed.
        camera = Camera.open();

        Camera.Parameters parameters = camera.getParameters();
        parameters.set("orientation", "portrait");
        // setDisplayOrientation turns only the on-screen preview; setRotation asks for the
        // rotation of the captured JPEG.
        camera.setDisplayOrientation(90);
        parameters.setRotation(90);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        camera.setParameters(parameters);

        // Steps back so deliverResult re-applies the last mode that was set. For example, after
        // "on" (index 1) was set the index is 2; it becomes 1 here, "on" is set again, and the
        // index returns to 2.
        flashModeIndex = flashModeIndex > 0 ? flashModeIndex - 1 : 0;
        deliverResult();

        // A new surface starts a new capture cycle, so any stale animation flag or pending result
        // is cleared.
        animationDone = false;
        pendingResult = null;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        // Stops and releases the camera so other apps can open it; camera is set to null so
        // surfaceChanged skips the preview until surfaceCreated opens it again.
        camera.stopPreview();
        camera.release();
        camera = null;
        previewing = false;
    }

    /**
     * Cycles the flash through auto, on, off and sets the next one. Past the end, the index wraps
     * to 0. If the camera rejects the mode, the following modes are tried in turn, each at most
     * once, so an unsupported mode does not block the others.
     */
    private void deliverResult() {
        if (flashModeIndex >= 3) {
            flashModeIndex = 0;
        }
        // setFlashMode is called with the current index before the post-increment. Trace with
        // index 2: "off" is supported, so the index becomes 3 and the loop ends; the next call
        // wraps it to 0. If "auto" were rejected at index 0, the index moves to 1 and "on" is
        // tried.
        for (int tries = 0; tries < 3 && !setFlashMode(flashModeIndex++); tries++) {
            if (flashModeIndex >= 3) {
                flashModeIndex = 0;
            }
        }
    }

    private Bitmap scaleForPreview(Bitmap image) {
        // Always scales to exactly 480x640 without keeping the aspect ratio.
        Bitmap scaledImage = Bitmap.createScaledBitmap(image, 480, 640, true);
        return scaledImage;
    }

    private void uploadImage(byte[] image) {
        // The JPEG is sent as a typed body with MIME type image/jpeg and the file name "file".
        final TypedByteArray typedFile = new TypedByteArray("image/jpeg", image) {
            @Override
            public String fileName() {
                return "file";
            }
        };
        String token = LoginManager.getAccessToken(getAppContext());
        String regId = SharedPrefHelper.getString(getAppContext(), "regId");
        ImageService imageService = RestManager.getInstance().createService(ImageService.class);
        // The access token and the stored regId go with the image. On success the result goes to
        // showSearchResult, which may hold it until the animation ends.
        imageService.uploadFile(token, regId, typedFile, new RetrofitCallback<ImageSearchResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(ImageSearchResponse result, Response response) {
                showSearchResult(result);
            }

            @Override
            public void onServerFailure(ErrorResult errorResult) {
                showToastText(errorResult.getServerError().getMessage(getAppContext()));
                // On a server error the capture UI is restored so the user can take another
                // picture.
                resetCaptureState();
            }
        });
    }

    private boolean setFlashMode(int modeIndex) {
        boolean didChange = true;

        String flashMode = flashModes[modeIndex];
        Camera.Parameters params = camera.getParameters();
        List<String> supportedFlashModes = camera.getParameters().getSupportedFlashModes();
        // getSupportedFlashModes returns null when the camera has no flash setting, so every mode
        // is then rejected and false is returned.
        if (supportedFlashModes != null && supportedFlashModes.contains(flashMode)) {
            params.setFlashMode(flashModes[modeIndex]);
            camera.setParameters(params);
            // The button icon changes only after the camera has accepted the mode.
            if (modeIndex == 0) {
                flashButton.setBackgroundResource(R.drawable.camera_flash_auto);
            } else if (modeIndex == 1) {
                flashButton.setBackgroundResource(R.drawable.camera_flash_on);
            } else if (modeIndex == 2) {
                flashButton.setBackgroundResource(R.drawable.camera_flash_off);
            }

        } else {
            didChange = false;
        }
        return didChange;
    }

    private static Bitmap rotateBitmap(Bitmap original, int rotation) {
        int width = original.getWidth();
        int height = original.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Rotation needs a new bitmap; with a 90-degree angle, width and height swap, and
        // filtering smooths the result.
        Bitmap rotatedBitmap = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
        return rotatedBitmap;
    }

    private void animateCapturedImage(final Bitmap imageToSet) {
        int screenWidth = ClientManager.getInstance().getClientData().getDisplayMetrics().widthPixels;
        int screenHeight = ClientManager.getInstance().getClientData().getDisplayMetrics().heightPixels;
        int[] capturedImageLocationX = new int[2];
        capturedImage.getLocationInWindow(capturedImageLocationX);
        // The false argument lets each child animation keep its own interpolator.
        final AnimationSet setAnim = new AnimationSet(false);
        // Shrinks the overlay to 10% around the screen centre over 800 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f, screenWidth / 2, screenHeight / 2);
        scaleAnimation.setDuration(800);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        // Starts at 600 ms, during the shrink, and moves the shrunken image from the centre
        // towards capturedImage's window position, with a 20-pixel adjustment on X. It ends at
        // 2000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -(screenWidth / 2 - capturedImageLocationX[0] - 10 - 10), 0.0f, -(screenHeight / 2 - capturedImageLocationX[1]));
        translateAnimation.setDuration(1400);
        translateAnimation.setStartOffset(600);
        translateAnimation.setInterpolator(new AnticipateInterpolator());
        setAnim.addAnimation(scaleAnimation);
        setAnim.addAnimation(translateAnimation);
        setAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadingIcon.setBackgroundResource(R.anim.loading_spinner);
                AnimationDrawable loadingAnimation = (AnimationDrawable) loadingIcon.getBackground();
                loadingAnimation.start();

                rootView.findViewById(R.id.loadingLayout).setVisibility(View.VISIBLE);

                previewOverlay.setVisibility(View.GONE);

                capturedImage.setImageBitmap(imageToSet);
                AlphaAnimation visibleAnimation = new AlphaAnimation(0, 1);
                visibleAnimation.setFillAfter(true);
                visibleAnimation.setDuration(200);
                capturedImage.startAnimation(visibleAnimation);

                // From here on, showSearchResult navigates at once; a result that arrived during
                // the animation is shown now.
                animationDone = true;
                if (pendingResult != null) {
                    showSearchResult(pendingResult);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        previewOverlay.startAnimation(setAnim);
    }

    private void updateActionBarIcon() {
        // Sends an analytics event through VisilabsHelper each time the fragment resumes.
        VisilabsHelper.trackWithDefaults("android_cekAra", null);
    }

    /**
     * Puts the screen into the capturing state. The network receiver uses progressLayout's
     * visibility to keep the shutter off while this state lasts.
     */
    private void handleCouponSpecId() {
        previewOverlay.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        flashButton.setVisibility(View.GONE);
        shutterButton.setEnabled(false);

    }

    /**
     * Undoes handleCouponSpecId and also hides the blurred background, so the live preview is
     * visible and the shutter works again.
     */
    private void resetCaptureState() {
        previewOverlay.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        flashButton.setVisibility(View.VISIBLE);
        blurredBackground.setVisibility(View.GONE);
        shutterButton.setEnabled(true);
    }

    /**
     * Runs from the upload callback or from the end of the animation. Whichever of the two comes
     * last performs the navigation.
     */
    public void showSearchResult(final ImageSearchResponse response) {
        if (animationDone) {
            View hideLayout = rootView.findViewById(R.id.loadingLayout);
            if (hideLayout != null) {
                hideLayout.setVisibility(View.GONE);
                loadingIcon.clearAnimation();
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("response", response);
            // The camera page is removed before the result page opens, with the response passed
            // under the key "response".
            getBaseActivity().removeCurrentPage();
            getBaseActivity().openFragment(PageManagerFragment.IMAGE_RESULT, com.priberix.mfandroid.commons.Animation.UNDEFINED, false, bundle);
            resetCaptureState();
        } else {
            // The animation is still running, so the result is kept until onAnimationEnd.
            pendingResult = response;
        }
    }


    /**
     * Inner class so it can reach the fragment's shutter and progress views.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            updateShutterEnabled(context);
        }

        private void updateShutterEnabled(Context context) {
            if (Utils.isNetworkAvailable(context)) {
                InstrumentationCallbacks.a(shutterButton, CameraFragment.this);
                // With a network, the shutter is enabled only when no capture is in progress. For
                // example, if the network returns during an upload, progressLayout is visible and
                // the shutter stays disabled.
                shutterButton.setEnabled(progressLayout.getVisibility() != View.VISIBLE);
            } else {
                shutterButton.setEnabled(false);
            }
        }
    }

}
