/*
 * Wraps a MarketCategoryDTO so it can travel in an Android Parcel. writeToParcel writes an int and
 * then the DTO as a Serializable. The private Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.priberix.mfandroid.model.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.priberix.mdomains.dto.category.MarketCategoryDTO;

public class ParcelableMarketCategoryDTO implements Parcelable {
		
	private MarketCategoryDTO marketCategoryDTO;
	/**
	 * Assigned only when restored from a Parcel, so a newly built instance writes 0.
	 */
	private int mData;
    
	public MarketCategoryDTO getMarketCategoryDTO() {
		return marketCategoryDTO;
	}
	
	public void setMarketCategoryDTO(MarketCategoryDTO marketCategoryDTO) {
		this.marketCategoryDTO = marketCategoryDTO;
	}

	@Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

	// write your object's data to the passed-in Parcel
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mData);
		// This depends on MarketCategoryDTO being Serializable; a null reference is written as
		// null and reads back as null.
		out.writeSerializable(marketCategoryDTO);
	}

	public static final Parcelable.Creator<ParcelableMarketCategoryDTO> CREATOR
	       = new Parcelable.Creator<ParcelableMarketCategoryDTO>() {
	   public ParcelableMarketCategoryDTO createFromParcel(Parcel in) {
	     return new ParcelableMarketCategoryDTO(in);
	   }
	
	   public ParcelableMarketCategoryDTO[] newArray(int size) {
	     return new ParcelableMarketCategoryDTO[size];
	   }
	};
	
	public ParcelableMarketCategoryDTO() {}
	
    // constructor that takes a Parcel and gives you an object populated with its values
    private ParcelableMarketCategoryDTO(Parcel in) {
        mData = in.readInt();
        // Must come after readInt, because reading out of the write order would misalign the
        // Parcel data.
        marketCategoryDTO = (MarketCategoryDTO) in.readSerializable();
    }
}
