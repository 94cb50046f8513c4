/*
 * Fetches pop-up notifications, turning the Int user id and notification id into decimal strings
 * before the API call.
 */
package app.repository

class GetNotificationLambda(private val repository: NotificationRepository, private val userId: Int, private val notificationId: Int) {
    suspend operator fun invoke() =
        repository.api.getPopUpNotifications(userId.toString(), notificationId.toString())
}
