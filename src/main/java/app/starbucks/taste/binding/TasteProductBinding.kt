/*
 * Lets a TasteCoffeeProductView take a product model through an extension call that forwards it
 * unchanged to the view's bind.
 */
package app.starbucks.taste.binding

import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation
import com.jaldara.cn.obletor.coffeebean.taste.widget.TasteCoffeeProductView

fun TasteCoffeeProductView.bindProduct(model: GoTasteProductItemRepresentation) {
    bind(model)
}
