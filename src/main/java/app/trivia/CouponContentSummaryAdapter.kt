/*
 * Reads and writes the JSON of a CampaignRewardContentFragment. It matches fields by index into
 * nullable locals, checks required fields at construction and writes them in a fixed order. Only
 * additionalText, extraLabel and icon may be null; every other field must be present.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CouponContentSummaryAdapter : Adapter<CampaignRewardContentFragment> {
    /**
     * Branch indices in fromJson follow this list, so index 5 means activityPoint and 7 means
     * completed.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "contentType",
        "name",
        "additionalText",
        "extraLabel",
        "link",
        "activityPoint",
        "icon",
        "completed",
    )

    /**
     * Expects the reader to be inside the object already; it reads fields until selectName gives a
     * result outside 0..7 and leaves closing the object to the caller.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CampaignRewardContentFragment {
        var _contentType: String? = null
        var _name: String? = null
        var _additionalText: String? = null
        var _extraLabel: String? = null
        var _link: String? = null
        var _activityPoint: Int? = null
        var _icon: String? = null
        var _completed: Boolean? = null
        // A repeated key overwrites the earlier value, since each branch only assigns its local.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _additionalText =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _extraLabel =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _activityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for icon keeps the local null, which the constructor accepts.
                6 -> _icon =
                    StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                7 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing contentType, name, link, activityPoint or completed key leaves its local null,
        // and the matching !! throws NullPointerException.
        return CampaignRewardContentFragment(
            contentType = _contentType!!,
            name = _name!!,
            additionalText = _additionalText,
            extraLabel = _extraLabel,
            link = _link!!,
            activityPoint = _activityPoint!!,
            icon = _icon,
            completed = _completed!!
        )
    }

    /**
     * Every key is written, nullable ones as JSON null, in list order and without opening or
     * closing the surrounding object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CampaignRewardContentFragment
    ) {
        writer.name("contentType")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("additionalText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalText)
        writer.name("extraLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLabel)
        writer.name("link")
        StringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("activityPoint")
        IntAdapter.toJson(writer, customScalarAdapters, value.activityPoint)
        writer.name("icon")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
        writer.name("completed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    }

}
