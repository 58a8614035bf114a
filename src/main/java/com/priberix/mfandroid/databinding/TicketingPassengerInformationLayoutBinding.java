/*
 * Binds ticketing_passenger_information_layout and gives typed access to its contact and invoice
 * text fields, company-bill card, passenger list container, scroll view, toolbar, check box and
 * switch, plus a nested payment-info binding. The inflate overloads build the view tree and pass
 * its root to bind, which resolves 17 required ids in order and throws with the resource name of
 * the first one missing. For the included payment-info view, bind wraps the found view in
 * TicketingPaymentInfoLayoutBinding, so callers reach its children through passengerPaymentInfo
 * rather than a raw View. Only bind constructs instances.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaEditText;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Every public field is final and non-null once the binding exists, and getRoot narrows the
 * ViewBinding root type to RelativeLayout.
 */
public final class TicketingPassengerInformationLayoutBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree, exposed only through getRoot. bind casts it to
     * RelativeLayout only after all lookups succeed, so a layout with another top element fails
     * with a ClassCastException at that point.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvTicketingCompanyBillContainer;

    @NonNull
    public final HelveticaEditText etTicketingPassengerInformationAddress;

    @NonNull
    public final HelveticaEditText etTicketingPassengerInformationCellPhone;

    @NonNull
    public final HelveticaEditText etTicketingPassengerInformationCompanyName;

    @NonNull
    public final HelveticaEditText etTicketingPassengerInformationEmail;

    @NonNull
    public final HelveticaEditText etTicketingPassengerInformationPhone;

    @NonNull
    public final HelveticaEditText etTicketingPassengerInformationTaxAdministration;

    @NonNull
    public final HelveticaEditText etTicketingPassengerInformationTaxNo;

    @NonNull
    public final ImageView ivTicketingPassengerInformationPageBack;

    @NonNull
    public final LinearLayout llTicketingPassengerInformationPageToolbar;

    @NonNull
    public final LinearLayout llTicketingPassengerListContainer;

    /**
     * Holds a binding, not a view. bind finds the view with id passengerPaymentInfo and passes it
     * to TicketingPaymentInfoLayoutBinding.bind, so the nested layout's views are reached as
     * fields of this object.
     */
    @NonNull
    public final TicketingPaymentInfoLayoutBinding passengerPaymentInfo;

    @NonNull
    public final SwitchCompat scTicketingPassengerInformationInvoice;

    @NonNull
    public final ScrollView svTicketingPassengerInformationPageScroll;

    @NonNull
    public final LinearLayout ticketingGuestCBLL;

    @NonNull
    public final CheckBox ticketingUpdateMeCB;

    @NonNull
    public final HelveticaTextView tvTicketingCompanyBillTitle;

    /**
     * Private, so only bind creates instances, after every lookup and the nested bind have
     * completed. The constructor only stores the references it receives.
     */
    private TicketingPassengerInformationLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvTicketingCompanyBillContainer,
            @NonNull HelveticaEditText etTicketingPassengerInformationAddress,
            @NonNull HelveticaEditText etTicketingPassengerInformationCellPhone,
            @NonNull HelveticaEditText etTicketingPassengerInformationCompanyName,
            @NonNull HelveticaEditText etTicketingPassengerInformationEmail,
            @NonNull HelveticaEditText etTicketingPassengerInformationPhone,
            @NonNull HelveticaEditText etTicketingPassengerInformationTaxAdministration,
            @NonNull HelveticaEditText etTicketingPassengerInformationTaxNo,
            @NonNull ImageView ivTicketingPassengerInformationPageBack,
            @NonNull LinearLayout llTicketingPassengerInformationPageToolbar,
            @NonNull LinearLayout llTicketingPassengerListContainer,
            @NonNull TicketingPaymentInfoLayoutBinding passengerPaymentInfo,
            @NonNull SwitchCompat scTicketingPassengerInformationInvoice,
            @NonNull ScrollView svTicketingPassengerInformationPageScroll,
            @NonNull LinearLayout ticketingGuestCBLL, @NonNull CheckBox ticketingUpdateMeCB,
            @NonNull HelveticaTextView tvTicketingCompanyBillTitle) {
        this.rootView = rootView;
        this.cvTicketingCompanyBillContainer = cvTicketingCompanyBillContainer;
        this.etTicketingPassengerInformationAddress = etTicketingPassengerInformationAddress;
        this.etTicketingPassengerInformationCellPhone = etTicketingPassengerInformationCellPhone;
        this.etTicketingPassengerInformationCompanyName = etTicketingPassengerInformationCompanyName;
        this.etTicketingPassengerInformationEmail = etTicketingPassengerInformationEmail;
        this.etTicketingPassengerInformationPhone = etTicketingPassengerInformationPhone;
        this.etTicketingPassengerInformationTaxAdministration = etTicketingPassengerInformationTaxAdministration;
        this.etTicketingPassengerInformationTaxNo = etTicketingPassengerInformationTaxNo;
        this.ivTicketingPassengerInformationPageBack = ivTicketingPassengerInformationPageBack;
        this.llTicketingPassengerInformationPageToolbar = llTicketingPassengerInformationPageToolbar;
        this.llTicketingPassengerListContainer = llTicketingPassengerListContainer;
        this.passengerPaymentInfo = passengerPaymentInfo;
        this.scTicketingPassengerInformationInvoice = scTicketingPassengerInformationInvoice;
        this.svTicketingPassengerInformationPageScroll = svTicketingPassengerInformationPageScroll;
        this.ticketingGuestCBLL = ticketingGuestCBLL;
        this.ticketingUpdateMeCB = ticketingUpdateMeCB;
        this.tvTicketingCompanyBillTitle = tvTicketingCompanyBillTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params,
     * and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static TicketingPassengerInformationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static TicketingPassengerInformationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachment off so the inflater can still create layout params
        // for the root, while the returned view stays the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.ticketing_passenger_information_layout, parent, false);
        if (attachToParent) {
            // The root is added before binding. If bind then throws, the partly usable root
            // remains inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in declaration order and stops at the first null.
     * Most ids are underscore-separated while the fields are camelCase. passengerPaymentInfo,
     * ticketingGuestCBLL and ticketingUpdateMeCB use the same spelling in both places. A layout id
     * rename needs the matching R.id reference here changed.
     */
    @NonNull
    public static TicketingPassengerInformationLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each id assignment precedes its lookup, so a break leaves id naming the view that was
        // not found. The first statement in the block makes id definitely assigned for the error
        // path.
        missingId: {
            // Example: if the company-bill card is absent, the first lookup breaks out, and the
            // message names cv_ticketing_company_bill_container without any later view being
            // checked.
            id = R.id.cv_ticketing_company_bill_container;
            CardView cvTicketingCompanyBillContainer = rootView.findViewById(id);
            if (cvTicketingCompanyBillContainer == null) {
                break missingId;
            }

            id = R.id.et_ticketing_passenger_information_address;
            HelveticaEditText etTicketingPassengerInformationAddress = rootView.findViewById(id);
            if (etTicketingPassengerInformationAddress == null) {
                break missingId;
            }

            id = R.id.et_ticketing_passenger_information_cell_phone;
            HelveticaEditText etTicketingPassengerInformationCellPhone = rootView.findViewById(id);
            if (etTicketingPassengerInformationCellPhone == null) {
                break missingId;
            }

            id = R.id.et_ticketing_passenger_information_company_name;
            HelveticaEditText etTicketingPassengerInformationCompanyName = rootView.findViewById(id);
            if (etTicketingPassengerInformationCompanyName == null) {
                break missingId;
            }

            id = R.id.et_ticketing_passenger_information_email;
            HelveticaEditText etTicketingPassengerInformationEmail = rootView.findViewById(id);
            if (etTicketingPassengerInformationEmail == null) {
                break missingId;
            }

            id = R.id.et_ticketing_passenger_information_phone;
            HelveticaEditText etTicketingPassengerInformationPhone = rootView.findViewById(id);
            if (etTicketingPassengerInformationPhone == null) {
                break missingId;
            }

            id = R.id.et_ticketing_passenger_information_tax_administration;
            HelveticaEditText etTicketingPassengerInformationTaxAdministration = rootView.findViewById(id);
            if (etTicketingPassengerInformationTaxAdministration == null) {
                break missingId;
            }

            id = R.id.et_ticketing_passenger_information_tax_no;
            HelveticaEditText etTicketingPassengerInformationTaxNo = rootView.findViewById(id);
            if (etTicketingPassengerInformationTaxNo == null) {
                break missingId;
            }

            id = R.id.iv_ticketing_passenger_information_page_back;
            ImageView ivTicketingPassengerInformationPageBack = rootView.findViewById(id);
            if (ivTicketingPassengerInformationPageBack == null) {
                break missingId;
            }

            id = R.id.ll_ticketing_passenger_information_page_toolbar;
            LinearLayout llTicketingPassengerInformationPageToolbar = rootView.findViewById(id);
            if (llTicketingPassengerInformationPageToolbar == null) {
                break missingId;
            }

            id = R.id.ll_ticketing_passenger_list_container;
            LinearLayout llTicketingPassengerListContainer = rootView.findViewById(id);
            if (llTicketingPassengerListContainer == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View and checked only for null before it
            // is passed to the nested binding.
            id = R.id.passengerPaymentInfo;
            View passengerPaymentInfo = rootView.findViewById(id);
            if (passengerPaymentInfo == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups below. Anything it throws
            // propagates from this call, ahead of any later missing id in this method.
            TicketingPaymentInfoLayoutBinding binding_passengerPaymentInfo = TicketingPaymentInfoLayoutBinding.bind(passengerPaymentInfo);

            id = R.id.sc_ticketing_passenger_information_invoice;
            SwitchCompat scTicketingPassengerInformationInvoice = rootView.findViewById(id);
            if (scTicketingPassengerInformationInvoice == null) {
                break missingId;
            }

            id = R.id.sv_ticketing_passenger_information_page_scroll;
            ScrollView svTicketingPassengerInformationPageScroll = rootView.findViewById(id);
            if (svTicketingPassengerInformationPageScroll == null) {
                break missingId;
            }

            id = R.id.ticketingGuestCBLL;
            LinearLayout ticketingGuestCBLL = rootView.findViewById(id);
            if (ticketingGuestCBLL == null) {
                break missingId;
            }

            id = R.id.ticketingUpdateMeCB;
            CheckBox ticketingUpdateMeCB = rootView.findViewById(id);
            if (ticketingUpdateMeCB == null) {
                break missingId;
            }

            id = R.id.tv_ticketing_company_bill_title;
            HelveticaTextView tvTicketingCompanyBillTitle = rootView.findViewById(id);
            if (tvTicketingCompanyBillTitle == null) {
                break missingId;
            }

            // Reached only when all 17 lookups succeeded. Arguments must follow the constructor's
            // parameter order. Seven HelveticaEditText values are passed in a row, so swapping two
            // would compile but would attach the wrong field to each name.
            return new TicketingPassengerInformationLayoutBinding((RelativeLayout) rootView,
                    cvTicketingCompanyBillContainer, etTicketingPassengerInformationAddress,
                    etTicketingPassengerInformationCellPhone, etTicketingPassengerInformationCompanyName,
                    etTicketingPassengerInformationEmail, etTicketingPassengerInformationPhone,
                    etTicketingPassengerInformationTaxAdministration, etTicketingPassengerInformationTaxNo,
                    ivTicketingPassengerInformationPageBack, llTicketingPassengerInformationPageToolbar,
                    llTicketingPassengerListContainer, binding_passengerPaymentInfo,
                    scTicketingPassengerInformationInvoice, svTicketingPassengerInformationPageScroll,
                    ticketingGuestCBLL, ticketingUpdateMeCB, tvTicketingCompanyBillTitle);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so a
        // missing email field produces a name ending in
        // id/et_ticketing_passenger_information_email.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null so that its @NonNull contract holds. The
        // message joins the fixed prefix with the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
