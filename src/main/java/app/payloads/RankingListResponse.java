/*
 * Holds the parsed reply listing the available ranking boards: a status and message beside a list
 * of RankingSummary entries, each with an id, name, description and three link strings, plus an
 * isSelected flag that carries no key. All fields start non-null, with a new empty ArrayList per
 * response and empty strings throughout. equals, hashCode and toString cover every field in
 * declaration order, with hashCode chaining fields through the same helpers and multiplier 31 as
 * RankDetailResponse.
 */
package app.payloads;

import kotlin.jvm.internal.Intrinsics;

import dashboard.ParentDashboardFragment;

import utils.AppUtils;

import java.util.ArrayList;

import text.StringHelper;

import app.annotations.FieldAlias;

public final class RankingListResponse {
   @FieldAlias(
      "data"
   )
   public ArrayList<RankingListResponse.RankingSummary> data;
   @FieldAlias(
      "message"
   )
   public String message;
   @FieldAlias(
      "status"
   )
   public String status;

   public RankingListResponse() {
      // Each default-built response gets its own mutable list, so entries can be appended in place
      // without affecting other responses.
      ArrayList<RankingListResponse.RankingSummary> list = new ArrayList<>();
      this.data = list;
      this.message = "";
      this.status = "";
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof RankingListResponse)) {
            return false;
         }

         RankingListResponse that = (RankingListResponse)other;
         if(!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // ArrayList's hash folds in every element's hash, so changing any summary, including its
      // isSelected flag, changes this response's hash too.
      return this.status.hashCode() + ParentDashboardFragment.hashString(this.message, this.data.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RankingListResponse(data=");
      builder.append(this.data);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", status=");
      return StringHelper.appendAndBuild(builder, this.status, ')');
   }

   /**
    * One board entry; fields are set by their initialisers, so there is no mask constructor and a
    * new entry starts with empty strings, id 0 and not selected.
    */
   public static final class RankingSummary {
      @FieldAlias(
         "description"
      )
      public String description = "";
      @FieldAlias(
         "detail_link"
      )
      public String detailLink = "";
      @FieldAlias(
         "id"
      )
      public int id = 0;
      @FieldAlias(
         "name"
      )
      public String name = "";
      @FieldAlias(
         "rewards_link"
      )
      public String rewardsLink = "";
      @FieldAlias(
         "view_reward_link"
      )
      public String viewRewardLink = "";
      /**
       * This is the only field without a FieldAlias, yet equals and hashCode include it; toggling
       * it on an entry held in a HashSet or used as a HashMap key leaves that entry filed under
       * its old hash.
       */
      public boolean isSelected = false;

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof RankingListResponse.RankingSummary)) {
               return false;
            }

            RankingListResponse.RankingSummary that = (RankingListResponse.RankingSummary)other;
            if(!Intrinsics.areEqual(this.description, that.description)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.detailLink, that.detailLink)) {
               return false;
            }

            if(this.id != that.id) {
               return false;
            }

            if(!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rewardsLink, that.rewardsLink)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.viewRewardLink, that.viewRewardLink)) {
               return false;
            }

            if(this.isSelected != that.isSelected) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         int part = this.description.hashCode();
         int result = ParentDashboardFragment.hashString(this.detailLink, part * 31, 31);
         part = this.id;
         // id goes through the int helper first, and that result seeds the name step.
         result = ParentDashboardFragment.hashString(this.name, AppUtils.hashInt(part, result, 31), 31);
         result = ParentDashboardFragment.hashString(this.rewardsLink, result, 31);
         part = ParentDashboardFragment.hashString(this.viewRewardLink, result, 31);
         int selected = this.isSelected ? 1 : 0;
         // Adds 1 when selected and 0 otherwise as the final term, with no multiply.
         return part + (selected != 0 ? 1 : selected);
      }

      @Override
      public String toString() {
         // The prefix is "Data(" rather than the class name, so logs show entries as Data(...).
         StringBuilder builder = new StringBuilder("Data(description=");
         builder.append(this.description);
         builder.append(", detailLink=");
         builder.append(this.detailLink);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", rewardsLink=");
         builder.append(this.rewardsLink);
         builder.append(", viewRewardLink=");
         builder.append(this.viewRewardLink);
         builder.append(", isSelected=");
         return builder.append(this.isSelected).append(')').toString();
      }
   }
}
