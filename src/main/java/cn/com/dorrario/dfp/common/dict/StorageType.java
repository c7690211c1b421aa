/*
 * Names three storage backends, shared preferences, external and internal storage, with codes 1 to
 * 3. Unlike the sibling enums, it has no getters.
 */
package cn.com.dorrario.dfp.common.dict;

/**
 * 存储类型
 *
 */
public enum StorageType {

    /**
     * 偏好存储
     */
    SP(1, "SharedPreference storage"),
    /**
     * 外部存储
     */
    EXTERNAL(2, "external storage"),
    /**
     * 内部存储
     */
    INTERNAL(3, "internal storage");


    public final int code;
    public final String description;

    StorageType(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
