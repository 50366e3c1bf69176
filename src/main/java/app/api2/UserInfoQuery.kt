/*
 * Declares a GraphQL query with no variables that reads the me object's system code, name and
 * preferred title into Data. Apollo takes the document, identifier and name from here and parses
 * the response with the adapter from adapter(). Since nothing varies between instances, equality
 * and hashing depend only on the class.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.MeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "ConvertSecondaryConstructorToPrimary")
class UserInfoQuery : Query<UserInfoQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<UserInfoQuery.Data> =
      MeAdapter.obj()

  override fun id(): String = "6722668de5a8e3a59cb6080f3fd660faf9d577c4a99acdda47d17f5cebe93367"

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = "UserInfo"

  /**
   * Any two instances are equal and share the class hash, because the query has nothing to tell
   * them apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Unlike the nullable top-level fields in the neighbouring queries, me is declared non-null.
   */
  data class Data(
    val me: UserInfoQuery.Me,
  ) : Query.Data

  /**
   * All three selected fields are non-null Strings.
   */
  data class Me(
    val systemCode: String,
    val name: String,
    /**
     * 使用中称号
     */
    val preferredTitle: String,
  )

  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query UserInfo {
     *   me {
     *     systemCode
     *     name
     *     preferredTitle
     *   }
     * }
     */
    val QUERY_DOCUMENT: String
      get() = "query UserInfo { me { systemCode name preferredTitle } }"
  }
}
