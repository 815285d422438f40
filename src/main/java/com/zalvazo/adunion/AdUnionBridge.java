package com.zalvazo.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;
import com.unity3d.player.UnityPlayer;

/**
 * Static bridge between Unity and AdUnion. SDK events reach Unity through UnitySendMessage,
 * addressed to fixed GameObject names with fixed method names.
 */
public class AdUnionBridge
{
	// 广告回调Unity GameObject
	private static final String ADUNION_VIDEO_ADMGR = "ADUnionVideoADMgr";     // ADUnion激励广告Unity回调gameobject
	private static final String ADUNION_INTERSTITIAL_ADMGR = "ADUnionInterstitialADMgr"; // ADUnion插屏广告Unity回调gameobject
	private static final String ADUNION_BANNER_ADMGR = "ADUnionBannerADMgr";    // ADUnionBanner广告Unity回调gameobject
	
	private static Activity sCurrentActivity;
	private static FrameLayout mBannerContainer = null;
	private static AdUnionVideo videoAd;
    private static AdUnionInterstitial adUnionInterstitial;
    private static AdUnionBanner adUnionBanner;
    
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static String sBannerPos = "";
	private static boolean bVideoAdCachedFinished = false;
	private static boolean bInterstitialCachedFinished = false;
	private static boolean bBannerCachedFinished = false;
	private static boolean bIsDebug = false;
	private static boolean bIsShowToast = false;
	private static boolean bHasInit = false;
	
	/**
	 * 输出广告日志
	 */
	public static void enableDebug(boolean isDebug, boolean bShowToast) {
		bIsDebug = isDebug;
		bIsShowToast = bShowToast;
	}
	
