/*
 * Shows a paged list of wish lists in one of two modes, the competition list or the user's liked
 * lists, picked by the "isLikedPage" argument. Loading starts from onViewCreated through
 * handleCouponSpecId, which resets paging when the list is empty and then asks WatchListService
 * for one page; both callbacks funnel into handleResponse or handleError3, which fill the adapter
 * or show the empty card. Scrolling near the end requests the next page, and a pull to refresh or
 * a result from an opened page calls resetState to start over from page 0. Actions that need a
 * signed-in user start a login flow, and onFlowContinue resumes the action by its flow type.
 */
package com.priberix.mfandroid.fragment.main;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.wishlist.WishListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.CompetitionAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.paging.PagingObject;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.watchlist.CommonWishListsResponse;
import com.priberix.mfandroid.model.watchlist.CompetitionResultModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

public class CompetitionFragment extends BaseFragment implements LoginRequiredFragment, CompetitionAdapter.ItemClickListener,
		OnFragmentResultListener {
	
	/**
	 * Created once when the class is loaded and shared by every instance of the fragment.
	 */
	private static final WatchListService watchListService = RestManager.getInstance().createService(WatchListService.class);
	@Bind
	HelveticaTextView mTvOrderText;
	@Bind
	HelveticaTextView mTvOrderButton;
	@Bind
	HelveticaTextView tvWarningText;
	@Bind
	SwipeRefreshLayout swipeRefreshLayoutCompetition;
	@Bind
	FrameLayout flWarningView;
	@Bind
	HelveticaButton mBtnJoinCompetition;
	@Bind
	CardView mCvCompetitionEmpty;
	@Bind
	ImageView mIvLogo;
	@Bind
	HelveticaTextView mTvTitle;
	@Bind
	HelveticaTextView mTvDesc;
	@Bind
	RecyclerView mRvCompetitionList;
	@Bind
	RelativeLayout mRlContestListArea;
	/**
	 * Custom action view of the watch list menu item, holding the badge; null until
	 * onCreateOptionsMenu runs in competition mode.
	 */
	protected RelativeLayout actionView;
	protected MenuItem menuItem;
	private CompetitionAdapter adapter;
	/**
	 * Last successful page response; onLoadMore reads its total count and the empty state reads
	 * its title and description.
	 */
	private CommonWishListsResponse response;
	/**
	 * Current page and page size for requests; page 0 is the first page and gates all header,
	 * badge and empty-state updates.
	 */
	private PagingObject paging;
	private List<WishListDTO> wishLists;
	private boolean isLikedPage, isFromLogin;
	/**
	 * True when a page after the first failed, so the next load retries that page instead of
	 * moving past it.
	 */
	private boolean pageLoadFailed;
	private EndlessRecyclerScrollListener endlessRecyclerScrollListener;
	
	@Override
	public int getLayoutRes() {
		return R.layout.include_cometition_view;
	}
	
	/**
	 * Also reads the fragment arguments through updateActionBarIcon, so isLikedPage and
	 * isFromLogin are set whenever the title is asked for.
	 */
	@Override
	public int getTitleRes() {
		updateActionBarIcon();
		return isLikedPage ? R.string.title_likes : R.string.title_competition;
	}
	
	/**
	 * Only when the page was opened after a login does it take over the back press and navigate
	 * back itself.
	 */
	@Override
	public boolean onBackPressed() {
		if (isFromLogin) {
			getBaseActivity().navigateBack();
			return true;
		}
		return false;
	}
	
	@Override
	public void initViews() {
	
	}
	
	@Override
	public void loadData() {
		getBaseActivity().onLoadData();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		handleCouponSpecId();
	}
	
	/**
	 * An empty or null list means a fresh start: paging is reset and page 0 is requested. The
	 * scroll and refresh listeners are installed on every call, including after resetState.
	 */
	private void handleCouponSpecId() {
		if (wishLists == null || wishLists.isEmpty()) {
			deliverResult();
			loadData2();
		}
		
		setupEndlessScroll();
		setupSwipeRefresh();
	}
	
	private void deliverResult() {
		paging = new PagingObject();
		pageLoadFailed = false;
		wishLists = new ArrayList<>();
	}
	
	/**
	 * The mode chooses the endpoint; both load the page that paging currently points to.
	 */
	private void loadData2() {
		reload();
		if (isLikedPage)
			loadLikedWishLists();
		else
			loadCompetitionWishLists();
	}
	
	private void loadCompetitionWishLists() {
		Map<String, Object> param = new HashMap<>();
		
		// The access token is sent only for a signed-in user, so the competition list can also
		// load anonymously.
		if (LoginManager.userIsLogin(getAppContext())) {
			param.put("access_token", LoginManager.getAccessToken(getAppContext()));
		}
		param.put("currentPage", paging.getCurrentPage());
		param.put("itemsPerPage", paging.getItemsPerPage());
		
		watchListService.getCompetitionWishLists(param, new RetrofitCallback<CommonWishListsResponse>(getBaseActivity()) {
			@Override
			public void onError(ErrorResult errorResult) {
				handleError3(errorResult);
			}
			
			@Override
			public void onSuccess(CommonWishListsResponse response2, Response response) {
				CompetitionFragment.this.response = response2;
				updateBadgeCount();
				updateContestInfo();
				handleResponse(response2);
			}
		});
	}
	
	/**
	 * The liked endpoint always sends the stored access token, since this mode is reached only
	 * after sign-in.
	 */
	private void loadLikedWishLists() {
		String accessToken = LoginManager.getAccessToken(getAppContext());
		
		watchListService.getLikedWishLists(accessToken, paging.getCurrentPage(), paging.getItemsPerPage(), new RetrofitCallback<CommonWishListsResponse>(getBaseActivity()) {
			@Override
			public void onError(ErrorResult errorResult) {
				handleError3(errorResult);
			}
			
			@Override
			public void onSuccess(CommonWishListsResponse response2, Response response) {
				CompetitionFragment.this.response = response2;
				handleResponse(response2);
			}
		});
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		menuItem = menu.findItem(R.id.action_watch_list);
		
		// The liked-lists page hides the watch list menu item; the competition page wires its
		// click and shows the badge from the last response.
		if (isLikedPage) {
			menuItem.setVisible(false);
		} else {
			setupLikeButton();
			updateBadgeCount();
		}
	}
	
	private void setupLikeButton() {
		actionView = (RelativeLayout) MenuItemCompat.getActionView(menuItem);
		InstrumentationCallbacks.a(actionView, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A signed-in user goes straight to the liked page; otherwise a COMPETITION login
				// flow starts and onFlowContinue opens the page afterwards.
				if (LoginManager.userIsLogin(getAppContext())) {
					openCompetitionPage(false);
				} else {
					requireLogin(CompetitionFragment.this, LoginRequiredTransaction.Type.COMPETITION);
				}
			}
		});
	}
	
	private void setupEndlessScroll() {
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		mRvCompetitionList.setLayoutManager(linearLayoutManager);
		// The previous listener is removed first so repeated setup does not leave several
		// listeners loading the same page.
		if (endlessRecyclerScrollListener != null) {
			mRvCompetitionList.removeOnScrollListener(endlessRecyclerScrollListener);
		}
		endlessRecyclerScrollListener = new EndlessRecyclerScrollListener(linearLayoutManager) {
			
			@Override
			public void onLoadMore(int page) {
				// A page is requested only when items are already shown and fewer than the server
				// total; with 20 of 45 loaded the next page is requested, and with 45 of 45
				// nothing happens.
				if (response != null && wishLists.size() != 0 && wishLists.size() < response.getPagination().getTotalCount()) {
					loadNextPage();
				}
			}
		};
		
		mRvCompetitionList.addOnScrollListener(endlessRecyclerScrollListener);
	}
	
	/**
	 * After a failure on, say, page 2, pageLoadFailed is true, so the page number stays at 2 and
	 * the same page is retried; the flag is then cleared.
	 */
	private void loadNextPage() {
		if (!pageLoadFailed) {
			paging.increasePage();
		}
		pageLoadFailed = false;
		loadData2();
	}
	
	private void setupSwipeRefresh() {
		swipeRefreshLayoutCompetition.setColorSchemeResources(R.color.color_swipe_refresh);
		swipeRefreshLayoutCompetition.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The spinner is stopped at once, and resetState reloads from page 0.
				swipeRefreshLayoutCompetition.setRefreshing(false);
				resetState();
			}
		});
	}
	
	@Override
	public void initPage() {
		super.initPage();
		trackScreenView();
	}
	
	private void trackScreenView() {
		AnalyticsHelper.getInstance().trackPageView(getBaseActivity(), createPageViewModel(isLikedPage));
		VisilabsHelper.trackWithDefaults("android_yarismaSayfasi", null);
	}
	
	/**
	 * The liked page and the competition page report different page names to analytics.
	 */
	public PageViewModel createPageViewModel(boolean isLikedPage) {
		return new PageViewModel(isLikedPage ? "likedPage" : "competition",
				isLikedPage ? "likedPage" : "competition",
				"wishlist-competition");
	}
	
	@Override
	public PageViewModel getPageViewModel() {
		return null;
	}
	
	@OnClick
	public void onJoinCompetitionClick() {
		if (LoginManager.userIsLogin(getAppContext())) {
			getBaseActivity().openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null);
		} else {
			requireLogin(CompetitionFragment.this, LoginRequiredTransaction.Type.WATCH_AND_WISH_LIST);
		}
	}
	
	@OnClick
	public void onContestListClick() {
		getBaseActivity().openFragment(PageManagerFragment.WISH_LIST_LEADERBOARD, Animation.UNDEFINED, false, null);
	}
	
	public void requireLogin(BaseFragment fragment, LoginRequiredTransaction.Type type) {
		FlowManager.startFlow(fragment, type);
	}
	
	/**
	 * Runs after a login flow finishes and repeats the action that needed the login, chosen by the
	 * flow type.
	 */
	@Override
	public void onFlowContinue() {
		switch (FlowManager.getFlowType()) {
			case COMPETITION_LIKE:
				resetState();
				break;
			case COMPETITION:
				openCompetitionPage(true);
				break;
			case WATCH_AND_WISH_LIST:
				getBaseActivity().openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null);
				break;
		}
	}
	
	/**
	 * Clearing the list makes handleCouponSpecId treat the next call as a fresh start and request
	 * page 0.
	 */
	private void resetState() {
		wishLists = null;
		response = null;
		adapter = null;
		paging = null;
		handleCouponSpecId();
	}
	
	@Override
	public void onLikeClick(HelveticaTextView likeCount, int position, WishListDTO dto) {
		// A signed-in user likes the list through BaseService with the row's like count view and
		// position; otherwise a COMPETITION_LIKE flow starts, and its continuation reloads the
		// list.
		if (LoginManager.userIsLogin(getAppContext()))
			BaseService.likeWishList(getBaseActivity(), CompetitionFragment.this, this.adapter, null, null, likeCount, null, dto, position);
		else {
			requireLogin(CompetitionFragment.this, LoginRequiredTransaction.Type.COMPETITION_LIKE);
		}
	}
	
	/**
	 * The clicked row's position travels in the bundle, and a result carrying it can mark that row
	 * as liked in setWishListLiked.
	 */
	@Override
	public void onItemClick(View view, WishListDTO dto, int position) {
		Bundle bundle = new Bundle();
		bundle.putLong("wishListId", dto.getId());
		bundle.putBoolean("returnToWatchAndWishListFragment", false);
		bundle.putInt("listPosition", position);
		getBaseActivity().openFragmentForResult(PageManagerFragment.WISH_AND_CONTEST_LIST, Animation.UNDEFINED, bundle,
				CompetitionFragment.this);
	}
	
	/**
	 * The badge is shown only for a nonzero count; a zero count leaves its visibility as it was.
	 */
	public void setBadgeCount(long count) {
		if (actionView != null) {
			FrameLayout badgeLayout = (FrameLayout) actionView.findViewById(R.id.menu_badge_layout);
			if (count != 0) {
				badgeLayout.setVisibility(View.VISIBLE);
				HelveticaTextView tvCount = (HelveticaTextView) actionView.findViewById(R.id.menu_badge_count);
				tvCount.setText(String.valueOf(count));
			}
		}
	}
	
	/**
	 * The contest header is filled only on the first page: users with a wish list see their rank
	 * or a not-ranked text, others see a prompt to like lists.
	 */
	private void updateContestInfo() {
		if (paging.getCurrentPage() == 0) {
			mRlContestListArea.setVisibility(View.VISIBLE);
			if (response != null && response.hasWishList()) {
				mTvOrderButton.setText(getContext().getResources().getString(R.string.watch_list_listem));
				if (response.getRank() != null) {
					mTvOrderText.setText(getContext().getResources().getString(R.string.watch_list_your_order,
							String.valueOf(response.getRank())));
				} else {
					mTvOrderText.setText(getContext().getResources().getString(R.string.watch_list_not_in_rank));
				}
			} else {
				mTvOrderButton.setText(getContext().getResources().getString(R.string.watch_list_liste));
				mTvOrderText.setText(getContext().getResources().getString(R.string.watch_list_need_like));
			}
		}
	}
	
	private void updateBadgeCount() {
		// Set the count only while the first page is loaded
		if (paging.getCurrentPage() == 0 && actionView != null) {
			FrameLayout badgeLayout = (FrameLayout) actionView.findViewById(R.id.menu_badge_layout);
			// A missing response, a null badge count or a zero badge count hides the badge; any
			// other count is shown as text.
			if (response == null || response.getBadgeCount() == null || response.getBadgeCount() == 0) {
				badgeLayout.setVisibility(View.GONE);
			} else {
				badgeLayout.setVisibility(View.VISIBLE);
				HelveticaTextView tvCount = (HelveticaTextView) actionView.findViewById(R.id.menu_badge_count);
				tvCount.setText(String.valueOf(response.getBadgeCount()));
			}
		}
	}
	
	/**
	 * The position must index wishLists, and adapter must exist, meaning a page has already
	 * loaded.
	 */
	private void setWishListLiked(int position) {
		wishLists.get(position).setLiked(true);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		setPageManager(PageManagerFragment.COMPETITION);
		super.onCreateView(layoutInflater, viewGroup, bundle);
		return rootView;
	}
	
	private void setupAdapter(List<WishListDTO> wishLists) {
		adapter = new CompetitionAdapter(getContext(), wishLists, isLikedPage);
		adapter.setItemClickListener(this);
		mRvCompetitionList.setAdapter(adapter);
	}
	
	/**
	 * On page 0 a new adapter is built from the list, while later pages only add items and notify
	 * the existing adapter.
	 */
	private void appendWishLists(CommonWishListsResponse response) {
		wishLists.addAll(response.getWishLists());
		
		if (paging.getCurrentPage() != 0) {
			adapter.notifyDataSetChanged();
		} else {
			setupAdapter(wishLists);
		}
	}
	
	private void handleResponse(CommonWishListsResponse response) {
		// Any missing or empty list counts as empty; refresh runs in both branches.
		if (response != null && response.hasWishList() && response.getWishLists() != null && !response.getWishLists().isEmpty()) {
			showEmptyState(false);
			appendWishLists(response);
		} else {
			showEmptyState(true);
		}
		
		refresh();
	}
	
	/**
	 * A failure on page 0 leaves pageLoadFailed false, while a later page marks it so loadNextPage
	 * retries that page. The empty card appears only on page 0, but the error message shows on
	 * every page.
	 */
	private void handleError3(ErrorResult errorResult) {
		pageLoadFailed = paging.getCurrentPage() != 0;
		refresh();
		showEmptyState(true);
		showErrorMessage(errorResult.getError().getMessage(getAppContext()));
	}
	
	private static void showWarning(BaseActivity activity, FrameLayout warningLayout, TextView warningText, int backgroundColor,
			String message) {
		warningLayout.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));
		warningText.setText(message);
		
		ViewHelper.showWarningView(warningLayout, false);
	}
	
	/**
	 * Only the first page changes the layout, so a later empty or failed page keeps the rows
	 * already shown.
	 */
	private void showEmptyState(boolean emptyState) {
		if (paging.getCurrentPage() == 0) {
			if (emptyState) {
				swipeRefreshLayoutCompetition.setVisibility(View.GONE);
				mRvCompetitionList.setVisibility(View.GONE);
				mCvCompetitionEmpty.setVisibility(View.VISIBLE);
				
				mIvLogo.setBackgroundResource(isLikedPage ? R.drawable.ic_without_competition_item : R.drawable.ic_without_competition);
				mBtnJoinCompetition.setVisibility(isLikedPage ? View.GONE : View.VISIBLE);
				
				// With no response, the title and description keep their current text; otherwise
				// each falls back to a mode-specific string when the server value is empty.
				if (response != null) {
					if (!TextUtils.isEmpty(response.getTitle())) {
						mTvTitle.setText(response.getTitle());
					} else {
						mTvTitle.setText(isLikedPage ? getAppContext().getResources().getString(R.string.empty_liked_competition)
								: getAppContext().getResources().getString(R.string.empty_competition));
					}
					
					if (!TextUtils.isEmpty(response.getDescription())) {
						mTvDesc.setText(response.getDescription());
					} else {
						mTvDesc.setText(isLikedPage ? getAppContext().getResources().getString(R.string.empty_description_likes)
								: getAppContext().getResources().getString(R.string.empty_description_competition));
					}
					
				}
			} else {
				swipeRefreshLayoutCompetition.setVisibility(View.VISIBLE);
				mRvCompetitionList.setVisibility(View.VISIBLE);
				mCvCompetitionEmpty.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * A result that needs a refresh reloads everything from page 0; otherwise only the row at the
	 * returned position is marked as liked.
	 */
	public void handleResult(CompetitionResultModel resultModel) {
		if (resultModel.isRefreshNeeded())
			resetState();
		else
			setWishListLiked(resultModel.getPosition());
	}
	
	/**
	 * Reopens this same COMPETITION page in liked mode, and its results come back through
	 * onFragmentResult.
	 */
	private void openCompetitionPage(boolean isFromLogin) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isLikedPage", true);
		bundle.putBoolean("isFromLogin", isFromLogin);
		getBaseActivity().openFragmentForResult(PageManagerFragment.COMPETITION, Animation.UNDEFINED, bundle, this);
	}
	
	private void updateActionBarIcon() {
		if (getArguments() != null && getArguments().containsKey("isLikedPage")) {
			isLikedPage = getArguments().getBoolean("isLikedPage");
		}
		
		// When opened after a login, the result data is preset to a CompetitionResultModel built
		// with true, which the opening page receives.
		if (getArguments() != null && getArguments().containsKey("isFromLogin")) {
			isFromLogin = getArguments().getBoolean("isFromLogin");
			if (isFromLogin)
				setResultData(new CompetitionResultModel(true));
		}
		
		// Every call in liked mode shows the yellow warning banner again.
		if (isLikedPage) {
			showWarning(getBaseActivity(), flWarningView, tvWarningText, R.color.color_yellow,
					getAppContext().getResources().getString(R.string.warning_message_likes));
		}
	}
	
	@Override
	public void onFragmentResult(Object object) {
		handleResult((CompetitionResultModel) object);
	}
}
