package com.didi.drn.util.interceptor

/**
 * What an interceptor chain passes on: a request carrying [body].
 */
class Request<V>(val body: V)
