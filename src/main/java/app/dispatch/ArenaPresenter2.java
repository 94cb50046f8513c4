package app.dispatch;

import androidx.fragment.app.Fragment;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import app.auction.listeners.AuctionResultListener;
import app.bid.response.BidDetailResponse;
import app.callbacks2.ApiResponseCallback;
import app.callbacks3.AuctionPrizeCallback;
import app.callbacks3.WishlistCallback;
import app.childaccount.ChildAccountView;
import app.callbacks4.ItemCallback;
import app.history.HistoryView;
import app.payloads.RankDetailResponse;
import app.payloads.RankingListResponse;
import app.payloads.SearchRankerResponse;
import app.taguser.ChildSearchView;
import contract.BoostCategoryView;
import contract.ChatView;
import contract.ProfileView;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.model.ChallengerDetailResponse;
import dumo.com.digitalbank.arena.model.InvitationResponseBean;
import dumo.com.digitalbank.arena.model.SearchOpponentResponseBean;
import dumo.com.digitalbank.auction.models.AccurateAuctionTimeResponse;
import dumo.com.digitalbank.auction.models.AuctionGiftResponse;
import dumo.com.digitalbank.auction.models.AuctionWinnersResponse;
import dumo.com.digitalbank.auction.models.OnGoingAuctionResponse;
import dumo.com.digitalbank.auction.models.PlaceBidResponse;
import dumo.com.digitalbank.auction.models.UserBalanceResponse;
import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.beans.EnergyRecharge;
import dumo.com.digitalbank.beans.ErrorResponseBean;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.TaskListResponseBean;
import dumo.com.digitalbank.beans.WishlistResponseBean;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeProductsResponse;
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse;
import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean;
import dumo.com.digitalbank.chat.models.ChatResponseBean;
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse;
import dumo.com.digitalbank.chat.models.LatestChatMessageResponseBean;
import dumo.com.digitalbank.chat.models.SendMessageResponseBean;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;
import dumo.com.digitalbank.game.models.GameHistoryListResponse;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.history.models.AuctionHistoryDataResponse;
import dumo.com.digitalbank.history.models.EarnSpendHistoryDataResponse;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;
import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;
import dumo.com.digitalbank.profile.models.UpdateProfileResponse;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;
import dumo.com.digitalbank.settings.models.TransactionPoints;
import dumo.com.digitalbank.signin.models.UserBean;
import dumo.com.digitalbank.splash.models.FeaturedProductResponse;
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;
import dumo.com.digitalbank.taskdetail.models.TaskDetailResponseBean;
import dumo.com.digitalbank.transaction.models.EnergyTransactionResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kg.TaskLimitView;
import loading.LoadingView;
import okhttp3.MultipartBody;
import retrofit2.Response;
import rewards.RewardsView;
import ui.base.BaseActivity;
import views.CategoryView;
import views.EnergyHistoryView;
import views.ForgotPasswordView;
import views.GameListView;
import views.ParentDashboardView;
import views.TaskDetailView;
import views.TransactionPointsView;
import xg.SplashView;

/**
 * The MVP presenters of the plain Rx screens, merged into one class: [kind] tells which screen
 * [view] is. Requests go through Controller's rest service; every response and failure
 * (also from the observers the screens subscribe themselves) comes back to [onResponse] /
 * [onFailure] and is handed to the matching view method.
 */
public final class ArenaPresenter2 implements ApiCallback<Object, CodedResult<Object>> {
    static final int SPLASH = 0, PASSWORD = 1, CATEGORY = 2, HISTORY = 3, GAME_LIST = 4, BOOST = 5, AUCTION = 6,
            TASK_LIMIT = 7, PROFILE = 8, INVITATION = 9, RANKING = 10, TASK_LIST = 11, WISHLIST = 12,
            DASHBOARD = 13, TASK_DETAIL = 14, CHAT = 15, AUCTION_PRIZE = 16, ARENA = 17, CHILD_ACCOUNT = 18,
            TRANSACTION = 19, ENERGY = 20, PARENT_DASHBOARD = 21, FORGOT = 22;
    static final int CODE_COUNTRIES = 202, CODE_PROFILE = 212, CODE_AVATAR = 264, CODE_INVITATION_REPLY = 233,
            CODE_EARN = 237, CODE_SPEND = 238, CODE_AUCTION_HISTORY = 239, CODE_TASK_DETAIL = 243,
            CODE_WISHLIST = 209, CODE_CATEGORIES = 309, CODE_LOGOUT = 261, CODE_MESSAGES = 242,
            CODE_LATEST_MESSAGES = 244, CODE_SEND_MESSAGE = 245, CODE_SEND_MEDIA = 246, CODE_ADD_WISHLIST = 226,
            CODE_AUCTION_TIME = 218, CODE_CHALLENGER = 266, CODE_SEARCH_OPPONENT = 267, CODE_INVITE = 270,
            CODE_CLAIM_REWARD = 294, CODE_SAVED = 284;

