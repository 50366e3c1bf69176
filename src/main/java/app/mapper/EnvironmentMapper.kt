/*
 * Maps the API-side ABTestGroup onto the domain AbTestGroup, throwing ApiException with
 * ApiErrorType.API for any other value.
 */
package app.mapper

import app.error.ApiErrorType
import app.error.ApiException
import app.model.ABTestGroup
import app.model2.AbTestGroup

fun ABTestGroup.toDomain() =
    when (this) {
        ABTestGroup.CTRL -> AbTestGroup.CTRL
        ABTestGroup.TEST -> AbTestGroup.TEST
        else -> throw ApiException(ApiErrorType.API)
    }
