package com.didi.drn.util.interceptor

/**
 * What an interceptor chain returns: a response carrying [body].
 */
class Response<T>(val body: T)
