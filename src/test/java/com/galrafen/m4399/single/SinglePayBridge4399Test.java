package com.galrafen.m4399.single;

import static org.junit.Assert.*;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SinglePayBridge4399Test {
    @Test
    public void deliversGoodsOnlyForAPaidOrder() {
        assertNull(SinglePayBridge4399.getmOpeCenter());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SinglePayBridge4399.initSDK(activity, "game-key");
        SingleOperateCenter center = SinglePayBridge4399.getmOpeCenter();
        assertEquals("game-key", center.getConfig().getGameKey());

        center.recharge(6, "gems");
        center.setPaid(true);
        center.recharge(30, "coins");
        assertEquals(List.of("单机充值查询到的订单状态不正常，建议不要发放物品",
                "Pay: [not delivered RechargeOrder{amount=6, itemName=gems}]",
                "单机充值发放物品, [RechargeOrder{amount=30, itemName=coins}]",
                "Pay: [delivered RechargeOrder{amount=30, itemName=coins}]"),
                ShadowLog.getLogsForTag(SinglePayBridge4399.TAG).stream().map(item -> item.msg).toList());
    }
}
