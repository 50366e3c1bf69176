/*
 * Disk cache in which each entry holds two files, header metadata and body, stored through
 * DiskCache under the SHA-256 hex of the caller's key. Editors and readers from the engine are
 * wrapped so callers get header and body paths by role rather than by stream index.
 */
package app.storage

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class ResourceCache(
    val capacity: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher
) : CacheStore {
    private val engine: DiskCache = DiskCache(
        fileSystem = fileSystem,
        directory = directory,
        dispatcher,
        maxSize = capacity,
        appVersion = APP_VERSION,
        numStreams = VALUE_COUNT
    )

    /**
     * Hashing maps any key to 64 lowercase hex characters, so keys of any length or character set
     * become uniform entry names.
     */
    private fun hashKey(target: String): String {
        return target
            .encodeUtf8()
            .sha256()
            .hex()
    }

    override fun openEditor(key: String): CacheStore.SnapshotHandle? {
        // Returns null whenever the engine gives no editor for the hashed key.
        return engine.openEditor(hashKey(key))
            ?.let(::SnapshotHandle)
    }

    override fun openSnapshot(key: String): CacheStore.EntryReader? {
        return engine.openSnapshot(hashKey(key))
            ?.let(::EntryReader)
    }

    private class SnapshotHandle(
        private val entry: DiskCache.Snapshot
    ) : CacheStore.SnapshotHandle {
        override fun abort() { entry.abort() }
        override fun openReader(): EntryReader? {
            return entry.openReader()
                ?.let(::EntryReader)
        }

        override fun getBody(): Path { return entry.file(BODY_INDEX) }
        override fun getHeader(): Path { return entry.file(HEADER_METADATA_INDEX) }
    }

    private class EntryReader(
        private val snapshot: DiskCache.Entry
    ) : CacheStore.EntryReader {
        /**
         * Lets a reader start an edit of the same entry; null comes straight from the engine.
         */
        override fun openEditor(): SnapshotHandle? {
            return snapshot.openEditor()
                ?.let(::SnapshotHandle)
        }

        override fun close() { snapshot.close() }
        override fun getBody(): Path { return snapshot.file(BODY_INDEX) }
        override fun getHeader(): Path { return snapshot.file(HEADER_METADATA_INDEX) }
    }

    companion object {
        /**
         * Both indexes must stay below VALUE_COUNT, which gives each entry its two files.
         */
        private const val BODY_INDEX = 1

        private const val HEADER_METADATA_INDEX = 0

        private const val VALUE_COUNT = 2
        private const val APP_VERSION = 1
    }
}
