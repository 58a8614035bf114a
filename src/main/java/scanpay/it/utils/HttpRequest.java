/*
 * Sends one JSON POST on a background thread and reports the outcome to a ResponseCallback. The
 * constructor builds a client with a 60-second connect timeout and registers an https scheme on
 * port 443 that uses a custom socket factory. post stores the request, marks it pending and starts
 * the task. doInBackground runs performRequest, which turns the response body or the caught
 * exception into an SPError. onPostExecute then clears pending and sends NONE_ERROR to onResponse
 * and every other type to onError. An AsyncTask can be executed only once, so each instance can
 * post only once.
 */
package scanpay.it.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import unnamed.ResponseCallback;
import unnamed.SslSocketFactory;

public final class HttpRequest extends AsyncTask {

    /**
     * null when createClient failed; performRequest then returns CONNECTION_ERROR without sending
     * anything.
     */
    private final HttpClient client;
    private final String url;
    /**
     * true from post until onPostExecute reaches a callback; it stays true if no callback was set.
     */
    private Boolean pending;
    private ResponseCallback callback;
    private HttpUriRequest request;

    public HttpRequest(String url) {
        HttpParams httpParameters;
        new LinkedList<>();
        this.url = url;
        httpParameters = new BasicHttpParams();
        // 60000 ms is 60 seconds; only the connect timeout is set here, not the socket read
        // timeout.
        int timeoutConnection = 60000;
        HttpConnectionParams.setConnectionTimeout(httpParameters,
                timeoutConnection);
        this.client = createClient(new DefaultHttpClient(httpParameters));
        this.request = null;
        this.pending = false;
        this.callback = null;
    }

    /**
     * Registers the https scheme on the given client's connection manager, then builds a new
     * client that shares that manager and its params. Any exception during this setup is logged,
     * and the method returns null.
     */
    private static HttpClient createClient(HttpClient client) {
        HttpClient httpsClient = null;
        try {
            SslSocketFactory factory = new SslSocketFactory();
            ClientConnectionManager manager = client.getConnectionManager();
            manager
                    .getSchemeRegistry()
                    .register(
                            new Scheme("https", factory, 443));
            HttpParams params = client.getParams();
            httpsClient = new DefaultHttpClient(manager, params);
        } catch (Exception ex) {
            Log.e("app.example", ex.getMessage());
        }
        return httpsClient;
    }

    /**
     * Runs on the background thread. With a client present, it sends the stored request and
     * returns the whole response body as a NONE_ERROR message, whatever the HTTP status. The
     * timeout and protocol catches must stay before the IOException catch, because both exceptions
     * are IOException subclasses.
     */
    private SPError performRequest() {
        SPError spError;
        try {
            if (client == null) {
                spError = new SPError(SPErrorType.CONNECTION_ERROR,
                        "SLL problem");
            } else {
                HttpResponse response = InstrumentationCallbacks.execute(client, request);
                String strResponse = EntityUtils.toString(response
                        .getEntity());
                spError = new SPError(SPErrorType.NONE_ERROR,
                        strResponse);
            }

        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            spError = new SPError(SPErrorType.CONNECTION_TIMEOUT,
                    e.toString());
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            spError = new SPError(SPErrorType.CONNECTION_ERROR,
                    e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            spError = new SPError(SPErrorType.CONNECTION_ERROR,
                    e.toString());
        }
        return spError;
    }

    public final Boolean getPending() {
        return pending;
    }

    public final void setCallback(ResponseCallback c) {
        this.callback = c;
    }

    /**
     * Despite the parameter name, completeUrl is sent as the request body; the target is the url
     * passed to the constructor. If the entity cannot be built, the error is logged and the POST
     * goes out without a body.
     */
    public final void post(String completeUrl) {
        pending = true;
        HttpPost post = new HttpPost(this.url);
        post.setHeader("Content-type", "application/json");
        try {
            StringEntity entity = new StringEntity(completeUrl);
            post.setEntity(entity);
        } catch (UnsupportedEncodingException e) {
            Log.e("app.example",
                    "UnsupportedEncodingException exeption launch");
        }
        HttpUriRequest req = post;
        this.request = req;
        // doInBackground then runs performRequest off the calling thread, and its result is
        // delivered to onPostExecute.
        execute(new Void[0]);
    }

    @Override
    public final Object doInBackground(final Object... params) {
        SPError nError;
        nError = performRequest();
        return nError;
    }

    @Override
    public final void onPostExecute(final Object result) {
        // result is always the SPError returned by doInBackground, so the cast holds.
        SPError resultError = (SPError) result;
        if (callback != null) {
            pending = false;
            if (resultError.type.equals(SPErrorType.NONE_ERROR))
                callback.onResponse(resultError.message);
            else
                callback.onError(resultError);
        }
    }
}
