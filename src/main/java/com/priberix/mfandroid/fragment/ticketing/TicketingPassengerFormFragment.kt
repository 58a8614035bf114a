/*
 * Edits one ticketing passenger. The arguments supply a BiletallPaxInfoDTO and flags that say
 * whether a passport, miles number and hes code are required, and fillViews copies the DTO into
 * the form and wires every click handler. Dates picked in TicketingDatePicker are written straight
 * into the DTO through its callbacks. The other fields are copied back only when the add button
 * passes isAllFieldsFilled, and then the same DTO object, edited in place, goes to setResult
 * before the page closes. A passenger chosen on the list page arrives through onResult, replaces
 * the DTO and refills the form.
 */
package com.priberix.mfandroid.fragment.ticketing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.common.CountryAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.TicketingPassengerFormLayoutBinding
import com.priberix.mfandroid.enums.TicketingPassengerType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.ticketing.BiletallPaxInfoDTO
import com.priberix.mfandroid.mdomains.dto.CountryModel
import com.priberix.mfandroid.model.ticketing.TicketingMyPassengersResponse
import com.priberix.mfandroid.util.TextInfoDialogHelper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.ticketing.TicketingUtils
import com.priberix.mfandroid.view.TicketingDatePicker
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan
import com.facebook.FacebookSdk


import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Serves as the listener both for the date picker it opens and for the passenger list page it
 * opens for a result, so both report back into this instance.
 */
