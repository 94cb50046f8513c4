package dumo.com.digitalbank.changepassword.models;

import aj.b0_2;

import androidx.annotation.Keep;

import app.annotations.b_2;

public final class ChangePasswordResponseBean {

	@b_2(value = "status")
	@Keep
	private final String status;

	@b_2(value = "message")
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

		if (!b0_2.d(status, that.status)) return false;
		return b0_2.d(message, that.message);
	}

	@Override
	public int hashCode() {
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