    public final int kind;
    public final Object view;
    /** The same screen as {@link #view}, under the name the click handlers read. */
    public final Object target;

    public ArenaPresenter2(SplashView view) { this(SPLASH, view); }
    public ArenaPresenter2(ItemCallback view) { this(PASSWORD, view); }
    public ArenaPresenter2(CategoryView view) { this(CATEGORY, view); }
    public ArenaPresenter2(HistoryView view) { this(HISTORY, view); }
    public ArenaPresenter2(GameListView view) { this(GAME_LIST, view); }
    public ArenaPresenter2(BoostCategoryView view) { this(BOOST, view); }
    public ArenaPresenter2(AuctionResultListener view) { this(AUCTION, view); }
    public ArenaPresenter2(TaskLimitView view) { this(TASK_LIMIT, view); }
    public ArenaPresenter2(ProfileView view) { this(PROFILE, view); }
    public ArenaPresenter2(ChildSearchView view) { this(INVITATION, view); }
    public ArenaPresenter2(RewardsView view) { this(RANKING, view); }
    public ArenaPresenter2(LoadingView view) { this(TASK_LIST, view); }
    public ArenaPresenter2(WishlistCallback view) { this(WISHLIST, view); }
    public ArenaPresenter2(ApiResponseCallback view) { this(DASHBOARD, view); }
    public ArenaPresenter2(TaskDetailView view) { this(TASK_DETAIL, view); }
    public ArenaPresenter2(ChatView view) { this(CHAT, view); }
    public ArenaPresenter2(AuctionPrizeCallback view) { this(AUCTION_PRIZE, view); }
    public ArenaPresenter2(ArenaView view) { this(ARENA, view); }
    public ArenaPresenter2(ChildAccountView view) { this(CHILD_ACCOUNT, view); }
    public ArenaPresenter2(TransactionPointsView view) { this(TRANSACTION, view); }
    public ArenaPresenter2(EnergyHistoryView view) { this(ENERGY, view); }
    public ArenaPresenter2(ParentDashboardView view) { this(PARENT_DASHBOARD, view); }
    public ArenaPresenter2(ForgotPasswordView view) { this(FORGOT, view); }

    private ArenaPresenter2(int kind, Object view) {
        this.kind = kind;
        this.view = view;
        this.target = view;
    }

    // ---- requests ----

    public void getCountryList(AutoDisposable disposable) {
        request(disposable, restService().getCountryDetails(), CODE_COUNTRIES);
    }

    public void getProfile(AutoDisposable disposable) {
        request(disposable, restService().getUserDetails(), CODE_PROFILE);
    }

    public void updateProfile(AutoDisposable disposable, java.util.HashMap<String, String> params) {
        request(disposable, restService().updateProfile(params), CODE_SAVED);
    }

    public void doUpdateProfileAvatar(AutoDisposable disposable, String avatarName) {
        request(disposable, restService().updateProfilePicture(avatarName), CODE_AVATAR);
    }

    public void updateInvitation(AutoDisposable disposable, String status, String type, String userId) {
        request(disposable, restService().submitUserResponse(status, type, userId), CODE_INVITATION_REPLY);
    }

    public void getEarnHistory(AutoDisposable disposable, String perPage, String page) {
        request(disposable, restService().getEarnHistory(perPage, page), CODE_EARN);
    }

    public void getSpendHistory(AutoDisposable disposable, String perPage, String page) {
        request(disposable, restService().getSpentHistory(perPage, page), CODE_SPEND);
    }

    public void getAuctionHistory(AutoDisposable disposable, String perPage, String page) {
        request(disposable, restService().getAuctionHistory(perPage, page), CODE_AUCTION_HISTORY);
    }

