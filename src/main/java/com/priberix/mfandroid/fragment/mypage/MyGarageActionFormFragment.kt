/*
 * Runs a form for adding or editing a garage vehicle, using four chained spinners (type, year,
 * brand, model) and an optional name field. After onViewCreated reads the arguments into
 * vehicleDTO and pageType, it requests a forgery token, then vehicle info, to fill the type
 * spinner. Each pick writes to the shared vehicleDTO, clears the later levels and, by the same
 * token-then-info chain, fetches the options for the next spinner; the whole DTO is sent as JSON
 * each time. In edit mode the first info response fills all four spinners at once, and the
 * listeners ignore picks until the model spinner's listener has run. The OK button checks the
 * fields, builds the name, gets a token, then saves or updates and finishes, returning the name as
 * the result.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.MyGarageActionFormBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.garage.GetVehicleInfoResponse
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.GarageService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import org.apache.commons.lang.StringUtils

class MyGarageActionFormFragment : BaseFragment() {
    /**
     * Shared state for the whole form. Every getVehicleInfo, save and update call serializes all
     * of it, so the server always sees the choices made so far.
     */
    var vehicleDTO: VehicleDTO = VehicleDTO()
    /**
     * Holds the adapter most recently built by setSpinnerRowData or resetOtherSpinners;
     * setAllSpinners reads it right after each setSpinnerRowData call to find the stored value's
     * index.
     */
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * The code treats position 0 of the wrapped adapter as the no-choice row, so the real item at
     * index i sits at position i + 1 (hence the +1 in setAllSpinners and the position - 1 in the
     * listener).
     */
    private lateinit var nothingSelectedSpinnerAdapter: NothingSelectedSpinnerAdapter
    /**
     * Stays true in add mode. prepareViews sets it false in edit mode, which stops selection
     * listeners from writing to vehicleDTO or chaining fetches; the model spinner's listener sets
     * it back to true.
     */
    private var isFilledEditingVehicleData = true
    private var pageType: PageType? = null

    enum class PageType {
        ADD, EDIT
    }

    enum class SpinnerType {
        TYPE, YEAR, BRAND, MODEL
    }

    private val binding by viewBinding(MyGarageActionFormBinding::bind)

    override fun getLayoutID(): Int {
        return R.layout.my_garage_action_form
    }

    override fun getPageTitleForABS(): Int {
        return R.string.add_new_vehicle
    }

    /**
     * Picks the analytics page names by pageType, and returns null while pageType is still unset.
     */
    override fun getPageViewModel(): PageViewModel? {
        if (pageType != null) {
            if (pageType == PageType.ADD)
                return PageViewModel("add-new-car", "add-new-car", "MY_GARAGE")
            else
                return PageViewModel("edit-car", "edit-car", "MY_GARAGE")
        }
        else return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order below matters: controlArguments must fill pageType and vehicleDTO before
        // prepareViews reads them, and prepareViews must clear isFilledEditingVehicleData before
        // the first info response decides between setAllSpinners and a single spinner.
        pageIndex = PageManagerFragment.MY_GARAGE_ACTION_PAGE
        // Pan mode keeps the focused name field visible above the keyboard without resizing the
        // form.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        controlArguments()
        prepareViews()
        getForgeryTokenForVehicleInfo(SpinnerType.TYPE)
        setClickListener()
    }

    /**
     * Reached only from getForgeryToken's success in ADD mode. It posts the JSON of vehicleDTO; on
     * success it rebuilds the name and closes with the result, and on error it shows the server
     * message in the warning banner.
     */
    private fun addVehicle() {
        val saveVehicleDTO = GsonBuilder.getGsonInstance().toJson(vehicleDTO)

        val httpClient = RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        val retrofit = RetrofitApi.provideRetrofit(httpClient)

        sendRequest(
            request = { retrofit.create(GarageService::class.java).saveVehicle(saveVehicleDTO) },
            onSuccess = {
                setSavedVehicleName()
                finishWithResult()
            }, onError = { error -> showWarningText(error?.message) })
    }

    /**
     * Restores the normal background on the four spinner containers that setEmptyError marked.
     */
    private fun clearEmptyFields() {
        binding.typeRL.setBackgroundResource(R.drawable.bg_review_filter)
        binding.yearRL.setBackgroundResource(R.drawable.bg_review_filter)
        binding.brandRL.setBackgroundResource(R.drawable.bg_review_filter)
        binding.modelRL.setBackgroundResource(R.drawable.bg_review_filter)
    }

    private fun clearVehicleName() {
        binding.vehicleNameET.setText("")
        binding.closeBtnIV.visibility = View.GONE
    }

    private fun closeClicked() {
        closeKeyboard()
        baseActivity.finishCurrentFragment()
    }

    /**
     * If the "vehicleDTO" argument is missing, the default empty DTO is kept. pageType falls back
     * to ADD unless a "pageType" argument is present, in which case it is cast as nullable.
     */
    private fun controlArguments() {
        val hasVehicleDTO = ArgumentsHelper.hasArgument(arguments, "vehicleDTO")
        if (hasVehicleDTO)
            vehicleDTO = arguments?.getSerializable("vehicleDTO") as VehicleDTO
        pageType = PageType.ADD
        if (ArgumentsHelper.hasArgument(
                arguments,
                "pageType"
            )
        )
            pageType = arguments?.getSerializable("pageType") as PageType?
    }

    /**
     * Strings are checked for blankness and year only for null, because year is held as a number.
     */
    private fun displayEmptyFields() {

        if (StringUtils.isBlank(vehicleDTO.type)) {
            setEmptyError(binding.vehicleTypeSpinner, binding.typeRL)
        }
        if (vehicleDTO.year == null) {
            setEmptyError(binding.vehicleYearSpinner, binding.yearRL)
        }
        if (StringUtils.isBlank(vehicleDTO.brand)) {
            setEmptyError(binding.vehicleBrandSpinner, binding.brandRL)
        }
        if (StringUtils.isBlank(vehicleDTO.model)) {
            setEmptyError(binding.vehicleModelSpinner, binding.modelRL)
        }
    }

    /**
     * Hands the vehicle name back to the opening screen, then closes this fragment.
     */
    private fun finishWithResult() {
        setResult(vehicleDTO.name)
        baseActivity.finishCurrentFragment()
    }

    /**
     * First step of saving. The token response only starts the next step: ADD calls addVehicle and
     * EDIT calls updateVehicle. If pageType is neither, nothing further runs. Failures go to a
     * toast instead of the warning banner.
     */
    private fun getForgeryToken() {
        showLoadingDialog()
        val httpClient = RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        val retrofit = RetrofitApi.provideRetrofit(httpClient)

        sendRequest(
            request = {
                retrofit.create(AuthService::class.java).forgeryToken(DEVICE_ID())
            },
            onSuccess = {
                if (pageType == PageType.ADD) {
                    addVehicle()
                } else if (pageType == PageType.EDIT) {
                    updateVehicle()
                }
            },
            onError = {
                printToastMessage(it?.message)
            })
    }

    /**
     * First step of every options fetch. On success the returned token is passed to getVehicleInfo
     * for the given level; on failure only the loading dialog is dismissed.
     */
    private fun getForgeryTokenForVehicleInfo(type: SpinnerType) {
        showLoadingDialog()
        val httpClient = RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        val retrofit = RetrofitApi.provideRetrofit(httpClient)

        sendRequest(
            request = { retrofit.create(AuthService::class.java).forgeryToken(DEVICE_ID()) },
            onSuccess = { responseData -> getVehicleInfo(responseData.forgeryToken, type) },
            onError = { dismissLoadingDialog() }
        )
    }

    /**
     * Because the current vehicleDTO is sent, the response reflects the levels already chosen; for
     * example, once type and year are set, the brands list applies to that type and year.
     */
    private fun getVehicleInfo(forgeryToken: String, spinnerType: SpinnerType) {
        val saveVehicleDTO = GsonBuilder.getGsonInstance().toJson(vehicleDTO)
        val httpClient = RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        val retrofit = RetrofitApi.provideRetrofit(httpClient)

        sendRequest(
            request = {
                retrofit.create(GarageService::class.java)
                    .getVehicleInfo(forgeryToken, DEVICE_ID(), saveVehicleDTO)
            },
            onSuccess = {
                if (pageType == PageType.EDIT && !isFilledEditingVehicleData) {
                    setAllSpinners(it)
                } else {
                    setSpinnerDataByType(spinnerType, it)
                }
            })
    }

    /**
     * The name is optional. Type, brand and model must be non-empty and year non-null; for
     * example, a brand of "" returns false.
     */
    private fun isAllFieldsFilled(): Boolean {
        if (vehicleDTO.type == null || vehicleDTO.type.isNullOrEmpty() ||
            vehicleDTO.brand == null || vehicleDTO.brand.isNullOrEmpty() ||
            vehicleDTO.model == null || vehicleDTO.model.isNullOrEmpty() ||
            vehicleDTO.year == null
        ) {
            return false
        }
        return true
    }

    private fun okBtnClicked() {
        if (isAllFieldsFilled()) {
            // The name is set before the token request so the saved JSON already carries it. On
            // failure the missing spinners are marked and a warning is shown.
            setSavedVehicleName()
            getForgeryToken()
        } else {
            displayEmptyFields()
            showWarningText(resources.getString(R.string.mygarage_empty_view_wm))
        }
    }

    /**
     * These click handlers go through spinnerPerformClick, which refuses to open a spinner whose
     * earlier level is not chosen.
     */
    private fun onBrandSpinnerClicked() {
        binding.vehicleBrandSpinner.spinnerPerformClick()
    }

    private fun onModelSpinnerClicked() {
        binding.vehicleModelSpinner.spinnerPerformClick()
    }

    private fun onYearSpinnerClicked() {
        binding.vehicleYearSpinner.spinnerPerformClick()
    }

    private fun prepareViews() {
        // An existing name shows the clear button and the highlighted hint color right away,
        // matching what the text watcher does for typed text.
        if (vehicleDTO.name != null) {
            binding.closeBtnIV.visibility = View.VISIBLE
            binding.vehicleNameET.setHintTextColor(
                ContextCompat.getColor(baseActivity, R.color.blue_00)
            )
            binding.vehicleNameET.setText(vehicleDTO.name)
        }
        if (PageType.EDIT == pageType) {
            binding.createEditPageTitle.text =
                resources.getString(R.string.edit_vehicle_title)
            binding.myGarageActionFormOkBtn.setButtonText(
                resources.getString(
                    R.string.applyPointText
                )
            )

            // In edit mode the name field is filled again, with "" when there is no name.
            setVehicleNameEditText(vehicleDTO.name ?: "")

            // Turns off the selection listeners' writes so that prefilling the spinners in
            // setAllSpinners does not clear or refetch the stored values.
            isFilledEditingVehicleData = false
        }

        binding.vehicleNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any text, typed or pasted, shows the close button. An empty field hides it.
                if (s.isNotEmpty()) {
                    binding.closeBtnIV.visibility = View.VISIBLE
                    binding.vehicleNameET.setHintTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.blue_00
                        )
                    )
                } else if (s.isEmpty()) {
                    binding.closeBtnIV.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // These three start disabled; they are opened through the yearView, brandView and
        // modelView click handlers instead.
        binding.vehicleYearSpinner.isEnabled = false
        binding.vehicleBrandSpinner.isEnabled = false
        binding.vehicleModelSpinner.isEnabled = false
    }

    /**
     * Builds a placeholder adapter holding one " " item and puts it on every level after
     * spinnerType, clearing the matching DTO fields. For example, YEAR blanks brand and model and
     * nulls both, while MODEL changes nothing. The blank item is what makes spinnerPerformClick
     * refuse those spinners.
     */
    private fun resetOtherSpinners(spinnerType: SpinnerType) {
        val emptyList = ArrayList<String>().apply { add(" ") }
        // This replaces the adapter field as well, so later getPosition calls read the placeholder
        // until setSpinnerRowData runs again.
        adapter =
            ArrayAdapter(context!!, R.layout.my_garage_spinner_list, emptyList)
        adapter.setDropDownViewResource(R.layout.my_garage_spinner_list)
        nothingSelectedSpinnerAdapter =
            NothingSelectedSpinnerAdapter(adapter, R.layout.my_garage_empty_spinner_row, context)

        when (spinnerType) {
            SpinnerType.TYPE -> {
                binding.vehicleYearSpinner.adapter = nothingSelectedSpinnerAdapter
                binding.vehicleModelSpinner.adapter = nothingSelectedSpinnerAdapter
                binding.vehicleBrandSpinner.adapter = nothingSelectedSpinnerAdapter
                vehicleDTO.year = null
                vehicleDTO.brand = null
                vehicleDTO.model = null
            }
            SpinnerType.YEAR -> {
                binding.vehicleModelSpinner.adapter = nothingSelectedSpinnerAdapter
                binding.vehicleBrandSpinner.adapter = nothingSelectedSpinnerAdapter
                vehicleDTO.brand = null
                vehicleDTO.model = null
            }
            SpinnerType.BRAND -> {
                binding.vehicleModelSpinner.adapter = nothingSelectedSpinnerAdapter
                vehicleDTO.model = null
            }
            else -> {
            }
        }
    }

    /**
     * Each setSpinnerRowData call replaces the adapter field, so each getPosition looks up the
     * list that was just built. A value not in the list gives -1 + 1 = 0, the no-choice row; year
     * 2018 at index 3 gives selection 4.
     */
    private fun setAllSpinners(getVehicleInfoResponse: GetVehicleInfoResponse) {
        setSpinnerRowData(binding.vehicleTypeSpinner, SpinnerType.TYPE, getVehicleInfoResponse.vehicleTypes, null, null)
        binding.vehicleTypeSpinner.setSelection(adapter.getPosition(vehicleDTO.type) + 1)

        // Years are held in the adapter as strings, so the stored year is turned into a string for
        // the lookup.
        setSpinnerRowData(binding.vehicleYearSpinner, SpinnerType.YEAR, null, getVehicleInfoResponse.vehicleYears, null)
        binding.vehicleYearSpinner.setSelection(
            adapter.getPosition(
                vehicleDTO.year.toString()
            ) + 1
        )

        setSpinnerRowData(binding.vehicleBrandSpinner, SpinnerType.BRAND, null, null, getVehicleInfoResponse.vehicleBrands)
        binding.vehicleBrandSpinner.setSelection(adapter.getPosition(vehicleDTO.brand) + 1)

        setSpinnerRowData(binding.vehicleModelSpinner, SpinnerType.MODEL, null, null, getVehicleInfoResponse.vehicleModels)
        binding.vehicleModelSpinner.setSelection(adapter.getPosition(vehicleDTO.model) + 1)
    }

    private fun setClickListener() {
        binding.yearView.setOnClickListener {
            onYearSpinnerClicked()
        }
        binding.brandView.setOnClickListener {
            onBrandSpinnerClicked()
        }
        binding.modelView.setOnClickListener {
            onModelSpinnerClicked()
        }
        binding.myGarageActionFormOkBtn.setOnClickListener {
            okBtnClicked()
        }
        binding.closeBtnIV.setOnClickListener {
            clearVehicleName()
        }
        binding.closeIV.setOnClickListener {
            closeClicked()
        }
    }

    /**
     * Turns the spinner's shown row text red and gives its container the error background. It
     * assumes child 0 is a laid-out TextView row.
     */
    private fun setEmptyError(spinner: Spinner, rlSpinnerConteiner: RelativeLayout) {
        val textView = spinner.getChildAt(0) as TextView
        textView.setTextColor(ContextCompat.getColor(baseActivity, R.color.Error50))
        rlSpinnerConteiner.setBackgroundResource(R.drawable.mygarage_spinner)
    }

    /**
     * Uses the typed name when there is one, and otherwise builds it from the choices; for
     * example, brand "X", model "Y" and year 2018 give "X Y 2018". It is called before the save
     * request and again after it succeeds.
     */
    private fun setSavedVehicleName() {
        val vehicleFullName = (vehicleDTO.brand + " " + vehicleDTO.model + " " + vehicleDTO.year)
        val vehicleNameFromUI = binding.vehicleNameET.text.toString()
        vehicleDTO.name =
            if (vehicleNameFromUI.isNotEmpty()) vehicleNameFromUI else vehicleFullName
    }

    /**
     * Fills only the requested level, then blanks every later level so that stale options from
     * earlier choices cannot stay visible.
     */
    private fun setSpinnerDataByType(spinnerType: SpinnerType, getVehicleInfoResponse: GetVehicleInfoResponse) {
        if (spinnerType == SpinnerType.TYPE) {
            setSpinnerRowData(binding.vehicleTypeSpinner, SpinnerType.TYPE, getVehicleInfoResponse.vehicleTypes, null, null)
            // Keeps year disabled while the type spinner view is not in the selected state.
            if (!binding.vehicleTypeSpinner.isSelected) {
                binding.vehicleYearSpinner.isEnabled = false
            }
        } else if (spinnerType == SpinnerType.YEAR) {
            setSpinnerRowData(binding.vehicleYearSpinner, SpinnerType.YEAR, null, getVehicleInfoResponse.vehicleYears, null)
        } else if (spinnerType == SpinnerType.BRAND) {
            setSpinnerRowData(binding.vehicleBrandSpinner, SpinnerType.BRAND, null, null, getVehicleInfoResponse.vehicleBrands)
        } else {
            setSpinnerRowData(binding.vehicleModelSpinner, SpinnerType.MODEL, null, null, getVehicleInfoResponse.vehicleModels)
        }
        resetOtherSpinners(spinnerType)
    }

    /**
     * Year numbers are turned into strings. If both lists are given, years win; if neither is
     * given, the adapter is empty.
     */
    private fun setSpinnerListAdapter(
        vehicleYearList: List<Int>? = null,
        vehicleRowList: List<String>? = null,
    ): ArrayAdapter<String> {
        val typeData: ArrayList<String> = ArrayList()
        if (vehicleYearList != null) {
            val size = vehicleYearList.size
            for (i in 0 until size)
                typeData.add(vehicleYearList[i].toString())
        } else if (vehicleRowList != null) {
            typeData.addAll(vehicleRowList)
        }
        return ArrayAdapter(
            context!!,
            R.layout.my_garage_spinner_list,
            typeData
        )
    }

    /**
     * The type map's values are shown to the user and its keys are kept in the same order, so
     * shown item i maps to key i for typeKey. The other levels pass plain lists.
     */
    private fun setSpinnerRowData(
        spinner: Spinner,
        spinnerType: SpinnerType,
        vehicleTypeList: Map<String, String>?,
        vehicleYearList: List<Int>?,
        vehicleBrandOrModelList: List<String>?,
    ) {
        var keys: List<String?>? = null
        var vehicleRowList: ArrayList<String>? = null
        if (vehicleTypeList != null) {
            vehicleRowList = ArrayList(vehicleTypeList.values)
            keys = ArrayList(vehicleTypeList.keys)
        }

        // Exactly one list is expected for each call; the type list is checked first, then years,
        // and otherwise the brand or model list is used, even if it is null.
        val adapter = if (vehicleRowList != null) {
            setSpinnerListAdapter(null, vehicleRowList)
        } else if (vehicleYearList != null) {
            setSpinnerListAdapter(vehicleYearList, null)
        } else {
            setSpinnerListAdapter(null, vehicleBrandOrModelList)
        }

        this.adapter = adapter
        this.adapter.setDropDownViewResource(R.layout.my_garage_spinner_list)
        nothingSelectedSpinnerAdapter =
            NothingSelectedSpinnerAdapter(
                this.adapter,
                R.layout.my_garage_empty_spinner_row,
                context
            )
        // The spinner gets the wrapper, so every position the listener sees is shifted by one from
        // the inner list.
        spinner.adapter = nothingSelectedSpinnerAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long,
            ) {
                // Position 0 is the no-choice row and is ignored. Picks are also ignored during
                // the edit prefill.
                if (position > 0 && isFilledEditingVehicleData) {

                    when (spinnerType) {
                        SpinnerType.TYPE -> {
                            // keys is filled only for the TYPE spinner, so this branch depends on
                            // the type map having been passed in.
                            vehicleDTO.typeKey = keys!![position - 1]
                            // The value is assigned and the fetch for the next level starts in the
                            // same statement; year, brand and model work the same way, and MODEL
                            // starts no fetch because it is the last level.
                            vehicleDTO.type = spinner.getItemAtPosition(position).toString()
                                .also { getForgeryTokenForVehicleInfo(SpinnerType.YEAR) }
                        }
                        SpinnerType.YEAR -> {
                            vehicleDTO.year =
                                spinner.getItemAtPosition(position).toString().toInt()
                                    .also { getForgeryTokenForVehicleInfo(SpinnerType.BRAND) }
                        }
                        SpinnerType.BRAND -> {
                            vehicleDTO.brand = spinner.getItemAtPosition(position).toString()
                                .also { getForgeryTokenForVehicleInfo(SpinnerType.MODEL) }
                        }
                        SpinnerType.MODEL -> {
                            vehicleDTO.model = spinner.getItemAtPosition(position).toString()
                        }
                    }
                    // Clears earlier error marks, then clears the levels below this one before the
                    // fetched options arrive.
                    clearEmptyFields()
                    resetOtherSpinners(spinnerType)
                }
                // Runs on any position, including the prefill's selection, so the edit prefill
                // ends once the model spinner reports its first selection.
                if (spinnerType == SpinnerType.MODEL)
                    isFilledEditingVehicleData = true
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Shows the clear button and the highlighted hint, then fills the field; a null name clears
     * the text.
     */
    private fun setVehicleNameEditText(vehicleName: String?) {
        binding.closeBtnIV.visibility = View.VISIBLE

        binding.vehicleNameET.setHintTextColor(ContextCompat.getColor(baseActivity, R.color.blue_00))

        binding.vehicleNameET.setText(vehicleName)
    }

    /**
     * Shows a one-button dialog. Pressing OK still returns the current name as the result and
     * closes the form.
     */
    private fun showNoVehicleDialog(message: String?) {
        val buttonTextArray = arrayOf(Utils.getStringFromResource(requireContext(), R.string.ok))
        CustomInfoDialog(
            baseActivity,
            null,
            message,
            buttonTextArray,
            { buttonPressedNumber, customDialogInfo ->
                if (buttonPressedNumber == R.id.customDialogInfoFirstVerticalButton) {
                    customDialogInfo.dismiss()
                    setResult(vehicleDTO.name)
                    baseActivity.finishCurrentFragment()
                }
            }).show()
    }

    /**
     * Shows the message in the banner and runs the hint animation on it.
     */
    private fun showWarningText(errorMessage: String?) {
        binding.viewedWarningTextView.text = errorMessage
        ViewHelper.applyHintAnimation(binding.viewedWarningView, false)
    }

    /**
     * Item 1 of the wrapped adapter is the first real entry. When it is blank, it is the " "
     * placeholder from resetOtherSpinners, meaning the earlier level is not chosen yet, so a
     * warning is shown instead of opening the spinner.
     */
    private fun Spinner.spinnerPerformClick() {
        if (StringUtils.isBlank(this.adapter.getItem(1).toString())) {
            requireContext().resources.getText(R.string.garage_filter_order_error).toString()
                .also { showWarningText(it) }
        } else {
            performClick()
        }
    }

    /**
     * Sends the edited DTO together with its id. An error of type "noVehicleFound" opens the
     * dialog that closes the form, and any other error only shows the banner.
     */
    private fun updateVehicle() {
        val vehicleInfo = GsonBuilder.getGsonInstance().toJson(vehicleDTO)
        val httpClient = RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        val retrofit = RetrofitApi.provideRetrofit(httpClient)
        sendRequest(
            request = {
                retrofit.create(GarageService::class.java)
                    .updateVehicle(vehicleInfo, vehicleDTO.id)
            },
            onSuccess = {
                setSavedVehicleName()
                finishWithResult()
            }, onError = { error ->
                if (error?.errorType.equals("noVehicleFound")) {
                    showNoVehicleDialog(error?.message)
                } else
                    showWarningText(error?.message)
            })
    }
}
