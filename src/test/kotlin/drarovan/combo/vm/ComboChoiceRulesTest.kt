package drarovan.combo.vm

import app.combo.adapter.ComboSelectionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComboChoiceRulesTest {

    // The optional-combo view models of pickup and delivery add only their product fetch to these rules.
    private class OptionalComboViewModel : BaseSrKitViewModel()

    @Test
    fun choicesMeetTheComboOnlyWhenTheirCountReachesTheRequiredCount() {
        // The combo menu passes its "key_max_count" argument as the required count.
        val viewModel = OptionalComboViewModel().apply { requiredCount = 3 }

        viewModel.updateRequirementState(listOf(ComboSelectionItem("latte", 1), ComboSelectionItem("muffin", 1)))
        assertEquals(false, viewModel.requirementMet.value)
        assertEquals(true, viewModel.canProceed.value)

        // A second latte counts by its stepper quantity, not as one more row.
        viewModel.updateRequirementState(listOf(ComboSelectionItem("latte", 2), ComboSelectionItem("muffin", 1)))
        assertTrue(viewModel.requirementMet.value!!)

        // Nothing chosen: the combo cannot go on, even when nothing is required.
        viewModel.requiredCount = 0
        viewModel.updateRequirementState(emptyList())
        assertTrue(viewModel.requirementMet.value!!)
        assertFalse(viewModel.canProceed.value!!)
    }
}
