/*
 * Declares how the caller supplies the current user's token and user id as strings.
 */
package com.sdk.poibase;

public interface UserInfoProvider {
    String getToken();

    String getUserId();
}
