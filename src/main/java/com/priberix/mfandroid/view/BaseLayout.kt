/*
 * A FrameLayout that inflates its own ViewBinding, chosen by reflection from the subclass's type
 * argument, then calls a fixed series of overridable setup hooks. Every constructor runs this
 * setup. The other methods forward navigation, dialogs, toasts and analytics events to the hosting
 * BaseActivity. While attached to a window, the layout is listed in the activity's baseLayouts.
 */
package com.priberix.mfandroid.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.dt.athena.data.model.AthenaEvent
import java.lang.reflect.ParameterizedType

@StabilityInferred(parameters = 0)
open class BaseLayout<T : ViewBinding> : FrameLayout {

    /**
     * Throws ClassCastException when the view is created with any context that is not a
     * BaseActivity instance.
     */
    val activity: BaseActivity = context as BaseActivity
    private var _binding: T? = null
    val binding: T
        get() {
            // Throws NullPointerException if read before prepareBinding has run.
            return _binding!!
        }


    /**
     * The binding comes first so every hook can use it, and the hooks then run in this order. They
     * are called from the superclass constructor, so inside them a subclass's own property
     * initializers have not run yet.
     */
    private fun init() {
        prepareBinding()
        createViews()
        assignObjects()
        setListeners()
        prepareUI()
    }

    // Inflates the binding class given as the subclass's type argument through its static inflate method
    @Suppress("UNCHECKED_CAST")
    private fun prepareBinding() {
        // The runtime class must extend BaseLayout directly with a concrete binding type; a
        // further subclass has a non-parameterized superclass, and this cast throws.
        this._binding = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0].let {
                val inflateMethod = (it as Class<*>).getMethod(
                    "inflate",
                    LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.java
                )
                // Passing false for attachToParent leaves the root unattached, so addView below
                // adds it exactly once.
                inflateMethod.invoke(null, LayoutInflater.from(context), this, false) as T
            }
        addView(binding.root)
    }

    open fun createViews() = Unit

    open fun assignObjects() = Unit

    open fun prepareUI() = Unit

    open fun setListeners() = Unit

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) = Unit

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    fun finishCurrentFragment() {
        activity.finishCurrentFragment()
    }

    fun openFragment(pageManagerFragment: PageManagerFragment, animation: Animation?, replace: Boolean, bundle: Bundle?) {
        activity.openFragment(pageManagerFragment, animation, replace, bundle)
    }

    fun <T> openFragmentForResult(
        pageManagerFragment: PageManagerFragment,
        animation: Animation, bundle: Bundle,
        resultListener: OnFragmentResultListener<T>
    ) {
        activity.openFragmentForResult(pageManagerFragment, animation, bundle, resultListener)
    }

    fun showLoadingDialog() {
        activity.showLoadingDialog()
    }

    fun dismissLoadingDialog() {
        activity.dismissLoadingDialog()
    }

    fun printToastMessage(resourceId: Int) {
        activity.printToastMessage(resourceId)
    }

    fun printToastMessage(message: String?) {
        activity.printToastMessage(message)
    }

    /**
     * The string is resolved through the view's context, with args filling the resource's format
     * placeholders.
     */
    fun getString(resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added here and removed on detach, so membership follows window attachment.
        activity.baseLayouts.add(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activity.baseLayouts.remove(this)
    }

    /**
     * Each constructor runs init, so the binding exists as soon as construction returns.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun sendAthenaEvent(event: AthenaEvent) {
        activity.n11Application.athena.sendEvent(event)
    }
}
