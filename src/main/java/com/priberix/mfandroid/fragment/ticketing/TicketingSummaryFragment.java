/*
 * Shows a flight ticket summary page. When the view is created it asks the ticketing service about
 * the selected flight and fills the outbound leg, an optional return leg, the per-passenger price
 * rows, the payment info and the coupon discount. The response's payment detail, passport and
 * hesCode flags, hesCode URL and country list are kept in fields and handed to the passenger
 * information page when the user continues. Guests first get a dialog to log in or carry on.
 * resumeAfterLogin re-fetches the selection for the two basket login types. The benefit page
 * returns a payment detail that replaces the stored one and redraws the price section.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.mdomains.dto.CountryModel;
import com.priberix.mfandroid.model.ticketing.FlightModel;
import com.priberix.mfandroid.model.ticketing.FlightSelectionResponse;
import com.priberix.mfandroid.model.ticketing.PaxModel;
import com.priberix.mfandroid.model.ticketing.PaymentDetailModel;
import com.priberix.mfandroid.model.ticketing.SegmentModel;
import com.priberix.mfandroid.model.ticketing.SelectedCompleteFlightModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.widget.CustomFlightTransferView;
import com.priberix.mfandroid.widget.CustomInfoDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Ticketing Flight summary page
 */

public class TicketingSummaryFragment extends BaseFragment implements OnFragmentResultListener<PaymentDetailModel>, LoginRequiredFragment {


    /**
     * Collapsible amount detail section, opened and closed by onOpenDetailClicked; ivDetailArrow
     * below rotates along with it.
     */
    @BindView(R.id.ll_amount_detail_container)
    public LinearLayout llCouponDetailContainer;
    @BindView(R.id.iv_price_open_detail_view)
    public ImageView ivDetailArrow;
    @BindView(R.id.ll_ticketing_summary_going_title_container)
    public LinearLayout llGoingTitleContainer;
    @BindView(R.id.tv_ticketing_summary_going_departure_date)
    public TextView tvGoingDepartureDate;
    @BindView(R.id.tv_ticketing_summary_going_departure_date_time)
    public TextView tvGoingDepartureDateTime;
    @BindView(R.id.tv_ticketing_summary_going_departure_code)
    public TextView tvGoingDepartureCode;
    @BindView(R.id.tv_ticketing_summary_going_arrival_date_time)
    public TextView tvGoingArrivalDateTime;
    @BindView(R.id.tv_ticketing_summary_going_arrival_code)
    public TextView tvGoingArrivalCode;
    @BindView(R.id.ll_ticketing_summary_going_transfer_container)
    public LinearLayout llGoingTransferContainer;
    @BindView(R.id.ll_ticketing_summary_return_title_container)
    public LinearLayout llReturnTitleContainer;
    @BindView(R.id.tv_ticketing_summary_return_departure_date)
    public TextView tvReturnDepartureDate;
    @BindView(R.id.tv_ticketing_summary_return_departure_date_time)
    public TextView tvReturnDepartureDateTime;
    @BindView(R.id.tv_ticketing_summary_return_departure_code)
    public TextView tvReturnDepartureCode;
    @BindView(R.id.tv_ticketing_summary_return_arrival_date_time)
    public TextView tvReturnArrivalDateTime;
    @BindView(R.id.tv_ticketing_summary_return_arrival_code)
    public TextView tvReturnArrivalCode;
    @BindView(R.id.ll_ticketing_summary_return_transfer_container)
    public LinearLayout llReturnTransferContainer;
    @BindView(R.id.ll_ticketing_summary_price_row)
    public LinearLayout llSummaryPriceContainer;
    @BindView(R.id.tv_ticketing_summary_total_price_text)
    public TextView tvTotalPriceText;
    @BindView(R.id.tv_ticketing_summary_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.summaryTicketingPaymentInfo)
    public LinearLayout paymentInfoLL;
    @BindView(R.id.ll_ticketing_coupon_container)
    public LinearLayout llCouponContainer;
    @BindView(R.id.tv_ticketing_summary_coupon_amount)
    public TextView tvCouponAmount;
    @BindView(R.id.sv_ticketing_summary_main_scroll)
    public ScrollView scrollView;
    @BindView(R.id.iv_ticketing_summary_going_airline_logo)
    public ImageView ivGoingAirlineLogo;
    @BindView(R.id.iv_ticketing_summary_return_airline_logo)
    public ImageView ivReturnAirlineLogo;


