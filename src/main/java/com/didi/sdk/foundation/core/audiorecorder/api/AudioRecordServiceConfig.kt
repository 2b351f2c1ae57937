/*
 * Only nests the interfaces the host implements to feed login, online, order and TTS events to the
 * audio record service. Each manager pairs a register call with an unregister call for its
 * listeners, and the class itself holds no settings.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * Settings of the audio record service.
 */
class AudioRecordServiceConfig {

    /**
     * The business managers whose events the audio record service follows; the host hands them in.
     */
    interface AudioRecordBizManagers {

        /**
         * Reports login changes as one boolean, true when logged in.
         */
        interface BizPassportManager {
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)

            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)

            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                // The two booleans match the parameters of the event reporter's reportOnlineState.
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            interface BizOrder {
                fun describe(): String
            }

            interface TravelServingStateChangedListener {
                fun onTravelBegin()

                /**
                 * order may be null at travel end and onTravelBegin carries none, while
                 * OrderOrStateChangedListener always gets a non-null order.
                 */
                fun onTravelEnd(order: BizOrder?)
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }
        }

        interface TtsService {
            fun registerTtsListener(listener: TtsListener)

            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                // ttsData may be null and len comes as a separate value; onTtsStop carries only
                // the task id.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)

                fun onTtsStop(taskId: Int)
            }
        }
    }
}
