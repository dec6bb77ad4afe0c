/*
 * Returns the carrier frequency in hertz of the satellite at index; call hasCarrierFrequencyHz
 * first to confirm the value is available.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssCarrierFrequency {
    /** GnssStatus.getCarrierFrequencyHz */
    public static float getCarrierFrequency(GnssStatus status, int index) {
        return status.getCarrierFrequencyHz(index);
    }
}
