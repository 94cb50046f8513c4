/*
 * Gathers many small, unrelated callback implementations into one class and picks the behaviour
 * inside each method by switching on the variant number fixed at construction. The constants
 * VARIANT_0 through VARIANT_27 are ready-made instances, and callers pass whichever one matches
 * the interface they need. getScore, release, getConstructor and several other methods ignore the
 * variant and behave the same for every instance. Each instance holds only its final variant
 * field, so one instance can be reused across calls.
 */
package playback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

// Each instance handles the callbacks selected by its variant number.
public final class VariantFunction implements Callback, e1.ListenerSet.Event, e1.ListenerSet.IterationFinishedEvent, e1.Consumer,
        n1.DrmSessionManager.SessionReference, o1.ImageDecoder.BitmapDecoder, p1.CodecUtil.ScoreProvider,
        b2.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, b2.ExtractorsFactory, o2.Id3Decoder.FramePredicate,
        g6.Transformer, q6.SqliteEventStore.Function, lb.LibraryVersionComponent.VersionExtractor,
        m9.ComponentRegistrarProcessor, db.Deferred.DeferredHandler, g6.TransportScheduleCallback, ViewPager.i_2 {
   public static final VariantFunction VARIANT_0 = new VariantFunction(0);
   public static final VariantFunction VARIANT_1 = new VariantFunction(1);
   public static final VariantFunction VARIANT_2 = new VariantFunction(2);
   public static final VariantFunction VARIANT_3 = new VariantFunction(3);
   public static final VariantFunction VARIANT_4 = new VariantFunction(4);
   public static final VariantFunction VARIANT_5 = new VariantFunction(5);
   public static final VariantFunction VARIANT_6 = new VariantFunction(6);
   public static final VariantFunction VARIANT_7 = new VariantFunction(7);
   public static final VariantFunction VARIANT_8 = new VariantFunction(8);
   public static final VariantFunction VARIANT_9 = new VariantFunction(9);
   public static final VariantFunction VARIANT_10 = new VariantFunction(10);
   public static final VariantFunction VARIANT_11 = new VariantFunction(11);
   public static final VariantFunction VARIANT_12 = new VariantFunction(12);
   public static final VariantFunction VARIANT_13 = new VariantFunction(13);
   public static final VariantFunction VARIANT_14 = new VariantFunction(14);
   public static final VariantFunction VARIANT_15 = new VariantFunction(15);
   public static final VariantFunction VARIANT_16 = new VariantFunction(16);
   public static final VariantFunction VARIANT_17 = new VariantFunction(17);
   public static final VariantFunction VARIANT_18 = new VariantFunction(18);
   public static final VariantFunction VARIANT_19 = new VariantFunction(19);
   public static final VariantFunction VARIANT_20 = new VariantFunction(20);
   public static final VariantFunction VARIANT_21 = new VariantFunction(21);
   public static final VariantFunction VARIANT_22 = new VariantFunction(22);
   public static final VariantFunction VARIANT_23 = new VariantFunction(23);
   public static final VariantFunction VARIANT_24 = new VariantFunction(24);
   public static final VariantFunction VARIANT_25 = new VariantFunction(25);
   public static final VariantFunction VARIANT_26 = new VariantFunction(26);
   public static final VariantFunction VARIANT_27 = new VariantFunction(27);
   /**
    * Chooses the branch taken in apply, accept, createExtractors, invoke and extract; a value
    * without an explicit case in a method falls to that method's default branch.
    */
   public final int variant;

   public VariantFunction(int variant) {
      this.variant = variant;
   }

   @Override
   public Object apply(Object value) {
      int variant = this.variant;
      boolean found = false;
      // Variants 18 to 21 read a database cursor; every other variant treats the input as a
      // session event to encode.
      switch (variant) {
         case 18: {
            Cursor cursor = (Cursor) value;
            g6.Encoding encoding = q6.SqliteEventStore.DEFAULT_ENCODING;
            // Reads the first column of the next row as a long and gives 0 when the cursor has no
            // further row.
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
         }
         case 19: {
            Throwable error = (Throwable) value;
            g6.Encoding encoding = q6.SqliteEventStore.DEFAULT_ENCODING;
            // This branch always throws, with the given error kept as the cause, so variant 19
            // never returns a value.
            throw new r6.SynchronizationException("Timed out while trying to acquire the lock.", error);
         }
         case 20: {
            Cursor cursor = (Cursor) value;
            g6.Encoding encoding = q6.SqliteEventStore.DEFAULT_ENCODING;
            // Yields true when the query returned at least one row and false for an empty result.
            return cursor.getCount() > 0 ? true : found;
         }
         case 21: {
            Cursor cursor = (Cursor) value;
            g6.Encoding encoding = q6.SqliteEventStore.DEFAULT_ENCODING;
            ArrayList chunks = new ArrayList<>();
            int totalLength = 0;
            // The first pass gathers every row's blob and sums their lengths, so the output array
            // can be sized exactly once.
            while (cursor.moveToNext()) {
               byte[] blob = cursor.getBlob(0);
               chunks.add(blob);
               totalLength += blob.length;
            }
            byte[] result = new byte[totalLength];
            int offset = 0;
            // The second pass copies the blobs end to end in row order; e.g. blobs of 3 and 2
            // bytes give a 5-byte array, with the second blob starting at offset 3. A cursor with
            // no rows yields an empty array.
            for (int index = 0; index < chunks.size(); index++) {
               byte[] chunk = (byte[]) chunks.get(index);
               System.arraycopy(chunk, 0, result, offset, chunk.length);
               offset += chunk.length;
            }
            return result;
         }
         default: {
            kb.SessionEvent event = (kb.SessionEvent) value;
            Objects.requireNonNull(event);
            za.DataEncoder encoder = jb.SessionEvents.ENCODER;
            Objects.requireNonNull(encoder);
            // Encodes the event into memory and returns the bytes; if encoding throws an
            // IOException, the bytes written before the failure are returned.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
               encoder.encode(event, stream);
            } catch (IOException e) {}
            return stream.toByteArray();
         }
      }
   }

   @Override
   public void accept(Object target) {
      // Variants 4 and 5 tell a DRM events listener that keys were restored or removed; any other
      // variant expects a loader release task and forwards the call to its callback.
      switch (variant) {
         case 4:
            ((n1.DrmEvents.Listener) target).onKeysRestored();
            return;
         case 5:
            ((n1.DrmEvents.Listener) target).onKeysRemoved();
            return;
         default:
            ((s1.Loader.ReleaseTask) target).callback.onLoaderReleased();
            return;
      }
   }

   @Override
   public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
      int[] order = b2.DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
      // The extractor class is loaded by name at call time, so an absent class surfaces to the
      // caller as ClassNotFoundException. asSubclass makes sure the class is an Extractor subtype,
      // and the variant is not consulted.
      return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(b2.Extractor.class).getConstructor();
   }

   @Override
   public b2.Extractor[] createExtractors() {
      // Each call builds a fresh extractor in a one-element array; variants other than 11, 13, 14
      // and 15 get the ADTS extractor.
      switch (variant) {
         case 11:
            return new b2.Extractor[]{new h2.FlvExtractor()};
         case 13:
            return new b2.Extractor[]{new s2.FragmentedMp4Extractor(x2.SubtitleParser.Factory.UNSUPPORTED, 2)};
         case 14:
            return new b2.Extractor[]{new t2.OggExtractor(0)};
         case 15:
            return new b2.Extractor[]{new g3.Ac3Extractor()};
         default:
            return new b2.Extractor[]{new g3.AdtsExtractor(0)};
      }
   }

   @Override
   public void invoke(Object target) {
      // Variant 1 reports a playback error built from a timeout exception with code 1003; any
      // other variant signals that the first frame was rendered.
      switch (variant) {
         case 1: {
            Player.Listener listener = (Player.Listener) target;
            int playerConstant = androidx.media3.exoplayer.f_2.n0;
            listener.onPlayerError(i1.ExoPlaybackException.createForUnexpected(new i1.ExoTimeoutException(1), 1003));
            return;
         }
         default:
            ((Player.Listener) target).onRenderedFirstFrame();
            return;
      }
   }

   @Override
   public String extract(Object target) {
      int variant = this.variant;
      String fallback = "";
      // Both branches read from an Android Context and return the empty string when the value is
      // unavailable.
      switch (variant) {
         case 22: {
            ApplicationInfo applicationInfo = ((Context) target).getApplicationInfo();
            // Variant 22 reports the app's minimum SDK level as decimal text.
            return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : fallback;
         }
         default: {
            Context context = (Context) target;
            String installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            // Other variants return the installer package name passed through
            // FirebaseCommonRegistrar.a, or the empty string when no installer is recorded.
            return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : fallback;
         }
      }
   }

   @Override
   public int getScore(Object target) {
      p1.CodecInfo codecInfo = (p1.CodecInfo) target;
      Pattern pattern = p1.CodecUtil.CODEC_PATTERN;
      // Codecs whose name begins with OMX.google score 1 and all others score 0, regardless of
      // variant.
      return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
   }

   /**
    * Decodes with no options. A parser failure is rethrown with both the array size and the
    * requested length in the message, while other I/O failures are wrapped as they are.
    */
   public Bitmap decodeBitmap(byte[] data, int length) throws o1.ImageDecoderException {
      try {
         return g1.BitmapLoader.decode(data, length, null);
      } catch (ParserException e) {
         throw new o1.ImageDecoderException(android.support.v4.media.b_2.b("Could not decode image data with BitmapFactory. (data.length = ")
                 .append(data.length).append(", input length = ").append(length).append(")").toString(), e);
      } catch (IOException e) {
         throw new o1.ImageDecoderException(e);
      }
   }

   @Override
   public void release() {
      // Delegates to SessionReference.releaseNothing; this instance holds no session of its own.
      n1.DrmSessionManager.SessionReference.releaseNothing();
   }

   @Override
   public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
      o2.Id3Decoder.FramePredicate predicate = o2.Id3Decoder.NO_FRAMES_PREDICATE;
      // Rejects every ID3 frame, whatever the version or identifier bytes.
      return false;
   }

   @Override
   public List processRegistrar(ComponentRegistrar registrar) {
      // Returns the registrar's components unchanged, without filtering or wrapping.
      return registrar.getComponents();
   }

   @Override
   public void onIterationFinished(Object target, FlagSet flags) {
      // Casts the target to an analytics listener and then takes no further action.
      j1.AnalyticsListener listener = (j1.AnalyticsListener) target;
   }

   @Override
   public void onSchedule(Exception error) {}

   @Override
   public void handle(db.Provider provider) {
      // Takes no action on the provider.
      db.Deferred.DeferredHandler<Object> handler = m9.OptionalProvider.NOOP_HANDLER;
   }
}
