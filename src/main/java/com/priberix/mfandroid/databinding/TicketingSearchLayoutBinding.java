/*
 * Gives typed, null-checked access to the views of the ticketing_search_layout resource so callers
 * can reach each child without their own findViewById calls. Both inflate overloads inflate that
 * layout and pass the result to bind, which is the only place the private constructor is called.
 * bind looks up every required child by ID inside the given root and either builds the holder or
 * throws a NullPointerException naming the first ID it could not find. The root view itself is
 * cast to RelativeLayout and stored twice, as the value getRoot returns and as
 * rlTicketingSearchPage. Every field is final, so an instance never changes after bind returns.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.CustomFlightToolView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holder for one inflated or bound copy of the layout; it keeps no state beyond the 33 view
 * references set in the constructor. Each reference points into the same view tree, so its
 * lifetime follows whoever owns that tree. A new tree needs a new instance from bind or inflate.
 */
public final class TicketingSearchLayoutBinding implements ViewBinding {

    /**
     * Every public field is marked NonNull, and bind keeps that promise because it only constructs
     * the holder once all its lookups have returned non-null views.
     */
    @NonNull
    public final CardView cvTicketingSearchPageInfoArea;

    @NonNull
    public final FrameLayout flTicketingSearchSortViewContainer;

    @NonNull
    public final GifImageView gvTicketingFlightSearchLoading;

    @NonNull
    public final ImageView ivTicketingNotification;

    @NonNull
    public final ImageView ivTicketingSearchEmptyIcon;

    @NonNull
    public final ImageView ivTicketingSearchPageBack;

    @NonNull
    public final ImageView ivTicketingShare;

    @NonNull
    public final LinearLayout llTicketingSearchDateBar;

    @NonNull
    public final LinearLayout llTicketingSearchLoadingView;

    @NonNull
    public final LinearLayout llTicketingSearchPageToolbar;

    @NonNull
    public final LinearLayout llTicketingSummaryGoingTitleContainer;

    /**
     * Filled from the lookup of R.id.rl_ticketing_flight_empty_area. In the constructor it arrives
     * through the relativeLayout2 parameter, not relativeLayout, because the first RelativeLayout
     * parameter is reserved for the root.
     */
    @NonNull
    public final RelativeLayout rlTicketingFlightEmptyArea;

    /**
     * Filled from the lookup of R.id.rl_ticketing_search_main_container, which bind passes as the
     * fourteenth argument and the constructor receives as relativeLayout3.
     */
    @NonNull
    public final RelativeLayout rlTicketingSearchMainContainer;

    /**
     * Not found by ID. bind casts the root view itself and passes it here, so this field and
     * rootView always hold the same object.
     */
    @NonNull
    public final RelativeLayout rlTicketingSearchPage;

    /**
     * Backs getRoot. It is private, so callers reach the same object either through getRoot or
     * through the public rlTicketingSearchPage field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.rv_ticketing_flight_list and typed as RecyclerView, so the view inflated
     * under that ID must be a RecyclerView or one of its subclasses.
     */
    @NonNull
    public final RecyclerView rvTicketingFlightList;

    /**
     * Looked up by R.id.ticket_search_custom_flight_tool_view and cast to CustomFlightToolView, so
     * the layout entry for that ID must be that class or a subclass, or the cast in bind throws.
     */
    @NonNull
    public final CustomFlightToolView ticketSearchCustomFlightToolView;

    /**
     * This field and the fourteen HelveticaTextView fields after it are filled in bind's lookup
     * order. They arrive in the constructor as helveticaTextView through helveticaTextView15, in
     * the order the fields are declared.
     */
    @NonNull
    public final HelveticaTextView tvTicketingAgainSearch;

    @NonNull
    public final HelveticaTextView tvTicketingFlightSearchDesc;

    @NonNull
    public final HelveticaTextView tvTicketingReturnFlightTitle;

    @NonNull
    public final HelveticaTextView tvTicketingSearchArrivalAirportCode;

    @NonNull
    public final HelveticaTextView tvTicketingSearchCurrentDay;

    @NonNull
    public final HelveticaTextView tvTicketingSearchDepartureAirportCode;

    @NonNull
    public final HelveticaTextView tvTicketingSearchEmptyCaseTitle;

    @NonNull
    public final HelveticaTextView tvTicketingSearchFlightDescription;

    @NonNull
    public final HelveticaTextView tvTicketingSearchNextDay;

    @NonNull
    public final HelveticaTextView tvTicketingSearchPageDepartureDate;

    @NonNull
    public final HelveticaTextView tvTicketingSearchPageDepartureDateTime;

    @NonNull
    public final HelveticaTextView tvTicketingSearchPageGoingArrivalCode;

