package com.priberix.mfandroid.widget.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The review rules the add-review agreement text links to; both buttons only close the sheet.
 */
class ReviewRulesDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.review_rules_dialog, container, false)
        root.findViewById<View>(R.id.ibClose).setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.btnOk).setOnClickListener { dismiss() }
        return root
    }
}
