package com.dalsalio.TrustDefenderMobile;

/**
 * Profiling result
 * 
 * Contains a session id and some status information
 */
public class ProfilingResult {
	private String sessionID;
	private THMStatusCode status;

	/**
	 * Stores both values as given; neither is checked, so either getter may return null if null
	 * was passed in.
	 */
	public ProfilingResult(String SessionID, THMStatusCode Status) {
		sessionID = SessionID;
		status = Status;
	}

	/**
	 * Get session id
	 * <p>
	 * Retrieve session id.
	 * 
	 * @return	profiling session id
	 */
	public String getSessionID() {
		return sessionID;
	}

	/**
	 * Get profiling status
	 * <p>
	 * Retrieve profiling status.
	 * 
	 * @return	profiling status
	 */
	public THMStatusCode getStatus() {
		return status;
	}
}
