package com.norradex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.norradex.uploading.api.StandardApiFactory;
import com.norradex.uploading.model.AdObject;
import com.norradex.uploading.model.BannerRes;
import com.norradex.uploading.repository.RepositoryProvider;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdScreenshoter {

    private static AdScreenshoter mScreenShoter;
    private boolean doAdScreenshots = true;

    private boolean configScreenValue = false;
    private ArrayList<BannerRes> bannerResList;
    private byte[] bitmapData;
    private AdObject localAdObject;
    private AdScreenshoter() {
        RepositoryProvider.init();
        StandardApiFactory.recreate();
        bannerResList = new ArrayList<>();
    }

    public static AdScreenshoter instance() {
        if (mScreenShoter == null) {
            mScreenShoter = new AdScreenshoter();
        }
        return mScreenShoter;
    }

    // Skips the next pending screenshot.
    public void didClose() {
        doAdScreenshots = false;
    }

    public boolean isConfigScreenValue() {
        return configScreenValue;
    }

    public void setConfigScreenValue(boolean configScreenValue) {
        this.configScreenValue = configScreenValue;
    }


    public void takeNorraDex(String adNetwork) {

        if (!isConfigScreenValue()) {
            return;
        }

        if (localAdObject == null) {
            localAdObject = new AdObject(" ", " ", " ", " ", " ",
                    " ", " ", " ", " ");
        }
        localAdObject.setNetworkName(adNetwork);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!doAdScreenshots) {
                    doAdScreenshots = true;
                    return;
                }

                try {
                    View decorView = getActivity().getWindow().getDecorView();
                    decorView.setDrawingCacheEnabled(true);
                    Bitmap bmp = Bitmap.createBitmap(decorView.getDrawingCache());
                    decorView.setDrawingCacheEnabled(false);

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bitmapData = bos.toByteArray();
                    bos.flush();
                    bos.close();

                    uploadScreenshot();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    private void uploadScreenshot() {

        final ArrayList<BannerRes> sentResList = new ArrayList<>(bannerResList);
        RepositoryProvider.getJsonRepository().sendData(localAdObject, bitmapData, sentResList).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                bannerResList.removeAll(sentResList);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("AdScreenshoter", String.valueOf(t.getMessage()));
                bannerResList.removeAll(sentResList);
            }
        });
    }


    public void addBannerRes(String bannerResource) {
        bannerResList.add(new BannerRes(bannerResource,
                System.currentTimeMillis() / 1000L));
    }


    public void addBannerInfo(String dfpBidId, String dspOrder,
                              String cid, String crid, String bidId, String clickURL, String innerHTML,
                              int height, int width) {
        localAdObject = new AdObject(dfpBidId, clickURL, height + "x" + width,
                cid, crid, Build.MODEL + " Android " + Build.VERSION.RELEASE, dspOrder, innerHTML, bidId);
    }


    // Finds the first non-paused activity through ActivityThread internals.
    private Activity getActivity() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null) {
                return null;
            }
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

}
