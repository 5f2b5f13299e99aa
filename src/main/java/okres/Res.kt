/*
 * Models an outcome as either a success value or an error.
 */
package okres

sealed interface Res<out Ok, out Err> {
    data class Ok<Ok>(val value: Ok) : Res<Ok, Nothing>
    data class Err<Err>(val error: Err) : Res<Nothing, Err>
}
