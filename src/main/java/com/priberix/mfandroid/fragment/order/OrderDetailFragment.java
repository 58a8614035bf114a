/*
 * Shows one order's details. It reads an order number from the fragment arguments and fetches that
 * order with the user's access token. It then fills a list header with dates, amounts, discounts,
 * payment, addresses and agreements, and an OrderDetailAdapter fills the item rows. Item-level
 * actions from the adapter arrive through mOrderDetailActionListener, which either opens another
 * page or asks for confirmation in a dialog and then sends a request. Requests that need
 * parameters read them from the shared newQuantityParams map, which is refilled just before each
 * such request. The header is built in onCreateView, while loading starts in onActivityCreated
 * once the arrow animations exist.
 */
package com.priberix.mfandroid.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mdomains.dto.order.OrderItemDTO;
import com.priberix.mdomains.dto.order.detail.BundleProductOrderDTO;
import com.priberix.mfandroid.mdomains.dto.order.detail.DiscountDTO;
import com.priberix.mdomains.dto.order.detail.OrderDetailDTO;
import com.priberix.mdomains.dto.order.detail.OrderDiscountDTO;
import com.priberix.mdomains.dto.order.detail.ProductItemGroupDTO;
import com.priberix.mdomains.dto.order.detail.ProductItemGroupListDTO;
import com.priberix.mdomains.dto.product.CustomTextOptionValueDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.order.OrderDetailAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.interfaces.OrderDetailInterface;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.manager.RateMeManager;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.order.OrderDetailResult;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.OrderDetailsResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.OrderService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.view.AgreementDialogHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

@SuppressWarnings("FieldCanBeLocal")
public class OrderDetailFragment extends BaseFragment implements View.OnClickListener, OnFragmentResultListener<OrderDetailResult> {
    /**
     * Localized page title, used as the "pageFrom" entry of omnitureDataForNextPage. It must be
     * set before prepareOmnitureDataForNextPage runs.
     */
    private String pageFrom;

    /**
     * Taken from the "orderNumber" argument. It is the key for every order request and is passed
     * on to the cancellation, address and analytics data.
     */
    private String orderNumber;
    /**
     * Latest server response for this order, replaced after each successful load or change. It
     * stays null until the first load succeeds, which onCreateOptionsMenu checks for.
     */
    private OrderDetailsResponse orderDetailsResponse;
    private HelveticaTextView orderDateTV;
    private HelveticaTextView orderCodeTV;

    private HelveticaTextView totalOrderAmountTV;
    private HelveticaTextView totalShipmentAmountTV;

    private HelveticaTextView discountAmountTV;

    private LinearLayout paymentDetailLayout;
    private LinearLayout agreementsContainer;
    private LinearLayout discountContainer;
    private LinearLayout discountLayout;
    private ImageView arrowIView;
    private ImageView arrowAgreementIView;
    private ImageView paymentTypeIcon;

    private HelveticaTextView maturityDiffTV;
    private HelveticaTextView paymentTypeTV;
    private HelveticaTextView paymentAmountTV;
    private HelveticaTextView orderDetailTotalAmount;
    private HelveticaTextView orderDetailTotalPayment;
    private HelveticaTextView paymentType;
    private HelveticaTextView changeAddressBill;
    private HelveticaTextView changeAddressDelivery;
    private HelveticaTextView billAddressText;
    private HelveticaTextView deliveryAddressText;

    /**
     * Country codes of the shipping and billing addresses, recorded in fillOrderAddressDetail.
     * openAddressList passes the one that matches the tapped button.
     */
    private String deliveyCountryCode;
    private String invoiceCountryCode;

    /**
     * Both arrows share these two rotations, built in createAnimations before the first click can
     * run.
     */
    private RotateAnimation expandAnim;
    private RotateAnimation collapseAnim;
    /**
     * Track whether the payment and agreement sections are open, so the next tap on a header
     * toggles the other way.
     */
    private boolean isOrderDetailExpand = false;
    private boolean isAgreementDetailExpand = false;

    private View cancelAllOrder;
    private View showOrderDetailLayout;
    private View agreementRl;
    private View bill;
    private View delivery;
    private View paymentTypeLayout;

    @BindView(R.id.orderDetailList)
    public ListView orderDetailList;

    /**
     * Request parameters shared between a dialog callback and the request it starts. It is rebuilt
     * as a new map before each completion, postponement or bundle cancellation, so no keys are
     * left over from an earlier action.
     */
    private Map<String, Object> newQuantityParams = null;
    private HelveticaTextView buyerAddress;
    private HelveticaTextView buyerName;
    private HelveticaTextView buyerPhoneNumber;
    /**
     * Set from the "isOpenForResult" argument. When true, a cancellation result or a hidden order
     * reports true back to the page that opened this one.
     */
    private boolean shouldOpenForResult;
    private Map<String, Object> omnitureActionData;
    /**
     * Built once in onCreateView and reused; each product click writes its own "productId" into
     * this same map before it is passed to the product page.
     */
    private Map<String, Object> omnitureDataForNextPage;
    private MenuItem hideOrderButton;
    /**
     * Chooses where a hidden order leads when no result is expected: to the main page if this page
     * was opened from a payment result, otherwise back.
     */
    private boolean fromPaymentResultPage;
    private CardView addressMainCv;
    private CardView addressInfoLayout;

