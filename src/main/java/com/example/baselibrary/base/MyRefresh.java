/*
 * Contract for a page that other code can ask to reload, passing arguments in a Bundle.
 */
package com.example.baselibrary.base;

import android.os.Bundle;

/**
 * 可由外部要求刷新的页面
 */
public interface MyRefresh {
    void refresh(Bundle bundle);
}
