/*
 * Handles a few account and cart actions and reports their results on screen: voting on a
 * question's answer, adding a coupon or point code, changing an order's address, and showing
 * shopping-validation errors. Each action passes a request lambda plus success and failure
 * callbacks to sendRequest on an activity or fragment. Both coupon methods chain two requests,
 * fetching a forgery token first and then sending the code with it. authService and
 * cartCouponAndPointService are created once for the object, while the other services are built
 * anew on each call.
 */
package com.priberix.mfandroid.retrofit.service

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.membership.QuestionAnswerProductAdapter
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.card.WarningBottomSheet
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.MembershipService as QuestionDetailMembershipService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.AddCouponHelper
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import org.apache.commons.lang.StringUtils

object BaseService {
    private const val BUYER_IS_SUSPENDED_ERROR = "BUYER_IS_SUSPENDED"
    /**
     * Compared with ErrorMessage.errorType in handleValidateShoppingError to decide between a
     * titled dialog and a bottom sheet.
     */
    private const val MOBILE_PAYMENT_STATUS_ERROR = "MOBILE_PAYMENT_STATUS"
    private const val PRECIOUS_METALS_MAX_LIMIT_EXCEEDED = "PRECIOUS_METALS_LIMIT_MAX_LIMIT_EXCEEDED"