    /**
     * Receives every action raised by the rows of OrderDetailAdapter. Navigation actions open a
     * page with a Bundle, and state-changing actions confirm in a CustomInfoDialog before calling
     * this fragment's request methods.
     */
    private OrderDetailInterface.OrderDetailActionListener mOrderDetailActionListener = new OrderDetailInterface.OrderDetailActionListener() {
        @Override
        public void onOrderProductClick(ProductDTO productDTO, Long pointOfServiceId) {

            Bundle bundle = new Bundle(2);
            // Each click overwrites "productId" in the shared analytics map, so the map handed to
            // the product page carries the clicked product.
            bundle.putLong("productId", productDTO.getId());
            omnitureDataForNextPage.put("productId", productDTO.getId());

            bundle.putSerializable("omnitureData", (Serializable) omnitureDataForNextPage);
            bundle.putBoolean("isAdBidding", productDTO.isAdbidding());

            // The point-of-service id is optional; "pims_id" is added only when the row supplies
            // one.
            if (pointOfServiceId != null) {
                bundle.putLong("pims_id", pointOfServiceId);
            }
            // ProductHelper picks the product page to open from the product's type.
            getBaseActivity().openFragment(ProductHelper.getTargetFragmentByType(productDTO), Animation.UNDEFINED, false, bundle);
        }

        @Override
        public void onCargoClick(String cargoTrackingUrl) {
            Bundle bundle = new Bundle();
            bundle.putString("cargoTrackingUrl", cargoTrackingUrl);
            getBaseActivity().openFragment(PageManagerFragment.CARGO_TRACKING, Animation.UNDEFINED, false, bundle);
        }

        @Override
        public void onAddReviewClick(ProductDTO productDTO, Long orderItemId) {
            Bundle bundle = new Bundle(2);
            bundle.putLong("orderItemId", orderItemId);
            bundle.putBoolean("fromOrder", true);
            // Opened for a result; a sent review comes back to onResult with isSendComment set,
            // which shows a confirmation hint.
            getBaseActivity().openFragmentForResult(PageManagerFragment.ADD_REVIEW, Animation.UNDEFINED, bundle, OrderDetailFragment.this);
        }

        @Override
        public void onAskQuestionClicked(OrderItemDTO productDTO) {
            openQuestionsPage(productDTO);
        }

        @Override
        public void onCustomTextOptionClick(List<CustomTextOptionValueDTO> customTextOptionValueList) {
            // Builds one "name : text" line per option and then trims the last newline. For
            // example, options (A, x) and (B, y) give "A : x\nB : y". An empty list leaves the
            // message empty.
            String messageString = "";
            for (CustomTextOptionValueDTO customTextOptionValueDTO : customTextOptionValueList) {
                messageString += customTextOptionValueDTO.getTextOptionName() + " : " + customTextOptionValueDTO.getText() + "\n";
            }
            messageString = StringUtils.removeEnd(messageString, "\n");
            String dialogTitle = getAppContext().getString(R.string.customTextOptionDialogTitle);
            String[] buttonArray = new String[1];
            buttonArray[0] = getAppContext().getResources().getString(R.string.close);

            new CustomInfoDialog(getBaseActivity(), dialogTitle, messageString, buttonArray, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                @Override
                public void onCustomDialogButtonClicked(int buttonId, CustomInfoDialog customInfoDialog) {
                    customInfoDialog.dismiss();
                }
            }).show();

        }

        @Override
        public void onOrderReturnDetailClicked(OrderItemDTO productOrderDTO) {
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("productOrderDTO", productOrderDTO);
            FlowManager.openFragment(getBaseActivity(), PageManagerFragment.ORDER_RETURN_DETAIL, Animation.UNDEFINED, false, bundle);
        }

        @Override
        public void onOrderReturnClicked(Long productId, long orderItemId, boolean isAvailableToContinueToReturn, Long activeClaimId) {
            // A non-blank PTS message from the order response puts a confirmation popup before the
            // return page; otherwise the return page opens directly.
            if (StringUtils.isNotBlank(orderDetailsResponse.getPtsOrderMessage())) {
                showPtsPopUp(productId, orderItemId, isAvailableToContinueToReturn, activeClaimId);
            } else {
                openOrderReturnPage(productId, orderItemId, isAvailableToContinueToReturn, activeClaimId);
            }
        }

        @Override
        public void onOrderCancelClicked(final long orderItemId, OrderDetailAdapter.OrderActionType orderActionType, boolean isFromClaim) {
            // Cancelling a single item goes to the same cancellation page as cancel-all, with this
            // item's id and the claim flag. The page reports back through onResult.
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderActionType", orderActionType);
            bundle.putLong("orderItemId", orderItemId);
            bundle.putBoolean("isClaimRequest", isFromClaim);
            bundle.putString("orderNumber", orderNumber);
            getBaseActivity().openFragmentForResult(PageManagerFragment.ORDER_CANCELLATION, Animation.UNDEFINED, bundle, OrderDetailFragment.this);

        }

