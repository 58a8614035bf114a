package unnamed

import java.io.Serializable

/** The seller of an Instagram product. */
data class InstaSellerModel(val id: Long?, val nickname: String?) : Serializable
