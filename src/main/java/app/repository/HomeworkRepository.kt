package app.repository

import app.api.DigitalBankApi
import ui.base.BaseRepository

/** Homework courses and their tasks. */
class HomeworkRepository(val api: DigitalBankApi) : BaseRepository() {

    suspend fun execute(call: GetHomeworkListLambda) = safeApiCall { call() }

    suspend fun execute(call: ResetHomeworkLambda) = safeApiCall { call() }
}