    public void fetchEarnedHistory(AutoDisposable disposable, String perPage, String page) { getEarnHistory(disposable, perPage, page); }
    public void fetchSpendHistory(AutoDisposable disposable, String perPage, String page) { getSpendHistory(disposable, perPage, page); }
    public void fetchAuctionHistory(AutoDisposable disposable, String perPage, String page) { getAuctionHistory(disposable, perPage, page); }

    public void loadCategories(AutoDisposable disposable) {
        request(disposable, restService().getGameCategories(), CODE_CATEGORIES);
    }

    public void getTaskDetail(AutoDisposable disposable, String taskId) {
        request(disposable, restService().getTaskDetail(taskId), CODE_TASK_DETAIL);
    }

    /** Loads the task the child chose to open anyway (after the energy warning). */
    public void submitTaskAction(AutoDisposable disposable, String taskId) {
        getTaskDetail(disposable, taskId);
    }

    public void redeemProduct(AutoDisposable disposable, String productId) {
        request(disposable, restService().checkProductRedemption(productId), 228);
    }

    /** Saves the delivery address; the answer comes back like an add-to-wishlist result. */
    public void addAddress(AutoDisposable disposable, java.util.Map<String, Object> params) {
        java.util.HashMap<String, String> body = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, Object> entry : params.entrySet()) {
            body.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        request(disposable, restService().updateUserDetails(body), CODE_ADD_WISHLIST);
    }

    public void getWishlistProducts(AutoDisposable disposable, String page) {
        request(disposable, restService().getWishlist("20", page), CODE_WISHLIST);
    }

    /** Logs the user out on the server; the dashboard then clears the session. */
    public void sendRequest(AutoDisposable disposable) {
        request(disposable, restService().logout(), CODE_LOGOUT);
    }

    public void getMessages(AutoDisposable disposable, String url) {
        request(disposable, restService().fetchChatResponse(url), CODE_MESSAGES);
    }

    public void getLatestMessages(AutoDisposable disposable, String latestMessageId) {
        request(disposable, restService().getLatestChatMessages(latestMessageId), CODE_LATEST_MESSAGES);
    }

    public void sendMessage(AutoDisposable disposable, String message) {
        request(disposable, restService().postMessage(message), CODE_SEND_MESSAGE);
    }

    public void uploadImage(AutoDisposable disposable, MultipartBody.Part filePart) {
        request(disposable, restService().postMessageWithMedia(filePart), CODE_SEND_MEDIA);
    }

    public void fetchAccurateAuctionTime(AutoDisposable disposable) {
        request(disposable, restService().getFirstTimeBidderAuctionTime(), CODE_AUCTION_TIME);
    }

    public void getChallengerDetail(AutoDisposable disposable, String url) {
        request(disposable, restService().fetchChallengerDetail(url), CODE_CHALLENGER);
    }

    public void searchOpponent(AutoDisposable disposable, String page, String name) {
        request(disposable, restService().searchKidOpponents("20", page, name), CODE_SEARCH_OPPONENT);
    }

    public void invite(AutoDisposable disposable, String opponentId) {
        request(disposable, restService().inviteOpponent(opponentId), CODE_INVITE);
    }

    public void claimReward(AutoDisposable disposable, String userMissionId) {
        request(disposable, restService().claimUserMission(userMissionId), CODE_CLAIM_REWARD);
    }

    // The merged presenters each had their own name for "no connection".
    public void showOffline() { noInternet(); }
    public void showNoInternet() { noInternet(); }
    public void showNoInternetError() { noInternet(); }
    public void onNoInternet() { noInternet(); }
    public void showNoConnection() { noInternet(); }
    public void onNoConnection() { noInternet(); }
    public void handleNoInternet() { noInternet(); }
    public void loadFromCache() { noInternet(); }
    public void showOfflineState() { noInternet(); }
    public void onOffline() { noInternet(); }

    private static app.api.DigitalBankApi restService() {
        return Controller.getInstance().restService;
    }

    private <T> void request(AutoDisposable disposable, Single<Response<T>> single, int requestCode) {
        if (!Controller.getInstance().isNetworkAvailable()) {
            noInternet();
            return;
        }
        showLoading();
        ResponseHandler<T> handler = new ResponseHandler<T>(this) {
            @Override
            public void onResponse(T body) {
                if (body != null) ArenaPresenter2.this.onResponse(requestCode, body);
            }
        };
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(handler);
        disposable.getCompositeDisposable().add(handler);
    }

    // ---- view dispatch ----

