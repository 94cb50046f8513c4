package app.repository

internal suspend fun VoucherRepository.redeemVoucher(code: String?): Response<SubmitResponse> {
    return api.processPaymentCode(code)
}
