/*
 * Implements ProductReviewRepository by forwarding each method to one of four injected network
 * services, with every call wrapped in handleApi so the caller gets a NetworkResult. Methods take
 * one of two shapes. Some suspend and return the NetworkResult directly, and two of those map
 * Success data into UI models. The rest return a cold Flow that emits Loading(true), then the
 * single handleApi result, then Loading(false). The class keeps no mutable state between calls, so
 * the methods can be called in any order.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.productreview.data.mapper.AboutSellerUiModelMapper
import com.priberix.mfandroid.productreview.data.mapper.AboutSellerUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.mapper.SellerProductReviewsMapper
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse
import com.priberix.mfandroid.productreview.domain.model.CouponRewardResponse
import com.priberix.mfandroid.productreview.domain.model.DeleteReviewResponse
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse
import com.priberix.mfandroid.productreview.domain.model.MyReviewsResponse
import com.priberix.mfandroid.productreview.domain.model.OrderReviewHeaderResponse
import com.priberix.mfandroid.productreview.domain.model.SaveReviewRequest
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerProductEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.UpdateReviewRequest
import com.priberix.mfandroid.productreview.domain.repository.ProductReviewRepository
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.image.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Passed as the third argument to productReviewService.displayOrderReview, and used nowhere else
 * in this class.
 */
private const val KEY_PROCESS_TYPE = "UPDATE"

/**
 * The two mappers have default instances, so a caller can construct this with only the four
 * services and may still pass its own mappers.
 */
