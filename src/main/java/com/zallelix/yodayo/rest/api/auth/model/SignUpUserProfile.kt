/*
 * Profile nested inside an email sign-up request, holding only a nullable name.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class SignUpUserProfile(
    val name: String?
)
