/*
 * Drives ChannelReplyHandler from the command line: each reply argument after the channel name and
 * exec is parsed, handed to a fresh handler's f, and the Result its callback gets is printed as
 * success or as the ReplyError's fields. Anything f throws is printed instead, and the loop moves
 * on to the next reply.
 */
package app.channel

/**
 * Plays the part of the host's message channel: args are the channel name, exec, then the replies.
 * A reply `[a,b,null]` is a list (`null` inside is a null element), `null` alone is a null reply,
 * and anything else is that String.
 */
fun main(args: Array<String>) {
    val channelName = args[0]
    val exec = args[1].toInt()
    for (arg in args.drop(2)) {
        val handler = ChannelReplyHandler({ result ->
            val error = result.exceptionOrNull() as ReplyError?
            println(if (error == null) "success" else "failure code=${error.code} message=${error.message} details=${error.details}")
        }, channelName, exec)
        try {
            handler.f(parseReply(arg))
        } catch (e: Exception) {
            println("exception $e")
        }
    }
}

private fun parseReply(arg: String): Any? = when {
    arg == "null" -> null
    // This must come before the bracket case, because splitting the empty body of "[]" gives [""],
    // a one-element list holding an empty String. Items are not trimmed, so "[a, b]" gives "a" and
    // " b".
    arg == "[]" -> emptyList<String?>()
    arg.startsWith("[") && arg.endsWith("]") ->
        arg.substring(1, arg.length - 1).split(",").map { if (it == "null") null else it }
    else -> arg
}
