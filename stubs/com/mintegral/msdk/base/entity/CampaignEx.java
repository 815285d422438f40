package com.mintegral.msdk.base.entity;

/** Stand-in for the ad SDK's campaign: it holds its reward template mode. */
public class CampaignEx {
    private RewardTemplateMode rewardTemplateMode;

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public void setRewardTemplateMode(RewardTemplateMode rewardTemplateMode) {
        this.rewardTemplateMode = rewardTemplateMode;
    }

    public static class RewardTemplateMode {
        private final int mode;

        public RewardTemplateMode(int mode) {
            this.mode = mode;
        }

        public int d() {
            return mode;
        }
    }
}
