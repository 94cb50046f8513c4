/*
 * Holds a search response made of a status, a message and a list of ranked user entries. Both the
 * outer type and its nested Data2 entry type have value-based equals, hashCode and toString. The
 * constructors fill every reference field with an empty string or an empty list, so a freshly
 * built object equals another fresh one and always has the same hash. Each field carries a
 * FieldAlias name; for avatar, dateOfBirth and userName that name differs from the Java field
 * name.
 */
package app.payloads;

import kotlin.jvm.internal.Intrinsics;

import app.annotations.FieldAlias;

import kotlin.collections.EmptyList;

import java.util.List;

public final class SearchRankerResponse {
   @FieldAlias("data")
   public List<SearchRankerResponse.Data2> data;
   @FieldAlias("message")
   public String message;
   @FieldAlias("status")
   public String status;

   /**
    * Starts with Kotlin's shared empty list and empty strings rather than null. hashCode relies on
    * this, since it calls hashCode on each field directly.
    */
   public SearchRankerResponse() {
      this.data = (List)EmptyList.INSTANCE;
      this.message = "";
      this.status = "";
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchRankerResponse)) {
         return false;
      } else {
         SearchRankerResponse response = (SearchRankerResponse)other;
         // Fields are compared in the order data, message, status using Intrinsics.areEqual, which
         // treats two nulls as equal.
         if(!Intrinsics.areEqual(this.data, response.data)) {
            return false;
         } else if(!Intrinsics.areEqual(this.message, response.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.status, response.status);
         }
      }
   }

   public int hashCode() {
      // Combines the three hashes with multiplier 31. For a fresh instance the empty list hashes
      // to 1 and each empty string to 0, giving (1*31+0)*31+0 = 961.
      int result = this.data.hashCode();
      return ((result * 31 + this.message.hashCode()) * 31 + this.status.hashCode());
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces text such as SearchRankerResponse(data=[], message=, status=) for a fresh
      // instance.
      builder.append("SearchRankerResponse(data=");
      builder.append(this.data);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }

   /**
    * One ranked entry: the int id and rank default to 0, and every string field defaults to an
    * empty string.
    */
   public static final class Data2 {
      @FieldAlias("avtar")
      public String avatar;
      @FieldAlias("dob")
      public String dateOfBirth;
      @FieldAlias("email")
      public String email;
      @FieldAlias("id")
      public int id;
      @FieldAlias("mobile")
      public String mobile;
      @FieldAlias("name")
      public String name;
      @FieldAlias("rank")
      public int rank;
      @FieldAlias("type")
      public String type;
      @FieldAlias("user_name")
      public String userName;
      @FieldAlias("value")
      public String value;

      public Data2() {
         this.avatar = "";
         this.dateOfBirth = "";
         this.email = "";
         this.mobile = "";
         this.name = "";
         this.type = "";
         this.userName = "";
         this.value = "";
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SearchRankerResponse.Data2)) {
            return false;
         } else {
            SearchRankerResponse.Data2 data = (SearchRankerResponse.Data2)other;
            if(!Intrinsics.areEqual(this.avatar, data.avatar)) {
               return false;
            } else if(!Intrinsics.areEqual(this.dateOfBirth, data.dateOfBirth)) {
               return false;
            } else if(!Intrinsics.areEqual(this.email, data.email)) {
               return false;
            } else if(this.id != data.id) {
               return false;
            } else if(!Intrinsics.areEqual(this.mobile, data.mobile)) {
               return false;
            } else if(!Intrinsics.areEqual(this.name, data.name)) {
               return false;
            } else if(this.rank != data.rank) {
               return false;
            } else if(!Intrinsics.areEqual(this.type, data.type)) {
               return false;
            } else if(!Intrinsics.areEqual(this.userName, data.userName)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.value, data.value);
            }
         }
      }

      public int hashCode() {
         // Folds the fields in declaration order, multiplying by 31 after each, with each int
         // added as its own value. A fresh entry hashes to 0 because every term is 0.
         int result = this.avatar.hashCode() * 31;
         result = (result + this.dateOfBirth.hashCode()) * 31;
         result = (result + this.email.hashCode()) * 31;
         result = (result + this.id) * 31;
         result = (result + this.mobile.hashCode()) * 31;
         result = (result + this.name.hashCode()) * 31;
         result = (result + this.rank) * 31;
         result = (result + this.type.hashCode()) * 31;
         result = (result + this.userName.hashCode()) * 31;
         return result + this.value.hashCode();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         // The label reads "Data(" and uses the alias names avtar and dob for the first two
         // fields, for example "Data(avtar=, dob=, email=, id=0, ..." for a fresh entry.
         builder.append("Data(avtar=");
         builder.append(this.avatar);
         builder.append(", dob=");
         builder.append(this.dateOfBirth);
         builder.append(", email=");
         builder.append(this.email);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(", mobile=");
         builder.append(this.mobile);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", rank=");
         builder.append(this.rank);
         builder.append(", type=");
         builder.append(this.type);
         builder.append(", userName=");
         builder.append(this.userName);
         builder.append(", value=");
         builder.append(this.value);
         builder.append(')');
         return builder.toString();
      }
   }
}