	public static void bind(final Activity _activity, final String _appkey) {
		// bHasInit is set here and cleared by a failed init, so only a failed init lets bind run again.
		if (!bHasInit) {
			bHasInit = true;
			sMainHandler.post(new Runnable() {
				@Override
				public void run() {
					// The activity is stored inside the posted runnable. Load and show methods
					// that check sCurrentActivity return early until this has run on the main
					// thread.
					AdUnionBridge.sCurrentActivity = _activity;
					if (AdUnionBridge.mBannerContainer != null) ((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
					AdUnionBridge.mBannerContainer = new FrameLayout(AdUnionBridge.sCurrentActivity);
					// The width is 960 pixels and the height wraps the banner. The container is
					// pinned to the top centre of the content view.
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(960, FrameLayout.LayoutParams.WRAP_CONTENT);
					params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
					
					AdUnionBridge.sCurrentActivity.addContentView(mBannerContainer,params);
					
					AdUnionSDK.init(AdUnionBridge.sCurrentActivity, _appkey, new OnAuInitListener()
					{
						@Override
						public void onSucceed() {
							bHasInit = true;
							Log.i("SDK", "SDK initialize onSucceed");
						}

						@Override
						public void onFailed(String errorMessage) {
							bHasInit = false;
							Log.i("SDK", "SDK initialize onFailed,error msg = " + errorMessage);
							// Only failure is reported to Unity, on the video GameObject. Success
							// sends nothing.
							SendMessageToUnity(ADUNION_VIDEO_ADMGR, "AdUnionInitResult", "SDK initialize onFailed,error msg = " + errorMessage);
						}
					});
				}
			});
		}
	}

	/**
	 * 广告加载，备用
	 */
	public static void adLoadBanner(String _bannerPos) {
		// Only records the placement and marks the banner as ready. The actual load happens in
		// adShowBanner.
		sBannerPos = _bannerPos;
		bBannerCachedFinished = true;
	}
	
	/**
	 * 预加载插屏广告
	 */
	public static void adLoadInterstitialAd(final String interstitialPos) 
	{
		if (sCurrentActivity == null) return;
		// A cached interstitial blocks reloading. The flag is cleared by showing it or by a load
		// failure.
		if (bInterstitialCachedFinished) return;
		
		if (adUnionInterstitial != null) {		
			// The old instance is destroyed on the calling thread, before the replacement is built
			// on the main thread.
			adUnionInterstitial.onDestroy();
		}
		
		sMainHandler.post(new Runnable() {
			public void run() {
				AdUnionBridge.adUnionInterstitial = new AdUnionInterstitial(AdUnionBridge.sCurrentActivity, interstitialPos, new OnAuInterstitialAdListener()
				{
					public void onInterstitialLoaded() 
					{
						bInterstitialCachedFinished = true;
						showToast(ADUNION_INTERSTITIAL_ADMGR, "Intertitial loaded");
						SendMessageToUnity(ADUNION_INTERSTITIAL_ADMGR, "AdInterstitialLoaded", "");
					}

					public void onInterstitialLoadFailed(String message) 
					{
						bInterstitialCachedFinished = false;
						showToast(ADUNION_INTERSTITIAL_ADMGR, message);
						SendMessageToUnity(ADUNION_INTERSTITIAL_ADMGR, "AdInterstitialLoadFailed", message);
					}

					public void onInterstitialClicked() 
					{
						showToast(ADUNION_INTERSTITIAL_ADMGR, "Intertitial clicked");
						SendMessageToUnity(ADUNION_INTERSTITIAL_ADMGR, "AdInterstitialClick", "");
					}

					public void onInterstitialClosed() 
					{
						showToast(ADUNION_INTERSTITIAL_ADMGR, "Intertitial closed");
						// Closing sends AdInterstitialComplete first, then AdInterstitialClosed.
						SendMessageToUnity(ADUNION_INTERSTITIAL_ADMGR, "AdInterstitialComplete", "");
						SendMessageToUnity(ADUNION_INTERSTITIAL_ADMGR, "AdInterstitialClosed", "");
					}
				});
			}
		});
	}
	
	/**
	 * 加载激励广告
	 */	
	public static void adLoadVideoAd(final String videoPos) 
	{
		if (sCurrentActivity == null) return;
		if (bVideoAdCachedFinished) return;
		
		if (videoAd != null) {
			videoAd.release();	
		}
		
		sMainHandler.post(new Runnable() {
  		  public void run() {
  			AdUnionBridge.videoAd = new AdUnionVideo(sCurrentActivity, videoPos, new OnAuVideoAdListener() {

  	  	        @Override
  	            public void onVideoAdLoaded() 
  	            {
  	  	        	bVideoAdCachedFinished = true;
  	  				showToast(ADUNION_VIDEO_ADMGR, "VideoAd loaded");
  	  				SendMessageToUnity(ADUNION_VIDEO_ADMGR, "AdUnionVideoAdLoaded", "");
  	            }

  	            @Override
  	            public void onVideoAdShow() 
  	            {
  	            	showToast(ADUNION_VIDEO_ADMGR, "VideoAd show");
  	            	SendMessageToUnity(ADUNION_VIDEO_ADMGR, "AdUnionVideoAdShow", "");
  	            }

  	            @Override
  	            public void onVideoAdFailed(String message) 
  	            {
  	            	bVideoAdCachedFinished = false;
  	  				showToast(ADUNION_VIDEO_ADMGR, message);
  	  				// Unlike the interstitial path, the failure message is logged but Unity
  	  				// receives an empty string.
  	  				SendMessageToUnity(ADUNION_VIDEO_ADMGR, "AdUnionVideoAdFailed", "");
  	            }

  	            @Override
  	            public void onVideoAdClicked() 
  	            {
  	            	showToast(ADUNION_VIDEO_ADMGR, "VideoAd clicked");
  	            	SendMessageToUnity(ADUNION_VIDEO_ADMGR, "AdUnionVideoAdClick", "");
  	            }

  	            @Override
  	            public void onVideoAdClosed() 
  	            {
  	            	showToast(ADUNION_VIDEO_ADMGR, "VideoAd closed");
  	            	SendMessageToUnity(ADUNION_VIDEO_ADMGR, "AdUnionVideoAdClosed", "");
  	            }

  	            @Override
  	            public void onVideoAdComplete() 
  	            {
  	            	showToast(ADUNION_VIDEO_ADMGR, "AdUnionVideoAdComplete");
  	            	SendMessageToUnity(ADUNION_VIDEO_ADMGR, "AdUnionVideoAdComplete", "");
  	            }
	        });
  		  }
  		});
	}
	
	/*
	 * 显示广告接口
	 */
	public static void adShowInterstitialAd() 
	{
		if(bInterstitialCachedFinished)
		{
			// The flag is cleared before showing, so each load allows one show. The caller must
			// load again for the next one.
			bInterstitialCachedFinished = false;
			if (AdUnionBridge.adUnionInterstitial != null){
				try
				{
					showToast(ADUNION_INTERSTITIAL_ADMGR, "Interstitial Show");
					// Runs on the calling thread. The video show below is posted to the main
					// thread instead.
					AdUnionBridge.adUnionInterstitial.show();
				}catch(Exception e)
				{
					Log.e("ADUnion", "ADUnion Interstitial show error: " + e.getMessage());
				}
			}				
		}
		else
		{
			showToast(ADUNION_INTERSTITIAL_ADMGR, "Interstitial Not Cached");
		}
	}
	
	public static void adShowVideoAd() 
	{
		if(bVideoAdCachedFinished)
		{
			bVideoAdCachedFinished = false;
			if (AdUnionBridge.videoAd != null){
				try
				{
					// The try covers only the post. Exceptions thrown later by show() on the main
					// thread do not reach this catch.
					sMainHandler.post(new Runnable() {
						public void run() {
							AdUnionBridge.videoAd.show();
						}
					});
					
					showToast(ADUNION_VIDEO_ADMGR, "VideoAd Show");
				}catch(Exception e)
				{
					Log.e(ADUNION_VIDEO_ADMGR, "ADUnion VideoAd show error: " + e.getMessage());
				}
			}			
		}
		else
		{
			showToast(ADUNION_VIDEO_ADMGR, "VideoAd Not Cached");
		}
	}
	
	/**
	 * Each call builds and loads a new banner, in place of the shown one, with the placement from
	 * adLoadBanner. If that was never called, the placement is an empty string.
	 */
	public static void adShowBanner() {
		if (sCurrentActivity == null) return;
		
        sMainHandler.post(new Runnable() {
			public void run() {
				AdUnionBridge.adUnionBanner = new AdUnionBanner(AdUnionBridge.sCurrentActivity, sBannerPos, new OnAuBannerAdListener()
				{
					public void onBannerLoaded(View ad) 
					{
						// The view is detached first because ViewGroup.addView throws if the child
						// already has a parent.
						if (ad.getParent() != null) {
							((ViewGroup) ad.getParent()).removeView(ad);
						}
						AdUnionBridge.mBannerContainer.removeAllViews();
						AdUnionBridge.mBannerContainer.addView(ad);
						
						
						showToast(ADUNION_BANNER_ADMGR, "Banner loaded");
						showToast(ADUNION_BANNER_ADMGR, "Banner Show");
						SendMessageToUnity(ADUNION_BANNER_ADMGR, "OnADLoadOk", "");
						SendMessageToUnity(ADUNION_BANNER_ADMGR, "OnADShow", "");
					}

					public void onBannerFailed(String message) 
					{
						showToast(ADUNION_BANNER_ADMGR, message);
						SendMessageToUnity(ADUNION_BANNER_ADMGR, "OnADLoadFail", message);
					}

					public void onBannerClicked() 
					{
						showToast(ADUNION_BANNER_ADMGR, "Banner Clicked");
						SendMessageToUnity(ADUNION_BANNER_ADMGR, "OnADClicked", "");
					}

					public void onBannerClosed() 
					{
						if (AdUnionBridge.mBannerContainer != null) {
							AdUnionBridge.mBannerContainer.removeAllViews();
						}
						
						showToast(ADUNION_BANNER_ADMGR, "Banner closed");
						SendMessageToUnity(ADUNION_BANNER_ADMGR, "OnADComplete", "");
						SendMessageToUnity(ADUNION_BANNER_ADMGR, "OnADClose", "");
					}
				});
				
				AdUnionBridge.adUnionBanner.loadAd();
			}
        });
	}
	
	public static boolean hasInterstitialCachedFinished() {
		return bInterstitialCachedFinished;
	}
	
	public static boolean hasVideoAdCachedFinished() {
		return bVideoAdCachedFinished;
	}
	
	public static boolean hasBannerCachedFinished() {
		// True once adLoadBanner has been called, regardless of whether any banner actually
		// loaded.
		return bBannerCachedFinished;
	}

	public static void showToast(final String tag, final String message) {	
		// Logging depends only on bIsDebug. The toast additionally needs bIsShowToast and a bound
		// activity.
		if(bIsDebug) Log.i(tag, message);
		if(bIsShowToast == false) return;
		if(sCurrentActivity == null) return;	
    	
		sMainHandler.post(new Runnable() {
	           public void run() {	 
	    		Toast.makeText(sCurrentActivity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	           }
	       });
	}
	
	private static void SendMessageToUnity(String targetName, String methodName, String message) {
		// Exceptions are logged and swallowed so a failed send never propagates into the SDK
		// callback.
		try {
			UnityPlayer.UnitySendMessage(targetName, methodName, message);
		} catch (Exception e) {
			Log.w("AdUnion", "UnitySendMessage failed" + e.getMessage());
		}
	}
}
