/*
 * Models a response made of a status, a message and a Data block with current, next and previous
 * entries, each one a CurrentNext. Every class here gives value-based equals, hashCode and
 * toString. The no-argument constructors fill in defaults, so a freshly built response has all
 * three entries present, each with empty nested user data.
 */
package app.welsaza;

import app.annotations.FieldAlias;

import dashboard.ParentDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

import text.StringHelper;

public final class WelsaZaResponse {

    @FieldAlias("data")
    public Data data;
    @FieldAlias("message")
    public String message;
    @FieldAlias("status")
    public String status;

    public WelsaZaResponse() {
        // Mask 7 fills all three entries of the new Data, and message and status then share the
        // same empty string.
        Data data = new Data(null, null, null, 7);

        String str = "";
        this.data = data;
        this.message = str;
        this.status = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelsaZaResponse)) {
            return false;
        }

        WelsaZaResponse welsaZaResponse = (WelsaZaResponse) obj;
        if (!Intrinsics.areEqual(this.data, welsaZaResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, welsaZaResponse.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, welsaZaResponse.status);
    }

    @Override
    public int hashCode() {
        Data data = this.data;
        // data's hash (0 when null) times 31 seeds appendStringHash together with message, and
        // status's hash is added last.
        return this.status.hashCode() + ParentDashboardFragment.appendStringHash(this.message, (data == null ? 0 : data.hashCode()) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WelsaZaResponse(data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", status=");
        return StringHelper.appendAndBuild(builder, this.status, ')');
    }

    /**
     * Groups the current, next and previous entries, each compared, hashed and printed as a
     * nullable CurrentNext.
     */
    public static final class Data {

        @FieldAlias("current")
        public CurrentNext current;
        @FieldAlias("next")
        public CurrentNext next;
        @FieldAlias("previous")
        public CurrentNext previous;

        public Data() {
            // Mask 7 sets bits 1, 2 and 4, so current, next and previous each get a default
            // CurrentNext.
            this(null, null, null, 7);
        }

        // Defaults are taken from the mask; the passed entries are not used.
        public Data(CurrentNext current, CurrentNext currentNext, CurrentNext currentNext2, int mask) {
            // Each bit gives its slot a fresh CurrentNext built with mask 15 (bit 1 current, bit 2
            // next, bit 4 previous); a clear bit leaves that slot null.
            CurrentNext currentNext3 = (mask & 1) != 0 ? new CurrentNext(null, 0, 0, null, 15) : null;
            CurrentNext currentNext4 = (mask & 2) != 0 ? new CurrentNext(null, 0, 0, null, 15) : null;
            CurrentNext currentNext5 = (mask & 4) != 0 ? new CurrentNext(null, 0, 0, null, 15) : null;
            this.current = currentNext3;
            this.next = currentNext4;
            this.previous = currentNext5;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }

            Data data = (Data) obj;
            // areEqual is null-safe, so two null entries count as equal here.
            if (!Intrinsics.areEqual(this.current, data.current)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.next, data.next)) {
                return false;
            }

            return Intrinsics.areEqual(this.previous, data.previous);
        }

        @Override
        public int hashCode() {
            CurrentNext currentNext = this.current;
            int previousHash = 0;
            // The result is ((h(current)*31 + h(next))*31 + h(previous)), with a null entry
            // counting as 0; for example, all three null gives 0.
            int hashCode = (currentNext == null ? 0 : currentNext.hashCode()) * 31;
            CurrentNext currentNext2 = this.next;
            int hashCode2 = (hashCode + (currentNext2 == null ? 0 : currentNext2.hashCode())) * 31;
            CurrentNext currentNext3 = this.previous;
            if (currentNext3 != null) {
                previousHash = currentNext3.hashCode();
            }

            return hashCode2 + previousHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Data(current=");
            builder.append(this.current);
            builder.append(", next=");
            builder.append(this.next);
            builder.append(", previous=");
            builder.append(this.previous);
            // The closing parenthesis is appended directly here, instead of going through
            // StringHelper as the outer classes do.
            builder.append(')');
            return builder.toString();
        }

    }

}
