/*
 * Lets the user pick a vehicle, either through four cascading spinners (type, year, brand, model)
 * filled from a server response or by tapping a vehicle in the user's garage list, and returns it
 * as a ProductDetailResultModel before closing. On view creation it fetches a forgery token and
 * then vehicle info, whose lists fill the spinners; each spinner change clears the fields that
 * depend on it and repeats that token-then-info request with the current selection. Apply either
 * returns a garage vehicle at once or, after an optional save to the garage, runs a
 * token-then-vehicleInfoId request whose success sets the result and finishes. mSelectedVehicle,
 * mGetVehicleInfoResponse and the two flags are shared by all these steps. Spinner listeners are
 * detached while spinners are changed in code and reattached 100 ms later.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.PartFinderMyGarageVehicleListAdapter
import com.priberix.mfandroid.databinding.PartFinderVehicleInfoFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.GetVehicleInfoIdResponse
import com.priberix.mfandroid.mdomains.dto.ProductDetailResultModel
import com.priberix.mfandroid.mdomains.dto.garage.GarageResponseModel
import com.priberix.mfandroid.mdomains.dto.garage.GetVehicleInfoResponse
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.GarageService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.util.viewBinding

class PartFinderVehicleInfoFragment : BaseFragment() {

    private val mBinding by viewBinding(PartFinderVehicleInfoFragmentBinding::bind)

    /**
     * Latest vehicle info response; the spinner handlers read its lists at position - 1 because
     * position 0 of each spinner is a hint. It stays null until the first response, so a selection
     * made before then leaves the field null.
     */
    private var mGetVehicleInfoResponse: GetVehicleInfoResponse? = null
    private var mMyGarageVehicleListAdapter: PartFinderMyGarageVehicleListAdapter? = null
    /**
     * Vehicle under construction, serialized to JSON for every getVehicleInfo, saveVehicle and
     * getVehicleInfoId request and returned as the result. A garage tap replaces it with the
     * garage object, and a type change after a garage tap replaces it with a new VehicleDTO.
     */
    private var mSelectedVehicle = VehicleDTO()

    /**
     * Set from the garage response; while true, Apply with the save box checked shows the limit
     * alert instead of saving.
     */
    private var mIsMaxVehicleCountReached = false
    /**
     * True while mSelectedVehicle is a garage entry; this disables the spinners and the save box
     * and makes Apply return the vehicle without any request.
     */
    private var mIsMyGarageVehicleSelected = false

    override fun getLayoutID(): Int {
        return R.layout.part_finder_vehicle_info_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.PART_FINDER_VEHICLE_INFO)

        // A passed-in vehicle preselects the spinners through setSpinnersSelections and is matched
        // by vehicleInfoId against the garage list.
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "vehicle")) {
                mSelectedVehicle = it.getSerializable("vehicle") as VehicleDTO
            }
        }

        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.ibClose, this.mOnClickListener)

        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.btnApply, this.mOnClickListener)

        // Runs before any response, so only the fields already set on an argument vehicle can
        // enable the spinners below them.
        refreshAllViewsEnable()

        // Starts the token-then-info chain that fills the spinners; a second chain can start from
        // findAndSetSelectedVehicleInGarageVehicleList when no garage vehicle matches.
        getForgeryToken()

        // The save box is shown only for logged-in users, and guests get no garage section at all.
        if (isUserLogin(baseActivity)) {
            mBinding.cbSaveToMyGarage.setVisible(true)
        } else {
            mBinding.cbSaveToMyGarage.setVisible(false)
        }

        if (isUserGuest(baseActivity)) {
            mBinding.llMyGarage.setVisible(false)
        } else {
            // The garage list scrolls horizontally; its adapter is set only when the garage
            // response has vehicles.
            mBinding.rvMyGarageVehicles.layoutManager = LinearLayoutManager(
                baseActivity, RecyclerView.HORIZONTAL, false
            )

            sendGetGarageRequest()
        }
    }

    /**
     * Only vehicleDTO carries data; the list name, button name and promotion id are set to empty
     * strings. The result is set before finishCurrentFragment closes the page.
     */
    private fun setResultAndFinishFragment() {
        val resultModel = ProductDetailResultModel()

        resultModel.vehicleDTO = mSelectedVehicle
        resultModel.itemListName = ""
        resultModel.pdpButtonName = ""
        resultModel.promotionId = ""

        setResult(resultModel)

        baseActivity.finishCurrentFragment()
    }

    /**
     * Both buttons share this listener, which tells them apart by identity.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        if (v === mBinding.btnApply) {
            onApplyButtonClick()
        } else if (v === mBinding.ibClose) {
            baseActivity.finishCurrentFragment()
        }
    }

    /**
     * Shared by all four spinners. Each handler clears the fields below its spinner, and
     * getForgeryToken then reloads the option lists for the updated vehicle.
     */
    private val mOnItemSelectedListener: OnItemSelectedListener = object : OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
        ) {
            if (parent === mBinding.spType) {
                onTypeSpinnerSelect(position)
            } else if (parent === mBinding.spYear) {
                onYearSpinnerSelect(position)
            } else if (parent === mBinding.spBrand) {
                onBrandSpinnerSelect(position)
            } else if (parent === mBinding.spModel) {
                onModelSpinnerSelect(position)
            }

            // Runs for every selection, including the hint at position 0, so returning a spinner
            // to its hint also reloads the lists.
            getForgeryToken()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Three paths. A garage vehicle finishes at once. With the save box checked, the vehicle is
     * saved, or the limit alert is shown when the garage is full. Otherwise only defaultName is
     * set. Only a successful ID lookup finishes, so a saved vehicle also reaches it through
     * handleSaveVehicleResponse.
     */
    private fun onApplyButtonClick() {
        if (mIsMyGarageVehicleSelected) {
            setResultAndFinishFragment()
            return
        }

        if (mBinding.cbSaveToMyGarage.isChecked) {
            if (mIsMaxVehicleCountReached) {
                showMaxVehicleCountAlert()
            } else {
                sendSaveVehicleRequest()
            }
        } else {
            // For example, brand "B", model "M" and year 2015 give "B M - 2015".
            mSelectedVehicle.defaultName =
                mSelectedVehicle.brand + " " + mSelectedVehicle.model + " - " + mSelectedVehicle.year

            getForgeryTokenForVehicleInfoId()
        }
    }

    /**
     * Adopts the tapped garage vehicle, disables the spinners and resets them to their hints. The
     * listeners are detached first so that these resets don't run onTypeSpinnerSelect, which would
     * leave garage mode and discard the vehicle just adopted.
     */
    private fun onMyGarageVehicleSelect(vehicle: VehicleDTO) {
        mIsMyGarageVehicleSelected = true
        mSelectedVehicle = vehicle

        refreshAllViewsEnable()

        setSpinnersListeners(null)

        mBinding.spType.setSelection(0)
        mBinding.spYear.setSelection(0)
        mBinding.spBrand.setSelection(0)
        mBinding.spModel.setSelection(0)
        mBinding.cbSaveToMyGarage.isChecked = false

        // Reattach the listeners only after the resets above have been dispatched
        mBinding.spType.postDelayed({
            setSpinnersListeners(mOnItemSelectedListener)
        }, 100)
    }

    /**
     * A type choice made while in garage mode leaves that mode, starts a fresh VehicleDTO and
     * clears the highlight in the garage list. Enabled states are not refreshed here;
     * handleGetVehicleInfoResponse does that after the reload.
     */
    private fun onTypeSpinnerSelect(position: Int) {
        if (mIsMyGarageVehicleSelected) {
            mIsMyGarageVehicleSelected = false
            mSelectedVehicle = VehicleDTO()
            mMyGarageVehicleListAdapter?.setSelectedVehicle(null)
        }

        mSelectedVehicle.typeKey = null
        mSelectedVehicle.type = null

        mSelectedVehicle.year = null
        mSelectedVehicle.brand = null
        mSelectedVehicle.model = null

        mBinding.cbSaveToMyGarage.isChecked = false

        if (position != 0) {
            if (mGetVehicleInfoResponse != null) {
                // vehicleTypes is a map whose key and value are read at the same index; spinner
                // position 3 reads entry 2. This depends on the map iterating in the same order
                // its values were added to the spinner list.
                mSelectedVehicle.typeKey = mGetVehicleInfoResponse!!.vehicleTypes.keys.elementAt(position - 1)

                mSelectedVehicle.type = mGetVehicleInfoResponse!!.vehicleTypes.values.elementAt(position - 1)
            }
        }
    }

    /**
     * A year change keeps the type but clears year, brand and model.
     */
    private fun onYearSpinnerSelect(position: Int) {
        mSelectedVehicle.year = null

        mSelectedVehicle.brand = null
        mSelectedVehicle.model = null

        mBinding.cbSaveToMyGarage.isChecked = false

        if (position != 0) {
            if (mGetVehicleInfoResponse != null) {
                mSelectedVehicle.year = mGetVehicleInfoResponse!!.vehicleYears[position - 1]
            }
        }
    }

    /**
     * A brand change keeps type and year but clears brand and model.
     */
    private fun onBrandSpinnerSelect(position: Int) {
        mSelectedVehicle.brand = null

        mSelectedVehicle.model = null

        mBinding.cbSaveToMyGarage.isChecked = false

        if (position != 0) {
            if (mGetVehicleInfoResponse != null) {
                mSelectedVehicle.brand = mGetVehicleInfoResponse!!.vehicleBrands[position - 1]
            }
        }
    }

    /**
     * Only the model itself is cleared, and the save box is unchecked so a changed model isn't
     * saved unnoticed.
     */
    private fun onModelSpinnerSelect(position: Int) {
        mSelectedVehicle.model = null

        mBinding.cbSaveToMyGarage.isChecked = false

        if (position != 0) {
            if (mGetVehicleInfoResponse != null) {
                mSelectedVehicle.model = mGetVehicleInfoResponse!!.vehicleModels[position - 1]
            }
        }
    }

    /**
     * Each spinner is enabled only when the field before it is set and no garage vehicle is
     * selected. Apply is enabled in garage mode or once a model is set. For example, with type and
     * year set but brand null, the model spinner, the save box and Apply are all disabled.
     */
    private fun refreshAllViewsEnable() {
        mBinding.spYear.isEnabled = !mIsMyGarageVehicleSelected && mSelectedVehicle.type != null
        mBinding.spBrand.isEnabled = !mIsMyGarageVehicleSelected && mSelectedVehicle.year != null
        mBinding.spModel.isEnabled = !mIsMyGarageVehicleSelected && mSelectedVehicle.brand != null
        mBinding.cbSaveToMyGarage.isEnabled = !mIsMyGarageVehicleSelected && mSelectedVehicle.model != null
        mBinding.btnApply.isEnabled = mIsMyGarageVehicleSelected || mSelectedVehicle.model != null
    }

    /**
     * Does nothing when the view lifecycle is below CREATED; passing null detaches the listener
     * from every spinner.
     */
    private fun setSpinnersListeners(listener: OnItemSelectedListener?) {
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            mBinding.spType.onItemSelectedListener = listener
            mBinding.spYear.onItemSelectedListener = listener
            mBinding.spBrand.onItemSelectedListener = listener
            mBinding.spModel.onItemSelectedListener = listener
        }
    }

    /**
     * Each spinner uses the same layout for its closed view and its dropdown; the lists passed in
     * already hold the hint at index 0.
     */
    private fun setSpinnersAdapters(
        vehicleTypes: List<String>,
        vehicleYears: List<String>,
        vehicleBrands: List<String>,
        vehicleModels: List<String>,
    ) {
        ArrayAdapter(baseActivity, R.layout.spinner_item, vehicleTypes).apply {
            setDropDownViewResource(R.layout.spinner_item)
            mBinding.spType.adapter = this
        }

        ArrayAdapter(baseActivity, R.layout.spinner_item, vehicleYears).apply {
            setDropDownViewResource(R.layout.spinner_item)
            mBinding.spYear.adapter = this
        }

        ArrayAdapter(baseActivity, R.layout.spinner_item, vehicleBrands).apply {
            setDropDownViewResource(R.layout.spinner_item)
            mBinding.spBrand.adapter = this
        }

        ArrayAdapter(baseActivity, R.layout.spinner_item, vehicleModels).apply {
            setDropDownViewResource(R.layout.spinner_item)
            mBinding.spModel.adapter = this
        }
    }

    /**
     * Because each list holds the hint at index 0, indexOf gives the spinner position directly.
     * The year is compared as a string because the year list was built with toString. In garage
     * mode nothing is selected, so the spinners stay at their hints.
     */
    private fun setSpinnersSelections(
        vehicleTypes: List<String>,
        vehicleYears: List<String>,
        vehicleBrands: List<String>,
        vehicleModels: List<String>,
    ) {
        if (!mIsMyGarageVehicleSelected) {
            if (mSelectedVehicle.type != null) {
                mBinding.spType.setSelection(vehicleTypes.indexOf(mSelectedVehicle.type))
            }

            if (mSelectedVehicle.year != null) {
                mBinding.spYear.setSelection(vehicleYears.indexOf(mSelectedVehicle.year.toString()))
            }

            if (mSelectedVehicle.brand != null) {
                mBinding.spBrand.setSelection(vehicleBrands.indexOf(mSelectedVehicle.brand))
            }

            if (mSelectedVehicle.model != null) {
                mBinding.spModel.setSelection(vehicleModels.indexOf(mSelectedVehicle.model))
            }

        }
    }

    /**
     * First step of the reload chain: a forgery token for the device. On success
     * sendGetVehicleInfo runs with it; on failure the loading dialog is dismissed.
     */
    private fun getForgeryToken() {
        showLoadingDialog()

        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
            )
        ).create(AuthService::class.java).run {
            sendRequest(
                this@PartFinderVehicleInfoFragment,
                { forgeryToken(DEVICE_ID()) },
                { token ->
                    sendGetVehicleInfo(token.forgeryToken)
                },
                { error ->
                    dismissLoadingDialog()
                },
                false
            )
        }
    }

    /**
     * Fetches the user's garage without a loading dialog; handleGetGarageResponse uses the result
     * to set the garage section's visibility and the save limit.
     */
    private fun sendGetGarageRequest() {
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
            )).create(GarageService::class.java).run {
            sendRequest(
                this@PartFinderVehicleInfoFragment,
                { getGarage() },
                { responseModel ->
                    handleGetGarageResponse(responseModel)
                }
            )
        }
    }

    /**
     * For example, 3 vehicles with maxVehicleCount 3 set the limit flag, so Apply with the box
     * checked shows the alert. A null or empty list hides the section and clears the flag.
     */
    private fun handleGetGarageResponse(model: GarageResponseModel?) {
        if (model?.vehicleList != null && model.vehicleList!!.isNotEmpty()) {
            // Saving is blocked when the count reaches or exceeds the limit.
            mIsMaxVehicleCountReached = model.vehicleList!!.size >= model.maxVehicleCount

            mBinding.tvMaxVehicleCountAlertMessage.text = getString(
                R.string.part_finder_vehicle_info_fragment_max_vehicle_message, model.maxVehicleCount.toString()
            )

            mBinding.llMyGarage.setVisible(true)

            val vehicles = model.vehicleList as List<VehicleDTO>

            mMyGarageVehicleListAdapter = PartFinderMyGarageVehicleListAdapter(
                vehicles, this::onMyGarageVehicleSelect
            )

            // Runs after the adapter is built and before it is attached, so the matching vehicle
            // is already marked when the list first draws.
            findAndSetSelectedVehicleInGarageVehicleList(vehicles)

            mBinding.rvMyGarageVehicles.adapter = mMyGarageVehicleListAdapter
        } else {
            mIsMaxVehicleCountReached = false

            mBinding.llMyGarage.setVisible(false)
        }
    }

    /**
     * The first vehicle whose vehicleInfoId equals the current one is adopted and marked in the
     * adapter, and the method returns without a reload. With no match, the option lists are
     * reloaded through getForgeryToken.
     */
    private fun findAndSetSelectedVehicleInGarageVehicleList(vehicles: List<VehicleDTO>) {
        vehicles.forEach {
            if (it.vehicleInfoId == mSelectedVehicle.vehicleInfoId) {
                mIsMyGarageVehicleSelected = true
                mSelectedVehicle = it
                mMyGarageVehicleListAdapter?.setSelectedVehicle(it)
                return
            }
        }

        getForgeryToken()
    }

    /**
     * Sends the whole vehicle as JSON. On success the flow continues with the ID lookup; no
     * failure callback is passed.
     */
    private fun sendSaveVehicleRequest() {
        val vehicleJson = GsonBuilder.getGsonInstance().toJson(mSelectedVehicle)

        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
            )).create(GarageService::class.java).run {
            sendRequest(
                this@PartFinderVehicleInfoFragment,
                { saveVehicle(vehicleJson) },
                {
                    handleSaveVehicleResponse()
                }
            )
        }
    }

    private fun handleSaveVehicleResponse() {
        // The string template writes "null" for any field that is still null.
        mSelectedVehicle.defaultName = "${mSelectedVehicle.brand} ${mSelectedVehicle.model} - ${mSelectedVehicle.year}"

        getForgeryTokenForVehicleInfoId()
    }

    /**
     * Sends the current partial selection as JSON, together with the token and the device ID.
     */
    private fun sendGetVehicleInfo(forgeryToken: String) {
        val vehicleJson = GsonBuilder.getGsonInstance().toJson(mSelectedVehicle)

        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
            )).create(GarageService::class.java).run {
            sendRequest(
                this@PartFinderVehicleInfoFragment,
                { getVehicleInfo(forgeryToken, DEVICE_ID(),vehicleJson) },
                { responseModel ->
                    handleGetVehicleInfoResponse(responseModel)
                }
            )
        }
    }

    /**
     * Each list starts with a hint, so response item i sits at list index i + 1, which matches the
     * position - 1 reads in the spinner handlers. A missing year, brand or model list clears that
     * field so it isn't preselected; a missing type map leaves only the hint.
     */
    private fun handleGetVehicleInfoResponse(getVehicleInfoResponse: GetVehicleInfoResponse) {
        mGetVehicleInfoResponse = getVehicleInfoResponse

        val vehicleTypes = ArrayList<String>()
        val vehicleYears = ArrayList<String>()
        val vehicleBrands = ArrayList<String>()
        val vehicleModels = ArrayList<String>()

        vehicleTypes.add(getString(R.string.part_finder_vehicle_info_fragment_type_hint))
        vehicleYears.add(getString(R.string.part_finder_vehicle_info_fragment_year_hint))
        vehicleBrands.add(getString(R.string.part_finder_vehicle_info_fragment_brand_hint))
        vehicleModels.add(getString(R.string.part_finder_vehicle_info_fragment_model_hint))

        if (getVehicleInfoResponse.vehicleTypes?.values != null) {
            vehicleTypes.addAll(getVehicleInfoResponse.vehicleTypes.values)
        }

        if (getVehicleInfoResponse.vehicleYears != null) {
            getVehicleInfoResponse.vehicleYears.forEach {
                vehicleYears.add(it.toString())
            }
        } else {
            mSelectedVehicle.year = null
        }

        if (getVehicleInfoResponse.vehicleBrands != null) {
            vehicleBrands.addAll(getVehicleInfoResponse.vehicleBrands!!)
        } else {
            mSelectedVehicle.brand = null
        }

        if (getVehicleInfoResponse.vehicleModels != null) {
            vehicleModels.addAll(getVehicleInfoResponse.vehicleModels!!)
        } else {
            mSelectedVehicle.model = null
        }

        // Listeners are detached so that setting adapters and selections doesn't clear fields or
        // start another reload.
        setSpinnersListeners(null)

        setSpinnersAdapters(vehicleTypes, vehicleYears, vehicleBrands, vehicleModels)

        setSpinnersSelections(vehicleTypes, vehicleYears, vehicleBrands, vehicleModels)

        refreshAllViewsEnable()

        // Reattach the listeners only after the selections above have been dispatched
        mBinding.spType.postDelayed({
            setSpinnersListeners(mOnItemSelectedListener)
        }, 100)
    }

    /**
     * Second chain, run from Apply: a token, then the vehicleInfoId lookup. The loading dialog is
     * dismissed on failure at either step or when the ID response arrives.
     */
    private fun getForgeryTokenForVehicleInfoId() {
        showLoadingDialog()

        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
            )).create(AuthService::class.java).run {
            sendRequest(
                this@PartFinderVehicleInfoFragment,
                { forgeryToken(DEVICE_ID()) },
                { tokenModel -> getVehicleInfoId(tokenModel.forgeryToken) },
                { error ->
                    dismissLoadingDialog()
                },
                false
            )
        }
    }

    /**
     * Sends the completed selection, with its defaultName, as JSON together with the token and the
     * device ID.
     */
    private fun getVehicleInfoId(forgeryToken: String) {
        val vehicleJson = GsonBuilder.getGsonInstance().toJson(mSelectedVehicle)

        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
            )).create(GarageService::class.java).run {
            sendRequest(
                this@PartFinderVehicleInfoFragment,
                { getVehicleInfoId(forgeryToken, DEVICE_ID(), vehicleJson) },
                { responseModel ->
                    dismissLoadingDialog()

                    handleGetVehicleInfoIdResponse(responseModel)
                },
                { error ->
                    dismissLoadingDialog()
                },
                false
            )
        }
    }

    /**
     * Only a non-null id is stored and finishes the page. A null model or id leaves the page open,
     * with the dialog already dismissed.
     */
    private fun handleGetVehicleInfoIdResponse(model: GetVehicleInfoIdResponse?) {
        if (model?.vehicleInfoId != null) {
            mSelectedVehicle.vehicleInfoId = model.vehicleInfoId!!.toLong()

            setResultAndFinishFragment()
        }
    }

    /**
     * Chains three translations in pixels. The panel jumps to -250 instantly, slides to 0 over 250
     * ms, waits 3000 ms, then slides back to -250 over 250 ms. It stays marked visible throughout
     * and is only moved out of place.
     */
    private fun showMaxVehicleCountAlert() {
        val flMaxVehicleCountAlert = mBinding.flMaxVehicleCountAlert

        flMaxVehicleCountAlert.setVisible(true)

        flMaxVehicleCountAlert.animate()
            .setDuration(0)
            .setStartDelay(0)
            .translationY(-250f)
            .withEndAction {
                flMaxVehicleCountAlert.animate()
                    .setDuration(250)
                    .setStartDelay(0)
                    .translationY(0f)
                    .withEndAction {
                        flMaxVehicleCountAlert.animate()
                            .setDuration(250)
                            .setStartDelay(3000)
                            .translationY(-250f)
                            .withEndAction(null)
                    }
            }
    }

}
