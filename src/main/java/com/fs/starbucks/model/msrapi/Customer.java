/*
 * Adds three numeric progress counters to CustomerBase, each with a plain getter and setter.
 */
package com.fs.starbucks.model.msrapi;

public class Customer extends CustomerBase {
	
	private double pointsToNextTier;
	/**
	 * These counts are doubles, so a whole count reads back as, say, 10.0, and nothing here keeps
	 * b10G1purchasesMade within b10G1purchasesNeeded.
	 */
	private double b10G1purchasesNeeded;
	private double b10G1purchasesMade;
	
	// Accessors & Mutators.
	public double getPointsToNextTier() { return pointsToNextTier; }
	public void setPointsToNextTier(double pointsToNextTier) { this.pointsToNextTier = pointsToNextTier; }
	
	public double getB10G1purchasesNeeded() { return b10G1purchasesNeeded; }
	public void setB10G1purchasesNeeded(double b10G1purchasesNeeded) { this.b10G1purchasesNeeded = b10G1purchasesNeeded; }
	
	public double getB10G1purchasesMade() { return b10G1purchasesMade; }
	public void setB10G1purchasesMade(double b10G1purchasesMade) { this.b10G1purchasesMade = b10G1purchasesMade; }
}
