package app.api;

import app.pelmerio.ApiResponse;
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
import rx.ResultStream;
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

public interface DigitalBankApi {

    @GET("api/v1/welsaza/connections/reconfirm/{userId}")
    ResultStream<ApiResponse<GeneralResponseBean>> reconfirmConnection(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("api/challenge/v2/invite/accept.json")
    ResultStream<ApiResponse<GeneralResponseBean>> acceptChallengeInvite(@Field("challenge_id") String challengeId, @Field("challenge_action") String action);

    @GET("api/v3/user/prizes.json")
    ResultStream<ApiResponse<MyPrizesResponse>> getUserPrizes(@Query("perpage") String perPage,
                                                            @Query("current_page") String currentPage);

    @GET("api/v4/popUpNotification.json")
    Object getPopUpNotifications(@Query("perpage") String perPage,
                                 @Query("total") String total,
                                 Continuation<? super NotificationResponseBean> completion);

    @GET("api/v1/games/assessment/{assessmentId}/detail.json")
    ResultStream<ApiResponse<AssessmentDetailResponseBean>> getAssessmentDetail(@Path("assessmentId") String assessmentId);

    @FormUrlEncoded
    @POST("api/bot/convert/text-to-video")
    Object convertTextToVideo(@Field("message") String toString, Continuation<? super ChatTransformToVideoResponse> continuation);


    @GET("api/v2/auction/categories.json")
    ResultStream<ApiResponse<AuctionPrizeCategoriesResponse>> getAuctionCategories();

    @GET("api/v2/user/passbook.json")
    ResultStream<ApiResponse<TransactionPoints>> getPassbook(@Query("perpage") String perPage, @Query("total") String total);

    @GET("api/v1/core-categories/{coreCategoryId}/categories")
    Object getCategoriesByCoreCategory(@Path("coreCategoryId") String coreCategoryId,
                                       kotlin.coroutines.Continuation<? super CategoryByCoreCategoryBean> completion);

    @GET("api/v1/user/referral/rewards.json")
    ResultStream<ApiResponse<RewardTextResponse>> getReferralRewards();


    @GET("api/v1/core-categories")
    Object getCoreCategories(kotlin.coroutines.Continuation<? super CoreCategoryResponseBean> completion);

    @GET("api/v1/homework/courses")
    Object getHomeworkCourses(@Query("perpage") String perPage,
                              @Query("current_page") String currentPage,
                              kotlin.coroutines.Continuation<? super HomeworkResponseBean> completion);

    @GET("https://notifications.example/api:API_GROUP_ID/getNotification")
    Object getWalkthroughNotification(@Query("pageName") String pageName,
                                      @Query("username") String username,
                                      kotlin.coroutines.Continuation<? super WalkthroughBean> completion);

    @FormUrlEncoded
    @POST("api/register")
    ResultStream<ApiResponse<RegistrationResponseBean>> registerUser(@FieldMap HashMap<String, String> connectionObject);

    @GET("api/v2/user/product_redemption.json")
    Object redeemProduct(@Query("product_id") String productId,
                         kotlin.coroutines.Continuation<? super ProductRedeemResponse> completion);

    @GET("api/v1/games/history/practice/list.json")
    ResultStream<ApiResponse<GameHistoryListResponse>> getPracticeHistoryList();

    @GET("api/v4/child/tag.json")
    ResultStream<ApiResponse<GeneralResponseBean>> tagChild(@Query("user_id") String userId);

    @GET
    ResultStream<ApiResponse<WelsaZaResponse>> fetchResponseFromUrl(@Url String url);

    @GET("api/v4/child/dashboard.json")
    ResultStream<ApiResponse<MideRexResponseOld>> getMideRex(@Query("perpage") String perPage);

    @GET
    ResultStream<ApiResponse<PracticeListResponseBean>> fetchPracticeListFromUrl(@Url String url);

    @GET("api/v1/games/history/assessment/list.json")
    ResultStream<ApiResponse<GameHistoryListResponse>> getAssessmentHistoryList();

    @FormUrlEncoded
    @POST("api/check_availability.json")
    ResultStream<ApiResponse<UserNameExistResponseBean>> checkUsernameAvailability(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v4/user/search.json")
    ResultStream<ApiResponse<ParentListResponse>> searchParents(@Field("mobile") String phoneNumber,
                                                              @Field("type") String type);

    @GET("api/v4/categories/{taskCategoryId}/tasks.json")
    ResultStream<ApiResponse<TaskListResponseBean>> getTasksByCategory(@Path("taskCategoryId") String categoryId,
                                                                     @Query("perpage") String perPage,
                                                                     @Query("current_page") String page,
                                                                     @Query("levels[]") ArrayList<String> levels,
                                                                     @Query("for_points[]") ArrayList<String> forPoints);

    @FormUrlEncoded
    @POST("api/v2/user/response.json")
    ResultStream<ApiResponse<GeneralResponseBean>> submitUserResponse(@Field("request_status") String requestStatus,
                                                                    @Field("request_type") String request_type,
                                                                    @Field("user_id") String user_id);

    @GET("api/v1/systempopup/list.json")
    ResultStream<ApiResponse<SystemPopupListResponse>> getSystemPopups(@Query("key") String key);

    @GET("api/v1/auction/info.json")
    ResultStream<ApiResponse<OnGoingAuctionResponse>> getAuctionInfo(@Query("auction_id") String auctionId);

    @FormUrlEncoded
    @POST("api/v1/user/forgotUsername.json")
    ResultStream<ApiResponse<GeneralResponseBean>> recoverUsername(@FieldMap HashMap<String, String> bodyObject);

    @GET("api/v1/featured_product.json")
    ResultStream<ApiResponse<FeaturedProductResponse>> getFeaturedProduct(@Query("country_code") String countryCode);

    @GET("api/v2/auction/products.json")
    ResultStream<ApiResponse<AuctionPrizeProductsResponse>> getAuctionProducts(
            @Query("auction_category_id") String categoryId,
            @Query("perpage") String perPage,
            @Query("current_page") String currentPage);


    @GET("api/v1/user/courses/inprogress")
    Object getInProgressCourses(@Query("core_category_id") Integer coreCategoryId,
                                @Query("perpage") String perPage,
                                @Query("current_page") String currentPage,
                                kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    @FormUrlEncoded
    @POST("api/v4/record_token.json")
    ResultStream<ApiResponse<GeneralResponseBean>> recordToken(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/v3/tasks/{question_id}/answer.json")
    ResultStream<ApiResponse<SubmitTaskResponse>> submitTaskAnswer(@Path("question_id") String questionId,
                                                                 @Field("answer") String answerJson,
                                                                 @Field("task_time") String taskTime);

    @GET("api/v2/user_notification.json")
    ResultStream<ApiResponse<NotificationResponseModel>> getNotifications(@Query("perpage") String perPage,
                                                                        @Query("current_page") String currentPage);

    @GET("api/bot/user/avatar-image")
    Object getBotAvatarImage(kotlin.coroutines.Continuation<? super BotAvatarResponse> completion);

    @FormUrlEncoded
    @POST("api/v1/user/referral/submit.json")
    ResultStream<ApiResponse<GeneralResponseBean>> submitReferral(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v1/welsaza/connections")
    ResultStream<ApiResponse<GeneralResponseBean>> createWelsaZaConnection(@Field("learn_world_email") String email);

    @GET("api/challenge/v2/kid/challenges.json")
    ResultStream<ApiResponse<ArenaHistoryResponse>> getKidChallenges(@Query("perpage") String perPage,
                                                                   @Query("current_page") String currentPage);

    @GET("api/v4/kid/balance.json")
    ResultStream<ApiResponse<UserBalanceResponse>> getKidBalance();


    @GET("api/v2/user/auction_history.json")
    ResultStream<ApiResponse<AuctionHistoryDataResponse>> getAuctionHistory(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    @GET("api/ranking/v1/list.json")
    ResultStream<ApiResponse<RankingListResponse>> getRankingList();

    @FormUrlEncoded
    @POST("api/v2/user/untag.json")
    ResultStream<ApiResponse<GeneralResponseBean>> untagUser(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v2/categories/{categoryId}/addBonusPoint.json")
    ResultStream<ApiResponse<GeneralResponseBean>> addBonusPoints(@Path("categoryId") String categoryId, @Field("student_id") String studentId, @Field("boost_points") String boostPoints);

    @GET
    Object getCategoryScore(@Url String url, kotlin.coroutines.Continuation<? super CategoryScoreResponse> completion);

    @GET("api/v4/user/earn_list.json")
    ResultStream<ApiResponse<EarnSpendHistoryDataResponse>> getEarnHistory(@Query("perpage") String perPage,
                                                                         @Query("current_page") String currentPage);

    @GET("api/v4/user/transaction_details.json")
    ResultStream<ApiResponse<HistoryDetailResponse>> getTransactionDetails(@Query("transaction_id") String transactionId);

    @GET("api/v4/check/userexist.json")
    ResultStream<ApiResponse<FindUserNameResponseBean>> checkUserExists(@Query("user_name") String userName);

    @FormUrlEncoded
    @POST("api/v2/user/point_disbursal.json")
    ResultStream<ApiResponse<AssignPointsResponse>> disbursePoints(@FieldMap HashMap<String, String> bodyObject);

    @GET("api/v2/parent/child.json")
    ResultStream<ApiResponse<ChildTaskLimit>> getChildTaskLimit();

    @POST("api/bot/avatars/{id}/assign")
    Object assignBotAvatar(@Path("id") String id, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET("api/v4/tag_list.json")
    ResultStream<ApiResponse<ParentListResponse>> getTagList();

    @FormUrlEncoded
    @POST("api/v1/user_mission/claim.json")
    ResultStream<ApiResponse<GeneralResponseBean>> claimUserMission(@Field("user_mission_id") String user_mission_id);

    @GET("api/v4/child/report.json")
    ResultStream<ApiResponse<ChildReportResponse>> getChildReport(@Query("child_id") String child_id, @Query("perpage") String perPage);

    @GET("api/v2/user/wishlistproducts.json")
    ResultStream<ApiResponse<WishlistResponseBean>> getWishlist(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    @POST
    Object postDynamicUrl(@Url String url, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET("api/v2/user/notification.json")
    ResultStream<ApiResponse<ChildInvitationResponse>> getChildInvitations();

    @FormUrlEncoded
    @POST("api/v2/product/set_priority.json")
    ResultStream<ApiResponse<GeneralResponseBean>> setProductPriority(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v3/child/activity.json")
    ResultStream<ApiResponse<ChildActivityResponse>> getChildActivity(@FieldMap HashMap<String, String> bodyObject);

    @GET("api/v2/user/spent_list.json")
    ResultStream<ApiResponse<EarnSpendHistoryDataResponse>> getSpentHistory(@Query("perpage") String perPage,
                                                                          @Query("current_page") String currentPage);

    @GET("api/v2/user/removewishlist.json")
    ResultStream<ApiResponse<GeneralResponseBean>> removeFromWishlist(@Query("product_id") String productId);

    @GET("api/v1/fast-tracks/missions")
    ResultStream<ApiResponse<FastTrackResponse>> getFastTrackMissions();

    @GET("api/v2/child/request.json")
    ResultStream<ApiResponse<GeneralResponseBean>> sendChildRequest(@Query("parent_id") String parentId);

    @FormUrlEncoded
    @POST("api/v1/message/post.json")
    ResultStream<ApiResponse<SendMessageResponseBean>> postMessage(@Field("message") String message);

    @GET("api/v3/categories.json")
    ResultStream<ApiResponse<CategoryListResponseBean>> getCategories(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    @GET("api/ranking/v1/{ranking_id}/filter.json")
    ResultStream<ApiResponse<SearchRankerResponse>> getRankingFilter(@Path("ranking_id") String rankingId);

    @GET("api/v1/maintenance.json")
    ResultStream<ApiResponse<MaintenanceResponse>> getMaintenanceStatus();

    @GET("api/v2/auction/first_time_bidder.json")
    ResultStream<ApiResponse<AccurateAuctionTimeResponse>> getFirstTimeBidderAuctionTime();

    @FormUrlEncoded
    @POST("api/v2/user/change_walkthrough_status.json")
    ResultStream<ApiResponse<GeneralResponseBean>> updateWalkthroughStatus(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v2/child/set_task_limit.json")
    ResultStream<ApiResponse<GeneralResponseBean>> setChildTaskLimit(@Field("child_data") String userDataPair);

    @GET("api/v1/courses")
    Object getCourses(@Query("core_category_id") Integer coreCategoryId,
                      @Query("perpage") String perPage,
                      @Query("current_page") String currentPage,
                      kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    @GET
    ResultStream<ApiResponse<ChallengerDetailResponse>> fetchChallengerDetail(@Url String url);

    @FormUrlEncoded
    @POST("api/v2/user/mt_details.json")
    ResultStream<ApiResponse<MoneyTreeDetailsResponse>> getMoneyTreeDetails(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v5/tasks/recaptcha/answer")
    ResultStream<ApiResponse<GeneralResponseBean>> submitRecaptchaAnswer(@Field("id") String questionId, @Field("answer") String answer);

    @GET("api/v1/courses-dashboard")
    Object getCourseDashboard(kotlin.coroutines.Continuation<? super CourseDashboardResponseBean> completion);

    @GET("api/v4/user/details.json")
    ResultStream<ApiResponse<UpdateProfileResponse>> getUserDetails();

    @GET("api/bot/user/avatars")
    Object getActiveBots(kotlin.coroutines.Continuation<? super ActiveBotResponse> completion);

    @GET("api/v4/parent/dashboard.json")
    ResultStream<ApiResponse<ParentDashboardResponse>> getParentDashboard(@Query("kid_id") String kidId);

    @Multipart
    @POST("api/v1/message/post.json")
    ResultStream<ApiResponse<SendMessageResponseBean>> postMessageWithMedia(@Part MultipartBody.Part body);

    @DELETE("api/v1/welsaza/connections/{emailId}")
    ResultStream<ApiResponse<GeneralResponseBean>> deleteWelsaZaConnection(@Path("emailId") String emailId);

    @GET("api/v1/user/dashboard")
    Object getUserDashboard(kotlin.coroutines.Continuation<? super MideRexResponseBean> completion);

    @GET("api/v1/homework/courses/{id}/tasks/completed")
    Object getCompletedHomeworkTasks(
            @Path("id") String courseId,
            kotlin.coroutines.Continuation<? super TaskListResponseBean> completion);

    @GET("api/v1/games/practice/{practiceId}/detail.json")
    ResultStream<ApiResponse<AssessmentDetailResponseBean>> getPracticeDetail(@Path("practiceId") String practiceId);

    @GET("api/v4/child/tag.json")
    ResultStream<ApiResponse<GeneralResponseBean>> tagChildWithResend(@Query("user_id") String userId,
                                                                    @Query("resend") String resend);

    @POST("api/bot/conversation/refresh")
    Object refreshBotConversation(@Body Object refreshBotConversationRequest, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @POST("api/v1/energy/recharge.json")
    ResultStream<ApiResponse<EnergyRecharge>> rechargeEnergy();

    @GET("api/v1/challenge/analytics.json")
    ResultStream<ApiResponse<MatchStatisticsResponse>> getChallengeAnalytics(@Query("challenge_id") String challengeId);

    @FormUrlEncoded
    @POST("api/v3/tasks/{question_id}/answer.json")
    Object submitTaskAnswerAsync(@Path("question_id") String questionId,
                                 @Field("answer") String answer,
                                 @Field("task_time") String timeTaken,
                                 Continuation<? super SubmitTaskResponse> continuation);

    @GET("api/v2/change_notification/status.json")
    ResultStream<ApiResponse<GeneralResponseBean>> getNotificationStatus();

    @GET("api/v4/auction/recentwinners.json")
    ResultStream<ApiResponse<AuctionWinnersResponse>> getRecentAuctionWinners();

    @FormUrlEncoded
    @POST("api/v1/banner/disable.json")
    ResultStream<ApiResponse<GeneralResponseBean>> disableBanner(@Field("banner_id") String bannerId);

    @POST
    ResultStream<ApiResponse<GeneralResponseBean>> postDynamicUrlForResult(@Url String url);

    @GET("api/v1/user/courses/completed")
    Object getCompletedCourses(@Query("core_category_id") Integer coreCategoryId,
                               @Query("perpage") String perPage,
                               @Query("current_page") String currentPage,
                               kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    @GET("api/v2/user/product_redemption.json")
    ResultStream<ApiResponse<ProductRedeemResponse>> checkProductRedemption(@Query("product_id") String productId);

    @FormUrlEncoded
    @POST("api/v2/user/profilePicUpdate.json")
    ResultStream<ApiResponse<GeneralResponseBean>> updateProfilePicture(@Field("picture") String avatarName);

    @FormUrlEncoded
    @POST("api/v1/remove/tag_request.json")
    ResultStream<ApiResponse<GeneralResponseBean>> removeTagRequest(@Field("user_id") String userId);

    @GET("api/v1/popup/list.json")
    ResultStream<ApiResponse<AdminPopupResponseBean>> getPopupList();


    @FormUrlEncoded
    @POST("api/v1/auction/bid.json")
    ResultStream<ApiResponse<PlaceBidResponse>> placeAuctionBid(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v2/user/changePassword.json")
    ResultStream<ApiResponse<ChangePasswordResponseBean>> changePassword(@Field("new_password") String newPassword,
                                                                       @Field("re_password") String confirmPassword);

    @GET("api/bot/avatar/{id}/details")
    Object getBotAvatarDetails(@Path("id") String botId, kotlin.coroutines.Continuation<? super BotDetailResponse> completion);

    @FormUrlEncoded
    @POST("api/v4/user/updateProfile.json")
    ResultStream<ApiResponse<GeneralResponseBean>> updateProfile(@FieldMap HashMap<String, String> bodyObject);

    @GET("api/v1/message/messages.json")
    ResultStream<ApiResponse<LatestChatMessageResponseBean>> getLatestChatMessages(@Query("latest_message_id") String messageId);

    @FormUrlEncoded
    @POST("api/v4/verify-phone.json")
    ResultStream<ApiResponse<GeneralResponseBean>> verifyPhone(@FieldMap HashMap<String, String> bodyObject);

    @POST("api/v1/lessons/{lesson_id}/load-task")
    Object loadLessonTask(@Path("lesson_id") String lessonId, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET("api/v4/category/{categoryId}/products.json")
    ResultStream<ApiResponse<AuctionGiftResponse>> getCategoryProducts(@Path("categoryId") String categoryId, @Query("perpage") String perPage, @Query("current_page") String currentPage);

    @GET("api/v2/user/logout.json")
    ResultStream<ApiResponse<GeneralResponseBean>> logout();

    @FormUrlEncoded
    @POST("api/v1/tasks/{question_id}/attempt")
    ResultStream<ApiResponse<SubmitTaskResponse>> attemptTask(@Path("question_id") String questionId,
                                                            @Field("course_id") String courseId,
                                                            @Field("answer") String answer,
                                                            @Field("task_time") String taskTime);

    @FormUrlEncoded
    @POST("api/bot/avatars/{id}/power/assign")
    Object assignBotPower(@Path("id") String id, @Field("power_index") String powerIndex, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @POST("api/v1/process-payment-code/{voucherCode}")
    Object processPaymentCode(@Path("voucherCode") String voucherCode, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET
    ResultStream<ApiResponse<RankDetailResponse>> fetchRankingDataFromUrl(@Url String url);

    @GET("api/v2/user/addwishlist.json")
    ResultStream<ApiResponse<GeneralResponseBean>> addToWishlist(@Query("product_id") String productId);

    @FormUrlEncoded
    @POST("api/v4/user/update_details.json")
    ResultStream<ApiResponse<GeneralResponseBean>> updateUserDetails(@FieldMap HashMap<String, String> bodyObject);

    @GET("api/user/avtars.json")
    ResultStream<ApiResponse<ProfileAvatarsResponse>> getProfileAvatars();

    @GET("api/v1/courses/{id}/lessons")
    Object getCourseLessons(@Path("id") String id, @Query("perpage") String perPage, @Query("current_page") String currentPage, kotlin.coroutines.Continuation<? super BraviVelListResponse> completion);

    @FormUrlEncoded
    @POST("api/v2/child/qr_code/request.json")
    ResultStream<ApiResponse<GeneralResponseBean>> requestChildQrCode(@FieldMap HashMap<String, String> bodyObject);

    @GET("api/v4/child/category_report.json")
    ResultStream<ApiResponse<ChildReportCategoryWiseResponse>> getChildCategoryReport(@Query("child_id") String child_id,
                                                                                    @Query("category_id") String category_id,
                                                                                    @Query("perpage") String perPage,
                                                                                    @Query("current_page") String currentPage);

    @GET("api/v1/games/categories.json")
    ResultStream<ApiResponse<GameListResponseBean>> getGameCategories();

    @GET("api/v5/tasks/{taskId}.json?comp_mode=2")
    ResultStream<ApiResponse<TaskDetailResponseBean>> getTaskDetail(@Path("taskId") String taskId);

    @FormUrlEncoded
    @POST("api/v4/user/forgotPassword.json")
    ResultStream<ApiResponse<UserBean>> resetPasswordWithOtp(@Field("user_name") String userName, @Field("otp") String otp);


    @GET
    ResultStream<ApiResponse<RewardsDetails>> fetchRewardsDetails(@Url String url);

    @FormUrlEncoded
    @POST("api/v1/kid/mission/postpone.json")
    ResultStream<ApiResponse<GeneralResponseBean>> postponeMission(@Field("mission_id") String missionId);

    @FormUrlEncoded
    @POST("api/v2/user/verify_otp")
    ResultStream<ApiResponse<GeneralResponseBean>> verifyOtp(@FieldMap HashMap<String, String> bodyObject);

    @FormUrlEncoded
    @POST("api/v1/user/lessons/{id}/progress")
    Object updateLessonProgress(@Path("id") String lessonId,
                                @Field("is_completed") String isCompleted,
                                @Field("watched_in_sec") String watchedInSec,
                                kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET("api/v1/popup/list.json")
    Object getPopups(kotlin.coroutines.Continuation<? super AdminPopupResponseBean> completion);

    @GET
    ResultStream<ApiResponse<EnergyTransactionResponse>> fetchEnergyTransactions(@Url String url);

    @FormUrlEncoded
    @POST("api/bot/conversation/send")
    Object sendBotMessage(@Field("message") String message, kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET("api/v1/kid/search.json")
    ResultStream<ApiResponse<SearchOpponentResponseBean>> searchKidOpponents(@Query("perpage") String perPage,
                                                                           @Query("current_page") String currentPage,
                                                                           @Query("name") String name);

    @GET
    ResultStream<ApiResponse<ChatResponseBean>> fetchChatResponse(@Url String url);


    @FormUrlEncoded
    @POST("api/challenge/v2/invite/opponent.json")
    ResultStream<ApiResponse<InvitationResponseBean>> inviteOpponent(@Field("opponent_id") String id);

    @GET("api/v1/homework/courses/{id}/tasks/pending")
    Object getPendingHomeworkTasks(@Path("id") String courseId,
                                   kotlin.coroutines.Continuation<? super TaskListResponseBean> completion);

    @GET("api/v1/energy/countdown.json")
    ResultStream<ApiResponse<GeneralResponseBean>> getEnergyCountdown();

    @GET("api/v1/courses")
    Object getCoursesByCategory(@Query("core_category_id") Integer coreCategoryId,
                                @Query("category_id") Integer categoryId,
                                @Query("perpage") String perPage,
                                @Query("current_page") String currentPage,
                                kotlin.coroutines.Continuation<? super CourseListResponseBean> completion);

    @GET("api/v2/user_mission/pool.json")
    ResultStream<ApiResponse<ChildAccountResponse>> getMissionPool(@Query("perpage") String perPage,
                                                                 @Query("current_page") String currentPage,
                                                                 @Query("status") String status);
    @FormUrlEncoded
    @POST("api/v4/login")
    ResultStream<ApiResponse<UserBean>> loginUser(@FieldMap HashMap<String, String> userDataPair);


    @FormUrlEncoded
    @POST("api/ranking/v1/{ranking_id}/search.json")
    ResultStream<ApiResponse<SearchRankerResponse>> searchRanking(@Path("ranking_id") String rankListId,
                                                                @Field("name") String name);

    @GET("api/v2/child/{childId}/wishlist.json")
    ResultStream<ApiResponse<WishlistResponseBean>> getChildWishlist(@Path("childId") String childId, @Query("perpage") String perPage, @Query("current_page") String currentPage);

    @GET("api/v3/categories.json")
    ResultStream<ApiResponse<CategoryListResponseBean>> getChildCategories(@Query("child_id") String childId);


    @POST("api/v1/homework/courses/{id}/reload-task")
    Object reloadHomeworkTask(@Path("id") String courseId,
                              kotlin.coroutines.Continuation<? super GeneralResponseBean> completion);

    @GET("api/v1/challenge/questions/get.json")
    ResultStream<ApiResponse<QuestionBankResponse>> getChallengeQuestions(@Query("challenge_id") String challengeId);

    @GET("api/v4/popUpNotification.json")
    ResultStream<ApiResponse<NotificationResponseBean>> getNotificationPopups(@Query("perpage") String perPage,
                                                                            @Query("current_page") String currentPage);

    @GET("api/v1/courses/{id}")
    Object getCourseInfo(@Path("id") String id,
                         kotlin.coroutines.Continuation<? super CourseInfoResponseBean> completion);

    @GET("api/v1/user_mission/achievements.json")
    ResultStream<ApiResponse<ChildAccountResponse>> getMissionAchievements(@Query("perpage") String perPage, @Query("current_page") String currentPage);

    @GET("api/bot/avatars")
    Object getBotList(kotlin.coroutines.Continuation<? super BotListResponse> completion);

    @FormUrlEncoded
    @POST("api/challenge/v2/questions/submit.json")
    ResultStream<ApiResponse<SubmitQuestionResponseBean>> submitChallengeQuestions(@Field("challenge_id") String challengeId,
                                                                                 @Field("challenge_submit") String challengeSubmit,
                                                                                 @Field("questions_json") String questionsJson);

    @FormUrlEncoded
    @POST("api/v4/resend/otp.json")
    ResultStream<ApiResponse<GeneralResponseBean>> resendOtp(@FieldMap HashMap<String, String> userData);

    @GET("api/country_details.json")
    ResultStream<ApiResponse<CountryListResponse>> getCountryDetails();
}
