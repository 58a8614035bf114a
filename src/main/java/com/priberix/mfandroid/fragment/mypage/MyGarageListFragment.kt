/*
 * Shows the vehicle list returned by GarageService.getGarage in a RecyclerView, or an empty page
 * when there is no list or the request fails. Each fetch builds a fresh adapter, and the adapter's
 * callbacks drive edit, search and delete. Add and edit open the action page for a result. The
 * isFromAddPage and isFromUpdate flags, set just before that navigation, tell onResult which toast
 * to show after it refetches the list. Delete asks for confirmation in a dialog and refetches once
 * the server call succeeds.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MyGarageListBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.garage.GarageResponseModel
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.retrofit.service.GarageService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.google.gson.Gson

class MyGarageListFragment :
    BaseFragment(),
    MyGarageAdapter.MyGarageAdapterListener,
    OnFragmentResultListener<String> {

    /**
     * Copied from maxVehicleCount on each successful fetch and stays 0 until then; onAddBtnClick
     * compares the list size against it.
     */
    private var maxLimitCount: Int = 0
    private val binding: MyGarageListBinding by viewBinding(MyGarageListBinding::bind)
    private var myGarageAdapter: MyGarageAdapter? = null
    /**
     * Last fetched list. It is null before the first response and when the response has no list,
     * and in both cases onAddBtnClick skips the limit check.
     */
    private var garageModelTmps: List<VehicleDTO>? = null
    private val partnerConfigRepository: PartnerConfigRepository = PartnerConfigRepositoryImpl
    /**
     * The add and edit paths each set both flags, so exactly one of them is true when onResult
     * runs.
     */
    private var isFromAddPage = true
    private var isFromUpdate = false

    override fun getLayoutID(): Int {
        return R.layout.my_garage_list
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "myGarage",
            "myGarage",
            "MY_GARAGE"
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.MY_GARAGE)
        // The fetch is asynchronous, so the list appears in handleGetGarageResponse after the
        // listeners are already attached.
        sendGetGarageRequest()
        setListeners()
    }

    override fun onListItemClicked(garageModelTmp: VehicleDTO?) {
    }

    /**
     * Taps on a row close any open item popup.
     */
    override fun onItemClicked() {
        myGarageAdapter?.clearOtherPopUp()
    }

    override fun onEditClicked(vehicleDTO: VehicleDTO?) {
        myGarageAdapter?.clearOtherPopUp()
        // These flags make onResult show the "updated" toast rather than the "added" one.
        isFromAddPage = false
        isFromUpdate = true
        // Copy through Gson so the edit page works on its own instance
        val gson: Gson = Gson()
        val str: String = gson.toJson(vehicleDTO)
        val vehicleDTO = gson.fromJson(str, VehicleDTO::class.java)
        val forwardBundle = Bundle()
        // The add path passes no bundle, so EDIT plus the vehicle is what separates an edit from
        // an add on the action page.
        forwardBundle.putSerializable("pageType", MyGarageActionFormFragment.PageType.EDIT)
        forwardBundle.putSerializable("vehicleDTO", vehicleDTO)
        baseActivity.openFragmentForResult(
            PageManagerFragment.MY_GARAGE_ACTION_PAGE,
            Animation.UNDEFINED,
            forwardBundle,
            this
        )
    }

    override fun onSearchClicked(
        vehicleDTO: VehicleDTO?
    ) {
        myGarageAdapter?.clearOtherPopUp()
        // This makes the same Gson round-trip copy as onEditClicked before the vehicle is handed
        // to the listing page.
        val gson: Gson = Gson()
        val str: String = gson.toJson(vehicleDTO)
        val vehicleDTO = gson.fromJson(str, VehicleDTO::class.java)
        val forwardBundle = Bundle()
        forwardBundle.apply {
            putSerializable("vehicleDTO", vehicleDTO)
        }
        // The partner config picks which listing page opens; both pages get the same bundle.
        if (partnerConfigRepository.isPartnerSearchEnabled()) {
            baseActivity.openFragment(
                PageManagerFragment.PARTNER_LISTING_PAGE,
                Animation.UNDEFINED,
                false,
                forwardBundle
            )
        } else {
            baseActivity.openFragment(
                    PageManagerFragment.LISTING_PAGE,
                Animation.UNDEFINED,
                false,
                forwardBundle
            )
        }
    }

    override fun onResult(vehicleName: String?) {
        // The list is refetched before the toast so the list reflects the add or edit that just
        // returned.
        this.sendGetGarageRequest()
        if(isFromAddPage){
            printToastMessage(getString(R.string.mygarage_new_vehicled_added, vehicleName))
        }
        if(isFromUpdate){
            printToastMessage(getString(R.string.mygarage_new_vehicled_updated, vehicleName))
        }
    }


    private fun handleGetGarageResponse(garageResponseModel: GarageResponseModel) {
        garageModelTmps = garageResponseModel.vehicleList
        maxLimitCount = garageResponseModel.maxVehicleCount
        binding.run {
            // Only a null list shows the empty page; an empty non-null list shows a list with no
            // rows and keeps the add button.
            if (garageResponseModel.vehicleList != null) {
                mygarageEmptyPage.root.isVisible = false
                addCarBtn.isVisible = true
                // A new adapter is made on every fetch, which drops any open popup state, so the
                // listener has to be attached again below.
                myGarageAdapter = MyGarageAdapter(garageResponseModel.vehicleList)
                mygarageList.layoutManager =
                    LinearLayoutManager(context)
                mygarageList.adapter = myGarageAdapter
                myGarageAdapter?.setMyGarageAdapterListener(this@MyGarageListFragment)
            } else {
                addCarBtn.isVisible = false
                mygarageEmptyPage.root.isVisible = true
            }
        }
    }

    private fun sendDeleteVehicleRequest(vehicleDTO: VehicleDTO) {
        // A new client and service are built for every request, using the same interceptor chain
        // as sendGetGarageRequest.
        val garageService = RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
            .create(GarageService::class.java)
        // No onError is passed, so only a successful delete refreshes the list.
        sendRequest(
            request = { garageService.deleteVehicle(vehicleDTO.id) },
            onSuccess = { sendGetGarageRequest() },
            )
    }

    private fun sendGetGarageRequest() {
        val garageService = RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
            .create(GarageService::class.java)
        sendRequest(
            request = { garageService.getGarage() },
            onSuccess = { handleGetGarageResponse(it) },
            onError = {
                binding.run {
                    // A failed fetch leaves the screen in the same state as a response with a null
                    // list.
                    addCarBtn.isVisible = false
                    mygarageEmptyPage.root.isVisible = true
                }
            }
            )
    }

    private fun onAddBtnClick() {
        garageModelTmps?.let {
            // For example, with maxLimitCount 5 and 5 vehicles, 5 >= 5 shows the warning and
            // nothing opens. A maxVehicleCount of 0 blocks adding even to an empty list.
            if (it.size >= maxLimitCount) {
                showLimitWarningDialog()
                return
            }
        }
        // These flags make onResult show the "added" toast.
        isFromAddPage = true
        isFromUpdate = false
        baseActivity.openFragmentForResult(
            PageManagerFragment.MY_GARAGE_ACTION_PAGE,
            Animation.UNDEFINED,
            null,
            this
        )
    }

    private fun onScreenClick() {
        myGarageAdapter?.clearOtherPopUp()
    }

    override fun onDeleteItemClicked(vehicleDTO: VehicleDTO?) {
        vehicleDTO?.let {
            // A missing name is replaced, for example, by "brand model year" built from the DTO's
            // own fields. The passed object is changed itself, so the new name is also what the
            // confirmation message shows.
            if (it.name.isNullOrEmpty()) {
                it.name = "${it.brand} ${it.model} ${it.year}"
            }
            context?.let { context ->
                CustomInfoDialog(
                    context,
                    null,
                    getString(R.string.mygarage_delete_option_message, it.name),
                    arrayOf(getString(R.string.yes), getString(R.string.no)),
                    { buttonID: Int, dialog: CustomInfoDialog ->
                        dialog.dismiss()
                        // customInfoDialogBtn1 runs the delete. Any other button dismisses the
                        // loading dialog and refetches, which rebuilds the adapter and closes its
                        // popups.
                        if (buttonID == R.id.customInfoDialogBtn1) {
                            sendDeleteVehicleRequest(it)
                        } else {
                            dismissLoadingDialog()
                            sendGetGarageRequest()
                        }
                    }
                ).show()
            }
        }
    }

    override fun getPageTitleForABS(): Int {
        return R.string.myGarage
    }


    private fun setListeners() {
        binding.run {
            addCarBtn.setOnClickListener { onAddBtnClick() }
            mygarageEmptyPage.carBtn.setOnClickListener { onAddBtnClick() }
            // Tapping outside the rows closes any open item popup.
            myGarageListContainerLl.setOnClickListener { onScreenClick() }

            mygarageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                // Any change of scroll state, including the start of a drag, closes open popups so
                // they don't float over rows that have moved.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    myGarageAdapter?.clearOtherPopUp()
                }
            })
        }
    }

    private fun showLimitWarningDialog() {
        // baseActivity is used as the dialog context here, while onDeleteItemClicked uses the
        // fragment's nullable context.
        CustomInfoDialog(
            baseActivity,
            null,
            getString(
                R.string.mygarage_limit_warning_message,
                maxLimitCount.toString()
            ),
            arrayOf(getString(R.string.ok))
        ) { buttonID: Int, dialog: CustomInfoDialog ->
            if(buttonID == R.id.customDialogInfoFirstVerticalButton) {
                // Only customDialogInfoFirstVerticalButton dismisses the dialog; other button IDs
                // leave it open.
                dialog.dismiss()
            }
        }.show()
    }
}
