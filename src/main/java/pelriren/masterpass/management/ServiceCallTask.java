/*
 * Runs on the manager's single background thread: it puts the session token into the request map,
 * posts it through ServiceClient and sorts the decoded reply into one outcome. A confirmation
 * request is also stored as the manager's static ServiceResponse and overwrites any earlier one.
 * The chosen outcome is then handed to the main looper, which calls the listener or the result
 * sink.
 */
package pelriren.masterpass.management;

import java.util.Map;

import org.json.JSONObject;

import android.os.Handler;
import android.os.Looper;

import errors.MasterPassException;
import pelriren.masterpass.interfaces.ErrorListener;
import pelriren.masterpass.interfaces.VerifyUserListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.util.InternalErrorCodes;

/**
 * Sends one request and reads the answer as MoneySendTask does: a transaction body with a RefNo is
 * the result; a fault with a Token asks the user to confirm; any other fault is the server's error.
 * The listener hears exactly one of these, or an internal error when the request failed, on the
 * main thread.
 */
final class ServiceCallTask<T> implements Runnable {

    private final MasterPassManager manager;
    private final ServiceEndpoints endpoint;
    private final Map<String, Object> request;
    private final ErrorListener listener;
    private final MasterPassManager.ResultParser<T> parser;
    private final MasterPassManager.ResultSink<T> sink;

    ServiceCallTask(MasterPassManager manager, ServiceEndpoints endpoint, Map<String, Object> request,
            ErrorListener listener, MasterPassManager.ResultParser<T> parser, MasterPassManager.ResultSink<T> sink) {
        this.manager = manager;
        this.endpoint = endpoint;
        this.request = request;
        this.listener = listener;
        this.parser = parser;
        this.sink = sink;
    }

    /**
     * A key counts as present only when its string form is non-empty and not the literal "null",
     * so an empty or JSON-null RefNo is treated as missing.
     */
    private static boolean has(JSONObject o, String key) {
        return o.has(key) && !o.optString(key).isEmpty() && !o.optString(key).equals("null");
    }

    @Override
    public void run() {
        // At most one of the last three gets set; when none is, the parsed result goes to the
        // sink.
        T result = null;
        ServiceResult verify = null;
        ServiceError serviceError = null;
        InternalError internalError = null;
        try {
            // Changes the caller's map, so the token of this run becomes part of the body that is
            // sent.
            request.put("token", MasterPassManager.getToken(manager));
            // A missing level anywhere on the Data/Body, Response/Result/TransactionBody or
            // Fault/Detail/ServiceFaultDetail paths throws JSONException, so the reply must carry
            // both branches even on success; such a throw ends as internal error E000.
            JSONObject body = new JSONObject(MasterPassManager.getServiceClient(manager).sendRequest(request, endpoint))
                    .getJSONObject("Data").getJSONObject("Body");
            JSONObject transactionBody = body.getJSONObject("Response").getJSONObject("Result")
                    .getJSONObject("TransactionBody");
            JSONObject faultDetail = body.getJSONObject("Fault").getJSONObject("Detail")
                    .getJSONObject("ServiceFaultDetail");
            // A usable RefNo wins even when the fault branch also carries a Token.
            if (has(transactionBody, "RefNo")) {
                result = parser.parse(transactionBody);
            } else if (has(faultDetail, "Token") && listener instanceof VerifyUserListener) {
                ServiceResponse response = new ServiceResponse();
                response.setRefNo(faultDetail.optString("RefNo"));
                response.setToken(faultDetail.getString("Token"));
                response.setResponseCode(faultDetail.optString("ResponseCode"));
                response.setResponseDesc(faultDetail.optString("ResponseDesc"));
                // A null fallback keeps absent 3D addresses null, while absent RefNo and response
                // fields above become empty strings.
                response.setUrl3D(faultDetail.optString("Url3D", null));
                response.setUrl3DSuccess(faultDetail.optString("Url3DSuccess", null));
                response.setUrl3DError(faultDetail.optString("Url3DError", null));
                // Stored on this background thread before the post below, so the shared response
                // is already set by the time onVerifyUser runs.
                MasterPassManager.setServiceResponse(response);
                // The listener receives only the reference, code and description; the token and
                // the 3D addresses stay in the shared ServiceResponse.
                verify = new ServiceResult();
                verify.setRefNo(response.getRefNo());
                verify.setResponseCode(response.getResponseCode());
                verify.setResponseDesc(response.getResponseDesc());
            } else {
                serviceError = new ServiceError();
                serviceError.setRefNo(faultDetail.optString("RefNo"));
                serviceError.setResponseCode(faultDetail.optString("ResponseCode"));
                serviceError.setResponseDesc(faultDetail.optString("ResponseDesc"));
                serviceError.setInternalRespCode(faultDetail.optString("InternalResponseCode", null));
                serviceError.setInternalRespDesc(faultDetail.optString("InternalResponseMessage", null));
            }
        } catch (Exception e) {
            // MasterPassException, which ServiceClient throws for a non-200 status, maps to E001;
            // every other failure, including JSON, I/O and parser errors, maps to E000.
            InternalErrorCodes code = e instanceof MasterPassException ? InternalErrorCodes.E001 : InternalErrorCodes.E000;
            internalError = new InternalError();
            internalError.setErrorCode(code.getName());
            internalError.setErrorDesc(code.getValue());
        }
        // The answer reaches the listener on the main thread, where the app's screens read it.
        final T delivered = result;
        final ServiceResult verifyDelivered = verify;
        final ServiceError serviceErrorDelivered = serviceError;
        final InternalError internalErrorDelivered = internalError;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Internal errors are checked first; the cast for onVerifyUser holds because verify is
            // set only when the listener is a VerifyUserListener.
            if (internalErrorDelivered != null) {
                listener.onInternalError(internalErrorDelivered);
            } else if (verifyDelivered != null) {
                ((VerifyUserListener) listener).onVerifyUser(verifyDelivered);
            } else if (serviceErrorDelivered != null) {
                listener.onServiceError(serviceErrorDelivered);
            } else {
                // Reached only on success, with the parser's output.
                sink.deliver(delivered);
            }
        });
    }
}
