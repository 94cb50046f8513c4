/*
 * Holds three counts (newAuction, newMysteryGift, wonAuction) mapped by Gson from keys of the same
 * names, with no getters. The masked constructor zeroes each argument whose bit is set, and the
 * no-arg constructor and MideRexData both pass mask 7 to zero all three.
 */
package dumo.com.digitalbank.miderex.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public final class Notifications {

	/**
	 * Bit 1 zeroes the first argument, bit 2 the second and bit 4 the third. For example, (3, 5,
	 * 2, 2) stores 3, 0, 2.
	 */
	public Notifications(int newAuctionParam, int newMysteryGiftParam, int wonAuctionParam, int mask) {
		if ((mask & 1) != 0) newAuctionParam = 0;
		if ((mask & 2) != 0) newMysteryGiftParam = 0;
		if ((mask & 4) != 0) wonAuctionParam = 0;

		this.newAuction = newAuctionParam;
		this.newMysteryGift = newMysteryGiftParam;
		this.wonAuction = wonAuctionParam;
	}

	public Notifications() {
		this(0, 0, 0, 7);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Notifications)) return false;
		Notifications notifications = (Notifications) o;

		if (this.newAuction != notifications.newAuction) return false;
		if (this.newMysteryGift != notifications.newMysteryGift) return false;
		return this.wonAuction == notifications.wonAuction;
	}

	@Override
	public int hashCode() {
		// Combines the three counts in order with multiplier 31, matching the fields equals
		// compares.
		int result = Integer.hashCode(newAuction);
		result = 31 * result + Integer.hashCode(newMysteryGift);
		return 31 * result + Integer.hashCode(wonAuction);
	}

	@Override
	public String toString() {
		return "Notifications(" +
				"newAuction=" + this.newAuction +
				", newMysteryGift=" + this.newMysteryGift +
				", wonAuction=" + this.wonAuction +
				')';
	}

	/**
	 * The fields are declared after the methods, which Java allows. Gson matches them by the
	 * SerializedName values, which equal the field names.
	 */
	@SerializedName(value = "newAuction")
	@Keep
	private int newAuction;

	@SerializedName(value = "newMysteryGift")
	@Keep
	private int newMysteryGift;

	@SerializedName(value = "wonAuction")
	@Keep
	private int wonAuction;
}
