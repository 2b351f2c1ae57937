/*
 * One shared ApolloService, made on first use and reached statically from Java.
 */
package com.didi.sdk.business.api

object ApolloServiceProvider {
    private val service = ApolloService()

    @JvmStatic
    fun getService(): ApolloService = service
}
