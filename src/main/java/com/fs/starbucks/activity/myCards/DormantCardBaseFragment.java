/*
 * Base for dormant-card fragments; subclasses must report whether they are animating.
 */
package com.fs.starbucks.activity.myCards;

import com.fs.starbucks.StarbucksBaseFragment;

public abstract class DormantCardBaseFragment extends StarbucksBaseFragment{
	
	abstract boolean isAnimating();
	protected boolean isAnimating = false;
}
