package app.repository

import app.api.DigitalBankApi
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse
import ui.base.ApiResult
import ui.base.BaseRepository

/** The child's wishlist in the prize catalogue. */
class WishlistRepository(val api: DigitalBankApi) : BaseRepository() {

    suspend fun redeemProduct(productId: Int): ApiResult<ProductRedeemResponse> =
        safeApiCall { api.redeemProduct(productId.toString()) }
}
