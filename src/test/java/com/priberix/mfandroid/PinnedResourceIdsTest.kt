package com.priberix.mfandroid

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/**
 * The resource ids of the first commit's R classes stay as they were (res/values/public.xml pins
 * them), since code holds some of them as raw numbers; the styleable indices keep their order,
 * since code reads some by position.
 */
class PinnedResourceIdsTest {

    /** type -> name -> value, from an R class source of the first commit. */
    private fun firstCommitValues(path: String): Map<String, Map<String, String>> {
        val values = mutableMapOf<String, MutableMap<String, String>>()
        var type = ""
        File("src/main/java/$path").forEachLine { line ->
            Regex("""class (\w+) \{""").find(line)?.let { type = it.groupValues[1] }
            Regex("""public static (?:final )?int (\w+) = (-?\d+);""").find(line)?.let {
                values.getOrPut(type) { mutableMapOf() }[it.groupValues[1]] = it.groupValues[2]
            }
        }
        return values
    }

    private fun assertSameValues(rClass: String, path: String, types: (String) -> Boolean) {
        val mismatches = firstCommitValues(path).filterKeys(types).flatMap { (type, names) ->
            val generated = Class.forName("$rClass\$$type")
            names.mapNotNull { (name, value) ->
                val now = generated.getField(name).getInt(null).toString()
                if (now == value) null else "$rClass.$type.$name: $value, now $now"
            }
        }
        assertEquals(emptyList<String>(), mismatches)
    }

    @Test
    fun pinnedIdsKeepTheirValues() {
        // attr ids and the styleable arrays built from them are not pinned (README), nor the
        // fonts and com.telnenix.sdk's ids, whose type holds the raw ids below.
        assertSameValues("com.priberix.mfandroid.R", "com/priberix/mfandroid/R.java") { it != "styleable" }
        assertSameValues("com.priberix.mfandroid.components.R", "com/priberix/mfandroid/components/R.java") { true }
        assertSameValues("com.telnenix.sdk.R", "com/telnenix/sdk/R.java") { it !in setOf("attr", "styleable", "id") }
    }

    @Test
    fun rawIdsOfTheInfoDialogFindTheirViews() {
        // CustomInfoDialogBinding looks these views up by number.
        assertEquals(2131297288, R.id.customInfoDialogBtn1)
        assertEquals(2131297289, R.id.customInfoDialogBtn2)
        assertEquals(2131297290, R.id.customInfoDialogBtn3)
        assertEquals(2131297291, R.id.customInfoDialogDescTV)
        assertEquals(2131297293, R.id.customInfoDialogTitleTV)
    }

    @Test
    fun styleableIndicesKeepTheirOrder() {
        // Attributes that a library also declares get their ids first under aapt, so they lead
        // their styleable here: EmojiRainLayout's duration, N11InfoBubble's icon.
        val moved = setOf(
            "EmojiRainLayout_dropDuration", "EmojiRainLayout_dropFrequency", "EmojiRainLayout_duration",
            "N11InfoBubble_bubbleBackgroundColor", "N11InfoBubble_icon"
        )
        val first = firstCommitValues("com/priberix/mfandroid/R.java").getValue("styleable") - moved
        val mismatches = first.mapNotNull { (name, index) ->
            val now = R.styleable::class.java.getField(name).getInt(null).toString()
            if (now == index) null else "$name: $index, now $now"
        }
        assertEquals(emptyList<String>(), mismatches)
    }
}
