package com.norradex.uploading.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface JsonService {

    /**
     * Posts to the base URL plus screenshots. The screenshot part names itself in its
     * MultipartBody.Part, so its annotation has none. The bid id goes out as bid_cid, and the
     * resources as sphotos.
     */
    @Multipart
    @POST("screenshots")
    Call<Void> sendData(@Part("networkName") RequestBody networkName,
                        @Part("clickUrl") RequestBody clickUrl,
                        @Part("bannerSize") RequestBody bannerSize,
                        @Part MultipartBody.Part screenshot,
                        @Part("cid") RequestBody cid,
                        @Part("crid") RequestBody crid,
                        @Part("deviceId") RequestBody deviceId,
                        @Part("dspId") RequestBody dspId,
                        @Part("bannerHtml") RequestBody bannerHtml,
                        @Part("bid_cid") RequestBody bidId,
                        @Part("sphotos") RequestBody bannerResources);
}
