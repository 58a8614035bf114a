/*
 * Shows a form for reviewing one purchased order item and posts it, optionally with one photo.
 * When the activity is created, the item id is read from the arguments. The product's image, title
 * and seller name are then loaded through a forgery-token request followed by an order-service
 * call. Adding a photo goes through a chooser dialog, a permission check, and then a camera or
 * gallery activity; its result is decoded, scaled and kept as bytes in imageData. Publishing runs
 * validateForm, builds the DTO from the current views, fetches a new forgery token and uploads. On
 * success it reports back to the caller and either closes the page or opens the main page.
 */
package com.priberix.mfandroid.fragment.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.dto.membership.ProductReviewAndSellerFeedbackDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductImageDTO;
import com.priberix.mdomains.dto.seller.SellerDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.order.ArrayAdapterWithIcon;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.OrderItemProduct;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.order.OrderDetailResult;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.nonbir.NConstants;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.OrderService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper;
import com.priberix.mfandroid.util.helper.SelectImageHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import kotlin.Unit;

import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * All form state lives in the bound views plus imageData, fileUri and selectedCommentType.
 * Validation, submission and the analytics event all read these same sources when they run.
 */
public class AddReviewFragment extends BaseFragment {

    /**
     * Minimum character count for the seller and product text fields when they are used. 14
     * characters fails and 15 passes, and an empty seller field is exempt.
     */
    private static final int MIN_CONTENT_LENGTH = 15;
    public static final float THUMBNAIL_IMAGE_WIDTH_DP = 40;
    /**
     * Boxed so it stays null when the arguments carry no orderItemId. It is used both to load the
     * product and in the submitted DTO.
     */
    public Long orderItemId;
    @BindView(R.id.productImage)
    public ImageView productImageView;
    @BindView(R.id.productTitleTextView)
    public HelveticaTextView productTitleTextView;
    @BindView(R.id.sellerNameTextView)
    public HelveticaTextView sellerNameTextView;
    @BindView(R.id.firstText)
    public HelveticaTextView firstText;
    @BindView(R.id.containerWithoutWarningLayout)
    public RelativeLayout containerWithoutWarningLayout;
    @BindView(R.id.firstReviewYes)
    public HelveticaTextView firstReviewYesTextView;
    @BindView(R.id.firstReviewNo)
    public HelveticaTextView firstReviewNoTextView;
    @BindView(R.id.secondText)
    public HelveticaTextView secondText;
    @BindView(R.id.secondReviewYes)
    public HelveticaTextView secondReviewYesTextView;
    @BindView(R.id.secondReviewNo)
    public HelveticaTextView secondReviewNoTextView;
    @BindView(R.id.thirdReviewYes)
    public HelveticaTextView thirdReviewYesTextView;
    @BindView(R.id.thirdReviewNo)
    public HelveticaTextView thirdReviewNoTextView;
    @BindView(R.id.productPoint)
    public RatingBar productPoint;
    @BindView(R.id.productPointText)
    public HelveticaTextView productPointText;
    @BindView(R.id.addPictureTextView)
    public HelveticaTextView addPictureTextView;
    @BindView(R.id.imageSelectedLayout)
    public LinearLayout imageSelectedLayout;
    @BindView(R.id.selectedImageView)
    public ImageView selectedImageView;
    @BindView(R.id.titleWarningTextView)
    public HelveticaTextView titleWarningTextView;
    @BindView(R.id.productTitleCounter)
    public HelveticaTextView productTitleCounter;
    @BindView(R.id.aboutSellerCounter)
    public HelveticaTextView aboutSellerCounter;
    @BindView(R.id.productTitleEditText)
    public EditText productTitleEditText;
    @BindView(R.id.productLikedEditText)
    public EditText productLikedEditText;
    @BindView(R.id.productLikedCounter)
    public HelveticaTextView productLikedCounter;
    @BindView(R.id.aboutSellerEditText)
    public EditText aboutSellerEditText;
    @BindView(R.id.productFeedbackTitleTextView)
    public HelveticaTextView productFeedbackTitleTextView;
    @BindView(R.id.warningText)
    public TextView warningText;
    @BindView(R.id.warningLayout)
    public FrameLayout warningLayout;
    @BindView(R.id.warningProductMinLengthTextView)
    public HelveticaTextView warningProductMinLengthTextView;
    @BindView(R.id.warningSellerMinLengthTextView)
    public HelveticaTextView warningSellerMinLengthTextView;
    @BindView(R.id.hideNameCheckBox)
    public CheckBox hideNameCheckBox;
    /**
     * Bytes of the chosen photo, or null when no photo is attached. The title rule in
     * validateForm, the upload part and the analytics label all depend on whether this is null.
     */
    public byte[] imageData;
    /**
     * Remembers which source the user picked, so openCameraOrGalleryPermissionGranted can resume
     * the right action after a permission prompt.
     */
    private CommentType selectedCommentType = CommentType.CAMERA;
    /**
     * Content URI of the file the camera writes into. It is set in openCamera and read back when
     * the camera result arrives.
     */
    private Uri fileUri;
    /**
     * True when the fragment is opened with the fromPush argument. It changes which result is set
     * and where the user lands after a successful submit.
     */
    private boolean isFromNotification;

