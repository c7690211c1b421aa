// Stand-in for the analytics SDK's event body (the SDK class is not in the sources): what is posted as JSON for one event.
package com.talnorex.analytics.entity.request;

public class SbEvent {
    private String category;
    private String action;
    private String label;
    private String value;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