    private void showLoading() {
        switch (kind) {
            case SPLASH: ((SplashView) view).showLoading(); break;
            case PASSWORD: ((ItemCallback) view).showLoading(); break;
            case CATEGORY: ((CategoryView) view).showLoading(); break;
            case HISTORY: ((HistoryView) view).onLoadingShown(); break;
            case GAME_LIST: ((GameListView) view).onLoadingShown(); break;
            case BOOST: ((BoostCategoryView) view).showLoading(); break;
            case AUCTION: ((AuctionResultListener) view).showProgress(); break;
            case TASK_LIMIT: ((TaskLimitView) view).s2(); break;
            case PROFILE: ((ProfileView) view).showLoading(); break;
            case INVITATION: ((ChildSearchView) view).showLoading(); break;
            case RANKING: ((RewardsView) view).showLoading(); break;
            case TASK_LIST: ((LoadingView) view).showLoading(); break;
            case WISHLIST: ((WishlistCallback) view).showLoading(); break;
            case DASHBOARD: ((ApiResponseCallback) view).showLoading(); break;
            case TASK_DETAIL: ((TaskDetailView) view).showLoading(); break;
            case CHAT: ((ChatView) view).showLoading(); break;
            case AUCTION_PRIZE: ((AuctionPrizeCallback) view).showLoading(); break;
            case ARENA: ((ArenaView) view).showLoading(); break;
            case CHILD_ACCOUNT: ((ChildAccountView) view).showLoading(); break;
            case TRANSACTION: ((TransactionPointsView) view).showLoading(); break;
            case ENERGY: ((EnergyHistoryView) view).showLoading(); break;
            case PARENT_DASHBOARD: ((ParentDashboardView) view).showLoading(); break;
            default: ((ForgotPasswordView) view).showProgress(); break;
        }
    }

    private void hideLoading() {
        switch (kind) {
            case SPLASH: ((SplashView) view).onCancel(); break;
            case PASSWORD: ((ItemCallback) view).hideLoading(); break;
            case CATEGORY: ((CategoryView) view).hideLoading(); break;
            case HISTORY: ((HistoryView) view).onLoadingHidden(); break;
            case GAME_LIST: ((GameListView) view).onLoadingHidden(); break;
            case BOOST: ((BoostCategoryView) view).hideLoading(); break;
            case AUCTION: ((AuctionResultListener) view).hideProgress(); break;
            case TASK_LIMIT: ((TaskLimitView) view).Z(); break;
            case PROFILE: ((ProfileView) view).hideLoading(); break;
            case INVITATION: ((ChildSearchView) view).showContent(); break;
            case RANKING: ((RewardsView) view).hideLoading(); break;
            case TASK_LIST: ((LoadingView) view).hideLoading(); break;
            case WISHLIST: ((WishlistCallback) view).hideLoading(); break;
            case DASHBOARD: ((ApiResponseCallback) view).hideLoading(); break;
            case TASK_DETAIL: ((TaskDetailView) view).resetSubmitButton(); break;
            case CHAT: ((ChatView) view).hideLoading(); break;
            case AUCTION_PRIZE: ((AuctionPrizeCallback) view).hideLoading(); break;
            case ARENA: ((ArenaView) view).hideLoading(); break;
            case CHILD_ACCOUNT: ((ChildAccountView) view).hideLoading(); break;
            case TRANSACTION: ((TransactionPointsView) view).hideLoading(); break;
            case ENERGY: ((EnergyHistoryView) view).hideLoading(); break;
            case PARENT_DASHBOARD: ((ParentDashboardView) view).showContent(); break;
            default: ((ForgotPasswordView) view).hideProgress(); break;
        }
    }

