/*
 * Shows one product together with the user's wish lists as checkable rows, and saves which lists
 * should hold that product. onCreateView reads the "id" argument, the device id and the access
 * token. showProductAndWishLists then fetches the product and its lists, and init fills the views
 * and the WishListAdapter. Saving serializes the adapter's selection to JSON, and
 * moveProductWishList chains a forgery-token request before the move call; on success it sets a
 * result flagged for update and closes the page. Adding a new list saves the current ticks and
 * opens the create page for a result, and onResult reloads so the new list appears with the
 * earlier ticks kept.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.WishListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.exception.ErrorMessage;
import com.priberix.mfandroid.mdomains.dto.BaseResponse;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.model.watchlist.ProductAndWishListsModel;
import com.priberix.mfandroid.model.watchlist.WishListResultModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.json.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class WishListProductAddFragment extends BaseFragment implements OnFragmentResultListener<WishListResultModel> {

  /**
   * Both services are fetched once from the RestManager singleton when the class loads, and every
   * instance shares them.
   */
  private static final AuthService authService = RestManager.getInstance().getService(AuthService.class);
  private static final WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);

  @BindView(R.id.ll_wishlist_product_add_conteiner)
  public LinearLayout ll_wishlist_product_add_conteiner;

  @BindView(R.id.iv_wishlist_detail_row_settings)
  public ImageView ivCloseItem;

  @BindView(R.id.v_wishlist_detail_row_seperator)
  public View vSeperator;

  @BindView(R.id.tv_wishlist_detail_row_product_name)
  public TextView tvProductName;

  @BindView(R.id.iv_wishlist_detail_row_product_image)
  public ImageView ivProductImage;

  @BindView(R.id.tv_wishlist_detail_row_supplier_name)
  public TextView tvSupplierName;

  @BindView(R.id.tv_wishlist_detail_row_discount_rate)
  public TextView tvDiscountRate;

  @BindView(R.id.rl_discount)
  public RelativeLayout rlDiscountView;

  @BindView(R.id.tv_wishlist_detail_row_new_price)
  public TextView tvNewPrice;

  @BindView(R.id.tv_wishlist_detail_row_old_price)
  public TextView tvOldPrice;

  @BindView(R.id.rb_wishlist_detail_row_rating_bar)
  public RatingBar rbRatingScore;

  @BindView(R.id.tv_wishlist_detail_row_rating_count)
  public TextView tvRatingCount;

  @BindView(R.id.tv_wishlist_detail_free_cargo_text)
  public TextView tvFreeCargo;

  @BindView(R.id.lv_wishlist_product_add_wishList)
  public ListView lvWishLists;

  /**
   * Read from the "id" argument and sent to showProductAndWishLists as the product to look up.
   */
  private Long id;
  private String accessToken;
  private String deviceId;

  /**
   * Ids of the ticked wish lists. The first load fills it from the server, and later loads keep it
   * so creating a new list mid-edit does not reset the user's choices.
   */
  private List<Long> selectedItems;
  private WishListAdapter wishListAdapter;

  /**
   * Id of the wish-list product record, not the "id" argument; the move request sends this value.
   */
  private String wishListProductId;

  public WishListProductAddFragment() {
  }

  public static WatchListService getWatchListService() {
    return watchListService;
  }

  /**
   * Fills the product card from the model and builds the list adapter. It then reveals the
   * container and dismisses the loading dialog, so the page content appears only after the data is
   * bound.
   */
  private void init(ProductAndWishListsModel model) {
    // The close icon and separator are part of the row layout and are hidden on this page.
    ivCloseItem.setVisibility(View.GONE);
    vSeperator.setVisibility(View.GONE);

    wishListProductId = String.valueOf(model.getWishListProductDTO().getId());

    // Only the first load uses the server's containing ids; later loads from onResult reuse the
    // list copied in addNewWishList.
    if (selectedItems == null) {
      selectedItems = model.getContainingWishListIds();
    }

    ViewHelper.setProductImage(getBaseActivity(), model.getWishListProductDTO().getProduct(), ivProductImage, null);
    tvProductName.setText(model.getWishListProductDTO().getProduct().getTitle());
    tvSupplierName.setText(model.getWishListProductDTO().getProduct().getSeller().getNickName());

    tvDiscountRate.setText(model.getWishListProductDTO().getProduct().getDiscountRate());

    tvNewPrice.setText(model.getWishListProductDTO().getProduct().getDisplayPrice());

    // The discount block and the struck-through old price appear only when the discount rate is
    // non-null and non-empty; otherwise setDiscountVisibility hides both.
    if (model.getWishListProductDTO().getProduct().getDiscountRate() != null && !model.getWishListProductDTO().getProduct().getDiscountRate().isEmpty()) {
      setDiscountVisibility(View.VISIBLE);
      tvDiscountRate.setText(model.getWishListProductDTO().getProduct().getDiscountRate());
      tvOldPrice.setText(model.getWishListProductDTO().getProduct().getPrice());
      tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    } else {
      setDiscountVisibility(View.GONE);
    }

    // Divides the score by 20 for the star bar, so a score of 80 sets 4 stars.
    rbRatingScore.setRating(Float.valueOf(model.getWishListProductDTO().getProduct().getScore()) / 20);
    tvRatingCount.setText(getBaseActivity().getResources().getString(R.string.total_review_text, model.getWishListProductDTO().getProduct().getTotalReviewCount()));

    if (model.getWishListProductDTO().getProduct().isShippingFree()) {
      tvFreeCargo.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift.
      tvFreeCargo.setVisibility(View.INVISIBLE);
    }

    wishListAdapter = new WishListAdapter(getBaseActivity(), model.getWishLists(), selectedItems);
    lvWishLists.setAdapter(wishListAdapter);

    ll_wishlist_product_add_conteiner.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
  }

  /**
   * The forgery-token call must finish first because its token is the first argument of the move
   * call. The loading dialog shown here is dismissed either in the success branch or in
   * onRequestFailed.
   */
  private void moveProductWishList(final String productId, final String wishListsJson) {
    showLoadingDialog();
    NetworkRequestHandlerKt.<Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(deviceId, continuation), token -> {
      NetworkRequestHandlerKt.<BaseResponse>sendFragmentRequest(this, continuation -> WishListProductAddFragment.getWatchListService().moveProductWishList(token.getForgeryToken(), WishListProductAddFragment.getAccessToken(WishListProductAddFragment.this), WishListProductAddFragment.getDeviceId(WishListProductAddFragment.this), productId, wishListsJson, continuation), result -> {
        WishListProductAddFragment.this.dismissLoadingDialog();
        // Marks the result as needing an update, then closes this page.
        WishListProductAddFragment.this.setResult(new WishListResultModel(true, null, null));
        WishListProductAddFragment.this.getBaseActivity().finishCurrentFragment();
        return Unit.INSTANCE;
      }, this::onRequestFailed, false);
      return Unit.INSTANCE;
    }, this::onRequestFailed, false);
  }

  /**
   * Shared failure path for every request in this class. It shows the error text, passing null
   * when no error object arrived, and dismisses the loading dialog. It returns Unit to fit the
   * Kotlin callback type.
   */
  private Unit onRequestFailed(ErrorMessage error) {
    printToastMessage(error == null ? null : error.getMessage());
    dismissLoadingDialog();
    return Unit.INSTANCE;
  }

  /**
   * Shows or hides the discount badge and the old price together, so neither appears without the
   * other.
   */
  private void setDiscountVisibility(int visibility) {
    rlDiscountView.setVisibility(visibility);
    tvOldPrice.setVisibility(visibility);
  }

  @Override
  public int getLayoutID() {
    return R.layout.wishlist_product_add;
  }

  @Override
  public int getPageTitleForABS() {
    return 0;
  }

  @Override
  public PageViewModel getPageViewModel() {
    return null;
  }

  @Override
  public void onDataReceived() {

  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setPageIndex(PageManagerFragment.WISH_LIST_ADD_PRODUCT);
    super.onCreateView(inflater, container, savedInstanceState);

    // If the "id" key is missing, getLong returns 0, and that 0 is then sent as the product id.
    id = getArguments().getLong("id");
    deviceId = Installation.id(getAppContext());
    accessToken = LoginManager.getAccessToken(getAppContext());

    showProductAndWishLists();

    return baseView;
  }

  @OnClick(R.id.iv_wishlist_product_add_close)
  public void onCancelButtonClicked() {
    getBaseActivity().onBackPressed();
  }

  @OnClick(R.id.b_wishlist_product_add_save_btn)
  public void onSaveButtonClicked() {
    // Sends the adapter's current selection rather than selectedItems, so ticks made since the
    // last load are included.
    String wishListsJson = GsonBuilder.getGsonInstance().toJson(wishListAdapter.getSelectedItems());
    moveProductWishList(wishListProductId, wishListsJson);
  }

  public void showProductAndWishLists() {
    // This read uses only the access token and the product id; no device id or forgery token is
    // involved.
    NetworkRequestHandlerKt.<ProductAndWishListsModel>sendFragmentRequest(this, continuation -> watchListService.showProductAndWishLists(accessToken, String.valueOf(id), continuation), productAndWishListsModel -> {
      WishListProductAddFragment.initFromModel(WishListProductAddFragment.this, productAndWishListsModel);
      return Unit.INSTANCE;
    }, this::onRequestFailed, true);
  }

  @Override
  public void onResult(WishListResultModel result) {
    // Only a result flagged for update triggers a reload; init then rebuilds the adapter with the
    // saved selection.
    if (result.getShouldUpdate()) {
      showProductAndWishLists();
    }
  }

  @OnClick(R.id.ll_wishlist_product_add_new_wishList)
  public void addNewWishList() {
    // Copies the adapter's selection into a new list, so the reload after returning keeps the
    // user's unsaved ticks even if the adapter's own list changes.
    selectedItems = new ArrayList<>(wishListAdapter.getSelectedItems());
    Bundle bundle = new Bundle();
    // CREATE_NEW sets the create page's mode, and passing this fragment makes it the receiver of
    // the page's WishListResultModel.
    bundle.putSerializable("type", CreateWishListFragment.WishListType.CREATE_NEW);
    getBaseActivity().openFragmentForResult(PageManagerFragment.CREATE_NEW_WISH_LIST, Animation.UNDEFINED, bundle, this);

  }

  /**
   * Static bridges through which the request lambdas reach private state; they add no logic.
   */
  public static void initFromModel(WishListProductAddFragment fragment, ProductAndWishListsModel model) {
    fragment.init(model);
  }

  public static String getAccessToken(WishListProductAddFragment fragment) {
    return fragment.accessToken;
  }

  public static String getDeviceId(WishListProductAddFragment fragment) {
    return fragment.deviceId;
  }
}
