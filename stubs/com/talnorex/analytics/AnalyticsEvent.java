// Stand-in for the analytics SDK's event (the SDK class is not in the sources): category, action, label and value, made with
// EventBuilder and handed to Analytics.send.
package com.talnorex.analytics;

public class AnalyticsEvent {
    private final String category;
    private final String action;
    private final String label;
    private final String value;

    private AnalyticsEvent(EventBuilder builder) {
        this.category = builder.category;
        this.action = builder.action;
        this.label = builder.label;
        this.value = builder.value;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public static class EventBuilder {
        private String category;
        private String action;
        private String label;
        private String value;

        public EventBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public EventBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public EventBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public EventBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public AnalyticsEvent build() {
            return new AnalyticsEvent(this);
        }
    }
}
