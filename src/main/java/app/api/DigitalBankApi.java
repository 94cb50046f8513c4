/*
 * Declares the HTTP endpoints that the app's Retrofit client can call. Each abstract method
 * describes one request, and a few default methods forward to another declared method under a
 * second name. Retrofit builds the implementation at runtime from the annotations: the verb
 * annotation gives the path, and each parameter annotation says where its argument goes. A path is
 * resolved against the client's base URL unless it is absolute or passed whole through @Url.
 * Methods come in two call styles: Single<Response<T>> needs an RxJava 3 call adapter, while a
 * trailing Continuation marks the Java view of a Kotlin suspend function. Several endpoints are
 * declared more than once with different styles or parameter sets, so a change to one path may
 * need the same change in its twin.
 */
package app.api;

import retrofit2.Response;
import app.welsaza.WelsaZaResponse;
import app.payloads.RankDetailResponse;
import app.payloads.RankingListResponse;
import app.payloads.SearchRankerResponse;
import dumo.com.digitalbank.arena.model.ArenaHistoryResponse;
import dumo.com.digitalbank.arena.model.ChallengerDetailResponse;
import dumo.com.digitalbank.arena.model.InvitationResponseBean;
import dumo.com.digitalbank.arena.model.MatchStatisticsResponse;
import dumo.com.digitalbank.arena.model.QuestionBankResponse;
import dumo.com.digitalbank.arena.model.SearchOpponentResponseBean;
import dumo.com.digitalbank.arena.model.SubmitQuestionResponseBean;
import dumo.com.digitalbank.auction.models.AccurateAuctionTimeResponse;
import dumo.com.digitalbank.auction.models.AuctionGiftResponse;
import dumo.com.digitalbank.auction.models.AuctionWinnersResponse;
import dumo.com.digitalbank.auction.models.OnGoingAuctionResponse;
import dumo.com.digitalbank.auction.models.PlaceBidResponse;
import dumo.com.digitalbank.auction.models.UserBalanceResponse;
import dumo.com.digitalbank.beans.AdminPopupResponseBean;
import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.beans.CourseListResponseBean;
import dumo.com.digitalbank.beans.EnergyRecharge;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.MaintenanceResponse;
import dumo.com.digitalbank.beans.NotificationResponseBean;
import dumo.com.digitalbank.beans.TaskListResponseBean;
import dumo.com.digitalbank.beans.WalkthroughBean;
import dumo.com.digitalbank.beans.WishlistResponseBean;
import dumo.com.digitalbank.botchat.model.BotAvatarResponse;
import dumo.com.digitalbank.botchat.model.BotDetailResponse;
import dumo.com.digitalbank.botchat.model.ChatTransformToVideoResponse;
import dumo.com.digitalbank.fenvozo.model.BotListResponse;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeProductsResponse;
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse;
import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean;
import dumo.com.digitalbank.changepassword.models.ChangePasswordResponseBean;
import dumo.com.digitalbank.chat.models.ChatResponseBean;
import dumo.com.digitalbank.chat.models.LatestChatMessageResponseBean;
import dumo.com.digitalbank.chat.models.SendMessageResponseBean;
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse;
import dumo.com.digitalbank.miderex.models.ActiveBotResponse;
import dumo.com.digitalbank.miderex.models.MideRexResponseBean;
import dumo.com.digitalbank.miderex.models.MideRexResponseOld;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;
import dumo.com.digitalbank.fasttrack.models.FastTrackResponse;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;
import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean;
import dumo.com.digitalbank.game.models.GameHistoryListResponse;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;
import dumo.com.digitalbank.history.models.AuctionHistoryDataResponse;
import dumo.com.digitalbank.history.models.EarnSpendHistoryDataResponse;
import dumo.com.digitalbank.history.models.HistoryDetailResponse;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;
import dumo.com.digitalbank.moneytree.models.MoneyTreeDetailsResponse;
import dumo.com.digitalbank.myprizes.models.MyPrizesResponse;
import dumo.com.digitalbank.notification.models.NotificationResponseModel;
import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse;
import dumo.com.digitalbank.parentdashboard.models.ChildActivityResponse;
import dumo.com.digitalbank.parentdashboard.models.ChildReportCategoryWiseResponse;
import dumo.com.digitalbank.parentdashboard.models.ChildReportResponse;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;
import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;
import dumo.com.digitalbank.profile.models.UpdateProfileResponse;
import dumo.com.digitalbank.rankingboard.models.RewardsDetails;
import dumo.com.digitalbank.referral.models.RewardTextResponse;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;
import dumo.com.digitalbank.settings.models.TransactionPoints;
import dumo.com.digitalbank.signin.models.UserBean;
import dumo.com.digitalbank.signup.models.RegistrationResponseBean;
import dumo.com.digitalbank.signup.models.UserNameExistResponseBean;
import dumo.com.digitalbank.splash.models.FeaturedProductResponse;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;
import dumo.com.digitalbank.superpowers.models.CoreCategoryResponseBean;
import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean;
import dumo.com.digitalbank.taguser.models.ChildInvitationResponse;
import dumo.com.digitalbank.taguser.models.ParentListResponse;
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;
import dumo.com.digitalbank.taskdetail.models.TaskDetailResponseBean;
import dumo.com.digitalbank.transaction.models.EnergyTransactionResponse;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import popup.SystemPopupListResponse;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each subscription to a returned Single starts a new request, and nothing is sent until someone
 * subscribes. A non-2xx reply still arrives as a normal Response whose body() is null and whose
 * errorBody() holds the payload, so callers must check isSuccessful(). Only transport or
 * conversion failures reach onError. Suspend-style methods instead return the converted body
 * directly and throw HttpException on a non-2xx status. Relative paths here have no leading slash,
 * so they are appended to the base URL's path, which must therefore end in a slash.
 */
