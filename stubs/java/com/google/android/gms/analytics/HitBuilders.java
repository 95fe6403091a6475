// Stand-in for Google Analytics (play-services-analytics): builders of hit parameter maps.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        private final Map<String, String> map = new HashMap<>();

        public ScreenViewBuilder() {
            map.put("&t", "screenview");
        }

        /** Copies the utm_ campaign parameters of the URL into the hit. */
        public ScreenViewBuilder setCampaignParamsFromUrl(String utmParams) {
            Uri uri = Uri.parse(utmParams);
            // Only these six utm_ parameters are copied; the library's builder also reads click
            // ids from the URL, such as gclid.
            String[][] names = {{"utm_source", "&cs"}, {"utm_medium", "&cm"}, {"utm_campaign", "&cn"},
                    {"utm_content", "&cc"}, {"utm_term", "&ck"}, {"utm_id", "&ci"}};
            for (String[] name : names) {
                String value = uri.getQueryParameter(name[0]);
                if (value != null) map.put(name[1], value);
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class ExceptionBuilder {
        private final Map<String, String> map = new HashMap<>();

        public ExceptionBuilder() {
            map.put("&t", "exception");
        }

        public ExceptionBuilder setDescription(String description) {
            map.put("&exd", description);
            return this;
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            map.put("&exf", fatal ? "1" : "0");
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }
}
