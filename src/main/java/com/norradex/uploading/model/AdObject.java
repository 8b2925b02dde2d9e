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
    this.ip = ip;
    this.bannerHtml = bannerHtml;
    this.dspId = dspId;
    this.bidId = bidId;
  }

  public String getNetworkName() {
    return networkName != null ? networkName : null;
  }

  public void setNetworkName(String networkName) {
    this.networkName = networkName;
  }

  public String getClickUrl() {
    return clickUrl != null ? clickUrl : null;
  }

  public void setClickUrl(String clickUrl) {
    this.clickUrl = clickUrl;
  }

  public String getBannerSize() {
    return bannerSize != null ? bannerSize : null;
  }

  public void setBannerSize(String bannerSize) {
    this.bannerSize = bannerSize;
  }

  public String getCid() {
    return cid != null ? cid : null;
  }

  public String getCrid() {
    return crid != null ? crid : null;
  }

  public String getDeviceId() {
    return deviceId != null ? deviceId : null;
  }

  public String getIp() {
    return ip;
  }

  public String getBannerHtml() {
    return bannerHtml != null ? bannerHtml : null;
  }

  public String getDspId() {
    return dspId != null ? dspId : null;
  }

  public String getBidId() {
    return bidId != null ? bidId : null;
  }

  public void setBidId(String bidId) {
    this.bidId = bidId;
  }
}
