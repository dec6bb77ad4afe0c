// Stand-in for the 7moor customer-service SDK (service not rebuilt): result of signing in to the SDK.
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