class ProductReviewRepositoryImpl(
    internal val productReviewService: ProductReviewService,
    internal val authService: AuthService,
    internal val sellerService: SellerService,
    internal val commonService: CommonService,
    private val aboutSellerUiModelMapper: AboutSellerUiModelMapper = AboutSellerUiModelMapperImpl(),
    private val sellerProductReviewsMapper: SellerProductReviewsMapper = SellerProductReviewsMapper()
) : ProductReviewRepository {


    /**
     * Returns a result rather than a Flow, so no Loading(true)/Loading(false) pair is emitted
     * around the request; currentPage and sortOrder are passed through even when null.
     */
    override suspend fun getSellerReviews(
        sellerId: Long,
        currentPage: Int?,
        sortOrder: String?
    ): NetworkResult<SellerEvaluationUiModel> {
        // The raw service result is matched by case because only Success carries data to map; the
        // other cases are rebuilt under the SellerEvaluationUiModel type parameter.
        return when (val apiResult = handleApi {
            productReviewService.getSellerReviews(
                sellerId = sellerId,
                currentPage = currentPage,
                sortOrder = sortOrder
            )
        }) {
            is NetworkResult.Success -> {
                NetworkResult.Success(
                    aboutSellerUiModelMapper.toUiModel(apiResult.data)
                )
            }
            is NetworkResult.Error -> {
                // All four error fields are copied one by one, so a caller sees the same message,
                // code, body and status as handleApi produced.
                NetworkResult.Error(
                    errorMessage = apiResult.errorMessage,
                    errorCode = apiResult.errorCode,
                    responseBody = apiResult.responseBody,
                    statusCode = apiResult.statusCode,
                )
            }
            is NetworkResult.Loading -> {
                // Keeps the isLoading flag of whatever Loading handleApi returned instead of
                // forcing true or false.
                NetworkResult.Loading(apiResult.isLoading)
            }
        }
    }

    /**
     * Same shape as getSellerReviews, but uses sellerProductReviewsMapper and also passes the
     * nullable score and tag filters through unchanged.
     */
    override suspend fun getSellerProductReviews(
        sellerId: Long,
        currentPage: Int?,
        sortOrder: String?,
        score: String?,
        tag: String?
    ): NetworkResult<SellerProductEvaluationUiModel> {
        return when (val apiResult = handleApi {
            productReviewService.getSellerProductReviews(
                sellerId = sellerId,
                currentPage = currentPage,
                sortOrder = sortOrder,
                score = score,
                tag = tag
            )
        }) {
            is NetworkResult.Success -> {
                NetworkResult.Success(
                    sellerProductReviewsMapper.toUiModel(apiResult.data)
                )
            }
            is NetworkResult.Error -> {
                // Error fields are carried over unchanged, as in getSellerReviews, only the type
                // parameter becomes SellerProductEvaluationUiModel.
                NetworkResult.Error(
                    errorMessage = apiResult.errorMessage,
                    errorCode = apiResult.errorCode,
                    responseBody = apiResult.responseBody,
                    statusCode = apiResult.statusCode,
                )
            }
            is NetworkResult.Loading -> {
                NetworkResult.Loading(apiResult.isLoading)
            }
        }
    }

    override suspend fun checkProhibitedWords(
        orderItemId: Long?,
        content: String
    ): Flow<NetworkResult<CheckProhibitedWordsResponse>> {
        // The flow is cold, so the request runs only when collected and again on each new
        // collection; onStart and onCompletion bracket the single emitted result, giving the order
        // Loading(true), result, Loading(false).
        return flow { emit(handleApi { productReviewService.checkProhibitedWords(orderItemId, content) }) }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                // onCompletion runs after the upstream flow finishes, so the closing
                // Loading(false) always follows the result emitted above.
                emit(NetworkResult.Loading(false))
            }
    }

    /**
     * Uses commonService rather than productReviewService, but keeps the same Loading(true),
     * result, Loading(false) emission order.
     */
    override suspend fun createShortLink(request: CreateShortLinkRequestModel): Flow<NetworkResult<CreateShortLinkResponse>> {
        return flow { emit(handleApi { commonService.createShortLink(request) }) }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                emit(NetworkResult.Loading(false))
            }
    }

    override suspend fun deleteReview(
        orderItemId: Long,
        forgeryToken: String,
        deviceId: String
    ): Flow<NetworkResult<DeleteReviewResponse>> {
        return flow {
            emit(handleApi {
                // The service takes the token and device id first and orderItemId last, the
                // reverse of this method's own parameter order.
                productReviewService.deleteReview(
                    forgeryToken,
                    deviceId,
                    orderItemId
                )
            })
        }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                emit(NetworkResult.Loading(false))
            }
    }

    override suspend fun displayOrderReview(
        orderItemId: Long,
        reviewId: Long
    ): Flow<NetworkResult<DisplayOrderReviewResponse>> {
        return flow {
            emit(handleApi {
                // The process type is fixed by the constant rather than supplied by the caller.
                productReviewService.displayOrderReview(
                    orderItemId,
                    reviewId,
                    KEY_PROCESS_TYPE
                )
            })
        }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                emit(NetworkResult.Loading(false))
            }
    }

    /**
     * Not a Flow and emits no loading states, and deviceId may be null and is passed on as is.
     */
    override suspend fun earnCouponReward(
        buyerId: Long,
        sellerId: Long,
        voucherId: Long,
        deviceId: String?
    ): NetworkResult<CouponRewardResponse> {
        // withContext moves the request onto the IO dispatcher and suspends the caller until
        // handleApi returns.
        return withContext(Dispatchers.IO) {
            handleApi {
                productReviewService.earnCouponReward(
                    buyerId,
                    sellerId,
                    voucherId,
                    deviceId
                )
            }
        }
    }

    /**
     * Following goes through productReviewService, while unfollowSeller below goes through
     * sellerService.
     */
    override suspend fun followSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ): Flow<NetworkResult<FollowSellerResponse>> {
        return flow {
            emit(handleApi {
                productReviewService.followSeller(
                    forgeryToken,
                    deviceId,
                    sellerId
                )
            })
        }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                emit(NetworkResult.Loading(false))
            }
    }

    /**
     * Other methods here take a forgeryToken string, and this one asks authService for a token for
     * the given deviceId.
     */
    override suspend fun forgeryToken(deviceId: String): Flow<NetworkResult<Token>> {
        return flow { emit(handleApi { authService.forgeryToken(deviceId) }) }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                emit(NetworkResult.Loading(false))
            }
    }

    override suspend fun getMyReviews(
        yearToFetch: String?,
        currentPage: Int,
        from: String?,
        sortOrder: String?
    ): NetworkResult<MyReviewsResponse> {
        // Returned straight from handleApi, so the response type is unmapped and no loading states
        // are produced; the named arguments let the service's parameter order differ from this
        // method's.
        return handleApi {
            productReviewService.getMyReviews(
                currentPage = currentPage,
                from = from,
                sortOrder = sortOrder,
                yearToFetch = yearToFetch
            )
        }
    }

    override suspend fun getOrderReviewHeaderNew(
        orderItemId: Long,
        productScore: Int?
    ): NetworkResult<OrderReviewHeaderResponse> {
        // The service method is getOrderReviewHeader, and productScore may be null and is
        // forwarded unchanged.
        return handleApi {
            productReviewService.getOrderReviewHeader(
                orderItemId = orderItemId,
                productScore = productScore
            )
        }
    }

    override suspend fun getSellerShopInfo(
        sellerId: Long?,
        sellerShopUrl: String?
    ): Flow<NetworkResult<SellerShopInfoResponse>> {
        // sellerId and sellerShopUrl are both nullable and both forwarded, so the service receives
        // whichever of them the caller supplied.
        return flow {
            emit(handleApi {
                productReviewService.getSellerShopInfo(sellerId, sellerShopUrl)
            })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }
    }

    override suspend fun imageAnalyze(
        productId: Long?,
        image: Pair<String, File>?
    ): Flow<NetworkResult<ImageAnalyseResponse>> {
        // The multipart body is built when imageAnalyze is called, not when the flow is collected,
        // and this local shadows the image parameter, so every collection sends the same part.
        val image = ImageUtils.createMultipartBody(image)
        return flow {
            emit(handleApi {
                // The last two arguments are always null here.
                productReviewService.imageAnalyze(productId, image, null, null)
            })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }
    }

    override suspend fun saveReview(
        forgeryToken: String,
        deviceId: String,
        request: SaveReviewRequest?,
        imageList: List<Pair<String, File>>
    ): Flow<NetworkResult<SaveReviewResponse>> {
        // Image parts are built once at call time, before collection, so a collector that
        // re-collects reuses the same parts; request may be null and is sent as is.
        val image = ImageUtils.createImageList(imageList)
        return flow {
            emit(handleApi {
                productReviewService.saveReview(
                    forgeryToken,
                    deviceId,
                    request,
                    image
                )
            })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }
    }

    override suspend fun unfollowSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ): Flow<NetworkResult<BaseResponse>> {
        return flow {
            emit(handleApi {
                // Unlike followSeller, this calls sellerService and yields a plain BaseResponse.
                sellerService.unfollowSeller(
                    forgeryToken,
                    deviceId,
                    sellerId
                )
            })
        }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                emit(NetworkResult.Loading(false))
            }
    }

    override suspend fun updateReview(
        forgeryToken: String,
        deviceId: String,
        request: UpdateReviewRequest?,
        imageList: List<Pair<String, File>>
    ): Flow<NetworkResult<SaveReviewResponse>> {
        // Same flow as saveReview, but calls the update endpoint with an UpdateReviewRequest; the
        // response type is still SaveReviewResponse.
        val image = ImageUtils.createImageList(imageList)
        return flow {
            emit(handleApi {
                productReviewService.updateReview(
                    forgeryToken,
                    deviceId,
                    request,
                    image
                )
            })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }
    }

    /**
     * A null paramMap is passed straight to the service without any check.
     */
    override suspend fun voteSellerFeedback(paramMap: Map<String, Any>?): Flow<NetworkResult<ReviewFeedbackVoteDTO>> {
        return flow { emit(handleApi { productReviewService.voteSellerFeedback(paramMap) }) }
            .onStart {
                emit(NetworkResult.Loading(true))
            }
            .onCompletion {
                emit(NetworkResult.Loading(false))
            }
    }
}
