/*
 * Lets the user pick a departure or arrival airport by typing a name, and hands the choice back to
 * the calling screen. The "IsDeparture" argument is read first, so the hint text and the returned
 * model both know which end of the trip is being chosen. While the typed text is shorter than
 * three characters the list shows saved search history. From three characters on, each change
 * sends a server search, whose result replaces the list. Tapping a row stores it in history,
 * returns it as the result and closes the fragment.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ticketing.AirportListAdapter;
import com.priberix.mfandroid.extension.ExtensionUtilsKt;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.AirportModel;
import com.priberix.mfandroid.model.ticketing.TicketingAirportListResponse;
import com.priberix.mfandroid.model.ticketing.TicketingHomePageReturnModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.TicketingSearchHistoryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit.client.Response;

public class TicketingSelectAirportFragment
        extends BaseFragment
        implements TextWatcher, AirportListAdapter.OnAirportClickListener {

    @BindView(R.id.et_ticketing_select_airport_name)
    public EditText mEtAirportName;
    @BindView(R.id.lv_ticketing_select_airport_list)
    public ListView mLvAirportList;
    @BindView(R.id.rl_ticketing_select_airport_empty_area)
    public RelativeLayout mRlAirportEmptyArea;
    @BindView(R.id.iv_ticketing_select_airport_remove)
    public ImageView mIvRemove;
    @BindView(R.id.rl_select_airport_page_last_search_area)
    public RelativeLayout mRlLastSearchArea;
    /**
     * Rebuilt by setAdapter each time airportModels is replaced, so it always wraps the list most
     * recently assigned.
     */
    private AirportListAdapter airportListAdapter;

    /**
     * Either the search history, the last server result or an empty list; the adapter is always
     * created over whatever this holds at that moment.
     */
    private List<AirportModel> airportModels;
    /**
     * Stays false when the "IsDeparture" argument is absent, so the arrival hint and an arrival
     * model are the default.
     */
    private boolean isDeparture;

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_select_airport_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("ticket-airway", "category-listing", "category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the super call, which may depend on the page index.
        setPageIndex(PageManagerFragment.TICKETING_SELECT_AIRPORT_PAGE);
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before setHintTextValue, which picks the hint from isDeparture.
        controlArguments();
        setHintTextValue();
        initializeAdapter();
        return baseView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the keyboard on the name field so the user can type straight away.
        ExtensionUtilsKt.showKeyboard(mEtAirportName);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    @OnClick(R.id.iv_ticketing_select_airport_back)
    public void onBackClick() {
        closeKeyboard(mEtAirportName);
        getBaseActivity().onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStop() {
        closeKeyboard(mEtAirportName);
        super.onStop();
    }

    @OnClick(R.id.iv_ticketing_select_airport_remove)
    public void onRemoveClick() {
        // Clearing the text also fires afterTextChanged, which with empty text shows history
        // again; the steps below then reset the areas explicitly.
        mEtAirportName.getText().clear();
        mIvRemove.setVisibility(View.GONE);
        mRlAirportEmptyArea.setVisibility(View.GONE);
        mLvAirportList.setVisibility(View.GONE);
        // With two saved entries, for example, this makes the list and the last-search area
        // visible again; with no history the list stays hidden and empty.
        controlLastSearchAirportList();
    }

    @OnClick(R.id.tv_ticketing_splash_page_clear)
    public void onClearLastSearch() {
        TicketingSearchHistoryHelper.removeAllTicketingHistory(getContext());
        // Wipes the stored history first, then swaps in an empty adapter and hides the last-search
        // header.
        createAdapterInit();
    }

    @Override
    public void onDataReceived() {}

    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "IsDeparture")) {
            isDeparture = getArguments().getBoolean("IsDeparture");
        }
    }

    private void controlLastSearchAirportList() {
        // History present means show it; otherwise empty the current list in place and refresh, so
        // stale search rows disappear.
        if (CollectionUtils.isNotEmpty(TicketingSearchHistoryHelper.getTicketingSearchHistory(getContext()))) {
            setAdapterLastSearch();
        } else {
            airportModels.clear();
            airportListAdapter.notifyDataSetChanged();
        }
    }

    private void createAdapterInit() {
        mRlLastSearchArea.setVisibility(View.GONE);
        mRlLastSearchArea.setVisibility(View.GONE);
        airportModels = new ArrayList<>();
        setAdapter();
    }

    private void getAirportList(String searchAirportName) {
        // The token is read fresh on each search, so a login change between keystrokes is picked
        // up.
        Map<String, Object> searchTextMap =
                getSearchTextMap(searchAirportName, LoginManager.getAccessToken(getAppContext()));

        RestManager.getInstance()
                   .getService(TicketingService.class)
                   .getAirportList(searchTextMap, new RetrofitCallback<TicketingAirportListResponse>(getBaseActivity()) {
                       @Override
                       public void onFailure(ErrorResult errorResult) {
                           // On an error the empty area is shown instead of the list, the same as
                           // a search with no matches.
                           mLvAirportList.setVisibility(View.GONE);
                           mRlAirportEmptyArea.setVisibility(View.VISIBLE);
                       }

                       @Override
                       public void onSuccess(
                               TicketingAirportListResponse airportListResponse, Response response) {
                           notifyAdapter(airportListResponse);
                       }
                   }.showLoadingDialog());
    }

    @NonNull
    private Map<String, Object> getSearchTextMap(String searchAirportName, String accessToken) {
        Map<String, Object> searchTextMap = new HashMap<>();
        // A null token is left out of the map, so a logged-out search sends only searchText, e.g.
        // {searchText=ist}.
        if (accessToken != null) {
            searchTextMap.put("access_token", accessToken);
        }
        searchTextMap.put("searchText", searchAirportName);
        return searchTextMap;
    }

    private void initializeAdapter() {
        // Chooses the first screen state: saved history if any exists, otherwise an empty list
        // with the history header hidden.
        if (CollectionUtils.isNotEmpty(TicketingSearchHistoryHelper.getTicketingSearchHistory(getContext()))) {
            setAdapterLastSearch();
        } else {
            createAdapterInit();
        }
    }

    private void notifyAdapter(TicketingAirportListResponse response) {
        // The response list becomes the adapter's data directly; an empty or null list leads to
        // the empty area below.
        airportModels = response.getSearchAirports();
        // True shows the list and hides the empty area.
        boolean hasSearchAirports = CollectionUtils.isNotEmpty(airportModels);
        // Search results never show the history header, even when the list has rows.
        mRlLastSearchArea.setVisibility(View.GONE);
        mRlAirportEmptyArea.setVisibility(hasSearchAirports ? View.GONE : View.VISIBLE);
        mLvAirportList.setVisibility(hasSearchAirports ? View.VISIBLE : View.GONE);
        setAdapter();
    }

    private void sendAirportModel(AirportModel airportModel) {
        // Saving to history before returning means the chosen airport shows up among the recent
        // searches next time this page opens.
        TicketingSearchHistoryHelper.addSearchItemToHistory(getContext(), airportModel);
        TicketingHomePageReturnModel returnModel = new TicketingHomePageReturnModel();
        // Tags the model with the direction this page was opened for, so the receiver knows
        // whether to fill departure or arrival.
        airportModel.setDeparture(isDeparture);
        returnModel.setAirportModel(airportModel);
        setResult(returnModel);
        // Closes the picker after the result is set, returning control to the caller.
        getBaseActivity().finishCurrentFragment();
    }

    private void setAdapter() {
        airportListAdapter = new AirportListAdapter(getContext(), airportModels);
        airportListAdapter.setOnAirportClickListener(this);
        mLvAirportList.setAdapter(airportListAdapter);
    }

    private void setAdapterLastSearch() {
        if (CollectionUtils.isNotEmpty(airportModels)) {
            airportModels = new ArrayList<>();
        }
        mRlLastSearchArea.setVisibility(View.VISIBLE);
        mLvAirportList.setVisibility(View.VISIBLE);
        // The history list replaces whatever was held, so the adapter below shows only saved
        // searches.
        airportModels = TicketingSearchHistoryHelper.getTicketingSearchHistory(getContext());
        setAdapter();
    }

    private void setHintTextValue() {
        String hintText = getResources().getString(isDeparture ? R.string.ticketing_select_airport_page_departure_text :
                                                           R.string.ticketing_select_airport_page_arrival_text);
        mEtAirportName.setHint(hintText);
        // Registered here once per onCreateView; from now on every edit to the field runs
        // afterTextChanged.
        mEtAirportName.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


    /**
     * Searches airports once at least three characters are entered, otherwise shows the search history.
     */
    @Override
    public void afterTextChanged(Editable editable) {

        mIvRemove.setVisibility(View.VISIBLE);
        // Length is measured on the cleaned text, so spaces or characters that
        // Utils.replaceAndTrimText removes do not count toward the three-character threshold.
        String result = Utils.replaceAndTrimText(editable.toString());

        // For example, three cleaned characters trigger a server search; two show history and keep
        // the remove icon.
        if (result.length() >= 3) {
            getAirportList(result);
        } else {
            controlLastSearchAirportList();
            if ((result.length()) == 0) {
                // Only a fully empty field hides the remove icon; one or two characters leave it
                // visible.
                mIvRemove.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onSelectAirport(AirportModel airportModel) {
        // Called by the adapter when a row is tapped.
        sendAirportModel(airportModel);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
