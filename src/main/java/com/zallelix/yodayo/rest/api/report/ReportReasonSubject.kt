/*
 * Enumerates subjects a report can target, from users and comments to generated outputs.
 */
package com.zallelix.yodayo.rest.api.report

enum class ReportReasonSubject {
    character,
    comment,
    user,
    other,
    image_output,
    character_output
}
