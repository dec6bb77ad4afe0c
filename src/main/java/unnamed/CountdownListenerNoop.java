/*
 * Takes a countdown listener and does nothing with it, so calling this has no effect.
 */
package unnamed;

import com.example.baselibrary.utils.LifeCountdownTimer;

public final class CountdownListenerNoop {
    public static void ignoreListener(LifeCountdownTimer.OnCountdownListener onCountdownListener) {
    }
}
