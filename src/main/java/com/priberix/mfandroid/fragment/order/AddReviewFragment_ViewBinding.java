/*
 * Attaches an AddReviewFragment to the views of its inflated layout and wires its click handlers,
 * then undoes both in unbind. The constructor looks up each required view in source by id and
 * stores it in a field of the fragment. For clickable views it also keeps the view in a private
 * field so the listener can be removed later. All six yes/no answer views route to
 * onSurveySelected with the clicked view, while the picture, delete, publish and cancel views call
 * no-argument handlers. unbind may run only once, after the constructor, and clears every
 * reference the constructor set.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class AddReviewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It becomes null in unbind, and that null is how a second
   * unbind call is detected.
   */
  private AddReviewFragment target;

  /**
   * Each clickable view is kept here apart from the fragment's own fields, so unbind can detach
   * its listener even for views such as deleteBtn that have no fragment field at all.
   */
  private View firstReviewYesView;

  private View firstReviewNoView;

  private View secondReviewYesView;

  private View secondReviewNoView;

  private View thirdReviewYesView;

  private View thirdReviewNoView;

  private View addPictureView;

  private View deleteBtnView;

  private View publishButtonView;

  private View cancelButtonView;

  /**
   * Must run on the main thread. Every lookup throws IllegalStateException naming the quoted field
   * or method if the id is absent from source, so a layout missing any of these ids fails at bind
   * time rather than at first use.
   */
  @UiThread
  public AddReviewFragment_ViewBinding(final AddReviewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view must be both cast into the fragment field
    // and kept for unbind.
    View view;
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImageView'", ImageView.class);
    target.productTitleTextView = Utils.findRequiredViewAsType(source, R.id.productTitleTextView, "field 'productTitleTextView'", HelveticaTextView.class);
    target.sellerNameTextView = Utils.findRequiredViewAsType(source, R.id.sellerNameTextView, "field 'sellerNameTextView'", HelveticaTextView.class);
    // The description names both the field and the handler because this one view serves both; it
    // is used only to build the error message on failure.
    view = Utils.findRequiredView(source, R.id.firstReviewYes, "field 'firstReviewYesTextView' and method 'onSurveySelected'");
    // castView checks that the found view is a HelveticaTextView and turns a wrong type into an
    // IllegalStateException that names the field, instead of a bare ClassCastException.
    target.firstReviewYesTextView = Utils.castView(view, R.id.firstReviewYes, "field 'firstReviewYesTextView'", HelveticaTextView.class);
    firstReviewYesView = view;
    // DebouncingOnClickListener ignores clicks until the main thread has handled a posted
    // re-enable after the previous one. Its enabled flag is shared by every such listener, so a
    // quick tap on any other bound view, such as publish right after an answer, is also dropped
    // for that moment.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed on, so this single handler receives which of the six answer
        // views was tapped, for example secondReviewNo rather than thirdReviewYes.
        target.onSurveySelected(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.firstReviewNo, "field 'firstReviewNoTextView' and method 'onSurveySelected'");
    target.firstReviewNoTextView = Utils.castView(view, R.id.firstReviewNo, "field 'firstReviewNoTextView'", HelveticaTextView.class);
    firstReviewNoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSurveySelected(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondReviewYes, "field 'secondReviewYesTextView' and method 'onSurveySelected'");
    target.secondReviewYesTextView = Utils.castView(view, R.id.secondReviewYes, "field 'secondReviewYesTextView'", HelveticaTextView.class);
    secondReviewYesView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSurveySelected(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondReviewNo, "field 'secondReviewNoTextView' and method 'onSurveySelected'");
    target.secondReviewNoTextView = Utils.castView(view, R.id.secondReviewNo, "field 'secondReviewNoTextView'", HelveticaTextView.class);
    secondReviewNoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSurveySelected(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdReviewYes, "field 'thirdReviewYesTextView' and method 'onSurveySelected'");
    target.thirdReviewYesTextView = Utils.castView(view, R.id.thirdReviewYes, "field 'thirdReviewYesTextView'", HelveticaTextView.class);
    thirdReviewYesView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSurveySelected(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdReviewNo, "field 'thirdReviewNoTextView' and method 'onSurveySelected'");
    target.thirdReviewNoTextView = Utils.castView(view, R.id.thirdReviewNo, "field 'thirdReviewNoTextView'", HelveticaTextView.class);
    thirdReviewNoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSurveySelected(view);
      }
    });
    // Views without a click handler need only findRequiredViewAsType, which does the lookup and
    // the type check in one call, so no private copy is kept for them.
    target.aboutSellerEditText = Utils.findRequiredViewAsType(source, R.id.aboutSellerEditText, "field 'aboutSellerEditText'", EditText.class);
    target.aboutSellerCounter = Utils.findRequiredViewAsType(source, R.id.aboutSellerCounter, "field 'aboutSellerCounter'", HelveticaTextView.class);
    target.productPoint = Utils.findRequiredViewAsType(source, R.id.productPoint, "field 'productPoint'", RatingBar.class);
    target.productTitleEditText = Utils.findRequiredViewAsType(source, R.id.productTitleEditText, "field 'productTitleEditText'", EditText.class);
    target.productTitleCounter = Utils.findRequiredViewAsType(source, R.id.productTitleCounter, "field 'productTitleCounter'", HelveticaTextView.class);
    target.productLikedEditText = Utils.findRequiredViewAsType(source, R.id.productLikedEditText, "field 'productLikedEditText'", EditText.class);
    target.productLikedCounter = Utils.findRequiredViewAsType(source, R.id.productLikedCounter, "field 'productLikedCounter'", HelveticaTextView.class);
    // onAddPicture takes no argument, so the view handed to doClick is not forwarded.
    view = Utils.findRequiredView(source, R.id.addPictureTextView, "field 'addPictureTextView' and method 'onAddPicture'");
    target.addPictureTextView = Utils.castView(view, R.id.addPictureTextView, "field 'addPictureTextView'", HelveticaTextView.class);
    addPictureView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddPicture();
      }
    });
    target.hideNameCheckBox = Utils.findRequiredViewAsType(source, R.id.hideNameCheckBox, "field 'hideNameCheckBox'", CheckBox.class);
    target.firstText = Utils.findRequiredViewAsType(source, R.id.firstText, "field 'firstText'", HelveticaTextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.secondText, "field 'secondText'", HelveticaTextView.class);
    target.titleWarningTextView = Utils.findRequiredViewAsType(source, R.id.titleWarningTextView, "field 'titleWarningTextView'", HelveticaTextView.class);
    target.productPointText = Utils.findRequiredViewAsType(source, R.id.productPointText, "field 'productPointText'", HelveticaTextView.class);
    target.productFeedbackTitleTextView = Utils.findRequiredViewAsType(source, R.id.productFeedbackTitleTextView, "field 'productFeedbackTitleTextView'", HelveticaTextView.class);
    target.imageSelectedLayout = Utils.findRequiredViewAsType(source, R.id.imageSelectedLayout, "field 'imageSelectedLayout'", LinearLayout.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selectedImageView, "field 'selectedImageView'", ImageView.class);
    target.warningProductMinLengthTextView = Utils.findRequiredViewAsType(source, R.id.warningProductMinLengthTextView, "field 'warningProductMinLengthTextView'", HelveticaTextView.class);
    target.warningSellerMinLengthTextView = Utils.findRequiredViewAsType(source, R.id.warningSellerMinLengthTextView, "field 'warningSellerMinLengthTextView'", HelveticaTextView.class);
    // The field and the id differ here (warningLayout is bound to includeWarningLayout); the id,
    // not the field name, decides which view is found.
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.includeWarningLayout, "field 'warningLayout'", FrameLayout.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.warningText, "field 'warningText'", TextView.class);
    target.containerWithoutWarningLayout = Utils.findRequiredViewAsType(source, R.id.containerWithoutWarningLayout, "field 'containerWithoutWarningLayout'", RelativeLayout.class);
    // deleteBtn has no fragment field and only its click is bound, so findRequiredView without a
    // cast is enough, and the view is held only in deleteBtnView.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'deleteSelectedImage'");
    deleteBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.deleteSelectedImage();
      }
    });
    // publishButton and cancelButton are bound for clicks only, like deleteBtn; their handlers
    // take no arguments.
    view = Utils.findRequiredView(source, R.id.publishButton, "method 'onPublish'");
    publishButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancel'");
    cancelButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing means a second call
    // throws IllegalStateException at once instead of clearing a second time.
    AddReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding the views; any fragment code that reads these fields after unbind
    // gets null.
    target.productImageView = null;
    target.productTitleTextView = null;
    target.sellerNameTextView = null;
    target.firstReviewYesTextView = null;
    target.firstReviewNoTextView = null;
    target.secondReviewYesTextView = null;
    target.secondReviewNoTextView = null;
    target.thirdReviewYesTextView = null;
    target.thirdReviewNoTextView = null;
    target.aboutSellerEditText = null;
    target.aboutSellerCounter = null;
    target.productPoint = null;
    target.productTitleEditText = null;
    target.productTitleCounter = null;
    target.productLikedEditText = null;
    target.productLikedCounter = null;
    target.addPictureTextView = null;
    target.hideNameCheckBox = null;
    target.firstText = null;
    target.secondText = null;
    target.titleWarningTextView = null;
    target.productPointText = null;
    target.productFeedbackTitleTextView = null;
    target.imageSelectedLayout = null;
    target.selectedImageView = null;
    target.warningProductMinLengthTextView = null;
    target.warningSellerMinLengthTextView = null;
    target.warningLayout = null;
    target.warningText = null;
    target.containerWithoutWarningLayout = null;

    // Each listener is removed by passing null through the same callback that attached it. The
    // anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable from them.
    InstrumentationCallbacks.setOnClickListenerCalled(firstReviewYesView, null);
    firstReviewYesView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(firstReviewNoView, null);
    firstReviewNoView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(secondReviewYesView, null);
    secondReviewYesView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(secondReviewNoView, null);
    secondReviewNoView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(thirdReviewYesView, null);
    thirdReviewYesView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(thirdReviewNoView, null);
    thirdReviewNoView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(addPictureView, null);
    addPictureView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(deleteBtnView, null);
    deleteBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(publishButtonView, null);
    publishButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cancelButtonView, null);
    cancelButtonView = null;
  }
}
