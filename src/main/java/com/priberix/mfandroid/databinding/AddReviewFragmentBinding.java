/*
 * Holds typed references to the views of the add_review_fragment layout so callers reach them
 * without repeated lookups. A caller gets an instance either through inflate, which inflates the
 * layout resource and hands the resulting root to bind, or by calling bind directly on a root it
 * already inflated. bind resolves all thirty-three child views by ID and throws a
 * NullPointerException naming the first one it cannot find. Only after every lookup succeeds does
 * it run the private constructor, so a constructed binding never holds a null field. Every field
 * is final and assigned once, so an instance does not change after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AddReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView aboutSellerCounter;

  @NonNull
  public final EditText aboutSellerEditText;

  @NonNull
  public final HelveticaTextView addPictureTextView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout containerWithoutWarningLayout;

  @NonNull
  public final HelveticaTextView deleteBtn;

  @NonNull
  public final HelveticaTextView firstReviewNo;

  @NonNull
  public final HelveticaTextView firstReviewYes;

  @NonNull
  public final HelveticaTextView firstText;

  @NonNull
  public final CheckBox hideNameCheckBox;

  @NonNull
  public final LinearLayout imageSelectedLayout;

  @NonNull
  public final HelveticaTextView productFeedbackTitleTextView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final HelveticaTextView productLikedCounter;

  @NonNull
  public final EditText productLikedEditText;

  @NonNull
  public final RatingBar productPoint;

  @NonNull
  public final HelveticaTextView productPointText;

  @NonNull
  public final HelveticaTextView productTitleCounter;

  @NonNull
  public final EditText productTitleEditText;

  @NonNull
  public final HelveticaTextView productTitleTextView;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final HelveticaTextView secondReviewNo;

  @NonNull
  public final HelveticaTextView secondReviewYes;

  @NonNull
  public final HelveticaTextView secondText;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final HelveticaTextView sellerNameTextView;

  @NonNull
  public final HelveticaTextView thirdReviewNo;

  @NonNull
  public final HelveticaTextView thirdReviewYes;

  @NonNull
  public final HelveticaTextView thirdText;

  @NonNull
  public final HelveticaTextView titleWarningTextView;

  @NonNull
  public final HelveticaTextView warningProductMinLengthTextView;

  @NonNull
  public final HelveticaTextView warningSellerMinLengthTextView;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null. Adding a view means adding a field, a parameter, an assignment here and a
   * lookup in bind, with the argument order in bind kept in step with this parameter list.
   */
  private AddReviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView aboutSellerCounter, @NonNull EditText aboutSellerEditText,
      @NonNull HelveticaTextView addPictureTextView, @NonNull LinearLayout buttonContainer,
      @NonNull Button cancelButton, @NonNull RelativeLayout containerWithoutWarningLayout,
      @NonNull HelveticaTextView deleteBtn, @NonNull HelveticaTextView firstReviewNo,
      @NonNull HelveticaTextView firstReviewYes, @NonNull HelveticaTextView firstText,
      @NonNull CheckBox hideNameCheckBox, @NonNull LinearLayout imageSelectedLayout,
      @NonNull HelveticaTextView productFeedbackTitleTextView, @NonNull ImageView productImage,
      @NonNull HelveticaTextView productLikedCounter, @NonNull EditText productLikedEditText,
      @NonNull RatingBar productPoint, @NonNull HelveticaTextView productPointText,
      @NonNull HelveticaTextView productTitleCounter, @NonNull EditText productTitleEditText,
      @NonNull HelveticaTextView productTitleTextView, @NonNull Button publishButton,
      @NonNull HelveticaTextView secondReviewNo, @NonNull HelveticaTextView secondReviewYes,
      @NonNull HelveticaTextView secondText, @NonNull ImageView selectedImageView,
      @NonNull HelveticaTextView sellerNameTextView, @NonNull HelveticaTextView thirdReviewNo,
      @NonNull HelveticaTextView thirdReviewYes, @NonNull HelveticaTextView thirdText,
      @NonNull HelveticaTextView titleWarningTextView,
      @NonNull HelveticaTextView warningProductMinLengthTextView,
      @NonNull HelveticaTextView warningSellerMinLengthTextView) {
    // Assignments follow the parameter order; the final modifier makes the compiler reject a field
    // that is left unassigned or assigned twice.
    this.rootView = rootView;
    this.aboutSellerCounter = aboutSellerCounter;
    this.aboutSellerEditText = aboutSellerEditText;
    this.addPictureTextView = addPictureTextView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.containerWithoutWarningLayout = containerWithoutWarningLayout;
    this.deleteBtn = deleteBtn;
    this.firstReviewNo = firstReviewNo;
    this.firstReviewYes = firstReviewYes;
    this.firstText = firstText;
    this.hideNameCheckBox = hideNameCheckBox;
    this.imageSelectedLayout = imageSelectedLayout;
    this.productFeedbackTitleTextView = productFeedbackTitleTextView;
    this.productImage = productImage;
    this.productLikedCounter = productLikedCounter;
    this.productLikedEditText = productLikedEditText;
    this.productPoint = productPoint;
    this.productPointText = productPointText;
    this.productTitleCounter = productTitleCounter;
    this.productTitleEditText = productTitleEditText;
    this.productTitleTextView = productTitleTextView;
    this.publishButton = publishButton;
    this.secondReviewNo = secondReviewNo;
    this.secondReviewYes = secondReviewYes;
    this.secondText = secondText;
    this.selectedImageView = selectedImageView;
    this.sellerNameTextView = sellerNameTextView;
    this.thirdReviewNo = thirdReviewNo;
    this.thirdReviewYes = thirdReviewYes;
    this.thirdText = thirdText;
    this.titleWarningTextView = titleWarningTextView;
    this.warningProductMinLengthTextView = warningProductMinLengthTextView;
    this.warningSellerMinLengthTextView = warningSellerMinLengthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static AddReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere,
    // so the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left to the next step, which is why false is passed here regardless of attachToParent.
    View root = inflater.inflate(R.layout.add_review_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required ID, and in that case a root
    // already added to parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static AddReviewFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below. id always holds the ID of the lookup in progress, so after a break it
    // identifies the view that was missing.
    missingId: {
      id = R.id.aboutSellerCounter;
      // findViewById searches rootView and its descendants; its result is cast to the declared
      // local type, so a view that has this ID but a different class throws ClassCastException
      // instead of yielding null.
      HelveticaTextView aboutSellerCounter = rootView.findViewById(id);
      if (aboutSellerCounter == null) {
        break missingId;
      }

      id = R.id.aboutSellerEditText;
      EditText aboutSellerEditText = rootView.findViewById(id);
      if (aboutSellerEditText == null) {
        break missingId;
      }

      id = R.id.addPictureTextView;
      HelveticaTextView addPictureTextView = rootView.findViewById(id);
      if (addPictureTextView == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.containerWithoutWarningLayout;
      RelativeLayout containerWithoutWarningLayout = rootView.findViewById(id);
      if (containerWithoutWarningLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both deleteBtn and thirdText are absent the error
      // names deleteBtn, and the missing thirdText is reported only once deleteBtn is present.
      id = R.id.deleteBtn;
      HelveticaTextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.firstReviewNo;
      HelveticaTextView firstReviewNo = rootView.findViewById(id);
      if (firstReviewNo == null) {
        break missingId;
      }

      id = R.id.firstReviewYes;
      HelveticaTextView firstReviewYes = rootView.findViewById(id);
      if (firstReviewYes == null) {
        break missingId;
      }

      id = R.id.firstText;
      HelveticaTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.hideNameCheckBox;
      CheckBox hideNameCheckBox = rootView.findViewById(id);
      if (hideNameCheckBox == null) {
        break missingId;
      }

      id = R.id.imageSelectedLayout;
      LinearLayout imageSelectedLayout = rootView.findViewById(id);
      if (imageSelectedLayout == null) {
        break missingId;
      }

      id = R.id.productFeedbackTitleTextView;
      HelveticaTextView productFeedbackTitleTextView = rootView.findViewById(id);
      if (productFeedbackTitleTextView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productLikedCounter;
      HelveticaTextView productLikedCounter = rootView.findViewById(id);
      if (productLikedCounter == null) {
        break missingId;
      }

      id = R.id.productLikedEditText;
      EditText productLikedEditText = rootView.findViewById(id);
      if (productLikedEditText == null) {
        break missingId;
      }

      id = R.id.productPoint;
      RatingBar productPoint = rootView.findViewById(id);
      if (productPoint == null) {
        break missingId;
      }

      id = R.id.productPointText;
      HelveticaTextView productPointText = rootView.findViewById(id);
      if (productPointText == null) {
        break missingId;
      }

      id = R.id.productTitleCounter;
      HelveticaTextView productTitleCounter = rootView.findViewById(id);
      if (productTitleCounter == null) {
        break missingId;
      }

      id = R.id.productTitleEditText;
      EditText productTitleEditText = rootView.findViewById(id);
      if (productTitleEditText == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      HelveticaTextView productTitleTextView = rootView.findViewById(id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.secondReviewNo;
      HelveticaTextView secondReviewNo = rootView.findViewById(id);
      if (secondReviewNo == null) {
        break missingId;
      }

      id = R.id.secondReviewYes;
      HelveticaTextView secondReviewYes = rootView.findViewById(id);
      if (secondReviewYes == null) {
        break missingId;
      }

      id = R.id.secondText;
      HelveticaTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = rootView.findViewById(id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.sellerNameTextView;
      HelveticaTextView sellerNameTextView = rootView.findViewById(id);
      if (sellerNameTextView == null) {
        break missingId;
      }

      id = R.id.thirdReviewNo;
      HelveticaTextView thirdReviewNo = rootView.findViewById(id);
      if (thirdReviewNo == null) {
        break missingId;
      }

      id = R.id.thirdReviewYes;
      HelveticaTextView thirdReviewYes = rootView.findViewById(id);
      if (thirdReviewYes == null) {
        break missingId;
      }

      id = R.id.thirdText;
      HelveticaTextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.titleWarningTextView;
      HelveticaTextView titleWarningTextView = rootView.findViewById(id);
      if (titleWarningTextView == null) {
        break missingId;
      }

      id = R.id.warningProductMinLengthTextView;
      HelveticaTextView warningProductMinLengthTextView = rootView.findViewById(id);
      if (warningProductMinLengthTextView == null) {
        break missingId;
      }

      id = R.id.warningSellerMinLengthTextView;
      HelveticaTextView warningSellerMinLengthTextView = rootView.findViewById(id);
      if (warningSellerMinLengthTextView == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups have succeeded; the cast of rootView is the
      // last check and throws ClassCastException if the root is not a LinearLayout.
      return new AddReviewFragmentBinding((LinearLayout) rootView, aboutSellerCounter,
          aboutSellerEditText, addPictureTextView, buttonContainer, cancelButton,
          containerWithoutWarningLayout, deleteBtn, firstReviewNo, firstReviewYes, firstText,
          hideNameCheckBox, imageSelectedLayout, productFeedbackTitleTextView, productImage,
          productLikedCounter, productLikedEditText, productPoint, productPointText,
          productTitleCounter, productTitleEditText, productTitleTextView, publishButton,
          secondReviewNo, secondReviewYes, secondText, selectedImageView, sellerNameTextView,
          thirdReviewNo, thirdReviewYes, thirdText, titleWarningTextView,
          warningProductMinLengthTextView, warningSellerMinLengthTextView);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry resource name, so
    // the message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate and bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
