package data.model

// The app's API error types are imported from this package too.
typealias ApiException = app.api.ApiException
typealias ApiErrorType = app.api.ApiErrorType
