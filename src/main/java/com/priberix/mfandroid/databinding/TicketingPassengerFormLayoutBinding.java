/*
 * Holds typed references to the 28 child views that ticketing_passenger_form_layout exposes by id,
 * so callers can reach the form's buttons, text fields, gender radio buttons, country spinner,
 * switch and containers without looking them up again. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind resolves each id under that root in a
 * fixed order and throws with the resource name of the first id it cannot find. Only bind calls
 * the private constructor, so an instance exists only after every lookup has succeeded and the
 * root has been cast to RelativeLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaEditText;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Implements ViewBinding so that generic code can get the inflated root through getRoot. Each
 * public field is final and set once from bind's lookup results, so the binding keeps pointing at
 * the tree it was built from for its whole life.
 */
public final class TicketingPassengerFormLayoutBinding implements ViewBinding {
    /**
     * This is the root of the inflated tree and is reachable only through getRoot. bind casts its
     * View argument to RelativeLayout only after every child lookup has passed, so a layout with a
     * different top element fails late, with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HelveticaButton bTicketingPassengerFormAddButton;

    @NonNull
    public final CheckBox cbTicketingPassengerFormTcCitizen;

    @NonNull
    public final HelveticaTextView eDevletText;

    @NonNull
    public final HelveticaEditText etTicketingPassengerFormMilesNo;

    @NonNull
    public final HelveticaEditText etTicketingPassengerFormName;

    @NonNull
    public final HelveticaEditText etTicketingPassengerFormPassportNo;

    @NonNull
    public final HelveticaEditText etTicketingPassengerFormSurname;

    @NonNull
    public final HelveticaEditText etTicketingPassengerFormTc;

    @NonNull
    public final LinearLayout hesCodeContainerLL;

    @NonNull
    public final HelveticaEditText hesCodeET;

    @NonNull
    public final HelveticaTextView hesCodeInfoTV;

    @NonNull
    public final ImageView hesCodeQuestionMarkIV;

    @NonNull
    public final CardView hesInfoContainerCV;

    @NonNull
    public final ImageView ivTicketingPassengerFormPageBack;

    @NonNull
    public final LinearLayout llTicketingPassengerFormDateOfBirthContainer;

    @NonNull
    public final LinearLayout llTicketingPassengerFormPassportExpireTimeContainer;

    @NonNull
    public final LinearLayout llTicketingPassengerFormPassportFieldsContainer;

    /**
     * The field name is camelCase, but bind looks it up with
     * R.id.ll_ticketing_passenger_form_toolbar. Searching the layout for the field's spelling will
     * therefore not find its id.
     */
    @NonNull
    public final LinearLayout llTicketingPassengerFormToolbar;

    @NonNull
    public final RadioButton rbTicketingPassengerFormGenderFemale;

    @NonNull
    public final RadioButton rbTicketingPassengerFormGenderMale;

    @NonNull
    public final RelativeLayout rlTicketingPassengerFormCountryContainer;

    @NonNull
    public final SwitchCompat scTicketingPassengerFormSavePassenger;

    @NonNull
    public final Spinner spinnerTicketingPassengerFormCountry;

    @NonNull
    public final HelveticaTextView tcTicketingPassengerFormDateOfBirth;

    @NonNull
    public final HelveticaTextView tvTicketingPassengerFormCountry;

    @NonNull
    public final HelveticaTextView tvTicketingPassengerFormPageChooseFromList;

    @NonNull
    public final HelveticaTextView tvTicketingPassengerFormPassportExpireTime;

