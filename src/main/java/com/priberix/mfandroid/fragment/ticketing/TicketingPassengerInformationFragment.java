/*
 * Collects the passengers, contact data and optional corporate invoice of a ticket purchase before
 * payment. It builds one passenger entry per seat from the payment detail in its arguments and
 * lists them as rows. Tapping a row opens the passenger form with this fragment as the result
 * listener, and onResult puts the returned passenger back by index and redraws the rows. Continue
 * checks every passenger, the email, the cell phone and, if requested, the invoice fields. It then
 * sends the whole request as JSON to the ticketing service and opens the payment page only when
 * that call succeeds.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.CountryModel;
import com.priberix.mfandroid.mdomains.dto.PaymentData;
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment;
import com.priberix.mfandroid.model.order.EmailValidationResponse;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.BiletallFlightTicketSalesInvoiceDTO;
import com.priberix.mfandroid.model.ticketing.BiletallPaxContactInfoDTO;
import com.priberix.mfandroid.model.ticketing.BiletallPaxInfoDTO;
import com.priberix.mfandroid.model.ticketing.BiletallPaymentInfoRequestModel;
import com.priberix.mfandroid.model.ticketing.PaxModel;
import com.priberix.mfandroid.model.ticketing.PaymentDetailModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;

import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

/**
 * The passengers, contact details and optional corporate invoice of a flight purchase. Each
 * passenger row opens the passenger form, which hands the filled passenger back; continue sends
 * everything as the passenger info and opens the ticket's payment.
 */
public class TicketingPassengerInformationFragment extends BaseFragment implements OnFragmentResultListener<BiletallPaxInfoDTO> {

    /**
     * onViewCreated and the click handlers read these view fields directly, with no null check
     * except for llPassengerListContainer in onResult.
     */
    public LinearLayout llPassengerListContainer;
    public SwitchCompat scCorporateInvoice;
    public CardView cvCorporateInvoiceContainer;
    public TextView tvCorporateInvoiceTitle;
    public ImageView ivDetailArrow;
    public LinearLayout llPriceDetailContainer;
    public EditText etEmail;
    public EditText etLandPhone;
    public EditText etCellPhone;
    public EditText etCompanyName;
    public EditText etTaxNo;
    public EditText etTaxAdministration;
    public EditText etAddress;
    public LinearLayout passengerPaymentInfoLL;
    public LinearLayout ticketingGuestCBLL;
    public CheckBox ticketingUpdateMeCB;

