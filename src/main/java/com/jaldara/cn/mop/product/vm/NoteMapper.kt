/*
 * Gives a model's note, or empty text when the model or note is null.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val NoteMapper: (model: PickupCustomizationDataModel?) -> String = { model ->
    model?.note.orEmpty()
}
