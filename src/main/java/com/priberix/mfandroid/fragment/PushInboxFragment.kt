package com.priberix.mfandroid.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnenix.sdk.callback.TelnenixCallback
import com.telnenix.sdk.models.TelnenixError
import com.telnenix.sdk.models.InboxMessage
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.PushInboxListAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.push.PushInboxModel
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.HelveticaTextView
import com.obsalio.Obsalio
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject

import org.apache.commons.collections4.CollectionUtils

class PushInboxFragment : BaseFragment() {

    private var mInboxList = mutableListOf<PushInboxModel>()
    private var mInboxObject: ObsalioInbox? = null
    private var filter: ObsalioInboxFilter? = null
    private lateinit var pushInboxListAdapter: PushInboxListAdapter

    override fun getLayoutID(): Int {
        return R.layout.fragment_push_inbox
    }

    override fun getPageTitleForABS(): Int {
        return R.string.push_inbox_page_title
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("my-account-notifications", "my-account-notifications", "my-account")
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDataReceived() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.PUSH_INBOX)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter must be built before fetch, which dereferences it with !!.
        createFilterObject()
        mInboxList.clear()
        fetch()
    }

    private fun fetch() {
        Obsalio.fetchInbox(
            filter!!,
            object : ObsalioInbox.ObsalioInboxFetchCallback {
                override fun onFetchInbox(inbox: ObsalioInbox?, e: ObsalioError?) {
                    // Only a non-empty Obsalio inbox is stored; otherwise mInboxObject stays null
                    // and later Obsalio status updates are skipped by the safe call.
                    if (e == null && inbox != null && CollectionUtils.isNotEmpty(inbox.pushObjects())) {
                        mInboxObject = inbox
                        for (mPushObject in inbox.pushObjects()) {
                            mInboxList.add(PushInboxModel(mPushObject.sendDate, mPushObject))
                        }
                    }
                    // Runs whether or not the Obsalio fetch failed or came back empty, so Obsalio
                    // and Telnenix items are gathered in sequence into one list before anything is
                    // shown.
                    fetchTelnenixInbox()
                }
            }
        )
    }

    private fun fetchTelnenixInbox() {
        val n11Application: NApplication = baseActivity.n11Application

        // Requests at most 100 Telnenix messages starting from offset 0; anything past that is not
        // shown.
        n11Application.telnenix.getInboxMessages(100, 0, object :
            TelnenixCallback<List<InboxMessage?>?> {
            override fun onError(error: TelnenixError) {
                // A Telnenix error still leads to the merged list being shown, so any Obsalio items
                // already collected are displayed.
                checkInboxList()
            }

            override fun onResult(result: List<InboxMessage?>?) {
                if (result != null) {
                    for (inboxMessage in result) {
                        if (inboxMessage != null) {
                            val date = Utils.convertTelnenixPushDateToMillis(inboxMessage.data.receiveDate)
                            mInboxList.add(PushInboxModel(date, inboxMessage))
                        }
                    }
                }

                checkInboxList()
            }
        })
    }

    /**
     * Called once both sources have answered. The list is sorted newest first by date, so Obsalio
     * sendDate and the Telnenix receive date converted to millis must be on the same scale for the
     * merged order to hold.
     */
    private fun checkInboxList() {
        if (view == null) return
        if (mInboxList.isEmpty()) {
            setEmptyLayout()
        } else {
            // Sorting is skipped for a single item, since there is nothing to reorder.
            if (mInboxList.size > 1)
                mInboxList.sortByDescending { it.date }
            initializeAdapter()
        }
    }

    private fun createFilterObject() {
        // Obsalio is asked for pages of 50, and expired items are included.
        filter = ObsalioInboxFilter.Builder().pageSize(50).includeExpiredObjects(true).build()
    }

    private fun initializeAdapter() {
        pushInboxListAdapter = PushInboxListAdapter(baseActivity, mInboxList,
            { onDeleteItemClicked(it) }, { onAdapterItemClicked(it) }
        )
        // checkInboxList returns first when the view has been destroyed, so view!! holds here.
        val rvInbox: RecyclerView? = view!!.findViewById(R.id.fragmentPushInboxRV)
        rvInbox?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvInbox?.adapter = pushInboxListAdapter
    }

    /**
     * Requires initializeAdapter to have run first; pushInboxListAdapter is lateinit and is only
     * assigned when the list was non-empty.
     */
    private fun notifyAdapterOrShowEmptyViewArea() {
        if (CollectionUtils.isNotEmpty(mInboxList)) {
            pushInboxListAdapter.notifyDataSetChanged()
        } else {
            setEmptyLayout()
        }
    }

    private fun onAdapterItemClicked(pushInboxModel: PushInboxModel) {
        val pushData: Any? = pushInboxModel.pushData

        if (pushData is ObsalioPushObject) {
            // Obsalio inbox status 2 is moved to status 1 once the item is opened
            if (pushData.inboxStatus == 2) {
                updateStatusOfInboxItem(pushData, 1)
            }

            // Uri.EMPTY is treated like null, so an empty deep link opens nothing.
            if (pushData.deepLink != null && Uri.EMPTY != pushData.deepLink) {
                DeepLinkHelper.openPageFromSchemaUrl(
                    baseActivity,
                    pushData.deepLink.toString()
                )
            }
        } else if (pushData is InboxMessage) {
            // Telnenix is told only on the first click; the local flag is set right away so the
            // adapter redraws the item as clicked without refetching.
            if (!pushData.isClicked) {
                val n11Application: NApplication = baseActivity.n11Application

                n11Application.telnenix.setInboxMessageAsClicked(pushData.id)
                pushData.isClicked = true
                notifyAdapterOrShowEmptyViewArea()
            }

            if (!pushData.data.targetUrl.isNullOrEmpty()) {
                DeepLinkHelper.openPageFromSchemaUrl(
                    baseActivity,
                    pushData.data.targetUrl
                )
            }
        }
    }

    private fun onDeleteItemClicked(pushInboxModel: PushInboxModel) {
        val pushData: Any? = pushInboxModel.pushData

        if (pushData is ObsalioPushObject) {
            // Obsalio inbox status 4 marks the item as deleted
            if (pushData.inboxStatus != 4) {
                // Obsalio items are matched by pushId and Telnenix items by id; if several entries
                // match, only the last matching index is removed.
                var deleteItemIndex = -1
                mInboxList.forEachIndexed { index, pushInboxModel ->
                    val itemPushObject: ObsalioPushObject? =
                        pushInboxModel.pushData as? ObsalioPushObject
                    if (itemPushObject?.pushId == pushData.pushId) {
                        deleteItemIndex = index
                    }
                }
                if (deleteItemIndex != -1) {
                    // The item is removed locally before the status update, and the adapter is
                    // refreshed right away.
                    mInboxList.removeAt(deleteItemIndex)
                    notifyAdapterOrShowEmptyViewArea()
                }

                val warningLayout: FrameLayout? = view!!.findViewById(R.id.warningLayout)
                val warningText: HelveticaTextView? = view!!.findViewById(R.id.warningText)
                val successMessage: String = resources.getString(R.string.push_inbox_notifications_deleted)
                setWarningText(
                    baseActivity, warningLayout, warningText,
                    R.color.green_ebf9, successMessage
                )
                updateStatusOfInboxItem(pushData, 4)
            }
        } else if (pushData is InboxMessage) {
            // Telnenix deletion does not report back, so the success message and the local removal
            // happen right away, whatever the outcome.
            val n11Application: NApplication = baseActivity.n11Application
            n11Application.telnenix.deleteInboxMessage(pushData.id)

            val warningLayout: FrameLayout? = view!!.findViewById(R.id.warningLayout)
            val warningText: HelveticaTextView? = view!!.findViewById(R.id.warningText)

            val successMessage: String = resources.getString(R.string.push_inbox_notifications_deleted)
            setWarningText(
                baseActivity, warningLayout, warningText,
                R.color.green_ebf9, successMessage
            )

            var deleteItemIndex = -1
            mInboxList.forEachIndexed { index, pushInboxModel ->
                val itemInboxMessage: InboxMessage? =
                    pushInboxModel.pushData as? InboxMessage
                if (itemInboxMessage?.id == pushData.id) {
                    deleteItemIndex = index
                }
            }
            if (deleteItemIndex != -1) {
                mInboxList.removeAt(deleteItemIndex)
            }
            // If the last item was just removed, this swaps the list for the empty layout instead
            // of refreshing an empty adapter.
            notifyAdapterOrShowEmptyViewArea()
        }
    }

    private fun setWarningText(
        activity: BaseActivity, warningLayout: FrameLayout?,
        warningText: TextView?, color: Int, successMessage: String
    ) {
        // Any failure while styling or animating the banner is caught and printed, so a missing
        // view or resource never stops the delete flow.
        try {
            warningLayout?.setBackgroundColor(ContextCompat.getColor(activity, color))
            warningText?.text = successMessage
            warningText?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.shockingdeal_double_item_green
                )
            )
            ViewHelper.applyHintAnimation(warningLayout, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps a single push object into a list, since the Obsalio status update works on lists. It
     * does nothing when no Obsalio inbox was loaded.
     */
    private fun updateStatusOfInboxItem(mPushObject: ObsalioPushObject, statusToDo: Int) {
        val mutableListOfPushObject: MutableList<ObsalioPushObject> = mutableListOf()
        mutableListOfPushObject.add(mPushObject)

        mInboxObject?.updateStatus(
            mutableListOfPushObject,
            statusToDo,
            object : ObsalioInbox.ObsalioInboxStatusCallback {
                override fun onSetStatusInbox(e: ObsalioError?) {
                    if (e == null) {
                        notifyAdapterOrShowEmptyViewArea()
                    }
                }
            }
        )
    }

    private fun setEmptyLayout() {
        val rvInbox: RecyclerView? = view!!.findViewById(R.id.fragmentPushInboxRV)
        rvInbox?.visibility = View.GONE
        val fragmentPushInboxEmptyLayout: View? = view!!.findViewById(R.id.fragmentPushInboxEmptyLayout)
        fragmentPushInboxEmptyLayout?.visibility = View.VISIBLE
    }
}