public interface DigitalBankApi {

    /**
     * The userId is percent-encoded before it is substituted into the path, so a slash inside it
     * becomes %2F and stays within one segment. A null userId makes Retrofit throw
     * IllegalArgumentException while building the request.
     */
    @GET("api/v1/welsaza/connections/reconfirm/{userId}")
    Single<Response<GeneralResponseBean>> reconfirmConnection(@Path("userId") String userId);

    /**
     * Both values go into a form-encoded body as challenge_id and challenge_action pairs. A null
     * argument drops that field from the form rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("api/challenge/v2/invite/accept.json")
    Single<Response<GeneralResponseBean>> acceptChallengeInvite(@Field("challenge_id") String challengeId, @Field("challenge_action") String action);

    /**
     * Paging uses perpage and current_page, passed as strings. A null one is left out of the query
     * string entirely.
     */
    @GET("api/v3/user/prizes.json")
    Single<Response<MyPrizesResponse>> getUserPrizes(@Query("perpage") String perPage,
                                                            @Query("current_page") String currentPage);

    /**
     * This is the suspend twin of getNotificationPopups on the same path, but it sends total where
     * that one sends current_page. For example, perPage "10" and total "0" give
     * popUpNotification.json?perpage=10&total=0, with the query pairs in parameter order.
     */
    @GET("api/v4/popUpNotification.json")
    Object getPopUpNotifications(@Query("perpage") String perPage,
                                 @Query("total") String total,
                                 Continuation<? super NotificationResponseBean> completion);

    /**
     * getPracticeDetail reads the same response shape from the practice path, so a change to
     * AssessmentDetailResponseBean affects both calls.
     */
    @GET("api/v1/games/assessment/{assessmentId}/detail.json")
    Single<Response<AssessmentDetailResponseBean>> getAssessmentDetail(@Path("assessmentId") String assessmentId);

    /**
     * The text goes in the message form field. The converted result arrives as the suspend return
     * value, and a non-2xx status is thrown as HttpException rather than returned.
     */
    @FormUrlEncoded
    @POST("api/bot/convert/text-to-video")
    Object convertTextToVideo(@Field("message") String toString, Continuation<? super ChatTransformToVideoResponse> continuation);


    /**
     * This takes no arguments, so every subscription issues an identical GET.
     */
    @GET("api/v2/auction/categories.json")
    Single<Response<AuctionPrizeCategoriesResponse>> getAuctionCategories();

    /**
     * This pages with perpage and total instead of the current_page that most list endpoints here
     * use.
     */
    @GET("api/v2/user/passbook.json")
    Single<Response<TransactionPoints>> getPassbook(@Query("perpage") String perPage, @Query("total") String total);

    /**
     * Retrofit recognises the suspend style from the Continuation in the last parameter position.
     * The fully qualified name here and the imported name used elsewhere refer to the same type.
     */
    @GET("api/v1/core-categories/{coreCategoryId}/categories")
    Object getCategoriesByCoreCategory(@Path("coreCategoryId") String coreCategoryId,
                                       kotlin.coroutines.Continuation<? super CategoryByCoreCategoryBean> completion);

    @GET("api/v1/user/referral/rewards.json")
    Single<Response<RewardTextResponse>> getReferralRewards();


    /**
     * No query or path values are sent; the coroutine resumes with the parsed
     * CoreCategoryResponseBean.
     */
    @GET("api/v1/core-categories")
    Object getCoreCategories(kotlin.coroutines.Continuation<? super CoreCategoryResponseBean> completion);

    /**
     * This is paged the same way as the Rx list calls, but the result comes back as the suspend
     * return value instead of a Response wrapper.
     */
    @GET("api/v1/homework/courses")
    Object getHomeworkCourses(@Query("perpage") String perPage,
                              @Query("current_page") String currentPage,
                              kotlin.coroutines.Continuation<? super HomeworkResponseBean> completion);

    /**
     * Because the annotation holds an absolute URL, this one call ignores the client's base URL
     * and goes to the fixed host and path written here. Changing the base URL does not affect it.
     * Only pageName and username are added as query parameters.
     */
    @GET("https://notifications.example/api:API_GROUP_ID/getNotification")
    Object getWalkthroughNotification(@Query("pageName") String pageName,
                                      @Query("username") String username,
                                      kotlin.coroutines.Continuation<? super WalkthroughBean> completion);

    /**
     * Every map entry is sent as a form field. A HashMap does not fix the order in which the
     * fields appear. Retrofit throws IllegalArgumentException if the map, any key or any value is
     * null, so callers must leave optional fields out rather than mapping them to null.
     */
    @FormUrlEncoded
    @POST("api/register")
    Single<Response<RegistrationResponseBean>> registerUser(@FieldMap HashMap<String, String> connectionObject);

    /**
     * This is the suspend twin of checkProductRedemption: the same GET with the same product_id
     * query, but this one returns the body directly.
     */
    @GET("api/v2/user/product_redemption.json")
    Object redeemProduct(@Query("product_id") String productId,
                         kotlin.coroutines.Continuation<? super ProductRedeemResponse> completion);

    /**
     * This uses the same response type as getAssessmentHistoryList, differing only in the history
     * path segment.
     */
    @GET("api/v1/games/history/practice/list.json")
    Single<Response<GameHistoryListResponse>> getPracticeHistoryList();

    /**
     * tagChildWithResend targets this same path with an extra resend query. Calling it with a null
     * resend omits that parameter and produces exactly this request.
     */
    @GET("api/v4/child/tag.json")
    Single<Response<GeneralResponseBean>> tagChild(@Query("user_id") String userId);

