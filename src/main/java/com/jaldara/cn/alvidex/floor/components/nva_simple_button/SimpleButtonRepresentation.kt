/*
 * Display state bound to the layout; onClick hands the stored model to the listener.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

data class SimpleButtonRepresentation(
    private val simpleButton: SimpleButton,
    private val onClickListener: (SimpleButton) -> Unit
) {
    val buttonText: String = simpleButton.content?.buttonTitle ?: ""
    /**
     * A missing theme or fontSize gives 15.
     */
    val fontSize = simpleButton.theme?.fontSize ?: 15
    fun onClick() {
        onClickListener.invoke(simpleButton)
    }
}
