/*
 * Tests the paging of NotificationViewModel with a fake NotificationRepository, made by fake from
 * the account tests. The fake records each call in calls and answers getNotifications from a map
 * of two pages. load() starts a request and waits, through awaitMain, until a new call is recorded
 * and loading has ended. One test follows the next link to the end of the list; the other asks for
 * an unknown page and expects the list to stay as it was and an error to show.
 */
package com.dalrolio.eauction.presentation.ui.home.notification

import com.dalrolio.eauction.domain.entities.Notification
import com.dalrolio.eauction.domain.entities.NotificationResult
import com.dalrolio.eauction.domain.entities.NotificationType
import com.dalrolio.eauction.domain.interactors.notification.GetNotificationsInteractor
import com.dalrolio.eauction.domain.repositories.NotificationRepository
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {

    /**
     * Only the id differs between notifications, and only ids are asserted. The type is simply the
     * first NotificationType.
     */
    private fun notification(id: Long) =
        Notification("", id, "Outbid", "Bid", "", NotificationType.values().first(), Date(0))

    // The repository is called on Dispatchers.IO while the test reads the calls.
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Page 1 links to page 2, and page 2 has no next link. Both report a total of 2.
     */
    private val pages = mapOf(
        "notifications?page=1" to NotificationResult(2, "notifications?page=2", listOf(notification(1))),
        "notifications?page=2" to NotificationResult(2, null, listOf(notification(2)))
    )
    /**
     * An unknown page, such as page=9, throws. The failure test relies on this.
     */
    private val repository = fake<NotificationRepository>(
        calls,
        "getNotifications" to { args -> pages[args[0]] ?: throw IllegalStateException("no page") }
    )
    private val viewModel = NotificationViewModel(GetNotificationsInteractor(repository))

    /**
     * Counting the calls first makes the wait need a new call, not one from an earlier load.
     */
    private fun load(page: String?) {
        val before = calls.size
        viewModel.getNotifications(page)
        awaitMain { calls.size > before && !viewModel.state.isLoading }
    }

    @Test
    fun pagesFollowTheNextLinkAndAppendUntilThereIsNone() {
        // The first page is named explicitly; the following null makes the view model use the
        // stored link to page 2.
        load("notifications?page=1")
        load(null)
        // Page 2 is appended after page 1, giving ids 1 then 2.
        assertEquals(listOf(1L, 2L), viewModel.state.notifications.map { it.id })

        // No next link remains, so this call makes no repository call. The count is read at once
        // and stays 2.
        viewModel.getNotifications(null)
        assertEquals(2, calls.size)
    }

    @Test
    fun aFailedPageKeepsTheListAndShowsAnError() {
        load("notifications?page=1")
        // Page 9 is not in the map, so the fake throws.
        load("notifications?page=9")

        // The page already loaded is kept, and the failure is shown as viewError.
        assertEquals(listOf(1L), viewModel.state.notifications.map { it.id })
        assertNotNull(viewModel.state.viewError)
    }
}
