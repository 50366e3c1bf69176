/*
 * Declares a GraphQL query that takes no variables and fetches the single trivia quiz
 * collaboration object. The result is read through a shared fragment into nested data classes. To
 * send the request, Apollo asks this query for its document, identifier and name. It then passes
 * the response JSON to the adapter returned by adapter(), which builds Data. Because there is no
 * input, every instance is interchangeable, so equality depends on the class alone.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.TriviaQuizCollaborationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.trivia.TriviaQuizCollaborationFragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "ConvertSecondaryConstructorToPrimary")
class TriviaQuizCollaborationInfoQuery : Query<TriviaQuizCollaborationInfoQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<TriviaQuizCollaborationInfoQuery.Data> =
      TriviaQuizCollaborationAdapter.obj()

  /**
   * Apollo reads this as the operation's identifier, for example when it sends persisted queries
   * in place of the full document text.
   */
  override fun id(): String = "39ff3e98d7bbe33520b3eb83105d1bd3893587b1901901bf3d9341ac9d287d9d"

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = "TriviaQuizCollaborationInfo"

  /**
   * With no variables to tell them apart, any two instances are equal and a null argument is not;
   * hashCode matches this by hashing the class, so all instances share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val triviaQuizCollaboration: TriviaQuizCollaboration?,
  ) : Query.Data

  /**
   * __typename arrives beside the fragment's fields, and the fragment data is kept as its own
   * object rather than copied into this class.
   */
  data class TriviaQuizCollaboration(
    /**
     * The name of this GraphQL type
     */
    val __typename: String,
    val triviaQuizCollaborationFragment: TriviaQuizCollaborationFragment,
  )

  /**
   * The minimized string holds both the query and the fragment definition, so the server receives
   * everything the query spreads in one request.
   */
  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query TriviaQuizCollaborationInfo {
     *   triviaQuizCollaboration {
     *     __typename
     *     ...TriviaQuizCollaborationFragment
     *   }
     * }
     *
     * fragment TriviaQuizCollaborationFragment on TriviaQuizCollaboration {
     *   quizAnswerable
     *   link
     *   activityPoint
     *   startDateTime
     *   endDateTime
     * }
     */
    val QUERY_DOCUMENT: String
      get() = "query TriviaQuizCollaborationInfo { triviaQuizCollaboration { __typename ...TriviaQuizCollaborationFragment } }  fragment TriviaQuizCollaborationFragment on TriviaQuizCollaboration { quizAnswerable link activityPoint startDateTime endDateTime }"
  }
}
