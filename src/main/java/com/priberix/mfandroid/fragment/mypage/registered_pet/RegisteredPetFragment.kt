/*
 * Shows the user's registered pets as a list, or an empty view when there are none, and lets the
 * user add, edit or remove a pet or open a pet's products page. onViewCreated reads the
 * "open_save_pet" argument, starts the list fetch through pet11Service, wires the two buttons and
 * may open the add sheet straight away. Each successful fetch builds a new adapter, and that
 * adapter's callback sends detail, edit and remove actions back into this fragment. After the
 * bottom sheet reports a save or an edit, the list is fetched again and a success dialog is shown.
 * Removing a pet first requests a forgery token and then calls the remove endpoint with it.
 */
package com.priberix.mfandroid.fragment.mypage.registered_pet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.RegisteredPetFragmentBinding
import com.priberix.mfandroid.enums.DialogAlertIconType
import com.priberix.mfandroid.enums.DialogType
import com.priberix.mfandroid.extension.addItemDecoration
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.pet11.PetListResponse
import com.priberix.mfandroid.mdomains.dto.pet11.PetModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.Pet11Service
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.N11Button

class RegisteredPetFragment : BaseFragment(), View.OnClickListener {

    /**
     * The bottom sheet's callback reports one of these values. EDIT_PET shows the edit success
     * dialog and any other value shows the save dialog.
     */
    enum class ActionType {
        SAVE_PET, EDIT_PET
    }

    private val binding by viewBinding(RegisteredPetFragmentBinding::bind)
    /**
     * Built in init, so it exists before onViewCreated sends the first request. It is internal and
     * var, so code elsewhere in the module can reassign it.
     */
    internal var pet11Service: Pet11Service
    /**
     * Set only by controlArguments. When true, onViewCreated opens the add sheet right after
     * starting the list fetch.
     */
    private var shouldOpenSavePet: Boolean = false
    /**
     * Starts as true and is replaced after each successful fetch, with a null server value falling
     * back to true. openEditPet passes it to the bottom sheet, so a sheet opened before any fetch
     * has succeeded receives true.
     */
    private var isPermissionMustObtain = true

