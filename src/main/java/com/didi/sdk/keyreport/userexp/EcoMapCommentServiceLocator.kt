/*
 * Supplies the comment repository that UserExpCommentServiceLocator creates by default, backed by
 * a comment RPC service from RpcServiceFactory.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.CommentRpcService
import com.didi.sdk.keyreport.userexp.repository.CommentRepository

class EcoMapCommentServiceLocator : UserExpCommentServiceLocator() {
    public override fun getCommentServiceLocator(context: Context): CommentRepository {
        // Every call builds a fresh CommentRepository around a CommentRpcService bound to the
        // given context and a fixed base address.
        return CommentRepository(
            RpcServiceFactory.getCommentRpcService(
                context,
                CommentRpcService::class.java,
                "https://eco-map.example/"
            )
        )
    }
}
