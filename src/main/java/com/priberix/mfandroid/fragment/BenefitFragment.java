/*
 * Lets a shopper pick discount coupons before paying, either for a regular cart (with a market
 * variant) or for a flight ticket. onCreateView reads the arguments to pick the mode. In regular
 * mode the fragment either shows a response passed in through benefitData or fetches one with
 * getBenefits. Each coupon tap goes through checkAndApplyBenefits and setStatus into
 * applyBenefits, whose response redraws the list through fillViews and fillCoupons. In ticketing
 * mode a tapped coupon is applied by id, then the options are fetched again with the current
 * selection. Back and continue hand the result to the caller: a BasketReturnModel, or a
 * PaymentDetailModel for ticketing.
 */
package com.priberix.mfandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.dto.benefit.CouponDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.coupon.BenefitAdapter;
import com.priberix.mfandroid.adapter.coupon.BenefitItemDecoration;
import com.priberix.mfandroid.adapter.coupon.CouponEmptyViewData;
import com.priberix.mfandroid.adapter.coupon.CouponHeaderViewData;
import com.priberix.mfandroid.adapter.coupon.TicketingCouponsHelper;
import com.priberix.mfandroid.adapter.coupon.UsableCouponInfoViewData;
import com.priberix.mfandroid.adapter.ticketing.TicketingCouponsAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.BenefitData;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.benefit.BenefitResultModel;
import com.priberix.mfandroid.model.benefit.response.NBenefitsResponse;
import com.priberix.mfandroid.model.cart.BasketReturnModel;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.FlightCouponOptionsResponse;
import com.priberix.mfandroid.model.ticketing.FlightIssuedVoucherDTO;
import com.priberix.mfandroid.model.ticketing.PaymentDetailModel;
import com.priberix.mfandroid.model.ticketing.TicketingApplyCouponResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.BenefitService;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.athena.AthenaEventFactory;
import com.priberix.mfandroid.util.athena.event.CartCouponClick;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Implements the ticketing adapter's item listener so that coupon taps in ticketing mode come back
 * to onTicketingCouponItemClicked.
 */
public class BenefitFragment extends BaseFragment implements TicketingCouponsAdapter.TicketingCouponItemListener {

    @BindView(R.id.benefitFragmentRV)
    public RecyclerView benefitFragmentRV;
    @BindView(R.id.benefitContinueBtn)
    public HelveticaButton continueBtn;
    @BindView(R.id.ll_ticketing_summary_page_toolbar)
    public LinearLayout ticketingToolBarLL;
    @BindView(R.id.benefitWarningLayout)
    public FrameLayout warningLayout;
    @BindView(R.id.benefitWarningText)
    public TextView warningText;
    /**
     * Set once any coupon is selected, or when the incoming request already holds a used coupon.
     * While it is false, the first coupon that excludes the checkout campaign triggers a
     * confirmation dialog.
     */
    private boolean hasUsedCoupon = false;
    /**
     * Refreshed after each successful apply from the benefit request's used-coupon state. On exit
     * it decides whether an ApplyCoupon analytics event is sent.
     */
    private boolean userUsedCoupon = false;
    private boolean isMarket11 = false;
    /**
     * Passed back to the caller in the result model. It can start from an argument and is toggled
     * by coupons that cannot be combined with the instant discount.
     */
    private boolean hideCheckoutDiscountFromCartCoupon = false;
    /**
     * Only read from the arguments and passed back unchanged in the result model.
     */
    private boolean hideCheckoutDiscountFromProductCoupon = false;
    /**
     * Ids of the currently selected coupons. Each server response rebuilds it from its selected
     * flags, and local taps add or remove ids before the next request is sent.
     */
    private List<Long> selectedCoupons = new ArrayList<>();
    private InstantPayment instantPayment;
    /**
     * Suffix added to analytics page names and event names in market mode.
     */
    private static final String MARKET = "-market";
    /**
     * Left null in ticketing mode, and onBackPressed uses that to tell the modes apart. In regular
     * mode it carries the benefit request and the latest response back to the caller.
     */
    private BenefitData benefitData;
    /**
     * A non-blank value means a checkout campaign is active, which makes exclusive coupons need
     * confirmation.
     */
    private String checkoutCampaignInfo;
    private boolean isTicketing;
    private PaymentDetailModel paymentDetailModel;
    private NBenefitsResponse benefitsResponse;

