// Stand-in for the host's helper that hands a result to a callback; the host is served by no registry.
package io.flutter.view

import od.l_2

object e_2 {
    fun k(failure: Result<Unit>, callback: l_2) = callback(failure)

    fun l(value: Unit, callback: l_2) = callback(Result.success(value))
}
