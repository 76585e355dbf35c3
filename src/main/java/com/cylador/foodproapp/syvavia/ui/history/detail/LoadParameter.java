/*
 * Value pair of an id and a time, with equality and hashing on both fields.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

public final class LoadParameter {
	public final int id;
	public final long time;

	public LoadParameter(long time, int i) {
		this.id = i;
		this.time = time;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoadParameter)) {
			return false;
		}
		LoadParameter loadOrderParam = (LoadParameter) obj;
		return this.id == loadOrderParam.id && this.time == loadOrderParam.time;
	}

	@Override
	public final int hashCode() {
		// The hash is time's hash plus 31 times id's hash; id 2 and time 5 give 5 + 62 = 67.
		return Long.hashCode(this.time) + (Integer.hashCode(this.id) * 31);
	}

	@Override
	public final String toString() {
		return "LoadParameter(id=" + this.id + ", time=" + this.time + ")";
	}
}
