/*
 * Runs Retrofit calls, turns each response into a NetworkResult and sends it to screen callbacks.
 * The fragment and activity sendRequest functions start a coroutine in the lifecycle scope and
 * call the private Context.send. send wraps handleApi with the loading dialog. handleApi parses
 * error bodies with Gson and picks a special code for a forced update, a 403 or an expired buyer
 * activation. send handles those codes itself, with dialogs, user-data clearing or silence, and
 * passes only the remaining errors to onError.
 */
package com.priberix.mfandroid.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.SplashActivity
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.deleteUser
import com.priberix.mfandroid.retrofit.ServerErrorType
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.view.VersionReminder
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.google.gson.Gson
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

// Returns true and remembers that the dialog was shown when the server forces an update with inventory available.
fun checkForceUpdate(errorMessage: ErrorMessage?): Boolean {
    // errorMessage?.errorType is null when errorMessage is null, so a null message never matches
    // and ends at the final false; inside the if the message is smart-cast to non-null.
    if (ERROR_TYPE_FORCE_UPDATE == errorMessage?.errorType) {
        // A null parameterMap skips the let and reaches the final return false.
        errorMessage.parameterMap?.let {
            // Comparing with true makes a null availability count as false.
            if (it.forceUpdateInventoryAvailable == true) {
                // The flag is written on every call that returns true, including repeated calls
                // from handleApi.
                SharedPrefHelper.putBoolToShared(ContextManager.context, "forceUpdateDialogShown", true)
                return true
            } else {
                return false
            }
        }
    }
    return false
}

/**
 * Any parse failure, such as a non-JSON error page, is swallowed and gives null, which handleApi
 * turns into a bare Error.
 */
private fun convertErrorBody(res: String?) =
    try {
        Gson().fromJson(
            res,
            ErrorResult::class.java
        )
    } catch (exception: Exception) {
        null
    }

// Runs the call and maps the response or the thrown exception to a NetworkResult. A service may
// declare its body nullable; a null body is never a success.
suspend fun <T> handleApi(
    execute: suspend () -> Response<out T?>
): NetworkResult<T> {

    // Only HttpException and IOException are caught; any other exception from execute propagates
    // out of handleApi and send.
    return try {
        val response = execute()
        val body = response.body()
        // A 2xx response with a null body, such as a 204, has no error body either, so it ends as
        // an Error whose errorType is "204".
        if (response.isSuccessful && body != null){
            // body is T made non-null, which Success requires; the result is still a NetworkResult<T>.
            @Suppress("UNCHECKED_CAST")
            (NetworkResult.Success(body) as NetworkResult<T>)
        } else {
            if(response.errorBody() != null){
                // The error body can only be read once
                val errorBody = response.errorBody()?.string()
                // A null or unparsable body, or one without errorMessage, yields
                // NetworkResult.Error() with no status code, body or code.
                val errorResult = convertErrorBody(errorBody)
                if(errorResult?.errorMessage == null){
                    NetworkResult.Error()
                } else {
                    // Branch order sets priority: a forced update wins over a 403, and a 403 wins
                    // over BUYER_EXPIRED_ACTIVATION. checkForceUpdate runs first and may write its
                    // preference even when a later branch would also match.
                    when {
                        checkForceUpdate(errorResult.errorMessage) -> {
                            NetworkResult.Error(
                                errorCode = FORCE_UPDATE_REQUIRED,
                                errorMessage = errorResult.errorMessage,
                                statusCode = response.code(),
                                responseBody = errorBody
                            )
                        }

                        // Any 403 becomes TOKEN_EXPIRED, whatever errorType the server sent.
                        response.code() == ServerErrorType.STATUS_CODE_FORBIDDEN -> {
                            NetworkResult.Error(
                                errorCode = TOKEN_EXPIRED,
                                errorMessage = errorResult.errorMessage,
                                statusCode = response.code(),
                                responseBody = errorBody
                            )
                        }

                        // The server's errorType string is reused unchanged as the internal error
                        // code.
                        errorResult.errorMessage?.errorType == BUYER_EXPIRED_ACTIVATION -> {
                            NetworkResult.Error(
                                errorCode = BUYER_EXPIRED_ACTIVATION,
                                errorMessage = errorResult.errorMessage,
                                statusCode = response.code(),
                                responseBody = errorBody
                            )
                        }

                        else -> {
                            // No errorCode is set, so send hands this error to onError.
                            NetworkResult.Error(
                                errorMessage = errorResult.errorMessage,
                                statusCode = response.code(),
                                responseBody = errorBody
                            )
                        }
                    }
                }
            } else {
                // Without an error body, the status code becomes the errorType, e.g. a bodiless
                // 500 gives errorType "500" with the reason phrase as message.
                NetworkResult.Error(errorMessage = ErrorMessage().apply {
                    errorType = response.code().toString()
                    message = response.message()
                }, statusCode = response.code())
            }
        }
    }
    catch(e: HttpException){
        // This Error carries the HTTP code only as errorType; statusCode and responseBody stay
        // unset.
        NetworkResult.Error(errorMessage = ErrorMessage().apply {
            errorType = e.code().toString()
            message = e.message()
        })
    } catch (e: IOException){
        // Only the code is set, so send shows a dialog or stays silent rather than calling
        // onError.
        NetworkResult.Error(NETWORK_ERROR)
    }
}

