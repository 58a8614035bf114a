/*
 * Wraps the new_watch_and_wish_list_fragment layout so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up fourteen
 * child views by id in a fixed order and passes them, with the root, to the private constructor.
 * If any lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * returned binding has every field set. Instances hold only final references, and getRoot returns
 * the root CoordinatorLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class NewWatchAndWishListFragmentBinding implements ViewBinding {

    /**
     * Top view of the inflated tree. It is kept private, exposed only through getRoot, and typed
     * as CoordinatorLayout because bind casts the root to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public view field is final and non-null once built, because bind calls the constructor
     * only after every lookup succeeded, so callers can use them without null checks.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout bottomSheetBackgroundFL;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout myAlarmListLL;

    @NonNull
    public final LinearLayout myWatchListLL;

    @NonNull
    public final CoordinatorLayout promotionDetailCL;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final LinearLayout toolbarLL;

    @NonNull
    public final AppCompatButton watchAndWishListLogInBtn;

    @NonNull
    public final ConstraintLayout watchAndWishListLogInCL;

    @NonNull
    public final TabLayout watchAndWishListTabLayout;

    @NonNull
    public final ViewPager watchAndWishListViewPager;

    /**
     * Private so instances come only from bind or inflate, which pass only views that were found;
     * arguments are stored as given, one per field.
     */
    private NewWatchAndWishListFragmentBinding(@NonNull CoordinatorLayout rootView,
                                               @NonNull AppCompatImageView appCompatImageView, @NonNull AppBarLayout appbar,
                                               @NonNull FrameLayout bottomSheetBackgroundFL,
                                               @NonNull CollapsingToolbarLayout collapsingToolbar,
                                               @NonNull LinearLayout myAlarmListLL, @NonNull LinearLayout myWatchListLL,
                                               @NonNull CoordinatorLayout promotionDetailCL,
                                               @NonNull RelativeLayout relativeLayout, @NonNull TextView textView6,
                                               @NonNull LinearLayout toolbarLL,
                                               @NonNull AppCompatButton watchAndWishListLogInBtn,
                                               @NonNull ConstraintLayout watchAndWishListLogInCL,
                                               @NonNull TabLayout watchAndWishListTabLayout,
                                               @NonNull ViewPager watchAndWishListViewPager) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appbar = appbar;
        this.bottomSheetBackgroundFL = bottomSheetBackgroundFL;
        this.collapsingToolbar = collapsingToolbar;
        this.myAlarmListLL = myAlarmListLL;
        this.myWatchListLL = myWatchListLL;
        this.promotionDetailCL = promotionDetailCL;
        this.relativeLayout = relativeLayout;
        this.textView6 = textView6;
        this.toolbarLL = toolbarLL;
        this.watchAndWishListLogInBtn = watchAndWishListLogInBtn;
        this.watchAndWishListLogInCL = watchAndWishListLogInCL;
        this.watchAndWishListTabLayout = watchAndWishListTabLayout;
        this.watchAndWishListViewPager = watchAndWishListViewPager;
    }

    /**
     * Builds a binding over an existing view tree whose root is this layout's CoordinatorLayout.
     * Each lookup uses findViewById on rootView, which searches rootView and its descendants, so
     * the views must sit inside that tree.
     */
    @NonNull
    public static NewWatchAndWishListFragmentBinding bind(@NonNull View rootView) {

        // id is set before each lookup so that, when a lookup fails, it still holds the id that
        // was not found; for example, with appCompatImageView and appbar present but
        // bottomSheetBackgroundFL absent, control leaves the nesting with id equal to
        // R.id.bottomSheetBackgroundFL.
        int id = R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(R.id.appCompatImageView);

        // Each check nests the next lookup, so searching stops at the first null and later views
        // are never looked for; this order decides which id is reported when several views are
        // missing.
        if (appCompatImageView != null) {

            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);

            if (appbar != null) {

                id = R.id.bottomSheetBackgroundFL;
                FrameLayout bottomSheetBackgroundFL = (FrameLayout) rootView.findViewById(R.id.bottomSheetBackgroundFL);

                if (bottomSheetBackgroundFL != null) {

                    id = R.id.collapsing_toolbar;
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);

                    if (collapsingToolbar != null) {

                        id = R.id.myAlarmListLL;
                        LinearLayout myAlarmListLL = (LinearLayout) rootView.findViewById(R.id.myAlarmListLL);

                        if (myAlarmListLL != null) {

                            id = R.id.myWatchListLL;
                            LinearLayout myWatchListLL = (LinearLayout) rootView.findViewById(R.id.myWatchListLL);

                            if (myWatchListLL != null) {

                                id = R.id.promotionDetailCL;
                                CoordinatorLayout promotionDetailCL = (CoordinatorLayout) rootView.findViewById(R.id.promotionDetailCL);

                                if (promotionDetailCL != null) {

                                    id = R.id.relativeLayout;
                                    RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);

                                    if (relativeLayout != null) {

                                        id = R.id.textView6;
                                        TextView textView6 = (TextView) rootView.findViewById(R.id.textView6);

                                        if (textView6 != null) {

                                            id = R.id.toolbarLL;
                                            LinearLayout toolbarLL = (LinearLayout) rootView.findViewById(R.id.toolbarLL);

                                            if (toolbarLL != null) {

                                                id = R.id.watchAndWishListLogInBtn;
                                                AppCompatButton watchAndWishListLogInBtn = (AppCompatButton) rootView.findViewById(R.id.watchAndWishListLogInBtn);

                                                if (watchAndWishListLogInBtn != null) {

                                                    id = R.id.watchAndWishListLogInCL;
                                                    ConstraintLayout watchAndWishListLogInCL = (ConstraintLayout) rootView.findViewById(R.id.watchAndWishListLogInCL);

                                                    if (watchAndWishListLogInCL != null) {

                                                        id = R.id.watchAndWishListTabLayout;
                                                        TabLayout watchAndWishListTabLayout = (TabLayout) rootView.findViewById(R.id.watchAndWishListTabLayout);

                                                        if (watchAndWishListTabLayout != null) {

                                                            id = R.id.watchAndWishListViewPager;
                                                            ViewPager watchAndWishListViewPager = (ViewPager) rootView.findViewById(R.id.watchAndWishListViewPager);

                                                            // Reached only when all fourteen views were found.
                                                            // The cast requires rootView itself to be a
                                                            // CoordinatorLayout, otherwise a ClassCastException
                                                            // is thrown instead of the missing-view error.
                                                            if (watchAndWishListViewPager != null)
                                                                return new NewWatchAndWishListFragmentBinding((CoordinatorLayout) rootView,
                                                                        appCompatImageView, appbar, bottomSheetBackgroundFL,
                                                                        collapsingToolbar, myAlarmListLL, myWatchListLL, promotionDetailCL,
                                                                        relativeLayout, textView6, toolbarLL, watchAndWishListLogInBtn,
                                                                        watchAndWishListLogInCL, watchAndWishListTabLayout, watchAndWishListViewPager);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; getResourceName turns the numeric id into its
        // package:type/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static NewWatchAndWishListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewWatchAndWishListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent with attachToParent false lets the inflater build layout params from the
        // parent while still returning the inflated root itself; with true the inflater would
        // return the parent, which bind could not use as this layout's root.
        final View root = inflater.inflate(R.layout.new_watch_and_wish_list_fragment, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the root passed to the constructor, typed as CoordinatorLayout rather than plain
        // View.
        return rootView;
    }
}