    @NonNull
    public final HelveticaTextView tvTicketingSearchPageGoingArrivalDateTime;

    @NonNull
    public final HelveticaTextView tvTicketingSearchPageGoingDepartureCode;

    @NonNull
    public final HelveticaTextView tvTicketingSearchPreviousDay;

    /**
     * Kept as a plain View because bind does not cast the view found under R.id.v_loading_view, so
     * any view type with that ID satisfies the lookup.
     */
    @NonNull
    public final View vLoadingView;

    /**
     * Only bind calls this, passing all 33 references by position. The mapping is positional, so
     * swapping two arguments of the same type, such as two ImageViews or two HelveticaTextViews,
     * still compiles but wires the wrong view to a field. The local names in bind do not match
     * these parameter names. bind's relativeLayout (the empty area) lands in relativeLayout2 here,
     * its relativeLayout2 lands in relativeLayout3, and its root relativeLayout3 is passed both
     * first and as relativeLayout4.
     */
    private TicketingSearchLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull GifImageView gifImageView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RecyclerView recyclerView, @NonNull CustomFlightToolView customFlightToolView, @NonNull HelveticaTextView helveticaTextView, @NonNull HelveticaTextView helveticaTextView2, @NonNull HelveticaTextView helveticaTextView3, @NonNull HelveticaTextView helveticaTextView4, @NonNull HelveticaTextView helveticaTextView5, @NonNull HelveticaTextView helveticaTextView6, @NonNull HelveticaTextView helveticaTextView7, @NonNull HelveticaTextView helveticaTextView8, @NonNull HelveticaTextView helveticaTextView9, @NonNull HelveticaTextView helveticaTextView10, @NonNull HelveticaTextView helveticaTextView11, @NonNull HelveticaTextView helveticaTextView12, @NonNull HelveticaTextView helveticaTextView13, @NonNull HelveticaTextView helveticaTextView14, @NonNull HelveticaTextView helveticaTextView15, @NonNull View view) {
        // The first parameter is always the root that bind received, so getRoot returns exactly
        // the view the caller passed in.
        this.rootView = relativeLayout;
        this.cvTicketingSearchPageInfoArea = cardView;
        this.flTicketingSearchSortViewContainer = frameLayout;
        this.gvTicketingFlightSearchLoading = gifImageView;
        this.ivTicketingNotification = imageView;
        this.ivTicketingSearchEmptyIcon = imageView2;
        this.ivTicketingSearchPageBack = imageView3;
        this.ivTicketingShare = imageView4;
        this.llTicketingSearchDateBar = linearLayout;
        this.llTicketingSearchLoadingView = linearLayout2;
        this.llTicketingSearchPageToolbar = linearLayout3;
        this.llTicketingSummaryGoingTitleContainer = linearLayout4;
        this.rlTicketingFlightEmptyArea = relativeLayout2;
        this.rlTicketingSearchMainContainer = relativeLayout3;
        // Receives the same root object already stored in rootView, because bind passes that view
        // in two argument positions.
        this.rlTicketingSearchPage = relativeLayout4;
        this.rvTicketingFlightList = recyclerView;
        this.ticketSearchCustomFlightToolView = customFlightToolView;
        this.tvTicketingAgainSearch = helveticaTextView;
        this.tvTicketingFlightSearchDesc = helveticaTextView2;
        this.tvTicketingReturnFlightTitle = helveticaTextView3;
        this.tvTicketingSearchArrivalAirportCode = helveticaTextView4;
        this.tvTicketingSearchCurrentDay = helveticaTextView5;
        this.tvTicketingSearchDepartureAirportCode = helveticaTextView6;
        this.tvTicketingSearchEmptyCaseTitle = helveticaTextView7;
        this.tvTicketingSearchFlightDescription = helveticaTextView8;
        this.tvTicketingSearchNextDay = helveticaTextView9;
        this.tvTicketingSearchPageDepartureDate = helveticaTextView10;
        this.tvTicketingSearchPageDepartureDateTime = helveticaTextView11;
        this.tvTicketingSearchPageGoingArrivalCode = helveticaTextView12;
        this.tvTicketingSearchPageGoingArrivalDateTime = helveticaTextView13;
        this.tvTicketingSearchPageGoingDepartureCode = helveticaTextView14;
        this.tvTicketingSearchPreviousDay = helveticaTextView15;
        this.vLoadingView = view;
    }

    /**
     * Walks the view tree with 31 findViewById lookups, each nested inside the success branch of
     * the one before it. The first null result stops the walk, and control falls through every
     * closing brace to the single throw at the end. The lookups run in a fixed order, so the
     * exception always reports the earliest missing ID in that order, even when several are
     * absent.
     */
    @NonNull
    public static TicketingSearchLayoutBinding bind(@NonNull View view) {
        // missingId is always set to the ID about to be searched before the lookup runs, so when a
        // lookup returns null it already names that ID. For example, if the card and the frame
        // layout are found but R.id.gv_ticketing_flight_search_loading is absent, missingId holds
        // that loading ID when the throw runs.
        int missingId = R.id.cv_ticketing_search_page_info_area;
        // findViewById searches the given view and all its descendants. Each explicit cast throws
        // ClassCastException instead of returning null when a view exists under the ID but has an
        // incompatible type.
        CardView cardView = (CardView) view.findViewById(R.id.cv_ticketing_search_page_info_area);
        if (cardView != null) {
            missingId = R.id.fl_ticketing_search_sort_view_container;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_ticketing_search_sort_view_container);
            if (frameLayout != null) {
                missingId = R.id.gv_ticketing_flight_search_loading;
                GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gv_ticketing_flight_search_loading);
                if (gifImageView != null) {
                    missingId = R.id.iv_ticketing_notification;
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_ticketing_notification);
                    if (imageView != null) {
                        missingId = R.id.iv_ticketing_search_empty_icon;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_ticketing_search_empty_icon);
                        if (imageView2 != null) {
                            missingId = R.id.iv_ticketing_search_page_back;
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_ticketing_search_page_back);
                            if (imageView3 != null) {
                                missingId = R.id.iv_ticketing_share;
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_ticketing_share);
                                if (imageView4 != null) {
                                    missingId = R.id.ll_ticketing_search_date_bar;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_ticketing_search_date_bar);
                                    if (linearLayout != null) {
                                        missingId = R.id.ll_ticketing_search_loading_view;
                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_ticketing_search_loading_view);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.ll_ticketing_search_page_toolbar;
                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_ticketing_search_page_toolbar);
                                            if (linearLayout3 != null) {
                                                missingId = R.id.ll_ticketing_summary_going_title_container;
                                                LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.ll_ticketing_summary_going_title_container);
                                                if (linearLayout4 != null) {
                                                    missingId = R.id.rl_ticketing_flight_empty_area;
                                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_ticketing_flight_empty_area);
                                                    if (relativeLayout != null) {
                                                        missingId = R.id.rl_ticketing_search_main_container;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_ticketing_search_main_container);
                                                        if (relativeLayout2 != null) {
                                                            // The root is not looked up by ID. It is cast
                                                            // directly, so bind only accepts a view whose class
                                                            // is RelativeLayout or a subclass. missingId is not
                                                            // updated for this step because a failed cast throws
                                                            // at once and never reaches the null check.
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                                            // missingId still names the main-container ID up to
                                                            // this point, and it is moved on to the list ID only
                                                            // now, just before the RecyclerView lookup.
                                                            missingId = R.id.rv_ticketing_flight_list;
                                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_ticketing_flight_list);
                                                            if (recyclerView != null) {
                                                                missingId = R.id.ticket_search_custom_flight_tool_view;
                                                                CustomFlightToolView customFlightToolView = (CustomFlightToolView) view.findViewById(R.id.ticket_search_custom_flight_tool_view);
                                                                if (customFlightToolView != null) {
                                                                    missingId = R.id.tv_ticketing_again_search;
                                                                    HelveticaTextView helveticaTextView = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_again_search);
                                                                    if (helveticaTextView != null) {
                                                                        missingId = R.id.tv_ticketing_flight_search_desc;
                                                                        HelveticaTextView helveticaTextView2 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_flight_search_desc);
                                                                        if (helveticaTextView2 != null) {
                                                                            missingId = R.id.tv_ticketing_return_flight_title;
                                                                            HelveticaTextView helveticaTextView3 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_return_flight_title);
                                                                            if (helveticaTextView3 != null) {
                                                                                missingId = R.id.tv_ticketing_search_arrival_airport_code;
                                                                                HelveticaTextView helveticaTextView4 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_arrival_airport_code);
                                                                                if (helveticaTextView4 != null) {
                                                                                    missingId = R.id.tv_ticketing_search_current_day;
                                                                                    HelveticaTextView helveticaTextView5 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_current_day);
                                                                                    if (helveticaTextView5 != null) {
                                                                                        missingId = R.id.tv_ticketing_search_departure_airport_code;
                                                                                        HelveticaTextView helveticaTextView6 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_departure_airport_code);
                                                                                        if (helveticaTextView6 != null) {
                                                                                            missingId = R.id.tv_ticketing_search_empty_case_title;
                                                                                            HelveticaTextView helveticaTextView7 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_empty_case_title);
                                                                                            if (helveticaTextView7 != null) {
                                                                                                missingId = R.id.tv_ticketing_search_flight_description;
                                                                                                HelveticaTextView helveticaTextView8 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_flight_description);
                                                                                                if (helveticaTextView8 != null) {
                                                                                                    missingId = R.id.tv_ticketing_search_next_day;
                                                                                                    HelveticaTextView helveticaTextView9 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_next_day);
                                                                                                    if (helveticaTextView9 != null) {
                                                                                                        missingId = R.id.tv_ticketing_search_page_departure_date;
                                                                                                        HelveticaTextView helveticaTextView10 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_page_departure_date);
                                                                                                        if (helveticaTextView10 != null) {
                                                                                                            missingId = R.id.tv_ticketing_search_page_departure_date_time;
                                                                                                            HelveticaTextView helveticaTextView11 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_page_departure_date_time);
                                                                                                            if (helveticaTextView11 != null) {
                                                                                                                missingId = R.id.tv_ticketing_search_page_going_arrival_code;
                                                                                                                HelveticaTextView helveticaTextView12 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_page_going_arrival_code);
                                                                                                                if (helveticaTextView12 != null) {
                                                                                                                    missingId = R.id.tv_ticketing_search_page_going_arrival_date_time;
                                                                                                                    HelveticaTextView helveticaTextView13 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_page_going_arrival_date_time);
                                                                                                                    if (helveticaTextView13 != null) {
                                                                                                                        missingId = R.id.tv_ticketing_search_page_going_departure_code;
                                                                                                                        HelveticaTextView helveticaTextView14 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_page_going_departure_code);
                                                                                                                        if (helveticaTextView14 != null) {
                                                                                                                            missingId = R.id.tv_ticketing_search_previous_day;
                                                                                                                            HelveticaTextView helveticaTextView15 = (HelveticaTextView) view.findViewById(R.id.tv_ticketing_search_previous_day);
                                                                                                                            if (helveticaTextView15 != null) {
                                                                                                                                missingId = R.id.v_loading_view;
                                                                                                                                // There is no cast here, so this step can only fail
                                                                                                                                // by returning null, never by a type mismatch.
                                                                                                                                View view2 = view.findViewById(R.id.v_loading_view);
                                                                                                                                if (view2 != null) {
                                                                                                                                    // This is the only successful exit, and it is
                                                                                                                                    // reached only when all 31 lookups returned non-null
                                                                                                                                    // views. The root is passed twice, first as the root
                                                                                                                                    // and fifteenth as the page container. The other
                                                                                                                                    // arguments follow the constructor's parameter types
                                                                                                                                    // in order, not the order of the local variable
                                                                                                                                    // names.
                                                                                                                                    return new TicketingSearchLayoutBinding(relativeLayout3, cardView, frameLayout, gifImageView, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4, relativeLayout, relativeLayout2, relativeLayout3, recyclerView, customFlightToolView, helveticaTextView, helveticaTextView2, helveticaTextView3, helveticaTextView4, helveticaTextView5, helveticaTextView6, helveticaTextView7, helveticaTextView8, helveticaTextView9, helveticaTextView10, helveticaTextView11, helveticaTextView12, helveticaTextView13, helveticaTextView14, helveticaTextView15, view2);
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
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the integer ID into its full
        // resource name so the message identifies the view in the layout. The exception type is
        // NullPointerException even though no null was dereferenced, so callers that catch it
        // should expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Shortcut for inflating with no parent and no attachment. Because no parent is given, the
     * inflater cannot build LayoutParams for the root, so the root's layout_ attributes from the
     * XML are not applied until the view is added somewhere.
     */
    @NonNull
    public static TicketingSearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the three-argument overload with a null parent and false, so that
        // overload's addView branch is never taken on this path.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Satisfies ViewBinding by returning the root RelativeLayout, which is the same object as
     * rlTicketingSearchPage.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout, optionally adds it to viewGroup, and then binds it. The binding
     * therefore wraps the freshly inflated root, never the parent. When attachToParent is true,
     * viewGroup is dereferenced, so the caller must supply a non-null parent in that case.
     */
    @NonNull
    public static TicketingSearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null viewGroup is used only to produce
        // LayoutParams for the root, and any attaching is done explicitly below, so viewInflate is
        // always the layout's own root rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.ticketing_search_layout, viewGroup, false);
        if (attachToParent) {
            // Adding the view here instead of through the inflater keeps the returned root as the
            // inflated layout, which bind needs because it casts that root to RelativeLayout.
            viewGroup.addView(viewInflate);
        }
        // bind runs after any attachment, so a missing ID or a failed cast throws even though the
        // view may already have been added to viewGroup.
        return bind(viewInflate);
    }
}
