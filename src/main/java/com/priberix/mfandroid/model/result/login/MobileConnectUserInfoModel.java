package com.priberix.mfandroid.model.result.login;

import java.io.Serializable;

/**
 * The operator's user info of a Mobile Connect login; the app reads none of its fields.
 */
public class MobileConnectUserInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
