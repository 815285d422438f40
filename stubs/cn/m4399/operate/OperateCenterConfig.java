package cn.m4399.operate;

import android.content.Context;

/**
 * Stand-in for the 4399 payment SDK's config. build() makes the config the one that
 * SingleOperateCenter.init uses.
 */
public class OperateCenterConfig {
    static OperateCenterConfig built;
    private String gameKey;

    public String getGameKey() {
        return gameKey;
    }

    public static class Builder {
        private final OperateCenterConfig config = new OperateCenterConfig();

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportExcess(boolean supportExcess) {
            return this;
        }

        public Builder setGameKey(String gameKey) {
            config.gameKey = gameKey;
            return this;
        }

        public Builder setGameName(String gameName) {
            return this;
        }

        public OperateCenterConfig build() {
            built = config;
            return config;
        }
    }
}
