/*
 * Lists the two collection modes, each with a numeric code and a description in Chinese, both
 * exposed as public final fields and through getters.
 */
package cn.com.dorrario.dfp.common.dict;

/**
 * collect mode
 *
 */
public enum CollectMode {

    BASE_MODE(0, "基础模式"),

    STATS_MODE(1, "统计模式");

    public final int code;
    public final String description;

    CollectMode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
