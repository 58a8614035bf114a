package scanpay.it;

/**
 * The different types of credit card which can scanned by the SDK.
 * 
 */
public enum CardType {

	/**
	 * Type identifier for VISA credit cards.
	 */
	VISA,
	
	/**
	 * Type identifier for MasterCard credit cards.
	 */
	MASTERCARD, 
	
	/**
	 * Type identifier for American Express credit cards.
	 */
	AMERICAN_EXPRESS, 
	
	/**
	 * Type identifier for not supported cards. 
	 */
	UNKNOWN;
}
