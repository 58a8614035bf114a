/*
 * Accumulates GameEvents in insertion order in a list created once per instance.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoveModel implements Serializable {

    private static final long serialVersionUID = 5605804975137471840L;
    private final List<GameEvent> moveRulezList = new ArrayList<>();

    public void addMoveRulezItem(GameEvent gameEvent) {
        moveRulezList.add(gameEvent);
    }

    /**
     * Returns the live list, not a copy, so callers can add or clear entries directly; duplicates
     * are kept.
     */
    public List<GameEvent> getMoveRulezList() {
        return moveRulezList;
    }

}
