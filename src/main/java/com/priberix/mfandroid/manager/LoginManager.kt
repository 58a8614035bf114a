/*
 * Top-level functions that read, store and wipe the signed-in user's state. Login status comes
 * from the token that TokenManager keeps in DataStore, read synchronously with runBlocking, while
 * profile fields such as name, last name, address, profile icon and vdToken live in shared
 * preferences. deleteUser clears the token, those preference keys, the in-memory client data,
 * cookies, the Block Store copy, recently viewed items, search history and the catalog token. It
 * then calls initializeSessionId, which finds its key removed and issues a fresh session id.
 * Facebook and Google sign-out are separate calls.
 */
package com.priberix.mfandroid.manager

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.partner.catalog.data.CatalogApiTokenProvider
import com.priberix.mfandroid.security.token.TokenManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Logout
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper.getStringFromShared
import com.priberix.mfandroid.util.helper.SharedPrefHelper.putStringToShared
import com.priberix.mfandroid.util.helper.SharedPrefHelper.removeDataFromShared
import com.priberix.mfandroid.view.AgreementManager
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.StoreBytesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.commons.lang.StringUtils
import java.util.Locale
import java.util.UUID

/**
 * Builds up to two uppercase letters from the first character of the name and of the last name.
 * For example, "ada" and "lovelace" give "AL", and "ada" with "" gives "A". A blank name gives ""
 * even when a last name is stored.
 */
fun getUserNameInitials(context: Context?): String {
    val userName = getUserName(context)
    val userLastName = getUserLastName(context)
    return if (StringUtils.isNotBlank(userName)) {
        (userName[0].toString() + if (StringUtils.isNotBlank(userLastName)) userLastName[0] else "").uppercase(
            Locale.getDefault()
        )
    } else {
        ""
    }
}

fun isUserGuest(context: Context): Boolean {
    return !isUserLogin(context)
}

/**
 * Reads only the "authorizationToken" preference, not the DataStore token that isUserLogin reads.
 */
fun isUserLoginForGameCenter(context: Context?): Boolean {
    return SharedPrefHelper.getStringFromShared(context, "authorizationToken") != null
}

fun isUserLogin(context: Context): Boolean {
    // Blocks the calling thread until the DataStore read completes; a non-empty token counts as
    // logged in.
    val accessToken = runBlocking {
        TokenManager(DataStoreManager.getDataStoreToken(context)).getToken()
    }
    return accessToken.isNotEmpty()
}

/**
 * Uses the same blocking read as isUserLogin and returns the raw token, which is empty when no
 * token is stored.
 */
fun getAccessToken(context: Context): String {
    return runBlocking {
        TokenManager(DataStoreManager.getDataStoreToken(context)).getToken()
    }
}

/**
 * A missing key yields "" instead of null, and the last-name and address getters below work the
 * same way.
 */
fun getUserName(context: Context?): String {
    return getStringFromShared(context, "name") ?: ""
}

fun getUserLastName(context: Context?): String {
    return getStringFromShared(context, "lastName") ?: ""
}

fun getUserInfo(context: Context?): String {
    return getStringFromShared(context, "userAddress") ?: ""
}

