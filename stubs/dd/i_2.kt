// Stand-in for the runtime's unit value, which no registry serves under this name: hands on to Kotlin's Unit.
package dd

object i_2 {
    val a: Unit = Unit
}
