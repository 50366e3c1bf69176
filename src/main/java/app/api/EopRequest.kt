/*
 * Turns Eop events into a JSON array and posts it to the eop endpoint through ApiClient as a form
 * body. Each event is serialized to a JSON object with its extras merged on top, and the list of
 * resulting maps is encoded as one string. sendEops then URL-encodes that string into a single
 * json= form field.
 */
package app.api

import com.m3.mya.mpp.data.model.Eop
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.content.TextContent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

import kotlinx.serialization.json.JsonElement

class EopRequest(
    private val json: Json,
    private val apiClient: ApiClient
) {

    fun encodeEops(eops: List<Eop>): String {
        val eopList = eops.map { eop ->
            eop to json.encodeToJsonElement(Eop.serializer(), eop).jsonObject
        }.map { (eop, jsonObject) ->
            // The event's own fields take precedence over the serialized ones
            jsonObject.toMutableMap().apply {
                // putAll overwrites keys already present, so an extras entry whose name matches a
                // serialized field replaces that field's value.
                putAll(eop.extras)
            }
        }

        return json.encodeToString(ListSerializer(MapSerializer(String.serializer(), JsonElement.serializer())), eopList)
    }

    suspend fun sendEops(eops: List<Eop>): HttpResponse = apiClient.sendRequest(
        "eop",
        TextContent("json=${encodeEops(eops).encodeURLParameter()}", ContentType.Application.FormUrlEncoded),
        object : Function1<HttpRequestBuilder, Unit> {
            // The configure block does nothing, so the request keeps only what ApiClient sets.
            override fun invoke(requestBuilder: HttpRequestBuilder) = Unit
        }
    )

}
