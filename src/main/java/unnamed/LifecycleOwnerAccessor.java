package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleOwnerAccessor {
    /**
     * Delegates to getLifecycle on the owner; the result is marked non-null.
     */
    @NonNull
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle();
    }
}
