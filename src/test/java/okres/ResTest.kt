/*
 * Tests Res via half, which gives Ok for even input and Err for odd, checking that each combinator
 * acts only on the matching side.
 */
package okres

import kotlin.test.*

class ResTest {
    // For example, half(4) gives Ok(2) and half(3) gives Err("odd 3").
    private fun half(n: Int): Res<Int, String> = if (n % 2 == 0) (n / 2).ok else "odd $n".err

    @Test fun make() {
        assertEquals(Res.Ok(4), 4.ok)
        val r: Res<Int, String> = "e".err
        assertEquals("e", when (r) { is Res.Ok -> "ok"; is Res.Err -> r.error })
    }

    @Test fun onOkOnErr() {
        var seen = ""
        // Only the matching callback runs, so half(4) appends "2," and half(3) appends "odd 3".
        for (r in listOf(half(4), half(3))) assertSame(r, r.onOk { seen += "$it," }.onErr { seen += it })
        assertEquals("2,odd 3", seen)
    }

    @Test fun map() {
        val r: Res<String, String> = half(4).map { "n=$it" }
        assertEquals(Res.Ok("n=2"), r)
        assertEquals(Res.Err("odd 3"), half(3).map { "n=$it" })
    }

    @Test fun mapErr() {
        // Err("odd 5") maps to its length, 5.
        assertEquals(Res.Err(5), half(5).mapErr { it.length })
        assertEquals(Res.Ok(2), half(4).mapErr { it.length })
    }

    @Test fun andThen() {
        assertEquals(Res.Ok(1), half(4).andThen(::half))
        var ran = false
        assertEquals(half(3), half(3).andThen { ran = true; half(it) })
        // The lambda must not run for an Err.
        assertFalse(ran)
    }
}
