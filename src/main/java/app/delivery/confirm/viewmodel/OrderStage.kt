package app.delivery.confirm.viewmodel

/**
 * Two order stages, each paired with a lowercase string code.
 */
enum class OrderStage(val type: String) {
    NEW("new"), CONFIRM("confirm");
}
