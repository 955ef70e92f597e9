/*
 * Holds voice filter choices: a required list of age filters and an optional list of gender
 * strings.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import java.util.ArrayList

data class YoVoiceFiltersResponse(val age: ArrayList<YoFilter>, val gender: ArrayList<String>?)
