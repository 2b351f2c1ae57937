/*
 * An interceptor reads the chain's request and calls proceed, which may throw IOException, to get
 * a Response.
 */
package com.didi.drn.util.interceptor

import java.io.IOException

interface Interceptor<T, V> {
    fun intercept(chain: Chain<T, V>): Response<T>

    interface Chain<T, V> {
        fun request(): Request<V>
        @Throws(IOException::class)
        fun proceed(request: Request<V>): Response<T>
    }
}
