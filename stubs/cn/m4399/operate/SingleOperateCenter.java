package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

/**
 * Stand-in for the 4399 payment SDK's operate center, a billing service: a recharge answers
 * unpaid unless a test's own call to setPaid says otherwise.
 */
public class SingleOperateCenter {
    private static final SingleOperateCenter instance = new SingleOperateCenter();
    private Activity activity;
    private SingleRechargeListener listener;
    private OperateCenterConfig config;
    private boolean paid;

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean isFinished, String message);

        boolean notifyDeliverGoods(boolean isPaySuccess, RechargeOrder order);
    }

    public static SingleOperateCenter getInstance() {
        return instance;
    }

    public void init(Activity activity, SingleRechargeListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.config = OperateCenterConfig.built;
    }

    public OperateCenterConfig getConfig() {
        return config;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void recharge(int amount, String itemName) {
        RechargeOrder order = new RechargeOrder(amount, itemName);
        boolean delivered = listener.notifyDeliverGoods(paid, order);
        listener.onRechargeFinished(paid, (delivered ? "delivered " : "not delivered ") + order);
    }
}
