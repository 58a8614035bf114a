/*
 * Holds one post's id, image URL, link list and caption; every field may be null.
 */
package com.priberix.mfandroid.model.giybi.instagram

import java.io.Serializable

data class PostModel(
    val postId: String?,
    val imgUrl: String?,
    val links: List<InstaLinkModel>?,
    val caption: String?
) : Serializable
