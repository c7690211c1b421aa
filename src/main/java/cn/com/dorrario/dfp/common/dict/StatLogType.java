/*
 * Names the two kinds of statistics log, fingerprint and CCID, with numeric codes 1 and 2 and a
 * description for each.
 */
package cn.com.dorrario.dfp.common.dict;

/**
 * 统计日志类型 　指纹统计（FINGER） or CCID统计（CCID）
 *
 */
public enum StatLogType {
    FINGER(1, "指纹统计日志"),
    CCID(2, "CCID统计日志");

    public final int code;
    public final String description;

    StatLogType(int code, String description) {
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
