/*
 * Tracks a wish list's three possible competition states.
 */
package com.priberix.mdomains.enums;

public enum WishListCompetitionStatus {
	AVAILABLE_FOR_COMPETITION,
	IN_COMPETITION,
	WITHDRAWN_FROM_COMPETITION;

}
