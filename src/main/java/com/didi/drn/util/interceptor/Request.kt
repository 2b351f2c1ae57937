package com.didi.drn.util.interceptor

/**
 * What an interceptor chain passes on: a request carrying a V.
 */
class Request<V>
