package app.content

import io.ktor.http.content.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {
    /**
     * contentLength is always 0L. As an object, one shared instance serves every use.
     */
    override val contentLength: Long = 0L
    override fun toString(): String = "EmptyContent"
}
