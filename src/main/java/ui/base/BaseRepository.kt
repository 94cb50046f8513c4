/*
 * Runs a suspending API call on the IO dispatcher and wraps its result in ApiResult.Success. Any
 * Throwable is printed and turned into a Failure that carries the code and bean from toErrorBean.
 */
package ui.base

import app.api.ResponseUtils.toErrorBean
import app.pelmerio.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseRepository {
    suspend  fun <T : Any> safeApiCall(call: suspend () -> T): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(call())
            } catch (e: Throwable) {
                e.printStackTrace()
                val isNetworkException = e is NetworkException
                val errorBean = toErrorBean(e)

                // Both branches build the same Failure, whether or not the error is a
                // NetworkException.
                return@withContext when (isNetworkException) {
                    true -> ApiResult.Failure(errorBean.code, errorBean)
                    else -> ApiResult.Failure(errorBean.code, errorBean)

                }
            }
        }
    }
}
