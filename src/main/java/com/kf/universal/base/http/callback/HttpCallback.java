/*
 * Adapts an RPC callback into a typed PayServiceCallback. onSuccess casts the raw response to
 * BaseResponse and passes it to handleResponse. When errno is 0, handleResponse parses the data
 * field as JSON into responseClass and delivers the model; any other errno is forwarded with
 * errmsg as an Error. Transport failures, a null parse result and any exception thrown while
 * handling all become an Error with code -1 and the localized network-failure string. The wrapped
 * callback may be null, in which case outcomes are only logged.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

/**
 * pay 基础的http回调工具类
 */
public class HttpCallback<T> implements RpcService.Callback {

    private static final String TAG = "HttpCallback";
    private final Class<T> responseClass;

    private final Context context;

    private final PayServiceCallback<T> callback;


    /**
     * Starts empty and only appears in log messages.
     */
    private String requestName = "";

    public HttpCallback(Context context, Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }


    @Override
    public void onSuccess(Object response) {
        // The cast to BaseResponse runs before the try block in handleResponse, so it is not
        // covered by that catch.
        handleResponse((BaseResponse) response);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + requestName + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }

    public void handleResponse(BaseResponse response) {
        try {
            if (response.errno == 0) {
                // Missing data defaults to an empty JSON object so parsing still runs; for
                // example, errno 0 with null data parses "{}" into responseClass.
                String data = "{}";
                if (response.data != null) {
                    data = response.data.toString();
                }

                LogUtil.d(TAG, "success [" + requestName + "] : " + data);
                if (callback != null) {
                    T model = JsonUtil.objectFromJson(data, responseClass);
                    // A null model from the parser is reported as a network failure with code -1,
                    // not as success.
                    if (model != null) {
                        callback.onSuccess(model);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R
                                .string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestName + "] : " + response.errno + " - " + response.errmsg);
                if (callback != null) {
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

}
