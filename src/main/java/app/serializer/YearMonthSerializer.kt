/*
 * Lets kotlinx.serialization store a YearMonth as a plain string value.
 */
package app.serializer

import java.time.YearMonth
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a YearMonth as ISO text ("2024-05") and parses it back. */
object YearMonthSerializer : KSerializer<YearMonth> {
    /**
     * It is declared a STRING primitive, so formats encode it as a string.
     */
    override val descriptor = PrimitiveSerialDescriptor("java.time.YearMonth", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: YearMonth) = encoder.encodeString(value.toString())

    /**
     * Text that is not in year-month form makes YearMonth.parse throw DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): YearMonth = YearMonth.parse(decoder.decodeString())
}
