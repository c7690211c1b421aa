package app.voucher.adapter

import app.devkit.location.LocationHolder
import app.devkit.mock.LocationMockManager
import app.drarovan.databinding.DevToolsCheckboxBinding
import app.voucher.item.ListItem2

class CheckboxViewHolder(val binding: DevToolsCheckboxBinding) : ItemViewHolder(binding.root) {
    override fun bind(item: ListItem2) {

        binding.label.text = item.title

        binding.checkBox.setOnClickListener {
            // Clicks are ignored once the holder is detached and adapterPosition is negative.
            if (adapterPosition >= 0) {
                // undo the toggle and pass the clicked state to the callback
                val newState = binding.checkBox.isChecked
                // The box's checked state comes only from the check in bind, not from the click.
                binding.checkBox.isChecked = !newState

                (item as? ListItem2.ToggleItem)?.action?.invoke(newState)
            }
        }

        // checked only while the stored location is at these coordinates and the manager is enabled
        val location = LocationHolder.getLocation()
        // Doubles are compared exactly, so coordinates that differ in any digit leave the box
        // unchecked.
        val hasChecked: Boolean =
            location != null && location.longitude == 113.562864 && location.latitude == 22.123304 &&
                LocationMockManager.getInstance().isEnabled()
        binding.checkBox.isChecked = hasChecked
    }
}
