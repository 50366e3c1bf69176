/*
 * Declares a GraphQL query that sends the app version and OS version and reads back an update
 * notice. The notice says whether the update is forced and carries an optional message and a store
 * URI. A separate variables adapter writes the two strings into the request, and the response
 * adapter fills Data, whose updateNotice may be null. Because this is a data class, two queries
 * with the same pair of versions compare equal.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.UpdateNoticeResponseAdapter
import adapter.UpdateNoticeQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "ConvertSecondaryConstructorToPrimary")
data class UpdateNoticeQuery(
  val appVersion: String,
  val osVersion: String,
) : Query<UpdateNoticeQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both properties are declared String! in the document, and their non-null Kotlin types
    // already guarantee a value for each.
    UpdateNoticeQuery_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<UpdateNoticeQuery.Data> =
      UpdateNoticeResponseAdapter.obj()

  override fun id(): String = "a547845974df9be31c4b7c0f328942a464d0031fd78ac56c2ce478d07375b366"

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  /**
   * This matches the operation name in QUERY_DOCUMENT exactly, including its Query suffix.
   */
  override fun name(): String = "UpdateNoticeQuery"

  data class Data(
    /**
     * アップデートNOTICE
     */
    val updateNotice: UpdateNotice?,
  ) : Query.Data

  data class UpdateNotice(
    /**
     * 強制アップデートかどうか
     */
    val isForce: Boolean,
    /**
     * アップデート時のメッセージ
     */
    val message: String?,
    /**
     * ストアURI
     */
    val storeUri: String,
  )

  /**
   * The two \$ escapes keep appVersion and osVersion as GraphQL variable references instead of
   * Kotlin string templates.
   */
  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query UpdateNoticeQuery($appVersion: String!, $osVersion: String!) {
     *   updateNotice(appVersion: $appVersion, osVersion: $osVersion) {
     *     isForce
     *     message
     *     storeUri
     *   }
     * }
     */
    val QUERY_DOCUMENT: String
      get() = "query UpdateNoticeQuery(\$appVersion: String!, \$osVersion: String!) { updateNotice(appVersion: \$appVersion, osVersion: \$osVersion) { isForce message storeUri } }"
  }
}
