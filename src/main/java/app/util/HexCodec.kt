package app.util

object HexCodec {
    /** Two lower-case hex digits per byte. */
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
