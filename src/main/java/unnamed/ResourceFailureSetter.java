/*
 * Wraps the given code and the API exception's message into a failed Resource and posts it to the
 * LiveData, which lets background threads call it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.utils.http.Resource;
import com.zhouyou.http.exception.ApiException;

public final class ResourceFailureSetter {
    /** 以 Resource.failure(code, msg) 投递失败结果 */
    public static void postFailure(ApiException e, int code, MutableLiveData data) {
        data.postValue(Resource.failure(code, e.getMessage()));
    }
}
