/*
 * Holds typed references to the views of the seller questions layout: a search row with a text
 * field and clear icon, a swipe-to-refresh container around a question list, and two empty-state
 * blocks. The inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by id in order and either builds the holder or throws, naming the first absent
 * id. This class only exposes the views; it sets no visibility, text or listeners.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentSellerQuestionsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchTextImageView;

  @NonNull
  public final LinearLayout llEmptyCaseView;

  @NonNull
  public final LinearLayout llEmptySearchCaseView;

  @NonNull
  public final OSEditText questionTitleET;

  @NonNull
  public final RecyclerView rvProductQuestionsList;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final OSTextView tvEmptySearchCaseTitle;

  /**
   * Only bind calls this, after all lookups have succeeded, so no argument is null.
   */
  private FragmentSellerQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchTextImageView, @NonNull LinearLayout llEmptyCaseView,
      @NonNull LinearLayout llEmptySearchCaseView, @NonNull OSEditText questionTitleET,
      @NonNull RecyclerView rvProductQuestionsList, @NonNull LinearLayout searchView,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull OSTextView tvEmptySearchCaseTitle) {
    this.rootView = rootView;
    this.clearSearchTextImageView = clearSearchTextImageView;
    this.llEmptyCaseView = llEmptyCaseView;
    this.llEmptySearchCaseView = llEmptySearchCaseView;
    this.questionTitleET = questionTitleET;
    this.rvProductQuestionsList = rvProductQuestionsList;
    this.searchView = searchView;
    this.srlContainer = srlContainer;
    this.tvEmptySearchCaseTitle = tvEmptySearchCaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, is returned; when
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_seller_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id still set to the id just tried. For example, if
    // clearSearchTextImageView and ll_empty_case_view are found but ll_empty_search_case_view is
    // not, the exception below names ll_empty_search_case_view.
    missingId: {
      id = R.id.clearSearchTextImageView;
      ImageView clearSearchTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchTextImageView == null) {
        break missingId;
      }

      id = R.id.ll_empty_case_view;
      LinearLayout llEmptyCaseView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCaseView == null) {
        break missingId;
      }

      id = R.id.ll_empty_search_case_view;
      LinearLayout llEmptySearchCaseView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySearchCaseView == null) {
        break missingId;
      }

      id = R.id.questionTitleET;
      OSEditText questionTitleET = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleET == null) {
        break missingId;
      }

      id = R.id.rv_product_questions_list;
      RecyclerView rvProductQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductQuestionsList == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srl_container;
      // The assignment casts the found view; a view with this id that is not a SwipeRefreshLayout
      // throws ClassCastException instead of the missing-view exception.
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_search_case_title;
      OSTextView tvEmptySearchCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearchCaseTitle == null) {
        break missingId;
      }

      return new FragmentSellerQuestionsBinding((ConstraintLayout) rootView,
          clearSearchTextImageView, llEmptyCaseView, llEmptySearchCaseView, questionTitleET,
          rvProductQuestionsList, searchView, srlContainer, tvEmptySearchCaseTitle);
    }
    // Only reached by a break; converts the id to its resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
