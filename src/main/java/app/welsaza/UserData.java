/*
 * Holds a user's last login, total time and username as strings, with equality, hashing and text
 * form built from all three.
 */
package app.welsaza;

import app.annotations.FieldAlias;

import dashboard.ParentDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

import text.StringHelper;

public final class UserData {

    @FieldAlias("last_login")
    public String lastLogin;
    @FieldAlias("total_time")
    public String totalTime;
    @FieldAlias("username")
    public String username;

    public UserData() {
        // Mask 7 sets bits 1, 2 and 4, so all three strings start out empty.
        this(null, null, null, 7);
    }

    // Defaults are taken from the mask; the passed strings are not used.
    public UserData(String lastLogin, String totalTime, String username, int mask) {
        String usernameValue = null;
        String lastLoginValue;
        // Each bit picks the empty string for one field: bit 1 for lastLogin, bit 2 for totalTime
        // and bit 4 for username.
        if ((mask & 1) != 0) {
            lastLoginValue = "";
        } else {
            lastLoginValue = null;
        }
        String totalTimeValue;
        if ((mask & 2) != 0) {
            totalTimeValue = "";
        } else {
            totalTimeValue = null;
        }
        if ((mask & 4) != 0) {
            usernameValue = "";
        }
        Intrinsics.checkNotNullParameter(lastLoginValue, "lastLogin");
        Intrinsics.checkNotNullParameter(totalTimeValue, "totalTime");
        Intrinsics.checkNotNullParameter(usernameValue, "username");
        this.lastLogin = lastLoginValue;
        this.totalTime = totalTimeValue;
        this.username = usernameValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserData)) {
            return false;
        }

        UserData userData = (UserData) obj;
        // Fields are compared null-safely in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.lastLogin, userData.lastLogin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTime, userData.totalTime)) {
            return false;
        }

        return Intrinsics.areEqual(this.username, userData.username);
    }

    @Override
    public int hashCode() {
        // lastLogin's hash times 31 is combined with totalTime through appendStringHash, then
        // username's hash is added.
        return this.username.hashCode() + ParentDashboardFragment.appendStringHash(this.totalTime, this.lastLogin.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UserData(lastLogin=");
        builder.append(this.lastLogin);
        builder.append(", totalTime=");
        builder.append(this.totalTime);
        builder.append(", username=");
        return StringHelper.appendAndBuild(builder, this.username, ')');
    }

}
