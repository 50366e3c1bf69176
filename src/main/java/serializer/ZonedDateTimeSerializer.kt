/*
 * Lets kotlinx.serialization store a ZonedDateTime as one string, writing and reading it with the
 * same ISO_ZONED_DATE_TIME formatter so the offset and the bracketed zone id survive the round
 * trip.
 */
package serializer

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a ZonedDateTime as ISO-8601 text with its offset and zone id, and parses it back. */
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("java.time.ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value))

    /**
     * Text with no offset is rejected with a DateTimeParseException; no default zone is applied.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime =
        ZonedDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
