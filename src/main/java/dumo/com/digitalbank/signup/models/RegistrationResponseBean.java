/*
 * Holds a registration reply: status, message, a RegistrationResponseDataBean payload and a
 * LoginData block, mapped from response keys by FieldAlias. No constructor sets these fields, so
 * each is null until assigned.
 */
package dumo.com.digitalbank.signup.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import app.annotations.FieldAlias;

public final class RegistrationResponseBean {

    @FieldAlias("status")
    @Keep
    private String status;

    @FieldAlias("message")
    @Keep
    private String message;

    @FieldAlias("data")
    @Keep
    private RegistrationResponseDataBean data;

    @FieldAlias("login_data")
    @Keep
    private LoginData login_data;

    /**
     * Returns null when nothing has assigned login_data, since the field has no initializer.
     */
    public final LoginData getLoginData() {
        return this.login_data;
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
        if (!(o instanceof RegistrationResponseBean))
            return false;
        RegistrationResponseBean registrationResponseBean = (RegistrationResponseBean) o;
        // Compares the fields in order status, message, data and login_data, stopping at the first
        // mismatch. Intrinsics.areEqual counts two nulls as equal, so two unfilled beans are
        // equal.
        return !Intrinsics.areEqual(this.status, registrationResponseBean.status) ? false : !Intrinsics.areEqual(this.message, registrationResponseBean.message) ? false : !Intrinsics.areEqual(this.data, registrationResponseBean.data) ? false : !Intrinsics.areEqual(this.login_data, registrationResponseBean.login_data) ? false : true;
    }

    @Override
    public int hashCode() {
        // status and message are dereferenced with no null check, so a null one throws here. data
        // and login_data are null-checked. None of these hash results is kept, and the method
        // never returns normally.
        this.status.hashCode();
        this.message.hashCode();
        RegistrationResponseDataBean registrationResponseDataBean = this.data;
        if (registrationResponseDataBean != null)
            registrationResponseDataBean.hashCode();
        LoginData loginData = this.login_data;
        if (loginData != null)
            loginData.hashCode();
        // The app version is always null, so hashing ends in a NullPointerException.
        throw null;
    }

    @Override
    public String toString() {
        // appVersion is a cast null, not a field, so the text always reads appVersion=null.
        return "RegistrationResponseBean(status=" + this.status + ", message=" + this.message + ", data=" + this.data + ", login_data=" + this.login_data + ", appVersion=" + (String) null + ')';
    }
}
