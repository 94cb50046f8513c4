package popup;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/v1/systempopup/list.json: the system popup (title and text) stored under a key.
 */
@Keep
public class SystemPopupListResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Popup data;

    @Keep
    public static class Popup {
        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;
    }
}