    private void noInternet() {
        String message = Controller.getInstance().getString(R.string.error_no_internet);
        switch (kind) {
            case SPLASH: ((SplashView) view).onFailureMessage(message); break;
            case PASSWORD: ((ItemCallback) view).showOffline(); break;
            case CATEGORY: ((CategoryView) view).onNoInternet(); break;
            case HISTORY: ((HistoryView) view).onRefreshed(); break;
            case GAME_LIST: ((GameListView) view).onRefreshed(); break;
            case BOOST: ((BoostCategoryView) view).onNoInternet(); break;
            case AUCTION: ((AuctionResultListener) view).onNoInternet(); break;
            case TASK_LIMIT: ((TaskLimitView) view).A(); break;
            case PROFILE: case INVITATION: case RANKING: case ARENA: case PARENT_DASHBOARD:
                ((contract.BaseView) view).onNoInternet();
                break;
            case TASK_LIST: ((LoadingView) view).onWarning(message); break;
            case WISHLIST: ((WishlistCallback) view).showOffline(); break;
            case DASHBOARD: ((ApiResponseCallback) view).showOffline(); break;
            case TASK_DETAIL: ((TaskDetailView) view).onNetworkError(); break;
            case CHAT: ((ChatView) view).onNoInternet(); break;
            case AUCTION_PRIZE: ((AuctionPrizeCallback) view).showOffline(); break;
            case CHILD_ACCOUNT: ((ChildAccountView) view).showOffline(); break;
            case TRANSACTION: ((TransactionPointsView) view).onNoInternet(); break;
            case ENERGY: ((EnergyHistoryView) view).onNetworkError(); break;
            default: ((ForgotPasswordView) view).onBack(); break;
        }
    }

    private void sessionExpired() {
        switch (kind) {
            case SPLASH: ((SplashView) view).onComplete(); break;
            case PASSWORD: ((ItemCallback) view).onUnauthorized(); break;
            case CATEGORY: ((CategoryView) view).onFailure(); break;
            case HISTORY: ((HistoryView) view).onUnauthorized(); break;
            case GAME_LIST: ((GameListView) view).onUnauthorized(); break;
            case BOOST: ((BoostCategoryView) view).onSessionExpired(); break;
            case AUCTION: ((AuctionResultListener) view).onSessionExpired(); break;
            case TASK_LIMIT: ((TaskLimitView) view).u(); break;
            case PROFILE: case INVITATION: case RANKING: case ARENA: case PARENT_DASHBOARD:
                ((contract.BaseView) view).logout();
                break;
            case TASK_LIST: ((LoadingView) view).onSessionExpired(); break;
            case WISHLIST: ((WishlistCallback) view).onUnauthorized(); break;
            case DASHBOARD: ((ApiResponseCallback) view).onUnauthorized(); break;
            case TASK_DETAIL: ((TaskDetailView) view).onReloadRequested(); break;
            case CHAT: ((ChatView) view).onSessionExpired(); break;
            case AUCTION_PRIZE: ((AuctionPrizeCallback) view).onUnauthorized(); break;
            case CHILD_ACCOUNT: ((ChildAccountView) view).onUnauthorized(); break;
            case TRANSACTION: ((TransactionPointsView) view).onLogoutRequested(); break;
            case ENERGY: ((EnergyHistoryView) view).onSessionExpired(); break;
            default: ((ForgotPasswordView) view).onReset(); break;
        }
    }

    /** [generic]: the request itself failed (code -1); otherwise the server refused it with a message. */
    private void error(String message, boolean generic) {
        switch (kind) {
            case SPLASH:
                if (generic) ((SplashView) view).onErrorMessage(message); else ((SplashView) view).onFailureMessage(message);
                break;
            case PASSWORD:
                if (generic) ((ItemCallback) view).showError(message); else ((ItemCallback) view).showErrorMessage(message);
                break;
            case CATEGORY:
                if (generic) ((CategoryView) view).onWarning(message); else ((CategoryView) view).onMessage(message);
                break;
            case HISTORY:
                if (generic) ((HistoryView) view).onFailure(message); else ((HistoryView) view).onServerError(message);
                break;
            case GAME_LIST:
                if (generic) ((GameListView) view).onFailure(message); else ((GameListView) view).onServerError(message);
                break;
            case BOOST:
                if (generic) ((BoostCategoryView) view).onFailure(message); else ((BoostCategoryView) view).onError(message);
                break;
            case AUCTION: ((AuctionResultListener) view).onErrorMessage(message); break;
            case TASK_LIMIT:
                if (generic) ((TaskLimitView) view).y(message); else ((TaskLimitView) view).v(message);
                break;
            case PROFILE:
                if (generic) ((ProfileView) view).showWarning(message); else ((ProfileView) view).showMessage(message);
                break;
            case INVITATION:
                if (generic) ((ChildSearchView) view).showError(message); else ((ChildSearchView) view).showMessage(message);
                break;
            case RANKING:
                if (generic) ((RewardsView) view).showError(message); else ((RewardsView) view).showMessage(message);
                break;
            case TASK_LIST:
                if (generic) ((LoadingView) view).onError(message); else ((LoadingView) view).onWarning(message);
                break;
            case WISHLIST:
                if (generic) ((WishlistCallback) view).showError(message); else ((WishlistCallback) view).showErrorMessage(message);
                break;
            case DASHBOARD:
                if (generic) ((ApiResponseCallback) view).showError(message); else ((ApiResponseCallback) view).showErrorMessage(message);
                break;
            case TASK_DETAIL:
                if (generic) ((TaskDetailView) view).onFailure(message); else ((TaskDetailView) view).onWarning(message);
                break;
            case CHAT:
                if (generic) ((ChatView) view).onFailure(message); else ((ChatView) view).onError(message);
                break;
            case AUCTION_PRIZE:
                if (generic) ((AuctionPrizeCallback) view).showError(message); else ((AuctionPrizeCallback) view).showErrorMessage(message);
                break;
            case ARENA:
                if (generic) ((ArenaView) view).onFailure(message); else ((ArenaView) view).onError(message);
                break;
            case CHILD_ACCOUNT:
                if (generic) ((ChildAccountView) view).showError(message); else ((ChildAccountView) view).showErrorMessage(message);
                break;
            case TRANSACTION:
                if (generic) ((TransactionPointsView) view).onError(message); else ((TransactionPointsView) view).onErrorMessage(message);
                break;
            case ENERGY:
                if (generic) ((EnergyHistoryView) view).showError(message); else ((EnergyHistoryView) view).showMessage(message);
                break;
            case PARENT_DASHBOARD:
                if (generic) ((ParentDashboardView) view).showWarning(message); else ((ParentDashboardView) view).showNotice(message);
                break;
            default:
                if (generic) ((ForgotPasswordView) view).onError(message); else ((ForgotPasswordView) view).onWarning(message);
                break;
        }
    }

