package com.norradex.uploading.repository;

import com.norradex.uploading.api.StandardApiFactory;
import com.norradex.uploading.model.AdObject;
import com.norradex.uploading.model.BannerRes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class DefaultJsonRepository implements JsonRepository {

  @Override
  public Call<Void> sendData(AdObject adObject, byte[] bitmapData, ArrayList<BannerRes> imageList) {
    RequestBody requestFile = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            bitmapData);


    MultipartBody.Part body = MultipartBody.Part.createFormData("screenshot", "filename",
            requestFile);

    if (adObject == null) {
      return StandardApiFactory.getJsonService()
              .sendData(
                      null,
                      null,
                      null,
                      body,
                      null,
                      null,
                      null,
                      null,
                      null,
                      null,
                      null);
    }
    RequestBody networkName =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getNetworkName() != null ?
                            adObject.getNetworkName() : "null");

    RequestBody clickUrl =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getClickUrl() != null ?
                            adObject.getClickUrl() : "null");

    RequestBody bannerSize =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getBannerSize() != null ?
                            adObject.getBannerSize() : "null");

    RequestBody cid =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getCid() != null ?
                            adObject.getCid() : "null");

    RequestBody crid =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getCrid() != null ?
                            adObject.getCrid() : "null");

    RequestBody deviceId =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getDeviceId() != null ?
                            adObject.getDeviceId() : "null");


    RequestBody dspId =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getDspId() != null ?
                            adObject.getDspId() : "null");

    RequestBody bannerHtml =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getBannerHtml() != null ?
                            adObject.getBannerHtml() : "null");

    RequestBody bid_cid =
            RequestBody.create(
                    MediaType.parse("multipart/form-data"), adObject.getBidId() != null ?
                            adObject.getBidId() : "null");

    RequestBody sphotos = null;


    JsonArray jsonElements = new JsonArray();
    if (imageList.size() > 0) {
      try {
        for (int i = 0; i < imageList.size(); i++) {

          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("resource", imageList.get(i).getResource());
          jsonObject.addProperty("loaded_at", imageList.get(i).getTimestamp());
          jsonElements.add(jsonObject);
        }
        sphotos = RequestBody.create(MediaType.parse("multipart/form-data"),
                jsonElements.toString());
      } catch (Exception e) {
      }
    }

    return StandardApiFactory.getJsonService()
            .sendData(
                    networkName,
                    clickUrl,
                    bannerSize,
                    body,
                    cid,
                    crid,
                    deviceId,
                    dspId,
                    bannerHtml,
                    bid_cid,
                    sphotos);

  }
}
