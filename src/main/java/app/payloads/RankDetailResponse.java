/*
 * Holds the parsed reply for one ranking board: a status and message wrapped around a
 * RankDetailData with the board's name, description, start and end dates, status code and text, a
 * list of Ranking rows each tied to a RankingUser, and a Timing pair for reload and reset. Any
 * object built through a no-arg constructor has no null field except RankingUser.dob. Each nested
 * class with a mask constructor works the same way: its no-arg constructor passes an all-ones
 * mask, and the mask constructor picks one default per set bit. equals, hashCode and toString all
 * walk fields in declaration order.
 */
package app.payloads;

import kotlin.jvm.internal.Intrinsics;

import dashboard.ParentDashboardFragment;

import kotlin.collections.EmptyList;

import utils.AppUtils;

import java.util.List;

import text.StringHelper;

import app.annotations.FieldAlias;

/**
 * Top-level envelope; equality and hashing cover data, message and status together, so two replies
 * differing only in status are unequal.
 */
public final class RankDetailResponse {
   /**
    * Starts as a RankDetailData with every default applied; hashCode calls data.hashCode()
    * directly, so assigning null here makes hashCode throw NullPointerException.
    */
   @FieldAlias(
      "data"
   )
   public RankDetailResponse.RankDetailData data;
   @FieldAlias(
      "message"
   )
   public String message;
   /**
    * Like message it starts as an empty string; hashCode calls status.hashCode() directly, so this
    * field must stay non-null for hashing to work.
    */
   @FieldAlias(
      "status"
   )
   public String status;

