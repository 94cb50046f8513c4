/*
 * Envelope for a MideRex reply that pairs a MideRexData with a message, a Meta and a status, each
 * mapped to a JSON key for Gson. The no-arg constructor fills every field with a default object or
 * empty string. Getters expose data, meta and status.
 */
package dumo.com.digitalbank.miderex.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import dumo.com.digitalbank.beans.Meta;

import com.google.gson.annotations.SerializedName;

public final class MideRexResponseOld {
	@SerializedName(value = "data")
	@Keep
	private MideRexData data;

	@SerializedName(value = "message")
	@Keep
	private String message;

	@SerializedName(value = "meta")
	@Keep
	private Meta meta;

	@SerializedName(value = "status")
	@Keep
	private String status;

	public MideRexResponseOld() {
		// Mask 32767 sets all fifteen default bits, so this builds a fully defaulted MideRexData
		// and the constructor's non-null checks pass.
		MideRexData anon = new MideRexData(0, null, null, false, null, null, null, null, null, null,
				null, 0L, 0, 0, 0, 32767);
		Meta anon1 = new Meta();
		this.data = anon;
		this.message = "";
		this.meta = anon1;
		this.status = "";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof MideRexResponseOld)) return false;
		MideRexResponseOld that = (MideRexResponseOld) o;

		if (!Intrinsics.areEqual(this.data, that.data)) return false;
		if (!Intrinsics.areEqual(this.message, that.message)) return false;
		if (!Intrinsics.areEqual(this.meta, that.meta)) return false;
		return Intrinsics.areEqual(this.status, that.status);
	}

	@Override
	public int hashCode() {
		// Only data is guarded against null here. message, meta and status are dereferenced
		// directly and must be non-null, which the constructor ensures.
		int code = data == null ? 0 : data.hashCode();
		code = code * 31 + message.hashCode();
		code = code * 31 + meta.hashCode();
		return code * 31 + status.hashCode();
	}

	@Override
	public String toString() {
		return "MideRexResponseOld(" +
				"data=" + data +
				", message=" + message +
				", meta=" + meta +
				", status=" + status +
				')';
	}

	public final MideRexData getData() {
		return this.data;
	}

	public final Meta getMeta() {
		return this.meta;
	}

	public final String getStatus() {
		return this.status;
	}
}