    @Override
    public int getLayoutID() {
        return R.layout.add_review_fragment;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("my-account-addreview", "my-account-addreview", "my-account");
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.add_comment;
    }

    /**
     * Removing the photo by nulling imageData also drops the title requirement in validateForm,
     * and publish then sends no image part.
     */
    @OnClick(R.id.imageDelete)
    public void deleteSelectedImage() {
        imageSelectedLayout.setVisibility(View.GONE);
        addPictureTextView.setVisibility(View.VISIBLE);
        imageData = null;
    }

    @Override
    public void onDataReceived() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The arguments are read here, and the product load starts only after orderItemId has been
        // taken from them.
        if (ArgumentsHelper.hasArgument(getArguments(), "orderItemId")) {
            orderItemId = getArguments().getLong("orderItemId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "fromPush")) {
            isFromNotification = getArguments().getBoolean("fromPush");
        }
        getOrderItemProduct(orderItemId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns early, so the previous selection and its views stay
        // as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == NConstants.CAMERA_REQUEST_CODE) {
            handleImageFromCamera();
        } else if (requestCode == NConstants.GALLERY_REQUEST_CODE) {
            handleSelectedImageFromGallery(data);
        }
    }

    @OnClick(R.id.addPictureTextView)
    public void onAddPicture() {
        // The camera and gallery run as separate activities. With the system option that destroys
        // activities turned on, the user is asked to change the setting instead of picking.
        if (Utils.isAlwaysFinishActivitiesOptionEnabled(getAppContext())) {
            showDeveloperOptionsDialog();
        } else {
            showImageSelectDialog();
        }
    }

    @OnClick(R.id.cancelImageView)
    public void onCancel() {
        // The keyboard is closed before going back so it does not stay open over the previous
        // page.
        closeKeyboard(getBaseActivity().getCurrentFocus());
        getBaseActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        prepareViews();
        return baseView;
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
    }

    @OnClick(R.id.publishImageView)
    public void onPublish() {
        // A failed check only animates the warning area. validateForm has already recolored the
        // labels and toggled the minimum-length messages.
        if (!validateForm()) {
            ViewHelper.applyHintAnimation(warningLayout, false);
        } else {
            ProductReviewAndSellerFeedbackDTO formData = getFormData();
            // The anonymous subclass gives the multipart part a fixed file name and the image/jpeg
            // type. With no photo the part is null, and the review is sent without one.
            TypedByteArray imageFile = imageData != null ? new TypedByteArray("image/jpeg", imageData) {
                @Override
                public String fileName() {
                    return "file.jpeg";
                }
            } : null;

            sendFormData(formData, imageFile);
        }
    }