   public RankDetailResponse() {
      // 4095 is 2^12 − 1, so all twelve low bits are set, one per data position, and every field
      // takes its default; the zero and null arguments passed alongside are never what ends up
      // stored.
      RankDetailResponse.RankDetailData detail = new RankDetailResponse.RankDetailData((int)0, (String)null, (RankDetailResponse.RankDetailData.HowToPlayPopup)null, (String)null, (RankDetailResponse.RankDetailData.RankingBoardEndingDate)null, (String)null, (RankDetailResponse.RankDetailData.RankingBoardStartingDate)null, 0, (String)null, (List)null, 0, (RankDetailResponse.RankDetailData.Timing)null, 4095);
      this.data = detail;
      // Empty strings rather than null keep equals, toString and the direct status.hashCode() call
      // usable on a fresh object.
      this.message = "";
      this.status = "";
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference skips every comparison and falls through to true; otherwise the
      // first differing field returns false.
      if(this != other) {
         if(!(other instanceof RankDetailResponse)) {
            return false;
         }

         RankDetailResponse that = (RankDetailResponse)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so this
         // step recurses into RankDetailData.equals and from there into each nested class.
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
      // data's hash is taken first, multiplied by 31 and handed with message to the string helper,
      // and status's hash is added last; it uses the same three fields as equals, so equal replies
      // feed the same inputs in.
      return this.status.hashCode() + ParentDashboardFragment.hashString(this.message, this.data.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      // Output is name=value pairs in declaration order, with data rendered by its own toString,
      // which nests the inner classes the same way.
      StringBuilder builder = new StringBuilder("RankDetailResponse(data=");
      builder.append(this.data);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", status=");
      // The helper receives the last value and the closing ')' and its string is returned as the
      // result.
      return StringHelper.appendAndBuild(builder, this.status, ')');
   }

   /**
    * Board detail: counts, descriptive text, starting and ending dates, a status code with its
    * message, the ranking rows and timing; each field's FieldAlias value is the snake_case key
    * paired with the camelCase name.
    */
   public static final class RankDetailData {
      @FieldAlias(
         "current_rankings_count"
      )
      public int currentRankingsCount;
      @FieldAlias(
         "description"
      )
      public String description;
      @FieldAlias(
         "how_to_play_popup"
      )
      public RankDetailResponse.RankDetailData.HowToPlayPopup howToPlayPopup;
      @FieldAlias(
         "name"
      )
      public String name;
      @FieldAlias(
         "ranking_board_ending_date"
      )
      public RankDetailResponse.RankDetailData.RankingBoardEndingDate rankingBoardEndingDate;
      @FieldAlias(
         "ranking_board_ending_title"
      )
      public String rankingBoardEndingTitle;
      @FieldAlias(
         "ranking_board_starting_date"
      )
      public RankDetailResponse.RankDetailData.RankingBoardStartingDate rankingBoardStartingDate;
      /**
       * A plain int with no meaning assigned in this class; the mask constructor keeps the
       * caller's value unless bit 128 forces 0.
       */
      @FieldAlias(
         "ranking_board_status"
      )
      public int rankingBoardStatus;
      @FieldAlias(
         "ranking_board_status_message"
      )
      public String rankingBoardStatusMessage;
      /**
       * At defaults this is EmptyList.INSTANCE, a shared read-only singleton, so rows can only be
       * set by assigning a new list, not by adding to this one.
       */
      @FieldAlias(
         "rankings"
      )
      public List<RankDetailResponse.RankDetailData.Ranking> rankings;
      @FieldAlias(
         "ranks_count"
      )
      public int ranksCount;
      /**
       * At defaults this is a Timing whose NextReloadTime and ResetTime both hold empty strings
       * and timezoneType 0; hashCode dereferences it directly.
       */
      @FieldAlias(
         "timing"
      )
      public RankDetailResponse.RankDetailData.Timing timing;

      /**
       * Passes mask 4095 so every one of the twelve positions takes its default; with those bits
       * set the placeholder arguments are not used.
       */
      public RankDetailData() {
         this((int)0, (String)null, (RankDetailResponse.RankDetailData.HowToPlayPopup)null, (String)null, (RankDetailResponse.RankDetailData.RankingBoardEndingDate)null, (String)null, (RankDetailResponse.RankDetailData.RankingBoardStartingDate)null, 0, (String)null, (List)null, 0, (RankDetailResponse.RankDetailData.Timing)null, 4095);
      }

      // Each bit of mask selects the default for the matching position; object values whose bit is clear stay null
      public RankDetailData(int currentRankingsCount, String description, RankDetailResponse.RankDetailData.HowToPlayPopup howToPlayPopup, String name, RankDetailResponse.RankDetailData.RankingBoardEndingDate rankingBoardEndingDate, String rankingBoardEndingTitle, RankDetailResponse.RankDetailData.RankingBoardStartingDate rankingBoardStartingDate, int rankingBoardStatus, String rankingBoardStatusMessage, List rankings, int ranksCount, RankDetailResponse.RankDetailData.Timing timing, int mask) {
         // ranksCountValue and statusMessageValue start at their defaults, 0 and "", and change
         // only when their bit is clear; every other field starts unset and gets its default only
         // when its bit is set.
         int ranksCountValue = 0;
         String statusMessageValue = "";
         RankDetailResponse.RankDetailData.Timing timingValue = null;
         String descriptionValue;
         // Bits follow parameter order: 1 currentRankingsCount, 2 description, 4 howToPlayPopup, 8
         // name, 16 endingDate, 32 endingTitle, 64 startingDate, 128 rankingBoardStatus, 256
         // statusMessage, 512 rankings, 1024 ranksCount, 2048 timing. Example: 4095 & 2 = 2, which
         // is non-zero, so description becomes "".
         if((mask & 2) != 0) {
            descriptionValue = "";
         } else {
            descriptionValue = null;
         }

         RankDetailResponse.RankDetailData.HowToPlayPopup popupValue;
         if((mask & 4) != 0) {
            // Builds a fresh popup for each instance rather than sharing one; its mask 3 sets both
            // of its bits, so message and title are both empty strings.
            popupValue = new RankDetailResponse.RankDetailData.HowToPlayPopup((String)null, (String)null, 3);
         } else {
            popupValue = null;
         }

         String nameValue;
         if((mask & 8) != 0) {
            nameValue = "";
         } else {
            nameValue = null;
         }

         RankDetailResponse.RankDetailData.RankingBoardEndingDate endingDateValue;
         if((mask & 16) != 0) {
            // Mask 7 sets bits 1, 2 and 4 of the date class, giving an empty date, an empty
            // timezone and timezoneType 0.
            endingDateValue = new RankDetailResponse.RankDetailData.RankingBoardEndingDate((String)null, (String)null, 0, 7);
         } else {
            endingDateValue = null;
         }

         String endingTitleValue;
         if((mask & 32) != 0) {
            endingTitleValue = "";
         } else {
            endingTitleValue = null;
         }

         RankDetailResponse.RankDetailData.RankingBoardStartingDate startingDateValue;
         if((mask & 64) != 0) {
            // A separate default object from the ending date, so editing one date never changes
            // the other.
            startingDateValue = new RankDetailResponse.RankDetailData.RankingBoardStartingDate((String)null, (String)null, 0, 7);
         } else {
            startingDateValue = null;
         }

         // Bit 256 clear turns the "" default into null, which the checks further down then
         // reject.
         if((mask & 256) == 0) {
            statusMessageValue = null;
         }

         EmptyList rankingsValue;
         // The same EmptyList.INSTANCE is shared by every default-built instance; code that fills
         // in rankings must assign a new list rather than add to this one.
         if((mask & 512) != 0) {
            rankingsValue = EmptyList.INSTANCE;
         } else {
            rankingsValue = null;
         }

         // Bit 1024 clear keeps the caller's ranksCount; set, the initial 0 stays. Example: 4095 &
         // 1024 = 1024, so a default build ends with ranksCount 0.
         if((mask & 1024) == 0) {
            ranksCountValue = ranksCount;
         }

         if((mask & 2048) != 0) {
            // Timing is built only when bit 2048 is set, with mask 3 so both of its nested times
            // get their own defaults.
            timingValue = new RankDetailResponse.RankDetailData.Timing((RankDetailResponse.RankDetailData.Timing.NextReloadTime)null, (RankDetailResponse.RankDetailData.Timing.ResetTime)null, 3);
         }

         // These checks run after all defaults are chosen and before any field is assigned, so a
         // clear bit for any string, list or object position makes the constructor throw and
         // leaves no half-built object; in practice all those bits must be set.
         Intrinsics.checkNotNullParameter(descriptionValue, "description");
         Intrinsics.checkNotNullParameter(popupValue, "howToPlayPopup");
         Intrinsics.checkNotNullParameter(nameValue, "name");
         Intrinsics.checkNotNullParameter(endingDateValue, "rankingBoardEndingDate");
         Intrinsics.checkNotNullParameter(endingTitleValue, "rankingBoardEndingTitle");
         Intrinsics.checkNotNullParameter(startingDateValue, "rankingBoardStartingDate");
         Intrinsics.checkNotNullParameter(statusMessageValue, "rankingBoardStatusMessage");
         Intrinsics.checkNotNullParameter(rankingsValue, "rankings");
         Intrinsics.checkNotNullParameter(timingValue, "timing");
         int statusValue;
         // Bit 128 forces status 0; clear, the caller's rankingBoardStatus is kept. The three int
         // positions are the only ones a caller value can reach.
         if((mask & 128) != 0) {
            statusValue = 0;
         } else {
            statusValue = rankingBoardStatus;
         }

         // Bit 1 picks 0 over the caller's currentRankingsCount; for example, mask 4094 has bit 1
         // clear and keeps the argument.
         this.currentRankingsCount = (mask & 1) != 0 ? 0 : currentRankingsCount;
         this.description = descriptionValue;
         this.howToPlayPopup = popupValue;
         this.name = nameValue;
         this.rankingBoardEndingDate = endingDateValue;
         this.rankingBoardEndingTitle = endingTitleValue;
         this.rankingBoardStartingDate = startingDateValue;
         this.rankingBoardStatus = statusValue;
         this.rankingBoardStatusMessage = statusMessageValue;
         this.rankings = rankingsValue;
         this.ranksCount = ranksCountValue;
         this.timing = timingValue;
      }

      @Override
      public boolean equals(Object other) {
         // Ints are compared with != and everything else through areEqual, in declaration order,
         // stopping at the first mismatch; nested types use their own equals.
         if(this != other) {
            if(!(other instanceof RankDetailResponse.RankDetailData)) {
               return false;
            }

            RankDetailResponse.RankDetailData that = (RankDetailResponse.RankDetailData)other;
            if(this.currentRankingsCount != that.currentRankingsCount) {
               return false;
            }

            if(!Intrinsics.areEqual(this.description, that.description)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.howToPlayPopup, that.howToPlayPopup)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rankingBoardEndingDate, that.rankingBoardEndingDate)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rankingBoardEndingTitle, that.rankingBoardEndingTitle)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rankingBoardStartingDate, that.rankingBoardStartingDate)) {
               return false;
            }

