// Stand-in for the message channel's reply interface; the host channel is served by no registry.
package yb

interface c_2 {
    fun f(reply: Any?)
}