    /**
     * Deselection passes an empty id. On success the applied payment detail replaces the stored
     * one, and its cart and buyer discounts are used to rebuild the coupon list.
     */
    private void applyBenefitForTicketing(String couponId) {
        String token = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(TicketingService.class).applyFlightCoupon(token, couponId, new RetrofitCallback<TicketingApplyCouponResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(TicketingApplyCouponResponse ticketingApplyCouponResponse, Response response) {
                paymentDetailModel = ticketingApplyCouponResponse.getAppliedResult();
                getBenefitsForTicketing(paymentDetailModel.getCartCouponDiscount(), paymentDetailModel.getBuyerCouponDiscount());
            }
        }.showLoadingDialog());
    }

    /**
     * Builds the apply request from the instant payment data, the cart and buyer coupon ids that
     * setStatus stored in the benefit request, the selected id list, the market flag, the optional
     * shipment arguments and the custom options. The response then replaces the shown list.
     */
    private void applyBenefits() {
        Map<String, Object> parameters = new HashMap<>();
        prepareInstantPayData(parameters);
        String cartCouponIdStr = benefitData.getPaymentData().getBenefitRequest().getCartCouponId();
        String buyerCouponIdStr = benefitData.getPaymentData().getBenefitRequest().getBuyerCouponId();
        parameters.put("cartCoupon", cartCouponIdStr);
        parameters.put("buyerCoupon", buyerCouponIdStr);
        parameters.put("selectedCoupons", selectedCoupons);
        parameters.put("isMarket11", isMarket11);
        if (ArgumentsHelper.hasArgument(getArguments(), "shipmentAddressId")) {
            Long shipmentAddressId = getArguments().getLong("shipmentAddressId");
            parameters.put("shipmentAddressId", shipmentAddressId);
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "shipmentPaymentOptionIdList")) {
            String shipmentPaymentOptionIdList = getArguments().getString("shipmentPaymentOptionIdList");
            parameters.put("shipmentPaymentOptionIdList", shipmentPaymentOptionIdList);
        }
        // The custom options come from the benefit request, where getBenefits stored them from the
        // arguments, so every apply resends them.
        ProductHelper.convertCustomTextOptions(benefitData.getPaymentData().getBenefitRequest().getSelectedCustomOptions(), parameters);
        String token = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(BenefitService.class).applyBenefits(parameters, token, new RetrofitCallback<NBenefitsResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(NBenefitsResponse benefitsResponse, Response response) {
                // Runs before the response is stored so that userUsedCoupon reflects the request
                // state that was just applied.
                sendSelectCouponAnalyticsData();
                BenefitFragment.this.benefitsResponse = benefitsResponse;
                // Stored in benefitData as well so that the returned result carries the latest
                // response.
                benefitData.setBenefitsResponse(BenefitFragment.this.benefitsResponse);
                fillViews(BenefitFragment.this.benefitsResponse);
            }
        }.showLoadingDialog());
    }

    /**
     * The anchor is toggled first, so isSelected is the new state. For example, tapping an already
     * selected coupon gives isSelected false and takes the deselect path.
     */
    private void checkAndApplyBenefits(View anchor, final CouponDTO selectedCoupon) {
        boolean isSelected = !anchor.isSelected();
        anchor.setSelected(isSelected);
        // Coupons that exclude the checkout campaign discount need confirmation before the first one is used
        if (selectedCoupon.isCantBeUsedWithInstantDiscount() && StringUtils.isNotBlank(checkoutCampaignInfo)) {
            if (isSelected) {
                // After a coupon has been used once, no confirmation is asked again. The checkout
                // discount is hidden and the apply request is sent at once.
                if (hasUsedCoupon) {
                    hideCheckoutDiscountFromCartCoupon = true;
                    setStatus(selectedCoupon, isSelected);
                    applyBenefits();
                } else {
                    String message = getAppContext().getResources().getString(R.string.checkout_campaign_dialog_desc);
                    final String[] buttons = new String[2];
                    buttons[0] = getAppContext().getResources().getString(R.string.checkout_campaign_dialog_use_text);
                    buttons[1] = getAppContext().getResources().getString(R.string.abs_cancel);
                    // The dialog answers later, after the anchor has already been toggled, so the
                    // callback must either commit the selection or undo it.
                    CustomInfoDialog customInfoDialog = new CustomInfoDialog(getBaseActivity(), "", message, buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                        @Override
                        public void onCustomDialogButtonClicked(int index, CustomInfoDialog customDialog) {
                            customDialog.dismiss();
                            // Only the first dialog button (use) confirms; any other index,
                            // including cancel, reverts the anchor and the coupon status, so no
                            // request is sent.
                            if (index == R.id.customInfoDialogBtn1) {
                                setStatus(selectedCoupon, true);
                                hideCheckoutDiscountFromCartCoupon = true;
                                hasUsedCoupon = true;
                                applyBenefits();
                            } else {
                                anchor.setSelected(!isSelected);
                                setStatus(selectedCoupon, !isSelected);
                            }
                        }
                    });
                    customInfoDialog.show();
                }
            } else {
                // Deselecting an exclusive coupon clears the hide flag, so the checkout discount
                // counts again in the result.
                setStatus(selectedCoupon, false);
                hideCheckoutDiscountFromCartCoupon = false;
                applyBenefits();
            }
        } else {
            // Coupons that can be combined with the instant discount, or any coupon when no
            // campaign is active, apply with no dialog.
            setStatus(selectedCoupon, isSelected);
            applyBenefits();
        }
    }

    /**
     * Only ever sets the flag to true, so a coupon used earlier skips the confirmation dialog.
     */
    private void controlForHasUsedCoupon() {
        if (benefitData.getPaymentData().getBenefitRequest().hasUsedCoupon()) {
            hasUsedCoupon = true;
        }
    }

    /**
     * Item order is the header, then either an empty placeholder or the coupons, with a
     * usable-coupons info row inserted where the adapter finds the usable ones start. For example,
     * coupons A (selected), B and C (selected) give items [header, A, B, C] and selectedCoupons
     * [A, C], so local state follows the server.
     */
    private void fillCoupons(@Nullable List<CouponDTO> couponList) {
        selectedCoupons.clear();
        boolean couponListEmpty = CollectionUtils.isEmpty(couponList);
        ArrayList<Object> items = new ArrayList<>();
        items.add(new CouponHeaderViewData());
        if (couponListEmpty) {
            items.add(new CouponEmptyViewData());
        } else {
            items.addAll(couponList);
            for (CouponDTO couponDTO : couponList) {
                if (couponDTO.isSelected()) {
                    selectedCoupons.add(couponDTO.getCouponId());
                }
            }
        }

        // -1 means there are no usable coupons, so no info row is inserted.
        final int usableInfoIndex = BenefitAdapter.Companion.startOfUsableCoupons(items);

        if (usableInfoIndex != -1) {
            items.add(usableInfoIndex, new UsableCouponInfoViewData());
        }

        // Computed after the info row is inserted, so this index counts that row.
        int usableCouponsTopDivider = BenefitAdapter.Companion.endOfUsableCoupons(items);

        BenefitAdapter adapter = new BenefitAdapter(this, items,
                warningLayout, warningText, (v, coupon) -> {
            checkAndApplyBenefits(v, coupon);
            return null;
        });
        // fillCoupons runs after every apply, so old decorations are removed first. Otherwise the
        // dividers would pile up on each redraw.
        removeItemDecorations();
        benefitFragmentRV.addItemDecoration(new BenefitItemDecoration(requireContext(),
                usableInfoIndex, usableCouponsTopDivider));
        benefitFragmentRV.setAdapter(adapter);
    }

    /**
     * A null response leaves the views as they are. The button reads "apply" when there are
     * coupons and "back to basket" when the list is empty.
     */
    private void fillViews(NBenefitsResponse response) {
        if (response != null) {
            if (CollectionUtils.isNotEmpty(response.getCouponList())) {
                continueBtn.setText(getAppContext().getResources().getString(R.string.benefit_apply_benefit_text));
            } else {
                continueBtn.setText(getAppContext().getResources().getString(R.string.backToBasket));
            }
            fillCoupons(response.getCouponList());
        }
    }

    /**
     * Wraps benefitData and both hide flags in the model that the caller receives.
     */
    @NonNull
    private BasketReturnModel getBasketReturnModel() {
        BenefitResultModel resultModel = new BenefitResultModel();
        resultModel.setBenefitData(benefitData);
        resultModel.setHideCheckoutDiscountFromCartCoupon(hideCheckoutDiscountFromCartCoupon);
        resultModel.setHideCheckoutDiscountFromProductCoupon(hideCheckoutDiscountFromProductCoupon);
        BasketReturnModel basketReturnModel = new BasketReturnModel();
        basketReturnModel.setBenefitResultModel(resultModel);
        return basketReturnModel;
    }

    /**
     * Used when no benefitData was passed in. Custom options from the arguments go into this
     * request and are also saved on the benefit request, so that applyBenefits sends them later.
     */
    private void getBenefits() {
        Map<String, Object> parameters = new HashMap<>();
        if (ArgumentsHelper.hasArgument(getArguments(), "selectedCustomOptions")) {
            HashMap argumentSelectedCustomOption =
                    (HashMap) getArguments().getSerializable("selectedCustomOptions");
            ProductHelper.convertCustomTextOptions(argumentSelectedCustomOption, parameters);
            benefitData.getPaymentData().getBenefitRequest().setSelectedCustomOptions(argumentSelectedCustomOption);
        }
        parameters.put("isMarket11", isMarket11);
        prepareInstantPayData(parameters);
        String token = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(BenefitService.class).getBenefits(parameters, token, new RetrofitCallback<NBenefitsResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(NBenefitsResponse benefitsResponse, Response response) {
                BenefitFragment.this.benefitsResponse = benefitsResponse;
                benefitData.setBenefitsResponse(BenefitFragment.this.benefitsResponse);
                fillViews(BenefitFragment.this.benefitsResponse);
            }
        }.showLoadingDialog());
    }

    /**
     * Sends the current selectedCoupons and redraws the list from the voucher options. The
     * discount strings are only handed to the adapter for display.
     */
    private void getBenefitsForTicketing(String cartCouponDiscount, String buyerCouponDiscount) {
        String token = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(TicketingService.class).getFlightCouponOptions(selectedCoupons, token, new RetrofitCallback<FlightCouponOptionsResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                TicketingUtils.showError(getBaseActivity(), errorResult.getServerException().getMessage(getAppContext()), false, false);
            }

            @Override
            public void onSuccess(FlightCouponOptionsResponse flightCouponOptionsResponse, Response response) {
                ArrayList<Object> items = new ArrayList<>();
                // Placeholder item for the header row
                items.add(new Object());
                items.addAll(flightCouponOptionsResponse.getIssuedVoucherList());

                final int usableInfoIndex = TicketingCouponsHelper.Companion.startOfUsableCoupons(items);

                if (usableInfoIndex != -1) {
                    items.add(usableInfoIndex, new UsableCouponInfoViewData());
                }

                int usableCouponsTopDivider = TicketingCouponsHelper.Companion.endOfUsableCoupons(items);

                removeItemDecorations();
                benefitFragmentRV.addItemDecoration(new BenefitItemDecoration(requireContext(),
                        usableInfoIndex, usableCouponsTopDivider));
                TicketingCouponsAdapter adapter = new TicketingCouponsAdapter(getBaseActivity(), BenefitFragment.this, items,
                        warningLayout, warningText, cartCouponDiscount, buyerCouponDiscount);
                adapter.setTicketListListener(BenefitFragment.this);
                benefitFragmentRV.setAdapter(adapter);

                // Rebuilt after the adapter is set, from the server's selected flags, so the next
                // ticketing request starts from the server's view.
                selectedCoupons.clear();
                for (FlightIssuedVoucherDTO couponDTO : flightCouponOptionsResponse.getIssuedVoucherList()) {
                    if (couponDTO.isSelected()) {
                        selectedCoupons.add(couponDTO.getIssuedVoucherId());
                    }
                }
            }
        }.showLoadingDialog());
    }

    /**
     * Example: in ticketing and market mode this gives "ticket-coupon-market",
     * "category-listing-market" and "category-market". In regular non-market mode all three are
     * "discount".
     */
    @NonNull
    @Override
    public PageViewModel getPageViewModel() {
        String pageTitle = "discount";
        String listingTitle = "discount";
        String categoryTitle = "discount";
        if (isTicketing) {
            pageTitle = "ticket-coupon";
            listingTitle = "category-listing";
            categoryTitle = "category";
        }
        if (isMarket11) {
            pageTitle += MARKET;
            listingTitle += MARKET;
            categoryTitle += MARKET;
        }
        return new PageViewModel(pageTitle, listingTitle, categoryTitle);
    }

    /**
     * Keeps removing index 0 until the count reaches zero, which clears every decoration on the
     * list.
     */
    private void removeItemDecorations() {
        while (benefitFragmentRV.getItemDecorationCount() > 0) {
            benefitFragmentRV.removeItemDecorationAt(0);
        }
    }

    /**
     * Does nothing when no instant payment was passed in, so the regular cart request goes out
     * without that data.
     */
    private void prepareInstantPayData(Map<String, Object> parameters) {
        if (instantPayment != null) {
            InstantPayment.importInstantPaymentData(parameters, instantPayment);
            ProductHelper.convertCustomTextOptions(instantPayment.getCustomTextOptions(), parameters);
        }
    }

    /**
     * Market mode returns the model in an activity result under "pd" and finishes the whole
     * activity, while the regular path only closes the fragment.
     */
    private void resultMarket11Data() {
        if (userUsedCoupon) {
            AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Cart" + MARKET, "Coupon" + MARKET,
                    "ApplyCoupon" + MARKET);
        }
        Intent intent = new Intent();
        intent.putExtra("pd", getBasketReturnModel());
        getBaseActivity().setResult(Activity.RESULT_OK, intent);
        getBaseActivity().finish();
    }

    /**
     * Checks the benefit request after an apply. Example: in market mode with a used coupon, the
     * event is "Cart-market", "Coupon-market", "SelectCoupon-market", plus a cart-coupon click
     * event in either mode. With no used coupon it only clears userUsedCoupon.
     */
    private void sendSelectCouponAnalyticsData() {
        if (benefitData.getPaymentData().getBenefitRequest().hasUsedCoupon()) {
            userUsedCoupon = true;
            AnalyticsHelper.sendEventToAnalytics(getBaseActivity(),
                    isMarket11 ? "Cart" + MARKET : "Cart",
                    isMarket11 ? "Coupon" + MARKET : "Coupon",
                    isMarket11 ? "SelectCoupon" + MARKET : "SelectCoupon");

            getBaseActivity().getN11Application().getAthena().sendEvent(AthenaEventFactory.generateEvent(CartCouponClick.INSTANCE));

        } else {
            userUsedCoupon = false;
        }
    }

    /**
     * The ApplyCoupon event is sent only when the last apply left a coupon in use. The result is
     * then handed to the base fragment.
     */
    private void setBenefitResultModel() {
        BasketReturnModel basketReturnModel = getBasketReturnModel();
        if (userUsedCoupon) {
            AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Cart", "Coupon", "ApplyCoupon");
        }

        setResult(basketReturnModel);
    }

    /**
     * A selected coupon's id is stored in the cart or the buyer slot of the benefit request,
     * depending on its type, and added to the list. Deselecting clears that slot and removes the
     * id by value, since getCouponId returns a Long.
     */
    private void setStatus(final CouponDTO selectedCoupon, final boolean isSelected) {
        Long couponId = selectedCoupon.getCouponId();
        boolean isCartCoupon = selectedCoupon.isCartCoupon();
        if (isSelected) {
            hasUsedCoupon = true;
            benefitData.getPaymentData().getBenefitRequest().setCouponId(String.valueOf(couponId), isCartCoupon);
            selectedCoupons.add(selectedCoupon.getCouponId());
        } else {
            benefitData.getPaymentData().getBenefitRequest().unSelectCoupon(isCartCoupon);
            selectedCoupons.remove(selectedCoupon.getCouponId());
        }
    }

    @Override
    public boolean isShakeAvailable() {
        return false;
    }

    /**
     * A non-null benefitData means regular mode. In ticketing mode a result is returned only when
     * a payment detail exists. It returns false when neither result can be built.
     */
    @Override
    public boolean onBackPressed() {
        if (benefitData != null) {
            if (isMarket11) {
                resultMarket11Data();
            } else {
                setBenefitResultModel();
                getBaseActivity().finishCurrentFragment();
            }
            return true;
        } else if (isTicketing && paymentDetailModel != null) {
            setResult(paymentDetailModel);
            getBaseActivity().finishCurrentFragment();
            return true;
        }
        return false;
    }

    /**
     * In ticketing mode it only sets the result and stays on the page. The other paths also leave
     * the page.
     */
    @OnClick(R.id.benefitContinueBtn)
    public void onContinueButtonClicked() {
        if (isTicketing) {
            setResult(paymentDetailModel);
        } else if (isMarket11) {
            resultMarket11Data();
        } else {
            setBenefitResultModel();
            getBaseActivity().finishCurrentFragment();
        }
    }

    /**
     * setPageIndex runs before the base view is created. The arguments then choose ticketing or
     * regular mode, and in regular mode whether to show a passed-in response or fetch a new one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.BENEFIT);
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Only the presence of the key matters here; its value is not read.
        if (ArgumentsHelper.hasArgument(getArguments(), "isTicketing")) {
            if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_payment_detail")) {
                paymentDetailModel = (PaymentDetailModel) getArguments().getSerializable("ticketing_payment_detail");
            }
            isTicketing = true;
            // Swaps the standard toolbar for the ticketing one and recolours the status bar.
            setupToolbar().setVisibility(View.GONE);
            Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
            ticketingToolBarLL.setVisibility(View.VISIBLE);
            getBenefitsForTicketing(paymentDetailModel.getCartCouponDiscount(), paymentDetailModel.getBuyerCouponDiscount());
        } else {
            if (ArgumentsHelper.hasArgument(getArguments(), "isMarket11")) {
                isMarket11 = getArguments().getBoolean("isMarket11");
            }

            if (ArgumentsHelper.hasArgument(getArguments(), "checkoutCampaignInfo")) {
                checkoutCampaignInfo = getArguments().getString("checkoutCampaignInfo");
            }

            if (ArgumentsHelper.hasArgument(getArguments(), "hideCheckoutDiscountFromCartCoupon")) {
                hideCheckoutDiscountFromCartCoupon = getArguments().getBoolean("hideCheckoutDiscountFromCartCoupon");
            }

            if (ArgumentsHelper.hasArgument(getArguments(), "hideCheckoutDiscountFromProductCoupon")) {
                hideCheckoutDiscountFromProductCoupon = getArguments().getBoolean("hideCheckoutDiscountFromProductCoupon");
            }

            if (ArgumentsHelper.hasArgument(getArguments(), "benefitData")) {
                if (ArgumentsHelper.hasArgument(getArguments(), "instantPayment")) {
                    instantPayment = (InstantPayment) getArguments().getSerializable("instantPayment");
                }
                benefitData = (BenefitData) getArguments().getSerializable("benefitData");
                // Runs before the first redraw so that a coupon already in use counts toward
                // skipping the confirmation dialog.
                controlForHasUsedCoupon();
                fillViews(benefitData.getBenefitsResponse());
            } else {
                benefitData = new BenefitData();
                if (ArgumentsHelper.hasArgument(getArguments(), "instantPayment")) {
                    instantPayment = (InstantPayment) getArguments().getSerializable("instantPayment");
                }
                getBenefits();
            }
        }
        return view;
    }

    @Override
    public int getLayoutID() {
        return R.layout.benefit_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.benefit_title;
    }

    /**
     * In ticketing mode it fetches the options again with empty discount strings. Otherwise it
     * sends the apply request again with the current selection.
     */
    @Override
    public void onDataReceived() {
        if (isTicketing) {
            getBenefitsForTicketing("", "");
        } else {
            applyBenefits();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pans the window instead of resizing it, and keeps the soft keyboard hidden on this page.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * isSelected is the state before the tap. Example: tapping selected coupon 42 removes it and
     * applies with an empty id. Tapping it while unselected adds it and applies "42".
     */
    @Override
    public void onTicketingCouponItemClicked(long couponId, boolean isSelected) {
        if (isSelected) {
            selectedCoupons.remove(Long.valueOf(couponId));
        } else {
            selectedCoupons.add(couponId);
        }
        applyBenefitForTicketing(isSelected ? "" : String.valueOf(couponId));
    }

    /**
     * Routes through onBackPressed so the ticketing toolbar returns the same result as the system
     * back button, and ignores its return value.
     */
    @OnClick(R.id.ibt_ticket_buy_summary_page_back)
    public void onTicketingToolbarBackClicked() {
        onBackPressed();
    }
}
