/*
 * Holds a registered user's id, user name, name, digital key and type, mapped from response keys
 * by FieldAlias. The constructor fills every field with 0 or an empty string, so equals, hashCode
 * and toString never meet a null unless something else assigns one.
 */
package dumo.com.digitalbank.signup.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import app.annotations.FieldAlias;

import hashing.StringHasher;

public final class RegistrationResponseDataBean {

    @FieldAlias("id")
    @Keep
    private final int id;

    @FieldAlias("user_name")
    @Keep
    private final String user_name;

    @FieldAlias("name")
    @Keep
    private final String name;

    @FieldAlias("digital_key")
    @Keep
    private final String digital_key;

    @FieldAlias("type")
    @Keep
    private final String type;

    public RegistrationResponseDataBean() {
        this.id = 0;
        this.user_name = "";
        this.name = "";
        this.digital_key = "";
        this.type = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RegistrationResponseDataBean))
            return false;
        RegistrationResponseDataBean registrationResponseDataBean = (RegistrationResponseDataBean) o;
        // Checks the int id first with a plain comparison, then the four strings in declared order
        // through Intrinsics.areEqual, stopping at the first mismatch.
        return this.id != registrationResponseDataBean.id ? false : !Intrinsics.areEqual(this.user_name, registrationResponseDataBean.user_name) ? false : !Intrinsics.areEqual(this.name, registrationResponseDataBean.name) ? false : !Intrinsics.areEqual(this.digital_key, registrationResponseDataBean.digital_key) ? false : Intrinsics.areEqual(this.type, registrationResponseDataBean.type);
    }

    @Override
    public int hashCode() {
        // Folds the fields inside out: id times 31 is the seed, then StringHasher.combine folds in
        // user_name, name and digital_key, each with factor 31, and type's hash is added last. For
        // the default id of 0 the seed is 0 * 31 = 0.
        return this.type.hashCode() + StringHasher.combine(this.digital_key, StringHasher.combine(this.name, StringHasher.combine(this.user_name, Integer.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "RegistrationResponseDataBean(id=" + this.id + ", user_name=" + this.user_name + ", name=" + this.name + ", digital_key=" + this.digital_key + ", type=" + this.type + ')';
    }
}
