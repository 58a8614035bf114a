/*
 * Carries a nullable post list and a nullable Int created value.
 */
package com.priberix.mfandroid.model.giybi.instagram

import java.io.Serializable

data class InstagramResponse(
        val posts: List<PostModel>?,
        val created: Int?
) : Serializable
