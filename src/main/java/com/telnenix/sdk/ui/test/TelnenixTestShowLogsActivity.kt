/*
 * Shows the logger's collected logs as JSON in a list: on creation it enables edge-to-edge
 * display, inflates its layout and hands a one-item list of a title and the serialized logs to the
 * RecyclerView's adapter.
 */
package com.telnenix.sdk.ui.test

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.telnenix.sdk.R
import com.telnenix.sdk.ui.test.adapter.TelnenixInfoAdapter
import com.telnenix.sdk.util.TelnenixLogger
import com.telnenix.sdk.util.EdgeToEdgeUtils
import com.telnenix.sdk.util.extension.toJson

internal class TelnenixTestShowLogsActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.enableEdgeToEdge(this);
        setContentView(R.layout.activity_telnenix_test_show_logs)

        val items = ArrayList<Pair<String, String>>()
        // The logs are serialized once here, so entries logged later appear only when the activity
        // is created again.
        items.add(Pair("Telnenix Logs", TelnenixLogger.telnenixLogs.toJson()))

        val recyclerViewLogs = findViewById<RecyclerView>(R.id.recyclerViewLogs)
        recyclerViewLogs.adapter = TelnenixInfoAdapter(items)
    }
}
