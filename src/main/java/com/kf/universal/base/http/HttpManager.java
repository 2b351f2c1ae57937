/*
 * Builds request parameter maps from device details, payment parameters and registered providers,
 * then passes them with the request body to HttpCache for signing, and creates RPC service proxies
 * bound to a business id. The constructor initialises SystemUtil before any base parameters are
 * read.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.util.CollectionUtil;
import com.didi.sdk.util.SUUIDUtil;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.safecollector.AppIdProvider;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.ParamUtil;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {

    private static final String TAG = "HttpManager";

    private Context context;
    private HttpCache cache;
    private String bizId;
    private UniversalPayParams payParams;

    public HttpManager(Context context, UniversalPayParams payParams, String bizId) {
        SystemUtil.init(context);
        this.context = context;
        cache = new HttpCache();
        this.payParams = payParams;
        this.bizId = bizId;
    }

    public <S extends RpcService> S createService(Class<S> serviceInterface) {
        return new RpcServiceFactory(context).newRpcService(serviceInterface, bizId);
    }

    /**
     * 构造请求参数，自动添加基础参数
     */
    public Map<String, Object> buildRequestParams(Object params) {
        // Only the base parameters are used here; no caller overrides are merged before signing.
        return cache.buildSignedParams(buildBaseParams(), params);
    }

    public Map<String, Object> buildSignedParams(Map<String, String> baseParams, Object params) {
        Map<String, String> result = buildBaseParams();
        // Caller entries are merged after the base set, so they replace base values with the same
        // key.
        if (!CollectionUtil.isEmpty(baseParams)) {
            result.putAll(baseParams);
        }
        return cache.buildSignedParams(result, params);
    }

    protected Map<String, String> buildBaseParams() {
        Map<String, String> ret = new HashMap<>();
        ret.put("appversion", SystemUtil.getVersionName(context));
        ret.put("model", SystemUtil.getModel());
        ret.put("os", Build.VERSION.RELEASE);
        ret.put("channel", SystemUtil.getChannelId());
        // Without pay parameters, oid, product_id and access_key_id are left out of the map.
        if(payParams != null) {
            ret.put("oid", payParams.oid);
            ret.put("product_id", payParams.bid + "");
            ret.put("access_key_id", payParams.accessKeyId + "");
            ret.put("token", payParams.outToken);
        }
        // Each put below replaces any earlier value for the same key; for example the token from
        // ParamUtil replaces payParams.outToken, and provider params in the loop replace any fixed
        // key they repeat.
        try {
            ret.put("lang", "zh-CN");
            ret.put("suuid", SUUIDUtil.getSUUID());

            ret.put("ddfp", SystemUtil.getIMEI());
            ret.put("uuid", ParamUtil.getParam(context, "uuid"));
            ret.put("token", ParamUtil.getParam(context, "token"));

            ret.put("app_uni_id", AppIdProvider.getPackageName(context));

            // Entries with a null key or value are skipped, and values are stored in their
            // toString form.
            for (Map.Entry<String, Object> entry : ParamUtil.getParams(context).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    ret.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            // A failure part way keeps the entries already put, and the method still returns the
            // map.
            e.printStackTrace();
        }

        LogUtil.fi(TAG, "buildBaseParams-> " + ret.toString());

        return ret;
    }
}
