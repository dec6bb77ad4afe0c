// Stand-in for the JCore SDK (push service, not rebuilt): runs SDK tasks on a background pool.
package cn.jpush.android.helper;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JCoreHelper {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void futureExecutor(Context context, Runnable task) {
        EXECUTOR.execute(task);
    }
}
