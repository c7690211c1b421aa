/*
 * Holds a cost with a trimmed name; instance returns null when the name is null or blank.
 */
package com.jaldara.cn.ui.stores

class StepCostBundle(var cost: Float, var name: String) {

	companion object {

		fun instance(cost: Float, name: String?): StepCostBundle? {
			if (name == null || name.trim().isEmpty()) {
				return null
			} else {
				return StepCostBundle(cost, name.trim())
			}
		}

	}

	override fun toString(): String {
		return "<$cost, $name>"
	}

}
