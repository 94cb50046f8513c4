/*
 * Holds a login token and a list of LoginDataBean entries, mapped from the response keys "token"
 * and "details" by FieldAlias. The constructor starts both as empty values, and hashCode relies on
 * that, since it calls hashCode on each field without a null check.
 */
package dumo.com.digitalbank.signup.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import app.annotations.FieldAlias;

import dumo.com.digitalbank.beans.LoginDataBean;

import java.util.ArrayList;

public final class LoginData {

    @FieldAlias("token")
    @Keep
    private final String token;

    @FieldAlias("details")
    public ArrayList<LoginDataBean> details;

    public LoginData() {
        this.token = "";
        this.details = new ArrayList<>();
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LoginData))
            return false;
        LoginData loginData = (LoginData) o;
        return !Intrinsics.areEqual(this.token, loginData.token) ? false : (!!Intrinsics.areEqual(this.details, loginData.details));
    }

    @Override
    public int hashCode() {
        // Details hash plus 31 times token hash; with an empty list (hash 1) and an empty token
        // (hash 0) this gives 1 + 0 * 31 = 1.
        return this.details.hashCode() + this.token.hashCode() * 31;
    }

    @Override
    public String toString() {
        // The list is printed under the label data, not details.
        return "LoginData(token=" + this.token + ", data=" + this.details + ')';
    }
}
