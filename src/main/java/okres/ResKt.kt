/*
 * Helpers for Res that wrap values, run per-branch side effects and chain steps, where an Err
 * skips later map and andThen steps.
 */
@file:JvmName("ResKt")

package okres

/**
 * Wraps any receiver, so 5.ok gives Res.Ok(5).
 */
val <Ok> Ok.ok get() = Res.Ok(this)
val <Err> Err.err get() = Res.Err(this)

/**
 * Returns the receiver, so onOk and onErr calls can be chained.
 */
inline fun <Ok, Err> Res<Ok, Err>.onOk(action: (Ok) -> Unit): Res<Ok, Err> {
    if (this is Res.Ok) action(value)
    return this
}

inline fun <Ok, Err> Res<Ok, Err>.onErr(action: (Err) -> Unit): Res<Ok, Err> {
    if (this is Res.Err) action(error)
    return this
}

/**
 * The transform may change the value's type; an Err passes through unchanged.
 */
inline fun <Ok, Err, Ok2> Res<Ok, Err>.map(transform: (Ok) -> Ok2): Res<Ok2, Err> = when (this) {
    is Res.Ok -> Res.Ok(transform(value))
    is Res.Err -> this
}

inline fun <Ok, Err, Err2> Res<Ok, Err>.mapErr(block: (Err) -> Err2): Res<Ok, Err2> = when (this) {
    is Res.Ok -> this
    is Res.Err -> Res.Err(block(error))
}

/**
 * Unlike map, the block returns a Res, so a step can fail.
 */
inline fun <Ok,Err,Ok2> Res<Ok, Err>.andThen(nextBlock: (Ok)-> Res<Ok2,Err>): Res<Ok2, Err> = when (this) {
    is Res.Ok -> nextBlock(value)
    is Res.Err -> this
}
