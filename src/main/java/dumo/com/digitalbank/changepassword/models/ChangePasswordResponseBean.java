/*
 * Holds the status and message of a change-password reply, mapped by Gson through the
 * SerializedName keys. The no-arg constructor sets both to empty strings, and getMessage is the
 * only accessor.
 */
package dumo.com.digitalbank.changepassword.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public final class ChangePasswordResponseBean {

	@SerializedName(value = "status")
	@Keep
	private final String status;

	@SerializedName(value = "message")
	@Keep
	private final String message;

	public ChangePasswordResponseBean() {
		status = "";
		message = "";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ChangePasswordResponseBean)) return false;

		ChangePasswordResponseBean that = (ChangePasswordResponseBean) o;

		if (!Intrinsics.areEqual(status, that.status)) return false;
		return Intrinsics.areEqual(message, that.message);
	}

	@Override
	public int hashCode() {
		// Calls hashCode on both fields without a null check, so it relies on them being non-null.
		// The constructor leaves them that way, while equals tolerates null through
		// Intrinsics.areEqual.
		int result = status.hashCode();
		result = 31 * result + message.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "ChangePasswordResponseBean(" +
				"status=" + status +
				", message=" + message +
				')';
	}

	public final String getMessage() {
		return this.message;
	}
}