    /**
     * Each question is a yes/no pair. A click toggles the tapped option and clears its partner, so
     * a pair holds yes, no or nothing, and a second tap on the same option deselects it.
     */
    @OnClick({R.id.firstReviewYes, R.id.firstReviewNo, R.id.secondReviewYes, R.id.secondReviewNo, R.id.thirdReviewYes, R.id.thirdReviewNo})
    public void onSurveySelected(View view) {
        view.setSelected(!view.isSelected());
        if (view == firstReviewYesTextView) {
            firstReviewNoTextView.setSelected(false);
        } else if (view == firstReviewNoTextView) {
            firstReviewYesTextView.setSelected(false);
        } else if (view == secondReviewYesTextView) {
            secondReviewNoTextView.setSelected(false);
        } else if (view == secondReviewNoTextView) {
            secondReviewYesTextView.setSelected(false);
        } else if (view == thirdReviewYesTextView) {
            thirdReviewNoTextView.setSelected(false);
        } else if (view == thirdReviewNoTextView) {
            thirdReviewYesTextView.setSelected(false);
        }
    }

    /**
     * Public entry point for when a permission request finishes. It reads the selectedCommentType
     * set by the chooser dialog.
     */
    public void openCameraOrGalleryPermissionGranted() {
        if (selectedCommentType == CommentType.CAMERA) {
            openCamera();
        } else {
            openGallery();
        }
    }

    /**
     * Wraps the flat OrderItemProduct in a ProductDTO with one image and a seller nickname, which
     * is the shape setProductInfo and ViewHelper.setProductImage use.
     */
    private void fillProduct(OrderItemProduct orderItemProduct) {
        ProductDTO product = new ProductDTO();
        List<ProductImageDTO> images = new ArrayList<>();
        SellerDTO seller = new SellerDTO();

        images.add(orderItemProduct.getImage());
        seller.setNickName(orderItemProduct.getNickName());
        product.setImages(images);
        product.setTitle(orderItemProduct.getTitle());
        product.setSeller(seller);

        setProductInfo(product);
    }

    /**
     * Reads every answer straight from the views at call time. A later call, as in
     * sendFlurryOrderReviewEvent, returns the same values only while the views are unchanged.
     */
    private ProductReviewAndSellerFeedbackDTO getFormData() {
        ProductReviewAndSellerFeedbackDTO formData = new ProductReviewAndSellerFeedbackDTO();
        formData.setOrderItemId(orderItemId);

        // Each rate has three states: true for yes, false for no and null if unanswered. The third
        // may stay null because validateForm does not require it.
        Boolean firstReview = getReviewRate(firstReviewYesTextView, firstReviewNoTextView);
        Boolean secondReview = getReviewRate(secondReviewYesTextView, secondReviewNoTextView);
        Boolean thirdReview = getReviewRate(thirdReviewYesTextView, thirdReviewNoTextView);
        formData.setProductInfoDetailRate(firstReview);
        formData.setProductPackagingRate(secondReview);
        formData.setSellerContactRate(thirdReview);
        formData.setFeedbackContents(aboutSellerEditText.getText().toString());
        formData.setContents(productLikedEditText.getText().toString());
        formData.setTitle(productTitleEditText.getText().toString());
        // The float rating is truncated, so 3.5 becomes 3 and 4.0 stays 4.
        formData.setRating((int) productPoint.getRating());
        formData.setHideBuyerName(hideNameCheckBox.isChecked());

        return formData;
    }

