/*
 * Keeps the signed-in user's session state, mostly as SharedPreferences string keys, and tears it
 * all down on logout. deleteUser is the logout path: it reports a logout event while the member id
 * is still set, then removes stored tokens and profile fields, resets the in-memory client data,
 * clears WebView cookies, overwrites the Block Store token with empty bytes, and wipes recently
 * viewed items and search history. Login checks only test whether a stored key is present:
 * "authToken" drives userIsLogin and userIsGuest, and "authorizationToken" drives the game-center
 * check. The name helpers turn null into an empty string, so callers never receive null names.
 */
package com.priberix.mfandroid.manager;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import com.priberix.mfandroid.db.product.ProductDBHelper;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.recommendation.CriteoHelper;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.athena.AthenaEventFactory;
import com.priberix.mfandroid.util.athena.event.Logout;
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.view.AgreementManager;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.blockstore.Blockstore;
import com.google.android.gms.auth.blockstore.StoreBytesData;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrBuilder;

public class LoginManager {

    public static void callFacebookLogout(){
        // Without a current Facebook access token, logOut is skipped entirely.
        if (AccessToken.getCurrentAccessToken() != null) {
            com.facebook.login.LoginManager.getInstance().logOut();
        }
    }

    public static void callGoogleLogout(Context context){
        // signOut returns a Task that is never awaited, so Google sign-out finishes asynchronously
        // and its failure goes unnoticed.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(context, gso);
        googleSignInClient.signOut();
    }

    public static void deleteUser(Context context) {

        // This must run before the member id is reset to 0 below, because sendLogoutEvent returns
        // early on a zero id and no event would be sent.
        sendLogoutEvent();

        //Remove logged in data from shared preferences
        SharedPrefHelper.removeDataFromShared(context, "authToken");
        // Removing authToken just above is what makes userIsLogin false; removing
        // authorizationToken next does the same for isUserLoginForGameCenter.
        SharedPrefHelper.removeDataFromShared(context, "vdToken");
        SharedPrefHelper.removeDataFromShared(context, "authorizationToken");
        SharedPrefHelper.removeDataFromShared(context, "userAddress");
        SharedPrefHelper.removeDataFromShared(context, "fbProfileIcon");
        SharedPrefHelper.removeDataFromShared(context, "userNameInitials");
        SharedPrefHelper.removeDataFromShared(context, "name");
        SharedPrefHelper.removeDataFromShared(context, "lastName");
        SharedPrefHelper.removeDataFromShared(context, "GuestAdultControlTimestamp");
        AgreementManager.clearAgreementSessionInfo();
        CriteoHelper.updateUserStatus(context);

        //Remove logged in data from ClientData
        ClientManager.getInstance().getClientData().setMemberId(0l);
        ClientManager.getInstance().getClientData().setUserGender(null);
        ClientManager.getInstance().getClientData().setSearchSegmentId(null);
        ClientManager.getInstance().getClientData().setVdToken(null);
        ClientManager.getInstance().getClientData().setBuyerVIPStatus(null);

        //Remove cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Drops every cookie held by the app's WebViews, not only login cookies.
        cookieManager.removeAllCookie();

        // An empty string becomes a zero-length byte array, which replaces any token saved
        // earlier; the write is asynchronous and its outcome is only logged.
        LoginManager.setAccessTokenToBlockStore(context, "");
        ProductDBHelper.INSTANCE.clearRecentlyViewedItems();
        GiybiSearchHistoryHelper.INSTANCE.removeAllHistory(context);
    }
    public static void setAccessTokenToBlockStore(Context context,String accessToken){
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        StoreBytesData storeRequest =
                new StoreBytesData.Builder()
                        .setBytes(accessToken.getBytes())
                        .build();

        // The method returns before the store completes; success and failure are only logged under
        // the tag "BlockStore", so callers are never told of a failure.
        Blockstore.getClient(context).storeBytes(storeRequest).addOnSuccessListener(s -> {
            Log.d("BlockStore", "Stored");
        }).addOnFailureListener(e -> {
            Log.d("BlockStore", "Error: " + e);
        });
    }

    public static String getAccessToken(Context context) {
        return SharedPrefHelper.getStringFromShared(context, "authToken");
    }

    public static String getVdToken(Context context) {
        return SharedPrefHelper.getStringFromShared(context, "vdToken");
    }

    public static void saveUserInfo(Context context, String userShipAddress) {
        SharedPrefHelper.putStringToShared(context, "userAddress", userShipAddress);
    }

    public static String getUserInfo(Context context) {
        return SharedPrefHelper.getStringFromShared(context, "userAddress");
    }

    public static Boolean userIsLogin(Context context) {
        String authKey = SharedPrefHelper.getStringFromShared(context, "authToken");
        // Only a null value counts as logged out; if the helper returns an empty string, that
        // still counts as logged in.
        return authKey != null;
    }
    public static Boolean isUserLoginForGameCenter(Context context) {
        String authKey = SharedPrefHelper.getStringFromShared(context, "authorizationToken");
        return authKey != null;
    }

    public static boolean userIsGuest(Context context) {
        return !userIsLogin(context);
    }

    public static void saveUserProfileIcon(Context context, String fbId) {
        // A blank id leaves any previously saved icon URL in place.
        if (StringUtils.isNotBlank(fbId)) {
            String profileIcon = "http://graph.facebook.com/" + fbId + "/picture?type=normal";
            SharedPrefHelper.putStringToShared(context, "fbProfileIcon", profileIcon);
        }
    }

    public static void saveUserNameAndLastName(Context context, String name, String lastName) {
        // Nulls are stored as "", so the key is always written, even when no name is known.
        name = (name == null) ? "" : name;
        lastName = (lastName == null) ? "" : lastName;
        SharedPrefHelper.putStringToShared(context, "name", name);
        SharedPrefHelper.putStringToShared(context, "lastName", lastName);
    }

    public static String getUserName(Context context) {
        String name = SharedPrefHelper.getStringFromShared(context, "name");
        name = (name == null) ? "" : name;
        return name;
    }

    public static String getUserLastName(Context context) {
        String lastName = SharedPrefHelper.getStringFromShared(context, "lastName");
        lastName = (lastName == null) ? "" : lastName;
        return lastName;
    }

    public static String getUserNameInitials(Context context) {
        String name = getUserName(context);
        String lastName = getUserLastName(context);
        String nameInitials = "";

        // Both names must be non-blank, e.g. "ayse" and "kaya" give "AK", while "ayse" and "" give
        // "". isNotBlank still accepts a leading space, which would then become the initial.
        if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(lastName)) {
            StrBuilder nameInitialsBuilder = new StrBuilder();
            nameInitialsBuilder.append(name.charAt(0));
            nameInitialsBuilder.append(lastName.charAt(0));
            nameInitials = nameInitialsBuilder.toString().toUpperCase();
        }
        return nameInitials;
    }

    private static void sendLogoutEvent() {
        try {
            Long memberId = ClientManager.getInstance().getClientData().getMemberId();
            // A null or zero id means no member is signed in, so no event is sent.
            if (memberId == null || memberId == 0l) {
                return;
            }
            NApplication.getInstance().getAthena().sendEvent(AthenaEventFactory.generateEvent(new Logout(memberId)));
        } catch (Exception e) {
            // Any failure is only logged and not rethrown, so deleteUser always goes on with its
            // cleanup.
            L.e(e.getMessage());
        }
    }
}
