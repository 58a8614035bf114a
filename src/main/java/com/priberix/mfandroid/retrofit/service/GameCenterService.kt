/*
 * Retrofit declarations for the flip card game. They authorize a device, read the player's stats,
 * the leaderboard and the image categories, start a game in a category and report its end. Each
 * call is a suspend function returning the raw Response, so callers check the HTTP status before
 * reading the GameCenterGenericResponse body.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.gamecenter.AuthorizationTokenDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardGameOverDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardGameResultDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardLeaderBoardDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardNewGameDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardPlayerStatsDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameCenterGenericResponse
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameImage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The game centre's flip card API, under MobileProfile's game service URL.
 */
interface GameCenterService {

    /**
     * deviceId goes as a query parameter, and Retrofit leaves out the parameter when it is null.
     */
    @POST("flipcard/authorize")
    suspend fun authorize(
        @Query("deviceId") deviceId: String?,
    ): Response<GameCenterGenericResponse<AuthorizationTokenDTO>>

    @GET("flipcard/me")
    suspend fun me(): Response<GameCenterGenericResponse<FlipCardPlayerStatsDTO>>

    @GET("flipcard/leaderboard")
    suspend fun leaderBoard(): Response<GameCenterGenericResponse<FlipCardLeaderBoardDTO>>

    @GET("flipcard/categories")
    suspend fun categories(): Response<GameCenterGenericResponse<List<GameImage>>>

    /**
     * categoryId is sent as a query parameter and is left out when null.
     */
    @POST("flipcard/play")
    suspend fun play(
        @Query("categoryId") categoryId: String?,
    ): Response<GameCenterGenericResponse<FlipCardNewGameDTO>>

    /**
     * The finished game is sent as the request body, and the result comes back wrapped in the same
     * generic response.
     */
    @POST("flipcard/game-over")
    suspend fun gameOver(
        @Body game: FlipCardGameOverDTO,
    ): Response<GameCenterGenericResponse<FlipCardGameResultDTO>>
}
