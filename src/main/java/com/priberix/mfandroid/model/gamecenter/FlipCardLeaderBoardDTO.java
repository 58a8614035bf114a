/*
 * Leaderboard payload with two lists of FlipCardLeaderBoardItem entries, leaders and winners, plus
 * the player's own stats. The fields hold references as set and are null until then. Nothing here
 * enforces an order or a size for either list.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardPlayerStatsDTO;

public class FlipCardLeaderBoardDTO implements Serializable {
	private static final long serialVersionUID = -3536720695884206616L;
	private List<FlipCardLeaderBoardItem> leaders;
	private FlipCardPlayerStatsDTO playerStats;
	private List<FlipCardLeaderBoardItem> winners;

	public List<FlipCardLeaderBoardItem> getLeaders() {
		return leaders;
	}

	public FlipCardPlayerStatsDTO getPlayerStats() {
		return playerStats;
	}

	public List<FlipCardLeaderBoardItem> getWinners() {
		return winners;
	}

	public void setLeaders(List<FlipCardLeaderBoardItem> leaders) {
		this.leaders = leaders;
	}

	public void setPlayerStats(FlipCardPlayerStatsDTO playerStats) {
		this.playerStats = playerStats;
	}

	public void setWinners(List<FlipCardLeaderBoardItem> winners) {
		this.winners = winners;
	}
}
