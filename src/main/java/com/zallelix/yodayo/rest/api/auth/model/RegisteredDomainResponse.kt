/*
 * Response listing the supported email domains; the list is declared as non-null.
 */
package com.zallelix.yodayo.rest.api.auth.model

import java.util.ArrayList

data class RegisteredDomainResponse(
    val email_domains: ArrayList<String>
)