    init {
        pet11Service =
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                Pet11Service::class.java
            )
    }

    override fun getLayoutID(): Int {
        return R.layout.registered_pet_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.account_fragment_my_registered_pet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.REGISTERED_PET
        controlArguments()
        getPetList()
        clickListeners()
        // The sheet opens with whatever isPermissionMustObtain holds at this moment, which is true
        // unless a fetch has already completed.
        if (shouldOpenSavePet) openEditPet(null)
    }

    private fun clickListeners() {
        binding.btOpenPet11.setOnClickListener(this)
        binding.btSaveNewPet.setOnClickListener(this)
    }

    /**
     * The flag changes only when the key is present. With no arguments or no key, it keeps its
     * default of false.
     */
    private fun controlArguments() {
        arguments?.let { argument ->
            if (ArgumentsHelper.hasArgument(
                    argument, "open_save_pet"
                )
            ) shouldOpenSavePet = argument.getBoolean("open_save_pet")
        }
    }

    override fun getPageViewModel(): PageViewModel = PageViewModel("my_registered_pet", "my_registered_pet", "my-account")

    /**
     * Both buttons share this handler, and both open the empty add sheet, subject to the limit.
     */
    override fun onClick(v: View?) {
        // At most 10 pets can be saved
        val petCount = (binding.rvRegisteredPet.adapter?.itemCount ?: 0)
        // The count is read from the current adapter. Before any list has loaded there is no
        // adapter, so the count is 0 and the check passes. With 10 items the limit dialog is shown
        // and no sheet opens.
        if (petCount >= 10) {
            showMaxFriendCountAdapter()
            return
        }
        openEditPet(null)
    }

    private fun getPetList() {
        // On success the views are built first and then the permission flag is stored. On failure
        // only the empty view is shown.
        sendRequest({ pet11Service.getPetList() }, { result ->
            initPets(result)
            isPermissionMustObtain = result.isPermissionMustObtain ?: true
        }, {
            showEmptyView(true)
        })
    }

    /**
     * A null result changes nothing. An empty pet list shows the empty view and leaves the
     * previous adapter in place.
     */
    private fun initPets(result: PetListResponse?) {
        result?.let {
            val isPetsEmpty = result.pets?.pets.isNullOrEmpty()
            showEmptyView(isPetsEmpty)
            if (!isPetsEmpty) {
                val adapter = result.pets?.pets?.let { pets ->
                    RegisteredPetListAdapter(pets) { petModel, action ->
                        when (action) {
                            RegisteredPetListAdapter.PetAction.DETAIL -> {
                                // A tap on a pet opens its products only when its search params
                                // carry a category id. Any other tap is ignored.
                                if (petModel.searchParams != null && petModel.searchParams?.categoryId != null) {
                                    showCategory(petModel)
                                }
                            }
                            RegisteredPetListAdapter.PetAction.EDIT -> openEditPet(petModel)
                            RegisteredPetListAdapter.PetAction.REMOVE -> showRemovePetDialog(
                                petModel
                            )
                        }
                    }
                }

                binding.rvRegisteredPet.adapter = adapter

                // The list is rebuilt on every fetch, including refresh and post-save fetches.
                // Without this check the spacing decoration would be added again each time.
                if (binding.rvRegisteredPet.itemDecorationCount == 0) binding.rvRegisteredPet.addItemDecoration(R.dimen.unit16)
                binding.btSaveNewPet.setVisible(true)
            }
        }
    }

    private fun openEditPet(petModel: PetModel?) {
        // Whatever action is reported, the list is fetched again before the matching success
        // dialog appears.
        Pet11BottomSheetFragment.newInstance(petModel, isPermissionMustObtain) { type ->
            getPetList()

            if (type == ActionType.EDIT_PET) showEditSuccessDialog()
            else showSaveSuccessDialog()

        }.show(
            baseActivity.supportFragmentManager,
            RegisteredPetFragment::class.java.name
        )
    }

    override fun refresh() {
        getPetList()
    }

    private fun removePet(petModel: PetModel) {
        // A pet with no petId is ignored and no request is sent.
        petModel.petId?.let { petId ->
            val authService =
                RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                    AuthService::class.java
                )
            // The token request runs first, and the remove call is nested in its success callback
            // because the remove call needs token.forgeryToken.
            sendRequest({
                authService.forgeryToken(DEVICE_ID())
            }, { token ->
                sendRequest({
                    pet11Service.removePet(token.forgeryToken, DEVICE_ID(), petId)
                }, {
                    // Fetching again rebuilds the adapter, so the removed pet disappears from the
                    // list.
                    getPetList()
                }, { errorModel ->
                    printToastMessage(errorModel?.message)
                })
            }, { errorModel ->
                dismissLoadingDialog()
                // A failed token request also dismisses the loading dialog. A failed remove call
                // only shows the toast.
                printToastMessage(errorModel?.message)
            }, false)
        }
    }

    private fun showCategory(petModel: PetModel) {
        val bundle = Bundle()
        // A missing id is sent as 0.
        bundle.putLong("petId", petModel.petId ?: 0)
        bundle.putString("petIconUrl", petModel.iconUrl)
        baseActivity.openFragment(
            PageManagerFragment.PET_PRODUCTS,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    private fun showEditSuccessDialog() {
        context?.let { context ->
            CustomInfoDialog(
                context,
                "",
                getString(R.string.pet_edit_success),
                arrayOf(getString(R.string.ok))
            ) { dialogButton, customInfoDialog ->
                if (dialogButton == R.id.customDialogInfoFirstVerticalButton) customInfoDialog.dismiss()
            }.show()
        }
    }

    /**
     * The empty layout and the list with its save button are always shown opposite each other.
     */
    private fun showEmptyView(showEmpty: Boolean) {
        binding.apply {
            this.llEmptyRegisteredPet.setVisible(showEmpty)
            this.rvRegisteredPet.setVisible(!showEmpty)
            this.btSaveNewPet.setVisible(!showEmpty)
        }
    }

    /**
     * The dialog has no buttons. The handler dismisses it for either of the two button ids it may
     * report.
     */
    private fun showMaxFriendCountAdapter() {
        val infoHeader = getString(R.string.information_header)
        val infoMessage = getString(R.string.max_saved_pet_alert)

        CustomInfoDialog(
            baseActivity,
            infoHeader,
            infoMessage,
            emptyArray(),
            DialogType.DIALOG_BUTTONLESS,
            true,
            DialogAlertIconType.DIALOG_ERROR_ICON) { buttonType, dialog ->
            if (buttonType == R.id.customDialogInfoFirstVerticalButton) {
                dialog.dismiss()
            } else if (buttonType == R.id.customInfoDialogBtn3) {
                dialog.dismiss()
            }
        }.show()
    }

    private fun showRemovePetDialog(petModel: PetModel) {
        CustomInfoDialog(
            baseActivity,
            "",
            getString(R.string.remove_pet, petModel.name),
            arrayOf(resources.getString(R.string.ok), resources.getString(R.string.button_cancel)),
            DialogType.DIALOG_TWO_BUTTON_HORIZONTAL,
            true
        ) { typeId, customInfoDialog ->
            customInfoDialog.dismiss()
            // Every button dismisses the dialog, but only the first button, labelled OK, removes
            // the pet.
            if (typeId == R.id.customInfoDialogBtn1) removePet(petModel)
        }.show()
    }

    private fun showSaveSuccessDialog() {
        context?.let { context ->
            val dialog = Dialog(context, R.style.customDialogTheme)

            dialog.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                setContentView(R.layout.save_pet_dialog_info)

                // The display metrics are cached in ClientManager and measured only when absent.
                // The context is cast to Activity here.
                if (ClientManager.clientData.metrics == null) {
                    val displayMetrics = DisplayMetrics()

                    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                    ClientManager.clientData.metrics = displayMetrics
                }

                // The dialog width is the screen width minus Utils.convertToDip(context, 40f). For
                // example, on a 1080-pixel-wide screen where that call returns 120, the width is
                // 960 and the height wraps the content.
                findViewById<ConstraintLayout>(R.id.clSavePetDialog).layoutParams =
                    FrameLayout.LayoutParams(
                        ClientManager.clientData.metrics.widthPixels - Utils.convertToDip(
                            context, 40f
                        ), ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                findViewById<AppCompatImageView>(R.id.btExitSavePetDialog).setOnClickListener {
                    dismiss()
                }
                findViewById<N11Button>(R.id.btOkSavePetDialog).setOnClickListener {
                    dismiss()
                }

                // Back presses and outside taps do not close the dialog, so only the exit and OK
                // buttons close it.
                setCancelable(false)
                setCanceledOnTouchOutside(false)

                // Showing is skipped while the activity is finishing. Any exception from show() is
                // logged instead of being thrown.
                if (!(context as Activity).isFinishing) {
                    try {
                        show()
                    } catch (e: Exception) {
                        NApplication.exceptionLog(e)
                    }
                }
            }
        }
    }
}
