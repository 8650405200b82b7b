// Stand-in for OkHttpFinal (cn.finalteam:okhttpfinal): the client configuration, built with a Builder.
package cn.finalteam.okhttpfinal;

public class OkHttpFinalConfiguration {
    final long timeoutMillis;

    private OkHttpFinalConfiguration(Builder builder) {
        this.timeoutMillis = builder.timeoutMillis;
    }

    public static class Builder {
        /**
         * The Builder has no setter here, so every configuration uses this 30 s timeout.
         * OkHttpFinal's Builder lets it be changed with setTimeout.
         */
        private long timeoutMillis = 30_000;

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration(this);
        }
    }
}
