/*
 * Holds one entry made of nested user data, an id, a confirmation flag and an email. Each field
 * carries a FieldAlias key name. equals, hashCode and toString are value-based across all four
 * fields.
 */
package app.welsaza;

import app.annotations.FieldAlias;

import kotlin.jvm.internal.Intrinsics;

import text.StringHelper;

import utils.AppUtils;

public final class CurrentNext {

    @FieldAlias("data")
    public UserData data;
    @FieldAlias("id")
    public int id;
    @FieldAlias("is_confirmed")
    public int isConfirmed;
    @FieldAlias("learn_world_email")
    public String welsaZaEmail;

    public CurrentNext() {
        // Mask 15 sets all four bits (1|2|4|8), so every field takes its default: a new UserData,
        // id 0, isConfirmed 0 and an empty email.
        this(null, 0, 0, null, 15);
    }

    // Defaults are taken from the mask; the passed data and email are not used.
    public CurrentNext(UserData data, int id, int isConfirmed, String welsaZaEmail, int mask) {
        // With bit 1 set, data is a fresh UserData built with mask 07, which has bits 1, 2 and 4
        // set, so all three of its strings are empty.
        UserData userData = (mask & 1) != 0 ? new UserData(null, null, null, 07) : null;
        int idValue = (mask & 2) != 0 ? 0 : id;
        int confirmedValue = (mask & 4) != 0 ? 0 : isConfirmed;
        String email = null;
        if ((mask & 8) != 0) {
            email = "";
        }
        Intrinsics.checkNotNullParameter(email, "welsaZaEmail");
        this.data = userData;
        this.id = idValue;
        this.isConfirmed = confirmedValue;
        this.welsaZaEmail = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so this also rejects a null argument.
        if (!(obj instanceof CurrentNext)) {
            return false;
        }
        CurrentNext currentNext = (CurrentNext) obj;
        if (!Intrinsics.areEqual(this.data, currentNext.data)) {
            return false;
        }
        if (this.id != currentNext.id) {
            return false;
        }
        if (this.isConfirmed != currentNext.isConfirmed) {
            return false;
        }
        return Intrinsics.areEqual(this.welsaZaEmail, currentNext.welsaZaEmail);
    }

    @Override
    public int hashCode() {
        UserData userData = this.data;
        // data's hash (0 when null) times 31 is folded with id and then with isConfirmed through
        // AppUtils.appendIntHash, and the email's hash is added last.
        return this.welsaZaEmail.hashCode() + AppUtils.appendIntHash(this.isConfirmed, AppUtils.appendIntHash(this.id, (userData == null ? 0 : userData.hashCode()) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CurrentNext(data=");
        builder.append(this.data);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", isConfirmed=");
        builder.append(this.isConfirmed);
        builder.append(", welsaZaEmail=");
        return StringHelper.appendAndBuild(builder, this.welsaZaEmail, ')');
    }

}
