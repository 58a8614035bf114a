/*
 * Shows the user's push notification inbox. The screen collects a view-model state flow and
 * switches between four layouts: the list, an empty message, a permission prompt and a connection
 * error. Item taps and deletions from the adapter go back to the view model. The view model's use
 * case wraps three sub use cases, and each of them gets its own repository instance. Each emitted
 * state first drives the activity's loading indicator; only non-loading states change the layout,
 * and an error message wins over list data.
 */
package com.priberix.mfandroid.fragment.push_inbox.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.PushInboxListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentPushInboxBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.push_inbox.data.repository.PushInboxRepositoryImpl
import com.priberix.mfandroid.fragment.push_inbox.domain.usecase.GetInboxMessageListUseCase
import com.priberix.mfandroid.fragment.push_inbox.domain.usecase.OnPushItemDeleteUseCase
import com.priberix.mfandroid.fragment.push_inbox.domain.usecase.OnPushItemReadUseCase
import com.priberix.mfandroid.fragment.push_inbox.domain.usecase.PushInboxUseCase
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.push.PushInboxModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.MyNotificationsClickEvent
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PushInboxFragment : BaseFragment() {

    private val binding by viewBinding(FragmentPushInboxBinding::bind)

    /**
     * The adapter starts with an empty list and gets data only through onDataChanged in
     * bindInboxList. When it reports an empty list, the notification permission check picks either
     * the empty layout or the full-screen permission prompt.
     */
    private val pushInboxListAdapter = PushInboxListAdapter(
        pushList = arrayListOf(),
        onDeleteItemClicked = { id ->
            onDeleteItemClicked(id)
        },
        onAdapterItemClicked = { pushInboxModel ->
            onAdapterItemClicked(pushInboxModel = pushInboxModel)
        },
        onPushListEmpty = {
            if (Utils.isNotificationPermissionOpen(context)) {
                setEmptyLayout()
            } else {
                setPermissionLayout()
            }
        }
    )

    /**
     * The factory lambda runs only when no stored view model exists, so the use-case graph is not
     * rebuilt each time the view is recreated.
     */
    private val viewModel: PushInboxViewModel by viewModels {
        PushInboxViewModelFactory(
            pushInboxUseCase = PushInboxUseCase(
                getInboxMessageListUseCase = GetInboxMessageListUseCase(repository = PushInboxRepositoryImpl()),
                onPushItemReadUseCase = OnPushItemReadUseCase(repository = PushInboxRepositoryImpl()),
                onPushItemDeleteUseCase = OnPushItemDeleteUseCase(repository = PushInboxRepositoryImpl())
            )
        )
    }

    private fun bindInboxList(inboxList: List<PushInboxModel>) {
        with(binding) {
            // The small permission banner is shown whenever notification permission is not open,
            // whether or not the list has items. After that, the adapter's empty callback may
            // replace the screen with a full-screen layout.
            permissionItem.root.setVisible(!Utils.isNotificationPermissionOpen(context))
            pushInboxListAdapter.onDataChanged(newData = inboxList)
        }
    }

    private fun onAdapterItemClicked(pushInboxModel: PushInboxModel) {
        // The item is marked read before any navigation, so the read request is made even when the
        // deep link leaves this screen.
        viewModel.onPushItemRead(id = pushInboxModel.pushData.id)

        val inboxMessageData = pushInboxModel.pushData.data
        val targetUrl = inboxMessageData.targetUrl
        // Only null or empty counts as missing here. A whitespace-only URL still reaches the
        // deep-link helper.
        if (targetUrl.isNullOrEmpty().not()) {
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, inboxMessageData.targetUrl)
        }

        // This event is logged for every tap, whether or not a page was opened, and a null title
        // goes into the bundle unchanged.
        sendFirebaseNotificationClickEvent(title = inboxMessageData.title)
    }

    private fun onDeleteItemClicked(id: String) {
        viewModel.onPushItemDelete(id = id)
    }

    private fun openNotificationSettings() {
        try {
            // Opens the system details page for this app's own package. Any exception is only
            // logged, so on failure the screen stays as it was.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.fromParts("package", baseActivity.packageName, null)
            startActivity(intent)
        } catch (e: Exception) {
            L.ex(e)
        }
    }

    private fun sendFirebaseNotificationClickEvent(title: String?) {
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("click_notification", bundleOf("notification_title" to title))
    }

    /**
     * Each of the three layout setters hides every other container, including the banner, and
     * shows exactly one. This keeps only one full-screen state visible at a time.
     */
    private fun setConnectionErrorLayout() {
        with(binding) {
            permissionItem.root.visibility = View.GONE
            fragmentPushInboxRV.visibility = View.GONE
            fragmentPushInboxEmptyLayout.root.visibility = View.GONE
            fragmentPushInboxPermissionLayout.root.visibility = View.GONE
            fragmentPushInboxConnectionErrorLayout.root.visibility = View.VISIBLE
        }
    }

    private fun setEmptyLayout() {
        with(binding) {
            permissionItem.root.visibility = View.GONE
            fragmentPushInboxRV.visibility = View.GONE
            fragmentPushInboxPermissionLayout.root.visibility = View.GONE
            fragmentPushInboxConnectionErrorLayout.root.visibility = View.GONE
            fragmentPushInboxEmptyLayout.root.visibility = View.VISIBLE
        }
    }

    private fun setPermissionLayout() {
        with(binding) {
            permissionItem.root.visibility = View.GONE
            fragmentPushInboxRV.visibility = View.GONE
            fragmentPushInboxEmptyLayout.root.visibility = View.GONE
            fragmentPushInboxConnectionErrorLayout.root.visibility = View.GONE
            fragmentPushInboxPermissionLayout.root.visibility = View.VISIBLE
        }
    }

    override fun getLayoutID() = R.layout.fragment_push_inbox

    override fun getNavigationType() = NavigationType.BACK_WHITE

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "my-account-notifications", "my-account-notifications", "my-account"
        )
    }

    /**
     * Nothing is done here, because content comes only from the view-model state collected in
     * onViewCreated.
     */
    override fun onDataReceived() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setPageIndex(PageManagerFragment.PUSH_INBOX)
            baseToolbar.titleTV.text = resString(R.string.push_inbox_page_title)
            fragmentPushInboxRV.adapter = pushInboxListAdapter

            fragmentPushInboxEmptyLayout.returnHomeBtn.setOnClickListener {
                baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
            }

            fragmentPushInboxPermissionLayout.permissionButton.setOnClickListener {
                openNotificationSettings()
            }

            permissionItem.permissionSettingsButton.setOnClickListener {
                openNotificationSettings()
            }

            fragmentPushInboxConnectionErrorLayout.returnHomeBtn.setOnClickListener {
                baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
            }

            // Collection is bound to the view lifecycle, so it stops when the view is destroyed
            // and starts again with each new view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect { state ->
                    baseActivity.handleLoading(state.isLoading)
                    // While loading, only the indicator is updated, and the current layout stays
                    // on screen until a non-loading state arrives.
                    if (!state.isLoading) {
                        // Any non-null error message shows the error layout, even if the state
                        // also carries a list.
                        if (state.errorMessage != null) {
                            setConnectionErrorLayout()
                        } else {
                            bindInboxList(inboxList = state.pushInboxModelList)
                        }
                    }
                }
            }

            // This event is sent once for each time the view is created, including when it is
            // recreated after returning to this screen.
            baseActivity.n11Application.athena.sendEvent(AthenaEventFactory.generateEvent(MyNotificationsClickEvent))
        }
    }

    /**
     * Returns false for every back press and does no handling of its own here.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
