/*
 * Sets up the 4399 single-player payment SDK and keeps the one operate center it uses in a static
 * field. initSDK gets the shared center, builds a config from the activity and game key, and then
 * initializes the center with a listener that logs recharge results and decides whether to deliver
 * goods. getmOpeCenter returns null until initSDK has run.
 */
package com.galrafen.m4399.single;

import android.app.Activity;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

public class SinglePayBridge4399
{
    private static SingleOperateCenter mOpeCenter;
    public static final String TAG = "4399SinglePaySDK";
    
    public static void initSDK(Activity _activity,String _GameKey)
    {
    	mOpeCenter = SingleOperateCenter.getInstance();
    	 // The built config object is not stored. Debug mode is on, orientation is 0 and the game
    	 // name is fixed.
    	 new OperateCenterConfig.Builder(_activity)
                 .setDebugEnabled(true)
                 .setOrientation(0)
                 .setSupportExcess(true)
                 .setGameKey(_GameKey)
                 .setGameName("测试游戏")
                 .build();
    	 
    	 SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener(){
			@Override
			public void onRechargeFinished(boolean isFinished, String message) {
				Log.d(TAG, "Pay: [" + message + "]");	 
			}		
			@Override
			public synchronized boolean notifyDeliverGoods(boolean isPaySuccess, RechargeOrder order) {
		        if (isPaySuccess) {
		        	Log.d(TAG, "单机充值发放物品, [" + order + "]");
					//在此进行发放游戏道具
	        		return true;
		         } else {
		        	 Log.d(TAG, "单机充值查询到的订单状态不正常，建议不要发放物品");
		             return false;
		         }
			}	    	 
    	 };  	 
    	 // Init is called after the config is built, with the same activity.
    	 mOpeCenter.init(_activity,singleRechargeListener);
    	
    }

	public static SingleOperateCenter getmOpeCenter() {
		return mOpeCenter;
	}
}
