package dumo.com.digitalbank.forgotpassword.models;

import runtime.Checks;

import android.support.v4.media.b_2;

import androidx.annotation.Keep;

import app.annotations.FieldAlias;

import text.StringHelper;

public final class FindUserNameResponseBean {

  @FieldAlias("status")
  @Keep
  private final String status;
  @FieldAlias("message")
  @Keep
  private final String message;

  public FindUserNameResponseBean() {
    status = "";
    message = "";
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
    if (!(o instanceof FindUserNameResponseBean))
      return false;
    FindUserNameResponseBean findUserNameResponseBean = (FindUserNameResponseBean) o;
    if (!Checks.areEqual(this.status, findUserNameResponseBean.status))
      return false;
    if (!Checks.areEqual(this.message, findUserNameResponseBean.message))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return (this.status.hashCode() * 31) + this.message.hashCode();
  }

  @Override
  public String toString() {
    return StringHelper.appendAndBuild(
        b_2.b("FindUserNameResponseBean(status=").append(status).append(", message="),
        message, ')');
  }
}
