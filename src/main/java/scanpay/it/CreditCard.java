package scanpay.it;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CreditCardCreator;

/**
 * Represent a scanned card.
 * 
 */
public class CreditCard implements Parcelable {
	public CardType type;

	public String number;

	public String month;

	public String year;

	public String cvv;

	public static final Parcelable.Creator CREATOR = new CreditCardCreator();

	public CreditCard() {
		super();
		type = CardType.UNKNOWN;
		number = "";
		month = "";
		year = "";
		cvv = "";
	}

	public CreditCard(Parcel source) {
		super();

		number = source.readString();
		month = source.readString();
		year = source.readString();
		cvv = source.readString();
		type = CardType.valueOf(source.readString());
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the creditcard number of a card in a formatted String. <br>
	 * Example: "5699 0000 0001 7778" or "5699 010000 01778"
	 * 
	 * @return Credit card number formatted
	 */
	public String formatCardNumber() {
		String retValue = "";
		if (this.type == CardType.AMERICAN_EXPRESS) {
			for (int i = 0; i < this.number.length(); i++) {
				if (i == 4 || i == 10) {
					retValue += " ";
				}
				retValue += (number.charAt(i));
			}
			return retValue;
		}

		for (int i = 0; i < this.number.length(); i++) {
			if (i % 4 == 0 && i != 0) {
				retValue += " ";
			}
			retValue += (number.charAt(i));
		}
		return retValue;
	}

	/**
	 * Returns the last numbers (four for VISA and MastarCard, five for
	 * American Express cards) from the card number, preceded by asterisks
	 * for the hidden ones, or an empty String if the number is too short.<br>
	 * Example: "**** **** **** 7778" or
	 * "**** ****** 01778"
	 * 
	 * @return The last numbers of the card
	 */
	public String getHiddenNumbersCard() {
		String astApo;
		int endInt;
		if (this.type == CardType.AMERICAN_EXPRESS) {
			endInt = 5;
			astApo = "**** ****** ";
		} else {
			endInt = 4;
			astApo = "**** **** **** ";
		}

		int lastIndex = number.length();
		if (number.length() < endInt) {
			return "";
		}
		String lastNumbers = number.substring(lastIndex - endInt, lastIndex);
		return astApo + lastNumbers;
	}

	public String getImageTypeName() {
		switch (getTypeIndexMap()[this.type.ordinal()]) {
		case 1:
			return "visa";
		case 2:
			return "mastercard";
		case 3:
			return "american_express";
		}
		return null;
	}

	/**
	 * Checks the number length for the card type and the Luhn checksum.
	 */
	public Boolean hasValidNumbers() {
		if (this.number.contains("*")) {
			return false;
		}
		if ((this.type != CardType.AMERICAN_EXPRESS || this.number.length() != 15)
				&& (this.type == CardType.AMERICAN_EXPRESS || this.number.length() != 16)) {
			return false;
		}
		int sum = 0;
		for (int i = this.number.length() - 1; i >= 0; i--) {
			int num = this.number.charAt(i) - '0';
			if ((this.number.length() - i) % 2 == 0) {
				num <<= 1;
				if (num > 9) {
					num -= 9;
				}
			}
			sum += num;
		}
		if(sum % 10 == 0)
			{
				return true;
			}
		else return false;
	}

	/**
	 * Sets the credit card number without spaces and derives the card type
	 * from its first digit.
	 */
	public void setNumber(String number) {
		if (number.length() > 0) {
			switch (number.charAt(0)) {
			case '4':
				this.type = CardType.VISA;
				break;
			case '5':
				this.type = CardType.MASTERCARD;
				break;
			case '3':
				this.type = CardType.AMERICAN_EXPRESS;
				break;
			default:
				this.type = CardType.UNKNOWN;
			}
		}
		this.number = number.replaceAll(" ", "");
	}

	public void writeToParcel(Parcel dest, int i) {
		dest.writeString(number);
		dest.writeString(month);
		dest.writeString(year);
		dest.writeString(cvv);
		dest.writeString(type.toString());
	}

	private static int[] typeIndexMap;

	// Maps each card type to the index used by getImageTypeName.
	private static int[] getTypeIndexMap() {
		if (typeIndexMap != null)
			return typeIndexMap;

		int[] map = new int[CardType.values().length];
		try {
			map[CardType.AMERICAN_EXPRESS.ordinal()] = 3;
		} catch (NoSuchFieldError nsfe) {
		}
		try {
			map[CardType.MASTERCARD.ordinal()] = 2;
		} catch (NoSuchFieldError nsfe) {
		}
		try {
			map[CardType.UNKNOWN.ordinal()] = 4;
		} catch (NoSuchFieldError nsfe) {
		}
		try {
			map[CardType.VISA.ordinal()] = 1;
		} catch (NoSuchFieldError nsfe) {
		}
		typeIndexMap = map;
		return map;
	}

}
