/*
 * Holds a fast-track offer: an availability flag plus a nested Data record with expiry minutes,
 * start and expiry timestamps, an id, a name and an opt-in flag. Every field carries a FieldAlias
 * naming its serialized key and is marked Keep. Both classes take a defaults bitmask in their full
 * constructors, where each set bit swaps the matching argument for its default, and they give
 * value equality, hashing and text output over all their fields.
 */
package dumo.com.digitalbank.fasttrack.models;

import androidx.annotation.Keep;

import app.annotations.FieldAlias;

import hashing.StringHasher;

import numbers.IntHasher;

import kotlin.jvm.internal.Intrinsics;

public final class FastTrack {
    @FieldAlias("is_available")
    @Keep
    private boolean isAvailable;
    @FieldAlias("data")
    @Keep
    private Data data;

    // Each set bit in defaults replaces the matching argument with its default value.
    public FastTrack(boolean isAvailable, Data data, int defaults) {
        // Bit 1 resets isAvailable to false whatever was passed.
        if ((defaults & 1) != 0) {
            isAvailable = false;
        }
        Data value;
        // Bit 2 swaps the given data for a new Data built with mask 63, which sets all six of its
        // default bits. Without bit 2 a null argument stays null.
        if ((defaults & 2) != 0) {
            value = new Data(0L, 0L, 0L, 0, null, false, 63);
        } else {
            value = data;
        }
        this.isAvailable = isAvailable;
        this.data = value;
    }

    public FastTrack() {
        // Mask 3 sets both bits, so the result is not available and holds an all-default Data
        // rather than null.
        this(false, null, 3);
    }

    public final Data getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FastTrack)) {
            return false;
        }
        FastTrack track = (FastTrack) o;
        if (isAvailable != track.isAvailable) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null data
        // never throws here.
        if (!Intrinsics.areEqual(data, track.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int available = this.isAvailable ? 1 : 0;
        // The term is 31 when available and 0 when not. Example: available with data.hashCode() of
        // 5 gives 36, and not available gives 5.
        int result = (available != 0 ? 1 : available) * 31;
        // Expects data to be non-null; the no-argument constructor and bit 2 both guarantee that.
        return data.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("FastTrack(isAvailable=").append(isAvailable).append(", data=")
                .append(data).append(')').toString();
    }

    /**
     * Timing and identity details of one offer, compared and hashed field by field.
     */
    public static final class Data {
        @FieldAlias("expire_in_minute")
        @Keep
        private long expireInMinute;
        @FieldAlias("start_at_timestamp")
        @Keep
        private long startAtTimestamp;
        @FieldAlias("expire_in_timestamp")
        @Keep
        private long expireInTimestamp;
        @FieldAlias("fast_track_id")
        @Keep
        private int fastTrackId;
        @FieldAlias("name")
        @Keep
        private String name;
        @FieldAlias("opt_in_status")
        @Keep
        private boolean optInStatus;

        // Each set bit in defaults replaces the matching argument with its default value.
        public Data(long expireInMinute, long startAtTimestamp, long expireInTimestamp, int fastTrackId, String name,
                boolean optInStatus, int defaults) {
            // Bit values are 1 expireInMinute, 2 startAtTimestamp, 4 expireInTimestamp, 8
            // fastTrackId, 0x10 name and 0x20 optInStatus. Example: mask 0x12 resets only
            // startAtTimestamp to 0 and name to empty, and keeps the other four arguments.
            if ((defaults & 1) != 0) {
                expireInMinute = 0L;
            }
            if ((defaults & 2) != 0) {
                startAtTimestamp = 0L;
            }
            if ((defaults & 4) != 0) {
                expireInTimestamp = 0L;
            }
            if ((defaults & 8) != 0) {
                fastTrackId = 0;
            }
            String nameValue;
            if ((defaults & 0x10) != 0) {
                // With the name bit set, name becomes an empty string rather than the passed
                // value, which may be null.
                nameValue = "";
            } else {
                nameValue = name;
            }
            boolean optIn = (defaults & 0x20) != 0 ? false : optInStatus;
            this.expireInMinute = expireInMinute;
            this.startAtTimestamp = startAtTimestamp;
            this.expireInTimestamp = expireInTimestamp;
            this.fastTrackId = fastTrackId;
            this.name = nameValue;
            this.optInStatus = optIn;
        }

        public Data() {
            // 63 is 0x3F, so all six fields take their defaults.
            this(0L, 0L, 0L, 0, null, false, 63);
        }

        public final long getExpireInTimestamp() {
            return expireInTimestamp;
        }

        public final String getName() {
            return name;
        }

        public final long getStartAtTimestamp() {
            return startAtTimestamp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data data = (Data) o;
            // Fields are compared in declaration order. The name uses areEqual, so two null names
            // count as equal.
            if (expireInMinute != data.expireInMinute) {
                return false;
            }
            if (startAtTimestamp != data.startAtTimestamp) {
                return false;
            }
            if (expireInTimestamp != data.expireInTimestamp) {
                return false;
            }
            if (fastTrackId != data.fastTrackId) {
                return false;
            }
            if (!Intrinsics.areEqual(name, data.name)) {
                return false;
            }
            return optInStatus == data.optInStatus;
        }

        @Override
        public int hashCode() {
            // Hashing works as a running polynomial: each field's hash is added to the running
            // total, which is then multiplied by 31. Folding in the id and the name is handed to
            // IntHasher and StringHasher with the same multiplier.
            int minuteHash = Long.hashCode(expireInMinute) * 31;
            int startHash = (Long.hashCode(startAtTimestamp) + minuteHash) * 31;
            int expireHash = (Long.hashCode(expireInTimestamp) + startHash) * 31;
            int idHash = IntHasher.combine(fastTrackId, expireHash, 31);
            int nameHash = StringHasher.combine(name, idHash, 31);
            int optIn = this.optInStatus ? 1 : 0;
            // Adds 1 when opted in and 0 otherwise.
            return nameHash + (optIn != 0 ? 1 : optIn);
        }

        @Override
        public String toString() {
            return new StringBuilder("Data(expireInMinute=").append(expireInMinute)
                    .append(", startAtTimestamp=").append(startAtTimestamp).append(", expireInTimestamp=")
                    .append(expireInTimestamp).append(", fastTrackId=").append(fastTrackId).append(", name=")
                    .append(name).append(", optInStatus=").append(optInStatus).append(')').toString();
        }
    }
}
