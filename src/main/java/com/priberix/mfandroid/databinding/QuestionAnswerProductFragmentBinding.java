/*
 * Binds the views of the question_answer_product_fragment layout to final fields, one of which is
 * itself a nested binding built from the appbar child. inflate creates the layout and hands its
 * root to bind. bind finds each required child by id, wraps the appbar child through
 * ToolbarBinding.bind, casts the root to RelativeLayout and builds the holder. A missing child
 * ends in a NullPointerException that names its resource id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public final class QuestionAnswerProductFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ToolbarBinding built from the appbar child rather than the appbar view itself.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final EditText questionAnswerProductFragmentAskET;

  @NonNull
  public final LinearLayout questionAnswerProductFragmentAskLL;

  @NonNull
  public final ListView questionAnswerProductFragmentLV;

  @NonNull
  public final RelativeLayout questionAnswerProductFragmentMainRL;

  @NonNull
  public final HelveticaButton questionAnswerProductFragmentSendBtn;

  /**
   * Private, so instances exist only through bind, once every lookup has succeeded.
   */
  private QuestionAnswerProductFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull EditText questionAnswerProductFragmentAskET,
      @NonNull LinearLayout questionAnswerProductFragmentAskLL,
      @NonNull ListView questionAnswerProductFragmentLV,
      @NonNull RelativeLayout questionAnswerProductFragmentMainRL,
      @NonNull HelveticaButton questionAnswerProductFragmentSendBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.questionAnswerProductFragmentAskET = questionAnswerProductFragmentAskET;
    this.questionAnswerProductFragmentAskLL = questionAnswerProductFragmentAskLL;
    this.questionAnswerProductFragmentLV = questionAnswerProductFragmentLV;
    this.questionAnswerProductFragmentMainRL = questionAnswerProductFragmentMainRL;
    this.questionAnswerProductFragmentSendBtn = questionAnswerProductFragmentSendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_answer_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerProductFragmentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because it is only handed to ToolbarBinding.bind, which accepts
      // it as such.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs as soon as appbar is found and before the remaining ids are
      // checked, so anything it throws surfaces ahead of a missing later child here.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.questionAnswerProductFragmentAskET;
      EditText questionAnswerProductFragmentAskET = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentAskET == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductFragmentAskLL;
      LinearLayout questionAnswerProductFragmentAskLL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentAskLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductFragmentLV;
      ListView questionAnswerProductFragmentLV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentLV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductFragmentMainRL;
      RelativeLayout questionAnswerProductFragmentMainRL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentMainRL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductFragmentSendBtn;
      HelveticaButton questionAnswerProductFragmentSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentSendBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups have passed; a root of a
      // different type fails with ClassCastException at this point.
      return new QuestionAnswerProductFragmentBinding((RelativeLayout) rootView, binding_appbar,
          questionAnswerProductFragmentAskET, questionAnswerProductFragmentAskLL,
          questionAnswerProductFragmentLV, questionAnswerProductFragmentMainRL,
          questionAnswerProductFragmentSendBtn);
    }
    // id still holds the value from the lookup that returned null, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
