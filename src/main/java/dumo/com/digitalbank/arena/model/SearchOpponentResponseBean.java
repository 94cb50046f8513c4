package dumo.com.digitalbank.arena.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dumo.com.digitalbank.beans.Meta;

/** Page of kids found by name for an arena challenge (api/v1/kid/search.json). */
@Keep
public final class SearchOpponentResponseBean {
    @SerializedName("status") private String status = "";
    @SerializedName("message") private String message = "";
    @SerializedName("meta") private Meta meta = new Meta();
    @SerializedName("data") private ArrayList<Data> data = new ArrayList<>();

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public Meta getMeta() { return meta; }
    public ArrayList<Data> getData() { return data; }

    @Keep
    public static final class Data {
        @SerializedName("kid_id") private String kidId = "";
        @SerializedName("kid_name") private String kidName = "";
        @SerializedName("kid_avtar") private String kidAvtar = "";
        @SerializedName("kid_mobile") private String kid_mobile = "";

        public String getKidId() { return kidId; }
        public String getKidName() { return kidName; }
        public String getKidAvtar() { return kidAvtar; }
        public String getKid_mobile() { return kid_mobile; }
    }
}
