/*
 * Sends one image-search request as a multipart POST. The access token, device id and image bytes
 * travel as separate parts, and the ImageSearchResponse comes back through the callback.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mdomains.dto.imagesearch.ImageSearchResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedByteArray;

public interface ImageService {

    @Multipart
    @POST("/imageSearch")
    void upload(@Part("access_token") String token, @Part("deviceId") String deviceId, @Part("file") TypedByteArray image,
                RetrofitCallback<ImageSearchResponse> searchResponseRetrofitCallback);
}
