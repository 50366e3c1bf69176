/*
 * Declares shared event keys for request and response stages, each typed by the payload its
 * subscribers receive.
 */
package app.content

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.HttpResponseReceiveFail as MainNavigator
import io.ktor.events.EventDefinition

/**
 * Each EventDefinition is a distinct instance, so raising and subscribing code must refer to this
 * same val.
 */
val requestHooks: EventDefinition<HttpRequestBuilder> = EventDefinition()
val attributes: EventDefinition<MainNavigator> = EventDefinition()

val responseHooks: EventDefinition<HttpRequestBuilder> = EventDefinition()

val outgoingHooks: EventDefinition<HttpResponse> = EventDefinition()
val incomingHooks: EventDefinition<HttpResponse> = EventDefinition()