    /**
     * Typed as a plain View, so a view of any class carrying this id satisfies bind. The field
     * keeps the exact spelling of its id, and renaming the layout id also needs the R.id reference
     * in bind changed.
     */
    @NonNull
    public final View vTicketingPassengerFormTcSeperator;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * there. The constructor only stores references and does no lookups or validation of its own.
     */
    private TicketingPassengerFormLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull HelveticaButton bTicketingPassengerFormAddButton,
            @NonNull CheckBox cbTicketingPassengerFormTcCitizen,
            @NonNull HelveticaTextView eDevletText,
            @NonNull HelveticaEditText etTicketingPassengerFormMilesNo,
            @NonNull HelveticaEditText etTicketingPassengerFormName,
            @NonNull HelveticaEditText etTicketingPassengerFormPassportNo,
            @NonNull HelveticaEditText etTicketingPassengerFormSurname,
            @NonNull HelveticaEditText etTicketingPassengerFormTc,
            @NonNull LinearLayout hesCodeContainerLL,
            @NonNull HelveticaEditText hesCodeET,
            @NonNull HelveticaTextView hesCodeInfoTV,
            @NonNull ImageView hesCodeQuestionMarkIV,
            @NonNull CardView hesInfoContainerCV,
            @NonNull ImageView ivTicketingPassengerFormPageBack,
            @NonNull LinearLayout llTicketingPassengerFormDateOfBirthContainer,
            @NonNull LinearLayout llTicketingPassengerFormPassportExpireTimeContainer,
            @NonNull LinearLayout llTicketingPassengerFormPassportFieldsContainer,
            @NonNull LinearLayout llTicketingPassengerFormToolbar,
            @NonNull RadioButton rbTicketingPassengerFormGenderFemale,
            @NonNull RadioButton rbTicketingPassengerFormGenderMale,
            @NonNull RelativeLayout rlTicketingPassengerFormCountryContainer,
            @NonNull SwitchCompat scTicketingPassengerFormSavePassenger,
            @NonNull Spinner spinnerTicketingPassengerFormCountry,
            @NonNull HelveticaTextView tcTicketingPassengerFormDateOfBirth,
            @NonNull HelveticaTextView tvTicketingPassengerFormCountry,
            @NonNull HelveticaTextView tvTicketingPassengerFormPageChooseFromList,
            @NonNull HelveticaTextView tvTicketingPassengerFormPassportExpireTime,
            @NonNull View vTicketingPassengerFormTcSeperator) {
        this.rootView = rootView;
        this.bTicketingPassengerFormAddButton = bTicketingPassengerFormAddButton;
        this.cbTicketingPassengerFormTcCitizen = cbTicketingPassengerFormTcCitizen;
        this.eDevletText = eDevletText;
        this.etTicketingPassengerFormMilesNo = etTicketingPassengerFormMilesNo;
        this.etTicketingPassengerFormName = etTicketingPassengerFormName;
        this.etTicketingPassengerFormPassportNo = etTicketingPassengerFormPassportNo;
        this.etTicketingPassengerFormSurname = etTicketingPassengerFormSurname;
        this.etTicketingPassengerFormTc = etTicketingPassengerFormTc;
        this.hesCodeContainerLL = hesCodeContainerLL;
        this.hesCodeET = hesCodeET;
        this.hesCodeInfoTV = hesCodeInfoTV;
        this.hesCodeQuestionMarkIV = hesCodeQuestionMarkIV;
        this.hesInfoContainerCV = hesInfoContainerCV;
        this.ivTicketingPassengerFormPageBack = ivTicketingPassengerFormPageBack;
        this.llTicketingPassengerFormDateOfBirthContainer = llTicketingPassengerFormDateOfBirthContainer;
        this.llTicketingPassengerFormPassportExpireTimeContainer = llTicketingPassengerFormPassportExpireTimeContainer;
        this.llTicketingPassengerFormPassportFieldsContainer = llTicketingPassengerFormPassportFieldsContainer;
        this.llTicketingPassengerFormToolbar = llTicketingPassengerFormToolbar;
        this.rbTicketingPassengerFormGenderFemale = rbTicketingPassengerFormGenderFemale;
        this.rbTicketingPassengerFormGenderMale = rbTicketingPassengerFormGenderMale;
        this.rlTicketingPassengerFormCountryContainer = rlTicketingPassengerFormCountryContainer;
        this.scTicketingPassengerFormSavePassenger = scTicketingPassengerFormSavePassenger;
        this.spinnerTicketingPassengerFormCountry = spinnerTicketingPassengerFormCountry;
        this.tcTicketingPassengerFormDateOfBirth = tcTicketingPassengerFormDateOfBirth;
        this.tvTicketingPassengerFormCountry = tvTicketingPassengerFormCountry;
        this.tvTicketingPassengerFormPageChooseFromList = tvTicketingPassengerFormPageChooseFromList;
        this.tvTicketingPassengerFormPassportExpireTime = tvTicketingPassengerFormPassportExpireTime;
        this.vTicketingPassengerFormTcSeperator = vTicketingPassengerFormTcSeperator;
    }

    /**
     * Returns the same RelativeLayout that bind received, narrowed from the View type that
     * ViewBinding declares. Callers pass it to setContentView or add it to a container when the
     * binding was inflated without attaching.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params derived
     * from a parent, and the caller must place getRoot() into the hierarchy itself.
     */
    @NonNull
    public static TicketingPassengerFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it directly. When parent is null and attachToParent is false, the result matches the
     * one-argument overload.
     */
    @NonNull
    public static TicketingPassengerFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachment is false. This lets the inflater create layout
        // params for the root from the parent's type. Attaching separately keeps the returned view
        // the inflated layout itself; LayoutInflater would return the parent if attachToRoot were
        // true.
        View root = inflater.inflate(R.layout.ticketing_passenger_form_layout, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. bind searches only under root, so this order
            // does not change the lookups, but if bind throws, root stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required id with findViewById on rootView, a search that includes rootView
     * itself and all its descendants, then builds the binding. Checks run in field declaration
     * order and stop at the first null. If several views are absent, only the first one is
     * reported. The method never returns null or a partly filled binding; it either returns a
     * complete instance or throws.
     */
    @NonNull
    public static TicketingPassengerFormLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // id is written immediately before each lookup, so when a break leaves the block, id
        // already names the view that failed. Because the first statement in the block assigns it,
        // id is definitely assigned on the error path below, which is what lets the compiler
        // accept its use there.
        missingId: {
            // Example: if the layout has no add button, this lookup returns null and the break
            // fires at once. The error then names bTicketingPassengerFormAddButton, and no other
            // view is checked.
            id = R.id.bTicketingPassengerFormAddButton;
            // findViewById infers its type from this variable. A view that has this id but an
            // incompatible class fails with a ClassCastException here, not with the missing-id
            // error.
            HelveticaButton bTicketingPassengerFormAddButton = rootView.findViewById(id);
            if (bTicketingPassengerFormAddButton == null) {
                break missingId;
            }

            id = R.id.cbTicketingPassengerFormTcCitizen;
            CheckBox cbTicketingPassengerFormTcCitizen = rootView.findViewById(id);
            if (cbTicketingPassengerFormTcCitizen == null) {
                break missingId;
            }

            id = R.id.eDevletText;
            HelveticaTextView eDevletText = rootView.findViewById(id);
            if (eDevletText == null) {
                break missingId;
            }

            id = R.id.etTicketingPassengerFormMilesNo;
            HelveticaEditText etTicketingPassengerFormMilesNo = rootView.findViewById(id);
            if (etTicketingPassengerFormMilesNo == null) {
                break missingId;
            }

            id = R.id.etTicketingPassengerFormName;
            HelveticaEditText etTicketingPassengerFormName = rootView.findViewById(id);
            if (etTicketingPassengerFormName == null) {
                break missingId;
            }

            id = R.id.etTicketingPassengerFormPassportNo;
            HelveticaEditText etTicketingPassengerFormPassportNo = rootView.findViewById(id);
            if (etTicketingPassengerFormPassportNo == null) {
                break missingId;
            }

            id = R.id.etTicketingPassengerFormSurname;
            HelveticaEditText etTicketingPassengerFormSurname = rootView.findViewById(id);
            if (etTicketingPassengerFormSurname == null) {
                break missingId;
            }

            id = R.id.etTicketingPassengerFormTc;
            HelveticaEditText etTicketingPassengerFormTc = rootView.findViewById(id);
            if (etTicketingPassengerFormTc == null) {
                break missingId;
            }

            id = R.id.hesCodeContainerLL;
            LinearLayout hesCodeContainerLL = rootView.findViewById(id);
            if (hesCodeContainerLL == null) {
                break missingId;
            }

            id = R.id.hesCodeET;
            HelveticaEditText hesCodeET = rootView.findViewById(id);
            if (hesCodeET == null) {
                break missingId;
            }

            id = R.id.hesCodeInfoTV;
            HelveticaTextView hesCodeInfoTV = rootView.findViewById(id);
            if (hesCodeInfoTV == null) {
                break missingId;
            }

            id = R.id.hesCodeQuestionMarkIV;
            ImageView hesCodeQuestionMarkIV = rootView.findViewById(id);
            if (hesCodeQuestionMarkIV == null) {
                break missingId;
            }

            id = R.id.hesInfoContainerCV;
            CardView hesInfoContainerCV = rootView.findViewById(id);
            if (hesInfoContainerCV == null) {
                break missingId;
            }

            id = R.id.ivTicketingPassengerFormPageBack;
            ImageView ivTicketingPassengerFormPageBack = rootView.findViewById(id);
            if (ivTicketingPassengerFormPageBack == null) {
                break missingId;
            }

            id = R.id.llTicketingPassengerFormDateOfBirthContainer;
            LinearLayout llTicketingPassengerFormDateOfBirthContainer = rootView.findViewById(id);
            if (llTicketingPassengerFormDateOfBirthContainer == null) {
                break missingId;
            }

            id = R.id.llTicketingPassengerFormPassportExpireTimeContainer;
            LinearLayout llTicketingPassengerFormPassportExpireTimeContainer = rootView.findViewById(id);
            if (llTicketingPassengerFormPassportExpireTimeContainer == null) {
                break missingId;
            }

            id = R.id.llTicketingPassengerFormPassportFieldsContainer;
            LinearLayout llTicketingPassengerFormPassportFieldsContainer = rootView.findViewById(id);
            if (llTicketingPassengerFormPassportFieldsContainer == null) {
                break missingId;
            }

            // This is the only lookup in this binding whose id is underscore-separated rather than
            // matching the camelCase field. The layout must keep
            // ll_ticketing_passenger_form_toolbar under that exact name.
            id = R.id.ll_ticketing_passenger_form_toolbar;
            LinearLayout llTicketingPassengerFormToolbar = rootView.findViewById(id);
            if (llTicketingPassengerFormToolbar == null) {
                break missingId;
            }

            id = R.id.rbTicketingPassengerFormGenderFemale;
            RadioButton rbTicketingPassengerFormGenderFemale = rootView.findViewById(id);
            if (rbTicketingPassengerFormGenderFemale == null) {
                break missingId;
            }

            id = R.id.rbTicketingPassengerFormGenderMale;
            RadioButton rbTicketingPassengerFormGenderMale = rootView.findViewById(id);
            if (rbTicketingPassengerFormGenderMale == null) {
                break missingId;
            }

            id = R.id.rlTicketingPassengerFormCountryContainer;
            RelativeLayout rlTicketingPassengerFormCountryContainer = rootView.findViewById(id);
            if (rlTicketingPassengerFormCountryContainer == null) {
                break missingId;
            }

            id = R.id.scTicketingPassengerFormSavePassenger;
            SwitchCompat scTicketingPassengerFormSavePassenger = rootView.findViewById(id);
            if (scTicketingPassengerFormSavePassenger == null) {
                break missingId;
            }

            id = R.id.spinnerTicketingPassengerFormCountry;
            Spinner spinnerTicketingPassengerFormCountry = rootView.findViewById(id);
            if (spinnerTicketingPassengerFormCountry == null) {
                break missingId;
            }

            // The text view is read under the tc prefix both here and in its field, unlike the tv
            // prefix on the other text views. Code that searches by prefix has to include this
            // one.
            id = R.id.tcTicketingPassengerFormDateOfBirth;
            HelveticaTextView tcTicketingPassengerFormDateOfBirth = rootView.findViewById(id);
            if (tcTicketingPassengerFormDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tvTicketingPassengerFormCountry;
            HelveticaTextView tvTicketingPassengerFormCountry = rootView.findViewById(id);
            if (tvTicketingPassengerFormCountry == null) {
                break missingId;
            }

            id = R.id.tvTicketingPassengerFormPageChooseFromList;
            HelveticaTextView tvTicketingPassengerFormPageChooseFromList = rootView.findViewById(id);
            if (tvTicketingPassengerFormPageChooseFromList == null) {
                break missingId;
            }

            id = R.id.tvTicketingPassengerFormPassportExpireTime;
            HelveticaTextView tvTicketingPassengerFormPassportExpireTime = rootView.findViewById(id);
            if (tvTicketingPassengerFormPassportExpireTime == null) {
                break missingId;
            }

            id = R.id.vTicketingPassengerFormTcSeperator;
            // Because the variable is a plain View, no cast can fail on this lookup; only a null
            // result breaks out of the block.
            View vTicketingPassengerFormTcSeperator = rootView.findViewById(id);
            if (vTicketingPassengerFormTcSeperator == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned non-null. Arguments must follow the
            // constructor's parameter order. Several share a type, for example five
            // HelveticaEditText in a row, so swapping two of them would still compile but would
            // bind views to the wrong fields.
            return new TicketingPassengerFormLayoutBinding((RelativeLayout) rootView,
                    bTicketingPassengerFormAddButton, cbTicketingPassengerFormTcCitizen, eDevletText,
                    etTicketingPassengerFormMilesNo, etTicketingPassengerFormName,
                    etTicketingPassengerFormPassportNo, etTicketingPassengerFormSurname,
                    etTicketingPassengerFormTc, hesCodeContainerLL, hesCodeET, hesCodeInfoTV,
                    hesCodeQuestionMarkIV, hesInfoContainerCV, ivTicketingPassengerFormPageBack,
                    llTicketingPassengerFormDateOfBirthContainer,
                    llTicketingPassengerFormPassportExpireTimeContainer,
                    llTicketingPassengerFormPassportFieldsContainer, llTicketingPassengerFormToolbar,
                    rbTicketingPassengerFormGenderFemale, rbTicketingPassengerFormGenderMale,
                    rlTicketingPassengerFormCountryContainer, scTicketingPassengerFormSavePassenger,
                    spinnerTicketingPassengerFormCountry, tcTicketingPassengerFormDateOfBirth,
                    tvTicketingPassengerFormCountry, tvTicketingPassengerFormPageChooseFromList,
                    tvTicketingPassengerFormPassportExpireTime, vTicketingPassengerFormTcSeperator);
        }
        // Reached only through a break. getResourceName returns the full package:type/entry form,
        // so a missing surname field yields a name ending in id/etTicketingPassengerFormSurname.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return contract instead of handing back null. The message
        // joins the fixed prefix and the resolved name, for example "Missing required view with
        // ID: " followed by that package:id/... string.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