    // ---- ApiCallback ----

    @Override
    public void onResponse(int requestCode, Object response) {
        hideLoading();
        switch (kind) {
            case SPLASH:
                if (response instanceof FeaturedProductResponse) ((SplashView) view).onFeaturedProductLoaded((FeaturedProductResponse) response);
                else if (response instanceof GeneralResponseBean) ((SplashView) view).onDashboardFlag((GeneralResponseBean) response);
                break;
            case PASSWORD: ((ItemCallback) view).onValueChanged(response, requestCode); break;
            case CATEGORY:
                if (response instanceof GameListResponseBean) ((CategoryView) view).onCategoryListLoaded((GameListResponseBean) response);
                else if (response instanceof PracticeListResponseBean) ((CategoryView) view).onPracticeListLoaded((PracticeListResponseBean) response);
                break;
            case HISTORY:
                if (response instanceof EarnSpendHistoryDataResponse) ((HistoryView) view).onEarnSpendHistoryLoaded((EarnSpendHistoryDataResponse) response);
                else if (response instanceof AuctionHistoryDataResponse) ((HistoryView) view).onAuctionHistoryLoaded((AuctionHistoryDataResponse) response);
                break;
            case GAME_LIST:
                if (response instanceof GameListResponseBean) ((GameListView) view).onGameListLoaded((GameListResponseBean) response);
                else if (response instanceof PracticeListResponseBean) ((GameListView) view).onPracticeListLoaded((PracticeListResponseBean) response);
                else if (response instanceof GameHistoryListResponse) {
                    // 313: assessments the child has going, 314: new practice lessons
                    if (requestCode == 313) ((GameListView) view).onOngoingLessonsLoaded((GameHistoryListResponse) response);
                    else ((GameListView) view).onNewLessonsLoaded((GameHistoryListResponse) response);
                }
                break;
            case BOOST:
                if (response instanceof CategoryListResponseBean) ((BoostCategoryView) view).onCategoryListLoaded((CategoryListResponseBean) response);
                else if (response instanceof GeneralResponseBean) ((BoostCategoryView) view).onBoostResponse((GeneralResponseBean) response);
                break;
            case AUCTION: onAuctionResponse((AuctionResultListener) view, response); break;
            case TASK_LIMIT:
                if (response instanceof ChildTaskLimit) ((TaskLimitView) view).t0((ChildTaskLimit) response);
                else if (response instanceof TransactionPoints) ((TaskLimitView) view).k0((TransactionPoints) response);
                else if (response instanceof GeneralResponseBean) ((TaskLimitView) view).T1((GeneralResponseBean) response);
                break;
            case PROFILE:
                if (response instanceof CountryListResponse) ((ProfileView) view).onCountryListLoaded((CountryListResponse) response);
                else if (response instanceof UpdateProfileResponse) ((ProfileView) view).onProfileUpdateResult((UpdateProfileResponse) response);
                else if (response instanceof ProfileAvatarsResponse) ((ProfileView) view).onAvatarsLoaded((ProfileAvatarsResponse) response);
                else if (response instanceof GeneralResponseBean) ((ProfileView) view).onProfileUpdated((GeneralResponseBean) response);
                break;
            case INVITATION: {
                ChildSearchView v = (ChildSearchView) view;
                if (response instanceof dumo.com.digitalbank.taguser.models.ChildInvitationResponse)
                    v.onChildInvitationLoaded((dumo.com.digitalbank.taguser.models.ChildInvitationResponse) response);
                else if (response instanceof dumo.com.digitalbank.taguser.models.ParentListResponse)
                    v.onParentListLoaded((dumo.com.digitalbank.taguser.models.ParentListResponse) response);
                else if (response instanceof GeneralResponseBean) {
                    if (requestCode == CODE_INVITATION_REPLY) v.onRejectResult((GeneralResponseBean) response);
                    else v.showInviteResult((GeneralResponseBean) response);
                }
                break;
            }
            case RANKING:
                if (response instanceof SearchRankerResponse) ((RewardsView) view).onRewardsUpdate((SearchRankerResponse) response);
                else if (response instanceof RankingListResponse) ((RewardsView) view).onRewardsFilter((RankingListResponse) response);
                else if (response instanceof RankDetailResponse) ((RewardsView) view).onRewardsSummary((RankDetailResponse) response);
                break;
            case TASK_LIST:
                if (response instanceof TaskListResponseBean) ((LoadingView) view).onTaskListLoaded((TaskListResponseBean) response);
                else if (response instanceof TaskDetailResponseBean) ((LoadingView) view).onTaskDetailLoaded((TaskDetailResponseBean) response);
                break;
            case WISHLIST:
                if (response instanceof WishlistResponseBean) ((WishlistCallback) view).onWishlist((WishlistResponseBean) response);
                else if (response instanceof ProductRedeemResponse) ((WishlistCallback) view).onProductRedeemed((ProductRedeemResponse) response);
                else if (response instanceof GeneralResponseBean) {
                    if (requestCode == CODE_ADD_WISHLIST) ((WishlistCallback) view).onAddToWishlist((GeneralResponseBean) response);
                    else ((WishlistCallback) view).onGeneralResponse((GeneralResponseBean) response);
                }
                break;
            case DASHBOARD:
                if (response instanceof GeneralResponseBean) {
                    // the logout answer ends the session; any other (token record) only updates flags
                    if (requestCode == CODE_LOGOUT) ((ApiResponseCallback) view).onSuccess((GeneralResponseBean) response);
                    else ((ApiResponseCallback) view).onError((GeneralResponseBean) response);
                }
                break;
            case TASK_DETAIL:
                if (response instanceof SubmitTaskResponse) ((TaskDetailView) view).showSubmitResult((SubmitTaskResponse) response);
                break;
            case CHAT: {
                ChatView v = (ChatView) view;
                if (response instanceof ChatResponseBean) v.onMessagesReceived((ChatResponseBean) response);
                else if (response instanceof LatestChatMessageResponseBean) v.onLatestMessagesReceived((LatestChatMessageResponseBean) response);
                else if (response instanceof SendMessageResponseBean) {
                    if (requestCode == CODE_SEND_MEDIA) v.onMediaSent((SendMessageResponseBean) response);
                    else v.onMessageSent((SendMessageResponseBean) response);
                }
                break;
            }
            case AUCTION_PRIZE: {
                AuctionPrizeCallback v = (AuctionPrizeCallback) view;
                if (response instanceof AuctionPrizeCategoriesResponse) v.onPrizeCategories((AuctionPrizeCategoriesResponse) response);
                else if (response instanceof AuctionPrizeProductsResponse) v.onPrizeProducts((AuctionPrizeProductsResponse) response);
                else if (response instanceof ProductRedeemResponse) v.onProductRedeemed((ProductRedeemResponse) response);
                else if (response instanceof GeneralResponseBean) v.onGeneralResponse((GeneralResponseBean) response);
                break;
            }
            case ARENA: {
                ArenaView v = (ArenaView) view;
                if (response instanceof ChallengerDetailResponse) v.showChallengerDetail((ChallengerDetailResponse) response);
                else if (response instanceof SearchOpponentResponseBean) v.showSearchResults((SearchOpponentResponseBean) response);
                else if (response instanceof InvitationResponseBean) v.showInvitationResult((InvitationResponseBean) response);
                break;
            }
            case CHILD_ACCOUNT: {
                ChildAccountView v = (ChildAccountView) view;
                // 222: the mission pool, 223: achievements; 294: reward claimed, 284: other saves
                if (response instanceof ChildAccountResponse) {
                    if (requestCode == 223) v.onChildAccountSaved((ChildAccountResponse) response);
                    else v.onChildAccountFetched((ChildAccountResponse) response);
                } else if (response instanceof GeneralResponseBean) {
                    if (requestCode == CODE_SAVED) v.onGeneralResponseSaved((GeneralResponseBean) response);
                    else v.onGeneralResponseFetched((GeneralResponseBean) response);
                }
                break;
            }
            case TRANSACTION: {
                TransactionPointsView v = (TransactionPointsView) view;
                if (response instanceof TransactionPoints) v.onTransactionsLoaded((TransactionPoints) response);
                else if (response instanceof ChildTaskLimit) v.onChildTaskLimit((ChildTaskLimit) response);
                else if (response instanceof GeneralResponseBean) v.onGeneralResponse((GeneralResponseBean) response);
                break;
            }
            case ENERGY:
                if (response instanceof EnergyTransactionResponse) ((EnergyHistoryView) view).onHistoryLoaded((EnergyTransactionResponse) response);
                else if (response instanceof EnergyRecharge) ((EnergyHistoryView) view).onRechargeLoaded((EnergyRecharge) response);
                break;
            case PARENT_DASHBOARD:
                if (response instanceof ParentDashboardResponse) ((ParentDashboardView) view).onDashboardLoaded((ParentDashboardResponse) response);
                else if (response instanceof AssignPointsResponse) ((ParentDashboardView) view).onPointsAssigned((AssignPointsResponse) response);
                break;
            default: {
                ForgotPasswordView v = (ForgotPasswordView) view;
                if (response instanceof FindUserNameResponseBean) v.onFindUserNameResult((FindUserNameResponseBean) response);
                else if (response instanceof UserBean) v.onLoginSuccess((UserBean) response);
                else if (response instanceof GeneralResponseBean) v.onGeneralResponse((GeneralResponseBean) response);
                break;
            }
        }
    }

