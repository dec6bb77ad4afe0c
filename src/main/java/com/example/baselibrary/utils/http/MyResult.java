package com.example.baselibrary.utils.http;

import com.zhouyou.http.model.ApiResult;

/**
 * 接口统一返回 {code, msg, data, subCode, subMsg}，code 为 "000" 表示成功
 */
public class MyResult<T> extends ApiResult<T> {
}
