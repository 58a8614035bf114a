/*
 * Shows a paged list of favourite products, or of price alarms when the isAlarm argument is set,
 * and lets the user open, delete or add rows to the cart. Each load fetches a forgery token first
 * and then the requested page. An empty first page replaces the list's adapter with a
 * recommendation adapter under a header; otherwise rows go to WatchListAdapter, which calls back
 * here through OnLoadDataListener and WatchListItemActionListener for paging, removal and
 * add-to-cart. ClientManager's client data is shared with other screens: its watch-list-needed
 * flag forces a full reload on resume, and removals and cart adds mark cached data stale. On back,
 * a result model goes to the caller depending on the isBasket and fromAccount arguments.
 */
package com.priberix.mfandroid.fragment.mypage;

import com.priberix.mfandroid.mdomains.dto.BaseResponse;
import kotlin.Unit;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionValueDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.SkuSelectionActivity;
import com.priberix.mfandroid.adapter.common.EmptyListRecommendationAdapter;
import com.priberix.mfandroid.adapter.watchlist.WatchListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.ListDataReceiver;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.listener.ProductItemClickListener;
import com.priberix.mfandroid.listener.WatchListItemActionListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.cart.BasketReturnModel;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.model.result.WatchAndAlarmListResponse;
import com.priberix.mfandroid.model.result.card.CardResponse;
import com.priberix.mfandroid.model.sku.SkuSelectionModel;
import com.priberix.mfandroid.model.watchlist.WishListResultModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.CartService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.athena.AthenaEventFactory;
import com.priberix.mfandroid.util.athena.event.AddToCart;
import com.priberix.mfandroid.util.athena.event.FavoriteRecommendation;
import com.priberix.mfandroid.util.athena.event.RemoveFromFavorites;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.RecommendationHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.dt.athena.data.model.AthenaEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class WatchListFragment extends BaseFragment implements OnLoadDataListener, WatchListItemActionListener {

    /**
     * Chooses the price-alarm flavour over the favourites flavour for loading, empty-state art,
     * dialog texts, the title and the delete call; read once from the arguments in
     * controlArguments.
     */
    private boolean isAlarm;

    /**
     * When true, back always returns a BasketReturnModel and closes this fragment, taking priority
     * over the fromAccount case.
     */
    private boolean isBasket;

    /**
     * Only while this is true does a successful removal set setResult, so that back reports a
     * change to the account screen.
     */
    private boolean fromAccount;

    /**
     * Created when the class loads and shared by every instance; the load methods use it, while
     * the remove methods fetch their own service instances.
     */
    private static final AuthService authService = RestManager.getInstance().getService(AuthService.class);

    private static final WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);

    @BindView(R.id.emptyStatesIV)
    public ImageView emptyStatesIV;

    @BindView(R.id.emptyStatesText)
    public HelveticaTextView emptyStatesText;

    @BindView(R.id.emptyStatesDetailText)
    public HelveticaTextView emptyStatesDetailText;

    @BindView(R.id.watchListLV)
    public ListView watchListLV;

    @BindView(R.id.emptyStatesRL)
    public RelativeLayout emptyStatesRL;

    @BindView(R.id.llProductOrderPagePending)
    public LinearLayout llProductOrderPagePending;

    /**
     * Rebuilt on each setAdapter call, so any receiver or listener holding the previous instance
     * stops seeing new rows.
     */
    private WatchListAdapter mAdapter;

    /**
     * Becomes true after a removal opened from the account screen or after a reload on resume;
     * onBackPressed reads it only together with fromAccount.
     */
    private boolean setResult = false;

    /**
     * Recommendation header added by handleRecommendation; setAdapter removes it again before the
     * normal list is restored.
     */
    private LinearLayout headerLayout;

    @BindView(R.id.enterBtn)
    public HelveticaButton enterBtn;

    /**
     * Wraps mAdapter so impressions and clicks on favourite rows are reported under the
     * "account-favorites" list name.
     */
    private EnhancedCommerceImpressionListDataReceiver impressionListDataReceiver;

    /**
     * Stays null until a recommendation box has been shown; productClickSendAnalytics skips
     * reporting while it is null.
     */
    private ListDataReceiver recoImpressionListDataReceiver;

    public static WatchListFragment newInstance() {
        return new WatchListFragment();
    }

    @Override
    public int getLayoutID() {
        return R.layout.watchlist_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before the base view is created, presumably so that super can use
        // it while inflating.
        setPageIndex(PageManagerFragment.WATCH_LIST);
        super.onCreateView(inflater, container, savedInstanceState);

        // Cleared here because this method loads page 0 itself; otherwise onFragmentResumed would
        // load the same data a second time.
        ClientManager.getInstance().getClientData().setWatchListRequestNeeded(false);

        // The arguments must be read before the empty-state views and the adapter are built, since
        // both depend on isAlarm.
        controlArguments();

        generatePendingView();

        setEmptyStateViews();

        setAdapter();

        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(
                "account-favorites",
                getPageViewModel().getPageName());
        // The receiver is attached to the adapter created just above, so it has to run after
        // setAdapter.
        impressionListDataReceiver = (EnhancedCommerceImpressionListDataReceiver) AnalyticsEnhancedEcommerceHelper.addECommerceImpressionToAdapter(
                getBaseActivity(),
                mAdapter,
                commerceImpressionNameModel);

        // The loading dialog is closed by the success callback or by the token-failure callback of
        // the load method.
        showLoadingDialog();
        if (isAlarm) {
            getAlarmList(0);
        } else {
            getWatchList(0);
        }
        return baseView;
    }

    /**
     * Each flag keeps its default of false when its argument is absent.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "isBasket")) {
            isBasket = getArguments().getBoolean("isBasket");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "fromAccount")) {
            fromAccount = getArguments().getBoolean("fromAccount");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "isAlarm")) {
            isAlarm = getArguments().getBoolean("isAlarm");
        }
    }

    /**
     * Removes any earlier content first, so the pending container never holds more than one
     * pending view.
     */
    private void generatePendingView() {
        llProductOrderPagePending.removeAllViews();
        View v = ViewHelper.getPendingView(getBaseActivity());
        llProductOrderPagePending.addView(v);
    }

    /**
     * Both texts end up showing the resolved string; the main text goes through the app resources,
     * the detail text takes the resource id directly.
     */
    private void setEmptyStateViews() {
        int drawable;
        int text;
        int detailText;

        if (isAlarm) {
            drawable = R.drawable.alarm_icon;
            text = R.string.alarm_list_empty;
            detailText = R.string.alarm_list_empty_detail;
        } else {
            drawable = R.drawable.icon_favorites;
            text = R.string.watch_list_empty;
            detailText = R.string.watch_list_empty_detail;
        }

        emptyStatesText.setText(getAppContext().getResources().getString(text));
        emptyStatesIV.setImageResource(drawable);
        emptyStatesDetailText.setText(detailText);

    }

    /**
     * The page size is fixed at 10. A forgery token is requested first, but this call only uses
     * the access token; a failed token request ends the load with a message.
     */
    private void getAlarmList(final int page) {
        String id = Installation.id(getAppContext());
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(id, continuation), token -> {
                NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.WatchAndAlarmListResponse>sendFragmentRequest(this,
                        continuation -> watchListService.getPriceAlarmList(page, 10, accessToken, continuation), watchAndAlarmListResponse -> {
                                // Only an empty first page shows recommendations; an empty later
                                // page still goes to the adapter. For example, page 0 with no
                                // alarms opens the recommendation box, while page 2 with no alarms
                                // just notifies the adapter.
                                if (!CollectionUtils.isNotEmpty(watchAndAlarmListResponse.getProductPriceAlarmList())
                                        && page == 0) {
                                    // GsonBuilder.sameJson copies the response into the model
                                    // class through JSON, so both classes must use the same field
                                    // names.
                                    handleRecommendation(GsonBuilder.sameJson(watchAndAlarmListResponse, WatchAndAlarmListResponse.class));
                                } else {
                                    // The adapter is detached before a full reload, so the first
                                    // page that returns reattaches it here.
                                    if (watchListLV.getAdapter() == null) {
                                        watchListLV.setAdapter(mAdapter);
                                    }
                                    mAdapter.notifyAdapter(watchAndAlarmListResponse);
                                }
                                onDataReceived();
                                dismissLoadingDialog();
                                return Unit.INSTANCE;
                        }, errorMessage -> {
                                printToastMessage(errorMessage == null ? null : errorMessage.getMessage());
                                return Unit.INSTANCE;
                        }, true);
                return Unit.INSTANCE;
        }, errorMessage -> {
                printToastMessage(errorMessage == null ? null : errorMessage.getMessage());
                dismissLoadingDialog();
                return Unit.INSTANCE;
        }, false);
    }

    /**
     * Works like getAlarmList, but the list request sends the forgery token, the installation id
     * and the page number, with no explicit page size.
     */
    private void getWatchList(final int page) {
        final String id = Installation.id(getAppContext());
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(id, continuation), token -> {
                NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.WatchAndAlarmListResponse>sendFragmentRequest(this,
                        continuation -> watchListService.getProductWatchList(token.getForgeryToken(), id, page, null, continuation), watchAndAlarmListResponse -> {
                        // A first page without favourites goes to the recommendation path; any
                        // other page, empty or not, goes to the adapter.
                        if (!CollectionUtils.isNotEmpty(watchAndAlarmListResponse.getProductWatchList())
                                && page == 0) {
                            handleRecommendation(GsonBuilder.sameJson(watchAndAlarmListResponse, WatchAndAlarmListResponse.class));
                        } else {
                            if (watchListLV.getAdapter() == null) {
                                watchListLV.setAdapter(mAdapter);
                            }
                            mAdapter.notifyAdapter(watchAndAlarmListResponse);
                        }
                        onDataReceived();
                        dismissLoadingDialog();
                        return Unit.INSTANCE;
                }, errorMessage -> {
                        printToastMessage(errorMessage == null ? null : errorMessage.getMessage());
                        return Unit.INSTANCE;
                }, true);
                return Unit.INSTANCE;
        }, errorMessage -> {
                printToastMessage(errorMessage == null ? null : errorMessage.getMessage());
                dismissLoadingDialog();
                return Unit.INSTANCE;
        }, false);

    }

    /**
     * When the response has no recommendation result, or its product list is empty, the
     * empty-state layout is shown instead. Otherwise the list shows a header with the
     * empty-favourite title and text, followed by the first count recommended products.
     */
    private void handleRecommendation(WatchAndAlarmListResponse response) {
        final RecommendationResultDTO recommendationResultDTO = response.getRecommendationResult();
        if (recommendationResultDTO != null && !recommendationResultDTO.getProducts().isEmpty()) {
            List<ProductDTO> products = recommendationResultDTO.getProducts();
            // The number of products to show comes from this helper; when it yields 0 the empty
            // state is shown as if there were no recommendations.
            int count = Utils.roundDownToDouble(products.size());
            final boolean isRecommendationBoxVisible = count > 0;
            if (isRecommendationBoxVisible) {
                headerLayout = (LinearLayout) View.inflate(getAppContext(), R.layout.header_empty_recommendation, null);
                HelveticaTextView recommendationTitleTextView = headerLayout.findViewById(R.id.recommendationTitleTextView);
                HelveticaTextView recommendationDescriptionTextView = headerLayout.findViewById(R.id.recommendationDescriptionTextView);

                String recommendationTitle = response.getEmptyFavoriteTitle();
                String recommendationDescription = response.getEmptyFavoriteText();
                // subList returns a view onto the response's list rather than a copy, so the
                // adapter shares elements with the recommendation result.
                List<ProductDTO> productDTOS = products.subList(0, count);
                recommendationTitleTextView.setText(recommendationTitle);
                recommendationDescriptionTextView.setText(recommendationDescription);
                // The header is added before setAdapter, so ListView wraps the adapter in a
                // HeaderViewListAdapter, and recommendationProductClicked depends on that wrapper.
                watchListLV.addHeaderView(headerLayout);
                EmptyListRecommendationAdapter adapter = new EmptyListRecommendationAdapter(getAppContext(), productDTOS);
                watchListLV.setAdapter(adapter);
                // Replaces the item click listener that setAdapter installed, so clicks now reach
                // the recommendation products; header clicks are ignored.
                watchListLV.setOnItemClickListener(new ProductItemClickListener(ListViewType.TWO_VIEW, watchListLV, true) {
                    @Override
                    public void onProductItemClicked(int position) {
                        recommendationProductClicked(position, recommendationResultDTO);
                    }

                    @Override
                    public void onHeaderItemClicked() {
                    }

                });
                RecommendationResultDTO recommendationResult = response.getRecommendationResult();
                CommerceImpressionNameModel commerceImpressionNameModelReco = new CommerceImpressionNameModel(
                        CommerceImpressionNames.getImpressionNameByReco(CommerceImpressionNames.RecoType.FAVOURITE,
                                recommendationResult.getBoxName(), Utils.getUserGroupValue(recommendationResult.getHarvesterInfo())),
                        getPageViewModel().getPageName());
                recoImpressionListDataReceiver = AnalyticsEnhancedEcommerceHelper.addECommerceImpressionToAdapter(
                        getBaseActivity(),
                        adapter,
                        commerceImpressionNameModelReco);
                // Reports impressions for exactly the products shown, starting at index 0.
                recoImpressionListDataReceiver.dataReceived(productDTOS, 0);
            } else {
                emptyStatesRL.setVisibility(View.VISIBLE);
            }
        } else {
            emptyStatesRL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position indexes the wrapped adapter directly, so it must already exclude the header row.
     */
    private void recommendationProductClicked(int position, RecommendationResultDTO recommendationResultDTO) {
        HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) watchListLV.getAdapter();
        ProductDTO clickedProduct = (ProductDTO) headerViewListAdapter.getWrappedAdapter().getItem(position);
        Utils.sendHarvesterRecoEvent(clickedProduct.getId(), recommendationResultDTO, RecommendationHelper.EventName.FAVORITE_CLICK);
        // The Athena event reads the newer copies of the product and the result, whose fields are named alike.
        AthenaEvent event = AthenaEventFactory.generateEvent(new FavoriteRecommendation(
                GsonBuilder.sameJson(clickedProduct, com.priberix.mfandroid.mdomains.dto.product.ProductDTO.class),
                GsonBuilder.sameJson(recommendationResultDTO, com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO.class)));
        getBaseActivity().getN11Application().getAthena().sendEvent(event);
        // The receiver is the recommendation one, so the click is counted against the
        // recommendation list and not the favourites list.
        productClickSendAnalytics(position, clickedProduct, recoImpressionListDataReceiver, null);
    }

    /**
     * index is compared with two fixed view ids: one only closes the dialog, the other closes it
     * and deletes the row at position. Any other index leaves the dialog open.
     */
    private void onDeleteDialogClicked(int position, int index, CustomInfoDialog customInfoDialog) {
        if (index == 2131297288) {
            customInfoDialog.dismiss();
        } else if (index == 2131297289) {
            customInfoDialog.dismiss();

            final ProductWatchListDTO productWatchListDTO = mAdapter.getWatchListItem(position);
            // The delete callback looks its own row up again before removing it.
            if (isAlarm) {
                removeFromAlarmList(productWatchListDTO.getSkuId());
            } else {
                removeFromWatchlist(productWatchListDTO);
            }
        }
    }

    /**
     * Calls the delete endpoint with a fresh forgery token and the item's id as a string. On
     * success the row is found again by identity, cached basket and list data are marked stale,
     * and the list reloads if it is now empty.
     */
    private void removeFromWatchlist(final ProductWatchListDTO watchListDTO) {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String id = Installation.id(getAppContext());

        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(id, continuation), token -> {
            WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
            NetworkRequestHandlerKt.<BaseResponse>sendFragmentRequest(this, continuation -> watchListService.deleteProductWatchList(token.getForgeryToken(), id, String.valueOf(watchListDTO.getId()), continuation), aVoid -> {
                // If the row is no longer in the adapter, findRowPosition returns -1 and removeRow
                // does nothing, but the flags and events below still run.
                removeRow(findRowPosition(watchListDTO, null));
                ClientManager.getInstance().getClientData().setBasketRequestNeeded(true);
                // Setting this makes the next onFragmentResumed reload the whole list.
                ClientManager.getInstance().getClientData().setWatchListRequestNeeded(true);
                if (fromAccount) {
                    setResult = true;
                }
                setAnimAdapterIfNeeded();
                sendRemoveFromFavoritesEventToAthena(watchListDTO.getProduct(), watchListDTO.getSkuId(), 1);
                return Unit.INSTANCE;
            }, errorResult -> {
                printToastMessage(errorResult == null ? null : errorResult.getMessage());
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, errorResult -> {
            printToastMessage(errorResult == null ? null : errorResult.getMessage());
            return Unit.INSTANCE;
        }, false);
    }

    /**
     * Alarms are removed by converting the SKU through convertSkuInstantWatchList and not by a
     * delete call; the row is then matched by SKU id, and no remove-from-favourites event is sent.
     */
    private void removeFromAlarmList(final Long skuId) {
        final String token = LoginManager.getAccessToken(getAppContext());
        final String installationID = Installation.id(getAppContext());

        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(installationID, continuation), forgeryToken -> {
            WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
            NetworkRequestHandlerKt.<Unit>sendFragmentRequest(this, continuation -> watchListService.convertSkuInstantWatchList(forgeryToken.getForgeryToken(), installationID, skuId, continuation), aVoid -> {
                removeRow(findRowPosition(null, skuId));
                ClientManager.getInstance().getClientData().setBasketRequestNeeded(true);
                ClientManager.getInstance().getClientData().setWatchListRequestNeeded(true);
                if (fromAccount) {
                    setResult = true;
                }
                setAnimAdapterIfNeeded();
                return Unit.INSTANCE;
            }, errorMessage -> {
                printToastMessage(errorMessage == null ? null : errorMessage.getMessage());
                return Unit.INSTANCE;
            }, false);
            return Unit.INSTANCE;
        }, errorMessage -> {
            printToastMessage(errorMessage == null ? null : errorMessage.getMessage());
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * Negative positions, such as -1 from findRowPosition, are ignored.
     */
    private void removeRow(int position) {
        if (position >= 0) {
            mAdapter.removeItem(position);
        }
    }

    /**
     * When item is given, rows match by reference only; when item is null, rows match by equal SKU
     * id. For example, findRowPosition(null, 42L) returns the first row whose getSkuId() equals
     * 42, or -1 if none does.
     */
    private int findRowPosition(ProductWatchListDTO item, Long skuId) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            ProductWatchListDTO row = mAdapter.getWatchListItem(i);
            if (row == item || (item == null && skuId != null && row != null && skuId.equals(row.getSkuId()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Once the last row is gone, the adapter is detached and page 0 is loaded again, so the empty
     * state or the recommendations appear through the normal load path.
     */
    private void setAnimAdapterIfNeeded() {
        if (mAdapter.getCount() == 0) {
            watchListLV.setAdapter(null);
            showLoadingDialog();
            if (isAlarm) {
                getAlarmList(0);
            } else {
                getWatchList(0);
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        if (isBasket) {
            setResult(new BasketReturnModel());
            getBaseActivity().finishCurrentFragment();
            return true;
        } else if (fromAccount && setResult) {

            // The true flag reports to the account screen that the list changed.
            setResult(new WishListResultModel(true, null, null));
            getBaseActivity().finishCurrentFragment();
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.enterBtn)
    public void enterBtnClicked() {
        getBaseActivity().openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
    }

    @Override
    public void onReloadData(String message) {

    }

    /**
     * The position is captured in the dialog callback, so the delete targets the row that held
     * this position when the dialog opened.
     */
    private void showDeleteDialog(final int position) {
        String title = "";
        if (isAlarm) {
            title = getAppContext().getResources().getString(R.string.alarmListDeleteDialogTitle);
        } else {
            title = getAppContext().getResources().getString(R.string.watchListDeleteDialogTitle);
        }

        String message = "";
        if (isAlarm) {
            message = getAppContext().getResources().getString(R.string.alarmListDeleteDialogDesc);
        } else {
            message = getAppContext().getResources().getString(R.string.watchListDeleteDialogDesc);
        }

        // Buttons are ordered no, then yes.
        String[] buttonArr = new String[]{getAppContext().getResources().getString(R.string.no), getAppContext().getResources().getString(R.string.yes)};

        CustomInfoDialog customInfoDialog = new CustomInfoDialog(getBaseActivity(), title, message, buttonArr, (index, infoDialog) -> onDeleteDialogClicked(position, index, infoDialog));
        customInfoDialog.show();
    }

    /**
     * Returns the list to its normal state: any recommendation header is removed, the empty state
     * is hidden, row clicks go to watchListItemClicked again, and a fresh WatchListAdapter gets
     * this fragment as both its load listener and its action listener.
     */
    private void setAdapter() {
        // headerLayout is only ever added as a header, so a non-zero header count means it is
        // still attached.
        if (watchListLV.getHeaderViewsCount() > 0) {
            watchListLV.removeHeaderView(headerLayout);
        }
        emptyStatesRL.setVisibility(View.GONE);
        watchListLV.setOnItemClickListener((parent, view, position, id) -> watchListItemClicked(position));
        mAdapter = new WatchListAdapter(getBaseActivity(), this, this, isAlarm);
        watchListLV.setAdapter(mAdapter);
        watchListLV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Each scroll-state change asks the adapter to reset its row settings views.
                mAdapter.resetSettingsView();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Adapter callback carrying the PIMS id the row has selected;
     * openProductDetailAndSendAnalytics drops an id of 0.
     */
    @Override
    public void onProductItemClicked(int position, long selectedPIMSId) {
        ProductDTO productDTO = mAdapter.getItem(position);
        productClickSendAnalytics(position, productDTO, impressionListDataReceiver, selectedPIMSId);
    }

    @OnItemClick(R.id.watchListLV)
    public void watchListItemClicked(int position) {
        ProductDTO productDTO = mAdapter.getItem(position);
        productClickSendAnalytics(position, productDTO, impressionListDataReceiver, null);
    }

    /**
     * Reports the click to the given receiver, if it exists, before opening the product page, so
     * analytics sees the click even when navigation replaces this screen.
     */
    private void productClickSendAnalytics(int position, ProductDTO item, ListDataReceiver listDataReceiver, Long selectedPIMSId) {
        if (listDataReceiver != null) {
            listDataReceiver.productClicked(item, position);
        }
        openProductDetailAndSendAnalytics(item, selectedPIMSId);
    }

    private void openProductDetailAndSendAnalytics(ProductDTO productDTO, Long selectedPIMSid) {
        Bundle args = new Bundle();
        args.putLong("productId", productDTO.getId().longValue());
        // Both null and 0 mean no PIMS id, so the argument is left out. For example, a unification
        // product with no SKUs arrives with 0 and opens without "pims_id".
        if (selectedPIMSid != null && selectedPIMSid != 0) {
            args.putLong("pims_id", selectedPIMSid.longValue());
        }
        // A null flag counts as false and opens the standard product detail page.
        if (productDTO.getGiybiModa() != null && productDTO.getGiybiModa()) {
            getBaseActivity().openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, args);
        } else {
            getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, args);
        }
    }

    @Override
    public PageViewModel getPageViewModel() {
        // Returns a new model on every call; onCreateView and handleRecommendation use its page
        // name in the impression list names.
        return new PageViewModel("my-account-favorites", "my-account-favorites", "my-account");
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();

        updateTitle(isAlarm ? R.string.alarmListTitle : R.string.watchList);

        // Other screens, or a removal on this one, set this flag; the reload rebuilds the adapter,
        // detaches it so the first page reattaches it, and marks a result for back navigation.
        if (ClientManager.getInstance().getClientData().isWatchListRequestNeeded()) {
            ClientManager.getInstance().getClientData().setWatchListRequestNeeded(false);
            setAdapter();
            watchListLV.setAdapter(null);
            showLoadingDialog();
            if (isAlarm) {
                getAlarmList(0);
            } else {
                getWatchList(0);
            }

            setResult = true;
        }
    }

    /**
     * Hides the pending footer that onLoadMoreData shows; both load methods call this on success.
     */
    @Override
    public void onDataReceived() {
        llProductOrderPagePending.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMoreData(int currentPage) {
        llProductOrderPagePending.setVisibility(View.VISIBLE);
        if (isAlarm) {
            getAlarmList(currentPage);
        } else {
            getWatchList(currentPage);
        }
    }

    @Override
    public void onRemoveClicked(int position, View view) {
        showDeleteDialog(position);
    }

    @Override
    public void onAddToBasketClicked(ProductWatchListDTO rowItem, int position) {
        if (rowItem.isUnificationProduct()) {
            Long pimsId = 0L;
            if (CollectionUtils.isNotEmpty(rowItem.getProduct().getSkus())) {
                pimsId = rowItem.getProduct().getSkus().get(0).getPimsId();
            }
            openProductDetailAndSendAnalytics(GsonBuilder.sameJson(rowItem.getProduct(), ProductDTO.class), pimsId);
        } else if (rowItem.getAddableToCart()) {
            addToCartFromWatchList(rowItem);
        } else {
            Intent intent = new Intent(getBaseActivity(), SkuSelectionActivity.class);
            intent.putExtra("productId", rowItem.getProduct().getId());
            startActivityForResult(intent, SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE);
        }
    }

    /**
     * Adds one unit of the row's SKU. Each custom text option becomes a parameter named after its
     * id; for example, option id 7 with text "abc" becomes "customTextOption7" = "abc".
     */
    public void addToCartFromWatchList(ProductWatchListDTO watchListDTO) {
        com.priberix.mfandroid.mdomains.dto.product.ProductDTO productDTO = watchListDTO.getProduct();

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("skuId", watchListDTO.getSkuId());
        requestParams.put("quantity", 1);
        requestParams.put("productId", productDTO.getId());

        List<CustomTextOptionValueDTO> customTextOptionValues = watchListDTO.getCustomTextOptionValues();
        for (CustomTextOptionValueDTO customTextOptionValueDTO : customTextOptionValues) {
            requestParams.put("customTextOption" + customTextOptionValueDTO.getId(), customTextOptionValueDTO.getText());
        }

        String accessToken = LoginManager.getAccessToken(getAppContext());
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.card.CardResponse>sendFragmentRequest(this, continuation -> RestManager.getInstance().getService(CartService.class).addToCart(requestParams, continuation), basketDTO -> {
                int count = basketDTO.getCartSize();
                // The new cart size is stored as a string in shared preferences and in the client
                // data before updateBasketCount reads it for the badge.
                SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(count));
                ClientManager.getInstance().getClientData().setUserBasketItemCount(count);
                ClientManager.getInstance().getClientData().setBasketRequestNeeded(true);

                updateBasketCount();
                printToastMessage(getAppContext().getResources().getString(R.string.success_basket));
                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Ecommerce", "Add to Cart", "addToCart");
                feedAnalyticsToAddCartAction();
                sendAddToCartEventToAthena(productDTO, watchListDTO.getSkuId(), 1);
                getBaseActivity().supportInvalidateOptionsMenu();
                return Unit.INSTANCE;
            }, errorResult -> {
                // Both the error type and the message may be null when no error result is
                // available.
                Utils.showAddToCartLimitationDialog(getBaseActivity(), errorResult == null ? null : errorResult.getErrorType(), errorResult == null ? null : errorResult.getMessage());
                return Unit.INSTANCE;
            }, true);
    }

    /**
     * The pimsId parameter receives a SKU id from both callers.
     */
    private void sendAddToCartEventToAthena(com.priberix.mfandroid.mdomains.dto.product.ProductDTO productDTO, Long pimsId, int quantity) {
        AddToCart addToCartEvent = new AddToCart(productDTO, pimsId, quantity);
        AthenaEvent event = AthenaEventFactory.generateEvent(addToCartEvent);
        getBaseActivity().getN11Application().getAthena().sendEvent(event);
    }

    private void sendRemoveFromFavoritesEventToAthena(com.priberix.mfandroid.mdomains.dto.product.ProductDTO productDTO, Long pimsId, int quantity) {
        RemoveFromFavorites removeFromFavoritesEvent = new RemoveFromFavorites(productDTO, pimsId, quantity);
        AthenaEvent event = AthenaEventFactory.generateEvent(removeFromFavoritesEvent);
        getBaseActivity().getN11Application().getAthena().sendEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful SKU selection triggers an add; a cancelled selection is ignored.
        if (requestCode == SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            SkuSelectionModel skuSelectionModel = (SkuSelectionModel) data.getSerializableExtra("skuSelectionModel");
            addToCart(skuSelectionModel);
        }
    }

    /**
     * Unlike addToCartFromWatchList, the quantity comes from the selection, and custom text
     * parameters are added only when the model says it has custom text, keyed by the map's integer
     * keys.
     */
    private void addToCart(final SkuSelectionModel model) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("skuId", model.getFinalSkuId());
        requestParams.put("quantity", model.getQuantity());
        requestParams.put("productId", model.getCustomProduct().getProduct().getId());
        if (model.isHasCustomText()) {
            final Map<Integer, String> customTextOptionValueMap = model.getCustomTextOptionValueMap();
            for (Integer key : customTextOptionValueMap.keySet()) {
                requestParams.put("customTextOption" + key, customTextOptionValueMap.get(key));
            }
        }

        String accessToken = LoginManager.getAccessToken(getAppContext());
        NetworkRequestHandlerKt.<com.priberix.mfandroid.mdomains.dto.result.card.CardResponse>sendFragmentRequest(this, continuation -> RestManager.getInstance().getService(CartService.class).addToCart(requestParams, continuation), basketDTO -> {
                        int count = basketDTO.getCartSize();
                        SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(count));
                        ClientManager.getInstance().getClientData().setUserBasketItemCount(count);
                        ClientManager.getInstance().getClientData().setBasketRequestNeeded(true);
                        updateBasketCount();
                        printToastMessage(getBaseActivity().getResources().getString(R.string.success_basket));
                        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Ecommerce", "Add to Cart", "addToCart");
                        feedAddToBasketAndRefresh(model);
                        // The event uses the SKU id of the chosen SKU and the selected quantity,
                        // not 1.
                        sendAddToCartEventToAthena(model.getCustomProduct().getProduct(), model.getFinalSku().getId(), model.getQuantity());
                        return Unit.INSTANCE;
                    }, errorResult -> {
                        Utils.showAddToCartLimitationDialog(getBaseActivity(), errorResult == null ? null : errorResult.getErrorType(), errorResult == null ? null : errorResult.getMessage());
                        return Unit.INSTANCE;
                    }, true);
    }

    /**
     * Refreshes the options menu and sends the favourites add-to-cart event.
     */
    private void feedAddToBasketAndRefresh(SkuSelectionModel model) {
        getBaseActivity().supportInvalidateOptionsMenu();
        feedAnalyticsToAddCartAction();
    }

    /**
     * Sent in addition to the general "Ecommerce" add-to-cart event, so each successful add from
     * this screen logs two analytics events.
     */
    private void feedAnalyticsToAddCartAction() {
        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Favorites", "addToCart", "addToCart");
    }

}
