package com.priberix.mfandroid.fragment.payment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.priberix.mdomains.dto.payment.InstallmentPaymentDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.PaymentTypeAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PaymentManager;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.payment.GarantiPayManager;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.AkbankPaymentTypeView;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.BkmPaymentTypeView;
import com.priberix.mfandroid.view.payment.CardBasePaymentTypeView;
import com.priberix.mfandroid.view.payment.CompayPaymentTypeView;
import com.priberix.mfandroid.view.payment.FibabankPaymentTypeView;
import com.priberix.mfandroid.view.payment.GarantiLoanPaymentTypeView;
import com.priberix.mfandroid.view.payment.GarantiPayPaymentTypeView;
import com.priberix.mfandroid.view.payment.IsbankPaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.view.payment.MasterpassPaymentTypeView;
import com.priberix.mfandroid.view.payment.NewCardPaymentTypeView;
import com.priberix.mfandroid.view.payment.PaycellPaymentTypeView;
import com.priberix.mfandroid.view.payment.YkbPayPaymentTypeView;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class PaymentFragment extends BaseFragment
    implements View.OnClickListener, View.OnFocusChangeListener,
    BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {
  private CheckBox threeDCheckBox;
  private LinearLayout use3DContainer;
  private NewCardPaymentTypeView newCardPaymentTypeView;
  private BkmPaymentTypeView bkmPaymentTypeView;
  private GarantiPayPaymentTypeView garantiPayPaymentTypeView;
  private MasterpassPaymentTypeView masterpassPaymentTypeView;
  private AkbankPaymentTypeView akbankPaymentTypeView;
  private GarantiLoanPaymentTypeView garantiLoanPaymentTypeView;
  private PaycellPaymentTypeView paycellPaymentTypeView;
  private IsbankPaymentTypeView isbankPaymentTypeView;
  private CompayPaymentTypeView compayPaymentTypeView;
  private FibabankPaymentTypeView fibabankPaymentTypeView;
  private YkbPayPaymentTypeView ykbPayPaymentTypeView;
  private DatePickerDialog mDatePickerDialog;
  private RotateAnimation expandAnim;
  private RotateAnimation collapseAnim;
  private GarantiPayManager garantiPayManager;
  private OrderDetailResponse detailResponse;
  private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;
  private CreditCardRewardModel mCreditCardRewardModel;
  private boolean mHasCreditCardReward;
  /**
   * This is static, so the open payment type is shared across fragment instances and survives
   * recreation of this fragment.
   */
  public static PaymentType openedPaymentType;
  @BindView(R.id.warningText) public TextView warningText;
  @BindView(R.id.warningLayout) public FrameLayout warningLayout;

  public enum PaymentType {
    /**
     * Each constant carries a lowercase string id, returned by getValue.
     */
    NEW_CARD("newCard"),
    BKM("bkm"),
    GARANTI("garanti"),
    MASTERPASS("masterpass"),
    AKBANK("akbank"),
    GARANTI_LOAN("garanti_loan"),
    PAYCELL("paycell"),
    ISBANK("isbank"),
    COMPAY("compay"),
    FIBABANK("fibabank"),
    YKBPAY("ykbpay");

    private final String id;

    PaymentType(String id) {
      this.id = id;
    }

    public String getValue() {
      return id;
    }
  }

  /**
   * Asks the server for the order status of the Masterpass 3D secure payment.
   */
  private void controlMasterpass3DPurchaseIsCompleted() {
    String token = LoginManager.getAccessToken(getAppContext());
    // 80000 ms is passed to the rest manager for this call, as a longer limit than the default
    // instance used elsewhere.
    RestManager.getInstance(80000L).getService(PaymentService.class)
        .getMasterpassSecurePaymentOrderStatus(token,
            MasterpassHelper.INSTANCE.getOrderNumber(), new RetrofitCallback<OrderResponse>() {
              @Override public void onSuccess(OrderResponse responseData, Response response) {
                /** GoogleAnalytics set after success case
                 */
                responseData.setGoogleAnalytics(PaymentManager.getGoogleAnalyticsData());
                // WAIT_TRANSACTION means the 3D payment is not finished yet, so the poll timer
                // keeps running. Any other status ends polling and moves on to the result page.
                if ("WAIT_TRANSACTION".equals(responseData.getOrderStatus())) {
                  setMasterpassWaitTransactionResponse(PaymentFragment.this, responseData);
                } else {
                  // The card mask is the first six digits of the selected card number. The number
                  // is fetched twice and assumed to have at least six characters when non-empty.
                  // An empty number yields an empty mask.
                  String cardMask = StringUtils.isNotEmpty(selectedCardNumberOf(PaymentFragment.this)) ?
                      selectedCardNumberOf(PaymentFragment.this).substring(0, 6) :
                      "";
                  terminateMasterpass3DPurchaseControlTimer(PaymentFragment.this);
                  processToResultPage(PaymentFragment.this, responseData, cardMask);
                }
              }

              @Override public void onFailure(ErrorResult result) {
                // Generic payment errors are handled first. A toast is shown only if nothing else
                // claimed the error.
                if (!handlePaymentError(result)) {
                  printToastMessage(
                      result.getServerException().getMessage(getAppContext()));
                }
                // Polling is stopped on any failure, whether or not the error was handled as a
                // payment error.
                terminateMasterpass3DPurchaseControlTimer(PaymentFragment.this);
              }
            });
  }

  private void controlPaymentTypeAvailability() {
    String paymentType = detailResponse.getPaymentType();
    // Coupon-based order types allow exactly one payment method. Only that view is made visible,
    // with the server's info message, and the other views keep their current visibility.
    if ("BKMCoupon".equals(paymentType)) {
      bkmPaymentTypeView.setVisible(true);
      bkmPaymentTypeView.setBkmIsOnlyAvailablePaymentType(detailResponse.getPaymentInfoMessage());
      setPaymentTypeCouponBased();
    } else if ("AkbankCoupon".equals(paymentType) || "AKBANKDIREKT".equals(paymentType)) {
      akbankPaymentTypeView.setVisible(true);
      akbankPaymentTypeView
          .setAkabnkIsOnlyAvailablePaymentType(detailResponse.getPaymentInfoMessage());
      setPaymentTypeCouponBased();
    } else if ("GarantiPayCoupon".equals(paymentType)) {
      garantiPayPaymentTypeView.setVisible(true);
      garantiPayPaymentTypeView
          .setGarantiIsOnlyAvailablePaymentType(detailResponse.getPaymentInfoMessage());
      setPaymentTypeCouponBased();
    } else {
      // In the regular case, new card and BKM are only ever switched on here, never off. Every
      // other type is set to exactly what the server reports.
      if (detailResponse.isCreditCartAvailable()) {
        newCardPaymentTypeView.setVisible(true);
      }

      if (detailResponse.isBkmAvailable()) {
        bkmPaymentTypeView.setVisible(true);
      }

      paycellPaymentTypeView.setVisible(detailResponse.isPaycellAvailable());

      // The API flag is passed to the manager before asking it for availability, because the
      // manager's answer depends on that flag.
      garantiPayManager.setIsGarantiPayEnabledFromApi(detailResponse.isGarantiPayAvailable());
      garantiPayPaymentTypeView.setVisible(garantiPayManager.isGarantiPayAvailable());

      masterpassPaymentTypeView
          .setVisible(MasterpassHelper.INSTANCE.isMasterPassAvailable(getBaseActivity()));

      akbankPaymentTypeView.setVisible(detailResponse.isAkbankDirektAvailable());

      garantiLoanPaymentTypeView.setVisible(detailResponse.isGarantiLoanAvailable());

      isbankPaymentTypeView.setVisible(detailResponse.isIsbankPayAvailable());

      compayPaymentTypeView.setVisible(detailResponse.isComPayAvailable());

      fibabankPaymentTypeView.setVisible(detailResponse.isFibaBankAvailable());

      ykbPayPaymentTypeView.setVisible(detailResponse.isYkbPayAvailable());
    }
  }

  private void controlPaymentTypeMessages() {
    akbankPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    garantiPayPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    bkmPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    garantiLoanPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    paycellPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    isbankPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    compayPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    fibabankPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    ykbPayPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    masterpassPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
  }

  private void controlSaveCardOptionIsSelected() {
    if (PaymentType.NEW_CARD.equals(openedPaymentType)) {
      PaymentManager.setCardDataDto(prepareCardInfo());
    }
  }

  private void controlSecurePaymentsAvailability() {
    // The listener is detached before the checkbox state is changed programmatically, so these
    // setChecked calls do not trigger forceProductCardChecked.
    threeDCheckBox.setOnCheckedChangeListener(null);
    threeDCheckBox.setEnabled(true);
    int containerVisibility = detailResponse.isSecuredPaymentAvailable() ? View.VISIBLE : View.GONE;
    use3DContainer.setVisibility(containerVisibility);
    // With a credit card reward, the server's 3D choice is applied as-is. When 3D is forced, the
    // box is then locked in that state instead of being ticked.
    if (mHasCreditCardReward) {
      threeDCheckBox.setChecked(detailResponse.isThreeDChecked());
    }
    if (detailResponse.isSecurePaymentForced()) {
      if (mHasCreditCardReward) {
        threeDCheckBox.setEnabled(false);
      } else {
        // When 3D is forced without a reward, the box is ticked but left enabled. The listener
        // attached next handles a user trying to untick it.
        threeDCheckBox.setChecked(true);
        threeDCheckBox.setEnabled(true);
      }
      threeDCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        forceProductCardChecked(buttonView, isChecked);
      });
    }
    // The Masterpass view applies its own 3D rule after the shared checkbox has been set up.
    masterpassPaymentTypeView.control3DRule();
  }

  private void controlStatusOfMasterPassPurchase(String transationCode, boolean is3DThreeDSecure) {
    // 3D-secure Masterpass payments finish outside the app, so their status is polled by a timer.
    // Non-3D payments are committed directly with the transaction code.
    if (is3DThreeDSecure) {
      setCountdownTimerForMasterPass3DPayment();
    } else {
      String token = LoginManager.getAccessToken(getAppContext());
      // The mask is taken before the request is sent, so the result page shows the card that was
      // used. This assumes the selected card number has at least six characters.
      String cardMask = getSelectedCardNumber().substring(0, 6);
      RestManager.getInstance(80000L).getService(PaymentService.class)
          .commitMasterpassPurchase(token, MasterpassHelper.INSTANCE.getOrderNumber(),
              transationCode, new RetrofitCallback<OrderResponse>(getBaseActivity()) {
                @Override public void onSuccess(OrderResponse responseData, Response response) {
                  /** GoogleAnalytics set after success case
                   */
                  responseData.setGoogleAnalytics(PaymentManager.getGoogleAnalyticsData());
                  processToResultPage(PaymentFragment.this, responseData, cardMask);
                }

                @Override public void onFailure(ErrorResult errorResult) {
                  // Each server error type gets its own presentation. Duplicate-card and
                  // order-limit errors are shown inline in the warning banner, stock errors open
                  // dialogs, and anything else falls back to generic handling or a toast.
                  if ("HAS_ORDER_WITH_SAME_CARD".equals(
                      errorResult.getServerException().getErrorType())
                      || "MAX_ORDER_LIMIT_REACHED".equals(
                      errorResult.getServerException().getErrorType())) {
                    warningText.setText(
                        errorResult.getServerException().getMessage(getBaseActivity()));
                    ViewHelper.applyHintAnimation(warningLayout, false);
                  } else if ("PAYMENT_OUT_OF_STOCK".equals(
                      errorResult.getServerException().getErrorType())
                      || "REACHED_MAX_PURCHASE_LIMIT".equals(
                      errorResult.getServerException().getErrorType())) {
                    showStockDialog(PaymentFragment.this, errorResult);
                  } else if ("PAYMENT_OUT_OF_STOCK_SINGLE".equals(
                      errorResult.getServerException().getErrorType())
                      || "PAYMENT_OUT_OF_STOCK_MULTIPLE".equals(
                      errorResult.getServerException().getErrorType())) {
                    showStockSingleMultipleDialog(PaymentFragment.this, errorResult);
                  } else if (!handlePaymentError(errorResult)) {
                    printToastMessage(
                        errorResult.getServerException().getMessage(getAppContext()));
                  }
                }
              }.showLoadingDialog());
    }
  }

  private void createAnimations() {
    Drawable dImg = ContextCompat.getDrawable(getBaseActivity(), R.drawable.benefits_icon_arrowdown);
    // The rotation pivot is the centre of the arrow icon. For example, a 24x24 drawable rotates
    // around (12, 12).
    int pivX = (dImg.getIntrinsicWidth() / 2);
    int pivY = (dImg.getIntrinsicHeight() / 2);
    expandAnim = Utils.getExpandAnimation(pivX, pivY);
    collapseAnim = Utils.getCollapseAnimation(pivX, pivY);
  }

  @SuppressLint("NewApi") private DatePickerDialog customDatePicker() {
    // The dialog is built once and reused, so min/max dates are fixed at first creation and do not
    // advance if the fragment lives past midnight.
    if (mDatePickerDialog == null) {
      Calendar cal = Calendar.getInstance();
      int year = cal.get(Calendar.YEAR);
      int month = cal.get(Calendar.MONTH);
      LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = inflater.inflate(R.layout.payment_datepicker_title, null);

      // The dialog starts on day 1 of the current month. The day is irrelevant because the day
      // column is hidden further down, and only month and year matter for a card expiry date.
      mDatePickerDialog = new DatePickerDialog(getBaseActivity(), mDateSetListener, year, month, 1);
      // The dialog's own date state is then moved to today's day of month. The picker view
      // argument is null because the dialog is acting as its own change listener here.
      mDatePickerDialog.onDateChanged(null, year, month, cal.get(Calendar.DAY_OF_MONTH));

      mDatePickerDialog.setCustomTitle(view);
      // The dialog itself is passed as the positive-button listener, so its built-in handling
      // delivers the chosen date to mDateSetListener.
      mDatePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
          getAppContext().getResources().getString(R.string.PaymentDatePickerSetBtnText),
          mDatePickerDialog);
      mDatePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
          getAppContext().getResources().getString(R.string.PaymentDatePickerCancelBtnText),
          (dialog, which) -> {
            dismissCustomDatePicker(dialog, which);
          });
      // One second is taken off the current time so that "now" itself still passes as a valid
      // minimum date when the picker opens.
      Long currentTimeLong = new Date().getTime() - 1000;
      mDatePickerDialog.getDatePicker().setMinDate(currentTimeLong);
      Calendar c = Calendar.getInstance();
      // Expiry dates can be picked up to 20 years ahead. For example, opened in 2024 the latest
      // selectable year is 2044.
      c.add(Calendar.YEAR, 20);
      mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

      mDatePickerDialog.getDatePicker().setContentDescription("datePicker");

      // Hides the day column so that only month and year can be picked
      try {
        Field[] datePickerDialogFields = mDatePickerDialog.getClass().getDeclaredFields();
        // Reflection reaches the dialog's private picker and its day column by field name. The
        // names differ between platform versions, so both day-field names are tried, and any
        // failure is logged and leaves the full picker showing.
        for (Field datePickerDialogField : datePickerDialogFields) {
          if (datePickerDialogField.getName().equals("mDatePicker")) {
            datePickerDialogField.setAccessible(true);
            DatePicker datePicker = (DatePicker) datePickerDialogField.get(mDatePickerDialog);
            Field datePickerFields[] = datePickerDialogField.getType().getDeclaredFields();

            for (Field datePickerField : datePickerFields) {
              if ("mDayPicker".equals(datePickerField.getName())
                  || "mDaySpinner".equals(datePickerField.getName())) {
                datePickerField.setAccessible(true);
                Object dayPicker = datePickerField.get(datePicker);
                ((View) dayPicker).setVisibility(View.GONE);
              }
            }
          }
        }
      } catch (Exception ex) {
        NApplication.exceptionLog(ex);
      }
    }
    return mDatePickerDialog;
  }

  public static boolean getHasCreditCardReward(PaymentFragment fragment) {
    return fragment.mHasCreditCardReward;
  }

  private void dismissCaptchaIfAvailable(@Nullable CaptchaHelperLayout captchaLayout) {
    if (captchaLayout != null) {
      captchaLayout.dismiss();
    }
  }

  public static CreditCardRewardModel getCreditCardRewardModel(PaymentFragment fragment) {
    return fragment.mCreditCardRewardModel;
  }

  private void expandPaymentTypeView() {
    // With no type opened yet, the decision about what to expand is delegated to the count of
    // available payment types.
    if (openedPaymentType == null) {
      controlAvailablePaymentTypeNumber();
    } else {
      BasePaymentTypeView openedPaymentTypeView = paymentTypeViewMap.get(openedPaymentType);
      openedPaymentTypeView.expandPaymentTypeView();
      // Switching payment types clears the keyboard, card points and CVC entries, so no input
      // typed for another type carries over.
      hideKeyboard(baseView.findFocus());
      resetCardPointSelection();
      clearCvcFields();
      changePaymentButtonColor();
    }
  }

  public static void loadAgreements(PaymentFragment fragment, String fragmentPackage) {
    fragment.getAgreements(fragmentPackage);
  }

  private void fillAndEnableInstallmentAdapter(List<InstallmentPaymentDTO> installmentPaymentDTO) {
    Spinner installmentTypeSpinner = getSelectedInstallmentSpinner();
    // If there is no spinner for the selected type, nothing is filled.
    if (installmentTypeSpinner == null) return;
    installmentTypeSpinner.setEnabled(true);
    PaymentTypeAdapter paymentTypeAdapter =
        new PaymentTypeAdapter(getBaseActivity(), installmentPaymentDTO);
    installmentTypeSpinner.setAdapter(paymentTypeAdapter);
    // This cast assumes the opened type is card-based. For any other type the exception is logged
    // and the installment layout is left unchanged.
    try {
      ((CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType))
          .setVisibleInstallmentLayout(true);
    } catch (Exception e) {
      NApplication.exceptionLog(e);
    }
  }

  private void fillAndExpandActiveType(boolean update) {
    fillViews(update);
    if (update) {
      expandPaymentTypeView();
      resetFields();
    } else {
      // On first fill, installments are requested only for a new card that already has a number
      // entered, because installments depend on the card.
      if (openedPaymentType == PaymentType.NEW_CARD && StringUtils.isNotBlank(
          getSelectedCardNumber())) {
        getOrderInstallmentList();
      }
    }
  }

  private void fillInstallmentContainer(List<InstallmentPaymentDTO> installmentPaymentDTO) {
    AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        applyInstallment(PaymentFragment.this);
        refreshCheckoutAgreement(PaymentFragment.this, false);
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    };

    // The adapter is set before the listener is attached.
    fillAndEnableInstallmentAdapter(installmentPaymentDTO);
    Spinner installmentTypeSpinner = getSelectedInstallmentSpinner();
    if (installmentTypeSpinner != null) installmentTypeSpinner.setOnItemSelectedListener(onItemSelectedListener);
  }

  private void fillNewCheckoutAgreement(boolean isFillAll) {
    Map<String, Object> map = getNewCheckoutAgreemenetParams("");
    RestManager.getInstance()
        .getService(PaymentService.class)
        .getCheckoutContract(map, new RetrofitCallback<NewCheckoutAgreementResponse>(getBaseActivity()) {
          @Override public void onSuccess(NewCheckoutAgreementResponse responseData, Response response) {
            setNewAgreementResponse(PaymentFragment.this, responseData);
            if (isFillAll) {
              // When filling all, agreements are built for every visible payment type. Otherwise
              // only the opened type is filled, and nothing is filled when no type is open.
              for (PaymentType paymentType : (Set<PaymentType>) getPaymentTypeViewMap(PaymentFragment.this).keySet()) {
                if (((BasePaymentTypeView) getPaymentTypeViewMap(PaymentFragment.this).get(paymentType)).isVisible()) {
                  generateLinearLayout(PaymentFragment.this,
                      ((BasePaymentTypeView) getPaymentTypeViewMap(PaymentFragment.this).get(paymentType))
                          .getmLlAgreementGroup());
                  fillSelectedSellerArgumentsParams(PaymentFragment.this, paymentType,
                      getNewAgreementResponse(PaymentFragment.this));
                }
              }
            } else {
              if (openedPaymentType != null) {
                generateLinearLayout(PaymentFragment.this,
                    ((BasePaymentTypeView) getPaymentTypeViewMap(PaymentFragment.this).get(openedPaymentType))
                        .getmLlAgreementGroup());
                fillSelectedSellerArgumentsParams(PaymentFragment.this, openedPaymentType,
                    getNewAgreementResponse(PaymentFragment.this));
              }
            }
          }

          @Override public void onFailure(ErrorResult errorResult) {
            if (!handlePaymentError(errorResult)) {
              printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }
          }
        }.showLoadingDialog());
  }
}
