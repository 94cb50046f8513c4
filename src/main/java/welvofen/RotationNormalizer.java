/*
 * Works as a Kotlin one-argument function that invoke feeds with any Number converted to float;
 * normalize then acts according to the variant fixed at construction. Variant 3
 * (NORMALIZE_VARIANT_3) keeps values inside DegreeRanges.floatDegreeRange and wraps all others
 * into [0, 360). Variants 0, 1, 2, 4, 5, 6 and any other value raise negatives to zero. The seven
 * static instances hold no state besides variant.
 */
package welvofen;

import kotlin.ranges.RangesKt;

import app.util.DegreeRanges;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;

public final class RotationNormalizer extends Lambda implements Function1 {
   public static final RotationNormalizer ZERO_VARIANT_0 = new RotationNormalizer(0);
   public static final RotationNormalizer ZERO_VARIANT_1 = new RotationNormalizer(1);
   public static final RotationNormalizer ZERO_VARIANT_2 = new RotationNormalizer(2);
   public static final RotationNormalizer NORMALIZE_VARIANT_3 = new RotationNormalizer(3);
   public static final RotationNormalizer ZERO_VARIANT_4 = new RotationNormalizer(4);
   public static final RotationNormalizer ZERO_VARIANT_5 = new RotationNormalizer(5);
   public static final RotationNormalizer ZERO_VARIANT_6 = new RotationNormalizer(6);
   /**
    * Selects the branch in normalize: only 3 wraps angles; every other number, even one outside 0
    * to 6, takes the zero clamp.
    */
   public final int variant;

   public RotationNormalizer(int variant) {
      super(1);
      this.variant = variant;
   }

   public final Float normalize(float value) {
      switch (this.variant) {
         case 3: {
            // Wraps the angle into [0, 360) unless it already lies in the degree range
            Float boxed = value;
            boolean isByte = (Object) boxed instanceof Byte;
            int inside = 1;
            Number wrapped;
            if (isByte) {
               IntRange range = DegreeRanges.intDegreeRange;
               int first = range.getFirst();
               int last = range.getLast();
               byte byteValue = boxed.byteValue();
               if ((first > byteValue || byteValue > last ? 0 : inside) != 0) {
                  return boxed;
               }

               int remainder = boxed.intValue() % 360;
               wrapped = (byte)(remainder < 0 ? remainder + 360 : remainder);
            } else if ((Object) boxed instanceof Integer) {
               IntRange range = DegreeRanges.intDegreeRange;
               int first = range.getFirst();
               int last = range.getLast();
               int intValue = boxed.intValue();
               if ((first > intValue || intValue > last ? 0 : inside) != 0) {
                  return boxed;
               }

               int remainder = boxed.intValue() % 360;
               wrapped = remainder < 0 ? remainder + 360 : remainder;
            } else {
               if (!((Object) boxed instanceof Long)) {
                  ClosedFloatingPointRange<Float> floatRange = DegreeRanges.floatDegreeRange;
                  // In-range angles return here unchanged and skip the wrap below.
                  if (DegreeRanges.floatDegreeRange.contains(boxed)) {
                     return boxed;
                  }

                  // The remainder takes the dividend's sign: 400 % 360 gives 40, and -90 % 360
                  // gives -90, which becomes 270 after adding 360; 360 itself gives 0 if it lies
                  // outside the range.
                  float remainder = boxed.floatValue() % 360.0F;
                  return remainder < 0.0F ? remainder + 360.0F : remainder;
               }

               IntRange range = DegreeRanges.intDegreeRange;
               int first = range.getFirst();
               int last = range.getLast();
               long longValue = boxed.longValue();
               if ((first > longValue || longValue > last ? 0 : inside) != 0) {
                  return boxed;
               }

               long remainder = boxed.longValue() % 360L;
               wrapped = remainder < 0L ? remainder + 360L : remainder;
            }

            boxed = (Float)wrapped;
            return boxed;
         }
         default:
            // Raises negatives to zero and leaves the rest: -1.5 becomes 0, 90 stays 90, and 720
            // is not reduced.
            return RangesKt.coerceAtLeast(value, 0.0F);
      }
   }

   @Override
   public Object invoke(Object value) {
      // A non-Number argument throws ClassCastException and null throws on unboxing; a double
      // argument is narrowed to float first.
      return this.normalize(((Number)value).floatValue());
   }
}
