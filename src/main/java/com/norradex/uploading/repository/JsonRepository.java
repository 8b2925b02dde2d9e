package com.norradex.uploading.repository;

import com.norradex.uploading.model.AdObject;
import com.norradex.uploading.model.BannerRes;

import java.util.ArrayList;

import retrofit2.Call;

public interface JsonRepository {

  /**
   * adObject may be null; then only the screenshot part is sent.
   */
  Call<Void> sendData(AdObject adObject, byte[] bitmapData, ArrayList<BannerRes> imageList);
}
