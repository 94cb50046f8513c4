/*
 * Models the data block of a MideRex reply: balance, contact fields, a Notifications object,
 * wishlist and banner lists, walkthrough status, recharge time and progress counters. Each field
 * is mapped to a JSON key for Gson. The no-arg constructor delegates to the masked constructor
 * with every default bit set, so a fresh object has empty strings, empty lists, a zeroed
 * Notifications, zeros and false. equals, hashCode and toString cover all fifteen fields, and
 * getters expose only a subset.
 */
package dumo.com.digitalbank.miderex.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import dumo.com.digitalbank.beans.WishlistProducts;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class MideRexData {

	@SerializedName("current_balance")
	@Keep
	private int currentBalance;

	@SerializedName("digital_key")
	@Keep
	private String digitalKey;

	@SerializedName("email")
	@Keep
	private String email;

	@SerializedName("is_address_required")
	@Keep
	private boolean isAddressRequired;

	@SerializedName("mobile")
	@Keep
	private String mobile;

	@SerializedName("notifications")
	@Keep
	private Notifications notifications;

	@SerializedName("total_wishlist_price")
	@Keep
	private String totalWishlistPrice;

	@SerializedName("user_name")
	@Keep
	private String userName;

	@SerializedName("wishlist_products")
	@Keep
	private ArrayList<WishlistProducts> wishlistProducts;

	@SerializedName("banners")
	@Keep
	private ArrayList<FastTrackBanners> fastTrackBanner;
	@SerializedName("walkthrough_status")
	@Keep
	private String walkthrough_status;
	@SerializedName("next_recharge_time")
	@Keep
	private long next_recharge_time;
	@SerializedName("total_questions_completed")
	@Keep
	private int totalQuestionsCompleted;
	@SerializedName("total_missions_completed")
	@Keep
	private int totalMissionsCompleted;
	@SerializedName("total_earned_points")
	@Keep
	private int totalEarnedPoints;

	/**
	 * 32767 is 0x7FFF, that is 2^15 - 1, so bits 0 through 14 are set, one for each of the fifteen
	 * value arguments. Every argument is replaced by its default, which is why the nulls passed
	 * here never reach the checks.
	 */
	public MideRexData() {
		this(0, null, null,
				false, null, null,
				null, null, null, null,
				null, 0L, 0, 0, 0, 32767);
	}

	// Each set bit in i gives the matching argument its default value.
	// Object arguments are not taken over: unflagged ones become null and fail the checks below.
	public MideRexData(int currentBalance,
							  String digitalKey,
							  String email,
							  boolean isAddressRequired,
							  String mobile,
							  Notifications notifications,
							  String totalWishlistPrice,
							  String userName,
							  ArrayList<WishlistProducts> wishlistProducts,
							  ArrayList<FastTrackBanners> fastTrackBanner,
							  String walkthrough_status,
							  long next_recharge_time,
							  int totalQuestionsCompleted,
							  int totalMissionsCompleted,
							  int totalEarnedPoints,
							  int i
	) {
		// Bits follow parameter order, with bit n (value 1<<n) for the (n+1)-th argument: 1 is
		// currentBalance, 2 is digitalKey, 8 is isAddressRequired, 0x400 is walkthrough_status and
		// 0x4000 is totalEarnedPoints.
		digitalKey = (i & 2) != 0 ? "" : null;
		email = (i & 4) != 0 ? "" : null;
		mobile = (i & 0x10) != 0 ? "" : null;
		// Mask 7 zeroes all three counts, the same result as the Notifications no-arg constructor.
		notifications = (i & 0x20) != 0 ? new Notifications(0, 0, 0, 7) : null;
		totalWishlistPrice = (i & 0x40) != 0 ? "" : null;
		userName = (i & 0x80) != 0 ? "" : null;

		wishlistProducts = (i & 0x100) != 0 ? new ArrayList<WishlistProducts>() : null;
		fastTrackBanner = (i & 0x200) != 0 ? new ArrayList<FastTrackBanners>() : null;
		walkthrough_status = (i & 0x400) != 0 ? "" : null;
		// All nine checks pass only when the object bits 2+4+0x10+0x20+0x40+0x80+0x100+0x200+0x400
		// = 0x7F6 (2038) are all set. No field has been assigned yet if one throws.
		Intrinsics.checkNotNullParameter(digitalKey, "digitalKey");
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(mobile, "mobile");
		Intrinsics.checkNotNullParameter(notifications, "notifications");
		Intrinsics.checkNotNullParameter(totalWishlistPrice, "totalWishlistPrice");
		Intrinsics.checkNotNullParameter(userName, "userName");
		Intrinsics.checkNotNullParameter(wishlistProducts, "wishlistProducts");
		Intrinsics.checkNotNullParameter(fastTrackBanner, "fastTrackBanner");
		Intrinsics.checkNotNullParameter(walkthrough_status, "walkthrough_status");
		// A primitive keeps the caller's value when its bit is clear. For example, i = 0x7F6 with
		// currentBalance 50 passes the checks and stores 50, because bit 1 is clear.
		isAddressRequired = (i & 8) != 0 ? false : isAddressRequired;
		if ((i & 0x800) != 0) next_recharge_time = 0L;
		if ((i & 0x1000) != 0) totalQuestionsCompleted = 0;
		if ((i & 0x2000) != 0) totalMissionsCompleted = 0;
		if ((i & 0x4000) != 0) totalEarnedPoints = 0;
		currentBalance = (i & 1) != 0 ? 0 : currentBalance;
		// Fields are assigned only after every default and check has run, so a throwing call never
		// leaves a partly filled object.
		this.currentBalance = currentBalance;
		this.digitalKey = digitalKey;
		this.email = email;
		this.isAddressRequired = isAddressRequired;
		this.mobile = mobile;
		this.notifications = notifications;
		this.totalWishlistPrice = totalWishlistPrice;
		this.userName = userName;
		this.wishlistProducts = wishlistProducts;
		this.fastTrackBanner = fastTrackBanner;
		this.walkthrough_status = walkthrough_status;
		this.next_recharge_time = next_recharge_time;
		this.totalQuestionsCompleted = totalQuestionsCompleted;
		this.totalMissionsCompleted = totalMissionsCompleted;
		this.totalEarnedPoints = totalEarnedPoints;
	}

	public final int getCurrentBalance() {
		return this.currentBalance;
	}

	/**
	 * Returns the held list itself, so changes made by the caller show up in this object and alter
	 * its equals and hashCode results.
	 */
	public final ArrayList<FastTrackBanners> getFastTrackBanner() {
		return this.fastTrackBanner;
	}

	/**
	 * Returns the raw value read from "next_recharge_time", or 0 when the default bit 0x800 was
	 * set.
	 */
	public final long getNextRechargeTime() {
		return this.next_recharge_time;
	}

	public final String getUserName() {
		return this.userName;
	}

	public final String getWalkthroughStatus() {
		return this.walkthrough_status;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof MideRexData)) return false;
		MideRexData that = (MideRexData) o;

		// Primitives are compared by value, and object fields go through Intrinsics.areEqual,
		// which treats two nulls as equal. The lists compare element by element through
		// ArrayList.equals.
		if (currentBalance != that.currentBalance) return false;
		if (!Intrinsics.areEqual(digitalKey, that.digitalKey)) return false;
		if (!Intrinsics.areEqual(email, that.email)) return false;
		if (isAddressRequired != that.isAddressRequired) return false;
		if (!Intrinsics.areEqual(mobile, that.mobile)) return false;
		if (!Intrinsics.areEqual(notifications, that.notifications)) return false;
		if (!Intrinsics.areEqual(totalWishlistPrice, that.totalWishlistPrice)) return false;
		if (!Intrinsics.areEqual(userName, that.userName)) return false;
		if (!Intrinsics.areEqual(wishlistProducts, that.wishlistProducts)) return false;
		if (!Intrinsics.areEqual(fastTrackBanner, that.fastTrackBanner)) return false;
		if (!Intrinsics.areEqual(walkthrough_status, that.walkthrough_status)) return false;
		if (next_recharge_time != that.next_recharge_time) return false;
		if (totalQuestionsCompleted != that.totalQuestionsCompleted) return false;
		if (totalMissionsCompleted != that.totalMissionsCompleted) return false;
		return totalEarnedPoints == that.totalEarnedPoints;
	}

	public final ArrayList<WishlistProducts> getWishlistProducts() {
		return this.wishlistProducts;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31. Unlike equals, it dereferences
		// every object field directly, so it depends on them being non-null, as the constructor
		// checks enforce.
		int result = Integer.hashCode(currentBalance);
		result = 31 * result + digitalKey.hashCode();
		result = 31 * result + email.hashCode();
		result = 31 * result + (isAddressRequired ? 1 : 0);
		result = 31 * result + mobile.hashCode();
		result = 31 * result + notifications.hashCode();
		result = 31 * result + totalWishlistPrice.hashCode();
		result = 31 * result + userName.hashCode();
		result = 31 * result + wishlistProducts.hashCode();
		result = 31 * result + fastTrackBanner.hashCode();
		result = 31 * result + walkthrough_status.hashCode();
		result = 31 * result + Long.hashCode(next_recharge_time);
		result = 31 * result + Integer.hashCode(totalQuestionsCompleted);
		result = 31 * result + Integer.hashCode(totalMissionsCompleted);
		return 31 * result + Integer.hashCode(totalEarnedPoints);
	}

	@Override
	public String toString() {
		// Lists all fifteen fields in declaration order. String concatenation prints any null
		// field as "null".
		return "MideRexData(" +
				"currentBalance=" + currentBalance +
				", digitalKey=" + digitalKey +
				", email=" + email +
				", isAddressRequired=" + isAddressRequired +
				", mobile=" + mobile +
				", notifications=" + notifications +
				", totalWishlistPrice=" + totalWishlistPrice +
				", userName=" + userName +
				", wishlistProducts=" + wishlistProducts +
				", fastTrackBanner=" + fastTrackBanner +
				", walkthrough_status=" + walkthrough_status +
				", next_recharge_time=" + next_recharge_time +
				", totalQuestionsCompleted=" + totalQuestionsCompleted +
				", totalMissionsCompleted=" + totalMissionsCompleted +
				", totalEarnedPoints=" + totalEarnedPoints +
				')';
	}
}