/**
 * Matched both as a server errorType in handleApi and as an errorCode in send.
 */
const val BUYER_EXPIRED_ACTIVATION = "BUYER_EXPIRED_ACTIVATION"

/**
 * Set by handleApi for every 403 response with a parsed error message.
 */
const val TOKEN_EXPIRED = "TOKEN_EXPIRED"

/**
 * Set only for IOException, such as a timeout or no connection.
 */
const val NETWORK_ERROR = "NETWORK_ERROR"

/**
 * Internal code; the server's own errorType for this case is ERROR_TYPE_FORCE_UPDATE.
 */
const val FORCE_UPDATE_REQUIRED = "FORCE_UPDATE_REQUIRED"

/**
 * errorType that checkForceUpdate looks for.
 */
const val ERROR_TYPE_FORCE_UPDATE = "UPDATE_IS_FORCED"

/**
 * launchWhenStarted runs the block only while the fragment is at least STARTED, and lifecycleScope
 * cancels it on destroy; the Job is returned.
 */
fun <T> Fragment.sendRequest(
    request: suspend () -> Response<out T?>,
    onSuccess: ((T & Any) -> Unit)? = null,
    onError: ((ErrorMessage?) -> Unit)? = null,
    isSpinnerVisible: Boolean = true,
    loginStateVerification: Boolean = true
) = lifecycleScope.launchWhenStarted {
    // requireContext throws if the fragment is detached. Several branches of send cast this
    // context to BaseActivity, so the host activity must be one.
    requireContext().send(request, onSuccess, onError, isSpinnerVisible, loginStateVerification)
}

/** The fragment's request, for callers that hand the fragment in. */
@JvmName("sendFragmentRequest")
fun <T> sendRequest(
    fragment: Fragment,
    request: suspend () -> Response<out T?>,
    onSuccess: ((T & Any) -> Unit)? = null,
    onError: ((ErrorMessage?) -> Unit)? = null,
    isSpinnerVisible: Boolean = true
) = fragment.sendRequest(request, onSuccess, onError, isSpinnerVisible)

/** The activity's request, for callers that hand the activity in. */
@JvmName("sendActivityRequest")
fun <T> sendRequest(
    activity: AppCompatActivity,
    request: suspend () -> Response<out T?>,
    onSuccess: ((T & Any) -> Unit)? = null,
    onError: ((ErrorMessage?) -> Unit)? = null,
    isSpinnerVisible: Boolean = true
) = activity.sendRequest(request, onSuccess, onError, isSpinnerVisible)

/**
 * No loginStateVerification is passed, so its default of true applies and activity requests always
 * show the expiry dialog on TOKEN_EXPIRED.
 */
fun <T> AppCompatActivity.sendRequest(
    request: suspend () -> Response<out T?>,
    onSuccess: ((T & Any) -> Unit)? = null,
    onError: ((ErrorMessage?) -> Unit)? = null,
    isSpinnerVisible: Boolean = true
) = lifecycleScope.launchWhenStarted {
    // The activity itself is the Context that send checks and casts.
    this@sendRequest.send(request, onSuccess, onError, isSpinnerVisible)
}

