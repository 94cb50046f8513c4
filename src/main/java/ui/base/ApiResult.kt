package ui.base

import app.api.ErrorBean

/** Outcome of a repository call made through [BaseRepository.safeApiCall]. */
sealed class ApiResult<out T> {
    data class Success<out T>(@JvmField val data: T) : ApiResult<T>() {
        // the name some coroutines read the body under
        val value: T get() = data
    }

    data class Failure(@JvmField val code: Int?, @JvmField val error: ErrorBean) : ApiResult<Nothing>()
}
