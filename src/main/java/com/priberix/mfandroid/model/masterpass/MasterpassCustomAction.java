/*
 * Base for MFS callbacks that log each response they receive. Before a request, the runner sets a
 * service name and request parameters on the action. When a response arrives through either a
 * method, it is serialized to JSON together with those values and sent to the membership service's
 * masterpass log endpoint. When f() on the response is false, an Answers custom event also records
 * the service name and the response's a() value. Subclasses supply the rest of the IMfsAction and
 * IMfsGetCardsResponse behaviour.
 */
package com.priberix.mfandroid.model.masterpass;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.MembershipService;
import com.google.gson.Gson;
import com.beldevex.common.MfsResponse;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.IMfsGetCardsResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit.client.Response;

public abstract class MasterpassCustomAction implements IMfsAction, IMfsGetCardsResponse {

    private MembershipService membershipService;
    private String accessToken;
    private String requestedService;
    /**
     * Entries are only added or overwritten, never cleared, so a log carries every key set on this
     * action so far.
     */
    private Map<String, Object> requestParam = new HashMap<>();

    public MasterpassCustomAction(String accessToken) {
        this.accessToken = accessToken;
        this.membershipService = RestManager.getInstance().createService(MembershipService.class);
    }

    private void logResponse(MfsResponse mfsResponse) {
        // The send's outcome is ignored in both callbacks, and failure tracking runs right after
        // the call is issued without waiting for it.
        membershipService.sendMasterpassLog(accessToken, buildLogJson(mfsResponse), new RetrofitCallback<Void>() {
            @Override
            public void onFailure(ErrorResult errorResult) {

            }

            @Override
            public void onSuccess(Void aVoid, Response response) {

            }
        });
        trackFailedCall(mfsResponse);
    }

    /**
     * Any exception while building or sending the event is caught and dropped, so analytics cannot
     * break the response callback.
     */
    private void trackFailedCall(MfsResponse mfsResponse) {
        if (!mfsResponse.f()) {
            try {
                CustomEvent event = new CustomEvent("MP Failed Service Call");
                event.putCustomAttribute("serviceName", requestedService);
                event.putCustomAttribute("responseCode", mfsResponse.a());
                Answers.getInstance().logCustom(event);
            } catch (Exception e) {
            }
        }
    }

    private String buildLogJson(MfsResponse mfsResponse) {
        MasterpassLogModel model = new MasterpassLogModel();
        model.setRequest(requestParam);
        model.setService(requestedService);
        model.setResponse(mfsResponse);
        // A new Gson instance serializes the model into the fields request, service and response.
        return new Gson().toJson(model);
    }

    @Override
    public void a(MfsResponse mfsResponse) {
        logResponse(mfsResponse);
    }

    @Override
    public void a(Object o, MfsResponse mfsResponse) {
        logResponse(mfsResponse);
    }

    public void putRequestParam(String key, Object param) {
        this.requestParam.put(key, param);
    }

    public void setRequestedService(String requestedService) {
        this.requestedService = requestedService;
    }
}
