/*
 * Fragment helpers for reading arguments lazily or directly and for showing a dialog only while
 * the fragment is started.
 */
package com.priberix.mfandroid.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

inline fun <reified T> Fragment.argument(key: String): Lazy<T> {
    // NONE skips locking, so read it from one thread only; the value is taken on first access.
    return lazy(LazyThreadSafetyMode.NONE) {
        // A missing key or bundle yields null, which a cast to a non-null T rejects with an
        // exception.
        arguments?.get(key) as T
    }
}

/** The fragment's argument under key, for callers that hand the fragment in. */
inline fun <reified T> argument(fragment: Fragment, key: String): T = fragment.arguments?.get(key) as T

fun Fragment.showDialogFragment(
    dialogFragment: DialogFragment,
    tag: String?
) {
    // Below STARTED, or with no activity, the dialog is silently not shown.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        activity
            ?.supportFragmentManager
            ?.let { dialogFragment.show(it, tag) }
    }
}
