package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;

/**
 * Base of the game center's games; each game kind adds its own fields.
 */
public class Game implements Serializable {

    private static final long serialVersionUID = 1L;
}
