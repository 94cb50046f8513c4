/*
 * Works as a Kotlin one-argument function: invoke converts any Number to float and passes it to
 * normalize, whose behaviour is fixed by the variant chosen at construction. Variant 1
 * (NORMALIZE_VARIANT_1) returns values inside DegreeRanges.floatDegreeRange unchanged and wraps
 * all others into [0, 360). Every other variant clamps negative values up to zero. The six static
 * instances cover variants 0 to 5 and hold no state besides variant.
 */
package welvofen;

import kotlin.ranges.RangesKt;

import app.util.DegreeRanges;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;

public final class AngleNormalizer extends Lambda implements Function1 {
   public static final AngleNormalizer ZERO_VARIANT_0 = new AngleNormalizer(0);
   public static final AngleNormalizer NORMALIZE_VARIANT_1 = new AngleNormalizer(1);
   public static final AngleNormalizer ZERO_VARIANT_2 = new AngleNormalizer(2);
   public static final AngleNormalizer ZERO_VARIANT_3 = new AngleNormalizer(3);
   public static final AngleNormalizer ZERO_VARIANT_4 = new AngleNormalizer(4);
   public static final AngleNormalizer ZERO_VARIANT_5 = new AngleNormalizer(5);
   /**
    * Picks the branch in normalize: only 1 wraps angles; any other value, including one outside 0
    * to 5, clamps at zero.
    */
   public final int variant;

   public AngleNormalizer(int variant) {
      super(1);
      this.variant = variant;
   }

   public final Float normalize(float value) {
      switch (this.variant) {
         case 1: {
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
                  // A value already inside floatDegreeRange is returned as is, so in-range angles
                  // never go through the modulo.
                  if (DegreeRanges.floatDegreeRange.contains(boxed)) {
                     return boxed;
                  }

                  // Java's float % keeps the dividend's sign: 725 % 360 gives 5, while -30 % 360
                  // gives -30, which the next line lifts to 330 by adding 360.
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
            // Lower clamp only: -5 becomes 0 and 42 stays 42; there is no upper bound, so 500
            // stays 500.
            return RangesKt.coerceAtLeast(value, 0.0F);
      }
   }

   @Override
   public Object invoke(Object value) {
      // A non-Number argument fails the cast with ClassCastException and null fails on unboxing;
      // ints, longs and doubles are converted to float first, so large longs lose precision.
      return this.normalize(((Number)value).floatValue());
   }
}
