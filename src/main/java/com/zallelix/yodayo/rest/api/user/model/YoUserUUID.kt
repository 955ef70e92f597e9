/*
 * Data holder for one user's account record; every field is nullable, and only username is a var,
 * so it alone can be reassigned after construction.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserUUID(
    val uuid: String?,
    val user_state: String?,
    val phone_verified: Boolean?,
    val phone_number: String?,
    val password: String?,
    val onboarded: Boolean?,
    val is_superuser: Boolean?,
    val is_staff: Boolean?,
    val email_verified: Boolean?,
    val email: String?,
    var username: String?,
    val deleted: Boolean?,
    val apple_id: String?,
    val apple_email_verified: Boolean?,
    val apple_email: String?
)
