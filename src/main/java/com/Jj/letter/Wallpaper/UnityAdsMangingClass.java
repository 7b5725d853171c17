/*
 * Wraps the Unity Ads SDK for a single interstitial ad unit. Calling intialize starts SDK setup
 * with this object as the listener, and success triggers the first load, which sets adsLoaded when
 * it finishes. DisplayInterstitialAd shows the unit, and both a completed show and a failed show
 * start another load, so an ad is pending for the next call. The context is used for
 * initialization, the activity for showing.
 */
package com.Jj.letter.Wallpaper;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityAdsMangingClass implements IUnityAdsInitializationListener {

    Context context;
    Activity activity;
    private final String unityGameID = "YOUR_UNITY_GAME_ID";
    private final Boolean testMode = false;
    private final String adUnitId = "Interstitial_Android";
    /**
     * Only the load listener writes this, setting it true; nothing in this class sets it back to
     * false.
     */
    public boolean adsLoaded = false;


    @Override
    public void onInitializationComplete() {
        // Loading is chained to successful initialization, so intialize must be called before any
        // ad loads.
        loadInter();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }



    public UnityAdsMangingClass(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
    }
    public void intialize(){
        UnityAds.initialize(context, unityGameID, testMode,this);
    }
    public void loadInter(){
        UnityAds.load(adUnitId,loadListener);
    }
    public void DisplayInterstitialAd() {
        // Shown from the activity field, so the context passed in need not be an Activity.
        UnityAds.show(activity,adUnitId,new UnityAdsShowOptions(),showListener);
    }

    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            adsLoaded = true;
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        }
    };
    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            // Reloads after a failed show so the unit still has an ad on its way for the next
            // display.
            loadInter();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            //preload for the next interstitial
            loadInter();
        }
    };
}
