/*
 * Shows one tab of the wish-list leaderboard. Index 0 in the arguments loads the current
 * leaderboard with pull-to-refresh, and any other index loads the previous one with refresh turned
 * off. Each load calls the shared watch-list service. On success the response is stored and either
 * the winners list is shown through an adapter or, when the winners are null, an empty-state
 * panel. On failure the empty state and a toast are shown. The current tab also fills views owned
 * by the host (result layouts, rank and points texts, action button), so setResultViews and
 * setActionButton must be called before a current-leaderboard result or failure arrives.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.priberix.mdomains.dto.wishlist.WishListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.WishListLeaderboardAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.ClientData;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.watchlist.LeaderBoardResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.WatchListService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

public class WishListLeaderboardTabsFragment extends BaseFragment {
    /**
     * Created once for the class from the RestManager singleton and shared by every instance of
     * this fragment.
     */
    private static final WatchListService watchListService = RestManager.getInstance().create(WatchListService.class);
    @Bind(R.id.wishList)
    ListView wishList;
    @Bind(R.id.emptyLeaderboardList)
    LinearLayout emptyLeaderboardList;
    @Bind(R.id.emptyStatesText)
    TextView emptyStatesText;
    @Bind(R.id.emptyStatesDetailText)
    TextView emptyStatesDetailText;
    @Bind(R.id.wishListLeaderboardrefreshLayout)
    SwipeRefreshLayout wishListLeaderboardrefreshLayout;

    /**
     * These host views do not come from this fragment's layout. They stay null until the setters
     * are called, and only the current-leaderboard callbacks use them.
     */
    private LinearLayout resultLayout;
    private LinearLayout noResultLayout;
    private TextView pointsText;
    private TextView rankText;
    private Button actionButton;

    /**
     * Holds the latest successful response. The action button's click handler reads the buyer's
     * wish-list id from it when clicked.
     */
    private LeaderBoardResponse leaderBoardResponse;
    private WishListLeaderboardAdapter adapter;

    /**
     * Only the current tab calls this. The listener turns the spinner off at once and then
     * reloads, so no spinner stays visible during the request.
     */
    private void deliverResult() {
        wishListLeaderboardrefreshLayout.setColorSchemeResources(R.color.murdikan_purple);
        wishListLeaderboardrefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                wishListLeaderboardrefreshLayout.setRefreshing(false);
                loadCurrentLeaderBoard();
            }
        });
    }

    /**
     * Rebinds the button on every successful current load. true opens the wish-list screen for the
     * buyer's list, marked as coming from the leaderboard; false opens the main page.
     */
    public void bindActionButton(boolean wishList, final String accessToken) {
        final boolean hasWishList = wishList;

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasWishList) {
                    Bundle bundle = new Bundle();
                    // The id is read at click time from the stored response. Every success both
                    // stores the response and rebinds this listener, so hasWishList and the stored
                    // response always come from the same load.
                    bundle.putLong("wishListId", leaderBoardResponse.getBuyersWishList().getId());
                    bundle.putBoolean("returnToWatchAndWishListFragment", false);
                    bundle.putBoolean("isFromLeaderBoard", true);
                    getBaseActivity().openFragment(PageManagerFragment.WISH_AND_CONTEST_LIST, Animation.UNDEFINED, false, bundle);
                } else {
                    getBaseActivity().openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
                }

            }
        });

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_wish_list_leaderboard_tabs;
    }

    @Override
    public int getTitleRes() {
        return R.layout.fragment_wish_list_leaderboard;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        getBaseActivity().loadPageData();
    }

    @Override
    public PageViewModel getPageViewModel() {
        return null;
    }

    /**
     * Selects which ClientData empty flag showEmptyState sets.
     */
    private enum TabType {
        CURRENT,
        PREVIOUS
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setPageManager(PageManagerFragment.LEADERBOARD_TABS);
        super .onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView because it uses the list and refresh-layout fields and
        // returns rootView, which must already be in place.
        loadTabData();

        return rootView;

    }

    public void setActionButton(Button actionButton) {
        this.actionButton = actionButton;
    }

    public void setResultViews(LinearLayout resultLayout, LinearLayout noResultLayout,
            TextView rankText, TextView pointsText) {

        this.resultLayout = resultLayout;
        this.noResultLayout = noResultLayout;
        this.rankText = rankText;
        this.pointsText = pointsText;

    }

    private void loadTabData() {
        // Arguments must not be null. A bundle without "index" reads as 0 and therefore loads the
        // current tab.
        if (getArguments().getInt("index") == 0) {
            loadCurrentLeaderBoard();
            deliverResult();
        } else {
            // The previous tab never gets a refresh listener, so swipe-to-refresh is switched off
            // outright.
            wishListLeaderboardrefreshLayout.setEnabled(false);
            loadPreviousLeaderBoard();
        }
    }

    /**
     * Loads the previous leaderboard. The token is sent only when logged
     * in; otherwise the request goes without it.
     */
    public void loadPreviousLeaderBoard() {

        Map<String, Object> params = new HashMap<>();

        if (LoginManager.userIsLogin(getBaseActivity())) {
            params.put("access_token", LoginManager.getAccessToken(getAppContext()));
        }

        watchListService.getPreviousLeaderBoard(params, new RetrofitCallback<LeaderBoardResponse>(getBaseActivity()) {


            @Override
            public void onSuccess(LeaderBoardResponse leaderBoardResponse, Response response) {

                // A null response leaves every view as it was, and no empty state is shown.
                if (leaderBoardResponse != null) {

                    WishListLeaderboardTabsFragment.this.leaderBoardResponse = leaderBoardResponse;

                    // Only a null winners list shows the empty panel. A non-null empty list goes
                    // to showWishList, which hides the panel and shows a list with no rows.
                    if (leaderBoardResponse.getPreviousWinners() == null) {
                        showEmptyState(R.string.leaderboard_previous_empty_state_message,
                                R.string.leaderboard_previous_empty_state_details_message, TabType.PREVIOUS);
                    } else {
                        showWishList(leaderBoardResponse.getPreviousWinners());
                    }
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                showEmptyState(R.string.leaderboard_previous_empty_state_message,
                        R.string.leaderboard_previous_empty_state_details_message, TabType.PREVIOUS);
                // Assumes the error result always carries a server error.
                showToastText(errorResult.getServerError().getMessage(getAppContext()));
            }
        }.toCallback());


    }

    /**
     * Loads the current leaderboard and fills the host's points, rank and
     * action-button views.
     */
    public void loadCurrentLeaderBoard() {


        // Read whether or not the user is logged in, and passed on to bindActionButton.
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> params = new HashMap<>();

        if (LoginManager.userIsLogin(getBaseActivity())) {
            params.put("access_token", LoginManager.getAccessToken(getAppContext()));
        }

        watchListService.getCurrentLeaderBoard(params, new RetrofitCallback<LeaderBoardResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(LeaderBoardResponse leaderBoardResponse, Response response) {
                if (leaderBoardResponse != null) {

                    WishListLeaderboardTabsFragment.this.leaderBoardResponse = leaderBoardResponse;

                    // A present buyer wish list means the user has joined. Its point and rank are
                    // turned into strings and inserted into the format strings; for example, a
                    // point of 120 becomes "120" inside leaderboard_point.
                    if (leaderBoardResponse.getBuyersWishList() != null) {

                        pointsText.setText(
                                getAppContext().getResources().getString(R.string.leaderboard_point,
                                        String.valueOf(leaderBoardResponse.getBuyersWishList().getPoint())));
                        rankText.setText(getResources().getString(R.string.leaderboard_rank_lower_case,
                                String.valueOf(leaderBoardResponse.getBuyersWishList().getRank())));

                        // The matching layout is shown and the other one hidden, so a refresh
                        // that changes from no wish list to a wish list shows only one of them.
                        resultLayout.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);

                        bindActionButton(true, accessToken);

                    } else {

                        noResultLayout.setVisibility(View.VISIBLE);
                        resultLayout.setVisibility(View.GONE);

                        bindActionButton(false, accessToken);
                    }

                    // The label follows the same buyer-wish-list test as the layouts above.
                    if (leaderBoardResponse.getBuyersWishList() != null) {
                        actionButton.setText(R.string.leaderboard_update_your_wish_list);
                    } else {
                        actionButton.setText(R.string.leaderboard_join_contest);
                    }

                    // With no current winners the action button is hidden, even though its label
                    // and click handler were just set.
                    if (leaderBoardResponse.getCurrentWinners() == null) {

                        actionButton.setVisibility(View.GONE);

                        showEmptyState(R.string.leaderboard_current_empty_state_message,
                                R.string.leaderboard_current_empty_state_details_message, TabType.CURRENT);

                    } else {

                        actionButton.setVisibility(View.VISIBLE);

                        showWishList(leaderBoardResponse.getCurrentWinners());

                        // Pull-to-refresh is only enabled while the list is scrolled to the very top.
                        wishList.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                    int totalItemCount) {
                                // Takes the top edge of the first visible row; an empty list
                                // counts as 0. For example, first item visible but scrolled up by
                                // 10 px gives -10, which disables refresh; a top of 0 enables it.
                                int topRowVerticalPosition =
                                        (wishList == null || wishList.getChildCount() == 0) ? 0 :
                                                wishList.getChildAt(0).getTop();
                                wishListLeaderboardrefreshLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                // Only the button is hidden. The result and no-result layouts keep the state from
                // the last success.
                actionButton.setVisibility(View.GONE);
                showEmptyState(R.string.leaderboard_current_empty_state_message,
                        R.string.leaderboard_current_empty_state_details_message, TabType.CURRENT);
                showToastText(errorResult.getServerError().getMessage(getAppContext()));
            }
        }.toCallback());
    }

    /**
     * Sets the ClientData flag for the given tab to true, then shows the panel with both texts.
     * The list's own visibility is not changed here.
     */
    private void showEmptyState(int stringRes, int detailRes, TabType tabType) {
        if (TabType.CURRENT.equals(tabType)) {
            ClientData.setCurrentLeaderboardEmpty(true);
        } else {
            ClientData.setPreviousLeaderboardEmpty(true);
        }

        emptyLeaderboardList.setVisibility(View.VISIBLE);
        emptyStatesText.setText(stringRes);
        emptyStatesDetailText.setText(detailRes);
    }

    private void showWishList(List<WishListDTO> wishListDTOList) {
        emptyLeaderboardList.setVisibility(View.GONE);
        // A new adapter is built on every call and replaces the previous one; the old one is not
        // reused.
        adapter = new WishListLeaderboardAdapter(getBaseActivity(), wishListDTOList);
        wishList.setAdapter(adapter);
        wishList.setVisibility(View.VISIBLE);
    }


}
