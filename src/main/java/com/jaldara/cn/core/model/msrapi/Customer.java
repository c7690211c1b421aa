/*
 * Extends the common customer base with three progress figures: the points still needed for the
 * next tier, plus two purchase counters for purchases needed and purchases made. All three are
 * doubles with plain getters and setters, and each reads 0.0 until it is set.
 */
package com.jaldara.cn.core.model.msrapi;

import com.jaldara.cn.common.model.msr.CustomerBase;

public class Customer extends CustomerBase {
    private double pointsToNextTier;
    private double b10G1purchasesNeeded;
    private double b10G1purchasesMade;

    public double getPointsToNextTier() {
        return pointsToNextTier;
    }

    public void setPointsToNextTier(double pointsToNextTier) {
        this.pointsToNextTier = pointsToNextTier;
    }

    public double getB10G1purchasesNeeded() {
        return b10G1purchasesNeeded;
    }

    public void setB10G1purchasesNeeded(double b10G1purchasesNeeded) {
        this.b10G1purchasesNeeded = b10G1purchasesNeeded;
    }

    public double getB10G1purchasesMade() {
        return b10G1purchasesMade;
    }

    public void setB10G1purchasesMade(double b10G1purchasesMade) {
        this.b10G1purchasesMade = b10G1purchasesMade;
    }
}
