/*
 * Holder that cannot be instantiated, because its only constructor is private, and declares no
 * constants.
 */
package com.didi.sdk.foundation.msg_audio_player.api;

public final class ApiConstants {
    private ApiConstants() {
    }
}
