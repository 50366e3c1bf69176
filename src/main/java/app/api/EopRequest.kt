package app.api

import T9.h_2

import com.m3.mya.mpp.data.model.Eop

import kotlinx.serialization.json.JsonElement

class EopRequest(
    private val json: T9.b_2,
    private val apiClient: ApiClient
) {

    /**
     * Produces one object per event, in the input order of eops.
     */
    fun encodeEops(eops: List<Eop>): String {
        val eopList = eops.map { eop ->
            eop to h_2.j(json.d(Eop.serializer(), eop))
        }.map { (eop, jsonObject) ->
            // The event's own fields take precedence over the serialized ones
            jsonObject.toMutableMap().apply {
                putAll(eop.extraFields)
            }
        }

        return json.b(P9.a_2.h(P9.a_2.k(P9.a_2.J(String.Companion), JsonElement.serializer())), eopList)
    }

    /**
     * The whole encoded list travels as a single "json=" body value; the configure block adds
     * nothing.
     */
    suspend fun sendEops(eops: List<Eop>): N8.c_2 = apiClient.sendRequest(
        "eop",
        R8.c_2("json=${encodeEops(eops)}", Q8.c_2.a_2.a.a()),
        object : Function1<M8.c_2, Unit> {
            override fun invoke(requestBuilder: M8.c_2) = Unit
        }
    )

}
