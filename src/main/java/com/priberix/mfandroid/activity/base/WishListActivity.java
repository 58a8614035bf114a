/*
 * Lets the user pick wish lists for a product or a SKU, saves that choice on the server and hands
 * the picked ids back to the caller. onCreate reads the intent extras, builds the list adapter
 * from the passed AddWatchListResponse and runs the base-class hook. Pressing OK with a selection
 * first fetches a forgery token and only then sends the add request: the SKU request when
 * watchModelAsString is non-blank, the product request otherwise. The adapter's selection is the
 * shared state read by every save and finish path, and refreshPage appends a newly created list to
 * it.
 */
package com.priberix.mfandroid.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.WishListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.mypage.CreateWishListFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse;
import com.priberix.mfandroid.exception.ErrorMessage;
import com.priberix.mfandroid.mdomains.dto.BaseResponse;
import com.priberix.mfandroid.mdomains.dto.product.WishListModel;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.widget.CustomInfoDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.apache.commons.lang.StringUtils;


public class WishListActivity extends BaseActivity {

    public static final int WISH_LIST_REQUEST_CODE = 4192;

    /**
     * Set only from intent extras in controlArguments; each stays null when its extra is absent.
     */
    private Long productId;
    private String watchModelAsString;
    private AddWatchListResponse addWatchListResponse;

    /**
     * Holds the list rows and the user's selection; prepareViews replaces it when refreshPage
     * stores the first list.
     */
    private WishListAdapter wishListAdapter;

    @BindView(R.id.wishList)
    public ListView wishList;

    @BindView(R.id.mainContainer)
    public RelativeLayout mainContainer;

    @BindView(R.id.viewedWarningView)
    public FrameLayout warningView;

    @BindView(R.id.viewedWarningTextView)
    public TextView warningTextView;

    @BindView(R.id.emptyView)
    public View emptyView;

