package com.norradex.uploading.model;

public class AdObject {

  String networkName, clickUrl, bannerSize, cid, crid, deviceId, ip, bannerHtml, bidId, dspId;

  public AdObject(String networkName, String clickUrl, String bannerSize,
                  String cid, String crid, String deviceId, String dspId, String bannerHtml, String bidId) {
    this.networkName = networkName;
    this.clickUrl = clickUrl;
    this.bannerSize = bannerSize;
    this.cid = cid;
    this.crid = crid;
    this.deviceId = deviceId;
    this.bannerHtml = bannerHtml;
    this.dspId = dspId;
    this.bidId = bidId;
  }

  public String getNetworkName() {
    return networkName;
  }

  public void setNetworkName(String networkName) {
    this.networkName = networkName;
  }

  public String getClickUrl() {
    return clickUrl;
  }

  public void setClickUrl(String clickUrl) {
    this.clickUrl = clickUrl;
  }

  public String getBannerSize() {
    return bannerSize;
  }

  public void setBannerSize(String bannerSize) {
    this.bannerSize = bannerSize;
  }

  public String getCid() {
    return cid;
  }

  public String getCrid() {
    return crid;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getIp() {
    return ip;
  }

  public String getBannerHtml() {
    return bannerHtml;
  }

  public String getDspId() {
    return dspId;
  }

  public String getBidId() {
    return bidId;
  }

  public void setBidId(String bidId) {
    this.bidId = bidId;
  }
}
