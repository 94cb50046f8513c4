/*
 * Holds one string per image variant: the original plus twelve sized keys such as 100X100, each
 * aliased to a property like Img100_100.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias
import java.io.Serializable

/**
 * Every field is nullable but defaults to an empty string, so a no-argument instance holds no
 * nulls, and Serializable lets the whole set pass through Java serialization.
 */
@Keep
data class ProductImages(
   @FieldAlias("original") @Keep
   var original: String? = "",
   @FieldAlias("100X100") @Keep
   var Img100_100: String? = "",
   @FieldAlias("134X130") @Keep
   var Img134_130: String? = "",
   @FieldAlias("150X150") @Keep
   var Img150_150: String? = "",
   @FieldAlias("180X180") @Keep
   var Img180_180: String? = "",
   @FieldAlias("200X200") @Keep
   var Img200_200: String? = "",
   @FieldAlias("340X150") @Keep
   var Img340_150: String? = "",
   @FieldAlias("400X200") @Keep
   var Img400_200: String? = "",
   @FieldAlias("400X300") @Keep
   var Img400_300: String? = "",
   @FieldAlias("400X310") @Keep
   var Img400_310: String? = "",
   @FieldAlias("55X55") @Keep
   var Img55_55: String? = "",
   @FieldAlias("60X60") @Keep
   var Img60_60: String? = "",
   @FieldAlias("80X80") @Keep
   var Img80_80: String? = "") : Serializable
