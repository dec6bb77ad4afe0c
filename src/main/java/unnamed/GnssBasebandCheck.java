/*
 * Reports whether the GNSS status holds a baseband carrier-to-noise density for the satellite at
 * index.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssBasebandCheck {
    /** GnssStatus.hasBasebandCn0DbHz */
    public static boolean hasBasebandCn0(GnssStatus status, int index) {
        return status.hasBasebandCn0DbHz(index);
    }
}