// Shows the loading dialog, runs the call and dispatches the result; known error codes are handled here instead of onError.
private suspend fun <T> Context.send(
    execute: suspend () -> Response<out T?>,
    onSuccess: ((T & Any) -> Unit)?,
    onError: ((ErrorMessage?) -> Unit)?,
    isLoadingEnabled: Boolean,
    loginStateVerification: Boolean = true
) {
    // Only BaseActivity contexts get a loading dialog; other contexts run the call silently.
    if (this is BaseActivity && isLoadingEnabled) showLoadingDialog()
    when (val networkResult = handleApi { execute() }) {
        is NetworkResult.Success -> {
            if (this is BaseActivity && isLoadingEnabled) dismissLoadingDialog()
            // Success always holds a body; the let only tells the compiler so.
            networkResult.data?.let { onSuccess?.invoke(it) }
        }
        is NetworkResult.Error -> {
            if (this is BaseActivity && isLoadingEnabled) dismissLoadingDialog()
            when (networkResult.errorCode) {
                // The handled codes below never reach onError; callers only see errors without a
                // special code.
                // A screen open without login hands an expired token to onError instead.
                TOKEN_EXPIRED -> if (loginStateVerification) showExpireTokenDialog(this)
                else onError?.invoke(networkResult.errorMessage)

                // With no inventory id nothing is shown and onError is not called.
                FORCE_UPDATE_REQUIRED -> {
                    val inventoryId = networkResult.errorMessage?.parameterMap?.forceUpdateInventoryId
                    if (inventoryId != null) {
                        // The cast throws if the context is not a BaseActivity.
                        VersionReminder.getInstance(this as BaseActivity)
                            .showDefaultForceUpdateDialog(inventoryId.toInt())
                    }
                }

                NETWORK_ERROR -> {
                    // On HomeFragment or ProductDetailsFragment the network error is dropped:
                    // return leaves send without a dialog or an onError call.
                    when ((this as BaseActivity).lastFragment) {
                        is HomeFragment, is ProductDetailsFragment -> {
                            return
                        }
                        else -> {
                            showNetworkErrorDialog(this)
                        }
                    }
                }

                BUYER_EXPIRED_ACTIVATION -> {
                    // Logs the user out locally and clears the Telnenix contact key; on the home
                    // screen the verification area is then refreshed.
                    deleteUserInfo(this as AppCompatActivity)
                    Telnenix.setContactKey(null)
                    if ((this as BaseActivity).lastFragment is HomeFragment) {
                        (this.lastFragment as HomeFragment).visibilityVerificationInfoArea()
                    }
                }

                else -> onError?.invoke(networkResult.errorMessage)
            }
        }
        else -> if (this is BaseActivity && isLoadingEnabled) dismissLoadingDialog()
    }
}

/**
 * Clears stored user data through deleteUser, then resets two pieces of activation-related client
 * state.
 */
fun deleteUserInfo(activity: Activity) {
    deleteUser(activity)
    ClientManager.clientData.newUserStatusMessage = null
    ClientManager.clientData.expireDayForEmailActivation = null
}

/**
 * Pressing OK logs the user out: user info and the contact key are cleared, the activity finishes
 * and SplashActivity starts.
 */
fun showExpireTokenDialog(context: Context) {
    CustomInfoDialog(
        context,
        "",
        context.resources.getString(R.string.expired_token_warning),
        arrayOf(context.resources.getString(R.string.ok))
    ) { _, dialog ->
        dialog.dismiss()
        // The cast requires an AppCompatActivity and smart-casts context so that finish can be
        // called below.
        deleteUserInfo(context as AppCompatActivity)
        Telnenix.setContactKey(null)
        context.finish()
        context.startActivity(Intent(context, SplashActivity::class.java))
    }.show()
}

/**
 * The dialog only closes on OK; nothing is retried.
 */
fun showNetworkErrorDialog(context: Context) {
    CustomInfoDialog(
        context,
        "",
        context.resources.getString(R.string.timeout_connection),
        arrayOf(context.resources.getString(R.string.ok))
    ) { _, dialog ->
        dialog.dismiss()
    }.show()
}
