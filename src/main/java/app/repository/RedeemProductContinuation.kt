package app.repository

internal suspend fun WishlistRepository.redeemProduct(productId: Int): Response<SubmitResponse> {
    return api.redeemProduct(productId.toString())
}
