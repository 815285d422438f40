package cn.m4399.recharge;

/** Stand-in for the 4399 payment SDK's order: the amount and item of one recharge. */
public class RechargeOrder {
    private final int amount;
    private final String itemName;

    public RechargeOrder(int amount, String itemName) {
        this.amount = amount;
        this.itemName = itemName;
    }

    @Override
    public String toString() {
        return "RechargeOrder{amount=" + amount + ", itemName=" + itemName + "}";
    }
}
