/*
 * Reports an outcome as a success flag and a message, serializable and filled through setters.
 */
package com.priberix.mdomains.dto.product.feedback;

import java.io.Serializable;

public class ReviewFeedbackVoteDTO implements Serializable
{

	private static final long serialVersionUID = -2387065116507945764L;

	private boolean success;

	/**
	 * Starts as an empty string, so the message is non-null until a setter passes null. The
	 * success flag starts as false.
	 */
	private String resultMessage = "";

	public String getResultMessage()
	{
		return resultMessage;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public void setResultMessage(String resultMessage)
	{
		this.resultMessage = resultMessage;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

}
