package app.repository

import app.api.DigitalBankApi
import ui.base.BaseRepository

/** The child dashboard and the admin banners / popups shown on it. */
class AdminDashboardRepository(val api: DigitalBankApi) : BaseRepository()
