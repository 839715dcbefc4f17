package app.channel

/** The failure of a reply from the Dart side: its code, message and optional details. */
class ReplyError(val code: String, message: String, val details: String?) : Throwable(message)
