/*
 * Sets the locus id on a shortcut builder and returns the same builder so calls can be chained.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusBuilder {
    public static ShortcutInfo.Builder withLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        return builder.setLocusId(locusId);
    }
}
