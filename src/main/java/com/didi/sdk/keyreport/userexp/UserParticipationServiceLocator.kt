/*
 * Abstract source of ParticipationRepository objects, with a companion that stores one shared
 * locator and creates a DefaultUserParticipationServiceLocator on the first request.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.ParticipationRepository

abstract class UserParticipationServiceLocator{
    abstract fun getUserParticipationServiceLocator(context: Context):ParticipationRepository


    companion object{
        /**
         * Assigned only in getInstance while still null, so every later call returns this same
         * locator.
         */
        private var instance:UserParticipationServiceLocator?=null
        /**
         * get UserParticipationServiceLocator
         */
        fun getInstance(): UserParticipationServiceLocator {
            // The default is built lazily, on first use.
            if (instance==null) instance = DefaultUserParticipationServiceLocator()
            return instance!!
        }
    }
}
