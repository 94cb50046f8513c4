/*
 * Holds one category-list response: a list of Data entries plus message, meta, points and status
 * fields. Each field is mapped to its wire key by @FieldAlias and kept from shrinking by @Keep.
 * The constructor gives every field a non-null default, and the getters expose every field except
 * message. equals, hashCode and toString all cover the seven fields in declaration order.
 */
package dumo.com.digitalbank.categorylist.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import hashing.StringHasher;

import dumo.com.digitalbank.beans.Meta;

import kotlin.collections.EmptyList;

import numbers.IntHasher;

import java.util.List;

import objects.ObjectHasher;

import app.annotations.FieldAlias;

import text.StringHelper;

public final class CategoryListResponseBean
{
    @Keep
    @FieldAlias("data")
    private List<Data> data;

    @Keep
    @FieldAlias("message")
    private String message;

    @Keep
    @FieldAlias("meta")
    private Meta meta;

    @Keep
    @FieldAlias("money_jar_points")
    private int moneyJarPoints;

    @Keep
    @FieldAlias("status")
    private String status;

    @Keep
    @FieldAlias("task_attempted")
    private String taskAttempted;

    @Keep
    @FieldAlias("task_limit")
    private String taskLimit;

    public CategoryListResponseBean() {
        // EmptyList.INSTANCE is the Kotlin runtime's shared read-only empty list, so the default
        // data list can be read and iterated but not added to.
        EmptyList emptyList = EmptyList.INSTANCE;
        dumo.com.digitalbank.beans.Meta meta = new dumo.com.digitalbank.beans.Meta();
        this.data = emptyList;
        this.message = "";
        this.meta = meta;
        this.moneyJarPoints = 0;
        this.status = "";
        this.taskAttempted = "";
        this.taskLimit = "";
    }


    public final List<Data> getData() {
        return this.data;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final int getMoneyJarPoints() {
        return this.moneyJarPoints;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTaskAttempted() {
        return this.taskAttempted;
    }

    @Override
    public boolean equals(Object obj) {
        // When obj is this very instance, every check is skipped and true is returned. Otherwise
        // obj must be a CategoryListResponseBean whose fields all match, and Intrinsics.areEqual
        // counts two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof CategoryListResponseBean)) {
                return false;
            }
            dumo.com.digitalbank.categorylist.models.CategoryListResponseBean categoryListResponseBean = (dumo.com.digitalbank.categorylist.models.CategoryListResponseBean) obj;
            if (!Intrinsics.areEqual(this.data, categoryListResponseBean.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, categoryListResponseBean.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.meta, categoryListResponseBean.meta)) {
                return false;
            }
            if (this.moneyJarPoints != categoryListResponseBean.moneyJarPoints) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, categoryListResponseBean.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taskAttempted, categoryListResponseBean.taskAttempted)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taskLimit, categoryListResponseBean.taskLimit)) {
                return false;
            }
        }
        return true;
    }

    public final String getTaskLimit() {
        return this.taskLimit;
    }

    @Override
    public int hashCode() {
        // Fields are folded from the inside out in declaration order. The seed is data.hashCode()
        // * 31; message, meta, moneyJarPoints, status and taskAttempted are then combined in turn
        // with multiplier 31, and taskLimit.hashCode() is added last. data and taskLimit are
        // dereferenced directly, so neither may be null when this runs.
        return this.taskLimit.hashCode() + StringHasher.combine(this.taskAttempted, StringHasher.combine(this.status, IntHasher.combine(this.moneyJarPoints, ObjectHasher.combine(this.meta, StringHasher.combine(this.message, this.data.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The builder, the last field taskLimit and the closing ')' are handed together to
        // StringHelper.appendAndBuild instead of being appended inline.
        return StringHelper.appendAndBuild(new StringBuilder("CategoryListResponseBean(data=").append(this.data).append(", message=").append(this.message).append(", meta=").append(this.meta).append(", moneyJarPoints=").append(this.moneyJarPoints).append(", status=").append(this.status).append(", taskAttempted=").append(this.taskAttempted).append(", taskLimit="), this.taskLimit, ')');
    }
}
