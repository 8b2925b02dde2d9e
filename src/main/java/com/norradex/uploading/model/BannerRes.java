package com.norradex.uploading.model;

/**
 * Package-private fields with getters only: code outside this package can't change them.
 */
public class BannerRes {

  String resource;
  long timestamp;

  public BannerRes(String resource, long timestamp) {
    this.resource = resource;
    this.timestamp = timestamp;
  }

  public String getResource() {
    return resource;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
