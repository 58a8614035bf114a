/*
 * Shows the airline list in a RecyclerView so the user can choose airlines to filter by, and
 * returns the chosen codes. onCreateView reads the airline list and any preselected codes from the
 * arguments, then builds an AirlineListAdapter that holds the current selection. Apply returns the
 * adapter's selected codes as the result and closes the page, or shows a toast when none is
 * chosen. Clear swaps in a new adapter with no preselected codes.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ticketing.AirlineListAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.ticketing.AirlineModel;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TicketingFilterAirlineListFragment extends BaseFragment {

    @BindView(R.id.rl_ticketing_filter_airline_page_airline_list)
    public RecyclerView mRvAirlineList;
    /**
     * Both lists come from the arguments and stay null when their key is absent. A null value is
     * passed on to the adapter as is.
     */
    private List<AirlineModel> mAirlineList;
    private AirlineListAdapter mAirlineListAdapter;
    private List<String> mSelectedAirlineCodes;

    @Override
    public void onDataReceived() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.TICKETING_FILTER_AIRLINE_LIST_PAGE);
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments must be read before setAdapter, which passes both lists to the adapter.
        controlArguments();
        setAdapter();
        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    @OnClick(R.id.btn_ticketing_filter_airline_page)
    public void onApplyClicked() {
        // CollectionUtils.isNotEmpty treats null and an empty list alike, so either one keeps the
        // page open and shows the toast.
        if (CollectionUtils.isNotEmpty(mAirlineListAdapter.getSelectedAirlineCodes())) {
            setResult(mAirlineListAdapter.getSelectedAirlineCodes());
            getBaseActivity().finishCurrentFragment();
        } else
            Toast.makeText(getContext(), getResources().getString(R.string.ticketing_filter_airlines_selection), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_ticketing_filter_airline_page_clear)
    public void onClearClicked() {
        // The old adapter and its selections are dropped. The new adapter gets the same airline
        // list and null for the preselected codes, so a later apply only sees picks made after the
        // clear.
        mAirlineListAdapter = new AirlineListAdapter(getAppContext(), mAirlineList, null);
        mRvAirlineList.setAdapter(mAirlineListAdapter);
    }

    @Override
    public PageViewModel getPageViewModel() {

        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick(R.id.iv_ticketing_filter_airline_page_back)
    public void onBackClick() {
        // The back icon defers to the activity's back handling rather than finishing the fragment
        // directly.
        getBaseActivity().onBackPressed();
    }

    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_airline_list"))
            mAirlineList = getArguments().getParcelableArrayList("ticketing_airline_list");

        if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_airline_code_list"))
            mSelectedAirlineCodes = getArguments().getStringArrayList("ticketing_airline_code_list");
    }

    private void setAdapter() {
        // The adapter is created before it is attached, and onApplyClicked reads the selection
        // from whichever adapter is current.
        mAirlineListAdapter = new AirlineListAdapter(getAppContext(), mAirlineList, mSelectedAirlineCodes);
        mRvAirlineList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        mRvAirlineList.setAdapter(mAirlineListAdapter);
    }

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_filter_airline_list_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }
}