    /**
     * Created on first access of the object and shared by both coupon methods for the token
     * request.
     */
    private val authService: AuthService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java)
    /**
     * Internal, so code elsewhere in the module can reuse this instance.
     */
    internal val cartCouponAndPointService: CartCouponAndPointService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(CartCouponAndPointService::class.java)

    /**
     * Votes the seller's answer of a product question helpful or useless. Once the vote is taken
     * the row hides its vote buttons, as it does for an answer that came with feedback taken.
     */
    fun voteForProductQuestion(activity: BaseActivity, tag: QuestionAnswerProductAdapter.QuestionAnswerProductVoteTag) {
        // A new HTTP client and service are built for every vote rather than kept in a field.
        val questionService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )).create(QuestionDetailMembershipService::class.java)
        activity.sendRequest({
            questionService.voteProductQuestion(ACCESS_TOKEN(), tag.productQuestionId, tag.voteType)
        }, {
            tag.messageDTO.answer.feedbackTaken = true
            tag.viewHolder.binding.questionAnswerProductVoteLL.setVisible(false)
        }, {
            // On failure only a toast is shown, so the vote buttons stay visible and the vote can
            // be tried again.
            activity.printToastMessage(it?.message)
        })
    }

    @JvmStatic
    fun addCouponAndPoint(activity: BaseActivity, code: String?, baseFragment: BaseFragment, warningLayout: FrameLayout, warningText: TextView, codeET: EditText) {
        // The token request's failure callback dismisses this dialog.
        activity.showLoadingDialog()
        // A forgery token is fetched first and sent along with the coupon code
        baseFragment.sendRequest({
            authService.forgeryToken(DEVICE_ID())
        }, { token ->
            baseFragment.sendRequest({
                // The token returned by the first request is sent with the same device id, so this
                // call only runs after the token request succeeds.
                cartCouponAndPointService.addCouponAndPoint(code, token.forgeryToken, DEVICE_ID())
            }, { response ->
                setWarningText(activity, warningLayout, warningText, R.color.green_46, response.successMessage)
                // The input is cleared only on success, so after a failure the user can correct
                // the code.
                codeET?.setText("")
                baseFragment.onDataReceived()
            }, { message ->
                setWarningText(activity, warningLayout, warningText, R.color.light_purple, message?.message)
            })
        }, { message ->
            activity.dismissLoadingDialog()
            // The colour tells the outcome apart: green on success, light purple when the coupon
            // call fails, red when the token fetch fails.
            setWarningText(activity, warningLayout, warningText, R.color.n11_red, message?.message)
        }, false)
    }


    @JvmStatic
    fun addCouponAndPointWithListener(activity: BaseActivity, code: String?, baseFragment: BaseFragment, codeET: EditText?, addCouponCodeListener: AddCouponHelper.AddCouponCodeListener,
    ) {
        // Same two-step flow as addCouponAndPoint, except results go to the listener instead of a
        // warning layout.
        activity.showLoadingDialog()
        baseFragment.sendRequest({
            authService.forgeryToken(DEVICE_ID())
        }, { token ->
            baseFragment.sendRequest({
                cartCouponAndPointService.addCouponAndPoint(code, token.forgeryToken, DEVICE_ID())
            }, { response ->
                codeET?.setText("")
                baseFragment.onDataReceived()
                // The listener is told of success after the field is cleared and the fragment is
                // notified.
                addCouponCodeListener.couponCodeSuccess(response.successMessage)

            }, { message ->
                addCouponCodeListener.couponCodeFail(message?.message)
            })
        }, { message ->
            activity.dismissLoadingDialog()
            // Both failure paths call couponCodeFail, so the listener cannot tell a token failure
            // from a coupon failure.
            addCouponCodeListener.couponCodeFail(message?.message)
        }, false)
    }

    @JvmStatic
    fun changeOrderAddress(fragment: BaseFragment, addressType: String?, orderNumber: String?, addressId: Long, verificationId: String? = null, otpCode: String? = null, onSuccess: (() -> Unit)? = null, onError: ((ErrorMessage?) -> Unit)? = null, ) {

        // Exactly one flag ends up true. "DELIVERY" sets shipping, and any other value, including
        // null, sets billing. For example, "BILLING" gives isBillingAddress true and
        // isShippingAddress false.
        var isBillingAddress = false
        var isShippingAddress = false

        if (StringUtils.equals(addressType, "DELIVERY")) {
            isShippingAddress = true
        } else {
            isBillingAddress = true
        }

        val customerService: MembershipService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )).create(MembershipService::class.java)
        // verificationId and otpCode default to null and are passed as they are. A null onSuccess
        // or onError means that outcome is ignored.
        fragment.sendRequest({
            customerService.changeOrderAddress(orderNumber, addressId, isShippingAddress, isBillingAddress, verificationId, otpCode)
        }, {
            onSuccess?.invoke()
        }, {
            onError?.invoke(it)
        })
    }

    @JvmStatic
    fun handleValidateShoppingError(activity: BaseActivity, fragmentManager: FragmentManager, errorMessage: ErrorMessage?) {
        val message: String? = errorMessage?.message
        val errorType: String? = errorMessage?.errorType
        var title: String = StringUtils.EMPTY

        // A precious-metals limit error gets a bottom sheet that uses the error's parameterMap
        // bolds. Every other error type gets a one-button dialog.
        if (errorType == PRECIOUS_METALS_MAX_LIMIT_EXCEEDED) {
            val errorLimitMsg = activity.getString(R.string.error_limit_msg)
            val backToBasket = activity.getString(R.string.backToBasket)
            val bottomSheet = WarningBottomSheet.newInstance(errorLimitMsg, message, backToBasket,errorMessage?.parameterMap?.bolds)
            bottomSheet.setButtonClickListener {
                bottomSheet.dismiss()
            }
            bottomSheet.show(fragmentManager, WarningBottomSheet::class.java.simpleName)
        } else {
            // Only MOBILE_PAYMENT_STATUS gets a title; every other type keeps the empty title.
            if (errorType == MOBILE_PAYMENT_STATUS_ERROR) {
                title = activity.getString(R.string.error_occurred_msg)
            }
            val buttons = arrayOf(activity.getString(R.string.ok))
            CustomInfoDialog(activity, title, message, buttons) { integer, customDialog ->
                if (integer == R.id.customDialogInfoFirstVerticalButton) {
                    customDialog.dismiss()
                }
            }.show()
        }
    }

    private fun setWarningText(activity: BaseActivity, warningLayout: FrameLayout, warningText: TextView, colorRes: Int, successMessage: String?) {
        // colorRes is a colour resource id resolved against the activity. Despite the parameter
        // name, successMessage also carries failure messages.
        warningLayout.setBackgroundColor(ContextCompat.getColor(activity, colorRes))
        warningText.text = successMessage
        // The layout is animated only after its colour and text have been set.
        ViewHelper.applyHintAnimation(warningLayout, false)
    }

}
