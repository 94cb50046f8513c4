package dumo.com.digitalbank.miderex.models;

import aj.b0_2;

import androidx.annotation.Keep;

import dumo.com.digitalbank.beans.Meta;

import app.annotations.b_2;

public final class MideRexResponseOld {
	@b_2(value = "data")
	@Keep
	private MideRexData data;

	@b_2(value = "message")
	@Keep
	private String message;

	@b_2(value = "meta")
	@Keep
	private Meta meta;

	@b_2(value = "status")
	@Keep
	private String status;

	public MideRexResponseOld() {
		MideRexData anon = new MideRexData(0, null, null, false, null, null, null, null, null, null,
				null, 0L, 0, 0, 0, 32767);
		Meta anon1 = new Meta(0, null, 0, 0, 0, 0, null, 127, null);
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

		if (!b0_2.d(this.data, that.data)) return false;
		if (!b0_2.d(this.message, that.message)) return false;
		if (!b0_2.d(this.meta, that.meta)) return false;
		return b0_2.d(this.status, that.status);
	}

	@Override
	public int hashCode() {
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
