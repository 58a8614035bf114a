package com.dalsalio.TrustDefenderMobile;

/** Stand-in for TrustDefender's completion callback (the device-profiling SDK is not served). */
public interface EndNotifier {
    void complete(ProfilingResult result);
}