    @GET
    Single<Response<WelsaZaResponse>> fetchResponseFromUrl(@Url String url);

    /**
     * This returns the MideRexResponseOld model from the child dashboard path. getUserDashboard
     * reads MideRexResponseBean from a different path, so the two results cannot be swapped.
     */
    @GET("api/v4/child/dashboard.json")
    Single<Response<MideRexResponseOld>> getMideRex(@Query("perpage") String perPage);

    /**
     * This is the same dynamic-URL pattern as fetchResponseFromUrl, but the body is parsed as a
     * practice list.
     */
    @GET
    Single<Response<PracticeListResponseBean>> fetchPracticeListFromUrl(@Url String url);

    @GET("api/v1/games/history/assessment/list.json")
    Single<Response<GameHistoryListResponse>> getAssessmentHistoryList();

    /**
     * The availability check sends a form map, so the same null-key and null-value rule as
     * registerUser applies.
     */
    @FormUrlEncoded
    @POST("api/check_availability.json")
    Single<Response<UserNameExistResponseBean>> checkUsernameAvailability(@FieldMap HashMap<String, String> bodyObject);

    /**
     * The phone number travels in the mobile form field alongside type. getTagList returns the
     * same ParentListResponse shape.
     */
    @FormUrlEncoded
    @POST("api/v4/user/search.json")
    Single<Response<ParentListResponse>> searchParents(@Field("mobile") String phoneNumber,
                                                              @Field("type") String type);

    /**
     * Each list element becomes its own repeated pair. For example, levels ["1","2"] and forPoints
     * ["5"] add levels[]=1, levels[]=2 and for_points[]=5 after perpage and current_page. An empty
     * list adds nothing, a null list drops the parameter, and null elements inside a list are
     * skipped.
     */
    @GET("api/v4/categories/{taskCategoryId}/tasks.json")
    Single<Response<TaskListResponseBean>> getTasksByCategory(@Path("taskCategoryId") String categoryId,
                                                                     @Query("perpage") String perPage,
                                                                     @Query("current_page") String page,
                                                                     @Query("levels[]") ArrayList<String> levels,
                                                                     @Query("for_points[]") ArrayList<String> forPoints);

    /**
     * All three values are form fields; any that is null is omitted from the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("api/v2/user/response.json")
    Single<Response<GeneralResponseBean>> submitUserResponse(@Field("request_status") String requestStatus,
                                                                    @Field("request_type") String request_type,
                                                                    @Field("user_id") String user_id);

    /**
     * The key query selects which popups are listed. A null key sends the request with no key
     * parameter at all.
     */
    @GET("api/v1/systempopup/list.json")
    Single<Response<SystemPopupListResponse>> getSystemPopups(@Query("key") String key);

    /**
     * getOngoingAuction forwards to this method unchanged, so both names issue the same request.
     */
    @GET("api/v1/auction/info.json")
    Single<Response<OnGoingAuctionResponse>> getAuctionInfo(@Query("auction_id") String auctionId);

    /**
     * updateMobile calls this method with its map as is, so both share this path and form.
     */
    @FormUrlEncoded
    @POST("api/v1/user/forgotUsername.json")
    Single<Response<GeneralResponseBean>> recoverUsername(@FieldMap HashMap<String, String> bodyObject);

    /** Sends the username to the given country_code + phone_number (same endpoint as recoverUsername). */
    default Single<Response<GeneralResponseBean>> updateMobile(HashMap<String, String> bodyObject) {
        // The map is passed through unchanged, so callers of either name must supply the keys this
        // form endpoint expects.
        return recoverUsername(bodyObject);
    }

    /**
     * The country code is the only input, sent as a query parameter.
     */
    @GET("api/v1/featured_product.json")
    Single<Response<FeaturedProductResponse>> getFeaturedProduct(@Query("country_code") String countryCode);

    /**
     * The category filter comes first and then the paging pair, and the query string follows this
     * parameter order.
     */
    @GET("api/v2/auction/products.json")
    Single<Response<AuctionPrizeProductsResponse>> getAuctionProducts(
            @Query("auction_category_id") String categoryId,
            @Query("perpage") String perPage,
            @Query("current_page") String currentPage);


