/*
 * Maps frame template names to a four-value type, with a flag choosing the first or second variant
 * of each area. Only "priArea" maps to a private type; every other name, null included, maps to a
 * public one. typeToName folds both variants of an area back to one name.
 */
package com.taobao.windmill.bundle.container.frame;

public class FrameType {

    public enum Type {
        PriArea,
        PriArea2,
        PubArea,
        PubArea2;
    }

    public static final String PRI_AREA = "priArea";
    public static final String PUB_AREA = "pubArea";

    /**
     * For example parseType("priArea", false) gives PriArea2 and parseType(null, true) gives
     * PubArea.
     */
    public static Type parseType(String name, boolean isTheFirstType) {
        if (PRI_AREA.equals(name)) {
            return isTheFirstType ? Type.PriArea : Type.PriArea2;
        } else { // 默认为公域模板
            return isTheFirstType ? Type.PubArea : Type.PubArea2;
        }
    }

    public static boolean isPriArea(String name) {
        return PRI_AREA.equals(name) ? true : false;
    }

    public static boolean isPubArea(String name) {
        return PUB_AREA.equals(name) ? true : false;
    }

    /**
     * A null type falls through to "pubArea".
     */
    public static String typeToName(Type type) {
        if (type == Type.PriArea || type == Type.PriArea2) {
            return PRI_AREA;
        } else if (type == Type.PubArea || type == Type.PubArea2) {
            return PUB_AREA;
        } else {
            return PUB_AREA;
        }
    }
}
