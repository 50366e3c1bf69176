/*
 * Holds one EndpointConfig per process and hands that same object to every caller.
 */
@file:JvmName("SharedInstanceHolder")

package app.di2

import app.endpoint.EndpointConfig

private val sharedInstance: EndpointConfig = EndpointConfig()

fun getSharedInstance(): EndpointConfig = sharedInstance
