/*
 * Decodes and encodes the Data of the home info query: the member plus nine lists of home-screen
 * content. fromJson loops over selectName and routes each known field to its own element adapter,
 * mostly wrapped as obj().list().nullable(). Fields may arrive in any order, and unknown ones are
 * skipped. After the loop only me is required. toJson writes the same ten fields in list order,
 * reusing each adapter with the same wrapping so that fromJson can read the output back.
 */
package app.graphql.adapter

import app.api2.HomeInfoQuery.ActionRewardContentList
import app.api2.HomeInfoQuery.Announcement
import app.api2.HomeInfoQuery.CampaignRewardContent
import app.api2.HomeInfoQuery.Data
import app.api2.HomeInfoQuery.Me
import app.api2.HomeInfoQuery.PointClubFeaturesV2
import app.api2.HomeInfoQuery.PointClubRecommend
import app.api2.HomeInfoQuery.M3comServicePickup
import app.api2.HomeInfoQuery.StatusUpActionContentsV2
import app.api2.HomeInfoQuery.TodoLotteryContent
import app.graphql.type.AbtestGroupAdapter
import app.model.ABTestGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseDataAdapter : Adapter<Data> {
    /**
     * Order here is the contract with the when in fromJson. For example, "announcements" sits at
     * position 1, so selectName returns 1 for it and branch 1 reads it. Inserting a name shifts
     * every later index.
     */
    private val RESPONSE_NAMES = listOf(
        "me",
        "announcements",
        "pointClubRecommends",
        "pointClubFeaturesV2",
        "actionRewardContentLists",
        "campaignRewardContents",
        "statusUpActionContentsV2",
        "m3comServicePickups",
        "todoLotteryContents",
        "abtestGroups"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Each local starts as null and stays null when its key is absent. A repeated key
        // overwrites the earlier value.
        var me: Me? = null
        var announcements: List<Announcement>? = null
        var pointClubRecommends: List<PointClubRecommend>? = null
        var pointClubFeaturesV2: List<PointClubFeaturesV2>? = null
        var actionRewardContentLists: List<ActionRewardContentList>? = null
        var campaignRewardContents: List<CampaignRewardContent>? = null
        var statusUpActionContentsV2: List<StatusUpActionContentsV2>? = null
        // Held under a shorter local name and passed to the m3comServicePickups parameter when
        // Data is built.
        var servicePickups: List<M3comServicePickup>? = null
        var todoLotteryContents: List<TodoLotteryContent>? = null
        var abtestGroups: List<ABTestGroup>? = null

        // The loop ends when selectName returns -1 after the object's last name. The object's
        // braces are consumed by the obj() wrapper that calls this adapter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // me is read without nullable(), so an explicit JSON null here is not accepted the
                // way it is for the list fields.
                0 -> me = MemberInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> announcements = TextAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element object, which adapters that rewind the reader
                // need. TypenameAdapter relies on this for campaignRewardContents.
                2 -> pointClubRecommends = MemberStatusNodeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                3 -> pointClubFeaturesV2 = CategoryImageAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Each ActionRewardContentList itself holds a nullable list read through a
                // buffered TypedContainerAdapter, so this field nests two lists deep.
                4 -> actionRewardContentLists = ActionRewardContentsAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> campaignRewardContents = TypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                6 -> statusUpActionContentsV2 = ContentItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> servicePickups = ServiceLinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                8 -> todoLotteryContents = ContentWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // AbtestGroupAdapter is used without obj(), so each list element goes to it
                // directly rather than as a JSON object with fields.
                9 -> abtestGroups = AbtestGroupAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only me!! can throw here. Every list field is passed through as null when the response
        // omitted it or sent null.
        return Data(
            me = me!!,
            announcements = announcements,
            pointClubRecommends = pointClubRecommends,
            pointClubFeaturesV2 = pointClubFeaturesV2,
            actionRewardContentLists = actionRewardContentLists,
            campaignRewardContents = campaignRewardContents,
            statusUpActionContentsV2 = statusUpActionContentsV2,
            m3comServicePickups = servicePickups,
            todoLotteryContents = todoLotteryContents,
            abtestGroups = abtestGroups
        )
    }

    /**
     * toJson writes names and values only, and the enclosing braces come from the obj() wrapper
     * around this adapter. Null lists are written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("me")
        MemberInfoAdapter.obj().toJson(writer, customScalarAdapters, value.me)

        writer.name("announcements")
        TextAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.announcements)

        writer.name("pointClubRecommends")
        MemberStatusNodeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.pointClubRecommends)

        writer.name("pointClubFeaturesV2")
        CategoryImageAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.pointClubFeaturesV2)

        writer.name("actionRewardContentLists")
        ActionRewardContentsAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.actionRewardContentLists)

        writer.name("campaignRewardContents")
        // TypenameAdapter.toJson writes the fragment's fields into the same element object after
        // __typename, so each element has the shape its fromJson reads.
        TypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.campaignRewardContents)

        writer.name("statusUpActionContentsV2")
        ContentItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.statusUpActionContentsV2)

        writer.name("m3comServicePickups")
        ServiceLinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.m3comServicePickups)

        writer.name("todoLotteryContents")
        ContentWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.todoLotteryContents)

        writer.name("abtestGroups")
        AbtestGroupAdapter.list().nullable().toJson(writer, customScalarAdapters, value.abtestGroups)

    }
}
