/*
 * Carries what a new game needs: the card images, an exchange token and the playable game that
 * pairs a FlipCardGame with an AuthorizedPlayer.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;
import java.util.List;

public class FlipCardNewGameDTO implements Serializable {

    private static final long serialVersionUID = -4179732686792550923L;
    private List<GameImage> cards;
    /**
     * A plain string, also present on FlipCardGameOverDTO; this class keeps no link between the
     * two.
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
