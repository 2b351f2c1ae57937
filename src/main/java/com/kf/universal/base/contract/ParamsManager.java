/*
 * Installs process-wide request-parameter and header providers into static holders; the singleton
 * comes from InstanceCache, which reaches the private constructor by reflection.
 */
package com.kf.universal.base.contract;

import android.content.Context;

import com.kf.universal.base.contract.callback.HeaderProvider;
import com.kf.universal.base.contract.callback.ParamsProvider;
import com.kf.universal.base.holder.HeaderProviderHolder;
import com.kf.universal.base.holder.ParamsProviderHolder;
import com.kf.universal.base.instance.InstanceCache;

import java.util.HashMap;

public class ParamsManager {

    private ParamsManager() {
    }

    public static ParamsManager getInstance() {
        return InstanceCache.getInstance(ParamsManager.class);
    }

    /**
     * Stores a wrapper rather than the caller's provider, so a null argument still yields a
     * working provider whose token is an empty string.
     */
    public void registerParamsProvider(final ParamsProvider paramsProvider) {
        ParamsProviderHolder.setProvider(
                new ParamsProvider() {
                    @Override
                    public HashMap<String, Object> getParams(Context context) {
                        HashMap<String, Object> params = new HashMap<>();
                        // The token goes in first, so a "token" key in the caller's map replaces
                        // it during putAll.
                        params.put("token", getToken(context));
                        HashMap<String, Object> callerParams = paramsProvider == null ? null : paramsProvider.getParams(context);
                        if (callerParams != null) {
                            params.putAll(callerParams);
                        }
                        return params;
                    }

                    @Override
                    public String getToken(Context context) {
                        return paramsProvider == null ? "" : paramsProvider.getToken(context);
                    }
                }
        );
    }

    /**
     * Passes the provider through unchanged; a later call replaces the earlier one.
     */
    public void registerHeaderProvider(HeaderProvider headerProvider) {
        HeaderProviderHolder.setHeaderProvider(headerProvider);
    }

}