        @Override
        public void onPaymentPostPoneClicked(long orderItemId) {
            // Fills newQuantityParams with this order and item before the dialog shows, because
            // paymentPostPone reads the map when confirmed. The dialog text comes from the
            // response's success message.
            generateOrderParamList(orderItemId);
            String dialogTitle = "";
            String dialogMessage = orderDetailsResponse.getSuccessMessage();
            String[] buttonArray = new String[2];
            buttonArray[0] = getBaseActivity().getResources().getString(R.string.special_delivery_select_address_confirm_selection);
            buttonArray[1] = getAppContext().getResources().getString(R.string.abs_cancel);
            new CustomInfoDialog(getBaseActivity(), dialogTitle, dialogMessage, buttonArray, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                @Override
                public void onCustomDialogButtonClicked(int buttonId, CustomInfoDialog customInfoDialog) {
                    customInfoDialog.dismiss();
                    // Only the button id checked here starts the request; any other button only
                    // closes the dialog.
                    if (buttonId == 2131297288) {
                        paymentPostPone();
                    }
                }
            }).show();
        }

        @Override
        public void onCompleteOrderClick(long orderItemId) {
            // Same pattern as postponing: the parameters are stored first and completeOrderItem
            // reads them after the user confirms.
            generateOrderParamList(orderItemId);
            String dialogTitle = getAppContext().getResources().getString(R.string.completeOrderDialogTitle);
            String dialogMessage = getAppContext().getResources().getString(R.string.completeOrderItemPopUpDesc);
            String[] buttonArray = new String[2];
            buttonArray[0] = getAppContext().getResources().getString(R.string.ok);
            buttonArray[1] = getAppContext().getResources().getString(R.string.button_cancel);
            new CustomInfoDialog(getBaseActivity(), dialogTitle, dialogMessage, buttonArray, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                @Override
                public void onCustomDialogButtonClicked(int buttonId, CustomInfoDialog customInfoDialog) {
                    customInfoDialog.dismiss();
                    if (buttonId == 2131297288) {
                        completeOrderItem();
                    }
                }
            }).show();

        }

        // Rebuilds newQuantityParams with exactly two keys, orderNumber and orderItemId, which the
        // completion and postponement requests take.
        private void generateOrderParamList(long orderItemId) {
            newQuantityParams = new HashMap<>();
            newQuantityParams.put("orderNumber", orderNumber);
            newQuantityParams.put("orderItemId", orderItemId);
        }

        @Override
        public void onClaimCancelRequestClicked(long orderItemId) {
            claimCancelRetract(orderItemId);
        }

        @Override
        public void onCancelBundleOrderClick(final String orderNumber, final long bundleId) {
            String dialogTitle = getAppContext().getResources().getString(R.string.cancelOrderItemDialogTitle);
            String dialogMessage = getAppContext().getResources().getString(R.string.bundleOrderCancelPopUpDesc);
            String[] buttonArray = new String[2];
            buttonArray[0] = getAppContext().getResources().getString(R.string.no);
            buttonArray[1] = getAppContext().getResources().getString(R.string.yes);
            new CustomInfoDialog(getBaseActivity(), dialogTitle, dialogMessage, buttonArray, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                @Override
                public void onCustomDialogButtonClicked(int buttonId, CustomInfoDialog customInfoDialog) {
                    customInfoDialog.dismiss();
                    // The map is filled only after this button is chosen, so a cancelled dialog
                    // leaves newQuantityParams unchanged.
                    if (buttonId == 2131297289) {
                        newQuantityParams = new HashMap<>();
                        newQuantityParams.put("orderNumber", orderNumber);
                        newQuantityParams.put("bundleId", bundleId);
                        cancelBundleOrder();
                    }
                }
            }).show();
        }

        private void showPtsPopUp(final Long productId, final long orderItemId, final boolean isAvailableToContinueToReturn, final Long activeClaimId) {
            // Builds a title-less dialog that cannot be dismissed by back or outside taps. It can
            // only be closed by its own cancel icon, cancel text or OK text.
            final Dialog ptsDialog = new Dialog(getBaseActivity());
            ptsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ptsDialog.setContentView(R.layout.pts_dialog);
            ptsDialog.setCancelable(false);
            ptsDialog.setCanceledOnTouchOutside(false);
            View baseRL = ptsDialog.findViewById(R.id.ptsDialogLL);
            // Width is the screen width in pixels minus the value Utils.convertToDip gives for 40,
            // with height wrapping its content.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToDip(getAppContext(), 40), FrameLayout.LayoutParams.WRAP_CONTENT);
            baseRL.setLayoutParams(params);

            ImageView cancelIV = (ImageView) ptsDialog.findViewById(R.id.ptsPopUpCancelIV);
            HelveticaTextView okTV = (HelveticaTextView) ptsDialog.findViewById(R.id.ptsPopUpApplyTV);
            HelveticaTextView cancelTV = (HelveticaTextView) ptsDialog.findViewById(R.id.ptsPopUpCancelTV);
            HelveticaTextView descriptionTV = (HelveticaTextView) ptsDialog.findViewById(R.id.ptsPopUpDescriptionTV);
            descriptionTV.setText(orderDetailsResponse.getPtsOrderMessage());

            InstrumentationCallbacks.setOnClickListenerCalled(cancelIV, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ptsDialog.dismiss();
                }
            });
            InstrumentationCallbacks.setOnClickListenerCalled(okTV, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ptsDialog.dismiss();
                    // Only the OK text continues to the return page, with the arguments captured
                    // from the original return click.
                    openOrderReturnPage(productId, orderItemId, isAvailableToContinueToReturn, activeClaimId);
                }
            });
            InstrumentationCallbacks.setOnClickListenerCalled(cancelTV, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ptsDialog.dismiss();
                }
            });
            ptsDialog.show();
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.order_detail_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.orderListOrderDetail;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("my-account-orderdetail", "my-account-orderdetail", "my-account");
    }

    /**
     * The animations are created before loading so the arrows can rotate as soon as the header is
     * tapped.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createAnimations();
        getOrderDetail();
    }

    @Override
    public void onClick(View view) {
        // Only the two address-change buttons are registered with this listener, in fillViews when
        // the order's address can be changed.
        if (changeAddressBill.equals(view) || changeAddressDelivery.equals(view)) {
            openAddressList(view);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu may be created before or after the order loads. If the response is already
        // here, the hide item follows the order's isAvailableForHiding; otherwise it starts hidden
        // and the load callback shows it.
        hideOrderButton = menu.findItem(R.id.menu_item_hide_order);
        if (orderDetailsResponse != null && orderDetailsResponse.getOrder() != null) {
            showHideOrderButton(orderDetailsResponse.getOrder().isAvailableForHiding());
        } else {
            showHideOrderButton(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before the base onCreateView runs.
        setPageIndex(PageManagerFragment.ORDER_DETAIL);
        super.onCreateView(inflater, container, savedInstanceState);
        pageFrom = getAppContext().getResources().getString(R.string.orderListOrderDetail);
        prepareView();
        // controlArguments runs before both analytics maps are built, because each of them stores
        // orderNumber.
        controlArguments();
        prepareOmnitureDataForNextPage();
        prepareOmnitureActionData();
        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_item_hide_order:
                showHideOrderDialog();
                break;
            default:
                break;
        }

        // The base class still receives every menu item, including the hide-order item after its
        // dialog is shown.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Asks for confirmation and sends hideOrderRequest only for the checked button id; any other
     * button only closes the dialog.
     */
    public void showHideOrderDialog() {
        Resources resources = getAppContext().getResources();
        String dialogMessage = resources.getString(R.string.order_detail_hide_order_info_message);
        String[] buttonArray = new String[2];
        buttonArray[0] = resources.getString(R.string.yes);
        buttonArray[1] = resources.getString(R.string.button_cancel);
        new CustomInfoDialog(getBaseActivity(), "", dialogMessage, buttonArray, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int buttonId, CustomInfoDialog customInfoDialog) {
                customInfoDialog.dismiss();
                if (buttonId == 2131297288) {
                    hideOrderRequest();
                }
            }
        }).show();
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public void onResult(OrderDetailResult result) {
        // Handles results from the review, question and cancellation pages. A sent comment shows a
        // hint first, then the remaining flags are checked independently.
        if (result.isSendComment()) {
            showHint(getBaseActivity().getResources().getString(R.string.comment_received), false);
        }
        // A result that needs a new request and is not a question reloads the order, for example
        // after a cancellation. A question result only shows the "question received" hint and
        // never reloads.
        if (!result.isAskedQuestion() && result.isRequestNeeded()) {
            getOrderDetail();
            // A cancellation is passed on as true to this page's own caller only when this page
            // was opened for a result.
            if (result.isFromCancellation() && shouldOpenForResult) {
                setResult(true);
            }
        } else if (result.isAskedQuestion()) {
            showHint(getBaseActivity().getResources().getString(R.string.question_received), false);
        }
        if (result.isShowRateDialog()) {
            showRateMe();
        }

    }

    private void showRateMe() {
        // Shows the rating prompt under this page's analytics name and gives the manager this
        // fragment.
        RateMeManager.getInstance(getBaseActivity()).showRateMeControl(getPageViewModel().getPageName());
        RateMeManager.getInstance(getBaseActivity()).setBaseFragment(this);
    }

    /**
     * Toggles the agreement list: it collapses or expands the container, flips the flag and
     * rotates its arrow with the matching animation.
     */
    private void agreementDetailClicked() {
        if (isAgreementDetailExpand) {
            ViewHelper.collapse(agreementsContainer);
            isAgreementDetailExpand = false;
            arrowAgreementIView.startAnimation(collapseAnim);
        } else {
            ViewHelper.expand(agreementsContainer);
            arrowAgreementIView.startAnimation(expandAnim);
            isAgreementDetailExpand = true;
        }
    }

    /**
     * Works like the agreement toggle, but also shows the payment-type row only while the payment
     * details are expanded.
     */
    private void orderDetailClicked() {
        if (isOrderDetailExpand) {
            ViewHelper.collapse(paymentDetailLayout);
            isOrderDetailExpand = false;
            arrowIView.startAnimation(collapseAnim);
            paymentTypeLayout.setVisibility(View.GONE);
        } else {
            ViewHelper.expand(paymentDetailLayout);
            arrowIView.startAnimation(expandAnim);
            isOrderDetailExpand = true;
            paymentTypeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each value is read only if present. Missing values keep their defaults: a null orderNumber
     * and false for both flags.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "orderNumber")) {
            orderNumber = getArguments().getString("orderNumber");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "isOpenForResult")) {
            shouldOpenForResult = getArguments().getBoolean("isOpenForResult");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "fromPaymentResult")) {
            fromPaymentResultPage = getArguments().getBoolean("fromPaymentResult");

        }
    }

    /**
     * Loads the order and rebuilds every part of the page from it. It runs at start, after a claim
     * retraction and after results that need a refresh. The callback shows a loading dialog while
     * the request runs.
     */
    private void getOrderDetail() {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(OrderService.class).getOrderDetails(accessToken, orderNumber, new RetrofitCallback<OrderDetailsResponse>(getBaseActivity()) {

            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                // Besides showing the toast, an ORDER_NOT_FOUND error closes this page; other
                // errors keep it open.
                if (StringUtils.equals("ORDER_NOT_FOUND",errorResult.getServerException().getErrorType())){
                    getBaseActivity().finishCurrentFragment();
                }
            }

            @Override
            public void onSuccess(OrderDetailsResponse responseModel, Response response) {
                orderDetailsResponse = responseModel;
                if (orderDetailsResponse != null) {
                    fillViews(orderDetailsResponse.getOrder());
                    // The hide menu item is updated only when the response carries an order.
                    if (orderDetailsResponse.getOrder() != null) {
                        showHideOrderButton(orderDetailsResponse.getOrder().isAvailableForHiding());
                    }
                    // The agreements are rebuilt on each load, and the comment hint is checked
                    // last.
                    getAgreementDetail(orderDetailsResponse);
                    checkHintStatus(orderDetailsResponse.getOrder());
                }
            }
        }.showLoadingDialog());
    }

    private void checkHintStatus(OrderDetailDTO orderDTO) {
        // The comment hint is shown once: only while the session flag is unset and at least one
        // item in the order can be completed.
        if (!isHintShowedBefore() && hasAvailableToCompleteProduct(orderDTO)) {
            showHint(getBaseActivity().getResources().getString(R.string.hintWriteComment), true);
        }
    }

    /**
     * Searches every seller group, every item group, and both the plain and bundled orders of each
     * item group, returning true at the first item that can be completed. For example, one seller
     * with one group whose only plain item is completable returns true without checking the
     * bundles.
     */
    private boolean hasAvailableToCompleteProduct(OrderDetailDTO orderDTO) {
        List<ProductItemGroupListDTO> productItemGroupList = orderDTO.getSellerProductItemGroups();
        for (ProductItemGroupListDTO productItemGroupListDTO : productItemGroupList) {
            List<ProductItemGroupDTO> productItemGroups = productItemGroupListDTO.getProductItemGroups();
            for (ProductItemGroupDTO productItemGroupDTO : productItemGroups) {

                for (OrderItemDTO orderItemDTO : productItemGroupDTO.getProductOrders()) {
                    if (orderItemDTO.isAvailableToComplete()) {
                        return true;
                    }
                }

                // Items inside bundles are checked as well, so an order made only of bundle items
                // can still trigger the hint.
                List<BundleProductOrderDTO> bundleProductOrders = productItemGroupDTO.getBundleProductOrders();
                for (BundleProductOrderDTO bundleProductOrderDTO : bundleProductOrders) {
                    for (OrderItemDTO orderItemDTO : bundleProductOrderDTO.getProductOrders()) {
                        if (orderItemDTO.isAvailableToComplete()) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached only when no item anywhere in the order can be completed.
        return false;

    }

    private boolean isHintShowedBefore() {
        return ClientManager.getInstance().getSession().getBoolean("hint_order_detail");
    }

    /**
     * Shows the text in the animated hint view. Only a true isSessionHolded sets the session flag,
     * so the one-time comment hint is recorded while the review and question hints are not.
     */
    private void showHint(String hintText, boolean isSessionHolded) {
        View view = rootView.findViewById(R.id.hintComment);
        TextView textView = (TextView) view.findViewById(R.id.hintTV);
        textView.setText(hintText);
        ViewHelper.applyHintAnimation(view, false);
        if (isSessionHolded) {
            ClientManager.getInstance().getSession().putBoolean("hint_order_detail", true);
        }
    }

    /**
     * Refills the header and the item list from one order. It is called after every load and after
     * each change request that returns a new order.
     */
    private void fillViews(OrderDetailDTO order) {
        fillOrderPayment(order);

        // The tags set here are read back by openAddressList to choose the address type and
        // country code. Clearing the listeners on non-changeable orders keeps the hidden buttons
        // from reacting.
        if (order.isAddressChangeable()) {
            changeAddressBill.setVisibility(View.VISIBLE);
            changeAddressBill.setTag("INVOICE");
            changeAddressDelivery.setVisibility(View.VISIBLE);
            changeAddressDelivery.setTag("DELIVERY");
            InstrumentationCallbacks.setOnClickListenerCalled(changeAddressBill, this);
            InstrumentationCallbacks.setOnClickListenerCalled(changeAddressDelivery, this);
        } else {
            changeAddressBill.setVisibility(View.GONE);
            changeAddressDelivery.setVisibility(View.GONE);
            InstrumentationCallbacks.setOnClickListenerCalled(changeAddressBill, null);
            InstrumentationCallbacks.setOnClickListenerCalled(changeAddressDelivery, null);
        }

        // A billing address with a country code other than TR (any case) hides the billing change
        // button, even on a changeable order. The delivery button is not affected.
        if (order.getBillingAddressDetail() != null && StringUtils.isNotBlank(order.getBillingAddressDetail().getCountryCode()) &&
                !order.getBillingAddressDetail().getCountryCode().equalsIgnoreCase("TR")) {
            changeAddressBill.setVisibility(View.GONE);
        }
        fillOrderDetail(order);

        // Orders with coupon sales details show no address card at all.
        if (order.getCouponSalesDetail() == null) {
            fillOrderAddressDetail(order);
        } else {
            addressMainCv.setVisibility(View.GONE);
        }


    }

    /**
     * Private-product orders hide the address card. Otherwise both the shipping and billing
     * details are read, including their country codes for openAddressList.
     */
    private void fillOrderAddressDetail(OrderDetailDTO order) {
        if (order.isPrivateProduct()) {
            addressInfoLayout.setVisibility(View.GONE);
        } else {
            fillAddress(delivery, order.getShippingAddressDetail());
            fillAddress(bill, order.getBillingAddressDetail());
            deliveyCountryCode = order.getShippingAddressDetail().getCountryCode();
            invoiceCountryCode = order.getBillingAddressDetail().getCountryCode();
        }
    }

    /**
     * Fills the name, phone and one address line of the given address block. Despite its parameter
     * name, it is used for both the shipping and billing addresses.
     */
    private void fillAddress(View view, BuyerAddressDTO shippingAddressDetail) {
        addressMainCv.setVisibility(View.VISIBLE);
        buyerAddress = (HelveticaTextView) view.findViewById(R.id.buyerAddress);
        buyerName = (HelveticaTextView) view.findViewById(R.id.buyerNameSurname);
        buyerPhoneNumber = (HelveticaTextView) view.findViewById(R.id.buyerPhoneNumber);

        buyerName.setText(shippingAddressDetail.getFullName());
        buyerPhoneNumber.setText(shippingAddressDetail.getGsm());

        String headerAddress;
        String addressDetail = shippingAddressDetail.getAddress();

        // When localisation is deployed and the neighborhood name is not blank, ViewHelper's
        // neighborhood form replaces the plain address text.
        if (ClientManager.getInstance().getClientData().isLocalisationDeployed()) {
            addressDetail = getAddressWithNeighborhoodName(shippingAddressDetail, addressDetail);
        }

        // The postal code is appended only when it is not null.
        if (shippingAddressDetail.getPostalCode() != null) {
            addressDetail += " " + shippingAddressDetail.getPostalCode();
        }

        // For example, address "A", postal code "12345", district "D" and city "C" give "A 12345,
        // D - C".
        headerAddress = addressDetail + ", " + shippingAddressDetail.getDistrictName() + " - " + shippingAddressDetail.getCityName();


        buyerAddress.setText(headerAddress);
    }

    private void fillOrderDetail(OrderDetailDTO orderDTO) {
        // A new adapter is set on each refill, so the rows always reflect the latest order and
        // send their actions to the same listener.
        OrderDetailAdapter adapter = new OrderDetailAdapter(getBaseActivity(), orderDTO, mOrderDetailActionListener);
        orderDetailList.setAdapter(adapter);
    }

    private void fillOrderPayment(OrderDetailDTO orderDTO) {
        orderDateTV.setText(orderDTO.getOrderDate());
        orderCodeTV.setText(orderDTO.getOrderNumber());

        totalOrderAmountTV.setText(orderDTO.getOrderAmount());
        orderDetailTotalPayment.setText(orderDTO.getTotalAmount());

        // When an amount is missing, its whole row is hidden instead of showing empty text. The
        // same applies to the installment charge below.
        if (orderDTO.getCargoAmount() != null) {
            totalShipmentAmountTV.setText(orderDTO.getCargoAmount());
        } else {
            rootView.findViewById(R.id.cargo_information_container).setVisibility(View.GONE);
        }

        // The total order amount is written to three views: the payment total, the payment-type
        // amount and the detail total.
        fillDiscounts(orderDTO.getOrderDiscount());

        if (orderDTO.getInstallmentCharge() != null) {
            maturityDiffTV.setText(orderDTO.getInstallmentCharge());
        } else {
            rootView.findViewById(R.id.installment_charge_container).setVisibility(View.GONE);
        }

        paymentTypeTV.setText(orderDTO.getPaymentType());
        paymentAmountTV.setText(orderDTO.getTotalAmount());

        orderDetailTotalAmount.setText(orderDTO.getTotalAmount());

        // The cancel-all button is shown only for orders whose cancel-all flag is set.
        cancelAllOrder.setVisibility(orderDTO.isCancelAllAvailable() ? View.VISIBLE : View.GONE);

        fillPaymentTypeParams(orderDTO);
    }

    private void fillPaymentTypeParams(OrderDetailDTO orderDetail) {
        paymentType.setText(orderDetail.getPaymentInfo());
        // The card image loads only when a URL is present; otherwise the icon keeps whatever it
        // already shows.
        if (orderDetail.getCreditCardImageUrl() != null) {
            PicassoN11.with(getAppContext())
                    .load(orderDetail.getCreditCardImageUrl())
                    .into(paymentTypeIcon);
        }

    }

    /**
     * Shows the total discount and one inflated row per other discount.
     */
    private void fillDiscounts(OrderDiscountDTO orderDiscountDTO) {
        discountAmountTV.setText(orderDiscountDTO.getTotalDiscountAmount());
        // Old rows are removed first, so refilling after a change does not duplicate discount
        // rows.
        discountContainer.removeAllViews();

        for (DiscountDTO discountDTO : orderDiscountDTO.getOtherDiscounts()) {
            ViewGroup viewGroup = (ViewGroup) View.inflate(getAppContext(), R.layout.order_discount_row, null);

            TextView discountLabelTv = (HelveticaTextView) viewGroup.findViewById(R.id.discountLabel);
            TextView discountValueTv = (HelveticaTextView) viewGroup.findViewById(R.id.discountValue);
            discountLabelTv.setText(discountDTO.getLabel());
            discountValueTv.setText(discountDTO.getValue());

            discountContainer.addView(viewGroup);
        }

        // With no other discounts, both the row container and its surrounding layout are hidden.
        // The total discount text is still set.
        if (orderDiscountDTO.getOtherDiscounts().isEmpty()) {
            discountContainer.setVisibility(View.GONE);
            discountLayout.setVisibility(View.GONE);
        } else {
            discountContainer.setVisibility(View.VISIBLE);
            discountLayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Adds one tappable row per agreement. The container is cleared first so a reload does not
     * duplicate rows.
     */
    private void getAgreementDetail(OrderDetailsResponse response) {
        agreementsContainer.removeAllViews();
        // Labels and keys are copied from the same map and paired by position: row i shows the
        // value at index i and requests the agreement whose key is at index i.
        final List<String> orderAgreements = new ArrayList<>(response.getAgreements().values());
        final List<String> agreementsKeySet = new ArrayList<>(response.getAgreements().keySet());
        for (int i = 0; i < response.getAgreements().size(); i++) {
            ViewGroup viewGroup = (ViewGroup) View.inflate(getAppContext(), R.layout.agreement_container_row, null);
            HelveticaTextView agreementLabel = (HelveticaTextView) viewGroup.findViewById(R.id.agreementsLabel);
            agreementLabel.setText(orderAgreements.get(i));
            // The loop index is copied into a final local so each row's click handler keeps its
            // own key.
            final int index = i;
            InstrumentationCallbacks.setOnClickListenerCalled(agreementLabel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOrderAgreement(agreementsKeySet.get(index));
                }
            });

            agreementsContainer.addView(viewGroup);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getOrderAgreement(String agreementCode) {

        final String accessToken = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(OrderService.class).getOrderAgreement(accessToken, orderNumber, agreementCode, new RetrofitCallback<Response>(getBaseActivity()) {
            @Override
            public void onSuccess(Response response, Response response2) {
                try {
                    // The raw response body is read as a string and handed straight to the
                    // agreement dialog.
                    String agreement = Utils.readInputStreamAsString(response.getBody().in());
                    AgreementDialogHelper.showDialog(getBaseActivity(), agreement, getAppContext().getResources().getString(R.string.Ok_Msg));
                } catch (IOException e) {
                    NApplication.exceptionLog(e);
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }
        }.showLoadingDialog());
    }

    /**
     * Completes the item stored in newQuantityParams. On success the returned order replaces the
     * stored response, the views are refilled and the rating prompt is shown.
     */
    private void completeOrderItem() {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(OrderService.class).completeOrderItem(accessToken, newQuantityParams, new RetrofitCallback<OrderDetailsResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OrderDetailsResponse responseModel, Response response2) {
                orderDetailsResponse = responseModel;
                fillViews(orderDetailsResponse.getOrder());
                showRateMe();
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                String message = errorResult.getServerException().getMessage(getAppContext());
                printToastMessage(message);
            }
        }.showLoadingDialog());
    }

    /**
     * Cancels the bundle whose orderNumber and bundleId were stored in newQuantityParams when the
     * user confirmed. The returned order refills the page.
     */
    private void cancelBundleOrder() {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(OrderService.class).cancelBundle(accessToken, newQuantityParams, new RetrofitCallback<OrderDetailsResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OrderDetailsResponse responseModel, Response response2) {
                orderDetailsResponse = responseModel;
                fillViews(orderDetailsResponse.getOrder());
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                String message = errorResult.getServerException().getMessage(getAppContext());
                printToastMessage(message);
            }

        }.showLoadingDialog());
    }

    /**
     * Retracts the claim cancellation for one item. The success body is empty, so the whole order
     * is reloaded to show the new state.
     */
    private void claimCancelRetract(long orderItemId) {
        final String accessToken = LoginManager.getAccessToken(getAppContext());

        RestManager.getInstance().getService(OrderService.class).claimCancelRetract(accessToken, orderItemId, new RetrofitCallback<Void>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(Void responseModel, Response response) {
                getOrderDetail();
            }

        }.showLoadingDialog());

    }

    /**
     * Opens the cancellation page in cancel-all mode for this order, with 0 as the item id and no
     * claim request. Its result returns through onResult like a single-item cancellation.
     */
    private void cancelAllOrderItem() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderActionType", OrderDetailAdapter.OrderActionType.CANCEL_ALL);
        bundle.putLong("orderItemId", 0L);
        bundle.putBoolean("isClaimRequest", false);
        bundle.putString("orderNumber", orderNumber);
        getBaseActivity().openFragmentForResult(PageManagerFragment.ORDER_CANCELLATION, Animation.UNDEFINED, bundle, OrderDetailFragment.this);


    }

    /**
     * Postpones payment for the item stored in newQuantityParams by generateOrderParamList and
     * refills the page from the order returned.
     */
    private void paymentPostPone() {
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(OrderService.class).postPoneOrderItem(accessToken, newQuantityParams, new RetrofitCallback<OrderDetailsResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OrderDetailsResponse responseModel, Response response2) {
                orderDetailsResponse = responseModel;
                fillViews(orderDetailsResponse.getOrder());
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                String message = errorResult.getServerException().getMessage(getAppContext());
                printToastMessage(message);
            }
        }.showLoadingDialog());
    }

    /**
     * Opens the return page for one item. The active claim id is added only when it is not null.
     */
    private void openOrderReturnPage(Long productId, long orderItemId, boolean isAvailableToContinueToReturn, Long activeClaimId) {
        Bundle bundle = new Bundle(4);
        bundle.putBoolean("isAvailableToContinueReturn", isAvailableToContinueToReturn);
        bundle.putLong("orderItemId", orderItemId);
        bundle.putLong("productId", productId);
        if (activeClaimId != null) {
            bundle.putLong("activeClaimId", activeClaimId);
        }
        FlowManager.openFragment(getBaseActivity(), PageManagerFragment.ORDER_RETURN, Animation.UNDEFINED, false, bundle);
    }

    /**
     * Both rotations pivot around the center of the arrow drawable. For example, a 24 by 24
     * drawable gives a pivot of (12, 12).
     */
    private void createAnimations() {
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.benefits_icon_arrowdown);
        int pivotX = arrowDrawable.getIntrinsicWidth() / 2;
        int pivotY = arrowDrawable.getIntrinsicHeight() / 2;

        expandAnim = Utils.getExpandAnimation(pivotX, pivotY);
        collapseAnim = Utils.getCollapseAnimation(pivotX, pivotY);
    }

    /**
     * Opens the address list for changing this order's address. The button's tag gives the address
     * type.
     */
    private void openAddressList(View view) {
        Bundle bundle = new Bundle(3);
        bundle.putBoolean("fromRightMenu", false);
        bundle.putString("addressType", (String) view.getTag());
        bundle.putString("orderNumber", orderNumber);
        // A "DELIVERY" tag sends the shipping country code; any other tag, which here is
        // "INVOICE", sends the billing one.
        bundle.putString("addressCountryCode", view.getTag().equals("DELIVERY") ? deliveyCountryCode : invoiceCountryCode);
        FlowManager.openFragment(getBaseActivity(), PageManagerFragment.ADDRESS_LIST, Animation.UNDEFINED, false, bundle);
    }

    private void prepareView() {
        prepareOrderDetail();
    }

    /**
     * Carries member id, source page and order number to product pages; onOrderProductClick adds
     * "productId" on each click.
     */
    private void prepareOmnitureDataForNextPage() {
        omnitureDataForNextPage = new HashMap<>();
        omnitureDataForNextPage.put("memberId", ClientManager.getInstance().getClientData().getMemberId());
        omnitureDataForNextPage.put("pageFrom", pageFrom);
        omnitureDataForNextPage.put("orderNumber", orderNumber);
    }

    /**
     * Holds the member id and order number in an analytics map of its own.
     */
    private void prepareOmnitureActionData() {
        omnitureActionData = new HashMap<>();
        omnitureActionData.put("memberId", ClientManager.getInstance().getClientData().getMemberId());
        omnitureActionData.put("orderNumber", orderNumber);
    }

    /**
     * Returns the neighborhood form of the address when a neighborhood name is present; otherwise
     * it returns the given text unchanged.
     */
    private String getAddressWithNeighborhoodName(BuyerAddressDTO shippingAddressDetail, String addressDetail) {
        if (StringUtils.isNotBlank(shippingAddressDetail.getNeighborhoodName())) {
            addressDetail = ViewHelper.getAddressWithNeighborhood(getBaseActivity(), shippingAddressDetail);
        }
        return addressDetail;
    }

    /**
     * Inflates the order header once and keeps references to its views for later fills. It then
     * adds the header to the list and wires the header's own click handlers.
     */
    private void prepareOrderDetail() {
        View orderHeader = View.inflate(getAppContext(), R.layout.order_detail_header_layout, null);

        orderDateTV = (HelveticaTextView) orderHeader.findViewById(R.id.customProductOrderListRowOrderDateTV);
        orderCodeTV = (HelveticaTextView) orderHeader.findViewById(R.id.customProductOrderListRowOrderNumberTV);

        totalOrderAmountTV = (HelveticaTextView) orderHeader.findViewById(R.id.totalOrderAmountTV);
        totalShipmentAmountTV = (HelveticaTextView) orderHeader.findViewById(R.id.totalShipmentAmountTV);
        discountAmountTV = (HelveticaTextView) orderHeader.findViewById(R.id.discountAmountTV);

        maturityDiffTV = (HelveticaTextView) orderHeader.findViewById(R.id.maturityDiffTV);
        paymentTypeTV = (HelveticaTextView) orderHeader.findViewById(R.id.paymentTypeTV);
        paymentAmountTV = (HelveticaTextView) orderHeader.findViewById(R.id.paymentAmountTV);

        discountContainer = (LinearLayout) orderHeader.findViewById(R.id.discount_container);
        discountLayout = (LinearLayout) orderHeader.findViewById(R.id.discountLayout);

        cancelAllOrder = orderHeader.findViewById(R.id.cancelAllOrder);
        showOrderDetailLayout = orderHeader.findViewById(R.id.showOrderDetailLayout);
        agreementRl = orderHeader.findViewById(R.id.agreementRL);

        paymentDetailLayout = (LinearLayout) orderHeader.findViewById(R.id.paymentDetailLayout);
        agreementsContainer = (LinearLayout) orderHeader.findViewById(R.id.agreementsContainer);
        paymentTypeLayout = orderHeader.findViewById(R.id.paymentTypeLayout);

        orderDetailTotalPayment = (HelveticaTextView) orderHeader.findViewById(R.id.orderDetailTotaPayment);
        orderDetailTotalAmount = (HelveticaTextView) orderHeader.findViewById(R.id.orderDetailTotalAmount);
        paymentType = (HelveticaTextView) orderHeader.findViewById(R.id.paymentType);
        paymentTypeIcon = (ImageView) orderHeader.findViewById(R.id.paymentTypeIcon);
        arrowIView = (ImageView) orderHeader.findViewById(R.id.arrowIView);
        arrowAgreementIView = (ImageView) orderHeader.findViewById(R.id.arrowAgreementIView);

        changeAddressBill = (HelveticaTextView) orderHeader.findViewById(R.id.changeAddressBill);
        changeAddressDelivery = (HelveticaTextView) orderHeader.findViewById(R.id.changeAddressDelivery);

        billAddressText = (HelveticaTextView) orderHeader.findViewById(R.id.billAddressText);
        deliveryAddressText = (HelveticaTextView) orderHeader.findViewById(R.id.deliveryAddressText);

        bill = orderHeader.findViewById(R.id.bill);
        delivery = orderHeader.findViewById(R.id.delivery);
        addressMainCv = (CardView) orderHeader.findViewById(R.id.addressInfoLayoutCV);
        addressInfoLayout = (CardView) orderHeader.findViewById(R.id.addressInfoLayoutCV);


        // The header is added to the list before any adapter is set, so it scrolls with the item
        // rows.
        orderDetailList.addHeaderView(orderHeader);

        // Long press copies the order number to the clipboard
        orderCodeTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onLongClick(View view) {
                // The clipboard API changed at API level 11, when ClipData and
                // android.content.ClipboardManager were added; older devices use the legacy text
                // clipboard.
                if (Build.VERSION.SDK_INT < 11) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(orderCodeTV.getText().toString());
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", orderCodeTV.getText().toString());
                    clipboard.setPrimaryClip(clip);
                }
                printToastMessage(getAppContext().getString(R.string.orderListOrderCopiedMsg));
                return true;
            }
        });


        // Tapping the payment summary or the agreement header toggles its section, and the
        // cancel-all button opens the cancel-all page.
        InstrumentationCallbacks.setOnClickListenerCalled(showOrderDetailLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderDetailClicked();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(agreementRl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreementDetailClicked();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(cancelAllOrder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAllOrderItem();
            }
        });


    }

    /**
     * Opens the question page for the item's product, opened for a result so that a sent question
     * comes back to onResult.
     */
    private void openQuestionsPage(OrderItemDTO orderItemDTO) {
        Bundle bundle = new Bundle();
        bundle.putLong("productId", orderItemDTO.getProduct().getId());
        Long orderItemId = orderItemDTO.getOrderItemId();
        // The order item id is optional and is added only when present.
        if (orderItemId != null) {
            bundle.putLong("orderItemId", orderItemId);
        }

        bundle.putBoolean("isMarketProduct", false);
        bundle.putString("type", "N11");
        bundle.putBoolean("fromOrder", true);
        getBaseActivity().openFragmentForResult(PageManagerFragment.ASK_QUESTION, Animation.UNDEFINED, bundle, this);
    }

    /**
     * The menu item may not exist yet when the order loads; in that case nothing happens and
     * onCreateOptionsMenu sets it later.
     */
    private void showHideOrderButton(boolean visible) {
        if (hideOrderButton != null) {
            hideOrderButton.setVisible(visible);
        }
    }

    /**
     * Asks the server to hide this order. On success the page closes or navigates, depending on
     * how it was opened.
     */
    private void hideOrderRequest() {
        final String accessToken = LoginManager.getAccessToken(getBaseActivity());
        RestManager.getInstance().getService(OrderService.class).hideOrder(accessToken, orderNumber, new RetrofitCallback<Void>(getBaseActivity()) {
            @Override
            public void onSuccess(Void responseModel, Response response2) {
                afterHideOrderOperations();
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                String message = errorResult.getServerException().getMessage(getAppContext());
                printToastMessage(message);
            }
        }.showLoadingDialog());
    }

    /**
     * When opened for a result, it reports true and closes. Otherwise, coming from the payment
     * result page leads to the main page and any other source just closes this page.
     */
    private void afterHideOrderOperations() {
        if (shouldOpenForResult) {
            setResult(true);
            getBaseActivity().finishCurrentFragment();
        } else {
            if (fromPaymentResultPage) {
                getBaseActivity().openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
            } else {
                getBaseActivity().finishCurrentFragment();
            }
        }
    }

}