    /**
     * The service proxies are static, so they are built once when the class loads and shared by
     * every instance.
     */
    private static final AuthService authService = RestManager.getInstance().getService(AuthService.class);
    private static final WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);

    @Override
    public int getLayoutId() {
        return R.layout.add_to_whish_list_from_product_activity;
    }

    @Override
    public int getFragmentContainerLayoutId() {
        return R.id.frame_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controlArguments();
        prepareViews();
        onAfterCreate();
    }

    @OnClick({R.id.emptyView, R.id.emptyCollectionButton})
    public void setOnEmptyViewClicked() {
        printToastMessage(getBaseContext().getResources().getString(R.string.wishlist_info_add_message));
        finish();
    }

    private void prepareViews() {
        // A missing list becomes an empty adapter so the ListView still has one; that new list is
        // not stored back in the response.
        if (addWatchListResponse.getWishLists() == null) {
            wishListAdapter = new WishListAdapter(this, new ArrayList<WishListModel>());
        } else {
            wishListAdapter = new WishListAdapter(this, addWatchListResponse.getWishLists());
        }
        wishList.setAdapter(wishListAdapter);
        wishList.setVisibility(View.VISIBLE);
    }

    private void controlArguments() {
        // Each extra is read only when present; the 0 fallback for productId is not reached
        // because hasArgument has already confirmed the key.
        if (ArgumentsHelper.hasArgument(getIntent().getExtras(), "addWatchListResponse")) {
            addWatchListResponse = (AddWatchListResponse) getIntent().getExtras().getSerializable("addWatchListResponse");
        }
        if (ArgumentsHelper.hasArgument(getIntent().getExtras(), "productId")) {
            productId = getIntent().getLongExtra("productId", 0);
        }
        if (ArgumentsHelper.hasArgument(getIntent().getExtras(), "watchModelAsString")) {
            watchModelAsString = getIntent().getStringExtra("watchModelAsString");
        }
    }

    @OnClick(R.id.okBtn)
    public void okBtnClicked() {
        // A null or empty selection skips the network and returns RESULT_OK at once with whatever
        // join makes of it; otherwise the token request starts the save chain.
        List<Long> selectedItems = wishListAdapter.getSelectedItems();
        if (selectedItems == null || selectedItems.isEmpty()) {
            printToastMessage(getBaseContext().getResources().getString(R.string.wishlist_info_add_message));
            finishWishListActivity(selectedItems);
        } else {
            getForgeryToken();
        }
    }

    private void finishWishListActivity(List<Long> selectedItems) {
        Intent intent = new Intent();
        // Ids go back as one pipe-separated string, e.g. [3, 7] becomes "3|7"; commons-lang join
        // gives "" for an empty list and null for null.
        intent.putExtra("wishListIds", StringUtils.join(selectedItems, "|"));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.addNewWishListLL)
    public void addNewWishList() {
        // Creating is allowed while fewer than 11 lists exist: with 10 lists the form opens, with
        // 11 the limit dialog shows instead.
        if (addWatchListResponse.getWishLists() == null) {
            openCreateNewWishList();
        } else if (addWatchListResponse.getWishLists().size() < 11) {
            openCreateNewWishList();
        } else {
            showReachedMaxListLimitDialog();
        }
    }

    private void openCreateNewWishList() {
        Bundle bundle = new Bundle();
        // The type tells the fragment that it was opened from this activity.
        bundle.putSerializable("type", CreateWishListFragment.WishListType.FROM_ACTIVITY);
        openFragment(PageManagerFragment.CREATE_NEW_WISH_LIST, Animation.UNDEFINED, false, bundle);
    }

    private void showReachedMaxListLimitDialog() {
        String message = getResources().getString(R.string.wishlist_max_list_limit_warning_message);
        String[] buttons = {getResources().getString(R.string.ok)};
        // The dialog has an empty title and a single OK button; a matching button click both
        // dismisses it and closes the activity.
        new CustomInfoDialog(WishListActivity.this, "", message, buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int buttonType, CustomInfoDialog customInfoDialog) {
                if (buttonType == 2131297265) {
                    customInfoDialog.dismiss();
                    finish();
                }
            }
        }).show();
    }

    private void getForgeryToken() {
        showLoadingDialog();
        // The same installation id goes with the token request and is then passed on as the device
        // id of the add request.
        final String installationId = Installation.id(WishListActivity.this);
        // The dialog shown above covers both requests, so neither shows its own spinner.
        NetworkRequestHandlerKt.<Token>sendActivityRequest(this, continuation -> authService.forgeryToken(installationId, continuation), result -> {
            // A non-blank SKU model takes priority over productId when both extras were passed.
            if (StringUtils.isNotBlank(watchModelAsString)) {
                addSkuToWishList(result.getForgeryToken(), installationId);
            } else {
                addProductToWishList(result.getForgeryToken(), installationId);
            }
            return Unit.INSTANCE;
        }, error -> {
            dismissLoadingDialog();
            printToastMessage(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, false);
    }

    private void addSkuToWishList(String forgeryToken, String androidId) {
        String accessToken = LoginManager.getAccessToken(this);
        // The selected ids are serialized to a JSON array, e.g. [3,7], for the request.
        String arrToString = GsonBuilder.getGsonInstance().toJson(wishListAdapter.getSelectedItems());
        NetworkRequestHandlerKt.<BaseResponse>sendActivityRequest(this, continuation -> watchListService.addSkuToWishList(forgeryToken, androidId, accessToken, watchModelAsString, arrToString, continuation), result -> {
            dismissLoadingDialog();
            printToastMessage(getBaseContext().getResources().getString(R.string.wishlist_info_add_message));
            finishWishListActivity(wishListAdapter.getSelectedItems());
            // Sets the client-data flag that asks for a wish-list request, after the result has
            // been handed back.
            ClientManager.getInstance().getClientData().setWishListRequestNeeded(true);
            return Unit.INSTANCE;
        }, error -> {
            dismissLoadingDialog();
            showAddError(error);
            return Unit.INSTANCE;
        }, false);
    }

    private void addProductToWishList(String forgeryToken, String androidId) {
        String accessToken = LoginManager.getAccessToken(this);
        String arrToString = GsonBuilder.getGsonInstance().toJson(wishListAdapter.getSelectedItems());
        // Same flow as addSkuToWishList, but productId is sent in place of the model string.
        NetworkRequestHandlerKt.<BaseResponse>sendActivityRequest(this, continuation -> watchListService.addProductToWishList(forgeryToken, androidId, accessToken, productId, arrToString, continuation), result -> {
            dismissLoadingDialog();
            printToastMessage(getBaseContext().getResources().getString(R.string.wishlist_info_add_message));
            finishWishListActivity(wishListAdapter.getSelectedItems());
            ClientManager.getInstance().getClientData().setWishListRequestNeeded(true);
            return Unit.INSTANCE;
        }, error -> {
            dismissLoadingDialog();
            showAddError(error);
            return Unit.INSTANCE;
        }, false);
    }

    private void showAddError(ErrorMessage error) {
        String message = error == null ? null : error.getMessage();
        // A DELETED_WISHLIST error type, compared ignoring case, shows the inline warning banner;
        // any other error type, or a null error, becomes a toast.
        if (error != null && StringUtils.equalsIgnoreCase(error.getErrorType(), "DELETED_WISHLIST")) {
            showWarning(message);
        } else {
            printToastMessage(message);
        }
    }

    private void showWarning(String message) {
        // The text is set before the animation starts, so the banner appears already showing the
        // message.
        warningTextView.setText(message);
        ViewHelper.applyHintAnimation(warningView, false);
    }

    public void refreshPage(WishListModel result) {
        // With no lists yet, the result becomes the response's first list and the adapter is
        // rebuilt; otherwise the adapter takes the item and redraws.
        if (addWatchListResponse.getWishLists() == null) {
            addWatchListResponse.setWishLists(new ArrayList<WishListModel>());
            addWatchListResponse.getWishLists().add(result);
            prepareViews();
        } else {
            wishListAdapter.addNewWishListItem(result);
            wishListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every close path, including the dialog and the empty-view clicks, runs onAfterFinish after the
     * base finish.
     */
    @Override
    public void finish() {
        super.finish();
        onAfterFinish();
    }
}
