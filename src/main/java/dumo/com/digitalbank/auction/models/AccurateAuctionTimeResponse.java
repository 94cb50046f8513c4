package dumo.com.digitalbank.auction.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** Server's answer when the auction clock is checked: a popup title, message and optional action link. */
@Keep
public final class AccurateAuctionTimeResponse {
    @SerializedName("status") private String status = "";
    @SerializedName("title") private String title = "";
    @SerializedName("message") private String message = "";
    @SerializedName("action_url") private String actionUrl = "";

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getActionUrl() { return actionUrl; }
}
