/*
 * Collects twelve views from one inflated layout whose root is a ConstraintLayout: an edit text, a
 * text view, two image views, three relative layouts, two linear layouts and three recycler views.
 * inflate builds the tree and passes its root to bind. bind resolves every view by ID in a fixed
 * order and constructs the binding only when all twelve are found; otherwise it throws, naming the
 * first absent ID. The public fields are final, so a binding keeps the same views for its whole
 * lifetime and callers use them in place of repeated tree searches.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentGiybiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs with underscores dropped and the next letter capitalised, so
   * ClearRecent_layout becomes ClearRecentLayout and keeps its leading capital.
   */
  @NonNull
  public final RelativeLayout ClearRecentLayout;

  @NonNull
  public final RelativeLayout RLetSearch;

  @NonNull
  public final OSTextView buttonClearRecent;

  /**
   * Comes from the ID buttonClearRecent_layout, which is a different view from buttonClearRecent
   * above despite the similar name.
   */
  @NonNull
  public final RelativeLayout buttonClearRecentLayout;

  @NonNull
  public final ImageView clearIV;

  @NonNull
  public final OSEditText etSearch;

  @NonNull
  public final ImageView giybiSearchBackIV;

  @NonNull
  public final LinearLayout layoutRecents;

  @NonNull
  public final LinearLayout layoutRecentsSearh;

  @NonNull
  public final RecyclerView trendSearchList;

  @NonNull
  public final RecyclerView viewSearchActionsRV;

  @NonNull
  public final RecyclerView viewSearchRecentRV;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the values without checks.
   */
  private FragmentGiybiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ClearRecentLayout, @NonNull RelativeLayout RLetSearch,
      @NonNull OSTextView buttonClearRecent, @NonNull RelativeLayout buttonClearRecentLayout,
      @NonNull ImageView clearIV, @NonNull OSEditText etSearch, @NonNull ImageView giybiSearchBackIV,
      @NonNull LinearLayout layoutRecents, @NonNull LinearLayout layoutRecentsSearh,
      @NonNull RecyclerView trendSearchList, @NonNull RecyclerView viewSearchActionsRV,
      @NonNull RecyclerView viewSearchRecentRV) {
    this.rootView = rootView;
    this.ClearRecentLayout = ClearRecentLayout;
    this.RLetSearch = RLetSearch;
    this.buttonClearRecent = buttonClearRecent;
    this.buttonClearRecentLayout = buttonClearRecentLayout;
    this.clearIV = clearIV;
    this.etSearch = etSearch;
    this.giybiSearchBackIV = giybiSearchBackIV;
    this.layoutRecents = layoutRecents;
    this.layoutRecentsSearh = layoutRecentsSearh;
    this.trendSearchList = trendSearchList;
    this.viewSearchActionsRV = viewSearchActionsRV;
    this.viewSearchRecentRV = viewSearchRecentRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_giybi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. A view with this ID but of another
      // class throws ClassCastException at the assignment rather than reaching the missing-view
      // error, and the same holds for every typed lookup below.
      id = R.id.ClearRecent_layout;
      RelativeLayout ClearRecentLayout = rootView.findViewById(id);
      if (ClearRecentLayout == null) {
        break missingId;
      }

      id = R.id.RLetSearch;
      RelativeLayout RLetSearch = rootView.findViewById(id);
      if (RLetSearch == null) {
        break missingId;
      }

      id = R.id.buttonClearRecent;
      OSTextView buttonClearRecent = rootView.findViewById(id);
      if (buttonClearRecent == null) {
        break missingId;
      }

      id = R.id.buttonClearRecent_layout;
      RelativeLayout buttonClearRecentLayout = rootView.findViewById(id);
      if (buttonClearRecentLayout == null) {
        break missingId;
      }

      id = R.id.clearIV;
      ImageView clearIV = rootView.findViewById(id);
      if (clearIV == null) {
        break missingId;
      }

      id = R.id.etSearch;
      OSEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.giybiSearchBackIV;
      ImageView giybiSearchBackIV = rootView.findViewById(id);
      if (giybiSearchBackIV == null) {
        break missingId;
      }

      id = R.id.layoutRecents;
      LinearLayout layoutRecents = rootView.findViewById(id);
      if (layoutRecents == null) {
        break missingId;
      }

      id = R.id.layoutRecentsSearh;
      LinearLayout layoutRecentsSearh = rootView.findViewById(id);
      if (layoutRecentsSearh == null) {
        break missingId;
      }

      id = R.id.trendSearchList;
      RecyclerView trendSearchList = rootView.findViewById(id);
      if (trendSearchList == null) {
        break missingId;
      }

      id = R.id.viewSearchActionsRV;
      RecyclerView viewSearchActionsRV = rootView.findViewById(id);
      if (viewSearchActionsRV == null) {
        break missingId;
      }

      id = R.id.viewSearchRecentRV;
      RecyclerView viewSearchRecentRV = rootView.findViewById(id);
      if (viewSearchRecentRV == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root must also be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentGiybiSearchBinding((ConstraintLayout) rootView, ClearRecentLayout,
          RLetSearch, buttonClearRecent, buttonClearRecentLayout, clearIV, etSearch,
          giybiSearchBackIV, layoutRecents, layoutRecentsSearh, trendSearchList,
          viewSearchActionsRV, viewSearchRecentRV);
    }
    // Because id is reassigned before each lookup, it identifies exactly the view that failed; if
    // etSearch were absent, the message would end in a name of the form package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
