/*
 * Holds the status and message of a user-name-exists check, mapped from response keys by
 * FieldAlias. Both start as empty strings, and the getters, equals, hashCode and toString use them
 * directly.
 */
package dumo.com.digitalbank.signup.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import app.annotations.FieldAlias;

public final class UserNameExistResponseBean {

    @FieldAlias("status")
    @Keep
    private final String status;

    @FieldAlias("message")
    @Keep
    private final String message;

    public UserNameExistResponseBean() {
        this.status = "";
        this.message = "";
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof UserNameExistResponseBean))
            return false;
        UserNameExistResponseBean userNameExistResponseBean = (UserNameExistResponseBean) o;
        // Compares status first and message only if the statuses match; two nulls count as equal.
        return !Intrinsics.areEqual(this.status, userNameExistResponseBean.status) ? false : (!!Intrinsics.areEqual(this.message, userNameExistResponseBean.message));
    }

    @Override
    public int hashCode() {
        // Message hash plus 31 times status hash. For two empty strings this is 0 + 0 * 31 = 0.
        return this.message.hashCode() + this.status.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "UserNameExistResponseBean(status=" + this.status + ", message=" + this.message + ')';
    }
}
