/*
 * Collects game events in the order they are added: the list starts empty, addMoveRulezItem
 * appends to it, and getMoveRulezList returns that same list rather than a copy.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoveModel implements Serializable {
	private static final long serialVersionUID = 5605804975137471840L;
	private List<GameEvent> moveRulezList;

	public MoveModel() {
		moveRulezList = new ArrayList<GameEvent>();
	}

	public void addMoveRulezItem(GameEvent moveRulez) {
		moveRulezList.add(moveRulez);
	}

	public List<GameEvent> getMoveRulezList() {
		return moveRulezList;
	}
}
