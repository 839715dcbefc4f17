// Stand-in for the callback's type, which no registry serves under this name: a Kotlin function taking the Result.
package od

typealias l_2 = (Result<Unit>) -> Unit