fun deleteUser(context: Context?) {
    context?.let {
        // Token deletion blocks the calling thread until it completes, so isUserLogin reports
        // false as soon as this returns.
        runBlocking(Dispatchers.IO) {
            val tokenManager = TokenManager(DataStoreManager.getDataStoreToken(it))
            tokenManager.deleteToken()
        }
    }
    // Removing this key lets initializeSessionId at the end of this function generate a new
    // session id.
    removeDataFromShared(context, "recEngineSessionId")
    removeDataFromShared(context, "vdToken")
    removeDataFromShared(context, "authorizationToken")
    removeDataFromShared(context, "userAddress")
    removeDataFromShared(context, "fbProfileIcon")
    removeDataFromShared(context, "userNameInitials")
    removeDataFromShared(context, "name")
    removeDataFromShared(context, "lastName")
    removeDataFromShared(context, "GuestAdultControlTimestamp")
    removeDataFromShared(context, "isUserInfluencer")
    AgreementManager.clearAgreementSessionInfo()
    // Resets the shared in-memory client data; sendLogoutEvent treats a memberId of 0 as no
    // member.
    ClientManager.clientData.memberId = 0L
    ClientManager.clientData.searchSegmentId = null
    ClientManager.clientData.vdToken = null
    ClientManager.clientData.buyerVIPStatus = null
    CookieManager.getInstance().removeAllCookie()
    // Overwrites the Block Store copy with empty bytes. The context must be non-null here.
    setAccessTokenToBlockStore(context, "")
    ProductDBHelper.clearRecentlyViewedItems()
    GiybiSearchHistoryHelper.removeAllHistory(context)
    CatalogApiTokenProvider.clear()
    // Must run after the recEngineSessionId removal above, so it finds no stored id and persists a
    // new UUID.
    initializeSessionId(context)
}

/**
 * Reuses the persisted id when it is present and non-empty. Otherwise it publishes a random UUID
 * on NApplication and saves it, so the same id survives restarts until deleteUser runs.
 */
fun initializeSessionId(context: Context?) {
    NApplication.recoSessionId = getStringFromShared(context, "recEngineSessionId")
    if (NApplication.recoSessionId == null || NApplication.recoSessionId.isEmpty()) {
        NApplication.recoSessionId = UUID.randomUUID().toString()
        putStringToShared(context, "recEngineSessionId", NApplication.recoSessionId)
    }
}

/**
 * A null argument is stored as "", which matches what the getters return for a missing key.
 */
fun saveUserNameAndLastName(context: Context?, name: String?, lastName: String?) {
    putStringToShared(context, "name", name ?: "")
    putStringToShared(context, "lastName", lastName ?: "")
}

fun getVdToken(context: Context?): String? {
    return getStringFromShared(context, "vdToken")
}

fun saveUserProfileIcon(context: Context?, profileIcon: String) {
    // A blank id leaves any earlier icon URL untouched. Otherwise the id is placed into a Facebook
    // Graph picture URL, which is stored.
    if (StringUtils.isNotBlank(profileIcon)) {
        val profileImageUrl = "http://graph.facebook.com/$profileIcon/picture?type=normal"
        putStringToShared(context, "fbProfileIcon", profileImageUrl)
    }
}

fun saveUserInfo(context: Context?, userAddress: String?) {
    putStringToShared(context, "userAddress", userAddress)
}

/**
 * Logs out of Facebook only when a current access token exists.
 */
fun callFacebookLogout() {
    if (AccessToken.getCurrentAccessToken() != null) {
        LoginManager.getInstance().logOut()
    }
}

/**
 * Builds a client with the default sign-in options and calls signOut without waiting on or
 * checking the returned task.
 */
fun callGoogleLogout(context: Context) {
    val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
    val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(context, gso)
    mGoogleSignInClient.signOut()
}

private fun sendLogoutEvent() {
    try {
        val memberId: Long? = ClientManager.clientData.memberId
        // The event is sent only for a real member id, and any exception is logged and not
        // rethrown.
        if (memberId != null && memberId != 0L) {
            NApplication.getInstance().athena.sendEvent(AthenaEventFactory.generateEvent(Logout(memberId)))
        }
    } catch (e: Exception) {
        L.e(e.message)
    }
}

/**
 * The write is asynchronous and its failure is only logged, so the caller never learns the
 * outcome. A null context throws a NullPointerException.
 */
fun setAccessTokenToBlockStore(context: Context?, accessToken: String) {
    val client = Blockstore.getClient(context!!)

    // Set the bytes to be stored
    val storeBytesDataRequest = StoreBytesData.Builder()
        .setBytes(accessToken.toByteArray())
        .build()

    // Store the bytes
    val task = client.storeBytes(storeBytesDataRequest)
    task.addOnSuccessListener {
        // Bytes successfully stored
    }.addOnFailureListener { e ->
        Log.d("BlockStore", "Error: $e")
    }
}
