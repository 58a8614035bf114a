/*
 * Shows one wish list in detail. After the list is fetched by id, the screen shows either its
 * products or, when there are none, a recommendation card or an empty state. It also fills the
 * toolbar and the join and like banners, and derives listType. listType then chooses the settings
 * dialog, the analytics page names and whether items may be deleted. Actions such as removing,
 * cloning, liking and adding to a watch list or cart call REST services. Several of them fetch a
 * forgery token before the real call, and many end by fetching the detail again through
 * updateActionBarIcon. Changes collect in listChanged and are reported to the previous screen on
 * back. Actions that need a login store a transaction type and resume it in resumeLoggedInAction.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO;
import com.priberix.mdomains.dto.product.CustomTextOptionValueDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.dto.wishlist.WishListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.SkuSelectionActivity;
import com.priberix.mfandroid.adapter.main.WishAndContestListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.WishDialogType;
import com.priberix.mfandroid.enums.WishListItemType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.interfaces.WishListSelectionListener;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.Token;
import com.priberix.mfandroid.model.result.card.CardResponse;
import com.priberix.mfandroid.model.sku.SkuSelectionModel;
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse;
import com.priberix.mfandroid.model.watchlist.CompetitionResultModel;
import com.priberix.mfandroid.model.watchlist.DisplayWishListDetailResponse;
import com.priberix.mfandroid.model.watchlist.TextOption;
import com.priberix.mfandroid.model.watchlist.WatchModel;
import com.priberix.mfandroid.model.watchlist.WishListProductModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.retrofit.service.CartService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.DialogUtils;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.view.CardViewItem;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.CustomCompeditionSettingsDialog;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.CustomSharedListSettingsDialog;
import com.priberix.mfandroid.widget.CustomWishListSettingsDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.recycler.NRecyclerView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class WishAndContestListFragment extends BaseFragment implements
                                                             WishAndContestListAdapter.WishAndContestListAdapterListener,
                                                             LoginRequiredFragment,
                                                             WishListSelectionListener,
                                                             OnFragmentResultListener, CustomCompeditionSettingsDialog.Callbacks,
                                                             CustomSharedListSettingsDialog.Callbacks,
                                                             CustomWishListSettingsDialog.Callbacks {

    /**
     * Created once per class and shared by every instance; addToWatchList builds its own service
     * instances instead of using these.
     */
    private static final AuthService authService = RestManager.getInstance().create(AuthService.class);
    private static final WatchListService watchListService = RestManager.getInstance().create(WatchListService.class);

    /**
     * Bound view fields are filled by the generated ViewBinder and are null again after unbind.
     */
    @Bind(R.id.ll_heartCountView) LinearLayout llLikeView;

    @Bind(R.id.ll_joinView) LinearLayout llJoinView;

    @Bind(R.id.rlLikeButton) RelativeLayout rlLikeButton;

    @Bind(R.id.tvLikeCount) HelveticaTextView tvLikeCount;

    @Bind(R.id.recyclerViewList) NRecyclerView rvList;

    @Bind(R.id.cvEmptyLayout) CardView cvEmptyLayout;

    @Bind(R.id.svReco) ScrollView mSvReco;

    @Bind(R.id.card_view_recommendation) CardView recommendationCardView;

    @Bind(R.id.tvBannerDesc) HelveticaTextView tvBannerDesc;

    @Bind(R.id.fl_warningView) FrameLayout flWarningView;

    @Bind(R.id.tvWarningText) TextView tvWarningText;

    /**
     * Rebuilt on every successful detail fetch that has products; the scroll listener reads this
     * field, so it always collapses the current adapter.
     */
    private WishAndContestListAdapter adapter;

    /**
     * Last response from getWishListDetail and null until the first success;
     * showRecommendationsOrEmpty, updateJoinLikeViews and showWishListSettingsDialog dereference
     * it, so they only work after a successful fetch.
     */
    private DisplayWishListDetailResponse wishListDetail;

    /**
     * Copied from wishListDetail on each successful fetch; like, clone, share, delete and edit
     * actions read it and so assume a fetch has already succeeded.
     */
    private WishListDTO wishList;

    /**
     * Stays 0 when the argument is absent, and that 0 is then sent to getWishListDetail.
     */
    private long wishListId;

    /**
     * When false, onBackPressed never consumes back or returns a result.
     */
    private boolean returnToWishList;

    /**
     * Set by any change to the list and reported as a true result when leaving through
     * onBackPressed.
     */
    private boolean listChanged;

    /**
     * Ids of items that cannot take part, either from the arguments or from onParticipationFailed;
     * may be null, is passed to the adapter and drives the orange warning.
     */
    private List<Long> prohibitedCategoryProductIds;

    /**
     * Holds the product across the login flow so that the WISH_AND_CONTEST_LIST_FAVOURITE case in
     * resumeLoggedInAction can finish the action.
     */
    private WishListProductModel pendingProduct;

    /**
     * Built in setupProductList; onItemClick reads it, so item clicks depend on the product list
     * having been set up first.
     */
    private CommerceImpressionNameModel impressionModel;

    /**
     * Set by trackScreen, which bindWishListDetail runs before setupProductList in the same
     * callback, so the impression model always gets a name.
     */
    private String impressionListName;

    /**
     * Null until the first detail fetch; getPageViewModel treats null like an owned list, and the
     * settings menu shows no dialog for it.
     */
    private WishListItemType listType;

    /**
     * Returned to the caller inside CompetitionResultModel from showLikeCount.
     */
    private int listPosition;

    /**
     * Each argument is optional, and a missing key leaves the field at its default (0, false or
     * null). Reads the arguments and must run before the first updateActionBarIcon, which needs
     * wishListId.
     */
    private void loadArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "wishListId")) {
            wishListId = getArguments().getLong("wishListId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "returnToWatchAndWishListFragment")) {
            returnToWishList = getArguments().getBoolean("returnToWatchAndWishListFragment");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "prohibitedCategoryProductIdsJson")) {
            String prohibitedProductsJson = getArguments().getString("prohibitedCategoryProductIdsJson");
            // TypeToken keeps the generic List<Long> type at runtime so that Gson can decode, for
            // example, "[12,34]" into a list of the Long values 12 and 34.
            Type listType = new TypeToken<List<Long>>() {
            }.getType();
            prohibitedCategoryProductIds = GsonBuilder.getInstance().fromJson(prohibitedProductsJson, listType);
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "listPosition")) {
            listPosition = getArguments().getInt("listPosition");
        }
    }

    /**
     * Runs only when the list has no products and picks between three outcomes. With no
     * recommendation or no recommended products it shows the empty view. With a visible
     * recommendation it calls showRecommendation. Otherwise it hides the list and scroll view and
     * shows the empty view. showRecommendation fills the card only when there are at least two
     * products, so a single visible product leaves the views unchanged here.
     */
    private void showRecommendationsOrEmpty() {
        if (wishListDetail.getRecommendation() == null || wishListDetail.getRecommendation().getProducts() == null
                || wishListDetail.getRecommendation().getProducts().isEmpty()) {
            showEmptyView();
        } else {
            if (wishListDetail.getRecommendation().isVisible()) {
                showRecommendation(wishListDetail.getRecommendation());
            } else {
                mSvReco.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
                showEmptyView();
            }
        }
    }

    /**
     * Swaps the product list for the recommendation scroll view and returns the card so that the
     * caller can put content in it.
     */
    private CardView showRecommendationCard() {
        rvList.setVisibility(View.GONE);
        mSvReco.setVisibility(View.VISIBLE);
        return recommendationCardView;
    }

    /**
     * Decision table: a closed competition hides both banners. An open one shows the like banner
     * to non-owners and to owners of a competition list, and shows the join banner to owners of a
     * list that is not yet a competition. In that last case the like banner keeps its current
     * visibility. When the competition is neither open nor closed, both banners are hidden.
     */
    private void updateJoinLikeViews() {
        if (wishListDetail.isCompetitionClosed()) {
            llJoinView.setVisibility(View.GONE);
            llLikeView.setVisibility(View.GONE);
        } else {
            if (wishListDetail.isCompetitionOpen()) {
                if (wishListDetail.isOwner()) {
                    if (!wishList.isCompetition()) {
                        llJoinView.setVisibility(View.VISIBLE);
                    } else {
                        llJoinView.setVisibility(View.GONE);
                        llLikeView.setVisibility(View.VISIBLE);
                        updateLikeViews();
                    }
                } else {
                    llLikeView.setVisibility(View.VISIBLE);
                    updateLikeViews();
                }
            } else {
                llJoinView.setVisibility(View.GONE);
                llLikeView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A liked list hides the like button and shows the count; for example, a count of 5 is passed
     * as the string "5" to liked_count. An unliked list shows the button, hides the count and uses
     * the vote_you_like banner text.
     */
    private void updateLikeViews() {
        if (wishList.isLiked()) {
            rlLikeButton.setVisibility(View.GONE);
            tvLikeCount.setVisibility(View.VISIBLE);
            tvLikeCount.setText(getAppContext().getResources().getString(R.string.liked_count,
                    String.valueOf(wishList.getLikeCount())));
            tvBannerDesc.setText(getResources().getString(R.string.vote_you_liked));
        } else {
            tvBannerDesc.setText(getResources().getString(R.string.vote_you_like));
            rlLikeButton.setVisibility(View.VISIBLE);
            tvLikeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the adapter from the fetched products, the prohibited ids and the current listType,
     * so setListType must already have run. Any scroll collapses open item settings. Product
     * impressions are sent starting at position 1, and then only the list stays visible.
     */
    private void setupProductList() {
        adapter = new WishAndContestListAdapter(getContext(), wishListDetail.getProducts(), prohibitedCategoryProductIds, listType);
        adapter.setListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                adapter.collapseSettings();
            }
        });
        impressionModel = new CommerceImpressionNameModel(impressionListName, getPageViewModel().getPageName());
        AnalyticsEnhancedEcommerceHelper.sendProductImpressions(getBaseActivity(), wishListDetail.getProducts(),
                                                                impressionModel, 1);
        mSvReco.setVisibility(View.GONE);
        cvEmptyLayout.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the settings dialog for a competition list; this fragment receives its option
     * callbacks, such as onSecondOption and onThirdOption.
     */
    private void showCompetitionSettingsDialog() {
        CustomCompeditionSettingsDialog dialog = new CustomCompeditionSettingsDialog(getBaseActivity());
        dialog.setCallbacks(this);
        dialog.show();
    }

    private void showSharedListSettingsDialog() {
        CustomSharedListSettingsDialog dialog = new CustomSharedListSettingsDialog(getBaseActivity());
        dialog.setCallbacks(this);
        dialog.show();
    }

    private void showWishListSettingsDialog() {
        // The wish-list settings dialog gets whether the competition is open, which comes from the
        // last fetched detail.
        CustomWishListSettingsDialog dialog = new CustomWishListSettingsDialog(getBaseActivity(), wishListDetail.isCompetitionOpen());
        dialog.setCallbacks(this);
        dialog.show();
    }

    /**
     * Opens the edit screen in EDIT_FROM_DETAIL mode with the current wishList, and passes this
     * fragment to openFragment.
     */
    private void openEditWishList() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", CreateNewWishListFragment.Type.EDIT_FROM_DETAIL);
        bundle.putSerializable("wishListDTO", wishList);
        getBaseActivity().openFragment(PageManagerFragment.CREATE_NEW_WISH_LIST, Animation.UNDEFINED, bundle,
                this);
    }

    /**
     * Shows only the empty-state card, whichever of the list or recommendation view was visible
     * before.
     */
    private void showEmptyView() {
        rvList.setVisibility(View.GONE);
        mSvReco.setVisibility(View.GONE);
        cvEmptyLayout.setVisibility(View.VISIBLE);
    }


    private void requestRefresh() {
        // requestRefresh marks the list as changed and then calls onBackPressed, which pops back to
        // the list screen when the fragment was opened with returnToWatchAndWishListFragment.
        listChanged = true;
        onBackPressed();
    }

    /**
     * Calls reload, then needs two calls in order: a forgery token first and then cloneWishList,
     * which takes that token. The access token and device id are read once before the asynchronous
     * chain. Either failure goes to handleError2, and success calls refresh and shows a toast.
     */
    private void cloneWishList() {
        reload();
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String deviceId = Installation.getDeviceId(getAppContext());
        authService.getForgeryToken(deviceId, new RetrofitCallback<Token>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                handleError2(errorResult);
            }

            @Override
            public void onSuccess(Token token, Response response) {
                watchListService.cloneWishList(token.getToken(), deviceId, accessToken, wishList.getId(),
                        new RetrofitCallback<Void>(getBaseActivity()) {
                            @Override
                            public void onFailure(ErrorResult errorResult) {
                                handleError2(errorResult);
                            }

                            @Override
                            public void onSuccess(Void aVoid, Response response) {
                                refresh();
                                showToastText("Listelerine eklendi.");
                            }
                        });
            }
        });
    }

    /**
     * getPageViewModel depends on listType, which bindWishListDetail sets just before this call.
     * The impression name and event default to the owned form and switch to the shared form only
     * for SHARED lists.
     */
    private void trackScreen() {
        AnalyticsHelper.getInstance().trackPageView(getBaseActivity(), getPageViewModel());
        impressionListName = "wishlist-owned";
        if (listType == WishListItemType.SHARED) {
            impressionListName = "wishlist-shared";
            VisilabsHelper.trackEvent("android_istekListesiDetayPaylasilan", null);
        }else{
            VisilabsHelper.trackEvent("android_istekListesiDetaySahip", null);
        }
        trackPageWithCampaign();
    }

    /**
     * Shows the orange warning and returns false when at least one prohibited id remains; a null
     * or empty list returns true and shows nothing.
     */
    private boolean checkProhibitedProducts() {
        boolean valid = true;
        if (prohibitedCategoryProductIds != null && !prohibitedCategoryProductIds.isEmpty()) {
            showWarning(getBaseActivity(), flWarningView, tvWarningText, R.color.colorOrange,
                        getResources().getString(R.string.error_some_product_not_elegible));
            valid = false;
        }
        return valid;
    }

    /**
     * Besides setting listChanged, it clears the client-wide wishListsChanged flag so that
     * initPage does not act on the same change twice.
     */
    private void markListChanged() {
        listChanged = true;
        ClientManager.getInstance().getClientState().setWishListsChanged(false);
    }

    /**
     * Removes the child tagged "cardViewItem" from the card container before adding the new view,
     * so showing recommendations again does not stack old content.
     */
    private void addCardViewItem(CardView cardView, CardViewItem cardViewItem) {
        LinearLayout llContent = (LinearLayout) cardView.findViewById(R.id.card_view_item_container);
        removeCardViewItem(llContent);

        LinearLayout linearLayout = (LinearLayout) cardView.findViewById(R.id.card_view_item_container);
        linearLayout.addView(cardViewItem.getView());
    }

    private void removeCardViewItem(LinearLayout linearLayout) {
        View addedViewToRemove = linearLayout.findViewWithTag("cardViewItem");
        if (addedViewToRemove != null) {
            linearLayout.removeView(addedViewToRemove);
        }
    }

    /**
     * The selection comes back in onActivityResult under the same request code and is added to the
     * cart there.
     */
    private void openSkuSelection(ProductDTO product) {
        Intent intent = new Intent(getBaseActivity(), SkuSelectionActivity.class);
        intent.putExtra("productDto", product);
        startActivityForResult(intent, SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE);
    }

    /**
     * Only recommendations with more than one product are shown. The impression name combines the
     * WISHLISTDETAIL type, the title and the widget id through toSafeString, and the same name is
     * rebuilt for click tracking.
     */
    private void showRecommendation(final RecommendationResultDTO recommendation) {
        if (recommendation.getProducts().size() > 1) {
            final CommerceImpressionNameModel model =
                new CommerceImpressionNameModel(CommerceImpressionNames.build(
                    CommerceImpressionNames.RecoType.WISHLISTDETAIL, recommendation.getTitle(),
                    Utils.toSafeString(recommendation.getWidgetId())), getPageViewModel().getPageName());
            EnhancedCommerceImpressionListDataReceiver impressionListDataReceiver =
                new EnhancedCommerceImpressionListDataReceiver(getBaseActivity(), model);
            CardViewItem cardViewItem =
                new CardViewItem(getBaseActivity(), recommendation.getProducts(), CardViewItem.CardViewType.RECO) {
                    @Override
                    public void onProductClick(RecommendationResultDTO recommendationResultDTO, ProductDTO productDTO,
                                     View v, int position) {
                        // The click override passes the captured recommendation, not the
                        // parameter, to super, and tracks the click only while that recommendation
                        // is visible.
                        super.onProductClick(recommendation, productDTO, v, position);
                        if (recommendation.isVisible()) {
                            trackImpression(productDTO, position,
                                            CommerceImpressionNames.build(CommerceImpressionNames.RecoType.WISHLISTDETAIL,
                                                                      recommendation.getTitle(),
                                                                      Utils.toSafeString(recommendation.getWidgetId())));
                        }
                    }
                };
            cardViewItem.setImpressionDataReceiver(impressionListDataReceiver);
            addCardViewItem(showRecommendationCard(), cardViewItem);
        }
    }

    /**
     * Static, so it works only on the views passed in; the colour is a resource id and is resolved
     * through ContextCompat against the activity.
     */
    private static void showWarning(BaseActivity baseActivity, FrameLayout flWarningView,
                                    TextView tvWarningText, int color, String text) {
        flWarningView.setBackgroundColor(ContextCompat.getColor(baseActivity, color));
        tvWarningText.setText(text);
        ViewHelper.show(flWarningView, false);
    }

    /**
     * Order matters: setListType runs before trackScreen so that page names match the list type.
     * The owner name goes through String.valueOf, so a null owner shows as "null", while the list
     * name must be non-null because it is trimmed.
     */
    private void bindWishListDetail(DisplayWishListDetailResponse wishListDetail) {
        setToolbarTitle(wishListDetail.getWishList().getName(),
                        String.valueOf(wishListDetail.getWishList().getOwnerName()));
        updateJoinLikeViews();
        setListType(wishListDetail.isOwner(), wishListDetail.getWishList().isCompetition());
        trackScreen();
    }

    /**
     * Calls reload, then fetches a forgery token and sends the WatchModel as JSON in a parameter
     * map together with that token, the device id, the access token and isInstant set to false.
     * Every outcome calls refresh, either directly or through handleError2, and then shows a
     * toast.
     */
    private void addToWatchList(final WatchModel watchModel) {
        reload();
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String deviceId = Installation.getDeviceId(getAppContext());
        RestManager.getInstance().create(AuthService.class).getForgeryToken(deviceId, new RetrofitCallback<Token>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                refresh();
                String errorMessage = errorResult.getServerError().getMessage(getAppContext());
                showToastText(errorMessage);
            }

            @Override
            public void onSuccess(Token token, Response response) {
                WatchListService watchListService = RestManager.getInstance().create(WatchListService.class);
                String watchModelJson = GsonBuilder.getInstance().toJson(watchModel);
                Map<String, Object> watchListCallMap = new HashMap<>();
                watchListCallMap.put("_forgeryToken", token.getToken());
                watchListCallMap.put("_deviceId", deviceId);
                watchListCallMap.put("access_token", accessToken);
                watchListCallMap.put("watchModel", watchModelJson);
                watchListCallMap.put("isInstant", false);
                watchListService.addToWatchList(watchListCallMap, new RetrofitCallback<AddWatchListResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        handleError2(errorResult);
                    }

                    @Override
                    public void onSuccess(AddWatchListResponse addWatchListResponse, Response response) {
                        refresh();
                        showToast(R.string.alarm_ekle);
                    }
                });
            }
        });

    }

    /**
     * Formats the title from the trimmed list name and the owner name, then sets the subtitle from
     * the list's visibility.
     */
    private void setToolbarTitle(String listTitle, String ownerName) {
        Toolbar toolbar = setupToolbar();
        toolbar.setTitle(getResources().getString(R.string.wishlist_and_ownername,
                                                  listTitle.trim(),
                                                  ownerName));
        toolbar.setSubtitleTextAppearance(getContext(), R.style.ToolbarSubtitleAppearance);
        setToolbarSubtitle(toolbar);
    }

    /**
     * Owned competition lists become COMPETITION and other owned lists become WISH. Any list not
     * owned is SHARED, whatever its competition flag.
     */
    private void setListType(boolean isOwned, boolean isCompetition) {
        if (isOwned) {
            if (isCompetition) {
                listType = WishListItemType.COMPETITION;
            } else {
                listType = WishListItemType.WISH;
            }
        } else {
            listType = WishListItemType.SHARED;
        }
    }

    /**
     * Unlike addToWatchList, this sends only the product id through BaseService, with no forgery
     * token, reload or refresh; withLoading is applied to the callback.
     */
    private void addProductToWatchList(long productId) {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        RetrofitCallback<AddWatchListResponse> callback =
            new RetrofitCallback<AddWatchListResponse>(getBaseActivity()) {
                @Override
                public void onFailure(ErrorResult errorResult) {
                    String errorMessage = errorResult.getServerError().getMessage(getAppContext());
                    showToastText(errorMessage);
                }

                @Override
                public void onSuccess(AddWatchListResponse addWatchListResponse, Response response) {
                    showToast(R.string.alarm_ekle);
                }
            }.withLoading();
        BaseService.addToWatchList(getBaseActivity(), accessToken, productId, callback);
    }

    private void setToolbarSubtitle(Toolbar toolbar) {
        // StringUtils.equals accepts null, so a null or any other visibility value gets the
        // public_list subtitle; only the exact text "PRIVATE" gets private_list.
        if (StringUtils.equals("PRIVATE", wishList.getVisibility())) {
            toolbar.setSubtitle(getAppContext().getResources().getString(R.string.private_list));
        } else {
            toolbar.setSubtitle(getAppContext().getResources().getString(R.string.public_list));
        }
    }

    /**
     * Shared failure path for the token-based calls: shows the server message, then calls refresh,
     * which pairs with the reload made before each of those calls.
     */
    private void handleError2(ErrorResult errorResult) {
        showToastText(errorResult.getServerError().getMessage(getAppContext()));
        refresh();
    }

    /**
     * Called from the delete dialog when the item has no sku. It fetches a forgery token and calls
     * removeProductFromWishList with the product id; success goes to onItemRemoved.
     */
    private void addItemToWishList(final long productId) {
        reload();
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String deviceId = Installation.getDeviceId(getAppContext());
        authService.getForgeryToken(deviceId, new RetrofitCallback<Token>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                handleError2(errorResult);
            }

            @Override
            public void onSuccess(Token token, Response response) {
                watchListService.removeProductFromWishList(token.getToken(), deviceId, accessToken, wishList.getId(), productId,
                        new RetrofitCallback<Void>(getBaseActivity()) {
                            @Override
                            public void onFailure(ErrorResult errorResult) {
                                handleError2(errorResult);
                            }

                            @Override
                            public void onSuccess(Void aVoid, Response response) {
                                onItemRemoved(productId);
                            }
                        });
            }
        });
    }

    /**
     * Same token-then-call chain as above, but it calls removeSkuFromWishList; showDeleteDialog
     * passes the item's sku id in the productId parameter.
     */
    private void removeItemFromWishList(final long productId) {
        reload();
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String deviceId = Installation.getDeviceId(getAppContext());
        authService.getForgeryToken(deviceId, new RetrofitCallback<Token>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                handleError2(errorResult);
            }

            @Override
            public void onSuccess(Token token, Response response) {
                watchListService.removeSkuFromWishList(token.getToken(), deviceId, accessToken, wishList.getId(), productId,
                        new RetrofitCallback<Void>(getBaseActivity()) {
                            @Override
                            public void onFailure(ErrorResult errorResult) {
                                handleError2(errorResult);
                            }

                            @Override
                            public void onSuccess(Void aVoid, Response response) {
                                onItemRemoved(productId);
                            }
                        });
            }
        });
    }

    // Drops the removed id from the prohibited list and reloads the detail.
    private void onItemRemoved(long productId) {
        refresh();
        listChanged = true;
        if (prohibitedCategoryProductIds != null && !prohibitedCategoryProductIds.isEmpty()) {
            // The long argument boxes to Long, so List.remove(Object) removes the matching value
            // rather than an index; changing the parameter to int would switch to index removal.
            prohibitedCategoryProductIds.remove(productId);
        }
        // Fetches the detail again, which rebinds the views and checks the prohibited ids again.
        updateActionBarIcon();
    }

    /**
     * Quantity is always 1, and each custom text option becomes its own key; for example, option
     * id 7 with the value "AB" becomes customTextOption7=AB, the same key format that
     * onActivityResult uses.
     */
    private Map<String, Object> buildCartParams(WishListProductModel wishListProductModel) {
        Map<String, Object> cartParameters = new HashMap<>();
        cartParameters.put("skuId", wishListProductModel.getSkuId());
        cartParameters.put("quantity", 1);
        cartParameters.put("productId", wishListProductModel.getProduct().getId());
        for (CustomTextOptionValueDTO customTextOptionValueDTO : wishListProductModel.getCustomTextOptionValues()) {
            cartParameters.put("customTextOption" + customTextOptionValueDTO.getId(), customTextOptionValueDTO.getValue());
        }
        return cartParameters;
    }

    /**
     * Records the AddToWishlist event, then sends the item to the watch list: with a sku it sends
     * a full WatchModel, and without one it sends only the product id.
     */
    private void addProductToCart(WishListProductModel wishListProductModel) {
        AnalyticsHelper.sendEvent(getBaseActivity(), "Wishlist", "AddToWishlist");
        if (wishListProductModel.getSkuId() != null) {
            WatchModel watchModel = buildWatchModel(wishListProductModel);
            addToWatchList(watchModel);
        } else {
            addProductToWatchList(wishListProductModel.getProduct().getId());
        }
    }

    /**
     * First maps the product's custom text options by id, so a duplicate id keeps its last value.
     * Then the ids become string keys, and values go through String.valueOf, so a null value
     * becomes "null". For example, id 3 with the value "X" becomes a TextOption with id "3" and
     * value "X". The text options are set only when at least one exists, and their order follows
     * HashMap iteration.
     */
    private WatchModel buildWatchModel(WishListProductModel wishListProductModel) {
        Map<Integer, String> customTextProductOrderMap = new HashMap<>();
        for (CustomTextOptionDTO textOption : wishListProductModel.getProduct().getCustomTextOptions()) {
            customTextProductOrderMap.put(textOption.getId(), textOption.getValue());
        }
        Map<String, String> customTextOrderMap = new HashMap<>();
        for (int textOptionId : customTextProductOrderMap.keySet()) {
            customTextOrderMap.put(String.valueOf(textOptionId),
                                   String.valueOf(customTextProductOrderMap.get(textOptionId)));
        }
        WatchModel watchModel = new WatchModel();
        watchModel.setSkuId(wishListProductModel.getSkuId());
        if (customTextOrderMap.size() > 0) {
            List<TextOption> textOptions = new ArrayList<>();
            for (Map.Entry<String, String> entry : customTextOrderMap.entrySet()) {
                TextOption textOption = new TextOption();
                textOption.setId(entry.getKey());
                textOption.setValue(entry.getValue());
                textOptions.add(textOption);
            }
            watchModel.setTextOptions(textOptions);
        }
        return watchModel;
    }

    /**
     * Every button dismisses the dialog, and only the first one deletes. An item with no sku is
     * removed by product id, and one with a sku is removed by sku id.
     */
    private void showDeleteDialog(final WishListProductModel productModel) {
        String dialogButtons[] = {
                getBaseActivity().getResources().getString(R.string.remove_from_wishlist_dialog_ok),
                getBaseActivity().getResources().getString(R.string.common_Cancel)
        };
        String title = getBaseActivity().getResources().getString(R.string.remove_from_list);
        String message = getBaseActivity().getResources().getString(R.string.remove_from_wishlist_dialog_content);
        new CustomInfoDialog(getBaseActivity(), title, message, dialogButtons,
                            new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                                @Override
                                public void onButtonClick(int id, CustomInfoDialog dialog) {
                                    dialog.dismiss();
                                    switch (id) {
                                        case R.id.first_option:
                                            AnalyticsHelper.sendEventWithLabel(getBaseActivity(), "Wishlist",
                                                              "DeleteWishlist", "ListDetail");
                                            if (productModel.getSkuId() == null) {
                                                addItemToWishList(productModel.getProduct().getId());
                                            } else {
                                                removeItemFromWishList(productModel.getSkuId());
                                            }
                                            break;
                                    }
                                }
                            }).show();
    }

    /**
     * Both this result and a retry leave the screen through requestRefresh with listChanged set.
     */
    @Override
    public void deliverResult() {
        requestRefresh();
    }

    @Override
    public void onRetryRequested() {
        requestRefresh();
    }

    @Override
    public void onEditWishList() {
        AnalyticsHelper.sendEventWithLabel(getBaseActivity(), "Wishlist", "EditWishlist", "ListDetail");
        openEditWishList();
    }


    /**
     * Asks for confirmation before withdrawing from the competition, through the WITHDRAW dialog
     * type.
     */
    @Override
    public void onSecondOption() {
        AnalyticsHelper.sendEventWithLabel(getBaseActivity(), "Wishlist", "WithdrawalCompetition", "ListDetail");
        DialogUtils.showWishListActionDialog(getBaseActivity(), this, this,
                      R.string.dialog_title_are_you_sure,
                      R.string.text_dialog_confirmation,
                      wishList, WishDialogType.WITHDRAW, "ListDetail", true);
    }

    /**
     * Without a login it starts the login flow with WISH_AND_CONTEST_LIST, and
     * resumeLoggedInAction then runs the same event and clone.
     */
    @Override
    public void onCloneWishList() {
        if (LoginManager.userIsLogin(getAppContext())) {
            AnalyticsHelper.sendEvent(getBaseActivity(), "Wishlist", "CloneWishlist");
            cloneWishList();
        } else {
            requestLogin(this, LoginRequiredTransaction.Type.WISH_AND_CONTEST_LIST);
        }
    }

    /**
     * A private list first gets a dialog about making it public. A public list is shared at once,
     * with different text for competition lists.
     */
    @Override
    public void onThirdOption() {
        AnalyticsHelper.sendEventWithLabel(getBaseActivity(), "Wishlist", "ShareWishList", "ListDetail");
        if (StringUtils.equals(wishList.getVisibility(), "PRIVATE")) {
            DialogUtils.showWishListActionDialog(getBaseActivity(), this, this,
                          R.string.dialog_title_making_list_public, R.string.text_dialog_msg_public,
                          wishList, WishDialogType.SHARE, "ListDetail", true);
        } else {
            if (wishList.isCompetition()) {
                Utils.shareWishList(getBaseActivity(), R.string.share_comp_list_text, wishList, "ListDetail");
            } else {
                Utils.shareWishList(getBaseActivity(), R.string.share_list_text, wishList, "ListDetail");
            }
        }
    }

    @Override
    public void onCompetitionJoin() {
        DialogUtils.showWishListActionDialog(getBaseActivity(), this, this,
                      R.string.dialog_title_are_you_sure,
                      R.string.text_dialog_join_competition, wishList,
                      WishDialogType.COMPETITION, "ListDetail", true);
    }

    /**
     * Hands the reload to the hosting activity instead of fetching the detail here.
     */
    @Override
    public void loadData() {
        getBaseActivity().refreshPage();
    }

    /**
     * Mirrors the liked branch of updateLikeViews using the count that is passed in. Unless the
     * screen was opened from the leaderboard, it also stores a CompetitionResultModel with
     * listPosition and false as the result data.
     */
    public void showLikeCount(long likeCount) {
        tvLikeCount.setText(getBaseActivity().getResources().getString(2131298073,
                                                                      String.valueOf(likeCount)));
        tvLikeCount.setVisibility(View.VISIBLE);
        rlLikeButton.setVisibility(View.GONE);
        tvBannerDesc.setText(getResources().getString(R.string.vote_you_liked));
        if (!ArgumentsHelper.hasArgument(getArguments(), "isFromLeaderBoard")) {
            setResultData(new CompetitionResultModel(listPosition, false));
        }
    }

    /**
     * Replaces the prohibited ids and fetches the detail again, so that checkProhibitedProducts
     * can show the warning for the new ids.
     */
    @Override
    public void onParticipationFailed(WishListDTO wishListDTO, List<Long> prohibitedCategoryProductIds) {
        this.prohibitedCategoryProductIds = prohibitedCategoryProductIds;
        updateActionBarIcon();
        AnalyticsHelper.sendEvent(getBaseActivity(), "Wishlist", "FailToParticipate");
    }

    /**
     * Starts the login flow and records the transaction type that resumeLoggedInAction later
     * switches on.
     */
    public void requestLogin(BaseFragment baseFragment, LoginRequiredTransaction.Type transactionType) {
        FlowManager.startLoginFlow(baseFragment, transactionType);
    }

    /**
     * Tracks the click against impressionModel at position 0, then opens product detail marked as
     * coming from a wish list.
     */
    @Override
    public void onItemClick(WishListProductModel wishListProductModel) {
        AnalyticsEnhancedEcommerceHelper.sendProductAction(getBaseActivity(), wishListProductModel.getProduct(),
                                           impressionModel, 0);
        Bundle bundle = new Bundle();
        bundle.putLong("productId", wishListProductModel.getProduct().getId());
        bundle.putBoolean("fromWishList", true);
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, bundle,
                WishAndContestListFragment.this);
    }

    /**
     * Fetches the detail again when the login state changed or another screen flagged the detail
     * as changed, and marks the list changed in both cases.
     */
    public void onLoginStateChanged(Boolean isUserLogoutOrLogin) {
        if (isUserLogoutOrLogin || ClientManager.getInstance().getClientState().isWishListDetailChanged()) {
            updateActionBarIcon();
            listChanged = true;
        }
    }

    /**
     * On success, the cart count is stored both as a string preference and in the client state,
     * and the cart is flagged as changed so that other screens can update.
     */
    protected void addToCart(Map<String, Object> data) {
        String userTokenId = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().create(CartService.class).addToCart(data, userTokenId,
                new RetrofitCallback<CardResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        showToastText(errorResult.getServerError().getMessage(getAppContext()));
                    }

                    @Override
                    public void onSuccess(CardResponse cardResponse, Response response) {
                        int cardItemCount = cardResponse.getCartItemCount();
                        SharedPrefHelper.putString(getAppContext(), "cardItemCount",
                                            Integer.toString(cardItemCount));
                        ClientManager.getInstance().getClientState().setCartItemCount(cardItemCount);
                        ClientManager.getInstance().getClientState().setCartChanged(true);
                        showToastText(getAppContext().getResources().getString(R.string.add_to_cart_msg));
                        AnalyticsHelper.sendEventWithLabel(getBaseActivity(), "Ecommerce", "Add to Cart", "addToCart");
                    }
                }.withLoading());
    }

    protected void trackImpression(ProductDTO productDTO, int i, String commerceImpressionModel) {
        CommerceImpressionNameModel model =
            new CommerceImpressionNameModel(commerceImpressionModel, getPageViewModel().getPageName());
        AnalyticsEnhancedEcommerceHelper.sendProductAction(getBaseActivity(), productDTO, model,
                                           i);
    }

    /**
     * The analytics label is SharedList for shared lists and OwnedList otherwise. An item with a
     * selected sku goes straight to the cart with quantity 1, and any other item first opens sku
     * selection.
     */
    @Override
    public void onAddToBasket(WishListProductModel wishListProductModel) {
        String bucket = listType == WishListItemType.SHARED ? "SharedList" : "OwnedList";
        AnalyticsHelper.sendEventWithLabel(getBaseActivity(), "Wishlist", "WishlistToCart", bucket);
        if (wishListProductModel.isSkuSelected()) {
            addToCart(buildCartParams(wishListProductModel));
        } else {
            openSkuSelection(wishListProductModel.getProduct());
        }
    }

    @Override
    public void onResultReceived(Object result) {
        // The result must be a non-null Boolean, because it is cast and then unboxed inside
        // onLoginStateChanged.
        onLoginStateChanged((Boolean)result);
    }

    @Override
    public boolean onBackPressed() {
        // Hands the change flag back to the list screen before leaving.
        if (returnToWishList) {
            // When opened from the leaderboard, no change is ever reported back.
            if (ArgumentsHelper.hasArgument(getArguments(), "isFromLeaderBoard")) {
                listChanged = false;
            }
            if (listChanged) {
                // Returns true only after popping with a true result; every other path returns
                // false so the default back handling runs.
                setResultData(true);
                getBaseActivity().popFragment();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wishlist_detail_layout;
    }

    /**
     * The product is saved before the login check so that resumeLoggedInAction can finish the same
     * action after login.
     */
    @Override
    public void onAddToFavorites(WishListProductModel wishListProductModel) {
        pendingProduct = wishListProductModel;

        if (LoginManager.userIsLogin(getAppContext())) {
            addProductToCart(wishListProductModel);
        } else {
            requestLogin(this, LoginRequiredTransaction.Type.WISH_AND_CONTEST_LIST_FAVOURITE);
        }
    }

    /**
     * Reads the transaction recorded by requestLogin and repeats the matching action; unknown
     * types do nothing.
     */
    @Override
    public void resumeLoggedInAction() {
        switch (FlowManager.getPendingTransaction()) {
            case WISH_AND_CONTEST_LIST_LIKE:
                BaseService.likeWishList(getBaseActivity(), null, null, this, null, null, null, wishList, 0);
                break;
            case WISH_AND_CONTEST_LIST_FAVOURITE:
                addProductToCart(pendingProduct);
                break;
            case WISH_AND_CONTEST_LIST:
                AnalyticsHelper.sendEvent(getBaseActivity(), "Wishlist", "CloneWishlist");
                cloneWishList();
                break;
            default:
                break;
        }

    }

    @Override
    public int getTitleRes() {
        return R.string.wishlist_detail_title;
    }

    @Override
    public void onDelete(WishListProductModel wishListProductModel) {
        // Items cannot be removed from competition lists, so only the orange warning is shown.
        if (listType == WishListItemType.COMPETITION) {
            showWarning(getBaseActivity(), flWarningView, tvWarningText, R.color.colorOrange,
                        getResources().getString(R.string.remove_not_allowed));
        } else {
            showDeleteDialog(wishListProductModel);
        }
    }

    @Override public void initViews() {

    }

    @Override
    public void onAddToAnotherList(WishListProductModel wishListProductModel) {
        Bundle bundle = new Bundle();
        // Passes the id of the wish-list product model itself, not the product id, to the
        // add-product screen.
        bundle.putLong("id", wishListProductModel.getId());
        getBaseActivity().openFragment(PageManagerFragment.WISH_LIST_ADD_PRODUCT, Animation.UNDEFINED, bundle,
                            this);
    }

    @Override
    public PageViewModel getPageViewModel() {
        // A new model is built on every call; a null listType gets the owner page names.
        if (listType == WishListItemType.SHARED) {
            return new PageViewModel("wishlist-detail-shared", "wishlist-detail-shared", "wishlist");
        } else {
            return new PageViewModel("wishlist-detail-owner", "wishlist-detail-owner", "wishlist");
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        // A changed detail marks the list and fetches it again. A change that affects only the
        // lists marks it without fetching. markListChanged clears only wishListsChanged; the
        // detail flag is cleared by the next successful fetch.
        if (ClientManager.getInstance().getClientState().isWishListDetailChanged()) {
            markListChanged();
            updateActionBarIcon();
        } else if (ClientManager.getInstance().getClientState().isWishListsChanged()) {
            markListChanged();
        }
    }

    /**
     * Needs a login, and without one the like is resumed after login through
     * WISH_AND_CONTEST_LIST_LIKE.
     */
    @OnClick(R.id.rlLikeButton) void likeBtnClicked() {
        if (LoginManager.userIsLogin(getAppContext())) {
            BaseService.likeWishList(getBaseActivity(), null, null, this, null, null, null, wishList, 0);
        } else {
            requestLogin(this, LoginRequiredTransaction.Type.WISH_AND_CONTEST_LIST_LIKE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Builds the same cart parameters as buildCartParams, but with the chosen quantity and the
        // custom text options that the selection screen returns.
        if (requestCode == SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            SkuSelectionModel model = (SkuSelectionModel)intent.getSerializableExtra("skuSelectionModel");
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("skuId", model.getSkuId());
            parameters.put("quantity", model.getQuantity());
            parameters.put("productId", model.getProductDetail().getProduct().getId());
            if (model.hasCustomTextOptions()) {
                Map<Integer, String> customText = model.getCustomTextOptions();
                for (int key : customText.keySet()) {
                    parameters.put("customTextOption" + key, customText.get(key));
                }
            }
            addToCart(parameters);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page manager is set before super.onCreateView. Automatic tracking is turned off
        // because trackScreen tracks the page once the detail has loaded. Arguments are read
        // before the first fetch, which needs wishListId.
        setPageManager(PageManagerFragment.WISH_AND_CONTEST_LIST);
        super.onCreateView(inflater, container, savedInstanceState);

        ClientManager.getInstance().getClientState().setWishListDetailChanged(false);
        setAutoTrack(false);
        loadArguments();
        updateActionBarIcon();
        return rootView;
    }

    @OnClick(R.id.llJoin) public void onJoinButtonClicked() {
        DialogUtils.showWishListActionDialog(getBaseActivity(), this, this,
                      R.string.dialog_title_are_you_sure,
                      R.string.text_dialog_join_competition, wishList,
                      WishDialogType.COMPETITION, "ListDetail", true);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The settings item is always consumed; a null listType simply shows no dialog.
        switch (item.getItemId()) {
            case R.id.action_settings:
                if (listType == WishListItemType.SHARED) {
                    showSharedListSettingsDialog();
                } else if (listType == WishListItemType.COMPETITION) {
                    showCompetitionSettingsDialog();
                }else if(listType == WishListItemType.WISH){
                    showWishListSettingsDialog();
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    @OnClick(R.id.wishlistStartShoppingButton) public void onStartShoppingClick() {
        getBaseActivity().navigateTo(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
    }

    public void updateActionBarIcon() {
        // Fetches the list detail; every refresh path in this class goes through here. On success
        // it clears the detail-changed flag, stores the response and wishList, binds the header,
        // then shows either the products with the prohibited-id check or the recommendation or
        // empty view. On failure it shows the server message, and the WISH_LIST_NOT_FOUND and
        // DELETED_WISHLIST codes also leave the screen.
        final String userTokenId = LoginManager.getAccessToken(getAppContext());
        RetrofitCallback<DisplayWishListDetailResponse> callback = new RetrofitCallback<DisplayWishListDetailResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        refresh();
                        showToastText(errorResult.getServerError().getMessage(getAppContext()));
                        if (StringUtils.equals("WISH_LIST_NOT_FOUND", errorResult.getServerError().getCode()) ||
                                StringUtils.equals("DELETED_WISHLIST", errorResult.getServerError().getCode())) {
                            getBaseActivity().onBackPressed();
                        }
                    }

                    @Override
                    public void onSuccess(DisplayWishListDetailResponse detailWishListResponse, Response response) {
                        ClientManager.getInstance().getClientState().setWishListDetailChanged(false);
                        wishListDetail = detailWishListResponse;
                        refresh();
                        if (wishListDetail != null) {
                            wishList = wishListDetail.getWishList();
                            bindWishListDetail(detailWishListResponse);
                            if (wishListDetail.getProducts() == null || wishListDetail.getProducts().isEmpty()) {
                                showRecommendationsOrEmpty();
                            } else {
                                setupProductList();
                                checkProhibitedProducts();
                            }
                        } else {
                            showEmptyView();
                        }
                    }
                }.withLoading();
        watchListService.getWishListDetail(userTokenId, wishListId, callback);
    }

    @Override
    public void handleCouponSpecId(){
        // Shows the DELETE confirmation dialog for the current wishList.
        DialogUtils.showWishListActionDialog(getBaseActivity(), this, this,
                R.string.dialog_title_are_you_sure, R.string.text_dialog_delete, wishList,
                WishDialogType.DELETE, "ListDetail", true);
    }

    @Override
    public void onListChanged() {
        // Marks the list changed and fetches the detail again so the screen reflects the change.
        listChanged = true;
        updateActionBarIcon();
    }

}
