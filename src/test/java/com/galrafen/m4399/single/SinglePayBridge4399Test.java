/*
 * Checks that initSDK leaves the payment bridge holding an operate center configured with the
 * given game key. It then runs two recharges, one before and one after setPaid(true), and reads
 * the lines logged under the bridge's TAG, in order, to check that goods are delivered only for
 * the paid order.
 */
package com.galrafen.m4399.single;

import static org.junit.Assert.*;

import cn.m4399.operate.SingleOperateCenter;

import com.zalvazo.adunion.AdUnionTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SinglePayBridge4399Test {
    @Test
    public void deliversGoodsOnlyForAPaidOrder() {
        // The static center is expected to be null until initSDK has run.
        assertNull(SinglePayBridge4399.getmOpeCenter());
        SinglePayBridge4399.initSDK(AdUnionTestHost.newActivity(), "game-key");
        SingleOperateCenter center = SinglePayBridge4399.getmOpeCenter();
        assertEquals("game-key", center.getConfig().getGameKey());

        // setPaid has not been called yet, so this order is reported to the bridge as unpaid.
        center.recharge(6, "gems");
        center.setPaid(true);
        center.recharge(30, "coins");
        assertEquals(List.of("单机充值查询到的订单状态不正常，建议不要发放物品",
                "Pay: [not delivered RechargeOrder{amount=6, itemName=gems}]",
                "单机充值发放物品, [RechargeOrder{amount=30, itemName=coins}]",
                "Pay: [delivered RechargeOrder{amount=30, itemName=coins}]"),
                AdUnionTestHost.logged(SinglePayBridge4399.TAG));
    }
}
