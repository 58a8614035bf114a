package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;

/**
 * The player a playable game was handed to; the app reads none of its fields.
 */
public class AuthorizedPlayer implements Serializable {

    private static final long serialVersionUID = 1L;
}
