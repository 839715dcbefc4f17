/*
 * Turns a reply received on a named channel into one of two outcomes for the stored callback. A
 * List reply with two or more entries is unpacked into a ReplyError built from its first three
 * entries. A List with zero or one entry leads to a call of e_2.l with i_2.a. Anything else, null
 * included, becomes a ReplyError with code "channel-error" that names the channel. Error values
 * are passed through b_2.n before e_2.k receives them along with callback. The exec value picks a
 * branch of a when expression, but every branch, the else branch included, runs the same steps, so
 * the outcome depends only on the reply.
 */
package app.channel

import dd.i_2
import ie.b_2
import io.flutter.view.e_2
import od.l_2
import yb.c_2

/**
 * callback is handed to e_2.k or e_2.l on every path of f that completes without an exception.
 * channelName appears only in the message text built for a non-list reply. exec is read once per
 * call as the subject of the when; all three are vals, so they stay fixed after construction.
 */
class ChannelReplyHandler(val callback: l_2, val channelName: String, val exec: Int) : c_2 {
    // A list reply with more than one element carries an error (code, message, details); a shorter list means success.
    override fun f(reply: Any?) {
        // Numbered branches 0 through 26 and the else branch hold identical bodies, so the value
        // of exec never changes the result. A change to reply handling has to be made in every
        // branch, or that branch will behave differently from the rest.
        when(exec) {
            0 -> {
                // The is check smart-casts reply to List<*>, which is what allows count and get
                // below; a null reply fails the check and takes the channel-error path.
                if (reply is List<*>) {
                    // For example, listOf("bad", "msg", null) has count 3 and is unpacked as an
                    // error, while listOf(null) has count 1 and is treated as success, with its
                    // single entry never read.
                    if(reply.count() > 1) {
                        // The unchecked as String throws if the first entry is null or not a
                        // String, so the error code must be a non-null string; the exception
                        // leaves f before callback is reached.
                        val errorCode = reply.get(0) as String
                        // The message at index 1 follows the same rule as the code: it must be a
                        // non-null String or the cast throws.
                        val errorMessage = reply.get(1) as String
                        // as String? lets a null details entry through as null. Reading index 2
                        // expects the list to carry three entries, in the order code, message,
                        // details.
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        // The success path ignores what the list holds and passes the fixed value
                        // i_2.a, so nothing taken from the reply reaches callback here.
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    // For a reply that is not a List, such as null or a String, a fixed error is
                    // built: code "channel-error", a message quoting channelName (for channelName
                    // foo it reads Unable to establish connection on channel: 'foo'.), and details
                    // set to an empty string rather than null.
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            // exec 1 runs the same steps as exec 0. Any change to the list layout or the casts
            // there has to be copied here to keep the two branches alike.
            1 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            2 -> {
                // With exec 2 and the reply listOf("E1", "failed", "x"), errorCode is E1,
                // errorMessage is failed and errorDetails is x. The ReplyError then goes through
                // b_2.n to e_2.k.
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            3 -> {
                // For exec 3, an empty list reply passes this test, has count 0, fails the check
                // below, and reaches the e_2.l call with i_2.a.
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            4 -> {
                if (reply is List<*>) {
                    // A list with exactly one entry, such as listOf("only"), has count 1 and takes
                    // the success path; the lone entry is never inspected.
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            5 -> {
                // A Map or String reply is not a List, so exec 5 with such a reply ends in the
                // channel-error ReplyError and never reaches the unpacking below.
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        // With listOf(5, "m", null), the cast of 5 to String throws here, before
                        // any ReplyError exists, and callback is not called.
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            6 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        // Because the details slot may be null, a reply like listOf("E", "M",
                        // null) passes null to ReplyError as its details.
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    // This error text is built anew on each call from channelName, which cannot
                    // change after the handler is constructed.
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            7 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        // i_2.a is passed the same way on every success path, whatever exec holds.
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            8 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        // A one-entry list that carries an error-like string, such as
                        // listOf("fail"), still lands here, since only the entry count decides
                        // between success and error.
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            9 -> {
                // The test is against List, so an Array reply is not unpacked, even one holding
                // three strings, and it gets the channel-error result.
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            10 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        // A null message entry makes this cast throw, just as a null code does;
                        // only the details slot may be null.
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            11 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            12 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            13 -> {
                // count includes null entries, so listOf(null, null) counts as an error list and
                // then throws at the String cast of entry 0.
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            14 -> {
                if (reply is List<*>) {
                    // Any List implementation passes this test, mutable or not. get reads
                    // positions 0, 1 and 2 in that order, so the order of the error list matters.
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            15 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            // Each branch builds its own ReplyError from local vals and stores nothing on the
            // handler, so repeated calls of f do not affect one another.
            16 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            17 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            // exec 18 and the branches around it differ only in the number matched by when; 26 is
            // the highest number listed.
            18 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            19 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            // Entries past index 2 are ignored, so listOf("E", "M", "D", 42) builds the error from
            // the first three entries only.
            20 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            21 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            22 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            23 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            // Choosing a branch has no side effect of its own; neither exec nor channelName
            // changes during f.
            24 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            25 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            26 -> {
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
            else -> {
                // Negative exec values and values above 26 land here and behave exactly like the
                // numbered branches.
                if (reply is List<*>) {
                    if(reply.count() > 1) {
                        val errorCode = reply.get(0) as String
                        val errorMessage = reply.get(1) as String
                        val errorDetails = reply.get(2) as String?
                        e_2.k(b_2.n(ReplyError(errorCode, errorMessage, errorDetails)), callback)
                    } else {
                        e_2.l(i_2.a, callback)
                    }
                } else {
                    // A non-list reply under an unlisted exec still reports the channel-error, so
                    // every exec value yields the same outcomes: an unpacked list error, the i_2.a
                    // success, or the channel-error ReplyError.
                    e_2.k(b_2.n(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")), callback)
                }
            }
        }
    }
}
