package dumo.com.digitalbank.catalogue.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** Result of redeeming a catalogue product: popup title and message, and the child's balance after the redeem. */
@Keep
public final class ProductRedeemResponse {
    @SerializedName("status") private String status = "";
    @SerializedName("title") private String title = "";
    @SerializedName("message") private String message = "";
    @SerializedName("user_balance") private String userBalance = "";

    public String getStatus() { return status; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getUserBalance() { return userBalance; }
}
