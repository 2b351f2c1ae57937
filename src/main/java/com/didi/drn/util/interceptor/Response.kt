package com.didi.drn.util.interceptor

/**
 * What an interceptor chain returns: a response carrying a T.
 */
class Response<T>
