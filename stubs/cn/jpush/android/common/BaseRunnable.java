// Stand-in for the JPush SDK (push service, not rebuilt): a named task whose work is download().
package cn.jpush.android.common;

public abstract class BaseRunnable implements Runnable {
    protected String threadName;

    @Override
    public void run() {
        if (threadName != null) {
            Thread.currentThread().setName(threadName);
        }
        download();
    }

    public abstract void download();
}
