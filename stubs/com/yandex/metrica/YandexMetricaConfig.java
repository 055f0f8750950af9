// Stand-in for the AppMetrica analytics SDK (com.yandex.android:mobmetricalib), which is not served:
// it lets the app start with no analytics service; only the members the app calls are here.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean logs;

    private YandexMetricaConfig(String apiKey, boolean logs) {
        this.apiKey = apiKey;
        this.logs = logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean logs;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey, logs);
        }
    }
}
