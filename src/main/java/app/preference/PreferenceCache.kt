package app.preference

// The cache is imported from this package too.
typealias PreferenceCache = app.cache.PreferenceCache
