/*
 * Holds the status and message pair of a user-name lookup response, with FieldAlias naming each
 * field's key. The no-argument constructor sets both to empty strings. equals, hashCode and
 * toString all use both fields.
 */
package dumo.com.digitalbank.forgotpassword.models;

import kotlin.jvm.internal.Intrinsics;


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
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
    if (!Intrinsics.areEqual(this.status, findUserNameResponseBean.status))
      return false;
    if (!Intrinsics.areEqual(this.message, findUserNameResponseBean.message))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines as status hash × 31 + message hash; two empty strings give 0 × 31 + 0 = 0.
    return (this.status.hashCode() * 31) + this.message.hashCode();
  }

  @Override
  public String toString() {
    return StringHelper.appendAndBuild(
        new StringBuilder("FindUserNameResponseBean(status=").append(status).append(", message="),
        message, ')');
  }
}
