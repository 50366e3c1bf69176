/*
 * Decodes and encodes the HomeInfoQuery.Me member object. fromJson loops over the object's keys
 * and stores each recognised value in a local, then builds Me once the loop ends. The nested
 * memberStatusDetailV2 object goes to MemberStatusDetailAdapter, wrapped by obj() to open and
 * close its braces and by nullable() to accept JSON null. toJson writes the same fields in
 * RESPONSE_KEYS order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.api2.HomeInfoQuery

object MemberInfoAdapter : Adapter<HomeInfoQuery.Me> {
  /**
   * A key's index in this list is its branch number in fromJson, from id at 0 to
   * memberStatusDetailV2 at 6, so reordering or inserting a key means renumbering the when.
   */
  private val RESPONSE_KEYS = listOf("id", "systemCode", "name", "preferredTitle", "m3Point", "activityPoint", "memberStatusDetailV2")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeInfoQuery.Me {
    var id: String? = null
    var systemCode: String? = null
    var name: String? = null
    var preferredTitle: String? = null
    var m3Point: Int? = null
    var activityPoint: Int? = null
    var memberStatusDetailV2: HomeInfoQuery.MemberStatusDetailV2? = null
    // Keys may arrive in any order. If a key repeats, the last value wins. Any selectName result
    // other than 0 to 6 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> systemCode = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> preferredTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> m3Point = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> activityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> memberStatusDetailV2 = (MemberStatusDetailAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Six fields use !! and throw if absent. memberStatusDetailV2 alone may stay null, whether it
    // was sent as JSON null or left out.
    return HomeInfoQuery.Me(
      id = id!!,
      systemCode = systemCode!!,
      name = name!!,
      preferredTitle = preferredTitle!!,
      m3Point = m3Point!!,
      activityPoint = activityPoint!!,
      memberStatusDetailV2 = memberStatusDetailV2
    )
  }

  /**
   * Writes only name/value pairs, so the caller must already have opened the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeInfoQuery.Me) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("systemCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.systemCode)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("preferredTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredTitle)
    writer.name("m3Point")
    IntAdapter.toJson(writer, customScalarAdapters, value.m3Point)
    writer.name("activityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.activityPoint)
    writer.name("memberStatusDetailV2")
    (MemberStatusDetailAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.memberStatusDetailV2)
  }
}
