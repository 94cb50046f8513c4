package app.auction.listeners;

import app.bid.response.BidDetailResponse;

import dumo.com.digitalbank.auction.models.AccurateAuctionTimeResponse;
import dumo.com.digitalbank.auction.models.AuctionGiftResponse;
import dumo.com.digitalbank.auction.models.AuctionWinnersResponse;
import dumo.com.digitalbank.auction.models.OnGoingAuctionResponse;
import dumo.com.digitalbank.auction.models.PlaceBidResponse;
import dumo.com.digitalbank.auction.models.UserBalanceResponse;
import dumo.com.digitalbank.beans.GeneralResponseBean;

import base.BaseView;

/**
 * View callbacks that receive the auction responses
 */
public interface AuctionResultListener extends BaseView {

    /**
     * A call back to get the auction winners
     * @param auctionWinnersResponse the response from auction
     */
    void onAuctionWinners(AuctionWinnersResponse auctionWinnersResponse);

    /**
     * A call back to get the result of placing a bid
     * @param bidResponse the response from the auction bid
     */
    void onPlaceBid(PlaceBidResponse bidResponse);

    /**
     * A call back to get the ongoing auction
     * @param onGoingAuction the ongoing auction response
     */
    void onOngoingAuction(OnGoingAuctionResponse onGoingAuction);

    /**
     * A call back for general responses
     * @param bean the general response
     */
    void onGeneralResponse(GeneralResponseBean bean);

    /**
     * A callback to get the user balance
     * @param response the user balance response
     */
    void onUserBalance(UserBalanceResponse response);

    /**
     * A callback to get the bid detail response
     * @param response the bid detail response
     */
    void onAdResponse(BidDetailResponse response);

    /**
     * A callback to get the accurate auction time
     * @param response the auction time response
     */
    void onAccurateAuctionTime(AccurateAuctionTimeResponse response);

    /**
     * A callback to get the auction gift
     * @param response the auction gift response
     */
    void onAuctionGift(AuctionGiftResponse response);

    /**
     * A callback for a failure that carries only a message text instead of one of the typed
     * responses above.
     */
    void onErrorMessage(String message);

    /**
     * A callback for a success that carries only a message text instead of one of the typed
     * responses above.
     */
    void onSuccessMessage(String message);
}
