/*
 * Describes one category entry: name, type, boost flag and value, task counts, completion
 * percentage and images. Each field is mapped to its wire key by @FieldAlias and kept by @Keep.
 * The constructor gives all thirteen fields non-null defaults, including a fresh ProductImages.
 * Several fields can be read under two getter names. boostedValue is the only field with a public
 * setter, and equals and hashCode both read all thirteen fields.
 */
package dumo.com.digitalbank.categorylist.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import hashing.StringHasher;

import numbers.IntHasher;

import app.annotations.FieldAlias;

public final class Data
{
    @Keep
    @FieldAlias("base_url")
    private String baseUrl;

    @Keep
    @FieldAlias("boosted_value")
    private double boostedValue;

    @Keep
    @FieldAlias("category_boosted")
    private String categoryBoosted;

    @Keep
    @FieldAlias("category_name")
    private String categoryName;

    @Keep
    @FieldAlias("category_type")
    private String categoryType;

    @Keep
    @FieldAlias("elective_category")
    private String electiveCategory;

    @Keep
    @FieldAlias("id")
    private int id;

    @Keep
    @FieldAlias("min_threshold_acheived")
    private String minThresholdAcheived;

    @Keep
    @FieldAlias("minimum_task_required")
    private int minimumTaskRequired;

    @Keep
    @FieldAlias("no_of_task_attempted")
    private String noOfTaskAttempted;

    @Keep
    @FieldAlias("percentage")
    private int percentage;

    @Keep
    @FieldAlias("picture")
    private String picture;

    @Keep
    @FieldAlias("pictures")
    private dumo.com.digitalbank.beans.ProductImages pictures;

    public Data() {
        dumo.com.digitalbank.beans.ProductImages productImages = new dumo.com.digitalbank.beans.ProductImages();
        this.baseUrl = "";
        this.boostedValue = 0.0d;
        this.categoryBoosted = "";
        this.categoryName = "";
        this.categoryType = "";
        this.electiveCategory = "";
        this.id = 0;
        this.minThresholdAcheived = "";
        this.minimumTaskRequired = 0;
        this.noOfTaskAttempted = "";
        this.percentage = 0;
        this.picture = "";
        this.pictures = productImages;
    }


    /** The names the category list adapter reads these fields under. */
    public final dumo.com.digitalbank.beans.ProductImages getImage() {
        // getImage and getPictures return the same ProductImages reference, so changes made to it
        // through one are seen through the other.
        return this.pictures;
    }

    public final String getName() {
        return this.categoryName;
    }

    public final int getCompletionPercentage() {
        return this.percentage;
    }

    public final String getEarnedPoints() {
        // getEarnedPoints returns noOfTaskAttempted as its raw String, while getTotalPoints
        // returns the int minimumTaskRequired. A caller comparing the two must parse the String
        // first.
        return this.noOfTaskAttempted;
    }

    public final int getTotalPoints() {
        return this.minimumTaskRequired;
    }

    public final String getBoost() {
        // getBoost and getCategoryBoosted both return the categoryBoosted String.
        return this.categoryBoosted;
    }

    public final double getBoostValue() {
        // getBoostValue and getBoostedValue both read boostedValue, so a value written through
        // setBoostedValue comes back under either name.
        return this.boostedValue;
    }

    public final double getBoostedValue() {
        return this.boostedValue;
    }

    public final String getCategoryBoosted() {
        return this.categoryBoosted;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCategoryType() {
        return this.categoryType;
    }

    public final String getMinThresholdAcheived() {
        return this.minThresholdAcheived;
    }

    public final String getElectiveCategory() {
        return this.electiveCategory;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference skips every check and returns true. For the object fields,
        // Intrinsics.areEqual counts two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof Data)) {
                return false;
            }
            dumo.com.digitalbank.categorylist.models.Data data = (dumo.com.digitalbank.categorylist.models.Data) obj;
            if (!Intrinsics.areEqual(this.baseUrl, data.baseUrl)) {
                return false;
            }
            // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from
            // -0.0. For example, Double.compare(0.0, -0.0) returns 1, so two entries differing
            // only in that sign are unequal, which matches Double.hashCode giving them different
            // hashes.
            if (Double.compare(this.boostedValue, data.boostedValue) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryBoosted, data.categoryBoosted)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryName, data.categoryName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryType, data.categoryType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.electiveCategory, data.electiveCategory)) {
                return false;
            }
            if (this.id != data.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.minThresholdAcheived, data.minThresholdAcheived)) {
                return false;
            }
            if (this.minimumTaskRequired != data.minimumTaskRequired) {
                return false;
            }
            if (!Intrinsics.areEqual(this.noOfTaskAttempted, data.noOfTaskAttempted)) {
                return false;
            }
            if (this.percentage != data.percentage) {
                return false;
            }
            if (!Intrinsics.areEqual(this.picture, data.picture)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pictures, data.pictures)) {
                return false;
            }
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMinimumTaskRequired() {
        return this.minimumTaskRequired;
    }

    public final String getNoOfTaskAttempted() {
        return this.noOfTaskAttempted;
    }

    @Override
    public int hashCode() {
        // The chain starts from (baseUrl.hashCode() * 31 + Double.hashCode(boostedValue)) * 31.
        // The remaining fields are folded in declaration order with multiplier 31, and
        // pictures.hashCode() is added last. Because boostedValue takes part, calling
        // setBoostedValue on an entry already held in a hash-based collection changes its hash,
        // and later lookups for it can miss. baseUrl and pictures are dereferenced directly and
        // must be non-null.
        return this.pictures.hashCode() + StringHasher.combine(this.picture, IntHasher.combine(this.percentage, StringHasher.combine(this.noOfTaskAttempted, IntHasher.combine(this.minimumTaskRequired, StringHasher.combine(this.minThresholdAcheived, IntHasher.combine(this.id, StringHasher.combine(this.electiveCategory, StringHasher.combine(this.categoryType, StringHasher.combine(this.categoryName, StringHasher.combine(this.categoryBoosted, (Double.hashCode(this.boostedValue) + (this.baseUrl.hashCode() * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final dumo.com.digitalbank.beans.ProductImages getPictures() {
        return this.pictures;
    }

    public final void setBoostedValue(double boostedValue) {
        // Stores any double as given, including NaN or a negative value.
        this.boostedValue = boostedValue;
    }

    @Override
    public String toString() {
        return new StringBuilder("Data(baseUrl=").append(this.baseUrl).append(", boostedValue=").append(this.boostedValue).append(", categoryBoosted=").append(this.categoryBoosted).append(", categoryName=").append(this.categoryName).append(", categoryType=").append(this.categoryType).append(", electiveCategory=").append(this.electiveCategory).append(", id=").append(this.id).append(", minThresholdAcheived=").append(this.minThresholdAcheived).append(", minimumTaskRequired=").append(this.minimumTaskRequired).append(", noOfTaskAttempted=").append(this.noOfTaskAttempted).append(", percentage=").append(this.percentage).append(", picture=").append(this.picture).append(", pictures=").append(this.pictures).append(')').toString();
    }
}
