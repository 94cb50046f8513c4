package app.repository

import app.api.DigitalBankApi
import ui.base.BaseRepository

/** Settings screens' requests. */
class SettingsRepository(val api: DigitalBankApi) : BaseRepository()
