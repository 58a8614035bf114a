package unnamed

import java.io.Serializable

/** A product image of an Instagram product; path is resolved for the screen density. */
data class InistaImageModel(val path: String?) : Serializable
