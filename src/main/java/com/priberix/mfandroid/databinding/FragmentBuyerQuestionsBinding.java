/*
 * Binds the fragment_buyer_questions layout, whose root is a ConstraintLayout, to eight typed
 * fields for its search input, list, refresh container and empty-state views. Either inflate
 * overload builds the tree and hands it to bind, the only producer of instances. bind checks each
 * ID in turn and throws NullPointerException naming the first view it cannot find, so a returned
 * binding never has a null field.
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

public final class FragmentBuyerQuestionsBinding implements ViewBinding {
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
   * Private and assignment-only. bind passes the views in the same order as these parameters,
   * which is also the order of the lookups.
   */
  private FragmentBuyerQuestionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBuyerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it. The flag then controls one explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_buyer_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyerQuestionsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. When a lookup returns null, the break leaves id
    // pointing at that view's ID for the message below.
    int id;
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

      // The two empty-state containers, ll_empty_case_view and ll_empty_search_case_view, are
      // separate required views, and binding fails if either is absent.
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
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_search_case_title;
      OSTextView tvEmptySearchCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearchCaseTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The cast needs the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new FragmentBuyerQuestionsBinding((ConstraintLayout) rootView, clearSearchTextImageView,
          llEmptyCaseView, llEmptySearchCaseView, questionTitleET, rvProductQuestionsList,
          searchView, srlContainer, tvEmptySearchCaseTitle);
    }
    // For example, a layout that lacks questionTitleET but contains the first three views leaves
    // id as R.id.questionTitleET. The exception names that ID, and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
