/*
 * Returns the baseband carrier-to-noise density in dB-Hz for the satellite at index; check
 * hasBasebandCn0DbHz first to confirm the value is present.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssBasebandCn0 {
    /** GnssStatus.getBasebandCn0DbHz */
    public static float getBasebandCn0(GnssStatus status, int index) {
        return status.getBasebandCn0DbHz(index);
    }
}
