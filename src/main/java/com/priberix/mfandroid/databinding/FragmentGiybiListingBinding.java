/*
 * Binds the listing layout, rooted at a LinearLayoutCompat, to eighteen public view fields named
 * for the empty, search, size, sort, filter and suggestion areas, plus two RecyclerViews, a
 * ListView and an AppBarLayout. inflate inflates the layout and calls bind; bind can also be used
 * on a root inflated elsewhere. bind finds each view by id in a fixed order, takes
 * giybiListingRootAreaLL from the root itself, and throws at the first missing id, so no field of
 * a returned instance is null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentGiybiListingBinding implements ViewBinding {

  /**
   * Also exposed as giybiListingRootAreaLL; both refer to the root the binding was built on.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView emptyDescTV;

  @NonNull
  public final OSTextView emptyTitleTV;

  @NonNull
  public final LinearLayout giybiEmptyViewCV;

  @NonNull
  public final ImageView giybiListingCategoryIV;

  @NonNull
  public final OSTextView giybiListingFilterCountTV;

  @NonNull
  public final LinearLayoutCompat giybiListingFilterRL;

  /**
   * giybiListingRV and giybiListingSuggestionRV are separate RecyclerViews with distinct ids, and
   * bind requires both.
   */
  @NonNull
  public final RecyclerView giybiListingRV;

  @NonNull
  public final LinearLayoutCompat giybiListingRootAreaLL;

  @NonNull
  public final OSEditText giybiListingSearchET;

  @NonNull
  public final LinearLayoutCompat giybiListingSizeLL;

  @NonNull
  public final OSTextView giybiListingSizeTV;

  @NonNull
  public final RelativeLayout giybiListingSortRL;

  @NonNull
  public final OSTextView giybiListingSortTV;

  @NonNull
  public final AppCompatImageView giybiListingStateIV;

  @NonNull
  public final FrameLayout giybiListingSuggestionLL;

  @NonNull
  public final RecyclerView giybiListingSuggestionRV;

  @NonNull
  public final AppBarLayout giybiSuggestionAndFilterAreaAppBar;

  @NonNull
  public final ListView recommendationSearchList;

  /**
   * Takes views by position, and several parameters share a type such as OSTextView or
   * LinearLayoutCompat, so swapped arguments in bind would compile and bind the wrong views.
   */
  private FragmentGiybiListingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView emptyDescTV, @NonNull OSTextView emptyTitleTV,
      @NonNull LinearLayout giybiEmptyViewCV, @NonNull ImageView giybiListingCategoryIV,
      @NonNull OSTextView giybiListingFilterCountTV,
      @NonNull LinearLayoutCompat giybiListingFilterRL, @NonNull RecyclerView giybiListingRV,
      @NonNull LinearLayoutCompat giybiListingRootAreaLL, @NonNull OSEditText giybiListingSearchET,
      @NonNull LinearLayoutCompat giybiListingSizeLL, @NonNull OSTextView giybiListingSizeTV,
      @NonNull RelativeLayout giybiListingSortRL, @NonNull OSTextView giybiListingSortTV,
      @NonNull AppCompatImageView giybiListingStateIV,
      @NonNull FrameLayout giybiListingSuggestionLL,
      @NonNull RecyclerView giybiListingSuggestionRV,
      @NonNull AppBarLayout giybiSuggestionAndFilterAreaAppBar,
      @NonNull ListView recommendationSearchList) {
    this.rootView = rootView;
    this.emptyDescTV = emptyDescTV;
    this.emptyTitleTV = emptyTitleTV;
    this.giybiEmptyViewCV = giybiEmptyViewCV;
    this.giybiListingCategoryIV = giybiListingCategoryIV;
    this.giybiListingFilterCountTV = giybiListingFilterCountTV;
    this.giybiListingFilterRL = giybiListingFilterRL;
    this.giybiListingRV = giybiListingRV;
    this.giybiListingRootAreaLL = giybiListingRootAreaLL;
    this.giybiListingSearchET = giybiListingSearchET;
    this.giybiListingSizeLL = giybiListingSizeLL;
    this.giybiListingSizeTV = giybiListingSizeTV;
    this.giybiListingSortRL = giybiListingSortRL;
    this.giybiListingSortTV = giybiListingSortTV;
    this.giybiListingStateIV = giybiListingStateIV;
    this.giybiListingSuggestionLL = giybiListingSuggestionLL;
    this.giybiListingSuggestionRV = giybiListingSuggestionRV;
    this.giybiSuggestionAndFilterAreaAppBar = giybiSuggestionAndFilterAreaAppBar;
    this.recommendationSearchList = recommendationSearchList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object as giybiListingRootAreaLL.
    return rootView;
  }

  @NonNull
  public static FragmentGiybiListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters since attachToParent is passed as false; the
    // addView below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_giybi_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiListingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it holding the resource id of the view
    // that was not found.
    missingId: {
      id = R.id.emptyDescTV;
      // findViewById is generic, so each assignment casts to the local variable's type; a view
      // with the right id but another class throws ClassCastException rather than breaking out.
      OSTextView emptyDescTV = rootView.findViewById(id);
      if (emptyDescTV == null) {
        break missingId;
      }

      id = R.id.emptyTitleTV;
      OSTextView emptyTitleTV = rootView.findViewById(id);
      if (emptyTitleTV == null) {
        break missingId;
      }

      id = R.id.giybiEmptyViewCV;
      LinearLayout giybiEmptyViewCV = rootView.findViewById(id);
      if (giybiEmptyViewCV == null) {
        break missingId;
      }

      id = R.id.giybiListingCategoryIV;
      ImageView giybiListingCategoryIV = rootView.findViewById(id);
      if (giybiListingCategoryIV == null) {
        break missingId;
      }

      id = R.id.giybiListingFilterCountTV;
      OSTextView giybiListingFilterCountTV = rootView.findViewById(id);
      if (giybiListingFilterCountTV == null) {
        break missingId;
      }

      id = R.id.giybiListingFilterRL;
      LinearLayoutCompat giybiListingFilterRL = rootView.findViewById(id);
      if (giybiListingFilterRL == null) {
        break missingId;
      }

      id = R.id.giybiListingRV;
      RecyclerView giybiListingRV = rootView.findViewById(id);
      if (giybiListingRV == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it has no null check; this cast runs in the
      // middle of bind, so a root of another type fails here only after the first seven lookups
      // succeed.
      LinearLayoutCompat giybiListingRootAreaLL = (LinearLayoutCompat) rootView;

      id = R.id.giybiListingSearchET;
      OSEditText giybiListingSearchET = rootView.findViewById(id);
      if (giybiListingSearchET == null) {
        break missingId;
      }

      id = R.id.giybiListingSizeLL;
      LinearLayoutCompat giybiListingSizeLL = rootView.findViewById(id);
      if (giybiListingSizeLL == null) {
        break missingId;
      }

      id = R.id.giybiListingSizeTV;
      OSTextView giybiListingSizeTV = rootView.findViewById(id);
      if (giybiListingSizeTV == null) {
        break missingId;
      }

      id = R.id.giybiListingSortRL;
      RelativeLayout giybiListingSortRL = rootView.findViewById(id);
      if (giybiListingSortRL == null) {
        break missingId;
      }

      id = R.id.giybiListingSortTV;
      OSTextView giybiListingSortTV = rootView.findViewById(id);
      if (giybiListingSortTV == null) {
        break missingId;
      }

      // Typed as AppCompatImageView, unlike giybiListingCategoryIV which is a plain ImageView, so
      // the view with this id must be of that narrower type.
      id = R.id.giybiListingStateIV;
      AppCompatImageView giybiListingStateIV = rootView.findViewById(id);
      if (giybiListingStateIV == null) {
        break missingId;
      }

      id = R.id.giybiListingSuggestionLL;
      FrameLayout giybiListingSuggestionLL = rootView.findViewById(id);
      if (giybiListingSuggestionLL == null) {
        break missingId;
      }

      id = R.id.giybiListingSuggestionRV;
      RecyclerView giybiListingSuggestionRV = rootView.findViewById(id);
      if (giybiListingSuggestionRV == null) {
        break missingId;
      }

      id = R.id.giybiSuggestionAndFilterAreaAppBar;
      AppBarLayout giybiSuggestionAndFilterAreaAppBar = rootView.findViewById(id);
      if (giybiSuggestionAndFilterAreaAppBar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seventeen looked-up views were found.
      id = R.id.recommendationSearchList;
      ListView recommendationSearchList = rootView.findViewById(id);
      if (recommendationSearchList == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; the root is passed twice, once as
      // rootView and once as giybiListingRootAreaLL.
      return new FragmentGiybiListingBinding((LinearLayoutCompat) rootView, emptyDescTV,
          emptyTitleTV, giybiEmptyViewCV, giybiListingCategoryIV, giybiListingFilterCountTV,
          giybiListingFilterRL, giybiListingRV, giybiListingRootAreaLL, giybiListingSearchET,
          giybiListingSizeLL, giybiListingSizeTV, giybiListingSortRL, giybiListingSortTV,
          giybiListingStateIV, giybiListingSuggestionLL, giybiListingSuggestionRV,
          giybiSuggestionAndFilterAreaAppBar, recommendationSearchList);
    }
    // Example: if the search field is absent, id holds R.id.giybiListingSearchET and the message
    // names it; views listed after it are never searched, so only the first missing one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