    private PaymentDetailModel paymentDetail;
    /**
     * These three are read from the arguments each time the view is created and passed unchanged
     * to every passenger form.
     */
    private boolean passportMandatory;
    private boolean hesCodeMandatory;
    private String hesCodeUrl;
    private ArrayList<CountryModel> countries;
    /**
     * passengers and milesNoMandatory run in parallel: entry i of each belongs to the passenger
     * whose index is i, because createPassengers appends one to each list for every seat.
     */
    private final List<BiletallPaxInfoDTO> passengers = new ArrayList<>();
    private final List<Boolean> milesNoMandatory = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_passenger_information_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before the base class builds the view.
        setPageIndex(PageManagerFragment.TICKETING_PASSENGER_INFORMATION_PAGE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The arguments must be read first, because createPassengers and the payment info view
        // need paymentDetail.
        controlArguments();
        // Passengers filled before the view was recreated keep their data.
        if (passengers.isEmpty()) {
            createPassengers();
        }
        fillPassengerRows();
        if (paymentDetail != null) {
            TicketingUtils.fillPaymentInfoView(getBaseActivity(), passengerPaymentInfoLL, paymentDetail);
        }
        // The price detail starts closed each time the view is created; onOpenDetailClicked
        // toggles it.
        llPriceDetailContainer.setVisibility(View.GONE);
        // The card follows the switch's current state at once, and the listener keeps it in step
        // afterwards.
        cvCorporateInvoiceContainer.setVisibility(scCorporateInvoice.isChecked() ? View.VISIBLE : View.GONE);
        scCorporateInvoice.setOnCheckedChangeListener((buttonView, isChecked) ->
                cvCorporateInvoiceContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // The guest checkbox row is shown only to users who are not logged in.
        ticketingGuestCBLL.setVisibility(LoginManager.userIsLogin(getAppContext()) ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    private void controlArguments() {
        Bundle arguments = getArguments();
        // An absent optional key leaves paymentDetail, hesCodeUrl or countries as it was.
        if (ArgumentsHelper.hasArgument(arguments, "ticketing_payment_detail")) {
            paymentDetail = (PaymentDetailModel) arguments.getSerializable("ticketing_payment_detail");
        }
        // A null bundle or a missing key gives false, so neither document is then required.
        passportMandatory = arguments != null && arguments.getBoolean("ticketing_passport_mandatory");
        hesCodeMandatory = arguments != null && arguments.getBoolean("ticketing_hes_code_mandatory");
        if (ArgumentsHelper.hasArgument(arguments, "ticketing_hes_code_url")) {
            hesCodeUrl = arguments.getString("ticketing_hes_code_url");
        }
        if (ArgumentsHelper.hasArgument(arguments, "ticketing_countries")) {
            countries = arguments.getParcelableArrayList("ticketing_countries");
        }
    }

    /** One passenger for each seat of each passenger type of the payment detail. */
    private void createPassengers() {
        if (paymentDetail == null || paymentDetail.getPaxList() == null) {
            return;
        }
        // For a detail with 2 adults followed by 1 child, the passengers get indexes 0 and 1 as
        // adults and 2 as the child. Until they are filled, their rows read 1., 2. and 3., each
        // followed by the type name.
        for (PaxModel pax : paymentDetail.getPaxList()) {
            for (int i = 0; i < pax.getPaxCount(); i++) {
                passengers.add(new BiletallPaxInfoDTO(passengers.size(), pax.getPaxType(), pax.getPaxTypeName()));
                milesNoMandatory.add(pax.isMilesNoMandatory());
            }
        }
    }

    private void fillPassengerRows() {
        // Clearing first lets this run again after each result without duplicating rows.
        llPassengerListContainer.removeAllViews();
        for (final BiletallPaxInfoDTO passenger : passengers) {
            // The row is inflated with the container as parent so its layout params match, but it
            // is attached by addView below.
            TextView row = (TextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_list_item_1, llPassengerListContainer, false);
            // A filled passenger shows the name, the others their type and place.
            row.setText(passenger.isFilled() ? passenger.getName() + " " + passenger.getSurname()
                    : (passenger.getIndex() + 1) + ". " + passenger.getPaxTypeName());
            // Each row holds the passenger object from this pass; the rows are rebuilt after a
            // result, so a click opens the current entry.
            row.setOnClickListener(v -> openPassengerForm(passenger));
            llPassengerListContainer.addView(row);
        }
    }

    private void openPassengerForm(BiletallPaxInfoDTO passenger) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ticketing_pax_info", passenger);
        bundle.putBoolean("ticketing_passport_mandatory", passportMandatory);
        bundle.putBoolean("ticketing_hes_code_mandatory", hesCodeMandatory);
        bundle.putString("ticketing_hes_code_url", hesCodeUrl);
        // The index is valid here because rows exist only for entries of the parallel lists.
        bundle.putBoolean("ticketing_miles_no_mandatory", milesNoMandatory.get(passenger.getIndex()));
        bundle.putParcelableArrayList("ticketing_countries", countries);
        // The form's answer comes back through this fragment's onResult.
        getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_PASSENGER_FORM_PAGE, Animation.OPEN_FROM_RIGHT, bundle, this);
    }

    @Override
    public void onResult(BiletallPaxInfoDTO passenger) {
        // A null or out-of-range passenger is ignored, which keeps the list size fixed.
        if (passenger == null || passenger.getIndex() < 0 || passenger.getIndex() >= passengers.size()) {
            return;
        }
        passengers.set(passenger.getIndex(), passenger);
        // Without a view only the list changes; the next onViewCreated draws the rows from it.
        if (llPassengerListContainer != null) {
            fillPassengerRows();
        }
    }

    public void onBackClicked() {
        getBaseActivity().finishCurrentFragment();
    }

    public void onOpenDetailClicked() {
        // The detail opens when it is not visible, and the arrow turns 180 degrees while the
        // detail is shown.
        boolean open = llPriceDetailContainer.getVisibility() != View.VISIBLE;
        llPriceDetailContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        ivDetailArrow.setRotation(open ? 180 : 0);
    }

    public void onContinueClicked() {
        // The checks run in order: passengers, email, cell phone, then invoice. The first failure
        // shows its toast and stops; the land phone is optional.
        for (BiletallPaxInfoDTO passenger : passengers) {
            if (!passenger.isFilled()) {
                printToastMessage(getString(R.string.ticketing_passenger_information_passenger_missing));
                return;
            }
        }
        String email = etEmail.getText().toString().trim();
        if (!TicketingUtils.isEmailValid(email)) {
            printToastMessage(getString(R.string.email_not_valid_error));
            return;
        }
        String cellPhone = etCellPhone.getText().toString().trim();
        if (cellPhone.isEmpty()) {
            printToastMessage(getString(R.string.error_phone_number_is_empty));
            return;
        }
        BiletallPaxContactInfoDTO contactInfo = new BiletallPaxContactInfoDTO();
        contactInfo.setEmail(email);
        contactInfo.setMobilePhone(cellPhone);
        contactInfo.setLandPhone(etLandPhone.getText().toString().trim());
        contactInfo.setSendCorporateInvoice(scCorporateInvoice.isChecked());

        BiletallPaymentInfoRequestModel request = new BiletallPaymentInfoRequestModel();
        request.setContactInfoDTO(contactInfo);
        // The four company fields are required only while the corporate invoice switch is on;
        // otherwise no invoice is attached.
        if (scCorporateInvoice.isChecked()) {
            BiletallFlightTicketSalesInvoiceDTO invoice = new BiletallFlightTicketSalesInvoiceDTO();
            invoice.setCompanyName(etCompanyName.getText().toString().trim());
            invoice.setCompanyTaxNo(etTaxNo.getText().toString().trim());
            invoice.setCompanyTaxAdministration(etTaxAdministration.getText().toString().trim());
            invoice.setCompanyAddress(etAddress.getText().toString().trim());
            if (StringUtils.isBlank(invoice.getCompanyName()) || StringUtils.isBlank(invoice.getCompanyTaxNo())
                    || StringUtils.isBlank(invoice.getCompanyTaxAdministration()) || StringUtils.isBlank(invoice.getCompanyAddress())) {
                printToastMessage(getString(R.string.ticketing_passenger_information_invoice_missing));
                return;
            }
            request.setInvoiceDTO(invoice);
        }
        // The list itself goes into the request, with its size as the total count.
        request.setPaxList(passengers);
        request.setTotalPaxCount(passengers.size());
        // The request goes out as one JSON string made by Gson.
        sendPassengerInfo(GsonBuilder.getGsonInstance().toJson(request));
    }

    private void sendPassengerInfo(String passengerInfoKey) {
        // The logged-in user's access token goes with the call, and showLoadingDialog returns the
        // callback that is then passed to paxInfo.
        RestManager.getInstance().getService(TicketingService.class)
                .paxInfo(LoginManager.getAccessToken(getAppContext()), passengerInfoKey, new RetrofitCallback<EmailValidationResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // On failure the server's message is shown and the page stays open, so the
                        // user can correct the data and continue again.
                        TicketingUtils.showError(getBaseActivity(), errorResult.getServerException().getMessage(getAppContext()), false, false);
                    }

                    @Override
                    public void onSuccess(EmailValidationResponse emailValidationResponse, Response response) {
                        // The payment page opens only after the server has accepted the passenger
                        // info.
                        openPayment();
                    }
                }.showLoadingDialog());
    }

    /** The ticket is paid for on the payment page as an instant payment of a ticket. */
    private void openPayment() {
        InstantPayment instantPayment = new InstantPayment();
        // The instant payment is marked with setBilet and handed over together with an empty
        // PaymentData.
        instantPayment.setBilet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentData", new PaymentData());
        bundle.putSerializable("instantPayment", instantPayment);
        getBaseActivity().openFragment(PageManagerFragment.PAYMENT, Animation.OPEN_FROM_RIGHT, false, bundle);
    }
}
