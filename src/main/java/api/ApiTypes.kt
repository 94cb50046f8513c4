package api

// The callback and observer shapes ApiProvider works with (app.api's classes with their type arguments fixed)
typealias ApiCallback = app.api.ApiCallback<Any?, app.api.CodedResult<Any?>>
typealias ResponseHandler = app.api.ResponseHandler<Any?>