    /**
     * Set from the flight selection response and replaced by the benefit page's result in
     * onResult. It is null until the first successful response.
     */
    private PaymentDetailModel paymentDetail;

    /**
     * These four values are copied from the flight selection response only so that
     * openPassengerInfoFragment can forward them.
     */
    private ArrayList<CountryModel> mCountries;
    private boolean passportMandatory;
    private boolean hesCodeMandatory;
    private String hesCodeUrl;

    /**
     * Arrow rotations built once in onCreateView, pivoting on the centre of the arrow drawable.
     */
    private RotateAnimation expandAnim, collapseAnim;
    /**
     * Starts false, so the first tap on the detail button expands the section.
     */
    private boolean isDetailOpened;

    /**
     * Request input taken from the fragment arguments; getFlightSelection builds its query map
     * from it.
     */
    private SelectedCompleteFlightModel selectedCompleteFlightModel;


    /**
     * Control the arguments
     */
    private void controlArguments() {
        // When the argument is absent the field stays null.
        if (ArgumentsHelper.hasArgument(getArguments(), "selectedCompleteFlightModel")) {
            selectedCompleteFlightModel = (SelectedCompleteFlightModel) getArguments().getSerializable("selectedCompleteFlightModel");
        }
    }

    /**
     * Create animations for rotate anim
     */
    private void createAnimations() {
        Drawable arrow = ContextCompat.getDrawable(getBaseActivity(), R.drawable.benefits_icon_arrowdown);
        // The pivot is half the drawable's intrinsic size, so a 24 by 24 px arrow would turn about
        // (12, 12).
        int pivotX = arrow.getIntrinsicWidth() / 2;
        int pivotY = arrow.getIntrinsicHeight() / 2;
        expandAnim = Utils.getExpandAnimation(pivotX, pivotY);
        collapseAnim = Utils.getCollapseAnimation(pivotX, pivotY);
    }

