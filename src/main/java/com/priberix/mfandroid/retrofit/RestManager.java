/*
 * Keeps one Retrofit 1 adapter, built on an OkHttp client, behind a static singleton, and stamps
 * every request with a freshly hashed Authorization value, client headers and session data. The
 * getInstance overloads and getGameInstance change shared static state (the header flag, the game
 * flag, the builder and the adapter) before returning the same instance. The interceptor reads
 * those flags as each request is made, so a request follows whatever the latest such call left.
 * getService creates services from the current adapter and routes Kotlin suspend methods to a
 * Retrofit 2 service instead.
 */
package com.priberix.mfandroid.retrofit;

import android.util.Base64;

import com.priberix.mfandroid.BuildConfig;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.network.RetrofitApi;
import com.priberix.mfandroid.nonbir.MobileProfile;
import com.priberix.mfandroid.nonbir.MobileProfileEnum;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.jakewharton.retrofit.Ok3Client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class RestManager {


    private static final String MOBILE_CLIENT_HEADER = "MobileClient";
    private static final String CLIENT_VERSION_HEADER = "ClientVersion";
    private static final String ACCESS_TOKEN_HEADER = "access_token";
    private static final String X_AUTH = "X-Authorization";

    /**
     * The client in use; replaced only when a call asks for a different timeout.
     */
    private OkHttpClient client;
    /**
     * Static and shared by every instance, so each constructor or endpoint switch changes it for
     * all; rebuilding from it keeps the endpoint, client and interceptor last set.
     */
    private static RestAdapter.Builder builder;
    /**
     * Timeout of the current client in milliseconds, 30 seconds at start; each requested timeout
     * is compared with it to skip needless rebuilds.
     */
    private long lastestTimeout = 30 * 1000;
    /**
     * Replaced by each constructor, endpoint switch and timeout change; services made earlier keep
     * the adapter they were created from.
     */
    private static RestAdapter restAdapter;
    /**
     * When true, "__hapc" goes in a header and a logged-in user's access token is added; when
     * false, "__hapc" is a query parameter. Each getInstance and getGameInstance call sets it.
     */
    private static boolean addParamsToHeader;
    /**
     * True while the shared adapter points at the game service URL.
     */
    private static boolean gameRequest;

    private static RestManager SINGLETON;

    /**
     * Builds an adapter for the given endpoint; unlike the default constructor it leaves the game
     * flag as it was.
     */
    private RestManager(String SERVICE_URL) {

        this.client = OkHttpUtil.createHttpClient(lastestTimeout);

        RequestInterceptor headerInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestInterceptor.RequestFacade request) {
                // Called per request, so each request carries a new random number and hash.
                request.addHeader("Authorization", generateAuthorizationParameter());
                request.addHeader(MOBILE_CLIENT_HEADER, "ANDROID");
                request.addHeader(CLIENT_VERSION_HEADER, String.valueOf(NApplication.versionCode));
                if(MobileProfileEnum.valueOf("PROD") == MobileProfileEnum.QA2 ||
                        MobileProfileEnum.valueOf("PROD") == MobileProfileEnum.STAGING2){
                    request.addHeader("VARNISH", "True");
                }
                // The token is read from preferences on every request and is only sent while the
                // game flag is on.
                if (LoginManager.isUserLoginForGameCenter(NApplication.getAppContext()) && isGameRequestActive()) {
                    request.addHeader(X_AUTH, SharedPrefHelper.getStringFromShared(NApplication.getAppContext(), "authorizationToken"));
                }
                if (shouldAddParamsToHeader()) {
                    request.addHeader("__hapc", NApplication.recoSessionId);
                    if (LoginManager.userIsLogin(NApplication.getAppContext())) {
                        request.addHeader(ACCESS_TOKEN_HEADER, LoginManager.getAccessToken(NApplication.getAppContext()));
                    }
                } else {
                    request.addQueryParam("__hapc", NApplication.recoSessionId);
                }

            }
        };
        // Overwrites the shared builder and adapter, so instances built earlier also create
        // services against this endpoint.
        builder = new RestAdapter.Builder()
                .setEndpoint(SERVICE_URL)
                .setClient(new Ok3Client(client))
                .setRequestInterceptor(headerInterceptor);
        if(BuildConfig.DevelopmentMode){
            builder.setLogLevel(RestAdapter.LogLevel.FULL);
        }
        restAdapter = builder.build();
    }

    /**
     * Points the shared adapter at the regular service URL with a 30-second client.
     */
    private RestManager() {

        this.client = OkHttpUtil.createHttpClient(lastestTimeout);

        RequestInterceptor headerInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestInterceptor.RequestFacade request) {
                request.addHeader("Authorization", generateAuthorizationParameter());
                request.addHeader(MOBILE_CLIENT_HEADER, "ANDROID");
                request.addHeader(CLIENT_VERSION_HEADER, String.valueOf(NApplication.versionCode));
                if(MobileProfileEnum.valueOf("PROD") == MobileProfileEnum.STAGING2){
                    request.addHeader("VARNISH", "True");
                }
                if (LoginManager.isUserLoginForGameCenter(NApplication.getAppContext()) && isGameRequestActive()) {
                    request.addHeader(X_AUTH, SharedPrefHelper.getStringFromShared(NApplication.getAppContext(), "authorizationToken"));
                }
                if (shouldAddParamsToHeader()) {
                    request.addHeader("__hapc", NApplication.recoSessionId);
                    if (LoginManager.userIsLogin(NApplication.getAppContext())) {
                        request.addHeader(ACCESS_TOKEN_HEADER, LoginManager.getAccessToken(NApplication.getAppContext()));
                    }
                } else {
                    request.addQueryParam("__hapc", NApplication.recoSessionId);
                }

            }
        };
        // Cleared because the endpoint set below is the regular one.
        setGameRequest(false);
        builder = new RestAdapter.Builder()
                .setEndpoint(MobileProfile.getInstance().getServiceUrl())
                .setClient(new Ok3Client(client))
                .setRequestInterceptor(headerInterceptor);
        if(BuildConfig.DevelopmentMode){
            builder.setLogLevel(RestAdapter.LogLevel.FULL);
        }
        restAdapter = builder.build();
    }

    public static boolean isGameRequestActive() {
        return RestManager.isGameRequest();
    }

    public static boolean shouldAddParamsToHeader() {
        return addParamsToHeader;
    }

    /**
     * Creates a new client rather than copying the old one; for example getInstance(60000) after
     * getInstance() rebuilds once, and the next getInstance() rebuilds back to 30000.
     */
    private void createShallowCloneOfClient(long timeout) {
        // Rebuild the client only when the requested timeout differs
        if (lastestTimeout != timeout) {
            client = OkHttpUtil.createHttpClient(timeout);
            // The builder still holds the current endpoint, so a game endpoint survives this
            // rebuild until resetGameCenterRequest runs.
            restAdapter = builder.setClient(new Ok3Client(client)).build();
            lastestTimeout = timeout;
        }
    }

    /**
     * The random long may be negative, for example "-42", and the same string goes into both the
     * hash and api_random.
     */
    public static String generateAuthorizationParameter() {
        long randomNumber = new SecureRandom().nextLong();
        return generateAuthorizationParameter(String.valueOf(randomNumber));
    }

    public static RestManager getGameInstance() {
        addParamsToHeader = false;
        if (SINGLETON == null) {
            SINGLETON = new RestManager();
        }
        // Switches to the game endpoint only when the game flag is off, and leaves the client
        // timeout as the last call set it.
        if (!isGameRequest()) {
            RestManager.setGameRequest(true);
            RestManager.builder.setEndpoint(MobileProfile.getInstance().getGameServiceUrl());
            restAdapter = RestManager.builder.build();
        }
        return SINGLETON;
    }

    /**
     * Always ends on a 30-second client and the regular endpoint, with "__hapc" sent as a query
     * parameter.
     */
    public static RestManager getInstance() {
        addParamsToHeader = false;
        if (SINGLETON == null) {
            SINGLETON = new RestManager();
        }
        SINGLETON.createShallowCloneOfClient(30000L);
        resetGameCenterRequest();
        return SINGLETON;
    }

    /**
     * Hashes the platform, a Base64-decoded constant and the random string with MD5 and returns
     * lowercase hex; if MD5 is unavailable the error is logged and an empty string is returned.
     */
    private static String getMD5(String random) {
        String input = NApplication.getPlatform() + new String(Base64.decode("YTB1OGp3SVNTdU5GWHhFVmN5bmZFQ3o0WVFOaEEy", Base64.DEFAULT)) + random;
        String result = "";

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] passBytes = md.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder retValue = new StringBuilder();
            for (byte passByte : passBytes) {
                // %02x gives two digits per byte, negatives included, so the 16-byte digest
                // becomes 32 characters.
                retValue.append(String.format("%02x", passByte));
            }
            result = retValue.toString();
        } catch (NoSuchAlgorithmException e) {
            NApplication.exceptionLog(e);
        }

        return result;
    }

    /**
     * @return true only for game center requests
     */
    private static boolean isGameRequest() {
        return gameRequest;
    }

    /**
     * Does nothing unless the game flag is set, so regular calls don't rebuild the adapter.
     */
    private static void resetGameCenterRequest() {
        if (RestManager.isGameRequest()) {
            RestManager.builder.setEndpoint(MobileProfile.getInstance().getServiceUrl());
            RestManager.setGameRequest(false);
            restAdapter = RestManager.builder.build();
        }
    }

    private static void setGameRequest(boolean gameRequest) {
        RestManager.gameRequest = gameRequest;
    }


    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        T service1 = restAdapter.create(service);
        // The Kotlin services hold Retrofit 2 suspend methods, which Retrofit 1 can't run: those
        // go to RetrofitApi's service, the others (Retrofit 1 callback methods) stay here.
        for (Method method : service.getMethods()) {
            // One suspend method is enough to wrap the whole interface; the proxy then picks the
            // target per call.
            if (isSuspend(method)) {
                T service2 = RetrofitApi.INSTANCE.getService(service);
                return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, called, args) -> {
                    try {
                        return called.invoke(isSuspend(called) ? service2 : service1, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so callers see the exception the service
                        // itself threw.
                        throw e.getCause();
                    }
                });
            }
        }
        return service1;
    }

    /**
     * Kotlin suspend functions appear to reflection with a Continuation as their last parameter.
     */
    private static boolean isSuspend(Method method) {
        Class<?>[] parameters = method.getParameterTypes();
        return parameters.length > 0 && parameters[parameters.length - 1] == Continuation.class;
    }

    /**
     * Replaces the singleton and, through the constructor, the shared adapter; the header flag is
     * left as it was.
     */
    public void resetRestManager(){
        SINGLETON = new RestManager();
    }

    /**
     * Gives "api_key=android,api_hash=<32 hex digits>,api_random=<random>".
     */
    private static String generateAuthorizationParameter(String random) {
        return "api_key=android,api_hash=" + getMD5(random) + ",api_random=" + random;
    }

    /**
     * The returned instance is not kept, and the singleton is cleared so the next call builds a
     * fresh default. Until then the shared adapter points at endPointURL, and the header and game
     * flags keep their values.
     */
    public static RestManager getInstance(String endPointURL) {
        SINGLETON = null;
        return new RestManager(endPointURL);
    }

    /**
     * The flag stays in effect for every request until the next getInstance or getGameInstance
     * call changes it.
     */
    public static RestManager getInstance(boolean shouldAddParamsToHeader) {
        addParamsToHeader = shouldAddParamsToHeader;
        if (SINGLETON == null) {
            SINGLETON = new RestManager();
        }
        SINGLETON.createShallowCloneOfClient(30000L);
        resetGameCenterRequest();
        return SINGLETON;
    }

    /**
     * For example 60000 gives a 60-second client, which stays until a call asks for a different
     * timeout.
     */
    public static RestManager getInstance(long timeout) {
        addParamsToHeader = false;
        if (SINGLETON == null) {
            SINGLETON = new RestManager();
        }
        SINGLETON.createShallowCloneOfClient(timeout);
        resetGameCenterRequest();
        return SINGLETON;
    }

}