    private static void onAuctionResponse(AuctionResultListener v, Object response) {
        if (response instanceof AuctionWinnersResponse) v.onAuctionWinners((AuctionWinnersResponse) response);
        else if (response instanceof PlaceBidResponse) v.onPlaceBid((PlaceBidResponse) response);
        else if (response instanceof OnGoingAuctionResponse) v.onOngoingAuction((OnGoingAuctionResponse) response);
        else if (response instanceof UserBalanceResponse) v.onUserBalance((UserBalanceResponse) response);
        else if (response instanceof AccurateAuctionTimeResponse) v.onAccurateAuctionTime((AccurateAuctionTimeResponse) response);
        else if (response instanceof AuctionGiftResponse) v.onAuctionGift((AuctionGiftResponse) response);
        else if (response instanceof BidDetailResponse) v.onAdResponse((BidDetailResponse) response);
        else if (response instanceof GeneralResponseBean) v.onGeneralResponse((GeneralResponseBean) response);
    }

    @Override
    public void onFailure(int requestCode, CodedResult<Object> result) {
        hideLoading();
        if (result.code == 401) {
            sessionExpired();
        } else if (result.data instanceof ErrorResponseBean) {
            // 429: the server wants a bot check first
            ErrorResponseBean bean = (ErrorResponseBean) result.data;
            if (kind == TASK_LIST) ((LoadingView) view).onBotVerificationRequired(bean);
            else error(bean.getMessage(), false);
        } else if (result.data instanceof String) {
            error((String) result.data, result.code == -1);
        }
    }

    /** The server is down for maintenance (500/503). */
    @Override
    public void onUnavailable() {
        hideLoading();
        Object host = view instanceof Fragment ? ((Fragment) view).getActivity() : view;
        if (host instanceof BaseActivity) ((BaseActivity) host).showMaintenanceDialog();
        else error(Controller.getInstance().getString(R.string.error_server_busy), true);
    }
}
