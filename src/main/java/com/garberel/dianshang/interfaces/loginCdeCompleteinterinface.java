/*
 * A one-method callback. Subclasses implement onComplete to react when completion is signalled.
 */
package com.garberel.dianshang.interfaces;

public abstract class loginCdeCompleteinterinface {
    public abstract void onComplete();
}
