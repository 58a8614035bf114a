/*
 * Shows the signed-in user's saved passengers in `rvPassengers` and hands back the passenger the
 * user picks. After the view is created, it reads an optional response from the arguments and then
 * calls `TicketingService.myPassengers` with the stored access token. On success it replaces
 * `mPaxInfoDtoList` and attaches a new adapter. Adapter callbacks drive the rest of the flow:
 * select stores the passenger as the result and closes the fragment, delete repeats the service
 * call with the passenger's id and then rebuilds the list, and settings opens a dialog that uses
 * this fragment as its listener.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ticketing.TicketingSavedPassengerListAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.BiletallPaxInfoDTO;
import com.priberix.mfandroid.model.ticketing.TicketingMyPassengersResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.widget.TicketingPassengerSettingsDialog;

import java.util.List;

import retrofit.client.Response;

public class TicketingPassengerListFragment extends BaseFragment implements TicketingSavedPassengerListAdapter.SavedPassengerListener,
        TicketingPassengerSettingsDialog.TicketingPassengerSettingListener {
    /**
     * Taken from the RestManager singleton when the fragment instance is constructed; every
     * request in this class goes through it.
     */
    public final TicketingService ticketingService = RestManager.getInstance().getService(TicketingService.class);

    @BindView(R.id.rv_ticketing_passenger_list) public RecyclerView rvPassengers;
    /**
     * Replaced in full by each successful `myPassengers` response and passed directly to the
     * adapter built in `setPassengerList`.
     */
    private List<BiletallPaxInfoDTO> mPaxInfoDtoList;
    private TicketingMyPassengersResponse mTicketingMyPassengersResponse;

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_passenger_list_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controlArguments();
        getMyPassengers(false, null);
    }

    /**
     * Reads the serializable value only when the "ticketing_my_passengers" key is present.
     * Otherwise `mTicketingMyPassengersResponse` keeps its previous value, which is null on the
     * first run.
     */
    private void controlArguments() {
        if(ArgumentsHelper.hasArgument(getArguments(), "ticketing_my_passengers")) {
            mTicketingMyPassengersResponse = (TicketingMyPassengersResponse) getArguments().
                    getSerializable("ticketing_my_passengers");
        }
    }

    /**
     * The initial load passes `(false, null)`, and the delete callback passes `(true, id)`. Both
     * paths end in `setPassengerList`, so a delete shows whatever list the server returns rather
     * than removing the row locally.
     */
    private void getMyPassengers(final boolean isUpdated, Long paxId) {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        // The callback is bound to the base activity, and `showLoadingDialog()` is chained onto it
        // before it reaches the service. A null body or a failure leaves the current list and
        // adapter as they were.
        ticketingService.myPassengers(accessToken, isUpdated, paxId, new RetrofitCallback<TicketingMyPassengersResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(TicketingMyPassengersResponse ticketingMyPassengersResponse, Response response) {
                if(ticketingMyPassengersResponse != null) {
                    mPaxInfoDtoList = ticketingMyPassengersResponse.getMyPassengers();
                    setPassengerList();
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
            }
        }.showLoadingDialog());
    }

    @OnClick(R.id.iv_ticketing_passenger_list_page_back)
    public void onBackClicked() {
        getBaseActivity().finishCurrentFragment();
    }

    /**
     * Creates a new LinearLayoutManager and a new adapter on every call, so each response rebuilds
     * the whole RecyclerView and does not patch the existing adapter.
     */
    private void setPassengerList() {
        RecyclerView.LayoutManager lm = new LinearLayoutManager(getAppContext());
        TicketingSavedPassengerListAdapter mPassengerListAdapter = new TicketingSavedPassengerListAdapter(getAppContext(), mPaxInfoDtoList, this);
        rvPassengers.setLayoutManager(lm);
        rvPassengers.setAdapter(mPassengerListAdapter);

    }

    @Override
    public void onPassengerSelected(BiletallPaxInfoDTO biletallPaxInfoDTO) {
        // The result is set before `finishCurrentFragment`, so it is already stored when this
        // fragment is removed.
        setResult(biletallPaxInfoDTO);
        getBaseActivity().finishCurrentFragment();
    }

    @Override
    public void onPassengerDeleteClicked(BiletallPaxInfoDTO biletallPaxInfoDTO) {
        getMyPassengers(true, biletallPaxInfoDTO.getId());
    }

    @Override
    public void onPassengerSettingsClicked(BiletallPaxInfoDTO biletallPaxInfoDTO) {
        new TicketingPassengerSettingsDialog(getBaseActivity(),biletallPaxInfoDTO, this).show();
    }

    /**
     * Uses the same path as a row selection: set the result, then close the fragment.
     */
    @Override
    public void onPassengerSelectClicked(BiletallPaxInfoDTO biletallPaxInfoDTO) {
        onPassengerSelected(biletallPaxInfoDTO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base `onCreateView` runs. The status bar colour is then applied here and
        // again in `onResume`, so it is restored whenever the fragment comes back to the
        // foreground.
        setPageIndex(PageManagerFragment.TICKETING_PASSENGER_LIST_PAGE);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
        return view;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return null;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }
}
