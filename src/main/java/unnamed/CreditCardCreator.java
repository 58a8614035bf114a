package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import scanpay.it.CreditCard;

/** Reads a scanned card back from a parcel, in the order CreditCard writes it. */
public final class CreditCardCreator implements Parcelable.Creator<CreditCard> {

    @Override
    public CreditCard createFromParcel(Parcel source) {
        return new CreditCard(source);
    }

    @Override
    public CreditCard[] newArray(int size) {
        return new CreditCard[size];
    }
}
