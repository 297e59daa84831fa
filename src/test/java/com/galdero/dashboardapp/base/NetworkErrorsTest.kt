/*
 * Holds two separate checks. One covers the message text chosen for two kinds of socket exception.
 * The other covers what safeApiCall leaves behind when the coroutine that calls it is cancelled
 * mid-call.
 */
package com.galdero.dashboardapp.base

import com.galdero.dashboardapp.endApp
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How the screens' base view model and repository turn a failed call into what the user sees. */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorsTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun aRefusedConnectionIsNotReportedAsAnUnknownHost() {
        val model = BaseViewModel(RuntimeEnvironment.getApplication())
        // ConnectException is a subclass of SocketException, so the message has to depend on the
        // exact type. A refused connection gets the general message, while the other
        // SocketException gets the host message.
        assertEquals("Something went wrong", model.getErrorMessage(ConnectException("Connection refused")))
        assertEquals("Host not found", model.getErrorMessage(SocketException("Socket closed")))
    }

    @Test
    fun aCallCancelledWithItsScreenGivesNoErrorResult() {
        val repository = object : BaseRepository() {}
        var result: Any? = null
        runBlocking {
            // The block suspends forever. yield() lets the launched call start before
            // cancelAndJoin runs, and result staying null shows that the cancelled call never
            // assigns any value.
            val call = launch { result = repository.safeApiCall<String> { awaitCancellation() } }
            yield()
            call.cancelAndJoin()
        }
        assertNull(result)
    }
}
