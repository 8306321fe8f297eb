// Stand-in for the Youdao translation SDK: the languages of a lookup (the source name picks a server,
// and there is only this stand-in, so it is not kept).
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public class TranslateParameters {
    private final Language from;
    private final Language to;

    private TranslateParameters(Builder builder) {
        from = builder.from;
        to = builder.to;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public static class Builder {
        private Language from;
        private Language to;

        public Builder source(String source) {
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
