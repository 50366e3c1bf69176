/*
 * Describes a GraphQL query that fetches campaign lists for one display site, for an Apollo
 * client. displaySite is the only variable and is written by its own adapter, while replies are
 * read by the object-wrapped campaign adapter into Data. Each campaign holds a type, a heading and
 * a list of GaldaBex areas. Each area has ids, texts, image and link URLs, log URLs, a
 * replaceAfterTap flag and key-value params. As a data class, queries for the same site are equal.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.CampaignCustomizeAdapter
import app.graphql.adapter.CampaignGaldaBexListQueryAdapter

data class CampaignGaldaBexListQuery(
    val displaySite: String,
) : Query<CampaignGaldaBexListQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CampaignGaldaBexListQueryAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> =
        CampaignCustomizeAdapter.obj()

    override fun id(): String =
        "8e69be36ffb2aec74ba9383142bee5e51946bc3bd8d7903f77e0a95b8449a525"

    override fun document(): String =
        documentText()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String = "CampaignGaldaBexList"

    companion object {
        fun documentText(): String =
"""query CampaignGaldaBexList(${'$'}displaySite: String!) { campaignGaldaBexLists(displaySite: ${'$'}displaySite) { campaignType heading customizeAreas { groupId categoryId periodLabel text serviceInfo onePointImageUrl detailUrl viewLogUrl clickLogUrl replaceAfterTap params { key value } } } }"""
    }

    data class Data(
        val campaignGaldaBexLists: List<CampaignGaldaBexList>,
    ) : Query.Data

    data class CampaignGaldaBexList(
        val campaignType: String,
        val heading: String,
        val customizeAreas: List<GaldaBex>,
    )

    /**
     * periodLabel is the only nullable field of an area; all the others, including params, are
     * required.
     */
    data class GaldaBex(
        val groupId: Int,
        val categoryId: Int,
        val periodLabel: String?,
        val text: String,
        val serviceInfo: String,
        val onePointImageUrl: String,
        val detailUrl: String,
        val viewLogUrl: String,
        val clickLogUrl: String,
        val replaceAfterTap: Boolean,
        val params: List<Param>,
    )

    data class Param(
        val key: String,
        val value: String,
    )
}
