/*
 * Describes a failed call as a message, an optional HTTP code and an integer errorStatus. equals
 * and hashCode compare all three fields. toString prints errorStatus through ResourceHelper.nameOf
 * instead of printing the raw number.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;


import app.clicks.ResourceHelper;

import q.ViewStateOrdinal;

public final class ErrorBean {
	public final Integer code;
	public int errorStatus;
	public final String message;

	public ErrorBean(String message, Integer code, int errorStatus) {
		// ResponseUtils.toErrorBean only uses the values 1 to 10; zero is rejected with an
		// exception that names the field.
		if (errorStatus == 0) throw new NullPointerException("errorStatus");
		this.message = message;
		this.code = code;
		this.errorStatus = errorStatus;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ErrorBean)) {
			return false;
		}
		ErrorBean errorBean = (ErrorBean) other;
		if (!Intrinsics.areEqual(this.message, errorBean.message)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.code, errorBean.code)) {
			return false;
		}
		return this.errorStatus == errorBean.errorStatus;
	}

	@Override
	public int hashCode() {
		String str = this.message;
		int i = 0;
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		Integer num = this.code;
		if (num != null) {
			i = num.hashCode();
		}
		// The hash is (messageHash * 31 + codeHash) * 31 + ViewStateOrdinal.ordinal(errorStatus).
		// A null message or a null code adds 0, so two beans with neither differ only by that last
		// term.
		return ViewStateOrdinal.ordinal(this.errorStatus) + ((hashCode + i) * 31);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("ErrorBean(message=");
		builder.append(this.message);
		builder.append(", code=");
		builder.append(this.code);
		builder.append(", errorStatus=");
		builder.append(ResourceHelper.nameOf(this.errorStatus));
		builder.append(')');
		return builder.toString();
	}
}
