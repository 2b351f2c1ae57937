/*
 * Abstract source of CarCircleRepository objects, with a companion that holds one shared locator
 * and creates a LambdaCarCircleServiceLocator the first time it is asked.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.CarCircleRepository

abstract class UserExpCarCircleServiceLocator {
    abstract fun getCarCircleServiceLocator(context: Context): CarCircleRepository


    companion object {
        /**
         * Private, and set only inside getInstance, so after the first call every caller gets the
         * same object.
         */
        private var instance: UserExpCarCircleServiceLocator? = null

        /**
         * get UserExpCarCircleServiceLocator, creating the default one on first use
         */
        fun getInstance(): UserExpCarCircleServiceLocator {
            // Lazy creation: nothing is built until the first getInstance call.
            if (instance == null) instance = LambdaCarCircleServiceLocator()
            return instance!!
        }
    }
}
