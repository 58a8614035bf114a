/*
 * Builds and drives a return-request form for one order item: it reads its options from the
 * fragment arguments, fetches the item's return info, and fills quantity, reason and cargo
 * spinners from that response. Choosing a quantity asks the server for the refund breakdown and
 * shows it in the payment area. The continue button validates the form and then takes one of three
 * paths: completing an existing claim, opening a follow-up page with the collected values, or
 * creating a new return request. The last path and the claim-completion path both end on the
 * success page. Fields set by the arguments and by the info response are shared by all of these
 * steps, so arguments must be read before the info request is sent.
 */
package com.priberix.mfandroid.fragment.order;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.order.OrderCreateReturnResponse;
import com.priberix.mfandroid.model.order.ReturnAmountResponse;
import com.priberix.mfandroid.model.order.ReturnRequestInfoResponse;
import com.priberix.mfandroid.mdomains.dto.order.ShipmentCompaniesDTO;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.OrderService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class ReturnFormFragment extends BaseFragment {
    @BindView(R.id.cargoCompanySpinner)
    public Spinner cargoCompanySpinner;
    @BindView(R.id.cargoInfoLL)
    public LinearLayout cargoInfoLL;
    @BindView(R.id.cargoInfoText)
    public HelveticaTextView cargoInfoText;
    @BindView(R.id.cargoPriceAmount)
    public HelveticaTextView cargoPriceAmount;
    @BindView(R.id.cargoPriceAmountRL)
    public RelativeLayout cargoPriceAmountRL;
    @BindView(R.id.cargoTrackingNoET)
    public EditText cargoTrackingNoET;
    @BindView(R.id.installmentValue)
    public HelveticaTextView installmentValue;
    @BindView(R.id.orderReturnFormMainLL)
    public RelativeLayout mainLL;
    @BindView(R.id.orderItemQuantitySpinner)
    public Spinner orderItemQuantitySpinner;
    @BindView(R.id.orderReturnLimitationTV)
    public HelveticaTextView orderReturnLimitationTV;
    @BindView(R.id.orderReturnLimitationContainerLL)
    public LinearLayout orderReturnLimitationContainerLL;
    @BindView(R.id.paymentInfoArea)
    public CardView paymentInfoArea;
    @BindView(R.id.reasonOfReturnSpinner)
    public Spinner reasonOfReturnSpinner;
    @BindView(R.id.returnCardPoint)
    public HelveticaTextView returnCardPoint;
    @BindView(R.id.returnContinueBtn)
    public HelveticaButton returnContinueBtn;
    @BindView(R.id.returnExplanationET)
    public EditText returnExplanationET;
    @BindView(R.id.returnMoney)
    public HelveticaTextView returnMoney;
    @BindView(R.id.returnTotalAmount)
    public HelveticaTextView returnTotalAmount;
    @BindView(R.id.trackingNoLL)
    public LinearLayout trackingNoLL;
    @BindView(R.id.warning_layout)
    public FrameLayout warningLayout;
    @BindView(R.id.warningText)
    public TextView warningText;
    /**
     * When true, continue completes the claim named by the activeClaimId argument instead of
     * creating a new request; the info response resets it to true only when it carries an existing
     * return detail.
     */
    private boolean callSuccessService;
    private boolean cargoInfo;
    private List<String> cargoList;
    private List<Long> cargoIdList;
    /**
     * 0 means no cargo company chosen (the placeholder row) and 1 is the appended other-cargo row;
     * any other value is a company id from the info response.
     */
    private long cargoId = 0;
    private boolean onTheDoor;
    private long orderItemId;
    /**
     * 0 is the placeholder row's key, which getWarningMessage treats as no reason chosen.
     */
    private long reasonId = 0;
    private List<String> reasonValueList;
    private List<Long> reasonKeyList;
    /**
     * Equals the spinner position as well as the count, because position i of quantityList holds
     * the text of i; 0 means nothing chosen.
     */
    private int quantity;
    private List<String> quantityList;
    private ReturnRequestInfoResponse mReturnRequestInfoResponse;
    private boolean mManualShipping;
    private boolean mWithCargo;
    private boolean mWithCargoOffice;
    private boolean mAnotherCargo;
    private boolean mIsSpecialDelivery;
    /**
     * -1 is kept when the argument is absent and is passed on as-is to the follow-up page, like
     * mPickupAddress.
     */
    private long mPickupDate = -1;
    private long mPickupAddress = -1;
    /**
     * Keeps quantity in step with the quantity spinner and refreshes the refund amounts shown for
     * it.
     */
    private OnItemSelectedListener onQuantityItemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The placeholder row hides the payment area and resets quantity to 0 through
            // fillPaymentInfoViews with a null response, which shows zero amounts.
            if (position == 0) {
                paymentInfoVisibilityControl(false);
                fillPaymentInfoViews(position, null);
            } else if (position != quantity) {
                paymentInfoVisibilityControl(true);
                String quantityItem = quantityList.get(position);
                quantity = Integer.parseInt(quantityItem);
                getClaimAmountCalculator(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * reasonKeyList and reasonValueList are parallel, so the same position gives both the shown
     * text and the id sent to the server.
     */
    private OnItemSelectedListener onReasonItemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            setReasonSpinnerText(reasonValueList.get(position));
            reasonId = reasonKeyList.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Shows the chosen company name and, for the other-cargo row, shows the limitation message and
     * disables continue until another row is picked.
     */
    private OnItemSelectedListener onCargoItemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HelveticaTextView cargoCompanyTV = rootView.findViewById(R.id.cargoCompanyTV);
            cargoCompanyTV.setText(cargoList.get(position));
            cargoId = cargoIdList.get(position);

            // id 1 marks the "other cargo" entry, which cannot be continued with
            if (cargoId == 1) {
                orderReturnLimitationContainerLL.setVisibility(View.VISIBLE);
                orderReturnLimitationTV.setText(mReturnRequestInfoResponse.getPtsInfoMessageForOtherCargo());
                // The disabled state is shown by a flat colour; the else branch puts the normal
                // drawable back.
                returnContinueBtn.setEnabled(false);
                returnContinueBtn.setBackgroundColor(ContextCompat.getColor(getAppContext(), R.color.green_91));
            } else {
                orderReturnLimitationContainerLL.setVisibility(View.GONE);
                returnContinueBtn.setEnabled(true);
                // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices use
                // the deprecated setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    returnContinueBtn.setBackgroundDrawable(ContextCompat.getDrawable(getAppContext(), R.drawable.login_btn_bg));
                } else {
                    returnContinueBtn.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.login_btn_bg));
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Sends the form values against the existing claim; on success it opens the success page, on
     * failure it shows the server's message in the warning area.
     */
    private void completeReturnRequest() {
        String authToken = LoginManager.getAccessToken(getAppContext());
        String returnExplanationText = String.valueOf(returnExplanationET.getText());
        Map<String, Object> params = new HashMap<>();

        // Cargo company and tracking number are sent only when the cargo section was requested and
        // the delivery is not special, matching the checks in getWarningMessage.
        if (cargoInfo && !mIsSpecialDelivery) {
            params.put("shipmentCompanyId", cargoId);
            params.put("trackingNumber", cargoTrackingNoET.getText().toString());
        }

        // Stays 0 when the activeClaimId argument is absent.
        long activeClaimid = 0;

        if (ArgumentsHelper.hasArgument(getArguments(), "activeClaimId")) {
            activeClaimid = getArguments().getLong("activeClaimId");
        }

        RestManager.getInstance().getService(OrderService.class).completeReturnRequest(authToken, activeClaimid, quantity, reasonId, returnExplanationText, onTheDoor, params, new RetrofitCallback<Void>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorModel) {
                showWarningMessage(errorModel.getServerException().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(Void coreResponse, Response response) {
                openReturnSuccessPage();
            }
        }.showLoadingDialog());
    }

    /**
     * Special delivery hides the cargo section even if setCargoSpinnerData showed it, so this must
     * run after that method.
     */
    private void controlIsSpecialDelivery() {
        if (mIsSpecialDelivery) {
            cargoInfoLL.setVisibility(View.GONE);
            returnContinueBtn.setText(getBaseActivity().getResources().getString(R.string.specialDeliveryReturnRequestBtn));
        }
    }

    /**
     * Each field keeps its default when its key is missing, e.g. pickupDate stays -1 and the
     * booleans stay false.
     */
    public void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "isCargoInfoVisible")) {
            cargoInfo = getArguments().getBoolean("isCargoInfoVisible");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "orderItemId")) {
            orderItemId = getArguments().getLong("orderItemId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "onTheDoor")) {
            onTheDoor = getArguments().getBoolean("onTheDoor");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "callSuccessService")) {
            // This value only lasts until the info response arrives, because its success callback
            // first sets callSuccessService to false.
            callSuccessService = getArguments().getBoolean("callSuccessService");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "anotherCargo")) {
            mAnotherCargo = getArguments().getBoolean("anotherCargo");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "withCargo")) {
            mWithCargo = getArguments().getBoolean("withCargo");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "withCargoOffice")) {
            mWithCargoOffice = getArguments().getBoolean("withCargoOffice");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "manualShipping")) {
            mManualShipping = getArguments().getBoolean("manualShipping");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "isSpecialDelivery")) {
            mIsSpecialDelivery = getArguments().getBoolean("isSpecialDelivery");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "pickupDate")) {
            mPickupDate = getArguments().getLong("pickupDate");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "pickupAddress")) {
            mPickupAddress = getArguments().getLong("pickupAddress");
        }
    }

    /**
     * Posts a new return request built by prepareParams; success and failure are handled as in
     * completeReturnRequest.
     */
    private void createReturnRequest() {
        String authToken = LoginManager.getAccessToken(getAppContext());

        RestManager.getInstance().getService(OrderService.class).createReturnRequest(authToken, prepareParams(), new RetrofitCallback<OrderCreateReturnResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorModel) {
                showWarningMessage(errorModel.getServerException().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(OrderCreateReturnResponse responseModel, Response response) {
                openReturnSuccessPage();
            }
        }.showLoadingDialog());
    }

    /**
     * index is a quantity spinner position; returnAmountResponseModel may be null only when index
     * is 0, since the else branch reads it directly.
     */
    private void fillPaymentInfoViews(int index, ReturnAmountResponse returnAmountResponseModel) {
        // For these cargo flows the amount card stays hidden and the button shows the continue
        // text; the cargo info text stays visible only for the another-cargo flow.
        if (mAnotherCargo || mWithCargo || mWithCargoOffice) {
            paymentInfoArea.setVisibility(View.GONE);

            returnContinueBtn.setText(getBaseActivity().getResources().getString(R.string.returnDetailContinue));

            cargoInfoText.setVisibility(View.VISIBLE);

            if (mWithCargo || mWithCargoOffice) {
                cargoInfoText.setVisibility(View.GONE);
            }
        }

        HelveticaTextView orderItemQuantityTV = rootView.findViewById(R.id.orderItemQuantityTV);
        orderItemQuantityTV.setText(getBaseActivity().getResources().getString(R.string.sku_definition_select_sku));
        String zeroPrice = "0,00 TL";
        String installmentText = zeroPrice;

        // Position 0 clears quantity and hides the installment and cargo-price rows, leaving the
        // zero amounts set below.
        if (index == 0) {
            quantity = 0;
            installmentValue.setVisibility(View.GONE);
            cargoPriceAmountRL.setVisibility(View.GONE);
        } else {
            String itemQuantity = quantityList.get(index);
            orderItemQuantityTV.setText(itemQuantity);
            quantity = Integer.parseInt(itemQuantity);

            // The cargo-price row is hidden only when the server text matches "0,00 TL" exactly;
            // any other formatting of zero keeps it visible.
            if (StringUtils.equals(returnAmountResponseModel.getClaimAmounts().getCargoPriceAmount(), zeroPrice)) {
                cargoPriceAmountRL.setVisibility(View.GONE);
            } else {
                cargoPriceAmountRL.setVisibility(View.VISIBLE);
            }

            String installment = returnAmountResponseModel.getClaimAmounts().getInstallment();
            // A single installment hides the installment row; otherwise the monthlyPay string is
            // filled with the installment count and monthly amount, e.g. "3" and the monthly
            // value, followed by " +".
            if (!StringUtils.equals(installment, "1")) {
                installmentValue.setVisibility(View.VISIBLE);
                installmentText = getBaseActivity().getResources().getString(
                        R.string.monthlyPay,
                        installment,
                        returnAmountResponseModel.getClaimAmounts().getMonthlyPay()) + " +";

            } else {
                installmentValue.setVisibility(View.GONE);
                installmentText = zeroPrice;
            }
        }


        // With no response every amount shows the zero text; otherwise each server amount is shown
        // with " +" appended.
        returnCardPoint.setText(returnAmountResponseModel == null ? zeroPrice : (returnAmountResponseModel.getClaimAmounts().getBankPointRefundAmount() + " +"));
        cargoPriceAmount.setText(returnAmountResponseModel == null ? zeroPrice : (returnAmountResponseModel.getClaimAmounts().getCargoPriceAmount()) + " +");
        returnMoney.setText(returnAmountResponseModel == null ? zeroPrice : (returnAmountResponseModel.getClaimAmounts().getBankRefundAmount() + " +"));
        returnTotalAmount.setText(returnAmountResponseModel == null ? zeroPrice : (returnAmountResponseModel.getClaimAmounts().getTotalRefundAmount() + " +"));
        installmentValue.setText(installmentText);
    }

    /**
     * Asks for the refund breakdown for orderItemId and the current quantity field; index is only
     * passed on to choose the views' state.
     */
    private void getClaimAmountCalculator(final int index) {
        String authToken = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance().getService(OrderService.class).claimAmountCalculator(authToken, orderItemId, quantity, new RetrofitCallback<ReturnAmountResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(ReturnAmountResponse returnAmountResponseModel, Response response) {
                fillPaymentInfoViews(index, returnAmountResponseModel);
                onDataReceived();
            }

            @Override
            public void onFailure(ErrorResult errorModel) {
                showWarningMessage(errorModel.getServerException().getMessage(getAppContext()));
            }
        }.showLoadingDialog());
    }

    /**
     * Loads quantity, reasons, cargo companies and any existing return detail for the item, then
     * builds the form from them.
     */
    private void getReturnRequestInfo() {
        String authToken = LoginManager.getAccessToken(getAppContext());

        OrderService service = RestManager.getInstance().getService(OrderService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);

        // With an active claim the server is asked about that claim, which can return its earlier
        // detail, reason and quantity.
        if (ArgumentsHelper.hasArgument(getArguments(), "activeClaimId")) {
            params.put("claimReturnId", getArguments().getLong("activeClaimId"));
        }

        service.returnRequestInfo(authToken, params, new RetrofitCallback<ReturnRequestInfoResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(ReturnRequestInfoResponse returnRequestInfoResponseModel, Response response) {
                mReturnRequestInfoResponse = returnRequestInfoResponseModel;

                // The spinners must be filled before the stored selections are restored, because
                // setSelectedReturnReason and setSelectedReturnQuantity search the lists these
                // calls build.
                callSuccessService = false;
                setQuantitySpinnerData();
                setReasonSpinnerData();
                setCargoSpinnerData();
                controlIsSpecialDelivery();

                String returnDetail = mReturnRequestInfoResponse.getReturnDetail();
                // With an existing detail the form is pre-filled and onDataReceived is not called
                // here; it relies on the restored quantity selection firing the quantity listener,
                // whose amount request calls it on success.
                if (StringUtils.isNotBlank(returnDetail)) {
                    callSuccessService = true;
                    returnExplanationET.setText(returnDetail);
                    setSelectedReturnReason();
                    setSelectedReturnQuantity();
                } else {
                    onDataReceived();
                }
            }

            @Override
            public void onFailure(ErrorResult errorModel) {
                showWarningMessage(errorModel.getServerException().getMessage(getAppContext()));
            }

        }.showLoadingDialog());
    }

    /**
     * Builds the placeholder row followed by "1" to the given count; e.g. 3 gives [placeholder,
     * "1", "2", "3"], so each number sits at its own index. Also stores the list in quantityList.
     */
    private List<String> getSpinnerQuantityData(int quantity) {
        quantityList = new ArrayList<>();
        quantityList.add(getBaseActivity().getResources().getString(R.string.sku_definition_select_sku));
        for (int i = 1; i <= quantity; i++) {
            quantityList.add(i, String.valueOf(i));
        }

        return quantityList;
    }

    /**
     * Returns an empty string when the form is valid, otherwise one message; later checks
     * overwrite earlier ones, so cargo messages appear only when quantity, reason and explanation
     * all pass. E.g. cargoId 0 with quantity 0 gives the quantity message.
     */
    private String getWarningMessage() {
        String warningText = "";
        if (cargoInfo && !mIsSpecialDelivery) {
            if (cargoId == 0) {
                warningText = getBaseActivity().getResources().getString(R.string.warningMessageCargoCompany);
            } else if (StringUtils.isBlank(cargoTrackingNoET.getText().toString())) {
                warningText = getBaseActivity().getResources().getString(R.string.warningMessageCargoTracking);
            }
        }
        if (quantity == 0) {
            warningText = getBaseActivity().getResources().getString(R.string.warningMessageQuantity);
        } else if (reasonId == 0) {
            warningText = getBaseActivity().getResources().getString(R.string.warningMessageReason);
        } else if (StringUtils.isBlank(returnExplanationET.getText().toString())) {
            warningText = getBaseActivity().getResources().getString(R.string.warningMessageExplanation);
        } else if (returnExplanationET.getText().length() < 10) {
            warningText = getBaseActivity().getResources().getString(R.string.warningMessageReasonTextSize);
        }
        return warningText;
    }

    /**
     * Hands every collected value to the follow-up page instead of calling the server here; cargo
     * values are passed even when the cargo section was not shown.
     */
    private void openReturnAfterPreRequestFragment() {

        Bundle bundle = new Bundle();
        bundle.putLong("orderItemId", orderItemId);
        bundle.putInt("quantity", quantity);
        bundle.putLong("reasonId", reasonId);
        bundle.putString("reasonDetail", returnExplanationET.getText().toString());
        bundle.putBoolean("manualShipping", mManualShipping);
        bundle.putLong("shipmentCompanyId", cargoId);
        bundle.putString("trackingNumber", cargoTrackingNoET.getText().toString());
        bundle.putBoolean("onTheDoor", onTheDoor);
        bundle.putLong("pickupDate", mPickupDate);
        bundle.putLong("pickupAddress", mPickupAddress);

        FlowManager.openFragment(getBaseActivity(), PageManagerFragment.RETURN_AFTER_PRE_REQUEST, Animation.UNDEFINED, false, bundle);
    }

    /**
     * The success page gets only the special-delivery flag.
     */
    private void openReturnSuccessPage() {
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("isSpecialDelivery", mIsSpecialDelivery);
        FlowManager.openFragment(getBaseActivity(), PageManagerFragment.RETURN_SUCCESS, Animation.UNDEFINED, false, bundle);
    }

    /**
     * In the cargo flows the button is always shown and the amount card is left as
     * fillPaymentInfoViews set it; otherwise both follow isVisible.
     */
    private void paymentInfoVisibilityControl(boolean isVisible) {
        if (mAnotherCargo || mWithCargo || mWithCargoOffice) {
            returnContinueBtn.setVisibility(View.VISIBLE);
        } else {
            paymentInfoArea.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            returnContinueBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds parallel name and id lists: placeholder with id 0, then each server company, then the
     * other-cargo row with id 1 only when the server gives a message for it.
     */
    private void prepareCargoSpinnerData() {
        cargoList = new ArrayList<>();
        cargoIdList = new ArrayList<>();
        cargoList.add(getBaseActivity().getResources().getString(R.string.sku_definition_select_sku));
        cargoIdList.add(0L);
        for (ShipmentCompaniesDTO cargoModel : mReturnRequestInfoResponse.getShipmentCompanies()) {
            cargoIdList.add(cargoModel.getId());
            cargoList.add(cargoModel.getName());
        }
        if (StringUtils.isNotBlank(mReturnRequestInfoResponse.getPtsInfoMessageForOtherCargo())) {
            cargoIdList.add(1L);
            cargoList.add(getString(R.string.pts_other_cargo_text));
        }
    }

    /**
     * Body for a new return request; the cargo fields are left out for on-the-door returns.
     */
    private Map<String, Object> prepareParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        params.put("quantity", quantity);
        params.put("reasonId", reasonId);
        params.put("reasonDetail", String.valueOf(returnExplanationET.getText()));
        params.put("onTheDoor", onTheDoor);

        // Off the door, trackingNumber is always sent but shipmentCompanyId only when the delivery
        // is not special.
        if (!onTheDoor) {
            if (!mIsSpecialDelivery) {
                params.put("shipmentCompanyId", cargoId);
            }

            params.put("trackingNumber", cargoTrackingNoET.getText().toString());
        }
        return params;
    }

    /**
     * Rows follow the iteration order of the server's reason map, after the placeholder with key
     * 0.
     */
    private void prepareSpinnerReasonData() {
        reasonValueList = new ArrayList<>();
        reasonValueList.add(getBaseActivity().getResources().getString(R.string.sku_definition_select_sku));
        reasonKeyList = new ArrayList<>();
        reasonKeyList.add(0L);
        for (Map.Entry<Long, String> entry : mReturnRequestInfoResponse.getReturnReasons().entrySet()) {
            reasonValueList.add(entry.getValue());
            reasonKeyList.add(entry.getKey());
        }
    }

    /**
     * Without the cargoInfo argument the cargo lists stay unbuilt and the cargo listener is never
     * attached.
     */
    private void setCargoSpinnerData() {
        if (cargoInfo) {
            prepareCargoSpinnerData();
            ArrayAdapter<String> cargoDataAdapter = new ArrayAdapter<String>(getBaseActivity(), android.R.layout.simple_spinner_item, cargoList);
            cargoDataAdapter.setDropDownViewResource(R.layout.order_list_spinner_layout);
            cargoCompanySpinner.setAdapter(cargoDataAdapter);
            cargoCompanySpinner.setOnItemSelectedListener(onCargoItemSelectedListener);
            cargoInfoLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row count comes from the item quantity in the info response.
     */
    private void setQuantitySpinnerData() {
        ArrayAdapter<String> quantitySpinnerDataAdapter = new ArrayAdapter<String>(getBaseActivity(), android.R.layout.simple_spinner_item, getSpinnerQuantityData(mReturnRequestInfoResponse.getQuantity()));
        quantitySpinnerDataAdapter.setDropDownViewResource(R.layout.order_list_spinner_layout);
        orderItemQuantitySpinner.setAdapter(quantitySpinnerDataAdapter);
        orderItemQuantitySpinner.setOnItemSelectedListener(onQuantityItemSelectedListener);
    }

    private void setReasonSpinnerData() {
        prepareSpinnerReasonData();
        ArrayAdapter<String> reasonSpinnerDataAdapter = new ArrayAdapter<String>(getBaseActivity(), android.R.layout.simple_spinner_item, reasonValueList);
        reasonSpinnerDataAdapter.setDropDownViewResource(R.layout.order_list_spinner_layout);
        reasonOfReturnSpinner.setAdapter(reasonSpinnerDataAdapter);
        reasonOfReturnSpinner.setOnItemSelectedListener(onReasonItemSelectedListener);
    }

    private void setReasonSpinnerText(String reason) {
        HelveticaTextView textView = rootView.findViewById(R.id.reasonOfReturnTV);
        textView.setText(reason);
    }

    /**
     * Matches the claim quantity by its text; a claim quantity of 0 or above the item quantity
     * finds no row and leaves the selection unchanged.
     */
    private void setSelectedReturnQuantity() {
        int claimQuantity = mReturnRequestInfoResponse.getClaimQuantity();
        for (int i = 0; i < quantityList.size(); i++) {
            if (StringUtils.equals(quantityList.get(i), String.valueOf(claimQuantity))) {
                orderItemQuantitySpinner.setSelection(i, true);
                return;
            }
        }
    }

    /**
     * Matches by shown text rather than key, so the first row whose text equals the stored
     * reason's text is chosen; a key missing from the map gives null and selects nothing.
     */
    private void setSelectedReturnReason() {
        long selectedReturnReason = mReturnRequestInfoResponse.getSelectedReturnReason();
        for (int i = 0; i < reasonValueList.size(); i++) {
            if (StringUtils.equals(reasonValueList.get(i), mReturnRequestInfoResponse.getReturnReasons().get(selectedReturnReason))) {
                reasonOfReturnSpinner.setSelection(i, true);
                return;
            }
        }
    }

    /**
     * Puts the message in the warning area and runs the hint animation on it.
     */
    private void showWarningMessage(String warningMessage) {
        warningText.setText(warningMessage);
        ViewHelper.applyHintAnimation(warningLayout, false);
    }

    @OnClick(R.id.returnContinueBtn)
    public void onContinueBtnClicked() {
        if (StringUtils.isBlank(getWarningMessage())) {
            // Completing an existing claim takes priority over the cargo flows, which open the
            // follow-up page; every other case creates the request directly.
            if (callSuccessService) {
                completeReturnRequest();
            } else if (mManualShipping || mWithCargo || mWithCargoOffice) {
                openReturnAfterPreRequestFragment();
            } else {
                createReturnRequest();
            }
        } else {
            showWarningMessage(getWarningMessage());
        }
    }

    /**
     * Taps on the spinner's surrounding layout open the spinner's dropdown, like the two handlers
     * below.
     */
    @OnClick(R.id.cargoCompanySpinnerRL)
    public void onCargoCompanySpinnerRLClicked() {
        cargoCompanySpinner.performClick();
    }

    @OnClick(R.id.orderItemQuantitySpinnerRL)
    public void onOrderItemQuantitySpinnerRLClicked() {
        orderItemQuantitySpinner.performClick();
    }

    @OnClick(R.id.reasonOfReturnSpinnerRL)
    public void onReasonOfReturnSpinnerRLClicked() {
        reasonOfReturnSpinner.performClick();
    }

    /**
     * Tapping the tracking field shows a toast about tracking info.
     */
    @OnClick(R.id.cargoTrackingNoET)
    public void onTrackingNoClicked() {
        printToastMessage(R.string.trackingInfoMessage);
    }

    @Override
    public int getLayoutID() {
        return R.layout.order_return_form;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.returnTitle;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("order-return-form", "order-return-form", "my-account");
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.RETURN_FORM);
        super.onCreateView(inflater, container, savedInstanceState);

        // Arguments are read first because the info request sends orderItemId and its callback
        // reads cargoInfo and mIsSpecialDelivery.
        controlArguments();
        getReturnRequestInfo();
        return rootView;
    }

    /**
     * Reveals the form's main layout once there is data to show.
     */
    @Override
    public void onDataReceived() {
        mainLL.setVisibility(View.VISIBLE);
    }
}
