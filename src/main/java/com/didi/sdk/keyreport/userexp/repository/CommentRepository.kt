/*
 * Wraps the given CommentRpcService, exposed unchanged as the service property.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.CommentRpcService

class CommentRepository(val service: CommentRpcService)