    /**
     * Two-step request. A forgery token is fetched for this installation first, and only its
     * success callback issues the order-item call with that token.
     */
    private void getOrderItemProduct(Long orderItemId) {

        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String installationId = Installation.id(getAppContext());

        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this,
                continuation -> RestManager.getInstance().getService(AuthService.class).forgeryToken(installationId, continuation),
                t -> {
                    RestManager.getInstance().getService(OrderService.class)
                            .getOrderItemProduct(accessToken, t.getForgeryToken(), orderItemId, new RetrofitCallback<OrderItemProduct>(getBaseActivity()) {
                                @Override
                                public void onFailure(ErrorResult errorResult) {
                                    showWarningMessage(errorResult.getServerException().getMessage(getAppContext()));
                                }

                                @Override
                                public void onSuccess(OrderItemProduct orderItemProduct, Response response) {
                                    fillProduct(orderItemProduct);
                                }
                            }.showLoadingDialog());
                    return Unit.INSTANCE;
                }, error -> {
                    // A token failure shows only a toast with the error message, which may be
                    // null.
                    printToastMessage(error == null ? null : error.getMessage());
                    return Unit.INSTANCE;
                }, false);
    }

    @Nullable
    private Boolean getReviewRate(TextView firstReviewYesTextView1, TextView firstReviewNoTextView1) {
        Boolean firstReview = null;
        if (firstReviewYesTextView1.isSelected()) {
            firstReview = true;
        } else if (firstReviewNoTextView1.isSelected()) {
            firstReview = false;
        }
        return firstReview;
    }

    /**
     * The image area is shown before fileUri is checked. The bitmap is then read from the camera's
     * output file, scaled and stored.
     */
    private void handleImageFromCamera() {
        imageSelectedLayout.setVisibility(View.VISIBLE);
        addPictureTextView.setVisibility(View.GONE);
        if (fileUri == null) {
            return;
        }
        setSelectedImageFromCamera();
    }

    /**
     * Tries two ways to get a readable path. First it looks up the MediaStore DATA column of the
     * returned URI. If that gives nothing, it decodes the stream and saves the bitmap to a file.
     */
    private void handleSelectedImageFromGallery(final Intent data) {
        Uri selectedImage = data.getData();
        String gallerySelectedImagePath = null;
        imageSelectedLayout.setVisibility(View.VISIBLE);
        addPictureTextView.setVisibility(View.GONE);
        Cursor cursor = null;
        Bitmap bitmap;

        try {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Any failure in this lookup, including a null cursor, lands in the catch block. The
            // path stays null, so the stream fallback below runs.
            cursor = getAppContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            cursor.moveToFirst();
            gallerySelectedImagePath = cursor.getString(columnIndex);
        } catch (Exception e) {
            NApplication.errorLog("Image Upload Failed", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (gallerySelectedImagePath == null) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            try {
                InputStream stream;
                stream = getAppContext().getContentResolver().openInputStream(selectedImage);
                // Decodes the full stream. A null bitmap leaves the path null, which ends in the
                // error toast below.
                bitmap = BitmapFactory.decodeStream(stream, null, options);
                stream.close();
                if (bitmap != null) {
                    gallerySelectedImagePath = SelectImageHelper.saveAndReturnPathForSavedImage(bitmap);
                }
            } catch (IOException e) {
                NApplication.errorLog("Image Upload Failed", e.getMessage());
            }
        }
        // If neither route gave a path, the add-picture button comes back and an upload error is
        // shown.
        if (gallerySelectedImagePath != null) {
            setSelectedImageFromGallery(gallerySelectedImagePath);
        } else {
            imageSelectedLayout.setVisibility(View.GONE);
            addPictureTextView.setVisibility(View.VISIBLE);
            printToastMessage(R.string.image_upload_error_message);
        }
    }

    /**
     * The output file is created before the camera is launched. If it cannot be created, a toast
     * is shown and the camera never opens.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File file = Utils.getOutputMediaFile();
            if (file == null || !file.exists()) {
                printToastMessage(R.string.error_occurred_msg);
                return;
            }
            // The camera gets a FileProvider content URI with this authority. grantURIPermission
            // then lets the camera app write to it.
            fileUri = FileProvider.getUriForFile(getContext(), "com.priberix.mfandroid.provider", file);
        } catch (IOException e) {
            NApplication.exceptionLog(e);
            printToastMessage(R.string.error_occurred_msg);
            return;
        }

        // fileUri points at the newly created file when it is passed to the camera here.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        SelectImageHelper.grantURIPermission(getContext(), intent, fileUri);
        startActivityForResult(intent, NConstants.CAMERA_REQUEST_CODE);
    }

    private void openGallery() {
        String title = getAppContext().getString(R.string.add_photo);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        Intent chooseIntent = Intent.createChooser(intent, title);
        startActivityForResult(chooseIntent, NConstants.GALLERY_REQUEST_CODE);
    }

    private void prepareViews() {
        // The counters show limits of 2047 characters for the two long texts and 255 for the
        // title. The watchers only display these limits; they do not enforce them.
        aboutSellerEditText.addTextChangedListener(new CounterTextWatcher(getAppContext(), aboutSellerCounter, 2047));
        productTitleEditText.addTextChangedListener(new CounterTextWatcher(getAppContext(), productTitleCounter, 255));
        productLikedEditText.addTextChangedListener(new CounterTextWatcher(getAppContext(), productLikedCounter, 2047));
        prepareWarning();
    }

    private void prepareWarning() {
        warningText.setText(R.string.warning_required_text);
    }

    /**
     * The event label is withImage or withoutImage, depending on whether an image part is being
     * sent.
     */
    private void sendAnalyticsData(boolean hasImage) {
        if (hasImage) {
            AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "mobile-review", "withImage");
        } else {
            AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "mobile-review", "withoutImage");
        }
    }

    /**
     * Runs after a successful submit from the order flow and reads the rating and text again
     * through getFormData. Any exception is only printed, so a failing analytics call does not
     * interrupt the success path.
     */
    private void sendFlurryOrderReviewEvent(boolean isImageReview) {
        try {
            ProductReviewAndSellerFeedbackDTO reviewData = getFormData();
            // The text flag covers the product text only; the seller text and title do not count.
            boolean isReviewText = StringUtils.isNotEmpty(reviewData.getContents());
            int rate = reviewData.getRating();
            FlurryAnalyticsHelper.INSTANCE.orderReview(isImageReview, isReviewText, rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendFormData(final ProductReviewAndSellerFeedbackDTO formData, final TypedByteArray imageFile) {
        // The loading dialog is shown before the token request and is dismissed on every exit: in
        // the token error branch here and in both callbacks of sendReview.
        showLoadingDialog();
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String installationId = Installation.id(getAppContext());

        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this,
                continuation -> RestManager.getInstance().getService(AuthService.class).forgeryToken(installationId, continuation),
                forgeryToken -> {
                    sendReview(forgeryToken, accessToken, installationId, formData, imageFile);
                    return Unit.INSTANCE;
                }, error -> {
                    AddReviewFragment.this.dismissLoadingDialog();
                    printToastMessage(error == null ? null : error.getMessage());
                    return Unit.INSTANCE;
                }, false);
    }

    private void sendReview(Token token, String accessToken, String installationId, final ProductReviewAndSellerFeedbackDTO formData, TypedByteArray array) {
        boolean isImageReview = array != null;
        // Analytics is sent before the upload, so the image event is recorded whether or not the
        // upload succeeds.
        sendAnalyticsData(isImageReview);
        final boolean withImage = isImageReview;
        RestManager.getInstance().getService(OrderService.class)
                .addProductReview(accessToken, token.getForgeryToken(), installationId, formData, array, new RetrofitCallback<SuccessResponse>() {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        AddReviewFragment.this.dismissLoadingDialog();
                        printToastMessage(R.string.timeout_connection);
                    }

                    @Override
                    public void onSuccess(SuccessResponse successResponse, Response response) {
                        AddReviewFragment.this.dismissLoadingDialog();
                        // When the server answers with success false, nothing changes on screen
                        // except that the loading dialog is dismissed.
                        if (successResponse.isSuccess()) {
                            // Three cases. Opened from an order, the caller gets an
                            // OrderDetailResult. Opened normally, it gets TRUE. Opened from a
                            // push, no result is set.
                            if (ArgumentsHelper.hasArgument(getArguments(), "fromOrder")) {
                                OrderDetailResult result = new OrderDetailResult();
                                result.setRequestNeeded(true);
                                result.setAskedQuestion(false);
                                result.setSendComment(true);
                                // The rate dialog is requested only for high ratings: 4 or 5 gives
                                // true, and 3 gives false.
                                result.setShowRateDialog(formData.getRating() >= 4);
                                setResult(result);
                                sendFlurryOrderReviewEvent(withImage);
                            } else if (!isFromNotification) {
                                setResult(Boolean.TRUE);
                            }

                            // From a push, the user is sent to the main page. Otherwise the
                            // current fragment is closed and the caller gets the result set above.
                            if (isFromNotification) {
                                getBaseActivity().openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
                            } else {
                                getBaseActivity().finishCurrentFragment();
                            }
                        }
                    }
                });
    }

    private void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    private void setProductInfo(ProductDTO product) {
        ViewHelper.setProductImage(getAppContext(), product, productImageView, null);
        productTitleTextView.setText(product.getTitle());
        sellerNameTextView.setText(product.getSeller().getNickName());
    }

    /**
     * A null bitmap resets the views and shows a warning. Otherwise the stored bytes are encoded
     * from the same scaled bitmap that is previewed.
     */
    private void setSelectedBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            imageSelectedLayout.setVisibility(View.GONE);
            addPictureTextView.setVisibility(View.VISIBLE);
            printToastMessage(R.string.image_upload_error_message);
            return;
        }
        ByteArrayOutputStream imageData = SelectImageHelper.bitmapToByteArray(bitmap);
        selectedImageView.setImageBitmap(bitmap);
        setImageData(imageData.toByteArray());
    }

    private void setSelectedImageFromCamera() {
        setSelectedBitmap(SelectImageHelper.readScaledBitmap(getAppContext(), fileUri));
    }

    private void setSelectedImageFromGallery(String path) {
        setSelectedBitmap(SelectImageHelper.readScaledBitmap(getAppContext(), path));
    }

    /**
     * Shows two buttons. The listener compares the clicked button id with two fixed ids: one opens
     * the developer options screen and the other dismisses the dialog.
     */
    private void showDeveloperOptionsDialog() {
        String[] buttons = new String[]{getResources().getString(R.string.close),
                getResources().getString(R.string.abs_cancel)};
        String message = getResources().getString(R.string.open_developer_options_text);
        CustomInfoDialog infoDialog = new CustomInfoDialog(getBaseActivity(), null, message,
                buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int buttonId, CustomInfoDialog dialog) {
                if (buttonId == 2131297288) {
                    Utils.showDeveloperOptionsScreen(getBaseActivity());
                } else if (buttonId == 2131297289) {
                    dialog.dismiss();
                }
            }
        });
        infoDialog.show();
    }

    private void showImageSelectDialog() {
        // The item order in R.array.addPicture must match the icon order and the indexes checked
        // below: 0 is the camera and 1 is the gallery.
        String[] items = getAppContext().getResources().getStringArray(R.array.addPicture);
        Integer[] imageId = {
                R.drawable.icon_photo,
                R.drawable.icon_fromfile,
        };
        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(getActivity(), items, imageId);
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        builder.setCancelable(true);
        builder.setTitle(R.string.add_photo);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    selectedCommentType = CommentType.CAMERA;
                    // If askForPermission returns false, nothing opens now.
                    // openCameraOrGalleryPermissionGranted later reads selectedCommentType to
                    // continue.
                    if (Utils.askForPermission(getBaseActivity(), NConstants.CAMERA_REQUEST_CODE)) {
                        openCamera();
                    }
                } else if (which == 1) {
                    selectedCommentType = CommentType.GALLERY;
                    if (Utils.askForPermission(getBaseActivity(), NConstants.GALLERY_REQUEST_CODE)) {
                        openGallery();
                    }
                }
            }
        });

        AlertDialog galleryCameraChooseDialog = builder.create();
        galleryCameraChooseDialog.show();
    }

    /**
     * Used when the product cannot be loaded. Hiding the form container leaves the message visible
     * in its place.
     */
    private void showWarningMessage(String warningMessage) {
        warningText.setText(warningMessage);
        ViewHelper.applyHintAnimation(warningLayout, false);
        containerWithoutWarningLayout.setVisibility(View.GONE);
    }

    /**
     * Checks every rule before returning, so all labels are recolored in one pass rather than
     * stopping at the first failure.
     */
    private boolean validateForm() {
        boolean isValid = true;
        boolean haveFirstQuestionAnswer = firstReviewYesTextView.isSelected() || firstReviewNoTextView.isSelected();
        boolean haveSecondQuestionAnswer = secondReviewYesTextView.isSelected() || secondReviewNoTextView.isSelected();
        boolean havePointAnswer = productPoint.getRating() > 0;
        boolean hasImage = imageData != null;
        boolean hasTitle = productTitleEditText.getText().length() > 0;
        // A title is required only with a photo. A photo with an empty title fails, and with no
        // photo either case passes.
        boolean isTitleValid = !hasImage || hasTitle;

        int aboutSellerLength = aboutSellerEditText.getText().length();
        boolean isAboutSellerMinLengthValid = aboutSellerLength == 0 || aboutSellerLength >= MIN_CONTENT_LENGTH;

        int productLikedLength = productLikedEditText.getText().length();
        // The product text may be empty only when there is no title. With a title set, 10
        // characters fails and 15 passes. With no title, 0 characters passes but 8 fails.
        boolean isProductLikedMinLengthValid = (!hasTitle && productLikedLength == 0) || productLikedLength >= MIN_CONTENT_LENGTH;

        if (!isAboutSellerMinLengthValid) {
            warningSellerMinLengthTextView.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            warningSellerMinLengthTextView.setVisibility(View.GONE);
        }

        if (!isProductLikedMinLengthValid) {
            warningProductMinLengthTextView.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            warningProductMinLengthTextView.setVisibility(View.GONE);
        }

        firstText.setTextColor(ViewHelper.getTextColorForValidation(getAppContext(), haveFirstQuestionAnswer));
        secondText.setTextColor(ViewHelper.getTextColorForValidation(getAppContext(), haveSecondQuestionAnswer));
        titleWarningTextView.setTextColor(ViewHelper.getTextColorForValidation(getAppContext(), isTitleValid));
        productPointText.setTextColor(ViewHelper.getTextColorForValidation(getAppContext(), havePointAnswer));
        productFeedbackTitleTextView.setTextColor(ViewHelper.getTextColorForValidation(getAppContext(), isProductLikedMinLengthValid));

        // The unanswered questions and a zero rating fail the form here and in the label colors.
        // The third question is never required.
        if (!haveFirstQuestionAnswer || !haveSecondQuestionAnswer || !havePointAnswer || !isProductLikedMinLengthValid || !isAboutSellerMinLengthValid || !isTitleValid) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * The picker chosen in the dialog, read after a permission grant.
     */
    public enum CommentType {
        CAMERA, GALLERY

    }

    /**
     * Shows the current length against maxLength. It never cuts the text at that limit.
     */
    public class CounterTextWatcher implements TextWatcher {
        private Context context;
        private TextView counterTextView;
        private int maxLength;

        public CounterTextWatcher(Context context, TextView counterTextView, int maxLength) {
            this.counterTextView = counterTextView;
            this.maxLength = maxLength;
            this.context = context;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text hides the counter with INVISIBLE, which keeps its layout space. For
            // example, a 12-character title shows counter_template formatted with 12 and 255.
            int length = s.length();
            if (length == 0) {
                counterTextView.setVisibility(View.INVISIBLE);
            } else {
                counterTextView.setVisibility(View.VISIBLE);
                String counterText = context.getString(R.string.counter_template, length, maxLength);
                counterTextView.setText(counterText);
            }
        }
    }

}
