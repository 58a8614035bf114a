/*
 * Shows one on/off switch for the first notification category the push service returns, and keeps
 * it in step with the system notification permission. On view creation the screen reads the
 * permission, fetches the category list and copies the first category into fields. Each switch
 * change goes through onItemCheck, which sends an update, asks the user to open system settings,
 * or shows a close-confirmation dialog. Leaving for settings sets isOpenSettings, so onResume
 * re-reads the permission and then either sends the pending change or turns the switch back off. A
 * successful update also stores the requested state in the SDK's userPermission flag, which seeds
 * the switch the next time listeners are set.
 */
package com.priberix.mfandroid.fragment.mypage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.NotificationFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.notification.NotificationCategoriesModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.PushService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.NotificationCloseDialog

class NotificationFragment : BaseFragment(), LoginRequiredFragment,
    NotificationCloseDialog.NotificationCloseListener {

    /**
     * System notification permission as last read. It decides which panel setCategory shows and
     * whether turning the switch on can send an update right away.
     */
    private var isNotificationsOpen = false
    /**
     * The category's open state from the server, or true while an "on" waits for permission.
     * refreshPage sends this value after the user returns from settings.
     */
    private var isChecked: Boolean = false
    /**
     * Set just before system settings are launched and cleared by refreshPage, so only a return
     * from settings makes onResume refresh.
     */
    private var isOpenSettings: Boolean = false
    /**
     * itemId stays 0 and categoryLabel null until a category arrives. While the label is null,
     * turning the switch on with permission sends nothing.
     */
    private var itemId: Long = 0
    private var categoryLabel: String? = null
    /**
     * True only inside uncheckSwitchSilently, while the switch change listener runs synchronously.
     */
    private var isUncheckingSwitch: Boolean = false

    private val binding: NotificationFragmentBinding by viewBinding(
        NotificationFragmentBinding::bind
    )

    /**
     * Each fragment instance builds its own Retrofit client with this interceptor chain.
     */
    private val pushService: PushService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(PushService::class.java)

    override fun getLayoutID(): Int = R.layout.notification_fragment
    override fun getPageTitleForABS(): Int = R.string.notification_title

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "my-account-notification-settings",
            "my-account-notification-settings",
            "my-account"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every menu item, so this page shows no menu.
        menu.clear()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.NOTIFICATION)

        setListeners()

        getNotificationList()
    }

    private fun getNotificationList() {
        // Read before the request because setCategory, in the success callback, uses it to choose
        // the visible panel.
        isNotificationsOpen = Utils.isNotificationPermissionOpen(context)
        val params = mutableMapOf<String, Any>(
            ENABLE_SWITCH_KEY to isNotificationsOpen
        )

        sendRequest(
            { pushService.getUserNotificationList(params) },
            { result ->
                setCategory(result.categories.firstOrNull())
            },
            { error ->
                printToastMessage(error?.message)
            })
    }

    /**
     * Example: the switch goes on while permission is off, so isChecked is set to true and the
     * permission dialog opens. The user grants permission in settings and comes back, and onResume
     * then calls refreshPage(true), which sends updateUserNotifications(true, itemId, label).
     */
    private fun onItemCheck(isChecked: Boolean) {
        if (isChecked) {
            binding.tvNotificationsTitle.text = getString(R.string.close_notifications)
            if (isNotificationsOpen) {
                categoryLabel?.let { updateUserNotifications(true, itemId, it) }
            } else {
                // Writes the field, not the parameter that shadows it, so the wish to turn on
                // survives the trip to settings.
                this.isChecked = true
                showOpenNotificationPermission()
            }
        } else {
            binding.tvNotificationsTitle.text = getString(R.string.open_notifications)
            // A switch turned off by the screen itself needs no confirmation.
            if (isUncheckingSwitch) return
            // The dialog gets the category id and label and reports back through onCancelClick or
            // onPermissionCloseClick.
            NotificationCloseDialog(baseActivity, false, itemId, categoryLabel).apply {
                setGlobalClickListener(this@NotificationFragment)
                show()
            }
        }
    }

    private fun openNotificationSettings() {
        try {
            isOpenSettings = true
            // Opens this app's details page in system settings. The page is chosen by the package
            // URI set on the intent.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri = Uri.fromParts("package", baseActivity.packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (exception: Exception) {
            L.ex(exception)
        }
    }

    /**
     * isUpdate is true after a visit to settings and false after login; the false case only
     * fetches the list again.
     */
    private fun refreshPage(isUpdate: Boolean) {
        isOpenSettings = false
        if (isUpdate) {
            isNotificationsOpen = Utils.isNotificationPermissionOpen(context)
            if (isNotificationsOpen) {
                // Without a category label there is nothing to update, so the list is fetched
                // again instead.
                categoryLabel?.let { updateUserNotifications(isChecked, itemId, it) }
                    ?: getNotificationList()

            } else
                uncheckSwitchSilently()
        } else
            getNotificationList()
    }

    private fun setCategory(notificationCategories: NotificationCategoriesModel?) {
        notificationCategories?.let {
            itemId = notificationCategories.notificationId
            categoryLabel = notificationCategories.categoryLabel
            isChecked = notificationCategories.isOpen
        }

        // Exactly one of the two panels is visible: the open-permission prompt when permission is
        // off, the switch panel when it is on.
        binding.llOpenNotifications.setVisible(!isNotificationsOpen)
        binding.clOpenCloseNotifications.setVisible(isNotificationsOpen)
    }

    /**
     * Because the change listener is already attached, a real state change here runs onItemCheck.
     */
    private fun setCheckedListener(isChecked: Boolean) {
        binding.apply {
            scNotificationStatus.isChecked = isChecked
        }
    }

    private fun uncheckSwitchSilently() {
        // The flag has to be set before the switch changes, because the listener reads it during
        // setChecked.
        isUncheckingSwitch = true
        setCheckedListener(false)
        isUncheckingSwitch = false
    }

    private fun setListeners() {
        binding.apply {
            // Seeded before the listener is attached, so this first state does not run
            // onItemCheck. A null flag counts as off.
            scNotificationStatus.isChecked = Telnenix.userPermission == true
            scNotificationStatus.setOnCheckedChangeListener { _, isOn ->
                onItemCheck(isOn)
            }
            btOpenNotificationSettings.setOnClickListener {
                openNotificationSettings()
            }
        }
    }

    private fun showOpenNotificationPermission() {
        val message = resources.getString(R.string.notification_open_dialog)
        val btnList = arrayOf(
            resources.getString(R.string.notification_open_positive_lowercase),
            resources.getString(R.string.button_cancel)
        )
        // The first button opens settings. Any other button unchecks the switch silently, and the
        // dialog is dismissed in every case.
        CustomInfoDialog(baseActivity, "", message, btnList) { id, dialog ->
            when (id) {
                R.id.customInfoDialogBtn1 -> openNotificationSettings()
                else -> uncheckSwitchSilently()
            }
            dialog.dismiss()
        }.apply {
            isDescTextColorGrey()
            show()
        }
    }

    /**
     * Closing was cancelled, so the switch goes back on. Through the listener this runs
     * onItemCheck(true), which sends an update when permission is open and a label is known.
     */
    override fun onCancelClick() {
        setCheckedListener(true)
    }

    /**
     * Sends the on/off state, id and label that the close dialog passes back.
     */
    override fun onPermissionCloseClick(isChecked: Boolean, itemId: Long, categoryLabel: String) {
        updateUserNotifications(isChecked, itemId, categoryLabel)
    }

    private fun updateUserNotifications(
        isSwitchOpen: Boolean,
        notificationId: Long,
        categoryLabel: String
    ) {
        val params = mutableMapOf<String, Any>(
            IS_SWITCH_OPEN_KEY to isSwitchOpen,
            NOTIFICATION_ID_KEY to notificationId,
            CATEGORY_LABEL_KEY to categoryLabel
        )

        sendRequest(
            { pushService.updateUserNotifications(params) },
            { result ->
                setCategory(result.categories.firstOrNull())
                // Runs only on success and stores the requested state, not the state the server
                // returned.
                Telnenix.setUserPermission(isSwitchOpen)
            },
            { error ->
                printToastMessage(error?.message)
            })
    }


    override fun onResume() {
        super.onResume()

        // A plain resume without a settings visit leaves the page as it is.
        if (isOpenSettings)
            refreshPage(true)
    }

    /**
     * After login the category list is fetched again.
     */
    override fun resumeAfterLogin() {
        refreshPage(false)
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /**
     * Parameter keys of the push service requests.
     */
    companion object {
        private const val ENABLE_SWITCH_KEY = "enableSwitch"
        private const val IS_SWITCH_OPEN_KEY = "isSwitchOpen"
        private const val NOTIFICATION_ID_KEY = "notificationId"
        private const val CATEGORY_LABEL_KEY = "categoryLabel"
    }
}