class TicketingPassengerFormFragment :
    BaseFragment(),
    TicketingDatePicker.TicketingDatePickerListener,
    OnFragmentResultListener<BiletallPaxInfoDTO> {

    private val binding by viewBinding(TicketingPassengerFormLayoutBinding::bind)
    private var countryAdapter: CountryAdapter? = null
    /**
     * Country list from the arguments. Its order must match the spinner adapter positions, because
     * the selection handler looks up the same index here.
     */
    private var mCountries: ArrayList<CountryModel>? = null
    /**
     * Saved passengers from the arguments. When the response holds any, the choose-from-list link
     * is shown and the response is passed on to the list page.
     */
    private var mTicketingMyPassengersResponse: TicketingMyPassengersResponse? = null
    /**
     * Passenger being edited. It is changed in place and returned as the result; while it is null,
     * the form stays empty and no field is written back.
     */
    private var biletallPaxInfoDTO: BiletallPaxInfoDTO? = null
    /**
     * Set only by the country spinner. It stays null until a non-placeholder entry is chosen, and
     * validation fails while it is null and a passport is required.
     */
    private var mSelectedCountry: CountryModel? = null
    /**
     * Requirement flags read from the arguments. Each one stays false when its key is absent.
     */
    private var passportMandatory: Boolean = false
    private var milesNoMandatory: Boolean = false
    private var hesCodeMandatory: Boolean = false
    /**
     * Address opened by the tappable part of the eDevletText label.
     */
    private var hesCodeUrl: String? = null
    private var customImageDialog: AlertDialog? = null
    private var customTextDialog: AlertDialog? = null

    companion object {
        private const val IMAGE_LINK =
            "https://images.example/ticketing/hes-code-info.jpg"
        /**
         * Gender codes as stored in the DTO. Any other stored value leaves both radio buttons
         * unchecked when the form is filled.
         */
        private const val GENDER_MALE = "2"
        private const val GENDER_FEMALE = "1"
    }

    /**
     * Reapplies the status bar color on every resume, not only when the view is first created.
     */
    override fun onResume() {
        super.onResume()
        Utils.showStatusBarAndChangeColor(
            baseActivity,
            R.color.ticketing_status_bar_color
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the base call. The view returned is the base class's
        // baseView, not one inflated here.
        setPageIndex(PageManagerFragment.TICKETING_PASSENGER_FORM_PAGE)
        super.onCreateView(inflater, container, savedInstanceState)
        Utils.showStatusBarAndChangeColor(
            baseActivity,
            R.color.ticketing_status_bar_color
        )
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because fillViews relies on the DTO, flags and lists that
        // controlArguments stores.
        controlArguments()
        fillViews()
    }

    /**
     * Copies each known argument into its field only when ArgumentsHelper reports the key as
     * present, so a missing key leaves its default of null or false. The DTO and the
     * saved-passenger response are read as Serializable values; the countries are read as a
     * Parcelable list.
     */
    private fun controlArguments() {
        val args = arguments
        if (args != null) {
            if (ArgumentsHelper.hasArgument(
                    args,
                    "ticketing_pax_info"
                )
            ) biletallPaxInfoDTO =
                args.getSerializable("ticketing_pax_info") as BiletallPaxInfoDTO
            if (ArgumentsHelper.hasArgument(
                    args,
                    "ticketing_passport_mandatory"
                )
            ) passportMandatory =
                args.getBoolean("ticketing_passport_mandatory")
            if (ArgumentsHelper.hasArgument(
                    args,
                    "ticketing_hes_code_mandatory"
                )
            ) hesCodeMandatory = args.getBoolean("ticketing_hes_code_mandatory")
            if (ArgumentsHelper.hasArgument(
                    args,
                    "ticketing_hes_code_url"
                )
            ) hesCodeUrl = args.getString("ticketing_hes_code_url")
            if (ArgumentsHelper.hasArgument(
                    args,
                    "ticketing_miles_no_mandatory"
                )
            ) milesNoMandatory = args.getBoolean("ticketing_miles_no_mandatory")
            if (ArgumentsHelper.hasArgument(
                    args,
                    "ticketing_countries"
                )
            ) mCountries =
                args.getParcelableArrayList("ticketing_countries")
            if (ArgumentsHelper.hasArgument(
                    args,
                    "ticketing_my_passengers"
                )
            ) {
                mTicketingMyPassengersResponse =
                    args.getSerializable("ticketing_my_passengers") as TicketingMyPassengersResponse
            }
        }
    }

    /**
     * Copies the DTO into the form, then attaches the click handlers. It runs again from onResult,
     * and setting the listeners a second time replaces the earlier ones. When the DTO is null, no
     * passenger data is filled, but the list link, the info dialogs and the buttons are still
     * wired.
     */
    private fun fillViews() {
        if (biletallPaxInfoDTO != null) {
            binding.etTicketingPassengerFormName.setText(biletallPaxInfoDTO!!.getName())
            binding.etTicketingPassengerFormSurname.setText(biletallPaxInfoDTO!!.getSurname())
            binding.tcTicketingPassengerFormDateOfBirth.setText(
                TicketingUtils.getDateForDisplay(
                    biletallPaxInfoDTO!!.getDateOfBirth()
                )
            )
            // Both gender buttons are set from the DTO before their mutual listeners are attached
            // below, so restoring the saved value does not pass through those listeners.
            binding.rbTicketingPassengerFormGenderMale.isChecked =
                StringUtils.equals(
                    biletallPaxInfoDTO!!.getGender(),
                    GENDER_MALE
                )
            binding.rbTicketingPassengerFormGenderFemale.isChecked =
                StringUtils.equals(
                    biletallPaxInfoDTO!!.getGender(),
                    GENDER_FEMALE
                )
            binding.etTicketingPassengerFormTc.setText(biletallPaxInfoDTO!!.tckn)
            binding.hesCodeET.setText(biletallPaxInfoDTO!!.hesCode)
            binding.etTicketingPassengerFormMilesNo.setText(biletallPaxInfoDTO!!.milesNo)
            // The checkbox is the inverse of isTcCitizen: checked means the passenger is not a
            // citizen, which hides the tckn field. For example, isTcCitizen true leaves the box
            // unchecked and the field visible.
            binding.cbTicketingPassengerFormTcCitizen.isChecked =
                !biletallPaxInfoDTO!!.isTcCitizen
            handleTcknFieldVisibility(biletallPaxInfoDTO!!.isTcCitizen)
            // Two calls, one per direction, so toggling either button updates the other.
            setGenderButtonsListener(
                binding.rbTicketingPassengerFormGenderFemale,
                binding.rbTicketingPassengerFormGenderMale
            )
            setGenderButtonsListener(
                binding.rbTicketingPassengerFormGenderMale,
                binding.rbTicketingPassengerFormGenderFemale
            )
            // The hes code fields are hidden when the code is not required or the passenger type
            // is BABY. isAllFieldsFilled checks the code only while its container is visible, so
            // hiding it also removes the requirement.
            if (!hesCodeMandatory || biletallPaxInfoDTO?.paxType == TicketingPassengerType.BABY.value) {
                binding.hesInfoContainerCV.visibility = View.GONE
                binding.hesCodeContainerLL.visibility = View.GONE
            }
            // Passport fields appear only when a passport is required. The country spinner is
            // built only if a non-empty country list was passed.
            if (passportMandatory) {
                binding.llTicketingPassengerFormPassportFieldsContainer.visibility =
                    View.VISIBLE
                binding.etTicketingPassengerFormPassportNo.setText(biletallPaxInfoDTO!!.passportNo)
                binding.tvTicketingPassengerFormPassportExpireTime.setText(
                        TicketingUtils.getDateForDisplay(
                            biletallPaxInfoDTO!!.passportExpireDate
                        )
                    )
                if (CollectionUtils.isNotEmpty(mCountries)) prepareCountrySpinner()
            }
            // Ticking the box hides the tckn field and clears the DTO's stored tckn right away, so
            // a number typed earlier is not kept for a non-citizen.
            binding.cbTicketingPassengerFormTcCitizen.setOnCheckedChangeListener { buttonView, isChecked ->
                handleTcknFieldVisibility(!isChecked)
                if (isChecked) biletallPaxInfoDTO!!.tckn = ""
            }
        }
        // The list link appears only when the saved-passenger response holds at least one
        // passenger.
        if (mTicketingMyPassengersResponse != null && CollectionUtils.isNotEmpty(
                mTicketingMyPassengersResponse!!.myPassengers
            )
        ) {
            binding.tvTicketingPassengerFormPageChooseFromList.visibility = View.VISIBLE
            binding.tvTicketingPassengerFormPageChooseFromList.setOnClickListener { openPassengerListPage() }
        }
        setEDevletTextSpannable()
        binding.hesCodeQuestionMarkIV.setOnClickListener { showTextDialog() }
        binding.hesCodeInfoTV.setOnClickListener { showImageDialog() }
        binding.bTicketingPassengerFormAddButton.setOnClickListener { onAddClicked() }
        binding.ivTicketingPassengerFormPageBack.setOnClickListener { onBackClicked() }
        binding.rlTicketingPassengerFormCountryContainer.setOnClickListener { onCityClicked() }
        binding.llTicketingPassengerFormPassportExpireTimeContainer.setOnClickListener { passportExpiredClicked() }
        binding.llTicketingPassengerFormDateOfBirthContainer.setOnClickListener { onDateOfBirthClicked() }
    }

    /**
     * Copies the text fields into the DTO. Dates are not copied here because the date callbacks
     * already wrote them. tckn is copied only for citizens, and milesNo only when it is not blank,
     * so an empty miles field keeps the number the DTO already had.
     */
    private fun generatePaxInfoDTO() {
        if (biletallPaxInfoDTO != null) {
            biletallPaxInfoDTO!!.setName(binding.etTicketingPassengerFormName.text.toString())
            biletallPaxInfoDTO!!.setSurname(binding.etTicketingPassengerFormSurname.text.toString())
            // Any state other than female is stored as male, including neither button checked.
            // Validation runs first and rejects that last case.
            biletallPaxInfoDTO!!.setGender(if (binding.rbTicketingPassengerFormGenderFemale.isChecked) GENDER_FEMALE else GENDER_MALE)
            biletallPaxInfoDTO!!.isTcCitizen = !binding.cbTicketingPassengerFormTcCitizen.isChecked
            if (!binding.cbTicketingPassengerFormTcCitizen.isChecked) biletallPaxInfoDTO!!.tckn = binding.etTicketingPassengerFormTc.text.toString()
            if (passportMandatory) {
                biletallPaxInfoDTO!!.passportNo = binding.etTicketingPassengerFormPassportNo.text.toString()
                // This is null if no country was picked, but isAllFieldsFilled already requires
                // mSelectedCountry whenever a passport is needed.
                biletallPaxInfoDTO!!.countryCode = mSelectedCountry?.countryCode
            }
            if (StringUtils.isNotBlank(binding.etTicketingPassengerFormMilesNo.text.toString())) biletallPaxInfoDTO!!.milesNo =
                binding.etTicketingPassengerFormMilesNo.text.toString()
            biletallPaxInfoDTO!!.setFavourite(binding.scTicketingPassengerFormSavePassenger.isChecked)
            biletallPaxInfoDTO!!.hesCode = binding.hesCodeET.text.toString()
            biletallPaxInfoDTO!!.isFilled = true
        }
    }

    /**
     * Both date rows share one picker method; the Boolean passed to showDatePicker is the only
     * difference between them.
     */
    fun onDateOfBirthClicked() {
        showDatePicker(false)
    }

    fun passportExpiredClicked() {
        showDatePicker(true)
    }

    /**
     * Shows the formatted date in black and stores the raw date string in the DTO, which fillViews
     * formats again for display. With no DTO, only the label changes.
     */
    override fun onDateOfBirthSelected(date: String) {
        binding.tcTicketingPassengerFormDateOfBirth.text =
            TicketingUtils.getDateForDisplay(date)
        binding.tcTicketingPassengerFormDateOfBirth.setTextColor(resources.getColor(R.color.black))
        if (biletallPaxInfoDTO != null) {
            biletallPaxInfoDTO!!.dateOfBirth = date
        }
    }

    /**
     * Same steps as the birth-date callback, applied to the passport expiry label and
     * passportExpireDate.
     */
    override fun onPassportExpiredDateSelected(date: String) {
        binding.tvTicketingPassengerFormPassportExpireTime.text =
            TicketingUtils.getDateForDisplay(date)
        binding.tvTicketingPassengerFormPassportExpireTime.setTextColor(resources.getColor(R.color.black))
        if (biletallPaxInfoDTO != null) {
            biletallPaxInfoDTO!!.passportExpireDate = date
        }
    }

    /**
     * Order matters: validation must pass before the fields are copied into the DTO, and the DTO
     * goes to setResult before this page is closed.
     */
    fun onAddClicked() {
        if (isAllFieldsFilled()) {
            generatePaxInfoDTO()
            setResult(biletallPaxInfoDTO)
            baseActivity.finishCurrentFragment()
        }
    }

    fun onBackClicked() {
        baseActivity.finishCurrentFragment()
    }

    /**
     * The visible country row is only a label. Tapping it opens the spinner's dropdown, and the
     * spinner's selection listener then updates the label.
     */
    fun onCityClicked() {
        if (binding.spinnerTicketingPassengerFormCountry != null) {
            binding.spinnerTicketingPassengerFormCountry.performClick()
        }
    }

    /**
     * Shows or hides the tckn field together with its separator line.
     */
    private fun handleTcknFieldVisibility(isVisible: Boolean) {
        binding.etTicketingPassengerFormTc.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.vTicketingPassengerFormTcSeperator.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing only that one
     * toast and returning false. When there is no context or no resources, it checks nothing and
     * returns true.
     */
    private fun isAllFieldsFilled(): Boolean {
        if (context != null) {
            val resource = context?.resources
            if (resource != null) {
                if (binding.etTicketingPassengerFormName.text.toString().isBlank()) {
                    printToastMessage(resource.getString(R.string.ticketing_passenger_form_name_error))
                    return false
                }
                // Length counts every character, spaces included. For example, "A" is rejected and
                // "Al" passes.
                if ((binding.etTicketingPassengerFormName.text?.length ?: 0) < 2) {
                    printToastMessage(resource.getString(R.string.ticketing_passenger_form_name_length_error))
                    return false
                }
                if (!StringUtils.isNotBlank(binding.etTicketingPassengerFormSurname.text.toString())) {
                    printToastMessage(resource.getString(R.string.ticketing_passenger_form_surname_error))
                    return false
                }
                if (binding.etTicketingPassengerFormSurname.text.toString().length < 2) {
                    printToastMessage(resource.getString(R.string.ticketing_passenger_form_surname_length_error))
                    return false
                }
                // The birth date is checked through its display text, which stays blank until a
                // date comes from the DTO or the picker.
                if (!StringUtils.isNotBlank(binding.tcTicketingPassengerFormDateOfBirth.text.toString())) {
                    printToastMessage(resource.getString(R.string.ticketing_passenger_form_birthday_error))
                    return false
                }
                if (!binding.rbTicketingPassengerFormGenderFemale.isChecked && !binding.rbTicketingPassengerFormGenderMale.isChecked) {
                    printToastMessage(resource.getString(R.string.ticketing_passenger_gender_error))
                    return false
                }
                // tckn is checked only while the non-citizen box is unchecked, and it must then be
                // exactly 11 characters. A 10-character entry fails the second test.
                if (!binding.cbTicketingPassengerFormTcCitizen.isChecked) {
                    if (binding.etTicketingPassengerFormTc.text.toString().isBlank()) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_tc_error))
                        return false
                    }
                    if ((binding.etTicketingPassengerFormTc.text?.length ?: 0) != 11) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_tc_length_error))
                        return false
                    }
                }
                if (passportMandatory) {
                    if (binding.etTicketingPassengerFormPassportNo.text.toString().isBlank()) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_form_passport_no_error))
                        return false
                    }
                    if (binding.tvTicketingPassengerFormPassportExpireTime.text.toString().isBlank()) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_form_passport_expire_time_error))
                        return false
                    }
                    // A non-blank label is not enough; a country must also have been picked from
                    // the spinner, since the placeholder entry never sets mSelectedCountry.
                    if (binding.tvTicketingPassengerFormCountry.text.toString()
                            .isBlank() || mSelectedCountry == null
                    ) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_form_country_error))
                        return false
                    }
                    // Only lengths 7 and 9 pass. For example, an 8-character passport number shows
                    // the length error.
                    if (binding.etTicketingPassengerFormPassportNo.text.toString().length != 7 && binding.etTicketingPassengerFormPassportNo.text.toString().length != 9
                    ) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_form_passport_no_length_error))
                        return false
                    }
                }
                // A blank miles number is allowed unless milesNoMandatory is set.
                if (milesNoMandatory) {
                    if (!StringUtils.isNotBlank(binding.etTicketingPassengerFormMilesNo.text.toString())) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_form_miles_no_error))
                        return false
                    }
                }
                // Any non-blank miles number must be exactly 9 characters, whether or not the
                // field is mandatory.
                if (StringUtils.isNotBlank(binding.etTicketingPassengerFormMilesNo.text.toString())) {
                    if (binding.etTicketingPassengerFormMilesNo.text.toString().length !=
                        9
                    ) {
                        printToastMessage(resource.getString(R.string.ticketing_passenger_form_miles_no_length_error))
                        return false
                    }
                }
                if ((binding.etTicketingPassengerFormName.text?.length ?: 0) < 2 || (binding.etTicketingPassengerFormSurname.text?.length ?: 0) < 2
                ) {
                    printToastMessage(resource.getString(R.string.ticketing_passenger_name_length_error))
                    return false
                }
                // Visibility stands in for the requirement, because fillViews hides this container
                // when the hes code is not needed.
                if (binding.hesCodeContainerLL.visibility == View.VISIBLE) {
                    if (binding.hesCodeET.text.toString().isBlank()) {
                        printToastMessage(resource.getString(R.string.ticketing_hes_code_warning))
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Sends the saved-passenger response on to the list page. This fragment is registered as the
     * result listener, so the chosen passenger comes back through onResult.
     */
    private fun openPassengerListPage() {
        val bundle = Bundle()
        bundle.putSerializable(
            "ticketing_my_passengers",
            mTicketingMyPassengersResponse
        )
        baseActivity.openFragmentForResult(
            PageManagerFragment.TICKETING_PASSENGER_LIST_PAGE,
            Animation.OPEN_FROM_RIGHT,
            bundle,
            this
        )
    }

    /**
     * Builds the adapter from mCountries and treats position 0 as a placeholder. Choosing it shows
     * the placeholder text in grey and leaves mSelectedCountry unchanged. Any other position picks
     * the mCountries entry at the same index and shows that country's name in black; for example,
     * position 3 selects mCountries[3].
     */
    private fun prepareCountrySpinner() {
        countryAdapter = CountryAdapter(baseActivity, android.R.layout.simple_spinner_item, mCountries)
        if (binding.spinnerTicketingPassengerFormCountry != null) {
            binding.spinnerTicketingPassengerFormCountry.adapter = countryAdapter
        }
        if (binding.spinnerTicketingPassengerFormCountry != null) {
            binding.spinnerTicketingPassengerFormCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        if (position <= 0) {
                            setSpinnerSelection(
                                binding.tvTicketingPassengerFormCountry,
                                resources.getString(R.string.ticketing_passenger_form_country),
                                true
                            )
                        } else {
                            mSelectedCountry = mCountries?.get(position)
                            setSpinnerSelection(
                                binding.tvTicketingPassengerFormCountry,
                                (binding.spinnerTicketingPassengerFormCountry.getItemAtPosition(position) as CountryModel).name,
                                false
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
        }
    }

    /**
     * Makes part of the eDevletText label tappable. Characters 60 through 67 of the string
     * resource (the end index 68 is exclusive) get a colored span without an underline, and
     * tapping it opens hesCodeUrl with an ACTION_VIEW intent.
     */
    private fun setEDevletTextSpannable() {
        val string =
            context?.resources?.getString(R.string.ticketing_hes_code_e_devlet)
        val spannable = SpannableStringBuilder(string)
        spannable.setSpan(
            object : NoUnderlineClickableSpan(
                ContextCompat.getColor(
                    FacebookSdk.getApplicationContext(),
                    R.color.blue_title
                )
            ) {
                override fun onClick(textView: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(hesCodeUrl)
                    startActivity(browserIntent)
                }
            },
            60,
            68,
            0
        )
        binding.eDevletText.setText(spannable, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable span.
        binding.eDevletText.movementMethod = LinkMovementMethod.getInstance()
    }

    // Checking one gender button sets the other one to the opposite state
    private fun setGenderButtonsListener(
        selectedRadioButton: RadioButton,
        otherRadioButton: RadioButton
    ) {
        selectedRadioButton.setOnCheckedChangeListener { _, isChecked -> otherRadioButton.isChecked = !isChecked }
    }

    /**
     * Writes text into the country label, in grey for the placeholder and in black for a real
     * choice.
     */
    private fun setSpinnerSelection(
        tv_resource: TextView,
        text: String?,
        isFirstItem: Boolean
    ) {
        tv_resource.setTextColor(resources.getColor(if (isFirstItem) R.color.grey_text_80 else R.color.black))
        tv_resource.text = text
    }

    /**
     * Creates a new picker on each call, with this fragment as its listener, and shows nothing if
     * there is no fragment manager. The chosen date returns through the listener callbacks.
     */
    private fun showDatePicker(isPassportExpiredDate: Boolean) {
        val ft = fragmentManager
        if (ft != null) {
            val ticketingDatePicker = TicketingDatePicker()
            ticketingDatePicker.setTicketingDatePickerListener(this)
            ticketingDatePicker.show(ft, "date picker")
            ticketingDatePicker.setPassportExpiredDate(isPassportExpiredDate)
        }
    }

    /**
     * Builds a new dialog on every tap showing the image at IMAGE_LINK. The close icon listener
     * does nothing here, and only the most recent dialog is kept in customImageDialog.
     */
    private fun showImageDialog() {
        val customAlertDialogBuilder = TextInfoDialogHelper(requireContext())
        customAlertDialogBuilder.bindImageView(IMAGE_LINK)
        customAlertDialogBuilder.closeIconClickListener {}
        customImageDialog = customAlertDialogBuilder.create()
        customImageDialog?.show()
    }

    /**
     * Same steps as showImageDialog, but with the popup text resource. The text is bound only when
     * a context is available.
     */
    private fun showTextDialog() {
        val customAlertDialogBuilder = TextInfoDialogHelper(requireContext())
        context?.apply {
            resources?.apply {
                getString(R.string.ticketing_hes_code_popup_text)?.let { value ->
                    customAlertDialogBuilder.bindTextView(value)
                }
            }
        }
        customAlertDialogBuilder.closeIconClickListener {}
        customTextDialog = customAlertDialogBuilder.create()
        customTextDialog?.show()
    }

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getLayoutID(): Int = R.layout.ticketing_passenger_form_layout

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Analytics page-view labels for this screen.
     */
    override fun getPageViewModel(): PageViewModel = PageViewModel(
            "ticket-PassengerInfoForm",
            "category-listing",
            "category"
        )

    /**
     * A passenger chosen on the list page replaces the whole DTO, so that passenger's own fields
     * and passenger type drive the form when fillViews runs again.
     */
    override fun onResult(biletallPaxInfoDTO: BiletallPaxInfoDTO) {
        this.biletallPaxInfoDTO = biletallPaxInfoDTO
        fillViews()
    }

    override fun onDataReceived() {}
}