            if(this.rankingBoardStatus != that.rankingBoardStatus) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rankingBoardStatusMessage, that.rankingBoardStatusMessage)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.rankings, that.rankings)) {
               return false;
            }

            if(this.ranksCount != that.ranksCount) {
               return false;
            }

            if(!Intrinsics.areEqual(this.timing, that.timing)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // The running value starts at currentRankingsCount, then each later field is folded in
         // declaration order: object hashes are added before multiplying by 31, while strings and
         // ints go through the helpers with 31 as the last argument. Example: a count of 5 gives 5
         // × 31 = 155 as the seed passed with description.
         int part = Integer.hashCode(this.currentRankingsCount);
         int result = ParentDashboardFragment.hashString(this.description, part * 31, 31);
         // howToPlayPopup, both dates, rankings and timing have hashCode called on them directly,
         // so any of them being null makes this method throw NullPointerException.
         part = this.howToPlayPopup.hashCode();
         result = ParentDashboardFragment.hashString(this.name, (result + part) * 31, 31);
         part = this.rankingBoardEndingDate.hashCode();
         result = ParentDashboardFragment.hashString(this.rankingBoardEndingTitle, (result + part) * 31, 31);
         part = this.rankingBoardStartingDate.hashCode();
         result = AppUtils.hashInt(this.rankingBoardStatus, (result + part) * 31, 31);
         // From here part and result swap roles: part carries the running value after the status
         // message, result briefly holds the rankings hash, and the two are summed before the
         // ranksCount step.
         part = ParentDashboardFragment.hashString(this.rankingBoardStatusMessage, result, 31);
         result = this.rankings.hashCode();
         part = AppUtils.hashInt(this.ranksCount, (part + result) * 31, 31);
         // timing's hash is added as the final term without a further multiply by 31.
         return part + this.timing.hashCode();
      }

      @Override
      public String toString() {
         // The prefix is "Data(" rather than the class name, so logs show this object as
         // Data(...).
         StringBuilder builder = new StringBuilder("Data(currentRankingsCount=");
         builder.append(this.currentRankingsCount);
         builder.append(", description=");
         builder.append(this.description);
         builder.append(", howToPlayPopup=");
         builder.append(this.howToPlayPopup);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", rankingBoardEndingDate=");
         builder.append(this.rankingBoardEndingDate);
         builder.append(", rankingBoardEndingTitle=");
         builder.append(this.rankingBoardEndingTitle);
         builder.append(", rankingBoardStartingDate=");
         builder.append(this.rankingBoardStartingDate);
         builder.append(", rankingBoardStatus=");
         builder.append(this.rankingBoardStatus);
         builder.append(", rankingBoardStatusMessage=");
         builder.append(this.rankingBoardStatusMessage);
         builder.append(", rankings=");
         builder.append(this.rankings);
         builder.append(", ranksCount=");
         builder.append(this.ranksCount);
         builder.append(", timing=");
         builder.append(this.timing);
         builder.append(')');
         return builder.toString();
      }

      /**
       * Title and message text for a popup; its mask constructor has two bits, 1 for message and 2
       * for title.
       */
      public static final class HowToPlayPopup {
         @FieldAlias(
            "message"
         )
         public String message;
         @FieldAlias(
            "title"
         )
         public String title;

         public HowToPlayPopup() {
            // Mask 3 sets both bits, so message and title both become empty strings.
            this((String)null, (String)null, 3);
         }

         public HowToPlayPopup(String message, String title, int mask) {
            String titleValue = null;
            String messageValue;
            // Each stored string comes from its mask bit alone: "" when the bit is set, null when
            // clear. Example: mask 1 leaves title null, and the title check below throws.
            if((mask & 1) != 0) {
               messageValue = "";
            } else {
               messageValue = null;
            }

            if((mask & 2) != 0) {
               titleValue = "";
            }

            // Both checks run before either field is assigned, so a failed check leaves no partly
            // built popup.
            Intrinsics.checkNotNullParameter(messageValue, "message");
            Intrinsics.checkNotNullParameter(titleValue, "title");
            this.message = messageValue;
            this.title = titleValue;
         }

         @Override
         public boolean equals(Object other) {
            if(this != other) {
               if(!(other instanceof RankDetailResponse.RankDetailData.HowToPlayPopup)) {
                  return false;
               }

               RankDetailResponse.RankDetailData.HowToPlayPopup that = (RankDetailResponse.RankDetailData.HowToPlayPopup)other;
               if(!Intrinsics.areEqual(this.message, that.message)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.title, that.title)) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public int hashCode() {
            // The result is title's hash plus 31 × message's hash; two empty strings hash to 0 +
            // 31 × 0 = 0. Both fields are dereferenced, so either being null makes this throw.
            return this.title.hashCode() + this.message.hashCode() * 31;
         }

         @Override
         public String toString() {
            // Renders as HowToPlayPopup(message=..., title=...) with the closing parenthesis added
            // by the helper.
            StringBuilder builder = new StringBuilder("HowToPlayPopup(message=");
            builder.append(this.message);
            builder.append(", title=");
            return StringHelper.appendAndBuild(builder, this.title, ')');
         }
      }

      /**
       * Ending moment of the board as date text, a timezone string and an int timezoneType;
       * RankingBoardStartingDate, NextReloadTime and ResetTime have the same fields and the same
       * code.
       */
      public static final class RankingBoardEndingDate {
         @FieldAlias(
            "date"
         )
         public String date;
         @FieldAlias(
            "timezone"
         )
         public String timezone;
         @FieldAlias(
            "timezone_type"
         )
         public int timezoneType;

         public RankingBoardEndingDate() {
            // Mask 7 sets all three bits, so date and timezone are "" and timezoneType is 0.
            this((String)null, (String)null, 0, 7);
         }

         public RankingBoardEndingDate(String date, String timezone, int timezoneType, int mask) {
            String timezoneValue = null;
            String dateValue;
            // Bits: 1 date, 2 timezone, 4 timezoneType. Only timezoneType can keep a caller value,
            // when bit 4 is clear; for example, mask 3 gives "", "" and the caller's timezoneType.
            if((mask & 1) != 0) {
               dateValue = "";
            } else {
               dateValue = null;
            }

            if((mask & 2) != 0) {
               timezoneValue = "";
            }

            Intrinsics.checkNotNullParameter(dateValue, "date");
            Intrinsics.checkNotNullParameter(timezoneValue, "timezone");
            // The int needs no null check; it is settled after the string checks and assigned
            // together with them.
            int typeValue = timezoneType;
            if((mask & 4) != 0) {
               typeValue = 0;
            }

            this.date = dateValue;
            this.timezone = timezoneValue;
            this.timezoneType = typeValue;
         }

         @Override
         public boolean equals(Object other) {
            if(this != other) {
               if(!(other instanceof RankDetailResponse.RankDetailData.RankingBoardEndingDate)) {
                  return false;
               }

               RankDetailResponse.RankDetailData.RankingBoardEndingDate that = (RankDetailResponse.RankDetailData.RankingBoardEndingDate)other;
               if(!Intrinsics.areEqual(this.date, that.date)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.timezone, that.timezone)) {
                  return false;
               }

               if(this.timezoneType != that.timezoneType) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public int hashCode() {
            // date's hash is taken directly and timezone goes through the helper, so both must be
            // non-null; the timezoneType hash, which is the int itself, is added last without a
            // multiply.
            int part = this.date.hashCode();
            int result = ParentDashboardFragment.hashString(this.timezone, part * 31, 31);
            part = Integer.hashCode(this.timezoneType);
            return result + part;
         }

         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder("RankingBoardEndingDate(date=");
            builder.append(this.date);
            builder.append(", timezone=");
            builder.append(this.timezone);
            builder.append(", timezoneType=");
            return StringHelper.appendAndBuild(builder, this.timezoneType, ')');
         }
      }

      /**
       * Starting moment of the board, shaped and built exactly like RankingBoardEndingDate; the
       * default ending and starting dates are equal objects with equal hashes.
       */
      public static final class RankingBoardStartingDate {
         @FieldAlias(
            "date"
         )
         public String date;
         @FieldAlias(
            "timezone"
         )
         public String timezone;
         @FieldAlias(
            "timezone_type"
         )
         public int timezoneType;

         public RankingBoardStartingDate() {
            // Mask 7 sets all three bits: empty date, empty timezone, timezoneType 0.
            this((String)null, (String)null, 0, 7);
         }

         public RankingBoardStartingDate(String date, String timezone, int timezoneType, int mask) {
            String timezoneValue = null;
            String dateValue;
            // Same bit layout as the ending date: 1 date, 2 timezone, 4 forces timezoneType to 0;
            // a clear string bit gives null and the check below throws.
            if((mask & 1) != 0) {
               dateValue = "";
            } else {
               dateValue = null;
            }

            if((mask & 2) != 0) {
               timezoneValue = "";
            }

            Intrinsics.checkNotNullParameter(dateValue, "date");
            Intrinsics.checkNotNullParameter(timezoneValue, "timezone");
            int typeValue = timezoneType;
            if((mask & 4) != 0) {
               typeValue = 0;
            }

            this.date = dateValue;
            this.timezone = timezoneValue;
            this.timezoneType = typeValue;
         }

         @Override
         public boolean equals(Object other) {
            if(this != other) {
               if(!(other instanceof RankDetailResponse.RankDetailData.RankingBoardStartingDate)) {
                  return false;
               }

               RankDetailResponse.RankDetailData.RankingBoardStartingDate that = (RankDetailResponse.RankDetailData.RankingBoardStartingDate)other;
               if(!Intrinsics.areEqual(this.date, that.date)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.timezone, that.timezone)) {
                  return false;
               }

               if(this.timezoneType != that.timezoneType) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public int hashCode() {
            // Same chain as the ending date: date hash × 31 seeds the timezone helper, then
            // timezoneType is added.
            int part = this.date.hashCode();
            int result = ParentDashboardFragment.hashString(this.timezone, part * 31, 31);
            part = Integer.hashCode(this.timezoneType);
            return result + part;
         }

         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder("RankingBoardStartingDate(date=");
            builder.append(this.date);
            builder.append(", timezone=");
            builder.append(this.timezone);
            builder.append(", timezoneType=");
            return StringHelper.appendAndBuild(builder, this.timezoneType, ')');
         }
      }

      /**
       * One row of the board: the isMe flag, the rank number, the user shown on the row and a
       * value string, compared and hashed in that order.
       */
      public static final class Ranking {
         @FieldAlias(
            "is_me"
         )
         public boolean isMe;
         @FieldAlias(
            "rank"
         )
         public int rank;
         @FieldAlias(
            "user"
         )
         public RankDetailResponse.RankDetailData.Ranking.RankingUser user;
         @FieldAlias(
            "value"
         )
         public String value;

         /**
          * There is no mask constructor here; the default user is built with mask 255, all eight
          * bits, so its strings are empty, id and type are 0 and dob is null.
          */
         public Ranking() {
            RankDetailResponse.RankDetailData.Ranking.RankingUser defaultUser = new RankDetailResponse.RankDetailData.Ranking.RankingUser((String)null, (String)null, (String)null, 0, (String)null, (String)null, 0, (String)null, 255);
            this.isMe = false;
            this.rank = 0;
            this.user = defaultUser;
            this.value = "";
         }

         @Override
         public boolean equals(Object other) {
            // Returns early from each branch instead of falling through, but checks the same
            // fields in declaration order as the other classes.
            if(this == other) {
               return true;
            } else if(!(other instanceof RankDetailResponse.RankDetailData.Ranking)) {
               return false;
            } else {
               RankDetailResponse.RankDetailData.Ranking that = (RankDetailResponse.RankDetailData.Ranking)other;
               if(this.isMe != that.isMe) {
                  return false;
               } else if(this.rank != that.rank) {
                  return false;
               } else if(!Intrinsics.areEqual(this.user, that.user)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.value, that.value);
               }
            }
         }

         @Override
         public int hashCode() {
            // isMe maps to 1 or 0, and the conditional on the next line yields that same 0 or 1.
            // Example: isMe true gives 1 × 31 = 31 as the seed for the rank step; false gives 0.
            int meHash = this.isMe ? 1 : 0;
            int result = (meHash != 0 ? 1 : meHash) * 31;
            result = AppUtils.hashInt(this.rank, result, 31);
            // user.hashCode() is called directly, so a null user throws; value's hash is added
            // last without a multiply.
            result = (this.user.hashCode() + result) * 31;
            return this.value.hashCode() + result;
         }

         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder("Ranking(isMe=");
            builder.append(this.isMe);
            builder.append(", rank=");
            builder.append(this.rank);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", value=");
            return StringHelper.appendAndBuild(builder, this.value, ')');
         }

         /**
          * User data attached to a ranking row; after construction dob is the only field left
          * null, and it is the one field hashCode reads null-safely.
          */
         public static final class RankingUser {
            @FieldAlias(
               "avtar"
            )
            public String avtar;
            @FieldAlias(
               "dob"
            )
            public String dob;
            @FieldAlias(
               "email"
            )
            public String email;
            @FieldAlias(
               "id"
            )
            public int id;
            @FieldAlias(
               "mobile"
            )
            public String mobile;
            @FieldAlias(
               "name"
            )
            public String name;
            @FieldAlias(
               "type"
            )
            public int type;
            @FieldAlias(
               "user_name"
            )
            public String userName;

            public RankingUser() {
               // Mask 255 sets all eight bits: every string except dob is "", and id and type are
               // 0.
               this((String)null, (String)null, (String)null, 0, (String)null, (String)null, 0, (String)null, 255);
            }

            public RankingUser(String avtar, String dob, String email, int id, String mobile, String name, int type, String userName, int mask) {
               // userNameValue starts as "" and is nulled only when bit 128 is clear, the inverse
               // of how the other strings are chosen.
               String userNameValue = "";
               String avtarValue;
               // Bits follow parameter order: 1 avtar, 2 dob, 4 email, 8 id, 16 mobile, 32 name,
               // 64 type, 128 userName. Bit 2 is never tested, and dob is set to null below
               // whatever the mask.
               if((mask & 1) != 0) {
                  avtarValue = "";
               } else {
                  avtarValue = null;
               }

               String emailValue;
               if((mask & 4) != 0) {
                  emailValue = "";
               } else {
                  emailValue = null;
               }

               // id and type are the only values that can come from the caller, kept when bits 8
               // and 64 are clear. Example: 255 & 8 = 8, so id becomes 0.
               if((mask & 8) != 0) {
                  id = 0;
               }

               String mobileValue;
               if((mask & 16) != 0) {
                  mobileValue = "";
               } else {
                  mobileValue = null;
               }

               String nameValue;
               if((mask & 32) != 0) {
                  nameValue = "";
               } else {
                  nameValue = null;
               }

               if((mask & 64) != 0) {
                  type = 0;
               }

               if((mask & 128) == 0) {
                  userNameValue = null;
               }

               // dob has no check because it is always null; every other string needs its bit set,
               // or this throws before any field is assigned.
               Intrinsics.checkNotNullParameter(avtarValue, "avtar");
               Intrinsics.checkNotNullParameter(emailValue, "email");
               Intrinsics.checkNotNullParameter(mobileValue, "mobile");
               Intrinsics.checkNotNullParameter(nameValue, "name");
               Intrinsics.checkNotNullParameter(userNameValue, "userName");
               this.avtar = avtarValue;
               this.dob = null;
               this.email = emailValue;
               this.id = id;
               this.mobile = mobileValue;
               this.name = nameValue;
               this.type = type;
               this.userName = userNameValue;
            }

            @Override
            public boolean equals(Object other) {
               if(this == other) {
                  return true;
               } else if(!(other instanceof RankDetailResponse.RankDetailData.Ranking.RankingUser)) {
                  return false;
               } else {
                  RankDetailResponse.RankDetailData.Ranking.RankingUser that = (RankDetailResponse.RankDetailData.Ranking.RankingUser)other;
                  if(!Intrinsics.areEqual(this.avtar, that.avtar)) {
                     return false;
                  } else if(!Intrinsics.areEqual(this.dob, that.dob)) {
                     return false;
                  } else if(!Intrinsics.areEqual(this.email, that.email)) {
                     return false;
                  } else if(this.id != that.id) {
                     return false;
                  } else if(!Intrinsics.areEqual(this.mobile, that.mobile)) {
                     return false;
                  } else if(!Intrinsics.areEqual(this.name, that.name)) {
                     return false;
                  } else if(this.type != that.type) {
                     return false;
                  } else {
                     return Intrinsics.areEqual(this.userName, that.userName);
                  }
               }
            }

            @Override
            public int hashCode() {
               // Starts from avtar's hash × 31; dob adds 0 when null. Example: avtar "" and dob
               // null leave the value at 0 before the email step. The other strings are
               // dereferenced or passed to the helpers and must be non-null.
               int result = this.avtar.hashCode() * 31;
               String dobValue = this.dob;
               result = (result + (dobValue == null ? 0 : dobValue.hashCode())) * 31;
               result = ParentDashboardFragment.hashString(this.email, result, 31);
               result = AppUtils.hashInt(this.id, result, 31);
               result = ParentDashboardFragment.hashString(this.mobile, result, 31);
               result = ParentDashboardFragment.hashString(this.name, result, 31);
               result = AppUtils.hashInt(this.type, result, 31);
               return this.userName.hashCode() + result;
            }

            @Override
            public String toString() {
               // The prefix is "User(" rather than the class name, and a null dob prints as
               // "null".
               StringBuilder builder = new StringBuilder("User(avtar=");
               builder.append(this.avtar);
               builder.append(", dob=");
               builder.append(this.dob);
               builder.append(", email=");
               builder.append(this.email);
               builder.append(", id=");
               builder.append(this.id);
               builder.append(", mobile=");
               builder.append(this.mobile);
               builder.append(", name=");
               builder.append(this.name);
               builder.append(", type=");
               builder.append(this.type);
               builder.append(", userName=");
               return StringHelper.appendAndBuild(builder, this.userName, ')');
            }
         }
      }

      /**
       * Pairs the next reload moment with the reset moment, each a date, timezone and timezoneType
       * triple shaped like the board dates.
       */
      public static final class Timing {
         @FieldAlias(
            "next_reload_time"
         )
         public RankDetailResponse.RankDetailData.Timing.NextReloadTime nextReloadTime;
         @FieldAlias(
            "reset_time"
         )
         public RankDetailResponse.RankDetailData.Timing.ResetTime resetTime;

         public Timing() {
            // Mask 3 builds both nested times with their own defaults.
            this((RankDetailResponse.RankDetailData.Timing.NextReloadTime)null, (RankDetailResponse.RankDetailData.Timing.ResetTime)null, 3);
         }

         public Timing(RankDetailResponse.RankDetailData.Timing.NextReloadTime nextReloadTime, RankDetailResponse.RankDetailData.Timing.ResetTime resetTime, int mask) {
            RankDetailResponse.RankDetailData.Timing.ResetTime resetValue = null;
            RankDetailResponse.RankDetailData.Timing.NextReloadTime reloadValue;
            // Bit 1 builds a default NextReloadTime and bit 2 a default ResetTime, each with mask
            // 7 so its date and timezone are "" and its type is 0.
            if((mask & 1) != 0) {
               reloadValue = new RankDetailResponse.RankDetailData.Timing.NextReloadTime((String)null, (String)null, 0, 7);
            } else {
               reloadValue = null;
            }

            if((mask & 2) != 0) {
               resetValue = new RankDetailResponse.RankDetailData.Timing.ResetTime((String)null, (String)null, 0, 7);
            }

            // A clear bit leaves that time null, and the matching check throws before either field
            // is assigned.
            Intrinsics.checkNotNullParameter(reloadValue, "nextReloadTime");
            Intrinsics.checkNotNullParameter(resetValue, "resetTime");
            this.nextReloadTime = reloadValue;
            this.resetTime = resetValue;
         }

         @Override
         public boolean equals(Object other) {
            if(this != other) {
               if(!(other instanceof RankDetailResponse.RankDetailData.Timing)) {
                  return false;
               }

               RankDetailResponse.RankDetailData.Timing that = (RankDetailResponse.RankDetailData.Timing)other;
               if(!Intrinsics.areEqual(this.nextReloadTime, that.nextReloadTime)) {
                  return false;
               }

               if(!Intrinsics.areEqual(this.resetTime, that.resetTime)) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public int hashCode() {
            // The result is resetTime's hash plus 31 × nextReloadTime's hash; both are
            // dereferenced, so neither may be null.
            return this.resetTime.hashCode() + this.nextReloadTime.hashCode() * 31;
         }

         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder("Timing(nextReloadTime=");
            builder.append(this.nextReloadTime);
            builder.append(", resetTime=");
            builder.append(this.resetTime);
            builder.append(')');
            return builder.toString();
         }

         /**
          * Next reload moment; same fields, mask bits and hashing as RankingBoardEndingDate.
          */
         public static final class NextReloadTime {
            @FieldAlias(
               "date"
            )
            public String date;
            @FieldAlias(
               "timezone"
            )
            public String timezone;
            @FieldAlias(
               "timezone_type"
            )
            public int timezoneType;

            public NextReloadTime() {
               // Mask 7 gives an empty date, an empty timezone and timezoneType 0.
               this((String)null, (String)null, 0, 7);
            }

            public NextReloadTime(String date, String timezone, int timezoneType, int mask) {
               String timezoneValue = null;
               String dateValue;
               // Bits: 1 date, 2 timezone, 4 forces timezoneType 0; a clear string bit leaves null
               // and the check below throws.
               if((mask & 1) != 0) {
                  dateValue = "";
               } else {
                  dateValue = null;
               }

               if((mask & 2) != 0) {
                  timezoneValue = "";
               }

               Intrinsics.checkNotNullParameter(dateValue, "date");
               Intrinsics.checkNotNullParameter(timezoneValue, "timezone");
               int typeValue = timezoneType;
               if((mask & 4) != 0) {
                  typeValue = 0;
               }

               this.date = dateValue;
               this.timezone = timezoneValue;
               this.timezoneType = typeValue;
            }

            @Override
            public boolean equals(Object other) {
               if(this != other) {
                  if(!(other instanceof RankDetailResponse.RankDetailData.Timing.NextReloadTime)) {
                     return false;
                  }

                  RankDetailResponse.RankDetailData.Timing.NextReloadTime that = (RankDetailResponse.RankDetailData.Timing.NextReloadTime)other;
                  if(!Intrinsics.areEqual(this.date, that.date)) {
                     return false;
                  }

                  if(!Intrinsics.areEqual(this.timezone, that.timezone)) {
                     return false;
                  }

                  if(this.timezoneType != that.timezoneType) {
                     return false;
                  }
               }

               return true;
            }

            @Override
            public int hashCode() {
               // date hash × 31 seeds the timezone helper, and timezoneType is added last.
               int part = this.date.hashCode();
               int result = ParentDashboardFragment.hashString(this.timezone, part * 31, 31);
               part = Integer.hashCode(this.timezoneType);
               return result + part;
            }

            @Override
            public String toString() {
               StringBuilder builder = new StringBuilder("NextReloadTime(date=");
               builder.append(this.date);
               builder.append(", timezone=");
               builder.append(this.timezone);
               builder.append(", timezoneType=");
               return StringHelper.appendAndBuild(builder, this.timezoneType, ')');
            }
         }

         /**
          * Reset moment; same fields, mask bits and hashing as NextReloadTime, so default reload
          * and reset times are equal objects.
          */
         public static final class ResetTime {
            @FieldAlias(
               "date"
            )
            public String date;
            @FieldAlias(
               "timezone"
            )
            public String timezone;
            @FieldAlias(
               "timezone_type"
            )
            public int timezoneType;

            public ResetTime() {
               // Mask 7 sets all three bits, the same defaults as NextReloadTime.
               this((String)null, (String)null, 0, 7);
            }

            public ResetTime(String date, String timezone, int timezoneType, int mask) {
               String timezoneValue = null;
               String dateValue;
               // Bit 1 gives date "", bit 2 timezone "", bit 4 timezoneType 0; a clear string bit
               // leaves null, and the checks throw.
               if((mask & 1) != 0) {
                  dateValue = "";
               } else {
                  dateValue = null;
               }

               if((mask & 2) != 0) {
                  timezoneValue = "";
               }

               Intrinsics.checkNotNullParameter(dateValue, "date");
               Intrinsics.checkNotNullParameter(timezoneValue, "timezone");
               int typeValue = timezoneType;
               if((mask & 4) != 0) {
                  typeValue = 0;
               }

               this.date = dateValue;
               this.timezone = timezoneValue;
               this.timezoneType = typeValue;
            }

            @Override
            public boolean equals(Object other) {
               if(this != other) {
                  if(!(other instanceof RankDetailResponse.RankDetailData.Timing.ResetTime)) {
                     return false;
                  }

                  RankDetailResponse.RankDetailData.Timing.ResetTime that = (RankDetailResponse.RankDetailData.Timing.ResetTime)other;
                  if(!Intrinsics.areEqual(this.date, that.date)) {
                     return false;
                  }

                  if(!Intrinsics.areEqual(this.timezone, that.timezone)) {
                     return false;
                  }

                  if(this.timezoneType != that.timezoneType) {
                     return false;
                  }
               }

               return true;
            }

            @Override
            public int hashCode() {
               // Must see a non-null date and timezone; the int timezoneType is added last as its
               // own value.
               int part = this.date.hashCode();
               int result = ParentDashboardFragment.hashString(this.timezone, part * 31, 31);
               part = Integer.hashCode(this.timezoneType);
               return result + part;
            }

            @Override
            public String toString() {
               StringBuilder builder = new StringBuilder("ResetTime(date=");
               builder.append(this.date);
               builder.append(", timezone=");
               builder.append(this.timezone);
               builder.append(", timezoneType=");
               return StringHelper.appendAndBuild(builder, this.timezoneType, ')');
            }
         }
      }
   }
}
