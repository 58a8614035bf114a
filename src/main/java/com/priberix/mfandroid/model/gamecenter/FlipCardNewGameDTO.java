/*
 * Start-of-game payload: the card images, an exchange token, and a FlipCardPlayableGame that pairs
 * the game with an AuthorizedPlayer. All three are plain references that are set and read through
 * accessors.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameImage;

public class FlipCardNewGameDTO implements Serializable {
	private static final long serialVersionUID = -4179732686792550923L;
	private List<GameImage> cards;
	/**
	 * FlipCardGameOverDTO has a field of the same name, but nothing in this class links the two
	 * values.
	 */
	private String exchangeToken;
	private FlipCardPlayableGame flipCardPlayableGame;

	public List<GameImage> getCards() {
		return cards;
	}

	public String getExchangeToken() {
		return exchangeToken;
	}

	public FlipCardPlayableGame getFlipCardPlayableGame() {
		return flipCardPlayableGame;
	}

	public void setCards(List<GameImage> cards) {
		this.cards = cards;
	}

	public void setExchangeToken(String exchangeToken) {
		this.exchangeToken = exchangeToken;
	}

	public void setFlipCardPlayableGame(FlipCardPlayableGame flipCardPlayableGame) {
		this.flipCardPlayableGame = flipCardPlayableGame;
	}
}
