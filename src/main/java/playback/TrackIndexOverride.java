/*
 * Pairs a track group with a list of chosen track positions inside it, and rejects any position
 * outside the group when the object is built. Instances compare by value, so two overrides with
 * the same group and the same ordered indices are equal and hash alike.
 */
package playback;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import java.util.Collections;
import java.util.List;

public final class TrackIndexOverride {
    public final TrackGroup trackGroup;
    public final ImmutableList<Integer> trackIndices;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public TrackIndexOverride(TrackGroup trackGroup, List<Integer> list) {
        // An empty list skips the check; otherwise only the smallest and largest entries need
        // testing, e.g. a group of length 3 accepts [0, 2] but rejects [1, 3].
        if (!list.isEmpty() && (Collections.min(list).intValue() < 0 || Collections.max(list).intValue() >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        // The list is copied into an immutable list, so later changes to the caller's list cannot
        // alter this override.
        this.trackIndices = ImmutableList.copyOf(list);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackIndexOverride.class != obj.getClass()) {
            return false;
        }
        TrackIndexOverride trackIndexOverride = (TrackIndexOverride) obj;
        return this.trackGroup.equals(trackIndexOverride.trackGroup) && this.trackIndices.equals(trackIndexOverride.trackIndices);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.trackIndices.hashCode() * 31) + this.trackGroup.hashCode();
    }
}
