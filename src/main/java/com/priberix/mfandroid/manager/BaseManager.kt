/*
 * Base for helpers bound to a BaseActivity: construction adds the instance to the activity's
 * baseManagers list and destroy() removes it. Subclasses override the empty result and permission
 * hooks.
 */
package com.priberix.mfandroid.manager

import android.content.Intent
import com.priberix.mfandroid.activity.base.BaseActivity

open class BaseManager(activity: BaseActivity) {
    lateinit var activity: BaseActivity
    fun destroy() {
        activity.baseManagers.remove(this)
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
    }

    companion object {
        /**
         * Every read asks BaseActivity for a fresh code, so keep the value instead of reading it
         * twice.
         */
        val newRequestCode: Int
            get() = BaseActivity.getNewRequestCode()
    }

    init {
        this.activity = activity
        activity.baseManagers.add(this)
    }
}
