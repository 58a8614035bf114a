/*
 * Holds a server error read from JSON; Gson maps the "errorMessage" key onto a ServerException
 * object, not onto a plain string.
 */
package com.priberix.mfandroid.model.result;

import com.priberix.mfandroid.exception.ServerException;
import com.google.gson.annotations.SerializedName;

public class ErrorResult {

    @SerializedName("errorMessage")
    private ServerException serverException;

    public ServerException getServerException() {
        return serverException;
    }

    public void setServerException(ServerException serverException) {
        this.serverException = serverException;
    }
}
