/*
 * Requests a product redemption from the api, with the id sent as a string.
 */
package app.repository

import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse

internal suspend fun WishlistRepository.redeemProduct(productId: Int): ProductRedeemResponse {
    return api.redeemProduct(productId.toString())
}
