// Stand-in for the runtime's failed result, which no registry serves under this name: hands on to Kotlin's Result.
package ie

object b_2 {
    fun n(exception: Throwable): Result<Unit> = Result.failure(exception)
}
