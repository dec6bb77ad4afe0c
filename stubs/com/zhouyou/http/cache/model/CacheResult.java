// Stand-in for RxEasyHttp (com.zhouyou.http, not served): a result that may come from the cache. This
// stand-in keeps no cache, so every result is a fresh reply (isFromCache false).
package com.zhouyou.http.cache.model;

public class CacheResult<T> {
    public boolean isFromCache;
    public T data;
}