    /**
     * Shows the coupon discount amount if there is one
     *
     * @param model     {@link PaymentDetailModel}
     */
    private void fillCouponInfoView(PaymentDetailModel model) {
        // The amount view is shown when the model has a discount, and cleared and hidden when the
        // discount is blank.
        if (StringUtils.isNotBlank(model.getDiscount())) {
            tvCouponAmount.setVisibility(View.VISIBLE);
            tvCouponAmount.setText(model.getDiscount());
        } else {
            tvCouponAmount.setText("");
            tvCouponAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Fills flight summary
     *
     * @param flightModel   {@link FlightModel}
     * @param tvDate        TextView for date
     * @param tvDeparture   TextView for departure time
     */
    private void fillFlightSummaryTitle(FlightModel flightModel, TextView tvDate, TextView tvDeparture, TextView tvDepartureCode, TextView tvArrival, TextView tvArrivalCode, ImageView logo) {
        // An absent or empty segment list leaves the title views unchanged, which also keeps
        // get(0) below from running on an empty list.
        if (flightModel.getSegmentList() == null || flightModel.getSegmentList().isEmpty()) {
            return;
        }

        List<SegmentModel> segmentModelList = flightModel.getSegmentList();
        // The title covers the whole leg: departure data and logo come from the first segment and
        // arrival data from the last. With segments A to B and B to C it shows A's departure and
        // C's arrival. A single segment is both first and last.
        SegmentModel firstSegmentModel = segmentModelList.get(0);
        SegmentModel lastSegmentModel = segmentModelList.get(segmentModelList.size() - 1);

        // The departure date is shown with a trailing comma.
        tvDate.setText(String.format("%s,", firstSegmentModel.getDepartureDate()));
        tvDeparture.setText(firstSegmentModel.getDepartureDateTime());
        tvDepartureCode.setText(firstSegmentModel.getDeparture());
        PicassoN11.with(getAppContext())
                .load(firstSegmentModel.getAirlineLogoPath())
                .into(logo);
        tvArrival.setText(lastSegmentModel.getArrivalDateTime());
        tvArrivalCode.setText(lastSegmentModel.getArrival());
    }

    /**
     * Fills the pax information details
     *
     * @param model     {@link PaymentDetailModel}
     */
    private void fillPaxInfoView(PaymentDetailModel model) {
        List<PaxModel> paxModelList = model.getPaxList();

        // The total label is the string resource formatted with the total passenger count.
        tvTotalPriceText.setText(getContext().getResources().getString(R.string.ticketing_search_flight_summary_total_price, model.getTotalPaxCount()));
        tvTotalPrice.setText(model.getTotalTicketPrice());

        LinearLayout rowContainer;
        TextView tvPassengerCount,
                tvNetPrice,
                tvTax,
                tvService;
        // Old rows are removed first, so onResult can call this again without duplicating rows.
        llSummaryPriceContainer.removeAllViews();
        for (int i = 0; i < paxModelList.size(); i++) {
            PaxModel item = paxModelList.get(i);
            rowContainer = (LinearLayout) LayoutInflater.from(getAppContext()).inflate(R.layout.ticketing_flight_summary_price_row, null, false);
            tvPassengerCount = rowContainer.findViewById(R.id.tv_ticketing_summary_row_passinger_count);
            tvNetPrice = rowContainer.findViewById(R.id.tv_ticketing_summary_row_net_price);
            tvTax = rowContainer.findViewById(R.id.tv_ticketing_summary_row_tax);
            tvService = rowContainer.findViewById(R.id.tv_ticketing_summary_row_service);

            // Shows the count, a space, then the passenger type name; a width of 1 adds no padding
            // to non-empty values.
            tvPassengerCount.setText(String.format("%1s %2s", item.getPaxCount(), item.getPaxTypeName()));
            tvNetPrice.setText(item.getNetTicketPrice());
            tvTax.setText(item.getTax());
            tvService.setText(item.getServiceFee());

            // Rows at odd indices (the second, fourth, and so on) get a tinted background, so the
            // rows alternate; even rows keep the layout's background.
            if (i % 2 == 1) {
                rowContainer.setBackgroundColor(getResources().getColor(R.color.flight_transfer_background));
            }
            llSummaryPriceContainer.addView(rowContainer);
        }

        // The payment info block and the coupon amount are refreshed from the same model after the
        // rows.
        TicketingUtils.fillPaymentInfoView(getBaseActivity(), paymentInfoLL, model);
        fillCouponInfoView(model);
    }

    /**
     * Fills the transfer list
     *
     * @param model     {@link FlightModel}
     * @param container LinearLayout which is given as parent for list
     */
    private void fillTransferList(FlightModel model, LinearLayout container) {
        // Old transfer views are removed, so a repeated fetch rebuilds the list rather than
        // appending to it.
        container.removeAllViews();
        for (int i = 0; i < model.getSegmentList().size(); i++) {
            // Each segment except the last takes the transfer time at its own index, the wait
            // before the next segment; the last one gets an empty string. With three segments,
            // indices 0 and 1 read transfer times 0 and 1, and index 2 gets "".
            String transferTime = i < model.getSegmentList().size() - 1 ? model.getTransferTimes().get(i) : "";
            CustomFlightTransferView flightTransferView = new CustomFlightTransferView(getAppContext());
            flightTransferView.setData(model.getSegmentList().get(i), transferTime);
            container.addView(flightTransferView);
        }
    }

    /**
     * Fetches the flight selection and handle the response in here
     */
    private void getFlightSelection() {
        // The query map is built from the selected flight model with the current context, and the
        // callback is passed with its loading dialog switched on by showLoadingDialog.
        RestManager.getInstance(80000L)
                .getService(TicketingService.class)
                .flightSelection(selectedCompleteFlightModel.getMapData(getContext()), new RetrofitCallback<FlightSelectionResponse>(getBaseActivity()) {

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // Only these two server error types are handled, each through
                        // TicketingUtils.showError with its two boolean flags swapped: false, true
                        // for the uncategorized error and true, false for the cache miss.
                        if (StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(), "BILETALL_UNCATEGORIZED_ERROR")) {
                            TicketingUtils.showError(getBaseActivity(), errorResult.getServerException().getMessage(getAppContext()), false, true);
                        } else if (StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(), "BILETALL_CACHE_MISS")) {
                            TicketingUtils.showError(getBaseActivity(), errorResult.getServerException().getMessage(getAppContext()), true, false);
                        }
                    }

                    @Override
                    public void onSuccess(FlightSelectionResponse flightSelectionResponse, Response response) {
                        // A null body changes nothing, and the page keeps its initial visibility.
                        if (flightSelectionResponse != null) {
                            // The scroll view and coupon container are revealed only once data has
                            // arrived.
                            setPageVisible();
                            paymentDetail = flightSelectionResponse.getPaymentDetail();
                            passportMandatory = flightSelectionResponse.isPassportMandatory();
                            hesCodeMandatory = flightSelectionResponse.isHesCodeMandatory();
                            hesCodeUrl = flightSelectionResponse.getHesCodeUrl();
                            mCountries = (ArrayList<CountryModel>) flightSelectionResponse.getCountries();
                            // The outbound views are filled only when the response carries an
                            // outbound flight.
                            if (flightSelectionResponse.getOngoingFlight() != null) {
                                fillFlightSummaryTitle(flightSelectionResponse.getOngoingFlight(), tvGoingDepartureDate, tvGoingDepartureDateTime, tvGoingDepartureCode, tvGoingArrivalDateTime, tvGoingArrivalCode, ivGoingAirlineLogo);
                                fillTransferList(flightSelectionResponse.getOngoingFlight(), llGoingTransferContainer);
                            }

                            if (flightSelectionResponse.getReturnFlight() != null) {
                                // The return title container is made visible only when there is a
                                // return flight; otherwise it keeps the visibility set in the
                                // layout.
                                llReturnTitleContainer.setVisibility(View.VISIBLE);
                                fillFlightSummaryTitle(flightSelectionResponse.getReturnFlight(), tvReturnDepartureDate, tvReturnDepartureDateTime, tvReturnDepartureCode, tvReturnArrivalDateTime, tvReturnArrivalCode, ivReturnAirlineLogo);
                                fillTransferList(flightSelectionResponse.getReturnFlight(), llReturnTransferContainer);
                            }

                            // Prices are filled from the same payment detail object that was just
                            // stored in paymentDetail.
                            fillPaxInfoView(flightSelectionResponse.getPaymentDetail());
                        }
                    }
                }.showLoadingDialog());
    }

    private void openPassengerInfoFragment() {
        // Forwards whatever the last response or benefit result stored. Before any success these
        // values are null or false.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ticketing_payment_detail", paymentDetail);
        bundle.putBoolean("ticketing_passport_mandatory", passportMandatory);
        bundle.putBoolean("ticketing_hes_code_mandatory", hesCodeMandatory);
        bundle.putString("ticketing_hes_code_url", hesCodeUrl);
        bundle.putParcelableArrayList("ticketing_countries", mCountries);
        getBaseActivity().openFragment(PageManagerFragment.TICKETING_PASSENGER_INFORMATION_PAGE, Animation.OPEN_FROM_RIGHT, false, bundle);
    }

    private void setPageVisible() {
        scrollView.setVisibility(View.VISIBLE);
        llCouponContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Asks guests whether to log in or to continue without logging in
     */
    private void showGuestDialog() {

        // The three labels are passed in login, cancel, continue order.
        final String[] labels = new String[]{
                getBaseActivity().getResources().getString(R.string.LoginFragmentLoginTitle),
                getBaseActivity().getResources().getString(R.string.button_cancel),
                getBaseActivity().getResources().getString(R.string.bottom_sheet_continue)
        };
        String description = getBaseActivity().getResources().getString(R.string.basket_guest_dialog_desc);

        CustomInfoDialog userInfoDialog = new CustomInfoDialog(getBaseActivity(), "", description, labels, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int buttonIndex, CustomInfoDialog customInfoDialog) {
                // buttonIndex is compared with view ids: the right button starts login for basket
                // validation and the middle one continues as a guest. Any other button only closes
                // the dialog.
                if (buttonIndex == R.id.tv_right_button) {
                    forceUserToLogin(TicketingSummaryFragment.this, LoginRequiredTransaction.Type.BASKET_VALIDATION);
                } else if (buttonIndex == R.id.tv_middle_button) {
                    openPassengerInfoFragment();
                }

                // The dialog is dismissed whichever button was pressed.
                customInfoDialog.dismiss();
            }
        });
        userInfoDialog.show();
    }


    @Override
    public void forceUserToLogin(BaseFragment fragment, LoginRequiredTransaction.Type transactionType) {
        // Delegates to FlowManager. Callers in this class pass BASKET_VALIDATION or
        // BASKET_USE_BENEFIT, the two types that resumeAfterLogin handles.
        FlowManager.forceUserToLogin(fragment, transactionType);
    }

    @Override
    public PageViewModel getPageViewModel() {
        // Fixed analytics descriptor for this page.
        return new PageViewModel("ticket-flightsummary", "category-listing", "category");
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        getBaseActivity().finishCurrentFragment();
    }

    @OnClick(R.id.btn_main_action)
    public void onContinueClicked() {
        // Logged-in users go straight to passenger information.
        if (LoginManager.userIsGuest(getBaseActivity())) {
            // Guest login check
            showGuestDialog();
        } else {
            openPassengerInfoFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before the base class creates the view.
        setPageIndex(PageManagerFragment.TICKETING_SUMMARY_PAGE);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
        // Arguments and animations are prepared here, so selectedCompleteFlightModel and both
        // rotations exist before onViewCreated starts the fetch.
        controlArguments();
        createAnimations();
        return view;
    }

    @OnClick(R.id.btn_open_detail)
    public void onOpenDetailClicked() {
        // Each tap flips between collapsing and expanding. The arrow animation, the flag and an
        // explicit visibility change all follow the ViewHelper call.
        if (isDetailOpened) {
            ViewHelper.collapseFastly(llCouponDetailContainer);
            ivDetailArrow.startAnimation(collapseAnim);
            isDetailOpened = false;
            llCouponDetailContainer.setVisibility(View.GONE);
        } else {
            ViewHelper.expandFastly(llCouponDetailContainer);
            ivDetailArrow.startAnimation(expandAnim);
            isDetailOpened = true;
            llCouponDetailContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour is applied again on resume, as well as in onCreateView, so it
        // comes back when this page returns to the foreground.
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    @OnClick(R.id.ll_ticketing_coupon_container)
    public void onSelectCouponClicked() {
        // Users who are not logged in are sent to login with BASKET_USE_BENEFIT. After login,
        // resumeAfterLogin re-fetches the selection instead of opening the benefit page.
        if (!(LoginManager.userIsLogin(getBaseActivity()))) {
            forceUserToLogin(TicketingSummaryFragment.this, LoginRequiredTransaction.Type.BASKET_USE_BENEFIT);
        } else {
            // The bundle capacity of 2 matches the two entries. The benefit page is opened for a
            // result, which arrives in onResult.
            Bundle bundle = new Bundle(2);
            bundle.putBoolean("isTicketing", true);
            bundle.putSerializable("ticketing_payment_detail", paymentDetail);
            getBaseActivity().openFragmentForResult(PageManagerFragment.BENEFIT, Animation.UNDEFINED, bundle, TicketingSummaryFragment.this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches flight selection data from Service and control coupons information
        getFlightSelection();
    }

    @Override
    public void resumeAfterLogin() {
        // Only the two basket types trigger a re-fetch; any other type matches no case and does
        // nothing.
        switch (FlowManager.getSelectedLoginRequiredActionType()) {
            case BASKET_VALIDATION:
            case BASKET_USE_BENEFIT:
                getFlightSelection();
                break;
        }
    }

    @Override
    public void onResult(PaymentDetailModel paymentDetailModel) {
        // Stores the benefit page's payment detail so later navigation forwards it, then redraws
        // the price rows, payment info and coupon amount.
        this.paymentDetail = paymentDetailModel;
        fillPaxInfoView(paymentDetailModel);
    }

    /**
     * Left empty; loading is started from onViewCreated instead.
     */
    @Override
    public void onDataReceived() {

    }

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_summary_layout;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press.
        return false;
    }

    @Override
    public int getPageTitleForABS() {
        // The action bar title is the empty string resource.
        return R.string.empty;
    }
}
