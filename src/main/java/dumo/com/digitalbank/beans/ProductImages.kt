package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductImages(
   @SerializedName("original") @Keep
   var original: String? = "",
   @SerializedName("100X100") @Keep
   var Img100_100: String? = "",
   @SerializedName("134X130") @Keep
   var Img134_130: String? = "",
   @SerializedName("150X150") @Keep
   var Img150_150: String? = "",
   @SerializedName("180X180") @Keep
   var Img180_180: String? = "",
   @SerializedName("200X200") @Keep
   var Img200_200: String? = "",
   @SerializedName("340X150") @Keep
   var Img340_150: String? = "",
   @SerializedName("400X200") @Keep
   var Img400_200: String? = "",
   @SerializedName("400X300") @Keep
   var Img400_300: String? = "",
   @SerializedName("400X310") @Keep
   var Img400_310: String? = "",
   @SerializedName("55X55") @Keep
   var Img55_55: String? = "",
   @SerializedName("60X60") @Keep
   var Img60_60: String? = "",
   @SerializedName("80X80") @Keep
   var Img80_80: String? = "") : Serializable
