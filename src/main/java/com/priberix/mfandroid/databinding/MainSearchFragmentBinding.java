/*
 * Binds the main_search_fragment layout, whose ConstraintLayout root holds a search field with a
 * back icon, containers and a chip group for recent entries, clear and show-all controls, and
 * three RecyclerViews. inflate builds the view tree and hands it to bind. bind looks up all
 * seventeen child views by id, in the order the fields are declared, and returns a holder of final
 * references, or throws naming the first id missing from the tree. Nothing here sets listeners,
 * adapters or visibility; callers do that through the returned fields.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.chip.ChipGroup;

public final class MainSearchFragmentBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. It is a different object from
   * clSearchContainer, which is a nested ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids; RLetSearch keeps its id's capitalisation unchanged.
   */
  @NonNull
  public final RelativeLayout RLetSearch;

  @NonNull
  public final OSTextView buttonClearRecent;

  /**
   * Comes from the id buttonClearRecent_layout, with the underscore part folded into camel case in
   * the field name.
   */
  @NonNull
  public final RelativeLayout buttonClearRecentLayout;

  @NonNull
  public final OSTextView buttonShowAll;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final ImageView clearRecentIV;

  @NonNull
  public final OSEditText etSearch;

  @NonNull
  public final LinearLayout layoutRecentViewedSearch;

  @NonNull
  public final LinearLayout layoutRecentsLL;

  @NonNull
  public final LinearLayout layoutRecentsSearh;

  @NonNull
  public final ChipGroup recentChipGroup;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final ImageView searchBackIV;

  @NonNull
  public final RelativeLayout showRecentLayout;

  @NonNull
  public final RecyclerView trendSearchList;

  @NonNull
  public final RecyclerView viewSearchRV;

  @NonNull
  public final RecyclerView viewSearchRecentViewedRV;

  private MainSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RLetSearch, @NonNull OSTextView buttonClearRecent,
      @NonNull RelativeLayout buttonClearRecentLayout, @NonNull OSTextView buttonShowAll,
      @NonNull ConstraintLayout clSearchContainer, @NonNull ImageView clearRecentIV,
      @NonNull OSEditText etSearch, @NonNull LinearLayout layoutRecentViewedSearch,
      @NonNull LinearLayout layoutRecentsLL, @NonNull LinearLayout layoutRecentsSearh,
      @NonNull ChipGroup recentChipGroup, @NonNull LinearLayout recentLayout,
      @NonNull ImageView searchBackIV, @NonNull RelativeLayout showRecentLayout,
      @NonNull RecyclerView trendSearchList, @NonNull RecyclerView viewSearchRV,
      @NonNull RecyclerView viewSearchRecentViewedRV) {
    this.rootView = rootView;
    this.RLetSearch = RLetSearch;
    this.buttonClearRecent = buttonClearRecent;
    this.buttonClearRecentLayout = buttonClearRecentLayout;
    this.buttonShowAll = buttonShowAll;
    this.clSearchContainer = clSearchContainer;
    this.clearRecentIV = clearRecentIV;
    this.etSearch = etSearch;
    this.layoutRecentViewedSearch = layoutRecentViewedSearch;
    this.layoutRecentsLL = layoutRecentsLL;
    this.layoutRecentsSearh = layoutRecentsSearh;
    this.recentChipGroup = recentChipGroup;
    this.recentLayout = recentLayout;
    this.searchBackIV = searchBackIV;
    this.showRecentLayout = showRecentLayout;
    this.trendSearchList = trendSearchList;
    this.viewSearchRV = viewSearchRV;
    this.viewSearchRecentViewedRV = viewSearchRecentViewedRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the layout's own root and not the parent, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.main_search_fragment, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.RLetSearch;
      // findChildViewById searches only below the root, never the root's own id.
      RelativeLayout RLetSearch = ViewBindings.findChildViewById(rootView, id);
      if (RLetSearch == null) {
        break missingId;
      }

      id = R.id.buttonClearRecent;
      OSTextView buttonClearRecent = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearRecent == null) {
        break missingId;
      }

      // This is the id buttonClearRecent_layout, distinct from buttonClearRecent above; both must
      // exist.
      id = R.id.buttonClearRecent_layout;
      RelativeLayout buttonClearRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearRecentLayout == null) {
        break missingId;
      }

      id = R.id.buttonShowAll;
      OSTextView buttonShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAll == null) {
        break missingId;
      }

      // Found among the descendants like any other child, so this container is never the root
      // itself.
      id = R.id.cl_search_container;
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.clearRecentIV;
      ImageView clearRecentIV = ViewBindings.findChildViewById(rootView, id);
      if (clearRecentIV == null) {
        break missingId;
      }

      id = R.id.etSearch;
      OSEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutRecentViewedSearch;
      LinearLayout layoutRecentViewedSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentViewedSearch == null) {
        break missingId;
      }

      id = R.id.layoutRecentsLL;
      LinearLayout layoutRecentsLL = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentsLL == null) {
        break missingId;
      }

      id = R.id.layoutRecentsSearh;
      LinearLayout layoutRecentsSearh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentsSearh == null) {
        break missingId;
      }

      id = R.id.recentChipGroup;
      ChipGroup recentChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentChipGroup == null) {
        break missingId;
      }

      id = R.id.recentLayout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.searchBackIV;
      ImageView searchBackIV = ViewBindings.findChildViewById(rootView, id);
      if (searchBackIV == null) {
        break missingId;
      }

      id = R.id.showRecentLayout;
      RelativeLayout showRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (showRecentLayout == null) {
        break missingId;
      }

      id = R.id.trendSearchList;
      RecyclerView trendSearchList = ViewBindings.findChildViewById(rootView, id);
      if (trendSearchList == null) {
        break missingId;
      }

      id = R.id.viewSearchRV;
      RecyclerView viewSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchRV == null) {
        break missingId;
      }

      id = R.id.viewSearchRecentViewedRV;
      RecyclerView viewSearchRecentViewedRV = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchRecentViewedRV == null) {
        break missingId;
      }

      // Every one of the seventeen lookups has returned non-null here. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MainSearchFragmentBinding((ConstraintLayout) rootView, RLetSearch,
          buttonClearRecent, buttonClearRecentLayout, buttonShowAll, clSearchContainer,
          clearRecentIV, etSearch, layoutRecentViewedSearch, layoutRecentsLL, layoutRecentsSearh,
          recentChipGroup, recentLayout, searchBackIV, showRecentLayout, trendSearchList,
          viewSearchRV, viewSearchRecentViewedRV);
    }
    // For example, if the layout lacks recentChipGroup, the ten lookups before it pass, id stays
    // R.id.recentChipGroup, and its resource name goes into the message. Later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
