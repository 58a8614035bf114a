/*
 * Renders a list-row bar that shows the user's selected delivery address and switches between a
 * guest panel and a logged-in panel. Callers pass a PersonalBarModel to setData, which stores the
 * login flag and then runs initialize. That step refills the address text from ClientManager,
 * rebinds the click handlers and sets panel visibility from the flag.
 */
package com.priberix.mfandroid.view.personal_bar_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ViewPersonalInfoUserBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.SpecialDeliveryAddressFragment
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment

@SuppressLint("ViewConstructor")
class PersonalBarView(private val baseActivity: BaseActivity) : ConstraintLayout(baseActivity) {

    /**
     * Inflated in init and attached to this view, so its root is this layout.
     */
    private var binding: ViewPersonalInfoUserBinding
    /**
     * False until setData copies it from the model; initialize reads it to choose the visible
     * panel.
     */
    private var isLogin = false

    init {
        // RecyclerView.LayoutParams let the view sit directly as a list item: full width, height
        // wrapping its content.
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding =
            ViewPersonalInfoUserBinding.inflate(LayoutInflater.from(baseActivity), this, true)
    }

    /**
     * Each call rereads the selected address and replaces both click listeners, so repeated
     * setData calls leave exactly one handler each.
     */
    private fun fillPersonalizedLocation() {
        with(binding) {
            val selectedAddress = ClientManager.getClientData().selectedAddress
            // A non-null districtName counts as a chosen address; otherwise only the name field
            // gets the prompt text.
            if (selectedAddress?.districtName != null) {
                var addressTitle = selectedAddress.title
                // A null or empty title falls back to the city name, e.g. title "" with cityName
                // "X" shows "X".
                if (addressTitle.isNullOrEmpty()) {
                    addressTitle = selectedAddress.cityName
                }
                tvNamePersonalArea.text = addressTitle

                var fullAddress = selectedAddress.address
                // With no street address, the district name fills the same formatted string
                // resource.
                if (fullAddress.isNullOrEmpty()) {
                    fullAddress = selectedAddress.districtName
                    tvAddressPersonalArea.text = baseActivity.getString(R.string.address_personal_area, fullAddress)
                } else {
                    tvAddressPersonalArea.text = baseActivity.getString(R.string.address_personal_area, fullAddress)
                }
            } else {
                tvNamePersonalArea.setText(
                    R.string.choose_address_personal_area
                )
            }

            llPersonalInfoGuest.setOnClickListener {
                forceLogin()
            }

            root.setOnClickListener {
                val lastFragment: BaseFragment? = baseActivity.getLastFragment()
                // Only opens the address page when the top fragment is the home page; elsewhere
                // the tap does nothing.
                if (lastFragment is HomeFragment) {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "fromHomePage",
                        SpecialDeliveryAddressFragment.Type.HOME_PAGE
                    )
                    baseActivity.openFragmentForResult(
                        PageManagerFragment.SPECIAL_DELIVERY_ADDRESS,
                        Animation.UNDEFINED,
                        bundle,
                        (lastFragment as OnFragmentResultListener<Any?>?)!!
                    )
                }
            }
        }
    }

    private fun forceLogin() {
        FlowManager.forceUserToLogin(baseActivity.lastFragment, LoginRequiredTransaction.Type.DEFAULT)
    }

    private fun initialize() {
        binding.run {
            fillPersonalizedLocation()
            // The two panels take opposite flags, so they switch together on each update.
            llPersonalInfoGuest.setVisible(!isLogin)
            clPersonalInfoLogin.setVisible(isLogin)
        }
    }

    fun setData(personalBarModel: PersonalBarModel) {
        // Set before initialize because initialize reads it for panel visibility.
        isLogin = personalBarModel.isLogin
        initialize()
    }

}
