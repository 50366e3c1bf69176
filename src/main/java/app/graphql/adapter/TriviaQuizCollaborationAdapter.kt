package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.TriviaQuizCollaborationInfoQuery.TriviaQuizCollaboration
import app.api2.TriviaQuizCollaborationInfoQuery.TriviaQuizCollaborationInfoData

object TriviaQuizCollaborationAdapter : b_2<TriviaQuizCollaborationInfoData> {
    private val RESPONSE_NAMES = listOf("triviaQuizCollaboration")

    override fun b(reader: f_2, customScalarAdapters: k_2): TriviaQuizCollaborationInfoData {
        var triviaQuizCollaboration: TriviaQuizCollaboration? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> triviaQuizCollaboration = d_2.b(d_2.c(TypenameWithFragmentAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here. When triviaQuizCollaboration never arrives, the data object holds
        // null rather than the parse failing.
        return TriviaQuizCollaborationInfoData(
            triviaQuizCollaboration = triviaQuizCollaboration
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: TriviaQuizCollaborationInfoData) {
        writer.y1("triviaQuizCollaboration")
        // The field name is always written, and the value is passed on even when it is null.
        d_2.b(d_2.c(TypenameWithFragmentAdapter, true)).a(writer, customScalarAdapters, value.triviaQuizCollaboration)
    }
}
