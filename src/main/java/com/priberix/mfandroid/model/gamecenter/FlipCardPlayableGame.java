/*
 * Binds one FlipCardGame to an AuthorizedPlayer; both references start null and are stored as set.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import com.priberix.mfandroid.mdomains.dto.gamecenter.AuthorizedPlayer;

public class FlipCardPlayableGame implements Serializable {
	private static final long serialVersionUID = -7251353581056931390L;
	private FlipCardGame game;
	private AuthorizedPlayer player;

	public FlipCardGame getGame() {
		return game;
	}

	public AuthorizedPlayer getPlayer() {
		return player;
	}

	public void setGame(FlipCardGame game) {
		this.game = game;
	}

	public void setPlayer(AuthorizedPlayer player) {
		this.player = player;
	}
}
