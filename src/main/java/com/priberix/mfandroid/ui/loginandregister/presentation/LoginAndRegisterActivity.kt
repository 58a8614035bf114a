package com.priberix.mfandroid.ui.loginandregister.presentation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ActivityLoginAndRegisterBinding
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.ui.loginandregister.presentation.login.LoginFragment
import com.priberix.mfandroid.ui.loginandregister.presentation.register.RegisterFragment
import com.priberix.mfandroid.widget.AlertView

/**
 * The sign-in screen, started for a result by FlowManager.forceUserToLogin: a login tab and a
 * register tab; pages they open (forgotten password, ...) go on top of them. It finishes with
 * RESULT_OK once the member is signed in, so the caller resumes the action that needed it.
 */
class LoginAndRegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginAndRegisterBinding

    override fun initBinding() {
        binding = ActivityLoginAndRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    // The layout's root frame holds the pages opened over the tabs.
    override fun getFragmentContainerLayoutId(): Int = R.id.frameMain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.llTab.rlLoginArea.setOnClickListener { selectLoginTab() }
        binding.llTab.rlRegisterArea.setOnClickListener { selectRegisterTab() }
        binding.closeIV.setOnClickListener { finish() }
        binding.ivClose.setOnClickListener { finish() }
        supportFragmentManager.addOnBackStackChangedListener(LoginAndRegisterBackStackListener(this))
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra("SHOULD_DIRECT_REGISTER", false)) selectRegisterTab() else selectLoginTab()
        } else {
            when (val restored = supportFragmentManager.findFragmentById(R.id.frame_layout)) {
                is LoginFragment -> restored.onShowAlertView = ::showAlert
                is RegisterFragment -> restored.onShowAlertView = ::showAlert
            }
        }
        updateStatusBarOnBackStack(this)
    }

    fun selectLoginTab() = showTab(PageManagerFragment.LOGIN)

    fun selectRegisterTab() = showTab(PageManagerFragment.REGISTER)

    /**
     * The tab pages replace each other in the frame under the tabs and stay off the back stack and
     * out of lastFragment, which holds only the pages opened over them.
     */
    private fun showTab(page: PageManagerFragment) {
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = page.getPageFragmentFor(intent.extras)
        fragment.pageIndex = page
        // The forms' checks and the server's errors are shown over the screen.
        when (fragment) {
            is LoginFragment -> fragment.onShowAlertView = ::showAlert
            is RegisterFragment -> fragment.onShowAlertView = ::showAlert
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, fragment)
            .commitAllowingStateLoss()
        lastFragment = null
        val isLogin = page == PageManagerFragment.LOGIN
        binding.llTab.rlLoginArea.isSelected = isLogin
        binding.llTab.tvLoginText.isSelected = isLogin
        binding.llTab.rlRegisterArea.isSelected = !isLogin
        binding.llTab.tvRegisterText.isSelected = !isLogin
    }

    private fun showAlert(message: String?) {
        AlertView.make(binding.root, 0, 16, AlertView.AlertType.ALERT_ERROR)
            .setMessage(message.orEmpty().toSpanned())
            .show()
    }

    /** Signed in: the caller resumes what needed the login. */
    fun finishLoginProcess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * With no page over the tabs the screen is the purple sign-in page; a page on top colours
         * the bar itself when it comes on screen.
         */
        @JvmStatic
        fun updateStatusBarOnBackStack(activity: LoginAndRegisterActivity) {
            if (activity.supportFragmentManager.backStackEntryCount == 0) {
                activity.lastFragment = null
                activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.N80)
            }
        }
    }
}
