/*
 * Holds a bid detail reply as message, status and data fields, each tied by FieldAlias to a key of
 * the same name. A new instance starts with empty strings and a fresh FirebaseAuctionResponse, so
 * none of the three starts as null. Equality compares all three fields, the hash mixes them in the
 * same order, and toString prints them in that order.
 */
package app.bid.response;

import app.annotations.FieldAlias;

import dumo.com.digitalbank.auction.models.FirebaseAuctionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BidDetailResponse {
    @FieldAlias(value = "message")
    public String message;

    @FieldAlias(value = "status")
    public String status;

    @FieldAlias(value = "data")
    public FirebaseAuctionResponse data;

    public BidDetailResponse() {
        // every constructor argument defaulted
        FirebaseAuctionResponse response = new FirebaseAuctionResponse();
        this.message = "";
        this.status = "";
        this.data = response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BidDetailResponse)) {
            return false;
        }

        BidDetailResponse bidDetailResponse = (BidDetailResponse) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // field checks tolerate null values.
        if (!Intrinsics.areEqual(this.message, bidDetailResponse.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.status, bidDetailResponse.status)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.data, bidDetailResponse.data)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (message*31 + status)*31 + data, with a null data counted as 0; message and
        // status are called without a null check.
        int result = this.message.hashCode() * 31;
        int combined = (result + this.status.hashCode()) * 31;
        FirebaseAuctionResponse data = this.data;
        return combined + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BidDetailResponse(message=");
        builder.append(this.message);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

}
