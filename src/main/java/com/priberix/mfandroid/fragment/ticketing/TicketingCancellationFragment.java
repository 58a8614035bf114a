/*
 * Shows the price breakdown for cancelling a flight ticket and sends the cancellation request when
 * the cancel button is tapped. onViewCreated reads a serialized penalty model and an order item id
 * from the fragment arguments, then copies four prices into text views. The cancel click calls the
 * ticketing service with the stored access token and that id. On success it opens the success page
 * with the server's message; otherwise it shows a toast or an error dialog.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.BiletAllTicketPenaltyModel;
import com.priberix.mfandroid.model.ticketing.TicketingCancelFlightResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;

import retrofit.client.Response;

public class TicketingCancellationFragment extends BaseFragment {

    @BindView(R.id.tv_ticketing_cancellation_ticket_price)
    public TextView tvTicketPrice;
    @BindView(R.id.tv_ticketing_cancellation_amercement_price)
    public TextView tvAmercementPrice;
    @BindView(R.id.tv_ticketing_cancellation_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.tv_ticketing_cancellation_total_price)
    public TextView tvTotalPrice;
    private BiletAllTicketPenaltyModel biletAllTicketPenaltyModel;
    private Long mOrderItemId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.TICKETING_CANCELLATION_PAGE);
        // setPageIndex is called before the base onCreateView. baseView is returned, which the
        // base class is expected to have inflated from getLayoutID.
        super.onCreateView(inflater, container, savedInstanceState);
        return baseView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before fillViews runs, because fillViews leaves the views
        // unchanged while the model is still null.
        controlArguments();
        fillViews();
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this fragment does not claim the back press.
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_cancellation_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return null;
    }

    private void controlArguments() {
        // Each key is read only when present. A missing penalty key leaves the price views
        // unfilled; a missing id key leaves mOrderItemId null, and that null is what the cancel
        // request is given.
        if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_penalty_response")) {
            biletAllTicketPenaltyModel = (BiletAllTicketPenaltyModel) getArguments().getSerializable("ticketing_penalty_response");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_order_item_id")) {
            // The primitive from getLong is autoboxed into the Long field.
            mOrderItemId = getArguments().getLong("ticketing_order_item_id");
        }
    }

    private void fillViews() {
        if (biletAllTicketPenaltyModel != null) {
            // The penalty price fills the amercement view and the refund price fills the total
            // view.
            tvTicketPrice.setText(biletAllTicketPenaltyModel.getTicketPrice());
            tvCouponPrice.setText(biletAllTicketPenaltyModel.getCouponPrice());
            tvAmercementPrice.setText(biletAllTicketPenaltyModel.getPenaltyPrice());
            tvTotalPrice.setText(biletAllTicketPenaltyModel.getRefundPrice());
        }
    }

    private void cancelFlightTicket() {
        TicketingService ticketingService = RestManager.getInstance().getService(TicketingService.class);
        // The access token comes from LoginManager for the app context. The callback is bound to
        // the base activity, and showLoadingDialog is called on it before it is passed to the
        // service.
        ticketingService.cancelFlightTicket(LoginManager.getAccessToken(getAppContext()), mOrderItemId, new RetrofitCallback<TicketingCancelFlightResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(TicketingCancelFlightResponse ticketingCancelFlightResponse, Response response) {
                // A successful HTTP response can still carry an error flag. Only when that flag is
                // clear does the page move on, passing the success message under the key that the
                // success fragment reads.
                if (!ticketingCancelFlightResponse.isHasError()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ticketing_cancel_success_text", ticketingCancelFlightResponse.getSuccessMessage());
                    getBaseActivity().openFragment(PageManagerFragment.TICKETING_CANCELLATION_SUCCESS_PAGE, Animation.OPEN_FROM_RIGHT, false, bundle);
                } else {
                    printToastMessage(ticketingCancelFlightResponse.getErrorMessage());
                }
            }

            @Override
            public void onFailure(ErrorResult mErrorResult) {
                // Failures show the server exception's message, resolved with the app context,
                // through TicketingUtils.showError with both flags false.
                TicketingUtils.showError(getBaseActivity(), mErrorResult.getServerException().getMessage(getAppContext()), false, false);
            }
        }.showLoadingDialog());
    }


    @OnClick(R.id.b_ticketing_cancellation_cancel_button)
    public void onCancelClicked() {
        // The only caller of cancelFlightTicket, so a request is sent only after a cancel button
        // tap.
        cancelFlightTicket();
    }

    @OnClick(R.id.iv_ticketing_cancellation_detail_page_back)
    public void onBackClicked() {
        // Closes this page without sending any cancellation request.
        getBaseActivity().finishCurrentFragment();
    }
}
