/*
 * Callbacks fired when a new access token, refresh token or session UUID is obtained.
 */
package com.zallelix.yodayo.rest.retrofit

interface IAccessTokenChangeListener {
    fun onAccessTokenChanged(token: String)
    fun onRefreshTokenUpdate(refreshToken: String)
    fun onSessionUUIDChanged(sessionUUID: String)
}
