package dumo.com.digitalbank.auction.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dumo.com.digitalbank.beans.Meta;
import dumo.com.digitalbank.beans.ProductImages;

/** Page of gifts a parent can put up for auction. */
@Keep
public final class AuctionGiftResponse {
    @SerializedName("status") private String status = "";
    @SerializedName("message") private String message = "";
    @SerializedName("meta") private Meta meta = new Meta();
    @SerializedName("data") private ArrayList<Data> data = new ArrayList<>();

    public String getStatus() { return status; }
    public Meta getMeta() { return meta; }
    public ArrayList<Data> getData() { return data; }

    @Keep
    public static final class Data {
        @SerializedName("id") private int id;
        @SerializedName("product_name") private String productName = "";
        @SerializedName("product_images") private ProductImages productImages = new ProductImages();
        private transient boolean selected;

        public int getId() { return id; }
        public String getProductName() { return productName; }
        public ProductImages getProductImages() { return productImages; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
