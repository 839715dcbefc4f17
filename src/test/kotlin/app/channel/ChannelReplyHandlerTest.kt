/*
 * Checks how ChannelReplyHandler.f turns a reply into the Result its callback gets. The outcomes
 * helper builds a handler on channel "foo", records every Result, and reduces each one to null for
 * success, or to the ReplyError's code, message and details for a failure. The tests then fix
 * which reply shapes count as success, error or channel error, which ones throw, and that exec
 * does not change any outcome.
 */
package app.channel

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ChannelReplyHandlerTest {
    /** What the callback got for [reply]: null for each success, the ReplyError's code, message and details for each failure. */
    private fun outcomes(reply: Any?, exec: Int = 0): List<List<String?>?> {
        val results = mutableListOf<Result<Unit>>()
        // Every call is kept, so a callback fired twice would fail the one-element expectations.
        ChannelReplyHandler({ results.add(it) }, "foo", exec).f(reply)
        return results.map { result ->
            result.exceptionOrNull()?.let { it as ReplyError; listOf(it.code, it.message, it.details) }
        }
    }

    @Test
    fun errorReplyReachesTheCallbackAsOneReplyError() {
        assertEquals(listOf(listOf("bad-arg", "missing id", "trace")), outcomes(listOf("bad-arg", "missing id", "trace")))
    }

    @Test
    fun listOfAtMostOneElementIsSuccess() {
        assertEquals(listOf(null), outcomes(emptyList<Any?>()))
        assertEquals(listOf(null), outcomes(listOf("ignored")))
    }

    @Test
    fun errorListOfThreeMayHaveNullDetails() {
        assertEquals(listOf(listOf("bad-arg", "missing id", null)), outcomes(listOf("bad-arg", "missing id", null)))
    }

    @Test
    fun nonListAndNullReplyGiveChannelError() {
        // The expected details are "" rather than null, and the message quotes the channel name
        // that outcomes passes in.
        val channelError = listOf(listOf("channel-error", "Unable to establish connection on channel: 'foo'.", ""))
        assertEquals(channelError, outcomes(mapOf("a" to 1)))
        assertEquals(channelError, outcomes(null))
    }

    @Test
    fun malformedErrorListThrowsBeforeTheCallback() {
        var called = false
        val handler = ChannelReplyHandler({ called = true }, "foo", 0)
        // A two-element list is expected to be read past its end, and a non-String code is
        // expected to fail its cast.
        assertThrows<IndexOutOfBoundsException> { handler.f(listOf("code", "message")) }
        assertThrows<ClassCastException> { handler.f(listOf(1, "message", null)) }
        // Both throws must happen before the callback runs.
        assertFalse(called)
    }

    @Test
    fun execOutsideTheNumberedBranchesActsLikeThem() {
        for (reply in listOf(listOf("x"), listOf("c", "m", "d"), null)) {
            for (exec in listOf(-1, 27)) {
                // Each reply shape (one success, one error list, one null) must give the same
                // outcome under exec -1 and 27 as under exec 0.
                assertEquals(outcomes(reply, 0), outcomes(reply, exec))
            }
        }
    }
}
