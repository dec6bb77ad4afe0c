/*
 * Tells whether the GNSS status carries a carrier frequency for the satellite at index, which
 * guards calls to getCarrierFrequencyHz.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssCarrierFrequencyCheck {
    /** GnssStatus.hasCarrierFrequencyHz */
    public static boolean hasCarrierFrequency(GnssStatus status, int index) {
        return status.hasCarrierFrequencyHz(index);
    }
}
