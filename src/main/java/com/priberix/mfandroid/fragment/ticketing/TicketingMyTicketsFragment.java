/*
 * Shows the signed-in user's ticket list with a status filter, an empty-state panel and links to
 * the ticket detail and search screens. On view creation the filter spinner is built and set to
 * its first entry; the spinner's first selection callback triggers the one network request, whose
 * result is kept in mMyTicketsResponse and mMyTicketList. Later selections filter that stored list
 * locally by comparing each ticket's status with the spinner position, and either refill the
 * RecyclerView or show the empty panel using the response's messages. Tapping a ticket opens the
 * detail page with its order item id and status, and the status bar colour is set on create and
 * resume and reset on stop.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ticketing.TicketListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.MyTicketsDTO;
import com.priberix.mfandroid.model.ticketing.MyTicketsResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.widget.CustomMyTicketView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class TicketingMyTicketsFragment extends BaseFragment implements TicketListAdapter.TicketListListener, CustomMyTicketView.CustomMyTicketListener {

    @BindView(R.id.sp_my_ticket_list)
    public Spinner filterSpinner;
    @BindView(R.id.ll_my_ticket_list_header)
    public LinearLayout llSortView;
    @BindView(R.id.rv_my_ticket_list)
    public RecyclerView mRvTicketList;
    @BindView(R.id.rl_ticketing_my_tickets_page_empty_area)
    public RelativeLayout mRlEmptyArea;
    @BindView(R.id.tv_ticketing_my_tickets_info_title)
    public HelveticaTextView mTvEmptyTitle;
    @BindView(R.id.tv_ticketing_my_tickets_info_desc)
    public HelveticaTextView mTvEmptyDesc;
    @BindView(R.id.viewedWarningView)
    public FrameLayout flWarningView;
    @BindView(R.id.viewedWarningTextView)
    public HelveticaTextView tvWarning;
    /**
     * Last successful response, kept so a filter with no matches can reuse its empty-ticket
     * messages without another request.
     */
    private MyTicketsResponse mMyTicketsResponse;
    /**
     * Unfiltered ticket list from the last successful response; every filter result is rebuilt
     * from it, so later filter selections rely on the first load having filled it.
     */
    private List<MyTicketsDTO> mMyTicketList;
    /**
     * Name of the screen that opened this one, read in onViewCreated and used in onStop to decide
     * whether to reset the status bar colour.
     */
    private String previousFragmentName = "";
    /**
     * True until the spinner's first selection callback, which loads the data instead of
     * filtering; onViewCreated sets it again so a recreated view fetches afresh.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_my_tickets_layout;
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
    public PageViewModel getPageViewModel() {
        return new PageViewModel("ticket-mytickets", "category-listing", "category");
    }

    /**
     * Opens the ticketing home page with no animation and no arguments.
     */
    @OnClick(R.id.bt_ticketing_my_tickets_page_search)
    public void onFlightSearch() {
        getBaseActivity().openFragment(PageManagerFragment.TICKETING_HOME_PAGE,
                Animation.UNDEFINED,
                false,
                null);
    }

    @OnClick(R.id.iv_ticketingmain_page_back)
    public void onBackClick() {
        getBaseActivity().finishCurrentFragment();
    }

    @OnClick(R.id.iv_ticketing_my_ticket_filter)
    public void onFilterClicked() {
        // The filter icon only opens the spinner's dropdown; the actual filtering happens in the
        // spinner's selection listener.
        filterSpinner.performClick();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before super.onCreateView runs, so the base class sees this page
        // when building the view.
        setPageIndex(PageManagerFragment.TICKETING_MY_TICKETS_PAGE);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //change status bar color
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Captured once per view creation, so onStop compares against the screen that was current
        // when this view was built.
        previousFragmentName = Utils.getPreviousFragmentName(getBaseActivity());

        isFirst = true;
        // Building the spinner is what starts the first data load, through its first selection
        // callback.
        setFilterSpinner();
    }

    @Override
    public void onResume() {
        super.onResume();

        //change status bar color
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    @Override
    public void onStop() {
        //restore the default status bar color unless the previous screen is the ticketing home page
        if (!StringUtils.equalsIgnoreCase(PageManagerFragment.TICKETING_HOME_PAGE.getPageName(), previousFragmentName)) {
            Utils.changeStatusBarColor(getBaseActivity(), R.color.primaryDark);
        }

        super.onStop();
    }

    /**
     * Called only from the first successful load: a non-empty ticket list fills the RecyclerView,
     * otherwise the server-supplied empty-ticket messages are shown.
     */
    private void generatePageView(MyTicketsResponse response) {
        if (CollectionUtils.isNotEmpty(response.getMyTickets())) {
            showFlightList();
            setAdapter(response.getMyTickets());
        } else {
            showEmptyView(response.getEmptyTicketMessage(),
                    response.getEmptyTicketOpportunityMessage());
        }
    }


    private void getMyTickets() {
        // Sends the stored access token; showLoadingDialog is called on the callback before it is
        // passed in, so the request is made with that same callback object.
        RestManager.getInstance().getService(TicketingService.class).getMyTickets(LoginManager.getAccessToken(getAppContext()),
                new RetrofitCallback<MyTicketsResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(MyTicketsResponse openBaseResponseDTO, Response response) {

                        // Both the whole response and its ticket list are stored before rendering,
                        // because later filter selections and the empty panel read them.
                        mMyTicketsResponse = openBaseResponseDTO;
                        mMyTicketList = openBaseResponseDTO.getMyTickets();
                        generatePageView(openBaseResponseDTO);
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {

                        // On failure fixed resource strings are shown and the stored list is left
                        // unchanged, so after a failed first load it is still null and
                        // showEmptyView hides the sort header too.
                        String title = TicketingMyTicketsFragment.this.getContext().getResources().getString(R.string.ticketing_my_tickets_page_info_title);
                        String desc = TicketingMyTicketsFragment.this.getContext().getResources().getString(R.string.ticketing_my_tickets_page_info_desc);

                        showEmptyView(title, desc);
                    }
                }.showLoadingDialog());
    }

    /**
     * Keeps the tickets whose status equals the spinner position, in their original order; for
     * example with statuses [1, 2, 1] and position 1, the first and third tickets are returned.
     */
    private List<MyTicketsDTO> getTicketsByStatus(int position) {
        List<MyTicketsDTO> list = new ArrayList<>();

        for (int i = 0; i < mMyTicketList.size(); i++) {
            MyTicketsDTO mData = mMyTicketList.get(i);

            if (mData.getStatus() == position)
                list.add(mData);
        }

        return list;
    }

    private void setAdapter(List<MyTicketsDTO> data) {

        // A new adapter and layout manager are created on every filter change, so no scroll
        // position or adapter state carries over between filters; this fragment is passed both to
        // the constructor and to setTicketListListener.
        TicketListAdapter ticketAdapter = new TicketListAdapter(getContext(), data, this);
        ticketAdapter.setTicketListListener(this);
        mRvTicketList.setLayoutManager(new LinearLayoutManager
                (getAppContext()));
        mRvTicketList.setAdapter(ticketAdapter);
    }

    private void setFilterSpinner() {

        // The order of these four entries fixes the mapping used by the filter: position 0 shows
        // every ticket and positions 1 to 3 are compared directly with ticket status values.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.ticketing_my_tickets_header_spinner_selected_item_text));
        list.add(getResources().getString(R.string.ticketing_my_tickets_header_spinner_selected_item_active));
        list.add(getResources().getString(R.string.ticketing_my_tickets_header_spinner_selected_item_completed));
        list.add(getResources().getString(R.string.ticketing_my_tickets_header_spinner_selected_item_cancelled));

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getAppContext(), R.layout.order_date_spinner_layout, list);

        dataAdapter.setDropDownViewResource(R.layout.my_tickets_spinner_layout);

        filterSpinner.setAdapter(dataAdapter);
        // Selecting position 0 here leads to the first onItemSelected callback, which the isFirst
        // flag turns into the initial load.
        filterSpinner.setSelection(0);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first callback fetches instead of filtering, because nothing has been loaded
                // yet to filter.
                if (isFirst) {
                    getMyTickets();
                    isFirst = false;
                } else {
                    // Position 0 restores the full stored list without any status filter.
                    if (position == 0) {
                        setAdapter(mMyTicketList);
                        showFlightList();
                    } else {
                        List<MyTicketsDTO> temp = getTicketsByStatus(position);
                        if (CollectionUtils.isNotEmpty(temp)) {
                            showFlightList();
                            setAdapter(temp);
                        } else {
                            // A filter with no matches shows the empty panel with the messages
                            // from the last response, while the sort header stays visible because
                            // the full list is not empty.
                            showEmptyView(mMyTicketsResponse.getEmptyTicketMessage(),
                                    mMyTicketsResponse.getEmptyTicketOpportunityMessage());
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The sort header is hidden only when the full stored list is null or empty, so the user can
     * still switch filters after a single filter comes up empty; showFlightList does not show it
     * again.
     */
    private void showEmptyView(String title, String desc) {

        mRlEmptyArea.setVisibility(View.VISIBLE);
        mRvTicketList.setVisibility(View.GONE);
        mTvEmptyTitle.setText(title);
        mTvEmptyDesc.setText(desc);
        if (CollectionUtils.isEmpty(mMyTicketList)) {
            llSortView.setVisibility(View.GONE);
        }
    }

    private void showFlightList() {
        mRlEmptyArea.setVisibility(View.GONE);
        mRvTicketList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTicketItemClicked(MyTicketsDTO myTicket, int ticketStatus) {

        Bundle mBundle = new Bundle();
        // Only the order item id of the first departure info is passed, so every clicked ticket
        // needs at least one departure info; the detail page is opened with these two bundle keys.
        mBundle.putLong("ticketing_order_item_id", myTicket.getDepartureInfos().get(0).getOrderItemId());
        mBundle.putInt("ticketing_ticket_status", ticketStatus);
        getBaseActivity().openFragment(PageManagerFragment.TICKETING_MY_TICKET_DETAIL_PAGE,
                Animation.OPEN_FROM_RIGHT,
                false,
                mBundle);
    }

    @Override
    public void onPnrCopyClicked(String pnr) {
        // Copies the PNR to the clipboard under the label "pnr", and hands over the same warning
        // views that the detail screen's binding also uses.
        Utils.copyToClipboard(getAppContext(), pnr, "pnr", tvWarning, flWarningView);
    }
}
