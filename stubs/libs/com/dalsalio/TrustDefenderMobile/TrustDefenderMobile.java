package com.dalsalio.TrustDefenderMobile;

/**
 * Stand-in for TrustDefender's device-profiling client (not served). Profiling is a device and
 * fraud-monitoring service that is not rebuilt: no profile is ever made, so a request is answered
 * THM_NotYet and init ends with that status.
 */
public class TrustDefenderMobile {

    private final String orgId;
    private ProfilingResult result;

    public TrustDefenderMobile(String orgId) {
        this.orgId = orgId;
    }

    public THMStatusCode init(Config config) {
        result = new ProfilingResult(null, THMStatusCode.THM_NotYet);
        if (config.endNotifier != null) {
            config.endNotifier.complete(result);
        }
        return THMStatusCode.THM_OK;
    }

    public THMStatusCode doProfileRequest(ProfilingOptions options) {
        result = new ProfilingResult(options.sessionID, THMStatusCode.THM_NotYet);
        return THMStatusCode.THM_NotYet;
    }

    public ProfilingResult getResult() {
        return result;
    }

    public void doPackageScan(int timeout) {
    }

    public void cancel() {
    }

    public void tidyUp() {
    }
}
