package repository

import app.api.DigitalBankApi
import ui.base.BaseRepository

/** Repository of the voucher ("payment code") screen, DorlaZaViewModel. */
class Repository(val api: DigitalBankApi) : BaseRepository()