    /**
     * core_category_id is an Integer rather than an int so that callers can pass null, which
     * leaves the parameter out of the URL.
     */
    @GET("api/v1/user/courses/inprogress")
    Object getInProgressCourses(@Query("core_category_id") Integer coreCategoryId,
                                @Query("perpage") String perPage,
                                @Query("current_page") String currentPage,
                                kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    /**
     * The token data arrives as a form map, so every key and value must be non-null.
     */
    @FormUrlEncoded
    @POST("api/v4/record_token.json")
    Single<Response<GeneralResponseBean>> recordToken(@FieldMap HashMap<String, String> map);

    /**
     * answerJson is sent as an ordinary form field, so its JSON text is form-encoded like any
     * string instead of forming a JSON body. submitTaskAnswerAsync posts the same form from a
     * coroutine.
     */
    @FormUrlEncoded
    @POST("api/v3/tasks/{question_id}/answer.json")
    Single<Response<SubmitTaskResponse>> submitTaskAnswer(@Path("question_id") String questionId,
                                                                 @Field("answer") String answerJson,
                                                                 @Field("task_time") String taskTime);

    /**
     * This is paged like the other list calls. Its path differs from getChildInvitations, which
     * reads a different notification path.
     */
    @GET("api/v2/user_notification.json")
    Single<Response<NotificationResponseModel>> getNotifications(@Query("perpage") String perPage,
                                                                        @Query("current_page") String currentPage);

    /**
     * This has no parameters and resumes with a BotAvatarResponse or throws on a non-2xx status.
     */
    @GET("api/bot/user/avatar-image")
    Object getBotAvatarImage(kotlin.coroutines.Continuation<? super BotAvatarResponse> completion);

    @FormUrlEncoded
    @POST("api/v1/user/referral/submit.json")
    Single<Response<GeneralResponseBean>> submitReferral(@FieldMap HashMap<String, String> bodyObject);

    /**
     * The email travels in the form body here. deleteWelsaZaConnection later identifies the
     * connection by putting an email in the path instead.
     */
    @FormUrlEncoded
    @POST("api/v1/welsaza/connections")
    Single<Response<GeneralResponseBean>> createWelsaZaConnection(@Field("learn_world_email") String email);

    /**
     * This pages the challenge history with the usual perpage and current_page pair.
     */
    @GET("api/challenge/v2/kid/challenges.json")
    Single<Response<ArenaHistoryResponse>> getKidChallenges(@Query("perpage") String perPage,
                                                                   @Query("current_page") String currentPage);

    /**
     * getUserBalance forwards to this method, so a path change here also changes what the auction
     * screen calls.
     */
    @GET("api/v4/kid/balance.json")
    Single<Response<UserBalanceResponse>> getKidBalance();


    /**
     * Both paging values go in the query string, and a null one is left out.
     */
    @GET("api/v2/user/auction_history.json")
    Single<Response<AuctionHistoryDataResponse>> getAuctionHistory(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    @GET("api/ranking/v1/list.json")
    Single<Response<RankingListResponse>> getRankingList();

    /**
     * Untagging sends a form map; the keys the caller puts in it are the only fields in the body.
     */
    @FormUrlEncoded
    @POST("api/v2/user/untag.json")
    Single<Response<GeneralResponseBean>> untagUser(@FieldMap HashMap<String, String> bodyObject);

    /**
     * categoryId fills the path, while student_id and boost_points travel in the form body. The
     * same request therefore mixes URL and body parameters.
     */
    @FormUrlEncoded
    @POST("api/v2/categories/{categoryId}/addBonusPoint.json")
    Single<Response<GeneralResponseBean>> addBonusPoints(@Path("categoryId") String categoryId, @Field("student_id") String studentId, @Field("boost_points") String boostPoints);

    /**
     * This is the suspend counterpart of the dynamic-URL GETs: the caller supplies the full URL,
     * including any query.
     */
    @GET
    Object getCategoryScore(@Url String url, kotlin.coroutines.Continuation<? super CategoryScoreResponse> completion);

    /**
     * getSpentHistory shares this response type and paging, differing only in path.
     */
    @GET("api/v4/user/earn_list.json")
    Single<Response<EarnSpendHistoryDataResponse>> getEarnHistory(@Query("perpage") String perPage,
                                                                         @Query("current_page") String currentPage);

    /**
     * Only the transaction id is sent, as a query parameter.
     */
    @GET("api/v4/user/transaction_details.json")
    Single<Response<HistoryDetailResponse>> getTransactionDetails(@Query("transaction_id") String transactionId);

    /**
     * The name is sent as the user_name query parameter. A null name sends the request without it.
     */
    @GET("api/v4/check/userexist.json")
    Single<Response<FindUserNameResponseBean>> checkUserExists(@Query("user_name") String userName);

    /**
     * This posts a form map and returns AssignPointsResponse rather than the general response
     * bean.
     */
    @FormUrlEncoded
    @POST("api/v2/user/point_disbursal.json")
    Single<Response<AssignPointsResponse>> disbursePoints(@FieldMap HashMap<String, String> bodyObject);

    /**
     * setChildTaskLimit writes what this reads, but it sends all children in one child_data
     * string.
     */
    @GET("api/v2/parent/child.json")
    Single<Response<ChildTaskLimit>> getChildTaskLimit();

    @POST("api/bot/avatars/{id}/assign")
    Object assignBotAvatar(@Path("id") String id, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET("api/v4/tag_list.json")
    Single<Response<ParentListResponse>> getTagList();

    /**
     * The mission id goes in a single form field.
     */
    @FormUrlEncoded
    @POST("api/v1/user_mission/claim.json")
    Single<Response<GeneralResponseBean>> claimUserMission(@Field("user_mission_id") String user_mission_id);

    /**
     * The report takes the child id and a page size but no page number.
     */
    @GET("api/v4/child/report.json")
    Single<Response<ChildReportResponse>> getChildReport(@Query("child_id") String child_id, @Query("perpage") String perPage);

    /**
     * getChildWishlist returns the same shape for a given child, with the child id placed in the
     * path.
     */
    @GET("api/v2/user/wishlistproducts.json")
    Single<Response<WishlistResponseBean>> getWishlist(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    /**
     * The caller builds the entire URL. The POST carries an empty body, and the reply is converted
     * to GeneralResponseBean.
     */
    @POST
    Object postDynamicUrl(@Url String url, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * This reads ChildInvitationResponse from a user notification path that is distinct from
     * getNotifications.
     */
    @GET("api/v2/user/notification.json")
    Single<Response<ChildInvitationResponse>> getChildInvitations();

    /**
     * Priority data is sent as form fields built from the caller's map.
     */
    @FormUrlEncoded
    @POST("api/v2/product/set_priority.json")
    Single<Response<GeneralResponseBean>> setProductPriority(@FieldMap HashMap<String, String> bodyObject);

    /**
     * This is a form POST rather than a GET, so whatever selects the activity is carried in the
     * map's form fields and no query string is added.
     */
    @FormUrlEncoded
    @POST("api/v3/child/activity.json")
    Single<Response<ChildActivityResponse>> getChildActivity(@FieldMap HashMap<String, String> bodyObject);

    /**
     * This pairs with getEarnHistory, using the same response type and paging parameters on the
     * spent path.
     */
    @GET("api/v2/user/spent_list.json")
    Single<Response<EarnSpendHistoryDataResponse>> getSpentHistory(@Query("perpage") String perPage,
                                                                          @Query("current_page") String currentPage);

    /**
     * This is paired with addToWishlist: both are GETs that carry only product_id in the query and
     * differ only in path.
     */
    @GET("api/v2/user/removewishlist.json")
    Single<Response<GeneralResponseBean>> removeFromWishlist(@Query("product_id") String productId);

    @GET("api/v1/fast-tracks/missions")
    Single<Response<FastTrackResponse>> getFastTrackMissions();

    /**
     * The parent id is sent as a query parameter on a GET.
     */
    @GET("api/v2/child/request.json")
    Single<Response<GeneralResponseBean>> sendChildRequest(@Query("parent_id") String parentId);

    /**
     * postMessageWithMedia targets this same path but sends a multipart body instead of a form.
     */
    @FormUrlEncoded
    @POST("api/v1/message/post.json")
    Single<Response<SendMessageResponseBean>> postMessage(@Field("message") String message);

    /**
     * getChildCategories uses this same path but filters by child_id instead of paging.
     */
    @GET("api/v3/categories.json")
    Single<Response<CategoryListResponseBean>> getCategories(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    /**
     * searchRanking shares this {ranking_id} path prefix and response type, posting a name instead
     * of reading a filter.
     */
    @GET("api/ranking/v1/{ranking_id}/filter.json")
    Single<Response<SearchRankerResponse>> getRankingFilter(@Path("ranking_id") String rankingId);

    /**
     * This has no parameters; the status is read from MaintenanceResponse.
     */
    @GET("api/v1/maintenance.json")
    Single<Response<MaintenanceResponse>> getMaintenanceStatus();

    @GET("api/v2/auction/first_time_bidder.json")
    Single<Response<AccurateAuctionTimeResponse>> getFirstTimeBidderAuctionTime();

    /**
     * The form map carries the walkthrough status fields chosen by the caller.
     */
    @FormUrlEncoded
    @POST("api/v2/user/change_walkthrough_status.json")
    Single<Response<GeneralResponseBean>> updateWalkthroughStatus(@FieldMap HashMap<String, String> bodyObject);

    /**
     * All child settings travel in the single child_data field, so the caller must serialise them
     * into one string before the call.
     */
    @FormUrlEncoded
    @POST("api/v2/child/set_task_limit.json")
    Single<Response<GeneralResponseBean>> setChildTaskLimit(@Field("child_data") String userDataPair);

    /**
     * This hits the same path as getCoursesByCategory but without category_id, so it matches that
     * method when categoryId is null.
     */
    @GET("api/v1/courses")
    Object getCourses(@Query("core_category_id") Integer coreCategoryId,
                      @Query("perpage") String perPage,
                      @Query("current_page") String currentPage,
                      kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    /**
     * This is a dynamic URL whose body is parsed as ChallengerDetailResponse.
     */
    @GET
    Single<Response<ChallengerDetailResponse>> fetchChallengerDetail(@Url String url);

    /**
     * This is a form POST whose reply is MoneyTreeDetailsResponse rather than the general bean.
     */
    @FormUrlEncoded
    @POST("api/v2/user/mt_details.json")
    Single<Response<MoneyTreeDetailsResponse>> getMoneyTreeDetails(@FieldMap HashMap<String, String> bodyObject);

    // links a money-tree account to the child (the path is a guess: the live API is not known)
    @FormUrlEncoded
    @POST("api/v2/user/mt_account.json")
    Single<Response<GeneralResponseBean>> addMoneyTreeAccount(@FieldMap HashMap<String, String> bodyObject);

    /**
     * Verification uses its own sub-path under mt_account with a caller-built form map.
     */
    @FormUrlEncoded
    @POST("api/v2/user/mt_account/verify.json")
    Single<Response<GeneralResponseBean>> verifyMoneyTreeAccount(@FieldMap HashMap<String, String> bodyObject);

    /**
     * The question id is sent in the field named id, not in the path as in the task answer
     * endpoints.
     */
    @FormUrlEncoded
    @POST("api/v5/tasks/recaptcha/answer")
    Single<Response<GeneralResponseBean>> submitRecaptchaAnswer(@Field("id") String questionId, @Field("answer") String answer);

    @GET("api/v1/courses-dashboard")
    Object getCourseDashboard(kotlin.coroutines.Continuation<? super CourseDashboardResponseBean> completion);

    /**
     * User details are read into UpdateProfileResponse, the same model used for profile updates.
     */
    @GET("api/v4/user/details.json")
    Single<Response<UpdateProfileResponse>> getUserDetails();

    /**
     * getBotList reads a different path, api/bot/avatars, with a different response type.
     */
    @GET("api/bot/user/avatars")
    Object getActiveBots(kotlin.coroutines.Continuation<? super ActiveBotResponse> completion);

    /**
     * kid_id selects the child whose dashboard is returned.
     */
    @GET("api/v4/parent/dashboard.json")
    Single<Response<ParentDashboardResponse>> getParentDashboard(@Query("kid_id") String kidId);

    @Multipart
    @POST("api/v1/message/post.json")
    Single<Response<SendMessageResponseBean>> postMessageWithMedia(@Part MultipartBody.Part body);

    /**
     * The email becomes a path segment and is percent-encoded there, so a slash in it is encoded
     * rather than splitting the path.
     */
    @DELETE("api/v1/welsaza/connections/{emailId}")
    Single<Response<GeneralResponseBean>> deleteWelsaZaConnection(@Path("emailId") String emailId);

    @GET("api/v1/user/dashboard")
    Object getUserDashboard(kotlin.coroutines.Continuation<? super MideRexResponseBean> completion);

    /**
     * getPendingHomeworkTasks reads the pending list from the sibling path for the same course id.
     */
    @GET("api/v1/homework/courses/{id}/tasks/completed")
    Object getCompletedHomeworkTasks(
            @Path("id") String courseId,
            kotlin.coroutines.Continuation<? super TaskListResponseBean> completion);

    @GET("api/v1/games/practice/{practiceId}/detail.json")
    Single<Response<AssessmentDetailResponseBean>> getPracticeDetail(@Path("practiceId") String practiceId);

    /**
     * With a null resend this is identical to tagChild, and with a value it adds resend to the
     * query.
     */
    @GET("api/v4/child/tag.json")
    Single<Response<GeneralResponseBean>> tagChildWithResend(@Query("user_id") String userId,
                                                                    @Query("resend") String resend);

    @POST("api/bot/conversation/refresh")
    Object refreshBotConversation(@Body Object refreshBotConversationRequest, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * This is a POST with no parameters, so an empty body is sent and the result is parsed as
     * EnergyRecharge.
     */
    @POST("api/v1/energy/recharge.json")
    Single<Response<EnergyRecharge>> rechargeEnergy();

    /**
     * The challenge id is the only query value.
     */
    @GET("api/v1/challenge/analytics.json")
    Single<Response<MatchStatisticsResponse>> getChallengeAnalytics(@Query("challenge_id") String challengeId);

    /**
     * The form matches submitTaskAnswer field for field. Only the calling style and the direct
     * return value differ.
     */
    @FormUrlEncoded
    @POST("api/v3/tasks/{question_id}/answer.json")
    Object submitTaskAnswerAsync(@Path("question_id") String questionId,
                                 @Field("answer") String answer,
                                 @Field("task_time") String timeTaken,
                                 Continuation<? super SubmitTaskResponse> continuation);

    @GET("api/v2/change_notification/status.json")
    Single<Response<GeneralResponseBean>> getNotificationStatus();

    @GET("api/v4/auction/recentwinners.json")
    Single<Response<AuctionWinnersResponse>> getRecentAuctionWinners();

    /**
     * The banner id is sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/v1/banner/disable.json")
    Single<Response<GeneralResponseBean>> disableBanner(@Field("banner_id") String bannerId);

    /**
     * This is the Rx twin of postDynamicUrl: the same empty-body POST to a caller-built URL,
     * returned as a Response wrapper.
     */
    @POST
    Single<Response<GeneralResponseBean>> postDynamicUrlForResult(@Url String url);

    /**
     * This matches getInProgressCourses apart from the path segment, including the nullable
     * core_category_id.
     */
    @GET("api/v1/user/courses/completed")
    Object getCompletedCourses(@Query("core_category_id") Integer coreCategoryId,
                               @Query("perpage") String perPage,
                               @Query("current_page") String currentPage,
                               kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    /**
     * The same GET as redeemProduct, wrapped in Response so that callers can see the status code.
     */
    @GET("api/v2/user/product_redemption.json")
    Single<Response<ProductRedeemResponse>> checkProductRedemption(@Query("product_id") String productId);

    /**
     * The avatar name is sent in the picture form field.
     */
    @FormUrlEncoded
    @POST("api/v2/user/profilePicUpdate.json")
    Single<Response<GeneralResponseBean>> updateProfilePicture(@Field("picture") String avatarName);

    @FormUrlEncoded
    @POST("api/v1/remove/tag_request.json")
    Single<Response<GeneralResponseBean>> removeTagRequest(@Field("user_id") String userId);

    /**
     * getPopups reads the same path from a coroutine.
     */
    @GET("api/v1/popup/list.json")
    Single<Response<AdminPopupResponseBean>> getPopupList();


    /**
     * The bid details come from the caller's map and are sent as form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/auction/bid.json")
    Single<Response<PlaceBidResponse>> placeAuctionBid(@FieldMap HashMap<String, String> bodyObject);

    /**
     * Both entries are sent as given; nothing here checks that they match.
     */
    @FormUrlEncoded
    @POST("api/v2/user/changePassword.json")
    Single<Response<ChangePasswordResponseBean>> changePassword(@Field("new_password") String newPassword,
                                                                       @Field("re_password") String confirmPassword);

    /**
     * The bot id fills the {id} placeholder in the details path.
     */
    @GET("api/bot/avatar/{id}/details")
    Object getBotAvatarDetails(@Path("id") String botId, kotlin.coroutines.Continuation<? super BotDetailResponse> completion);

    /**
     * updateUserDetails posts a form map to a different path, so callers must pick the one whose
     * fields they send.
     */
    @FormUrlEncoded
    @POST("api/v4/user/updateProfile.json")
    Single<Response<GeneralResponseBean>> updateProfile(@FieldMap HashMap<String, String> bodyObject);

    /**
     * latest_message_id is the only query value sent with this request.
     */
    @GET("api/v1/message/messages.json")
    Single<Response<LatestChatMessageResponseBean>> getLatestChatMessages(@Query("latest_message_id") String messageId);

    @FormUrlEncoded
    @POST("api/v4/verify-phone.json")
    Single<Response<GeneralResponseBean>> verifyPhone(@FieldMap HashMap<String, String> bodyObject);

    /**
     * The lesson id goes in the path and the POST body is empty.
     */
    @POST("api/v1/lessons/{lesson_id}/load-task")
    Object loadLessonTask(@Path("lesson_id") String lessonId, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * getAuctionGifts forwards to this method with its three arguments in the same order.
     */
    @GET("api/v4/category/{categoryId}/products.json")
    Single<Response<AuctionGiftResponse>> getCategoryProducts(@Path("categoryId") String categoryId, @Query("perpage") String perPage, @Query("current_page") String currentPage);

    /**
     * Logout is a plain GET with no parameters.
     */
    @GET("api/v2/user/logout.json")
    Single<Response<GeneralResponseBean>> logout();

    /**
     * Compared with submitTaskAnswer, this adds course_id to the form and posts to the v1 attempt
     * path.
     */
    @FormUrlEncoded
    @POST("api/v1/tasks/{question_id}/attempt")
    Single<Response<SubmitTaskResponse>> attemptTask(@Path("question_id") String questionId,
                                                            @Field("course_id") String courseId,
                                                            @Field("answer") String answer,
                                                            @Field("task_time") String taskTime);

    /**
     * The avatar id goes in the path and power_index in the form body.
     */
    @FormUrlEncoded
    @POST("api/bot/avatars/{id}/power/assign")
    Object assignBotPower(@Path("id") String id, @Field("power_index") String powerIndex, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * The voucher code is placed in the path, percent-encoded, with an empty POST body.
     */
    @POST("api/v1/process-payment-code/{voucherCode}")
    Object processPaymentCode(@Path("voucherCode") String voucherCode, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * The caller builds the URL, and the body is parsed as RankDetailResponse.
     */
    @GET
    Single<Response<RankDetailResponse>> fetchRankingDataFromUrl(@Url String url);

    @GET("api/v2/user/addwishlist.json")
    Single<Response<GeneralResponseBean>> addToWishlist(@Query("product_id") String productId);

    @FormUrlEncoded
    @POST("api/v4/user/update_details.json")
    Single<Response<GeneralResponseBean>> updateUserDetails(@FieldMap HashMap<String, String> bodyObject);

    @GET("api/user/avtars.json")
    Single<Response<ProfileAvatarsResponse>> getProfileAvatars();

    /**
     * The course id fills the path, and paging is added as a query.
     */
    @GET("api/v1/courses/{id}/lessons")
    Object getCourseLessons(@Path("id") String id, @Query("perpage") String perPage, @Query("current_page") String currentPage, kotlin.coroutines.Continuation<? super BraviVelListResponse> completion);

    /**
     * This is a form map post on the child QR code request path.
     */
    @FormUrlEncoded
    @POST("api/v2/child/qr_code/request.json")
    Single<Response<GeneralResponseBean>> requestChildQrCode(@FieldMap HashMap<String, String> bodyObject);

    /**
     * The query string carries child_id, category_id, perpage and current_page in that order.
     */
    @GET("api/v4/child/category_report.json")
    Single<Response<ChildReportCategoryWiseResponse>> getChildCategoryReport(@Query("child_id") String child_id,
                                                                                    @Query("category_id") String category_id,
                                                                                    @Query("perpage") String perPage,
                                                                                    @Query("current_page") String currentPage);

    @GET("api/v1/games/categories.json")
    Single<Response<GameListResponseBean>> getGameCategories();

    /**
     * The fixed comp_mode=2 is part of the relative URL, so every call sends it and callers cannot
     * change it. Only taskId is substituted.
     */
    @GET("api/v5/tasks/{taskId}.json?comp_mode=2")
    Single<Response<TaskDetailResponseBean>> getTaskDetail(@Path("taskId") String taskId);

    /**
     * This returns UserBean, the same model as loginUser, from a form with user_name and otp.
     */
    @FormUrlEncoded
    @POST("api/v4/user/forgotPassword.json")
    Single<Response<UserBean>> resetPasswordWithOtp(@Field("user_name") String userName, @Field("otp") String otp);


    /**
     * The caller builds the URL, and the body is parsed as RewardsDetails.
     */
    @GET
    Single<Response<RewardsDetails>> fetchRewardsDetails(@Url String url);

    /**
     * The mission id is the only form field.
     */
    @FormUrlEncoded
    @POST("api/v1/kid/mission/postpone.json")
    Single<Response<GeneralResponseBean>> postponeMission(@Field("mission_id") String missionId);

    /**
     * OTP data is sent as a caller-built form map.
     */
    @FormUrlEncoded
    @POST("api/v2/user/verify_otp")
    Single<Response<GeneralResponseBean>> verifyOtp(@FieldMap HashMap<String, String> bodyObject);

    /**
     * The completion flag and watched seconds are both passed as strings and sent as form fields
     * next to the lesson id in the path.
     */
    @FormUrlEncoded
    @POST("api/v1/user/lessons/{id}/progress")
    Object updateLessonProgress(@Path("id") String lessonId,
                                @Field("is_completed") String isCompleted,
                                @Field("watched_in_sec") String watchedInSec,
                                kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * This is the suspend twin of getPopupList.
     */
    @GET("api/v1/popup/list.json")
    Object getPopups(kotlin.coroutines.Continuation<? super AdminPopupResponseBean> completion);

    /**
     * The energy transaction list comes from a caller-supplied URL.
     */
    @GET
    Single<Response<EnergyTransactionResponse>> fetchEnergyTransactions(@Url String url);

    /**
     * The message is sent as a form field, and the coroutine resumes with the general response.
     */
    @FormUrlEncoded
    @POST("api/bot/conversation/send")
    Object sendBotMessage(@Field("message") String message, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * A null name drops the name filter from the query and leaves only paging.
     */
    @GET("api/v1/kid/search.json")
    Single<Response<SearchOpponentResponseBean>> searchKidOpponents(@Query("perpage") String perPage,
                                                                           @Query("current_page") String currentPage,
                                                                           @Query("name") String name);

    /**
     * The chat history comes from a caller-built URL and is parsed as ChatResponseBean.
     */
    @GET
    Single<Response<ChatResponseBean>> fetchChatResponse(@Url String url);


    /**
     * The opponent id is the only form field.
     */
    @FormUrlEncoded
    @POST("api/challenge/v2/invite/opponent.json")
    Single<Response<InvitationResponseBean>> inviteOpponent(@Field("opponent_id") String id);

    /**
     * This is paired with getCompletedHomeworkTasks on the same course id.
     */
    @GET("api/v1/homework/courses/{id}/tasks/pending")
    Object getPendingHomeworkTasks(@Path("id") String courseId,
                                   kotlin.coroutines.Continuation<? super TaskListResponseBean> completion);

    /**
     * This has no parameters and returns the general response bean.
     */
    @GET("api/v1/energy/countdown.json")
    Single<Response<GeneralResponseBean>> getEnergyCountdown();

    /**
     * For example, coreCategoryId 3, categoryId null, perPage "10" and currentPage "1" give
     * api/v1/courses?core_category_id=3&perpage=10&current_page=1, the same request getCourses
     * builds from 3, "10" and "1".
     */
    @GET("api/v1/courses")
    Object getCoursesByCategory(@Query("core_category_id") Integer coreCategoryId,
                                @Query("category_id") Integer categoryId,
                                @Query("perpage") String perPage,
                                @Query("current_page") String currentPage,
                                kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    /**
     * status filters the pool, and a null status omits it from the query.
     */
    @GET("api/v2/user_mission/pool.json")
    Single<Response<ChildAccountResponse>> getMissionPool(@Query("perpage") String perPage,
                                                                 @Query("current_page") String currentPage,
                                                                 @Query("status") String status);
    /**
     * Login fields come from the map, so any null key or value makes Retrofit throw before
     * sending.
     */
    @FormUrlEncoded
    @POST("api/v4/login")
    Single<Response<UserBean>> loginUser(@FieldMap HashMap<String, String> userDataPair);


    /**
     * The ranking list id fills the path and name goes in the form body.
     */
    @FormUrlEncoded
    @POST("api/ranking/v1/{ranking_id}/search.json")
    Single<Response<SearchRankerResponse>> searchRanking(@Path("ranking_id") String rankListId,
                                                                @Field("name") String name);

    @GET("api/v2/child/{childId}/wishlist.json")
    Single<Response<WishlistResponseBean>> getChildWishlist(@Path("childId") String childId, @Query("perpage") String perPage, @Query("current_page") String currentPage);

    /**
     * This uses the same path as getCategories but sends child_id instead of paging.
     */
    @GET("api/v3/categories.json")
    Single<Response<CategoryListResponseBean>> getChildCategories(@Query("child_id") String childId);


    /**
     * This is a POST with only the course id in the path, so the body is empty.
     */
    @POST("api/v1/homework/courses/{id}/reload-task")
    Object reloadHomeworkTask(@Path("id") String courseId,
                              kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    /**
     * The challenge id selects the questions.
     */
    @GET("api/v1/challenge/questions/get.json")
    Single<Response<QuestionBankResponse>> getChallengeQuestions(@Query("challenge_id") String challengeId);

    /**
     * This reads the same path as getPopUpNotifications but pages by current_page instead of
     * total.
     */
    @GET("api/v4/popUpNotification.json")
    Single<Response<NotificationResponseBean>> getNotificationPopups(@Query("perpage") String perPage,
                                                                            @Query("current_page") String currentPage);

    /**
     * The course id fills the path, and the coroutine resumes with CourseInfoResponseBean.
     */
    @GET("api/v1/courses/{id}")
    Object getCourseInfo(@Path("id") String id,
                         kotlin.coroutines.Continuation<? super CourseInfoResponseBean> completion);

    /**
     * This shares ChildAccountResponse with getMissionPool but has no status filter.
     */
    @GET("api/v1/user_mission/achievements.json")
    Single<Response<ChildAccountResponse>> getMissionAchievements(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    @GET("api/bot/avatars")
    Object getBotList(kotlin.coroutines.Continuation<? super BotListResponse> completion);

    /**
     * questions_json is sent as a form-encoded string field next to challenge_id and
     * challenge_submit.
     */
    @FormUrlEncoded
    @POST("api/challenge/v2/questions/submit.json")
    Single<Response<SubmitQuestionResponseBean>> submitChallengeQuestions(@Field("challenge_id") String challengeId,
                                                                                 @Field("challenge_submit") String challengeSubmit,
                                                                                 @Field("questions_json") String questionsJson);

    /**
     * This resends the OTP with a caller-built form map.
     */
    @FormUrlEncoded
    @POST("api/v4/resend/otp.json")
    Single<Response<GeneralResponseBean>> resendOtp(@FieldMap HashMap<String, String> userData);

    /**
     * The country list is fetched with no parameters.
     */
    @GET("api/country_details.json")
    Single<Response<CountryListResponse>> getCountryDetails();

    // Names the auction screen calls these endpoints by.
    default Single<Response<UserBalanceResponse>> getUserBalance() {
        // This delegates unchanged, so it and getKidBalance share one path and response type.
        return getKidBalance();
    }

    default Single<Response<AuctionGiftResponse>> getAuctionGifts(String categoryId, String perPage, String currentPage) {
        // The arguments pass through in the same order: categoryId first, then perPage and
        // currentPage.
        return getCategoryProducts(categoryId, perPage, currentPage);
    }

    default Single<Response<OnGoingAuctionResponse>> getOngoingAuction(String auctionId) {
        // The auction id goes straight through to the info endpoint's auction_id query.
        return getAuctionInfo(auctionId);
    }

    default Single<Response<AuctionWinnersResponse>> getAuctionWinners() {
        // This forwards to the recent-winners GET with no arguments.
        return getRecentAuctionWinners();
    }
}
