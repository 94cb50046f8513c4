/*
 * Forwards a possibly null voucher code to the api's payment-code processing call.
 */
package app.repository

import dumo.com.digitalbank.beans.GeneralResponseBean
import repository.Repository

internal suspend fun Repository.redeemVoucher(code: String?): GeneralResponseBean {
    return api.processPaymentCode(code)
}
