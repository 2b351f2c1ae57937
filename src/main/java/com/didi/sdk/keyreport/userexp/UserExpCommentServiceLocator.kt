/*
 * Abstract source of CommentRepository objects, whose companion keeps one shared locator and
 * creates an EcoMapCommentServiceLocator the first time it is requested.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.CommentRepository

abstract  class UserExpCommentServiceLocator {
    abstract fun getCommentServiceLocator(context: Context):CommentRepository
    companion object {
        /**
         * Private and assigned only in getInstance while null, so once made it is never replaced.
         */
        private var instance: UserExpCommentServiceLocator? = null

        /**
         * get UserExpCommentServiceLocator, creating the default one on first use
         */
        fun getInstance(): UserExpCommentServiceLocator {
            // Lazy creation defers building the default locator until first use.
            if (instance == null) instance = EcoMapCommentServiceLocator()
            return instance!!
        }
    }
}
