package com.didichuxing.foundation.rpc;

import java.io.IOException;

/**
 * Stand-in for the RPC SDK's service type: an interface that extends this one is served over HTTP by
 * {@link RpcServiceFactory}. Each method takes its params (a Map) and, last, a callback whose type
 * argument is the model the JSON response is read into.
 */
public interface RpcService {

    interface Callback<T> {

        void onSuccess(T response);

        void onFailure(IOException e);
    }
}
